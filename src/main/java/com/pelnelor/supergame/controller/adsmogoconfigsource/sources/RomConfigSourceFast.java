/*
 * Serves configuration saved in persistent storage through SupergameConfigStore and, after serving
 * it, starts a background refresh through the next source. It requires a config interface with a
 * config center, the center's config list and a live Activity. A miss sets
 * SupergameUtil.hasRomConfig to false and passes the request on at once. A hit sets it to true,
 * adds the data to the center's list and the shared ramConfigMap, then schedules a
 * ConfigRefreshRunnable with zero delay on the interface's scheduler. For ad type 32 a one-second
 * SplashTimeoutTask is also started.
 */
package com.pelnelor.supergame.controller.adsmogoconfigsource.sources;

import android.app.Activity;

import com.pelnelor.supergame.adp.SupergameConfigStore;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigData;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigSource;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.util.L;
import com.pelnelor.supergame.util.SupergameScheduler;
import com.pelnelor.supergame.util.SupergameUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 从rom里取得信息， 并开始service的更新
 * 
 */
public final class RomConfigSourceFast extends SupergameConfigSource {

	/**
	 * Made only for ad type 32; SplashTimeoutTask cancels it when it fires.
	 */
	Timer timer;
	private TimerTask timerTask = null;
	
	public RomConfigSourceFast(
			SupergameConfigInterface supergameConfigInterface) {
		super(supergameConfigInterface);
		
	}

	@Override
	public void refreshConfig() {
		if(configInterface == null) {
			L.i("AdsMOGO SDK",
					"SupergameConfigRomSourceFast refreshConfig adsMogoConfigInterface is null");
			return;
		}
		SupergameConfigCenter configCenter = configInterface.getSupergameConfigCenter();
		if(configCenter == null) {
			L.e("AdsMOGO SDK",
					"configCenter is null");
			return;
		} else {
			if(configCenter.adsMogoConfigDataList == null) {
				L.i("AdsMOGO SDK",
						"SupergameConfigRomSourceFast refreshConfig adsMogoConfigDataList is null");
				return;
			}
		}

		WeakReference<Activity> weakReference = configInterface.getActivityReference();
		if(weakReference == null) {
			L.e("AdsMOGO SDK",
					"weakReference is null");
			return;
		}
		Activity activity = weakReference.get();
		if(activity == null) {
			L.i("AdsMOGO SDK",
					"SupergameConfigRomSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		String appid = configCenter.getAppid();
		int adType = configCenter.getAdType();
		String countryCode = configCenter.getCountryCode();
		SupergameConfigData rom = SupergameConfigStore
				.loadConfigData(activity, appid,
						adType + "", countryCode);

		// 操作ROM
		if (rom == null) {
			// 如果romConfig是null，则从下一个来源获取
			L.i("AdsMOGO SDK", "rom is null");
			SupergameUtil.hasRomConfig = false;
			
			if (nextSource != null) {
				nextSource.refreshConfig();
			}
		} else {
			SupergameUtil.hasRomConfig = true;
			// The timer starts before the data is handed over, so the one-second splash window
			// counts from this point.
			if (configCenter.getAdType() == 32) {
				timer = new Timer();
				timerTask = new SplashTimeoutTask(this);
				timer.schedule(timerTask, 1 * 1000);
			}
			
			L.i("AdsMOGO SDK", "rom not is null");
			// 如果romConfig不是null，则使用它并调用Service更新
			configCenter.adsMogoConfigDataList.addConfigData(rom);
			
			// Caching under the same appid+adType+countryCode key lets RamConfigSourceFast serve
			// this data next time without reading storage.
			SupergameConfigCenter.ramConfigMap.put(appid
					+ adType + countryCode,
					rom);
				
			// 启动服务更新
	        SupergameScheduler scheduler = configInterface.getScheduler();
			// Without a scheduler no refresh happens, but the stored data is already in the list.
			if (scheduler == null) return;
			
			// Because the runnable goes through the scheduler, refreshConfig returns before the
			// next source is consulted.
			ConfigRefreshRunnable configRefreshRunnable = new ConfigRefreshRunnable(this,
					rom.getExtra().timestamp, this);
			scheduler.schedule(configRefreshRunnable, 0, TimeUnit.SECONDS);
		}
	}

}
