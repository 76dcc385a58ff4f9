// Stand-in for AndEngine's ISpriteVertexBufferObject: vertex buffers are renderer work, not rebuilt here.
package org.andengine.entity.sprite.vbo;

public interface ISpriteVertexBufferObject {
}
