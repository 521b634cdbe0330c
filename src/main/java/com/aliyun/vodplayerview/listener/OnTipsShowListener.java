/*
 * Callback with no arguments that signals tips being shown.
 */
package com.aliyun.vodplayerview.listener;

public interface OnTipsShowListener {

    void onShow();

}
