/*
 * Keeps one process-wide list of download media infos. getSingleton creates the shared instance on
 * its first call, add appends entries in call order, and getAllDownloadMediaInfo returns a new
 * copy, so changing the returned list leaves the stored one as it was.
 */
package com.aliyun.vodplayerview.view.download;

import android.content.Context;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The download tasks of this run of the app.
 */
public class DownloadDataProvider {
    private static DownloadDataProvider instance;
    private final List<AliyunDownloadMediaInfo> infos = new ArrayList<>();

    /**
     * Synchronized so that two threads calling at the same moment still share one instance.
     */
    public static synchronized DownloadDataProvider getSingleton(Context context) {
        if (instance == null) {
            instance = new DownloadDataProvider();
        }
        return instance;
    }

    public void add(AliyunDownloadMediaInfo info) {
        infos.add(info);
    }

    public List<AliyunDownloadMediaInfo> getAllDownloadMediaInfo() {
        return new ArrayList<>(infos);
    }
}
