/*
 * onShareOpen receives a Context to open the share screen from, plus the url, title, summary and
 * picture to share; onShareEnd takes no arguments.
 */
package com.calberia.juxian.listener;

import android.content.Context;

/**
 * Set by the host app through JxEntryManager: the module hands it what to share, and tells it when
 * the sharing screen is gone.
 */
public interface OnJXShareClickCallBack {
    void onShareOpen(Context context, String shareUrl, String shareTitle, String shareSummary, String sharePhoto);

    void onShareEnd();
}
