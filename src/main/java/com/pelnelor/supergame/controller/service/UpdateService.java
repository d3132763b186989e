package com.pelnelor.supergame.controller.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.pelnelor.supergame.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an ad's package ("mogo_link") into a file named by "mogo_title" and opens it for
 * installing. The tracking addresses, when given, are called as it goes: "rurl" when the download
 * starts, "durl" when it is done, "iurl" when the package is opened for installing.
 */
public class UpdateService extends IntentService {

	public UpdateService() {
		super("UpdateService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String link = intent.getStringExtra("mogo_link");
		File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
				intent.getStringExtra("mogo_title") + ".apk");
		callUrl(intent.getStringExtra("rurl"));
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			for (int count; (count = in.read(buffer)) > 0;)
				out.write(buffer, 0, count);
			out.close();
			in.close();
			connection.disconnect();
		} catch (IOException e) {
			L.e("AdsMOGO SDK", "Download failed: " + link, e);
			return;
		}
		callUrl(intent.getStringExtra("durl"));
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(install);
		callUrl(intent.getStringExtra("iurl"));
	}

	private static void callUrl(String url) {
		if (TextUtils.isEmpty(url))
			return;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			L.i("AdsMOGO SDK", "Tracking " + url + ": " + connection.getResponseCode());
			connection.disconnect();
		} catch (IOException e) {
			L.e("AdsMOGO SDK", "Tracking failed: " + url, e);
		}
	}
}
