/*
 * Chains narration: when the start runnable's sound completes, washnonaotou plays through the
 * screen's soundManager. It passes no follow-up callback, so the chain ends there.
 */
package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

import com.draratro.behavior.growinguphdk.R;

final class WashNotDoStartCallback implements MediaPlayer.OnCompletionListener {
	final WashNotDoStartRunnable runnable;

	WashNotDoStartCallback(WashNotDoStartRunnable paramRunnable) {
		this.runnable = paramRunnable;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.runnable.activity.soundManager.playVoiceThen(this.runnable.activity.context, R.raw.washnonaotou, null);
	}
}
