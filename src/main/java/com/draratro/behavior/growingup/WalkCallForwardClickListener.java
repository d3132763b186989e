/*
 * The walk call screen's forward button is a StepButtonListener with a step change of 1.
 */
package com.draratro.behavior.growingup;

/** Forward: the next step. */
final class WalkCallForwardClickListener extends StepButtonListener {

	WalkCallForwardClickListener(WalkCallActivity paramWalkCall) {
		super(paramWalkCall, 1);
	}
}
