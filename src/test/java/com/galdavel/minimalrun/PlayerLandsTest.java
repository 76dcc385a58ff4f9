/*
 * After PLAY the player's body is dynamic and touches nothing. Within 1.5 s it comes to rest on
 * the first platform at x 100 and y about 244, with a vertical speed of zero and one foot contact
 * counted.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import org.junit.Test;

public class PlayerLandsTest extends GameTestBase {

	@Test
	public void playerFallsOntoTheFirstPlatformAndItsFootTouches() {
		MainGameScene game = startGame();
		Player player = field(game, "player");
		assertEquals(BodyDef.BodyType.DynamicBody, player.getBody().getType());
		assertEquals(0, (int) GameTestBase.<Integer>field(player, "footContacts"));
		play(1.5);
		// Without a tap, x stays at its start of 100, within half a pixel.
		assertEquals(100, player.getX(), 0.5);
		// The first platform's top (200 + 12) plus half the player's height.
		assertEquals(244, player.getY(), 1);
		assertEquals(0, player.getBody().getLinearVelocity().y, 0.01);
		assertEquals(1, (int) GameTestBase.<Integer>field(player, "footContacts"));
	}
}
