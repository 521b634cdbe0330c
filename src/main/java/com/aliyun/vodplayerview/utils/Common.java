/*
 * copyAssetsToSD starts a background thread that recursively copies an asset path under the
 * external storage root. It then posts success, or the IOException message, to the main thread.
 * The callback is read only when that post runs, and onDestroy clears it and sets destroyed so
 * that late results are dropped.
 */
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Copies an assets folder of the player (its encryption file) to external storage on a worker
 * thread and reports on the main thread.
 */
public class Common {

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FileOperateCallback callback;
    private volatile boolean destroyed;

    private Common(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns a new instance on every call, so each caller has its own callback and destroyed
     * flag.
     */
    public static Common getInstance(Context context) {
        return new Common(context);
    }

    public static String getDateTime() {
        // Builds a new formatter per call, since SimpleDateFormat instances are not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public Common copyAssetsToSD(final String srcPath, final String sdPath) {
        new Thread(() -> {
            try {
                // sdPath is resolved against the external storage root, so "a/b" becomes
                // <root>/a/b.
                copyAssets(srcPath, new File(Environment.getExternalStorageDirectory(), sdPath));
                handler.post(() -> {
                    if (!destroyed && callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (IOException e) {
                handler.post(() -> {
                    if (!destroyed && callback != null) {
                        callback.onFailed(e.getMessage());
                    }
                });
            }
        }).start();
        // Returns this so setFileOperateCallback can be chained. A callback set on the main thread
        // right after this call still gets the result, because the post cannot run before the
        // current main-thread work returns.
        return this;
    }

    private void copyAssets(String src, File dest) throws IOException {
        String[] names = context.getAssets().list(src);
        // An asset path with no listed children is copied as a single file, after its parent
        // directories are created.
        if (names == null || names.length == 0) {
            dest.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(src); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return;
        }
        dest.mkdirs();
        // Each child is copied under the same name inside dest, mirroring the asset tree, so
        // src/x.dat goes to dest/x.dat.
        for (String name : names) {
            copyAssets(src + "/" + name, new File(dest, name));
        }
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    public void onDestroy() {
        destroyed = true;
        callback = null;
    }
}
