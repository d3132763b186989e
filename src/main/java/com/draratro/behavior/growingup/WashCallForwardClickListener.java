/*
 * Forward button listener of the wash-call screen: 1 here, where back passes 0 and go-back -1.
 */
package com.draratro.behavior.growingup;

/** Forward: the next step. */
final class WashCallForwardClickListener extends StepButtonListener {

	WashCallForwardClickListener(WashCallActivity paramWashCall) {
		super(paramWashCall, 1);
	}
}
