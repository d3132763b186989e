package com.pelnelor.supergame.itl;

import android.app.Activity;

/**
 * An interstitial ad: its core reads the full-screen configuration and requests the ad at once;
 * the host shows it once the listener hears onInterstitialReadyed.
 */
public class SupergameInterstitial {

    private final SupergameInterstitialCore core;

    public SupergameInterstitial(Activity activity, String appid, boolean downloadIsShowDialog) {
        this.core = new SupergameInterstitialCore(activity, appid, downloadIsShowDialog);
    }

    public void setSupergameInterstitialListener(SupergameInterstitialListener listener) {
        this.core.setSupergameInterstitialListener(listener);
    }

    /** Whether the ad is ready to show. */
    public boolean getInterstitialAdStart() {
        return this.core.isReadyed();
    }

    public void showInterstitialAD() {
        this.core.showInterstitialAd();
    }
}
