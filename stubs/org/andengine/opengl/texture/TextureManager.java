// Stand-in for AndEngine's TextureManager: GPU textures are renderer work, not rebuilt here; each texture keeps
// its own loaded state.
package org.andengine.opengl.texture;

public class TextureManager {
}
