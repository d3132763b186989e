package com.pelnelor.supergame.controller.adsmogoconfigsource;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One ad host's configuration: its app id, its ad type (2 banner, 6 full screen, 32 splash), the
 * device's country code, and the configurations found for it.
 */
public class SupergameConfigCenter {

	/** Configurations already read in this process, keyed appid + type + country. */
	public static Map<String, SupergameConfigData> ramConfigMap = new ConcurrentHashMap<String, SupergameConfigData>();

	public SupergameConfigDataList adsMogoConfigDataList = new SupergameConfigDataList();

	private final String appid;
	private final int adType;
	private final String countryCode;

	public SupergameConfigCenter(String appid, int adType) {
		this.appid = appid;
		this.adType = adType;
		this.countryCode = Locale.getDefault().getCountry().toLowerCase(Locale.US);
	}

	public String getAppid() {
		return appid;
	}

	public int getAdType() {
		return adType;
	}

	public String getCountryCode() {
		return countryCode;
	}
}
