// Stand-in for the MyOkHttp library, written for this app (see the class comment).
package com.tsy.sdk.myokhttp.response;

import org.json.JSONObject;

/**
 * Stand-in for the MyOkHttp library: a handler that hands on the reply as a JSONObject.
 */
public abstract class JsonResponseHandler extends IResponseHandler {

    public abstract void onSuccess(int statusCode, JSONObject response);

    @Override
    protected Object parse(byte[] body) throws Exception {
        return new JSONObject(new String(body, "UTF-8"));
    }

    @Override
    protected void success(int statusCode, Object parsed) {
        onSuccess(statusCode, (JSONObject) parsed);
    }
}
