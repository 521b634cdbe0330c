/*
 * Keeps one static CommentPermissionListener. doLogin forwards to it, while doShare only writes a
 * debug log.
 */
package com.live.tidemedia.juxian.impl;

import android.util.Log;

import com.live.tidemedia.juxian.interfaces.CommentPermissionListener;

/**
 * Routes the live room's requests to the host app: a login wanted by the room goes to the page
 * that set the comment-permission listener; a share is logged with what was shared.
 */
public class JxSdkListenerUtils {
    /**
     * Static, so it outlives the page that set it until it is replaced; the latest setter call
     * wins.
     */
    private static CommentPermissionListener mCommentPermissionListener;

    public static void setCommentPermissionListener(CommentPermissionListener listener) {
        mCommentPermissionListener = listener;
    }

    /**
     * When no listener is set, no login is requested.
     */
    public static void doLogin() {
        if (mCommentPermissionListener != null) {
            mCommentPermissionListener.userLogin();
        }
    }

    public static void doShare(String shareUrl, String shareTitle, String sharePhoto) {
        Log.d("JxSdkListenerUtils", "share " + shareTitle + " " + shareUrl + " " + sharePhoto);
    }
}
