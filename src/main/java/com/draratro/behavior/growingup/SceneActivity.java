package com.draratro.behavior.growingup;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * A scene screen written after the walk screens' pattern: its layout with the animal bar, its
 * text, its narration on every resume, and, where the layout has them, the step buttons (hidden
 * for the first 5 seconds). It finishes when it stops, so spaceActivity opens the current step's
 * screen again.
 */
public abstract class SceneActivity extends ActivitiesControl {

	Context context;
	private final int layout, text, narration;
	private ImageButton forwardButton, goBackButton;

	/** A narration of 0 plays none on resume. */
	protected SceneActivity(int aLayout, int aText, int aNarration) {
		layout = aLayout;
		text = aText;
		narration = aNarration;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		setContentView(layout);
		ShowHDK.Show(this);
		context = this;
		// soundManager and progress are the fields inherited from ActivitiesControl; the
		// listeners and showResultCard read them.
		soundManager = VoicePlayer.getInstance();
		progress = AnimalProgress.getInstance();
		showText(text);

		forwardButton = (ImageButton) findViewById(R.id.goforwardbutton);
		if (forwardButton != null) {
			forwardButton.setOnClickListener(new StepButtonListener(this, 1));
			goBackButton = (ImageButton) findViewById(R.id.gobackbutton);
			goBackButton.setOnClickListener(new StepButtonListener(this, -1));
			findViewById(R.id.backbutton).setOnClickListener(new StepButtonListener(this, 0));
			// The back button belongs to the Doing/NotDo screens, which the plain scenes have not.
			if (layout == R.layout.callactivity)
				findViewById(R.id.backbutton).setVisibility(View.GONE);
		}
	}

	/** The card won or lost, placed as on the walk screens (height before width). */
	protected final void showResult(boolean aGet, int aNum, int aFLID) {
		Display display = getWindowManager().getDefaultDisplay();
		showResultCard(aGet, aNum, aFLID, display.getHeight(), display.getWidth());
	}

	@Override
	protected void onResume() {
		if (narration != 0)
			soundManager.play(context, narration);
		setupButtons(this);
		if (forwardButton != null)
			hideButtons(forwardButton, goBackButton, chooseButton);
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		soundManager.stop();
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}
}
