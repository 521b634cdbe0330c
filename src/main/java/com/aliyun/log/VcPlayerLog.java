/*
 * Forwards debug and error lines to android.util.Log under the caller's tag.
 */
package com.aliyun.log;

import android.util.Log;

/**
 * Player log lines, written to the Android log.
 */
public class VcPlayerLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
