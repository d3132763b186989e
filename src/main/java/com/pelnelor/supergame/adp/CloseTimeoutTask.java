/*
 * Timer task that acts as a fallback close for an interstitial whose platform never reported one.
 * When it fires, it moves the work to the main thread, drops the adapter's close timer and runs
 * the normal close notification.
 */
package com.pelnelor.supergame.adp;

import android.os.Handler;
import android.os.Looper;

import com.pelnelor.supergame.util.L;

import java.util.TimerTask;

final class CloseTimeoutTask
  extends TimerTask
{
  private SupergameInterstitialCustomEventPlatformAdapter platformAdapter;

  CloseTimeoutTask(SupergameInterstitialCustomEventPlatformAdapter platformAdapter)
  {
    this.platformAdapter = platformAdapter;
  }

  @Override
  public final void run()
  {
    L.d("MediationLib", "SupergameInterstitialCustomEventPlatform colseedTimeOut");
    // The timer's thread hands the close to the UI thread, where every other close is reported.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        // Cancelling first clears the adapter's closeTimer field, so a later platform close cannot
        // find and cancel this same timer a second time.
        CloseTimeoutTask.this.platformAdapter.cancelCloseTimer();
        CloseTimeoutTask.this.platformAdapter.notifyInterstitialClosed();
      }
    });
  }
}
