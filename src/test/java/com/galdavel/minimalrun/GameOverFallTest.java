/*
 * Falling off ends the run: the stop button hides, the player's body goes inactive, and a particle
 * burst appears at the player's position as the scene's newest child. The player then shrinks to
 * scale zero within 0.6 s, while the camera no longer follows it.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class GameOverFallTest extends GameTestBase {

	@Test
	public void fallingEndsTheRunWithABurstAndAShrink() {
		MainGameScene game = startGame();
		play(1.5);
		tap(240, 600);
		play(0.1);
		Player player = field(game, "player");
		TiledSprite stop = field(game, "stopBallButton");
		assertTrue(stop.isVisible());

		fallOff(game);
		// fallOff dropped the player from y 150, and the run must be over by y 75.
		assertTrue(player.getY() <= 75);
		assertFalse(stop.isVisible());
		assertFalse(player.getBody().isActive());
		// The burst is the child added last, so it is read at the final index.
		BatchedPseudoSpriteParticleSystem burst = (BatchedPseudoSpriteParticleSystem) game.getChildByIndex(game.getChildCount() - 1);
		assertEquals(player.getX(), burst.getParticleEmitter().getCenterX(), 0);
		assertEquals(player.getY(), burst.getParticleEmitter().getCenterY(), 0);

		play(0.25);
		// At 0.25 s the shrink is halfway, with scale between 0.3 and 0.7.
		assertTrue(player.getScaleX() > 0.3f && player.getScaleX() < 0.7f);
		Camera camera = activity.getEngine().getCamera();
		float centerX = camera.getCenterX();
		// Moving the player 300 px to the right checks that the camera has stopped following: its
		// centre x must stay where it was.
		player.setPosition(centerX + 300, player.getY());
		play(0.35);
		assertEquals(centerX, camera.getCenterX(), 0);
		assertEquals(0, player.getScaleX(), 0);
	}
}
