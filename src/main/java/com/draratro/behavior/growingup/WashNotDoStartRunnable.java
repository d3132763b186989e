package com.draratro.behavior.growingup;

import com.draratro.behavior.growinguphdk.R;

final class WashNotDoStartRunnable implements Runnable {
	final WashNotDo activity;
	
	WashNotDoStartRunnable(WashNotDo paramWashNotDo) {
		this.activity = paramWashNotDo;
	}
	
	@Override
	public final void run(){
		// Starts the wash animation, then requests the narration and the voice clip. The voice
		// clip is given no callback.
		this.activity.washAnimation.start();
		new WashNotDoStartCallback(this);
		this.activity.soundManager.playNarration(this.activity.context, R.raw.washnotdo);
		this.activity.soundManager.playVoiceThen(this.activity.context, R.raw.washnonaotou, null);
	}
}
