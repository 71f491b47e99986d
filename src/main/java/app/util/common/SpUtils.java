/*
 * Stores the app's settings in one private SharedPreferences file through static typed getters and
 * setters. Lists are saved as JSON strings with Gson.
 */
package app.util.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvarel.jinzhuang.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value settings (token, member, location, flags), kept in one SharedPreferences
 * file.
 */
public final class SpUtils {

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        // Looks the file up by name on every call. All methods therefore share the same file.
        return MyApplication.getAppContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static String get(String key) {
        return getString(key);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read made
        // straight after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException rather
     * than returning the default.
     */
    public static int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static float getFloat(String key, float defaultValue) {
        return sp().getFloat(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /** The list stored under key as JSON (empty if absent). */
    public static <T> List<T> getList(String key, Class<T> type) {
        String json = sp().getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The parameterised type makes Gson build elements of the given class rather than generic
        // maps. The stored JSON must be an array.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    public static <T> void putList(String key, List<T> list) {
        // A null list is stored as the JSON text "null". getList then returns null for that key,
        // not an empty list.
        sp().edit().putString(key, new Gson().toJson(list)).apply();
    }
}
