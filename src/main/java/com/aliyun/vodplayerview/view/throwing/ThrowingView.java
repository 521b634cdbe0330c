/*
 * Adds nothing to its parent: both constructors pass straight through to the ijkplayer
 * ThrowingView, which supplies the setThrowName, setThrowPlayState and exit-listener calls that
 * AliyunVodPlayerView makes.
 */
package com.aliyun.vodplayerview.view.throwing;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cast-to-TV bar of AliyunVodPlayerView: the same bar, buttons and OnCastScreenClickListener as
 * the ijkplayer one.
 */
public class ThrowingView extends com.dou361.ijkplayer.throwing.ThrowingView {

    public ThrowingView(Context context) {
        super(context);
    }

    public ThrowingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
