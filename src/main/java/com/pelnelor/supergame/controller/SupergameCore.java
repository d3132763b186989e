/*
 * Drives one banner request for a SupergameLayout. start reads the configuration the chain left in
 * the layout's config center, takes the first ration and builds its adapter by reflection from the
 * class name the platform info gives for the ration type. The adapter gets this core as core and
 * listener and calls back requestAdSuccess or requestAdFail; success replaces whatever the layout
 * showed, and results and clicks reach the layout's SupergameListener. Only the first ration is
 * tried; a failure does not move on to another.
 */
package com.pelnelor.supergame.controller;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelnelor.supergame.adp.SupergameAdapter;
import com.pelnelor.supergame.av.SupergameLayout;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigData;
import com.pelnelor.supergame.controller.listener.SupergameCoreListener;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.model.PlatformInfo;
import com.pelnelor.supergame.model.obj.Ration;
import com.pelnelor.supergame.util.L;
import com.pelnelor.supergame.util.SupergameUtilTool;

/**
 * A banner layout's ads: builds the adapter of the current configuration's first ration, shows its
 * view at the layout's bottom when the adapter has one, and tells the layout's listener.
 */
public class SupergameCore implements SupergameCoreListener {

    private final SupergameLayout adsMogoLayout;
    private SupergameAdapter adapter;
    private Ration ration;

    public SupergameCore(SupergameLayout adsMogoLayout) {
        this.adsMogoLayout = adsMogoLayout;
    }

    /** On the main thread, once the configuration chain has run. */
    public void start() {
        // A gone or finishing activity ends the request quietly, without telling the listener.
        Activity activity = this.adsMogoLayout.getActivityReference().get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SupergameConfigData configData = this.adsMogoLayout.getSupergameConfigCenter().adsMogoConfigDataList.getCurConfigData();
        // No configuration from any source, or one with no rations, counts as a failed request; on
        // this first run the adapter is still null, so requestAdFail skips clearCache.
        if (configData == null || configData.getRations().isEmpty()) {
            L.w("MediationLib", "banner has no ration");
            requestAdFail(null);
            return;
        }
        this.ration = configData.getRations().get(0);
        PlatformInfo platformInfo = SupergameUtilTool.getPlatformInfo(this.ration.type);
        // bannerType 0 picks the SDK adapter class, any other value the API adapter class.
        String className = platformInfo.bannerType == 0 ? platformInfo.bannerSdkAdapter : platformInfo.bannerApiAdapter;
        try {
            // The adapter class needs a public constructor taking exactly
            // (SupergameConfigInterface, Ration); a missing class or constructor, or a constructor
            // that throws, all land in the catch as a failure.
            this.adapter = (SupergameAdapter) Class.forName(className)
                    .getConstructor(SupergameConfigInterface.class, Ration.class)
                    .newInstance(this.adsMogoLayout, this.ration);
        } catch (Exception e) {
            L.e("MediationLib", "no banner adapter for type " + this.ration.type, e);
            requestAdFail(null);
            return;
        }
        this.adapter.setSupergameCore(this);
        this.adapter.setSupergameCoreListener(this);
        this.adapter.handle();
    }

    @Override
    public void requestAdSuccess(ViewGroup adView, int type) {
        // Wrap-content in both directions when the adapter gives no size.
        requestAdSuccess(adView, type, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void requestAdSuccess(ViewGroup adView, int type, int width, int height) {
        L.d("MediationLib", "banner received, type " + type);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The previous banner goes first, so the layout holds one ad view at a time.
        this.adsMogoLayout.removeAllViews();
        this.adsMogoLayout.addView(adView, params);
        // The listener gets the ration's name as adType, not the numeric type.
        this.adsMogoLayout.getSupergameListener().onReceiveAd(adView, this.ration.name);
    }

    @Override
    public void requestAdFail(ViewGroup adView) {
        L.d("MediationLib", "banner failed");
        if (this.adapter != null) {
            this.adapter.clearCache();
        }
        this.adsMogoLayout.getSupergameListener().onFailedReceiveAd();
    }

    /**
     * Only the clicked ration's name reaches the listener.
     */
    public void countClick(Ration ration) {
        this.adsMogoLayout.getSupergameListener().onClickAd(ration.name);
    }
}
