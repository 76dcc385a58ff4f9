// Stand-in for AndEngine's Font (no GPU here, so no glyph texture is made): a typeface at a size, with the Paint
// that measures text in it.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint paint = new Paint();

	public Font(Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		paint.setTypeface(pTypeface);
		paint.setTextSize(pSize);
		paint.setAntiAlias(pAntiAlias);
		paint.setColor(pColor);
	}

	public Paint getPaint() {
		return paint;
	}

	public void load() {
	}
}
