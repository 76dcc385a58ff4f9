// Stand-in for AndEngine's ITextureRegion (no GPU here): the size of a picture in pixels.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

	void setTextureWidth(float pTextureWidth);
}
