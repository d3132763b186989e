/*
 * Posts the adapter's ready notification as a Runnable, so it runs on the thread of whatever
 * handler it is given.
 */
package com.pelnelor.supergame.adp;

final class ReadyRunnable
  implements Runnable
{
  private SupergameInterstitialCustomEventPlatformAdapter platformAdapter;

  ReadyRunnable(SupergameInterstitialCustomEventPlatformAdapter platformAdapter) {
    this.platformAdapter = platformAdapter;
  }

  @Override
  public final void run()
  {
    this.platformAdapter.notifyReadyed();
  }
}
