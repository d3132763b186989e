package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * The wc outcome when the child says yes: wins the zebra card; toilet, hands, water and the
 * shouting cat respond to taps.
 */
public class WcDoingActivity extends ActivitiesControl {

	Context context;
	ImageView wcView;
	ImageView wszView;
	AnimationDrawable wszAnimation;
	ImageView waterView;
	AnimationDrawable shoutAnimation;
	private ImageButton forwardButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wcdoingactivity);
		ShowHDK.Show(this);
		context = this;
		soundManager = VoicePlayer.getInstance();
		progress = AnimalProgress.getInstance();

		showText(R.string.wcdoing);

		wcView = (ImageView) findViewById(R.id.wcview);
		wcView.setOnClickListener(new WcDoingClickListener(this));

		wszView = (ImageView) findViewById(R.id.wszview);
		wszAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.wsz);
		wszView.setBackgroundDrawable(wszAnimation);
		wszView.setOnTouchListener(new WcDoingTouchListener(this));

		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new WcDoingToggleListener(this));

		ImageView shoutView = (ImageView) findViewById(R.id.shoutview);
		shoutAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.catshout);
		shoutView.setBackgroundDrawable(shoutAnimation);
		shoutView.setOnClickListener(new WcDoingShoutListener(this));

		// screenHeight comes before screenWidth, as on the walk screens.
		showResultCard(true, 10, R.id.wcdoinglayout, screenHeight, screenWidth);

		findViewById(R.id.backbutton).setOnClickListener(new StepButtonListener(this, 0));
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
		soundManager.play(context, R.raw.wcdoing);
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
