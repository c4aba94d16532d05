/*
 * Keeps one secret and a try count per round. Each non-empty guess adds a try and is compared with
 * the secret. A hit reports the count and calls newRound, which picks a new secret and zeroes the
 * count, so play goes on without leaving the screen.
 */
package com.example.game;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cam.DetailsBloodPresser;
import com.playslide.bloodpressuresugartestprank.R;

/**
 * Number-guessing game: guess a secret from 1 to 100 with Higher and Lower as hints.
 */
public class Gameplay extends Activity {
	int secret, tries;
	TextView result;
	EditText number;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		}
		result = (TextView) findViewById(R.id.result);
		number = (EditText) findViewById(R.id.number);
		Button guess = (Button) findViewById(R.id.guess);
		newRound();
		guess.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String text = number.getText().toString();
				if (text.isEmpty()) {
					Toast.makeText(getApplicationContext(), "Enter a number", Toast.LENGTH_SHORT).show();
					return;
				}
				// Counted only after the empty check, so an empty field costs no try. Example:
				// with secret 50, guesses 49, 51 and 50 give Higher, Lower, then Correct in 3
				// tries.
				tries++;
				int guess = Integer.parseInt(text);
				if (guess < secret) {
					result.setText("Higher");
				} else if (guess > secret) {
					result.setText("Lower");
				} else {
					result.setText("Correct in " + tries + " tries");
					newRound();
				}
			}
		});
	}
	private void newRound() {
		// GameplayTest checks that the secret falls from 1 to 100.
		secret = DetailsBloodPresser.randam(1, 101);
		tries = 0;
	}
}
