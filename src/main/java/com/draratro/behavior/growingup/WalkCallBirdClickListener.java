package com.draratro.behavior.growingup;

import android.view.View;

final class WalkCallBirdClickListener implements View.OnClickListener {
	final WalkCallActivity activity;

	WalkCallBirdClickListener(WalkCallActivity paramWalkCall) {
		this.activity = paramWalkCall;
	}

	@Override
	public final void onClick(View paramView) {
		// Each tap toggles birdAnimation; no bird sound is named.
		if (this.activity.birdAnimation.isRunning()) {
			this.activity.birdAnimation.stop();
			return;
		}
		this.activity.birdAnimation.start();
	}
}
