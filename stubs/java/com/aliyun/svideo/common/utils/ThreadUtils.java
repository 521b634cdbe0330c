/*
 * Replacement for ThreadUtils of Aliyun's demo module com.aliyun.svideo.common, which no registry serves.
 * Written from the app's calls: runs a task on the main thread, at once when already there.
 */
package com.aliyun.svideo.common.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
