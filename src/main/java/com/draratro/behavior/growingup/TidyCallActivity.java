package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 9. */
public class TidyCallActivity extends CallActivity {

	public TidyCallActivity() {
		super(R.string.tidycall, R.raw.tidycall);
	}
}
