package com.draratro.behavior.growingup;

import android.view.View;

final class WalkCallBackClickListener implements View.OnClickListener {
	final WalkCallActivity activity;

	WalkCallBackClickListener(WalkCallActivity paramWalkCall) {
		this.activity = paramWalkCall;
	}

	@Override
	public final void onClick(View paramView) {
		// The step stays, so spaceActivity opens the walk call screen again.
		this.activity.finish();
	}
}
