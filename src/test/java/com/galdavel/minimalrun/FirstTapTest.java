/*
 * Before the first tap, the score text and the stop button are hidden, and the button is not a HUD
 * touch area. A tap at (240, 600) starts the run and shows and registers both. After 0.2 s the
 * player runs at 8 m/s with the camera centred on it across, while the camera's centre y stays at
 * 400.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class FirstTapTest extends GameTestBase {

	@Test
	public void firstTapStartsTheRunAndTheCameraFollowsAcross() {
		MainGameScene game = startGame();
		play(1.5);
		Player player = field(game, "player");
		Sprite tapScreen = field(game, "tapScreen");
		Text score = field(game, "scoreText");
		TiledSprite stop = field(game, "stopBallButton");
		HUD hud = field(game, "gameHUD");
		assertFalse(score.isVisible());
		assertFalse(stop.isVisible());
		// Being hidden is not enough: the button must also not take touches yet.
		assertFalse(hud.getTouchAreas().contains(stop));

		tap(240, 600);
		assertFalse(tapScreen.isVisible());
		assertTrue(score.isVisible());
		assertEquals("0", score.getText().toString());
		assertTrue(stop.isVisible());
		assertTrue(hud.getTouchAreas().contains(stop));
		// The starting tap must not also make a jump, so the vertical speed stays zero.
		assertEquals(0, player.getBody().getLinearVelocity().y, 0.01);

		play(0.2);
		assertEquals(8, player.getBody().getLinearVelocity().x, 0.001);
		// The player starts at x 100, so being past 140 shows it has moved.
		assertTrue(player.getX() > 140);
		Camera camera = activity.getEngine().getCamera();
		assertEquals(player.getX(), camera.getCenterX(), 0.001);
		// GameActivity's camera pins the centre y to 400, whatever setCenter is given.
		assertEquals(400, camera.getCenterY(), 0);
	}
}
