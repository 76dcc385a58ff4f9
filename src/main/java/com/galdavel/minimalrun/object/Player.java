/*
 * Wraps a sprite in a dynamic Box2D body that keeps fixed rotation and has a foot sensor fixture
 * under it. A physics connector moves the sprite with the body each step and sets its horizontal
 * speed: 8 while running, or 0 after stopRunning. The jump methods read footContacts, which
 * nothing in this class changes, so callers must keep it current through increaseFootContacts and
 * decreaseFootContacts.
 */
package com.galdavel.minimalrun.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.galdavel.minimalrun.manager.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Player extends Sprite {

	private Body body;
	private Fixture footSensor;
	private Fixture platformFixture;
	private Fixture platformMovingFixture;
	private Fixture playerFixture;
	private int footContacts = 0;
	private boolean centerPlayer = false;
	private boolean moveWithPlatform = false;
	private boolean doubleJumped = false;
	private boolean canRun = false;
	private boolean isFalling = true;
	private boolean stopBall = false; 

	public Player(float pX, float pY, VertexBufferObjectManager vbo, Camera camera, PhysicsWorld physicsWorld) 
	{
		super(pX, pY, ResourcesManager.getInstance().player_region, vbo);
		createPhysics(camera, physicsWorld);
	}

	private void createPhysics(final Camera camera, PhysicsWorld physicsWorld) {
		// Sprite size in pixels divided by 32 gives meters, so a 64-pixel-wide sprite gives SP_X =
		// 2.
		float SP_X = this.getWidth() / 32.0f;
		float SP_Y = this.getHeight() / 32.0f;
		// Shape as fractions of the sprite size in meters.
		Vector2[] vertices = {
				new Vector2(-0.4875f*SP_X, -0.3275f*SP_Y),
				new Vector2(-0.4500f*SP_X, -0.5000f*SP_Y),
				new Vector2( 0.4500f*SP_X, -0.5000f*SP_Y),
				new Vector2( 0.4875f*SP_X, -0.3275f*SP_Y),
				new Vector2( 0.4875f*SP_X,  0.2875f*SP_Y),
				new Vector2(-0.0125f*SP_X,  0.5000f*SP_Y),
				new Vector2(-0.4875f*SP_X,  0.2875f*SP_Y),
		};
		// The fixture def sets density 1, elasticity 0 and friction 1, so the player never
		// bounces.
		body = PhysicsFactory.createPolygonBody(physicsWorld, this, vertices, BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(1, 0, 1));
		body.setUserData("player");
		body.setFixedRotation(true);
	
		/** Create Sensor **/
		 FixtureDef footFixtureDef = new FixtureDef();
		 PolygonShape pShape = new PolygonShape();
		 // Half-width 1.1 and half-height 0.6, centred 0.67 m below the body centre, in meters
		 // whatever the sprite size.
		 pShape.setAsBox(1.1f, 0.6f, new Vector2(0.0f, -0.67f), 0.0f);
		 footFixtureDef.shape = pShape;
		 footFixtureDef.density = 0f;
		 // As a sensor it reports contacts but never pushes against other bodies.
		 footFixtureDef.isSensor = true;
		 footSensor = body.createFixture(footFixtureDef);
		 footSensor.setUserData("footsensor");
		
		// The flags true and false make the sprite follow the body's position but not its angle.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false) {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				super.onUpdate(pSecondsElapsed);
				if(canRun)
				{
					// Only x is overridden; keeping y lets gravity and jumps still act.
					body.setLinearVelocity(8, body.getLinearVelocity().y);
				}else if(stopBall)
				{
					body.setLinearVelocity(0, body.getLinearVelocity().y);
				}
				
			}
		});

	}

	public void setAnimate() {
	}

	public void stopMoving() {
	}

	public void singleJump() {
			// Fewer than one foot contact means the player is in the air.
			if(footContacts < 1){
				// An air jump needs upward speed and must not be used yet: rising at y = 3 gives y
				// = 18, but falling at y = -2 does nothing.
				if((body.getLinearVelocity().y > 0 ) && !doubleJumped)
				{
					//jumping 
					body.setLinearVelocity(body.getLinearVelocity().x, 18);
					doubleJumped = true;
					ResourcesManager.getInstance().highJumpSound.play();
				}
			}else{
					body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 12));
					// Jumping from the ground makes the next air jump available again.
					doubleJumped = false;
					ResourcesManager.getInstance().jumpSound.play();
			}

	}

	public void doubleJump() {
		if(footContacts >= 1){
		body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 15));
		}
	}
	
	public void setRunning()
	{
		canRun = true;
		stopBall = false;
	}
	
	public void stopRunning()
	{
		canRun = false;
		stopBall = true; 
	}
	
	public Body getBody() {
		return body;
	}
	
	public Fixture getFootFixture() {
		return footSensor;
	}
	
	/**
	 * No clamp, so a missed or repeated call leaves the grounded check wrong.
	 */
	public void increaseFootContacts()
	{
		footContacts++;
	}
	
	public void decreaseFootContacts()
	{
		footContacts--;
	}
}
