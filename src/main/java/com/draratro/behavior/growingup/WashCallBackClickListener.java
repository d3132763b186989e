package com.draratro.behavior.growingup;

import android.view.View;

/**
 * Back: leaves the screen without changing the step, so spaceActivity opens the wash call screen
 * again. The wash doing and not-doing screens use it too.
 */
final class WashCallBackClickListener implements View.OnClickListener {
	final ActivitiesControl activity;

	WashCallBackClickListener(ActivitiesControl paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
