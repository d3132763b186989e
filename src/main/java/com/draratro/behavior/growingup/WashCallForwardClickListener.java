package com.draratro.behavior.growingup;

import android.view.View;

/**
 * Forward: the next step, which spaceActivity opens once this screen is gone. The wash doing
 * and not-doing screens use it too.
 */
final class WashCallForwardClickListener implements View.OnClickListener {
	final ActivitiesControl activity;

	WashCallForwardClickListener(ActivitiesControl paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		VoicePlayer player = VoicePlayer.getInstance();
		player.setCurrentStep(player.getCurrentStep() + 1);
		this.activity.finish();
	}
}
