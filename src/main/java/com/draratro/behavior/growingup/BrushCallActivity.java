package com.draratro.behavior.growingup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * Brush scene (step 6): the tap runs water, and the question mark leads to the choice.
 */
public class BrushCallActivity extends SceneActivity {

	ImageView waterView;

	public BrushCallActivity() {
		super(R.layout.brushcallactivity, R.string.brushcall, R.raw.brushcall);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new BrushCallToggleListener(this));
		findViewById(R.id.wenhaobutton).setOnClickListener(new BrushCallChooseListener(this));
		// The back button belongs to the Doing/NotDo screens.
		findViewById(R.id.backbutton).setVisibility(View.GONE);
	}
}
