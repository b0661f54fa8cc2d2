/*
 * Static getters and setters that persist the first-launch flag, Pid, Sid, login id and password
 * through SharePrefUtil, each under its constant from SharePeferencesKeys.
 */
package com.app.renrenying.utils.sharedpreferences;

//用户信息
public class SaveAccountInfo {
	//是否是第一次启动APP
	public static void setfirststart(boolean firststart) {
		SharePrefUtil.saveBoolean(SharePeferencesKeys.firststart, firststart);
	}
	public static boolean getfirststart() {
		// Defaults to true when nothing has been saved yet, so a fresh install reads as a first
		// start until setfirststart(false) is called.
		return SharePrefUtil.getBoolean(SharePeferencesKeys.firststart, true);
	}

	public static void setPid(String Pid) {
		SharePrefUtil.saveString(SharePeferencesKeys.Pid, Pid);
	}
	public static String getPid() {
		// Unset string values read back as an empty string.
		return SharePrefUtil.getString(SharePeferencesKeys.Pid,"");
	}

	public static void setSid(String Sid) {
		SharePrefUtil.saveString(SharePeferencesKeys.Sid, Sid);
	}
	public static String getSid() {
		return SharePrefUtil.getString(SharePeferencesKeys.Sid,"");
	}

	//用户名
	public static void setloginId(String loginId) {
		SharePrefUtil.saveString(SharePeferencesKeys.loginId, loginId);
	}
	public static String getloginId() {
		return SharePrefUtil.getString(SharePeferencesKeys.loginId,"");
	}

	//密码
	public static void setpwd(String pwd) {
		SharePrefUtil.saveString(SharePeferencesKeys.pwd, pwd);
	}
	public static String getpwd() {
		return SharePrefUtil.getString(SharePeferencesKeys.pwd,"");
	}



}
