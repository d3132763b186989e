/*
 * Reports one ad event to the ad server on whichever thread runs it. It fills the event URL
 * template with the type, the app id and the session id, then appends the sid. It opens a
 * connection and logs only the response code. Failures are logged and dropped, with no retry.
 */
package com.pelnelor.supergame.adp.api;

import android.net.Uri;

import com.pelnelor.supergame.util.L;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one ad event (type "2": a click) of an ad request's session to eventUrlTemplate, with the
 * ad's sid.
 */
final class ApiEventTask implements Runnable {

    private final APIAdapter apiAdapter;
    private final String type;
    private final String sessionId;
    private final String sid;

    ApiEventTask(APIAdapter apiAdapter, String type, String sessionId, String sid) {
        this.apiAdapter = apiAdapter;
        this.type = type;
        this.sessionId = sessionId;
        this.sid = sid;
    }

    @Override
    public void run() {
        // Every value is URI-encoded, so an id containing & or = cannot break the query string.
        String url = String.format(APIAdapter.eventUrlTemplate, this.type,
                Uri.encode(this.apiAdapter.configCenter.getAppid()), Uri.encode(this.sessionId))
                + "&sid=" + Uri.encode(this.sid);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // getResponseCode is what sends the request; the response body is never read.
            L.d("MediationLib", "API event " + url + ": " + connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            L.w("MediationLib", "API event failed: " + e);
        }
    }
}
