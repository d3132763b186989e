/*
 * Forward button listener of the walk-not-do screen, passing a step offset of 1.
 */
package com.draratro.behavior.growingup;

/** Forward: the next step. */
final class WalkNotDoForwardClickListener extends StepButtonListener {

	WalkNotDoForwardClickListener(WalkNotDoActivity paramWalkNotDo) {
		super(paramWalkNotDo, 1);
	}
}
