package com.draratro.behavior.growingup;

import android.view.View;

/**
 * Go back: the previous step, which spaceActivity opens once this screen is gone. The wash doing
 * and not-doing screens use it too.
 */
final class WashCallGoBackClickListener implements View.OnClickListener {
	final ActivitiesControl activity;

	WashCallGoBackClickListener(ActivitiesControl paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		VoicePlayer player = VoicePlayer.getInstance();
		player.setCurrentStep(player.getCurrentStep() - 1);
		this.activity.finish();
	}
}
