package com.tsy.sdk.myutil;

import android.widget.EditText;

/**
 * Amount formatting for the amount fields.
 */
public class StringUtils {

	/** The comma-free text of the amount that addComma formatted last. */
	public static String touzi_ed_values22 = "";

	/**
	 * Groups the integer part of an amount by thousands ("1234567.5" gives "1,234,567.5") and
	 * remembers the comma-free text in touzi_ed_values22, so a text watcher that writes the
	 * result back can tell its own write from the user's typing.
	 */
	public static String addComma(String str, EditText editText) {
		touzi_ed_values22 = str;
		int point = str.indexOf('.');
		String integer = point < 0 ? str : str.substring(0, point);
		StringBuilder grouped = new StringBuilder();
		for (int i = 0; i < integer.length(); i++) {
			if (i > 0 && (integer.length() - i) % 3 == 0) {
				grouped.append(',');
			}
			grouped.append(integer.charAt(i));
		}
		return point < 0 ? grouped.toString() : grouped + str.substring(point);
	}
}
