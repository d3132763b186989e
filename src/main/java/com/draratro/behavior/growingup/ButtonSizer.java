package com.draratro.behavior.growingup;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.draratro.behavior.growinguphdk.R;

/**
 * An image over the screen that can be sized and moved; WashChooseDragListener makes it follow the
 * dragged no button.
 */
public class ButtonSizer {

	private final ImageView view;
	private final FrameLayout.LayoutParams params;

	public ButtonSizer(Activity activity) {
		view = new ImageView(activity);
		view.setBackgroundResource(R.drawable.buttonsizer);
		params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.TOP);
		activity.addContentView(view, params);
	}

	public void setSize(int width, int height) {
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
	}

	/** Moves the image's top-left corner to x, y. */
	public void moveTo(int x, int y) {
		params.setMargins(x, y, 0, 0);
		view.setLayoutParams(params);
	}
}
