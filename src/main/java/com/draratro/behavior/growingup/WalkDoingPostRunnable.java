package com.draratro.behavior.growingup;

final class WalkDoingPostRunnable implements Runnable {
	final WalkDoingActivity activity;

	WalkDoingPostRunnable(WalkDoingActivity paramWalkDoing) {
		this.activity = paramWalkDoing;
	}

	@Override
	public final void run() {
		// Posted from onResume, so the frame animations start once the views are attached.
		this.activity.backgroundAnimation.start();
		this.activity.birdAnimation.start();
		this.activity.fengAnimation.start();
	}
}
