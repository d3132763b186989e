package com.pelnelor.supergame.adp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigData;
import com.pelnelor.supergame.model.obj.Extra;
import com.pelnelor.supergame.model.obj.Ration;
import com.pelnelor.supergame.util.L;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a configuration from its JSON form, and keeps the JSON of each appid + type + country in
 * the preferences.
 */
public class SupergameConfigStore {

	private static final String PREFERENCES = "supergame_config";

	/** The configuration, or null when the JSON is none or holds no rations. */
	public static SupergameConfigData parseConfigData(String json, String countryCode) {
		if (TextUtils.isEmpty(json))
			return null;
		try {
			JSONObject object = new JSONObject(json);
			JSONArray rations = object.optJSONArray("rations");
			if (rations == null || rations.length() == 0) {
				L.i("AdsMOGO SDK", "config for " + countryCode + " has no rations");
				return null;
			}
			SupergameConfigData configData = new SupergameConfigData();
			Extra extra = new Extra();
			JSONObject extraJson = object.optJSONObject("extra");
			if (extraJson != null)
				extra.timestamp = extraJson.optString("timestamp");
			configData.setExtra(extra);
			for (int i = 0; i < rations.length(); i++) {
				JSONObject rationJson = rations.getJSONObject(i);
				Ration ration = new Ration();
				ration.name = rationJson.optString("name");
				ration.type = rationJson.optInt("type");
				// The key is kept as JSON text, whether served as a string or as an object.
				ration.key = rationJson.optString("key");
				configData.getRations().add(ration);
			}
			return configData;
		} catch (JSONException e) {
			L.e("AdsMOGO SDK", "Unable to parse config JSON", e);
			return null;
		}
	}

	public static void saveConfigData(Activity activity, String appid, String type,
			String countryCode, String json) {
		SharedPreferences.Editor editor = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
		editor.putString(appid + type + countryCode, json);
		editor.commit();
	}

	/** The stored configuration, parsed, or null when none is stored or it parses to nothing. */
	public static SupergameConfigData loadConfigData(Activity activity, String appid, String type,
			String countryCode) {
		String json = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(
				appid + type + countryCode, null);
		return parseConfigData(json, countryCode);
	}
}
