package com.draratro.behavior.growingup;

/** Back: the step stays, so the scene's call screen opens again. */
final class WalkNotDoBackClickListener extends StepButtonListener {

	WalkNotDoBackClickListener(WalkNotDoActivity paramWalkNotDo) {
		super(paramWalkNotDo, 0);
	}
}
