package com.example.cam;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.NativeAd;
import com.playslide.bloodpressuresugartestprank.R;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Start screen (the launcher). Holds the native ad and the ad flags that the other screens share.
 */
public class StartActivity extends Activity {
	public static NativeAd nativeAd;
	public static int nativeadd_counter, nativeadd_counter2, nativeadd_counter3, nativeadd_counter4;
	/**
	 * True when the app starts; AddActivity's Cancel and Back on DetailsBloodPresser clear it
	 * before coming back here, so only the first start sets adshow.
	 */
	public static boolean splshAdd = true;
	public static boolean adshow = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		}
		if (splshAdd) {
			adshow = true;
		}
		Button start = (Button) findViewById(R.id.start);
		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Multioption's counter is bumped before it opens, as it bumps nativeadd_counter2
				// before Sugertest.
				nativeadd_counter++;
				Intent in = new Intent(StartActivity.this, Multioption.class);
				startActivity(in);
			}
		});
	}
	@Override
	public void onBackPressed() {
		Intent in = new Intent(StartActivity.this, AddActivity.class);
		startActivity(in);
	}
	/**
	 * Shows a full-screen ad over activity: Appodeal's interstitial when appodeal is true, else
	 * StartApp's.
	 */
	public static void fulladd_Apodeal_startapp(boolean appodeal, Activity activity) {
		if (appodeal) {
			Appodeal.show(activity, Appodeal.INTERSTITIAL);
		} else {
			StartAppAd.showAd(activity);
		}
	}
}
