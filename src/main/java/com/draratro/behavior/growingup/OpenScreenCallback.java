package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

/**
 * Completion of a clip (or at once while sound is off): opens the screen that comes next.
 */
class OpenScreenCallback implements MediaPlayer.OnCompletionListener {
	final Activity activity;
	private final Class<? extends Activity> screen;

	OpenScreenCallback(Activity paramActivity, Class<? extends Activity> paramScreen) {
		this.activity = paramActivity;
		this.screen = paramScreen;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.activity.startActivity(new Intent(this.activity, this.screen));
	}
}
