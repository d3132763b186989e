/*
 * Click handler for WcCallActivity: it plays the jh_chongmt voice, switches wcView's background to
 * wcmts1 and posts a WcCallRestoreRunnable on wcView that sets wcmts2 one second later.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WcCallClickListener implements View.OnClickListener {
	final WcCallActivity activity;
	
	WcCallClickListener(WcCallActivity paramWcCall) {
		this.activity = paramWcCall;
	}
	
	@Override
	public final void onClick(View paramView){
		this.activity.soundManager.playVoiceThen(this.activity.context, R.raw.jh_chongmt, null);
		this.activity.wcView.setBackgroundResource(R.drawable.wcmts1);
		this.activity.wcView.postDelayed(new WcCallRestoreRunnable(this), 1000L);
	}
}
