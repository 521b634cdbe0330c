/*
 * Has one abstract method, so a lambda or a method reference can implement it.
 */
package com.live.tidemedia.juxian.interfaces;

import android.app.Activity;

/**
 * Set by the host app to share a live room: the room's page, url, title and cover picture.
 */
public interface ShareLiveRouteListener {
    void onShare(Activity activity, String shareUrl, String shareTitle, String sharePhoto);
}
