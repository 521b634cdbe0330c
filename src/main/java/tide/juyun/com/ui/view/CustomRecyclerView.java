/*
 * Decides on each touch whether the parent may take the gesture. On down, it forbids any
 * interception and records the start point. On each move, it allows interception again unless the
 * list can still scroll in the drag's main direction.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView nested in a pager or another list: while it can scroll in the drag's direction
 * it keeps its parents from taking the drag.
 */
public class CustomRecyclerView extends RecyclerView {

    private float mLastX;
    private float mLastY;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mLastX;
                float dy = ev.getY() - mLastY;
                // Deltas are measured from the down point, not from the last move. For example, dx
                // of 30 and dy of 10 is a rightward drag, which asks whether the content can
                // scroll toward its start (-1); a negative delta asks about the end (1).
                boolean canScroll = Math.abs(dx) > Math.abs(dy)
                        ? canScrollHorizontally(dx > 0 ? -1 : 1)
                        : canScrollVertically(dy > 0 ? -1 : 1);
                // When the list is at its edge in that direction, the parent is allowed to
                // intercept again.
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
