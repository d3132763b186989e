package com.draratro.behavior.growingup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Adds a view to a FrameLayout, sized and placed as fractions of the screen.
 */
final class LayoutPlacer {

	private LayoutPlacer() {
	}

	/**
	 * Size and margins are truncated by the int cast; the trailing 10-pixel margins are fixed. On
	 * 1280x800, left 0.060, top 0.126, width 0.1538 and height 0.226 give a 196 by 180 view at
	 * 76, 100.
	 */
	static void placeView(Activity activity, View view, int frameLayoutId, double left,
			double top, double width, double height, int screenWidth, int screenHeight) {
		FrameLayout layout = (FrameLayout) activity.findViewById(frameLayoutId);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (width * screenWidth),
				(int) (height * screenHeight), Gravity.LEFT);
		lp.setMargins((int) (left * screenWidth), (int) (top * screenHeight), 10, 10);
		layout.addView(view, lp);
	}
}
