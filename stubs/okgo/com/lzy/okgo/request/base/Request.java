// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request): collects the parameters of a
// request and executes it on OkHttp (OkGo's client), delivering every callback step but
// convertResponse on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    protected final String url;
    /** Text parameters in the order they were given; a key given again replaces its value. */
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** A null value is left out, as the form has no way to carry it. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    /** The OkHttp request carrying this request's url and parameters. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        runOnMain(() -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest();
            } catch (RuntimeException e) {
                deliverError(callback, e, null);
                return;
            }
            OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverError(callback, e, null);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response rawResponse) {
                    int code = rawResponse.code();
                    if (code == 404 || code >= 500) {
                        rawResponse.close();
                        deliverError(callback, new IOException("HTTP " + code + " " + rawResponse.message()
                                + " from " + url), rawResponse);
                        return;
                    }
                    final T body;
                    try {
                        body = callback.convertResponse(rawResponse);
                    } catch (Throwable t) {
                        deliverError(callback, t, rawResponse);
                        return;
                    }
                    runOnMain(() -> {
                        callback.onSuccess(Response.success(body, rawResponse));
                        callback.onFinish();
                    });
                }
            });
        });
    }

    private static <T> void deliverError(Callback<T> callback, Throwable t, okhttp3.Response rawResponse) {
        runOnMain(() -> {
            callback.onError(Response.<T>error(t, rawResponse));
            callback.onFinish();
        });
    }

    private static void runOnMain(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
