/*
 * Base of every ad network adapter. It holds the ration it serves, weak references to the
 * configuration and to the cores, the core's listeners, and at most one pending timeout.
 * Subclasses implement handle, finish and click, and use startTimer or startFullTimer and
 * shoutdownTimer around a request. Readiness is a plain flag that they set through setReadyed.
 */
package com.pelnelor.supergame.adp;

import android.os.Handler;

import com.pelnelor.supergame.controller.SupergameCore;
import com.pelnelor.supergame.controller.listener.SupergameCoreListener;
import com.pelnelor.supergame.controller.listener.SupergameInterstitialCloseedListener;
import com.pelnelor.supergame.controller.listener.SupergameReadyCoreListener;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.itl.SupergameInterstitialCore;
import com.pelnelor.supergame.model.obj.Ration;
import com.pelnelor.supergame.util.L;

import java.lang.ref.WeakReference;

/**
 * One ration's ad network. Its core builds it, hands it its listeners and calls handle(); it tells
 * them how the request went. Its timeout runs on the host's main-thread Handler, so requestTimeOut
 * comes on the main thread and never after the host's looper is gone.
 */
public abstract class SupergameAdapter {

    /**
     * Timeout in milliseconds used by startFullTimer: 10000 ms, which is ten seconds.
     */
    protected static final int TIMEOUT_TIME = 10000;

    /**
     * Weak references let the configuration and the cores be collected while an adapter still
     * points at them, so each get() may return null and must be checked.
     */
    protected WeakReference<SupergameConfigInterface> adsMogoConfigInterfaceReference;
    protected WeakReference<SupergameCore> adsMogoCoreReference;
    private WeakReference<SupergameInterstitialCore> adsMogoInterstitialCoreReference;
    protected SupergameCoreListener adsMogoCoreListener;
    protected SupergameReadyCoreListener adsMogoReadyCoreListener;
    protected SupergameInterstitialCloseedListener adsMogoInterstitialCloseedListener;
    private final Ration ration;
    private boolean readyed;
    /**
     * Handler and task of the pending timeout. timeoutTask is null whenever no timeout is pending.
     */
    private Handler timerHandler;
    private AdapterTimeoutTask timeoutTask;

    public SupergameAdapter(SupergameConfigInterface adsMogoConfigInterface, Ration ration) {
        this.adsMogoConfigInterfaceReference = new WeakReference<SupergameConfigInterface>(adsMogoConfigInterface);
        this.ration = ration;
    }

    public abstract void handle();

    public abstract void finish();

    public abstract Ration click();

    public Ration getRation() {
        return this.ration;
    }

    public void setSupergameCore(SupergameCore adsMogoCore) {
        this.adsMogoCoreReference = new WeakReference<SupergameCore>(adsMogoCore);
    }

    public void setSupergameInterstitialCore(SupergameInterstitialCore adsMogoInterstitialCore) {
        this.adsMogoInterstitialCoreReference = new WeakReference<SupergameInterstitialCore>(adsMogoInterstitialCore);
    }

    protected WeakReference<SupergameInterstitialCore> getSupergameInterstitialCore() {
        return this.adsMogoInterstitialCoreReference;
    }

    public void setSupergameCoreListener(SupergameCoreListener adsMogoCoreListener) {
        this.adsMogoCoreListener = adsMogoCoreListener;
    }

    public void setSupergameReadyCoreListener(SupergameReadyCoreListener adsMogoReadyCoreListener) {
        this.adsMogoReadyCoreListener = adsMogoReadyCoreListener;
    }

    public void setSupergameInterstitialCloseedListener(SupergameInterstitialCloseedListener listener) {
        this.adsMogoInterstitialCloseedListener = listener;
    }

    protected void startTimer(long timeout) {
        // Cancels any earlier timeout first, so each adapter has at most one pending.
        shoutdownTimer();
        SupergameConfigInterface adsMogoConfigInterface = this.adsMogoConfigInterfaceReference.get();
        // If the configuration has already been collected, no timeout is set at all.
        if (adsMogoConfigInterface == null) {
            return;
        }
        // The handler comes from the configuration, so the timeout task runs on that handler's
        // thread.
        this.timerHandler = adsMogoConfigInterface.getHandler();
        this.timeoutTask = new AdapterTimeoutTask(this);
        this.timerHandler.postDelayed(this.timeoutTask, timeout);
    }

    protected void startFullTimer() {
        startTimer(TIMEOUT_TIME);
    }

    /**
     * Removes the task from the handler that posted it and then clears it, so a second call does
     * nothing.
     */
    protected void shoutdownTimer() {
        if (this.timeoutTask != null) {
            this.timerHandler.removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
    }

    public void requestTimeOut() {
        // The base version only logs the ration's name under the MediationLib tag.
        L.d("MediationLib", "request time out: " + this.ration.name);
    }

    protected void setReadyed(boolean readyed) {
        this.readyed = readyed;
    }

    public boolean isReadyed() {
        return this.readyed;
    }

    /**
     * Empty defaults that a subclass may override, for clearing cached ads and for showing an
     * interstitial.
     */
    public void clearCache() {
    }

    public void showInterstitialAd() {
    }

    /** The inner browser has loaded the ad's link. */
    public void onPageComplete() {
    }
}
