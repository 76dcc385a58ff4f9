// Stand-in for AndEngine's Sprite (the engine is not rebuilt, nothing is drawn): a shape the size of its
// texture region.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.vbo.ISpriteVertexBufferObject;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Shape {
	private final ITextureRegion textureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
		textureRegion = pTextureRegion;
	}

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, ISpriteVertexBufferObject pSpriteVertexBufferObject) {
		// The vertex buffer object argument is ignored here, while AndEngine's Sprite draws with
		// the one it is given.
		this(pX, pY, pTextureRegion, (VertexBufferObjectManager) null);
	}

	public ITextureRegion getTextureRegion() {
		return textureRegion;
	}

	protected void preDraw(GLState pGLState, Camera pCamera) {
	}
}
