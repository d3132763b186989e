package com.draratro.behavior.growingup;

/** Go back: the previous step. */
final class WalkCallGoBackClickListener extends StepButtonListener {

	WalkCallGoBackClickListener(WalkCallActivity paramWalkCall) {
		super(paramWalkCall, -1);
	}
}
