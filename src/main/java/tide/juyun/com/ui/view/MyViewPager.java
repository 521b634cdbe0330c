/*
 * Auto-advances pages every five seconds in a loop and reports touches to other components.
 * startAutoShow posts taskAutoShow on the view's Handler; the task moves to the next page,
 * wrapping to the first, and posts itself again. destory makes the next run end the cycle. A
 * finger down or move cancels the pending step without restarting it, so the owner must call
 * startAutoShow again to resume. Touch state is exposed through the static isMyViewPager flag and
 * a local broadcast sent on each intercepted down event.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import tide.juyun.com.utils.LogUtil;

public class MyViewPager extends ViewPager {

    PointF downP = new PointF();
    PointF curP = new PointF();
    OnSingleTouchListener onSingleTouchListener;
    /**
     * Static, so all instances share it; it is true from a down or move until an up.
     */
    public static boolean isMyViewPager;
    public boolean autoShow = true;
    Handler handler = new Handler();
    /**
     * With four pages and page 3 showing, c becomes 4 and wraps to 0, and the next step is
     * scheduled 5000 ms later.
     */
    private Runnable taskAutoShow = new Runnable() {
        @Override
        public void run() {
            if (!autoShow) {
                return;
            }
            int index = getCurrentItem();
            int c = index + 1;
            if (getAdapter() == null) {
                System.out.println("getAdapter() == null");
                return;
            }
            if (c >= getAdapter().getCount()) {
                c = 0;
            }
            setCurrentItem(c);
            startAutoShow();
        }
    };

    private Context mContext;

    public MyViewPager(Context context) {
        super(context);
        mContext = context;
    }

    public MyViewPager(Context context, AttributeSet set) {
        super(context, set);
        mContext = context;
    }

    public void startAutoShow() {
        // Removing the pending run first stops repeated calls from stacking several timers.
        handler.removeCallbacks(taskAutoShow);
        autoShow = true;
        handler.postDelayed(taskAutoShow, 5000);
    }

    /**
     * Only clears the flag; a run that is already posted still fires once, returns early and does
     * not reschedule.
     */
    public void destory() {
        autoShow = false;
    }

    float dowX = 0, dowY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Intent intent = new Intent("ismyviewpager");
            // Other receivers get the "ismyviewpager" action each time a gesture starts over this
            // pager.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {//触摸事件


        curP.x = ev.getX();

        curP.y = ev.getY();

        float startX = 0, startY = 0;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            LogUtil.e("myviewpager","ACTION_DOWN");
            startX = ev.getX();
            startY = ev.getY();
            isMyViewPager = true;
            handler.removeCallbacks(taskAutoShow);
            downP.x = ev.getX();// 当获得了触摸事件时候
            downP.y = ev.getY();

        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            isMyViewPager = true;
            if (Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY)) {
                int index = getCurrentIndex();

            }
            handler.removeCallbacks(taskAutoShow);
            float x = ev.getX();
            float y = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            isMyViewPager = false;
        }
        return super.onTouchEvent(ev);
    }

    public int getCurrentIndex() {
        return getCurrentItem();
    }

    @Override
    public void setAdapter(PagerAdapter arg0) {

        super.setAdapter(arg0);
        // Resets to the first page only when the new adapter has pages.
        if (arg0 != null && arg0.getCount() > 0)
            setCurrentItem(0);

    }

    @Override
    public void setCurrentItem(int arg0) {
        // The index is reduced modulo the page count, so 5 with four pages shows page 1; with zero
        // pages the value passes unchanged.
        super.setCurrentItem(getAdapter().getCount() != 0 ? (arg0 % getAdapter().getCount()) : arg0);
    }

    public void onSingleTouch(View view) {
        if (onSingleTouchListener != null) {
            onSingleTouchListener.onSingleTouch(view);
        }
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    public interface OnSingleTouchListener {
        void onSingleTouch(View view);
    }
}
