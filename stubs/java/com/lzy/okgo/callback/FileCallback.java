/*
 * Replacement for OkGo's FileCallback (com.lzy.okgo), which no registry serves. Written from the app's
 * calls: it saves a response body to a file in the "download" folder of external storage, under the
 * given name or else the name the server or the URL gives, and reports progress, success and failure
 * on the main thread.
 */
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Only the no-argument and file-name constructors are here, so every download goes to the download
 * folder of external storage, while OkGo's FileCallback also accepts a target folder.
 */
public abstract class FileCallback {

    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String destFileName;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(File file, Call call, Response response);

    /** Bytes saved so far, bytes in all (-1 when the server does not say), their ratio, bytes a second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    public void postError(final Call call, final Response response, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(call, response, e);
            }
        });
    }

    /** Runs on OkHttp's thread: writes the body to the file, then reports on the main thread. */
    public void save(final Call call, final Response response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            postError(call, response, new IOException("HTTP " + response.code()));
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        final File file = new File(dir, fileName(response));
        final long total = body.contentLength();
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        long current = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= PROGRESS_INTERVAL_MS || current == total) {
                    lastReport = now;
                    postProgress(current, total, start, now);
                }
            }
        } catch (IOException e) {
            file.delete();
            postError(call, response, e);
            return;
        } finally {
            body.close();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(file, call, response);
            }
        });
    }

    private void postProgress(final long current, final long total, long start, long now) {
        final float progress = total > 0 ? current * 1f / total : 0f;
        final long speed = now > start ? current * 1000 / (now - start) : current;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, progress, speed);
            }
        });
    }

    private String fileName(Response response) {
        if (!TextUtils.isEmpty(destFileName)) {
            return destFileName;
        }
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int at = disposition.toLowerCase().indexOf("filename=");
            if (at >= 0) {
                String name = disposition.substring(at + "filename=".length()).replace("\"", "").trim();
                int end = name.indexOf(';');
                name = end >= 0 ? name.substring(0, end) : name;
                if (!name.isEmpty()) {
                    return new File(name).getName();
                }
            }
        }
        List<String> segments = response.request().url().pathSegments();
        String segment = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return segment.isEmpty() ? "download_" + System.currentTimeMillis() : segment;
    }
}
