/*
 * Replacement for the OnItemClickListener of the com.chad.librarywl adapter fork, which no registry
 * serves. Written from the app's calls: it is added with RecyclerView.addOnItemTouchListener, watches
 * taps on the rows of a BaseQuickAdapter and reports them with the data position (header rows not
 * counted). A tap on a view that the row registered with BaseViewHolder.addOnClickListener goes to
 * onItemChildClick; a tap elsewhere on the row goes to SimpleOnItemClick, unless a nested list inside
 * the row takes it (a clickable view in the row, a CheckBox row for one, does not: the library reports
 * the row). Taps on the header, footer and load-more rows are not reported.
 */
package com.chad.librarywl.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.BaseViewHolder;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv || gestureDetector == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    onTap(event);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void onTap(MotionEvent e) {
        View itemView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (itemView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(itemView);
        // The adapter that bound the row: the list's own adapter may wrap it (a refresh header row).
        if (!(holder.getBindingAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) holder.getBindingAdapter();
        if (!(holder instanceof BaseViewHolder) || BaseQuickAdapter.isFixedViewType(holder.getItemViewType())) {
            return;
        }
        int position = holder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
        if (position < 0) {
            return;
        }
        int rawX = (int) e.getRawX();
        int rawY = (int) e.getRawY();
        for (Integer id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View child = itemView.findViewById(id);
            if (child != null && child.isShown() && contains(child, rawX, rawY)) {
                onItemChildClick(adapter, child, position);
                return;
            }
        }
        if (takenInside(itemView, rawX, rawY)) {
            return;
        }
        SimpleOnItemClick(adapter, itemView, position);
    }

    /** True when a nested list below the row's root lies under the point. */
    private static boolean takenInside(View view, int rawX, int rawY) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE || !contains(child, rawX, rawY)) {
                continue;
            }
            if (child instanceof RecyclerView || takenInside(child, rawX, rawY)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains(rawX, rawY);
    }
}
