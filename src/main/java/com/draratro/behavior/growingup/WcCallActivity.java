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
 * Wc scene (step 10): the toilet flushes when tapped, the hands wash while pressed, and the
 * question mark leads to the choice.
 */
public class WcCallActivity extends ActivitiesControl {

	Context context;
	ImageView wcView;
	ImageView wszView;
	AnimationDrawable wszAnimation;
	private ImageButton forwardButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wccallactivity);
		ShowHDK.Show(this);
		context = this;
		// soundManager is the field inherited from ActivitiesControl; the listeners read it.
		soundManager = VoicePlayer.getInstance();

		showText(R.string.wccall);

		wcView = (ImageView) findViewById(R.id.wcview);
		wcView.setOnClickListener(new WcCallClickListener(this));

		wszView = (ImageView) findViewById(R.id.wszview);
		wszAnimation = (AnimationDrawable) getResources().getDrawable(R.anim.wsz);
		wszView.setBackgroundDrawable(wszAnimation);
		wszView.setOnTouchListener(new WcCallTouchListener(this));

		findViewById(R.id.wenhaobutton).setOnClickListener(new WcCallChooseListener(this));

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
		soundManager.play(context, R.raw.wccall);
		setupButtons(this);
		hideButtons(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		// Finishes on every stop, so coming back always runs onCreate again.
		finish();
		super.onStop();
	}
}
