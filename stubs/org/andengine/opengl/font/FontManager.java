// Stand-in for AndEngine's FontManager: glyph textures are renderer work, not rebuilt here.
package org.andengine.opengl.font;

public class FontManager {
}
