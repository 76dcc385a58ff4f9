/*
 * Kinematic platform that moves up and down around its spawn y, with a speed and range drawn at
 * random when its physics are created. Its body starts with a negative y velocity, so the sprite's
 * y first falls to the lower bound. A per-frame handler then reverses the velocity at each bound
 * in turn.
 */
package com.galdavel.minimalrun.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MovingVerticalPlatform extends Platform {

	private float maxMovementY;
	private Vector2 initVelocity;
	/**
	 * These hold which bound triggered the last reversal, so a sprite that lingers past that bound
	 * across frames is not flipped twice.
	 */
	private boolean down,up;
	
	public MovingVerticalPlatform(float pX, float pY, ITextureRegion region,
			VertexBufferObjectManager vbo, PhysicsWorld physicsWorld,
			Camera camera) {
		super(pX, pY, region, vbo, physicsWorld, camera);
		maxMovementY = 75;
		initVelocity = new Vector2(0.0f, -3.0f);
		down = false;
		up = false;
	}
	
	@Override
	public void createPhysics() {
		final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1,  0,  0);
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.KinematicBody, FIXTURE_DEF);
		body.setUserData("platform");
		// This replaces the constructor's -3 and 75 with one of three speeds and one of three
		// ranges, chosen independently, for nine pairs in all.
		setVelocityAndMovement();
		body.setLinearVelocity(initVelocity);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
		
		this.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (getY() < pY-maxMovementY && !down) {
					down = true;
					up = false;
					// Negating y keeps the chosen speed: with -6, passing pY-maxMovementY sets the
					// velocity to +6.
					body.setLinearVelocity(0.0f, body.getLinearVelocity().y*-1);
				}
				else if (getY() > pY+maxMovementY && !up) {
					up = true;
					down = false;
					body.setLinearVelocity(0.0f, body.getLinearVelocity().y*-1);
				}			
			}
		});		
	}

	private void setVelocityAndMovement() {
		Random random = new Random();
		
		// Select velocity
		int val = random.nextInt(3);
		switch(val) {
		case 0:
			initVelocity = new Vector2(0.0f, -5.0f);
			break;
		case 1:
			initVelocity = new Vector2(0.0f, -6.0f);
			break;
		case 2:
			initVelocity = new Vector2(0.0f, -7.0f);
			break;
		}
		
		// select maximum distance
		int val2 = random.nextInt(3);
		switch(val2) {
			case 0:
				maxMovementY = 75;
				break;
			case 1:
				maxMovementY = 100;
				break;
			case 2:
				maxMovementY = 110;
				break;
		}
	}
}
