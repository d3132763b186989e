/*
 * Builds the wc yes outcome from four interactive parts. The toilet view takes clicks, and the
 * hand-washing view takes touches over a frame-animation background. A faucet click drives the
 * water view, and the shout view has its own frame animation and click listener. Every listener is
 * handed the screen, and showResult then marks step 10 as won.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * The wc outcome when the child says yes: wins the zebra card; toilet, hands, water and the
 * shouting cat respond to taps.
 */
public class WcDoingActivity extends SceneActivity {

	ImageView wcView;
	ImageView wszView;
	AnimationDrawable wszAnimation;
	ImageView waterView;
	AnimationDrawable shoutAnimation;

	public WcDoingActivity() {
		super(R.layout.wcdoingactivity, R.string.wcdoing, R.raw.wcdoing);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wcView = (ImageView) findViewById(R.id.wcview);
		wcView.setOnClickListener(new WcDoingClickListener(this));

		wszView = (ImageView) findViewById(R.id.wszview);
		wszAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.wsz);
		wszView.setBackgroundDrawable(wszAnimation);
		// A touch listener rather than a click one, so the handler sees the press and the release
		// as separate events.
		wszView.setOnTouchListener(new WcDoingTouchListener(this));

		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new WcDoingToggleListener(this));

		ImageView shoutView = (ImageView) findViewById(R.id.shoutview);
		shoutAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.catshout);
		shoutView.setBackgroundDrawable(shoutAnimation);
		shoutView.setOnClickListener(new WcDoingShoutListener(this));

		showResult(true, 10, R.id.wcdoinglayout);
	}
}
