package com.draratro.behavior.growingup;

final class WalkNotDoPostRunnable implements Runnable {
	final WalkNotDoActivity activity;

	WalkNotDoPostRunnable(WalkNotDoActivity paramWalkNotDo) {
		this.activity = paramWalkNotDo;
	}

	@Override
	public final void run() {
		// Posted from onResume, so the frame animations start once the views are attached.
		this.activity.backgroundAnimation.start();
		this.activity.birdAnimation.start();
		this.activity.fengAnimation.start();
	}
}
