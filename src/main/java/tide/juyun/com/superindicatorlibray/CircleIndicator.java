/*
 * Draws one dot per adapter page, centred in the view, and stays in step with a ViewPager: a page
 * listener moves the filled dot, and a data-set observer counts the pages again. setViewPager
 * moves both hooks from the old pager and adapter to the new ones. The view sizes itself to the
 * dots plus padding and draws nothing for one page or none.
 */
package tide.juyun.com.superindicatorlibray;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a banner, one per page of its pager, the current page's dot filled white.
 */
public class CircleIndicator extends View {

    private ViewPager mViewPager;
    /**
     * Taken from the pager in setViewPager; an adapter set on the pager later is not observed.
     */
    private PagerAdapter mAdapter;
    private int mCount;
    private int mCurrent;
    /**
     * Dot radius and gap in pixels, fixed at construction.
     */
    private final float mRadius;
    private final float mSpacing;
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrent = position;
            invalidate();
        }
    };

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 3dp and 6dp, e.g. density 2.0 gives a 6px radius and a 12px gap.
        mRadius = 3 * density;
        mSpacing = 6 * density;
        mSelectedPaint.setColor(Color.WHITE);
        // White at about half alpha (0x80 of 0xFF) for every dot but the current one.
        mNormalPaint.setColor(0x80FFFFFF);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detach from the previous pager and adapter first, or they would keep driving this view.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mViewPager = viewPager;
        // The adapter is read now, so the pager must already have its adapter when setViewPager is
        // called.
        mAdapter = viewPager == null ? null : viewPager.getAdapter();
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(mPageListener);
        }
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // Runs for a null pager too, which clears the dots.
        updateCount();
    }

    private void updateCount() {
        mCount = mAdapter == null ? 0 : mAdapter.getCount();
        // The highlight is read again, since a data change may move the pager's current page.
        mCurrent = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        // The dot count changes the measured width, so layout is redone as well as drawing.
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return mCount;
    }

    public int getCurrent() {
        return mCurrent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // e.g. 4 dots, 6px radius and 12px gap: 4*12 + 3*12 = 84px plus padding; zero pages give
        // only the padding.
        int width = (int) (mCount * mRadius * 2 + Math.max(0, mCount - 1) * mSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact parent size, or a smaller at-most size, override the wanted
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single page needs no indicator.
        if (mCount <= 1) {
            return;
        }
        float total = mCount * mRadius * 2 + (mCount - 1) * mSpacing;
        // Centres the row in the full width, ignoring padding, and starts x at the first dot's
        // centre, e.g. width 200 and total 84 give 58 + 6 = 64.
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // If mCurrent lies outside 0..mCount-1, no dot is filled.
            canvas.drawCircle(x, y, mRadius, i == mCurrent ? mSelectedPaint : mNormalPaint);
            x += mRadius * 2 + mSpacing;
        }
    }
}
