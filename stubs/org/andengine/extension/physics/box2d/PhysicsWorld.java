// Stand-in for AndEngine's Box2D extension PhysicsWorld (the engine is not rebuilt): wraps a gdx-box2d World,
// steps it by each frame's seconds (8 velocity and 8 position iterations), then runs its connectors.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	static {
		Box2D.init();
	}

	private final World world;
	private final ArrayList<PhysicsConnector> physicsConnectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		world = new World(pGravity, pAllowSleep);
	}

	public void setContactListener(ContactListener pContactListener) {
		world.setContactListener(pContactListener);
	}

	public void setContinuousPhysics(boolean pContinuousPhysics) {
		world.setContinuousPhysics(pContinuousPhysics);
	}

	public void setAutoClearForces(boolean pAutoClearForces) {
		world.setAutoClearForces(pAutoClearForces);
	}

	public Body createBody(BodyDef pBodyDef) {
		return world.createBody(pBodyDef);
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		physicsConnectors.add(pPhysicsConnector);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		world.step(pSecondsElapsed, 8, 8);
		for (int i = 0; i < physicsConnectors.size(); i++) {
			physicsConnectors.get(i).onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
	}

	public void dispose() {
		world.dispose();
	}
}
