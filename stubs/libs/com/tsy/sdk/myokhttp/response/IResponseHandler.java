// Stand-in for the MyOkHttp library, written for this app (see the class comment).
package com.tsy.sdk.myokhttp.response;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Stand-in for the MyOkHttp library: the base of its reply handlers. The reply is parsed on the
 * network thread; every callback runs on the main thread. A failure reaches onFailure with the
 * exception's text, which starts with its class name (e.g. "java.net.UnknownHostException: ...").
 */
public abstract class IResponseHandler {
    public abstract void onFailure(int statusCode, String error_msg);

    /**
     * The server asks for a new login (HTTP 401).
     */
    public abstract void onGoLogin(int statusCode, String error_msg);

    /**
     * Turns the reply body into what onSuccess takes; throws when it can't.
     */
    protected abstract Object parse(byte[] body) throws Exception;

    protected abstract void success(int statusCode, Object parsed);

    /**
     * The reply's status and body, from the network thread.
     */
    public final void reply(final int statusCode, byte[] body) {
        if (statusCode == 401) {
            final String text = new String(body);
            onMain(new Runnable() {
                @Override
                public void run() {
                    onGoLogin(statusCode, text);
                }
            });
            return;
        }
        if (statusCode < 200 || statusCode >= 300) {
            fail(statusCode, new IOException("HTTP " + statusCode));
            return;
        }
        final Object parsed;
        try {
            parsed = parse(body);
        } catch (Exception e) {
            fail(statusCode, e);
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                success(statusCode, parsed);
            }
        });
    }

    private static void onMain(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * A request that failed, from any thread.
     */
    public final void fail(final int statusCode, final Exception e) {
        onMain(new Runnable() {
            @Override
            public void run() {
                onFailure(statusCode, e.toString());
            }
        });
    }
}
