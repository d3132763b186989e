package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

/**
 * Yes/no choice for the brush scene.
 */
public class BrushChooseActivity extends SceneChooseActivity {

	public BrushChooseActivity() {
		super(R.layout.brushchoose);
	}

	/** Named by android:onClick in brushchoose. */
	public void brushYes(View view) {
		answer(R.raw.brush0, BrushDoingActivity.class);
	}

	public void brushNo(View view) {
		answer(R.raw.brushno0, BrushNotDoActivity.class);
	}
}
