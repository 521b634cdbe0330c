/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a scroller with adjustable speed. Each
 * call builds a new LinearSmoothScroller that reads MILLISECONDS_PER_INCH for its per-pixel speed.
 * As a result, setSpeedSlow or setSpeedFast only affects scrolls started after they are called.
 */
package tide.juyun.com.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以缓慢滚动的linearLayoutManager
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /**
     * Used as milliseconds per pixel times density, since calculateSpeedPerPixel divides it by
     * density. The default 0.03 at density 3 gives 0.01 ms per pixel.
     */
    private float MILLISECONDS_PER_INCH = 0.03f;
    private Context contxt;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        contxt = context;
    }

    public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        contxt = context;

    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the layout manager so the scroller learns which direction the
                // target position lies.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            //This returns the milliseconds it takes to scroll one pixel.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The scroller multiplies this per-pixel time by the distance to get its duration,
                // so a larger value means a slower scroll.
                return MILLISECONDS_PER_INCH / displayMetrics.density;
                //返回滑动一个pixel需要多少毫秒
            }

        };


        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 慢
     */
    public void setSpeedSlow() {
        // Multiplying by density cancels the division in calculateSpeedPerPixel, giving 2 ms per
        // pixel on any screen, so 1000 pixels of travel take about 2 seconds.
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 2;
    }

    /**
     * 快
     */
    public void setSpeedFast() {
        // Gives 0.01 ms per pixel regardless of density, so 1000 pixels take about 10 ms.
        MILLISECONDS_PER_INCH = contxt.getResources().getDisplayMetrics().density * 0.01f;
    }

}
