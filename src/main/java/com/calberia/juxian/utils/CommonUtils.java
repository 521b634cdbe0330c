/*
 * Static helpers with no shared state; onCompressImage and BitmapUtils both rely on
 * calculateInSampleSize to pick how far to shrink a picture while decoding.
 */
package com.calberia.juxian.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers shared by the module's screens: empty-string test, logging of a request, network state
 * and picture shrinking before upload.
 */
public class CommonUtils {

    /**
     * True for null, "", blank and the text "null" that some replies carry.
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * Logs the url and every string parameter of a request under the given tag.
     */
    public static void getRequestParameters(RequestParams params, String tag) {
        StringBuilder sb = new StringBuilder(params.getUri());
        // A request without string parameters logs the url alone.
        if (params.getStringParams() != null) {
            for (KeyValue kv : params.getStringParams()) {
                sb.append("\n").append(kv.key).append("=").append(kv.getValueStr());
            }
        }
        LogUtils.i(tag, sb.toString());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the network counts as unavailable.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Half the width and height, for thumbnails of a video frame.
     */
    public static Bitmap bigBitmapToSmall(Bitmap bitmap) {
        // Math.max(1, ...) keeps a 1-pixel side from becoming 0, which createScaledBitmap does not
        // accept; for example, 641x480 gives 320x240.
        int width = Math.max(1, bitmap.getWidth() / 2);
        int height = Math.max(1, bitmap.getHeight() / 2);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Decodes the picture at srcPath scaled down to about width x height, compresses it as JPEG
     * until it is at most maxKb kilobytes and writes it to a new file beside the app's temporary
     * files. Returns that file's path, or srcPath when the picture can't be read or written.
     */
    public static String onCompressImage(String srcPath, int width, int height, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight; no pixels are decoded.
        BitmapFactory.decodeFile(srcPath, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            // An unreadable file leaves the original path in use.
            return srcPath;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 from 100 and stops at 10 even if the picture is still over maxKb.
        // Sizes are whole kilobytes rounded down, so 1500 bytes count as 1.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(System.getProperty("java.io.tmpdir"), "juxian_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            // On a write failure, the caller gets srcPath back.
            return srcPath;
        }
        return file.getAbsolutePath();
    }

    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // A size of zero or less asks for no shrink.
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        // Doubles only while both halved sides stay at least the requested size, so the result
        // never takes a side below it. Example: 4000x3000 for 1080x720 gives 2 (2000x1500),
        // because 4 would give 1000 columns.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
