/*
 * On the results menu, the bottom item at (240, 170) asks for the more-apps page when the forced
 * ad random returns 0, and exactly one ad request is logged.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;

import com.galdavel.minimalrun.scene.MainGameScene;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MoreTest extends GameTestBase {

	@Test
	public void moreShowsTheMoreAppsPageWhenNoInterstitialIsCached() {
		MainGameScene game = startGame();
		play(1.5);
		openResults(game);
		// The Random is replaced after the results open, so the request made at game over used the
		// scene's own random.
		setField(game, "adRandom", new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		});
		// Logs from the run's game over are cleared, so only the request made by this tap is
		// counted.
		ShadowLog.clear();
		tap(240, 170);
		List<ShadowLog.LogItem> asked = ShadowLog.getLogsForTag("Chartboost");
		assertEquals(1, asked.size());
		assertEquals("showMoreApps: Default", asked.get(0).msg);
	}
}
