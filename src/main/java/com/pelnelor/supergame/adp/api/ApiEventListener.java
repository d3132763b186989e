/*
 * Carries out actions requested by the ad's web content, such as dialing, SMS, mail, browsers, app
 * downloads and app launches, by starting Android intents from the adapter's activity. Most
 * actions call completeAction and reportClick only after the intent starts. If starting it throws,
 * the action is logged and no click is reported, unless a fallback intent succeeds. The listener
 * relies on the adapter's activity, configInterface and configCenter having been set by
 * APIAdapter.handle().
 */
package com.pelnelor.supergame.adp.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import cc.admore.mobile.ads.lite.SZEventListener;

import com.pelnelor.supergame.av.SupergameWebView;
import com.pelnelor.supergame.controller.ClickAdapterRegistry;
import com.pelnelor.supergame.controller.service.UpdateService;
import com.pelnelor.supergame.util.L;

final class ApiEventListener
  extends SZEventListener
{
    /**
     * Shared with the confirm and cancel dialog listeners, which receive this listener as well.
     */
    final APIAdapter apiAdapter;

    public ApiEventListener(APIAdapter api, Context context, WebView webView) {
        super(context, webView);
        this.apiAdapter = api;
    }

    @Override
    public final void makeCall(String phoneNumber) {
        L.d("MediationLib", "makeCall");
        try {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // A null activity or a missing dialer throws here, so the exception is logged and
            // neither the click nor completeAction happens.
            this.apiAdapter.activity.startActivity(intent);

            this.apiAdapter.reportClick();

            completeAction();
        } catch (Exception e) {
            L.e("MediationLib", "Can't call");
        }
    }

    @Override
    public final void sendSMS(String phoneNumber, String body) {
        L.d("MediationLib", "sendSMS");
        try {
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + phoneNumber));

            intent.putExtra("sms_body", body);

            this.apiAdapter.activity.startActivity(intent);

            this.apiAdapter.reportClick();

            completeAction();
        } catch (Exception e) {
            L.e("MediationLib", "Cannot send a message");
        }
    }

    @Override
    public final void sendMail(String to, String subject, String body) {
        L.d("MediationLib", "sendMail");
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            // The email extra must be a String array, even for a single recipient.
            String[] addressee = { to };

            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", body);
            intent.putExtra("android.intent.extra.EMAIL", addressee);

            // The message/rfc822 type limits the resolving apps to those that handle email.
            intent.setType("message/rfc822");

            this.apiAdapter.activity.startActivity(intent);

            this.apiAdapter.reportClick();

            completeAction();
        } catch (Exception e) {
            L.e("MediationLib", "Cannot  sendMail");
        }
    }

    @Override
    public final void openExternalBrowser(String url) {
        L.d("MediationLib", "openExternalBrowser:" + url);
        try {
            Intent intent = new Intent();

            intent.setAction("android.intent.action.VIEW");

            intent.setData(Uri.parse(url));

            this.apiAdapter.activity.startActivity(intent);

            this.apiAdapter.reportClick();

            completeAction();
        } catch (Exception e) {
            L.e("MediationLib", "Cannot  openExternalBrowser");
        }
    }

    @Override
    public final void openInnerBrowser(String url)
    {
        L.d("MediationLib", "openInnerBrowser");

        // An empty URL is only logged; completeAction is not called.
        if (TextUtils.isEmpty(url)) {
            L.e("MediationLib", "downloadApp url is null");
        }
        else
        {
            // completeAction runs before anything is launched, so it happens even if both launches
            // below fail.
            completeAction();

            ClickAdapterRegistry.init();

            // The registry key is this listener's toString(), while the value stored is the
            // adapter.
            String key = toString();
            try
            {
                Intent intent = new Intent(this.apiAdapter.activity, SupergameWebView.class);

                Bundle bundle = new Bundle();

                bundle.putString("link", url);

                ClickAdapterRegistry.getAdapters().put(key, this.apiAdapter);

                bundle.putString("sendClickSingleton", key);

                intent.putExtras(bundle);

                // No click is reported on this path; only the fallback below reports one.
                this.apiAdapter.activity.startActivity(intent);
            } catch (Exception e) {
                ClickAdapterRegistry.getAdapters().remove(key);

                Intent intent = new Intent();

                intent.setAction("android.intent.action.VIEW");

                intent.setData(Uri.parse(url));

                this.apiAdapter.activity.startActivity(intent);

                this.apiAdapter.reportClick();
            }
        }
    }

    @Override
    public final void downloadApp(String url, String name, String iconurl)
    {
        L.d("MediationLib", "downloadApp:>" + url);

        if (TextUtils.isEmpty(url)) {
            L.e("MediationLib", "downloadApp url is null");
        }
        else
        {
            completeAction();

            // With the dialog on, the download and any click reporting are left to the confirm and
            // cancel listeners, which get the URL.
            if (this.apiAdapter.configInterface.getDownloadIsShowDialog()) {
                String ok = "";

                String cancel = "";

                String title = "";

                String msg = "";

                // A country code of "cn", in any letter case, selects the Chinese texts; any other
                // code gets English.
                if (this.apiAdapter.configCenter.getCountryCode().equalsIgnoreCase("cn")) {
                    title = "提示";
                    msg = "确定要下载吗?";
                    ok = "确认";
                    cancel = "取消";
                }
                else {
                    title = "Message";
                    msg = "Are you sure you want to download?";
                    ok = "OK";
                    cancel = "Cancel";
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.apiAdapter.activity);
                builder.setMessage(msg).setTitle(title).setPositiveButton(ok, new ConfirmClickListener(this, url)).setNegativeButton(cancel, new CancelClickListener(this));

                builder.create();

                builder.show();
            }
            else
            {
                try {
                    // The download is first handed to UpdateService; if starting it throws, the
                    // URL opens with a VIEW intent instead.
                    Intent updateIntent = new Intent(this.apiAdapter.activity, UpdateService.class);
                    updateIntent.putExtra("mogo_title", "APK");
                    updateIntent.putExtra("mogo_link", url);
                    updateIntent.putExtra("aduuValidaction", "3");
                    this.apiAdapter.activity.startService(updateIntent);

                    this.apiAdapter.reportClick();
                } catch (Exception e) {
                    L.e("MediationLib", "MediationLib not UpdateService");

                    Intent intent = new Intent();

                    intent.setAction("android.intent.action.VIEW");

                    intent.setData(Uri.parse(url));

                    this.apiAdapter.activity.startActivity(intent);

                    this.apiAdapter.reportClick();
                }
            }
        }
    }

    @Override
    public final void launchApp(String pacName, String url)
    {
        L.d("MediationLib", "launchApp:" + url);
        try {
            // The first attempt opens pacName as a URI; if that throws, the url is tried instead,
            // and that fallback skips completeAction.
            Uri uri = Uri.parse(pacName);

            Intent intent = new Intent("android.intent.action.VIEW", uri);

            this.apiAdapter.activity.startActivity(intent);

            completeAction();
        }
        catch (Exception e1) {
            try {
                Intent intent = new Intent();

                intent.setAction("android.intent.action.VIEW");

                intent.setData(Uri.parse(url));

                this.apiAdapter.activity.startActivity(intent);
            }
            catch (Exception e2) {
                L.e("MediationLib", "Cannot launchApp");
                return;
            }
        }

        // Reached when either launch started, so one click is reported in both cases; if both
        // fail, the early return skips it.
        this.apiAdapter.reportClick();
    }

    @Override
    public final void launchWeiboApp(boolean canOpen, String url) {
        L.d("MediationLib", "launchWeiboApp");
        // When canOpen is true, no intent is started here; the action is only marked complete
        // before the click is reported.
        if (canOpen) {
            completeAction();
        } else {
            try {
                Intent intent = new Intent();

                intent.setAction("android.intent.action.VIEW");

                intent.setData(Uri.parse(url));

                this.apiAdapter.activity.startActivity(intent);
            }
            catch (Exception e) {
                L.e("MediationLib", "Cannot launchWeiboApp");
                return;
            }
        }

        this.apiAdapter.reportClick();
    }
}
