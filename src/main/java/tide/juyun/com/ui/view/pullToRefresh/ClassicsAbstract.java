/*
 * A generic base for refresh-layout components that sets the spinner style to Translate, manages
 * vertical padding during measurement, and supplies default release and finish behavior.
 * onReleased forwards to onStartAnimator, so a subclass only implements how its animation starts.
 * onFinish returns mFinishDuration in milliseconds to the refresh layout. The type parameter lets
 * self() return the concrete subclass type.
 */
package tide.juyun.com.ui.view.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 经典刷新头部
 */


public abstract class ClassicsAbstract<T extends ClassicsAbstract<?>> extends SimpleComponent implements RefreshComponent {


    public ClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    protected int mFinishDuration = 500;


    protected PaintDrawable mProgressDrawable;
    protected PaintDrawable mArrowDrawable;

    protected RefreshKernel mRefreshKernel;

    protected int mBackgroundColor;

    /**
     * These paddings are restored when the height is not exact; the first measure pass replaces
     * them with the view's own padding, or 20dp where that padding is zero.
     */
    protected int mPaddingTop = 20;
    protected int mPaddingBottom = 20;

    /**
     * Tallest child height from the first measure; zero means it is not yet known and also
     * triggers the first-pass padding setup.
     */
    protected int mMinHeightOfContent = 0;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMinHeightOfContent == 0) {
            mPaddingTop = getPaddingTop();
            mPaddingBottom = getPaddingBottom();
            // A zero top or bottom padding is replaced with 20dp, while left and right keep their
            // values.
            if (mPaddingTop == 0 || mPaddingBottom == 0) {
                int left = getPaddingLeft();
                int right = getPaddingRight();
                mPaddingTop = mPaddingTop == 0 ? SmartUtil.dp2px(20) : mPaddingTop;
                mPaddingBottom = mPaddingBottom == 0 ? SmartUtil.dp2px(20) : mPaddingBottom;
                setPadding(left, mPaddingTop, right, mPaddingBottom);
            }
            setClipToPadding(false);
        }
        // With an exact height, padding comes from the content height: a height of 40 with content
        // 60 gives (40-60)/2 = -10 on top and bottom, and a height of at least the content height
        // gets zero padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightSize < mMinHeightOfContent) {
                int padding = (heightSize - mMinHeightOfContent) / 2;
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }

        } else {
            setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Recorded after super.onMeasure so the children have measured heights; once nonzero it no
        // longer changes.
        if (mMinHeightOfContent == 0) {
            for (int i = 0; i < getChildCount(); i++) {
                int height = getChildAt(i).getMeasuredHeight();
                if (mMinHeightOfContent < height) {
                    mMinHeightOfContent = height;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        // Asks the layout's kernel to draw mBackgroundColor behind this component.
        kernel.requestDrawBackgroundFor(this, mBackgroundColor);
    }


    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        onStartAnimator(refreshLayout, height, maxDragHeight);
        Log.d("G9701","----:onReleased");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        Log.d("G9701","----:动画结束");
        return mFinishDuration;
    }


    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

}
