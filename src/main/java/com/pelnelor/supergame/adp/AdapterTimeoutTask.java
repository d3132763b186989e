/*
 * Timer task that, when it fires on the timer's thread, reports a request timeout to the adapter
 * it was built with.
 */
package com.pelnelor.supergame.adp;

import java.util.TimerTask;

final class AdapterTimeoutTask
  extends TimerTask
{
  private SupergameAdapter adapter;

  AdapterTimeoutTask(SupergameAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void run()
  {
    this.adapter.requestTimeOut();
  }

}
