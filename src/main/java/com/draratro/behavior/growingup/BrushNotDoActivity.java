package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * The brush outcome when the child says no: loses the panda card.
 */
public class BrushNotDoActivity extends ActivitiesControl {

	Context context;
	private ImageButton forwardButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brushnotdoactivity);
		ShowHDK.Show(this);
		context = this;
		soundManager = VoicePlayer.getInstance();
		progress = AnimalProgress.getInstance();

		showText(R.string.brushnotdo);

		showResultCard(false, 6, R.id.brushnotdolayout, screenHeight, screenWidth);

		findViewById(R.id.backbutton).setOnClickListener(new StepButtonListener(this, 0));
		goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
		goBackButton.setOnClickListener(new StepButtonListener(this, -1));
		forwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		forwardButton.setOnClickListener(new StepButtonListener(this, 1));
	}

	@Override
	protected void onPause() {
		soundManager.stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		soundManager.play(context, R.raw.brushnotdo);
		setupButtons(this);
		hideButtons(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}
}
