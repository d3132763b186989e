/*
 * Click handler for WashhandsCallActivity that plays the jh_catshout effect with no follow-up and
 * replays shoutAnimation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashhandsCallShoutListener implements View.OnClickListener {
	final WashhandsCallActivity activity;
	
	WashhandsCallShoutListener(WashhandsCallActivity paramWashhandsCall) {
		this.activity = paramWashhandsCall;
	}
	
	@Override
	public final void onClick(View paramView){
		this.activity.soundManager.playEffectThen(this.activity.context, R.raw.jh_catshout, null);
		// start() does nothing while an AnimationDrawable is already running, so stopping it first
		// lets every click replay it.
		this.activity.shoutAnimation.stop();
		this.activity.shoutAnimation.start();
	}
}
