// Stand-in for the JPAZ2 graphics library (sk.valmetor.jpaz2): only what the game calls, written from its calls.
package sk.valmetor.jpaz2;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class Pane extends JPanel {
	BufferedImage kresba = new BufferedImage(300, 300, BufferedImage.TYPE_INT_ARGB);
	private final List<Turtle> korytnacky = new ArrayList<>();

	public Pane() {
		MouseAdapter mys = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) { onMouseClicked(e.getX(), e.getY(), e); }
			public void mousePressed(MouseEvent e) { onMousePressed(e.getX(), e.getY(), e); }
			public void mouseReleased(MouseEvent e) { onMouseReleased(e.getX(), e.getY(), e); }
			public void mouseDragged(MouseEvent e) { onMouseDragged(e.getX(), e.getY(), e); }
		};
		addMouseListener(mys);
		addMouseMotionListener(mys);
	}

	public void setWidth(int width) {
		zmenVelkost(width, kresba.getHeight());
	}

	public void setHeight(int height) {
		zmenVelkost(kresba.getWidth(), height);
	}

	private void zmenVelkost(int sirka, int vyska) {
		kresba = new BufferedImage(sirka, vyska, BufferedImage.TYPE_INT_ARGB);
		setPreferredSize(new Dimension(sirka, vyska));
	}

	public void add(Turtle turtle) {
		if (!korytnacky.contains(turtle)) {
			korytnacky.add(turtle);
			turtle.pane = this;
			repaint();
		}
	}

	public void remove(Turtle turtle) {
		if (korytnacky.remove(turtle)) {
			turtle.pane = null;
			repaint();
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(kresba, 0, 0, null);
		for (Turtle turtle : korytnacky) {
			if (turtle.shape != null) {
				turtle.shape.paint(g, turtle.x, turtle.y);
			}
		}
	}

	protected void onMouseClicked(int x, int y, MouseEvent detail) {
	}

	protected void onMousePressed(int x, int y, MouseEvent detail) {
	}

	protected void onMouseReleased(int x, int y, MouseEvent detail) {
	}

	protected void onMouseDragged(int x, int y, MouseEvent detail) {
	}
}
