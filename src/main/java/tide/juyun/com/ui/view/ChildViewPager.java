/*
 * A ViewPager for rotating banners: a Runnable posted to a Handler moves forward one page every 3
 * seconds and wraps back to the first, and a touch pauses it until release. The pager takes every
 * touch itself and stops its parent from intercepting. A release within 10 pixels of the press is
 * reported as a single tap instead of being passed on to ViewPager.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ChildViewPager extends ViewPager {

	public ChildViewPager(Context context) {
		super(context);
	}

	public ChildViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	PointF downP = new PointF();
	PointF curP = new PointF();

	OnSingleTouchListener onSingleTouchListener;

	public boolean autoShow = true;// is ViewPager auto scroll, default true
	/**
	 * Created on the constructing thread, so the auto-scroll runnable runs on that thread's
	 * looper.
	 */
	Handler handler = new Handler();

	private Runnable taskAutoShow = new Runnable() {

		@Override
		public void run() {

			// destory clears this flag, so the next run returns without scheduling another. Any
			// later startAutoShow, including the one on each touch release, sets the flag again.
			if (autoShow == false)
				return;

			int index = getCurrentItem() + 1;
			if (getAdapter() == null) {
				System.out.println("getAdapter() == null");
				return;
			}
			// Wraps to the first page: with 4 pages, the step after index 3 is 4, which becomes 0.
			if (index >= getAdapter().getCount())
				index = 0;
			setCurrentItem(index);
			startAutoShow();
		}
	};

	public void startAutoShow() {
		// Removing any pending run first keeps at most one scheduled, however often this is
		// called.
		handler.removeCallbacks(taskAutoShow);
		autoShow = true;
		autoShowStarted = true;
		handler.postDelayed(taskAutoShow, 3000);
	}

	public void destory() {
		autoShow = false;
	}

	private boolean autoShowStarted = false;

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts only if auto-scroll was started at some point and has not been stopped by
		// destory.
		if (autoShow && autoShowStarted)
			startAutoShow();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Detaching cancels the pending page switch. autoShowStarted stays set, so reattaching
		// resumes the rotation.
		handler.removeCallbacks(taskAutoShow);
		super.onDetachedFromWindow();
	}

	public boolean onTouchEvent(MotionEvent arg0) {
		curP.x = arg0.getX();
		curP.y = arg0.getY();
		if (arg0.getAction() == MotionEvent.ACTION_DOWN) {
			handler.removeCallbacks(taskAutoShow);
			// 记录按下时候的坐标
			// 切记不可用 downP = curP ，这样在改变curP的时候，downP也会改变
			downP.x = arg0.getX();
			downP.y = arg0.getY();
			// 此句代码是为了通知他的父ViewPager现在进行的是本控件的操作，不要对我的操作进行干扰
			getParent().requestDisallowInterceptTouchEvent(true);
		}

		if (arg0.getAction() == MotionEvent.ACTION_MOVE) {
			handler.removeCallbacks(taskAutoShow);
			// 此句代码是为了通知他的父ViewPager现在进行的是本控件的操作，不要对我的操作进行干扰
			getParent().requestDisallowInterceptTouchEvent(true);

		}

		if (arg0.getAction() == MotionEvent.ACTION_UP) {
			startAutoShow();
			// 在up时判断是否按下和松手的坐标为一个点
			// 如果是一个点，将执行点击事件，这是我自己写的点击事件，而不是onclick
			if (Math.abs(downP.x - curP.x) < 10 && Math.abs(downP.y - curP.y) < 10) {
				onSingleTouch(this);
				// For example, a press at (100,50) and release at (105,58) counts as a tap and is
				// consumed here, so ViewPager never sees this UP. A release at (112,50) falls
				// through to ViewPager.
				return true;
			}
		}
		return super.onTouchEvent(arg0);
	}

	public int getCurrentIndex() {
		return getCurrentItem();
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		if (adapter != null && adapter.getCount() > 0) {
			setCurrentItem(0);
		}
	}

	@Override
	public void setCurrentItem(int item) {
		int newCurrent = item;
		if(getAdapter().getCount() != 0){
			// Folds out-of-range indexes back into range, so item 7 with 5 pages selects page 2.
			// The adapter must already be set, or getAdapter() returns null here.
			newCurrent = item % getAdapter().getCount();
		}
		super.setCurrentItem(newCurrent);
	}

	public interface OnSingleTouchListener {
		public void onSingleTouch(View view);
	}

	public void onSingleTouch(View view) {
		if (onSingleTouchListener != null) {
			onSingleTouchListener.onSingleTouch(view);
		}
	}

	public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
		this.onSingleTouchListener = onSingleTouchListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting every event, ACTION_DOWN included, sends all touches to onTouchEvent above.
		// Views inside the pages therefore get no touch events, and taps arrive only through
		// OnSingleTouchListener.
		return true;
	}

}
