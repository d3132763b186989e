package com.draratro.behavior.growingup;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * Shows the effect image over the middle of a screen, a fifth of the screen in each direction.
 */
public class EffectHelper {

	private static EffectHelper instance;

	public static synchronized EffectHelper getInstance() {
		if (instance == null)
			instance = new EffectHelper();
		return instance;
	}

	public void placeEffect(Activity activity, ImageView effectView, int screenWidth,
			int screenHeight) {
		effectView.setBackgroundResource(R.drawable.effect);
		activity.addContentView(effectView, new FrameLayout.LayoutParams(screenWidth / 5,
				screenHeight / 5, Gravity.CENTER));
	}
}
