/*
 * Step 3 is a plain scene: the shared call layout with the get-up text and narration.
 */
package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 3. */
public class GetupCallActivity extends SceneActivity {

	public GetupCallActivity() {
		super(R.layout.callactivity, R.string.getupcall, R.raw.getupcall);
	}
}
