/*
 * A Swing panel that shows a trash image, with its white pixels made transparent and stretched to
 * the panel's size, and that the user can drag around inside its parent. A mouse press brings the
 * panel to the front and stores the offset between the panel's position and the pointer's screen
 * position. Each drag then moves the panel by that stored offset. If reading the image throws an
 * IOException, the panel turns black and no image is drawn.
 */
package ide.frontend.classes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class GarbageBin extends JPanel
{
	private static final long serialVersionUID = 1L;

	private Image _bgImg;
	private int grabOffsetX;
	private int grabOffsetY;
	private JPanel _self;


	public GarbageBin()
	{
		super();

		//set image
		try
		{
			_bgImg = makeColorTransparent(ImageIO.read(getClass().getResource("/images/trash.png")), Color.WHITE);
		}
		catch (IOException e)
		{	
			this.setBackground(Color.BLACK);
		}	
		
		_self = this;

		makeDragable();
	}


	public Image makeColorTransparent(final BufferedImage im, final Color color)
	{
		ImageFilter filter = new RGBImageFilter()
		{
		    public int markerRGB;

		    {
		        markerRGB = color.getRGB() | 0xFF000000;
		    }

		    public final int filterRGB(int x, int y, int rgb)
		    {
		        // Full alpha is forced on both sides, so only the RGB bytes decide the match; a
		        // half-transparent white 0x80FFFFFF still matches white.
		        if ((rgb | 0xFF000000) == markerRGB)
		        {
		        	// Mark the alpha bits as zero - transparent
		            return 0x00FFFFFF & rgb;
		        } 
		        else
		        {
		        	return rgb;
		        }
		    }
		};
		
		ImageProducer ip = new FilteredImageSource(im.getSource(), filter);	
		return Toolkit.getDefaultToolkit().createImage(ip);	
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// Drawing on a copy lets dispose release it without changing the caller's Graphics.
		Graphics2D g2d = (Graphics2D) g.create();
		Dimension d = this.getSize();
		
		// draw background image
		if (_bgImg != null)
		{
			g2d.drawImage(_bgImg, 0, 0, d.width, d.height, null);
		}

		g2d.dispose();
	}

	private void makeDragable()
	{
		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				//Bring it to the front
				_self.getParent().setComponentZOrder(_self, 0);

			    // Screen coordinates are used because the panel moves during the drag. With the
			    // panel at x 50 and a press at screen x 300, the offset is -250; dragging to 320
			    // puts the panel at 70, so it moves without jumping.
			    grabOffsetX = getX() - e.getXOnScreen();
			    grabOffsetY = getY() - e.getYOnScreen();
			}
		});
		
		addMouseMotionListener(new MouseAdapter()
		{
			public void mouseDragged(MouseEvent e)
			{
			    setLocation(e.getXOnScreen() + grabOffsetX, e.getYOnScreen() + grabOffsetY);
			    // Repainting the parent clears the image left at the old position.
			    _self.getParent().repaint();
			}
		});
	}
}
