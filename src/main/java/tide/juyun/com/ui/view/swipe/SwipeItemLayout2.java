/*
 * Lays its children out in one row: the first fills the inner width, and the rest sit past the
 * right edge at their measured widths. The menu is shown by scrolling this layout itself, with
 * scrollX running from 0 up to the sum of the menu widths. Drags that are mostly horizontal and
 * past the slop are taken from the parent, clamped, and on release snap open or closed with a 200
 * ms animator. The static sOpened is shared by every row and by the nested listener, which closes
 * the open row when a DOWN lands on a different row.
 */
package tide.juyun.com.ui.view.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose other children are buttons laid out to
 * the right of it; a left swipe slides the content aside to show the buttons.
 */
public class SwipeItemLayout2 extends FrameLayout {

    /** The row left open, closed when another row is touched. */
    private static SwipeItemLayout2 sOpened;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * This is the scroll offset at DOWN, so dragging a row that is already open continues from its
     * current offset.
     */
    private int mStartScroll;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeItemLayout2(Context context) {
        this(context, null);
    }

    public SwipeItemLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With a width of 1000, no padding and two buttons measured at 150 each, the content
            // spans 0–1000 and the buttons span 1000–1150 and 1150–1300.
            int width = i == 0 ? right - left - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(x, getPaddingTop(), x + width, getPaddingTop() + child.getMeasuredHeight());
            x += width;
        }
    }

    /**
     * The result depends on measured widths, so it only means something after a measure pass.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        smoothTo(getMenuWidth());
        // The previously open row is closed so that only one row stays open at a time.
        if (sOpened != null && sOpened != this) {
            sOpened.close();
        }
        sOpened = this;
    }

    public void close() {
        smoothTo(0);
        if (sOpened == this) {
            sOpened = null;
        }
    }

    private void smoothTo(int x) {
        // Cancelling the running animator stops two animators from fighting over scrollX.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartScroll = getScrollX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Either horizontal direction counts, so an open row can also be dragged shut.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    // This keeps the list from taking the gesture over as a vertical scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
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
        switch (ev.getActionMasked()) {
            // A DOWN reaches here only when no child took it; returning true keeps the rest of the
            // gesture coming, so empty row space can be swiped too.
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartScroll = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving left gives a negative dx, which raises scrollX; a start of 0 and dx
                    // of -120 gives 120, clamped to the range 0 to the menu width.
                    int x = (int) (mStartScroll - dx);
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // With a 300 px menu, a release past 150 opens the row and anything less
                    // closes it.
                    if (getScrollX() > getMenuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                    return true;
                }
                // A tap with no drag is left to the FrameLayout default.
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Added to the RecyclerView: a touch on any other row closes the open one (and is used up).
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        public OnSwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only DOWN events matter, and only while a row is actually scrolled open.
            if (e.getActionMasked() != MotionEvent.ACTION_DOWN || sOpened == null || !sOpened.isOpen()) {
                return false;
            }
            View row = rv.findChildViewUnder(e.getX(), e.getY());
            // Touches on the open row, or on a list item that contains it, pass through so that
            // its buttons still work.
            if (row != null && (row == sOpened || isAncestor(row, sOpened))) {
                return false;
            }
            sOpened.close();
            // Returning true takes the rest of this gesture, so the touch that closes the row does
            // nothing else.
            return true;
        }

        private boolean isAncestor(View ancestor, View view) {
            // The walk climbs the parent chain and stops at the first parent that is not a
            // ViewGroup.
            for (Object parent = view.getParent(); parent instanceof ViewGroup; parent = ((ViewGroup) parent).getParent()) {
                if (parent == ancestor) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
