/*
 * Water toggle for WashDoing that also drives bubbles and the haha view. Turning on starts the
 * washwater loop, plays smellhaha with no follow-up, starts bubbleAnimation, shows waterView and
 * clears hahaView's animation. Turning off stops the loop and bubbles, hides waterView and starts
 * hahaAnimation on hahaView.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashDoingToggleListener implements View.OnClickListener {
	final WashDoing activity;
	
	WashDoingToggleListener(WashDoing paramWashDoing) {
		this.activity = paramWashDoing;
	}
	
	@Override
	public final void onClick(View paramView){
		if (this.activity.waterView.getVisibility() != View.VISIBLE) {
			this.activity.soundManager.playLoop(this.activity.context, R.raw.washwater, true);
			this.activity.soundManager.playEffectThen(this.activity.context, R.raw.smellhaha, null);
			this.activity.bubbleAnimation.start();
			this.activity.waterView.setVisibility(View.VISIBLE);
			this.activity.hahaView.clearAnimation();
			return;
		}
		this.activity.soundManager.stopLoop();
		this.activity.bubbleAnimation.stop();
		this.activity.waterView.setVisibility(View.GONE);
		this.activity.hahaView.startAnimation(this.activity.hahaAnimation);
	}
}
