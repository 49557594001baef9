// Stand-in for the JPAZ2 graphics library (sk.valmetor.jpaz2): only what the game calls, written from its calls.
package sk.valmetor.jpaz2;

import java.io.BufferedInputStream;
import java.io.IOException;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioClip {
	private final String cesta;
	private double hlasitost = 1;
	private Clip clip;

	public AudioClip(String packageName, String fileName, boolean unused) {
		cesta = "/" + packageName + "/" + fileName;
	}

	public void setVolume(double volume) {
		hlasitost = volume;
	}

	public void playInLoop() {
		if (otvor()) {
			clip.loop(Clip.LOOP_CONTINUOUSLY);
		}
	}

	public void playAsActionSound() {
		if (otvor()) {
			clip.stop();
			clip.setFramePosition(0);
			clip.start();
		}
	}

	// Where the machine has no sound output, nothing plays and the game goes on.
	private boolean otvor() {
		try {
			if (clip == null) {
				Clip novy = AudioSystem.getClip();
				novy.open(AudioSystem.getAudioInputStream(new BufferedInputStream(JPAZUtilities.getResourceAsStream(cesta))));
				clip = novy;
			}
		} catch (IllegalArgumentException | LineUnavailableException | IOException | UnsupportedAudioFileException e) {
			return false;
		}
		if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
			FloatControl zosilnenie = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
			zosilnenie.setValue((float) Math.max(zosilnenie.getMinimum(), 20 * Math.log10(hlasitost)));
		}
		return true;
	}
}
