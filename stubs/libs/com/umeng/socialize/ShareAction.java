// Stand-in for the UMeng share SDK, written for this app (see the class comment).
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the UMeng share SDK: sharing is the work of another app, so open() hands the text,
 * the link's title, description and URL to the system's share chooser (started for a result that
 * UMShareAPI reports). The chooser picks the app, so the listener is told the first platform
 * offered.
 */
public class ShareAction {
    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        SHARE_MEDIA platform = platforms.length > 0 ? platforms[0] : null;
        String title = web != null ? web.getTitle() : null;
        StringBuilder body = new StringBuilder();
        for (String part : web == null ? new String[]{text} : new String[]{text, web.getTitle(), web.getDescription(), web.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                body.append(body.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            activity.startActivityForResult(Intent.createChooser(send, title), UMShareAPI.REQUEST_SHARE);
            UMShareAPI.get(activity).pending(platform, listener);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
