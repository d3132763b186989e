package com.draratro.behavior.growingup;

import android.os.Bundle;
import android.view.WindowManager;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * A plain scene call screen: its text and narration over the animal bar. It finishes when it
 * stops, so spaceActivity opens it again as the walk call screen does.
 */
public abstract class CallActivity extends ActivitiesControl {

	private final int text, narration;

	protected CallActivity(int aText, int aNarration) {
		text = aText;
		narration = aNarration;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.callactivity);
		ShowHDK.Show(this);
		showText(text);
	}

	@Override
	protected void onResume() {
		VoicePlayer.getInstance().play(this, narration);
		setupButtons(this);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		VoicePlayer.getInstance().stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}
}
