package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's NativeAd: loadAd serves one plain placeholder ad at
 * once, with no network, and a click on the registered view is reported to the listener.
 */
public class NativeAd implements Ad {
	public enum MediaCacheFlag { ALL }

	private AdListener listener;
	private boolean loaded;
	private View registered;

	public NativeAd(Context context, String placementId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(MediaCacheFlag flag) {
		loaded = true;
		listener.onAdLoaded(this);
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public String getAdTitle() {
		return "Stand-in ad";
	}

	public String getAdBody() {
		return "A placeholder from the ad stand-in";
	}

	public String getAdCallToAction() {
		return "Open";
	}

	public void registerViewForInteraction(View view) {
		registered = view;
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				listener.onAdClicked(NativeAd.this);
			}
		});
	}

	public void unregisterView() {
		if (registered != null) {
			registered.setOnClickListener(null);
			registered = null;
		}
	}
}
