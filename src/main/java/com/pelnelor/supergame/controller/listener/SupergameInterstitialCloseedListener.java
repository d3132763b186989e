package com.pelnelor.supergame.controller.listener;

/**
 * What an interstitial adapter tells its core once its ad was closed.
 */
public interface SupergameInterstitialCloseedListener {

    void onInterstitialCloseed();
}
