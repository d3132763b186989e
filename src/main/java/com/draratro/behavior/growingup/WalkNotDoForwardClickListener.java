package com.draratro.behavior.growingup;

import android.view.View;

final class WalkNotDoForwardClickListener implements View.OnClickListener {
	final WalkNotDoActivity activity;

	WalkNotDoForwardClickListener(WalkNotDoActivity paramWalkNotDo) {
		this.activity = paramWalkNotDo;
	}

	@Override
	public final void onClick(View paramView) {
		// spaceActivity, under this screen, opens the next step's screen.
		this.activity.soundPlayer.setCurrentStep(this.activity.soundPlayer.getCurrentStep() + 1);
		this.activity.finish();
	}
}
