/*
 * Loads an ad configuration bundled in the app's assets as "<appid>.config" and feeds one section
 * of it into the same stores the other sources use. refreshConfig needs a config interface that
 * still holds a live Activity and a config center. It reads the whole asset through
 * readStreamToString, parses it as JSON, picks a section by ad type and country, and hands that
 * section to SupergameConfigStore for parsing and saving. The parsed data goes into the shared
 * static ramConfigMap and the center's config list, while the raw section text is written to
 * persistent storage.
 */
package com.pelnelor.supergame.controller.adsmogoconfigsource;

import android.app.Activity;
import android.text.TextUtils;

import com.pelnelor.supergame.adp.SupergameConfigStore;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.util.L;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 读取本地的assets目录下的配置文件
 * 并存入到内存里
 * 
 */
public final class OfflineFileConfigSource extends SupergameConfigSource {
	
	
	public OfflineFileConfigSource(
			SupergameConfigInterface supergameConfigInterface) {
		super(supergameConfigInterface);
	}
	
	/**
	 * 读取文本文档的内容
	 * @param is 流对像
	 * @return 文本内容，出错时返回null
	 */
	private static String readStreamToString(InputStream is) {
		// Each line is appended with "\n" after it, so the result ends in a newline whenever any
		// line was read. An empty stream gives "".
		BufferedReader r = new BufferedReader(new InputStreamReader(is), 8192);
		StringBuilder total = new StringBuilder();
		String line;
		try {
			while ((line = r.readLine()) != null) {
				total.append(line + "\n");
			}
		} catch (IOException e) {
			L.e("AdsMOGO SDK", "Caught IOException in convertStreamToString()", e);
			return null;
		} finally {
			// The stream is closed on every path. Because this return sits in finally, a close
			// failure yields null even after a complete read.
			try {
				is.close();
			} catch (IOException e) {
				L.e("AdsMOGO SDK", "Caught IOException in convertStreamToString()", e);
				return null;
			}
		}
		return total.toString();
	}

	@Override
	public void refreshConfig() {
		try{
			L.v("AdsMOGO SDK", "read Offline File");
			if(configInterface == null) {
				L.i("AdsMOGO SDK",
						"SupergameConfigSourceOfflineFile refreshConfig adsMogoConfigInterface is null");
				return;
			}
			WeakReference<Activity> weakReference = configInterface.getActivityReference();
			if(weakReference == null) {
				L.e("AdsMOGO SDK",
						"weakReference is null");
				return;
			}
			
			Activity activity = weakReference.get();
			if(activity == null) {
				L.e("AdsMOGO SDK",
						"activity is null");
				return;
			}
			SupergameConfigCenter configCenter = configInterface.getSupergameConfigCenter();
			if(configCenter == null) {
				L.e("AdsMOGO SDK",
						"configCenter is null");
				return;
			}

			String appid = configCenter.getAppid();
			int adType = configCenter.getAdType();
			String offlineJson = "";
			// A missing asset makes open throw IOException, which the outer catch logs as no
			// offline file, leaving every store untouched.
			offlineJson = OfflineFileConfigSource.readStreamToString(activity.getAssets().open(appid+".config"));
			
			final String countryCode ;
			JSONObject jsonObject;
			String configString = "";
			if(configInterface == null) {
				L.i("AdsMOGO SDK",
						"SupergameConfigSourceOfflineFile parseOfflineConfigurationString adsMogoConfigInterface is null");
				return;
			}
			WeakReference<Activity> weakReference1 = configInterface.getActivityReference();
			if(weakReference1 == null) {
				L.e("AdsMOGO SDK",
						"weakReference is null");
				return;
			}
			Activity activity1 = weakReference1.get();
			if(activity1 == null) {
				L.e("AdsMOGO SDK",
						"activity is null");
				return;
			}
			SupergameConfigCenter configCenter1 = configInterface.getSupergameConfigCenter();
			if(configCenter1 == null) {
				L.e("AdsMOGO SDK",
						"configCenter is null");
				return;
			}
			
			JSONObject configJson;
			// A missing section key raises JSONException and a null country code raises
			// NullPointerException; both are only logged, and nothing is stored.
			try {
				
				configJson = new JSONObject(offlineJson);
				countryCode = configCenter1.getCountryCode();
				// Ad type 6 selects a fullscreen_ section and any other type a banner_ section. A
				// country code equal to "cn", ignoring case, picks the _cn variant and anything
				// else picks _en. For example, adType 6 with "CN" reads fullscreen_cn.
				if(adType == 6) {
					if(countryCode.equalsIgnoreCase("cn")) {
						jsonObject = configJson.getJSONObject("fullscreen_cn");
					} else {
						jsonObject = configJson.getJSONObject("fullscreen_en");
					}
				} else {
					if(countryCode.equalsIgnoreCase("cn")) {
						jsonObject=configJson.getJSONObject("banner_cn");
					} else {
						jsonObject = configJson.getJSONObject("banner_en");
					}
				}
				if (!TextUtils.isEmpty(jsonObject.toString())) {
					configString = jsonObject.toString();
					// The raw section text is saved to ROM after this block whether or not parsing
					// produced data.
					SupergameConfigData configData = SupergameConfigStore.parseConfigData(
							configString, countryCode);
					// The RAM key joins appid, ad type and country code as text, so "abc", 6 and
					// "cn" give "abc6cn", the same key the RAM and ROM sources use.
					if (configData != null) {
						//保存到RAM中
						SupergameConfigCenter.ramConfigMap.put(appid
								+ adType + countryCode,
								configData);
						//保存到内存中
						configCenter1.adsMogoConfigDataList
								.addConfigData(configData);
					}
					//保存到ROM中
					SupergameConfigStore.saveConfigData(activity1, appid, adType
							+ "", countryCode, jsonObject.toString());
				}
			} catch (JSONException e) {
				L.e(
						"AdsMOGO SDK",
						"Unable to parse response from JSON. This may or may not be fatal.",
						e);
			} catch (NullPointerException e) {
				L.e(
						"AdsMOGO SDK",
						"Unable to parse response from JSON. This may or may not be fatal.",
						e);
			}
		} catch (IOException e) {
			L.v("AdsMOGO SDK", "No Offline File");
		}
	}

}
