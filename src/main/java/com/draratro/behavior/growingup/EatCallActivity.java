package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 7. */
public class EatCallActivity extends CallActivity {

	public EatCallActivity() {
		super(R.string.eatcall, R.raw.eatcall);
	}
}
