package com.draratro.behavior.growingup;

import android.content.Intent;
import android.media.MediaPlayer;

final class WalkChooseNoClickListener implements MediaPlayer.OnCompletionListener {
	final WalkChooseActivity activity;

	WalkChooseNoClickListener(WalkChooseActivity paramWalkChoose) {
		this.activity = paramWalkChoose;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		// walkno0 has ended (or sound is off): WalkNotDoActivity opens.
		this.activity.startActivity(new Intent(this.activity, WalkNotDoActivity.class));
	}
}
