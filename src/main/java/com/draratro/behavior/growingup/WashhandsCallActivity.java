package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * Wash-hands scene (step 11): the tap runs water, the cat shouts, and the question mark leads
 * to the choice.
 */
public class WashhandsCallActivity extends ActivitiesControl {

	Context context;
	ImageView waterView;
	AnimationDrawable shoutAnimation;
	private ImageButton forwardButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washhandscallactivity);
		ShowHDK.Show(this);
		context = this;
		// soundManager is the field inherited from ActivitiesControl; the listeners read it.
		soundManager = VoicePlayer.getInstance();

		showText(R.string.washhandscall);

		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new WashhandsCallToggleListener(this));

		ImageView shoutView = (ImageView) findViewById(R.id.shoutview);
		shoutAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.catshout);
		shoutView.setBackgroundDrawable(shoutAnimation);
		shoutView.setOnClickListener(new WashhandsCallShoutListener(this));

		findViewById(R.id.wenhaobutton).setOnClickListener(new WashhandsCallChooseListener(this));

		// The back button belongs to the Doing/NotDo screens.
		findViewById(R.id.backbutton).setVisibility(View.GONE);
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new StepButtonListener(this, -1));
		forwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		forwardButton.setOnClickListener(new StepButtonListener(this, 1));
	}

	@Override
	protected void onPause() {
		soundManager.stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		soundManager.play(context, R.raw.washhandscall);
		setupButtons(this);
		hideButtons(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}
}
