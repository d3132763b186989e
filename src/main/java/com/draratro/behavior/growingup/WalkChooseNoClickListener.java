/*
 * Despite its name, this is a completion callback, not a click listener: it opens
 * WalkNotDoActivity from WalkChooseActivity.
 */
package com.draratro.behavior.growingup;

/** walkno0 has ended: WalkNotDoActivity opens. */
final class WalkChooseNoClickListener extends OpenScreenCallback {

	WalkChooseNoClickListener(WalkChooseActivity paramWalkChoose) {
		super(paramWalkChoose, WalkNotDoActivity.class);
	}
}
