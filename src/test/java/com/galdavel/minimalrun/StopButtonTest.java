/*
 * Starts a game, lets it run, then holds the stop button. While held, the button shows tile 1, the
 * player gets no vertical speed, horizontal speed drops to zero and x drifts under half a unit
 * over 0.2 s. Releasing restores tile 0 and a horizontal speed of 8.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class StopButtonTest extends GameTestBase {

	@Test
	public void holdingStopHaltsThePlayerAndReleasingRunsOn() {
		MainGameScene game = startGame();
		play(1.5);
		tap(240, 600);
		play(0.1);
		Player player = field(game, "player");
		Body body = player.getBody();
		TiledSprite stop = field(game, "stopBallButton");

		touch(MotionEvent.ACTION_DOWN, 240, 120);
		assertEquals(1, stop.getCurrentTileIndex());
		// Not also a jump.
		assertEquals(0, body.getLinearVelocity().y, 0.01);
		play(0.1);
		assertEquals(0, body.getLinearVelocity().x, 0);
		float x = player.getX();
		play(0.2);
		assertEquals(x, player.getX(), 0.5);

		touch(MotionEvent.ACTION_UP, 240, 120);
		assertEquals(0, stop.getCurrentTileIndex());
		play(0.1);
		assertEquals(8, body.getLinearVelocity().x, 0);
	}
}
