/*
 * RecyclerView layout manager that lines all items up in one row from the left. Each item starts
 * 72% of the previous item's width further right, so neighbours overlap. Every layout pass scraps
 * the attached views and lays out all adapter items again with no scroll offset, and auto-measure
 * lets the RecyclerView wrap the result.
 */
package tide.juyun.com.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapManager extends RecyclerView.LayoutManager {

    public OverlapManager() {
        //自动测量
        setAutoMeasureEnabled(true);
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //清除之前的view
        detachAndScrapAttachedViews(recycler);
        //起始位置
        int itemLeft = 0;
        // Every adapter position gets a view on each pass, whether or not it fits on screen.
        for (int i = 0; i < getItemCount(); i++) {
            //获取view
            View view = recycler.getViewForPosition(i);
            //将view添加到recyclerview中
            addView(view);
            //测量view 这样能获取Margin等参数
            measureChildWithMargins(view, 0, 0);
            //获取子view的宽
            int width = getDecoratedMeasuredWidth(view);
            //高
            int height = getDecoratedMeasuredHeight(view);
            //按照左上右下布局
            layoutDecorated(view, itemLeft, 0, itemLeft+width, height);
            //itemView重叠
            itemLeft += width*0.72;
        }

    }
}
