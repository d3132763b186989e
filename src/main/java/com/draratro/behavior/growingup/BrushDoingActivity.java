package com.draratro.behavior.growingup;

import android.os.Bundle;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * The brush outcome when the child says yes: wins the panda card; the tap runs water.
 */
public class BrushDoingActivity extends SceneActivity {

	ImageView waterView;

	public BrushDoingActivity() {
		super(R.layout.brushdoingactivity, R.string.brushdoing, R.raw.brushdoing);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new BrushDoingToggleListener(this));
		showResult(true, 6, R.id.brushdoinglayout);
	}
}
