// Stand-in for OkGo's cookie store contract (com.lzy.okgo.cookie.store.CookieStore): where
// CookieJarImpl keeps the cookies the server sets.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /** Keeps the cookies a response from url set (an expired one removes the stored cookie). */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** The stored cookies that apply to a request to url. */
    List<Cookie> loadCookie(HttpUrl url);

    void removeAllCookie();
}
