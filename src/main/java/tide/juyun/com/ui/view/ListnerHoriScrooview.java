/*
 * Horizontal scroll view that tells a settable listener when scrolling reaches the left edge, the
 * right edge, or a middle range that starts past one fifth of the screen width. The screen width
 * is read once at construction, and each scroll change compares the current offset with the
 * maximum scroll worked out from the first child's measured width.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

public class ListnerHoriScrooview extends HorizontalScrollView {
    private Context mContext;
    private int mScreenWidth = 0;

    public ListnerHoriScrooview(Context context) {
        super(context);
        mContext = context;
        initData();
    }


    public ListnerHoriScrooview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initData();
    }


    public ListnerHoriScrooview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initData();
    }

    /**
     * Reads the default display's width in pixels once, at construction; onScrollChanged uses a
     * fifth of it as the lower bound for onMiddle.
     */
    private void initData() {
        mScreenWidth = ((WindowManager) getContext().getSystemService(
                getContext().WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Example: a 3000-pixel child in a 1080-pixel view gives mv = 1920, the largest scrollX,
        // which triggers onMostRight.
        int mv = getChildAt(0).getMeasuredWidth() - getMeasuredWidth(); // 0是ScrollView里的第一个child，测量视图测量宽度
        if (getScrollX() == 0) {
            if (listner != null) {
                listner.onMostLeft();
            }
        } else if (getScrollX() == mv) {
            if (listner != null) {
                listner.onMostRight();
            }
        } else if (getScrollX() > mScreenWidth / 5 && getScrollX() < mv) {
            if (listner != null) {
                listner.onMiddle();
            }

        }
    }

    OnScrollLeftOrRightListner listner;

    public void setOnScrollLeftOrRightListner(OnScrollLeftOrRightListner mListner) {
        this.listner = mListner;
    }

    public interface OnScrollLeftOrRightListner {
        void onMostLeft();

        void onMostRight();

        void onMiddle();
    }

}
