package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

/** Step 5. */
public class FoldCallActivity extends CallActivity {

	public FoldCallActivity() {
		super(R.string.foldcall, R.raw.foldcall);
	}
}
