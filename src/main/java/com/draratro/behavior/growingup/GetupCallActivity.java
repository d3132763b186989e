package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 3. */
public class GetupCallActivity extends CallActivity {

	public GetupCallActivity() {
		super(R.string.getupcall, R.raw.getupcall);
	}
}
