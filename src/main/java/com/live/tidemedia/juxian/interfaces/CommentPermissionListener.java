/*
 * Two callbacks: userLogin, which takes no arguments, and onFailure, which receives the activity
 * concerned.
 */
package com.live.tidemedia.juxian.interfaces;

import android.app.Activity;

/**
 * Set by the host app's pages: the live room asks it to log the user in before commenting.
 */
public interface CommentPermissionListener {
    void userLogin();

    void onFailure(Activity activity);
}
