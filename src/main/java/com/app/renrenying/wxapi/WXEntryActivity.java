/*
 * Activity that adds nothing and inherits all of its behavior from the Umeng WeChat callback
 * activity.
 */
package com.app.renrenying.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
