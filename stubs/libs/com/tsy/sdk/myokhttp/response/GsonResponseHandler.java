// Stand-in for the MyOkHttp library, written for this app (see the class comment).
package com.tsy.sdk.myokhttp.response;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the MyOkHttp library: a handler that parses the reply with Gson into T, the type
 * argument of the caller's (anonymous) subclass.
 */
public abstract class GsonResponseHandler<T> extends IResponseHandler {
    private static final Gson GSON = new Gson();
    private final Type type;

    public GsonResponseHandler() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onSuccess(int statusCode, T response);

    @Override
    protected Object parse(byte[] body) throws Exception {
        Object parsed = GSON.fromJson(new String(body, "UTF-8"), type);
        if (parsed == null) {
            throw new JsonParseException("empty reply");
        }
        return parsed;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void success(int statusCode, Object parsed) {
        onSuccess(statusCode, (T) parsed);
    }
}
