/*
 * Shows the wash yes/no choice screen. It extends Activity directly, so none of the shared text or
 * button helpers used by the other screens are available here. onCreate gives the no button a drag
 * touch listener and sizes buttons through ButtonSizer using 200x150 dp converted to pixels.
 * washYes and washNo each play a clip with a callback bound to this activity. onPause stops
 * playback and onStop finishes the activity.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.selbedex.ShowHDK;
import com.example.smalitest.HdkLogUtils;
import com.draratro.behavior.growinguphdk.R;

public class WashChooseActivity extends Activity{

	private VoicePlayer soundPlayer;
	Context context;

	ImageButton noButton;
	int buttonHeight;
	int buttonWidth;
	int centerX;
	int centerY;
	ButtonSizer buttonSizer;
	ImageButton yesButton;

	/**
	 * Converts dp to pixels by scaling with the display density and rounding half away from zero.
	 * For example, at density 1.5, 200dp gives 200*1.5+0.5=300.5, cast to 300, and -3dp gives
	 * -4.5-0.5=-5.0, cast to -5.
	 */
	private static int dpToPx(Context context, int dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + (dp >= 0 ? 0.5f : -0.5f));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		HdkLogUtils.printObjLogs("WashChooseActivity", "onCreate---");
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.washchoose);
		ShowHDK.Show(this);
		context = this;
		soundPlayer = VoicePlayer.getInstance();
		
		yesButton = (ImageButton)findViewById(R.id.washyesbutton);
		noButton = (ImageButton)findViewById(R.id.washnobutton);
		// The no button reacts to touch events through a drag listener, not a plain click, and
		// that listener is given this activity.
		noButton.setOnTouchListener(new WashChooseDragListener(this));
		buttonSizer = new ButtonSizer(this);
		
		// At density 2.0 this yields 400x300 pixels, and at 1.5 it yields 300x225.
		buttonWidth = dpToPx(context,200);
		buttonHeight = dpToPx(context,150);				

		buttonSizer.setSize(buttonWidth, buttonHeight);
		
		

	}


	@Override
	protected void onPause() {
		soundPlayer.stop();
		super.onPause();
		Log.e("onPause", "WashChooselonPause");
	}


	@Override
	protected void onStop() {
		Log.e("onStop", "WashChooseonStop");
		finish();
		super.onStop();
	}

	/**
	 * The yes and no handlers differ only in the clip resource and the callback class handed to
	 * the player.
	 */
	public void washYes(View view) {
		
		soundPlayer.playWithCallback(context,R.raw.wash0, new WashChooseYesCallback(this));
	}

	public void washNo(View view) {
		soundPlayer.playWithCallback(context,R.raw.washno0, new WashChooseNoCallback(this));
	}
}
