package com.live.tidemedia.juxian.interfaces;

/**
 * Set by the host app's pages: the live room asks it to log the user in before commenting.
 */
public interface CommentPermissionListener {
    void userLogin();
}
