/*
 * Runs the walk-not-done scene, mirroring the walk-done screen with its own background, bird
 * placement and voice clip. It shows the result card with a false flag. Before anything else,
 * onCreate sets a Dalvik heap-utilization target, then loads the frame animations and places views
 * scaled to the screen. Resume starts the clip and the posted runnable, pause stops the voice, and
 * stop finishes the activity.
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

import dalvik.system.VMRuntime;

public class WalkNotDoActivity extends ActivitiesControl {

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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets the Dalvik target heap utilization to 0.77 before any drawables are loaded, so the
		// hint applies while the frame animations are decoded.
		VMRuntime.getRuntime().setTargetHeapUtilization((float) 0.77);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WalkNotDoit is begin");
		// Pixel dimensions captured before the content view exists; every placement and the result
		// card below use them.
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walknotdoactivity);
		ShowHDK.Show(this);

		context = this;
		backgroundAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.walknotdo);

		animView = (ImageView) findViewById(R.id.walknotdoview);

		soundPlayer = VoicePlayer.getInstance();

		// Assigns the inherited progress field for the shared helpers.
		progress = AnimalProgress.getInstance();

		showText(R.string.walknotdo);

		animView.setBackgroundDrawable(backgroundAnimation);
		
		birdView = new ImageView(this);
		// These fractions for the bird differ from both other walk screens, so it sits at a
		// different spot in this scene.
		LayoutPlacer.placeView(this, birdView, R.id.walknotdolayout, 0.1763,
				0.214, 0.1488, 0.232, screenWidth, screenHeight);
		birdAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.birdxiu);
		birdView.setBackgroundDrawable(birdAnimation);
		birdView.setOnClickListener(new WalkNotDoBirdClickListener(this));


		fengView = new ImageView(this);
		// The same placement values as in the walk-call and walk-doing screens.
		LayoutPlacer.placeView(this, fengView, R.id.walknotdolayout, 0.6525,
				0.220, 0.060, 0.280, screenWidth, screenHeight);
		fengAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.fengling);
		fengView.setBackgroundDrawable(fengAnimation);
		fengView.setOnClickListener(new WalkNotDoClickListener(this));

		// Same call as in the walk-doing screen except the first argument is false; height comes
		// before width here too.
		showResultCard(false, 12, R.id.walknotdolayout, screenHeight,
				screenWidth);

		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setOnClickListener(new WalkNotDoBackClickListener(this));

		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WalkNotDoGoBackClickListener(this));

		forwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		forwardButton
				.setOnClickListener(new WalkNotDoForwardClickListener(this));

	}

	@Override
	protected void onPause() {
		Log.i("onPause", "WalkNotDoonPause");
		soundPlayer.stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		// Deferred to the UI thread queue, so it runs after this method returns.
		animView.post(new WalkNotDoPostRunnable(this));
		soundPlayer.play(context, R.raw.walknotdo);
		setupButtons(this);
		// Must follow setupButtons; it hides this screen's forward and go-back buttons plus the
		// inherited chooseButton.
		hideButtons(forwardButton, goBackButton, chooseButton);

		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "WalkNotDoonStop");
		// Finishing when hidden means a return visit goes through onCreate again.
		finish();
		super.onStop();
	}

}
