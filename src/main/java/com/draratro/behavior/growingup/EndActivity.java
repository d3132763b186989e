package com.draratro.behavior.growingup;

import android.os.Bundle;

import com.draratro.behavior.growinguphdk.R;

/**
 * Step 13: the home screen's animal cards, the ones collected today, under a closing text.
 */
public class EndActivity extends HomeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showText(R.string.endtext);
	}
}
