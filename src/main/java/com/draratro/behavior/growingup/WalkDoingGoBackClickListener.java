package com.draratro.behavior.growingup;

/** Go back: the previous step. */
final class WalkDoingGoBackClickListener extends StepButtonListener {

	WalkDoingGoBackClickListener(WalkDoingActivity paramWalkDoing) {
		super(paramWalkDoing, -1);
	}
}
