/*
 * Preference key names; SaveAccountInfo stores its values under firststart, Pid, Sid, loginId and
 * pwd.
 */
package com.app.renrenying.utils.sharedpreferences;

public class SharePeferencesKeys {
	public static final String firststart = "firststart"; //第一次启动APP
	public static final String Pid = "Pid";
	public static final String Sid = "Sid";
	public static final String loginId="loginId";  //用户名
	public static final String pwd="pwd";  //密码
	public static final String BaseHttpBean="BaseHttpBean";
}
