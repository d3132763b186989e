package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class WashNotDoStartCallback implements MediaPlayer.OnCompletionListener {
	final WashNotDoStartRunnable runnable;

	WashNotDoStartCallback(WashNotDoStartRunnable paramRunnable) {
		this.runnable = paramRunnable;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		// WashNotDoStartRunnable creates this callback but passes it to no clip, so nothing
		// follows.
	}
}
