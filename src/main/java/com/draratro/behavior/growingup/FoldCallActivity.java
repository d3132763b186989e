/*
 * Step 5 is a plain scene: the shared call layout with the fold text and narration.
 */
package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 5. */
public class FoldCallActivity extends SceneActivity {

	public FoldCallActivity() {
		super(R.layout.callactivity, R.string.foldcall, R.raw.foldcall);
	}
}
