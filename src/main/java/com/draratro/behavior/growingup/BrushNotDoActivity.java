package com.draratro.behavior.growingup;

import android.os.Bundle;

import com.draratro.behavior.growinguphdk.R;

/**
 * The brush outcome when the child says no: loses the panda card.
 */
public class BrushNotDoActivity extends SceneActivity {

	public BrushNotDoActivity() {
		super(R.layout.brushnotdoactivity, R.string.brushnotdo, R.raw.brushnotdo);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showResult(false, 6, R.id.brushnotdolayout);
	}
}
