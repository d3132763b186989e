/*
 * Tests ShowHDK.ShowPOP's call counter and the interstitial core when its only ration is a custom
 * network. The server's config holds one ration of type 27 named Mine, and that ration's key
 * carries APPID-1 and APPID-2 as JSON. The platform is asked for as CUSTOM_27 through the
 * listener, and the listener returns whatever class the custom field holds. request() builds an
 * interstitial with a listener that records each event in heard and shows the ad once it is ready
 * and the interstitial has started. MyNetworkAdapter takes the place of an app's own network
 * adapter: it records the calls it gets and sends the notifications that a network's SDK would.
 */
package com.pelnelor.supergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.view.View;

import com.draratro.behavior.growingup.ShouyeActivity;
import com.pelnelor.supergame.adp.SupergameCustomEventPlatformEnum;
import com.pelnelor.supergame.adp.SupergameInterstitialCustomEventPlatformAdapter;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.itl.SupergameConfigInterface;
import com.pelnelor.supergame.itl.SupergameInterstitial;
import com.pelnelor.supergame.itl.SupergameInterstitialListener;
import com.pelnelor.supergame.model.obj.Ration;
import com.selbedex.ShowHDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ShowHDK.ShowPOP and the interstitial core, with the ad server stand-in up. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

	/** An app's own adapter for its custom network, as a library's caller writes one. */
	public static class MyNetworkAdapter extends SupergameInterstitialCustomEventPlatformAdapter {
		/**
		 * Static so that the test can reach the instance the library builds. It is reset before
		 * each test.
		 */
		static MyNetworkAdapter built;
		boolean requested, shown;

		public MyNetworkAdapter(SupergameConfigInterface configInterface, Ration ration) {
			super(configInterface, ration);
			built = this;
		}

		public void startRequestInterstitialAd() { requested = true; }
		public void startShowInterstitialAd() { shown = true; }
		public void onFinishClearCache() {}

		// What the network's SDK reports
		void loaded() { notifyAdsmogoAdRequestAdSuccess(); notifyAdsmogoAdReadyed(); }
		void clicked() { notifyAdsmogoAdClicked(); }
		void closed() { notifyAdsmogoAdCloseed(); }
		void failed() { notifyAdsmogoAdRequestAdFail(); }
	}

	AdServer server;
	Activity activity;
	final List<String> heard = new ArrayList<>();
	Class<?> custom;
	SupergameInterstitial interstitial;

	@Before
	public void startServer() throws Exception {
		SupergameConfigCenter.ramConfigMap.clear();
		MyNetworkAdapter.built = null;
		server = AdServer.start();
		// The key is JSON inside a JSON string, hence the doubled escapes. It yields "a1" and "a2"
		// for the adapter's APPID getters.
		server.answer("/Config.mh", "{\"extra\":{\"timestamp\":\"1\"},\"rations\":[{\"name\":\"Mine\",\"type\":27,\"key\":\"{\\\"APPID-1\\\":\\\"a1\\\",\\\"APPID-2\\\":\\\"a2\\\"}\"}]}");
		// Setting up the front page already counts as one ShowPOP call, as the first assertion of
		// the counter test relies on.
		activity = Robolectric.buildActivity(ShouyeActivity.class).setup().get();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** An interstitial as ShowPOP makes one, with this test's listener. */
	SupergameInterstitial request() {
		interstitial = new SupergameInterstitial(activity, "YOUR_SUPERGAME_APP_ID", false);
		interstitial.setSupergameInterstitialListener(new SupergameInterstitialListener() {
			public void onInterstitialStartReady(String adType) {}
			public void onInterstitialRealClickAd(String adType) {}
			public void onInterstitialReadyed(String adType) {
				heard.add("ready " + adType);
				// Showing only once the interstitial has started. After a failure the flag stays
				// false and nothing is shown.
				if (interstitial.getInterstitialAdStart()) {
					interstitial.showInterstitialAD();
				}
			}
			public boolean onInterstitialClickCloseButtonAd() { return false; }
			public void onInterstitialClickAd(String adType) { heard.add("click " + adType); }
			public void onInterstitialCloseAd(boolean closed) { heard.add("closed"); }
			public int onInterstitialSucceed(String adType) { heard.add("success " + adType); return 0; }
			public View onInterstitialGetView() { return null; }
			public int onInterstitialFailed() { heard.add("failed"); return 0; }
			public Class getCustomEvemtPlatformAdapterClass(SupergameCustomEventPlatformEnum platform) {
				heard.add("asked " + platform);
				return custom;
			}
		});
		return interstitial;
	}

	boolean fullScreenRequested() {
		// A full-screen request shows up as a config request whose query has type=6.
		return server.requests("/Config.mh").stream().anyMatch(query -> query.contains("type=6"));
	}

	@Test
	public void showPopRequestsFromTheThirdCallOn() throws Exception {
		// The front page's own start was the first call.
		assertEquals(1, activity.getSharedPreferences("popmynumber", 0).getInt("popusednumber", 0));
		ShowHDK.ShowPOP(activity);
		assertEquals(2, activity.getSharedPreferences("popmynumber", 0).getInt("popusednumber", 0));
		// The pause gives a request time to appear, so the false result means the second call
		// really sent none.
		Thread.sleep(300);
		assertFalse(fullScreenRequested());
		ShowHDK.ShowPOP(activity);
		BannerTest.await(this::fullScreenRequested);
	}

	@Test
	public void noAdapterClassEndsInFailureAndNothingShows() throws Exception {
		request();
		BannerTest.await(() -> heard.contains("failed"));
		// With a null class the only events are the platform question and a failure.
		assertEquals(List.of("asked CUSTOM_27", "failed"), heard);
		assertFalse(interstitial.getInterstitialAdStart());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void appsOwnAdapterIsBuiltAndItsNotificationsReachTheListener() throws Exception {
		custom = MyNetworkAdapter.class;
		request();
		// Waits until the library has both built the adapter and asked it for an ad.
		BannerTest.await(() -> MyNetworkAdapter.built != null && MyNetworkAdapter.built.requested);
		MyNetworkAdapter adapter = MyNetworkAdapter.built;
		assertEquals("Mine", adapter.getRation().name);
		assertEquals("a1", adapter.getAPPID_1());
		assertEquals("a2", adapter.getAPPID_2());

		adapter.loaded();
		assertEquals(List.of("asked CUSTOM_27", "success Mine"), heard);
		// The ready event reaches the listener, which shows the ad, so the adapter's show flag
		// becomes set.
		BannerTest.await(() -> adapter.shown);
		adapter.clicked();
		adapter.closed();
		BannerTest.await(() -> heard.contains("closed"));
		assertEquals(List.of("asked CUSTOM_27", "success Mine", "ready Mine", "click Mine", "closed"), heard);

		heard.clear();
		request();
		// A second request builds a new adapter. Its failure reaches the listener as "failed".
		BannerTest.await(() -> MyNetworkAdapter.built != adapter);
		MyNetworkAdapter.built.failed();
		assertEquals(List.of("asked CUSTOM_27", "failed"), heard);
	}
}
