package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the Appodeal SDK: shows no ad, only logs which interstitial would be shown. */
public class Appodeal {
	public static final int INTERSTITIAL = 3;

	public static void show(Activity activity, int adTypes) {
		Log.i("Appodeal", "Appodeal interstitial shown over " + activity.getClass().getSimpleName());
	}
}
