/*
 * Callbacks a banner host implements; SupergameCore calls onReceiveAd, onFailedReceiveAd and
 * onClickAd, passing the ration's name wherever a String is taken.
 */
package com.pelnelor.supergame.controller.listener;

import android.view.ViewGroup;

import com.pelnelor.supergame.adp.SupergameCustomEventPlatformEnum;

/**
 * What a banner's host hears of its ads.
 */
public interface SupergameListener {

	void onRequestAd(String adType);

	boolean onCloseAd();

	void onFailedReceiveAd();

	void onCloseMogoDialog();

	void onClickAd(String adType);

	void onReceiveAd(ViewGroup adView, String adType);

	void onRealClickAd();

	Class getCustomEvemtPlatformAdapterClass(SupergameCustomEventPlatformEnum platform);
}
