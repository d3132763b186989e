/*
 * Lists the scene names from the scenes array resource. A tap stores the tapped position plus one
 * as VoicePlayer's current step, opens spaceActivity and finishes, so spaceActivity decides which
 * scene screen appears.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * The scene list, steps 1 to 12: a tap makes that scene the current step and opens it through
 * spaceActivity.
 */
public class ChooseActivity extends Activity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose);
		ShowHDK.Show(this);
		ListView sceneList = (ListView) findViewById(R.id.scenelist);
		sceneList.setAdapter(ArrayAdapter.createFromResource(this, R.array.scenes,
				android.R.layout.simple_list_item_1));
		sceneList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId) {
		// Position 0 is step 1, so the third row (position 2) sets step 3.
		VoicePlayer.getInstance().setCurrentStep(aPosition + 1);
		startActivity(new Intent(this, spaceActivity.class));
		// Finishing removes the list from the back stack, so going back from the scene does not
		// return here.
		finish();
	}
}
