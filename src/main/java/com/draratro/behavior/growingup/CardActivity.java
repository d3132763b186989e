/*
 * Shows the card image for the animal named in AnimalProgress. The twelve state getters are
 * gathered into an array in the same order as ANIMALS, so the index of the selected name also
 * selects its state. The drawable is then found by name at run time.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

import java.util.Arrays;

/**
 * The card of the animal chosen on the animal bar: its "s" image when won, its "l" image when
 * lost, as setupButtons maps the states.
 */
public class CardActivity extends Activity {

	/**
	 * The order must match the states array built in onCreate. The names also form the drawable
	 * names: a won panda gives "pandas".
	 */
	private static final String[] ANIMALS = { "tiger", "lion", "parrot", "peacock", "penguin",
			"panda", "giraffe", "elephant", "monkey", "zebra", "dolphin", "camel" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cardactivity);
		ShowHDK.Show(this);
		AnimalProgress progress = AnimalProgress.getInstance();
		int[] states = { progress.getTigerState(), progress.getLionState(),
				progress.getParrotState(), progress.getPeacockState(), progress.getPenguinState(),
				progress.getPandaState(), progress.getGiraffeState(), progress.getElephantState(),
				progress.getMonkeyState(), progress.getZebraState(), progress.getDolphinState(),
				progress.getCamelState() };
		String animal = progress.getSelectedAnimal();
		// indexOf returns -1 for a name that is not in the list, and the array access would then
		// throw. Every state but 1, including 0 (not played), shows the "l" image.
		int state = states[Arrays.asList(ANIMALS).indexOf(animal)];
		((ImageView) findViewById(R.id.cardview)).setImageResource(getResources().getIdentifier(
				animal + (state == 1 ? "s" : "l"), "drawable", getPackageName()));
	}
}
