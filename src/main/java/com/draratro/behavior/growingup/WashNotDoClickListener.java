/*
 * Click handler for WashNotDo: it starts slideAnimation on washView if that has not started, then
 * plays the washnonaotou voice, then the flys effect with a WashNotDoFlysCallback to run after it,
 * and it starts washAnimation.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashNotDoClickListener implements View.OnClickListener{
	final WashNotDo activity;
	
	WashNotDoClickListener(WashNotDo paramWashNotDo) {
		this.activity = paramWashNotDo;
	}
	
	@Override
	public final void onClick(View paramView){
		if (!this.activity.slideAnimation.hasStarted()) {
			this.activity.washView.startAnimation(this.activity.slideAnimation);
		}
		this.activity.soundManager.playVoiceThen(this.activity.context, R.raw.washnonaotou, null);
		this.activity.soundManager.playEffectThen(this.activity.context, R.raw.flys, new WashNotDoFlysCallback(this));
		this.activity.washAnimation.start();
	}
}
