/*
 * Builds one set of display options for the universal image loader, shared by the module's
 * pictures.
 */
package com.calberia.juxian.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Image-loader options of the module: pictures kept in memory and on disk, decoded as RGB_565.
 */
public class ImageUtil {

    /**
     * Each call builds a new options object. EXIF orientation is applied, and RGB_565 drops alpha
     * to use half the memory per pixel of ARGB_8888.
     */
    public static DisplayImageOptions getNormalImageOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
