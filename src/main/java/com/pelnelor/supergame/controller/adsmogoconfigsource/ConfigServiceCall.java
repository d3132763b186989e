/*
 * Fetches one ad host's configuration over HTTP. The query carries the app id, ad type and country
 * code from the host's config center plus the caller's timestamp; the body is read whole as UTF-8,
 * parsed by SupergameConfigStore, and stored only when it parses. The call blocks on network I/O,
 * which Android does not allow on the main thread, so it runs on the chain's scheduler thread.
 */
package com.pelnelor.supergame.controller.adsmogoconfigsource;

import android.app.Activity;
import android.net.Uri;

import com.pelnelor.supergame.adp.SupergameConfigStore;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.util.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the ad server for this app's configuration and stores what it answers.
 */
public class ConfigServiceCall {

	/**
	 * Placeholders fill in order: app id, ad type, country code, timestamp.
	 */
	static String configUrlTemplate = "http://api.mediation.example/Config.mh?appid=%s&type=%s&country=%s&timestamp=%s";

	private final SupergameConfigInterface configInterface;
	private final String timestamp;

	public ConfigServiceCall(SupergameConfigInterface configInterface, String timestamp) {
		this.configInterface = configInterface;
		this.timestamp = timestamp;
	}

	/** The server's configuration, stored; null when there is none or the call fails. */
	public SupergameConfigData fetchConfig() {
		SupergameConfigCenter configCenter = configInterface.getSupergameConfigCenter();
		WeakReference<Activity> activityReference = configInterface.getActivityReference();
		Activity activity = activityReference == null ? null : activityReference.get();
		// Without a config center or a live activity nothing is fetched; the activity is needed
		// later as the context for saving.
		if (configCenter == null || activity == null)
			return null;
		String appid = configCenter.getAppid();
		String type = configCenter.getAdType() + "";
		String countryCode = configCenter.getCountryCode();
		// App id and timestamp are URL-encoded; the type is a number and the country comes from
		// Locale, so both go in as they are.
		String url = String.format(configUrlTemplate, Uri.encode(appid), type, countryCode,
				Uri.encode(timestamp));
		L.i("AdsMOGO SDK", "Config url: " + url);
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Ten seconds each for connecting and for reading, so a stalled connect or read throws
			// instead of waiting forever.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			StringBuilder json = new StringBuilder();
			// Lines are rejoined with '\n', so the parser sees the body with its line breaks
			// normalised.
			for (String line; (line = reader.readLine()) != null;)
				json.append(line).append('\n');
			reader.close();
			SupergameConfigData configData = SupergameConfigStore.parseConfigData(json.toString(),
					countryCode);
			// Only a body that parses is stored, and it is stored as raw text rather than as the
			// parsed object.
			if (configData != null)
				SupergameConfigStore.saveConfigData(activity, appid, type, countryCode,
						json.toString());
			return configData;
		} catch (IOException e) {
			L.e("AdsMOGO SDK", "Config request failed", e);
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}
}
