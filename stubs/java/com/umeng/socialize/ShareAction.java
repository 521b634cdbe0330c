// Stand-in for the UMeng share SDK (not served by any registry), written from the app's calls.
// It collects what a share would carry; share() logs it (tag "UMShare", as the SDK logs what it
// hands a platform) and reports what the SDK reports when the platform's app is absent: onStart,
// then onError.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMImage image;
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        Log.i("UMShare", "share to " + target + ": web " + web + ", image " + image + ", text " + text);
        if (listener == null) {
            return;
        }
        UMShareAPI.get(activity).report(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                listener.onError(target,
                        new Throwable("sharing to " + target + " is not available: the platform client is not installed"));
            }
        });
    }
}
