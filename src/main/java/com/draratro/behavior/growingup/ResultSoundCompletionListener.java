package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

/**
 * Releases the result card's sound once it has played.
 */
final class ResultSoundCompletionListener implements MediaPlayer.OnCompletionListener {
	final ActivitiesControl activity;

	ResultSoundCompletionListener(ActivitiesControl paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		paramMediaPlayer.release();
	}
}
