package com.draratro.behavior.growingup;

import android.content.Intent;
import android.media.MediaPlayer;

/**
 * Completion of the choose narration on BrushCallActivity: opens the yes/no screen.
 */
final class BrushCallChooseCallback implements MediaPlayer.OnCompletionListener {
	final BrushCallChooseListener listener;

	BrushCallChooseCallback(BrushCallChooseListener paramListener) {
		this.listener = paramListener;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.listener.activity.startActivity(
				new Intent(this.listener.activity, BrushChooseActivity.class));
	}
}
