/*
 * Drives the growing-up screens for the toilet, hand-washing and tooth-brushing steps through
 * AppTestBase. The tests click and touch views and assert which sound clips were counted, which
 * backgrounds and animations are shown, and which screen opens next. answer() walks the question
 * mark to the yes or no screen. press() follows a step button through the in-between screen.
 * Saying yes sets that step's animal state to 1, and saying no sets it to -1. The same
 * AnimalProgress singleton is read across screens, so a later answer in one test overwrites an
 * earlier one.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.draratro.behavior.growinguphdk.R;

import org.junit.Test;

public class WcWashhandsBrushTest extends AppTestBase {

	/** Question mark: "choose", then the choice screen; the answer's clip, then its screen. */
	private Activity answer(Activity call, int button) throws Exception {
		// Clearing the clip record first lets the next assertion count the "choose" clip from this
		// question only, not from anything played while the step opened.
		clips.clear();
		call.findViewById(R.id.wenhaobutton).performClick();
		assertEquals(1, played(R.raw.choose));
		// The pauses come before each follow(), so the screen picked up is the one opened after
		// the clip, not the screen still showing.
		idle(600);
		follow().findViewById(button).performClick();
		idle(600);
		return follow();
	}

	/** A step button, then spaceActivity opens the step's screen. */
	private Activity press(Activity screen, int button) throws Exception {
		screen.findViewById(button).performClick();
		leave();
		return follow();
	}

	private static void touch(View view, int action) {
		// The down time, event time and x, y coordinates are all 0, so only the action matters to
		// the touch listener under test.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	@Test
	public void wcToiletFlushesAndHandsWashWhilePressed() throws Exception {
		// Step 10 opens the toilet call screen. Step 11 and step 6 are used below for hand-washing
		// and brushing.
		WcCallActivity wc = (WcCallActivity) openStep(10);
		wc.wcView.performClick();
		assertEquals(1, played(R.raw.jh_chongmt));
		// The first flush frame is wcmts1 straight after the click, and wcmts2 is expected once
		// about 1.1 seconds have passed.
		assertEquals(R.drawable.wcmts1, shadowOf(wc.wcView.getBackground()).getCreatedFromResId());
		idle(1100);
		assertEquals(R.drawable.wcmts2, shadowOf(wc.wcView.getBackground()).getCreatedFromResId());

		// The running animation is kept so that, after ACTION_UP, the test can check that it was
		// replaced by a new drawable that is set as the background and is stopped.
		AnimationDrawable pressed = wc.wszAnimation;
		touch(wc.wszView, MotionEvent.ACTION_DOWN);
		assertEquals(1, played(R.raw.jh_wsz));
		assertTrue(pressed.isRunning());
		touch(wc.wszView, MotionEvent.ACTION_UP);
		assertNotSame(pressed, wc.wszAnimation);
		assertSame(wc.wszAnimation, wc.wszView.getBackground());
		assertFalse(wc.wszAnimation.isRunning());
	}

	@Test
	public void wcYesWinsZebraWithWaterAndShoutNoLosesIt() throws Exception {
		WcDoingActivity doing = (WcDoingActivity) answer(openStep(10), R.id.yesbutton);
		assertEquals(1, played(R.raw.wc0));
		// Answering yes on the toilet step sets the zebra state to 1. The no answer further down
		// sets it to -1.
		assertEquals(1, AnimalProgress.getInstance().getZebraState());
		// The faucet toggles: the first click shows the water and plays washwater, and the second
		// click hides it again with GONE, not INVISIBLE.
		doing.findViewById(R.id.faucetview).performClick();
		assertEquals(View.VISIBLE, doing.waterView.getVisibility());
		assertEquals(1, played(R.raw.washwater));
		doing.findViewById(R.id.faucetview).performClick();
		assertEquals(View.GONE, doing.waterView.getVisibility());
		doing.findViewById(R.id.shoutview).performClick();
		assertEquals(1, played(R.raw.jh_catshout));
		// One shout click is expected to play both the cat shout and the toilet song, once each.
		assertEquals(1, played(R.raw.jh_wcdoingsong));
		assertTrue(doing.shoutAnimation.isRunning());

		Activity call = press(doing, R.id.backbutton);
		assertTrue(call instanceof WcCallActivity);
		assertTrue(answer(call, R.id.nobutton) instanceof WcNotDoActivity);
		assertEquals(1, played(R.raw.wcno0));
		assertEquals(-1, AnimalProgress.getInstance().getZebraState());
	}

	@Test
	public void forwardAndGoBackMoveBetweenWcAndWashhands() throws Exception {
		Activity washhands = press(openStep(10), R.id.goforwardbutton);
		assertTrue(washhands instanceof WashhandsCallActivity);
		assertTrue(press(washhands, R.id.gobackbutton) instanceof WcCallActivity);
		// Going forward to hand-washing and back leaves the current step at 10, not 11.
		assertEquals(10, VoicePlayer.getInstance().getCurrentStep());
	}

	@Test
	public void washhandsYesWinsDolphinWithBubblesNoLosesItAndCries() throws Exception {
		WashhandsCallActivity call = (WashhandsCallActivity) openStep(11);
		call.findViewById(R.id.shoutview).performClick();
		assertEquals(1, played(R.raw.jh_catshout));
		assertTrue(call.shoutAnimation.isRunning());

		WashhandsDoingActivity doing = (WashhandsDoingActivity) answer(call, R.id.yesbutton);
		assertEquals(1, AnimalProgress.getInstance().getDolphinState());
		doing.findViewById(R.id.faucetview).performClick();
		assertEquals(View.VISIBLE, doing.waterView.getVisibility());
		assertTrue(doing.bubbleAnimation.isRunning());
		doing.findViewById(R.id.faucetview).performClick();
		assertEquals(View.GONE, doing.waterView.getVisibility());
		assertFalse(doing.bubbleAnimation.isRunning());

		WashhandsNotDoActivity notDo = (WashhandsNotDoActivity) answer(
				press(doing, R.id.backbutton), R.id.nobutton);
		assertEquals(-1, AnimalProgress.getInstance().getDolphinState());
		notDo.findViewById(R.id.shoutview).performClick();
		assertEquals(1, played(R.raw.jh_catbumanyi));
		assertTrue(notDo.shoutAnimation.isRunning());
		// The cry view toggles its animation. jh_cry is counted once after a start and a stop, and
		// a second time after the next start.
		View cry = notDo.findViewById(R.id.cryview);
		cry.performClick();
		assertTrue(notDo.cryAnimation.isRunning());
		cry.performClick();
		assertFalse(notDo.cryAnimation.isRunning());
		assertEquals(1, played(R.raw.jh_cry));
		cry.performClick();
		assertTrue(notDo.cryAnimation.isRunning());
		assertEquals(2, played(R.raw.jh_cry));
	}

	@Test
	public void brushYesWinsPandaNoLosesIt() throws Exception {
		Activity doing = answer(openStep(6), R.id.yesbutton);
		assertTrue(doing instanceof BrushDoingActivity);
		assertEquals(1, AnimalProgress.getInstance().getPandaState());
		// The back button leads to the call screen again, so the same question can be answered no
		// and the panda state changes from 1 to -1.
		assertTrue(answer(press(doing, R.id.backbutton), R.id.nobutton) instanceof BrushNotDoActivity);
		assertEquals(-1, AnimalProgress.getInstance().getPandaState());
	}
}
