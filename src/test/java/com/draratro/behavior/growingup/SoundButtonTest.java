package com.draratro.behavior.growingup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import com.draratro.behavior.growinguphdk.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SoundButtonTest extends AppTestBase {

	private final List<MediaPlayer> players = new ArrayList<>();

	private boolean playing(int clip) {
		return players.stream().anyMatch(p -> shadowOf(p).getSourceResId() == clip
				&& shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED);
	}

	@Test
	public void buttonsClickAlsoAfterThePause() throws Exception {
		Activity home = startApp();
		home.findViewById(R.id.choosebutton).performClick();
		MediaPlayer first = ActivitiesControl.clickSound;
		assertEquals(R.raw.down, shadowOf(first).getSourceResId());
		assertTrue(first.isPlaying());
		idle(600);
		stack.peek().pause();
		home.findViewById(R.id.choosebutton).performClick();
		assertNotSame(first, ActivitiesControl.clickSound);
		assertEquals(R.raw.down, shadowOf(ActivitiesControl.clickSound).getSourceResId());
		assertTrue(ActivitiesControl.clickSound.isPlaying());
	}

	@Test
	public void soundButtonTurnsAllSoundOffAndOn() throws Exception {
		ShadowMediaPlayer.setCreateListener((p, s) -> players.add(p));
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
}
