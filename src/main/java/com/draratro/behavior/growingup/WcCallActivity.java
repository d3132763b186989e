package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * Wc scene (step 10): the toilet flushes when tapped, the hands wash while pressed, and the
 * question mark leads to the choice.
 */
public class WcCallActivity extends SceneActivity {

	ImageView wcView;
	ImageView wszView;
	AnimationDrawable wszAnimation;

	public WcCallActivity() {
		super(R.layout.wccallactivity, R.string.wccall, R.raw.wccall);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wcView = (ImageView) findViewById(R.id.wcview);
		wcView.setOnClickListener(new WcCallClickListener(this));

		wszView = (ImageView) findViewById(R.id.wszview);
		wszAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.wsz);
		wszView.setBackgroundDrawable(wszAnimation);
		wszView.setOnTouchListener(new WcCallTouchListener(this));

		findViewById(R.id.wenhaobutton).setOnClickListener(new WcCallChooseListener(this));
		// The back button belongs to the Doing/NotDo screens.
		findViewById(R.id.backbutton).setVisibility(View.GONE);
	}
}
