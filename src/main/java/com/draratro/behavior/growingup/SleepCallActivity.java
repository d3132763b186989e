package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 2. */
public class SleepCallActivity extends CallActivity {

	public SleepCallActivity() {
		super(R.string.sleepcall, R.raw.sleepcall);
	}
}
