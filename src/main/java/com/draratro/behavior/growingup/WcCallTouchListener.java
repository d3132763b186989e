/*
 * Press-and-release handler for WcCallActivity's wsz animation. ACTION_DOWN plays the jh_wsz voice
 * and starts wszAnimation, ACTION_UP replaces it, and every action returns true so the gesture is
 * consumed.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WcCallTouchListener implements View.OnTouchListener {
	final WcCallActivity activity;
	
	WcCallTouchListener(WcCallActivity paramWcCall) {
		this.activity = paramWcCall;
	}
	
	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent){
		switch (paramMotionEvent.getAction()) {
		default:
			return true;
		case MotionEvent.ACTION_DOWN:
			this.activity.soundManager.playVoice(this.activity.context, R.raw.jh_wsz);
			this.activity.wszAnimation.start();
			return true;
		case MotionEvent.ACTION_UP:
			// A freshly loaded AnimationDrawable becomes both the activity's field and wszView's
			// background, so the next press starts its animation from the first frame.
			this.activity.wszAnimation = ((AnimationDrawable)this.activity.getResources().getDrawable(R.anim.wsz));
			this.activity.wszView.setBackgroundDrawable(this.activity.wszAnimation);
			return true;
		}
	}
}
