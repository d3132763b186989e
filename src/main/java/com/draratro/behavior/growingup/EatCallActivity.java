/*
 * Step 7 is a plain scene: the shared call layout with the eat text and narration.
 */
package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 7. */
public class EatCallActivity extends SceneActivity {

	public EatCallActivity() {
		super(R.layout.callactivity, R.string.eatcall, R.raw.eatcall);
	}
}
