package com.draratro.behavior.growingup;

/** The choose narration has ended on WashhandsCallActivity: the yes/no screen opens. */
final class WashhandsCallChooseCallback extends OpenScreenCallback {

	WashhandsCallChooseCallback(WashhandsCallChooseListener paramListener) {
		super(paramListener.activity, WashhandsChooseActivity.class);
	}
}
