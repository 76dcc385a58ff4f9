// Stand-in for AndEngine's TextureRegion (no GPU here): the size of a picture in pixels.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	private float textureWidth;
	private final float textureHeight;

	public TextureRegion(float pTextureWidth, float pTextureHeight) {
		textureWidth = pTextureWidth;
		textureHeight = pTextureHeight;
	}

	@Override
	public float getWidth() {
		return textureWidth;
	}

	@Override
	public float getHeight() {
		return textureHeight;
	}

	@Override
	public void setTextureWidth(float pTextureWidth) {
		textureWidth = pTextureWidth;
	}
}
