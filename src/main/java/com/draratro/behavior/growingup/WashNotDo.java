package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * The not-washing outcome: loses the tiger card; WashNotDoStartRunnable starts its animation and
 * narration on resume, and a tap runs WashNotDoClickListener.
 */
public class WashNotDo extends SceneActivity {

	ImageView washView;
	AnimationDrawable washAnimation;
	Animation slideAnimation;

	public WashNotDo() {
		// The narration is WashNotDoStartRunnable's.
		super(R.layout.washnotdo, R.string.washnotdo, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		washView = (ImageView) findViewById(R.id.washview);
		washAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.washdirty);
		washView.setBackgroundDrawable(washAnimation);
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.washslide);

		findViewById(R.id.washnotdoview).setOnClickListener(new WashNotDoClickListener(this));

		showResult(false, 1, R.id.washnotdolayout);
	}

	@Override
	protected void onResume() {
		// Posted to run once the view is attached.
		washView.post(new WashNotDoStartRunnable(this));
		super.onResume();
	}
}
