package com.draratro.behavior.growingup;

/** Back: the step stays, so the scene's call screen opens again. */
final class WashCallBackClickListener extends StepButtonListener {

	WashCallBackClickListener(WashCallActivity paramWashCall) {
		super(paramWashCall, 0);
	}
}
