package com.pelnelor.supergame.controller.listener;

/**
 * What an interstitial adapter tells its core once its ad can be shown.
 */
public interface SupergameReadyCoreListener {

    void onReadyed(String name);
}
