package com.pelnelor.supergame.itl;

import android.app.Activity;

// SKELETON (phase 1): filled in by the interstitial issue.
public class SupergameInterstitial {

	public SupergameInterstitial(Activity activity, String appid, boolean downloadIsShowDialog) {
	}

	public void setSupergameInterstitialListener(SupergameInterstitialListener listener) {
	}

	public boolean getInterstitialAdStart() {
		return false;
	}

	public void showInterstitialAD() {
	}
}
