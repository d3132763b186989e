/*
 * Starts the wash-call screen's background frame animation. Unlike the walk runnables, it starts
 * no bird or chime animation.
 */
package com.draratro.behavior.growingup;

final class WashCallPostRunnable implements Runnable {
	final WashCallActivity activity;

	WashCallPostRunnable(WashCallActivity paramWashCall) {
		this.activity = paramWashCall;
	}

	@Override
	public final void run() {
		this.activity.backgroundAnimation.start();
	}
}
