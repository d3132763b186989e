package com.draratro.behavior.growingup;

final class WalkCallPostRunnable implements Runnable {
	final WalkCallActivity activity;

	WalkCallPostRunnable(WalkCallActivity paramWalkCall) {
		this.activity = paramWalkCall;
	}

	@Override
	public final void run() {
		// Posted from onResume, so the frame animations start once the views are attached.
		this.activity.backgroundAnimation.start();
		this.activity.birdAnimation.start();
		this.activity.fengAnimation.start();
	}
}
