package com.draratro.behavior.growingup;

/** The choose narration has ended on BrushCallActivity: the yes/no screen opens. */
final class BrushCallChooseCallback extends OpenScreenCallback {

	BrushCallChooseCallback(BrushCallChooseListener paramListener) {
		super(paramListener.activity, BrushChooseActivity.class);
	}
}
