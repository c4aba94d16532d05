/*
 * Checks the native ad panel through Multioption and Menuclass: the loaded shared ad fills it,
 * long titles and bodies are cut, a loaded ad is reused and then replaced, a stale load is
 * ignored, and a click asks for a new ad.
 */
package com.example.cam;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.playslide.bloodpressuresugartestprank.R;

import org.junit.Test;

public class AdsTest extends ScreenTest {
	static String text(View panel, int id) {
		return ((TextView) panel.findViewById(id)).getText().toString();
	}

	/**
	 * Builds an ad whose title and body are fixed by the test, so inflateAd can be fed lengths on
	 * either side of its limits.
	 */
	static NativeAd ad(Multioption screen, final String title, final String body) {
		return new NativeAd(screen, "test") {
			public String getAdTitle() {
				return title;
			}

			public String getAdBody() {
				return body;
			}
		};
	}

	@Test
	public void panelShowsTheLoadedAd() {
		View panel = open(Multioption.class).findViewById(R.id.nativeadd);
		assertTrue(panel.isShown());
		assertEquals(StartActivity.nativeAd.getAdTitle(), text(panel, R.id.title));
		assertEquals(StartActivity.nativeAd.getAdBody(), text(panel, R.id.native_ad_social_context));
		assertEquals(" " + StartActivity.nativeAd.getAdCallToAction() + " ", text(panel, R.id.native_ad_call_to_action));
	}

	@Test
	public void longTitleAndBodyAreCut() {
		Multioption screen = open(Multioption.class);
		View panel = screen.findViewById(R.id.nativeadd);
		screen.inflateAd(ad(screen, "t".repeat(31), "b".repeat(51)), panel, screen);
		// 31 characters is one over the title limit, so 25 remain plus "...."; 51 is one over the
		// body limit, so 40 remain.
		assertEquals("t".repeat(25) + "....", text(panel, R.id.title));
		assertEquals("b".repeat(40) + "....", text(panel, R.id.native_ad_social_context));
		// Exactly 30 and 50 characters sit at the limits and show unchanged.
		screen.inflateAd(ad(screen, "t".repeat(30), "b".repeat(50)), panel, screen);
		assertEquals("t".repeat(30), text(panel, R.id.title));
		assertEquals("b".repeat(50), text(panel, R.id.native_ad_social_context));
	}

	@Test
	public void loadedAdIsReusedThenRefreshedAndStaleCallbacksIgnored() {
		open(Multioption.class);
		NativeAd first = StartActivity.nativeAd;
		open(Menuclass.class);
		assertSame(first, StartActivity.nativeAd);
		// The second Menuclass open must get a new shared ad and leave nativeadd_counter4 at 0.
		Menuclass menu = open(Menuclass.class);
		assertNotSame(first, StartActivity.nativeAd);
		assertEquals(0, StartActivity.nativeadd_counter4);
		// Setting the counter to 1 makes any reset visible: onAdLoaded with the replaced ad must
		// leave it alone.
		StartActivity.nativeadd_counter4 = 1;
		menu.onAdLoaded(first);
		assertEquals(1, StartActivity.nativeadd_counter4);
	}

	@Test
	public void clickOnTheAdAsksForANewOne() {
		View panel = open(Multioption.class).findViewById(R.id.nativeadd);
		NativeAd shown = StartActivity.nativeAd;
		// The click goes to the listener bound by inflateAd, which requests a replacement.
		panel.performClick();
		assertNotSame(shown, StartActivity.nativeAd);
	}
}
