/*
 * Shows a channel's child channels as a horizontal strip of names above a ViewPager, with one
 * child page per channel. init reads the child list from the CategoryMore in the arguments, and
 * initView then builds both adapters from that same list. Tapping a strip item moves the pager,
 * and each page change moves and highlights the strip and posts an Lv3Event. Bottom-bar and
 * channel-change events update two indexes that are passed to pages the pager creates later.
 * Becoming visible posts a PageChangeEvent for this channel.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.adapter.Level3ChannelAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.event.BottomBarEvent;
import tide.juyun.com.bean.event.ChannelChangeEvent;
import tide.juyun.com.bean.event.Lv3Event;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.ui.view.CustomRecyclerView;
import tide.juyun.com.ui.view.MainBottomBar;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class LevelThreeFragment extends BaseFragment {

    @BindView(R.id.rv_topic_channel)
    CustomRecyclerView rv_topic_channel;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private int type;
    private CategoryMore categoryMore;
    private ChannelsAdapter mAdapter;
    /**
     * Stays false until the first onResume. PageChangeEvent carries it, so a visibility hint that
     * arrives before the fragment has resumed reports false.
     */
    private boolean isInit = false;
    private boolean isChannelHide = false; // 是否隐藏分类
    private Level3ChannelAdapter level3ChannelAdapter;
    private List<CategoryMore> newsList = new ArrayList<>();
    /**
     * Position of this fragment's channel in its parent, taken from the arguments and passed on to
     * the video and NewMoreHeadFrag pages.
     */
    private int channelPos;
    /**
     * Only the delayed branch in setUserVisibleHint clears this. Until then, a type 0 fragment at
     * position 0 sends its first PageChangeEvent late.
     */
    private boolean isFirst = true;
    /**
     * Puts every value into the arguments Bundle, so init can read it back when the fragment is
     * recreated.
     */
    public static LevelThreeFragment getInstance(CategoryMore category, int type, int poss) {
        LevelThreeFragment newFragment = new LevelThreeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("channelPos", poss);
        args.putSerializable("category_more", category);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void init() {
        type = getArguments().getInt("type", 0);
        channelPos = getArguments().getInt("channelPos", 0);
        categoryMore = (CategoryMore) getArguments()
                .getSerializable("category_more");
        // The pager and the strip both read this list, so getCount and getItem return 0 or null
        // when the category has no children.
        newsList = categoryMore.getChilds();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        level3ChannelAdapter = new Level3ChannelAdapter();
        rv_topic_channel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_topic_channel.setAdapter(level3ChannelAdapter);
        level3ChannelAdapter.setNewInstance(newsList);
        // The strip position doubles as the pager page index, because both adapters are built from
        // newsList in the same order.
        level3ChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewPager.setCurrentItem(position);
        });
        mAdapter = new ChannelsAdapter(getChildFragmentManager());
        mAdapter.notifyDataSetChanged();
        viewPager.setAdapter(mAdapter);
        // Keeps one page on each side alive next to the visible one; pages further away are
        // destroyed by the state adapter and rebuilt through getItem.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for tab taps and for swipes alike, so the strip and listeners stay in step
                // whichever way the page changed.
                Utils.sendEventBus(new Lv3Event(position));
                rv_topic_channel.scrollToPosition(position);
                level3ChannelAdapter.setItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isInit = true;

    }
    /**
     * Read once when the fragment is constructed, and after that changed only by BottomBarEvent.
     */
    private int bottomIndex = MainBottomBar.getSelectIndex();
    private int channelIndex = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // For a type 0 fragment at position 0, the first visible event waits 1000 ms. The
            // lambda reads isInit when it runs, so by then onResume may already have set it to
            // true.
            if (type == 0 && channelPos == 0 && isFirst) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Utils.sendEventBus(new PageChangeEvent(categoryMore, isInit));
                    isFirst = false;
                }, 1000);
            } else {
                Utils.sendEventBus(new PageChangeEvent(categoryMore, isInit));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BottomBarEvent event) {
        bottomIndex = event.getPos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelChangeEvent event) {
        // Records the channel position only while the selected bottom tab equals this fragment's
        // type. For example, with bottomIndex 2 and type 2 the position is kept; with type 1 it is
        // ignored.
        if (bottomIndex == type) {
            channelIndex = event.getPos();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_levelthree;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    ;

    /**
     * getItem runs only when a page is first created or recreated, so each page keeps the
     * bottomIndex and channelIndex values it was built with.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {

        public ChannelsAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            CategoryMore category = newsList == null ? null : newsList.get(position);
            if (category == null) {
                System.out.println("这里返回为空");
                return null;
            }
            boolean exlink = category.isExlink();  //是否外链接
            boolean community = category.isCommunity();
            boolean watchType = category.isWatch();
            boolean baoliao = category.isBaoliao();

            // This overwrites the list URL on the shared CategoryMore in newsList before the page
            // type is chosen, so the choice below still applies to watch channels.
            if (watchType) {
                category.setListUrl(NetApi.COMPANY_WATCH_LIST);
            }

            if (!TextUtils.isEmpty(category.getListUrl())) {
                if (category.getListUrl().startsWith("/module/")) {
                }
            }
            // The checks run in order and the first match wins. A channel whose type is "video"
            // and that is also marked exlink gets ScrollVideoListFragment.
            if (category.getChannelType() != null && category.getChannelType().equals("video")) {
                return ScrollVideoListFragment.getInstance(category, type, position, channelPos);
            } else if (category.getChannelType() != null && category.getChannelType().equals("shortvideo")) {
                return ShortVideoFragment.getInstance(category);
            } else if (category.isTv()) {
                if (!TextUtils.isEmpty(category.getChannelType())) {
                    if (category.getChannelType().equals("radio")) {
                        return RadioFragment.getInstance(category, type);
                    } else {
                        return TelevisionFragment.getInstance(category, type);
                    }
                } else {
                    return TelevisionFragment.getInstance(category, type);
                }
            } else if (exlink) {
                return NewMoreHeadFrag.getInstance(category, type, position, channelPos, true, isChannelHide, true, bottomIndex, channelIndex);
            } else if (community) {
                return CoordCommunityFragment.getInstance(category, type);
            } else if (baoliao) {
                return ReportFragment.getInstance(category, category.getListUrl(), false, false);
            } else {
                return NewMoreHeadFrag.getInstance(category, type, position, channelPos, isChannelHide, true, bottomIndex, channelIndex);
            }
        }

        @Override
        public int getCount() {
            return newsList != null && newsList.size() != 0 ? newsList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // String concatenation turns a null channel name into the text "null".
            return newsList != null ? "" + newsList.get(pos).getChannelName() : "";
        }
    }

}
