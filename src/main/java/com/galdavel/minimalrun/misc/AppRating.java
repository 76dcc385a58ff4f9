package com.galdavel.minimalrun.misc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog that asks the player to rate the game on its store page.
 */
public class AppRating {

	/**
	 * As with any dialog, call this on the UI thread. Each call builds a fresh dialog. "No,
	 * thanks" has no listener, so it only dismisses.
	 */
	public static void showRateDialog(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("Rate Minimal Run")
				.setMessage("If you enjoy Minimal Run, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens the game's page in the store app.
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + activity.getPackageName())));
					}
				})
				.setNegativeButton("No, thanks", null)
				.show();
	}
}
