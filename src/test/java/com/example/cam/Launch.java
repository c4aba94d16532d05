/*
 * Runs the app from its launcher intent under Robolectric and replays steps from the
 * comma-separated taps system property. An id clicks that view, id=text sets its text, id:row
 * clicks a list row, and back presses Back. After the start and after each step, settle runs
 * queued work, follows any screen the app opens, and prints its texts and any new toast. The last
 * screen is saved as target/screen.png.
 */
package com.example.cam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android would, under Robolectric: mvn -q test -Dtest=Launch -Dtaps=start,back
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	Application app;
	int toasts;

	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		app = RuntimeEnvironment.getApplication();
		Activity screen = settle(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
		for (String step : System.getProperty("taps", "").split(",")) {
			if (step.isEmpty()) {
				continue;
			}
			System.out.println("> " + step);
			// The limit of 2 keeps any later = or : inside the text; "number=42" gives the id
			// number and the text 42.
			String[] part = step.split("[=:]", 2);
			View view = screen.findViewById(app.getResources().getIdentifier(part[0], "id", app.getPackageName()));
			// Back is checked before the null-view test, since "back" need not name a view.
			if (step.equals("back")) {
				screen.onBackPressed();
			} else if (view == null) {
				throw new IllegalArgumentException("no view " + part[0] + " on this screen");
			} else if (step.contains("=")) {
				((TextView) view).setText(part[1]);
			} else if (step.contains(":")) {
				ListView list = (ListView) view;
				int row = Integer.parseInt(part[1]);
				// The row counts from 0 and is clicked through the list's child view at that
				// index.
				list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
			} else {
				view.performClick();
			}
			screen = settle(screen);
		}
		View decor = screen.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes the draw
		// produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	Activity start(Intent intent) throws Exception {
		// The class named by the intent's component is built with that intent and taken through
		// setup, as Android would create and show it.
		Class<?> type = Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
	}

	/** Runs the main looper, follows the screens that it starts, and prints the last one. */
	Activity settle(Activity screen) throws Exception {
		// Each pass runs queued work for 5 s of looper time, then takes started intents in order.
		// One for this app becomes the new screen and the loop repeats; when none is left, the
		// loop ends.
		for (Intent next = null; ; screen = start(next)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			// Intents with no component or for another package, such as store pages or the home
			// screen, are printed and skipped, not started.
			while ((next = shadowOf(app).getNextStartedActivity()) != null
					&& (next.getComponent() == null
					|| !next.getComponent().getPackageName().equals(app.getPackageName()))) {
				System.out.println("intent: " + next.toUri(0));
			}
			if (next == null) {
				break;
			}
		}
		System.out.println("screen: " + screen.getClass().getName());
		print(screen.getWindow().getDecorView());
		// Compares with the count seen at the last settle, so only a toast raised since then is
		// printed, and each toast prints once.
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		return screen;
	}

	void print(View view) {
		// Buttons and edit fields are TextViews too, so their labels print; hidden views are
		// skipped.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
