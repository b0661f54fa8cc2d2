// Stand-in for the UMeng share SDK, written for this app (see the class comment).
package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the UMeng share SDK: a picture for a share, by URL. The system's text share
 * doesn't carry it.
 */
public class UMImage {

    public UMImage(Context context, String url) {
    }
}
