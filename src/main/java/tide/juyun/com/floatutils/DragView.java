/*
 * Moves itself by translation, not by layout. onInterceptTouchEvent leaves each gesture to the
 * children until the finger passes the touch slop; from then on onTouchEvent shifts the
 * translation by the raw distance moved.
 */
package tide.juyun.com.floatutils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A view the finger drags around its parent; a touch that does not move past the touch slop stays
 * a click for the children.
 */
public class DragView extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslationX;
    private float startTranslationY;
    private boolean dragging;

    public DragView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because moving the view shifts its own local
                // coordinates under the finger.
                downX = ev.getRawX();
                downY = ev.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
                break;
        }
        // Returning false keeps the down and small moves for the children; the first true cancels
        // them and sends the rest of the gesture here.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down means a touch that no child takes is dragged at once, without
                // the slop test.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at raw x 100 with translation 40 and the finger now at 130 gives
                // translation 70.
                setTranslationX(startTranslationX + event.getRawX() - downX);
                setTranslationY(startTranslationY + event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
