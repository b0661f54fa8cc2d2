/*
 * Holds SharedPreferences key names; clearAccount resets CounpnDate to empty and IsShowAccount to
 * true.
 */
package com.app.renrenying.Base;

public class Content {

    public static  String LASTTIME="lastTime";
    public static  String GestureLockPid="GestureLockPid";
    public static  String IsGestureLock="IsGestureLock";
    public static  String firststart="firststart";
    public static  String welcomeBanner="welcomeBanner";
    public static  String VERSIONCODE="versioncode";
    public static  String DATE="date";
    public static  String CounpnDate="CounpnDate";
    public static  String IsShowAccount="IsShowAccount";

}
