/*
 * Checks jumps made by tapping during a run. A tap on the ground sets the vertical speed to 12,
 * and a tap while rising sets it to 18. A further tap while still rising changes nothing.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import org.junit.Test;

public class JumpTest extends GameTestBase {

	@Test
	public void tapsJumpFromTheGroundThenOnceMoreWhileRising() {
		MainGameScene game = startGame();
		play(1.5);
		tap(240, 600);
		play(0.1);
		Body body = GameTestBase.<Player>field(game, "player").getBody();

		tap(240, 600);
		// This is read right after the tap, before any frame, so gravity has not reduced it yet.
		assertEquals(12, body.getLinearVelocity().y, 0);
		play(0.1);
		assertTrue(body.getLinearVelocity().y > 0);
		tap(240, 600);
		assertEquals(18, body.getLinearVelocity().y, 0);
		play(0.1);
		// The one air jump is already used, so this tap must leave the current rising speed as it
		// is.
		float rising = body.getLinearVelocity().y;
		tap(240, 600);
		assertEquals(rising, body.getLinearVelocity().y, 0);
	}
}
