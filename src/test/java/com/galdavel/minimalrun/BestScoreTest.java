/*
 * Checks that a run ending with a score above the stored best writes the new best to the
 * activity's preferences, and that the results window shows it with the new-record badge visible.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdavel.minimalrun.misc.GameOverWindow;
import com.galdavel.minimalrun.scene.MainGameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class BestScoreTest extends GameTestBase {

	@Test
	public void aHigherScoreIsStoredAndShownAsTheBest() {
		MainGameScene game = startGame();
		SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
		// A stored best of 9 sits below the 12 set next, so the run should raise it; commit writes
		// at once, before any frame is played.
		preferences.edit().putInt("highscore", 9).commit();
		play(1.5);
		// The score is set after the player has landed and before the fall, so no in-game scoring
		// changes it.
		setField(game, "score", 12);
		fallOff(game);
		// 1.5 s after the fall the results window exists, so both of its texts can be read.
		play(1.5);
		GameOverWindow window = field(game, "gameOverWindow");
		assertEquals("12", GameTestBase.<Text>field(window, "scoreText").getText().toString());
		assertEquals("12", GameTestBase.<Text>field(window, "highScoreText").getText().toString());
		assertTrue(GameTestBase.<Sprite>field(window, "newRecord").isVisible());
		assertEquals(12, preferences.getInt("highscore", 0));
	}
}
