/*
 * Base platform: a sprite that remembers its spawn point and gets a static Box2D box body only
 * when createPhysics is called. The body is tagged "platform" and has density 1 with no bounce or
 * friction. Subclasses replace createPhysics to make moving or differently tagged bodies, and the
 * moving ones use the stored spawn point as the centre of their motion.
 */
package com.galdavel.minimalrun.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Platform extends Sprite {

	protected Body body;
	protected PhysicsWorld physicsWorld;
	protected Camera camera;
	protected float pX, pY;

	public Platform(float pX, float pY, ITextureRegion region,
			VertexBufferObjectManager vbo, PhysicsWorld physicsWorld, Camera camera) {
		super(pX, pY, region, vbo);
		this.pX = pX;
		this.pY = pY;
		this.physicsWorld = physicsWorld;
		this.camera = camera;
	}
	
	public void createPhysics() {
		final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1,  0,  0);
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
		body.setUserData("platform");
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));

	}

	/**
	 * Returns null until createPhysics has run.
	 */
	public Body getBody() {
		return body;
	}
}
