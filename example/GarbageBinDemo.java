/*
 * Opens a 400x300 window with two 100x100 bins whose corners overlap by 50 pixels, so the effect
 * of stacking order can be seen.
 */
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import ide.frontend.classes.GarbageBin;

// Does the host's part for GarbageBin: a null-layout window holding two overlapping bins.
public class GarbageBinDemo
{
	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(() ->
		{
			JFrame frame = new JFrame("GarbageBin");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setLayout(null);

			GarbageBin front = new GarbageBin();
			front.setBounds(60, 60, 100, 100);
			GarbageBin behind = new GarbageBin();
			behind.setBounds(110, 110, 100, 100);
			// Front is added first, so it holds index 0 of the frame's children and Swing paints
			// it over behind where they meet.
			frame.add(front);
			frame.add(behind);

			frame.setSize(400, 300);
			frame.setVisible(true);
		});
	}
}
