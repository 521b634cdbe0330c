/*
 * Resizes a view to the visible window height after every layout pass. The view shrinks when the
 * keyboard or the navigation bar covers part of the window, and it grows back when they go.
 * assistActivity attaches the listener once; from then on the instance lives through that listener
 * and remembers the last height it applied.
 */
package com.live.tidemedia.juxian.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a page's content above the soft keyboard and the navigation bar: the content's height
 * follows the part of the window that stays visible.
 */
public class AndroidBottomSoftBar {
    private final View content;
    /**
     * Last height written to the layout params. It starts at 0, so the first positive reading
     * always applies.
     */
    private int usableHeightPrevious;

    public static void assistActivity(View content) {
        new AndroidBottomSoftBar(content);
    }

    private AndroidBottomSoftBar(View content) {
        this.content = content;
        // The listener is never removed, so it fires after every layout of the tree, including the
        // layout that the resize below triggers.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        // Visible frame height, e.g. top 80 and bottom 1200 give 1120 px.
        int usableHeightNow = r.bottom - r.top;
        // Skipping an unchanged height keeps the requestLayout below from starting an endless
        // layout loop. A zero reading, before the frame is measured, is ignored.
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            // The view must already have layout params, which it gets once it is attached to a
            // parent.
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.height = usableHeightNow;
            content.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
