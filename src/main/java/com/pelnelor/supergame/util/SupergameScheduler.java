package com.pelnelor.supergame.util;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs the ad code's tasks, one at a time, on one background thread that all ad hosts share and
 * that does not keep the process alive.
 */
public class SupergameScheduler {

	private static final ScheduledExecutorService executor = Executors
			.newSingleThreadScheduledExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable task) {
					Thread thread = new Thread(task, "SupergameScheduler");
					thread.setDaemon(true);
					return thread;
				}
			});

	/** Returns true when the task could not be scheduled. */
	public boolean schedule(Runnable task, long delay, TimeUnit unit) {
		try {
			executor.schedule(task, delay, unit);
			return false;
		} catch (RejectedExecutionException e) {
			L.e("AdsMOGO SDK", "schedule rejected", e);
			return true;
		}
	}
}
