/*
 * Click handler for WcDoingActivity: it plays the jh_chongmt voice, switches wcView's background
 * to wcmts1 and posts a WcDoingRestoreRunnable on wcView that sets wcmts2 one second later.
 */
package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WcDoingClickListener implements View.OnClickListener {
	final WcDoingActivity activity;
	
	WcDoingClickListener(WcDoingActivity paramWcDoing) {
		this.activity = paramWcDoing;
	}
	
	@Override
	public final void onClick(View paramView){
		this.activity.soundManager.playVoiceThen(this.activity.context, R.raw.jh_chongmt, null);
		this.activity.wcView.setBackgroundResource(R.drawable.wcmts1);
		this.activity.wcView.postDelayed(new WcDoingRestoreRunnable(this), 1000L);
	}
}
