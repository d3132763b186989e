/*
 * Holds the wash-call screen so its click handler can reach the screen's soundPlayer and context
 * and start the washcall sound.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashCallViewClickListener implements View.OnClickListener {
	final WashCallActivity activity;

	WashCallViewClickListener(WashCallActivity paramWashCall) {
		this.activity = paramWashCall;
	}

	@Override
	public final void onClick(View paramView) {
		// A tap on the scene plays its narration again.
		this.activity.soundPlayer.play(this.activity.context, R.raw.washcall);
	}
}
