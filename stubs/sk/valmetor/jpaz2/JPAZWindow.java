// Stand-in for the JPAZ2 graphics library (sk.valmetor.jpaz2): only what the game calls, written from its calls.
package sk.valmetor.jpaz2;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.Timer;

public class JPAZWindow extends JFrame {
	private float zakrytie;

	public JPAZWindow(Pane pane) {
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setResizable(false);
		setContentPane(pane);
		pack();
		setVisible(true);
	}

	public void rebindWithEffect(Pane pane, TransitionEffect effect, int milliseconds) {
		Color farba = effect == TransitionEffect.FADE_OUT_WHITE_FADE_IN ? Color.WHITE : Color.BLACK;
		JComponent zaclona = new JComponent() {
			@Override
			protected void paintComponent(Graphics g) {
				g.setColor(new Color(farba.getRed(), farba.getGreen(), farba.getBlue(), Math.round(255 * zakrytie)));
				g.fillRect(0, 0, getWidth(), getHeight());
			}
		};
		setGlassPane(zaclona);
		zaclona.setVisible(true);
		long zaciatok = System.currentTimeMillis();
		Timer casovac = new Timer(15, null);
		casovac.addActionListener(e -> {
			double cast = (System.currentTimeMillis() - zaciatok) / (double) milliseconds;
			if (cast >= 0.5 && getContentPane() != pane) {
				setContentPane(pane);
				revalidate();
			}
			zakrytie = (float) Math.max(0, 1 - Math.abs(1 - 2 * cast));
			zaclona.repaint();
			if (cast >= 1) {
				casovac.stop();
				zaclona.setVisible(false);
			}
		});
		casovac.start();
	}
}
