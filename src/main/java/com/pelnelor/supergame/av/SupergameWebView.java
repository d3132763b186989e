/*
 * Inner browser activity: a JavaScript-enabled WebView fills the screen and loads the intent's
 * link, and the page-finished callback hands the visit back to the adapter that opened it.
 */
package com.pelnelor.supergame.av;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnelor.supergame.adp.SupergameAdapter;
import com.pelnelor.supergame.controller.ClickAdapterRegistry;

/**
 * The inner browser: loads the intent's "link"; once the page has loaded, the adapter registered
 * under the intent's "sendClickSingleton" hears onPageComplete, once.
 */
public class SupergameWebView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String key = getIntent().getStringExtra("sendClickSingleton");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The map is created lazily and getAdapters returns null until some init call, so
                // init runs first.
                ClickAdapterRegistry.init();
                // remove rather than get makes the callback fire once per key even though
                // onPageFinished runs for each loaded page and redirect; a key already used gives
                // null and nothing happens.
                SupergameAdapter adapter = ClickAdapterRegistry.getAdapters().remove(key);
                if (adapter != null) {
                    adapter.onPageComplete();
                }
            }
        });
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
