/*
 * Lazily created singleton that stores download settings. For each prepared video it adds an entry
 * in Error status to the DownloadDataProvider list and logs the video id. stopDownloads moves
 * waiting or running entries to Stop.
 */
package com.aliyun.vodplayerview.utils.download;

import android.content.Context;
import android.util.Log;

import com.aliyun.player.source.VidSts;
import com.aliyun.vodplayerview.listener.RefreshStsCallback;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;

import java.util.Collection;

/**
 * Downloads of VOD videos. Stand-in: the VOD download service is not reachable here, so a
 * prepared download is listed with status Error and nothing is fetched.
 */
public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;

    private final Context context;
    private String encryptFilePath;
    private String downloadDir;
    private int maxNum = 1;
    private RefreshStsCallback refreshStsCallback;

    private AliyunDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two first callers get one instance; the first call's application
     * context is kept and later contexts are ignored.
     */
    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager(context);
        }
        return instance;
    }

    public void setEncryptFilePath(String path) {
        encryptFilePath = path;
    }

    public void setDownloadDir(String dir) {
        downloadDir = dir;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setRefreshStsCallback(RefreshStsCallback callback) {
        refreshStsCallback = callback;
    }

    public void prepareDownload(VidSts vidSts) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo(vidSts);
        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
        DownloadDataProvider.getSingleton(context).add(info);
        Log.w("AliyunDownloadManager", "no VOD download service for video " + vidSts.getVid());
    }

    /**
     * Entries in any other status keep it, so an entry added by prepareDownload stays Error.
     */
    public void stopDownloads(Collection<AliyunDownloadMediaInfo> infos) {
        for (AliyunDownloadMediaInfo info : infos) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start || info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
            }
        }
    }
}
