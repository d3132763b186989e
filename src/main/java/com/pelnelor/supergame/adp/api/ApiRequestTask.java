package com.pelnelor.supergame.adp.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.pelnelor.supergame.model.obj.APIAD;
import com.pelnelor.supergame.model.obj.Ration;
import com.pelnelor.supergame.util.GetUserInfo;
import com.pelnelor.supergame.util.L;
import com.pelnelor.supergame.util.SupergameScreenCalc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;

/**
 * Asks the ad server for an ad on the scheduler's thread, with adUrlTemplate filled from the
 * device and the app (api gives the values); on the main thread, receiver parses the answer and
 * builds the banner page from it, or ends the request in failure.
 */
final class ApiRequestTask implements Runnable {

    private final APIAdapter api;
    private final APIAdapter receiver;
    private final Ration ration;

    ApiRequestTask(APIAdapter api, APIAdapter receiver, Ration ration) {
        this.api = api;
        this.receiver = receiver;
        this.ration = ration;
    }

    @Override
    public void run() {
        String url = adUrl();
        L.d("MediationLib", "API request for " + this.ration.name + ": " + url);
        String answer = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            for (String line; (line = reader.readLine()) != null;) {
                body.append(line);
            }
            reader.close();
            connection.disconnect();
            answer = body.toString();
        } catch (IOException e) {
            L.w("MediationLib", "API request failed: " + e);
        }
        final String json = answer;
        this.api.configInterface.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A missing answer (null) also ends in parseAdJson's failure.
                receiver.sessionId = UUID.randomUUID().toString();
                receiver.parseAdJson(json);
                if (receiver.apiAd != null) {
                    receiver.createBannerWebView(bannerHtml(receiver.apiAd));
                }
            }
        });
    }

    private String adUrl() {
        Activity activity = this.api.activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // imei, imsi, cell, lac and pn (the phone number) need the phone state and location
        // permissions, which the app does not ask for: they stay empty.
        Object[] values = { this.api.configCenter.getAppid(),
                SupergameScreenCalc.convertToScreenPixels(320, metrics.density),
                SupergameScreenCalc.convertToScreenPixels(50, metrics.density), "",
                GetUserInfo.getIDByMAC(activity), this.api.sdkVersion, "",
                network == null ? "" : network.getTypeName(), telephony.getNetworkOperator(),
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, metrics.widthPixels,
                metrics.heightPixels, Locale.getDefault().getLanguage(), APIAdapter.userAgent, "", "",
                TextUtils.isEmpty(GetUserInfo.getSDcardPath()) ? 0 : 1, metrics.density,
                GetUserInfo.getPackageName(activity), "",
                Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID) };
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i] == null ? "" : Uri.encode(String.valueOf(values[i]));
        }
        return String.format(APIAdapter.adUrlTemplate, values);
    }

    /** The ad's image, or its text when it has none, as a link to the ad. */
    private static String bannerHtml(APIAD ad) {
        String content = TextUtils.isEmpty(ad.adImg) ? TextUtils.htmlEncode(ad.adText)
                : "<img src=\"" + TextUtils.htmlEncode(ad.adImg) + "\" width=\"100%\" height=\"100%\"/>";
        return "<html><body style=\"margin:0\"><a href=\"" + TextUtils.htmlEncode(ad.linkUrl) + "\">"
                + content + "</a></body></html>";
    }
}
