/*
 * Checks SupergameUtilTool's helpers, one test for each: the hourly version mark, platform info by
 * type, MD5 digests, starting and running a download, and a few asset, response and WebView
 * helpers. The version mark is a yyMMdd day plus an hour, kept both in preferences and as a file
 * name under external storage. The download test builds its UpdateService from the intent that
 * startDownload started, then polls for the install screen the service opens.
 */
package com.pelnelor.supergame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.webkit.WebView;

import adserver.AdServer;

import com.pelnelor.supergame.controller.service.UpdateService;
import com.pelnelor.supergame.model.PlatformInfo;
import com.pelnelor.supergame.util.GetUserInfo;
import com.pelnelor.supergame.util.SupergameUtilTool;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilToolTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Return codes as asserted below: 0 for the same hour, 3 for an earlier hour today, 2 for an
	 * earlier day, and 1 for no mark or a later day. The 1 case also writes the current mark.
	 */
	private int check() {
		return SupergameUtilTool.checkVersionMark(app, "ad");
	}

	@Test
	public void versionMarkComparesTheHourStampKeptInPreferencesAndOnExternalStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TimeZone zone = TimeZone.getDefault();
		// The code reads new Date(): a zone where it is noon now leaves an earlier hour today.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		// The offset 12 minus the UTC hour gives a zone where it is now 12 o'clock, so hour 11 is
		// earlier today. For example, 3 UTC gives GMT+9 and 20 UTC gives GMT-8.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - utcHour)));
		try {
			// The mark's name joins the package, the "ad" tag and the MAC-based id with its colons
			// removed. It names both the preferences file and the storage folder.
			String mark = app.getPackageName() + "ad" + GetUserInfo.getIDByMAC(app).replaceAll(":", "");
			String day = new SimpleDateFormat("yyMMdd").format(new Date());
			long dayNumber = Long.parseLong(day);
			SharedPreferences sp = app.getSharedPreferences(mark, 0);
			File dir = new File(Environment.getExternalStorageDirectory(), "MOGO_AUDIANCE/" + mark);
			// The day is yyMMdd and the hour "12" is appended, matching the zone set above.
			String now = mark + "Delimiter" + day + "12";
			assertEquals(1, check());
			assertEquals(now, sp.getString("mark", ""));
			assertArrayEquals(new String[] { now }, dir.list());
			assertEquals(0, check());
			sp.edit().putString("mark", mark + "Delimiter" + day + "11").commit();
			assertEquals(3, check());
			sp.edit().putString("mark", mark + "Delimiter" + (dayNumber - 1) + "12").commit();
			assertEquals(2, check());
			// A stamp dated tomorrow counts as no mark: the result is 1 and the stamp is
			// overwritten with now.
			sp.edit().putString("mark", mark + "Delimiter" + (dayNumber + 1) + "12").commit();
			assertEquals(1, check());
			assertEquals(now, sp.getString("mark", ""));
			// Preferences cleared: the file on external storage still holds the earlier hour.
			new File(dir, now).renameTo(new File(dir, mark + "Delimiter" + day + "11"));
			sp.edit().clear().commit();
			assertEquals(3, check());
			assertArrayEquals(new String[] { now }, dir.list());
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void platformInfoNamesAKnownTypesAdaptersAndLeavesAnUnknownOneAtDefaults() {
		// Type 9 has a banner type, an interstitial adapter class and both flags set. Type 3 is
		// not known and keeps every default.
		PlatformInfo custom = SupergameUtilTool.getPlatformInfo(9);
		assertEquals(1, custom.bannerType);
		assertEquals("com.pelnelor.supergame.adp.a2.PublicCustomAdapter", custom.interstitialApiAdapter);
		assertEquals(1, custom.interstitialFlag);
		assertEquals(1, custom.videoFlag);
		PlatformInfo unknown = SupergameUtilTool.getPlatformInfo(3);
		assertEquals(0, unknown.bannerType);
		assertEquals("", unknown.bannerApiAdapter);
		assertEquals(0, unknown.interstitialFlag);
	}

	@Test
	public void digestsGiveTheMd5OfTheTextAndPassTheAllZeroIdThrough() {
		String md5 = "900150983cd24fb0d6963f7d28e17f72";
		assertEquals(md5, SupergameUtilTool.getMd5("abc"));
		assertEquals(md5, SupergameUtilTool.convertToHex("abc"));
		assertEquals(md5, SupergameUtilTool.encrypt("abc"));
		assertEquals("", SupergameUtilTool.convertToHex(""));
		// An input of fifteen zeros is expected back as thirty-two zeros rather than as its
		// digest.
		assertEquals("00000000000000000000000000000000", SupergameUtilTool.convertToHex("000000000000000"));
	}

	@Test
	public void aDownloadLinkStartsUpdateServiceWhichFetchesTheFileAndOpensItForInstalling() throws Exception {
		String link = "http://api.mediation.example/game.apk";
		// An empty link only shows a toast naming the title and starts no service.
		SupergameUtilTool.startDownload("", "Game", app, null, null, null, null);
		assertEquals("\"Game\"下载地址存在异常", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedService());
		SupergameUtilTool.downloadAPK(0, null, link, "Game", app);
		Intent plain = shadowOf(app).getNextStartedService();
		assertEquals("Game", plain.getStringExtra("mogo_title"));
		assertEquals(link, plain.getStringExtra("mogo_link"));
		// Without a tracking URL the intent has no durl extra.
		assertFalse(plain.hasExtra("durl"));
		SupergameUtilTool.startDownload(link, "Game", app, null, null, null,
				"http://api.mediation.example/done.mh?d=1");
		Intent tracked = shadowOf(app).getNextStartedService();
		// The server is started after the intent is built, because the service only fetches once
		// it runs.
		AdServer server = AdServer.start();
		try {
			server.answer("/game.apk", "APK");
			server.answer("/done.mh", "");
			UpdateService service = Robolectric.buildService(UpdateService.class, tracked).create()
					.startCommand(0, 1).get();
			Intent install = null;
			// Polls up to 200 times every 50 ms, about 10 seconds, for the install screen.
			for (int i = 0; i < 200 && install == null; i++, Thread.sleep(50))
				install = shadowOf(service).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			// The installed file holds exactly what the server served, and the tracking URL's
			// query was sent once.
			assertEquals("APK", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath())));
			assertEquals(Collections.singletonList("d=1"), server.requests("/done.mh"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void assetsRtsAnswersApkArchivesAndZoomControls() throws Exception {
		assertNotNull(SupergameUtilTool.openAsset(app, "YOUR_SUPERGAME_APP_ID.config"));
		assertNull(SupergameUtilTool.openAsset(app, "missing.config"));
		assertTrue(SupergameUtilTool.isRtsResponse("{\"rts\":1}"));
		assertFalse(SupergameUtilTool.isRtsResponse("{\"ad\":1}"));
		assertFalse(SupergameUtilTool.isRtsResponse("rts"));
		// The resource archive built for the tests carries the app's own package name. A missing
		// path gives null.
		assertEquals(app.getPackageName(), SupergameUtilTool.getApkPackageName(app, "target/android/resources.ap_"));
		assertNull(SupergameUtilTool.getApkPackageName(app, "missing.apk"));
		WebView webView = new WebView(app);
		webView.getSettings().setDisplayZoomControls(true);
		SupergameUtilTool.disableZoomControls(webView.getSettings(), webView);
		assertFalse(webView.getSettings().getDisplayZoomControls());
	}
}
