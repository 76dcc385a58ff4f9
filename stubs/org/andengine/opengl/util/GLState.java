// Stand-in for AndEngine's GLState: GL state is renderer work, not rebuilt here, so this does nothing.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
