/*
 * Step 4 is a plain scene: the shared call layout with the dress text and narration.
 */
package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 4. */
public class DressCallActivity extends SceneActivity {

	public DressCallActivity() {
		super(R.layout.callactivity, R.string.dresscall, R.raw.dresscall);
	}
}
