/*
 * Shows community plates as tabs. getTopData fetches the plate list and puts a synthetic entry in
 * front of it. The same newsList then feeds a horizontal RecyclerView of channel chips and a
 * ViewPager whose ChannelsAdapter builds one page fragment per plate. Tapping a chip moves the
 * pager, and each page change scrolls to and highlights the matching chip; the two stay
 * index-aligned only because both read newsList. A refresh event for position 0 refetches while
 * the list is still empty, and failed or empty results swap the pager for an empty-state list.
 */
package tide.juyun.com.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.CommunityTopicChannelAdapter;
import tide.juyun.com.adapter.EmptyAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityHomeBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.CommunityRefreshEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.ColorFlipPagerTitleView;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class PlateCommunityListFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.rv_topic_channel)
    RecyclerView rv_topic_channel;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    @BindView(R.id.rv_empty)
    RecyclerView rv_empty;

    private CommunityTopicChannelAdapter communityTopicChannelAdapter;
    private EmptyAdapter emptyAdapter;
    private ChannelsAdapter channelsAdapter;
    /**
     * Longest title length seen by initMagicIndicator; it only grows, since nothing resets it
     * between calls.
     */
    private int maxlength = 0;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Starts empty and is replaced wholesale by the response list in getTopData; the chip adapter,
     * the pager adapter and the indicator all index into it, so a position means the same plate in
     * each.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean> newsList = new ArrayList<>();

    public static PlateCommunityListFragment getInstance() {
        return new PlateCommunityListFragment();
    }

    @Override
    public void init() {
        // Registered before any data loads so refresh events reach onShowMessageEvent on the main
        // thread from the start.
        EventBus.getDefault().register(this);
        communityTopicChannelAdapter = new CommunityTopicChannelAdapter();
        emptyAdapter = new EmptyAdapter();
    }

    @Override
    public void initView() {
        rv_empty.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_empty.setAdapter(emptyAdapter);

        rv_topic_channel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_topic_channel.setHasFixedSize(true);
        communityTopicChannelAdapter.setHasStableIds(true);
        // With no item animator, the re-highlight done by setItem on every page change applies
        // without change animations.
        rv_topic_channel.setItemAnimator(null);
        rv_topic_channel.setAdapter(communityTopicChannelAdapter);
        // Chip position equals page position because both adapters are built from the same
        // newsList.
        communityTopicChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewpager.setCurrentItem(position);
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the selected chip on screen when the page changes by swiping rather than
                // by tapping a chip.
                rv_topic_channel.scrollToPosition(i);
                communityTopicChannelAdapter.setItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void initData() {
        // Only the fetch happens here; the pager gets its adapter once the response arrives.
        getTopData();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_plate_community;
    }

    @Override
    public void initListener() {
    }

    /**
     * 导航栏
     */
    private void initMagicIndicator() {
        //导航器
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        // Computes one horizontal padding, shared by all tabs, so that the titles spread across
        // the screen width when they fit.
        int screenWidth = Utils.getScreenWidth(mContext);
        for (int i = 0; i < newsList.size(); i++) {
            if (maxlength < newsList.get(i).getTitle().length()) {
                maxlength = newsList.get(i).getTitle().length();
            }
        }
        // Estimates the total title width at 15dp per character; for example, titles of 2, 2 and 4
        // characters at 3x density give 8 × 45 = 360px.
        int maxTitle_width = 0;
        for (int i = 0; i < newsList.size(); i++) {
            maxTitle_width += newsList.get(i).getTitle().length() * Utils.dp2px(mContext, 15);
        }
        // Splits the leftover width into two paddings per tab: on a 1080px screen with the 360px
        // above and three tabs, (1080 − 360) / 6 = 120px each. newsList must be non-empty, since
        // its size is the divisor.
        int padd = (screenWidth - maxTitle_width) / (newsList.size() * 2);
        // When the titles overflow the screen, the result is small or negative, so it is floored
        // at 8dp.
        if (padd < Utils.dp2px(mContext, 8)) {
            padd = Utils.dp2px(mContext, 8);
        }
        // Copied into a final local so the anonymous adapter can capture it.
        final int finalPadd = padd;
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int Index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setText(newsList.get(Index).getTitle());
                // The stored flag defaults to true, which keeps the default typeface; only an
                // explicit false switches to the application's alternate typeface.
                if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
                    simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                } else {
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT);
                }
                simplePagerTitleView.setBold(true);
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setNormalColor(Color.parseColor("#888888"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#3A3A3A"));
                simplePagerTitleView.setPadding(finalPadd, 0, finalPadd, 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index is captured per tab, so each tab moves the pager to its own page.
                        viewpager.setCurrentItem(Index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }

    /**
     * FragmentStatePagerAdapter can destroy off-screen page fragments while keeping their saved
     * state, which suits a plate list of any length.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {

        ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a fresh CategoryMore pointing at the topic list endpoint. Because
            // exlink and community are set false just before being read, getItem always returns a
            // CommunityListFragment with the plate's id, including the synthetic "0" entry at
            // position 0.
            CategoryMore more = new CategoryMore();
            more.setChannelName(newsList.get(position).getTitle());
            more.setListUrl(NetApi.TOPIC_LIST);
            more.setExlink(false);
            more.setCommunity(false);
            boolean isExLink = more.isExlink();
            boolean isCommunity = more.isCommunity();
            if (isExLink) {
                return NewMoreHeadFrag.getInstance(more);
            } else if (isCommunity) {
                return CommunityListFragment.getInstance(more, newsList.get(position).getPlateid());
            } else {
                return CommunityListFragment.getInstance(more, newsList.get(position).getPlateid());
            }
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so the pager shows no pages before the first
            // successful load.
            return newsList == null || newsList.size() == 0 ? 0 : newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsList == null ? "" : "" + newsList.get(position).getTitle();
        }
    }

    public void getTopData() {
        // Session and token come from shared preferences with empty defaults, so the request is
        // still sent with blank values when none are stored.
        Utils.OkhttpGet().url(NetApi.CommunityChannelList.TOPIC_HOME)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // Only code 200 counts as success; any other code, a missing key or malformed
                    // JSON ends in the empty state.
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        CommunityHomeBean catListBean = Utils.fromJson(object.getString("data"), CommunityHomeBean.class);
                        // A null at any level or zero plates shows the empty list; INVISIBLE keeps
                        // the pager's layout space.
                        if (catListBean == null || catListBean.result == null || catListBean.result.plate == null || catListBean.result.plate.size() <= 0) {
                            rv_empty.setVisibility(View.VISIBLE);
                            viewpager.setVisibility(View.INVISIBLE);
                        } else {
                            rv_empty.setVisibility(View.GONE);
                            viewpager.setVisibility(View.VISIBLE);
                            // Synthetic first tab with plate id "0" and a fixed title, placed
                            // before the server plates so that page 0 is always this entry.
                            TopicCategoryBean.TopicCategoryItemBean bean = new TopicCategoryBean.TopicCategoryItemBean();
                            bean.setPlateid("0");
                            bean.setTitle("热门");
                            // The response list itself becomes newsList and is changed by the
                            // insert, so every later read sees the prepended entry.
                            newsList = catListBean.result.plate;
                            newsList.add(0, bean);
                            communityTopicChannelAdapter.setNewInstance(newsList);
                            channelsAdapter = null;
                            // Detaching the old adapter first makes the pager drop pages built
                            // from the previous list before the new adapter is attached.
                            viewpager.setAdapter(null);
                            channelsAdapter = new ChannelsAdapter(getChildFragmentManager());
                            // Keeps up to three pages on each side of the current one alive, so
                            // nearby plates are not rebuilt when swiping back.
                            viewpager.setOffscreenPageLimit(3);
                            viewpager.setAdapter(channelsAdapter);
                        }
                    } else {
                        Log.e("接口报错", NetApi.CommunityChannelList.TOPIC_HOME + ": " + code + "" + msg);
                        rv_empty.setVisibility(View.VISIBLE);
                        viewpager.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    // Catches JSON and parsing failures, plus any exception thrown by the view
                    // updates above.
                    Log.e("解析错误", e.getMessage());
                    rv_empty.setVisibility(View.VISIBLE);
                    viewpager.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommunityRefreshEvent loginEventBean) {
        int position = loginEventBean.getPosition();
        // Reacts only to refresh requests for position 0, and only while nothing has loaded, so a
        // list already shown is not refetched by this event.
        if (position == 0) {
            if (loginEventBean.isRefrsh()) {
                if (newsList.isEmpty()) {
                    getTopData();
                }
            }
        }
    }
}
