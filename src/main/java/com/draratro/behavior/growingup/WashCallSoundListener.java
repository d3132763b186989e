package com.draratro.behavior.growingup;

import android.media.MediaPlayer;

final class WashCallSoundListener implements MediaPlayer.OnCompletionListener {
	final WashCallActivity activity;

	WashCallSoundListener(WashCallActivity paramWashCall) {
		this.activity = paramWashCall;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		// The screen creates this listener but never passes it to the player, so nothing
		// follows the narration.
	}
}
