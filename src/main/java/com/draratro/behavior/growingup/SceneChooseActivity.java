package com.draratro.behavior.growingup;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.selbedex.ShowHDK;

/**
 * A scene's yes/no choice, written like WalkChooseActivity: an answer plays its clip, then opens
 * the screen it leads to. It finishes itself once stopped.
 */
public abstract class SceneChooseActivity extends ActivitiesControl {

	private final int layout;
	private VoicePlayer soundPlayer;

	protected SceneChooseActivity(int aLayout) {
		layout = aLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(layout);
		ShowHDK.Show(this);
		soundPlayer = VoicePlayer.getInstance();
	}

	@Override
	protected void onPause() {
		soundPlayer.stop();
		super.onPause();
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}

	protected final void answer(int aClip, Class<? extends Activity> aScreen) {
		soundPlayer.playWithListener(this, aClip, new OpenScreenCallback(this, aScreen));
	}
}
