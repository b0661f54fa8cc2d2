// Stand-in for the UMeng share SDK, written for this app (see the class comment).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the UMeng share SDK: reports the result of the share that ShareAction started to
 * its listener, done when the chooser answers OK, else cancelled.
 */
public class UMShareAPI {
    static final int REQUEST_SHARE = 0x5301;
    private static UMShareAPI instance;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    void pending(SHARE_MEDIA platform, UMShareListener listener) {
        this.platform = platform;
        this.listener = listener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SHARE || listener == null) {
            return;
        }
        UMShareListener done = listener;
        listener = null;
        if (resultCode == Activity.RESULT_OK) {
            done.onResult(platform);
        } else {
            done.onCancel(platform);
        }
    }
}
