/*
 * Takes the screen size at construction and decodes in two passes. The first pass reads only the
 * picture's bounds, from which CommonUtils.calculateInSampleSize picks a power-of-two shrink, and
 * the second decodes with it.
 */
package com.calberia.juxian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

/**
 * Decodes a picture file no larger than the screen needs, so big photos fit in memory.
 */
public class BitmapUtils {
    private final int maxWidth;
    private final int maxHeight;

    public BitmapUtils(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        this.maxWidth = dm.widthPixels;
        this.maxHeight = dm.heightPixels;
    }

    public Bitmap decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Example on a 1080x2340 screen: a 4320x5000 photo gets 2 (2160x2500), because halving
        // again would give 1250 rows, below 2340.
        options.inSampleSize = CommonUtils.calculateInSampleSize(options, maxWidth, maxHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
