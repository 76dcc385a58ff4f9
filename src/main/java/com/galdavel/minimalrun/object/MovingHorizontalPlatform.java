/*
 * Kinematic platform that shuttles left and right within 75 units of its spawn x. It starts moving
 * left at speed 4, and a per-frame handler reverses the horizontal velocity each time the sprite
 * passes one of the bounds.
 */
package com.galdavel.minimalrun.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MovingHorizontalPlatform extends Platform {
	
	private final float maxMovementX;
	private Vector2 initVelocity;
	/**
	 * These record which bound caused the last reversal, so a sprite still past that bound on the
	 * following frames is not flipped back toward it.
	 */
	private boolean left, right;
	
	public MovingHorizontalPlatform(float pX, float pY, ITextureRegion region,
			VertexBufferObjectManager vbo, PhysicsWorld physicsWorld,
			Camera camera) {
		super(pX, pY, region, vbo, physicsWorld, camera);
		maxMovementX = 75;
		initVelocity = new Vector2(-4.0f, 0.0f);
		left = false;
		right = false;
	}
	
	@Override
	public void createPhysics() {
		final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1,  0,  0);
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.KinematicBody, FIXTURE_DEF);
		body.setUserData("platform");
		initVelocity = new Vector2(-4.0f, 0.0f);
		body.setLinearVelocity(initVelocity);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
		
		this.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (getX() < pX-maxMovementX && !left) {
					left = true;
					right = false;
					// Negating the current x keeps the speed: for example, -4 becomes 4 on passing
					// pX-75. The left flag then blocks another flip until the right bound is
					// reached.
					body.setLinearVelocity(body.getLinearVelocity().x*-1, 0.0f);
				}
				if (getX() > pX+maxMovementX && !right) {
					right = true;
					left = false;
					body.setLinearVelocity(body.getLinearVelocity().x*-1, 0.0f);
				}			
			}
		});		
	}
}
