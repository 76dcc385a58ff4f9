// Stand-in for AndEngine's ITextureAtlasBuilder (no GPU here, so nothing is packed).
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {

	class TextureAtlasBuilderException extends Exception {
	}
}
