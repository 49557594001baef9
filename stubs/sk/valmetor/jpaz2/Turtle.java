// Stand-in for the JPAZ2 graphics library (sk.valmetor.jpaz2): only what the game calls, written from its calls.
package sk.valmetor.jpaz2;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class Turtle {
	Pane pane;
	double x;
	double y;
	/**
	 * Starts as null, so a turtle never given a shape is neither drawn nor stamped. JPAZ2 turtles
	 * have a default shape.
	 */
	ImageTurtleShape shape;
	private double smer;
	private Color farbaPera = Color.BLACK;

	public void setPosition(double x, double y) {
		this.x = x;
		this.y = y;
		prekresli();
	}

	public void setShape(ImageTurtleShape shape) {
		this.shape = shape;
		prekresli();
	}

	public void turn(double degrees) {
		smer += degrees;
	}

	public void setPenColor(Color color) {
		farbaPera = color;
	}

	public double distanceTo(double x, double y) {
		return Math.hypot(x - this.x, y - this.y);
	}

	public void stamp() {
		if (pane != null && shape != null) {
			Graphics2D g = pane.kresba.createGraphics();
			shape.paint(g, x, y);
			g.dispose();
			prekresli();
		}
	}

	public void printCenter(String text) {
		if (pane != null) {
			Graphics2D g = pane.kresba.createGraphics();
			g.setColor(farbaPera);
			g.translate(x, y);
			g.rotate(Math.toRadians(smer - 90));
			FontMetrics miery = g.getFontMetrics();
			g.drawString(text, -miery.stringWidth(text) / 2, (miery.getAscent() - miery.getDescent()) / 2);
			g.dispose();
			prekresli();
		}
	}

	private void prekresli() {
		if (pane != null) {
			pane.repaint();
		}
	}
}
