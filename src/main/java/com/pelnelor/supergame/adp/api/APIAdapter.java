/*
 * Adapter that fetches an ad from a server API and shows it as a banner in a WebView. handle()
 * checks the host objects and accepts only ad type 2. It then starts a timer, measures a 320x50
 * banner in pixels, reads the WebView user agent and schedules ApiRequestTask on the config's
 * scheduler. Responses come back through parseAdJson and createBannerWebView. Outcomes go through
 * notifyRequestResult, which delivers once and then drops the listener. reportClick counts every
 * click locally but sends the click event to the server only once per adapter, using a
 * single-thread executor shared by all instances. The user agent and URL templates are static and
 * shared across adapters.
 */
package com.pelnelor.supergame.adp.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelnelor.supergame.adp.SupergameAdapter;
import com.pelnelor.supergame.av.SupergameWebView;
import com.pelnelor.supergame.controller.ClickAdapterRegistry;
import com.pelnelor.supergame.controller.SupergameCore;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.model.obj.APIAD;
import com.pelnelor.supergame.model.obj.Ration;
import com.pelnelor.supergame.util.L;
import com.pelnelor.supergame.util.SupergameScheduler;
import com.pelnelor.supergame.util.SupergameScreenCalc;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class APIAdapter
  extends SupergameAdapter {
    /**
     * Static and shared by every adapter; each handle() overwrites it with the current default
     * user agent.
     */
    static String userAgent = "";
    private static WebView userAgentWebView;
    static String adUrlTemplate = "https://api.mediation.example/ad.mh?appid=%s&width=%s&height=%s&imei=%s&mac=%s&v=%s&imsi=%s&net=%s&mno=%s&manu=%s&device=%s&os=%s&screen_w=%s&screen_h=%s&la=%s&ua=%s&cell=%s&lac=%s&sd=%s&desity=%s&pkg=%s&pn=%s&androidid=%s";
    static String eventUrlTemplate = "http://api.mediation.example/Event.mh?type=%s&appid=%s&sessionid=%s";

    /**
     * One thread shared by all APIAdapter instances, so event tasks run one after another in
     * scheduling order.
     */
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    APIAD apiAd;

    Activity activity;
    private double bannerHeight;
    private double bannerWidth;
    SupergameConfigInterface configInterface;
    SupergameConfigCenter configCenter;
    /**
     * Starts false in the constructor; once reportClick sets it, no further click events are sent
     * for this adapter.
     */
    private boolean clickReported;
    private double density;
    WebView webView;
    String sessionId;
    String sdkVersion = "1.0.1";

    public APIAdapter(SupergameConfigInterface adsMogoConfigInterface, Ration ration)
    {
        super(adsMogoConfigInterface, ration);
        this.clickReported = false;
    }

    /**
     * Drops the banner WebView after clearing it; a later request builds a fresh one.
     */
    @Override
    public void clearCache()
    {
        if (this.webView != null) {
            this.webView.clearView();

            this.webView = null;
        }
    }

    @Override
    public Ration click()
    {
        return null;
    }

    /**
     * Nulling the listener makes any result that arrives after finish a no-op.
     */
    @Override
    public void finish() {
        L.d("MediationLib", "API Finished");

        this.adsMogoCoreListener = null;
    }

    /**
     * A missing config, activity, scheduler or config center makes the method return silently
     * without reporting a result; only an unsupported ad type reports failure.
     */
    @Override
    public void handle() {
        this.configInterface = this.adsMogoConfigInterfaceReference.get();

        if (this.configInterface == null) {
            return;
        }

        WeakReference<Activity> activityRef = this.configInterface.getActivityReference();

        if (activityRef == null) {
            return;
        }

        this.activity = activityRef.get();

        if (this.activity == null) {
            return;
        }

        SupergameScheduler scheduler = this.configInterface.getScheduler();

        if (scheduler == null) {
            return;
        }

        this.configCenter = this.configInterface.getSupergameConfigCenter();

        if (this.configCenter == null) {
            return;
        }

        int adType = this.configCenter.getAdType();

        // Only type 2 is served; any other type fails at once, before the timer is started.
        if (adType != 2) {
            L.e("MediationLib", "nonsupport type");
            notifyRequestResult(false, null);
            return;
        }

        // The timeout is 8000 longer than the base TIMEOUT_TIME.
        startTimer(TIMEOUT_TIME + 8000);

        this.density = SupergameScreenCalc.getDensity(this.activity);

        // The 320x50 banner size is converted with the screen density; truncated to int, these are
        // the width and height later sent with requestAdSuccess.
        this.bannerHeight = SupergameScreenCalc.convertToScreenPixels(50, this.density);
        this.bannerWidth = SupergameScreenCalc.convertToScreenPixels(320, this.density);

        this.configCenter.adsMogoConfigDataList.getCurConfigData().getExtra();

        // A throwaway WebView supplies the default user agent string
        userAgentWebView = new WebView(this.activity);
        userAgent = this.activity == null ? "" : userAgentWebView.getSettings().getUserAgentString();
        userAgentWebView = null;

        if (scheduler.schedule(new ApiRequestTask(this, this, getRation()), 0L, TimeUnit.SECONDS)) {
            notifyRequestResult(false, null);
        }
    }

    /**
     * Failure is reported with the current WebView, which is null if no banner has been built yet.
     */
    @Override
    public void requestTimeOut()
    {
        L.e("MediationLib", "API time out");
        notifyRequestResult(false, this.webView);
    }

    /**
     * A missing field or a JSON error gives an empty string, so callers never get null from here.
     */
    private static String getJsonString(JSONObject json, String name)
    {
        String str = "";

        try
        {
            if (json.has(name)) {
                str = json.getString(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * A missing or non-integer field gives 0; for example, "ad_type":"abc" is logged and read as
     * 0.
     */
    static int getJsonInt(JSONObject json, String name)
    {
        int r = 0;

        try
        {
            if (json.has(name)) {
                r = json.getInt(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return r;
    }

    /**
     * Registers this adapter under its toString() key, so SupergameWebView can find it through the
     * "sendClickSingleton" extra. If that launch throws, the registration is removed, the URL
     * opens with a plain VIEW intent and the click is reported here directly.
     */
    void openInnerWebView(Context context, String url)
    {
        ClickAdapterRegistry.init();
        String key = toString();
        try
        {
            ClickAdapterRegistry.getAdapters().put(key, this);
            Intent intent = new Intent(context, SupergameWebView.class);
            Bundle bundle = new Bundle();
            bundle.putString("link", url);
            bundle.putString("sendClickSingleton", key);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            ClickAdapterRegistry.getAdapters().remove(key);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            reportClick();
        }
    }

    /**
     * Only empty input or malformed JSON reports failure; missing fields just become empty strings
     * or 0 in apiAd. A successful parse reports nothing by itself.
     */
    void parseAdJson(String json)
    {
        if (TextUtils.isEmpty(json)) {
            L.w("MediationLib", "API request Fail at json is null");
            notifyRequestResult(false, null);
        }
        else {
            try
            {
                JSONObject object = new JSONObject(json);
                this.apiAd = new APIAD();
                this.apiAd.setSid(getJsonString(object, "sid"));
                this.apiAd.setAdText(getJsonString(object, "ad_text"));
                this.apiAd.setAdImg(getJsonString(object, "ad_img"));
                this.apiAd.setLinkUrl(getJsonString(object, "link_url"));
                this.apiAd.setApk(getJsonString(object, "apk"));
                this.apiAd.setAdType(getJsonInt(object, "ad_type"));
                this.apiAd.setLinkType(getJsonInt(object, "link_type"));
            } catch (JSONException e) {
                L.w("MediationLib", "API analysis json Fail :" + e);
                notifyRequestResult(false, null);
            }
        }
    }

    /**
     * Does nothing when no activity was captured by handle(). The HTML is loaded with a null base
     * URL, with JavaScript enabled, and ApiWebViewClient gets this adapter for page events.
     */
    void createBannerWebView(String html)
    {
        if (this.activity != null) {
            L.d("MediationLib", "Serving API type: banner");
            this.webView = new WebView(this.activity);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            this.webView.setHorizontalScrollBarEnabled(false);
            this.webView.setVerticalScrollBarEnabled(false);
            this.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            this.webView.setWebViewClient(new ApiWebViewClient(this));
        }
    }

    /**
     * Delivers at most one outcome: a success carries the ad view, the value 66 and the pixel
     * banner size truncated to int, and the listener is then nulled. It also drops out early if
     * the activity is missing or finishing.
     */
    void notifyRequestResult(boolean result, ViewGroup adView)
    {
        shoutdownTimer();

        if (this.activity == null) {
            return;
        }

        if (this.activity.isFinishing()) {
            return;
        }

        if (this.adsMogoCoreListener == null) {
            return;
        }

        if (!result) {
            this.adsMogoCoreListener.requestAdFail(adView);
        }
        else {
            this.adsMogoCoreListener.requestAdSuccess(adView, 66, (int) this.bannerWidth, (int) this.bannerHeight);
        }

        this.adsMogoCoreListener = null;
    }

    /**
     * A completed page load counts as a click.
     */
    @Override
    public void onPageComplete() {
        reportClick();
    }

    /**
     * Every call counts a click on the core when it is still alive, but only the first sends the
     * server event. Reading apiAd.sid needs parseAdJson to have filled apiAd beforehand.
     */
    public final void reportClick()
    {
        SupergameCore adsMogoCore = this.adsMogoCoreReference.get();
        if (adsMogoCore != null) {
            adsMogoCore.countClick(getRation());
        }

        // The click event is sent to the server only once
        if (this.clickReported) {
            return;
        }

        this.clickReported = true;

        // Sends the event at once on the shared executor, with this adapter's session id and the
        // ad's sid.
        executor.schedule(new ApiEventTask(this, "2", this.sessionId, this.apiAd.sid), 0L, TimeUnit.MILLISECONDS);
    }
}
