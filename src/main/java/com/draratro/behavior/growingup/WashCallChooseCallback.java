package com.draratro.behavior.growingup;

import android.content.Intent;
import android.media.MediaPlayer;

final class WashCallChooseCallback implements MediaPlayer.OnCompletionListener {
	final WashCallActivity activity;

	WashCallChooseCallback(WashCallActivity paramWashCall) {
		this.activity = paramWashCall;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.activity.startActivity(new Intent(this.activity, WashChooseActivity.class));
	}
}
