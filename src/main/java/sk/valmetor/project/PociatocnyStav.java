/*
 * Opening-roll screen that decides which player starts. The constructor stamps the board and 15
 * blue then 15 white pieces at 30 integer pairs read from /Data/pociatocnyStav.txt, then shows a
 * roll button on the right. Flags move clicks through stages: blue rolls, then white's button
 * appears on the left and white rolls. The higher die sets vitaz, and the next click passes it to
 * Backgammon.startGame. Equal dice reset the round.
 */
package sk.valmetor.project;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.Scanner;

import sk.valmetor.jpaz2.AudioClip;
import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.JPAZUtilities;
import sk.valmetor.jpaz2.Turtle;

public class PociatocnyStav extends HraciaKocka {
	private boolean prvyHracHodil = false;
	private boolean druhyHracHodil = false;
	private boolean bolNajdeny = false;
	private Turtle[] buttons;
	private int druhyHrac = 0;
	private int prvyHrac = 0;
	private int vitaz;
	public static AudioClip dice;

	public PociatocnyStav() {

		this.setHeight(600);
		this.setWidth(800);
		Turtle korytnacka = new Turtle();
		korytnacka.setPosition(400, 300);
		this.add(korytnacka);

		korytnacka.setShape(new ImageTurtleShape("Data", "background.png"));
		korytnacka.stamp();

		Scanner citac = null;
		// A read or parse error is printed and stops the stamping partway. The finally block
		// closes the Scanner either way.
		try {
			citac = new Scanner(JPAZUtilities.getResourceAsStream("/Data/pociatocnyStav.txt"));
			for (int i = 0; i < 15; i++) {
				int x = citac.nextInt();
				int y = citac.nextInt();
				korytnacka.setPosition(x, y);
				korytnacka.setShape(new ImageTurtleShape("Data", "bluecircle.png"));
				korytnacka.stamp();
			}

			for (int i = 0; i < 15; i++) {
				int x = citac.nextInt();
				int y = citac.nextInt();
				korytnacka.setPosition(x, y);
				korytnacka.setShape(new ImageTurtleShape("Data", "whitecircle.png"));
				korytnacka.stamp();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (citac != null) {
				citac.close();
			}
		}

		// Slots: 0 is the blue roll button, 1 the blue die, 2 the white roll button, 3 the white
		// die, and 4 the text turtle.
		buttons = new Turtle[5];
		buttons[0] = new Turtle();
		buttons[1] = new Turtle();
		buttons[2] = new Turtle();
		buttons[3] = new Turtle();
		buttons[4] = new Turtle();
		buttons[4].turn(90);
		this.add(buttons[0]);
		buttons[0].setPosition(650, 300);
		buttons[0].setShape(new ImageTurtleShape("Data", "hod.png"));
		
		dice = new AudioClip("Data", "dice.wav", true);
		
		
	}

	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		// Once a starter is found, a click anywhere starts the game.
		if (bolNajdeny) {
			if(vitaz == 1) {Backgammon.startGame(1);}
			if(vitaz == 2) {Backgammon.startGame(2);}
		}
		if (!bolNajdeny) {
			//Vyhodi hraciu kocku modreho hraca
			if ((x > 618 && x < 682) && (y >= 283 && y <= 317) && prvyHracHodil == false) {
				this.remove(buttons[0]);
				this.remove(buttons[3]);
				prvyHracHodil = true;
				// Math.random()*6 truncates to 0–5, so adding 1 gives a die value of 1–6.
				prvyHrac = (int) (Math.random() * 6) + 1;
				buttons[1] = vykresliKocku(prvyHrac, 1);
				this.add(buttons[1]);
				dice.playAsActionSound();	
			}

			// 2. hrac hodi kockou
			if (prvyHracHodil) {
				// After blue's roll, every click re-adds the white roll button. White's roll
				// itself needs a click in x 119–181 and y 283–317.
				buttons[2].setPosition(150, 300);
				buttons[2].setShape(new ImageTurtleShape("Data", "hod.png"));
				this.add(buttons[2]);
				if ((x > 118 && x < 182) && (y >= 283 && y <= 317) && druhyHracHodil == false) {
					this.remove(buttons[2]);
					druhyHracHodil = true;
					druhyHrac = (int) (Math.random() * 6) + 1;
					buttons[3] = vykresliKocku(druhyHrac, 4);
					this.add(buttons[3]);
					dice.playAsActionSound();		
				}
			}

			// Ak hodili oba dve - zrovna sa kocky aj vykreslia
			if (prvyHrac != 0 && druhyHrac != 0 && prvyHracHodil && druhyHracHodil) {
				
				// Both dice are nonzero only between the second roll and a reset, so this block
				// decides the starter once per round.
				buttons[4].setPosition(400, 300);
				buttons[4].setPenColor(Color.white);
				this.add(buttons[4]);
				
				if (prvyHrac > druhyHrac) {
					buttons[4].printCenter("Prvý (modrý) hráč začína!");
					buttons[4].setPosition(400, 320);
					buttons[4].printCenter("Klikni pre začatie hry");
					bolNajdeny = true;
					vitaz = 1;
				}
				if (prvyHrac < druhyHrac) {
					buttons[4].printCenter("Druhý (biely) hráč začína!");
					buttons[4].setPosition(400, 320);
					buttons[4].printCenter("Klikni pre začatie hry");
					bolNajdeny = true;
					vitaz = 2;
				}
				// On a tie, the dice values and flags go back to their start, and the blue roll
				// button returns so the round repeats. The white die stays shown until blue's next
				// roll removes buttons[3].
				if (prvyHrac == druhyHrac) {
					prvyHracHodil = false;
					druhyHracHodil = false;
					prvyHrac = 0;
					druhyHrac = 0;
					this.remove(buttons[1]);
					this.add(buttons[0]);	
				}
			}
			// The text turtle is on the pane only within a single click and is taken off here each
			// time.
			this.remove(buttons[4]);	
		}	
	}
}
