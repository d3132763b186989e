/*
 * Tests how the app moves between screens. Start leads through spaceActivity to HomeActivity, and
 * spaceActivity picks a screen for each step. Animal buttons open cards, and the back key and home
 * button lead back. Choosing a scene opens it, the end screen shows the cards collected, call
 * screens show their text, narration and buttons, and step buttons appear after 5 s. Most checks
 * read the intent a screen started. follow and leave from AppTestBase move the stack when a test
 * goes on.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.draratro.behavior.growinguphdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class NavigationTest extends AppTestBase {

	/**
	 * Takes the next started intent off Robolectric's queue, so a second call sees the one after
	 * it. The greedy regex strips up to the last dot, for example "com.x.HomeActivity" becomes
	 * "HomeActivity".
	 */
	private static String next(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? null : i.getComponent().getClassName().replaceAll(".*\\.", "");
	}

	/**
	 * Lists the screens top first, because ArrayDeque.push adds at the head and the stream starts
	 * there.
	 */
	private List<String> screens() {
		return stack.stream().map(c -> c.get().getClass().getSimpleName()).collect(Collectors.toList());
	}

	/** A finger on the screen: a disabled button ignores it. */
	private void tap(View v) {
		// Dispatches a real down and up at (1, 1) so that the enabled state counts.
		// View.performClick would run the listener even on a disabled view.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
		idle(100);
	}

	@Test
	public void startOpensSpaceThenHome() throws Exception {
		startApp();
		assertEquals(Arrays.asList("HomeActivity", "spaceActivity", "ShouyeActivity"), screens());
	}

	@Test
	public void spaceRoutesEachStepToItsScreen() throws Exception {
		startApp();
		// Index 0 of the array is the top screen, HomeActivity, so index 1 is the spaceActivity
		// under it.
		ActivityController<?> space = (ActivityController<?>) stack.toArray()[1];
		String[] screens = { "HomeActivity", "WashCallActivity", "SleepCallActivity",
				"GetupCallActivity", "DressCallActivity", "FoldCallActivity", "BrushCallActivity",
				"EatCallActivity", "PiddleCallActivity", "TidyCallActivity", "WcCallActivity",
				"WashhandsCallActivity", "WalkCallActivity", "EndActivity" };
		// Steps -1 and 14 fall outside the table's 0..13, and for them spaceActivity is expected
		// to start nothing.
		for (int step = -1; step <= 14; step++) {
			VoicePlayer.getInstance().setCurrentStep(step);
			// Brings spaceActivity back to the front each round, which is when it is expected to
			// start the screen for the current step.
			space.restart().start().resume();
			assertEquals("step " + step, step < 0 || step > 13 ? null : screens[step], next(space.get()));
			// Stopped again so that the next round's restart follows a stop.
			space.pause().stop();
		}
	}

	@Test
	public void animalButtonOpensItsCardGreyOneNothing() throws Exception {
		// Tiger won (1) and lion lost (-1) give different card images. The parrot is left unset,
		// and tapping it starts nothing.
		AnimalProgress.getInstance().setTigerState(1);
		AnimalProgress.getInstance().setLionState(-1);
		Activity home = startApp();
		tap(home.findViewById(R.id.tigerbutton));
		assertEquals(R.drawable.tigers, image(follow().findViewById(R.id.cardview)));
		leave();
		tap(home.findViewById(R.id.lionbutton));
		assertEquals(R.drawable.lionl, image(follow().findViewById(R.id.cardview)));
		leave();
		tap(home.findViewById(R.id.parrotbutton));
		assertNull(next(home));
	}

	@Test
	public void homeButtonAndBackKey() throws Exception {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		Activity home = startApp();
		assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("ShouyeActivity", next(home));
		// openStep launches a new ShouyeActivity on top of the stack already there, then walks to
		// step 2's screen.
		Activity sleep = openStep(2);
		sleep.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("HomeActivity", next(sleep));
		sleep.findViewById(R.id.homebutton).performClick();
		assertEquals("ShouyeActivity", next(sleep));
	}

	@Test
	public void choosingASceneOpensItsCallScreen() throws Exception {
		openStep(2);
		assertEquals(2, VoicePlayer.getInstance().getCurrentStep());
		// spaceActivity appears twice: once on the way from start to home, and again as the chosen
		// scene passes through it.
		assertEquals(Arrays.asList("SleepCallActivity", "spaceActivity", "HomeActivity",
				"spaceActivity", "ShouyeActivity"), screens());
	}

	@Test
	public void stepThirteenShowsTheCardsCollected() throws Exception {
		// Zebra won, camel lost, tiger unset. Step 13 makes spaceActivity go straight to
		// EndActivity.
		AnimalProgress.getInstance().setZebraState(1);
		AnimalProgress.getInstance().setCamelState(-1);
		VoicePlayer.getInstance().setCurrentStep(13);
		launch(ShouyeActivity.class).findViewById(R.id.startbutton).performClick();
		follow();
		Activity end = follow();
		assertTrue(end instanceof EndActivity);
		assertEquals(end.getString(R.string.endtext),
				((TextView) end.findViewById(R.id.readtext)).getText().toString());
		// Each row is a button id, its expected image, and 1 if it should be enabled. The unset
		// tiger shows tigerg and stays disabled.
		int[][] buttons = { { R.id.zebrabutton, R.drawable.zebras, 1 },
				{ R.id.camelbutton, R.drawable.camell, 1 }, { R.id.tigerbutton, R.drawable.tigerg, 0 } };
		for (int[] b : buttons) {
			View button = end.findViewById(b[0]);
			assertEquals(b[1], image(button));
			assertEquals(b[2] == 1, button.isEnabled());
		}
	}

	@Test
	public void eachCallScreenShowsTextNarrationAndButtons() throws Exception {
		List<MediaPlayer> players = new ArrayList<>();
		// Replaces the base's create listener, so this test reads players rather than clips.
		ShadowMediaPlayer.setCreateListener((p, s) -> players.add(p));
		// Each row is a step, its text and its narration clip. Steps 1, 6 and 10 to 12 are left
		// out.
		int[][] calls = { { 2, R.string.sleepcall, R.raw.sleepcall }, { 3, R.string.getupcall, R.raw.getupcall },
				{ 4, R.string.dresscall, R.raw.dresscall }, { 5, R.string.foldcall, R.raw.foldcall },
				{ 7, R.string.eatcall, R.raw.eatcall }, { 8, R.string.piddlecall, R.raw.piddlecall },
				{ 9, R.string.tidycall, R.raw.tidycall } };
		Activity call = openStep(2);
		for (int[] c : calls) {
			// The step is set before leaving, so the spaceActivity that comes back routes to that
			// step's screen. The old call screen must have finished by then.
			if (c[0] != 2) {
				VoicePlayer.getInstance().setCurrentStep(c[0]);
				leave();
				assertTrue(call.isFinishing());
				call = follow();
			}
			assertTrue(call instanceof SceneActivity);
			assertEquals(call.getString(c[1]),
					((TextView) call.findViewById(R.id.readtext)).getText().toString());
			assertNotEquals(0, call.getWindow().getAttributes().flags
					& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			assertTrue(players.stream().anyMatch(p -> shadowOf(p).getSourceResId() == c[2]
					&& shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED));
			// The activity itself is the choose button's click listener.
			assertSame(call, shadowOf((View) call.findViewById(R.id.choosebutton)).getOnClickListener());
		}
	}

	@Test
	public void plainScenesStepForwardAndBackAfter5Seconds() throws Exception {
		Activity sleep = openStep(2);
		assertEquals(View.GONE, sleep.findViewById(R.id.backbutton).getVisibility());
		assertEquals(View.GONE, sleep.findViewById(R.id.goforwardbutton).getVisibility());
		// 5100 ms is just past the 5 s after which goforwardbutton shows. backbutton stays hidden
		// on this screen.
		idle(5100);
		assertEquals(View.GONE, sleep.findViewById(R.id.backbutton).getVisibility());
		sleep.findViewById(R.id.goforwardbutton).performClick();
		// Leaving the finished sleep screen brings spaceActivity back, and it opens step 3's
		// GetupCallActivity.
		leave();
		Activity getup = follow();
		assertTrue(getup instanceof GetupCallActivity);
		getup.findViewById(R.id.gobackbutton).performClick();
		leave();
		assertTrue(follow() instanceof SleepCallActivity);
	}
}
