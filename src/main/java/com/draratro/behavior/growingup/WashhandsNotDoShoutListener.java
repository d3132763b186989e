/*
 * Click handler for WashhandsNotDoActivity that plays the jh_catbumanyi effect with no follow-up
 * and restarts shoutAnimation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashhandsNotDoShoutListener implements View.OnClickListener {
	final WashhandsNotDoActivity activity;
	
	WashhandsNotDoShoutListener(WashhandsNotDoActivity paramWashhandsNotDo) {
		this.activity = paramWashhandsNotDo;
	}
	
	@Override
	public final void onClick(View paramView){
		this.activity.soundManager.playEffectThen(this.activity.context, R.raw.jh_catbumanyi, null);
		// The stop comes first because start() is ignored while the animation is still running.
		this.activity.shoutAnimation.stop();
		this.activity.shoutAnimation.start();
	}
}
