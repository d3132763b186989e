package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

/**
 * Each tap toggles fengAnimation, and only a tap that starts it plays the sound.
 */
final class WalkDoingFengClickListener implements View.OnClickListener {
	final WalkDoingActivity activity;
	
	WalkDoingFengClickListener(WalkDoingActivity paramWalkDoing) {
		this.activity = paramWalkDoing;
	}
	
	@Override
	public final void onClick(View paramView){
		// A tap while fengAnimation runs only stops it, with no sound; the next tap plays the
		// effect and starts it again.
		if (this.activity.fengAnimation.isRunning()) {
			this.activity.fengAnimation.stop();
			return;
		}
		this.activity.soundPlayer.playEffect(this.activity.context, R.raw.jh_fengling);
		this.activity.fengAnimation.start();
	}
}
