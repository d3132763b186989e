package com.draratro.behavior.growingup;

/** washno0 has ended: WashNotDo opens. */
final class WashChooseNoCallback extends OpenScreenCallback {

	WashChooseNoCallback(WashChooseActivity paramWashChoose) {
		super(paramWashChoose, WashNotDo.class);
	}
}
