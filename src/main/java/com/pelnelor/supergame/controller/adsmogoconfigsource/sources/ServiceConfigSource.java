/*
 * Fetches configuration from the server through ConfigServiceCall, sending the timestamp of the
 * config already held. A result is cached in ramConfigMap and then either replaces data in the
 * center's list or is added to it. With no result, the request falls through to nextSource only
 * when the list holds nothing yet.
 */
package com.pelnelor.supergame.controller.adsmogoconfigsource.sources;

import com.pelnelor.supergame.controller.adsmogoconfigsource.ConfigServiceCall;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigData;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigSource;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.model.obj.Extra;
import com.pelnelor.supergame.util.L;
import com.pelnelor.supergame.util.SupergameUtil;

/**
 * 从服务器取得配置信息的Service
 * 
 */
public final class ServiceConfigSource extends SupergameConfigSource {
	
	
	public ServiceConfigSource(SupergameConfigInterface supergameConfigInterface) {
		super(supergameConfigInterface);
	}
	

	@Override
	public void refreshConfig() {

		if(configInterface == null) {
			L.i("AdsMOGO SDK",
					"SupergameConfigServiceSource refreshConfig adsMogoConfigInterface is null");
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
						"SupergameConfigServiceSource refreshConfig configList is null");
				return;
			}
		}

		// If the list is empty, or its first entry has no Extra, the timestamp stays "".
		String currentTimeStamp = "";
		if (configCenter.adsMogoConfigDataList.getConfigCount() > 0) {
			Extra extra = configCenter.adsMogoConfigDataList.getConfigData(false).getExtra();
			if (extra != null)
				currentTimeStamp = extra.timestamp;
		}

		//闪屏时时间戳设为0
		if(configCenter.getAdType() == 32) {
			// Ad type 32 always sends "0", whatever is cached.
			currentTimeStamp = "0";
		}

		
		L.i("AdsMOGO SDK", "Config timeStamp is :"+currentTimeStamp);

		// fetchConfig returns its result directly to this method, and a null return is treated as
		// no answer.
		SupergameConfigData serviceConfig = new ConfigServiceCall(configInterface, currentTimeStamp).fetchConfig();
		
		if (serviceConfig != null) {
			L.i("AdsMOGO SDK", "SupergameConfigCallService configData is not null");
			String appid = configCenter.getAppid();
			int adType = configCenter.getAdType();
			String countryCode = configCenter.getCountryCode();
			SupergameConfigCenter.ramConfigMap.put(appid
					+ adType + countryCode,
					serviceConfig);
			// Existing data is replaced only for ad type 32 while SupergameUtil.splashInTime is
			// still true, that is before SplashTimeoutTask fires, and only when the list already
			// holds something. In every other case the answer is added.
			if(configCenter.getAdType() == 32 && SupergameUtil.splashInTime && configCenter.adsMogoConfigDataList.getConfigCount() != 0) {
				L.d("AdsMOGO SDK", "splash getinfo the service");
				configCenter.adsMogoConfigDataList.updateConfigData(serviceConfig);
			} else {
				L.d("AdsMOGO SDK", "splash getinfo the rom");
				configCenter.adsMogoConfigDataList.addConfigData(serviceConfig);
			}
		} else {
			L.i("AdsMOGO SDK", "SupergameConfigCallService configData is null");
			// If stored or cached data is already in the list, a failed fetch keeps it and stops
			// here.
			if(configCenter.adsMogoConfigDataList.getConfigCount() <= 0) {
				nextSource.refreshConfig();
			}
		}
	}
}
