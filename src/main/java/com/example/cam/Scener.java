/*
 * Turns a tap on the finger image into a single translate animation of the scan bar that plays
 * three times. Its listener adds to the static sweep count and then starts DetailsBloodPresser.
 * The count is static so it outlives this screen, and nothing in this class resets it.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.playslide.bloodpressuresugartestprank.R;

/**
 * Finger scan: a tap on the pad sweeps the scan bar over it three times, then DetailsBloodPresser
 * opens.
 */
public class Scener extends Activity {
	/**
	 * Scan sweeps done; Back on DetailsBloodPresser clears it.
	 */
	public static int animation_Count = 0;
	ImageView finger;
	View scanbar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scener);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		}
		finger = (ImageView) findViewById(R.id.finger);
		scanbar = findViewById(R.id.scanbar);
		finger.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				scan();
			}
		});
	}
	private void scan() {
		// The bar moves from where it sits down by the finger image's height. The height is read
		// at tap time, when layout has already given the image a size.
		TranslateAnimation sweep = new TranslateAnimation(0, 0, 0, finger.getHeight());
		sweep.setDuration(1000);
		// Two repeats mean three plays of 1000 ms each, about 3 s in all.
		sweep.setRepeatCount(2);
		sweep.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}
			public void onAnimationRepeat(Animation animation) {
				animation_Count++;
			}
			public void onAnimationEnd(Animation animation) {
				// Repeat fires twice and end fires once, so one full scan adds 3: from a fresh 0
				// the count is 3 when the result opens.
				animation_Count++;
				Intent intent = new Intent(Scener.this, DetailsBloodPresser.class);
				startActivity(intent);
			}
		});
		scanbar.startAnimation(sweep);
	}
}
