package com.draratro.behavior.growingup;

/** wash0 has ended: WashDoing opens. */
final class WashChooseYesCallback extends OpenScreenCallback {

	WashChooseYesCallback(WashChooseActivity paramWashChoose) {
		super(paramWashChoose, WashDoing.class);
	}
}
