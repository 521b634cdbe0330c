/*
 * A single-method callback, invoked through CallBackUtils.doCallBackMethod with the same three
 * strings.
 */
package com.live.tidemedia.juxian.interfaces;

/**
 * Told when the host app has logged a user in, with the user's name, avatar and id.
 */
public interface onLoginSuccessListener {
    void onLoginSuccess(String liveUserName, String liveUserAvatar, String liveUserId);
}
