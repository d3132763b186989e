/*
 * Cry toggle for WashhandsNotDoActivity: a click while cryAnimation runs only stops it; otherwise
 * it plays the jh_cry voice with no follow-up and starts the animation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashhandsNotDoCryListener implements View.OnClickListener {
	final WashhandsNotDoActivity activity;
	
	WashhandsNotDoCryListener(WashhandsNotDoActivity paramWashhandsNotDo) {
		this.activity = paramWashhandsNotDo;
	}
	
	@Override
	public final void onClick(View paramView){
		if (this.activity.cryAnimation.isRunning()) {
			this.activity.cryAnimation.stop();
			return;
		}
		this.activity.soundManager.playVoiceThen(this.activity.context, R.raw.jh_cry, null);
		this.activity.cryAnimation.start();
	}
}
