/*
 * Forward button listener of the walk-doing screen, passing a step offset of 1.
 */
package com.draratro.behavior.growingup;

/** Forward: the next step. */
final class WalkDoingForwardClickListener extends StepButtonListener {

	WalkDoingForwardClickListener(WalkDoingActivity paramWalkDoing) {
		super(paramWalkDoing, 1);
	}
}
