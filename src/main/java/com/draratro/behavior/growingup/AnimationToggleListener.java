package com.draratro.behavior.growingup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

/**
 * Each tap toggles a frame animation, as the given WalkNotDoClickListener does: a tap while it
 * runs only stops it; the next one plays the sound, if there is one, and starts it again.
 */
class AnimationToggleListener implements View.OnClickListener {
	private final Context context;
	private final AnimationDrawable animation;
	private final int sound;

	/** A sound of 0 plays none. */
	AnimationToggleListener(Context paramContext, AnimationDrawable paramAnimation, int paramSound) {
		this.context = paramContext;
		this.animation = paramAnimation;
		this.sound = paramSound;
	}

	@Override
	public final void onClick(View paramView) {
		if (this.animation.isRunning()) {
			this.animation.stop();
			return;
		}
		if (this.sound != 0)
			VoicePlayer.getInstance().playEffect(this.context, this.sound);
		this.animation.start();
	}
}
