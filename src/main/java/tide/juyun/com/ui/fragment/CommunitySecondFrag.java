/*
 * Builds the community home screen: a 16:9 banner carousel, horizontal plate, hot-topic and
 * hot-post strips, and a three-tab pager of post lists under them. getTopData fetches a home JSON
 * whose slide field is a second URL, and getLunbo loads that URL to fill the banner through
 * initBannerView and pageAdapter. The plate and hot lists are filled directly from the same
 * response. A scroll listener shows a pinned copy of the tab strip once the real one nears the
 * top, and toggles nested scrolling. Pull-to-refresh and NestedEvent messages reach the tab
 * fragments and the scroll view through EventBus.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.GalleryPagerAdapter;
import tide.juyun.com.adapter.HotPostAdapter;
import tide.juyun.com.adapter.HotTopicAdapter;
import tide.juyun.com.adapter.PlateAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityHomeBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.CommunityRefreshEvent;
import tide.juyun.com.bean.event.NestedEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.PlateDetailActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.lib.ChildViewPager;
import tide.juyun.com.ui.view.lib.CirclePageIndicator;
import tide.juyun.com.ui.view.nested.JudgeNestedScrollView;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.StringUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Registers on EventBus in init and unregisters in onDestroy, so both the NestedEvent subscription
 * and the refresh broadcast depend on that pairing.
 */
public class CommunitySecondFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.scroll_swipeRefreshLayout)
    SwipeRefreshLayout scroll_swipeRefreshLayout;
    @BindView(R.id.newsGallery)
    ChildViewPager banner_newsGallery;
    @BindView(R.id.banner_indicator_news)
    CirclePageIndicator banner_indicator_news;
    @BindView(R.id.banner_topTitle)
    TextView banner_topTitle;
    @BindView(R.id.rv_hotpost)
    FixedRecyclerView rv_hotpost;
    @BindView(R.id.rv_hottopic)
    FixedRecyclerView rv_hottopic;
    @BindView(R.id.rv_plate)
    FixedRecyclerView rv_plate;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.topLayout)
    FrameLayout topLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.magic_indicator_title)
    TabLayout magicIndicatorTitle;
    @BindView(R.id.collapse)
    CollapsingToolbarLayout collapse;
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.divider_hotpost)
    View divider_hotpost;
    @BindView(R.id.divider_hottopic)
    View divider_hottopic;
    @BindView(R.id.ll_hotpost)
    LinearLayout ll_hotpost;
    /**
     * Status bar height in pixels, measured in a posted runnable in initView; it stays 0 until
     * that runnable runs, and the scroll listener compares against it.
     */
    private int toolBarPositionY;
    private HotTopicAdapter hotTopicAdapter;
    private PlateAdapter plateAdapter;
    private LinearLayoutManager hotPostGridLayoutManager;
    private HotPostAdapter hotPostAdapter;
    private LinearLayoutManager plateGridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    private final static int AUTO_SWITCH_INTERVAL = 5 * 1000;
    private final static String TAG = "CommunitySecondFrag";
    /**
     * Accumulates the banner beans parsed in getLunbo before they are passed to initBannerView.
     */
    private ArrayList<NewsBean> mLunbos = new ArrayList<>();
    /**
     * One ImageView per banner slide, created in initBannerView; pageAdapter hands these same
     * views to the ViewPager instead of inflating new ones.
     */
    private List<ImageView> viewList = new ArrayList<>();
    private ArrayList<NewsBean> topList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList;
    /**
     * Index of the banner slide currently shown, updated on page selection and read by both banner
     * click paths to pick the bean to open.
     */
    private int top_position = 0;
    /**
     * The three tab definitions built in initData; ChannelsAdapter reads count, titles and
     * fragments from this list.
     */
    private List<CategoryMore> newsList = new ArrayList<>();

    /**
     * Factory that stores the CategoryMore under "category_more"; init reads it back, so the
     * fragment must be created through this method.
     */
    public static CommunitySecondFrag getInstance(CategoryMore categoryMore) {
        CommunitySecondFrag sf = new CommunitySecondFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        sf.setArguments(bundle);
        return sf;
    }


    /**
     * Reads the category from the arguments, sizes the banner and derives prefix and url from the
     * category's list URL.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
        // Gives the banner a 16:9 box at full screen width; with a 1080 px wide screen the height
        // is 1080 * 9 / 16 = 607 by integer division.
        layoutParams.height = Utils.getScreenWidth(mContext) * 9 / 16;
        layoutParams.width = Utils.getScreenWidth(mContext);
        topLayout.setLayoutParams(layoutParams);
        // getArguments() is null unless the fragment came from getInstance, which would make this
        // cast and the next line throw.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        channelId = categoryMore.getChannelID();
        scroll_swipeRefreshLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());

        // Strips the known list file name from the end of the URL to get its directory prefix,
        // e.g. "a/b/list.json" gives "a/b/". "list_news.shtml" is tested before "news.shtml"
        // because both match the same ending and the longer name must win. split takes a regular
        // expression, so each "." in these names matches any character.
        String listUrl = categoryMore.getListUrl();
        if (listUrl.endsWith("list.shtml")) {
            prefix = categoryMore.getListUrl().split("list.shtml")[0];
        } else if (listUrl.endsWith("list_news.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
        } else if (listUrl.endsWith("list_v1_7.shtml")) {
            prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
        } else if (listUrl.endsWith("list.json")) {
            prefix = categoryMore.getListUrl().split("list.json")[0];
        } else if (listUrl.endsWith("list_news_2_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
        } else if (listUrl.endsWith("list_2_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
        } else if (listUrl.endsWith("news.shtml")) {
            prefix = categoryMore.getListUrl().split("news.shtml")[0];
        } else if (listUrl.endsWith("list_new_3.shtml")) {
            prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
        } else if (listUrl.endsWith("list_news_4_3.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
        } else if (listUrl.endsWith("list_1_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
        }
        System.out.println("CommunityListFragment----qukeji--mType=---" + "" + "prefix" + prefix);
        url = listUrl;
        // Relative list URLs are made absolute by prepending the home URL.
        if (!url.contains("http")) {
            url = NetApi.getHomeURL() + url;
        }
        url = NetApi.TOPIC_LIST;
    }

    @Override
    public void initView() {
        // All three strips scroll horizontally, each with its own LinearLayoutManager, because a
        // layout manager can serve only one RecyclerView.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        plateGridLayoutManager = new LinearLayoutManager(getActivity());
        plateGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotPostGridLayoutManager = new LinearLayoutManager(getActivity());
        hotPostGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hotpost.setLayoutManager(hotPostGridLayoutManager);
        rv_hotpost.setHasFixedSize(true);
        // Nested scrolling is turned off so vertical drags on the strips go to the outer scroll
        // view.
        rv_hotpost.setNestedScrollingEnabled(false);
        rv_hottopic.setLayoutManager(linearLayoutManager);
        rv_hottopic.setHasFixedSize(true);
        rv_hottopic.setNestedScrollingEnabled(false);
        rv_plate.setLayoutManager(plateGridLayoutManager);
        // Posted so the tab strip has been laid out and tablayout.getHeight() is non-zero when the
        // pager height is computed.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                // 获取状态栏高度
                toolBarPositionY = StatusBarUtil.getStatusBarHeight(mContext);
                LogUtil.e(TAG, "----------------toolBarPositionY------------:" + toolBarPositionY);
                ViewGroup.LayoutParams layoutParams = viewpager.getLayoutParams();
                int screenHeight = Utils.getScreenHeight(mContext);
                // Makes the pager exactly fill the screen below the status bar, a 40 dp title area
                // and the tab strip. For example, a 1920 px screen, a 72 px status bar, 120 px for
                // 40 dp and a 132 px tab strip give 1920 - 72 - 120 - 132 + 1 = 1597 px.
                layoutParams.height = Utils.getScreenHeight(mContext) - toolBarPositionY - Utils.dip2px(40) - tablayout.getHeight() + 1;
                LogUtil.e(TAG, "----------------screenHeight------------:" + screenHeight);
                viewpager.setLayoutParams(layoutParams);
            }
        });

        tablayout.setSelectedTabIndicatorColor(AppStyleMananger.getInstance().getThemeColor());

        // Uses the tab strip's on-screen position, not scrollY, to decide when to pin the tabs and
        // when to stop the outer scroll.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            int h = Utils.dp2px(mContext, 170);
            int color = ContextCompat.getColor(mContext, R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                tablayout.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                // With a 72 px status bar and 40 dp equal to 120 px, the pinned copy of the tabs
                // appears once the real strip's top is above 192 px on screen.
                if (y < toolBarPositionY + Utils.dip2px(40)) {
                    magicIndicatorTitle.setVisibility(View.VISIBLE);
                } else {
                    magicIndicatorTitle.setVisibility(View.GONE);
                }

                //判断是否滑动到标题栏下
                if (y < Utils.dip2px(40)) {
                    // Once the tab strip reaches the top 40 dp, the outer view stops scrolling so
                    // the pager's lists take over the scrolling.
                    scrollView.setNeedScroll(false);
                } else {
                    scrollView.setNeedScroll(true);
                }
                lastScrollY = scrollY;
            }
        });

        getTopData();
    }

    /**
     * Runs on the main thread because it changes the scroll view; status 1 enables outer scrolling
     * and any other value disables it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NestedEvent loginEventBean) {
        if (loginEventBean.getStatus() == 1) {
            scrollView.setNeedScroll(true);
        } else {
            scrollView.setNeedScroll(false);
        }
    }

    // 顶部轮播图
    private void initBannerView(final ArrayList<NewsBean> list_slide) {
        // Stored for pageAdapter.instantiateItem, which takes its position modulo this list's
        // size. An empty or null list hides the whole banner area and returns before any view is
        // built.
        mTopBannerList = list_slide;
        if (list_slide == null || list_slide.size() == 0) {
            topLayout.setVisibility(View.GONE);
            return;
        } else {
            topLayout.setVisibility(View.VISIBLE);
        }
        // topList is read by onPageSelected and the single-touch handler, so it must be set before
        // the listeners below are attached.
        topList = list_slide;
        int i = 0;
        for (NewsBean newsBean : list_slide) {
            LogUtil.i(TAG, "topList->" + newsBean.toString());
            ImageView view = new ImageView(mContext);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (StringUtil.isNotEmpty(newsBean.getPhoto())) {
                ImageUtils.setDiskCacheImage(newsBean.getPhoto(), view);
            } else {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageResource(R.mipmap.logo_jushi);
            }
            // Slides whose button list is non-empty are not opened; all others are routed by
            // RouterManager according to their doc type.
            view.setOnClickListener(v -> {
                // The modulo keeps the index within range even if top_position reaches the slide
                // count; with 3 slides, position 4 gives index 1.
                NewsBean bean = list_slide.get((top_position) % (viewList.size()));
                if (bean.getButtonlist() != null) {
                    if (bean.getButtonlist().size() > 0) {
                        LogUtil.e(TAG, "走没有点击事件了---------");
                        return;
                    }

                }
                RouterManager.jumpByNewsBeanDoctype(bean, categoryMore, false);
            });
            i++;
            if (i <= list_slide.size()) {
                viewList.add(view);
            }
        }
        // The caption starts with the first slide, because onPageSelected updates it only after a
        // page change.
        banner_topTitle.setText(list_slide.get(0).getTitle());
        // The adapter is attached only after viewList is filled, so getCount reports the full
        // slide count on first layout.
        banner_newsGallery.setAdapter(pageAdapter);
        banner_indicator_news.setFillColor(AppStyleMananger.getInstance().getThemeColor());
        banner_indicator_news.setViewPager(banner_newsGallery);
        banner_indicator_news.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Syncs the caption and top_position with the selected page; with 3 slides, page 5
            // selects slide 5 % 3 = 2. The catch absorbs failures such as division by zero when
            // topList is empty.
            @Override
            public void onPageSelected(int arg0) {
                try {
                    banner_topTitle.setText(topList.get(arg0 % (topList.size())).getTitle());
                    top_position = arg0 % (topList.size());
                } catch (Exception e) {
                }
            }
        });
        // Auto-show is started only when there are at least two slides, so a single image stays
        // still.
        banner_newsGallery.destory();
        if (list_slide.size() > 1) {
            banner_newsGallery.startAutoShow();
        }
        // Taps are delivered through the pager's own single-touch callback and use top_position,
        // so they open whichever slide is on screen.
        banner_newsGallery.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch(View v) {
                NewsBean bean = topList.get(top_position);
                LogUtil.e(TAG, "position===" + top_position);//banner点击事件触发
                if (bean.getButtonlist() != null) {
                    if (bean.getButtonlist().size() > 0) {
                        LogUtil.e(TAG, "走没有点击事件了---------");
                        return;
                    }
                }
                RouterManager.jumpByNewsBeanDoctype(bean, categoryMore, false);
            }
        });
    }

    /**
     * Serves the prebuilt ImageViews from viewList; the item count is the number of views, and 0
     * when the list is null or empty.
     */
    private PagerAdapter pageAdapter = new PagerAdapter() {
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            if (viewList == null || viewList.size() <= 0) {
                return 0;
            }
            return viewList.size();
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        // Maps the position onto a slide index, detaches the cached view from any old parent (a
        // view can only have one parent), then adds it to the pager.
        @Override
        public Object instantiateItem(View container, int position) {
            // A negative result is clamped to 0 so the get below never gets a negative index.
            int currentItemIndex = (position) % mTopBannerList.size();
            if (currentItemIndex < 0) currentItemIndex = 0;
            ImageView imgview = viewList.get(currentItemIndex);
            ViewParent vp = imgview.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(imgview);
            }
            ((ViewPager) container).addView(imgview);
            return imgview;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        // Returning null means the pager keeps no saved state for the banner across recreation.
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }
    };
    private Handler mHandler = new Handler();
    private FragmentPagerAdapter fragmentPagerAdapter;
    private GalleryPagerAdapter mGalleryPagerAdapter;
    private ChannelsAdapter mAdapter;
    private String channelId = "";
    private String prefix = "";
    private String url = "";
    private CategoryMore categoryMore;
    private boolean mIsAutoSwitch = true;
    private ArrayList<NewsBean> mTopBannerList = new ArrayList<>();

    /**
     * Builds the three tabs, Discover, Friends and Follow, each pointing at its own topic-list
     * endpoint, then attaches the pager adapter.
     */
    @Override
    public void initData() {
        for (int i = 0; i < 3; i++) {
            CategoryMore categoryMore = new CategoryMore();
            if (i == 0) {
                categoryMore.setChannelName("发现");
                categoryMore.setListUrl(NetApi.TOPIC_LIST);
            } else if (i == 1) {
                categoryMore.setChannelName("好友");
                categoryMore.setListUrl(NetApi.TOPIC_FRIEND_LIST);
            } else if (i == 2) {
                categoryMore.setChannelName("关注");
                categoryMore.setListUrl(NetApi.TOPIC_LIST_WATCH);
            }
            // Both flags are false, so ChannelsAdapter.getItem gives every tab a
            // CommunityListNestedFrag.
            categoryMore.setExlink(false);
            categoryMore.setCommunity(false);
            newsList.add(categoryMore);
        }
        initAdapter();
    }

    /**
     * Attaches ChannelsAdapter using the child fragment manager, so the tab fragments belong to
     * this fragment. Both tab strips are bound to the same pager, which keeps the pinned copy and
     * the inline strip on the same tab.
     */
    private void initAdapter() {
        try {
            mAdapter = new ChannelsAdapter(getChildFragmentManager());
            viewpager.setAdapter(mAdapter);
            tablayout.setupWithViewPager(viewpager);
            magicIndicatorTitle.setupWithViewPager(viewpager);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, "initAdapter出错");
        }
    }


    @Override
    public void initListener() {
        scroll_swipeRefreshLayout.setOnRefreshListener(this);
        // Each strip casts adapter.getItem to the bean type its adapter holds, and ignores taps
        // that resolve to null.
        rv_hotpost.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {
                CommunityListItemBean item = (CommunityListItemBean) adapter.getItem(i);
                if (item != null) {
                    // Opens the post detail screen through ARouter with the tapped bean;
                    // greenChannel bypasses ARouter interceptors.
                    ARouter.getInstance().build("/app/community/CommunityPostDetailActivity").withSerializable("communityItemBean", item).greenChannel().navigation();
                }
            }
        });
        rv_hottopic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {
                TopicCategoryBean.TopicCategoryItemBean.Child item = (TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(i);
                if (item != null) {
                    // Wraps the topic in a category that lists posts by topic category, then opens
                    // PublicUseFirstActivity with page_login 30 to show that list.
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setTitle(item.getTitle());
                    categoryMore.setTopiccategory(item.getTopiccategory());
                    categoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                    categoryMore.setExlink(false);
                    Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                    intent.putExtra("page_login", 30);
                    intent.putExtra("category_more", categoryMore);
                    startActivity(intent);
                }
            }
        });
        rv_plate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {
                TopicCategoryBean.TopicCategoryItemBean item = (TopicCategoryBean.TopicCategoryItemBean) adapter.getItem(i);
                if (item != null) {
                    Intent intent = new Intent(mContext, PlateDetailActivity.class);
                    // Passes the plate bean and the type tag "CM" to the plate detail screen.
                    intent.putExtra("plate", item);
                    intent.putExtra("type", "CM");
                    startActivity(intent);
                }
            }
        });
        // Moves the pager to whichever tab fires any selection callback.
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }
        });
    }

    /**
     * Loads the community home data with the session id and token stored in shared preferences,
     * sending empty strings when they are absent.
     */
    public void getTopData() {
        Utils.OkhttpGet().url(NetApi.CommunityChannelList.TOPIC_HOME).addParams("site", "53")
                .addParams("session", SharePreUtil.getString(getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject data = new JSONObject(response);
                    int code = data.getInt("code");
                    String msg = data.getString("msg");
                    // Only code 200 fills the page; any other code, or any exception while
                    // parsing, hides the banner and plate areas.
                    if (code == 200) {
                        // Each section below is filled only when its list is non-empty, so a
                        // section with no data keeps the visibility set in the layout.
                        CommunityHomeBean slidePlateBean = Utils.fromJson(data.getString("data"), CommunityHomeBean.class);
                        // slide is a URL rather than slide data; getLunbo issues a second request
                        // to it.
                        if (slidePlateBean != null && !TextUtils.isEmpty(slidePlateBean.result.slide)) {
                            getLunbo(slidePlateBean.result.slide);
                        }
                        if (slidePlateBean != null && slidePlateBean.result.plate != null && slidePlateBean.result.plate.size() > 0) {
                            initPlate(slidePlateBean.result.plate);
                        }
                        if (slidePlateBean != null && slidePlateBean.result.hottopic != null && slidePlateBean.result.hottopic.size() > 0) {
                            rv_hottopic.setVisibility(View.VISIBLE);
                            initHotTopic(slidePlateBean.result.hottopic);
                        }
                        if (slidePlateBean != null && slidePlateBean.result.hotpost != null && slidePlateBean.result.hotpost.size() > 0) {
                            rv_hotpost.setVisibility(View.VISIBLE);
                            initHotPost(slidePlateBean.result.hotpost);
                        }
                    } else {
                        Log.e("接口报错", NetApi.CommunityChannelList.TOPIC_HOME + ": " + code + "" + msg);
                        topLayout.setVisibility(View.GONE);
                        rv_plate.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    topLayout.setVisibility(View.GONE);
                    rv_plate.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each of these three init methods replaces the strip's adapter with a new one built on the
     * given list.
     */
    private void initHotPost(ArrayList<CommunityListItemBean> hotpost) {
        if (hotpost == null || hotpost.size() < 0) {
            return;
        }
        hotPostAdapter = new HotPostAdapter(getActivity(), hotpost);
        rv_hotpost.setAdapter(hotPostAdapter);
    }

    private void initPlate(ArrayList<TopicCategoryBean.TopicCategoryItemBean> plate) {
        if (plate == null || plate.size() < 0) {
            return;
        }
        plateAdapter = new PlateAdapter(getActivity(), plate);
        rv_plate.setAdapter(plateAdapter);
    }

    private void initHotTopic(ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> hottopic) {
        if (hottopic == null || hottopic.size() < 0) {
            return;
        }
        hotTopicAdapter = new HotTopicAdapter(getActivity(), hottopic);
        rv_hottopic.setAdapter(hotTopicAdapter);
    }

    /**
     * Fetches a JSON array of slides from the given URL, maps each object onto a NewsBean, and
     * passes the collected list to initBannerView.
     */
    private void getLunbo(String url) {
        Utils.OkhttpGet().url(url).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network error the banner area is hidden, but only while the bound views
                // still exist, checked through tablayout.
                if (tablayout != null)
                    topLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    // Every object must carry all seven keys read below; getString throws on a
                    // missing key, which ends parsing before initBannerView is called.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jb = (JSONObject) jsonArray.get(i);
                        NewsBean bean = new NewsBean();
                        bean.setTitle(jb.getString("title"));
                        bean.setContentID(jb.getString("contentID"));
                        bean.setContentUrl(jb.getString("contentUrl"));
                        bean.setFrame(jb.getString("frame"));
                        bean.setJumptype(jb.getString("jumptype"));
                        bean.setPhoto(jb.getString("photo"));
                        bean.setSecondcategory(jb.getString("secondcategory"));
                        mLunbos.add(bean);
                    }
                    // Passes mLunbos, which also holds beans from any earlier call, since it is
                    // not cleared here.
                    initBannerView(mLunbos);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_communitysecond;
    }

    /**
     * Re-enables outer scrolling and broadcasts CommunityRefreshEvent with the current tab index,
     * so the tab fragments handle the reload. The spinner is stopped at once instead of waiting
     * for that reload.
     */
    @Override
    public void onRefresh() {
        scrollView.setNeedScroll(true);
        Utils.sendEventBus(new CommunityRefreshEvent(viewpager.getCurrentItem(),true));
        scroll_swipeRefreshLayout.setRefreshing(false);
    }


    @OnClick({R.id.btn_topic_publish, R.id.btn_hot_publish,R.id.ll_hottopic,R.id.ll_hotpost})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topic_publish:
                // Publishing a topic requires login; without it, the login dialog is shown.
                if (Utils.checkLogin()) {
                    startActivity(new Intent(mContext, PuplishTopicActivity.class));
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.btn_hot_publish:
                startActivity(new Intent(mContext, InterstingTopicActivity.class));
                break;
            case R.id.ll_hottopic:
                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                // Passes the clicked view id as page_login so PublicUseFirstActivity can tell the
                // two "more" entries apart.
                intent.putExtra("page_login", R.id.ll_hottopic);
                startActivity(intent);
                break;
            case R.id.ll_hotpost:
                Intent intentll_hotpost = new Intent(mContext, PublicUseFirstActivity.class);
                intentll_hotpost.putExtra("page_login", R.id.ll_hotpost);
                startActivity(intentll_hotpost);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in init, so that events are no longer delivered after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * FragmentStatePagerAdapter over newsList, with each tab's title taken from its channel name.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {
        public ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (newsList == null || newsList.size() == 0) {
                return 0;
            }
            return newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (newsList == null) {
                return "";
            }
            return "" + newsList.get(position).getChannelName();
        }

        /**
         * Returns null when there is no list or no entry at this position; otherwise chooses the
         * fragment type from the entry's flags.
         */
        @Override
        public Fragment getItem(int position) {
            System.out.println("----=============");
            CategoryMore itemData;
            if (newsList == null) {
                itemData = null;
            } else {
                itemData = newsList.get(position);
            }
            if (itemData == null) {
                System.out.println("这里返回为空");
                return null;
            }
            boolean isExlink = itemData.isExlink();
            boolean isCommunity = itemData.isCommunity();
            // External links get NewMoreHeadFrag; every other entry gets CommunityListNestedFrag,
            // whether or not it is flagged as a community entry.
            if (isExlink) {// 如果是外部链接
                return NewMoreHeadFrag.getInstance(itemData);
            }
            if (isCommunity) {// 如果是社区栏目
                return CommunityListNestedFrag.getInstance(itemData);
            } else {// 如果是列表栏目
                return CommunityListNestedFrag.getInstance(itemData);
            }
        }
    }
}
