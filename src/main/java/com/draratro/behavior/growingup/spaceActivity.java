/*
 * Routes the app to one screen per step. onCreate keeps the display on and sets the spaceactivity
 * layout. onResume reads the VoicePlayer singleton's current step and starts the matching screen,
 * from HomeActivity at step 0 to EndActivity at step 13. The other lifecycle overrides only log to
 * the spaceActivity tag and then call the superclass.
 */
package com.draratro.behavior.growingup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.example.smalitest.HdkLogUtils;
import com.draratro.behavior.growinguphdk.R;

/**
 * Routes to the screen for VoicePlayer's current step each time it resumes. It does not finish
 * itself, so it stays under the started screen, and coming back here launches that step's screen
 * again.
 */
public class spaceActivity extends Activity {
	
	/**
	 * Replaced each time onResume starts a step's screen, and left as it was when the step matches
	 * no case.
	 */
	private Intent intent;

	/**
	 * Logs before delegating, so every finish of this screen shows up in the log.
	 */
	@Override
	public void finish() {
		Log.e("spaceActivity", "finish");
		super.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
HdkLogUtils.printObjLogs("spaceActivity", "onCreate---");
		// Set before super.onCreate and setContentView, so the display stays awake while this
		// window is shown.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		Log.e("spaceActivity", "onResume");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spaceactivity);
	}

	@Override
	protected void onDestroy() {
		Log.e("spaceActivity", "onDestroy");
		super.onDestroy();
	}

	/**
	 * Pause and stop follow when the started screen covers this one. onRestart and then onResume
	 * fire when it returns, and that runs the routing again.
	 */
	@Override
	protected void onPause() {
		Log.e("spaceActivity", "onPause");
		super.onPause();
	}

	@Override
	protected void onRestart() {
		Log.e("spaceActivity", "onRestart");
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Log.e("spaceActivity", "onResume");
		// The step is read again on every resume. For example, 6 starts BrushCallActivity and 13
		// starts EndActivity, while a value outside 0 to 13 falls to default, starts nothing and
		// leaves this screen showing.
		switch (VoicePlayer.getInstance().getCurrentStep()) {
		case 0:
			Log.e("spaceActivity", "0");
			// Each case builds a new Intent with this activity as the source; step 0 goes to
			// HomeActivity.
			intent = new Intent(spaceActivity.this, HomeActivity.class);
			startActivity(intent);
			break;
		case 1:
			Log.e("spaceActivity", "1");
			intent = new Intent(spaceActivity.this, WashCallActivity.class);
			startActivity(intent);
			break;
		case 2:
			Log.e("spaceActivity", "2");
			intent = new Intent(spaceActivity.this, SleepCallActivity.class);
			startActivity(intent);
			break;
		case 3:
			Log.e("spaceActivity", "3");
			intent = new Intent(spaceActivity.this, GetupCallActivity.class);
			startActivity(intent);
			break;
		case 4:
			Log.e("spaceActivity", "4");
			intent = new Intent(spaceActivity.this, DressCallActivity.class);
			startActivity(intent);
			break;
		case 5:
			Log.e("spaceActivity", "5");
			intent = new Intent(spaceActivity.this, FoldCallActivity.class);
			startActivity(intent);
			break;
		case 6:
			Log.e("spaceActivity", "6");
			intent = new Intent(spaceActivity.this, BrushCallActivity.class);
			startActivity(intent);
			break;
		case 7:
			Log.e("spaceActivity", "7");
			intent = new Intent(spaceActivity.this, EatCallActivity.class);
			startActivity(intent);
			break;
		case 8:
			Log.e("spaceActivity", "8");
			intent = new Intent(spaceActivity.this, PiddleCallActivity.class);
			startActivity(intent);
			break;
		case 9:
			Log.e("spaceActivity", "9");
			intent = new Intent(spaceActivity.this, TidyCallActivity.class);
			startActivity(intent);
			break;
		case 10:
			Log.e("spaceActivity", "10");
			intent = new Intent(spaceActivity.this, WcCallActivity.class);
			startActivity(intent);
			break;
		case 11:
			Log.e("spaceActivity", "11");
			intent = new Intent(spaceActivity.this, WashhandsCallActivity.class);
			startActivity(intent);
			break;
		case 12:
			Log.e("spaceActivity", "12");
			intent = new Intent(spaceActivity.this, WalkCallActivity.class);
			startActivity(intent);
			break;
		case 13:
			Log.e("spaceActivity", "13");
			intent = new Intent(spaceActivity.this, EndActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
		// startActivity returns at once, so this log and super.onResume still run before the new
		// screen appears.
		Log.e("spaceActivity",
				"-----------------------" + VoicePlayer.getInstance().getCurrentStep());
		super.onResume();
	}

	@Override
	protected void onStart() {
		Log.e("spaceActivity", "onStart");
		super.onStart();
	}

	@Override
	protected void onStop() {
		Log.e("spaceActivity", "onStop");
		super.onStop();
	}
}
