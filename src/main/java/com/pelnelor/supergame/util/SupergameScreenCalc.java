package com.pelnelor.supergame.util;

import android.app.Activity;

/**
 * Sizes of the ad views on this screen.
 */
public class SupergameScreenCalc {

    public static double getDensity(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    /** Pixels of a size in density-independent pixels. */
    public static int convertToScreenPixels(int dp, double density) {
        return (int) (dp * density + 0.5);
    }
}
