package com.draratro.behavior.growingup;

import android.os.Bundle;
import android.view.WindowManager;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * Step 0: the animal cards won and lost so far, with the home, sound and choose buttons.
 */
public class HomeActivity extends ActivitiesControl {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homeactivity);
		ShowHDK.Show(this);
	}

	@Override
	protected void onResume() {
		setupButtons(this);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
