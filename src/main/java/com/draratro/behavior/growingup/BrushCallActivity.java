package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * Brush scene (step 6): the tap runs water, and the question mark leads to the choice.
 */
public class BrushCallActivity extends ActivitiesControl {

	Context context;
	ImageView waterView;
	private ImageButton forwardButton;
	private ImageButton goBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.brushcallactivity);
		ShowHDK.Show(this);
		context = this;
		// soundManager is the field inherited from ActivitiesControl; the listeners read it.
		soundManager = VoicePlayer.getInstance();

		showText(R.string.brushcall);

		waterView = (ImageView) findViewById(R.id.waterview);
		findViewById(R.id.faucetview).setOnClickListener(new BrushCallToggleListener(this));

		findViewById(R.id.wenhaobutton).setOnClickListener(new BrushCallChooseListener(this));

		// The back button belongs to the Doing/NotDo screens.
		findViewById(R.id.backbutton).setVisibility(View.GONE);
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
		soundManager.play(context, R.raw.brushcall);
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
