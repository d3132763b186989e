/*
 * Serves as both the click listener and the completion listener for WalkCallActivity. It passes
 * itself to playWithCallback, so the same object opens WalkChooseActivity once the choose clip
 * ends.
 */
package com.draratro.behavior.growingup;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.draratro.behavior.growinguphdk.R;

/**
 * The question mark tapped: both animations stop, "choose" plays, and WalkChooseActivity opens
 * when it ends.
 */
final class WalkCallViewClickListener implements View.OnClickListener,
		MediaPlayer.OnCompletionListener {
	final WalkCallActivity activity;

	WalkCallViewClickListener(WalkCallActivity paramWalkCall) {
		this.activity = paramWalkCall;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.backgroundAnimation.stop();
		this.activity.questionView.clearAnimation();
		// If sound is off or the clip cannot be opened, VoicePlayer calls onCompletion at once, so
		// the choice screen still opens.
		this.activity.soundPlayer.playWithCallback(this.activity.context, R.raw.choose, this);
	}

	@Override
	public final void onCompletion(MediaPlayer paramMediaPlayer) {
		this.activity.startActivity(new Intent(this.activity, WalkChooseActivity.class));
	}
}
