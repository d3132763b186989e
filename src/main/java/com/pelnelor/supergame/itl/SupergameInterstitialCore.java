/*
 * Serves as both the configuration host and the adapter's callback target for one interstitial.
 * The constructor starts the chain for ad type 6; then, on the main thread, start takes the first
 * ration, builds its adapter and wires this object in as core, request listener, ready listener
 * and close listener before calling handle. After that it forwards the adapter's reports to the
 * SupergameInterstitialListener, and showInterstitialAd acts only once the adapter says it is
 * ready. From start onward the listener is used without null checks, so it has to be set before
 * the chain finishes.
 */
package com.pelnelor.supergame.itl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.pelnelor.supergame.adp.SupergameAdapter;
import com.pelnelor.supergame.adp.SupergameCustomEventPlatformEnum;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigChain;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigData;
import com.pelnelor.supergame.controller.listener.SupergameCoreListener;
import com.pelnelor.supergame.controller.listener.SupergameInterstitialCloseedListener;
import com.pelnelor.supergame.controller.listener.SupergameReadyCoreListener;
import com.pelnelor.supergame.model.PlatformInfo;
import com.pelnelor.supergame.model.obj.Ration;
import com.pelnelor.supergame.util.L;
import com.pelnelor.supergame.util.SupergameScheduler;
import com.pelnelor.supergame.util.SupergameUtilTool;

import java.lang.ref.WeakReference;

/**
 * An interstitial's host (ad type 6): it reads its configuration through the chain, builds the
 * adapter of the first ration (the listener's own class for a custom ration first, then the
 * platform's interstitial class), starts it and tells the listener what the adapter reports.
 */
public class SupergameInterstitialCore implements SupergameConfigInterface, SupergameCoreListener,
        SupergameReadyCoreListener, SupergameInterstitialCloseedListener {

    private final WeakReference<Activity> activityReference;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SupergameScheduler scheduler = new SupergameScheduler();
    private final SupergameConfigCenter configCenter;
    /**
     * Set by the caller and handed to adapters through getDownloadIsShowDialog, whereas the banner
     * host always answers true.
     */
    private final boolean downloadIsShowDialog;
    private SupergameInterstitialListener listener;
    private SupergameAdapter adapter;

    public SupergameInterstitialCore(Activity activity, String appid, boolean downloadIsShowDialog) {
        this.activityReference = new WeakReference<Activity>(activity);
        this.configCenter = new SupergameConfigCenter(appid, 6);
        this.downloadIsShowDialog = downloadIsShowDialog;
        // Scheduled before the caller can set a listener, so the listener should be set right
        // after construction.
        SupergameConfigChain.start(this, new Runnable() {
            @Override
            public void run() {
                start();
            }
        });
    }

    void setSupergameInterstitialListener(SupergameInterstitialListener listener) {
        this.listener = listener;
    }

    private void start() {
        Activity activity = this.activityReference.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SupergameConfigData configData = this.configCenter.adsMogoConfigDataList.getCurConfigData();
        // With no configuration or no rations the adapter stays null and the listener hears a
        // failure.
        if (configData != null && !configData.getRations().isEmpty()) {
            this.adapter = createAdapter(configData.getRations().get(0));
        }
        // Also true when createAdapter failed, since it returns null then.
        if (this.adapter == null) {
            this.listener.onInterstitialFailed();
            return;
        }
        // Each of the four callback slots points back here; handle comes last so that no report
        // can arrive before the wiring is done.
        this.adapter.setSupergameInterstitialCore(this);
        this.adapter.setSupergameCoreListener(this);
        this.adapter.setSupergameReadyCoreListener(this);
        this.adapter.setSupergameInterstitialCloseedListener(this);
        this.adapter.handle();
    }

    private SupergameAdapter createAdapter(Ration ration) {
        // A ration whose type maps to a custom-event platform first asks the listener for its own
        // adapter class; a null answer, or a type with no custom platform, falls back to the
        // platform table.
        SupergameCustomEventPlatformEnum platform = SupergameCustomEventPlatformEnum.forType(ration.type);
        Class adapterClass = platform == null ? null : this.listener.getCustomEvemtPlatformAdapterClass(platform);
        try {
            if (adapterClass == null) {
                PlatformInfo platformInfo = SupergameUtilTool.getPlatformInfo(ration.type);
                // interstitialType 0 picks the SDK class, any other value the API class.
                adapterClass = Class.forName(platformInfo.interstitialType == 0
                        ? platformInfo.interstitialSdkAdapter : platformInfo.interstitialApiAdapter);
            }
            // The class, whether it comes from the listener or from the table, needs a public
            // (SupergameConfigInterface, Ration) constructor; any reflection failure or wrong cast
            // is logged and gives null.
            return (SupergameAdapter) adapterClass.getConstructor(SupergameConfigInterface.class, Ration.class)
                    .newInstance(this, ration);
        } catch (Exception e) {
            L.e("MediationLib", "no interstitial adapter for type " + ration.type, e);
            return null;
        }
    }

    boolean isReadyed() {
        // False until an adapter exists, so a show request made before the configuration arrives
        // does nothing.
        return this.adapter != null && this.adapter.isReadyed();
    }

    void showInterstitialAd() {
        if (isReadyed()) {
            this.adapter.showInterstitialAd();
        }
    }

    public void countClick(Ration ration) {
        this.listener.onInterstitialClickAd(ration.name);
    }

    @Override
    public void requestAdSuccess(ViewGroup adView, int type) {
        // Reports the adapter's ration name; adView and type do not reach the listener.
        this.listener.onInterstitialSucceed(this.adapter.getRation().name);
    }

    @Override
    public void requestAdSuccess(ViewGroup adView, int type, int width, int height) {
        // Size has no role for an interstitial, so both overloads report the same.
        requestAdSuccess(adView, type);
    }

    @Override
    public void requestAdFail(ViewGroup adView) {
        // The adapter drops its cached ad before the listener hears of the failure.
        this.adapter.clearCache();
        this.listener.onInterstitialFailed();
    }

    @Override
    public void onReadyed(String name) {
        this.listener.onInterstitialReadyed(name);
    }

    /** Also comes from the adapter's close timeout. */
    @Override
    public void onInterstitialCloseed() {
        // Posted so the cache clear and the listener call run on the main thread, whatever thread
        // reports the close.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.clearCache();
                // true is passed on every close, the timeout path included.
                listener.onInterstitialCloseAd(true);
            }
        });
    }

    @Override
    public WeakReference<Activity> getActivityReference() {
        return this.activityReference;
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    @Override
    public SupergameScheduler getScheduler() {
        return this.scheduler;
    }

    @Override
    public SupergameConfigCenter getSupergameConfigCenter() {
        return this.configCenter;
    }

    @Override
    public boolean getDownloadIsShowDialog() {
        return this.downloadIsShowDialog;
    }
}
