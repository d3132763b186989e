package com.draratro.behavior.growingup;

import android.view.View;

final class WalkCallForwardClickListener implements View.OnClickListener {
	final WalkCallActivity activity;

	WalkCallForwardClickListener(WalkCallActivity paramWalkCall) {
		this.activity = paramWalkCall;
	}

	@Override
	public final void onClick(View paramView) {
		// spaceActivity, under this screen, opens the next step's screen.
		this.activity.soundPlayer.setCurrentStep(this.activity.soundPlayer.getCurrentStep() + 1);
		this.activity.finish();
	}
}
