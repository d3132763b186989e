package com.draratro.behavior.growingup;

/** A tap toggles the bird; no bird sound is named. */
final class WalkDoingBirdClickListener extends AnimationToggleListener {

	WalkDoingBirdClickListener(WalkDoingActivity paramActivity) {
		super(paramActivity, paramActivity.birdAnimation, 0);
	}
}
