// Stand-in for AndEngine's Color (the engine is not rebuilt): red, green, blue and alpha from 0 to 1.
package org.andengine.util.adt.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1, 1);
	public static final Color BLACK = new Color(0, 0, 0, 1);

	private final float red;
	private final float green;
	private final float blue;
	private final float alpha;

	public Color(float pRed, float pGreen, float pBlue, float pAlpha) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
		alpha = pAlpha;
	}

	public float getAlpha() {
		return alpha;
	}
}
