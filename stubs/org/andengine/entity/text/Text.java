// Stand-in for AndEngine's Text (the engine is not rebuilt, no glyphs are drawn): keeps its string and takes
// the size that its font measures for it.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Shape {
	private final Font font;
	private CharSequence text;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		font = pFont;
		setText(pText);
	}

	public CharSequence getText() {
		return text;
	}

	/**
	 * Unlike AndEngine, this stub enforces no character limit.
	 */
	public void setText(CharSequence pText) {
		text = pText;
		setSize(font.getPaint().measureText(pText.toString()), font.getPaint().getFontSpacing());
	}
}
