/*
 * Hands out the app-private SharedPreferences file named "DX". Each call resolves that same named
 * store.
 */
package com.tsy.sdk.myutil;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

	public static SharedPreferences getSharePreference(Context context) {
		SharedPreferences life = context.getSharedPreferences("DX",
				Context.MODE_PRIVATE);
		return life;
	}

}
