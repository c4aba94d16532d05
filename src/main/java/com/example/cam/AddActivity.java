/*
 * Lists ten other apps, each row showing an icon, a name and a description taken from the parallel
 * arrays at the same index. Tapping a row opens the store page of that row's package. The exit
 * button brings the home screen to the front and then ends the whole process. The cancel button
 * clears StartActivity.splshAdd and starts StartActivity again. Back is swallowed, so the buttons
 * and the list are the only ways out.
 */
package com.example.cam;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.playslide.bloodpressuresugartestprank.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddActivity extends Activity {
	Button exiButton;
	Button cancleButton;
	/**
	 * moreapps, appnames, descriptions and icons are parallel arrays. Entry i of each fills row i,
	 * and the loop runs to moreapps.length, so the other three need at least as many entries.
	 */
	String moreapps[] = {"com.nevways.applock","com.playslide.videoprojector","com.whatsapplock.gallerylock.games2play","com.callblocker.android.games2play","com.automaticcallrecorder.android.games2play",
			"com.games2play.flashlight","com.appphobia.xrayscanner","com.whatsapplock.chatlock.playslideDan","com.appphobia.Crackscreenprank","com.playslide.fakecallprank"};
	String appnames[] = {"AppLock","Video Projector","Gallery Lock","Call Blocker","Call Recorder","Flashlight","X ray Scanner","Chat Lock","Crack Screen","Fake Call"};

	int icons[] = {R.drawable.cp0,
			R.drawable.cp1, 	R.drawable.cp2,
			R.drawable.cp3, R.drawable.cp4,
			R.drawable.cp5, R.drawable.cp6,
			R.drawable.cp7, R.drawable.cp8, R.drawable.cp9};

	String[] descriptions = {"With AppLock you can lock Facebook, Whatsapp, Gallery, Messenger, SMS, Contacts, Gmail,"
			+ " Settings, incoming calls and any app you choose behind a passcode or pattern. ",
			"Video Projector Simulator is a prank and fun app for entertainment to watch HD and high quality projected videos on the phone.",
			"Gallery Lock is a fantastic privacy protection app to easily hide and encrypt your photos, videos and any other files that you do not want others to see. ",
			"Call blocker allows you to retain your privacy. "
			+ "Block numbers from those you don’t want to be able to contact you.",
			"Call Recorder is a free call recorder application. This automatic Call Recorder is a great Telephone Recording app for android",
			"Flashlight is amazing app to turn your device into a torch light. It will use your device's camera LED /flash / screen as a torch."
					+ " Strobe / Blinking Mode is also supported and it's FREE !",
			"If you lover of joke and Prank,then sure you will love X-ray Scanner!",
			"Chat Lock allows you to lock all your chats, images and videos behind a password.It is practical, easy, effective and extremely lightweight.",
			"Very funny prank app, Perfect way to fool your friends and girlfriends with this amazing prank app!",
			"Fake Caller ID is a professional and beautiful fake caller id application in Android Market! Get out the trouble, give yourself a fake-call id!",
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainadd);
		// Fullscreen and the getActionBar call happen only from HONEYCOMB on, the level where
		// getActionBar exists.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { 
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
			getActionBar(); }
		exiButton = (Button) findViewById(R.id.exit);
		cancleButton = (Button) findViewById(R.id.cancle);
		// Holds one map per row, keyed by the names listed in from below. A new column needs a new
		// key here and a matching entry in both from and to.
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		for (int i = 0; i < moreapps.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();

			hm.put("txt", appnames[i]);
			hm.put("cur", descriptions[i]);

			// The drawable id is stored as its decimal string because this map holds only strings;
			// SimpleAdapter reads a string bound to an ImageView as a resource id.
			hm.put("flag", Integer.toString(icons[i]));
			aList.add(hm);
		}

		// from and to pair up by position: flag goes to R.id.flag, txt to R.id.txt and cur to
		// R.id.cur. Reordering one array without the other puts values in the wrong views.
		String[] from = { "flag", "txt", "cur" };
		int[] to = { R.id.flag, R.id.txt, R.id.cur ,};

		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
				R.layout.listview_layout, from, to);
		ListView ls = (ListView) findViewById(R.id.listview);
		ls.setAdapter(adapter);
		// Rows were added in array order, so the clicked position is also the index into moreapps;
		// tapping the third row, position 2, opens the third package.
		ls.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> arg0, View view, int position,
					long id) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The market scheme needs an installed store app to handle it; with none,
				// startActivity throws ActivityNotFoundException, which is not caught here.
				intent.setData(Uri.parse(
						"market://details?id="+moreapps[position]));
				startActivity(intent);

			}
		});

		exiButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The home intent is started before the process ends, so the user lands on the
				// launcher.
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});

		cancleButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The flag is a static in StartActivity, so the StartActivity started on the next
				// line sees it cleared.
				StartActivity.splshAdd=false;
				Intent in = new Intent(AddActivity.this, StartActivity.class);
				startActivity(in);
			}
		});    	
	}
	/**
	 * The empty body replaces the default finish, so Back leaves this screen in place.
	 */
	@Override
	public void onBackPressed() {
		// Called when the Back button is pressed. 
	}


}
