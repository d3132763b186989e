package com.draratro.behavior.growingup;

import android.view.View;
import android.view.animation.Animation;

/**
 * When the result card's bubble animation ends, the card goes and the won or lost animal's button
 * plays cardAnimation until it is clicked.
 */
final class ResultAnimationListener implements Animation.AnimationListener {
	final ActivitiesControl activity;

	ResultAnimationListener(ActivitiesControl paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onAnimationEnd(Animation paramAnimation) {
		ActivitiesControl.resultImage.setVisibility(View.GONE);
		// selectedButton may still be the button of the screen that last ran setupButtons; the one
		// with its id on this screen is the one shown.
		this.activity.findViewById(ActivitiesControl.selectedButton.getId())
				.startAnimation(ActivitiesControl.cardAnimation);
	}

	@Override
	public final void onAnimationRepeat(Animation paramAnimation) {
	}

	@Override
	public final void onAnimationStart(Animation paramAnimation) {
	}
}
