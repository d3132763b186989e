package com.draratro.behavior.growingup;

import android.view.View;

final class WalkNotDoBackClickListener implements View.OnClickListener {
	final WalkNotDoActivity activity;

	WalkNotDoBackClickListener(WalkNotDoActivity paramWalkNotDo) {
		this.activity = paramWalkNotDo;
	}

	@Override
	public final void onClick(View paramView) {
		// The step stays, so spaceActivity opens the walk call screen again.
		this.activity.finish();
	}
}
