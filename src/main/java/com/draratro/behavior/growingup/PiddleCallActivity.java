package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 8. */
public class PiddleCallActivity extends CallActivity {

	public PiddleCallActivity() {
		super(R.string.piddlecall, R.raw.piddlecall);
	}
}
