package com.draratro.behavior.growingup;

import android.content.Intent;
import android.media.MediaPlayer;

/**
 * Completion of the choose narration on WcCallActivity: opens the yes/no screen.
 */
final class WcCallChooseCallback implements MediaPlayer.OnCompletionListener {
	final WcCallChooseListener listener;

	WcCallChooseCallback(WcCallChooseListener paramListener) {
		this.listener = paramListener;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.listener.activity.startActivity(
				new Intent(this.listener.activity, WcChooseActivity.class));
	}
}
