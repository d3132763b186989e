package com.draratro.behavior.growingup;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.draratro.behavior.growinguphdk.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the app as the device would: a fresh process for each test, clips that play and end, and
 * an activity stack that opens what a screen starts and brings back the screen under one that
 * finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public abstract class AppTestBase {

	protected final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	/** Every clip the app opened, in order. */
	protected final List<ShadowMediaPlayer> clips = new ArrayList<>();

	@Before
	public void startProcess() throws Exception {
		// The host's part: every clip is 500 ms long, so it plays and its completion runs.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> clips.add(shadow));
		// Frames come as time passes, as on a device: an endless animation never lets idle end
		// otherwise.
		ShadowChoreographer.setPaused(true);
		for (Class<?> singleton : new Class<?>[] { VoicePlayer.class, AnimalProgress.class }) {
			Field instance = singleton.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
	}

	protected <T extends Activity> T launch(Class<T> screen) {
		ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
		stack.push(controller);
		return controller.get();
	}

	protected Activity top() {
		return stack.peek().get();
	}

	/** Opens the screen that the top screen started last; the top one is paused and stopped. */
	protected Activity follow() throws Exception {
		ActivityController<? extends Activity> from = stack.peek();
		Intent intent = shadowOf(from.get()).getNextStartedActivity();
		assertNotNull(from.get().getClass().getSimpleName() + " started nothing", intent);
		from.pause().stop();
		if (from.get().isFinishing()) {
			stack.pop().destroy();
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> screen = (Class<? extends Activity>) Class
				.forName(intent.getComponent().getClassName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen,
				intent).setup();
		stack.push(controller);
		return controller.get();
	}

	/** The top screen goes, and the one under it comes back to the front. */
	protected Activity leave() {
		ActivityController<? extends Activity> gone = stack.pop();
		if (!gone.get().isFinishing()) {
			gone.pause().stop();
		}
		gone.destroy();
		stack.peek().restart().start().resume();
		return top();
	}

	/** From the start: the front page's start button, spaceActivity, then HomeActivity. */
	protected HomeActivity startApp() throws Exception {
		launch(ShouyeActivity.class).findViewById(R.id.startbutton).performClick();
		follow();
		return (HomeActivity) follow();
	}

	/** From the start through the choose button and ChooseActivity to the step's screen. */
	protected Activity openStep(int step) throws Exception {
		startApp().findViewById(R.id.choosebutton).performClick();
		ListView scenes = (ListView) follow().findViewById(R.id.scenelist);
		scenes.performItemClick(null, step - 1, step - 1);
		follow();
		return follow();
	}

	protected boolean playing(int clip) {
		return clips.stream().anyMatch(c -> c.getSourceResId() == clip
				&& c.getState() == ShadowMediaPlayer.State.STARTED);
	}

	/** How many times the clip was opened. */
	protected int played(int clip) {
		return (int) clips.stream().filter(c -> c.getSourceResId() == clip).count();
	}

	/** The resource an image view shows, or a view's background. */
	protected static int image(View view) {
		return shadowOf(view instanceof ImageView && ((ImageView) view).getDrawable() != null
				? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
	}

	/** Time passes a frame (16 ms) at a time. */
	protected void idle(long millis) {
		for (long t = 0; t < millis; t += 16)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}
}
