// Stand-in for the UMeng share SDK's WeChat callback screen, written for this app (see the class comment).
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for the UMeng share SDK's WeChat callback screen: a plain Activity, since no WeChat
 * SDK answers here.
 */
public class WXCallbackActivity extends Activity {
}
