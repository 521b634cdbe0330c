/*
 * Makes a pager loop by placing a LoopAdapter between ViewPager and the caller's adapter: with n >
 * 1 real pages it exposes n + 2 inner positions, where inner 0 shows real page n-1 and inner n+1
 * shows real page 0. Every position that crosses between caller and ViewPager goes through toReal
 * or toInner. mInnerListener, the only listener registered on ViewPager itself, translates scroll
 * events for the caller's listeners and jumps without animation from a copy to its real page once
 * scrolling stops. The touch overrides let finger scrolling be switched off.
 */
package tide.juyun.com.superindicatorlibray;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager that loops: with looping on (the default) and more than one page, a copy of the
 * last page sits before the first and a copy of the first after the last, and the pager jumps
 * from a copy to the real page once a scroll ends. Positions seen from outside (getCurrentItem,
 * setCurrentItem, page listeners, getAdapter) are the real adapter's.
 */
public class LoopViewPager extends ViewPager {

    /**
     * The caller's adapter, returned by getAdapter; ViewPager itself only ever sees mLoopAdapter.
     */
    private PagerAdapter mRealAdapter;
    private LoopAdapter mLoopAdapter;
    /**
     * Looping setting used when the next LoopAdapter is built; the current adapter keeps the value
     * it was built with.
     */
    private boolean mLooping = true;
    private boolean mScrollable = true;
    /**
     * Caller listeners are kept here, not in ViewPager, so they only ever receive real positions.
     */
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();
    /**
     * The listener given to setOnPageChangeListener; it is notified before the added ones.
     */
    private OnPageChangeListener mListener;
    /**
     * Last real page passed to onPageSelected, or -1 for none; it drops the repeat when a copy and
     * then its real page are selected.
     */
    private int mPreviousPosition = -1;
    /**
     * Offset of the previous onPageScrolled event, -1 until the first; the jump below needs two
     * settled events in a row.
     */
    private float mPreviousOffset = -1;

    private final OnPageChangeListener mInnerListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int real = toReal(position);
            // A copy at rest, with offset 0 twice in a row, is swapped for its real page at once
            // instead of waiting for the idle state.
            if (isLooping() && positionOffset == 0 && mPreviousOffset == 0
                    && (position == 0 || position == mLoopAdapter.getCount() - 1)) {
                // e.g. 3 pages: inner 4 is the copy of real 0, so the pager jumps to inner 1.
                LoopViewPager.super.setCurrentItem(toInner(real), false);
            }
            mPreviousOffset = positionOffset;
            for (OnPageChangeListener listener : listeners()) {
                // Position n with real n-1 is the stretch between the last page and the copy of
                // the first.
                if (isLooping() && real == getRealCount() - 1 && position != 0) {
                    // Scrolling from the last page to the copy of the first.
                    listener.onPageScrolled(positionOffset > 0.5f ? 0 : real, 0, 0);
                } else {
                    listener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            int real = toReal(position);
            // A copy and its real page map to the same real index, so the second selection is not
            // passed on.
            if (mPreviousPosition != real) {
                mPreviousPosition = real;
                for (OnPageChangeListener listener : listeners()) {
                    listener.onPageSelected(real);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A scroll that stops on a copy moves to the real page, e.g. with 3 pages inner 0 is
            // real 2, which is inner 3.
            if (isLooping() && state == SCROLL_STATE_IDLE) {
                int inner = LoopViewPager.super.getCurrentItem();
                if (inner == 0 || inner == mLoopAdapter.getCount() - 1) {
                    LoopViewPager.super.setCurrentItem(toInner(toReal(inner)), false);
                }
            }
            for (OnPageChangeListener listener : listeners()) {
                listener.onPageScrollStateChanged(state);
            }
        }
    };

    public LoopViewPager(@NonNull Context context) {
        super(context);
        // Registered on the super class directly, because addOnPageChangeListener is overridden to
        // keep caller listeners apart.
        super.addOnPageChangeListener(mInnerListener);
    }

    public LoopViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(mInnerListener);
    }

    private List<OnPageChangeListener> listeners() {
        // A copy, so a listener can add or remove listeners while being notified.
        List<OnPageChangeListener> all = new ArrayList<>(mListeners);
        if (mListener != null) {
            all.add(0, mListener);
        }
        return all;
    }

    private int getRealCount() {
        return mRealAdapter == null ? 0 : mRealAdapter.getCount();
    }

    private boolean isLooping() {
        // Looping needs an adapter built with loop on and more than one real page; one page gets
        // no copies.
        return mLoopAdapter != null && mLoopAdapter.mLoop && getRealCount() > 1;
    }

    private int toReal(int inner) {
        int count = getRealCount();
        if (!isLooping()) {
            return inner;
        }
        // The second modulo turns the negative result for inner 0 into count-1, e.g. count 3:
        // inner 0 gives 2, inner 1 gives 0, inner 4 gives 0.
        return ((inner - 1) % count + count) % count;
    }

    private int toInner(int real) {
        // Skips the leading copy, so real 0 is inner 1.
        return isLooping() ? real + 1 : real;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mRealAdapter = adapter;
        // Reset both so the new adapter's first selection is reported and a stale offset cannot
        // trigger a jump.
        mPreviousPosition = -1;
        mPreviousOffset = -1;
        mLoopAdapter = adapter == null ? null : new LoopAdapter(adapter, mLooping);
        super.setAdapter(mLoopAdapter);
        if (mLoopAdapter != null) {
            // Starts on the first real page instead of the leading copy.
            super.setCurrentItem(toInner(0), false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return mRealAdapter;
    }

    /**
     * Turns endless scrolling on or off.
     */
    public void setLooperPic(boolean looping) {
        if (mLooping == looping) {
            return;
        }
        mLooping = looping;
        if (mRealAdapter != null) {
            // The real page is read before the adapter is rebuilt, because inner positions change
            // meaning with it.
            int current = getCurrentItem();
            // A fresh LoopAdapter is the only way to change its final mLoop.
            setAdapter(mRealAdapter);
            setCurrentItem(current, false);
        }
    }

    /**
     * Whether the pager goes round at its ends; the same switch as {@link #setLooperPic}.
     */
    public void setBoundaryLooping(boolean looping) {
        setLooperPic(looping);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, the pager neither takes touches from children nor scrolls by finger;
        // setCurrentItem still moves it.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public int getCurrentItem() {
        return toReal(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Callers pass real indices, e.g. with looping, item 2 scrolls to inner 3.
        super.setCurrentItem(toInner(item), smoothScroll);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Kept apart from the added listeners; null removes it.
        mListener = listener;
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        // Only caller listeners are cleared; mInnerListener stays registered with ViewPager.
        mListeners.clear();
    }

    /**
     * Drops the listeners and the adapter, for when the banner goes away.
     */
    public void release() {
        mListener = null;
        mListeners.clear();
        mRealAdapter = null;
        mLoopAdapter = null;
        // Detaches the LoopAdapter from ViewPager so its pages are destroyed.
        super.setAdapter(null);
    }

    /**
     * Wraps the real adapter, adding the two copies when loop is on.
     */
    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter mAdapter;
        private final boolean mLoop;

        LoopAdapter(PagerAdapter adapter, boolean loop) {
            mAdapter = adapter;
            mLoop = loop;
            // Each change in the real adapter is announced again to ViewPager, so a change in the
            // real count also changes the inner count.
            mAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    LoopAdapter.super.notifyDataSetChanged();
                }
            });
        }

        private int toReal(int position) {
            int count = mAdapter.getCount();
            // Without loop, or with at most one page, positions pass through unchanged.
            if (!mLoop || count <= 1) {
                return position;
            }
            return ((position - 1) % count + count) % count;
        }

        @Override
        public int getCount() {
            int count = mAdapter.getCount();
            // e.g. 3 real pages give 5 inner positions, 1 page gives 1, and 0 pages give 0.
            return mLoop && count > 1 ? count + 2 : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A copy and its real page are built from the same real position, so the real adapter
            // can be asked for one position twice at once and must make a fresh view each time.
            return mAdapter.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            mAdapter.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Passed through unchanged, so POSITION_NONE and POSITION_UNCHANGED from the real
            // adapter keep their meaning.
            return mAdapter.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mAdapter.getPageTitle(toReal(position));
        }

        @Override
        public Parcelable saveState() {
            return mAdapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            mAdapter.restoreState(state, loader);
        }
    }
}
