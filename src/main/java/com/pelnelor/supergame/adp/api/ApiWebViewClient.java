package com.pelnelor.supergame.adp.api;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnelor.supergame.model.obj.APIAD;

/**
 * The banner page's client: its first finished load makes the banner ready; a tap on the ad's link
 * acts by the ad's link_type: 2 download, 3 external browser, 4 dial, 5 SMS, 6 mail, 7 app launch,
 * any other the inner browser.
 */
final class ApiWebViewClient extends WebViewClient {

    private final APIAdapter apiAdapter;
    private boolean pageFinished = false;

    ApiWebViewClient(APIAdapter apiAdapter) {
        this.apiAdapter = apiAdapter;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.pageFinished) {
            return;
        }
        this.pageFinished = true;
        this.apiAdapter.notifyRequestResult(true, view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        APIAD ad = this.apiAdapter.apiAd;
        ApiEventListener eventListener = new ApiEventListener(this.apiAdapter, this.apiAdapter.activity, view);
        switch (ad.linkType) {
            case 2:
                eventListener.downloadApp(ad.linkUrl, ad.adText, ad.adImg);
                break;
            case 3:
                eventListener.openExternalBrowser(ad.linkUrl);
                break;
            case 4:
                eventListener.makeCall(ad.linkUrl);
                break;
            case 5:
                eventListener.sendSMS(ad.linkUrl, ad.adText);
                break;
            case 6:
                eventListener.sendMail(ad.linkUrl, ad.adText, "");
                break;
            case 7:
                eventListener.launchApp(ad.apk, ad.linkUrl);
                break;
            default:
                this.apiAdapter.openInnerWebView(this.apiAdapter.activity, ad.linkUrl);
                break;
        }
        return true;
    }
}
