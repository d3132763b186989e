/*
 * Base class for interstitial platforms whose request, show and cache-clear steps are supplied by
 * subclasses. The subclass reports events through the notifyAdsmogoAd* methods, and this class
 * turns them into callbacks on the listeners inherited from SupergameAdapter. handle() starts the
 * base timer and asks for an ad. A success arms a 90-second fallback close timer before reporting.
 * A request result and a close clear their listener once it has been called, so a later duplicate,
 * such as a timeout after a success, is ignored. Results, ready and close callbacks are dropped
 * when the host activity is gone or finishing.
 */
package com.pelnelor.supergame.adp;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.itl.SupergameInterstitialCore;
import com.pelnelor.supergame.model.obj.Ration;
import com.pelnelor.supergame.util.L;

import java.lang.ref.WeakReference;
import java.util.Timer;

import org.json.JSONObject;

public abstract class SupergameInterstitialCustomEventPlatformAdapter extends SupergameAdapter
{
    /**
     * Pending fallback close timer, or null when none is armed; it is replaced on each successful
     * request and cleared by cancelCloseTimer.
     */
    private Timer closeTimer = null;

    public SupergameInterstitialCustomEventPlatformAdapter(SupergameConfigInterface adsMogoConfigInterface, Ration ration) {
        super(adsMogoConfigInterface, ration);

        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform start,name:" + ration.name);
    }

    public abstract void onFinishClearCache();

    /**
     * Parses the ration key as a JSON object and reads one string field. Bad JSON or a missing
     * field is logged and gives an empty string; for example, a key of {"APPID-1":"x"} asked for
     * "APPID-2" returns "".
     */
    private String getKeyValue(String key)
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform getAPPID");
        String result = "";
        try
        {
            JSONObject json = new JSONObject(getRation().key);

            result = json.getString(key);
        } catch (Exception e) {
            L.e("MediationLib", "CustomEventPlatform getAPPID error:" + e.getMessage());
        }
        return result;
    }

    public String getAPPID_1() {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform getAPPID_1");
        return getKeyValue("APPID-1");
    }

    public String getAPPID_2() {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform getAPPID_2");
        return getKeyValue("APPID-2");
    }

    public abstract void startRequestInterstitialAd();

    public abstract void startShowInterstitialAd();

    /**
     * Follows the weak-reference chain from config to activity reference to activity. If any link
     * is gone, it calls shoutdownTimer and returns null, so callers treat null as "host no longer
     * available".
     */
    protected Activity getSupergameActivity()
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform getSupergameActivity");
        Activity activity = null;
        SupergameConfigInterface adsMogoConfigInterface = this.adsMogoConfigInterfaceReference.get();

        if (adsMogoConfigInterface == null) {
            shoutdownTimer();
            return activity;
        }

        WeakReference<Activity> activityReference = adsMogoConfigInterface.getActivityReference();

        if (activityReference == null) {
            shoutdownTimer();
            return activity;
        }

        activity = activityReference.get();

        if (activity == null) {
            shoutdownTimer();
            return null;
        }

        return activity;
    }

    @Override
    public void finish()
    {
    }

    /**
     * Runs the base timeout handling, then reports failure; because the core listener is cleared
     * there, a late success from the platform is dropped.
     */
    @Override
    public void requestTimeOut()
    {
        super.requestTimeOut();
        L.e("MediationLib", "ad : " + getAdsPlatformName() + " time out");
        notifyRequestResult(false);
    }

    protected String getAdsPlatformName() {
        String name = "";
        if (getRation() != null) {
            name = getRation().name;
        }
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform getAdsPlatformName:" + name);
        return name;
    }

    @Override
    public Ration click() {
        return null;
    }

    /**
     * Marks the ad ready and calls the ready listener once, then clears it. If the activity is
     * gone or finishing, the method returns before setReadyed and leaves the listener in place.
     */
    final void notifyReadyed() {
        shoutdownTimer();
        Activity activity = getSupergameActivity();

        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        setReadyed(true);

        if (this.adsMogoReadyCoreListener != null) {
            String name = getRation().name;
            // An empty ration name is swapped for a fixed label, so the listener never receives an
            // empty name.
            if (TextUtils.isEmpty(name)) {
                name = "补余";
            }
            this.adsMogoReadyCoreListener.onReadyed(name);
        }

        this.adsMogoReadyCoreListener = null;
    }

    /**
     * Single exit for request outcomes: false calls requestAdFail and true calls requestAdSuccess
     * with the ration type, with no view either way. The listener is then nulled, so only the
     * first outcome is delivered.
     */
    private void notifyRequestResult(boolean result) {
        shoutdownTimer();
        Activity activity = getSupergameActivity();

        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (this.adsMogoCoreListener == null) {
            return;
        }

        if (!result) {
            this.adsMogoCoreListener.requestAdFail(null);
        }
        else {
            this.adsMogoCoreListener.requestAdSuccess(null, getRation().type);
        }

        this.adsMogoCoreListener = null;
    }

    /**
     * Reached from both the platform's close report and CloseTimeoutTask; clearing the listener
     * means whichever arrives first is the only one delivered.
     */
    final void notifyInterstitialClosed()
    {
        shoutdownTimer();
        Activity activity = getSupergameActivity();

        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (this.adsMogoInterstitialCloseedListener != null) {
            this.adsMogoInterstitialCloseedListener.onInterstitialCloseed();
        }
        this.adsMogoInterstitialCloseedListener = null;
    }

    /**
     * Uses the config's handler when there is one; without a config or handler, the ready
     * notification runs directly on the caller's thread.
     */
    protected void notifyAdsmogoAdReadyed()
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform notifyAdsmogoAdReadyed");
        SupergameConfigInterface adsMogoConfigInterface = this.adsMogoConfigInterfaceReference.get();

        if (adsMogoConfigInterface == null) {
            notifyReadyed();
            return;
        }

        Handler handler = adsMogoConfigInterface.getHandler();

        if (handler == null) {
            notifyReadyed();
            return;
        }

        handler.post(new ReadyRunnable(this));
    }

    protected void notifyAdsmogoAdCloseed()
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform notifyAdsmogoAdCloseed");
        // The fallback timer is cancelled first so CloseTimeoutTask cannot fire a second close
        // after this one.
        cancelCloseTimer();
        notifyInterstitialClosed();
    }

    /**
     * Clicks are counted on the interstitial core; a missing reference or a collected core skips
     * the count silently.
     */
    protected void notifyAdsmogoAdClicked()
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform notifyAdsmogoAdClicked");
        WeakReference<SupergameInterstitialCore> adsMogoInterstitialCoreReference = getSupergameInterstitialCore();

        if (adsMogoInterstitialCoreReference == null) {
            return;
        }

        SupergameInterstitialCore adsMogoInterstitialCore = adsMogoInterstitialCoreReference.get();

        if (adsMogoInterstitialCore == null) {
            return;
        }

        adsMogoInterstitialCore.countClick(getRation());
    }

    protected void notifyAdsmogoAdRequestAdFail()
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform notifyAdsmogoAdRequestAdFail");
        notifyRequestResult(false);
    }

    protected void notifyAdsmogoAdRequestAdSuccess()
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform notifyAdsmogoAdRequestAdSuccess");

        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform startColseedTimer");

        // Any timer left from an earlier success is cancelled, so at most one fallback close is
        // pending.
        cancelCloseTimer();

        this.closeTimer = new Timer();

        // Treat the interstitial as closed if no close is reported within 90 seconds
        this.closeTimer.schedule(new CloseTimeoutTask(this), 90000L);

        notifyRequestResult(true);
    }

    /**
     * Starts the base class timer before handing the request to the subclass.
     */
    @Override
    public void handle() {
        startFullTimer();

        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform startRequestInterstitialAd");

        startRequestInterstitialAd();
    }

    /**
     * Can be called repeatedly: with no timer armed, it only logs.
     */
    final void cancelCloseTimer()
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform shoutdownColseedTimer");

        if (this.closeTimer != null) {
            this.closeTimer.cancel();

            this.closeTimer = null;
        }
    }

    /**
     * Base cache clearing runs before the subclass hook, so the hook sees the already-cleared
     * state.
     */
    @Override
    public void clearCache()
    {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform onFinishClearCache");
        super.clearCache();
        onFinishClearCache();
    }

    /**
     * The full timer is restarted before the subclass shows the ad, so the show step is timed as
     * well as the request.
     */
    @Override
    public void showInterstitialAd() {
        L.d("MediationLib", "SupergameInterstitialCustomEventPlatform startShowInterstitialAd");
        super.showInterstitialAd();
        startFullTimer();
        startShowInterstitialAd();
    }
}
