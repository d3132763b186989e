package com.pelnelor.supergame.model;

/**
 * The adapter classes of one platform type, per ad format. A type of 0 names the SDK adapter, 1 the
 * API adapter, 2 either; a flag of 1 means the format is served.
 */
public class PlatformInfo {

	public int bannerType, interstitialType, videoType, splashType;
	public int interstitialFlag, videoFlag;
	public String bannerApiAdapter = "", bannerSdkAdapter = "";
	public String interstitialApiAdapter = "", interstitialSdkAdapter = "";
	public String videoApiAdapter = "", videoSdkAdapter = "";
	public String splashApiAdapter = "", splashSdkAdapter = "";
}
