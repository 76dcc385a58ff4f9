/*
 * After a run scores 4 and the results menu opens, PLAY at (140, 250) fades just as on the main
 * menu, then builds a new run scene. The new scene has its HUD on the camera, a score of 0, and
 * the player back at x 100 above y 480 with the camera centred on it. Its platforms are laid out
 * from the start again, and the best of 4 is stored.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galdavel.minimalrun.manager.SceneManager;
import com.galdavel.minimalrun.object.Platform;
import com.galdavel.minimalrun.object.Player;
import com.galdavel.minimalrun.scene.MainGameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class RestartTest extends GameTestBase {

	@Test
	public void playOnTheResultsStartsAFreshRun() {
		MainGameScene game = startGame();
		play(1.5);
		// With no stored best, a score of 4 becomes the best, which is checked at the end.
		setField(game, "score", 4);
		openResults(game);
		Rectangle fade = field(game, "rect");
		tap(140, 250);
		play(0.15);
		assertTrue(fade.isVisible());
		assertTrue(fade.getAlpha() > 0.2f && fade.getAlpha() < 0.8f);
		play(0.2);

		MainGameScene next = (MainGameScene) SceneManager.getInstance().getCurrentScene();
		// A new scene object, not the old scene reset.
		assertNotSame(game, next);
		assertSame(next, activity.getEngine().getScene());
		Camera camera = activity.getEngine().getCamera();
		assertSame(field(next, "gameHUD"), camera.getHUD());
		assertEquals("0", GameTestBase.<Text>field(next, "scoreText").getText().toString());
		Player player = field(next, "player");
		assertEquals(100, player.getX(), 0);
		// The new player is still above 480, not yet down on the platform.
		assertTrue(player.getY() > 480);
		assertEquals(camera.getCenterX(), player.getX(), 0);
		int i = 0;
		// Skips the children before the first Platform; the child right after it is taken as the
		// second platform.
		while (!(next.getChildByIndex(i) instanceof Platform)) {
			i++;
		}
		// The factory starts over: the first platform under the player, the next at the same height.
		assertEquals(100, next.getChildByIndex(i).getX(), 0);
		assertEquals(200, next.getChildByIndex(i).getY(), 0);
		assertEquals(200, next.getChildByIndex(i + 1).getY(), 0);
		// x is 240 or 380, one of the two spacings from the first platform at 100.
		assertTrue(next.getChildByIndex(i + 1).getX() <= 380);
		assertEquals(4, activity.getPreferences(Context.MODE_PRIVATE).getInt("highscore", 0));
	}
}
