/*
 * Shows a made-up blood pressure reading as three random numbers in a digital font, under a native
 * ad shared between screens through StartActivity.nativeAd. On each creation the screen bumps its
 * own counter. It then either requests a fresh ad or, when the shared one has already loaded,
 * takes it over as listener and binds it into its ad panel. A completed load resets the counter
 * and binds the ad. Back resets shared flags of other screens and then starts StartActivity.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.playslide.bloodpressuresugartestprank.R;

import java.util.Random;

public class DetailsBloodPresser extends Activity implements AdListener{
	DetailsBloodPresser detailsBloodPresser;
	int bp1,bp2,bp3;
	Typeface custom_font;
	TextView details1,details2,details3;
	View includedLayout;
	private RelativeLayout ll;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details);
		detailsBloodPresser= this;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
			getActionBar(); }
		// After a load resets the counter to 0, the next visit makes it 1 and reuses the loaded
		// ad. The visit after that makes it 2 and requests a new one.
		StartActivity.nativeadd_counter3++;
		ll=(RelativeLayout) findViewById(R.id.nativeadd);
		// The panel stays hidden until inflateAd has filled it, so an empty ad frame is not shown.
		ll.setVisibility(View.INVISIBLE);
		if (StartActivity.nativeAd==null || StartActivity.nativeadd_counter3==2) {
			requestNativeAd();
		}
		else if(StartActivity.nativeAd.isAdLoaded()){
			// The shared ad may still be registered with another screen's view and listener, so
			// it is unregistered and takes this screen as listener before being bound here.
			StartActivity.nativeAd.unregisterView();
			StartActivity.nativeAd.setAdListener(DetailsBloodPresser.this);
			inflateAd(StartActivity.nativeAd,ll,detailsBloodPresser);

		}else{
			requestNativeAd();
		}
		details1=(TextView) findViewById(R.id.details1);
		details2=(TextView) findViewById(R.id.details2);
		details3=(TextView) findViewById(R.id.details3);
		custom_font = Typeface.createFromAsset(getAssets(),"fonts/digital-7.ttf");
		// Runs only after the TextViews and the font are set, since it writes both into them.
		setblodpresure();
	}
	/**
	 * Returns a value from st to end minus one by adding the remainder of a non-negative random
	 * int. For example, randam(100, 150) adds a remainder of 0 to 49, giving 100 to 149. end must
	 * exceed st, because equal bounds divide by zero.
	 */
	public static int randam(int st, int end) {
		Random random = new Random();
		int no=Math.abs(random.nextInt());
		return st + no%(end-st);
	}
	private void setblodpresure() {
		bp1 = randam(100, 150);
		bp2 = randam(10, 90);
		bp3 = randam(10, 20);
		// The pulse is the diastolic value plus an extra 10 to 19, so it runs from 20 to 107; bp2
		// 60 and bp3 15 display PUL: 75.
		int s=bp2+bp3;
		details1.setTypeface(custom_font);
		details2.setTypeface(custom_font);
		details3.setTypeface(custom_font);
		details1.setText("SYS: " + bp1);
		details2.setText("DIA: " + bp2);
		details3.setText("PUL: " + s);

	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back does not finish this screen. Instead shared
		// flags are reset and StartActivity is started in a new task.
		Scener.animation_Count=0;
		Menuclass.isgendet =false;
		StartActivity.splshAdd=false;
		Intent intent = new Intent(DetailsBloodPresser.this, StartActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		// The shared ad is unbound and loses this screen as listener, so a later load or click
		// does not call back into a destroyed activity.
		StartActivity.nativeAd.unregisterView();
		StartActivity.nativeAd.setAdListener(null);
		super.onDestroy();
	}
	@Override
	public void onAdClicked(Ad arg0) {
		requestNativeAd();
	}
	@Override
	public void onAdLoaded(Ad arg0) {
		// A load from an ad instance that has since been replaced in StartActivity.nativeAd is
		// ignored; only the current one is bound.
		if ((StartActivity.nativeAd != null)&&(StartActivity.nativeAd == arg0)) {
			StartActivity.nativeAd.unregisterView();
			StartActivity.nativeadd_counter3=0;
			inflateAd(StartActivity.nativeAd,ll,detailsBloodPresser);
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
		StartActivity.nativeAd.setAdListener(DetailsBloodPresser.this);
		// Request an ad
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
		StartActivity.nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
	}
	/**
	 * Fills the panel passed as adView with the ad's media, text, title and button. A body over 50
	 * characters is cut to its first 40 plus four dots, so a 60-character body shows 44. A title
	 * over 30 characters becomes 25 plus four dots.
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
		// Registering makes the panel clickable for this ad, and the ad stays tied to it until
		// unregisterView. Each screen here calls unregisterView before binding the shared ad
		// again.
		nativeAd.registerViewForInteraction(adView);
		ll.setVisibility(View.VISIBLE);
	}

}
