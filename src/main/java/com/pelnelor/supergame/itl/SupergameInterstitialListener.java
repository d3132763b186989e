/*
 * Declares the callbacks that an interstitial host implements: readiness, clicks and success each
 * report an ad type, while closing, failure, the close-button click and two lookups (the host's
 * view and a platform's adapter class) take no type.
 */
package com.pelnelor.supergame.itl;

import android.view.View;

import com.pelnelor.supergame.adp.SupergameCustomEventPlatformEnum;

/**
 * What an interstitial's host hears of its ads.
 */
public interface SupergameInterstitialListener {

	void onInterstitialStartReady(String adType);

	void onInterstitialRealClickAd(String adType);

	void onInterstitialReadyed(String adType);

	boolean onInterstitialClickCloseButtonAd();

	void onInterstitialClickAd(String adType);

	void onInterstitialCloseAd(boolean closed);

	int onInterstitialSucceed(String adType);

	View onInterstitialGetView();

	int onInterstitialFailed();

	Class getCustomEvemtPlatformAdapterClass(SupergameCustomEventPlatformEnum platform);
}
