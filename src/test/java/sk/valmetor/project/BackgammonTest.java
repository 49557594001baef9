/*
 * Drives the Backgammon game end to end through Swing. Each test either starts the real window or
 * builds a Hra directly, then sends synthetic mouse events on the event thread. It reads and sets
 * private game state by reflection and checks pixels rendered off-screen. Layouts give one column
 * per checker: 0–11 on the bottom row right to left, 12–23 on the top row left to right, 24 and 25
 * at x 47, 26 and 27 at x 753. poloz turns these into pixel positions, and hod overwrites the
 * random dice so that moves are repeatable.
 */
package sk.valmetor.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import sk.valmetor.jpaz2.JPAZWindow;
import sk.valmetor.jpaz2.Pane;

class BackgammonTest {
	/**
	 * Plain 0xRRGGBB values, comparable with farba because it strips the alpha byte.
	 */
	static final int MODRA = 0x0000FF, BIELA = 0xFFFFFF, SIVA = 0xD3D3D3, ORANZOVA = 0xFFA500, ZLATA = 0xFFD700,
			ZLTA = 0xFFFF00, ZELENA = 0x00C000;
	/**
	 * Pixel x of columns 0 to 11, right to left. The wider step from 448 to 350 skips the middle
	 * of the board. The top row reuses the array mirrored, so column 23 sits at X[0].
	 */
	static final int[] X = {691, 642, 594, 545, 497, 448, 350, 301, 253, 204, 156, 108};
	// stlpce 30 kolieskov v poradi z priebehHry.txt: 15 modrych, potom 15 bielych
	static final int[] START = {0, 0, 11, 11, 11, 11, 11, 16, 16, 16, 18, 18, 18, 18, 18,
			23, 23, 12, 12, 12, 12, 12, 7, 7, 7, 5, 5, 5, 5, 5};

	/**
	 * Given a Class, this reads a static field of that class. Otherwise only fields declared by
	 * the object's own runtime class are found, not inherited ones, and an unknown name throws
	 * NoSuchFieldException.
	 */
	static Object pole(Object objekt, String meno) throws Exception {
		Field f = (objekt instanceof Class ? (Class<?>) objekt : objekt.getClass()).getDeclaredField(meno);
		f.setAccessible(true);
		return f.get(objekt);
	}

	/**
	 * Always looks on objekt.getClass(), so only instance fields can be set. Field.set unboxes an
	 * Integer into an int field.
	 */
	static void nastav(Object objekt, String meno, Object hodnota) throws Exception {
		Field f = objekt.getClass().getDeclaredField(meno);
		f.setAccessible(true);
		f.set(objekt, hodnota);
	}

	/**
	 * invokeAndWait returns only after the handlers have run on the Swing thread, so the next
	 * assertion sees their effect.
	 */
	static void mys(Pane pane, int id, int x, int y) throws Exception {
		SwingUtilities.invokeAndWait(() -> pane.dispatchEvent(new MouseEvent(pane, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	/**
	 * Same event order as a real click.
	 */
	static void klik(Pane pane, int x, int y) throws Exception {
		mys(pane, MouseEvent.MOUSE_PRESSED, x, y);
		mys(pane, MouseEvent.MOUSE_RELEASED, x, y);
		mys(pane, MouseEvent.MOUSE_CLICKED, x, y);
	}

	/**
	 * A single drag event jumps straight to the target, so handlers see no intermediate positions.
	 */
	static void tahaj(Pane pane, int x1, int y1, int x2, int y2) throws Exception {
		mys(pane, MouseEvent.MOUSE_PRESSED, x1, y1);
		mys(pane, MouseEvent.MOUSE_DRAGGED, x2, y2);
		mys(pane, MouseEvent.MOUSE_RELEASED, x2, y2);
	}

	/**
	 * Paints into a fresh 800×600 image instead of reading the screen. setSize gives the area to a
	 * pane that was never laid out in a window, which would otherwise be 0 × 0.
	 */
	static int farba(Pane pane, int x, int y) throws Exception {
		BufferedImage obraz = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		pane.setSize(800, 600);
		SwingUtilities.invokeAndWait(() -> pane.paint(obraz.getGraphics()));
		return obraz.getRGB(x, y) & 0xFFFFFF;
	}

	static JPAZWindow okno() throws Exception {
		return (JPAZWindow) pole(Backgammon.class, "mainWindow");
	}

	// Pocka na koniec prechodu medzi obrazovkami a vrati, co okno ukazuje.
	static Pane obsah() throws Exception {
		// The sleep has to outlast the screen transition. The JPAZWindow stub swaps the content
		// pane only halfway through, so returning earlier could give the old screen.
		Thread.sleep(1700);
		// The empty task waits for events already queued on the Swing thread, such as a last timer
		// tick.
		SwingUtilities.invokeAndWait(() -> {});
		return (Pane) okno().getContentPane();
	}

	/**
	 * On columns 0–23, blue counts are positive and white ones negative (the start layout gives -5
	 * on column 12).
	 */
	static int[] polia(Hra hra) throws Exception {
		return (int[]) pole(hra, "poctyVPolickach");
	}

	// Postavi kolieska do danych stlpcov a hra ich prepocita a preskladá ako po tahu.
	static void poloz(Hra hra, int[] stlpce) throws Exception {
		Koliesko[] kolieska = (Koliesko[]) pole(hra, "kolieska");
		for (int i = 0; i < 30; i++) {
			int s = stlpce[i];
			// Example: column 16 is on the top row, so x = X[23 - 16] = X[7] = 301 and y = 45.
			kolieska[i].setXX(s < 12 ? X[s] : s < 24 ? X[23 - s] : s < 26 ? 47 : 753);
			kolieska[i].setYY(s < 12 || s == 24 || s == 27 ? 555 : 45);
		}
		// The game recounts the columns from the pixel positions just set, then redraws the
		// checkers.
		hra.prepocitajPole();
		hra.prekresliKolieska();
	}

	/**
	 * x picks the roll button: 650 on the right, 150 on the left. A value of 0 marks a die as
	 * spent; hod1 drops to 0 after its move in tahNaVolnyStlpecNieNaObsadeny.
	 */
	static void hod(Hra hra, int x, int hod1, int hod2) throws Exception {
		klik(hra, x, 300);
		nastav(hra, "hod1", hod1);
		nastav(hra, "hod2", hod2);
	}

	/**
	 * Arguments come in pairs of checker index and new column. For example, start(15, 1) moves the
	 * first white checker from 23 to column 1. An odd count of arguments throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static int[] start(int... zmeny) {
		// The clone leaves the shared START untouched between tests.
		int[] stlpce = START.clone();
		for (int i = 0; i < zmeny.length; i += 2) {
			stlpce[zmeny[i]] = zmeny[i + 1];
		}
		return stlpce;
	}

	@Test
	void startOtvoriMenu() throws Exception {
		Backgammon.main(null);
		Pane menu = obsah();
		assertEquals("Backgammon", okno().getTitle());
		assertTrue(menu instanceof Menu);
		assertEquals(ZLATA, farba(menu, 400, 420));
		assertNotEquals(ZLATA, farba(menu, 400, 300));
	}

	@Test
	void hratOtvoriPociatocnyStav() throws Exception {
		Backgammon.main(null);
		// A click at (600, 420) leaves the menu showing; only (300, 400) opens PociatocnyStav.
		klik(obsah(), 600, 420);
		assertTrue(obsah() instanceof Menu);
		klik(obsah(), 300, 400);
		assertTrue(obsah() instanceof PociatocnyStav);
	}

	@Test
	void pociatocnyHodUrciZaciatocnika() throws Exception {
		Backgammon.main(null);
		klik(obsah(), 400, 420);
		Pane stav = obsah();
		assertEquals(MODRA, farba(stav, 691, 555));
		assertEquals(BIELA, farba(stav, 691, 90));
		// Rounds repeat until the game sets bolNajdeny. In each round the right side rolls first,
		// and the left button must be orange before the left side rolls.
		while (!(boolean) pole(stav, "bolNajdeny")) {
			klik(stav, 650, 300);
			assertEquals(SIVA, farba(stav, 550, 300));
			assertEquals(ORANZOVA, farba(stav, 150, 300));
			klik(stav, 150, 300);
			assertEquals(SIVA, farba(stav, 250, 300));
		}
		int vitaz = (int) pole(stav, "vitaz");
		assertEquals(vitaz == 1, (int) pole(stav, "prvyHrac") > (int) pole(stav, "druhyHrac"));
		boolean text = false;
		// A white pixel anywhere along row 297 shows that text was printed.
		for (int x = 320; x < 480; x++) {
			text |= farba(stav, x, 297) == BIELA;
		}
		assertTrue(text);
		klik(stav, 400, 100);
		Pane hra = obsah();
		assertTrue(hra instanceof Hra);
		assertEquals(ORANZOVA, farba(hra, vitaz == 1 ? 650 : 150, 300));
	}

	@Test
	void hodUkazeKockyAMozneTahy() throws Exception {
		Hra hra = new Hra(1);
		klik(hra, 650, 300);
		assertEquals(SIVA, farba(hra, 550, 300));
		assertEquals(SIVA, farba(hra, 500, 300));
		assertEquals(ZLTA, farba(hra, 108, 325));
		assertNotEquals(ORANZOVA, farba(hra, 650, 300));
	}

	@Test
	void tahNaVolnyStlpecNieNaObsadeny() throws Exception {
		Hra hra = new Hra(1);
		// With dice 1 and 5 from column 0, column 1 (0+1) and column 6 at x 350 (1+5) light green.
		// Column 5 at x 448 does not, because five white checkers hold it.
		hod(hra, 650, 1, 5);
		mys(hra, MouseEvent.MOUSE_PRESSED, 691, 510);
		assertEquals(ZELENA, farba(hra, 642, 325));
		assertEquals(ZELENA, farba(hra, 350, 325));
		assertNotEquals(ZELENA, farba(hra, 448, 325));
		tahaj(hra, 691, 510, 448, 555);
		assertEquals(2, polia(hra)[0]);
		tahaj(hra, 691, 510, 642, 555);
		assertEquals(1, polia(hra)[0]);
		assertEquals(1, polia(hra)[1]);
		assertEquals(0, (int) pole(hra, "hod1"));
		// This moves from column 11 to the top row at x 301, which is column 16: 11 + 5 = 16, so
		// the column grows from 3 checkers to 4.
		tahaj(hra, 108, 375, 301, 45);
		assertEquals(4, polia(hra)[16]);
		// Once both dice are used, the left button turns orange, meaning the turn has passed.
		assertEquals(ORANZOVA, farba(hra, 150, 300));
	}

	@Test
	void vyhodenieAVstupZBaru() throws Exception {
		Hra hra = new Hra(1);
		// The first white checker stands alone on column 1, so the 1 hits it; it goes to 25, and
		// hod2 is still 2.
		poloz(hra, start(15, 1));
		hod(hra, 650, 1, 2);
		tahaj(hra, 691, 510, 642, 555);
		assertEquals(1, polia(hra)[1]);
		assertEquals(1, polia(hra)[25]);
		assertEquals(2, (int) pole(hra, "hod2"));
		tahaj(hra, 642, 555, 545, 555);
		assertEquals(1, polia(hra)[3]);
		hod(hra, 150, 1, 2);
		// White drags from column 12 to column 10 while one of its checkers is on 25. The count
		// stays -5, so the move is refused.
		tahaj(hra, 108, 225, 156, 555);
		assertEquals(-5, polia(hra)[12]);
		mys(hra, MouseEvent.MOUSE_PRESSED, 47, 45);
		assertEquals(ZELENA, farba(hra, 642, 265));
		tahaj(hra, 47, 45, 642, 45);
		assertEquals(0, polia(hra)[25]);
		assertEquals(-1, polia(hra)[22]);
	}

	@Test
	void vyvedenieAzKedSuVsetkyDoma() throws Exception {
		Hra hra = new Hra(1);
		// All blue checkers are moved to column 23 and the two white ones from there to 0. From 23
		// every die value from 1 to 6 bears a checker off, so the roll stays random.
		int[] stlpce = start(15, 0, 16, 0);
		Arrays.fill(stlpce, 0, 15, 23);
		poloz(hra, stlpce);
		klik(hra, 650, 300);
		mys(hra, MouseEvent.MOUSE_PRESSED, 691, 213);
		assertEquals(ZELENA, farba(hra, 753, 265));
		tahaj(hra, 691, 213, 753, 100);
		assertEquals(1, polia(hra)[26]);

		hra = new Hra(1);
		// One blue checker now waits on column 10, so even a 6 cannot bear off from 23.
		stlpce = start(14, 10, 15, 16, 16, 16, 17, 0, 18, 0, 19, 0, 20, 0, 21, 0);
		Arrays.fill(stlpce, 0, 14, 23);
		poloz(hra, stlpce);
		hod(hra, 650, 0, 6);
		tahaj(hra, 691, 214, 753, 100);
		assertNotEquals(ZELENA, farba(hra, 753, 265));
		assertEquals(0, polia(hra)[26]);
	}

	@Test
	void vyhraAzPotomMenu() throws Exception {
		Backgammon.main(null);
		Backgammon.startGame(1);
		Hra hra = (Hra) obsah();
		// Fourteen blue checkers are already on 26 and the last one is on 23. Bearing it off with
		// any roll wins, and the win shows a blue pixel at (400, 300).
		int[] stlpce = start(14, 23, 15, 0, 16, 0);
		Arrays.fill(stlpce, 0, 14, 26);
		poloz(hra, stlpce);
		klik(hra, 650, 300);
		tahaj(hra, 691, 45, 753, 230);
		assertEquals(MODRA, farba(hra, 400, 300));
		klik(hra, 400, 300);
		assertTrue(obsah() instanceof Menu);
	}

	@Test
	void tahPrechodiKedNieJeKamIst() throws Exception {
		Hra hra = new Hra(1);
		// White holds columns 16 and 17 with two checkers each. With 1 and 6, 10+6 = 16 is
		// blocked. After 10→11, the 6 would reach 17, also blocked, and column 23 cannot bear off
		// while a checker stays on 11. So the 6 is dropped and the turn passes.
		int[] stlpce = start(14, 10, 15, 16, 16, 16, 17, 17, 18, 17, 19, 0, 20, 0, 21, 0);
		Arrays.fill(stlpce, 0, 14, 23);
		poloz(hra, stlpce);
		hod(hra, 650, 1, 6);
		tahaj(hra, 156, 555, 108, 555);
		assertEquals(1, polia(hra)[11]);
		assertEquals(ORANZOVA, farba(hra, 150, 300));
	}

	@Test
	void zistiStlpecHranice() {
		HraciaKocka kocka = new HraciaKocka();
		assertEquals(0, kocka.zistiStlpec(691, 555));
		assertEquals(11, kocka.zistiStlpec(108, 375));
		assertEquals(12, kocka.zistiStlpec(108, 45));
		assertEquals(23, kocka.zistiStlpec(691, 225));
		assertEquals(24, kocka.zistiStlpec(47, 555));
		assertEquals(25, kocka.zistiStlpec(47, 45));
		assertEquals(26, kocka.zistiStlpec(753, 45));
		assertEquals(27, kocka.zistiStlpec(753, 555));
		assertEquals(100, kocka.zistiStlpec(400, 300));
	}
}
