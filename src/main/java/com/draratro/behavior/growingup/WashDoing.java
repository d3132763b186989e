/*
 * Sets up the washing outcome screen. The water view gets the bubble frame animation as its
 * background, and the laughing view's view animation is loaded. The scene's click handler receives
 * the whole screen. The result for step 1 is shown as a win once everything is wired.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * The washing outcome: wins the tiger card, and a tap on the scene turns the water on and off
 * (WashDoingToggleListener).
 */
public class WashDoing extends SceneActivity {

	ImageView waterView;
	AnimationDrawable bubbleAnimation;
	ImageView hahaView;
	Animation hahaAnimation;

	public WashDoing() {
		super(R.layout.washdoing, R.string.washdoing, R.raw.washdoing);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		waterView = (ImageView) findViewById(R.id.waterview);
		// The drawable is kept in a field as well as set as the background, so code holding the
		// screen can start or stop it later.
		bubbleAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.washbubble);
		waterView.setBackgroundDrawable(bubbleAnimation);

		hahaView = (ImageView) findViewById(R.id.hahaview);
		hahaAnimation = AnimationUtils.loadAnimation(this, R.anim.washhaha);

		findViewById(R.id.washdoingview).setOnClickListener(new WashDoingToggleListener(this));

		showResult(true, 1, R.id.washdoinglayout);
	}
}
