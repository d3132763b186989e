/*
 * Launches the front page while an AdServer answers the config and ad requests, waits until the
 * banner's web view appears, prints the view tree, and checks the start button and where the
 * banner sits. DeviceWebView shadows WebView so that each loadDataWithBaseURL is followed by an
 * onPageFinished, which the banner may be waiting for. find searches the tree depth first, and
 * print writes one indented line per view.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.draratro.behavior.growinguphdk.R;
import com.pelnelor.supergame.controller.adsmogoconfigsource.SupergameConfigCenter;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start: the front page as the launcher opens it, with the ad server stand-in up, printed as
 * the screen shows it (README: mvn -B -q test -Dtest=AppStartTest).
 */
@Config(shadows = AppStartTest.DeviceWebView.class)
public class AppStartTest extends AppTestBase {

	/** The device's part: a page that a web view loads finishes loading. */
	@Implements(WebView.class)
	public static class DeviceWebView extends ShadowWebView {
		/**
		 * The real WebView behind this shadow, handed to the client's onPageFinished as the view
		 * whose page finished.
		 */
		@RealObject
		WebView webView;

		@Implementation
		protected void loadDataWithBaseURL(String base, String data, String mime, String encoding,
				String history) {
			super.loadDataWithBaseURL(base, data, mime, encoding, history);
			// Posted rather than called at once, so onPageFinished runs only when the test idles
			// the main looper, after the load call has returned. The history argument is passed as
			// the page's URL.
			new Handler(Looper.getMainLooper())
					.post(() -> getWebViewClient().onPageFinished(webView, history));
		}
	}

	@Test
	public void frontPageShowsStartAndBanner() throws Exception {
		// Starts with the static in-memory config map of SupergameConfigCenter empty.
		SupergameConfigCenter.ramConfigMap.clear();
		AdServer server = AdServer.start();
		try {
			// One network of type 66 with an empty JSON key, and the timestamp "1" in extra.
			server.answer("/Config.mh", "{\"extra\":{\"timestamp\":\"1\"},"
					+ "\"rations\":[{\"name\":\"API\",\"type\":66,\"key\":\"{}\"}]}");
			// The ad the front page asks for. Its text should appear, without tags, in the banner
			// page that print shows.
			server.answer("/ad.mh", "{\"sid\":\"start\",\"ad_text\":\"Animal puzzles for kids\","
					+ "\"link_url\":\"http://ad.example/puzzles\",\"link_type\":1}");
			Activity front = launch(ShouyeActivity.class);
			View decor = front.getWindow().getDecorView();
			// Polls for up to 500 rounds. Each round sleeps 10 ms of real time, so work on other
			// threads can go on, and then idles 16 ms of looper time. This gives about 5 s before
			// find below would return null.
			for (int i = 0; i < 500 && find(decor, WebView.class) == null; i++) {
				Thread.sleep(10);
				idle(16);
			}
			// Lets the posted onPageFinished and the layout after it run.
			idle(100);
			print(decor, "");
			assertEquals(View.VISIBLE, front.findViewById(R.id.startbutton).getVisibility());
			// The banner is the web view's parent. A bottom equal to the decor's height means it
			// ends at the screen's lower edge.
			View banner = (View) find(decor, WebView.class).getParent();
			assertEquals(decor.getHeight(), banner.getBottom());
		} finally {
			server.stop();
		}
	}

	/**
	 * Returns the view itself if it has the type, otherwise the first match among the children in
	 * child order, or null if there is none.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view))
			return type.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null)
				return found;
		}
		return null;
	}

	/** One line a view: its class, id, text or page, and where it stands on the screen. */
	private static void print(View view, String indent) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		String line = indent + view.getClass().getSimpleName();
		// Only views with an id above 0 get a name, so NO_ID (-1) is never looked up as a
		// resource.
		if (view.getId() > 0)
			line += " id/" + view.getResources().getResourceEntryName(view.getId());
		if (view instanceof TextView)
			line += " \"" + ((TextView) view).getText() + "\"";
		String where = "[" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight()
				+ (view.getVisibility() == View.VISIBLE ? "]" : " hidden]");
		if (view instanceof WebView) // the host lays out no page: its text and its given size
			where = "\"" + shadowOf((WebView) view).getLastLoadDataWithBaseURL().data
					.replaceAll("<[^>]*>", " ").trim() + "\" " + view.getLayoutParams().width + "x"
					+ view.getLayoutParams().height + " at the bottom";
		System.out.println(line + "  " + where);
		// Each child goes on its own line, indented two more spaces than its parent.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
