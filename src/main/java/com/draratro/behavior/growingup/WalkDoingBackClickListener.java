package com.draratro.behavior.growingup;

import android.view.View;

final class WalkDoingBackClickListener implements View.OnClickListener {
	final WalkDoingActivity activity;

	WalkDoingBackClickListener(WalkDoingActivity paramWalkDoing) {
		this.activity = paramWalkDoing;
	}

	@Override
	public final void onClick(View paramView) {
		// The step stays, so spaceActivity opens the walk call screen again.
		this.activity.finish();
	}
}
