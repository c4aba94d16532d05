/*
 * Acts as the hub that opens the blood pressure test, the sugar test or a game. It also shows a
 * native ad panel and may jump once to a promotion screen. Each button first sets the static flags
 * isscannertype and istitletype, which later screens read, then starts its screen and calls
 * StartActivity.fulladd_Apodeal_startapp. Shortly after creation the StartActivity.adshow flag is
 * checked and cleared. The ad panel uses the shared-ad scheme counted with
 * StartActivity.nativeadd_counter.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.game.Gameplay;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.playslide.bloodpressuresugartestprank.R;
import com.playslide.crosspromation.Crosspromation;

public class Multioption extends Activity implements AdListener {
	/**
	 * Set to true for the pressure test and the game and to false for the sugar test, just before
	 * that screen starts.
	 */
	public static boolean isscannertype  = false;
	/**
	 * Menuclass reads this when it starts, to choose between its two title images.
	 */
	public static boolean istitletype  = false;
	ImageView blood_P_Test,gamebuton,blood_S_Test;
	Multioption multioption;
	View includedLayout;
	private RelativeLayout ll;
	public static boolean adshow = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multioption);
		multioption=this;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		}
		ll=(RelativeLayout) findViewById(R.id.nativeadd);
		ll.setVisibility(View.INVISIBLE);
		// A fresh ad is requested when none exists or when StartActivity.nativeadd_counter is 2;
		// onAdLoaded sets that counter back to 0.
		if (StartActivity.nativeAd==null || StartActivity.nativeadd_counter==2) {
			requestNativeAd();
		}
		else if(StartActivity.nativeAd.isAdLoaded()){
			StartActivity.nativeAd.unregisterView();
			StartActivity.nativeAd.setAdListener(this);
			inflateAd(StartActivity.nativeAd,ll,this);

		}else{
			requestNativeAd();
		}
		// Runs 200 ms after onCreate. The flag is cleared before Crosspromation starts, so a later
		// creation of this screen opens it again only if the flag has been set anew.
		new Handler().postDelayed(new Runnable() {
			public void run() {
			if (StartActivity.adshow) {
				StartActivity.adshow = false;
				Intent in = new Intent(Multioption.this, Crosspromation.class);
				startActivity(in);
			}
			}
		}, 200);
		blood_P_Test=(ImageView) findViewById(R.id.imageView1);
		gamebuton=(ImageView) findViewById(R.id.game);
		blood_S_Test=(ImageView) findViewById(R.id.imageView2);
		
		blood_P_Test.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				isscannertype = true;
				istitletype = true;
				Intent in = new Intent(Multioption.this,Menuclass.class);
				startActivity(in);
				StartActivity.fulladd_Apodeal_startapp(false, multioption);
			}
		});
		blood_S_Test.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				isscannertype = false;
				istitletype = false;
				// Each opening of the sugar test from here adds one to
				// StartActivity.nativeadd_counter2.
				StartActivity.nativeadd_counter2++;
				Intent in = new Intent(Multioption.this,Sugertest.class);
				startActivity(in);
				StartActivity.fulladd_Apodeal_startapp(true, multioption);
			}
		});
		gamebuton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				isscannertype = true;
				istitletype = true;
				Intent in = new Intent(Multioption.this, Gameplay.class);
				startActivity(in);
				StartActivity.fulladd_Apodeal_startapp(true, multioption);
			}
		});
	}
	@Override
	protected void onDestroy() {
		// Unbinding and clearing the listener stops later events of the shared ad from reaching
		// this destroyed screen.
		StartActivity.nativeAd.unregisterView();
		StartActivity.nativeAd.setAdListener(null);
		super.onDestroy();
	}
	@Override
	public void onAdClicked(Ad arg0) {
		// A click on the ad immediately requests a replacement, which becomes the shared ad.
		requestNativeAd();
	}
	@Override
	public void onAdLoaded(Ad arg0) {
		// Binds only the instance still held in StartActivity.nativeAd; a load from an older,
		// replaced ad is ignored.
		if ((StartActivity.nativeAd != null)&&(StartActivity.nativeAd == arg0)) {
			StartActivity.nativeAd.unregisterView();
			StartActivity.nativeadd_counter=0;
			inflateAd(StartActivity.nativeAd,ll,this);
		}
	}
	@Override
	public void onError(Ad arg0, AdError arg1) {
	}
	private void requestNativeAd() {
		includedLayout = findViewById(R.id.natvielayout);
		ll=(RelativeLayout) findViewById(R.id.nativeadd);
		// Create a NativeAd instance
		StartActivity.nativeAd = new NativeAd(this, getString(R.string.Native_Ads));
		// Set an AdListener on the NativeAd instance to listen for ad load events
		StartActivity.nativeAd.setAdListener(this);
		// Request an ad
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
		StartActivity.nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
	}
	/**
	 * A body of exactly 50 characters is shown whole, while one of 51 is cut to 40 plus four dots,
	 * 44 in all. A title past 30 characters becomes 25 plus four dots.
	 */
	public void inflateAd(NativeAd nativeAd, View adView, Context context) {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Create native UI using the ad metadata.
		MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
		nativeAdMedia.setAutoplay(AdSettings.isVideoAutoplay());
		nativeAdMedia.setAutoplayOnMobile(AdSettings.isVideoAutoplayOnMobile());
		TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdTitle = (TextView) adView.findViewById(R.id.title);
		Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
		String adbody , adtitle ;
		if (nativeAd.getAdBody().length()>50) {
			adbody = nativeAd.getAdBody().substring(0, 40)+"....";
			
		}else {
			adbody = nativeAd.getAdBody();
		}
		nativeAdSocialContext.setText(adbody);
		if (nativeAd.getAdTitle().length()>30) {
			adtitle = nativeAd.getAdTitle().substring(0, 25)+"....";
			
		}else {
			adtitle = nativeAd.getAdTitle();
		}
		nativeAdTitle.setText(adtitle);
		nativeAdCallToAction.setText(" "+nativeAd.getAdCallToAction()+" ");
		nativeAdCallToAction.setVisibility(View.VISIBLE);
		nativeAdMedia.setNativeAd(nativeAd);
		nativeAd.registerViewForInteraction(adView);
		// Shown only now, after everything is bound, because onCreate hid it.
		ll.setVisibility(View.VISIBLE);
	}

}
