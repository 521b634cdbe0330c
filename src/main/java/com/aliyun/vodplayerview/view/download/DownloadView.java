/*
 * An empty vertical LinearLayout: rows that callers add to it stack from top to bottom in the
 * order they are added.
 */
package com.aliyun.vodplayerview.view.download;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The list of download tasks shown in the download dialog.
 */
public class DownloadView extends LinearLayout {

    public DownloadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
