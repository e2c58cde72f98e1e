// Stand-in for OkGo's GET request (com.lzy.okgo.request.GetRequest): the parameters go into the
// query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("not an http(s) url: " + url);
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) builder.addQueryParameter(entry.getKey(), entry.getValue());
        // Sets no headers or tag, unlike OkGo's GetRequest, which adds both.
        return new okhttp3.Request.Builder().url(builder.build()).get().build();
    }
}
