/*
 * Caches each typeface in a static field on first request, so each font's asset is read at most
 * once per process.
 */
package com.calberia.juxian.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

/**
 * The icon fonts of the module's text icons (assets/juxian_iconfont.ttf for the screens,
 * assets/juxian_iconfont_home.ttf for the home tabs), loaded once; without the font file the
 * default typeface is used. getColor reads a colour resource.
 */
public class IconfontUtils {
    private static Typeface sTypeface;
    private static Typeface sTypefaceHome;

    public static Typeface getTypeface(Context context) {
        if (sTypeface == null) {
            sTypeface = load(context, "juxian_iconfont.ttf");
        }
        return sTypeface;
    }

    public static Typeface getTypefaceHome(Context context) {
        if (sTypefaceHome == null) {
            sTypefaceHome = load(context, "juxian_iconfont_home.ttf");
        }
        return sTypefaceHome;
    }

    private static Typeface load(Context context, String asset) {
        try {
            return Typeface.createFromAsset(context.getAssets(), asset);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    public static int getColor(Context context, int colorId) {
        // ContextCompat reads the colour in a way that works across platform versions.
        return ContextCompat.getColor(context, colorId);
    }
}
