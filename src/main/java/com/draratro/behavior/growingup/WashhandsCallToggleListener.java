/*
 * Water toggle for WashhandsCallActivity: a click while waterView is not VISIBLE starts the
 * washwater loop and shows the view; otherwise it stops the loop and sets the view GONE.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashhandsCallToggleListener implements View.OnClickListener {
	final WashhandsCallActivity activity;
	
	WashhandsCallToggleListener(WashhandsCallActivity paramWashhandsCall) {
		this.activity = paramWashhandsCall;
	}
	
	@Override
	public final void onClick(View paramView){
		// INVISIBLE counts as off, the same as GONE.
		if (this.activity.waterView.getVisibility() != View.VISIBLE) {
			this.activity.soundManager.playLoop(this.activity.context, R.raw.washwater, true);
			this.activity.waterView.setVisibility(View.VISIBLE);
			return;
		}
		this.activity.soundManager.stopLoop();
		this.activity.waterView.setVisibility(View.GONE);
	}
}
