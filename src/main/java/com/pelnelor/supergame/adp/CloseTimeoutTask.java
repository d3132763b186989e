package com.pelnelor.supergame.adp;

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
    this.platformAdapter.cancelCloseTimer();
    this.platformAdapter.notifyInterstitialClosed();
  }
}
