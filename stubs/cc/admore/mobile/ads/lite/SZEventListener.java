package cc.admore.mobile.ads.lite;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

/**
 * Stand-in for the ad SDK's event listener (cc.admore.mobile.ads.lite, which no Maven registry
 * serves): the actions an ad's page asks for, carried out by a subclass, and completeAction(),
 * which tells the page that the action is done (here it only logs).
 */
public abstract class SZEventListener {

    public SZEventListener(Context context, WebView webView) {
    }

    public abstract void makeCall(String phoneNumber);

    public abstract void sendSMS(String phoneNumber, String body);

    public abstract void sendMail(String to, String subject, String body);

    public abstract void openExternalBrowser(String url);

    public abstract void openInnerBrowser(String url);

    public abstract void downloadApp(String url, String name, String iconurl);

    public abstract void launchApp(String pacName, String url);

    public abstract void launchWeiboApp(boolean canOpen, String url);

    public void completeAction() {
        Log.i("SZEventListener", "action complete");
    }
}
