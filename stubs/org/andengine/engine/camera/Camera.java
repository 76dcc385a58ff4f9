// Stand-in for AndEngine's Camera (the engine is not rebuilt, nothing is drawn): the part of the scene in view,
// which can follow an entity's centre, and the HUD shown over it.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
	private float xMin;
	private float yMin;
	private final float width;
	private final float height;
	private IEntity chaseEntity;
	private HUD hud;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		xMin = pX;
		yMin = pY;
		width = pWidth;
		height = pHeight;
	}

	public float getXMin() {
		return xMin;
	}

	public float getYMin() {
		return yMin;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getCenterX() {
		return xMin + width / 2;
	}

	public float getCenterY() {
		return yMin + height / 2;
	}

	public void setCenter(float pCenterX, float pCenterY) {
		xMin = pCenterX - width / 2;
		yMin = pCenterY - height / 2;
	}

	public void setChaseEntity(IEntity pChaseEntity) {
		chaseEntity = pChaseEntity;
	}

	public HUD getHUD() {
		return hud;
	}

	public void setHUD(HUD pHUD) {
		hud = pHUD;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (chaseEntity != null) {
			float[] center = chaseEntity.getSceneCenterCoordinates();
			setCenter(center[0], center[1]);
		}
		if (hud != null) {
			hud.onUpdate(pSecondsElapsed);
		}
	}
}
