package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** A tap toggles the wind chime; a tap that starts it plays its sound. */
final class WalkCallFengClickListener extends AnimationToggleListener {

	WalkCallFengClickListener(WalkCallActivity paramActivity) {
		super(paramActivity, paramActivity.fengAnimation, R.raw.jh_fengling);
	}
}
