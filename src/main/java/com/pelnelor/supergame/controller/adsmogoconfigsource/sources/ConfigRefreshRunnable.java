/*
 * Runnable that RomConfigSourceFast schedules after serving stored data. When run, it asks the
 * owner's next source to refresh if one is set, and does nothing otherwise.
 */
package com.pelnelor.supergame.controller.adsmogoconfigsource.sources;

import com.pelnelor.supergame.util.L;

/**
 * 更新配置信息的service
 * 
 */
final class ConfigRefreshRunnable implements Runnable {

	private RomConfigSourceFast owner;

	/**
	 * 构造函数
	 */
	public ConfigRefreshRunnable(final RomConfigSourceFast target,
			String currentTimeStamp, RomConfigSourceFast configSource) {
		owner = configSource;
	}

	@Override
	public void run() {
		L.i("AdsMOGO SDK", "Runnable call service");
		if (owner.nextSource != null) {
			owner.nextSource.refreshConfig();
		}
	}

}
