/*
 * Shows a tabbed channel page: it builds a list of CategoryMore channels, either from one channel
 * passed in the arguments or from a JSON channel list fetched over HTTP, then feeds that list to a
 * ViewPager (one page per channel) and to a MagicIndicator tab strip. init reads the arguments and
 * either calls getChannels or calls initAdapterIndicator directly. getChannels fills newsList and
 * mChannalIDList and then calls initAdapterIndicator, which sets up the header, adapter and page
 * listener and then calls initMagicIndicator. newsList, mChannalIDList, channelShowIndex and
 * coordPos are shared by the page listener, the tab strip, the adapter and the EventBus handlers
 * that switch tabs by channel ID. EventBus registration happens in init when arguments exist and
 * is undone in onDestroy.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.FragmentStatePagerAdapterCompat;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.ChannelChangeEvent;
import tide.juyun.com.bean.event.HidePointEvent;
import tide.juyun.com.bean.event.SearchTitleEvent;
import tide.juyun.com.bean.event.SecondcategoryEvent;
import tide.juyun.com.controller.BusinessUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonTextViewNavigator;
import tide.juyun.com.indicator.CommonTextViewNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.MainScaleTransitionPagerTitleView;
import tide.juyun.com.indicator.SimplePagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.listenjuxian.ToastUtils;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CommunitySearchActivity;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.activitys.SearchActivity;
import tide.juyun.com.ui.view.FixedSpeedScroller;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class NewsFragmentIndicatorOther extends BaseFragment {

    private static final String TAG = "NewsFragmentIndicatorOther";
    /**
     * Intent extra key read from the result delivered to onActivityResult for request code 0.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";

    /**
     * Stays -1 until init reads "frag_type"; it is then passed to Utils.setTopTitle along with
     * size and the channel count.
     */
    private int frag_type = -1;

    /**
     * Builds a fragment for the fetched-list path. No "businessType" is stored, so init reads it
     * as 0 and calls getChannels. position is stored under "type" and picks a built-in channel
     * list URL when listUrl is empty.
     */
    public static Fragment getInstance(int type, int position, String listUrl, String channelName, boolean company, String secondcategory, int size) {
        NewsFragmentIndicatorOther newsFragmentIndicatorOther = new NewsFragmentIndicatorOther();
        Bundle bundle = new Bundle();
        bundle.putInt("frag_type", type);
        bundle.putInt("type", position);
        bundle.putInt("size", size);
        bundle.putString("listUrl", listUrl);
        bundle.putBoolean("company", company);
        bundle.putString("secondcategory", secondcategory);
        bundle.putString("channelName", channelName);
        newsFragmentIndicatorOther.setArguments(bundle);
        return newsFragmentIndicatorOther;
    }

    /**
     * Builds a fragment that shows one given channel, with size fixed at 1. The path taken depends
     * on businessType: for getInstance(t, 0, cm), init reads businessType 0, finds no "listUrl"
     * and a "type" of 0, and fetches the home channel list, so cm is not used.
     */
    public static Fragment getInstance(int type, int businessType, CategoryMore categoryMore) {
        NewsFragmentIndicatorOther newsFragmentIndicatorOther = new NewsFragmentIndicatorOther();
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", businessType);
        bundle.putSerializable("categoryMore", categoryMore);
        bundle.putInt("size", 1);
        bundle.putInt("frag_type", type);
        newsFragmentIndicatorOther.setArguments(bundle);
        return newsFragmentIndicatorOther;
    }

    @Override
    public int setLayoutId() {
        return R.layout.home_layout_indicator_other;
    }

    @BindView(R.id.channel_total)
    RelativeLayout channel_total;
    @BindView(R.id.tablayout)
    MagicIndicator tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.layout_empty)
    View layout_empty;

    private boolean isCompany;
    private String secondcategory;
    @BindView(R.id.view_status)
    TextView view_status;
    @BindView(R.id.tv_space_title2)
    TextView tv_space_title2;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;

    @BindView(R.id.tv_home_top_title)
    TextView tv_home_top_title;

    @BindView(R.id.ll_ml)
    LinearLayout ll_ml;
    @BindView(R.id.rl_channel_add)
    RelativeLayout rl_channel_add;

    @BindView(R.id.tv_title_tab)
    TextView tv_title_tab;
    private ChannelsAdapter mAdapter;
    private int mClumnTitleLength;
    private String mSecondcategory;

    public List<CategoryMore> newsList = new ArrayList<>();
    private int type = 0;
    /**
     * Channel IDs in the same order as newsList, so indexOf gives the page index. Only getChannels
     * fills it; on the single-channel path it stays empty and every ID lookup returns -1.
     */
    ArrayList<String> mChannalIDList = new ArrayList<>();
    /**
     * A relative value is turned into a full URL in getChannels by prefixing NetApi.getHomeURL();
     * the field keeps the prefixed result.
     */
    private String listUrl = " ";
    private String mClumnTitleSubs = "";
    private int size;
    /**
     * Holds the inverse of what Utils.setTopTitle returns. It is applied again in setStatusBar,
     * onResume and onHiddenChanged.
     */
    private boolean statusTextColorIsDark = true;
    private String channelName = "";
    /**
     * Index of the channel last reported as shown to RecordBehaviorController. It starts at 0, so
     * the first report after loading names the first channel.
     */
    private int channelShowIndex = 0;
    @BindView(R.id.tv_community_search)
    TextView tv_community_search;
    private int businessType = 0;
    /**
     * Starts as 16.3dp in pixels and is replaced by the measured width of tv_space_title2 after
     * layout. On the single-channel path initMagicIndicator runs inside init before that listener
     * is added, so it uses this default.
     */
    private int channelSpace = Utils.dip2px(16.3f);
    @BindView(R.id.ll_top_new)
    LinearLayout ll_top_new;
    @BindView(R.id.msgNumMe)
    TextView msgNumMe;

    // 是否需要显示搜索
    private boolean titleSearch = true;
    private CommonNavigator mCommonNavigator;
    /**
     * Page index of the community channel. Only the adapter sets it, when it creates a
     * CoordCommunityFragment; -1 means no such page has been created yet.
     */
    private int coordPos = -1;

    @Override
    public void init() {
        // With no arguments nothing is set up, not even the EventBus registration.
        if (getArguments() == null) {
            return;
        }
        EventBus.getDefault().register(this);
        businessType = getArguments().getInt("businessType", 0);
        frag_type = getArguments().getInt("frag_type", -1);
        // businessType 0 selects the fetched-list path; any other value shows only the passed
        // CategoryMore.
        if (businessType == 0) {

            size = getArguments().getInt("size");
            type = getArguments().getInt("type");
            listUrl = getArguments().getString("listUrl");
            isCompany = getArguments().getBoolean("company");
            mSecondcategory = getArguments().getString("secondcategory");
            channelName = getArguments().getString("channelName");
            getChannels();
        } else {
            // Clears both lists so the passed channel is the only page; mChannalIDList stays
            // empty.
            mChannalIDList.clear();
            newsList.clear();
            CategoryMore categoryMore = (CategoryMore) getArguments().getSerializable("categoryMore");
            newsList.add(categoryMore);
            initAdapterIndicator();
            layout_empty.setVisibility(View.GONE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view_status.setVisibility(View.VISIBLE);
        } else {
            view_status.setVisibility(View.GONE);
        }
        // Waits for a layout pass in which tv_space_title2 has a non-zero size, then copies its
        // width. The listener removes itself at that point, so it measures only once, and earlier
        // zero-size passes are ignored.
        tv_space_title2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tv_space_title2.getWidth()!=0&&tv_space_title2.getHeight()!=0){
                    channelSpace= tv_space_title2.getWidth();
                    tv_space_title2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Chooses the list URL. A non-empty listUrl wins and is used as is if it contains "http",
     * otherwise with the home URL prefixed. Without one, type 0 to 3 picks a built-in list. Any
     * other type leaves urlhome empty, and the method returns without sending a request.
     */
    private void getChannels() {
        String urlhome="";
        if (!TextUtils.isEmpty(listUrl)) {
            if (!listUrl.contains("http")) {
                listUrl = NetApi.getHomeURL() + listUrl;
            }
            urlhome = listUrl;
        } else {
            if (type == 0) {
                urlhome = NetApi.HomeChannelList.url;
            }
            if (type == 1) {
                urlhome = NetApi.AuditionChannellList.url;
            }
            if (type == 2) {
                urlhome = NetApi.CommunityChannelList.url;
            }
            if (type == 3) {
                urlhome = NetApi.LifeChannelList.url;
            }
        }
        // The null check covers a built-in NetApi list URL that is null.
        if (urlhome == null || urlhome.isEmpty()) {
            return;
        }
        Utils.OkhttpGet()
                .url(urlhome)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToastCenter("导航加载遇到问题，请稍后再试");
                        if (layout_empty != null) {
                            layout_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String s) {

                        try {
                            // Both lists are cleared first, so a repeated response replaces the
                            // channels instead of appending to them.
                            mChannalIDList.clear();
                            newsList.clear();
                            JSONArray data = new JSONArray(s);
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject trendObject = (JSONObject) data.get(i);
                                CategoryMore categoryMore = new CategoryMore();
                                categoryMore.setChannelName(trendObject.getString("channelName"));
                                categoryMore.setChannelID(trendObject.getString("channelID"));
                                mChannalIDList.add(trendObject.getString("channelID"));
                                categoryMore.setListUrl(trendObject.getString("listUrl"));
                                categoryMore.setExlink(trendObject.getBoolean("exlink"));
                                categoryMore.setCommunity(trendObject.getBoolean("community"));
                                categoryMore.setBaoliao(trendObject.getBoolean("baoliao"));
                                try {
                                    categoryMore.setTv(trendObject.getBoolean("tv"));
                                } catch (JSONException e) {
                                }
                                try {
                                    categoryMore.setCompanyid(trendObject.getString("companyid"));
                                } catch (JSONException e) {
                                }
                                mClumnTitleSubs += trendObject.getString("channelName");
                                try {
                                    categoryMore.setChannelType(trendObject.getString("channelType"));
                                } catch (Exception e) {
                                }

                                newsList.add(categoryMore);
                            }
                            // Broadcasts the whole list with index 0 before any page exists.
                            Utils.sendEventBus(new ChannelChangeEvent(0, newsList));
                            if (!newsList.isEmpty()) {
                                // Reports the channel at channelShowIndex as entered. The isEmpty
                                // check keeps get() from running on an empty list.
                                RecordBehaviorController.jumpChannel(channelName + "-" + newsList.get(channelShowIndex).getChannelName(), newsList.get(channelShowIndex).getChannelID(), channelName, true);
                            }
                            // An empty array gets past this call, since initAdapterIndicator only
                            // acts on a non-empty list, so the empty layout is hidden and no tabs
                            // appear.
                            initAdapterIndicator();
                            layout_empty.setVisibility(View.GONE);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                            layout_empty.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SearchTitleEvent searchTitleEvent) {
        if (coordPos != -1) {
            if (searchTitleEvent.isTitleVisible()) {
                titleSearch = true;
                tablayout.setVisibility(View.GONE);
                tv_community_search.setVisibility(View.VISIBLE);
            } else {
                titleSearch = false;
                tablayout.setVisibility(View.VISIBLE);
                tv_community_search.setVisibility(View.GONE);
            }
        } else {
            titleSearch = false;
            tablayout.setVisibility(View.VISIBLE);
            tv_community_search.setVisibility(View.GONE);
        }
    }

    /**
     * Set when any channel in a list of more than one is flagged community. It is set before the
     * adapter is created, so every NewMoreHeadFrag built by getItem receives the final value.
     */
    private boolean isCommunity = false;

    /**
     * Does nothing for a null or empty list. Otherwise it sets up the header, pager and tabs, then
     * applies MyApplication.initPost.
     */
    private void initAdapterIndicator() {
        if (newsList != null && newsList.size() > 0) {
            // Utils.setTopTitle returns a boolean that is stored inverted as the status-bar text
            // darkness.
            statusTextColorIsDark = !Utils.setTopTitle(getActivity(), rootView, size, frag_type, newsList.size(), channel_total);
            // Given the outer check, this branch means exactly one channel: the single title text
            // and the add area are shown instead of ll_ml.
            if (newsList != null && newsList.size() <= 1 && newsList.size() > 0) {
                LogUtil.e(TAG, "走这里了");
                {
                    if (rl_channel_add != null) {
                        rl_channel_add.setVisibility(View.VISIBLE);
                    }
                    if (tv_title_tab != null) {
                        tv_title_tab.setVisibility(View.VISIBLE);
                    }
                    if (newsList.size() == 1) {
                        tv_title_tab.setText(newsList.get(0).getChannelName());
                    }
                    if (ll_ml != null) {
                        ll_ml.setVisibility(View.GONE);
                    }
                }
            } else {
                if (rl_channel_add != null) {
                    rl_channel_add.setVisibility(View.GONE);
                }
                if (tv_title_tab != null) {
                    tv_title_tab.setVisibility(View.GONE);
                }

                if (ll_ml != null) {
                    ll_ml.setVisibility(View.VISIBLE);
                }
                // With several channels, the presence of a community channel hides the tab strip
                // from the start.
                if (!ListUtil.isEmpty(newsList) && newsList.size() > 1) {
                    for (int i = 0; i < newsList.size(); i++) {
                        if (newsList.get(i).isCommunity()) {
                            tablayout.setVisibility(View.GONE);
                            isCommunity = true;
                            break;
                        }
                    }
                }
            }
            // Any exception while building the adapter, listener or tab strip is caught and
            // ignored, so setup can stop partway without crashing.
            try {
                mAdapter = new ChannelsAdapter(getChildFragmentManager());
                viewPager.setAdapter(mAdapter);
                // A limit of 40 keeps up to 40 pages alive on each side of the current one. With
                // 41 or fewer channels, every page, and so the community page that sets coordPos,
                // is created once the pager populates.
                viewPager.setOffscreenPageLimit(40);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (position == channelShowIndex) {
                            if (channelShowIndex < newsList.size()) {
                                RecordBehaviorController.jumpChannel(channelName + "-" + newsList.get(channelShowIndex).getChannelName(), newsList.get(channelShowIndex).getChannelID(), channelName, true);
                            }
                        } else {
                            if (channelShowIndex < newsList.size()) {
                                RecordBehaviorController.jumpChannel(channelName + "-" + newsList.get(channelShowIndex).getChannelName(), newsList.get(channelShowIndex).getChannelID(), channelName, false);
                                RecordBehaviorController.jumpChannel(channelName + "-" + newsList.get(position).getChannelName(), newsList.get(position).getChannelID(), channelName, true);
                            }
                        }
                        channelShowIndex = position;
                        Utils.sendEventBus(new ChannelChangeEvent(position, newsList));
                        // On the community page, with titleSearch set, the search box takes the
                        // tab strip's place.
                        if (position == coordPos && titleSearch) {
                            tablayout.setVisibility(View.GONE);
                            tv_community_search.setVisibility(View.VISIBLE);
                        } else {
                            tablayout.setVisibility(View.VISIBLE);
                            tv_community_search.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                initMagicIndicator();

            } catch (Exception e) {
            }
            // Runs after initMagicIndicator has chosen a start page, so a matching
            // MyApplication.initPost channel ID overrides that choice. IDs are only found on the
            // fetched-list path.
            try {
                if (MyApplication.initPost != null) {
                    int i = mChannalIDList.indexOf(MyApplication.initPost);
                    if (i >= 0) {
                        viewPager.setCurrentItem(i, true);
                    }
                }
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        Utils.setStatusTextColor(statusTextColorIsDark,getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShow) {
            Utils.setStatusTextColor(statusTextColorIsDark,getActivity());
        }
    }

    /**
     * Builds the tab strip. state comes from Utils.getChanngelTextPadding. When it is 2, each
     * title gets fixed padding, with 15dp on the outer edges of the first and last titles. Any
     * other value leaves the padding alone and limits titles by maxEms.
     */
    private void initMagicIndicator() {
        CommonTextViewNavigator commonNavigator = new CommonTextViewNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        final int state = Utils.getChanngelTextPadding(commonNavigator, channelSpace, newsList);
        commonNavigator.setAdapter(new CommonTextViewNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public SimplePagerTitleView getTitleView(Context context, final int index) {
                MainScaleTransitionPagerTitleView simplePagerTitleView = new MainScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setText(newsList.get(index).getChannelName());
                if (!SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
                    simplePagerTitleView.setTypeface(MyApplication.getJianSongTypeFace());
                } else {
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT);
                }
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setNormalTextSize(16);
                simplePagerTitleView.setSelectTextSize(17);
                // Keeps the RGB of R.color.black and forces the alpha to 0x99 (153 of 255), so
                // unselected titles draw at about 60% opacity; for example, 0xFF000000 becomes
                // 0x99000000.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black) & 0x00ffffff | 0x99000000);
                simplePagerTitleView.setSelectedColor(AppStyleMananger.getInstance().getThemeColor());
                if (state == 2) {
                    if (index == 0) {
                        simplePagerTitleView.setPadding(Utils.dip2px(15), 0, Utils.dp2px(getContext(), 8), 0);
                    } else if (newsList.size() - 1 == index) {
                        simplePagerTitleView.setPadding(Utils.dp2px(getContext(), 8), 0, Utils.dip2px(15), 0);
                    } else {
                        simplePagerTitleView.setPadding(Utils.dp2px(getContext(), 8), 0, Utils.dp2px(getContext(), 8), 0);
                    }
                } else {
                    // Adds 1 for each character across all channel names that Utils.validate
                    // accepts and 0.5 for any other. For example, names "ab" (both rejected) and
                    // "cde" (all accepted) give 1 + 3 = 4, so every title gets the same limit.
                    float maxEms = 0;
                    for (int i = 0; i < newsList.size(); i++) {
                        for (int j = 0; j < newsList.get(i).getChannelName().length(); j++) {
                            maxEms = maxEms + (Utils.validate(newsList.get(i).getChannelName().substring(j, j + 1)) ? 1 : 0.5f);
                        }
                    }
                    simplePagerTitleView.setMaxEms((int) maxEms);
                }
                // A tap changes the pager page; the ViewPagerHelper binding then updates the tab
                // strip from the pager.
                simplePagerTitleView.setOnClickListener((View v) -> {
                    viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        tablayout.setNavigator(commonNavigator);
        // Index of the last channel whose type is "listenbook", or -1 if there is none; it is
        // handed to ViewPagerHelper.bind.
        int listenIndex = -1;
        for (int i = 0; i < newsList.size(); i++) {
            if (newsList.get(i).getChannelType() != null && newsList.get(i).getChannelType().equals("listenbook")) {
                listenIndex = i;
            }
        }
        ViewPagerHelper.bind(listenIndex, getActivity(), tablayout, viewPager);
        boolean secondSelected = false;
        // A secondcategory ID found in the fetched list selects its page, and the tab strip is
        // told directly so its highlight matches.
        if (!TextUtils.isEmpty(mSecondcategory)) {
            int i = mChannalIDList.indexOf(mSecondcategory);
            if (i >= 0) {
                viewPager.setCurrentItem(i, true);
                tablayout.onPageSelected(i);
                secondSelected = true;
            }
        }
        // Unless a secondcategory channel was selected above, a channel list of more than two that
        // starts with help_watch and help_recommend opens on the second tab. Any other list opens
        // on the first.
        if (secondSelected) {
            // The secondcategory selection above is kept.
        } else if (newsList != null && newsList.size() > 2 && "help_watch".equals(newsList.get(0).getChannelType()) && "help_recommend".equals(newsList.get(1).getChannelType())) {

            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
        // The custom scroller is installed after the start page is chosen, so only later page
        // changes use its speed.
        setViewPagerScrollSpeed();
    }

    /**
     * Replaces ViewPager's private mScroller field by reflection with a FixedSpeedScroller that
     * takes 500 ms. If the field is missing or cannot be set, the exception is ignored and the
     * default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext());
            scroller.setmDuration(500);
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignored) {
        }
    }

    @Override
    public void initView() {
        // Gives the channel header 4dp of padding above and below.
        channel_total.setPadding(0, Utils.dip2px(4), 0, Utils.dip2px(4));
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {

    }


    @OnClick({R.id.tv_publish_submit_ll, R.id.btn_home_top_search, R.id.tv_hot_topic, R.id.rl_search, R.id.tv_publish_submit, R.id.tv_community_search})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_community_search:
                intent = new Intent(mContext, CommunitySearchActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.tv_publish_submit_ll:
            case R.id.tv_publish_submit:
                // Publishing needs a logged-in user; without one the login dialog opens and
                // nothing else happens.
                if (!Utils.checkLogin()) {
                    Utils.setLoginDialog(getActivity());
                    return;
                }
                // A stored "forbidden_words" value of 1 blocks publishing with a toast. Any other
                // value, including the default 0 when the key is absent, opens the publish screen.
                int forbidden_words = SharePreUtil.getInt(mContext, "forbidden_words", 0);
                if (forbidden_words == 1) {
                    showToast("您已被禁言，暂时不能发帖");
                    break;
                }
                intent = new Intent(mContext, PuplishTopicActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_search://检索
            case R.id.btn_home_top_search://检索
                intent = new Intent(mContext, SearchActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_hot_topic://热门话题
                intent = new Intent(mContext, InterstingTopicActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NewsBean newsBean) {
        if (newsBean != null) {
            if (!TextUtils.isEmpty(newsBean.getSecondcategory())) {
                secondcategory = newsBean.getSecondcategory();
                int i = mChannalIDList.indexOf(newsBean.getSecondcategory());
                if (i >= 0) {
                    viewPager.setCurrentItem(i, true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SecondcategoryEvent newsBean) {
        if (!TextUtils.isEmpty(newsBean.getSecondcategory())) {
            LogUtil.e(TAG, "getSecondcategory==" + newsBean.getSecondcategory());
            int i = mChannalIDList.indexOf(newsBean.getSecondcategory());
            if (i >= 0) {
                viewPager.setCurrentItem(i, true);
            }
        }
    }

    /**
     * Maps each CategoryMore to a page fragment through a fixed order of checks, and the first
     * match wins. For example, a channel with tv set and channelType "video" becomes a
     * ScrollVideoListFragment because the video check comes first.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapterCompat {

        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns no fragment when the list is null or its entry is null.
            CategoryMore categoryMore = newsList == null ? null : newsList.get(position);
            if (categoryMore == null) {
                return null;
            }
            boolean exlink = categoryMore.isExlink();
            boolean community = categoryMore.isCommunity();
            boolean baoliao = categoryMore.isBaoliao();
            // For businessType 1 with entry "attention", the listUrl and watch flag are
            // overwritten on the shared CategoryMore inside newsList before the page is built.
            if (categoryMore.getBusinessType() == 1 && !TextUtils.isEmpty(categoryMore.getAndroidEntry()) && categoryMore.getAndroidEntry().equals("attention")) {
                categoryMore.setListUrl(NetApi.COMPANY_WATCH_LIST);
                categoryMore.setWatch(true);
                return NewMoreHeadFrag.getInstance(categoryMore, type, position, true, false, false);
            } else if (categoryMore.getBusinessType() == 1 && !TextUtils.isEmpty(categoryMore.getAndroidEntry())) {
                return BusinessUtils.iniChannelBusiness(categoryMore, type, position);
            } else {
                // Inside the channel "办实事", a channel named "热线" always becomes a report page,
                // before any other check.
                if (!TextUtils.isEmpty(channelName) && channelName.equals("办实事") && categoryMore.getChannelName().equals("热线")) {
                    return ReportFragment.getInstance(categoryMore, categoryMore.getListUrl(), false, false);
                }
                // A channel with child channels becomes a third-level page; otherwise the name
                // "关注" or "排行", or the type "help_recommend", selects HelpCompanyFragment.
                if (categoryMore.getChilds() != null && !categoryMore.getChilds().isEmpty()) {
                    return LevelThreeFragment.getInstance(categoryMore, type, position);
                } else if (!TextUtils.isEmpty(categoryMore.getChannelName()) && (categoryMore.getChannelName().equals("关注") || (!TextUtils.isEmpty(categoryMore.getChannelType()) && categoryMore.getChannelType().equals("help_recommend")) || categoryMore.getChannelName().equals("排行"))) {
                    return HelpCompanyFragment.getInstance(categoryMore);
                } else {
                    if (!TextUtils.isEmpty(categoryMore.getListUrl()) && categoryMore.getListUrl().startsWith("/module/")) {
                        // The header heights are read when the page is created, so a header that
                        // has not been laid out yet passes 0.
                        return WeexFragment.getInstance(categoryMore, ll_top_new.getHeight(), channel_total.getHeight());
                    } else {
                        if (categoryMore.getChannelType() != null && categoryMore.getChannelType().equals("video")) {
                            return ScrollVideoListFragment.getInstance(categoryMore, type, position);
                        } else if (categoryMore.getChannelType() != null && categoryMore.getChannelType().equals("shortvideo")) {
                            return ShortVideoFragment.getInstance(categoryMore);
                        } else if (categoryMore.isTv()) {
                            if (!TextUtils.isEmpty(categoryMore.getChannelType())) {
                                if (categoryMore.getChannelType().equals("radio")) {
                                    return RadioFragment.getInstance(categoryMore, type);
                                } else {
                                    return TelevisionFragment.getInstance(categoryMore, type);
                                }
                            } else {
                                return TelevisionFragment.getInstance(categoryMore, type);
                            }

                        } else if (exlink) {
                            return NewMoreHeadFrag.getInstance(isCommunity, categoryMore, type, position, true, false);
                        } else if (community) {
                            // The only place coordPos is set, so it is known only after the pager
                            // has created this page.
                            coordPos = position;
                            return CoordCommunityFragment.getInstance(categoryMore, type);
                        } else if (baoliao) {
                            return ReportFragment.getInstance(categoryMore, categoryMore.getListUrl(), false, false);
                        } else {
                            return NewMoreHeadFrag.getInstance(isCommunity, categoryMore, type, position);
                        }
                    }
                }
            }
        }

        @Override
        public int getCount() {
            // Equals newsList.size(); the extra checks return 0 for a null or empty list.
            return (newsList == null || newsList.size() == 0) ? 0 : newsList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Appending "" turns a null channel name into the text "null".
            return (newsList != null) ? newsList.get(position).getChannelName() + "" : "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HidePointEvent hidePointEvent) {
        if (msgNumMe == null)
            return;
        msgNumMe.setVisibility(hidePointEvent.isIshide() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 0 with RESULT_OK, a non-empty result that does not start with "http" is
        // rejected with a toast. Any other value is opened in the web detail screen as an external
        // link.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null)
                    return;
                String codedContent = data.getStringExtra(DECODED_CONTENT_KEY);
                if (codedContent != null && !codedContent.isEmpty() && !codedContent.startsWith("http")) { //不能访问的
                    ToastUtils.show("链接无法访问");
                    return;
                }
                NewsBean news = new NewsBean();
                news.setContentUrl(codedContent);
                news.setTitle("");
                news.setExlink(true);
                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                intent.putExtra("newsBean", news);
                intent.putExtra("jump", true);
                startActivity(intent);
            }
        }
    }

    /**
     * True until onHiddenChanged reports the fragment hidden; onResume and onHiddenChanged check
     * it before changing the status-bar colour.
     */
    private boolean isShow = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isShow = !hidden;
        if (isShow) {
            Utils.setStatusTextColor(statusTextColorIsDark,getActivity());
        }
    }
}
