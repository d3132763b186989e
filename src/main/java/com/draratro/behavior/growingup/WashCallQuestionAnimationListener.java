/*
 * Loops a view animation on the image button it was built with by restarting the animation from
 * its own end callback. The button keeps animating until its animation is cleared.
 */
package com.draratro.behavior.growingup;

import android.view.animation.Animation;
import android.widget.ImageButton;

final class WashCallQuestionAnimationListener implements Animation.AnimationListener {
	final WashCallActivity activity;
	final ImageButton button;

	WashCallQuestionAnimationListener(WashCallActivity paramWashCall, ImageButton paramButton) {
		this.activity = paramWashCall;
		this.button = paramButton;
	}

	@Override
	public final void onAnimationEnd(Animation paramAnimation) {
		// Runs again when it ends. clearAnimation also ends it, and then drops this restart.
		this.button.startAnimation(paramAnimation);
	}

	/**
	 * The repeat and start callbacks do nothing, because onAnimationEnd alone drives the loop.
	 */
	@Override
	public final void onAnimationRepeat(Animation paramAnimation) {
	}

	@Override
	public final void onAnimationStart(Animation paramAnimation) {
	}
}
