/*
 * Wraps an activity's decor content in a SwipeLayout, installed on the decor's first post so the
 * window content exists by then. SwipeLayout intercepts a mostly horizontal rightward drag, moves
 * the content by translationX, reports the slide fraction to the Delegate and draws the shadow. On
 * release it either animates the content out and calls onSwipeBackLayoutExecuted, or animates it
 * back and calls onSwipeBackLayoutCancel. The setters only change fields read during touch and
 * draw, so they take effect on the next gesture or frame.
 */
package com.live.tidemedia.juxian.swipebackLayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Swipe right to close a page: the page's content follows a rightward drag (from the left edge
 * only, or from anywhere), with a shadow at its left side. Let go past the threshold share of the
 * width, the page slides out and the delegate is told to close it; otherwise it slides back.
 */
public class BGASwipeBackHelper {

    /**
     * Implemented by the page. isSupportSwipeBack is asked once, at install; the other methods are
     * called during and after a gesture.
     */
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    /**
     * Read on every intercept; false lets every touch through to the content.
     */
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge = true;
    private boolean weChatStyle = true;
    private boolean needShowShadow = true;
    private boolean shadowAlphaGradient = true;
    private boolean navigationBarOverlap;
    /**
     * The share of the width a release must exceed to close the page; its setter keeps it strictly
     * between 0 and 1.
     */
    private float threshold = 0.3f;
    /**
     * Null until setShadowResId is called; with no drawable no shadow is drawn, even when
     * needShowShadow is true.
     */
    private Drawable shadow;
    /**
     * Null until install runs, and it stays null when the page does not support swipe-back.
     */
    private SwipeLayout layout;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        final View decor = activity.getWindow().getDecorView();
        // Deferred with post so the decor has its content child by the time install runs; calling
        // install right in the constructor could find an empty decor.
        decor.post(new Runnable() {
            @Override
            public void run() {
                install((ViewGroup) decor);
            }
        });
    }

    private void install(ViewGroup decor) {
        // Installs at most once, and only when the decor has a child and the delegate agrees.
        if (layout != null || decor.getChildCount() == 0 || !delegate.isSupportSwipeBack()) {
            return;
        }
        // The decor's first child holds the whole window content. It is moved into the layout, so
        // translating it moves everything.
        View content = decor.getChildAt(0);
        decor.removeView(content);
        layout = new SwipeLayout(activity);
        layout.addView(content);
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyLeftEdge) {
        onlyTrackingLeftEdge = onlyLeftEdge;
        return this;
    }

    /**
     * WeChat style: the page slides out fully once released past the threshold.
     */
    public BGASwipeBackHelper setIsWeChatStyle(boolean isWeChatStyle) {
        weChatStyle = isWeChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        shadow = ContextCompat.getDrawable(activity, shadowResId);
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean show) {
        needShowShadow = show;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean gradient) {
        shadowAlphaGradient = gradient;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float swipeBackThreshold) {
        // Values outside (0, 1) are ignored and the previous threshold stays: 1.5 leaves the
        // default 0.3.
        if (swipeBackThreshold > 0 && swipeBackThreshold < 1) {
            threshold = swipeBackThreshold;
        }
        return this;
    }

    /**
     * Whether the navigation bar lies over the content (then the content keeps the full height).
     */
    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        navigationBarOverlap = overlap;
        return this;
    }

    public boolean isSliding() {
        // True only between the start of a recognised drag and its release.
        return layout != null && layout.dragging;
    }

    /**
     * Closes the page with a slide-out transition (back key).
     */
    public void backward() {
        activity.finish();
        // Called right after finish, so these animations replace the default close transition.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Closes the page that was already swiped out, without another transition.
     */
    public void swipeBackward() {
        activity.finish();
        // Zero resources mean no animation, since the content has already been slid away.
        activity.overridePendingTransition(0, 0);
    }

    private class SwipeLayout extends FrameLayout {
        /**
         * Movement below the system's touch slop is not treated as a drag.
         */
        private final int touchSlop;
        /**
         * 20 dp in pixels. With onlyTrackingLeftEdge, a drag must start within this distance of
         * the left edge; half of it is also the fallback shadow width.
         */
        private final int edgeSize;
        private float downX;
        private float downY;
        private boolean dragging;

        SwipeLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
            setWillNotDraw(false);
        }

        /**
         * The single child is the content that was moved out of the decor.
         */
        private View content() {
            return getChildAt(0);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!swipeBackEnable) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    // Example: with edgeSize 60 px and edge tracking on, a press at x=100 never
                    // starts a drag.
                    boolean fromEdge = !onlyTrackingLeftEdge || downX <= edgeSize;
                    // A drag needs a rightward move beyond the slop and more than twice the
                    // vertical move: dx 40 with dy 15 qualifies, dx 40 with dy 25 does not.
                    if (fromEdge && dx > touchSlop && dx > Math.abs(dy) * 2) {
                        dragging = true;
                    }
                    break;
            }
            // Returning true takes the rest of the gesture from the content, which then receives a
            // cancel.
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Reached without an intercepted drag when no child consumed the touch. Moves are
            // tested again here, and a down is claimed when swipe-back is enabled so later moves
            // keep arriving.
            if (!dragging && !(ev.getActionMasked() == MotionEvent.ACTION_MOVE && onInterceptTouchEvent(ev))) {
                return ev.getActionMasked() == MotionEvent.ACTION_DOWN && swipeBackEnable;
            }
            // Leftward movement is clamped to 0, so the content never slides past its resting
            // place.
            float offset = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content().setTranslationX(offset);
                    // The fraction of the width, 0 at rest: 270 px on a 1080 px view reports 0.25.
                    delegate.onSwipeBackLayoutSlide(offset / getWidth());
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // Example with threshold 0.3 on a 1080 px view: releasing at 400 px (0.37)
                    // closes the page, at 300 px (0.28) it slides back.
                    if (offset / getWidth() > threshold) {
                        // With weChatStyle off, the content stays where it was released, and
                        // onSwipeBackLayoutExecuted is still called.
                        float end = weChatStyle ? getWidth() : offset;
                        content().animate().translationX(end).setDuration(150).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Runs once the 150 ms animation ends, so the delegate is told
                                // only after the slide finishes.
                                delegate.onSwipeBackLayoutExecuted();
                            }
                        }).start();
                    } else {
                        content().animate().translationX(0).setDuration(150).start();
                        // The delegate is told at once, not after the slide-back animation ends.
                        delegate.onSwipeBackLayoutCancel();
                    }
                    invalidate();
                    break;
            }
            return true;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View content = content();
            if (needShowShadow && shadow != null && content != null && content.getTranslationX() > 0) {
                int left = (int) content.getTranslationX();
                // Falls back to half the edge size when the drawable has no intrinsic width.
                int width = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : edgeSize / 2;
                // When the navigation bar overlaps, the shadow spans the layout's full height;
                // otherwise it stops at the content's bottom.
                int bottom = navigationBarOverlap ? getHeight() : content.getBottom();
                // Placed just left of the content's current left edge.
                shadow.setBounds(left - width, 0, left, bottom);
                if (shadowAlphaGradient) {
                    // Fades as the page slides: at 0.25 of the width the alpha is 191, at the full
                    // width it is 0.
                    shadow.setAlpha((int) (255 * (1 - (float) left / getWidth())));
                }
                shadow.draw(canvas);
            }
        }
    }
}
