package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.object.Player;

import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;

public class PlayerJumpRulesTest extends GameTestBase {

	@Test
	public void groundedJumpsAlwaysOneMoreOnlyWhileRising() {
		launch();
		ResourcesManager resources = ResourcesManager.getInstance();
		// A player alone in an empty world. No foot contacts, so it counts as airborne.
		Player player = new Player(100, 500, resources.vbom, resources.camera, new PhysicsWorld(new Vector2(0, -25), false));
		Body body = player.getBody();

		// Airborne and falling: no jump.
		body.setLinearVelocity(0, -3);
		// Airborne and falling, a jump is refused and the speed is left as it was.
		player.singleJump();
		assertEquals(-3, body.getLinearVelocity().y, 0);

		// Airborne and rising: one more jump, not two.
		body.setLinearVelocity(0, 2);
		player.singleJump();
		assertEquals(18, body.getLinearVelocity().y, 0);
		body.setLinearVelocity(0, 2);
		player.singleJump();
		assertEquals(2, body.getLinearVelocity().y, 0);

		// On the ground, even while still moving down, and the air jump is allowed again.
		player.increaseFootContacts();
		body.setLinearVelocity(0, -1);
		player.singleJump();
		assertEquals(12, body.getLinearVelocity().y, 0);
		player.decreaseFootContacts();
		// Leaving the ground while rising at 12 lets the air jump set 18 again.
		player.singleJump();
		assertEquals(18, body.getLinearVelocity().y, 0);
	}
}
