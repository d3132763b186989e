package com.draratro.behavior.growingup;

/** A tap toggles the bird; no bird sound is named. */
final class WalkCallBirdClickListener extends AnimationToggleListener {

	WalkCallBirdClickListener(WalkCallActivity paramActivity) {
		super(paramActivity, paramActivity.birdAnimation, 0);
	}
}
