package com.calberia.juxian.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The camera preview with a frame over it: outside a centred rectangle of the wanted aspect ratio
 * the preview is dimmed, so the user sees which part of the photo is kept.
 */
public class MaskSurfaceView extends FrameLayout {
    private final SurfaceView surfaceView;
    private final Rect maskRect = new Rect();
    private int ratioWidth = 1;
    private int ratioHeight = 1;

    public MaskSurfaceView(Context context) {
        this(context, null);
    }

    public MaskSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new MaskView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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

    private class MaskView extends View {
        private final Paint dim = new Paint();
        private final Paint line = new Paint();

        MaskView(Context context) {
            super(context);
            dim.setColor(Color.argb(140, 0, 0, 0));
            line.setColor(Color.WHITE);
            line.setStyle(Paint.Style.STROKE);
            line.setStrokeWidth(3);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Rect r = getMaskRect();
            canvas.drawRect(0, 0, getWidth(), r.top, dim);
            canvas.drawRect(0, r.bottom, getWidth(), getHeight(), dim);
            canvas.drawRect(0, r.top, r.left, r.bottom, dim);
            canvas.drawRect(r.right, r.top, getWidth(), r.bottom, dim);
            canvas.drawRect(r, line);
        }
    }
}
