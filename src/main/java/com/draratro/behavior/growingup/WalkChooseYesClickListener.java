/*
 * Despite its name, this is a completion callback, not a click listener: it opens
 * WalkDoingActivity from WalkChooseActivity.
 */
package com.draratro.behavior.growingup;

/** walk0 has ended: WalkDoingActivity opens. */
final class WalkChooseYesClickListener extends OpenScreenCallback {

	WalkChooseYesClickListener(WalkChooseActivity paramWalkChoose) {
		super(paramWalkChoose, WalkDoingActivity.class);
	}
}
