// Stand-in for the JPAZ2 graphics library (sk.valmetor.jpaz2): only what the game calls, written from its calls.
package sk.valmetor.jpaz2;

public enum TransitionEffect {
	FADE_OUT_WHITE_FADE_IN, FADE_OUT_BLACK_FADE_IN
}
