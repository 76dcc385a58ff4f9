/*
 * Kinematic platform that glides back and forth along a diagonal around its spawn point, moving at
 * the same speed on both axes. createPhysics picks a random starting direction, builds the body
 * and registers a per-frame handler. That handler flips the velocity once the sprite is more than
 * 75 units past the spawn point on both axes at once.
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

public class DiagonalPlatform extends Platform {

	private float maxMovement;
	private Vector2 initVelocity;
	
	public DiagonalPlatform(float pX, float pY, ITextureRegion region,
			VertexBufferObjectManager vbo, PhysicsWorld physicsWorld,
			Camera camera) {
		super(pX, pY, region, vbo, physicsWorld, camera);
		maxMovement = 75;
		initVelocity = new Vector2(5.0f, 5.0f);
	}
	
	@Override
	public void createPhysics() {
		final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1,  0,  0);
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.KinematicBody, FIXTURE_DEF);
		body.setUserData("platform");
		// This overrides the constructor's default, so the start direction is a coin flip between
		// +5,+5 and -5,-5.
		setVelocityAndMovement();
		body.setLinearVelocity(initVelocity);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
		
		this.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Both axes must be past the bound. Because an absolute velocity is set rather
				// than the current one negated, repeating this on every frame while out of range
				// has no further effect.
				if (getX() < pX-maxMovement && getY() < pY-maxMovement) {
					body.setLinearVelocity(5.0f, 5.0f);
				}
				if (getX() > pX+maxMovement && getY() > pY+maxMovement) {
					body.setLinearVelocity(-5.0f, -5.0f);
				}			
			}
		});		
	}
	
	private void setVelocityAndMovement() {
		int val = new Random().nextInt(2);
		
		switch(val) {
		case 0:
			initVelocity = new Vector2(5.0f, 5.0f);
			break;
		case 1:
			initVelocity = new Vector2(-5.0f, -5.0f);
			break;
		default:
		}
	}
}
