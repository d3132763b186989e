/*
 * Press-and-release handler for WcDoingActivity's wsz animation. ACTION_DOWN plays the jh_wsz
 * voice and starts wszAnimation, ACTION_UP swaps in a fresh one, and every action returns true so
 * the gesture is consumed.
 */
package com.draratro.behavior.growingup;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.draratro.behavior.growinguphdk.R;

final class WcDoingTouchListener implements View.OnTouchListener {
	final WcDoingActivity activity;
	
	WcDoingTouchListener(WcDoingActivity paramWcDoing) {
		this.activity = paramWcDoing;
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
			// The new drawable is set both on the activity field and as wszView's background, so
			// the next ACTION_DOWN starts an animation from its first frame.
			this.activity.wszAnimation = ((AnimationDrawable)this.activity.getResources().getDrawable(R.anim.wsz));
			this.activity.wszView.setBackgroundDrawable(this.activity.wszAnimation);
			return true;
		}
	}
}
