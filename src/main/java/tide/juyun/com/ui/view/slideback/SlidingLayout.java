/*
 * Puts the window's first decor child inside this FrameLayout, so the whole screen content can be
 * moved sideways. onInterceptTouchEvent claims a gesture whose DOWN lands within mEdgeSize of the
 * left edge and that then moves right past the touch slop and more than it moves vertically.
 * onTouchEvent then moves the content by the horizontal distance. On release the content either
 * slides off and the activity finishes with no transition, or slides back to zero. Until
 * bindActivity runs, mContentView is null and touches fall through to FrameLayout.
 */
package tide.juyun.com.ui.view.slideback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Swipe-back: bound to an activity it holds the activity's content; a rightward drag that starts
 * near the left edge moves the content with the finger, and letting go past a third of the width
 * finishes the activity.
 */
public class SlidingLayout extends FrameLayout {

    private Activity mActivity;
    private View mContentView;
    private final int mTouchSlop;
    private final int mEdgeSize;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is 40 dp in pixels; at density 3 the edge strip is 120 px wide.
        mEdgeSize = (int) (40 * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Moves the activity's content into this layout and puts the layout in its place.
     */
    public void bindActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View child = decorView.getChildAt(0);
        // The child must be removed from the decor view before addView, because a view that still
        // has a parent cannot be added elsewhere.
        decorView.removeView(child);
        addView(child);
        mContentView = child;
        decorView.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // With a slop of 24, a DOWN at x=20 followed by a MOVE to x=60 with 10 px of
                // vertical travel gives dx 40, which is above 24 and above 10, so the drag is
                // taken.
                if (mDownX < mEdgeSize && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mContentView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This runs when no child used the DOWN; claiming it only near the left edge is
                // what lets the following MOVEs arrive here.
                return mDownX < mEdgeSize;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the DOWN point and clamped at 0, so the content
                // never moves left of its place.
                mContentView.setTranslationX(Math.max(0, ev.getX() - mDownX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // For a width of 1080, a release beyond 360 px finishes the activity.
                if (mContentView.getTranslationX() > getWidth() / 3f) {
                    mContentView.animate().translationX(getWidth()).setDuration(200)
                            .withEndAction(() -> {
                                if (mActivity != null) {
                                    mActivity.finish();
                                    // Passing zero for both animations asks for no window
                                    // transition, so only the slide is seen.
                                    mActivity.overridePendingTransition(0, 0);
                                }
                            }).start();
                } else {
                    mContentView.animate().translationX(0).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }
}
