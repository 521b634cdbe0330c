/*
 * Both lookups fail at once: the direct one returns null, and the listener form posts onFail to
 * the main thread and never calls onSuccess.
 */
package com.aliyun.vodplayerview.utils;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.source.VidSts;

/**
 * Gets STS credentials for playing or downloading a VOD video. Stand-in: the STS service is not
 * reachable here, so every request fails (null, or onFail on the main thread).
 */
public class VidStsUtil {

    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    public static VidSts getVidSts(String videoId) {
        return null;
    }

    public static void getVidSts(String videoId, OnStsResultListener listener) {
        // onFail is posted rather than called directly, so it runs after the caller's current
        // main-thread work returns.
        new Handler(Looper.getMainLooper()).post(listener::onFail);
    }
}
