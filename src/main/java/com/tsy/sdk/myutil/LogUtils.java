package com.tsy.sdk.myutil;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogUtils {

	private static final String TAG = "renrenying";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
