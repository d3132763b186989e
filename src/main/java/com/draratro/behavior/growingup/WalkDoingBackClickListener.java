package com.draratro.behavior.growingup;

/** Back: the step stays, so the scene's call screen opens again. */
final class WalkDoingBackClickListener extends StepButtonListener {

	WalkDoingBackClickListener(WalkDoingActivity paramWalkDoing) {
		super(paramWalkDoing, 0);
	}
}
