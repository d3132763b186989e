package com.draratro.behavior.growingup;

import android.view.View;

final class WalkNotDoBirdClickListener implements View.OnClickListener {
	final WalkNotDoActivity activity;

	WalkNotDoBirdClickListener(WalkNotDoActivity paramWalkNotDo) {
		this.activity = paramWalkNotDo;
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
