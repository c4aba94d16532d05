package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp SDK: shows no ad, only logs which interstitial would be shown. */
public class StartAppAd {
	public static void showAd(Context context) {
		Log.i("StartApp", "StartApp interstitial shown over " + context.getClass().getSimpleName());
	}
}
