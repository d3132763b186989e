/*
 * Keeps WalkCallActivity's question mark animating: when its animation ends, the same animation
 * starts again on questionView. Start and repeat events are ignored.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;

final class WalkCallAnimationListener implements Animation.AnimationListener {
	final WalkCallActivity activity;

	WalkCallAnimationListener(WalkCallActivity paramWalkCall) {
		this.activity = paramWalkCall;
	}

	@Override
	public final void onAnimationEnd(Animation paramAnimation) {
		// The question mark's animation runs again each time it ends.
		this.activity.questionView.startAnimation(this.activity.questionAnimation);
	}

	@Override
	public final void onAnimationRepeat(Animation paramAnimation) {
	}

	@Override
	public final void onAnimationStart(Animation paramAnimation) {
	}
}
