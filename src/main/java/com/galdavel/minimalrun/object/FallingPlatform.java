/*
 * Platform whose physics match the base class except for the body's user-data tag: a static box
 * that the sprite follows in position but not in rotation.
 */
package com.galdavel.minimalrun.object;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.camera.Camera;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class FallingPlatform extends Platform {

	public FallingPlatform(float pX, float pY, ITextureRegion region,
			VertexBufferObjectManager vbo, PhysicsWorld physicsWorld,
			Camera camera) {
		super(pX, pY, region, vbo, physicsWorld, camera);
	}

	@Override
	public void createPhysics() {
		final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1,  0,  0);
		body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
		// This tag, "platformFalling" instead of "platform", is all that lets code reading a
		// body's user data tell this kind apart from a plain platform.
		body.setUserData("platformFalling");
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
	}

}
