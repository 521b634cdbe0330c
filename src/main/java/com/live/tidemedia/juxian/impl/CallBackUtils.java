/*
 * Holds a single static login listener and forwards login results to it; setting a new listener
 * replaces the old one.
 */
package com.live.tidemedia.juxian.impl;

import com.live.tidemedia.juxian.interfaces.onLoginSuccessListener;

/**
 * Carries a login made in the host app to the open live room.
 */
public class CallBackUtils {
    private static onLoginSuccessListener mLoginSuccessListener;

    public static void setLoginSuccessListener(onLoginSuccessListener listener) {
        mLoginSuccessListener = listener;
    }

    /**
     * Without a listener the call is dropped silently.
     */
    public static void doCallBackMethod(String userName, String userAvatar, String userId) {
        if (mLoginSuccessListener != null) {
            mLoginSuccessListener.onLoginSuccess(userName, userAvatar, userId);
        }
    }
}
