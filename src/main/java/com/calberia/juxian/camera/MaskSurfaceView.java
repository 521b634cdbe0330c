/*
 * Stacks a full-size SurfaceView with a DimFrameView on top of it, and gives the DimFrameView
 * getMaskRect as its source for the kept rectangle. Callers attach the camera through getHolder
 * and pick the shape with setMaskRatio. The rectangle is recomputed from the view's current size
 * on every getMaskRect call, so it follows layout changes.
 */
package com.calberia.juxian.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.calberia.juxian.view.DimFrameView;

/**
 * The camera preview with a frame over it: outside a centred rectangle of the wanted aspect ratio
 * the preview is dimmed, so the user sees which part of the photo is kept.
 */
public class MaskSurfaceView extends FrameLayout {
    private final SurfaceView surfaceView;
    private final Rect maskRect = new Rect();
    /**
     * The ratio defaults to square; ratioWidth and ratioHeight are both divisors in getMaskRect,
     * so neither may be zero.
     */
    private int ratioWidth = 1;
    private int ratioHeight = 1;

    public MaskSurfaceView(Context context) {
        this(context, null);
    }

    public MaskSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new DimFrameView(context, this::getMaskRect), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SurfaceHolder getHolder() {
        return surfaceView.getHolder();
    }

    public void setMaskRatio(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
        invalidate();
    }

    /**
     * The kept rectangle, in this view's coordinates.
     */
    public Rect getMaskRect() {
        // Tries 90% of the width first and falls back to 90% of the height if the result is too
        // tall; for 16:9 on 1080x1920 this gives w=972 and h=546, so left is 54 and top is 687.
        int w = getWidth() * 9 / 10;
        int h = w * ratioHeight / ratioWidth;
        if (h > getHeight() * 9 / 10) {
            h = getHeight() * 9 / 10;
            w = h * ratioWidth / ratioHeight;
        }
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        maskRect.set(left, top, left + w, top + h);
        return maskRect;
    }
}
