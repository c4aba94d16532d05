/*
 * Base for the screen tests. Before each test it restores the startup values of the statics that
 * screens share, which would otherwise carry over between tests. It also offers helpers to open a
 * screen, run the main looper, and read the next screen opened.
 */
package com.example.cam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app does, from a fresh start each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	@Before
	public void freshStart() {
		// These values match a first app start: no ad yet, every counter at 0, splshAdd true and
		// no flags set.
		StartActivity.nativeAd = null;
		StartActivity.nativeadd_counter = StartActivity.nativeadd_counter2 = 0;
		StartActivity.nativeadd_counter3 = StartActivity.nativeadd_counter4 = 0;
		StartActivity.splshAdd = true;
		StartActivity.adshow = false;
		Menuclass.isgendet = false;
		Scener.animation_Count = 0;
	}

	public static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The class name of the next screen the app opened, or null. */
	public static String next() {
		// Each call takes one intent off the queue of started activities, so repeated calls walk
		// them in the order they were started.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}
}
