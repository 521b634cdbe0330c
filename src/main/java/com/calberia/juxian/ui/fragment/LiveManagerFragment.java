/*
 * Hosts three pages in a ViewPager, each supplied by a fragment's static getter, with three text
 * tabs above it kept in step with the current page. Tab taps go through onClick to changeSelected,
 * which marks the tab and jumps the pager without animation. Swipes go through onPageSelected,
 * which marks the tab for the new page. The pager uses the child fragment manager, and one
 * instance of this fragment is shared through getLiveManagerFragment.
 */
package com.calberia.juxian.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calberia.juxian.R;
import com.calberia.juxian.ui.activity.HomeActivityN;
import com.calberia.juxian.utils.LogUtils;

/**
 * 活动管理
 */
public class LiveManagerFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private static LiveManagerFragment liveManagerFragment;
    /**
     * Its length, 3, is the pager's page count; createFragment fills each slot as the adapter asks
     * for that page.
     */
    private Fragment[] fragments = new Fragment[3];
    private TextView[] tvtopTab;
    ViewPager viewPager;
    View view;
    private int mPage = 1;
    HomeActivityN homeActivity;
    private String TAG = "LiveManagerFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Compared in changeSelected; reset to -1 on each new view so the initial changeSelected(0) is
     * not skipped.
     */
    private int lastIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lastIndex = -1;
        view = inflater.inflate(R.layout.juxian_fragment_live_manager, container, false);
        LogUtils.i(TAG, "onCreateView");
        homeActivity = (HomeActivityN) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initEvents();
        changeSelected(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "------->onResume");
    }

    public static LiveManagerFragment getLiveManagerFragment() {
        if (null == liveManagerFragment) {
            liveManagerFragment = new LiveManagerFragment();
        }
        return liveManagerFragment;
    }

    private void initViews(View view) {
        tvtopTab = new TextView[3];
        tvtopTab[0] = (TextView) view.findViewById(R.id.tv_manager_live);
        tvtopTab[1] = (TextView) view.findViewById(R.id.tv_manager_video);
        tvtopTab[2] = (TextView) view.findViewById(R.id.tv_manager_text);
        // The first tab starts selected, matching page 0.
        tvtopTab[0].setSelected(true);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // Child fragment manager, so the page fragments are nested under this fragment.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    private void initEvents() {
        // All tabs share one listener; onClick tells them apart by view id.
        for (TextView tv_conutry : tvtopTab) {
            tv_conutry.setOnClickListener(this);
        }
    }

    class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter keeps created page fragments in the manager and calls getItem only
         * for a position it does not already hold.
         */
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            //在此用到了单例模式
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tvtopTab.length; i++) {
            // Finds the index of the tapped tab; a view that matches no tab changes nothing.
            if (tvtopTab[i].getId() == v.getId()) {
                changeSelected(i);
                break;
            }
        }
    }

    private void changeSelected(int position) {
        if (position == lastIndex) {
            return;
        }
        for (int i = 0; i < tvtopTab.length; i++) {
            // Exactly one tab ends up selected: the one at position.
            tvtopTab[i].setSelected(position == i);
        }
        // false jumps without a scroll animation; when the page changes, onPageSelected fires too
        // and selects the same tab.
        viewPager.setCurrentItem(position, false);
    }

    private Fragment createFragment(int position) {
        // Positions 0 to 2 map to the live, video and picture-text fragments from their static
        // getters; getCount keeps position below 3, and the slot is overwritten on each call.
        switch (position) {
            case 0:
                fragments[position] = ManagerLiveFragment.getManagerLiveFragment();
                break;
            case 1:
                fragments[position] = VideoFragment.getVideoFragment();
                break;
            case 2:
                fragments[position] = PicTextFragment.getPicTextFragment();
                break;
        }
        return fragments[position];
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Clears every tab, then selects the one for the page now showing, so swipes and taps
        // leave the same tab state.
        for (TextView tv : tvtopTab) {
            tv.setSelected(false);
        }
        tvtopTab[position].setSelected(true);
        LogUtils.e("选择的是：", position + "");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
