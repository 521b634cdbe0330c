/*
 * A ViewPager that can size its height to its tallest page, step to the next page every 5000 ms
 * through a main-thread Handler, and decide with its parents which view handles a drag. The
 * auto-advance task schedules its own next run through startAutoShow after each step. Touches
 * pause the task on down and move, and restart it on up and cancel. Attaching to a window restarts
 * it only if it had been started before, and detaching removes pending posts. Both touch handlers
 * compare horizontal movement with one third of vertical movement to decide whether the parent or
 * containerView may take the gesture.
 */
package tide.juyun.com.ui.view.lib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {

    /**
     * When false, dispatchTouchEvent stops pausing or restarting the cycle and a pending task
     * returns without changing page; destory clears it.
     */
    public boolean autoShow=true;

    private boolean isHeightWrapContent = false;
    OnSingleTouchListener onSingleTouchListener;


    public ChildViewPager(Context context) {
        super(context);
    }

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with an unspecified height, and the tallest measured height
        // becomes an exact spec, so the pager wraps its largest page instead of taking the
        // parent's height.
        if(isHeightWrapContent){

            int height=0;
            for (int i = 0; i < getChildCount(); i++) {
                View child=getChildAt(i);
                if(child==null){
                    break;
                }
                child.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                int h=child.getMeasuredHeight();
                if(h>height){
                    height=h;
                }
            }
            int heightSpec=MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setHeightWrapContent(boolean isHeightWrapContent){
        this.isHeightWrapContent=isHeightWrapContent;
    }

    public void startAutoShow(){
        // Removing first leaves at most one pending post, so repeated calls from every touch-up
        // and every tick do not stack timers.
        handler.removeCallbacks(taskAutoShow);
        autoShow=true;
        autoShowStarted=true;
        handler.postDelayed(taskAutoShow,5000);
    }

    public void destory(){
        autoShow=false;
        if(handler!=null&&taskAutoShow!=null){
            handler.removeCallbacks(taskAutoShow);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // autoShowStarted makes reattaching resume only a cycle that startAutoShow began earlier.
        if(autoShow&&autoShowStarted){
            startAutoShow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, pending posts would keep calling setCurrentItem on a detached view.
        handler.removeCallbacks(taskAutoShow);
        super.onDetachedFromWindow();
    }

    private boolean autoShowStarted = false;

    Handler handler= new Handler();

    float lastX;
    float lastY;
    float xDistance;
    float yDistance;
    private Runnable taskAutoShow=new Runnable() {
        @Override
        public void run() {
            if(!autoShow){
                return;
            }
            // Past the last page the index wraps to the first: with 4 pages and current item 3,
            // index becomes 4 and is reset to 0.
            int index=getCurrentItem()+1;
            if(getAdapter()==null){
                return;
            }
            if(index>=getAdapter().getCount()){
                index=0;
            }
            setCurrentItem(index);
            // Schedules the next step, so the cycle continues until autoShow is cleared or the
            // callbacks are removed.
            startAutoShow();
        }
    };



    /**
     * Divisor applied to vertical movement: a gesture counts as horizontal when its x movement is
     * more than a third of its y movement.
     */
    private static final int RANGE = 3;
    ViewGroup containerView;

    public ViewGroup getContainerView() {
        return containerView;
    }

    public void setContainerView(ViewGroup containerView) {
        this.containerView = containerView;
    }

    boolean disallowIntercept = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Distances add up over the whole gesture, starting from the down event.
                xDistance = yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // Example: accumulated x of 10 and y of 24 gives 10 > 8, so containerView is told
                // not to intercept and the pager keeps the swipe.
                if (xDistance > yDistance / RANGE) {
                    disallowIntercept = true;
                } else {
                    disallowIntercept = false;
                }
                break;
        }
        // Sent for every event; on down the flag is not recomputed, so the value from the last
        // move is sent.
        if (containerView != null)
            containerView.requestDisallowInterceptTouchEvent(disallowIntercept);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // Claims the gesture at down so parents cannot intercept before the direction of
                // movement is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Unlike the intercept path, this uses only the change since the last move event,
                // not the accumulated distance.
                boolean disallowIntercept = Math.abs(ev.getX() - lastX) > Math.abs(ev.getY() - lastY) / RANGE;
                lastX = ev.getX();
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(autoShow) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Touching pauses auto-advance so the page does not change under the finger.
                    handler.removeCallbacks(taskAutoShow);
                    break;
                case MotionEvent.ACTION_MOVE:
                    handler.removeCallbacks(taskAutoShow);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    startAutoShow();
                    break;

                case MotionEvent.ACTION_UP:
                    startAutoShow();
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentIndex() {
        return getCurrentItem();
    }

    public interface OnSingleTouchListener {
        void onSingleTouch(View child);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null && adapter.getCount() > 0)
            setCurrentItem(0);
    }

    @Override
    public void setCurrentItem(int item) {
        // Indexes are reduced modulo the page count, so a value at or past the count wraps: 5 with
        // 4 pages selects page 1.
        item = getAdapter().getCount() != 0 ? item % getAdapter().getCount() : item;
        super.setCurrentItem(item);
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }
}
