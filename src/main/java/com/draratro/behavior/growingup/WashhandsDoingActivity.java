/*
 * Builds the wash-hands yes outcome. The faucet's click listener gets the screen together with its
 * water view. The bubble view and the shout view each get a frame-animation background, and the
 * shout view's taps go to a listener of their own. showResult marks step 11 as won once every view
 * is wired.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * The wash-hands outcome when the child says yes: wins the dolphin card; the tap runs water
 * with bubbles.
 */
public class WashhandsDoingActivity extends SceneActivity {

	ImageView waterView;
	AnimationDrawable bubbleAnimation;
	AnimationDrawable shoutAnimation;

	public WashhandsDoingActivity() {
		super(R.layout.washhandsdoingactivity, R.string.washhandsdoing, R.raw.washhandsdoing);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new WashhandsDoingToggleListener(this));
		// The bubble drawable is kept in a field while its view stays unnamed, since listeners
		// receive the screen, not the view.
		bubbleAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.handsbubble);
		findViewById(R.id.bubbleview).setBackgroundDrawable(bubbleAnimation);

		ImageView shoutView = (ImageView) findViewById(R.id.shoutview);
		shoutAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.catshout);
		shoutView.setBackgroundDrawable(shoutAnimation);
		shoutView.setOnClickListener(new WashhandsDoingShoutListener(this));

		showResult(true, 11, R.id.washhandsdoinglayout);
	}
}
