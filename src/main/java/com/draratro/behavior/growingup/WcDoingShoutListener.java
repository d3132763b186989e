/*
 * Click handler for WcDoingActivity that plays two sounds per click: jh_catshout through
 * playEffectThen with no follow-up and jh_wcdoingsong through playEffect. It then restarts
 * shoutAnimation by stopping it before starting it.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WcDoingShoutListener implements View.OnClickListener {
	final WcDoingActivity activity;
	
	WcDoingShoutListener(WcDoingActivity paramWcDoing) {
		this.activity = paramWcDoing;
	}
	
	@Override
	public final void onClick(View paramView){
		this.activity.soundManager.playEffectThen(this.activity.context, R.raw.jh_catshout, null);
		this.activity.soundManager.playEffect(this.activity.context, R.raw.jh_wcdoingsong);
		this.activity.shoutAnimation.stop();
		this.activity.shoutAnimation.start();
	}
}
