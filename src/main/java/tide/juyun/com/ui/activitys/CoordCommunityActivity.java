/*
 * Shows a community home screen with a banner carousel, four horizontal rows (plates, anchors, hot
 * topics, hot posts) and a three-tab pager of post lists under a collapsing app bar. init reads
 * the launch extras and builds the banner header. initView must run after it, because it reads
 * fromacticity to decide whether the publish buttons are visible; it then starts getTopData.
 * getTopData fetches one home JSON document and fills each row from it, and its slide field is a
 * second URL that getLunbo fetches to build the banner through initBannerData. initData builds the
 * tab list that ChannelsAdapter and the title navigator both index by pager position, and fills
 * the rows with placeholder adapters until real data replaces them. A pull-to-refresh reruns
 * getTopData and posts a CommunityRefreshEvent for the current tab.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.AnchorsAdapter;
import tide.juyun.com.adapter.GalleryPagerAdapter;
import tide.juyun.com.adapter.HotPostAdapter;
import tide.juyun.com.adapter.HotTopicAdapter;
import tide.juyun.com.adapter.PicAdapter;
import tide.juyun.com.adapter.PlateAdapter;
import tide.juyun.com.adapter.loadingPlace.LoadingAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityHomeBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.CommunityRefreshEvent;
import tide.juyun.com.bean.event.NestedEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.ColorFlipPagerTitleView;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.LinePagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.SimplePagerTitleView;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.ui.fragment.CommunityListFragment;
import tide.juyun.com.ui.fragment.NewMoreHeadFrag;
import tide.juyun.com.ui.fragment.PlateCommunityListFragment;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.VpSwipeRefreshLayout;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * Implements OnRefreshListener so that initListener can register the activity itself as the
 * pull-to-refresh handler; onRefresh is that callback.
 */
public class CoordCommunityActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final int AUTO_SWITCH_INTERVAL = 5000;

    private static final String TAG = "MultiScrollFragment";
    /**
     * Pager for the three tabs; ChannelsAdapter supplies its pages, and initMagicIndicator binds
     * it to magic_indicator so swipes and title taps stay in step.
     */
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    /**
     * Each of the four rows starts with a LoadingAdapter from initData, which is replaced by a
     * real adapter once getTopData's response holds items for that row.
     */
    @BindView(R.id.rv_hottopic)
    FixedRecyclerView rv_hottopic;
    @BindView(R.id.rv_plate)
    FixedRecyclerView rv_plate;
    @BindView(R.id.rv_anchors)
    FixedRecyclerView rv_anchors;
    @BindView(R.id.rv_hotpost)
    FixedRecyclerView rv_hotpost;
    /**
     * Section titles; initBannerView sets their text, not the layout.
     */
    @BindView(R.id.big_title_tv1)
    TextView big_title_tv1;
    @BindView(R.id.big_title_tv2)
    TextView big_title_tv2;
    /**
     * This button and btn_topic_publish are shown only when the activity was started with
     * fromacticity set to true.
     */
    @BindView(R.id.btn_hot_publish)
    Button btn_hot_publish;
    @BindView(R.id.ll_anchors)
    LinearLayout ll_anchors;
    @BindView(R.id.ll_hotpost)
    LinearLayout ll_hotpost;
    @BindView(R.id.divider_hotpost)
    View divider_hotpost;
    @BindView(R.id.btn_topic_publish)
    Button btn_topic_publish;
    @BindView(R.id.divider_hottopic)
    View divider_hottopic;
    /**
     * Holds the inflated banner header; it is made visible when slides arrive and hidden when the
     * home request fails or cannot be parsed.
     */
    @BindView(R.id.topLayout)
    FrameLayout topLayout;
    /**
     * Enabled only while the app bar is fully expanded; see the offset listener in initListener.
     */
    @BindView(R.id.scroll_swipeRefreshLayout)
    VpSwipeRefreshLayout scroll_swipeRefreshLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Read from the "category_more" extra in init. Callers must supply it, because init calls
     * getChannelID and getListUrl on it without a null check.
     */
    private CategoryMore categoryMore;
    private String channelId = "";
    private String prefix = "";
    private String url = "";

    /**
     * The banner carousel inside headView. Its height is fixed once in initBannerView and its
     * adapter is set on each banner load.
     */
    private LoopViewPager loopViewPager;

    private CircleIndicator indicator;
    private TextView textview;
    private GalleryPagerAdapter mGalleryPagerAdapter;

    /**
     * Holds the slides from the latest banner response; getLunbo assigns a new list on each
     * response.
     */
    private ArrayList<NewsBean> mLunbos = new ArrayList<NewsBean>();
    private ArrayList<NewsBean> topList = new ArrayList<NewsBean>();
    private View headView;
    private int top_position = 0;

    /**
     * Tab descriptors in pager order. Index 0 is the first tab title, and so on, for both
     * ChannelsAdapter and the navigator adapter, so its order must not change after initData.
     */
    private List<CategoryMore> newsList = new ArrayList<CategoryMore>();

    /**
     * Each horizontal row gets its own LinearLayoutManager because a layout manager can be
     * attached to only one RecyclerView; this one serves rv_hottopic.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager anchorsGridLayoutManager;
    private LinearLayoutManager plateGridLayoutManager;
    private LinearLayoutManager hotPostGridLayoutManager;

    /**
     * Each of these is replaced with a new instance on every successful home load that has items
     * for its row.
     */
    private PlateAdapter plateAdapter;
    private HotTopicAdapter hotTopicAdapter;
    private AnchorsAdapter anchorsAdapter;
    private HotPostAdapter hotPostAdapter;

    /**
     * Taken from the "fromacticity" extra; it defaults to false when absent, and in that case both
     * publish buttons are hidden.
     */
    private boolean fromacticity = false;
    private RelativeLayout banner_framlayout;
    private CardView card_head;

    @Override
    public int setLayoutId() {
        return R.layout.activity_coordcommunity;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 社区 界面");
        initBannerView();
        // getSerializableExtra yields null when the extra is missing, so the dereference below
        // would throw; the cast also requires the extra to be a CategoryMore.
        categoryMore = (CategoryMore) getIntent().getSerializableExtra("category_more");
        // Must be set here, before initView reads it to toggle the publish buttons.
        fromacticity = getIntent().getBooleanExtra("fromacticity", false);
        channelId = categoryMore.getChannelID();
        scroll_swipeRefreshLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());

        // prefix is the list URL with its file name removed. For example, "a/b/list_news.shtml"
        // splits on "list_news.shtml" and gives "a/b/". The suffixes are tested in this order, so
        // "list_news.shtml" is caught before the shorter "news.shtml" branch. A URL ending in none
        // of them leaves prefix as the empty string.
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

        System.out.println("MultiScrollFragment----qukeji--mType=---prefix" + prefix);

        // A list URL that does not contain "http" anywhere is treated as relative and joined to
        // NetApi.getHomeURL().
        url = listUrl;
        if (!listUrl.contains("http")) {
            url = NetApi.getHomeURL() + url;
        }
        url = NetApi.TOPIC_LIST;
    }

    /**
     * The app config value "carouselForm" equal to 1 picks the alternate banner layout; any other
     * value uses the standard one. Both layouts must contain the ids looked up below.
     */
    private void initBannerView() {
        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1)
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator_type2, null);
        else
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator, null);
        // The header is added once here; later banner loads only swap the pager's adapter, so
        // repeated refreshes do not stack headers.
        topLayout.addView(headView);// 添加头视图
        banner_framlayout = headView.findViewById(R.id.banner_framlayout);
        card_head = headView.findViewById(R.id.card_head);
        // With the carousel column option on, the banner runs edge to edge with square corners.
        // Otherwise it gets 10dp side margins, 6dp top and bottom margins and a 6dp corner radius.
        // Either cast needs banner_framlayout's parent to be a RelativeLayout.
        if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            //首页轮播不外溢
            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            marginLayoutParams.topMargin = 0;
            marginLayoutParams.bottomMargin = 0;
            banner_framlayout.setLayoutParams(marginLayoutParams);
            card_head.setRadius(0);

        } else {
            RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            marginLayoutParams.leftMargin = Utils.dp2px(mContext,10);
            marginLayoutParams.rightMargin = Utils.dp2px(mContext,10);
            marginLayoutParams.topMargin = Utils.dp2px(mContext,6);
            marginLayoutParams.bottomMargin = Utils.dp2px(mContext,6);
            banner_framlayout.setLayoutParams(marginLayoutParams);
            card_head.setRadius(Utils.dp2px(mContext,6));
        }
        loopViewPager = (LoopViewPager) headView.findViewById(R.id.viewpager);
        ViewGroup.LayoutParams layoutParams = loopViewPager.getLayoutParams();
        // A 16:9 height from the screen width minus 20dp. For example, on a 1080px-wide screen
        // where 20dp is 60px, (1080 - 60) * 9 / 16 = 9180 / 16 = 573 in integer division.
        // Multiplying before dividing keeps the rounding loss to under one pixel.
        layoutParams.height = (Utils.getScreenWidth(this) - Utils.dip2px(20)) * 9 / 16;
        loopViewPager.setLayoutParams(layoutParams);
        textview = (TextView) headView.findViewById(R.id.textview);
        indicator = (CircleIndicator) headView.findViewById(R.id.indicator);
        big_title_tv1.setText("热门话题");
        big_title_tv2.setText("热帖推荐");
        layoutParams.width = Utils.getScreenWidth(mContext);

    }

    /**
     * A null or empty slide list returns at once, leaving topLayout and any banner already shown
     * unchanged.
     */
    private void initBannerData(final ArrayList<NewsBean> list_slide) {
        if (ListUtil.isEmpty(list_slide)) {
            return;
        }
        topLayout.setVisibility(View.VISIBLE);
        PicAdapter contentAdapter = new PicAdapter(this, list_slide);

        contentAdapter.setShow(false);
        loopViewPager.setAdapter(contentAdapter);

        // Looping is switched on only with two or more slides, so a single slide does not scroll
        // to a copy of itself.
        if (list_slide.size() > 1) {
            loopViewPager.setLooperPic(true);
        } else {
            loopViewPager.setLooperPic(false);
        }
        // The indicator is attached after the adapter is set, so it can read the slide count.
        indicator.setViewPager(loopViewPager);

        // The first title is set by hand, because a ViewPager does not call onPageSelected for the
        // page it starts on.
        textview.setText(list_slide.get(0).getTitle());
        loopViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the index inside the list even when the looping pager reports a
                // position past its end. For example, with 3 slides, position 4 maps to slide 1.
                textview.setText(list_slide.get(position % list_slide.size()).getTitle());
            }
        });
    }

    @Override
    public void initView() {
        // Every row scrolls horizontally. Only the hot post and hot topic rows are also given a
        // fixed size and nested scrolling turned off.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        plateGridLayoutManager = new LinearLayoutManager(this);
        plateGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        anchorsGridLayoutManager = new LinearLayoutManager(this);
        anchorsGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        hotPostGridLayoutManager = new LinearLayoutManager(this);
        hotPostGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hotpost.setLayoutManager(hotPostGridLayoutManager);
        rv_hotpost.setHasFixedSize(true);
        // With nested scrolling off, this row's horizontal drags are not passed as nested scrolls
        // to the coordinating parent that moves the app bar.
        rv_hotpost.setNestedScrollingEnabled(false);

        rv_hottopic.setLayoutManager(linearLayoutManager);
        rv_hottopic.setHasFixedSize(true);
        rv_hottopic.setNestedScrollingEnabled(false);

        rv_plate.setLayoutManager(plateGridLayoutManager);
        rv_anchors.setLayoutManager(anchorsGridLayoutManager);

        // The two publish buttons share one switch, so they are always both visible or both gone.
        if (fromacticity) {
            btn_hot_publish.setVisibility(View.VISIBLE);
            btn_topic_publish.setVisibility(View.VISIBLE);
        } else {
            btn_hot_publish.setVisibility(View.GONE);
            btn_topic_publish.setVisibility(View.GONE);
        }
        // Starts the first home load; later loads come only from onRefresh.
        getTopData();
    }

    /**
     * GETs the community home data. The session and token come from shared preferences and are
     * sent as empty strings when absent. The response fills each row independently, and a row with
     * no items is hidden where an else branch exists.
     */
    public void getTopData() {
        Utils.OkhttpGet().url(NetApi.CommunityChannelList.TOPIC_HOME)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(this, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(this, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                Log.d("asda231s", "TOPIC_HOME----:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // Only code 200 counts as success. The "data" field is parsed into
                    // CommunityHomeBean, and each row below checks homeBean and result for null on
                    // its own before using them.
                    if (code == 200) {

                        CommunityHomeBean homeBean = Utils.fromJson(jsonObject.getString("data"), CommunityHomeBean.class);

                        // slide is a URL string, not slide data. The banner is loaded by a second
                        // request, and an empty value leaves the current banner as it is.
                        if (homeBean != null && homeBean.result != null && !TextUtils.isEmpty(homeBean.result.slide)) {
                            getLunbo(homeBean.result.slide);
                        }

                        // This row has no else branch, so when the plate list is empty, rv_plate
                        // keeps whichever adapter it already had, such as the loading placeholder.
                        if (homeBean != null && homeBean.result != null && homeBean.result.plate != null
                                && homeBean.result.plate.size() > 0) {
                            initPlate(homeBean.result.plate);
                        }

                        if (homeBean != null && homeBean.result != null && homeBean.result.compere_recomment != null
                                && homeBean.result.compere_recomment.size() > 0) {
                            ll_anchors.setVisibility(View.VISIBLE);
                            initAnchors(homeBean.result.compere_recomment);
                        } else {
                            ll_anchors.setVisibility(View.GONE);
                        }

                        if (homeBean != null && homeBean.result != null && homeBean.result.hottopic != null
                                && homeBean.result.hottopic.size() > 0) {
                            rv_hottopic.setVisibility(View.VISIBLE);
                            initHotTopic(homeBean.result.hottopic);
                        } else {
                            rv_hottopic.setVisibility(View.GONE);
                        }

                        if (homeBean != null && homeBean.result != null && homeBean.result.hotpost != null
                                && homeBean.result.hotpost.size() > 0) {
                            rv_hotpost.setVisibility(View.VISIBLE);
                            initHotPost(homeBean.result.hotpost);
                        } else {
                            rv_hotpost.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("接口报错", NetApi.CommunityChannelList.TOPIC_HOME + ": " + code + msg);
                        topLayout.setVisibility(View.GONE);
                        rv_plate.setVisibility(View.GONE);
                        rv_anchors.setVisibility(View.GONE);
                        ll_anchors.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    topLayout.setVisibility(View.GONE);
                    rv_plate.setVisibility(View.GONE);
                    rv_anchors.setVisibility(View.GONE);
                    ll_anchors.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                Log.d("asda231s", "TOPIC_HOME----:" + e.getMessage());

            }


        });
    }

    /**
     * Replaces the row's adapter with a new one over the given list. The caller has already made
     * sure the list is non-null and non-empty.
     */
    private void initAnchors(ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> datas) {
        if (datas == null || datas.size() < 0) {
        } else {
            anchorsAdapter = new AnchorsAdapter(this, datas);
            rv_anchors.setAdapter(anchorsAdapter);
        }
    }

    /**
     * Same pattern as initAnchors, for the hot post row.
     */
    private void initHotPost(ArrayList<CommunityListItemBean> datas) {
        if (datas == null || datas.size() < 0) {
        } else {
            hotPostAdapter = new HotPostAdapter(this, datas);
            rv_hotpost.setAdapter(hotPostAdapter);
        }
    }

    /**
     * Same pattern, for the plate row; here the items are the top-level category items, not their
     * Child entries.
     */
    private void initPlate(ArrayList<TopicCategoryBean.TopicCategoryItemBean> data) {
        if (data == null || data.size() < 0) {
        } else {
            plateAdapter = new PlateAdapter(this, data);
            rv_plate.setAdapter(plateAdapter);
        }
    }


    /**
     * Same pattern, for the hot topic row, which the click listener later reads back as Child
     * items.
     */
    private void initHotTopic(ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> data) {
        if (data == null || data.size() < 0) {
        } else {
            hotTopicAdapter = new HotTopicAdapter(this, data);
            rv_hottopic.setAdapter(hotTopicAdapter);
        }

    }


    /**
     * The url parameter here is the slide address from the home response; it hides the field of
     * the same name.
     */
    private void getLunbo(String url) {


        // The banner endpoint must return a top-level JSON array; a response in any other shape
        // throws JSONException and leaves the banner unchanged.
        Utils.OkhttpGet().url(url).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (magic_indicator != null) {
                    // A failed banner request hides the whole header area.
                    topLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    // A fresh list keeps the slide list from growing each time a pull-to-refresh
                    // runs getTopData, and with it getLunbo, again, and leaves the list held by
                    // the current banner untouched.
                    mLunbos = new ArrayList<NewsBean>();
                    // Every key read with getString is required. One missing key in any element
                    // throws and drops the whole batch, because initBannerData is reached only
                    // after the loop ends. Only "allowcomment" may be absent or null.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = (JSONObject) array.get(i);
                        NewsBean newsListItem = new NewsBean();
                        newsListItem.setTitle(jsonObject.getString("title"));
                        newsListItem.setContentID(jsonObject.getString("contentID"));
                        newsListItem.setContentUrl(jsonObject.getString("contentUrl"));
                        newsListItem.setFrame(jsonObject.getString("frame"));
                        newsListItem.setJumptype(jsonObject.getString("jumptype"));
                        newsListItem.setPhoto(jsonObject.getString("photo"));
                        newsListItem.setSecondcategory(jsonObject.getString("secondcategory"));
                        if (!jsonObject.isNull("allowcomment"))
                            newsListItem.setAllowcomment(jsonObject.getString("allowcomment"));
                        newsListItem.setDoc_type(jsonObject.getString("doc_type"));
                        newsListItem.setJuxian_liveid(jsonObject.getString("juxian_liveid"));
                        mLunbos.add(newsListItem);
                    }
                    initBannerData(mLunbos);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * Builds the three tabs in fixed order, creates the pager adapter before initAdapter attaches
     * it, sets up the title bar, and puts placeholder adapters of ten items each on the four rows.
     */
    @Override
    public void initData() {

        for (int i = 0; i < 3; i++) {
            CategoryMore categoryMore1 = new CategoryMore();
            // All three tabs have exlink and community set to false, so ChannelsAdapter serves
            // positions 1 and 2 with CommunityListFragment built from these descriptors.
            if (i == 0) {
                categoryMore1.setChannelName("发现");
                categoryMore1.setListUrl(NetApi.TOPIC_LIST);
            } else if (i == 1) {
                categoryMore1.setChannelName("好友");
                categoryMore1.setListUrl(NetApi.TOPIC_FRIEND_LIST);
            } else if (i == 2) {
                categoryMore1.setChannelName("关注");
                categoryMore1.setListUrl(NetApi.TOPIC_LIST_WATCH);
            }
            categoryMore1.setExlink(false);
            categoryMore1.setCommunity(false);
            newsList.add(categoryMore1);
        }
        channelsAdapter = new ChannelsAdapter(getSupportFragmentManager());
        initAdapter();
        initMagicIndicator();

        LoadingAdapter anchorsLoadind = new LoadingAdapter(10, LoadingAdapter.TYPE_ANCHORS);
        rv_anchors.setAdapter(anchorsLoadind);
        LoadingAdapter plateLoading = new LoadingAdapter(10, LoadingAdapter.TYPE_PLATE);
        rv_plate.setAdapter(plateLoading);
        LoadingAdapter hotTopicLoading = new LoadingAdapter(10, LoadingAdapter.TYPE_HOTTOPIC);
        rv_hottopic.setAdapter(hotTopicLoading);
        LoadingAdapter hotPostLoading = new LoadingAdapter(10, LoadingAdapter.TYPE_HOTPOST);
        rv_hotpost.setAdapter(hotPostLoading);
    }

    private ChannelsAdapter channelsAdapter;

    private void initAdapter() {
        // With three pages and a limit of 3, every page stays alive once it has been created, so
        // switching tabs does not recreate fragments.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(channelsAdapter);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        // The navigator adapter reads newsList on each call, so its count and titles match
        // ChannelsAdapter, which reads the same list.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return newsList == null ? 0 : newsList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);

                colorFlipPagerTitleView.setIncludeFontPadding(false);
                colorFlipPagerTitleView.setText(newsList.get(index).getChannelName());
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#888888"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#3A3A3A"));
                colorFlipPagerTitleView.setTextSize(15);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped title jumps straight to its page with no scroll animation.
                        viewpager.setCurrentItem(index, false);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A theme-colored underline fixed at 20dp wide and 2dp high with 6dp rounding,
                // whatever the width of the title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(Utils.dip2px(2));
                indicator.setLineWidth(Utils.dip2px(20));
                indicator.setRoundRadius(Utils.dip2px(6));
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }
        });

        magic_indicator.setNavigator(commonNavigator);
        // Binding passes pager scroll and selection events to the indicator, so the underline
        // follows swipes as well as taps.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }

    /**
     * Reloads the home rows and posts a CommunityRefreshEvent with the current tab index and true,
     * so whichever subscriber handles the event can refresh that tab. The spinner is stopped at
     * once rather than when the request completes.
     */
    @Override
    public void onRefresh() {
        getTopData();
        Utils.sendEventBus(new CommunityRefreshEvent(viewpager.getCurrentItem(), true));
        scroll_swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initListener() {
        scroll_swipeRefreshLayout.setOnRefreshListener(this);
        // Any negative offset means the app bar is at least partly collapsed. For example, -1
        // disables pull-to-refresh and 0 enables it again, so a downward drag first expands the
        // app bar instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtil.e(TAG, "verticalOffset" + verticalOffset);
                if (verticalOffset < 0) {
                    scroll_swipeRefreshLayout.setEnabled(false);
                } else {
                    scroll_swipeRefreshLayout.setEnabled(true);
                }
            }
        });
        // Each row's listener casts the adapter item to the type its real adapter holds; a null
        // item is ignored instead of opening a screen.
        rv_hotpost.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityListItemBean itemBean = (CommunityListItemBean) adapter.getItem(position);
                LogUtil.e(TAG, "position===" + position);
                if (itemBean != null) {
                    // Opens the post detail by route path with the item as a Serializable extra.
                    // greenChannel makes ARouter skip its interceptors for this navigation.
                    ARouter.getInstance()
                            .build("/app/community/CommunityPostDetailActivity")
                            .withSerializable("communityItemBean", itemBean)
                            .greenChannel()
                            .navigation();
                }
            }
        });

        rv_hottopic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicCategoryBean.TopicCategoryItemBean.Child item = (TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(position);
                LogUtil.e(TAG, "position===" + position);
                if (item != null) {
                    // Builds a topic descriptor whose list URL is TOPIC_CATEGORY_LIST and passes
                    // it, together with 30 under "page_login", to PublicUseFirstActivity.
                    CategoryMore topicMore = new CategoryMore();
                    topicMore.setTitle(item.getTitle());
                    topicMore.setTopiccategory(item.getTopiccategory());
                    topicMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                    topicMore.setExlink(false);

                    Intent hot_intent = new Intent(mContext, PublicUseFirstActivity.class);
                    hot_intent.putExtra("page_login", 30);
                    hot_intent.putExtra("category_more", topicMore);
                    startActivity(hot_intent);
                }
            }
        });


        rv_plate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.e(TAG, "rv_plate===");
                TopicCategoryBean.TopicCategoryItemBean item = (TopicCategoryBean.TopicCategoryItemBean) adapter.getItem(position);
                if (item != null) {
                    // Passes the whole plate item together with the type string "CM".
                    Intent plate_intent = new Intent(mContext, PlateDetailActivity.class);
                    plate_intent.putExtra("plate", item);
                    plate_intent.putExtra("type", "CM");
                    startActivity(plate_intent);
                }
            }
        });
        rv_anchors.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.e(TAG, "rv_plate===");
                TopicCategoryBean.TopicCategoryItemBean.Child item = (TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(position);
                LogUtil.e(TAG, "position===" + position);
                // The early return already covers null, so the check below always passes when it
                // is reached.
                if (item == null) {
                    return;
                }
                if (item != null) {
                    // Opens the company home route with the anchor's name and company id as string
                    // extras, skipping ARouter's interceptors.
                    ARouter.getInstance()
                            .build("/app/detail/CompanyHomeActivity")
                            .withString("name", item.getName())
                            .withString("company", item.getCompanyid())
                            .greenChannel()
                            .navigation();
                }
            }
        });

    }

    /**
     * Supplies the tab pages. Position 0 is always PlateCommunityListFragment, whatever newsList
     * holds at index 0. Other positions are built from the newsList entry at that index: an
     * external link gets NewMoreHeadFrag, and anything else gets CommunityListFragment.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {

        ChannelsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return PlateCommunityListFragment.getInstance();
            }
            // Returns null for a null entry, and the pager would then have no fragment for that
            // position.
            CategoryMore more = (newsList == null) ? null : newsList.get(position);
            if (more == null) {
                System.out.println("这里返回为空");
                return null;
            }
            //判断是否外链
            boolean exlink = more.isExlink();
            boolean iscm = more.isCommunity();
            if (exlink) {
                return NewMoreHeadFrag.getInstance(more);
            }

            if (iscm) {
                return (CommunityListFragment.getInstance(more));
            } else {
                return CommunityListFragment.getInstance(more);
            }
        }

        @Override
        public int getCount() {
            // Reports the length of newsList, or 0 when it is null, so the page count always
            // matches the navigator's title count.
            return (newsList == null || newsList.size() == 0) ? 0 : newsList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Concatenating with "" turns a null channel name into the text "null" rather than
            // returning null.
            return newsList != null ? ("" + newsList.get(position).getChannelName()) : "";
        }
    }

    public class ComFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ComFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }
    }

    /**
     * One handler for every clickable header and toolbar view, dispatched on the view's id.
     */
    @OnClick({R.id.ll_hottopic, R.id.ll_hotpost, R.id.rl_back, R.id.tv_search, R.id.btn_hot_publish, R.id.btn_topic_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_hot_publish:
                Intent hot_intent = new Intent(mContext, InterstingTopicActivity.class);
                startActivity(hot_intent);
                break;
            case R.id.btn_topic_publish:
                // Publishing a topic requires a login; without one, a login dialog is shown and
                // nothing opens.
                if (Utils.checkLogin()) {
                    Intent topic_intent = new Intent(mContext, PuplishTopicActivity.class);
                    startActivity(topic_intent);
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.ll_hottopic:
                // Both section headers open PublicUseFirstActivity and pass their own view id
                // under "page_login", so the receiver can tell which header was tapped.
                hot_intent = new Intent(mContext, PublicUseFirstActivity.class);
                hot_intent.putExtra("page_login", R.id.ll_hottopic);
                startActivity(hot_intent);
                break;
            case R.id.ll_hotpost:
                hot_intent = new Intent(mContext, PublicUseFirstActivity.class);
                hot_intent.putExtra("page_login", R.id.ll_hotpost);
                startActivity(hot_intent);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(mContext, CommunitySearchActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(final NestedEvent loginEventBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 社区 界面");
    }
}
