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
 * The washing outcome: wins the tiger card, and a tap on the scene turns the water on and off
 * (WashDoingToggleListener).
 */
public class WashDoing extends ActivitiesControl {

	Context context;
	ImageView waterView;
	AnimationDrawable bubbleAnimation;
	ImageView hahaView;
	Animation hahaAnimation;

	private ImageButton forwardButton;
	private ImageButton backButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WashDoingit is begin");
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washdoing);
		ShowHDK.Show(this);
		context = this;
		// soundManager and progress are the fields inherited from ActivitiesControl.
		soundManager = VoicePlayer.getInstance();
		progress = AnimalProgress.getInstance();

		showText(R.string.washdoing);

		waterView = (ImageView) findViewById(R.id.waterview);
		bubbleAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.washbubble);
		waterView.setBackgroundDrawable(bubbleAnimation);

		hahaView = (ImageView) findViewById(R.id.hahaview);
		hahaAnimation = AnimationUtils.loadAnimation(this, R.anim.washhaha);

		findViewById(R.id.washdoingview).setOnClickListener(
				new WashDoingToggleListener(this));

		showResultCard(true, 1, R.id.washdoinglayout, screenHeight,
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
		Log.i("onPause", "WashDoingonPause");
		soundManager.stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		soundManager.play(context, R.raw.washdoing);
		setupButtons(this);
		hideButtons(forwardButton, goBackButton, chooseButton);

		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "WashDoingonStop");
		finish();
		super.onStop();
	}

}
