/*
 * Answers the cancel button of a download dialog by writing one debug log line and nothing more;
 * no service starts and no click is reported.
 */
package com.pelnelor.supergame.adp.api;

import android.content.DialogInterface;

import com.pelnelor.supergame.util.L;

/**
 * The download dialog's cancel button: nothing is downloaded.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

    CancelClickListener(ApiEventListener eventListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        L.d("MediationLib", "download cancelled");
    }
}
