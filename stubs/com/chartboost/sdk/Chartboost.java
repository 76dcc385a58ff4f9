// Stand-in for the Chartboost ad SDK (an ad service is not rebuilt): no ad is ever cached here, so
// hasInterstitial answers false; the show calls log the location they were asked for.
package com.chartboost.sdk;

import android.util.Log;

public class Chartboost {
	private static final String TAG = "Chartboost";

	public static boolean hasInterstitial(String location) {
		return false;
	}

	public static void showInterstitial(String location) {
		Log.i(TAG, "showInterstitial: " + location);
	}

	public static void showMoreApps(String location) {
		Log.i(TAG, "showMoreApps: " + location);
	}
}
