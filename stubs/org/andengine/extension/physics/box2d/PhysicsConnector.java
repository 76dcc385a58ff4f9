// Stand-in for AndEngine's Box2D extension PhysicsConnector (the engine is not rebuilt): after each physics step
// copies a gdx-box2d body's position, in metres at 32 pixels each, and its angle when asked, to an entity.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

public class PhysicsConnector implements IUpdateHandler {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	private final IEntity entity;
	private final Body body;
	private final boolean updatePosition;
	private final boolean updateRotation;

	public PhysicsConnector(IEntity pEntity, Body pBody, boolean pUdatePosition, boolean pUpdateRotation) {
		entity = pEntity;
		body = pBody;
		updatePosition = pUdatePosition;
		updateRotation = pUpdateRotation;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (updatePosition) {
			Vector2 position = body.getPosition();
			entity.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT, position.y * PIXEL_TO_METER_RATIO_DEFAULT);
		}
		if (updateRotation) {
			entity.setRotation(-MathUtils.radiansToDegrees * body.getAngle());
		}
	}

	@Override
	public void reset() {
	}
}
