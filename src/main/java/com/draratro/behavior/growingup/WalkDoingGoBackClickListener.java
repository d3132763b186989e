package com.draratro.behavior.growingup;

import android.view.View;

final class WalkDoingGoBackClickListener implements View.OnClickListener {
	final WalkDoingActivity activity;

	WalkDoingGoBackClickListener(WalkDoingActivity paramWalkDoing) {
		this.activity = paramWalkDoing;
	}

	@Override
	public final void onClick(View paramView) {
		// spaceActivity, under this screen, opens the previous step's screen.
		this.activity.soundPlayer.setCurrentStep(this.activity.soundPlayer.getCurrentStep() - 1);
		this.activity.finish();
	}
}
