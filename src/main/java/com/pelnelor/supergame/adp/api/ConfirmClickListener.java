/*
 * Confirm path of a download dialog: the adapter is reached through the event listener that built
 * the dialog, so both the service start and the click report use that adapter and its activity.
 */
package com.pelnelor.supergame.adp.api;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnelor.supergame.controller.service.UpdateService;

/**
 * The download dialog's confirm button: UpdateService downloads the ad's package, and the click
 * is reported.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final ApiEventListener eventListener;
    private final String url;

    ConfirmClickListener(ApiEventListener eventListener, String url) {
        this.eventListener = eventListener;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        APIAdapter apiAdapter = this.eventListener.apiAdapter;
        Intent updateIntent = new Intent(apiAdapter.activity, UpdateService.class);
        // UpdateService names the saved file after this title plus ".apk", so each download
        // started here writes the same file and a later one overwrites an earlier one.
        updateIntent.putExtra("mogo_title", "APK");
        // No "rurl", "durl" or "iurl" extra is set, so UpdateService makes no tracking calls for
        // this download.
        updateIntent.putExtra("mogo_link", this.url);
        updateIntent.putExtra("aduuValidaction", "3");
        apiAdapter.activity.startService(updateIntent);
        // The click is counted only on confirm; the cancel button reports nothing.
        apiAdapter.reportClick();
    }
}
