package com.draratro.behavior.growingup;

/** Go back: the previous step. */
final class WalkNotDoGoBackClickListener extends StepButtonListener {

	WalkNotDoGoBackClickListener(WalkNotDoActivity paramWalkNotDo) {
		super(paramWalkNotDo, -1);
	}
}
