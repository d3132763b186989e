package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * Wash-hands scene (step 11): the tap runs water, the cat shouts, and the question mark leads
 * to the choice.
 */
public class WashhandsCallActivity extends SceneActivity {

	ImageView waterView;
	AnimationDrawable shoutAnimation;

	public WashhandsCallActivity() {
		super(R.layout.washhandscallactivity, R.string.washhandscall, R.raw.washhandscall);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new WashhandsCallToggleListener(this));

		ImageView shoutView = (ImageView) findViewById(R.id.shoutview);
		shoutAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.catshout);
		shoutView.setBackgroundDrawable(shoutAnimation);
		shoutView.setOnClickListener(new WashhandsCallShoutListener(this));

		findViewById(R.id.wenhaobutton).setOnClickListener(new WashhandsCallChooseListener(this));
		// The back button belongs to the Doing/NotDo screens.
		findViewById(R.id.backbutton).setVisibility(View.GONE);
	}
}
