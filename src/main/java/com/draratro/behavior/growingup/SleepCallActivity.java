/*
 * Step 2 is a plain scene: the shared call layout with the sleep text and narration.
 */
package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 2. */
public class SleepCallActivity extends SceneActivity {

	public SleepCallActivity() {
		super(R.layout.callactivity, R.string.sleepcall, R.raw.sleepcall);
	}
}
