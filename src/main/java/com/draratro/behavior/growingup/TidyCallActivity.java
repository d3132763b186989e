/*
 * Step 9 is a plain scene: the shared call layout with the tidy text and narration.
 */
package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 9. */
public class TidyCallActivity extends SceneActivity {

	public TidyCallActivity() {
		super(R.layout.callactivity, R.string.tidycall, R.raw.tidycall);
	}
}
