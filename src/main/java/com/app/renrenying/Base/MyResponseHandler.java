/*
 * Base Gson response handler used by BaseActivity's requests; onGoLogin builds a relogin-action
 * Intent.
 */
package com.app.renrenying.Base;

import android.content.Intent;

import com.tsy.sdk.myokhttp.response.GsonResponseHandler;

public abstract class MyResponseHandler<T> extends GsonResponseHandler<T> {
    @Override
    public void onGoLogin(int statusCode, String error_msg) {
        Intent intent=new Intent("con.dx.relogin");
    }
}
