/*
 * Runs once, one second after RomConfigSourceFast schedules it for ad type 32. It clears
 * SupergameUtil.splashInTime so that later service answers are added instead of replacing data,
 * then cancels the owner's timer.
 */
package com.pelnelor.supergame.controller.adsmogoconfigsource.sources;

import com.pelnelor.supergame.util.SupergameUtil;

import java.util.TimerTask;

/**
 * 闪屏超时的线程
 * 
 */
final class SplashTimeoutTask extends TimerTask {

	private RomConfigSourceFast owner;

	/**
	 * 构造函数
	 */
	SplashTimeoutTask(RomConfigSourceFast configSourceFast) {
		owner = configSourceFast;
	}

	@Override
	public void run() {
		SupergameUtil.splashInTime = false;
		owner.timer.cancel();
	}

}
