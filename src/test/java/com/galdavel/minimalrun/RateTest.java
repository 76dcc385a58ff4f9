/*
 * RATE on the main menu at (345, 160) opens a dialog. Rate starts a view intent for the game's
 * store page, built from the package name, and No thanks closes it. A second tap builds a new
 * dialog, and PLAY still works afterwards.
 */
package com.galdavel.minimalrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.galdavel.minimalrun.manager.SceneManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RateTest extends GameTestBase {

	@Test
	public void rateOnTheMenuAsksToRateOnTheStorePage() {
		launch();
		tap(345, 160);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the main looper run the click before the started intent is read.
		play(0.1);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The package name is appended to the store's details path.
		assertEquals("market://details?id=com.galdavel.minimalrun", store.getDataString());

		tap(345, 160);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, again);
		again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		play(0.1);
		assertFalse(again.isShowing());
		// The closed dialog must not block the menu: PLAY still opens the run.
		tap(135, 160);
		play(0.5);
		assertEquals(SceneManager.SceneType.SCENE_MAINGAME, SceneManager.getInstance().getCurrentSceneType());
	}
}
