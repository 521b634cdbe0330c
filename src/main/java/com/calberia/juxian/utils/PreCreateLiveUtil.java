/*
 * Wraps one private preferences file with typed getters and setters keyed by caller-chosen
 * strings. Every read takes a default, which is returned when the key is missing.
 */
package com.calberia.juxian.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The choices made while setting up a live (mode, seats, watch rule, column ...), kept across the
 * setup screens in one preferences file until clear() drops them for the next live.
 */
public class PreCreateLiveUtil {
    private static final String NAME = "juxian_pre_create_live";

    /**
     * Runs on every call. The framework keeps one instance per file name, so this is a lookup
     * rather than a reload from disk.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type, such as a string read through getInt,
     * throws ClassCastException instead of returning the default.
     */
    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    /**
     * Drops every key in this file only and leaves the other preferences files as they are. apply
     * makes the removal visible in memory at once.
     */
    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
