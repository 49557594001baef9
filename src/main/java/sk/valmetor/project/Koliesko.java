/*
 * A turtle that also stores a pixel position (xx, yy), a color string and a flag, which is read
 * and written through getPovolenyTah and setPovolenyTah. The stored position is kept apart from
 * the turtle's own position and is not applied to it here.
 */
package sk.valmetor.project;

import sk.valmetor.jpaz2.Turtle;

public class Koliesko extends Turtle {
	private int xx;
	private int yy;
	private String farba;
	private boolean povolene;
	
	public Koliesko(int x, int y, String farba, boolean povolene) {
		this.xx = x;
		this.yy = y;
		this.farba = farba;
		this.povolene = povolene;
	}

	public int getXX() {
		return xx;
	}

	public void setXX(int x) {
		this.xx = x;
	}

	public int getYY() {
		return yy;
	}

	public void setYY(int y) {
		this.yy = y;
	}

	public String getFarba() {
		return farba;
	}

	public void setFarba(String farba) {
		this.farba = farba;
	}

	public boolean getPovolenyTah() {
		return povolene;
	}

	public void setPovolenyTah(boolean povoleny) {
		this.povolene = povoleny;
	}

	
	
}
