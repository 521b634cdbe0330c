// Stand-in for the UMeng share SDK (not served by any registry), written from the app's calls.
// No platform client is linked into this build, so a sign-in reports what the SDK reports when the
// platform's app is absent: onStart, then onError. It never invents a signed-in user.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    /** The action code passed with sign-in callbacks that fetch the user's profile. */
    static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (context != null) {
            ContextUtil.setContext(context.getApplicationContext());
        }
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE,
                        new Throwable("sign-in with " + platform + " is not available: the platform client is not installed"));
            }
        });
    }

    /** Nothing is pending with a platform client, so a result is not for this SDK. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    void report(Runnable callback) {
        mainHandler.post(callback);
    }
}
