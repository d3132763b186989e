package com.draratro.behavior.growingup;

/** A tap toggles the bird; no bird sound is named. */
final class WalkNotDoBirdClickListener extends AnimationToggleListener {

	WalkNotDoBirdClickListener(WalkNotDoActivity paramActivity) {
		super(paramActivity, paramActivity.birdAnimation, 0);
	}
}
