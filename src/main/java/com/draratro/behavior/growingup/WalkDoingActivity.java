/*
 * Runs the walk-done scene. The structure matches the walk-call screen: a frame-animation
 * background, a bird and a second animated image placed in code with tap listeners, plus the back,
 * go-back and forward buttons. It also places an effect image and shows a result card with a true
 * flag. onResume posts a runnable on the background view, starts the walk-doing voice clip and
 * sets up the navigation buttons. onPause stops the voice, and onStop finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

public class WalkDoingActivity extends ActivitiesControl {

	private ImageView animView;

	AnimationDrawable backgroundAnimation;
	VoicePlayer soundPlayer;

	private ImageButton forwardButton;

	AnimationDrawable fengAnimation;

	AnimationDrawable birdAnimation;

	private ImageView birdView;
	private ImageView fengView;
	private ImageButton backButton;
	private ImageButton goBackButton;
	Context context;

	/**
	 * Created in onCreate and handed to EffectHelper for placement; no other method here touches
	 * it.
	 */
	private ImageView effectView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WalkDoingit is begin");
		// Screen size in pixels, read before super.onCreate and reused by every placement call
		// below.
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walkdoingactivity);
		ShowHDK.Show(this);
		context = this;
		backgroundAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.walkdoing);

		animView = (ImageView) findViewById(R.id.walkdoingview);

		soundPlayer = VoicePlayer.getInstance();

		// progress is an inherited field; it is assigned here so the shared helpers can read it.
		progress = AnimalProgress.getInstance();

		showText(R.string.walkdoing);

		animView.setBackgroundDrawable(backgroundAnimation);

		effectView = new ImageView(this);
		EffectHelper effectHelper = EffectHelper.getInstance();
		// Unlike the LayoutPlacer calls, no layout ID is passed here, only the view and the screen
		// size.
		effectHelper.placeEffect(this, effectView, screenWidth, screenHeight);

		birdView = new ImageView(this);
		// These are the same fractions as the bird in the call screen, but a different animation
		// resource is loaded for it.
		LayoutPlacer.placeView(this, birdView, R.id.walkdoinglayout, 0.060,
				0.126, 0.1538, 0.226, screenWidth, screenHeight);

		birdAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.birdjiao);
		birdView.setBackgroundDrawable(birdAnimation);
		birdView.setOnClickListener(new WalkDoingBirdClickListener(this));

		fengView = new ImageView(this);

		// These fractions for the second image match the call and not-do screens exactly, so it
		// stays put across the three walk scenes.
		LayoutPlacer.placeView(this, fengView, R.id.walkdoinglayout, 0.6525,
				0.220, 0.060, 0.280, screenWidth, screenHeight);

		fengAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.fengling);
		fengView.setBackgroundDrawable(fengAnimation);
		fengView.setOnClickListener(new WalkDoingFengClickListener(this));

		// The screen height is passed before the width, which is the reverse of the order
		// LayoutPlacer takes them.
		showResultCard(true, 12, R.id.walkdoinglayout, screenHeight,
				screenWidth);

		backButton = (ImageButton) findViewById(R.id.backbutton);

		// Unlike the call screen, the back button stays visible here.
		backButton.setOnClickListener(new WalkDoingBackClickListener(this));

		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);

		goBackButton
				.setOnClickListener(new WalkDoingGoBackClickListener(this));

		forwardButton = (ImageButton) findViewById(R.id.goforwardbutton);

		forwardButton
				.setOnClickListener(new WalkDoingForwardClickListener(this));

	}

	@Override
	protected void onPause() {
		Log.i("onPause", "WalkDoingonPause");
		soundPlayer.stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {

		// Queued on the UI thread, so it runs after onResume and not during it.
		animView.post(new WalkDoingPostRunnable(this));
		soundPlayer.play(context, R.raw.walkdoing);
		setupButtons(this);
		// Runs after setupButtons, passing the inherited chooseButton along with this screen's two
		// buttons.
		hideButtons(forwardButton, goBackButton, chooseButton);

		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "WalkDoingonStop");
		// Finishing here removes the scene once it is hidden; a later visit builds it again from
		// onCreate.
		finish();
		super.onStop();
	}

}
