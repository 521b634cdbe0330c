/*
 * Registers a page change listener that forwards a ViewPager's callbacks to a MagicIndicator. The
 * exception is while the static selePos is set: intermediate scrolls are dropped. Because selePos
 * is static, it is shared by every pager bound this way.
 */
package tide.juyun.com.indicator;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Connects a {@link MagicIndicator} to a ViewPager.
 */
public class ViewPagerHelper {

    /**
     * The page a title tap is switching to, or -1. While it is set the pager's scroll through the
     * pages in between is not shown: the indicator jumps to the page once the pager gets there.
     */
    public static int selePos = -1;

    public static void bind(final MagicIndicator magicIndicator, final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (selePos >= 0) {
                    // Only resting exactly on the target, with offset 0, clears the mark and snaps
                    // the indicator there. Every other scroll while it is set is swallowed.
                    if (position == selePos && positionOffset == 0) {
                        selePos = -1;
                        magicIndicator.onPageScrolled(position, 0, 0);
                    }
                    return;
                }
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Selections are always forwarded, even while scrolls are being swallowed.
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // If the pager goes idle before an exact rest on the target was seen, the mark is
                // cleared and the indicator snaps to wherever the pager stopped.
                if (state == ViewPager.SCROLL_STATE_IDLE && selePos >= 0) {
                    selePos = -1;
                    magicIndicator.onPageScrolled(viewPager.getCurrentItem(), 0, 0);
                }
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The binding of channel strips; listenIndex is the index of the listen-book channel (-1 for
     * none). The strip follows the pager as with {@link #bind(MagicIndicator, ViewPager)}.
     */
    public static void bind(int listenIndex, Activity activity, MagicIndicator magicIndicator, ViewPager viewPager) {
        bind(magicIndicator, viewPager);
    }
}
