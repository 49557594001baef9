/*
 * Runs a two-player backgammon board on a turtle canvas. The constructor loads 30 pieces from a
 * resource file, and the mouse handlers drive each turn: roll, click a piece, drag it, release it.
 * A click in onMousePressed rolls the dice or selects a piece into tahane (a normal move) or
 * koncova (bearing off) and checks it. onMouseDragged moves that piece, and onMouseReleased
 * validates the drop, uses up dice, hits, restacks and may pass the turn. Every rule reads the
 * signed array poctyVPolickach, which prepocitajPole rebuilds from the pieces' stored coordinates
 * after each change. Blue moves toward higher column indexes and white toward lower.
 */
package sk.valmetor.project;

import java.awt.event.MouseEvent;
import java.util.Scanner;

import sk.valmetor.jpaz2.AudioClip;
import sk.valmetor.jpaz2.ImageTurtleShape;
import sk.valmetor.jpaz2.JPAZUtilities;
import sk.valmetor.jpaz2.Turtle;

/**
 * The geometry and drawing helpers called unqualified here (zistiStlpec, zaradDoSpravnehoStlpca,
 * vykresliKocku, vykresliSipku, add, remove) come from HraciaKocka or its ancestors.
 */
public class Hra extends HraciaKocka{

	
	
	
	
	/**
	 * Signed piece count per column. Blue pieces add one and white pieces subtract one. Indexes
	 * 0–23 are board columns, 24 holds hit blue pieces and 25 hit white pieces, 26 holds borne-off
	 * blue pieces and 27 borne-off white pieces. prepocitajPole stores 25 and 27 as absolute
	 * values.
	 */
	private int[] poctyVPolickach = new int[28];
	/**
	 * Counts the moves blue has made this turn. Once it exceeds 1, the end of onMouseReleased
	 * passes the turn to white.
	 */
	private int pocitadloModry = 0;
	private int pocitadloBiely = 0;
	/**
	 * The code treats indexes 0–14 as blue and 15–29 as white (see nemaKamIst and
	 * vsetkySuPriKonci), so the resource file must list the pieces in that order.
	 */
	private Koliesko[] kolieska = new Koliesko[30];
	/**
	 * Index of the piece picked for a normal move, or -1 when none is picked.
	 */
	private int tahane = -1;
	/**
	 * Index of the piece picked for bearing off, or -1 when none is picked. It is set only when
	 * all of that colour's pieces are home and no ordinary move exists.
	 */
	private int koncova = -1;
	/**
	 * Slots 0 and 3 are the blue and white roll buttons. Slots 1–2 and 4–5 hold the dice images
	 * drawn for blue and white.
	 */
	private Turtle[] buttons;
	/**
	 * True from blue's roll until blue's turn ends. The roll-button branches require both this
	 * flag and druhyHracVykonalKrok to be false.
	 */
	private boolean prvyHracVykonalKrok = false;
	
	private boolean druhyHracVykonalKrok = false;
	/**
	 * Set right after a roll. The next click then runs that colour's selection checks once and
	 * clears the flag.
	 */
	private boolean bolVykonanyHod1 = false;
	private boolean bolVykonanyHod2 = false;
	/**
	 * Set when a blue or white piece has been selected, so that colour's selection checks run on
	 * that click.
	 */
	private boolean najdenaBlue = false;
	private boolean najdenaWhite = false;
	/**
	 * Dice values 1–6. A die becomes 0 once it has been used, and every rule skips a die that is
	 * 0.
	 */
	private int hod1;
	private int hod2;
	/**
	 * Decides who starts: 1 shows blue's roll button first, any other value shows white's.
	 */
	private int vitaz;
	/**
	 * Where the dragged piece started, kept so an invalid drop can put it back.
	 */
	private int povodneXKoryt;
	private int povodneYKoryt;
	private int povodnyStlpec;
	/**
	 * Source arrows marking columns that have a legal move. Only the first pocitadloSipiekPos
	 * slots are in use.
	 */
	private Turtle[] sipkyPos = new Turtle[24];
	/**
	 * Destination arrows for the selected piece, counted by pocitadloSipiekGo. Slot 0 is also used
	 * alone for the bear-off arrow.
	 */
	private Turtle[] sipkyGo = new Turtle[24];
	private int pocitadloSipiekPos = 0;
	private int pocitadloSipiekGo = 0;
	/**
	 * Once a winner is shown, the next left click opens the menu.
	 */
	private boolean mamVitaza = false;
	/**
	 * Static, so each new Hra replaces the clips shared by all instances.
	 */
	public static AudioClip dice;
	public static AudioClip presun;
	public static AudioClip applause;
	
	
	
	
	

	/**
	 * Builds the 800×600 board and reads one line per piece, in the form "x y colour", from
	 * /Data/priebehHry.txt. Each piece is created, added, given the image for its colour and
	 * counted into its column. Any read or parse failure is printed and stops loading, and the
	 * scanner is closed in finally.
	 */
	public Hra(int vitaz) {
		
		setHeight(600);
		setWidth(800);
		
		Turtle korytnacka = new Turtle();
		korytnacka.setPosition(400, 300);
		add(korytnacka);
		korytnacka.setShape(new ImageTurtleShape("Data", "background.png"));
		// The background is stamped rather than kept as a live turtle, so later removals never
		// touch it.
		korytnacka.stamp();
		Scanner citac = null;
		try {
			citac = new Scanner (JPAZUtilities.getResourceAsStream("/Data/priebehHry.txt"));
		for(int i = 0; i < kolieska.length; i++) {
			String riadok = citac.nextLine();
			Scanner citacRiadka = new Scanner (riadok);
			int x = citacRiadka.nextInt();
			int y = citacRiadka.nextInt();
			String farba = citacRiadka.next();
			kolieska[i] = new Koliesko(x,y,farba,false);
			kolieska[i].setPosition(x, y);
			
			add(kolieska[i]);
			// Only "blue" counts as blue. Any other colour word is drawn white and counted
			// negative.
			if (farba.equals("blue")) {
				kolieska[i].setShape(new ImageTurtleShape("Data","bluecircle.png"));
				
				poctyVPolickach[zistiStlpec(x,y)]++;
			} else {
				kolieska[i].setShape(new ImageTurtleShape("Data","whitecircle.png"));
				poctyVPolickach[zistiStlpec(x,y)]--;
			}
			
			citacRiadka.close();
		}
		}catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(citac != null) {
				citac.close();
			}
		}
		buttons = new Turtle [6];
		buttons[0] = new Turtle();
		buttons[1] = new Turtle();
		buttons[2] = new Turtle();
		buttons[3] = new Turtle();
		buttons[4] = new Turtle();
		buttons[5] = new Turtle();
		// Blue's roll button sits on the right at (650,300) and white's on the left at (150,300).
		// The click boxes in onMousePressed are drawn around these points.
		buttons[0].setPosition(650,300);
		buttons[3].setPosition(150,300);
		buttons[0].setShape (new ImageTurtleShape("Data", "hod.png"));
		buttons[3].setShape (new ImageTurtleShape("Data", "hod.png"));
		this.vitaz = vitaz;
		if (vitaz == 1) {
			add(buttons[0]);
		} else {
			add(buttons[3]);
		}
		dice = new AudioClip("Data","dice.wav",true);
		presun = new AudioClip("Data", "movement.wav",true);
		applause = new AudioClip("Data", "applause.wav",true);
		
		
		
		
		
	}

	/**
	 * Handles one left click. It may roll for the side whose roll button was hit, select the top
	 * piece under the pointer, check that the selection has a legal target, and draw destination
	 * arrows. All decisions leave their result in tahane and koncova for the drag and release
	 * handlers.
	 */
	@Override
	protected void onMousePressed(int x, int y, MouseEvent detail) {
		if (detail.getButton()==MouseEvent.BUTTON1) {
			// After a win, a click returns to the menu. The rest of the handler still runs, but
			// jeVitaz has set both turn flags, so no roll is possible.
			if (mamVitaza)  {
				Backgammon.displayMenu();
			}
			// Blue roll box: x 618–682, y 283–317 around the button at (650,300). It responds only
			// when neither side has a turn in progress.
			if (x > 618 && x < 682 && y >= 283 && y <= 317 && !prvyHracVykonalKrok && !druhyHracVykonalKrok) {
				dice.playAsActionSound();
				remove(buttons[0]);
				for (int i = 0; i < pocitadloSipiekPos; i++) {
					remove(sipkyPos[i]);
				}
				pocitadloSipiekPos = 0;
				// Math.random()*6 gives 0 up to but not including 6. Truncating and adding 1
				// yields 1–6.
				hod1 = (int) (Math.random()*6) + 1;
				buttons[1] = vykresliKocku(hod1,1);
				add(buttons[1]);
				hod2 = (int) (Math.random() * 6) + 1;
				buttons[2] = vykresliKocku(hod2,2);
				add(buttons[2]);
				// bolVykonanyHod1 makes the next click run blue's selection checks, and
				// bolVykonanyHod2 is cleared so white's checks do not also run.
				bolVykonanyHod1 = true;
				bolVykonanyHod2 = false;
				prvyHracNaTahu();
				vykresliSipkyPossible("blue");
				prvyHracVykonalKrok = true;
				
				// When blue cannot move and is not bearing off, the turn passes at once: the dice
				// images go and white's roll button appears.
				if (nemaKamIst("blue") && !vsetkySuPriKonci("blue")) {
					remove(buttons[0]);
					remove(buttons[1]);
					remove(buttons[2]);
					pocitadloModry = 0;
					
					add(buttons[3]);
					
					for (int i = 0; i < pocitadloSipiekPos; i++) {
						remove(sipkyPos[i]);
					}
					prvyHracVykonalKrok = false;
				}
				
				

				
				
			}
			
			// White roll box around the button at (150,300). It mirrors blue's branch above, using
			// dice slots 4–5 and white's checks.
			if (x > 118 && x < 182 && y >= 283 && y <= 317 && !druhyHracVykonalKrok && !prvyHracVykonalKrok) {
				dice.playAsActionSound();
				remove(buttons[3]);
				for (int i = 0; i < pocitadloSipiekPos; i++) {
					remove(sipkyPos[i]);
				}
				pocitadloSipiekPos = 0;
				hod1 = (int) (Math.random()*6) + 1;
				buttons[4] = vykresliKocku(hod1 , 3);
				add(buttons[4]);
				hod2 = (int) (Math.random() * 6) + 1;
				buttons[5] = vykresliKocku(hod2,4);
				add(buttons[5]);
				bolVykonanyHod2 = true;
				bolVykonanyHod1 = false;
				druhyHracNaTahu();
				vykresliSipkyPossible("white");
				druhyHracVykonalKrok = true;
				
				if (nemaKamIst("white") && !vsetkySuPriKonci("white")) {
					remove(buttons[3]);
					remove(buttons[4]);
					remove(buttons[5]);
					pocitadloBiely = 0;
					
					add(buttons[0]);
					for (int i = 0; i < pocitadloSipiekPos; i++) {
						remove(sipkyPos[i]);
					}
					druhyHracVykonalKrok = false;
				}
				
				
			}
			
			
			// The y where the piece stacked on top of the clicked one would sit. If another piece
			// is there, the clicked piece is not the top of its column.
			int ySuradnica = 0;
			for (int i = 0; i < kolieska.length; i++) {
				// A piece counts as clicked when the pointer is within 22 pixels of it.
				if(kolieska[i].distanceTo(x, y) < 22) {
					
					
					
					
				int stlpec = zistiStlpec(kolieska[i].getXX(),kolieska[i].getYY());
				
				
				int pocet = Math.abs(poctyVPolickach[stlpec]);
				
				
				// Pieces stack 45 pixels apart. Above five they are squeezed so the stack spans
				// 180 pixels; for example, 7 pieces give 180/6 = 30.
				int zmena = 45;
				if (pocet > 5) {
					zmena = 180 / (pocet-1);
				}
				
					
				
					// Lower-half columns (0–11 and the blue bar 24) stack upward, so the next
					// piece is at a smaller y. Upper-half columns, including the white bar 25,
					// stack downward.
					if (stlpec < 12 || stlpec == 24) {
						ySuradnica = kolieska[i].getYY() - zmena;
					}
					if ((stlpec > 11 || stlpec == 25) && stlpec != 24) {
						ySuradnica = kolieska[i].getYY() + zmena;
					}
					
					// Re-enables all of the mover's pieces when its bar is empty. If either bar
					// holds pieces, jeVyhodeneKoliesko then limits the mover to its bar pieces.
					if (prvyHracVykonalKrok && poctyVPolickach[24] == 0) {
						prvyHracNaTahu();
					}
					if (druhyHracVykonalKrok 	&& poctyVPolickach[25] == 0) {
						druhyHracNaTahu();
					}
					if (poctyVPolickach[24] > 0 || poctyVPolickach[25] > 0) {
						jeVyhodeneKoliesko();
					}

				
			// Checks every other piece for one sitting directly on top of piece i. Finding one
			// clears tahane and stops, so only the top piece of a stack can be taken.
			for (int j = 0	; j < kolieska.length; j++) {
				
				
				
				
				//	ak sa suradnice rovnaju, alebo dve uz stoja na tom konkretnom mieste, tak sa nemoze tahat
				if ((i!= j) && (kolieska[j].getXX() == kolieska[i].getXX()) && (kolieska[j].getYY() == ySuradnica)) {
				
					tahane = -1;
					break;
					
				//inak sa zapamata ktore koliesko je tahane a ulozi sa aj poloha kam bude vratene
				} else {
					
					
					
					// Only pieces enabled for the current turn can be picked.
					if (kolieska[i].getPovolenyTah()==true) {
						
					
					tahane = i;
					povodneXKoryt = kolieska[i].getXX();
					povodneYKoryt = kolieska[i].getYY();
					povodnyStlpec = zistiStlpec(kolieska[i].getXX(),kolieska[i].getYY());
					if (kolieska[tahane].getFarba().equals("blue")) {
						najdenaBlue = true;
						// When every blue piece is home and no ordinary move exists, the piece is
						// also marked for bearing off. The bear-off path in onMouseReleased runs
						// only if the checks below have cleared tahane.
						if (vsetkySuPriKonci("blue") && nemaKamIst("blue")) {
							koncova = i;
							
						}
					}
					if (kolieska[tahane].getFarba().equals("white")) {
						najdenaWhite = true;
						if (vsetkySuPriKonci("white") && nemaKamIst("white")) {
							koncova = i;
							
						}
					}
					}
					
					
					
					
						
				}
			}
			
			}

			
			
			
			
			
			}
			// Blue selection checks, run once after a roll or after a blue piece is picked. A
			// white piece is dropped from the selection. Otherwise the selection is cleared when
			// every die target from the clicked column is blocked (count below -1, meaning two or
			// more white pieces) or lies past column 23.
			if (bolVykonanyHod1 || najdenaBlue) {
			if (tahane != -1) {
				if (kolieska[tahane].getFarba().equals("white")) {
					tahane = -1;
				} else  {
				
					if (zistiStlpec(x,y) != 24) {
						
						// Both dice unused: all three targets (each die and their sum) must be
						// blocked for the piece to be rejected.
						if (hod1 != 0 && hod2 != 0 && zistiStlpec(x, y) + hod1 < 24 && 
								zistiStlpec(x, y) + hod2 < 24 && zistiStlpec(x, y) + hod1 + hod2 < 24
								&& zistiStlpec(x,y) != 100 &&
								poctyVPolickach[zistiStlpec(x, y) + hod1] < -1 && 
								poctyVPolickach[zistiStlpec(x, y) + hod2] < -1 &&
								poctyVPolickach[zistiStlpec(x, y) + hod1 + hod2] < -1) {
							tahane = -1;
						}
						
						if (hod1 == 0 && hod2 != 0 && zistiStlpec(x,y) + hod2 < 24 && 
								poctyVPolickach[zistiStlpec(x,y)+hod2] < -1) {
							tahane = -1;
						}
						
						if (hod1 != 0 && hod2 == 0 && zistiStlpec(x,y) + hod1 < 24 && 
								poctyVPolickach[zistiStlpec(x,y)+hod1] < -1) {
							tahane = -1;
						}
						
						// Targets past column 23 are off the board for a normal move. For example,
						// from column 20 with dice 5 and 6, the targets 25, 26 and 31 all fail, so
						// tahane is cleared.
						if (hod1 != 0 && hod2 != 0 && zistiStlpec(x,y) + hod1 > 23 && zistiStlpec(x, y) + hod2 > 23
								&& zistiStlpec(x, y) + hod1 + hod2 > 23) {
							tahane = -1;
						}
						
						if (hod1 == 0 && hod2 != 0 && zistiStlpec(x, y) + hod2 > 23) {
							tahane = -1;
						}
						
						if (hod1 != 0 && hod2 == 0 && zistiStlpec(x, y) + hod1 > 23) {
							tahane = -1;
						}
						
						}
					
					// From the blue bar a die d enters at column d-1. For example, dice 3 and 4
					// target columns 2, 3 and 6.
					if (zistiStlpec(x, y) == 24) {
						if (hod1 != 0 && hod2 != 0 && poctyVPolickach[hod1 - 1] < -1 &&
								poctyVPolickach[hod2 - 1] < -1 && poctyVPolickach[hod1 +hod2 - 1]<-1) {
							tahane = -1;
						}
						if (hod1 == 0 && hod2 != 0 && poctyVPolickach[hod2 -1] < -1) {
							tahane = -1;
						}
						if (hod2 == 0 && hod1 != 0 && poctyVPolickach[hod1 -1] < -1) {
							tahane = -1;
						}
					}
					
					
					
					
				}
				
				
				
				
				
				
				
				
				
				
				
				
				

				

				
				
				
				
				
				
				
				
				
				
				

				
			
					
					
			}
			
			// Clearing these flags keeps the checks from running again until the next roll or the
			// next blue selection.
			bolVykonanyHod1 = false;
			najdenaBlue = false;
		}
			
			// White mirror of the blue checks. Targets are the column minus each die, blocked
			// means a count above 1 (two or more blue pieces), and below column 0 is off the
			// board.
			if (bolVykonanyHod2 || najdenaWhite) {

				if (tahane != -1) {
					
					
					
					if (kolieska[tahane].getFarba().equals("blue")) {
						tahane = -1;
					} else {
					
				
				
					if (zistiStlpec(x, y) != 25) {
						
						if (zistiStlpec(x,y) - hod1 >= 0 && zistiStlpec(x, y) != 100 && zistiStlpec(x,y) - hod2 >= 0 
								&& zistiStlpec(x,y) - hod1 - hod2 >= 0 && poctyVPolickach[zistiStlpec(x,y) - hod1] > 1 &&
								poctyVPolickach[zistiStlpec(x,y) - hod2] > 1 && poctyVPolickach[zistiStlpec(x,y) - hod2 - hod1 ] > 1) {
							tahane = -1;
							
							
							
						}
						
						if (hod1 == 0 && hod2 != 0 && zistiStlpec(x,y) - hod2 >= 0 && poctyVPolickach[zistiStlpec(x,y) - hod2]>1) {
							tahane = -1;
						}
						
						if (hod1 != 0 && hod2 == 0 && zistiStlpec(x,y) - hod1 >= 0 && poctyVPolickach[zistiStlpec(x,y) - hod1]>1) {
							tahane = -1;
						}
						
						if (hod1 != 0 && hod2 != 0 && zistiStlpec(x,y) - hod1 < 0 && zistiStlpec(x,y) - hod2 < 0 &&
								zistiStlpec(x,y) - hod1 - hod2 < 0) {
							tahane = -1;
						}
						
						if (hod1 == 0 && hod2 != 0 && zistiStlpec(x,y) - hod2 < 0) {
							tahane = -1;
						}
						
						if (hod1 != 0 && hod2 == 0 && zistiStlpec(x,y) - hod1 < 0) {
							tahane = -1;
						}
					}
					
					// From the white bar a die d enters at column 24-d. For example, a 5 targets
					// column 19.
					if (zistiStlpec(x,y) == 25) {
						if (hod1 != 0 && hod2 != 0 && poctyVPolickach[24 - hod1] > 1 && poctyVPolickach[24 - hod2] > 1 &&
								poctyVPolickach[24 - hod1 - hod2] > 1) {
							tahane = -1;
						}
						if (hod1 == 0 && hod2 != 0 && poctyVPolickach[24 - hod2] > 1) {
							tahane = -1;
						}
						if (hod2 == 0 && hod1 != 0 && poctyVPolickach[24 - hod1] > 1) {
							tahane = -1;
						}
					}
					
					
			
					
					}
				}
			bolVykonanyHod2 = false;
			najdenaWhite = false;
			}
			
			// A selection that passed the checks gets its destination arrows. The counter is reset
			// first because vykresliSipkyGo appends from it.
			if (tahane != -1) {
				pocitadloSipiekGo = 0;
				vykresliSipkyGo(tahane);
				
			}
			// No normal move was kept but a bear-off piece was, so only the arrow to the borne-off
			// area is shown.
			if (tahane == -1 && koncova > -1) {
				
				vykresliSipkuGoKoncovu(kolieska[koncova].getFarba());
			}
		}
				
		
	
	
	
	
	
	
	
	
	
	}
	
	

	/**
	 * Moves the selected piece with the pointer and also updates its stored coordinates.
	 * prepocitajPole and zistiStlpec read those coordinates, so the drop column is what gets
	 * counted on release.
	 */
	@Override
	protected void onMouseDragged(int x, int y, MouseEvent detail) {
		if (tahane > -1) {
			kolieska[tahane].setPosition(x, y);
			kolieska[tahane].setXX(x);
			kolieska[tahane].setYY(y);
		}
		if (koncova > -1) {
			kolieska[koncova].setPosition(x, y);
			kolieska[koncova].setXX(x);
			kolieska[koncova].setYY(y);
		}
		
		
		
	}

	/**
	 * Finishes a drag. A bear-off drop into the colour's borne-off area is accepted, and a normal
	 * drop is accepted only if its distance matches a remaining die (or their sum) in the mover's
	 * direction onto an open column. Accepted drops use up dice, may send a lone opponent piece to
	 * the bar, restack the columns, and may end the turn; rejected drops go back to the start.
	 */
	@Override
	protected void onMouseReleased(int x, int y, MouseEvent detail) {
		
		// Bear-off drop: tahane was cleared by the selection checks while koncova stayed set.
		if (tahane == -1 && koncova > -1) {
			
			presun.playAsActionSound();
			odstranSipkuGoKoncovu();
			if (kolieska[koncova].getFarba().equals("blue"))  {
				
				// The drop counts only inside column 26, and the current count there gives the
				// slot the piece is snapped into.
				if (zistiStlpec(x,y) == 26) {
					int [] suradnice = zaradDoSpravnehoStlpca(povodneXKoryt, povodneYKoryt, x, y, poctyVPolickach[26]);
					kolieska[koncova].setXX(suradnice[0]);
					kolieska[koncova].setYY(suradnice[1]);
					kolieska[koncova].setPosition(suradnice[0], suradnice[1]);
					pocitadloModry++;
					poctyVPolickach[26]++;
					
					// The die cleared depends only on how many pieces blue has borne off this
					// turn, not on distance: the first clears hod1, the second clears hod2.
					if(pocitadloModry == 1) {
						hod1 = 0;
					}
					if(pocitadloModry == 2 && hod1 == 0) {
						hod2 = 0;
					}
					if (pocitadloModry == 2 && hod2 == 0) {
						hod1 = 0;
					}
					
				} else {
					kolieska[koncova].setXX(povodneXKoryt);
					kolieska[koncova].setYY(povodneYKoryt);
					kolieska[koncova].setPosition(povodneXKoryt, povodneYKoryt);
				}
				
				}
			if (kolieska[koncova].getFarba().equals("white")) {
				if (zistiStlpec(x,y) == 27) {
					int [] suradnice = zaradDoSpravnehoStlpca(povodneXKoryt, povodneYKoryt, x, y, poctyVPolickach[27]);
					kolieska[koncova].setXX(suradnice[0]);
					kolieska[koncova].setYY(suradnice[1]);
					kolieska[koncova].setPosition(suradnice[0], suradnice[1]);
					pocitadloBiely++;
					poctyVPolickach[27]++;
					
					if(pocitadloBiely == 1) {
						hod1 = 0;
					}
					if(pocitadloBiely == 2 && hod1 == 0) {
						hod2 = 0;
					}
					if (pocitadloBiely == 2 && hod2 == 0) {
						hod1 = 0;
					}
					
				} else {
					kolieska[koncova].setXX(povodneXKoryt);
					kolieska[koncova].setYY(povodneYKoryt);
					kolieska[koncova].setPosition(povodneXKoryt, povodneYKoryt);
				}
				
				
				
			}
			// Clearing koncova ends the bear-off, and the recount and restack place every piece in
			// its column's layout.
			koncova = -1;
			prepocitajPole();
			prekresliKolieska();
		}
		
		if (tahane != -1) {
			presun.playAsActionSound();
			odstranSipkyGo();
			// A drop is accepted only if both podmienka1 and podmienka2 end up true.
			boolean podmienka1 = false;
			boolean podmienka2 = false;
		
			
			
			if (kolieska[tahane].getFarba().equals("blue")) {
				int povStlpec = zistiStlpec(povodneXKoryt,povodneYKoryt);
				if (povStlpec != 24) {
				int zmena = zistiStlpec(x,y) - povStlpec;
				// For example, blue from column 5 dropped on 9 with dice 4 and 2: zmena is 4,
				// which equals hod1; 9 is under 24; and the target count is at least -1, so
				// podmienka1 holds.
				if ((zmena == hod1 || zmena == hod2 || zmena == hod1 + hod2) && povStlpec + zmena < 24 && poctyVPolickach[povStlpec + zmena] >= -1) {
					podmienka1 = true;
				}
				if ((zmena == hod1 || zmena == hod2 || zmena == hod1 + hod2) && zistiStlpec(x,y) -zmena == povStlpec) {
					podmienka2 = true;
				}
				}
				if (povStlpec == 24) {
					// From the blue bar the entered column is die-1, so the distance is the target
					// column plus 1.
					int zmena = zistiStlpec(x,y) + 1;
					if (hod1 != 0 && zmena == hod1 && poctyVPolickach[zmena - 1] >= -1) {
						
						podmienka1 = true;
						
					}
					if (hod2 != 0 && zmena == hod2 && poctyVPolickach[zmena - 1] >= -1) {
						podmienka1 = true;
					}
					if (hod1 != 0 && hod2 != 0 && zmena == hod1 + hod2 && poctyVPolickach[zmena - 1] >= -1) {
						podmienka1 = true;
					}
					if ((zmena == hod1 || zmena == hod2 || zmena == hod1 + hod2) &&
							zistiStlpec(x,y) == zmena - 1) {
						podmienka2 = true;
					}
					
						
					
					
				}
			}
			
			if (kolieska[tahane].getFarba().equals("white")) {
				int povStlpec = zistiStlpec(povodneXKoryt,povodneYKoryt);
				if (zistiStlpec(x,y) != 100 && povStlpec != 25) {
					// The distance is taken as an absolute value, so podmienka2 below is what
					// forces white downward. For example, white from 12 dropped on 15 gives zmena
					// 3, but 15+3 is not 12, so the drop is rejected.
					int zmena = Math.abs(zistiStlpec(x,y) - povStlpec);
					if ((zmena == hod1 || zmena == hod2 || zmena == hod1 + hod2) && povStlpec - zmena >= 0 && poctyVPolickach[povStlpec - zmena] <= 1) {
						podmienka1 = true;
					}
					if ((zmena == hod1 || zmena == hod2 || zmena == hod1 + hod2) && zistiStlpec(x,y) + zmena == povStlpec) {
						podmienka2 = true;
					}
				}
				if (zistiStlpec(x,y) != 100 && zistiStlpec(povodneXKoryt,povodneYKoryt) == 25) {
					// From the white bar the distance is 24 minus the target column.
					int zmena = 24 - zistiStlpec(x,y);
					if (hod1 != 0 && zmena == hod1 && poctyVPolickach[24 - hod1] <= 1) {
						podmienka1 = true;
					}
					if (hod2 != 0 && zmena == hod2 && poctyVPolickach[24 - hod2] <= 1) {
						podmienka1 = true;
					}
					if (hod1 != 0 && hod2 != 0 && zmena == hod1 + hod2 && poctyVPolickach[24 - hod1 - hod2] <= 1) {
						podmienka1 = true;
					}
					if ((zmena == hod1 || zmena == hod2 || zmena == hod1 + hod2) &&
							zistiStlpec(x,y) == 24 - zmena) {
						podmienka2 = true;
					}
					
				}
				}
				
				
	
	
	
			
			// Drops where zistiStlpec gives 100 are refused. The roll flags were cleared by the
			// click, so they are false here.
			if (bolVykonanyHod1 == false && bolVykonanyHod2 == false && 
					zistiStlpec(x,y) != 100 && podmienka1 && podmienka2) {
				// Uses up the die that matches the distance. With doubles the hod1 != hod2 guard
				// makes the first move clear hod2 and the second clear hod1. Using the sum clears
				// both dice and adds one extra move, so with the placement increment below the
				// turn ends.
				if (zistiStlpec(povodneXKoryt, povodneYKoryt) < 24) {
					if (Math.abs(zistiStlpec(x,y) - zistiStlpec(povodneXKoryt, povodneYKoryt)) == hod1 && 
							hod1 != hod2) {
						hod1 = 0;
					} 
					if (Math.abs(zistiStlpec(x,y) - zistiStlpec(povodneXKoryt, povodneYKoryt)) == hod2) {
						hod2 = 0;
					} 
					if (hod1 != 0 && hod2!= 0 && Math.abs(zistiStlpec(x,y) - 
							zistiStlpec(povodneXKoryt, povodneYKoryt)) == hod2 + hod1) {
						hod1 = 0;
						hod2 = 0;
						if (kolieska[tahane].getFarba().equals("blue")) {
							pocitadloModry++;
						}
						if (kolieska[tahane].getFarba().equals("white")) {
							pocitadloBiely++;
						}
					}
				} 
				if (zistiStlpec(povodneXKoryt, povodneYKoryt) == 24) {
					if (zistiStlpec(x,y) + 1 == hod1 && hod1 != hod2) {
						hod1 = 0;
						
					}
					if (zistiStlpec(x,y) + 1 == hod2) {
						hod2 = 0;
					}
					if (hod1 != 0 && hod2 != 0 && zistiStlpec(x,y) + 1 == hod1 + hod2) {
						hod1 = 0;
						hod2 = 0;
						pocitadloModry++;
					}
				}
				
				if (zistiStlpec(povodneXKoryt, povodneYKoryt) == 25) {
					if (zistiStlpec(x,y) ==  24- hod1 && hod1 != hod2) {
						hod1 = 0;
						
					}
					if (zistiStlpec(x,y) == 24 - hod2) {
						hod2 = 0;
					}
					if (hod1 != 0 && hod2 != 0 && zistiStlpec(x,y) == 24 - hod1 - hod2) {
						hod1 = 0;
						hod2 = 0;
						pocitadloBiely++;
					}
				}
				
				
				// Recounts with the dragged piece already in the drop column. A count of zero
				// there means it cancelled a single opponent piece.
				prepocitajPole();
				
				
				
				int [] suradnice = new int [2];
				
				if (Math.abs(poctyVPolickach[zistiStlpec(x, y)]) > 0) {
					// The moved piece is snapped into its stack. The move is counted only if the
					// snapped x differs from the starting x, so a piece that stays in its column
					// does not use up a move.
					suradnice = zaradDoSpravnehoStlpca(povodneXKoryt, povodneYKoryt, x, y, Math.abs(poctyVPolickach[zistiStlpec(x, y)]));
					
					
					if (suradnice[0] != povodneXKoryt) {
						if (kolieska[tahane].getFarba().equals("blue")) {
							poctyVPolickach[zistiStlpec(x, y)]++;
							pocitadloModry++;
						} else {
							poctyVPolickach[zistiStlpec(x, y)]--;
							pocitadloBiely++;
						}
					}
					kolieska[tahane].setXX(suradnice[0]);
					kolieska[tahane].setYY(suradnice[1]);
					kolieska[tahane].setPosition(suradnice[0], suradnice[1]);
					
					
				
					prepocitajPole();
					
				}
					
					// Hit: the lone opponent piece is moved to its bar, then the mover is snapped
					// into the freed column. This path counts the move once, at the bar step.
					if (poctyVPolickach[zistiStlpec(x,y)] == 0) {
						
						
						
						if (kolieska[tahane].getFarba().equals("blue")) {
							 // The hit white piece goes to (47,45), stacked by the white bar count
							 // in index 25. The loop moves only the first white piece found in the
							 // drop column.
							 suradnice = zaradDoSpravnehoStlpca(povodneXKoryt, povodneYKoryt, 47, 45, poctyVPolickach[25]);
							 
							 pocitadloModry++;
							// vyhodene koliesko supera sa presunie na bar
							for(int i = 0 ; i < kolieska.length; i++) {
								if (kolieska[i].getFarba().equals("white") && zistiStlpec(x, y) == zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY())) {
									kolieska[i].setXX(suradnice[0]);
									kolieska[i].setYY(suradnice[1]);
									kolieska[i].setPosition(suradnice[0], suradnice[1]);
									break;
								}
								
							}
							prepocitajPole();
							
							suradnice = zaradDoSpravnehoStlpca(povodneXKoryt, povodneYKoryt, x, y, Math.abs(poctyVPolickach[zistiStlpec(x, y)]));
							
							
							if (suradnice[0] != povodneXKoryt) {
								if (kolieska[tahane].getFarba().equals("blue")) {
									poctyVPolickach[zistiStlpec(x, y)]++;
								} else {
									poctyVPolickach[zistiStlpec(x, y)]--;
								}
							}
							kolieska[tahane].setXX(suradnice[0]);
							kolieska[tahane].setYY(suradnice[1]);
							kolieska[tahane].setPosition(suradnice[0], suradnice[1]);
							
							prepocitajPole();
							
						}
						
						
						
						
						if (kolieska[tahane].getFarba().equals("white")) {
							 // The hit blue piece goes to (47,555), stacked by the blue bar count
							 // in index 24.
							 suradnice = zaradDoSpravnehoStlpca(povodneXKoryt, povodneYKoryt, 47, 555, poctyVPolickach[24]);
							 
							 pocitadloBiely++;
							// vyhodene koliesko supera sa presunie na bar
							for(int i = 0 ; i < kolieska.length; i++) {
								if (kolieska[i].getFarba().equals("blue") && zistiStlpec(x, y) == zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY())) {
									kolieska[i].setXX(suradnice[0]);
									kolieska[i].setYY(suradnice[1]);
									kolieska[i].setPosition(suradnice[0], suradnice[1]);
									break;
								}
								
							}
							prepocitajPole();
							
							suradnice = zaradDoSpravnehoStlpca(povodneXKoryt, povodneYKoryt, x, y, Math.abs(poctyVPolickach[zistiStlpec(x, y)]));
							
							
							if (suradnice[0] != povodneXKoryt) {
								if (kolieska[tahane].getFarba().equals("blue")) {
									poctyVPolickach[zistiStlpec(x, y)]++;
								} else {
									poctyVPolickach[zistiStlpec(x, y)]--;
								}
							}
							kolieska[tahane].setXX(suradnice[0]);
							kolieska[tahane].setYY(suradnice[1]);
							kolieska[tahane].setPosition(suradnice[0], suradnice[1]);
							
							prepocitajPole();
							
						}
						
						
						
						
						
						
					}
					
				
		
					// If blue still has dice but no legal move and is not bearing off, the counter
					// is forced to 2 and the dice are cleared. The turn-end block further down
					// then finishes the handover.
					if (prvyHracVykonalKrok 	&& druhyHracVykonalKrok == false && nemaKamIst("blue") && !vsetkySuPriKonci("blue")) {
		
						remove(buttons[0]);
						remove(buttons[1]);
						remove(buttons[2]);
						pocitadloModry = 2;
						
						
						add(buttons[3]);
						
						for (int i = 0; i < pocitadloSipiekPos; i++) {
							remove(sipkyPos[i]);
						}
						prvyHracVykonalKrok = false;
						hod1 = 0;
						hod2 = 0;
					}
					
					if (druhyHracVykonalKrok 	&& prvyHracVykonalKrok == false && nemaKamIst("white") && ! vsetkySuPriKonci("white")) {
						
						remove(buttons[3]);
						remove(buttons[4]);
						remove(buttons[5]);
						pocitadloBiely = 2;
						
						
						add(buttons[0]);
						
						for (int i = 0; i < pocitadloSipiekPos; i++) {
							remove(sipkyPos[i]);
						}
						druhyHracVykonalKrok = false;
						hod1 = 0;
						hod2 = 0;
					}
					
					
					
				
				
				
			
				
				
			
			
				
			
			


			
			
			
			
			
			
			
			
			
			
			
			
			
			
			
		
			
			
			
				
				
					
				
				
				
					
			
				
				
			} else {
				// Invalid drop: the piece goes back where it started.
				kolieska[tahane].setXX(povodneXKoryt);
				kolieska[tahane].setYY(povodneYKoryt);
				kolieska[tahane].setPosition(povodneXKoryt, povodneYKoryt);
			}
			
			

			
			
			
			
			
			
			
			
			
			
			
			
			
			
			
			prepocitajPole();
			prekresliKolieska();
			// Redraws the mover's source arrows. This must run before tahane is reset, because it
			// reads the piece's colour.
			vykresliSipkyPossible(kolieska[tahane].getFarba());

			
		}
		if (tahane > -1) {
			tahane = -1;
		}
		
		// Blue's turn ends after two counted moves, or once both dice are used during blue's turn.
		// White's roll button appears and every piece is disabled until the next roll.
		if (pocitadloModry > 1 || (hod1 == 0 && hod2==0 	&& prvyHracVykonalKrok)) {
			
			
			remove(buttons[0]);
			remove(buttons[1]);
			remove(buttons[2]);
			pocitadloModry = 0;
			
			add(buttons[3]);
			
			for (int i = 0; i < pocitadloSipiekPos; i++) {
				remove(sipkyPos[i]);
			}
			prvyHracVykonalKrok = false;
			for (int i = 0; i < kolieska.length; i++) {
					kolieska[i].setPovolenyTah(false);
			}
			
			
			
		}
		if (pocitadloBiely > 1 || (hod1 == 0 && hod2 == 0 	&& druhyHracVykonalKrok)) {
			
			remove(buttons[3]);
			remove(buttons[4]);
			remove(buttons[5]);
			pocitadloBiely = 0;
			
			add(buttons[0]);
			
			for (int i = 0; i < pocitadloSipiekPos; i++) {
				remove(sipkyPos[i]);
			}
			druhyHracVykonalKrok = false;
			for (int i = 0; i < kolieska.length; i++) {
					kolieska[i].setPovolenyTah(false);
			}
			
			
		}
		
		
		
		
		
		
		prepocitajPole();
		// Recounts before the win check so the borne-off totals are current.
		jeVitaz();
		
	}
	
	/**
	 * Rebuilds every column count from the pieces' stored coordinates, adding one for blue and
	 * subtracting one for white. The white bar and white borne-off counts are then made positive
	 * so checks like "> 0" and "== 15" work for them.
	 */
	public void prepocitajPole() {
		
		for (int i = 0; i < poctyVPolickach.length; i++) {
			poctyVPolickach[i] = 0;
		}
		for (int i = 0; i < kolieska.length; i++) {
			if (kolieska[i].getFarba().equals("blue")) {
				poctyVPolickach[zistiStlpec(kolieska[i].getXX(),kolieska[i].getYY())]++;
			} else {
				poctyVPolickach[zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY())]--;
			}
		}
		
		poctyVPolickach[25] = Math.abs(poctyVPolickach[25]);
		poctyVPolickach[27] = Math.abs(poctyVPolickach[27]);
		
	}
	
	/**
	 * Enables every blue piece and disables every white one. druhyHracNaTahu does the reverse.
	 */
	public void prvyHracNaTahu() {
		for (int i = 0; i < kolieska.length; i++) {
			if (kolieska[i].getFarba().equals("blue")) {
				kolieska[i].setPovolenyTah(true);
			} else {
				kolieska[i].setPovolenyTah(false);
			}
		}
	}
	
	public void druhyHracNaTahu() {
		for (int i = 0; i < kolieska.length; i++) {
			if (kolieska[i].getFarba().equals("white")) {
				kolieska[i].setPovolenyTah(true);
			} else {
				kolieska[i].setPovolenyTah(false);
			}
		}
	}
	
	/**
	 * Lays out each column again from its count, spacing pieces 45 pixels apart or squeezing them
	 * into 180 pixels. Lower-half columns (0–11, 24, 27) start at y 555 and go up, and the rest
	 * start at 45 and go down; pieces keep their x, stacking in array order.
	 */
	public void prekresliKolieska() {
		
		for (int j = 0; j < poctyVPolickach.length; j++) {
			int pocet = Math.abs(poctyVPolickach[j]);
			
			int zmena = 45;
			
			if (pocet > 5) {
				zmena = 180 / (pocet - 1);
			}
			if (j < 12 || j == 24 || j == 27) {
			
			int novyY = 555;
			for (int i = 0; i < kolieska.length; i++) {
				if (zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY()) == j) {
					kolieska[i].setYY(novyY);
					kolieska[i].setPosition(kolieska[i].getXX(), novyY);
					novyY = novyY - zmena;
				}
			}
			}
			
			if (j > 11 && j != 24 && j != 27) {
				int novyY = 45;
				for (int i = 0; i < kolieska.length; i++) {
					if (zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY()) == j) {
						kolieska[i].setYY(novyY);
						kolieska[i].setPosition(kolieska[i].getXX(), novyY);
						novyY = novyY + zmena;
					}
				}
				}
			
			
		}
		
		
	}
	
	/**
	 * Clears all source arrows, then puts one arrow on each of the colour's columns that has a die
	 * target on the board which is not blocked. With pieces on the bar only the bar gets an arrow.
	 * Arrow variant 1 is for the lower half and 2 for the upper half, matching the stacking in
	 * prekresliKolieska.
	 */
	public void vykresliSipkyPossible(String farba) {
		
		for (int i = 0; i < sipkyPos.length; i++) {
			remove(sipkyPos[i]);
		}
		pocitadloSipiekPos = 0;
		
		if (farba.equals("blue")) {
			if (poctyVPolickach[24] == 0) {
				for (int i = 0; i < 24; i++) {
					if (poctyVPolickach[i] > 0) {
						if (i + hod1 < 24 && hod1 != 0 && poctyVPolickach[i+hod1] >= -1) {
							if (i < 12) {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,1);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							} else {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,2);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							}
							
							
						}else if (i + hod2 < 24 && hod2 != 0 && poctyVPolickach[i + hod2] >= -1) {
							if (i < 12) {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,1);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							} else {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,2);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							}
						}else if (i + hod1 + hod2 < 24 && (hod1 != 0 || hod2 != 0) && poctyVPolickach[i + hod1 + hod2] 
						>= -1) {
							if (i < 12) {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,1);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							} else {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,2);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							}
						}
					}
	 			}
				
				
			}
			if (poctyVPolickach[24] > 0) {
				sipkyPos[pocitadloSipiekPos] = vykresliSipku(24,1);
				add(sipkyPos[pocitadloSipiekPos]);
				pocitadloSipiekPos++;
			}
		}
		
		if (farba.equals("white")) {
			if (poctyVPolickach[25] == 0) {
				for (int i = 0; i < 24; i++) {
					if (poctyVPolickach[i] < 0) {
						if (i - hod1 >= 0 && hod1 != 0 && poctyVPolickach[i - hod1] <= 1) {
							if (i < 12) {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,1);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							} else {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,2);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							}
							
							
						}else if (i - hod2  >= 0 && hod2 != 0 && poctyVPolickach[i - hod2] <= 1) {
							if (i < 12) {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,1);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							} else {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,2);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							}
						}else if (i -hod2 - hod1 >= 0 && (hod1 != 0 || hod2 != 0) && 
								poctyVPolickach[i - hod1 - hod2] <= 1) {
							if (i < 12) {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,1);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							} else {
								sipkyPos[pocitadloSipiekPos] = vykresliSipku(i,2);
								add(sipkyPos[pocitadloSipiekPos]);
								pocitadloSipiekPos++;
							}
						}
					}
	 			}
				
				
			}
			if (poctyVPolickach[25] > 0) {
				sipkyPos[pocitadloSipiekPos] = vykresliSipku(25,2);
				add(sipkyPos[pocitadloSipiekPos]);
				pocitadloSipiekPos++;
			
			}
			
			}
		
	
			}
	
	/**
	 * Replaces the source arrows with up to three destination arrows for the piece at index
	 * tahane: one per unused die and one for their sum. Variant 3 marks lower-half columns and 4
	 * upper-half ones. Callers must reset pocitadloSipiekGo first, because arrows are appended
	 * from it.
	 */
	public void vykresliSipkyGo (int tahane) {
		for (int i = 0; i < pocitadloSipiekPos; i++) {
			remove(sipkyPos[i]);
		}
		pocitadloSipiekPos = 0;
		int stlpec = zistiStlpec(kolieska[tahane].getXX(),kolieska[tahane].getYY());
		if (kolieska[tahane].getFarba().equals("blue")) {
			if (stlpec != 24) {
				if (stlpec + hod1 < 24 && hod1 != 0 && poctyVPolickach[stlpec + hod1] >= -1) {
					if ((stlpec + hod1) < 12) {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec+hod1,3);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					} else {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec+hod1,4);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
						
					}
				}
				if (stlpec + hod2 < 24 && hod2 != 0 && poctyVPolickach[stlpec + hod2] >= -1) {
					if ((stlpec + hod2) < 12) {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec+hod2,3);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					}else {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec+hod2,4);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					}
				}
				if (stlpec + hod2 + hod1 < 24 && (hod1 != 0 || hod2 != 0) && poctyVPolickach[stlpec + hod1 + hod2] >= -1) {
					if (stlpec + hod1 + hod2 < 12) {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec+hod1+hod2,3);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					}else {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec+hod1+hod2,4);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					}
				}
				
				
			}
			// Blue entries from the bar land at columns 0–11, so they always use the lower-half
			// variant.
			if (stlpec == 24) {
				if (hod1 != 0 && poctyVPolickach[hod1 - 1] >= -1) {
					sipkyGo[pocitadloSipiekGo] = vykresliSipku(hod1-1,3);

					add(sipkyGo[pocitadloSipiekGo]);
					pocitadloSipiekGo++;
				}
				if (hod2 != 0 && poctyVPolickach[hod2 - 1] >= -1) {
					sipkyGo[pocitadloSipiekGo] = vykresliSipku(hod2-1,3);

					add(sipkyGo[pocitadloSipiekGo]);
					pocitadloSipiekGo++;
				} 
				if (hod1 != 0 && hod2 != 0 && poctyVPolickach[hod1+hod2-1] >= -1) {
					sipkyGo[pocitadloSipiekGo] = vykresliSipku(hod1+hod2-1,3);
					add(sipkyGo[pocitadloSipiekGo]);
					pocitadloSipiekGo++;
				}
				
			}
							
	
		}
		if (kolieska[tahane].getFarba().equals("white")) {
			if (stlpec != 25) {
				if (stlpec - hod1 >= 0 && hod1 != 0 && poctyVPolickach[stlpec - hod1] <= 1) {
					if ((stlpec - hod1) < 12) {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec-hod1,3);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					} else {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec-hod1,4);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
						
					}
				}
				if (stlpec - hod2 >= 0 && hod2 != 0 && poctyVPolickach[stlpec - hod2] <= 1) {
					if ((stlpec - hod2) < 12) {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec-hod2,3);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					}else {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec-hod2,4);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					}
				}
				if (stlpec - hod2 - hod1 >= 0 && (hod1 != 0 || hod2 != 0) && poctyVPolickach[stlpec - hod1 - hod2] <= 1) {
					if (stlpec - hod2 - hod1 < 12) {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec-hod2-hod1,3);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					}else {
						sipkyGo[pocitadloSipiekGo] = vykresliSipku(stlpec-hod1-hod2,4);
						add(sipkyGo[pocitadloSipiekGo]);
						pocitadloSipiekGo++;
					}
				}
				
				
			}
			// White entries from the bar land at 24-d, in the upper half, so they use variant 4.
			if (stlpec == 25) {
				if (poctyVPolickach[24 - hod1] <= 1) {
					sipkyGo[pocitadloSipiekGo] = vykresliSipku(24-hod1,4);
					add(sipkyGo[pocitadloSipiekGo]);
					pocitadloSipiekGo++;
				}
				if (poctyVPolickach[24 - hod2] <= 1) {
					sipkyGo[pocitadloSipiekGo] = vykresliSipku(24-hod2,4);
					add(sipkyGo[pocitadloSipiekGo]);
					pocitadloSipiekGo++;
				}
				if (poctyVPolickach[24 - hod1 - hod2] <= 1) {
					sipkyGo[pocitadloSipiekGo] = vykresliSipku(24-hod1-hod2,4);
					add(sipkyGo[pocitadloSipiekGo]);
					pocitadloSipiekGo++;
				}
				
			}
							
	
			
				
				
			}
		
		

		
		
		
		

		
	
	
	}
	
	/**
	 * Puts a single arrow in sipkyGo slot 0 at the borne-off area, without touching
	 * pocitadloSipiekGo. odstranSipkuGoKoncovu removes that same slot.
	 */
	public void vykresliSipkuGoKoncovu(String farba) {
		if (farba.equals("blue")) {
			sipkyGo[0] = vykresliSipku(26,4);
		}
		if (farba.equals("white")) {
			sipkyGo[0] = vykresliSipku(27,3);
		}
		add(sipkyGo[0]);
	}
	
	public void odstranSipkyGo() {
		
		for (int i = 0; i < pocitadloSipiekGo; i++) {
			remove(sipkyGo[i]);
		}
		pocitadloSipiekGo = 0;
	}
	
	public void odstranSipkuGoKoncovu () {
		remove(sipkyGo[0]);
		
	} 
	
	/**
	 * While a colour has pieces on its bar and it is that colour's turn, only those bar pieces
	 * stay movable.
	 */
	public void jeVyhodeneKoliesko () {
		
		
		if (poctyVPolickach[24] > 0 && prvyHracVykonalKrok == true) {
			
			for (int i = 0; i < kolieska.length; i++) {
				if (zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY()) == 24) {
					kolieska[i].setPovolenyTah(true);
				} else {
					kolieska[i].setPovolenyTah(false);
				}
			}
			
			
		}
		
		if (poctyVPolickach[25] > 0 && druhyHracVykonalKrok == true) {
			for (int i = 0; i < kolieska.length; i++) {
				if (zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY()) == 25) {
					kolieska[i].setPovolenyTah(true);
				} else {
					kolieska[i].setPovolenyTah(false);
				}
			}
			
		}
		
		
	}
	
	/**
	 * Returns true when the colour has no ordinary move for the unused dice; bearing off is not
	 * counted. It recounts first and returns false once both dice are used. With pieces on the bar
	 * only entry moves are tried, so other pieces are ignored.
	 */
	public boolean nemaKamIst (String farba) {
		prepocitajPole();
		if (hod1 == 0 && hod2 == 0 ) {
			
			return false; 
		}
		
		
		if (farba.equals("blue")) {
			if (poctyVPolickach[24] == 0) {
				for (int i = 0; i < 15; i++) {
					int stlpec = zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY());
					if (stlpec + hod1 < 24 && hod1 != 0 && poctyVPolickach[stlpec+hod1] >= -1) {
						return false;
					}else if (stlpec + hod2 < 24 && hod2 != 0 && poctyVPolickach[stlpec + hod2] >= -1) {
						return false;
					}else if (stlpec + hod1 + hod2 < 24 && hod1 != 0 && hod2 != 0 && 
							poctyVPolickach[stlpec + hod1 + hod2] 
							>= -1) {
						return false;
					}
				}
			}
				if (poctyVPolickach[24] >0) {
					if (hod1 != 0 && poctyVPolickach[hod1 - 1] >= -1) {
						
						return false;
						
					}else if (hod2 != 0 && poctyVPolickach[hod2 - 1] >= -1) {
						
						return false;
					}else if (hod1 != 0 && hod2 != 0 && poctyVPolickach[hod1+hod2-1] >= -1 ) {
						
						
						return false;
					}
				}
			
			
		}
		
		
		if (farba.equals("white")) {
			if (poctyVPolickach[25] == 0) {
				for (int i = 15; i < 30; i++) {
					int stlpec = zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY());
					// White pieces already borne off (column 27) are skipped. Blue pieces at 26
					// fail naturally, since 26 plus any die is past 23.
					if (stlpec != 27) {
					if (stlpec - hod1 >= 0 && hod1 != 0 && poctyVPolickach[stlpec-hod1] <= 1) {
						return false;
					}else if (stlpec - hod2 >= 0 &&hod2 != 0 && poctyVPolickach[stlpec - hod2] <= 1) {
						return false;
					}else if (stlpec - hod1 -hod2 >= 0 && hod1 != 0 && hod2 != 0 && 
							poctyVPolickach[stlpec - hod1 - hod2] 
							<= 1) {
						return false;
					}
					}
				}
			}
				if (Math.abs(poctyVPolickach[25]) > 0) {
					if (hod1 != 0 && poctyVPolickach[24 - hod1] <= 1) {
						return false;
					}else if (hod2 != 0 && poctyVPolickach[24 - hod2] <= 1) {
						return false;
					}else if (hod1 != 0 && hod2 != 0 && poctyVPolickach[24-hod1-hod2] <= 1 ) {
						return false;
						
					}
				}
			
			
		}
		
		
		
		return true;
	}

	/**
	 * True when every blue piece is at column 18 or above (including borne-off column 26), or
	 * every white piece is at column 5 or below or in 27. This is the condition for bearing off.
	 */
	public boolean vsetkySuPriKonci (String farba) {
		boolean podmienka = true;
		if (farba.equals("blue")) {
			for (int i = 0; i < 15; i++) {
				
				if (zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY()) < 18) {
					podmienka = false;
					break;
				}
			}
		}
		
		if (farba.equals("white")) {
			for (int i = 15; i < 30; i++) {
				
				if (zistiStlpec(kolieska[i].getXX(), kolieska[i].getYY()) > 5 &&  zistiStlpec(kolieska[i].getXX(), 
						kolieska[i].getYY()) != 27) {
					podmienka = false;
					break;
				}
			}
		}
		return podmienka;
		
		
	}
	
	
	/**
	 * A side wins when 15 pieces are in its borne-off count. Both turn flags are set so no roll
	 * box responds, the dice are cleared, buttons and arrows are removed, and the winner image is
	 * shown. mamVitaza then sends the next click to the menu.
	 */
	public void jeVitaz() {
		
		if (poctyVPolickach[26] == 15) {
			applause.playAsActionSound();
			
			prvyHracVykonalKrok = true;
			druhyHracVykonalKrok = true;
			pocitadloBiely = 0;
			pocitadloModry = 0;
			hod1 = 0;
			hod2 = 0;
			for (int i = 0; i < buttons.length; i++) {
				remove(buttons[i]);
			}
			for (int i = 0; i < sipkyPos.length; i++) {
				remove(sipkyPos[i]);
			}
			Turtle pomocna = new Turtle();
			add(pomocna);
			pomocna.setPosition(400, 300);
			pomocna.setShape(new ImageTurtleShape("Data", "Modry-hrac-vyhral.png"));
			mamVitaza = true;
			
			
		}
		
		if (poctyVPolickach[27] == 15) {
			prvyHracVykonalKrok = true;
			druhyHracVykonalKrok = true;
			applause.playAsActionSound();
			pocitadloBiely = 0;
			pocitadloModry = 0;
			hod1 = 0;
			hod2 = 0;
			for (int i = 0; i < buttons.length; i++) {
				remove(buttons[i]);
			}
			for (int i = 0; i < sipkyPos.length; i++) {
				remove(sipkyPos[i]);
			}
			Turtle pomocna = new Turtle();
			add(pomocna);
			pomocna.setPosition(400, 300);
			pomocna.setShape(new ImageTurtleShape("Data", "Biely-hrac-vyhral.png"));
			mamVitaza = true;
			
			
			
		}
		
	}
	
	
}
