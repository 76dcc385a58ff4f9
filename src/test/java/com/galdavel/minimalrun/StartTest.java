/*
 * Checks startup end to end. After launch, it checks that each loaded texture region has the
 * expected size, that the medal region holds five tiles, and that the sounds and small font exist.
 * After half a second of play, it checks that the menu scene is both current and shown, with its
 * first two items side by side. Last, it presses Back with a SecurityManager that turns
 * System.exit into an exception, so the exit status can be checked without ending the test JVM.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;

import com.galdavel.minimalrun.manager.ResourcesManager;
import com.galdavel.minimalrun.manager.SceneManager;
import com.galdavel.minimalrun.scene.MainMenuScene;

import java.security.Permission;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void launchOpensTheMainMenuAndBackEndsTheProcess() {
		launch();
		ResourcesManager resources = ResourcesManager.getInstance();
		assertSize(480, 800, resources.menuBackground_region);
		assertSize(180, 90, resources.playButtonMenu_region);
		assertSize(64, 64, resources.player_region);
		assertSize(100, 24, resources.platformFalling_region);
		assertSize(80, 80, resources.stopButton_region);
		assertEquals(5, resources.medal_region.getTileCount());
		assertSize(150, 75, resources.moreButton_region);
		assertNotNull(resources.selectSound);
		assertNotNull(resources.gameoverSound);
		assertNotNull(resources.smallFont);
		play(0.5);

		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		assertTrue(activity.getEngine().getScene() instanceof MainMenuScene);
		assertSame(SceneManager.getInstance().getCurrentScene(), activity.getEngine().getScene());
		MenuScene menu = (MenuScene) activity.getEngine().getScene().getChildScene();
		// getChildByIndex follows attach order, so index 0 is the first item attached to the child
		// menu scene.
		IMenuItem play = (IMenuItem) menu.getChildByIndex(0);
		IMenuItem rate = (IMenuItem) menu.getChildByIndex(1);
		assertEquals(135, play.getX(), 0);
		assertEquals(160, play.getY(), 0);
		assertEquals(345, rate.getX(), 0);
		assertEquals(160, rate.getY(), 0);

		SecurityManager exitTrap = new SecurityManager() {
			// The empty body lets every other permission check pass, so only exiting is refused.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Throwing here stops System.exit from ending the JVM, and the message carries the
				// status for the assertion below.
				throw new SecurityException("exit " + status);
			}
		};
		System.setSecurityManager(exitTrap);
		try {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			// Reached only if onKeyDown returned without calling System.exit.
			fail("Back did not end the process");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Cleared in finally so the trap does not outlive this test.
			System.setSecurityManager(null);
		}
	}

	private static void assertSize(float width, float height, ITextureRegion region) {
		assertEquals(width, region.getWidth(), 0);
		assertEquals(height, region.getHeight(), 0);
	}
}
