package com.live.tidemedia.juxian;

import android.content.Context;
import android.content.Intent;

import com.live.tidemedia.juxian.ui.PlayWebActivity;

/**
 * Entry of the live room from the host app: startLiveHome opens the room's h5 page
 * (LIVE_H5_URL + live id) in PlayWebActivity for the given user.
 */
public class JxLiveManager {
    public static final String LIVE_H5_URL = "http://live.newsplatform.example/h5/live.html?liveid=";

    private static JxLiveManager instance;

    private JxLiveManager() {
    }

    public static synchronized JxLiveManager getInstance(Context context) {
        if (instance == null) {
            instance = new JxLiveManager();
        }
        return instance;
    }

    /**
     * appKey is handed to the room's page as its token; newTask starts the room in a new task,
     * which a non-activity context needs.
     */
    public static void startLiveHome(Context context, int liveId, String userName, String userAvatar,
                                     String userId, String appKey, boolean newTask) {
        Intent intent = new Intent(context, PlayWebActivity.class);
        intent.putExtra("h5_url", LIVE_H5_URL + liveId);
        intent.putExtra("liveUserName", userName);
        intent.putExtra("liveUserAvatar", userAvatar);
        intent.putExtra("liveUserId", userId);
        intent.putExtra("jxtoken", appKey);
        intent.putExtra("title", "");
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
