// Stand-in for AndEngine's TiledTextureRegion (no GPU here): a picture cut into columns and rows of equal tiles.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int tileCount;

	public TiledTextureRegion(float pTextureWidth, float pTextureHeight, int pTileColumns, int pTileRows) {
		super(pTextureWidth / pTileColumns, pTextureHeight / pTileRows);
		tileCount = pTileColumns * pTileRows;
	}

	@Override
	public int getTileCount() {
		return tileCount;
	}
}
