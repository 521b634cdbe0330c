/*
 * Callback with no arguments that signals a start event.
 */
package com.aliyun.vodplayerview.listener;

public interface OnStartListener {
    void onStart();
}
