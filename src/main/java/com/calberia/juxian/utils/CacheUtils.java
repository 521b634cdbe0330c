/*
 * Thin wrappers that store and read a string by key through PrefUtils; a missing key reads back as
 * null.
 */
package com.calberia.juxian.utils;

import android.content.Context;

/**
 * sp 的缓存的方法
 */
public class CacheUtils {
    public static void setCache(String key, String value, Context context) {
        PrefUtils.setString(context, key, value);
    }

    public static String getCache(String key, Context context) {
        return PrefUtils.getString(context, key, null);
    }
}
