package com.draratro.behavior.growingup;

/** The choose narration has ended on WcCallActivity: the yes/no screen opens. */
final class WcCallChooseCallback extends OpenScreenCallback {

	WcCallChooseCallback(WcCallChooseListener paramListener) {
		super(paramListener.activity, WcChooseActivity.class);
	}
}
