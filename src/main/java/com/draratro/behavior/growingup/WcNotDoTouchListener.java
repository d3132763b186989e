/*
 * Press-and-release handler for WcNotDoActivity's wsz animation. A press plays the jh_wsz voice
 * and starts wszAnimation, and a release loads a new AnimationDrawable from R.anim.wsz into both
 * the activity field and wszView's background.
 */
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
		// Every branch returns true, so the view's own click handling does not run.
		switch (paramMotionEvent.getAction()) {
		default:
			return true;
		
		case MotionEvent.ACTION_DOWN:
			this.activity.soundManager.playVoice(this.activity.context, R.raw.jh_wsz);
			this.activity.wszAnimation.start();
			return true;
		
		case MotionEvent.ACTION_UP:
			// Replacing the drawable, rather than stopping the old one, means the next press
			// starts the animation over from its first frame.
			this.activity.wszAnimation = ((AnimationDrawable)this.activity.getResources().getDrawable(R.anim.wsz));
			this.activity.wszView.setBackgroundDrawable(this.activity.wszAnimation);
			return true;
		}
	}
}
