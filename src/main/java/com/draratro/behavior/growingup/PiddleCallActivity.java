/*
 * Step 8 is a plain scene: the shared call layout with the piddle text and narration.
 */
package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 8. */
public class PiddleCallActivity extends SceneActivity {

	public PiddleCallActivity() {
		super(R.layout.callactivity, R.string.piddlecall, R.raw.piddlecall);
	}
}
