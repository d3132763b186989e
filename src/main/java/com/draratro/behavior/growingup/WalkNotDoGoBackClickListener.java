package com.draratro.behavior.growingup;

import android.view.View;

final class WalkNotDoGoBackClickListener implements View.OnClickListener {
	final WalkNotDoActivity activity;

	WalkNotDoGoBackClickListener(WalkNotDoActivity paramWalkNotDo) {
		this.activity = paramWalkNotDo;
	}

	@Override
	public final void onClick(View paramView) {
		// spaceActivity, under this screen, opens the previous step's screen.
		this.activity.soundPlayer.setCurrentStep(this.activity.soundPlayer.getCurrentStep() - 1);
		this.activity.finish();
	}
}
