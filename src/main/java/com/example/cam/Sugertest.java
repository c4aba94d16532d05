/*
 * Reuses or fetches the native ad shared through StartActivity.nativeAd, takes over as its
 * listener, and fills the hidden ad panel once an ad is loaded, then shows a random sugar reading
 * in the digital font. A shared ad that is already loaded moves from the previous screen's panel
 * to this one. A missing ad, an unloaded one, or nativeadd_counter2 at 2 leads to a new request.
 * onAdLoaded and onAdClicked keep the panel in step with later loads, and onDestroy releases the
 * ad from this screen.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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

/**
 * Shows a random sugar figure, plus the native ad held in the shared StartActivity.nativeAd.
 */
public class Sugertest extends Activity implements AdListener {
	TextView sugar;
	private RelativeLayout ll;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sugertest);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		}
		// Multioption bumps nativeadd_counter2 before opening this screen, so it is only read here.
		ll=(RelativeLayout) findViewById(R.id.nativeadd);
		ll.setVisibility(View.INVISIBLE);
		// ll must already be set here, since a request can report its load at once and inflateAd
		// fills ll. Example: at a fresh start the ad is null, so a new one is requested whatever
		// the counter holds.
		if (StartActivity.nativeAd==null || StartActivity.nativeadd_counter2==2) {
			requestNativeAd();
		}
		else if(StartActivity.nativeAd.isAdLoaded()){
			// Drops the click binding to the panel of the screen that last showed the ad, before
			// binding it here.
			StartActivity.nativeAd.unregisterView();
			StartActivity.nativeAd.setAdListener(this);
			inflateAd(StartActivity.nativeAd,ll,this);
		}else{
			requestNativeAd();
		}
		sugar=(TextView) findViewById(R.id.sugar);
		sugar.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/digital-7.ttf"));
		// ScreensTest expects a figure from 70 to 139.
		sugar.setText("SUGAR: " + DetailsBloodPresser.randam(70, 140) + " mg/dL");
	}
	@Override
	protected void onDestroy() {
		StartActivity.nativeAd.unregisterView();
		StartActivity.nativeAd.setAdListener(null);
		super.onDestroy();
	}
	@Override
	public void onAdClicked(Ad arg0) {
		// A click requests a fresh ad, which replaces the shared one; its load then refills the
		// panel through onAdLoaded.
		requestNativeAd();
	}
	@Override
	public void onAdLoaded(Ad arg0) {
		// Ignores loads of an ad that a later request has already replaced in the shared field.
		if ((StartActivity.nativeAd != null)&&(StartActivity.nativeAd == arg0)) {
			StartActivity.nativeAd.unregisterView();
			// Resetting to 0 here means the refresh branch in onCreate fires only once the counter
			// has reached 2 again after this load.
			StartActivity.nativeadd_counter2=0;
			inflateAd(StartActivity.nativeAd,ll,this);
		}
	}
	@Override
	public void onError(Ad arg0, AdError arg1) {
	}
	private void requestNativeAd() {
		StartActivity.nativeAd = new NativeAd(this, getString(R.string.Native_Ads));
		// The listener is set before loadAd because the load is reported to it.
		StartActivity.nativeAd.setAdListener(this);
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
		StartActivity.nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
	}
	public void inflateAd(NativeAd nativeAd, View adView, Context context) {
		MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
		nativeAdMedia.setAutoplay(AdSettings.isVideoAutoplay());
		nativeAdMedia.setAutoplayOnMobile(AdSettings.isVideoAutoplayOnMobile());
		TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdTitle = (TextView) adView.findViewById(R.id.title);
		Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
		String adbody , adtitle ;
		// Same cuts as the other screens: a body over 50 characters to 40 plus "....", a title
		// over 30 to 25 plus "....".
		if (nativeAd.getAdBody().length()>50) {
			// Example: a 60-character body shows as its first 40 characters plus "....", 44 in
			// all; a 50-character body stays whole.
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
		// Binds the panel so that a click on it is reported to the listener, reaching onAdClicked.
		nativeAd.registerViewForInteraction(adView);
		// Shows ll rather than the adView argument; in this class they are the same panel.
		ll.setVisibility(View.VISIBLE);
	}
}
