/*
 * Draws one dot per page of the attached ViewPager, plus a fill dot placed at the current page
 * plus the scroll offset, so the fill dot slides between dots during a swipe. setViewPager
 * registers the indicator as the pager's page listener and removes it from the previous pager. The
 * page callbacks update the page and offset, redraw, and then pass each event on. The dot count is
 * read from the pager's adapter at every measure and draw, so notifyDataSetChanged only has to
 * re-measure and redraw.
 */
package tide.juyun.com.ui.view.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Dots for a ViewPager: a filled circle (fillColor) marks the current page and moves with the
 * scroll, over stroked circles for the others. It is the pager's page listener and passes every
 * event on to the listener given with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private float mPageOffset;
    private int mScrollState;
    /**
     * The dot radius is 3dp converted to pixels with the screen density.
     */
    private final float mRadius;
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(Color.WHITE);
        mPaintPage.setStyle(Paint.Style.FILL);
        mPaintPage.setColor(0x80FFFFFF);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        // The outline is 1dp wide.
        mPaintStroke.setStrokeWidth(density);
        mPaintStroke.setColor(0x80FFFFFF);
    }

    public void setFillColor(int fillColor) {
        mPaintFill.setColor(fillColor);
        invalidate();
    }

    public int getFillColor() {
        return mPaintFill.getColor();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    private int getCount() {
        // With no pager or no adapter the count is 0, so measuring leaves only the padding and
        // drawing is skipped.
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Each dot is 2r wide with a 2r gap between dots, plus padding and one spare pixel.
        // Example: 5 dots at r = 6px give 60 + 48 = 108px before padding.
        int width = (int) (count * mRadius * 2 + Math.max(0, count - 1) * mRadius * 2 + getPaddingLeft() + getPaddingRight() + 1);
        int height = (int) (mRadius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        // resolveSize keeps this size unless the parent's measure spec calls for another one.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // The distance from one dot centre to the next: one diameter plus one gap, or 4r.
        float step = mRadius * 4;
        float total = count * mRadius * 2 + (count - 1) * mRadius * 2;
        // Centres the row of dots in the view, then steps in to the first dot's centre. Example: a
        // width of 200 with 5 dots at r = 6 gives a total of 108, so the first centre is at 46 + 6
        // = 52.
        float left = (getWidth() - total) / 2f + mRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * step;
            canvas.drawCircle(cx, cy, mRadius, mPaintPage);
            canvas.drawCircle(cx, cy, mRadius, mPaintStroke);
        }
        // Drawn last so it covers the page dots. Halfway from page 1 to page 2 (offset 0.5) it
        // sits at left + 1.5 × step.
        canvas.drawCircle(left + (mCurrentPage + mPageOffset) * step, cy, mRadius, mPaintFill);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // For the same pager again there is nothing to redo, and no second listener is added.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = view;
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(this);
            // Starts from the pager's current page. requestLayout re-measures the view for the new
            // page count.
            mCurrentPage = mViewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        // The pager is attached first, so setCurrentItem also moves the pager.
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(item);
        }
        // Set even when there is no pager, so the fill dot still shows this page.
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe the pager reports the page on the left and how far past it the view has
        // scrolled, so position plus offset places the fill dot.
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // While a scroll is running, onPageScrolled already places the dot. Only when the pager is
        // idle does the dot jump here, with the offset reset.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mPageOffset = 0;
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored only for the idle check in onPageSelected.
        mScrollState = state;
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
