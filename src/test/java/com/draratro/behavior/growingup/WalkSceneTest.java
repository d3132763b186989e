/*
 * Tests step 12, the walk scene. The call screen has a running background, a question-mark tween,
 * bird and wind-chime animations, and step buttons hidden for 5 s. Yes or no leads to
 * WalkDoingActivity or WalkNotDoActivity with the camel's result card, and with sound off the
 * screens move on at once. Helpers open the screen, answer the choice, check the card and press a
 * step button. They idle past the 500 ms clips wherever a screen waits for one to end.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draratro.behavior.growinguphdk.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class WalkSceneTest extends AppTestBase {

	/** The screen is drawn and what it posted on resume has run. */
	private Activity shown(Activity a) {
		// 100 ms runs seven 16 ms frames (t = 0, 16, ... 96), about 112 ms.
		idle(100);
		return a;
	}

	private static ViewGroup root(Activity a) {
		// The first child of the content frame is the root of the screen's layout.
		return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The view placed in the screen's layout with this animation. */
	private static View showing(Activity a, Drawable animation) {
		ViewGroup g = root(a);
		// The match is by identity: the view whose background is this very drawable.
		for (int i = 0; i < g.getChildCount(); i++)
			if (g.getChildAt(i).getBackground() == animation)
				return g.getChildAt(i);
		throw new AssertionError("not shown");
	}

	/** Running from the start; a tap stops it, the next starts it again (the chime with its clip). */
	private void toggles(Activity a, AnimationDrawable d, boolean chime) {
		assertTrue(d.isRunning());
		showing(a, d).performClick();
		assertFalse(d.isRunning());
		assertFalse(playing(R.raw.jh_fengling));
		showing(a, d).performClick();
		assertTrue(d.isRunning());
		// Only the wind chime (fengAnimation) restarts jh_fengling. The bird does not.
		assertEquals(chime, playing(R.raw.jh_fengling));
	}

	private WalkCallActivity call() throws Exception {
		WalkCallActivity a = (WalkCallActivity) shown(openStep(12));
		assertTrue(playing(R.raw.walkcall));
		return a;
	}

	/** Tapping the question mark opens the choice once "choose" ends; index 0 is yes, 1 no. */
	private void answer(WalkCallActivity a, int index, int clip) throws Exception {
		a.questionView.performClick();
		// 600 ms passes the 500 ms choose clip, after which the choice screen is started.
		idle(600);
		Activity choice = follow();
		root(choice).getChildAt(index).performClick();
		assertTrue(playing(clip));
		// The choice screen waits for its clip: nothing is started until the idle after it.
		assertNull(shadowOf(choice).getNextStartedActivity());
		idle(600);
	}

	/** showResultCard: the camel card at 0.8 of the screen's width and height, then the button. */
	private void card(Activity a, int camel, boolean won, int clip, int narration) {
		View card = ActivitiesControl.resultImage;
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) card.getLayoutParams();
		// At mdpi 1 dp is 1 px, so 0.8 × 1280 = 1024 and 0.8 × 800 = 640. Under w1281/h801, 1024.8
		// and 640.8 truncate to the same values.
		assertEquals(1024, lp.leftMargin);
		assertEquals(640, lp.topMargin);
		assertEquals(won ? R.drawable.get : R.drawable.lose, shadowOf(card.getBackground()).getCreatedFromResId());
		// Winning stores 1 and losing stores -1 in the camel's state.
		assertEquals(won ? 1 : -1, AnimalProgress.getInstance().getCamelState());
		View button = a.findViewById(R.id.camelbutton);
		assertTrue(button.isEnabled());
		assertEquals(camel, image(button));
		assertTrue(playing(clip));
		assertTrue(playing(narration));
		// After 1700 ms the card is gone and the camel button runs cardAnimation.
		idle(1700);
		assertEquals(View.GONE, card.getVisibility());
		assertSame(ActivitiesControl.cardAnimation, button.getAnimation());
	}

	private void step(Activity a, int button, int step) {
		a.findViewById(button).performClick();
		assertEquals(step, VoicePlayer.getInstance().getCurrentStep());
		assertTrue(a.isFinishing());
	}

	@Test
	public void callScreenAnimatesTogglesAndHidesStepButtonsFor5Seconds() throws Exception {
		WalkCallActivity a = call();
		assertSame(a.backgroundAnimation, a.findViewById(R.id.walkcallview).getBackground());
		assertTrue(a.backgroundAnimation.isRunning());
		assertEquals(a.getString(R.string.walkcall),
				((TextView) a.findViewById(R.id.readtext)).getText().toString());
		assertEquals(R.drawable.wenhao, image(a.questionView));
		assertTrue(a.questionAnimation.hasStarted());
		View bird = showing(a, a.birdAnimation);
		// The bird's width, height, left and top in px at mdpi.
		assertArrayEquals(new int[] { 196, 180, 76, 100 },
				new int[] { bird.getWidth(), bird.getHeight(), bird.getLeft(), bird.getTop() });
		toggles(a, a.birdAnimation, false);
		toggles(a, a.fengAnimation, true);
		int[] hidden = { R.id.goforwardbutton, R.id.gobackbutton, R.id.choosebutton };
		// With the 112 ms from shown, 4800 ms brings the total to 4912 ms, still under 5 s. The
		// next 304 ms (19 frames) bring it to 5216 ms.
		idle(4800);
		for (int id : hidden)
			assertEquals(View.GONE, a.findViewById(id).getVisibility());
		idle(300);
		for (int id : hidden)
			assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
		// The question mark's tween (1 s) has been started again each time it ended.
		assertSame(a.questionAnimation, a.questionView.getAnimation());
		assertFalse(a.questionAnimation.hasEnded());
		// gobackbutton moves the step from 12 to 11 and finishes the screen.
		step(a, R.id.gobackbutton, 11);
	}

	@Test
	public void yesWinsTheCamelAndBackReplaysTheCallScreenThenForwardEnds() throws Exception {
		WalkCallActivity a = call();
		View camel = a.findViewById(R.id.camelbutton);
		// Before the choice the camel button is disabled and grey.
		assertFalse(camel.isEnabled());
		assertEquals(R.drawable.camelg, image(camel));
		a.questionView.performClick();
		// The question tap stops the background and clears the tween, plays choose, and starts
		// nothing until choose ends.
		assertFalse(a.backgroundAnimation.isRunning());
		assertNull(a.questionView.getAnimation());
		assertTrue(playing(R.raw.choose));
		assertNull(shadowOf(a).getNextStartedActivity());
		answer(a, 0, R.raw.walk0);
		WalkDoingActivity d = (WalkDoingActivity) shown(follow());
		card(d, R.drawable.camels, true, R.raw.cardopen, R.raw.walkdoing);
		toggles(d, d.birdAnimation, false);
		toggles(d, d.fengAnimation, true);
		// backbutton on the doing screen sets the step back to 12. Leaving lets spaceActivity
		// reopen the walk call screen.
		step(d, R.id.backbutton, 12);
		leave();
		a = (WalkCallActivity) shown(follow());
		assertTrue(playing(R.raw.walkcall));
		// goforwardbutton sets step 13, so the spaceActivity that leave brings back starts
		// EndActivity.
		step(a, R.id.goforwardbutton, 13);
		assertEquals(EndActivity.class.getName(),
				shadowOf(leave()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	@Config(qualifiers = "w1281dp-h801dp-land-mdpi") // 0.8 of 801 and 1281 is truncated
	public void noLosesTheCamel() throws Exception {
		answer(call(), 1, R.raw.walkno0);
		WalkNotDoActivity n = (WalkNotDoActivity) shown(follow());
		card(n, R.drawable.camell, false, R.raw.cardlock, R.raw.walknotdo);
		toggles(n, n.birdAnimation, false);
		toggles(n, n.fengAnimation, true);
		step(n, R.id.gobackbutton, 11);
	}

	@Test
	public void withSoundOffTheScreensThatWaitForAClipMoveOnAtOnce() throws Exception {
		WalkCallActivity a = call();
		// With sound off the narration stops, and the screens below go on without any idle.
		a.findViewById(R.id.soundbutton).performClick();
		assertEquals(R.drawable.soundoff, image(a.findViewById(R.id.soundbutton)));
		assertFalse(playing(R.raw.walkcall));
		a.questionView.performClick();
		// Yes is tapped on the choice screen, which opens at once because no clip is playing.
		root(follow()).getChildAt(0).performClick();
		WalkDoingActivity d = (WalkDoingActivity) follow();
		assertFalse(playing(R.raw.walk0));
		step(d, R.id.goforwardbutton, 13);
	}
}
