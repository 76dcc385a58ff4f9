// Stand-in for AndEngine's FontFactory (no GPU here): loads the typeface of a font asset under the base path;
// a missing asset throws.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	public static Font createStrokeFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath,
			float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth, int pStrokeColor) {
		// Stroke is ignored; AndEngine outlines the glyphs.
		return new Font(Typeface.createFromAsset(pAssetManager, assetBasePath + pAssetPath), pSize, pAntiAlias, pColor);
	}
}
