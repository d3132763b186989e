package com.pelnelor.supergame.adp;

// SKELETON (phase 1): the constants are filled in by the interstitial issue.
public enum SupergameCustomEventPlatformEnum {
}
