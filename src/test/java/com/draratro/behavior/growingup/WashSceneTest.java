/*
 * Tests step 1, the wash scene. The call screen animates and its question mark leads to the
 * choice. On the choice screen the no button can be dragged, with a sizer view following it. Yes
 * leads to WashDoing, where taps toggle water and bubbles. No leads to WashNotDo with its slide.
 * The step buttons move the step. Yes and no write 1 or -1 to the tiger's state in AnimalProgress.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.draratro.behavior.growinguphdk.R;

import org.junit.Test;

public class WashSceneTest extends AppTestBase {

	/** From the start to the wash call screen, its question mark tapped, then the choice screen. */
	private WashChooseActivity choice() throws Exception {
		// Taps the question mark, then idles past the 500 ms choose clip so the choice screen has
		// been started.
		openStep(1).findViewById(R.id.wenhaobutton).performClick();
		idle(600);
		return (WashChooseActivity) follow();
	}

	@Test
	public void callScreenAnimatesThenChooseOpensTheChoice() throws Exception {
		WashCallActivity call = (WashCallActivity) openStep(1);
		View mark = call.findViewById(R.id.wenhaobutton);
		assertTrue(playing(R.raw.washcall));
		idle(1500);
		assertTrue(call.backgroundAnimation.isRunning());
		// the question tween ended after 1000 ms and runs again
		assertTrue(mark.getAnimation().hasStarted() && !mark.getAnimation().hasEnded());
		// Tapping the scene leaves the narration playing.
		call.findViewById(R.id.washcallview).performClick();
		assertTrue(playing(R.raw.washcall));

		mark.performClick();
		assertFalse(call.backgroundAnimation.isRunning());
		assertNull(mark.getAnimation());
		assertTrue(playing(R.raw.choose));
		// peekNextStartedActivity leaves the queue as it is, so the later follow still reads what
		// is started.
		assertNull(shadowOf(call).peekNextStartedActivity());
		idle(600);
		assertTrue(follow() instanceof WashChooseActivity);
	}

	private void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void noButtonDragsAndYesWashes() throws Exception {
		WashChooseActivity choose = choice();
		idle(100);
		View no = choose.findViewById(R.id.washnobutton);
		ViewGroup content = choose.findViewById(android.R.id.content);
		View sizer = content.getChildAt(content.getChildCount() - 1);
		// Down at x 10, 20 px below the button's top.
		touch(no, MotionEvent.ACTION_DOWN, 10, no.getTop() + 20);
		// the finger goes above raw y 200: the button stops there
		touch(no, MotionEvent.ACTION_MOVE, 400, 100);
		touch(no, MotionEvent.ACTION_MOVE, 400, 100);
		// The numbers match the button keeping the down point's offset: x 400 − 10 = 390, and the
		// stopped y 200 − 20 = 180.
		assertEquals(180, no.getTop());
		assertEquals(390, no.getLeft());
		FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) sizer.getLayoutParams();
		// the sizer sits 60 px from the button's centre
		assertEquals(60, Math.hypot(at.leftMargin - (no.getLeft() + no.getRight()) / 2,
				at.topMargin - (no.getTop() + no.getBottom()) / 2), 2);

		choose.findViewById(R.id.washyesbutton).performClick();
		assertTrue(playing(R.raw.wash0));
		idle(600);
		// wash0 has ended, WashDoing is open, and the tiger counts as won (1).
		WashDoing doing = (WashDoing) follow();
		assertEquals(1, AnimalProgress.getInstance().getTigerState());
		assertTrue(playing(R.raw.washdoing));
		View scene = doing.findViewById(R.id.washdoingview);
		// The first tap shows water, plays smellhaha, starts the bubbles and clears the haha
		// tween. 600 ms later washwater has followed. The second tap undoes it and restarts the
		// haha tween.
		scene.performClick();
		assertEquals(View.VISIBLE, doing.waterView.getVisibility());
		assertTrue(playing(R.raw.smellhaha));
		assertTrue(doing.bubbleAnimation.isRunning());
		assertNull(doing.hahaView.getAnimation());
		idle(600);
		assertTrue(playing(R.raw.washwater));
		scene.performClick();
		assertEquals(View.GONE, doing.waterView.getVisibility());
		assertFalse(playing(R.raw.washwater));
		assertFalse(doing.bubbleAnimation.isRunning());
		assertSame(doing.hahaAnimation, doing.hahaView.getAnimation());
	}

	@Test
	public void noLeavesTheFaceDirty() throws Exception {
		choice().findViewById(R.id.washnobutton).performClick();
		assertTrue(playing(R.raw.washno0));
		idle(600);
		WashNotDo notDo = (WashNotDo) follow();
		idle(100);
		// Choosing no leaves the tiger at -1.
		assertEquals(-1, AnimalProgress.getInstance().getTigerState());
		assertTrue(notDo.washAnimation.isRunning());
		assertTrue(playing(R.raw.washnotdo));
		assertFalse(playing(R.raw.washnonaotou));
		// washnotdo ends at 500 ms and washnonaotou starts after it.
		idle(600);
		// the voice follows the narration
		assertTrue(playing(R.raw.washnonaotou) && !playing(R.raw.washnotdo));
		View scene = notDo.findViewById(R.id.washnotdoview);
		scene.performClick();
		assertSame(notDo.slideAnimation, notDo.washView.getAnimation());
		assertTrue(playing(R.raw.washnonaotou) && playing(R.raw.flys));
		assertTrue(notDo.washAnimation.isRunning());
		idle(100);
		// a second tap does not slide it again
		scene.performClick();
		// The slide started by the first tap is still the one shown.
		assertTrue(notDo.slideAnimation.hasStarted());
		idle(600);
		// 600 ms later the wash animation has stopped.
		assertFalse(notDo.washAnimation.isRunning());
	}

	@Test
	public void goBackAndForwardMoveTheStep() throws Exception {
		// gobackbutton on step 1 sets step 0. Leaving lets spaceActivity route step 0 to
		// HomeActivity.
		openStep(1).findViewById(R.id.gobackbutton).performClick();
		assertEquals(0, VoicePlayer.getInstance().getCurrentStep());
		leave();
		// Home's choose opens ChooseActivity. Item 0 picks step 1, which goes through
		// spaceActivity to WashCallActivity.
		follow().findViewById(R.id.choosebutton).performClick();
		((ListView) follow().findViewById(R.id.scenelist)).performItemClick(null, 0, 0);
		follow();
		WashCallActivity call = (WashCallActivity) follow();
		// goforwardbutton moves step 1 to 2 and finishes the call screen.
		call.findViewById(R.id.goforwardbutton).performClick();
		assertEquals(2, VoicePlayer.getInstance().getCurrentStep());
		assertTrue(call.isFinishing());
	}
}
