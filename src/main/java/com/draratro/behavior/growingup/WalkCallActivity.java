/*
 * Runs the walk-call scene. onCreate reads the screen size, loads a frame-animation background and
 * builds three images in code on top of the layout's FrameLayout: a bird, a second animated image
 * and a question mark with a view animation. Each tap target gets its own listener object that
 * receives this activity. onResume attaches the question-mark tap listener, posts a runnable on
 * the background view, starts the walk-call voice clip and sets up the shared navigation buttons.
 * onPause stops the voice, and onStop finishes the activity, so coming back to it creates a new
 * instance.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

public class WalkCallActivity extends ActivitiesControl {

	/**
	 * Added in onCreate, but its tap listener is only attached in onResume, so it reacts to taps
	 * once the activity has resumed.
	 */
	ImageView questionView;

	private ImageView animView;
	AnimationDrawable backgroundAnimation;
	VoicePlayer soundPlayer;

	Animation questionAnimation;

	private ImageButton forwardButton;

	AnimationDrawable fengAnimation;

	AnimationDrawable birdAnimation;

	private ImageView birdView;

	private ImageView fengView;
	private ImageButton backButton;
	private ImageButton goBackButton;
	Context context;
	private AnimalProgress manager;


	@Override
	public void finish() {
		Log.i("finish", "WalkCallfinish");
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the display awake while this window is shown; it is set on the window before the
		// content view is inflated.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreate", "WalkCallonCreate");
		// Pixel size of the default display, read before super.onCreate; every view added in code
		// below is sized or placed from these two numbers.
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		Log.e("screeninfo", "screenWidth =" + screenWidth + "/screenHeight = "
				+ screenHeight);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walkcallactivity);
		ShowHDK.Show(this);
		context = this;
		backgroundAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.walkcall);

		questionAnimation = AnimationUtils.loadAnimation(this, R.anim.wenhao);

		animView = (ImageView) findViewById(R.id.walkcallview);

		soundPlayer = VoicePlayer.getInstance();

		manager = AnimalProgress.getInstance();

		showText(R.string.walkcall);

		Log.i("onCreate", "onCreate2");

		animView.setBackgroundDrawable(backgroundAnimation);

		birdView = new ImageView(this);

		// The bird uses the same four fractions as the bird in the walk-doing screen, so it sits
		// at the same spot in both scenes.
		LayoutPlacer.placeView(this, birdView, R.id.walkcalllayout, 0.060,
				0.126, 0.1538, 0.226, screenWidth, screenHeight);

		birdAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.birdfei);
		birdView.setBackgroundDrawable(birdAnimation);
		birdView.setOnClickListener(new WalkCallBirdClickListener(this));

		fengView = new ImageView(this);

		LayoutPlacer.placeView(this, fengView, R.id.walkcalllayout, 0.6525,
				0.220, 0.060, 0.280, screenWidth, screenHeight);

		fengAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.fengling);
		fengView.setBackgroundDrawable(fengAnimation);
		fengView.setOnClickListener(new WalkCallFengClickListener(this));
		Log.i("onCreate", "onCreate3");

		questionView = new ImageView(this);
		questionView.setBackgroundResource(R.drawable.wenhao);

		FrameLayout layout = (FrameLayout) findViewById(R.id.walkcalllayout);

		// Worked example on a 1280x800 screen: the width is (int)(0.114*1280)=145 and the height
		// is (int)(0.258*800)=206. The margins on the next line give left (int)(0.536*1280)=686
		// and top (int)(0.194*800)=155. Gravity.LEFT makes the left margin count from the layout's
		// left edge.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				(int) (0.114 * screenWidth), (int) (0.258 * screenHeight),
				Gravity.LEFT);
		lp.setMargins((int) (0.536 * screenWidth),
				(int) (0.194 * screenHeight), 10, 10);
		layout.addView(questionView, lp);
		questionView.startAnimation(questionAnimation);
		// The listener is registered after startAnimation has been called, on the same Animation
		// object, so it receives that animation's later callbacks.
		questionAnimation.setAnimationListener(new WalkCallAnimationListener(
				this));

		backButton = (ImageButton) findViewById(R.id.backbutton);
		// Hidden from the start, yet it still gets a listener, so its click behavior is ready if
		// the button is shown.
		backButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new WalkCallBackClickListener(this));

		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WalkCallGoBackClickListener(this));

		forwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		forwardButton
				.setOnClickListener(new WalkCallForwardClickListener(this));

	}


	@Override
	protected void onPause() {
		Log.i("onPause", "WalkCallonPause");
		// Stops the voice before handing over to the framework, so a clip does not keep sounding
		// after the screen loses focus.
		soundPlayer.stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		Log.i("onResume", "onResume");
		// A new listener is attached on every resume, replacing the previous one on the same view.
		questionView.setOnClickListener(new WalkCallViewClickListener(this));
		// post queues the runnable on the UI thread's message queue, so it runs after onResume
		// returns and not inside it.
		animView.post(new WalkCallPostRunnable(this));

		soundPlayer.play(context, R.raw.walkcall);
		setupButtons(this);
		// Runs after setupButtons; chooseButton is an inherited field, not one declared here.
		hideButtons(forwardButton, goBackButton, chooseButton);

		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.i("onStop", "WalkCallonStop");
		// Finishing in onStop means the activity does not stay behind the next screen once it is
		// hidden.
		finish();
		super.onStop();

	}

}
