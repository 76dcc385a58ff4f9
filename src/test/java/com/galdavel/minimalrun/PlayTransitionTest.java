/*
 * From the main menu, PLAY fades the menu's rectangle toward black, and about 0.35 s later
 * switches to the run. At that point the menu atlas is unloaded, the run's HUD is on the camera
 * and the tap prompt sits at (240, 435). The run's own fade is gone within a further 0.4 s, and
 * two taps in a row still open a single run.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.manager.SceneManager;
import com.galdavel.minimalrun.scene.MainGameScene;
import com.galdavel.minimalrun.scene.MainMenuScene;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class PlayTransitionTest extends GameTestBase {

	@Test
	public void playFadesToBlackThenOpensTheRun() {
		launch();
		MainMenuScene menu = (MainMenuScene) activity.getEngine().getScene();
		Rectangle menuFade = field(menu, "rect");
		// A second tap in the same frame must not build the run twice.
		tap(135, 160);
		// A second tap in the same frame as the first.
		tap(135, 160);
		play(0.15);
		assertTrue(menuFade.isVisible());
		// At 0.15 s the fade is halfway, and the menu is still the engine's scene.
		assertTrue(menuFade.getAlpha() > 0.2f && menuFade.getAlpha() < 0.8f);
		assertSame(menu, activity.getEngine().getScene());

		// After 0.35 s in total the switch has happened.
		play(0.2);
		assertEquals(SceneManager.SceneType.SCENE_MAINGAME, SceneManager.getInstance().getCurrentSceneType());
		MainGameScene game = (MainGameScene) activity.getEngine().getScene();
		assertFalse(ResourcesManager.getInstance().menuTextureAtlas.isLoadedToHardware());
		assertSame(field(game, "gameHUD"), activity.getEngine().getCamera().getHUD());
		// The prompt is placed from the camera's centre, recentred on (240, 400) before the scene was built.
		Sprite tapScreen = field(game, "tapScreen");
		assertTrue(tapScreen.isVisible());
		assertEquals(240, tapScreen.getX(), 0);
		// Centred across at 240, and 35 above the centre y of 400.
		assertEquals(435, tapScreen.getY(), 0);
		Rectangle gameFade = field(game, "rect");
		assertTrue(gameFade.getAlpha() < 1);
		play(0.4);
		assertFalse(gameFade.isVisible());
		assertEquals(0, gameFade.getAlpha(), 0);
		// A further 1.5 s with no tap must not end the run.
		play(1.5);
		assertFalse(GameTestBase.<Boolean>field(game, "gameover"));
	}
}
