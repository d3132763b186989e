package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 4. */
public class DressCallActivity extends CallActivity {

	public DressCallActivity() {
		super(R.string.dresscall, R.raw.dresscall);
	}
}
