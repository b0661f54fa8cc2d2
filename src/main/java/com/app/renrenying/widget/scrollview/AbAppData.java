/*
 * Holds three global mutable settings: two flags that start false and a start time in milliseconds
 * that starts at zero.
 */
package com.app.renrenying.widget.scrollview;

public class AbAppData {

	public static boolean DEBUG = false;

	public static boolean mMonitorOpened = false;

	public static long startLogTimeInMillis = 0;

}
