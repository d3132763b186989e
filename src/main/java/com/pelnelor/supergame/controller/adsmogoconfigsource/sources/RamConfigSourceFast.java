/*
 * Serves configuration from the static ramConfigMap shared by all sources, keyed by appid, ad type
 * and country code joined as text. On a hit the cached data is added to the center's config list
 * and the chain stops. On a miss, or when the map is empty, the request passes to nextSource.
 */
package com.pelnelor.supergame.controller.adsmogoconfigsource.sources;

import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigData;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigSource;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.util.L;

/**
 * 从ram里取得配置信息
 * 
 */
public final class RamConfigSourceFast extends SupergameConfigSource {
	

	public RamConfigSourceFast(
			SupergameConfigInterface supergameConfigInterface) {
		super(supergameConfigInterface);
	}

	@Override
	public void refreshConfig() {
		if(configInterface == null) {
			L.i("AdsMOGO SDK",
					"SupergameConfigRamSourceFast refreshConfig adsMogoLayout is null");
			return;
		}
		SupergameConfigCenter configCenter = configInterface.getSupergameConfigCenter();
		if(configCenter == null) {
			L.e("AdsMOGO SDK",
					"configCenter is null");
			return;
		}
		
		SupergameConfigData ram = null;
		// The size check skips building the key when nothing is cached, and that case counts as a
		// miss.
		if(SupergameConfigCenter.ramConfigMap.size() > 0) {
			L.i("AdsMOGO SDK", "ramConfig size > 0");
			String appid = configCenter.getAppid();
			int adType = configCenter.getAdType();
			String countryCode = configCenter.getCountryCode();
			ram = SupergameConfigCenter.ramConfigMap.get(appid + adType + countryCode);
		}

		
		// 操作RAM
		if (ram == null) {
			// 如果ramConfig是null，则取RomConfig
			L.i("AdsMOGO SDK", "ram is null");
			if (nextSource != null) {
				nextSource.refreshConfig();
			}
		} else {
			// If the center's list is null on a hit, nothing is added and nextSource is kept.
			L.i("AdsMOGO SDK", "ram is not null");
			// 如果ramConfig不为null，则直接使用
			if(configCenter.adsMogoConfigDataList != null) {
				configCenter.adsMogoConfigDataList.addConfigData(ram);
				// Clearing nextSource means a later miss on this same instance passes nothing on.
				nextSource = null;
				return;
			}
		}
	}

}
