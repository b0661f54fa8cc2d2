// Stand-in for the UMeng share SDK, written for this app (see the class comment).
package com.umeng.socialize.bean;

/**
 * Stand-in for the UMeng share SDK: the platforms a share offers.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
