/*
 * Lets a caller switch off this scroll view's taking over of drags that start on its children,
 * while every other event still follows the normal NestedScrollView rules.
 */
package tide.juyun.com.ui.view.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that stops taking drags from its children (a pager, a list) while
 * needScroll is false.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private boolean mNeedScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedScroll(boolean needScroll) {
        mNeedScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Refusing to intercept moves leaves a drag with the child it started on. Downs still go
        // through super, so its own touch state stays in step.
        if (!mNeedScroll && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
