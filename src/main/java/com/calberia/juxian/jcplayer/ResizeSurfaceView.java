/*
 * The measured size is the largest box of the video's aspect ratio that fits the given space, so
 * the video is letterboxed instead of stretched; setVideoSize triggers the new measure.
 */
package com.calberia.juxian.jcplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface of the video player: once the video size is known it keeps the video's aspect ratio
 * inside the space it is given.
 */
public class ResizeSurfaceView extends SurfaceView {
    private int videoWidth;
    private int videoHeight;

    public ResizeSurfaceView(Context context) {
        super(context);
    }

    public ResizeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Compares aspect ratios by cross-multiplying: a 1920x1080 video in 1080x1080 space is
            // wider, so height becomes 1080*1080/1920 = 607. Before the video size is known, the
            // default size is used as is.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
