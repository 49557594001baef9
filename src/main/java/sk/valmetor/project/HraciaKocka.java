/*
 * Maps board pixel coordinates to column numbers and back, and draws dice and arrow images as
 * turtles for the panes that extend it. zistiStlpec turns a click into a column number. Columns
 * 0–11 run along the bottom from right to left, 12–23 along the top from left to right, 24–27 are
 * the four side boxes, and 100 means anywhere else. zaradDoSpravnehoStlpca uses that number to
 * place a piece, and vykresliSipku reuses the same column x centers to place an arrow.
 */
package sk.valmetor.project;

import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

public class HraciaKocka extends Pane {

	/**
	 * Returns a new turtle, not yet added to any pane, that has already stamped the face for pocet
	 * (1–6) at slot poradoveCislo. Slots 1 and 2 sit on the right at x 550 and 500, slots 3 and 4
	 * on the left at x 300 and 250, all at y 300. A slot outside 1–4 leaves the turtle at its
	 * starting position, and a pocet outside 1–6 stamps nothing.
	 */
	public Turtle vykresliKocku(int pocet, int poradoveCislo) {
		Turtle pomocnicka = new Turtle();
		switch (poradoveCislo) {
			case 1: pomocnicka.setPosition(550,300);	break;
			case 2: pomocnicka.setPosition(500,300);	break;
			case 3: pomocnicka.setPosition(300,300);	break;
			case 4: pomocnicka.setPosition(250,300);	break;
		}
		switch (pocet) {
			case 1: pomocnicka.setShape(new ImageTurtleShape("Data", "dice1.png")); pomocnicka.stamp(); break;
			case 2: pomocnicka.setShape(new ImageTurtleShape("Data", "dice2.png")); pomocnicka.stamp(); break;
			case 3: pomocnicka.setShape(new ImageTurtleShape("Data", "dice3.png")); pomocnicka.stamp(); break;
			case 4: pomocnicka.setShape(new ImageTurtleShape("Data", "dice4.png")); pomocnicka.stamp(); break;
			case 5: pomocnicka.setShape(new ImageTurtleShape("Data", "dice5.png")); pomocnicka.stamp(); break;
			case 6: pomocnicka.setShape(new ImageTurtleShape("Data", "dice6.png")); pomocnicka.stamp(); break;
		}
		return pomocnicka;
	}
	
	/**
	 * Each column is a band about 48–49 px wide. The bottom bands cover y 343–578 and the top
	 * bands y 22–247, so the middle strip y 248–342 and the gap x 374–424 between the two halves
	 * give 100. Example: (700, 400) gives 0 and (100, 30) gives 12.
	 */
	public int zistiStlpec(int x, int y) {
		
		//Spodna polovica hracej plochy
		
		if ( (x >= 667 && x < 715) && (y <= 578 && y > 342) ) {return 0;}
		if ( (x > 618 && x < 667) && (y <= 578 && y > 342) ) {return 1;}
		if ( (x >= 570 && x <= 618) && (y <= 578 && y > 342) ) {return 2;}
		if ( (x > 521 && x < 570) && (y <= 578 && y > 342) ) {return 3;}
		if ( (x >= 473 && x <= 521) && (y <= 578 && y > 342) ) {return 4;}
		if ( (x > 424 && x < 473) && (y <= 578 && y > 342) ) {return 5;}
		if ( (x >= 326 && x < 374) && (y <= 578 && y > 342) ) {return 6;}
		if ( (x > 277 && x < 326) && (y <= 578 && y > 342) ) {return 7;}
		if ( (x > 229 && x <= 277) && (y <= 578 && y > 342) ) {return 8;}
		if ( (x > 180 && x <= 229) && (y <= 578 && y > 342) ) {return 9;}
		if ( (x > 132 && x <= 180) && (y <= 578 && y > 342) ) {return 10;}
		if ( (x > 84 && x <= 132) && (y <= 578 && y > 342) ) {return 11;}
		
		//Vrchna polovica hracej plochy
		
		if ( (x >= 667 && x < 715) && (y >= 22 && y < 248) ) {return 23;}
		if ( (x > 618 && x < 667) && (y >= 22 && y < 248) ) {return 22;}
		if ( (x >= 570 && x <= 618) && (y >= 22 && y < 248) ) {return 21;}
		if ( (x > 521 && x < 570) && (y >= 22 && y < 248) ) {return 20;}
		if ( (x >= 473 && x <= 521) && (y >= 22 && y < 248) ) {return 19;}
		if ( (x > 424 && x < 473) && (y >= 22 && y < 248) ) {return 18;}
		if ( (x >= 326 && x < 374) && (y >= 22 && y < 248) ) {return 17;}
		if ( (x > 277 && x < 326) && (y >= 22 && y < 248) ) {return 16;}
		if ( (x > 229 && x <= 277) && (y >= 22 && y < 248) ) {return 15;}
		if ( (x > 180 && x <= 229) && (y >= 22 && y < 248) ) {return 14;}
		if ( (x > 132 && x <= 180) && (y >= 22 && y < 248) ) {return 13;}
		if ( (x > 84 && x <= 132) && (y >= 22 && y < 248) ) {return 12;}
		
		//Obety
		
		if ( (x > 24 && x < 70) && (y <= 578 && y > 342) ) {return 24;}
		if ( (x > 24 && x < 70) && (y >= 22 && y < 248) ) {return 25;}
		if ( (x > 730 && x < 777) && (y <= 578 && y > 342) ) {return 27;}
		if ( (x > 730 && x < 777) && (y >= 22 && y < 248) ) {return 26;}
		
		// Callers must test for 100, the no-column result.
		return 100;
	}
	
	/**
	 * Works out where a piece dropped at (x, y) should sit, with pocet as its place in the stack.
	 * It starts from the original position (povodneX, povodneY), so a drop that matches no column
	 * returns the piece there.
	 */
	public int[] zaradDoSpravnehoStlpca(int povodneX, int povodneY, int x, int y, int pocet) {
		int[] suradnice = new int[2];
		suradnice[0] = povodneX;
		suradnice[1] = povodneY;
		//Vrchna cast treba najprv prve ified
		if (zistiStlpec(x,y) >= 12 && zistiStlpec(x,y) != 24 && zistiStlpec(x,y) != 27) {
			// Only 100 fails this inner test, so a drop off the board returns the original
			// position unchanged. Columns 12–23, 25 and 26 get new coordinates here.
			if (zistiStlpec(x,y) > 11 && zistiStlpec(x,y) != 100 && zistiStlpec(x,y) != 24 && zistiStlpec(x,y) != 27) {
				// Top stacks grow downward 45 px per piece from y 45, so pocet 3 gives 180 and any
				// pocet of 4 or more shares y 225. Example: column 20 with pocet 2 gives (545,
				// 135).
				if(pocet >= 4) {suradnice[1] = 225;}
				if(pocet < 4) {suradnice[1] = 45+pocet*45;}
				
				// Each x is the center of that column's band in zistiStlpec, for example 691 for
				// 667–715. A top column and the bottom column below it share the same x.
				if(zistiStlpec(x,y) == 23) {suradnice[0] = 691;}
				if(zistiStlpec(x,y) == 22) {suradnice[0] = 642;}
				if(zistiStlpec(x,y) == 21) {suradnice[0] = 594;}
				if(zistiStlpec(x,y) == 20) {suradnice[0] = 545;}
				if(zistiStlpec(x,y) == 19) {suradnice[0] = 497;}
				if(zistiStlpec(x,y) == 18) {suradnice[0] = 448;}
				if(zistiStlpec(x,y) == 17) {suradnice[0] = 350;}
				if(zistiStlpec(x,y) == 16) {suradnice[0] = 301;}
				if(zistiStlpec(x,y) == 15) {suradnice[0] = 253;}
				if(zistiStlpec(x,y) == 14) {suradnice[0] = 204;}
				if(zistiStlpec(x,y) == 13) {suradnice[0] = 156;}
				if(zistiStlpec(x,y) == 12) {suradnice[0] = 108;}
				if(zistiStlpec(x,y) == 25) {suradnice[0] = 47;}
				if(zistiStlpec(x,y) == 26) {suradnice[0] = 753;}
				
				return suradnice;
			}
			return suradnice;
		}
		
		//Dolna cast
		if(pocet >= 4) {suradnice[1] = 375;}
		// Columns 0–11, 24 and 27 reach this point. Bottom stacks grow upward 45 px per piece from
		// y 555, so pocet 3 gives 420, and any pocet of 4 or more was already set to 375 on the
		// line above. Example: column 0 with pocet 0 gives (691, 555).
		if(pocet < 4) {suradnice[1] = 555-pocet*45;}
		
		if(zistiStlpec(x,y) == 0) {suradnice[0] = 691;}
		if(zistiStlpec(x,y) == 1) {suradnice[0] = 642;}
		if(zistiStlpec(x,y) == 2) {suradnice[0] = 594;}
		if(zistiStlpec(x,y) == 3) {suradnice[0] = 545;}
		if(zistiStlpec(x,y) == 4) {suradnice[0] = 497;}
		if(zistiStlpec(x,y) == 5) {suradnice[0] = 448;}
		if(zistiStlpec(x,y) == 6) {suradnice[0] = 350;}
		if(zistiStlpec(x,y) == 7) {suradnice[0] = 301;}
		if(zistiStlpec(x,y) == 8) {suradnice[0] = 253;}
		if(zistiStlpec(x,y) == 9) {suradnice[0] = 204;}
		if(zistiStlpec(x,y) == 10) {suradnice[0] = 156;}
		if(zistiStlpec(x,y) == 11) {suradnice[0] = 108;}
		if(zistiStlpec(x,y) == 24) {suradnice[0] = 47;}
		if(zistiStlpec(x,y) == 27) {suradnice[0] = 753;}
		
		return suradnice;
	}
	
	/**
	 * Returns a new turtle, not yet added to a pane, placed at the column's center x. Bottom
	 * columns (0–11, 24, 27) get y 325 and top columns get y 265, both inside the middle strip. By
	 * file name, pozicia 1 and 3 pick a down arrow and 2 and 4 an up arrow. Values outside these
	 * ranges leave the default shape or position.
	 */
	public Turtle vykresliSipku(int stlpec, int pozicia) {
		Turtle pomocnicka = new Turtle();
		
		if(pozicia == 1) {pomocnicka.setShape(new ImageTurtleShape("Data", "downarrowpossible.png"));}
		if(pozicia == 2) {pomocnicka.setShape(new ImageTurtleShape("Data", "uparrowpossible.png"));}
		if(pozicia == 3) {pomocnicka.setShape(new ImageTurtleShape("Data", "downarrowgo.png"));}
		if(pozicia == 4) {pomocnicka.setShape(new ImageTurtleShape("Data", "uparrowgo.png"));}

		if(stlpec == 0) {pomocnicka.setPosition(691,325);}
		if(stlpec == 1) {pomocnicka.setPosition(642,325);}
		if(stlpec == 2) {pomocnicka.setPosition(594,325);}
		if(stlpec == 3) {pomocnicka.setPosition(545,325);}
		if(stlpec == 4) {pomocnicka.setPosition(497,325);}
		if(stlpec == 5) {pomocnicka.setPosition(448,325);}
		if(stlpec == 6) {pomocnicka.setPosition(350,325);}
		if(stlpec == 7) {pomocnicka.setPosition(301,325);}
		if(stlpec == 8) {pomocnicka.setPosition(253,325);}
		if(stlpec == 9) {pomocnicka.setPosition(204,325);}
		if(stlpec == 10) {pomocnicka.setPosition(156,325);}
		if(stlpec == 11) {pomocnicka.setPosition(108,325);}
		if(stlpec == 23) {pomocnicka.setPosition(691,265);}
		if(stlpec == 22) {pomocnicka.setPosition(642,265);}
		if(stlpec == 21) {pomocnicka.setPosition(594,265);}
		if(stlpec == 20) {pomocnicka.setPosition(545,265);}
		if(stlpec == 19) {pomocnicka.setPosition(497,265);}
		if(stlpec == 18) {pomocnicka.setPosition(448,265);}
		if(stlpec == 17) {pomocnicka.setPosition(350,265);}
		if(stlpec == 16) {pomocnicka.setPosition(301,265);}
		if(stlpec == 15) {pomocnicka.setPosition(253,265);}
		if(stlpec == 14) {pomocnicka.setPosition(204,265);}
		if(stlpec == 13) {pomocnicka.setPosition(156,265);}
		if(stlpec == 12) {pomocnicka.setPosition(108,265);}
		if(stlpec == 24) {pomocnicka.setPosition(47,325);}
		if(stlpec == 25) {pomocnicka.setPosition(47,265);}
		if(stlpec == 26) {pomocnicka.setPosition(753,265);}
		if(stlpec == 27) {pomocnicka.setPosition(753,325);}
		
		return pomocnicka;
	}
	
}
