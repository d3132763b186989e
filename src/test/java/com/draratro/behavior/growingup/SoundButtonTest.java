/*
 * Tests sounds. A button click plays the down clip through ActivitiesControl.clickSound, also
 * after its screen paused. The sound button stops and restarts narration. Turning sound back on
 * replays only the current screen's narration, and the narration's completion acts only once.
 */
package com.draratro.behavior.growingup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;

import com.draratro.behavior.growinguphdk.R;

import org.junit.Test;

public class SoundButtonTest extends AppTestBase {

	@Test
	public void buttonsClickAlsoAfterThePause() throws Exception {
		Activity home = startApp();
		home.findViewById(R.id.choosebutton).performClick();
		MediaPlayer first = ActivitiesControl.clickSound;
		assertEquals(R.raw.down, shadowOf(first).getSourceResId());
		assertTrue(first.isPlaying());
		// By 600 ms the 500 ms down clip has ended, and the screen is then paused before the next
		// click.
		idle(600);
		stack.peek().pause();
		home.findViewById(R.id.choosebutton).performClick();
		// The second click uses a new MediaPlayer rather than restarting the first.
		assertNotSame(first, ActivitiesControl.clickSound);
		assertEquals(R.raw.down, shadowOf(ActivitiesControl.clickSound).getSourceResId());
		assertTrue(ActivitiesControl.clickSound.isPlaying());
	}

	@Test
	public void soundButtonTurnsAllSoundOffAndOn() throws Exception {
		Activity sleep = openStep(2);
		View sound = sleep.findViewById(R.id.soundbutton);
		assertTrue(playing(R.raw.sleepcall));
		sound.performClick();
		assertEquals(R.drawable.soundoff, shadowOf(sound.getBackground()).getCreatedFromResId());
		assertFalse(playing(R.raw.sleepcall));
		sound.performClick();
		assertEquals(R.drawable.soundon, shadowOf(sound.getBackground()).getCreatedFromResId());
		assertTrue(playing(R.raw.sleepcall));
	}

	@Test
	public void soundBackOnReplaysThisScreensNarrationAndItsListenerOnce() throws Exception {
		Activity wc = openStep(10);
		View sound = wc.findViewById(R.id.soundbutton);
		// The question mark starts the choose clip. The two sound taps below turn it off and then
		// replay it.
		wc.findViewById(R.id.wenhaobutton).performClick();
		sound.performClick();
		sound.performClick();
		assertTrue(playing(R.raw.choose));
		// The choice screen starts only once choose has ended, 500 ms into the replay.
		idle(600);
		assertEquals(WcChooseActivity.class.getName(),
				shadowOf(wc).getNextStartedActivity().getComponent().getClassName());
		sound.performClick();
		sound.performClick();
		// Three opens of choose: the question tap and the two sound-on taps.
		assertEquals(3, played(R.raw.choose));
		idle(600);
		// The second replay ends without starting the choice screen again, so its listener acted
		// once.
		assertNull(shadowOf(wc).getNextStartedActivity());

		wc.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Activity home = follow();
		home.findViewById(R.id.soundbutton).performClick();
		home.findViewById(R.id.soundbutton).performClick();
		// Toggling sound on HomeActivity replays neither the wc screen's choose nor wccall.
		assertEquals(3, played(R.raw.choose));
		assertEquals(1, played(R.raw.wccall));
	}
}
