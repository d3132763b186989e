package com.draratro.behavior.growingup;

import android.content.Intent;
import android.media.MediaPlayer;

final class WalkChooseYesClickListener implements MediaPlayer.OnCompletionListener {
	final WalkChooseActivity activity;

	WalkChooseYesClickListener(WalkChooseActivity paramWalkChoose) {
		this.activity = paramWalkChoose;
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		// walk0 has ended (or sound is off): WalkDoingActivity opens.
		this.activity.startActivity(new Intent(this.activity, WalkDoingActivity.class));
	}
}
