package com.draratro.behavior.growingup;

import android.app.Activity;
import android.view.View;

/**
 * Step buttons of the scene screens: forward moves the current step by 1,
 * goBack by -1, back by 0 (the scene's call screen opens again). The screen then goes, and
 * spaceActivity under it opens the current step's screen.
 */
class StepButtonListener implements View.OnClickListener {
	final Activity activity;
	private final int stepChange;

	StepButtonListener(Activity paramActivity, int paramStepChange) {
		this.activity = paramActivity;
		this.stepChange = paramStepChange;
	}

	@Override
	public final void onClick(View paramView) {
		VoicePlayer voicePlayer = VoicePlayer.getInstance();
		voicePlayer.setCurrentStep(voicePlayer.getCurrentStep() + this.stepChange);
		this.activity.finish();
	}
}
