package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

/**
 * Yes/no choice for the washhands scene.
 */
public class WashhandsChooseActivity extends SceneChooseActivity {

	public WashhandsChooseActivity() {
		super(R.layout.washhandschoose);
	}

	/** Named by android:onClick in washhandschoose. */
	public void washhandsYes(View view) {
		answer(R.raw.washhands0, WashhandsDoingActivity.class);
	}

	public void washhandsNo(View view) {
		answer(R.raw.washhandsno0, WashhandsNotDoActivity.class);
	}
}
