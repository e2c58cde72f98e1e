package com.zalvavia.voice_chat_actor.utils;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.CookieStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The cookie jar OkGo's client uses: it keeps the server's session cookies in memory for as long as
 * the process lives. SettingActivity empties it on logout.
 */
public class MyCookieJar extends CookieJarImpl {

    public MyCookieJar() {
        super(new MemoryCookieStore());
    }

    /** Cookies keyed by domain, path and name, so a new cookie replaces the one it overrides. */
    public static class MemoryCookieStore implements CookieStore {

        private final Map<String, Cookie> cookies = new LinkedHashMap<>();

        private static String key(Cookie cookie) {
            return cookie.domain() + cookie.path() + "|" + cookie.name();
        }

        @Override
        public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : list) {
                if (cookie.expiresAt() < now) {
                    cookies.remove(key(cookie));
                } else {
                    cookies.put(key(cookie), cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadCookie(HttpUrl url) {
            long now = System.currentTimeMillis();
            List<Cookie> result = new ArrayList<>();
            Iterator<Cookie> iterator = cookies.values().iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (cookie.expiresAt() < now) {
                    iterator.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        @Override
        public synchronized void removeAllCookie() {
            cookies.clear();
        }
    }
}
