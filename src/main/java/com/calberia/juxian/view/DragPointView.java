/*
 * A text view the user drags: it is translated with the finger and put back on release.
 * onTouchEvent tells a real drag from a tap by a small move threshold, fires the listener on a far
 * release and hands taps to the normal text-view handling so clicks still work.
 */
package com.calberia.juxian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The unread badge: it follows the finger while dragged; let go farther than three times its size
 * from where it sits, it tells its listener it was dragged out, otherwise it springs back.
 */
public class DragPointView extends AppCompatTextView {
    /**
     * Optional; when none is set, a far drag only snaps back.
     */
    private OnDragListencer dragListencer;
    /**
     * Raw screen coordinates of the press, so the offset stays correct while the view itself moves
     * under the finger.
     */
    private float downX;
    private float downY;
    /**
     * Set once the finger moves more than 10 px on either axis; on release it decides between a
     * drag and a click.
     */
    private boolean dragging;

    public DragPointView(Context context) {
        super(context);
    }

    public DragPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragListencer(OnDragListencer listener) {
        this.dragListencer = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                // Stops a scrolling parent from taking over the gesture while the badge is held.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    dragging = true;
                }
                setTranslationX(dx);
                setTranslationY(dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The distance is read before the translation is reset. Example: a 30 px badge
                // released 100 px away passes the 90 px limit.
                double distance = Math.hypot(getTranslationX(), getTranslationY());
                setTranslationX(0);
                setTranslationY(0);
                // Hands touch interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (!dragging) {
                    return super.onTouchEvent(event);
                }
                if (distance > 3 * Math.max(getWidth(), getHeight()) && dragListencer != null) {
                    dragListencer.onDragOut();
                }
                return true;
        }
        // Other actions are always reported as consumed, so the view keeps receiving the rest of
        // the gesture.
        return super.onTouchEvent(event) || true;
    }

    public interface OnDragListencer {
        void onDragOut();
    }
}
