// Stand-in for the MyOkHttp library, written for this app (see the class comment).
package com.tsy.sdk.myokhttp.response;

import android.util.Log;

/**
 * Stand-in for the MyOkHttp library: a handler that hands on the reply's raw bytes (a picture).
 * Its callers take only the bytes, so a failure is logged.
 */
public abstract class ImageSourceHandler extends IResponseHandler {

    public abstract void success(byte[] imageBytes);

    @Override
    protected Object parse(byte[] body) {
        return body;
    }

    @Override
    protected void success(int statusCode, Object parsed) {
        success((byte[]) parsed);
    }

    @Override
    public void onFailure(int statusCode, String error_msg) {
        Log.w("ImageSourceHandler", error_msg);
    }

    @Override
    public void onGoLogin(int statusCode, String error_msg) {
        onFailure(statusCode, error_msg);
    }
}
