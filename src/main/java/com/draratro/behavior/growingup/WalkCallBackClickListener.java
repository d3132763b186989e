package com.draratro.behavior.growingup;

/** Back: the step stays, so the scene's call screen opens again. */
final class WalkCallBackClickListener extends StepButtonListener {

	WalkCallBackClickListener(WalkCallActivity paramWalkCall) {
		super(paramWalkCall, 0);
	}
}
