/*
 * Stores and reads ints in a private preferences file of its own, kept apart from the other
 * helpers' files.
 */
package com.calberia.juxian.utils;

import android.content.Context;

/**
 * Remembers values of the activity just created (its id), read back by the activity detail.
 */
public class PreActUtil {
    private static final String NAME = "juxian_pre_act";

    public static void setInt(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
