/*
 * An in-memory OkHttp cookie jar keyed by URL host. Saving merges a response's cookies into that
 * host's list, and loading returns the whole stored list for the host, or an empty list for an
 * unknown host.
 */
package com.bratanix.study.latte.net.cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the server sets, per host, for the life of the process.
 */
public class CookieJarImpl implements CookieJar {

    private final HashMap<String, List<Cookie>> store = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A fresh list replaces the stored one, so a list already returned by loadForRequest is
        // not changed by a later save.
        List<Cookie> merged = new ArrayList<>();
        List<Cookie> kept = store.get(url.host());
        if (kept != null) {
            merged.addAll(kept);
        }
        for (Cookie cookie : cookies) {
            // A new cookie replaces any stored one with the same name, domain and path. For
            // example, "a" on "/" replaces an old "a" on "/" but sits beside an "a" on "/x".
            // Counting down keeps indexes valid during removal.
            for (int i = merged.size() - 1; i >= 0; i--) {
                Cookie old = merged.get(i);
                if (old.name().equals(cookie.name())
                        && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    merged.remove(i);
                }
            }
            merged.add(cookie);
        }
        store.put(url.host(), merged);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = store.get(url.host());
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }
}
