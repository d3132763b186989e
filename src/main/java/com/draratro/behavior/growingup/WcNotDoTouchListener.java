package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WcNotDoTouchListener implements View.OnTouchListener {
	final WcNotDoActivity activity;
	
	WcNotDoTouchListener(WcNotDoActivity paramWcNotDo) {
		this.activity = paramWcNotDo;
	}
	
	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent){
		// Cases 0 and 1 are ACTION_DOWN and ACTION_UP. Every branch returns true, so the view's
		// own click handling does not run.
		switch (paramMotionEvent.getAction()) {
		default:
			return true;
		
		case 0:
			this.activity.soundManager.playVoice(this.activity.context, R.raw.jh_wsz);
			this.activity.wszAnimation.start();
			return true;
		
		case 1:
			// A newly loaded drawable replaces the one this press started, ready for the next
			// press.
			this.activity.wszAnimation = ((AnimationDrawable)this.activity.getResources().getDrawable(R.anim.wsz));
			this.activity.wszView.setBackgroundDrawable(this.activity.wszAnimation);
			return true;
		}
	}
}
