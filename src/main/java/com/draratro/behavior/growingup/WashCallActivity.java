/*
 * Runs the wash-call scene: a frame-animation background whose view is tappable, a question-mark
 * button and inherited panda and choose buttons. onResume plays the wash-call clip, starts the
 * question-mark animation with a listener that gets the button, and posts a runnable on the
 * background view. goToWashChoose stops both animations and plays the choose clip with a callback
 * bound to this activity. onPause stops the voice, and onStop finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

public class WashCallActivity extends ActivitiesControl {
	private ImageView animView;

	AnimationDrawable backgroundAnimation;

	private Animation questionAnimation;

	private ImageButton forwardButton;

	private ImageButton backButton;
	private ImageButton goBackButton;
	Context context;
	VoicePlayer soundPlayer;
	private ImageButton questionButton;

	@Override
	public void finish() {
		Log.e("FinishFromChild", "WashCallFinishFromChild");
		super.finish();
	}

	/**
	 * Takes a View so it can act as a click handler. It stops the background frames and clears the
	 * question-mark animation before the choose clip plays, so neither keeps moving while the
	 * callback takes over.
	 */
	public void goToWashChoose(View view) {
		backgroundAnimation.stop();
		questionButton.clearAnimation();
		soundPlayer.playWithCallback(context, R.raw.choose, new WashCallChooseCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washcallactivity);
		ShowHDK.Show(this);
		context = this;
		soundPlayer = VoicePlayer.getInstance();

		// Assigns the inherited progress field.
		progress = AnimalProgress.getInstance();

		backgroundAnimation = (AnimationDrawable) getResources().getDrawable(
				R.anim.washcall);

		
		
		animView = (ImageView) findViewById(R.id.washcallview);

		questionAnimation = AnimationUtils
				.loadAnimation(this, R.anim.wenhaoanim);


		questionButton = (ImageButton) findViewById(R.id.wenhaobutton);
		
		// Assigns the inherited pandaButton field; no listener is set on it in this class.
		pandaButton = (ImageButton) findViewById(R.id.pandabutton);		
	
		showText(R.string.washcall);

		animView.setBackgroundDrawable(backgroundAnimation);

		// The whole background view is a tap target, unlike the walk screens, where only images
		// added in code get listeners.
		animView.setOnClickListener(new WashCallViewClickListener(this));
		backButton = (ImageButton) findViewById(R.id.backbutton);
		backButton.setVisibility(View.GONE);
		backButton.setOnClickListener(new WashCallBackClickListener(this));

		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new WashCallGoBackClickListener(this));

		forwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		forwardButton
				.setOnClickListener(new WashCallForwardClickListener(this));

	}

	
	@Override
	protected void onPause() {
		soundPlayer.stop();
		super.onPause();
		Log.e("onPause", "WashCallonPause");
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {

		// the listener is created but never passed to the player
		new WashCallSoundListener(this);
		soundPlayer.play(context, R.raw.washcall);
		// The question-mark animation is started again on every resume, with a fresh listener
		// attached.
		questionButton.startAnimation(questionAnimation);
		questionAnimation.setAnimationListener(new WashCallQuestionAnimationListener(this, questionButton));
		// Queued to run after onResume returns.
		animView.post(new WashCallPostRunnable(this));
		questionAnimation.start();

		setupButtons(this);
		// Hides this screen's navigation buttons after setupButtons has run.
		hideButtons(forwardButton, goBackButton, chooseButton);

		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		Log.e("onStop", "WashCalonStop");
		// Finishing on stop means each visit rebuilds the scene from onCreate.
		finish();
		super.onStop();
	}

}
