/*
 * Eager singleton whose fetchPlayList only writes a warning to the log. The listener is never
 * called, so callers keep whatever list they already had.
 */
package com.aliyun.vodplayerview.playlist;

import android.util.Log;

import java.util.ArrayList;

/**
 * Fetches the VOD play list of an STS account. Stand-in: the Aliyun VOD list service is not
 * reachable here, so a fetch is logged and never answers, as when that service does not reply.
 */
public class AlivcPlayListManager {
    private static final AlivcPlayListManager INSTANCE = new AlivcPlayListManager();

    public interface PlayListListener {
        void onPlayList(int statusCode, ArrayList<AlivcVideoInfo.DataBean.VideoListBean> videoList);
    }

    public static AlivcPlayListManager getInstance() {
        return INSTANCE;
    }

    public void fetchPlayList(String accessKeyId, String accessKeySecret, String securityToken, PlayListListener listener) {
        // The credentials are not read, and nothing is posted back to the listener.
        Log.w("AlivcPlayListManager", "no VOD play list service: the list stays empty");
    }
}
