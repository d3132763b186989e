/*
 * Click handler for WcCallActivity: each click plays the choose narration and hands a
 * WcCallChooseCallback built on this listener to run after it.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WcCallChooseListener implements View.OnClickListener {
	final WcCallActivity activity;

	WcCallChooseListener(WcCallActivity paramWcCall) {
		this.activity = paramWcCall;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.soundManager.playNarrationThen(this.activity.context, R.raw.choose,
				new WcCallChooseCallback(this));
	}
}
