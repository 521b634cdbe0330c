package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener whether it is scrolled to the bottom each time it scrolls.
 */
public class ScrollBottomScrollView extends ScrollView {

    private OnScrollBottomListener mListener;

    public interface OnScrollBottomListener {
        void srollToBottom(boolean isToBottom);
    }

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null && getChildCount() > 0) {
            View child = getChildAt(0);
            mListener.srollToBottom(t + getHeight() >= child.getMeasuredHeight());
        }
    }
}
