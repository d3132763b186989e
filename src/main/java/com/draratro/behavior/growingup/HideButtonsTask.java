/*
 * When run later, it makes each of three stored buttons visible again, undoing the hiding done
 * before it was posted.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

/**
 * Posted by ActivitiesControl.hideButtons: shows the three hidden buttons again.
 */
final class HideButtonsTask implements Runnable {
	final Activity activity;
	private final ImageButton button1, button2, button3;

	HideButtonsTask(Activity paramActivity, ImageButton paramButton1, ImageButton paramButton2,
			ImageButton paramButton3) {
		this.activity = paramActivity;
		this.button1 = paramButton1;
		this.button2 = paramButton2;
		this.button3 = paramButton3;
	}

	/**
	 * Each run sets all three buttons visible whatever their current state, so running it more
	 * than once changes nothing further.
	 */
	@Override
	public final void run() {
		this.button1.setVisibility(View.VISIBLE);
		this.button2.setVisibility(View.VISIBLE);
		this.button3.setVisibility(View.VISIBLE);
	}
}
