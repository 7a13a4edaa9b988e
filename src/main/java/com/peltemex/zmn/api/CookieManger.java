/*
 * Persists and replays HTTP cookies for OkHttp. The constructor loads every stored entry from the
 * "cookies" SharedPreferences file into an in-memory map. saveFromResponse updates both the map
 * and the file under the key host|name. loadForRequest returns the unexpired cookies that
 * Cookie.matches accepts for the URL. Each cookie is stored as a Base64 string of a
 * Java-serialized SerializableOkHttpCookies, which encode writes and decode reads back. Both jar
 * methods are synchronized on the instance.
 */
package com.peltemex.zmn.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.peltemex.zmn.api.okhttp.SerializableOkHttpCookies;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar that keeps the cookies the server sets (the sign-in session among them) and sends
 * them back with later requests. They are also kept in SharedPreferences, one entry per
 * "host|name", so they outlive the process; a cookie that has expired is dropped.
 */
public class CookieManger implements CookieJar {

    private static final String PREFS_NAME = "cookies";
    private final SharedPreferences prefs;
    /**
     * Keyed by "host|name", so a second cookie with the same name from the same host replaces the
     * first. LinkedHashMap keeps the first insertion position, so loadForRequest lists cookies in
     * the order they were first stored.
     */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public CookieManger(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Every value this class writes is a String from putString, hence the cast. An entry
            // that fails to decode is skipped here but stays in the file.
            Cookie cookie = decode((String) entry.getValue());
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : list) {
            // The key uses the request host, not the cookie's domain. For example, one cookie set
            // by both a.example.com and b.example.com becomes two separate entries.
            String key = url.host() + "|" + cookie.name();
            // A cookie that arrives already expired is how a server deletes one; OkHttp gives
            // Max-Age=0 a past expiresAt, so the entry is removed from both the map and the file.
            // A cookie without an expiry has a far-future expiresAt in OkHttp, so it is stored and
            // survives restarts.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                editor.putString(key, encode(cookie));
            }
        }
        // apply() writes to disk in the background; the map is already updated, so the next
        // request sees the change at once.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            // Expired cookies are only skipped here; they stay in the map and the file until a
            // response replaces or removes them.
            if (cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private static String encode(Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new SerializableOkHttpCookies(cookie));
            out.close();
            // NO_WRAP keeps the stored value on one line, and decode must use the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // An IOException is not expected when writing to a byte array; it is rethrown
            // unchecked, so it would escape from saveFromResponse.
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String value) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
