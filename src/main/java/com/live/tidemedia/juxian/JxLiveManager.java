/*
 * Launches the live room screen after first asking the server for the live's share info.
 * startLiveHome initialises the xUtils HTTP stack and sends a GET with the live id. A successful
 * response stores the title and cover in the callback's fields, and onFinished builds and starts
 * the PlayWebActivity intent, so the room opens whether the request succeeded, failed or was
 * cancelled. The singleton holds no state, and startLiveHome is static.
 */
package com.live.tidemedia.juxian;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.calberia.juxian.network.Constants;
import com.live.tidemedia.juxian.ui.PlayWebActivity;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Entry of the live room from the host app: startLiveHome opens the room's h5 page
 * (LIVE_H5_URL + live id) in PlayWebActivity for the given user, with the live's title and cover
 * picture as the live module's server gives them (Constants.URL_SHARE_INFO).
 */
public class JxLiveManager {
    /**
     * The live id is appended directly to this prefix to form the page address passed as h5_url.
     */
    public static final String LIVE_H5_URL = "http://live.newsplatform.example/h5/live.html?liveid=";

    private static JxLiveManager instance;

    private JxLiveManager() {
    }

    /**
     * Creates the one instance lazily; the context is not used.
     */
    public static synchronized JxLiveManager getInstance(Context context) {
        if (instance == null) {
            instance = new JxLiveManager();
        }
        return instance;
    }

    /**
     * appKey is handed to the room's page as its token; newTask starts the room in a new task,
     * which a non-activity context needs. The room opens once the live's title and cover came (or
     * without them when the server has none).
     */
    public static void startLiveHome(final Context context, final int liveId, final String userName, final String userAvatar,
                                     final String userId, final String appKey, final boolean newTask) {
        // Initialises xUtils with the application context before any x.http() call; this runs on
        // every launch.
        x.Ext.init((Application) context.getApplicationContext());
        RequestParams params = new RequestParams(Constants.URL_SHARE_INFO);
        params.addBodyParameter("id", liveId + "");
        x.http().get(params, new Callback.CommonCallback<String>() {
            // Empty strings are the defaults, so a failed request or a code other than 200 puts an
            // empty title and cover into the intent.
            private String title = "";
            private String cover = "";

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // Only code 200 counts. A response without result makes getJSONObject throw,
                    // and the catch leaves the defaults in place.
                    if (json.optInt("code") == 200) {
                        title = json.getJSONObject("result").optString("title");
                        cover = json.getJSONObject("result").optString("coverpicture");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                Intent intent = new Intent(context, PlayWebActivity.class);
                intent.putExtra("h5_url", LIVE_H5_URL + liveId);
                intent.putExtra("liveUserName", userName);
                intent.putExtra("liveUserAvatar", userAvatar);
                intent.putExtra("liveUserId", userId);
                intent.putExtra("jxtoken", appKey);
                intent.putExtra("title", title);
                intent.putExtra("coverpicture", cover);
                // Needed when the context is not an activity, for example the application context.
                if (newTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }
}
