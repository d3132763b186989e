/*
 * Water toggle for BrushDoingActivity, with waterView's visibility as its only on/off state: off
 * turns into the washwater loop plus a shown view, and on turns into a stopped loop plus a GONE
 * view.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class BrushDoingToggleListener implements View.OnClickListener {
	final BrushDoingActivity activity;
	
	BrushDoingToggleListener(BrushDoingActivity paramBrushDoing) {
		this.activity = paramBrushDoing;
	}
	
	@Override
	public final void onClick(View paramView){
		// Any visibility other than VISIBLE, including INVISIBLE, is treated as off.
		if (this.activity.waterView.getVisibility() != View.VISIBLE) {
			this.activity.soundManager.playLoop(this.activity.context, R.raw.washwater, true);
			this.activity.waterView.setVisibility(View.VISIBLE);
			return;
		}
		this.activity.soundManager.stopLoop();
		this.activity.waterView.setVisibility(View.GONE);
	}
}
