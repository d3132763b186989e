package com.example.smalitest;

import android.util.Log;

/**
 * Log helper of the screens.
 */
public class HdkLogUtils {

	public static void printObjLogs(String tag, String msg) {
		Log.d(tag, msg);
	}
}
