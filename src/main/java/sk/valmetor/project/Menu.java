/*
 * Start screen. The constructor stamps a background and a play button with a temporary turtle,
 * which stays on the pane only while it stamps. A click inside the button box, x 286–514 and y
 * 396–444, switches to the opening-roll screen through Backgammon.
 */
package sk.valmetor.project;

import java.awt.event.MouseEvent;

import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

public class Menu extends Pane {
	
	public Menu() {
		this.setHeight(600);
		this.setWidth(800);
		Turtle korytnacka = new Turtle();
		korytnacka.setPosition(400, 300);
		this.add(korytnacka);
		
		korytnacka.setShape(new ImageTurtleShape("Data", "menubackground.jpg"));
		korytnacka.stamp();
		korytnacka.setPosition(400, 420);
		korytnacka.setShape(new ImageTurtleShape("Data", "playbutton.png"));
		korytnacka.stamp();
		
		this.remove(korytnacka);
		
	}
	
	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		if((x >= 286 && x <= 514) && (y > 395 && y < 445)) {
			Backgammon.displayPociatocnyStav();
		}
		
		
	}

}
