// Stand-in for AndEngine's ITexture (no GPU here): a texture that can be loaded to and unloaded from hardware.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();

	boolean isLoadedToHardware();
}
