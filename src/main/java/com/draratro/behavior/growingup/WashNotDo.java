package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * The not-washing outcome: loses the tiger card; WashNotDoStartRunnable starts its animation and
 * narration on resume, and a tap runs WashNotDoClickListener.
 */
public class WashNotDo extends ActivitiesControl {

	Context context;
	ImageView washView;
	AnimationDrawable washAnimation;
	Animation slideAnimation;

	private ImageButton forwardButton;
	private ImageButton backButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WashNotDoit is begin");
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washnotdo);
		ShowHDK.Show(this);
		context = this;
		// soundManager and progress are the fields inherited from ActivitiesControl.
		soundManager = VoicePlayer.getInstance();
		progress = AnimalProgress.getInstance();

		showText(R.string.washnotdo);

		washView = (ImageView) findViewById(R.id.washview);
		washAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.washdirty);
		washView.setBackgroundDrawable(washAnimation);
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.washslide);

		findViewById(R.id.washnotdoview).setOnClickListener(
				new WashNotDoClickListener(this));

		showResultCard(false, 1, R.id.washnotdolayout, screenHeight,
				screenWidth);

		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new WashCallBackClickListener(this));

		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WashCallGoBackClickListener(this));

		forwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		forwardButton
				.setOnClickListener(new WashCallForwardClickListener(this));
	}

	@Override
	protected void onPause() {
		Log.i("onPause", "WashNotDoonPause");
		soundManager.stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Posted to run once the view is attached; it plays the narration too.
		washView.post(new WashNotDoStartRunnable(this));
		setupButtons(this);
		hideButtons(forwardButton, goBackButton, chooseButton);

		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "WashNotDoonStop");
		finish();
		super.onStop();
	}

}
