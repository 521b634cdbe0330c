/*
 * Makes the state pager tell each page through setUserVisibleHint whether it is the one on screen
 * as the user swipes; subclasses only supply getItem and getCount.
 */
package tide.juyun.com.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * FragmentStatePagerAdapter with the pages' user-visible hint kept up to date (the screens that
 * use it load a channel when it becomes visible).
 */
public abstract class FragmentStatePagerAdapterCompat extends FragmentStatePagerAdapter {

    @SuppressWarnings("deprecation")
    public FragmentStatePagerAdapterCompat(FragmentManager fm) {
        // This two-argument constructor and the hint mode are deprecated in AndroidX, which is why
        // the warning is suppressed.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
