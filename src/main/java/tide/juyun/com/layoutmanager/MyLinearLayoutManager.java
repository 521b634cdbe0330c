/*
 * LinearLayoutManager with a switch that can stop vertical scrolling while leaving layout
 * unchanged.
 */
package tide.juyun.com.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose scrolling can be turned off, for lists inside a scroll view.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold: disabling stops vertical scrolling, and the base check still rules out a
        // horizontal manager.
        return isScrollEnabled && super.canScrollVertically();
    }
}
