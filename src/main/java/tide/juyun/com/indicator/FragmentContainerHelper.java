/*
 * Replays a pager's scroll callbacks when pages change with no scroll to report. Each
 * handlePageSelected forwards the selection to every attached indicator, then fakes a scroll from
 * the previous index to the new one with a ValueAnimator. All indicators share one animator and
 * one last-selected index. So a new selection cancels the running animation and starts from the
 * index last requested, not from where the animation had got to.
 */
package tide.juyun.com.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives {@link MagicIndicator}s from page selections alone (no scroll offsets): each selection
 * animates the indicators from the last page to the new one.
 */
public class FragmentContainerHelper {

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private ValueAnimator mScrollAnimator;
    /**
     * Starts at 0, so a first handlePageSelected(0) is dropped as a repeat.
     */
    private int mLastSelectedIndex;
    /**
     * Animation length in milliseconds.
     */
    private int mDuration = 150;
    private Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mScrollAnimator != null) {
            // ValueAnimator.cancel also fires onAnimationEnd, so the old animation's final
            // dispatch for its own target arrives here, before the new selection is sent.
            mScrollAnimator.cancel();
        }
        int from = mLastSelectedIndex;
        mLastSelectedIndex = selectedIndex;
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(selectedIndex);
        }
        if (!smooth) {
            // Non-smooth selections jump straight to the target and go idle without any
            // intermediate frames.
            dispatchScrolled(selectedIndex, 0);
            dispatchState(ViewPager.SCROLL_STATE_IDLE);
            return;
        }
        dispatchState(ViewPager.SCROLL_STATE_SETTLING);
        mScrollAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mScrollAnimator.setDuration(mDuration);
        mScrollAnimator.setInterpolator(mInterpolator);
        mScrollAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Going from 1 to 3, a value of 2.4 gives position 2 and offset 0.4. Going back from 3
            // to 1, 1.6 gives position 1 and offset 0.6, the same form a pager reports.
            int position = (int) Math.floor(value);
            dispatchScrolled(position, value - position);
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Lands exactly on the target index, whatever value the last update frame had.
                dispatchScrolled(selectedIndex, 0);
                dispatchState(ViewPager.SCROLL_STATE_IDLE);
                mScrollAnimator = null;
            }
        });
        mScrollAnimator.start();
    }

    private void dispatchScrolled(int position, float offset) {
        for (MagicIndicator indicator : mMagicIndicators) {
            // The pixel offset is always 0 here, so indicators driven this way can use only the
            // fraction.
            indicator.onPageScrolled(position, offset, 0);
        }
    }

    private void dispatchState(int state) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        // Null restores the default accelerate-decelerate curve.
        mInterpolator = interpolator == null ? new AccelerateDecelerateInterpolator() : interpolator;
    }
}
