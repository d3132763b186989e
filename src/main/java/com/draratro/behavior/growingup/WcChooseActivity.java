package com.draratro.behavior.growingup;

import android.view.View;

import com.draratro.behavior.growinguphdk.R;

/**
 * Yes/no choice for the wc scene.
 */
public class WcChooseActivity extends SceneChooseActivity {

	public WcChooseActivity() {
		super(R.layout.wcchoose);
	}

	/** Named by android:onClick in wcchoose. */
	public void wcYes(View view) {
		answer(R.raw.wc0, WcDoingActivity.class);
	}

	public void wcNo(View view) {
		answer(R.raw.wcno0, WcNotDoActivity.class);
	}
}
