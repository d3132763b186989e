/*
 * Base activity for the animal screens. setupButtons finds the twelve animal buttons and the home,
 * sound and choose buttons in the current layout, styles and enables each animal button from its
 * AnimalProgress state, and sends all their clicks to one listener. onClick plays a click sound
 * and then either records the chosen animal and opens CardActivity, navigates, or toggles
 * VoicePlayer sound. showResultCard writes a win or loss into AnimalProgress, shows an animated
 * icon with a sound, then reruns setupButtons so the buttons show the new state. Views, sounds and
 * helpers are static fields shared by every subclass, so setupButtons must run after the layout is
 * set and before any click or result.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratro.behavior.growinguphdk.R;

import dalvik.system.VMRuntime;

/**
 * Implements OnClickListener so a subclass can pass itself to setupButtons and have every button
 * handled by onClick.
 */
public class ActivitiesControl extends Activity implements View.OnClickListener {
	/**
	 * Static, so every subclass instance shares one set of view references, and each setupButtons
	 * call overwrites them with views from whichever activity called it last. selectedButton is
	 * set only by showResultCard, to the button of the animal whose result was shown.
	 */
	protected static ImageButton tigerButton, lionButton, parrotButton,
	peacockButton, penguinButton, pandaButton, giraffeButton,
	elephantButton, monkeyButton, zebraButton, dolphinButton,
	camelButton, selectedButton;
	protected static ImageView resultImage;
	protected static ImageButton 	homeButton, soundButton, chooseButton;

	protected static Intent  intent;
	/**
	 * clickSound is replaced by setupButtons and by onClick after a pause. resultSound is created
	 * anew on each showResultCard call.
	 */
	protected static MediaPlayer clickSound, resultSound;
	protected static AnimalProgress progress;
	protected static VoicePlayer soundManager;
	protected static Animation cardAnimation, paopaoAnimation;
	protected static TextView readText;
	/**
	 * onPause sets this after releasing clickSound, so the next onClick builds a new player before
	 * using it. setupButtons clears it because it has just created a fresh player itself.
	 */
	protected static Boolean reloadSound = false;

	public ActivitiesControl() {
		super();
		Log.e("ActivitiesControl", "ActivitiesControl");
		
	}

	/**
	 * Logs the Dalvik minimum heap size and target utilization, plus the Runtime max, free and
	 * total memory in bytes. It changes no state.
	 */
	public static void logVmInfo(){
		 VMRuntime vm = VMRuntime.getRuntime();
	    	/**
	    	 *  我们可以在这个方法中增加自己需要使用的监控的 VM 状态
	    	 */
	    	Runtime	rt = Runtime.getRuntime();
	    	Log.e("goodVmInfo", "HeapSize=" + vm.getMinimumHeapSize()
	                 + "/TargetHeap=" + vm.getTargetHeapUtilization()
	                 +"/maxM="+rt.maxMemory()+"/freeM="+rt.freeMemory()+"/totalM="+rt.totalMemory());
	    }
	/**
	 * Needs a layout that contains R.id.readtext. The view is looked up again on every call and
	 * cached in the static readText.
	 */
	public final void showText(int aTextRes){
		readText = (TextView) findViewById(R.id.readtext);
		readText.setText(aTextRes);
		readText.requestFocus();
		Log.v("showtext", "showtextdone");
	}
	/**
	 * Call this after setContentView with a layout holding all fifteen button IDs, because each
	 * findViewById result is used without a null check. Each state maps to a background and an
	 * enabled flag: -1 gives the 'l' drawable, enabled; 0 gives the 'g' drawable, disabled; 1
	 * gives the 's' drawable, enabled. Any other value leaves the button as the layout defines it.
	 */
	public final void setupButtons(View.OnClickListener listener) {
		cardAnimation = AnimationUtils.loadAnimation(this, R.anim.cardicon);
		// The previous player is released before it is replaced, which frees its native resources.
		// reloadSound is reset because the new player makes the post-pause reload unnecessary.
		if (clickSound != null)
			clickSound.release();
		clickSound = MediaPlayer.create(this, R.raw.down);
		reloadSound = false;

		// get and init all buttons
		progress = AnimalProgress.getInstance();
		soundManager = VoicePlayer.getInstance();
		tigerButton = (ImageButton) findViewById(R.id.tigerbutton);
		// A state-0 button is disabled and delivers no clicks, so onClick only ever sees animals
		// in state -1 or 1.
		switch (progress.getTigerState())
		{
			case -1:
				tigerButton.setBackgroundResource(R.drawable.tigerl);
				tigerButton.setEnabled(true);
				break;

			case 0:
				tigerButton.setBackgroundResource(R.drawable.tigerg);
				tigerButton.setEnabled(false);
				break;
			case 1:
				tigerButton.setBackgroundResource(R.drawable.tigers);
				tigerButton.setEnabled(true);
				break;
		}
		lionButton = (ImageButton) findViewById(R.id.lionbutton);
		switch (progress.getLionState())
		{
			case -1:
				lionButton.setBackgroundResource(R.drawable.lionl);
				lionButton.setEnabled(true);
				break;

			case 0:
				lionButton.setBackgroundResource(R.drawable.liong);
				lionButton.setEnabled(false);
				break;
			case 1:
				lionButton.setBackgroundResource(R.drawable.lions);
				lionButton.setEnabled(true);
				break;
		}
		parrotButton = (ImageButton) findViewById(R.id.parrotbutton);
		switch (progress.getParrotState())
		{
			case -1:
				parrotButton.setBackgroundResource(R.drawable.parrotl);
				parrotButton.setEnabled(true);
				break;

			case 0:
				parrotButton.setBackgroundResource(R.drawable.parrotg);
				parrotButton.setEnabled(false);
				break;
			case 1:
				parrotButton.setBackgroundResource(R.drawable.parrots);
				parrotButton.setEnabled(true);
				break;
		}
		peacockButton = (ImageButton) findViewById(R.id.peacockbutton);

		switch (progress.getPeacockState())
		{
			case -1:
				peacockButton.setBackgroundResource(R.drawable.peacockl);
				peacockButton.setEnabled(true);
				break;

			case 0:
				peacockButton.setBackgroundResource(R.drawable.peacockg);
				peacockButton.setEnabled(false);
				break;
			case 1:
				peacockButton.setBackgroundResource(R.drawable.peacocks);
				peacockButton.setEnabled(true);
				break;
		}
		penguinButton = (ImageButton) findViewById(R.id.penguinbutton);

		switch (progress.getPenguinState())
		{
			case -1:
				penguinButton.setBackgroundResource(R.drawable.penguinl);
				penguinButton.setEnabled(true);
				break;

			case 0:
				penguinButton.setBackgroundResource(R.drawable.penguing);
				penguinButton.setEnabled(false);
				break;
			case 1:
				penguinButton.setBackgroundResource(R.drawable.penguins);
				penguinButton.setEnabled(true);
				break;
		}
		pandaButton = (ImageButton) findViewById(R.id.pandabutton);

		switch (progress.getPandaState())
		{
			case -1:
				pandaButton.setBackgroundResource(R.drawable.pandal);
				pandaButton.setEnabled(true);
				break;

			case 0:
				pandaButton.setBackgroundResource(R.drawable.pandag);
				pandaButton.setEnabled(false);
				break;
			case 1:
				pandaButton.setBackgroundResource(R.drawable.pandas);
				pandaButton.setEnabled(true);
				break;
		}
		giraffeButton = (ImageButton) findViewById(R.id.giraffebutton);

		switch (progress.getGiraffeState())
		{
			case -1:
				giraffeButton.setBackgroundResource(R.drawable.giraffel);
				giraffeButton.setEnabled(true);
				break;

			case 0:
				giraffeButton.setBackgroundResource(R.drawable.giraffeg);
				giraffeButton.setEnabled(false);
				break;
			case 1:
				giraffeButton.setBackgroundResource(R.drawable.giraffes);
				giraffeButton.setEnabled(true);
				break;
		}
		elephantButton = (ImageButton) findViewById(R.id.elephantbutton);

		switch (progress.getElephantState())
		{
			case -1:
				elephantButton.setBackgroundResource(R.drawable.elephantl);
				elephantButton.setEnabled(true);
				break;

			case 0:
				elephantButton.setBackgroundResource(R.drawable.elephantg);
				elephantButton.setEnabled(false);
				break;
			case 1:
				elephantButton.setBackgroundResource(R.drawable.elephants);
				elephantButton.setEnabled(true);
				break;
		}
		monkeyButton = (ImageButton) findViewById(R.id.monkeybutton);

		switch (progress.getMonkeyState())
		{
			case -1:
				monkeyButton.setBackgroundResource(R.drawable.monkeyl);
				monkeyButton.setEnabled(true);
				break;

			case 0:
				monkeyButton.setBackgroundResource(R.drawable.monkeyg);
				monkeyButton.setEnabled(false);
				break;
			case 1:
				monkeyButton.setBackgroundResource(R.drawable.monkeys);
				monkeyButton.setEnabled(true);
				break;
		}
		zebraButton = (ImageButton) findViewById(R.id.zebrabutton);

		switch (progress.getZebraState())
		{
			case -1:
				zebraButton.setBackgroundResource(R.drawable.zebral);
				zebraButton.setEnabled(true);
				break;

			case 0:
				zebraButton.setBackgroundResource(R.drawable.zebrag);
				zebraButton.setEnabled(false);
				break;
			case 1:
				zebraButton.setBackgroundResource(R.drawable.zebras);
				zebraButton.setEnabled(true);
				break;
		}
		dolphinButton = (ImageButton) findViewById(R.id.dolphinbutton);

		switch (progress.getDolphinState())
		{
			case -1:
				dolphinButton.setBackgroundResource(R.drawable.dolphinl);
				dolphinButton.setEnabled(true);
				break;

			case 0:
				dolphinButton.setBackgroundResource(R.drawable.dolphing);
				dolphinButton.setEnabled(false);
				break;
			case 1:
				dolphinButton.setBackgroundResource(R.drawable.dolphins);
				dolphinButton.setEnabled(true);
				break;
		}
		camelButton = (ImageButton) findViewById(R.id.camelbutton);

		switch (progress.getCamelState())
		{
			case -1:
				camelButton.setBackgroundResource(R.drawable.camell);
				camelButton.setEnabled(true);
				break;

			case 0:
				camelButton.setBackgroundResource(R.drawable.camelg);
				camelButton.setEnabled(false);
				break;
			case 1:
				camelButton.setBackgroundResource(R.drawable.camels);
				camelButton.setEnabled(true);
				break;
		}

		homeButton = (ImageButton) findViewById(R.id.homebutton);
		soundButton = (ImageButton) findViewById(R.id.soundbutton);
		// The sound button icon is chosen to match the current VoicePlayer flag, so it stays in
		// step after returning from another screen.
		if (soundManager.isSoundOn())
			soundButton.setBackgroundResource(R.drawable.soundon);
		else
			soundButton.setBackgroundResource(R.drawable.soundoff);
		chooseButton = (ImageButton) findViewById(R.id.choosebutton);

		// adding listener for all buttons
		tigerButton.setOnClickListener(listener);
		lionButton.setOnClickListener(listener);
		parrotButton.setOnClickListener(listener);
		peacockButton.setOnClickListener(listener);
		penguinButton.setOnClickListener(listener);
		pandaButton.setOnClickListener(listener);
		giraffeButton.setOnClickListener(listener);
		elephantButton.setOnClickListener(listener);
		monkeyButton.setOnClickListener(listener);
		zebraButton.setOnClickListener(listener);
		dolphinButton.setOnClickListener(listener);
		camelButton.setOnClickListener(listener);
		homeButton.setOnClickListener(listener);
		soundButton.setOnClickListener(listener);
		chooseButton.setOnClickListener(listener);
	}

	/**
	 * Hides the three buttons at once, then posts a HideButtonsTask holding the same three
	 * buttons. The task runs 5000 ms later on the UI thread through aButton1's message queue.
	 */
	public final void hideButtons(ImageButton aButton1, ImageButton aButton2,
			ImageButton aButton3) {
		// function used to hide grow up selecting buttons and restore them
		// after the pop action
		aButton1.setVisibility(View.GONE);
		aButton2.setVisibility(View.GONE);
		aButton3.setVisibility(View.GONE);
		aButton1.postDelayed(new HideButtonsTask(this, aButton1, aButton2, aButton3), 5000L);

	}

	/**
	 * aGet picks a win (state 1, get background, cardopen sound) or a loss (state -1, lose
	 * background, cardlock sound). aNum 1 to 12 picks the animal, in the same order as
	 * setupButtons. aFLID names the FrameLayout that receives a 70x70 icon placed from the
	 * top-left at (aX, aY) scaled by 0.8.
	 */
	public final void showResultCard(Boolean aGet, int aNum, int aFLID,
			int aY, int aX) {
		// function to show the result, the correct number of the learning card
		// is get or lose
		paopaoAnimation = AnimationUtils.loadAnimation(this, R.anim.paopaoanim);
		cardAnimation = AnimationUtils.loadAnimation(this, R.anim.cardicon);
		resultImage = new ImageView(this);
		resultImage.setPadding(10, 10, 10, 10);
		FrameLayout fLView = (FrameLayout) findViewById(aFLID);
		FrameLayout.LayoutParams imageViewLayoutParams = new FrameLayout.LayoutParams(70, 70,
				Gravity.LEFT);
		// Example: aX = 250 and aY = 125 give margins of 200 and 100. The int casts truncate, so
		// aX = 13 gives 10.4 and then 10.
		double y = aY * 0.8, x = aX * 0.8;
		int xx = (int) x, yy = (int) y;
		imageViewLayoutParams.setMargins(xx, yy, 0, 0);
		fLView.addView(resultImage, imageViewLayoutParams);
		int i = 0;

		if (aGet) {
			resultImage.setBackgroundResource(R.drawable.get);
			resultSound = MediaPlayer.create(this, R.raw.cardopen);
			i = 1;
		} else {
			resultImage.setBackgroundResource(R.drawable.lose);
			resultSound = MediaPlayer.create(this, R.raw.cardlock);
			i = -1;
		}

		// An aNum outside 1 to 12 leaves progress unchanged and keeps the previous selectedButton.
		// The icon still appears with only its background, and the sound still plays.
		switch (aNum) {

		case 1:
			resultImage.setImageResource(R.drawable.tigers);
			progress.setTigerState(i);
			selectedButton = tigerButton;
			break;
		case 2:
			resultImage.setImageResource(R.drawable.lions);
			progress.setLionState(i);
			selectedButton = lionButton;
			break;

		case 3:
			resultImage.setImageResource(R.drawable.parrots);
			progress.setParrotState(i);
			selectedButton = parrotButton;
			break;
		case 4:
			resultImage.setImageResource(R.drawable.peacocks);
			progress.setPeacockState(i);
			selectedButton = peacockButton;
			break;
		case 5:
			resultImage.setImageResource(R.drawable.penguins);
			progress.setPenguinState(i);
			selectedButton = penguinButton;
			break;

		case 6:
			resultImage.setImageResource(R.drawable.pandas);
			progress.setPandaState(i);
			selectedButton = pandaButton;
			break;
		case 7:
			resultImage.setImageResource(R.drawable.giraffes);
			progress.setGiraffeState(i);
			selectedButton = giraffeButton;
			break;
		case 8:
			resultImage.setImageResource(R.drawable.elephants);
			progress.setElephantState(i);
			selectedButton = elephantButton;
			break;
		case 9:
			resultImage.setImageResource(R.drawable.monkeys);
			progress.setMonkeyState(i);
			selectedButton = ActivitiesControl.monkeyButton;
			break;

		case 10:
			resultImage.setImageResource(R.drawable.zebras);
			progress.setZebraState(i);
			selectedButton = zebraButton;
			break;
		case 11:
			resultImage.setImageResource(R.drawable.dolphins);
			progress.setDolphinState(i);
			selectedButton = dolphinButton;
			break;
		case 12:
			resultImage.setImageResource(R.drawable.camels);
			progress.setCamelState(i);
			selectedButton = camelButton;
			break;
		}

		// The completion and animation listeners attached next apply to this same sound and
		// animation. What happens when each finishes is decided by ResultSoundCompletionListener
		// and ResultAnimationListener.
		resultImage.startAnimation(paopaoAnimation);
		resultSound.start();
		resultSound.setOnCompletionListener(new ResultSoundCompletionListener(
				this));

		paopaoAnimation.setAnimationListener(new ResultAnimationListener(this));
		// setupButtons runs again after progress is updated, so the chosen animal's button is
		// redrawn. For example, a win turns a disabled state-0 button into the enabled 's'
		// version. This also replaces clickSound and every static button reference.
		setupButtons(this);

	}

	@Override
	 public void onClick(View aView) {
		// After onPause the old player has been released, so a new one is created here before
		// isPlaying or start is called on it.
		if (reloadSound) {
			clickSound = MediaPlayer.create(this, R.raw.down);
			reloadSound = false;
		}
		// play the click sound
		if (!clickSound.isPlaying())
			clickSound.start();
		switch (aView.getId()) {
			case R.id.tigerbutton:
				Log.e("onClick", "tigerbutton");
				// The choice is stored in the AnimalProgress singleton rather than in the Intent,
				// which carries no extras.
				progress.setSelectedAnimal("tiger");
				// Any animation still attached to the button is cleared before the card screen is
				// started.
				if(tigerButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					tigerButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				Log.e("cardbutton", "---"
						+ getClass());
				Log.e("cardbutton", "---"
						+ getCallingActivity());
				Log.e("cardbutton", "---"
						+ getComponentName());
				startActivity(intent);
				break;
			case R.id.lionbutton:
				progress.setSelectedAnimal("lion");
				if(lionButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					lionButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.parrotbutton:
				progress.setSelectedAnimal("parrot");
				if(parrotButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					parrotButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.peacockbutton:
				progress.setSelectedAnimal("peacock");
				if(peacockButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					peacockButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.penguinbutton:
				progress.setSelectedAnimal("penguin");
				if(penguinButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					penguinButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.pandabutton:
				progress.setSelectedAnimal("panda");
				if(pandaButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					pandaButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.giraffebutton:
				progress.setSelectedAnimal("giraffe");
				if(giraffeButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					giraffeButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.elephantbutton:
				progress.setSelectedAnimal("elephant");
				if(elephantButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					elephantButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.monkeybutton:
				progress.setSelectedAnimal("monkey");
				if(monkeyButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					monkeyButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.zebrabutton:
				progress.setSelectedAnimal("zebra");
				if(zebraButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					zebraButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.dolphinbutton:
				progress.setSelectedAnimal("dolphin");
				if(dolphinButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					dolphinButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.camelbutton:
				progress.setSelectedAnimal("camel");
				if(camelButton.getAnimation()!=null)
				{
					Log.e("panderbutton", "no null");
					camelButton.clearAnimation();
				}
				intent = new Intent(this, CardActivity.class);
				startActivity(intent);
				break;
			case R.id.homebutton:
				// Home and choose only start their activities; progress and sound are left
				// untouched.
				intent = new Intent(this, ShouyeActivity.class);
				startActivity(intent);
				break;
			// Flips the VoicePlayer flag and stops playback, or restarts it with this activity as
			// context. It then swaps the icon to match the new state.
			case R.id.soundbutton:
				// change the voice state of the game

				if (soundManager.isSoundOn()) {
					soundManager.setSoundOn(false);
					soundManager.stop();
					soundButton.setBackgroundResource(R.drawable.soundoff);

				} else {
					soundManager.setSoundOn(true);
					soundManager.play(this);
					soundButton.setBackgroundResource(R.drawable.soundon);

				}
				break;

			case R.id.choosebutton:
				startActivity(new Intent(this, ChooseActivity.class));
				break;
			// Any other view ID gets only the click sound.
			default:
				break;

		}
	 }

		 /**
		  * Only the first back-key event (repeat count 0) is handled, so holding the key does not
		  * launch a chain of activities. getClass().toString() yields "class " plus the full name,
		  * so any class whose name contains HomeActivity goes to ShouyeActivity, and every other
		  * screen goes to HomeActivity. Returning true consumes the event instead of passing it on
		  * to the default handling.
		  */
		 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			Log.v("key down", "this acitivty=" + getClass());
            if (getClass().toString().contains("HomeActivity")) {
                startActivity(new Intent(this, ShouyeActivity.class));
            } else
                startActivity(new Intent(this, HomeActivity.class));
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause(){

		// The flag is set before release. The static clickSound still points at the released
		// player, and the next onClick relies on this flag to replace it.
		reloadSound = true;
		if (clickSound != null) {
			clickSound.release();
		}
		super.onPause();
	}

}
