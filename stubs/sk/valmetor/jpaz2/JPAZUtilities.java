// Stand-in for the JPAZ2 graphics library (sk.valmetor.jpaz2): only what the game calls, written from its calls.
package sk.valmetor.jpaz2;

import java.io.InputStream;

public class JPAZUtilities {

	public static InputStream getResourceAsStream(String name) {
		return JPAZUtilities.class.getResourceAsStream(name);
	}
}
