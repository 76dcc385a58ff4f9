// Stand-in for AndEngine's BitmapTextureAtlas (no GPU here): loading and unloading keep state only.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private boolean loadedToHardware;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}

	@Override
	public void load() {
		// Sets a flag only, while AndEngine's load queues the atlas in its TextureManager.
		loadedToHardware = true;
	}

	@Override
	public void unload() {
		loadedToHardware = false;
	}

	@Override
	public boolean isLoadedToHardware() {
		return loadedToHardware;
	}
}
