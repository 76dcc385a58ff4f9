// Stand-in for AndEngine's VertexBufferObjectManager: vertex buffers are renderer work, not rebuilt here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
