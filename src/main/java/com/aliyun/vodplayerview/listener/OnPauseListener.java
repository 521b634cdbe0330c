/*
 * Callback for a pause event, given the pause time as a long.
 */
package com.aliyun.vodplayerview.listener;

public interface OnPauseListener {
    void onPause(long pauseTime);
}
