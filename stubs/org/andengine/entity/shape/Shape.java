// Stand-in for AndEngine's Shape (the engine is not rebuilt, so the blend function is not used): a sized entity
// that can be touched and checked for collision with axis-aligned boxes in scene coordinates.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements ITouchArea {

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= getWidth() && local[1] >= 0 && local[1] <= getHeight();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * AndEngine tests the transformed outlines; this compares only the boxes spanned by two mapped
	 * corners.
	 */
	public boolean collidesWith(IEntity pOther) {
		float[] min = convertLocalToSceneCoordinates(0, 0);
		float[] max = convertLocalToSceneCoordinates(getWidth(), getHeight());
		float[] otherMin = pOther.convertLocalToSceneCoordinates(0, 0);
		float[] otherMax = pOther.convertLocalToSceneCoordinates(pOther.getWidth(), pOther.getHeight());
		return min[0] < otherMax[0] && otherMin[0] < max[0] && min[1] < otherMax[1] && otherMin[1] < max[1];
	}
}
