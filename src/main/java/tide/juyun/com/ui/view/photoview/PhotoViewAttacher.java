/*
 * Drives an ImageView's image matrix from touches. A base matrix fits the drawable into the view,
 * and a second matrix holds the zoom and pan. The drawn matrix is their product, pushed back
 * inside the view after every change. Touches go to a scale detector and a gesture detector, and a
 * change in the view's size refits the image. applyMatrix is the only place the ImageView's matrix
 * is set.
 */
package tide.juyun.com.ui.view.photoview;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: the image is fitted to the view, pinch zooms it (1x to 3x), a
 * double tap toggles 2x, a drag moves a zoomed image, and a long press goes to the long-click
 * listener. Call {@link #update()} after the image changes.
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView mImageView;
    /**
     * Fits the drawable into the padded view area. Only update recomputes it.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * The zoom and pan applied on top of the fit. Its x scale is the zoom level getScale reports,
     * where 1 means unzoomed.
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Scratch result of the base matrix followed by the supplementary one. keepInBounds adjusts it
     * before it is set on the view.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private View.OnLongClickListener mLongClickListener;
    private View.OnClickListener mClickListener;
    /**
     * The last size seen, so onGlobalLayout refits only when the size really changes.
     */
    private int mLastWidth;
    private int mLastHeight;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // The MATRIX scale type makes the view draw with the matrix set here instead of scaling
        // the image itself.
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        mImageView.setOnTouchListener(this);
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The requested scale is clamped to 1..3 and the factor is recomputed from it.
                // Example: at 2.8x, a factor of 1.2 would give 3.36, so the target is 3 and the
                // factor applied is 3 / 2.8 ≈ 1.07.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                // Scaling about the pinch focus keeps the point between the fingers in place.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging pans only a zoomed image, and not during a pinch. The detector's
                // distances run from the new event back to the previous one, so they are negated
                // to follow the finger.
                if (getScale() > 1f && !mScaleDetector.isInProgress()) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x goes back to 1x; otherwise the image zooms to 2x. Example: at
                // 1.5x the factor is 1 / 1.5, and at 1x it is 2.
                float target = getScale() > 1f ? 1f : DOUBLE_TAP_SCALE;
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // This fires only once no second tap follows, so a double tap never also counts as
                // a click.
                if (mClickListener != null) {
                    mClickListener.onClick(mImageView);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mLongClickListener != null) {
                    mLongClickListener.onLongClick(mImageView);
                }
            }
        });
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        mLongClickListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Fits the current image to the view again and drops any zoom.
     */
    public void update() {
        // The zoom is reset before refitting, so update always leaves the image unzoomed.
        mSuppMatrix.reset();
        Drawable d = mImageView.getDrawable();
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        mBaseMatrix.reset();
        // Without a sized drawable and a positive content area, the base matrix stays the
        // identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales the image to fit both sides and centres it, keeping its aspect ratio.
            // Example: a 1000×500 image in a 500×500 area is scaled by 0.5 and moved down 125.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    public float getScale() {
        // Reads only the x scale. Every scaling here uses the same factor on both axes, so this
        // value stands for the zoom.
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        keepInBounds();
        mImageView.setImageMatrix(mDrawMatrix);
    }

    /**
     * Keeps a zoomed image covering the view (or centred where it is smaller than the view).
     */
    private void keepInBounds() {
        Drawable d = mImageView.getDrawable();
        if (d == null) {
            return;
        }
        // Maps the drawable's bounds through the drawn matrix to find where the image lands, in
        // view pixels.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDrawMatrix.mapRect(rect);
        float width = mImageView.getWidth();
        float height = mImageView.getHeight();
        float dx = 0;
        float dy = 0;
        // An axis narrower than the view is centred; on a wider axis, any gap at an edge is
        // closed. Example: with a view 500 wide and an image 800 wide, a left edge at 40 gives dx
        // = -40, and a right edge at 450 gives dx = 50.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        // The shift goes into both matrices. The supplementary one carries it so the next gesture
        // starts from the corrected place; the drawn one carries it so this frame shows it.
        mSuppMatrix.postTranslate(dx, dy);
        mDrawMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mImageView.getDrawable() == null) {
            return false;
        }
        // Both detectors see every event, so a pinch and the taps around it are all tracked.
        boolean handled = mScaleDetector.onTouchEvent(event);
        handled |= mGestureDetector.onTouchEvent(event);
        // While the image is zoomed, the parent is asked not to take the touch, so a drag pans the
        // image instead of scrolling the parent.
        if (getScale() > 1f && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every down is claimed, so the later moves and the up keep coming to this listener even
        // when no detector handled the down.
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public void onGlobalLayout() {
        // Global layout callbacks fire often, so only a size change triggers a refit, and that
        // refit also drops the zoom.
        if (mImageView.getWidth() != mLastWidth || mImageView.getHeight() != mLastHeight) {
            mLastWidth = mImageView.getWidth();
            mLastHeight = mImageView.getHeight();
            update();
        }
    }
}
