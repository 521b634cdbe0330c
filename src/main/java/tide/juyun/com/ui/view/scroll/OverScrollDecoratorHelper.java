/*
 * Makes a ScrollView stretch at its edges by adding one touch listener to it. While the view
 * cannot scroll further in the drag direction, the listener moves the single child by the drag
 * distance divided by DRAG_RATIO. On release it animates the child back to zero. The listener
 * keeps one start point per view: it is set on DOWN or on the first MOVE, and cleared on UP or
 * CANCEL.
 */
package tide.juyun.com.ui.view.scroll;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Gives a ScrollView an elastic edge: dragged past its top or bottom, its content follows the
 * finger at a third of the distance and springs back when let go.
 */
public class OverScrollDecoratorHelper {

    private static final float DRAG_RATIO = 3f;
    private static final int BOUNCE_MS = 300;

    @SuppressLint("ClickableViewAccessibility")
    public static void setUpOverScroll(final ScrollView scrollView) {
        // The platform edge glow is turned off, so only the translation shows the edge.
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private float mStartY = -1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (scrollView.getChildCount() == 0) {
                    return false;
                }
                View content = scrollView.getChildAt(0);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        // mStartY is -1 between gestures, so a MOVE with no start recorded becomes
                        // the start itself.
                        if (mStartY < 0) {
                            mStartY = event.getY();
                        }
                        float dy = event.getY() - mStartY;
                        boolean atTop = !scrollView.canScrollVertically(-1);
                        boolean atBottom = !scrollView.canScrollVertically(1);
                        if ((atTop && dy > 0) || (atBottom && dy < 0)) {
                            // A 90 px pull past the top moves the content 30 px; returning true
                            // keeps the ScrollView from also handling the move.
                            content.setTranslationY(dy / DRAG_RATIO);
                            return true;
                        }
                        // When not pulling past an edge, the start follows the finger, so a later
                        // over-pull counts only from where the edge was reached.
                        mStartY = event.getY();
                        content.setTranslationY(0);
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mStartY = -1;
                        if (content.getTranslationY() != 0) {
                            // The bounce only happens when the content is displaced, so an
                            // ordinary scroll or tap keeps its normal UP handling through the
                            // false return.
                            content.animate().translationY(0).setDuration(BOUNCE_MS).start();
                            return true;
                        }
                        return false;
                    default:
                        mStartY = event.getY();
                        return false;
                }
            }
        });
    }
}
