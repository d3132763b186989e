package com.draratro.behavior.growingup;

/** Go back: the previous step. */
final class WashCallGoBackClickListener extends StepButtonListener {

	WashCallGoBackClickListener(WashCallActivity paramWashCall) {
		super(paramWashCall, -1);
	}
}
