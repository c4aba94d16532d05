/*
 * Checks each screen's flow with Robolectric: which screen each button opens, and the shared flags
 * and ad calls that go with it. It also covers the cross-promotion shown once after a first start,
 * the store link, and the leave screen's Cancel and Exit. The rest covers gender choice, the
 * network check, the scan, and the pressure and sugar figures with their font.
 */
package com.example.cam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.game.Gameplay;
import com.playslide.bloodpressuresugartestprank.R;
import com.playslide.crosspromation.Crosspromation;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends ScreenTest {
	static int image(Activity screen, int id) {
		// Gives the resource id the image's drawable was created from, so a test can tell which
		// picture is shown.
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void assertFont(Activity screen, int id) {
		TextView view = screen.findViewById(id);
		assertEquals("fonts/digital-7.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
	}

	static int figure(String text, String pattern) {
		assertTrue(text, text.matches(pattern));
		// Strips every non-digit: "SUGAR: 95 mg/dL" gives 95, as the unit holds no digit.
		return Integer.parseInt(text.replaceAll("\\D", ""));
	}

	@Test
	public void startOpensMultioptionAndBackOpensAddActivity() {
		StartActivity start = open(StartActivity.class);
		start.findViewById(R.id.start).performClick();
		assertEquals(Multioption.class.getName(), next());
		start.onBackPressed();
		assertEquals(AddActivity.class.getName(), next());
	}

	@Test
	public void crossPromotionOpensOnceAfterTheFirstStart() {
		open(StartActivity.class);
		open(Multioption.class);
		// With splshAdd true, StartActivity sets adshow. This test expects Crosspromation to
		// follow within 200 ms, and not to open again on a second Multioption.
		idle(200);
		assertEquals(Crosspromation.class.getName(), next());
		open(Multioption.class);
		idle(1000);
		assertNull(next());
	}

	@Test
	public void noCrossPromotionAfterAStartWithoutSplash() {
		// With splshAdd false, StartActivity leaves adshow false, so no promotion is expected.
		StartActivity.splshAdd = false;
		open(StartActivity.class);
		open(Multioption.class);
		idle(1000);
		assertNull(next());
	}

	@Test
	public void otherAppsRowOpensItsStorePage() {
		ListView list = open(AddActivity.class).findViewById(R.id.listview);
		assertEquals(10, list.getAdapter().getCount());
		// Row 3 of the 10 must start a market: intent that names its app.
		list.performItemClick(null, 3, 3);
		assertEquals("market://details?id=com.callblocker.android.games2play",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}

	@Test
	public void leaveScreenCancelsBackToStartAndIgnoresBack() {
		AddActivity add = open(AddActivity.class);
		// Back on this screen must do nothing: the screen stays and starts nothing.
		add.onBackPressed();
		assertFalse(add.isFinishing());
		assertNull(next());
		add.findViewById(R.id.cancle).performClick();
		assertEquals(StartActivity.class.getName(), next());
		assertFalse(StartActivity.splshAdd);
	}

	@Test
	@SuppressWarnings("removal")
	public void exitGoesHomeThenEndsTheProcess() {
		AddActivity add = open(AddActivity.class);
		// The security manager turns System.exit into an exception so the test JVM survives.
		// checkPermission is left empty so every other check, including installing the manager,
		// passes.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission permission) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			add.findViewById(R.id.exit).performClick();
			fail();
		} catch (SecurityException e) {
			// The exit status must be 0.
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removed in finally, so later tests run without it whatever happens here.
			System.setSecurityManager(null);
		}
		// This is read after the exit, so the home intent must be started before System.exit is
		// called.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				.hasCategory(android.content.Intent.CATEGORY_HOME));
	}

	@Test
	public void testButtonsOpenTheirScreensWithTheirFlagsAndFullAds() {
		Multioption multioption = open(Multioption.class);
		multioption.findViewById(R.id.imageView1).performClick();
		assertEquals(Menuclass.class.getName(), next());
		assertTrue(Multioption.isscannertype && Multioption.istitletype);
		// Each full-screen ad call writes one log line under its network's tag, so log counts show
		// which network ran: StartApp for the pressure test, Appodeal for sugar and the game.
		assertEquals(1, ShadowLog.getLogsForTag("StartApp").size());
		multioption.findViewById(R.id.imageView2).performClick();
		assertEquals(Sugertest.class.getName(), next());
		assertFalse(Multioption.isscannertype || Multioption.istitletype);
		assertEquals(1, StartActivity.nativeadd_counter2);
		assertEquals(1, ShadowLog.getLogsForTag("Appodeal").size());
		multioption.findViewById(R.id.game).performClick();
		assertEquals(Gameplay.class.getName(), next());
		assertTrue(Multioption.isscannertype && Multioption.istitletype);
		assertEquals(2, ShadowLog.getLogsForTag("Appodeal").size());
	}

	@Test
	public void menuTitleFollowsTheTestType() {
		Multioption.istitletype = true;
		assertEquals(R.drawable.blodptitle, image(open(Menuclass.class), R.id.imageView2));
		Multioption.istitletype = false;
		assertEquals(R.drawable.title, image(open(Menuclass.class), R.id.imageView2));
	}

	@Test
	public void genderImagesToggleAndStartNeedsAGender() {
		Menuclass menu = open(Menuclass.class);
		// With no gender chosen, Start shows a toast and a StartApp ad and opens nothing.
		menu.findViewById(R.id.start).performClick();
		assertEquals("Plase select gender", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowLog.getLogsForTag("StartApp").size());
		assertNull(next());
		menu.findViewById(R.id.mail).performClick();
		// A tap on male swaps in the selected male picture and the plain female one; a tap on
		// female swaps both back.
		assertEquals(R.drawable.male2, image(menu, R.id.mail));
		assertEquals(R.drawable.female, image(menu, R.id.femail2));
		menu.findViewById(R.id.femail2).performClick();
		assertEquals(R.drawable.male, image(menu, R.id.mail));
		assertEquals(R.drawable.female2, image(menu, R.id.femail2));
		menu.findViewById(R.id.start).performClick();
		assertEquals(Scener.class.getName(), next());
	}

	@Test
	public void networkIsAvailableOnlyWhenMobileOrWifiIsConnected() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
		// Robolectric starts with a connected mobile network.
		assertTrue(Menuclass.isNetworkAvaliable(context));
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		// With mobile gone, a connected Wi-Fi alone is enough; with both gone, the check fails.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(Menuclass.isNetworkAvaliable(context));
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		assertFalse(Menuclass.isNetworkAvaliable(context));
	}

	@Test
	public void scanSweepsThreeTimesAfterATapThenOpensTheResult() {
		Scener scener = open(Scener.class);
		idle(5000);
		assertNull(next());
		scener.findViewById(R.id.finger).performClick();
		// 5 s covers the three 1000 ms sweeps.
		idle(5000);
		assertEquals(DetailsBloodPresser.class.getName(), next());
		assertEquals(3, Scener.animation_Count);
	}

	@Test
	public void pressureResultShowsFiguresAndBackResets() {
		// Preset as if a scan and a gender choice had finished, since the result screen is opened
		// directly.
		Scener.animation_Count = 3;
		Menuclass.isgendet = true;
		DetailsBloodPresser details = open(DetailsBloodPresser.class);
		int sys = figure(text(details, R.id.details1), "SYS: \\d+");
		int dia = figure(text(details, R.id.details2), "DIA: \\d+");
		int pul = figure(text(details, R.id.details3), "PUL: \\d+");
		// The bounds read as SYS 100 to 149, DIA 10 to 89, and PUL 10 to 19 above DIA.
		assertTrue(sys >= 100 && sys < 150 && dia >= 10 && dia < 90 && pul - dia >= 10 && pul - dia < 20);
		assertFont(details, R.id.details3);
		details.onBackPressed();
		assertEquals(StartActivity.class.getName(), next());
		// Back must clear the sweep count, the gender flag and splshAdd.
		assertFalse(Scener.animation_Count != 0 || Menuclass.isgendet || StartActivity.splshAdd);
	}

	@Test
	public void sugarResultShowsAFigureInTheFontAndTheAd() {
		// Any value but 2 keeps onCreate off the forced-refresh check; with the ad still null, a
		// new one is requested and shown.
		StartActivity.nativeadd_counter2 = 1;
		Sugertest sugar = open(Sugertest.class);
		int figure = figure(text(sugar, R.id.sugar), "SUGAR: \\d+ mg/dL");
		assertTrue(figure >= 70 && figure < 140);
		assertFont(sugar, R.id.sugar);
		// isShown needs the panel visible, which inflateAd does once the ad loads.
		assertTrue(sugar.findViewById(R.id.nativeadd).isShown());
	}
}
