/*
 * Reaches the preferences through SharedPreferencesUtils with the application context from
 * GlobalApp, so callers pass no Context. Each save opens an editor, puts one key and commits it.
 * Each read returns defValue when the key is absent.
 */
package com.app.renrenying.utils.sharedpreferences;

import com.app.renrenying.GlobalApp;
import com.tsy.sdk.myutil.SharedPreferencesUtils;

/**
 * Reads and writes single values of the app's preferences file, for SaveAccountInfo.
 */
public class SharePrefUtil {

	public static void saveBoolean(String key, boolean value) {
		// commit writes the value on the calling thread before returning, so a read right after
		// sees it.
		SharedPreferencesUtils.getSharePreference(GlobalApp.getmContext()).edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return SharedPreferencesUtils.getSharePreference(GlobalApp.getmContext()).getBoolean(key, defValue);
	}

	public static void saveString(String key, String value) {
		SharedPreferencesUtils.getSharePreference(GlobalApp.getmContext()).edit().putString(key, value).commit();
	}

	public static String getString(String key, String defValue) {
		return SharedPreferencesUtils.getSharePreference(GlobalApp.getmContext()).getString(key, defValue);
	}
}
