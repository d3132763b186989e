/*
 * Completion listener for the flies sound. It reaches the not-wash screen through the click
 * listener that owns it, then stops that screen's wash frame animation.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class WashNotDoFlysCallback implements MediaPlayer.OnCompletionListener {
	final WashNotDoClickListener listener;

	WashNotDoFlysCallback(WashNotDoClickListener paramListener) {
		this.listener = paramListener;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		// The wash animation runs while the flies buzz.
		this.listener.activity.washAnimation.stop();
	}
}
