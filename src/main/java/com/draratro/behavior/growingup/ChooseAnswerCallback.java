package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

/**
 * Completion of a yes or no clip on the wc, wash-hands and brush choice screens: opens the screen
 * that the answer leads to.
 */
final class ChooseAnswerCallback implements MediaPlayer.OnCompletionListener {
	final Activity activity;
	private final Class<? extends Activity> screen;

	ChooseAnswerCallback(Activity paramActivity, Class<? extends Activity> paramScreen) {
		this.activity = paramActivity;
		this.screen = paramScreen;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.activity.startActivity(new Intent(this.activity, this.screen));
	}
}
