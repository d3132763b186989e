/*
 * Builds the wash-hands no outcome. The faucet toggles through a listener that holds the screen.
 * The shout view and the cry view each get a frame-animation background and their own click
 * listener. showResult marks step 11 as lost once every view is wired.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * The wash-hands outcome when the child says no: loses the dolphin card; the cat complains
 * and cries.
 */
public class WashhandsNotDoActivity extends SceneActivity {

	ImageView waterView;
	AnimationDrawable shoutAnimation;
	AnimationDrawable cryAnimation;

	public WashhandsNotDoActivity() {
		super(R.layout.washhandsnotdoactivity, R.string.washhandsnotdo, R.raw.washhandsnotdo);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new WashhandsNotDoToggleListener(this));

		ImageView shoutView = (ImageView) findViewById(R.id.shoutview);
		shoutAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.catshout);
		shoutView.setBackgroundDrawable(shoutAnimation);
		shoutView.setOnClickListener(new WashhandsNotDoShoutListener(this));

		ImageView cryView = (ImageView) findViewById(R.id.cryview);
		// The frame animations are kept as fields while their views stay local, because each
		// listener is handed the screen rather than the view.
		cryAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.handscry);
		cryView.setBackgroundDrawable(cryAnimation);
		cryView.setOnClickListener(new WashhandsNotDoCryListener(this));

		showResult(false, 11, R.id.washhandsnotdolayout);
	}
}
