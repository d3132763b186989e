package com.draratro.behavior.growingup;

import android.content.Context;
import android.media.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's one sound manager, shared by every screen: narration (one at a time, a new one
 * replaces the old), character voices and sound effects (they may overlap), the looping water
 * sound, the sound on/off switch, and the current step that spaceActivity routes.
 */
public class VoicePlayer {

	private static VoicePlayer instance;

	private boolean soundOn = true;
	private int currentStep = 0;
	private int lastNarration = 0;
	/** The screen that started lastNarration, and its listener while that has not run yet. */
	private WeakReference<Context> narrationOwner;
	private MediaPlayer.OnCompletionListener narrationListener;
	private MediaPlayer narration, loop;
	private final List<MediaPlayer> others = new ArrayList<MediaPlayer>();

	public static synchronized VoicePlayer getInstance() {
		if (instance == null)
			instance = new VoicePlayer();
		return instance;
	}

	public boolean isSoundOn() {
		return soundOn;
	}

	public void setSoundOn(boolean aOn) {
		soundOn = aOn;
	}

	public int getCurrentStep() {
		return currentStep;
	}

	public void setCurrentStep(int aStep) {
		currentStep = aStep;
	}

	/**
	 * Sound turned back on: the narration that this screen last started plays again, with its
	 * listener if the sound going off cut it short.
	 */
	public void play(Context context) {
		if (lastNarration != 0 && narrationOwner.get() == context)
			playNarrationThen(context, lastNarration, narrationListener);
	}

	public void play(Context context, int resId) {
		playNarrationThen(context, resId, null);
	}

	public void playNarration(Context context, int resId) {
		playNarrationThen(context, resId, null);
	}

	public void playWithListener(Context context, int resId,
			MediaPlayer.OnCompletionListener listener) {
		playNarrationThen(context, resId, listener);
	}

	public void playWithCallback(Context context, int resId,
			MediaPlayer.OnCompletionListener listener) {
		playNarrationThen(context, resId, listener);
	}

	public void playNarrationThen(Context context, int resId,
			final MediaPlayer.OnCompletionListener listener) {
		lastNarration = resId;
		narrationOwner = new WeakReference<Context>(context);
		narrationListener = listener;
		release(narration);
		narration = start(context, resId, listener == null ? null
				: new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						narrationListener = null;
						listener.onCompletion(mp);
					}
				}, false);
	}

	public void playVoice(Context context, int resId) {
		playEffectThen(context, resId, null);
	}

	public void playVoiceThen(Context context, int resId,
			MediaPlayer.OnCompletionListener listener) {
		playEffectThen(context, resId, listener);
	}

	public void playEffect(Context context, int resId) {
		playEffectThen(context, resId, null);
	}

	public void playEffectThen(Context context, int resId,
			MediaPlayer.OnCompletionListener listener) {
		MediaPlayer player = start(context, resId, listener, false);
		if (player != null)
			others.add(player);
	}

	public void playLoop(Context context, int resId, boolean looping) {
		release(loop);
		loop = start(context, resId, null, looping);
	}

	public void stopLoop() {
		release(loop);
		loop = null;
	}

	/** Stops and releases everything that is playing. */
	public void stop() {
		release(narration);
		narration = null;
		stopLoop();
		for (MediaPlayer player : others)
			player.release();
		others.clear();
	}

	/**
	 * Plays one clip from res/raw. While sound is off, or when the clip cannot be opened, nothing
	 * plays and the listener runs at once, so a screen that waits for the clip still moves on.
	 */
	private MediaPlayer start(Context context, int resId,
			final MediaPlayer.OnCompletionListener listener, boolean looping) {
		MediaPlayer player = soundOn ? MediaPlayer.create(context, resId) : null;
		if (player == null) {
			if (listener != null)
				listener.onCompletion(null);
			return null;
		}
		player.setLooping(looping);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				if (mp == narration)
					narration = null;
				others.remove(mp);
				mp.release();
				if (listener != null)
					listener.onCompletion(mp);
			}
		});
		player.start();
		return player;
	}

	private static void release(MediaPlayer player) {
		if (player != null)
			player.release();
	}
}
