package com.draratro.behavior.growingup;

import android.content.Intent;
import android.media.MediaPlayer;

final class WashChooseNoCallback implements MediaPlayer.OnCompletionListener {
	final WashChooseActivity activity;

	WashChooseNoCallback(WashChooseActivity paramWashChoose) {
		this.activity = paramWashChoose;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.activity.startActivity(new Intent(this.activity, WashNotDo.class));
	}
}
