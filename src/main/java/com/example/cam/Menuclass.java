/*
 * Lets the user pick male or female and then start the test, with a native ad panel under the
 * choices. The title image depends on Multioption.istitletype. The choice is kept in the static
 * isgendet, which the start button checks. With a choice the button opens Scener; without one it
 * calls StartActivity.fulladd_Apodeal_startapp and asks for a gender. The ad panel uses the same
 * shared-ad scheme as the other screens, counted with StartActivity.nativeadd_counter4. A static
 * helper reports whether a mobile or Wi-Fi network is connected.
 */
package com.example.cam;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.playslide.bloodpressuresugartestprank.R;

public class Menuclass extends Activity implements AdListener{
	/**
	 * Holds the most recent instance, which the start button uses as the context for its intent.
	 */
	public static Menuclass menu;
	private ProgressDialog pDialog;
	/**
	 * Because it is static, a choice made on an earlier visit still counts until
	 * DetailsBloodPresser's Back handler sets it to false.
	 */
	public static boolean isgendet = false;
	String sPackName;
	View includedLayout;
	private RelativeLayout ll;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature has to come before setContentView, or the window throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.menu);
		menu = this;
		ImageView titleimageview = (ImageView) findViewById(R.id.imageView2);
		if (Multioption.istitletype) {
			titleimageview.setImageResource(R.drawable.blodptitle);
		}else {
			titleimageview.setImageResource(R.drawable.title);
		}
		Buttonclick();
		sPackName = getPackageName();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
			// getActionBar can return null; the resulting exception is dropped and the bar is left
			// as it is.
			try {
				ActionBar actionBar = getActionBar(); 
				actionBar.hide();
			}  catch (NullPointerException e) {
			} }
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		Button start = (Button) findViewById(R.id.start);

		start.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only a tap on either gender image sets this to true, so Scener opens only after
				// a choice.
				if (isgendet) {
					Intent intent = new Intent(Menuclass.menu, Scener.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					menu.startActivity(intent);}
				else {

					StartActivity.fulladd_Apodeal_startapp(false, menu);
					Toast.makeText(getApplicationContext(), "Plase select gender", Toast.LENGTH_SHORT).show();
				}
			}
		});
		// Any NullPointerException from the ad setup is dropped, so the ad part cannot stop the
		// screen from opening.
		try {
			StartActivity.nativeadd_counter4++;
			ll=(RelativeLayout) findViewById(R.id.nativeadd);
			ll.setVisibility(View.INVISIBLE);
			// Follows the same two-visit rule on this screen's own counter: reuse at 1, a fresh
			// request at 2, and a reset to 0 in onAdLoaded.
			if (StartActivity.nativeAd==null || StartActivity.nativeadd_counter4==2) {
				requestNativeAd();
			}
			else if(StartActivity.nativeAd.isAdLoaded()){
				StartActivity.nativeAd.unregisterView();
				StartActivity.nativeAd.setAdListener(Menuclass.this);
				inflateAd(StartActivity.nativeAd,ll,this);

			}else{
				requestNativeAd();
			}
		} catch (NullPointerException e) {
		}
		
	}
	/**
	 * Checks the mobile network first and then Wi-Fi, returning true if either reports CONNECTED;
	 * other network types give false.
	 */
	public static boolean isNetworkAvaliable(Context ctx) {
		boolean conn = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
					&& connectivityManager
					.getNetworkInfo(	ConnectivityManager.TYPE_MOBILE)
					.getState() == NetworkInfo.State.CONNECTED) {
				// if connected with internet
				conn = true;
			}else if (connectivityManager
					.getNetworkInfo(	ConnectivityManager.TYPE_WIFI)!=null 
					&& connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
					.getState()== NetworkInfo.State.CONNECTED) {
				// if connected with internet
				conn = true;
			}
		} catch (Exception e) {
			// a failed check counts as available
			return true;
		}
		return conn;
	}
	/**
	 * Makes the two images act as a pair of choices. Tapping one shows it selected, shows the
	 * other unselected and marks a gender as chosen. The locals are final so that both listeners
	 * can refer to both images.
	 */
	private void Buttonclick() {
		final ImageView mail = (ImageView) findViewById(R.id.mail);
		final ImageView femail = (ImageView) findViewById(R.id.femail2);

		mail.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				isgendet = true;
				mail.setImageResource(R.drawable.male2);
				femail.setImageResource(R.drawable.female);
			}
		});
		femail.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				isgendet = true;
				femail.setImageResource(R.drawable.female2);
				mail.setImageResource(R.drawable.male);
			}
		});
	}
	/**
	 * Returns true when the package manager finds the package and false when it throws
	 * NameNotFoundException.
	 */
	private boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	@Override
	protected void onDestroy() {
		// Unbinds the shared ad and clears this screen as its listener, so later ad events do not
		// reach a destroyed activity.
		StartActivity.nativeAd.unregisterView();
		StartActivity.nativeAd.setAdListener(null);
		super.onDestroy();
	}
	@Override
	public void onAdClicked(Ad arg0) {
		// A click on the ad immediately requests a new one, which replaces the shared ad.
		requestNativeAd();
	}
	@Override
	public void onAdLoaded(Ad arg0) {
		// Binds only a load of the ad currently held in StartActivity.nativeAd; events from
		// replaced instances are ignored.
		if ((StartActivity.nativeAd != null)&&(StartActivity.nativeAd == arg0)) {
			StartActivity.nativeAd.unregisterView();
			StartActivity.nativeadd_counter4=0;
			inflateAd(StartActivity.nativeAd,ll,this);
		}
	}
	@Override
	public void onError(Ad arg0, AdError arg1) {
	}
	/**
	 * Replaces the shared ad with a new instance that reports to this screen, then starts loading
	 * it with all media cached.
	 */
	private void requestNativeAd() {
		includedLayout = findViewById(R.id.natvielayout);
		ll=(RelativeLayout) findViewById(R.id.nativeadd);
		// Create a NativeAd instance
		StartActivity.nativeAd = new NativeAd(this, getString(R.string.Native_Ads));
		// Set an AdListener on the NativeAd instance to listen for ad load events
		StartActivity.nativeAd.setAdListener(Menuclass.this);
		// Request an ad
		AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
		StartActivity.nativeAd.loadAd(NativeAd.MediaCacheFlag.ALL);
	}
	/**
	 * Binds the ad the same way as the other screens: a body over 50 characters becomes 40 plus
	 * four dots and a title over 30 becomes 25 plus four dots. The panel is then registered and
	 * made visible.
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
		ll.setVisibility(View.VISIBLE);
	}
}
