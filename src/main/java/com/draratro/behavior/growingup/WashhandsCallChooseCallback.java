package com.draratro.behavior.growingup;

import android.content.Intent;
import android.media.MediaPlayer;

/**
 * Completion of the choose narration on WashhandsCallActivity: opens the yes/no screen.
 */
final class WashhandsCallChooseCallback implements MediaPlayer.OnCompletionListener {
	final WashhandsCallChooseListener listener;

	WashhandsCallChooseCallback(WashhandsCallChooseListener paramListener) {
		this.listener = paramListener;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.listener.activity.startActivity(
				new Intent(this.listener.activity, WashhandsChooseActivity.class));
	}
}
