package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

final class WashNotDoStartRunnable implements Runnable {
	final WashNotDo activity;
	
	WashNotDoStartRunnable(WashNotDo paramWashNotDo) {
		this.activity = paramWashNotDo;
	}
	
	@Override
	public final void run(){
		// Starts the wash animation and the narration; WashNotDoStartCallback plays the voice clip
		// once the narration ends.
		this.activity.washAnimation.start();
		this.activity.soundManager.playNarrationThen(this.activity.context, R.raw.washnotdo, new WashNotDoStartCallback(this));
	}
}
