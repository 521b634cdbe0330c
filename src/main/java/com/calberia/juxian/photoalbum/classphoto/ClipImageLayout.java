/*
 * Holds an ImageView drawn through one Matrix, with a frame view added on top of it, and keeps all
 * placement in that matrix. onLayout sets the matrix once per bitmap so the picture covers the
 * frame, and the scale detector and single-finger moves post further changes to it. clip() redraws
 * the ImageView into a bitmap the size of the frame. getFrameRect is the one place the frame's
 * position is worked out and is also handed to DimFrameView, so the ratio from setRatio governs
 * both the placement and the cut.
 */
package com.calberia.juxian.photoalbum.classphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calberia.juxian.view.DimFrameView;

/**
 * Crops a picture: the picture can be dragged and pinched under a centred frame of the set aspect
 * ratio, and clip() returns the part inside the frame.
 */
public class ClipImageLayout extends RelativeLayout {
    private final ImageView imageView;
    private final DimFrameView frameView;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private int ratioWidth = 1;
    private int ratioHeight = 1;
    private float lastX;
    private float lastY;
    /**
     * False until the first layout that has both a bitmap and a size; it keeps later layouts from
     * undoing the user's panning and zooming.
     */
    private boolean placed;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // The MATRIX scale type makes the view draw through the matrix given by setImageMatrix,
        // without fitting the picture itself.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        frameView = new DimFrameView(context, this::getFrameRect);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' focus point, so the spot under the fingers stays put.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        // Clearing placed and asking for a layout makes onLayout fit the new picture to the frame.
        placed = false;
        requestLayout();
    }

    public void setRatio(int width, int height) {
        // Non-positive values would divide by zero in getFrameRect, so they are ignored.
        if (width > 0 && height > 0) {
            ratioWidth = width;
            ratioHeight = height;
            frameView.invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // getWidth() > 0 waits for a real size, because before that the frame is empty.
        if (!placed && imageView.getDrawable() != null && getWidth() > 0) {
            // Starts with the picture covering the frame, centred.
            Rect frame = getFrameRect();
            float dw = imageView.getDrawable().getIntrinsicWidth();
            float dh = imageView.getDrawable().getIntrinsicHeight();
            // The larger factor makes the picture cover the frame in both directions. Example: a
            // 2000x1000 picture and a 972x972 frame give max(0.486, 0.972) = 0.972, a 1944x972
            // picture that fills the frame's height and overhangs its width.
            float scale = Math.max(frame.width() / dw, frame.height() / dh);
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate(frame.centerX() - dw * scale / 2, frame.centerY() - dh * scale / 2);
            imageView.setImageMatrix(matrix);
            placed = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the scale detector first, so it can follow both fingers.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped while pinching and with several fingers, but lastX/lastY are
                // still updated below, so the next single-finger move does not jump.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }

    Rect getFrameRect() {
        // Example on a 1080x1920 view at 16:9: w = 972, h = 972*9/16 = 546, left = 54, top = 687.
        // At 1:3, h = 2916 exceeds 1728, so h becomes 1728 and w becomes 576.
        int w = getWidth() * 9 / 10;
        int h = w * ratioHeight / ratioWidth;
        if (h > getHeight() * 9 / 10) {
            h = getHeight() * 9 / 10;
            w = h * ratioWidth / ratioHeight;
        }
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    /**
     * The picture as shown inside the frame.
     */
    public Bitmap clip() {
        Rect frame = getFrameRect();
        // Math.max(1, ...) keeps createBitmap from getting a zero size on an unmeasured view.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, frame.width()), Math.max(1, frame.height()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifting the canvas by the frame's corner puts the frame's top-left at the bitmap's
        // origin, so drawing the whole ImageView leaves only the framed part in the bitmap.
        canvas.translate(-frame.left, -frame.top);
        imageView.draw(canvas);
        return bitmap;
    }
}
