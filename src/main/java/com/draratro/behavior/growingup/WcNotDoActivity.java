/*
 * Builds the wc no outcome with the yes screen's toilet click and hand-washing touch, but with no
 * faucet and no shouting cat. showResult marks step 10 as lost.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * The wc outcome when the child says no: loses the zebra card; toilet and hands still respond.
 */
public class WcNotDoActivity extends SceneActivity {

	ImageView wcView;
	ImageView wszView;
	AnimationDrawable wszAnimation;

	public WcNotDoActivity() {
		super(R.layout.wcnotdoactivity, R.string.wcnotdo, R.raw.wcnotdo);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wcView = (ImageView) findViewById(R.id.wcview);
		wcView.setOnClickListener(new WcNotDoClickListener(this));

		wszView = (ImageView) findViewById(R.id.wszview);
		// The wsz frame animation, as on the call and yes screens, becomes the hands view's
		// background.
		wszAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.wsz);
		wszView.setBackgroundDrawable(wszAnimation);
		wszView.setOnTouchListener(new WcNotDoTouchListener(this));

		showResult(false, 10, R.id.wcnotdolayout);
	}
}
