/*
 * Plays Gameplay through its input field and Guess button, setting the secret directly to steer
 * the hints. It also checks that an empty guess asks for a number without counting a try.
 */
package com.example.game;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.example.cam.ScreenTest;
import com.playslide.bloodpressuresugartestprank.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameplayTest extends ScreenTest {
	/**
	 * Types the number, taps Guess, and returns the hint or result shown.
	 */
	static String guess(Gameplay game, String number) {
		((TextView) game.findViewById(R.id.number)).setText(number);
		game.findViewById(R.id.guess).performClick();
		return ((TextView) game.findViewById(R.id.result)).getText().toString();
	}

	@Test
	public void hintsLeadToTheSecretThenANewRoundStarts() {
		Gameplay game = open(Gameplay.class);
		game.secret = 50;
		assertEquals("Higher", guess(game, "49"));
		assertEquals("Lower", guess(game, "51"));
		assertEquals("Correct in 3 tries", guess(game, "50"));
		// A hit starts a new round: tries go back to 0 and a new secret is drawn from 1 to 100.
		assertEquals(0, game.tries);
		assertTrue(game.secret >= 1 && game.secret <= 100);
	}

	@Test
	public void emptyGuessAsksForANumberAndCountsNoTry() {
		Gameplay game = open(Gameplay.class);
		guess(game, "");
		assertEquals("Enter a number", ShadowToast.getTextOfLatestToast());
		assertEquals(0, game.tries);
	}
}
