/*
 * Keeps the titles in step with a ViewPager whose onPageScrolled, onPageSelected and
 * onPageScrollStateChanged are forwarded here. These become select, enter and leave calls on the
 * titles, indicator updates and scrolling of the row. init rebuilds every child from the adapter,
 * on attachment, on adapter change and on data notifications while attached.
 */
package tide.juyun.com.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip of a {@link MagicIndicator}: a row of titles from the adapter and an optional
 * indicator drawn with them. In adjust mode the titles share the width by weight; otherwise the
 * row scrolls and keeps the selected title at scrollPivotX of the width.
 */
public class CommonNavigator extends FrameLayout {

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    /**
     * Same order as the views in mTitleContainer. Only titles that are Views are kept, so an index
     * here can differ from the adapter's index when the adapter returns a non-View.
     */
    private final List<View> mTitles = new ArrayList<>();

    private boolean mAdjustMode;
    private boolean mSmoothScroll = true;
    private boolean mIndicatorOnTop;
    private boolean mSkimOver;
    /**
     * Fraction of the visible width where the focused title's centre is placed: 0.5 centres it,
     * and 0 puts it at the left edge.
     */
    private float mScrollPivotX = 0.5f;
    private boolean mAttached;

    private int mCurrentIndex;
    /**
     * Page selected before mCurrentIndex; with it, onPageScrolled knows which titles lie along the
     * current jump.
     */
    private int mLastIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    /**
     * Ignored while detached; onAttachToMagicIndicator runs init when attachment comes, so no
     * change is missed.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again returns early and does not rebuild; only a data
        // notification from it does.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            init();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Called by {@link MagicIndicator#setNavigator}: builds the titles, so getTitleContainer works
     * from then on.
     */
    void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    private void init() {
        // Everything is built anew, so title views from a previous build are dropped and the
        // indicator is replaced.
        removeAllViews();
        mTitles.clear();
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(getContext());
        if (mAdjustMode) {
            // Adjust mode has no scroll view, so scrollToTitle does nothing in it.
            mScrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        LayoutParams fill = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // FrameLayout draws later children over earlier ones, so the indicator is added last when
        // it should appear on top of the titles.
        if (mIndicatorOnTop) {
            content.addView(mTitleContainer, fill);
            content.addView(mIndicatorContainer, new LayoutParams(fill));
        } else {
            content.addView(mIndicatorContainer, fill);
            content.addView(mTitleContainer, new LayoutParams(fill));
        }
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp;
            if (mAdjustMode) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                // Width 0 plus weight splits the row by the adapter's weights: weights 1, 1, 2
                // give a quarter, a quarter and a half.
                lp.weight = mAdapter.getTitleWeight(getContext(), i);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mTitleContainer.addView((View) title, lp);
            mTitles.add((View) title);
        }
        IPagerIndicator indicator = mAdapter.getIndicator(getContext());
        if (indicator instanceof View) {
            mIndicator = indicator;
            mIndicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Keeps the selection in range after the count shrinks: 7 with 5 titles becomes 4, and
        // with no titles it becomes 0.
        if (mCurrentIndex >= mTitles.size()) {
            mCurrentIndex = Math.max(0, mTitles.size() - 1);
        }
        mLastIndex = mCurrentIndex;
        updateSelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator != null) {
            // Titles have positions only after layout, so the indicator receives them here as a
            // copy it cannot use to change mTitles; when idle it is also snapped to the current
            // page.
            mIndicator.onTitlesLaidOut(new ArrayList<>(mTitles));
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
            }
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            scrollToTitle(mCurrentIndex, 0, false);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int total = mTitles.size();
        if (position < 0 || position >= total) {
            return;
        }
        // Titles animate only near the current or previous page unless skimOver is set or the user
        // is dragging, so a programmatic jump from page 0 to 5 does not flash titles 1 to 4.
        boolean neighbour = position == mCurrentIndex || position + 1 == mCurrentIndex
                || position == mLastIndex || position + 1 == mLastIndex;
        // Example: position 2 with offset 0.3 makes title 2 leave by 0.3 and title 3 enter by 0.3;
        // the direction is always passed as left to right.
        if (mSkimOver || neighbour || mScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            ((IPagerTitleView) mTitles.get(position)).onLeave(position, total, positionOffset, true);
            if (position + 1 < total) {
                ((IPagerTitleView) mTitles.get(position + 1)).onEnter(position + 1, total, positionOffset, true);
            }
        }
        // While the pager moves, the row follows the offset without animation; when idle, onLayout
        // and onPageSelected position it.
        if (mScrollState != ViewPager.SCROLL_STATE_IDLE) {
            scrollToTitle(position, positionOffset, false);
        }
    }

    public void onPageSelected(int position) {
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        updateSelection();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Only an idle pager, as after a jump without scroll animation, needs the indicator and
        // row moved here; otherwise onPageScrolled does it.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            if (mIndicator != null) {
                mIndicator.onPageScrolled(position, 0, 0);
            }
            scrollToTitle(position, 0, mSmoothScroll);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // At rest the jump is over, and reapplying the selection replaces any half-finished
            // enter or leave state.
            mLastIndex = mCurrentIndex;
            updateSelection();
        }
    }

    private void updateSelection() {
        int total = mTitles.size();
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(i);
            if (i == mCurrentIndex) {
                title.onSelected(i, total);
            } else {
                title.onDeselected(i, total);
            }
        }
    }

    /**
     * Scrolls the row so the point between title position and the next one (by offset) sits at
     * scrollPivotX of the width.
     */
    private void scrollToTitle(int position, float offset, boolean smooth) {
        if (mScrollView == null || position < 0 || position >= mTitles.size()) {
            return;
        }
        View current = mTitles.get(position);
        float center = current.getLeft() + current.getWidth() / 2f;
        if (offset > 0 && position + 1 < mTitles.size()) {
            View next = mTitles.get(position + 1);
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            // Example: current centre 250, next centre 370 and offset 0.5 give 310; with width 400
            // and pivot 0.5 the scroll x is 310 - 200 = 110.
            center += (nextCenter - center) * offset;
        }
        int x = (int) (center - mScrollView.getWidth() * mScrollPivotX);
        // x may be negative or past the end; HorizontalScrollView keeps the scroll within its
        // content.
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < mTitles.size() ? (IPagerTitleView) mTitles.get(index) : null;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setAdjustMode(boolean adjustMode) {
        // Like the other layout setters below, this takes effect only at the next init.
        mAdjustMode = adjustMode;
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        mIndicatorOnTop = indicatorOnTop;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }
}
