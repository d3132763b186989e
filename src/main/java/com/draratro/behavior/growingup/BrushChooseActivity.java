package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * Yes/no choice for the brush scene. It finishes itself once stopped.
 */
public class BrushChooseActivity extends ActivitiesControl {

	Context context;
	private VoicePlayer soundPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brushchoose);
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

	/** Named by android:onClick in brushchoose. */
	public void brushYes(View view) {
		soundPlayer.playWithListener(context, R.raw.brush0,
				new ChooseAnswerCallback(this, BrushDoingActivity.class));
	}

	public void brushNo(View view) {
		soundPlayer.playWithListener(context, R.raw.brushno0,
				new ChooseAnswerCallback(this, BrushNotDoActivity.class));
	}
}
