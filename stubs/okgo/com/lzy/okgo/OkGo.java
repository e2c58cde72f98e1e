// Stand-in for OkGo's entry point (com.lzy.okgo.OkGo): holds the OkHttpClient the app hands it and
// starts GET/POST requests that are carried out by OkHttp.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * Called once from Application.onCreate, before any request, as
     * OkGo.getInstance().init(app).setOkHttpClient(client). This stand-in needs nothing from the app.
     */
    public OkGo init(Application app) {
        return this;
    }

    /** The client every request goes through; its cookie jar must be a CookieJarImpl. */
    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            throw new IllegalStateException(
                    "OkGo.getInstance().init(app).setOkHttpClient(client) has not been called");
        }
        return okHttpClient;
    }

    public CookieJarImpl getCookieJar() {
        return (CookieJarImpl) getOkHttpClient().cookieJar();
    }
}
