// Stand-in for the JPAZ2 graphics library (sk.valmetor.jpaz2): only what the game calls, written from its calls.
package sk.valmetor.jpaz2;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class ImageTurtleShape {
	private final BufferedImage obrazok;

	public ImageTurtleShape(String packageName, String fileName) {
		try {
			obrazok = ImageIO.read(JPAZUtilities.getResourceAsStream("/" + packageName + "/" + fileName));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	void paint(Graphics g, double x, double y) {
		g.drawImage(obrazok, (int) Math.round(x - obrazok.getWidth() / 2.0), (int) Math.round(y - obrazok.getHeight() / 2.0), null);
	}
}
