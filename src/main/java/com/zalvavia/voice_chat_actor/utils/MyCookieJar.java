package com.zalvavia.voice_chat_actor.utils;

import com.blankj.utilcode.util.SPUtils;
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
 * The cookie jar OkGo's client uses: it keeps the server's session cookies in memory and in the app's
 * storage, so the next start of the app has the session again. SettingActivity empties it on logout.
 */
public class MyCookieJar extends CookieJarImpl {

    public MyCookieJar() {
        super(new SPCookieStore());
    }

    /** Cookies keyed by domain, path and name, so a new cookie replaces the one it overrides. */
    public static class SPCookieStore implements CookieStore {

        private final Map<String, Cookie> cookies = new LinkedHashMap<>();
        /** Each cookie as its domain, a space and its Set-Cookie text. */
        private final SPUtils saved = SPUtils.getInstance("cookie");

        public SPCookieStore() {
            for (Map.Entry<String, ?> entry : saved.getAll().entrySet()) {
                String text = String.valueOf(entry.getValue());
                int space = text.indexOf(' ');
                Cookie cookie = Cookie.parse(HttpUrl.parse("http://" + text.substring(0, space) + "/"), text.substring(space + 1));
                if (cookie != null) cookies.put(entry.getKey(), cookie);
            }
        }

        private static String key(Cookie cookie) {
            return cookie.domain() + cookie.path() + "|" + cookie.name();
        }

        @Override
        public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : list) {
                if (cookie.expiresAt() < now) {
                    cookies.remove(key(cookie));
                    saved.remove(key(cookie));
                } else {
                    cookies.put(key(cookie), cookie);
                    saved.put(key(cookie), cookie.domain() + " " + cookie);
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
                    saved.remove(key(cookie));
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }

        @Override
        public synchronized void removeAllCookie() {
            cookies.clear();
            saved.clear();
        }
    }
}
