package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selbedex.ShowHDK;
import com.draratro.behavior.growinguphdk.R;

/**
 * The front page, with the banner and, from the third start on, the interstitial: its start
 * button opens spaceActivity, which opens the current step's screen.
 */
public class ShouyeActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shouye);
		ShowHDK.Show(this);
		ShowHDK.ShowPOP(this);
		findViewById(R.id.startbutton).setOnClickListener(this);
	}

	@Override
	public void onClick(View aView) {
		startActivity(new Intent(this, spaceActivity.class));
	}
}
