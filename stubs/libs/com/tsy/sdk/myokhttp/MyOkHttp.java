// Stand-in for the MyOkHttp library, written for this app (see the class comment).
package com.tsy.sdk.myokhttp;

import com.tsy.sdk.myokhttp.response.IResponseHandler;
import com.tsy.sdk.myokhttp.response.ImageSourceHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the MyOkHttp library (com.tsy.sdk.myokhttp): the app's HTTP client, over OkHttp.
 * Each call goes to the URL that the caller passes; the reply reaches the handler on the main
 * thread.
 */
public class MyOkHttp {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FILE = MediaType.parse("application/octet-stream");
    private static MyOkHttp instance;
    private final OkHttpClient client;

    public MyOkHttp() {
        client = new OkHttpClient.Builder()
                .cookieJar(new MemoryCookieJar())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized MyOkHttp get() {
        if (instance == null) {
            instance = new MyOkHttp();
        }
        return instance;
    }

    /**
     * Posts the JSON text as the request body.
     */
    public void postJsonD(String url, String json, IResponseHandler handler) {
        try {
            send(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), handler);
        } catch (RuntimeException e) {
            handler.fail(0, e);
        }
    }

    /**
     * GET with the params added to the query of the URL.
     */
    public void get(String url, Map<String, String> params, IResponseHandler handler) {
        try {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    builder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            send(new Request.Builder().url(builder.build()).get().build(), handler);
        } catch (RuntimeException e) {
            handler.fail(0, e);
        }
    }

    /**
     * GET whose reply is handed on as raw bytes, such as a picture.
     */
    public void getImageSource(String url, ImageSourceHandler handler) {
        get(url, null, handler);
    }

    /**
     * Multipart POST of the files, each under its map key, with the session ids as form fields
     * (sidKey = sid, pidKey = pid). The tag marks the request.
     */
    public void upload(String url, String tag, String sidKey, String pidKey, String sid, String pid,
                       Map<String, File> files, IResponseHandler handler) {
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(sidKey, sid == null ? "" : sid)
                    .addFormDataPart(pidKey, pid == null ? "" : pid);
            for (Map.Entry<String, File> file : files.entrySet()) {
                body.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(FILE, file.getValue()));
            }
            send(new Request.Builder().url(url).tag(tag).post(body.build()).build(), handler);
        } catch (RuntimeException e) {
            handler.fail(0, e);
        }
    }

    /** Keeps the server's cookies for the app's run, as the library's cookie jar does. */
    private static class MemoryCookieJar implements CookieJar {
        private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            Map<String, Cookie> host = cookies.get(url.host());
            if (host == null) {
                cookies.put(url.host(), host = new HashMap<>());
            }
            for (Cookie cookie : list) {
                host.put(cookie.name(), cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            Map<String, Cookie> host = cookies.get(url.host());
            return host == null ? new ArrayList<Cookie>() : new ArrayList<>(host.values());
        }
    }

    private void send(Request request, final IResponseHandler handler) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.fail(0, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    handler.reply(response.code(), response.body().bytes());
                } catch (IOException e) {
                    handler.fail(response.code(), e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
