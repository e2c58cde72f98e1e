// Stand-in for OkGo's result model (com.lzy.okgo.model.Response): the converted body of a finished
// request, or the failure that ended it, plus the raw OkHttp response when there was one.
package com.lzy.okgo.model;

public final class Response<T> {

    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Throwable throwable, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.throwable = throwable;
        response.rawResponse = rawResponse;
        return response;
    }

    public T body() {
        return body;
    }

    /** The HTTP status message, or the failure's message when no response came back. */
    public String message() {
        if (rawResponse != null) return rawResponse.message();
        return throwable == null ? null : throwable.getMessage();
    }

    public Throwable getException() {
        return throwable;
    }
}
