/*
 * Launches the front page and watches the banner that its ad layout requests and shows, checking
 * the layout, the request query and what a tap on the banner does for each link type. Each test
 * starts with an empty RAM config map and an empty page list. The server answers the config path
 * with one ration of type 66 named API, and that name comes back as "receive API" and "click API"
 * in heard. launch() attaches a listener that appends to heard before the activity starts. The ad
 * requests run off the main thread, so await() alternates short sleeps with idling the main looper
 * until a condition holds. banner() serves an ad with a given link type, waits for its page to
 * load and then finishes it, because the shadow never finishes pages by itself.
 */
package com.pelnelor.supergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.draratro.behavior.growingup.ShouyeActivity;
import com.pelnelor.supergame.adp.SupergameCustomEventPlatformEnum;
import com.pelnelor.supergame.av.SupergameLayout;
import com.pelnelor.supergame.av.SupergameWebView;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;
import com.pelnelor.supergame.controller.listener.SupergameListener;
import com.pelnelor.supergame.controller.service.UpdateService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The banner of ShowHDK.Show on the front page, with the ad server stand-in up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi", shadows = BannerTest.Pages.class)
public class BannerTest {

	/** The host's part: records the web views that load a page (the page finishes when told). */
	@Implements(WebView.class)
	public static class Pages extends ShadowWebView {
		/**
		 * Static because each WebView gets its own shadow instance. It is cleared before each test
		 * and can hold pages from several launches within one test.
		 */
		static final List<WebView> loaded = new ArrayList<>();
		@RealObject WebView webView;

		@Implementation
		protected void loadDataWithBaseURL(String b, String d, String m, String e, String h) {
			// The super call keeps ShadowWebView's own record of the loaded data, which
			// getLastLoadDataWithBaseURL reads later.
			super.loadDataWithBaseURL(b, d, m, e, h);
			loaded.add(webView);
		}
	}

	AdServer server;
	final List<String> heard = new ArrayList<>();
	Activity activity;

	@Before
	public void startServer() throws Exception {
		// The RAM config map is static, so clearing it makes each test take its config from the
		// server answer below instead of one cached by an earlier test.
		SupergameConfigCenter.ramConfigMap.clear();
		Pages.loaded.clear();
		server = AdServer.start();
		server.answer("/Config.mh", "{\"extra\":{\"timestamp\":\"1\"},\"rations\":[{\"name\":\"API\",\"type\":66,\"key\":\"k\"}]}");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The front page, with this test's listener on its banner layout. */
	SupergameLayout launch() {
		ActivityController<ShouyeActivity> controller = Robolectric.buildActivity(ShouyeActivity.class).create();
		activity = controller.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The ad container is the last view added to the content view, and the SupergameLayout is
		// its first child.
		SupergameLayout layout = (SupergameLayout) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
		layout.setSupergameListener(new SupergameListener() {
			public void onRequestAd(String adType) {}
			public boolean onCloseAd() { return false; }
			public void onFailedReceiveAd() { heard.add("failed"); }
			public void onCloseMogoDialog() {}
			public void onClickAd(String adType) { heard.add("click " + adType); }
			public void onReceiveAd(ViewGroup adView, String adType) { heard.add("receive " + adType); }
			public void onRealClickAd() {}
			public Class getCustomEvemtPlatformAdapterClass(SupergameCustomEventPlatformEnum platform) { return null; }
		});
		// The listener is attached after create() but before start(), resume() and visible(), so
		// the events that follow those steps reach heard.
		controller.start().resume().visible();
		return layout;
	}

	/** Runs the main looper until done holds (the ad code's requests run on their own threads). */
	static void await(BooleanSupplier done) throws Exception {
		// At most 500 rounds of 10 ms, about 5 seconds. The final assertion fails if the condition
		// still does not hold.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** The banner page of the front page last launched, or null. */
	WebView page() {
		// Matching on the context picks the page of the latest launch, because earlier launches in
		// the same test leave their pages in the list.
		return Pages.loaded.stream().filter(page -> page.getContext() == activity).findFirst().orElse(null);
	}

	/** The banner of an ad, once its page has finished. */
	WebView banner(String linkType, String link) throws Exception {
		// link_type decides what a tap does. apk is the market link that type 7 opens, and
		// link_url is the target for the other types.
		server.answer("/ad.mh", "{\"sid\":\"s1\",\"ad_text\":\"Play\",\"link_url\":\"" + link + "\",\"apk\":\"market://details?id=game\",\"link_type\":" + linkType + "}");
		launch();
		await(() -> page() != null);
		WebView banner = page();
		shadowOf(banner).getWebViewClient().onPageFinished(banner, null);
		return banner;
	}

	@Test
	public void bannerShowsAtTheBottomOnceItsPageHasFinished() throws Exception {
		server.answer("/ad.mh", "{\"sid\":\"s1\",\"ad_text\":\"Play\",\"link_url\":\"http://ad.example/\",\"link_type\":1}");
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		SupergameLayout layout = launch();
		await(() -> page() != null);
		WebView banner = page();
		// The page has loaded, but the layout stays empty until the page reports that it has
		// finished.
		assertEquals(0, layout.getChildCount());
		assertTrue(shadowOf(banner).getLastLoadDataWithBaseURL().data.contains("Play"));

		shadowOf(banner).getWebViewClient().onPageFinished(banner, null);
		assertEquals(banner, layout.getChildAt(0));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(List.of("receive API"), heard);

		// The ad request is expected not to have arrived over plain HTTP.
		assertFalse(server.askedOverHttp("/ad.mh"));
		// Wrapping the query in "&" makes each expected pair match only as a whole pair. For
		// example, "width=320" cannot match inside "width=3200".
		String query = "&" + server.requests("/ad.mh").get(0) + "&";
		// The banner is 320 by 50. The screen of 1280 by 800 follows from the mdpi qualifier,
		// where one dp is one pixel. The android id is the value put into settings above.
		for (String value : new String[] { "appid=YOUR_SUPERGAME_APP_ID", "width=320", "height=50",
				"screen_w=1280", "screen_h=800", "manu=" + Uri.encode(Build.MANUFACTURER),
				"os=" + Uri.encode(Build.VERSION.RELEASE), "la=en", "pkg=" + activity.getPackageName(),
				"ua=" + Uri.encode(new WebView(activity).getSettings().getUserAgentString()),
				"androidid=a1b2" }) {
			assertTrue(value, query.contains("&" + value + "&"));
		}
	}

	@Test
	public void emptyOrBadAnswerOrNoServerEndsInFailureWithoutBanner() throws Exception {
		// Three failures are tried in turn: an empty body, malformed JSON, and a stopped server,
		// with null marking the last. Each one must end in "failed" with no banner and no page
		// loaded.
		for (String answer : new String[] { "", "{not json", null }) {
			if (answer == null) {
				server.stop();
			} else {
				server.answer("/ad.mh", answer);
			}
			heard.clear();
			SupergameLayout layout = launch();
			await(() -> heard.contains("failed"));
			assertEquals(0, layout.getChildCount());
			assertNull(page());
		}
		// A new server is started so that the @After step has one to stop.
		server = AdServer.start();
	}

	@Test
	public void innerBrowserCountsTheClickOnceLoadedAndSendsItOnce() throws Exception {
		WebView banner = banner("1", "http://ad.example/page");
		// Link type 1 opens the URL in the library's own SupergameWebView activity rather than in
		// an outside browser.
		shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, "http://ad.example/page");
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SupergameWebView.class.getName(), intent.getComponent().getClassName());
		Activity browser = Robolectric.buildActivity(SupergameWebView.class, intent).setup().get();
		WebView page = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://ad.example/page", shadowOf(page).getLastLoadedUrl());
		// Opening the inner browser alone does not report a click.
		assertEquals(List.of("receive API"), heard);

		shadowOf(page).getWebViewClient().onPageFinished(page, null);
		// Finishing the page twice must still give one event request and one click.
		shadowOf(page).getWebViewClient().onPageFinished(page, null);
		await(() -> server.requests("/Event.mh").size() == 1);
		// The pause gives a second event request time to arrive, so the size check below would
		// catch it.
		Thread.sleep(200);
		assertEquals(List.of("receive API", "click API"), heard);
		assertEquals(1, server.requests("/Event.mh").size());
		assertTrue(server.requests("/Event.mh").get(0).startsWith("type=2&appid=YOUR_SUPERGAME_APP_ID&"));
	}

	@Test
	public void tapActsByLinkType() throws Exception {
		WebView banner = banner("2", "http://api.mediation.example/game.apk");
		// The tapped URL is empty here. The download link comes from the ad's link_url.
		shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, "");
		// Type 2 first shows a confirmation dialog, and no download starts until its positive
		// button is pressed.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
		assertEquals("http://api.mediation.example/game.apk", download.getStringExtra("mogo_link"));

		// Each row holds the link type, the link, the expected action and the expected data. Type
		// 6 sends with no data, and type 7 opens the ad's apk link instead of link_url.
		String[][] cases = { { "3", "http://ad.example/", Intent.ACTION_VIEW, "http://ad.example/" },
				{ "4", "10086", Intent.ACTION_DIAL, "tel:10086" },
				{ "5", "10086", Intent.ACTION_SENDTO, "smsto:10086" },
				{ "6", "me@ad.example", Intent.ACTION_SEND, null },
				{ "7", "http://ad.example/", Intent.ACTION_VIEW, "market://details?id=game" } };
		for (String[] c : cases) {
			banner = banner(c[0], c[1]);
			shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, c[1]);
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertNotNull(c[0], intent);
			assertEquals(c[0], c[2], intent.getAction());
			assertEquals(c[0], c[3], intent.getDataString());
		}
		// One click for the type 2 download plus one for each of the five rows.
		assertEquals(6, heard.stream().filter(h -> h.equals("click API")).count());
	}
}
