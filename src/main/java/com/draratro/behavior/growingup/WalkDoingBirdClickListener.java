package com.draratro.behavior.growingup;

import android.view.View;

final class WalkDoingBirdClickListener implements View.OnClickListener {
	final WalkDoingActivity activity;

	WalkDoingBirdClickListener(WalkDoingActivity paramWalkDoing) {
		this.activity = paramWalkDoing;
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
