package com.pelnelor.supergame.controller.listener;

import android.view.ViewGroup;

/**
 * What an adapter tells its core of its request: a banner adapter gives its view and size, an
 * interstitial adapter its ration type.
 */
public interface SupergameCoreListener {

    void requestAdSuccess(ViewGroup adView, int type);

    void requestAdSuccess(ViewGroup adView, int type, int width, int height);

    void requestAdFail(ViewGroup adView);
}
