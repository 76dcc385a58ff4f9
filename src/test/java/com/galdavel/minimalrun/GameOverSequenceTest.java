/*
 * Times the steps after a fall. The game-over banner is added between 0.7 and 0.85 s and settles
 * at y 550. The results window is added between 1.15 and 1.4 s and settles at 400, with its medal
 * moving from tile 0 to tile 2 for a score of 30. Both fit inside the camera view, and the results
 * menu opens between 1.7 and 1.95 s with its three items in place.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.misc.GameOverWindow;
import com.galdavel.minimalrun.scene.MainGameScene;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GameOverSequenceTest extends GameTestBase {

	@Test
	public void bannerThenWindowThenMedalThenMenu() {
		MainGameScene game = startGame();
		play(1.5);
		setField(game, "score", 30);
		// nextInt returns 9 whatever the bound, which fixes every choice drawn from this Random;
		// with it, the final assertion expects an interstitial request logged under the ad tag.
		setField(game, "adRandom", new Random() {
			@Override
			public int nextInt(int bound) {
				return 9;
			}
		});
		fallOff(game);
		play(0.7);
		// last() gives null unless the newest child is exactly a Sprite, so null here means the
		// banner has not been added yet.
		assertNull(last(game, Sprite.class));
		play(0.15);
		Sprite banner = last(game, Sprite.class);
		assertTrue(banner.getTextureRegion() == ResourcesManager.getInstance().gameOverUp_region);
		// The banner is still sliding down, somewhere between 650 and 550.
		assertTrue(banner.getY() < 650 && banner.getY() > 550);
		play(0.2);
		assertEquals(550, banner.getY(), 0);
		play(0.1);
		assertNull(last(game, GameOverWindow.class));
		play(0.25);
		GameOverWindow window = last(game, GameOverWindow.class);
		assertTrue(window.getY() >= 200 && window.getY() < 400);
		TiledSprite medal = field(window, "medal");
		// The tile is 0 while the window still moves. Score 30 gets tile 2 once it settles, the 25
		// to 49 band in GameOverWindowTest.
		assertEquals(0, medal.getCurrentTileIndex());
		play(0.2);
		assertEquals(400, window.getY(), 0);
		assertEquals(2, medal.getCurrentTileIndex());
		Camera camera = activity.getEngine().getCamera();
		Sprite middleWindow = field(window, "middleWindow");
		// The banner's top edge is inside the camera's top, and the window's lower edge (centre
		// minus half the middle part's height) is above the camera's bottom.
		assertTrue(banner.getY() + banner.getHeight() / 2 <= camera.getYMin() + camera.getHeight()
				&& window.getY() - middleWindow.getHeight() / 2 >= camera.getYMin());
		play(0.1);
		assertNull(game.getChildScene());
		play(0.25);
		MenuScene menu = (MenuScene) game.getChildScene();
		// Expected item centres in menu order; RestartTest taps the first and MoreTest the third.
		float[][] places = {{140, 250}, {340, 250}, {240, 170}};
		for (int i = 0; i < places.length; i++) {
			assertEquals(places[i][0], menu.getChildByIndex(i).getX(), 0);
			assertEquals(places[i][1], menu.getChildByIndex(i).getY(), 0);
		}
		assertEquals("showInterstitial: Game Over", ShadowLog.getLogsForTag("Chartboost").get(0).msg);
	}

	/** The last child of the scene if it is of the given type, else null. */
	private static <T> T last(MainGameScene game, Class<T> type) {
		IEntity child = game.getChildByIndex(game.getChildCount() - 1);
		// The class must match exactly, so subclasses of the type do not count.
		return child.getClass() == type ? type.cast(child) : null;
	}
}
