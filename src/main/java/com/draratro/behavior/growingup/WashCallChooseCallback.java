package com.draratro.behavior.growingup;

/** The choose narration has ended: the yes/no screen opens. */
final class WashCallChooseCallback extends OpenScreenCallback {

	WashCallChooseCallback(WashCallActivity paramWashCall) {
		super(paramWashCall, WashChooseActivity.class);
	}
}
