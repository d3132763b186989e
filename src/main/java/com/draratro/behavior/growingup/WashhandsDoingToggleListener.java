/*
 * Water toggle for WashhandsDoingActivity that ties bubbleAnimation to the water. A click while
 * waterView is not VISIBLE starts the washwater loop, shows the view and starts the bubbles;
 * otherwise it stops the loop, sets the view GONE and stops the bubbles.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashhandsDoingToggleListener implements View.OnClickListener {
	final WashhandsDoingActivity activity;
	
	WashhandsDoingToggleListener(WashhandsDoingActivity paramWashhandsDoing) {
		this.activity = paramWashhandsDoing;
	}
	
	@Override
	public final void onClick(View paramView){
		if (this.activity.waterView.getVisibility() != View.VISIBLE) {
			this.activity.soundManager.playLoop(this.activity.context, R.raw.washwater, true);
			this.activity.waterView.setVisibility(View.VISIBLE);
			this.activity.bubbleAnimation.start();
			return;
		}
		this.activity.soundManager.stopLoop();
		this.activity.waterView.setVisibility(View.GONE);
		this.activity.bubbleAnimation.stop();
	}
}
