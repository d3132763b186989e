/*
 * Shows the walk yes/no choice screen from its layout and keeps the display awake. walkYes and
 * walkNo each play their own voice clip and hand the player a listener bound to this activity.
 * onPause stops playback, and onStop finishes the activity so it is removed once it is hidden.
 */
package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

public class WalkChooseActivity extends ActivitiesControl {

	Context context;
	private VoicePlayer soundPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.i("onCreat", "WalkChooseit is begin");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.walkchoose);
		ShowHDK.Show(this);
		context = this;
		
		soundPlayer = VoicePlayer.getInstance();

	}

	@Override
	protected void onPause() {
		soundPlayer.stop();
		super.onPause();
		Log.i("onPause", "WalkChooseonPause");
	}


	@Override
	protected void onStop() {
		Log.i("onStop", "WalkChooseonStop");
		finish();
		super.onStop();
	}

	/**
	 * Takes the tapped view but ignores it. The yes and no paths differ only in the clip and the
	 * listener class they pass.
	 */
	public void walkYes(View view) {
		soundPlayer.playWithListener(context, R.raw.walk0, new WalkChooseYesClickListener(this));
	}

	public void walkNo(View view) {
		soundPlayer.playWithListener(context, R.raw.walkno0, new WalkChooseNoClickListener(this));
	}

}
