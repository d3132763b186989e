/*
 * Checks where ShowHDK.Show gets the banner's configuration for appid, type "2" and country "us".
 * The first source is the static RAM map under KEY, then the copy stored in preferences, then the
 * server, and last the offline file in the assets. Whichever source is used is cached in RAM and
 * stored. A stored config is refreshed from the server by sending its timestamp. show() calls
 * ShowHDK.Show, finds the layout, and waits on the layout's scheduler and the main looper so that
 * the chain has finished before the assertions. Each test clears the RAM map to act like a new
 * process, while stored preferences carry over within a test.
 */
package com.pelnelor.supergame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.ViewGroup;

import adserver.AdServer;

import com.pelnelor.supergame.adp.SupergameConfigStore;
import com.pelnelor.supergame.av.SupergameLayout;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigData;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigDataList;
import com.selbedex.ShowHDK;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner's configuration chain, RAM -> stored -> server -> offline file, as ShowHDK runs it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigChainTest {

	/**
	 * KEY joins the appid, the type "2" and the country "us", the same values that stored() passes
	 * to loadConfigData.
	 */
	static final String APPID = "YOUR_SUPERGAME_APP_ID", KEY = APPID + "2us";

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** An activity whose assets hold only the offline file that swapped() writes. */
	public static class Swapped extends Activity {
		/**
		 * Static because Robolectric creates the activity itself. It must be set before
		 * buildActivity.
		 */
		static AssetManager assets;

		@Override
		public AssetManager getAssets() {
			return assets;
		}
	}

	@Before
	public void newProcess() {
		// ramConfigMap is static and outlives each test, so clearing it is what makes a test start
		// like a new process.
		SupergameConfigCenter.ramConfigMap.clear();
	}

	static String config(String timestamp) {
		return "{\"extra\":{\"timestamp\":\"" + timestamp + "\"},\"rations\":[{\"name\":\"Server\",\"type\":66,\"key\":\"{}\"}]}";
	}

	private SupergameLayout show(Activity screen) throws Exception {
		ShowHDK.Show(screen);
		ViewGroup content = screen.findViewById(android.R.id.content);
		SupergameLayout layout = (SupergameLayout) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
		drain(layout);
		return layout;
	}

	/** Waits for what the layout's scheduler holds now, then runs what it posted. */
	private void drain(SupergameLayout layout) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		// The latch task is queued behind whatever is already scheduled. The 30-second wait fails
		// the test rather than hanging, and idling the main looper then runs the work that was
		// posted back.
		layout.getScheduler().schedule(done::countDown, 0, TimeUnit.SECONDS);
		assertTrue(done.await(30, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static SupergameConfigData used(SupergameLayout layout) {
		return layout.getSupergameConfigCenter().adsMogoConfigDataList.getCurConfigData();
	}

	private String stored(Activity screen) {
		return SupergameConfigStore.loadConfigData(screen, APPID, "2", "us").getExtra().timestamp;
	}

	@Test
	public void firstRunUsesTheServersConfigAndCachesAndStoresIt() throws Exception {
		AdServer server = AdServer.start();
		try {
			server.answer("/Config.mh", config("7"));
			SupergameConfigData used = used(show(activity));
			// With nothing stored, the first request carries an empty timestamp.
			assertEquals(Collections.singletonList("appid=" + APPID + "&type=2&country=us&timestamp="),
					server.requests("/Config.mh"));
			assertEquals("7", used.getExtra().timestamp);
			assertSame(used, SupergameConfigCenter.ramConfigMap.get(KEY));
			assertEquals("7", stored(activity));
		} finally {
			server.stop();
		}
	}

	@Test
	public void withTheServerDownTheOfflineBannerSectionIsUsedCachedAndStored() throws Exception {
		// No server is started here, so the chain falls through to the offline file in the app's
		// assets, which gives timestamp "0" and a ration of type 66.
		SupergameConfigData used = used(show(activity));
		assertEquals("0", used.getExtra().timestamp);
		assertEquals(66, used.getRations().get(0).type);
		assertSame(used, SupergameConfigCenter.ramConfigMap.get(KEY));
		assertEquals("0", stored(activity));
	}

	@Test
	public void aLaterLayoutTakesTheRamEntryAndANewProcessTheStoredOneRefreshedFromTheServer() throws Exception {
		AdServer server = AdServer.start();
		try {
			server.answer("/Config.mh", config("7"));
			SupergameConfigData cached = SupergameConfigStore.parseConfigData(config("4"), "us");
			SupergameConfigCenter.ramConfigMap.put(KEY, cached);
			SupergameLayout later = show(activity);
			// A RAM entry is used as it is. The list holds just that entry and the server is not
			// asked.
			assertSame(cached, used(later));
			assertEquals(1, later.getSupergameConfigCenter().adsMogoConfigDataList.getConfigCount());
			assertTrue(server.requests("/Config.mh").isEmpty());

			SupergameConfigCenter.ramConfigMap.clear();
			// With the RAM map empty, the config with timestamp "5" saved here is what the new
			// layout finds first.
			SupergameConfigStore.saveConfigData(activity, APPID, "2", "us", config("5"));
			SupergameLayout layout = show(activity);
			assertEquals("5", used(layout).getExtra().timestamp);
			// A second drain lets the server refresh finish before the list and the caches are
			// checked.
			drain(layout);
			SupergameConfigDataList list = layout.getSupergameConfigCenter().adsMogoConfigDataList;
			assertEquals(2, list.getConfigCount());
			// The refresh sends the stored timestamp "5". The answer with "7" is added as a second
			// config, replaces the RAM entry and is stored.
			assertEquals(Collections.singletonList("appid=" + APPID + "&type=2&country=us&timestamp=5"),
					server.requests("/Config.mh"));
			assertEquals("7", SupergameConfigCenter.ramConfigMap.get(KEY).getExtra().timestamp);
			assertEquals("7", stored(activity));
		} finally {
			server.stop();
		}
	}

	@Test
	public void anOfflineSectionThatParsesToNothingIsStoredRawAndNotUsed() throws Exception {
		// Builds a one-file archive whose only asset is the offline config, holding an empty
		// banner_en section.
		File apk = File.createTempFile("offline", ".apk");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
		zip.putNextEntry(new ZipEntry("assets/" + APPID + ".config"));
		zip.write("{\"banner_en\":{}}".getBytes());
		zip.close();
		Swapped.assets = AssetManager.class.newInstance();
		// addAssetPath is reached by reflection to point the new AssetManager at the temporary
		// archive.
		AssetManager.class.getMethod("addAssetPath", String.class).invoke(Swapped.assets, apk.getPath());
		Activity swapped = Robolectric.buildActivity(Swapped.class).setup().get();
		SupergameLayout layout = show(swapped);
		// The empty section is still written to preferences as "{}", but it yields no config, so
		// nothing is cached in RAM and the layout's list stays empty.
		assertEquals("{}", swapped.getSharedPreferences("supergame_config", 0).getString(KEY, null));
		assertNull(SupergameConfigCenter.ramConfigMap.get(KEY));
		assertEquals(0, layout.getSupergameConfigCenter().adsMogoConfigDataList.getConfigCount());
	}
}
