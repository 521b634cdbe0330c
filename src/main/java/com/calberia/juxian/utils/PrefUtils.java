/*
 * A thin string store over a named private preferences file; values survive restarts until they
 * are overwritten.
 */
package com.calberia.juxian.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the module's own preferences file ("juxian_config").
 */
public class PrefUtils {
    private static final String NAME = "juxian_config";

    public static void setString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // apply updates memory at once and writes to disk in the background, so the caller is not
        // blocked.
        sp.edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }
}
