package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * Yes/no choice for the washhands scene. It finishes itself once stopped.
 */
public class WashhandsChooseActivity extends ActivitiesControl {

	Context context;
	private VoicePlayer soundPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washhandschoose);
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

	/** Named by android:onClick in washhandschoose. */
	public void washhandsYes(View view) {
		soundPlayer.playWithListener(context, R.raw.washhands0,
				new ChooseAnswerCallback(this, WashhandsDoingActivity.class));
	}

	public void washhandsNo(View view) {
		soundPlayer.playWithListener(context, R.raw.washhandsno0,
				new ChooseAnswerCallback(this, WashhandsNotDoActivity.class));
	}
}
