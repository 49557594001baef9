/*
 * Holds the one window and the four screens as shared static state, and switches the screen the
 * window shows with a 1500 ms fade each time. main builds the menu and starts the looping
 * background music before it opens the window, and builds the other screens after that. startGame
 * picks one of two game screens from the value 1 or 2.
 */
package sk.valmetor.project;

import sk.valmetor.jpaz2.AudioClip;
import sk.valmetor.jpaz2.JPAZWindow;
import sk.valmetor.jpaz2.TransitionEffect;

public class Backgammon {

	private static JPAZWindow mainWindow;
	private static Menu menu;
	private static PociatocnyStav pociatocnyStav;
	private static Hra hra1;
	private static Hra hra2;
	public static AudioClip backgroundMusic;
	
	public static void displayMenu() {
		mainWindow.rebindWithEffect(menu, TransitionEffect.FADE_OUT_WHITE_FADE_IN, 1500);
	}
	
	public static void displayPociatocnyStav() {
		mainWindow.rebindWithEffect(pociatocnyStav, TransitionEffect.FADE_OUT_BLACK_FADE_IN, 1500);
	}
	
	/**
	 * Any value other than 1 or 2 leaves the current screen showing.
	 */
	public static void startGame(int vitaz) {
		if(vitaz == 1) {mainWindow.rebindWithEffect(hra1, TransitionEffect.FADE_OUT_WHITE_FADE_IN, 1500);}
		if(vitaz == 2) {mainWindow.rebindWithEffect(hra2, TransitionEffect.FADE_OUT_WHITE_FADE_IN, 1500);}
	}
	
	public static void main(String[] args) {
		menu = new Menu();
		backgroundMusic = new AudioClip("Data", "Piano.wav", true);
		backgroundMusic.setVolume(0.5);
		backgroundMusic.playInLoop();
		mainWindow = new JPAZWindow(menu);
		mainWindow.setTitle("Backgammon");
		pociatocnyStav = new PociatocnyStav();
		hra1 = new Hra(1);
		hra2 = new Hra(2);
	}
	
	
	
}
