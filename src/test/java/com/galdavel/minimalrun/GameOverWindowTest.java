/*
 * Builds results windows directly at (240, 400) for given scores and checks them against the
 * activity's preferences. Only a strictly higher score is stored and shown as the best with the
 * badge. The test also checks which medal tile each score band gets. Every window reads, and may
 * write, the same stored best, so each assertion depends on the windows made before it.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.misc.GameOverWindow;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;

public class GameOverWindowTest extends GameTestBase {
	private SharedPreferences preferences;

	@Before
	public void setUp() {
		launch();
		preferences = activity.getPreferences(Context.MODE_PRIVATE);
	}

	private static GameOverWindow window(int score) {
		ResourcesManager resources = ResourcesManager.getInstance();
		return new GameOverWindow(240, 400, resources.vbom, resources.camera, score);
	}

	/**
	 * The stored best is read with -1 as the default, so "never written" can be told apart from a
	 * stored 0.
	 */
	private void assertBest(int score, String shown, boolean badge, int stored) {
		GameOverWindow window = window(score);
		assertEquals(Integer.toString(score), GameTestBase.<Text>field(window, "scoreText").getText().toString());
		assertEquals(shown, GameTestBase.<Text>field(window, "highScoreText").getText().toString());
		assertEquals(badge, GameTestBase.<Sprite>field(window, "newRecord").isVisible());
		assertEquals(stored, preferences.getInt("highscore", -1));
	}

	@Test
	public void onlyAHigherScoreBecomesTheBest() {
		// Trace: 0 stores nothing (-1) and shows 0; 5 then beats the missing best and is stored
		// with the badge; 5 again is only a tie, so no badge; 3 shows the best of 5; 6 beats it.
		assertBest(0, "0", false, -1);
		assertBest(5, "5", true, 5);
		assertBest(5, "5", false, 5);
		assertBest(3, "5", false, 5);
		assertBest(6, "6", true, 6);
	}

	@Test
	public void medalTiersAtTheirBounds() {
		// Score and expected tile at each band edge: below 10 gives 0, 10 to 24 gives 1, 25 to 49
		// gives 2, 50 to 99 gives 3, and 100 or more gives 4.
		int[][] tiers = {{9, 0}, {10, 1}, {24, 1}, {25, 2}, {49, 2}, {50, 3}, {99, 3}, {100, 4}};
		for (int[] tier : tiers) {
			GameOverWindow window = window(tier[0]);
			// The tile is read after displayMedal; in GameOverSequenceTest it still shows 0 before
			// the window settles.
			window.displayMedal();
			assertEquals("score " + tier[0], tier[1], GameTestBase.<TiledSprite>field(window, "medal").getCurrentTileIndex());
		}
	}
}
