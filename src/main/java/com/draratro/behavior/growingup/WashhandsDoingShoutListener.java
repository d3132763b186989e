/*
 * Click handler for WashhandsDoingActivity that plays the jh_catshout effect with no follow-up and
 * restarts shoutAnimation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashhandsDoingShoutListener implements View.OnClickListener {
	final WashhandsDoingActivity activity;
	
	WashhandsDoingShoutListener(WashhandsDoingActivity paramWashhandsDoing) {
		this.activity = paramWashhandsDoing;
	}
	
	@Override
	public final void onClick(View paramView){
		this.activity.soundManager.playEffectThen(this.activity.context, R.raw.jh_catshout, null);
		// Stop, then start, so that a click during a running shout replays it instead of being
		// ignored.
		this.activity.shoutAnimation.stop();
		this.activity.shoutAnimation.start();
	}
}
