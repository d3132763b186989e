/*
 * Click handler for WashhandsCallActivity: each click plays the choose narration and passes a
 * WashhandsCallChooseCallback built on this listener to run once it ends.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WashhandsCallChooseListener implements View.OnClickListener {
	final WashhandsCallActivity activity;
	
	WashhandsCallChooseListener(WashhandsCallActivity paramWashhandsCall) {
		this.activity = paramWashhandsCall;
	}
	
	@Override
	public final void onClick(View paramView){
		this.activity.soundManager.playNarrationThen(this.activity.context, R.raw.choose, new WashhandsCallChooseCallback(this));
	}
}
