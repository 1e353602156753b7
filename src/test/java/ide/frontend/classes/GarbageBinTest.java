/*
 * Checks three behaviours of GarbageBin: painting scales its image to the component's size over
 * the background colour, makeColorTransparent clears alpha only on pixels of one colour, and
 * press-then-drag raises the bin and moves it by the pointer's travel.
 */
package ide.frontend.classes;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class GarbageBinTest
{
	private static final int DARK = 0xFF333333;

	@Test
	public void showPaintsTheBinStretchedOverTheBackground()
	{
		// The placeholder is 20x20: dark at (15, 15), white at (1, 15).
		GarbageBin bin = new GarbageBin();
		bin.setBackground(Color.GREEN);
		bin.setSize(40, 40);
		BufferedImage out = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
		Graphics g = out.createGraphics();
		bin.paint(g);
		g.dispose();

		// At 40x40 the image is scaled by two, so (31, 31) samples source (15, 15) and (2, 31)
		// samples the white (1, 15), where the green background must show through.
		assertEquals(DARK, out.getRGB(31, 31));
		assertEquals(Color.GREEN.getRGB(), out.getRGB(2, 31));
	}

	@Test
	public void makeColorTransparentClearsEveryAlphaOfTheColourOnly()
	{
		BufferedImage in = new BufferedImage(3, 1, BufferedImage.TYPE_INT_ARGB);
		in.setRGB(0, 0, 0xFFFFFFFF);
		// This pixel is half-transparent white and is still expected to be cleared.
		in.setRGB(1, 0, 0x80FFFFFF);
		in.setRGB(2, 0, 0xFF336699);
		BufferedImage out = new BufferedImage(3, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics g = out.createGraphics();
		g.drawImage(new GarbageBin().makeColorTransparent(in, Color.WHITE), 0, 0, null);
		g.dispose();

		assertEquals(0, out.getRGB(0, 0) >>> 24);
		assertEquals(0, out.getRGB(1, 0) >>> 24);
		assertEquals(0xFF336699, out.getRGB(2, 0));
	}

	@Test
	public void dragBringsTheBinToTheFrontAndKeepsTheGrabPoint()
	{
		JPanel parent = new JPanel(null);
		GarbageBin bin = new GarbageBin();
		parent.add(bin);
		// The label takes index 0 and pushes the bin to index 1, so the press must really change
		// the z-order.
		parent.add(new JLabel(), 0);
		bin.setBounds(100, 100, 40, 40);

		bin.dispatchEvent(new MouseEvent(bin, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 400, 300, 1, false, MouseEvent.BUTTON1));
		assertEquals(0, parent.getComponentZOrder(bin));

		// The pointer moves from (10, 10) to (60, 40) within the bin, a shift of (50, 30), so the
		// bin should go from (100, 100) to (150, 130).
		bin.dispatchEvent(new MouseEvent(bin, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 60, 40, 450, 330, 1, false, MouseEvent.BUTTON1));
		assertEquals(150, bin.getX());
		assertEquals(130, bin.getY());
	}
}
