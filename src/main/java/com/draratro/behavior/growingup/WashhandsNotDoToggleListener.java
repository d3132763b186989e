/*
 * Water toggle for WashhandsNotDoActivity: a click while waterView is not VISIBLE starts the
 * washwater loop and shows the view; otherwise it stops the loop and sets the view GONE.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashhandsNotDoToggleListener implements View.OnClickListener {
	final WashhandsNotDoActivity activity;
	
	WashhandsNotDoToggleListener(WashhandsNotDoActivity paramWashhandsNotDo) {
		this.activity = paramWashhandsNotDo;
	}
	
	@Override
	public final void onClick(View paramView){
		// INVISIBLE is handled as off.
		if (this.activity.waterView.getVisibility() != View.VISIBLE) {
			this.activity.soundManager.playLoop(this.activity.context, R.raw.washwater, true);
			this.activity.waterView.setVisibility(View.VISIBLE);
			return;
		}
		this.activity.soundManager.stopLoop();
		this.activity.waterView.setVisibility(View.GONE);
	}
}
