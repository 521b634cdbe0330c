/*
 * Callback pair for a definition switch: the final quality on success, or a code and message on
 * failure.
 */
package com.aliyun.vodplayerview.listener;

/**
 * Result of a switch to another definition of the video.
 */
public interface OnChangeQualityListener {
    void onChangeQualitySuccess(String finalQuality);

    void onChangeQualityFail(int code, String msg);
}
