package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * Yes/no choice for the wc scene. It finishes itself once stopped.
 */
public class WcChooseActivity extends ActivitiesControl {

	Context context;
	private VoicePlayer soundPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wcchoose);
		ShowHDK.Show(this);
		context = this;
		soundPlayer = VoicePlayer.getInstance();
	}

	@Override
	protected void onPause() {
		soundPlayer.stop();
		super.onPause();
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}

	/** Named by android:onClick in wcchoose. */
	public void wcYes(View view) {
		soundPlayer.playWithListener(context, R.raw.wc0,
				new ChooseAnswerCallback(this, WcDoingActivity.class));
	}

	public void wcNo(View view) {
		soundPlayer.playWithListener(context, R.raw.wcno0,
				new ChooseAnswerCallback(this, WcNotDoActivity.class));
	}
}
