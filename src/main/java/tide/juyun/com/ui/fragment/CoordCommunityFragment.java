/*
 * Builds a community home screen: a collapsing header holds a banner carousel and horizontal lists
 * of plates, anchors, hot topics and hot posts, and a three-tab ViewPager of post lists sits below
 * it. init reads the arguments, registers with EventBus and inflates the banner views. initView
 * sets up the lists and calls getTopData, and initData builds the tabs, the pager adapter, the
 * indicator and placeholder list adapters. getTopData fills each header section from one home
 * request and passes the slide URL to getLunbo, which feeds initBannerData. Pull-to-refresh
 * repeats getTopData and tells the current tab to reload through EventBus.
 */
package tide.juyun.com.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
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
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityHomeBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.CommunityRefreshEvent;
import tide.juyun.com.bean.event.NestedEvent;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.bean.event.SearchTitleEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.indicator.ColorFlipPagerTitleView;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonNavigatorAdapter;
import tide.juyun.com.indicator.IPagerIndicator;
import tide.juyun.com.indicator.IPagerTitleView;
import tide.juyun.com.indicator.LinePagerIndicator;
import tide.juyun.com.indicator.MagicIndicator;
import tide.juyun.com.indicator.ViewPagerHelper;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.ui.activitys.CommunitySearchActivity;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.PlateDetailActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.pullToRefresh.ClassicsHeader;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CoordCommunityFragment extends BaseFragment implements OnRefreshListener {
    private static final String TAG = "CoordCommunityFragment";
    private static final int AUTO_SWITCH_INTERVAL = 5000;
    /**
     * Set from the category in init; channelId and prefix are not read again in this class.
     */
    private String channelId = "";
    private String prefix = "";
    private String url = "";
    private AnchorsAdapter anchorsAdapter;
    private PlateAdapter plateAdapter;
    private LinearLayoutManager anchorsGridLayoutManager;
    private LinearLayoutManager plateGridLayoutManager;
    private LinearLayoutManager hotPostGridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private HotTopicAdapter hotTopicAdapter;
    private HotPostAdapter hotPostAdapter;
    /**
     * Replaced as a whole list by each successful banner response in getLunbo, then handed to
     * initBannerData.
     */
    private ArrayList<NewsBean> mLunbos = new ArrayList<>();
    private ArrayList<NewsBean> topList = new ArrayList<>();
    private int top_position = 0;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_topic_publish)
    Button btn_topic_publish;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.rl_magic_indicator)
    RelativeLayout rl_magic_indicator;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinator_layout;
    private ChannelsAdapter channelsAdapter;
    private List<CategoryMore> newsList = new ArrayList<CategoryMore>();
    /**
     * Read from the arguments in init; when true, initView shows btn_hot_publish, otherwise it is
     * hidden.
     */
    private boolean fromacticity = false;
    /**
     * Stays false until the first onResume, and is sent with every PageChangeEvent from
     * setUserVisibleHint.
     */
    private boolean isInit = false;
    /**
     * -1 when the fragment was not built with the type overload; only a value of 0 makes
     * setUserVisibleHint post PageChangeEvent.
     */
    private int type = -1;
    /**
     * Last collapse state sent as SearchTitleEvent: true once the app bar has scrolled more than
     * 42dp.
     */
    private boolean titleSearch = true;
    @BindView(R.id.big_title_tv1)
    TextView big_title_tv1;
    @BindView(R.id.big_title_tv2)
    TextView big_title_tv2;
    @BindView(R.id.divider_hottopic)
    View divider_hottopic;
    @BindView(R.id.divider_hotpost)
    View divider_hotpost;
    @BindView(R.id.topLayout)
    FrameLayout topLayout;
    @BindView(R.id.btn_hot_publish)
    Button btn_hot_publish;
    @BindView(R.id.btn_upload)
    ImageView btn_upload;

    @BindView(R.id.rv_hotpost)
    FixedRecyclerView rv_hotpost;
    @BindView(R.id.rv_hottopic)
    FixedRecyclerView rv_hottopic;
    @BindView(R.id.rv_plate)
    FixedRecyclerView rv_plate;
    @BindView(R.id.rv_anchors)
    FixedRecyclerView rv_anchors;
    @BindView(R.id.ll_anchors)
    LinearLayout ll_anchors;
    @BindView(R.id.ll_hottopic)
    LinearLayout ll_hottopic;
    @BindView(R.id.ll_hotpost)
    LinearLayout ll_hotpost;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_search)
    TextView tv_search;
    /**
     * Wires the app bar offset listeners and the item clicks of the four horizontal lists; each
     * click reads the tapped item back from the adapter and does nothing when it is null.
     */
    @Override
    public void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 when the bar is fully expanded and grows more negative as it
                // collapses. At a density of 3, 42dp is 126px, so an offset of -130 gives
                // titleSearch true and -100 gives false. The event is posted on every offset
                // callback, even when the value has not changed.
                if (-i > Utils.dp2px(mContext, 42)) {
                    Log.d("sad213x", "----:GON");
                    titleSearch = true;
                } else {
                    Log.d("sad213x", "----:VIS");
                    titleSearch = false;
                }
                Utils.sendEventBus(new SearchTitleEvent(titleSearch));

            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtil.e(TAG, "verticalOffset" + verticalOffset);
            }
        });
        // Hot posts open the post detail route, with the whole item passed as a serializable
        // extra; greenChannel skips ARouter interceptors for this navigation.
        rv_hotpost.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityListItemBean item = (CommunityListItemBean) adapter.getItem(position);
                LogUtil.e(TAG, "position===" + position);
                if (item != null) {
                    ARouter.getInstance().build("/app/community/CommunityPostDetailActivity").withSerializable("communityItemBean", item).greenChannel().navigation();
                }
            }
        });

        rv_hottopic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicCategoryBean.TopicCategoryItemBean.Child item = (TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(position);
                if (item != null) {
                    // The topic category id must be a decimal integer string: Integer.parseInt
                    // throws NumberFormatException on anything else, before navigation starts.
                    ARouter.getInstance().build("/app/topic/TopicListCMActivity").
                            withString("title", item.getTitle()).
                            withInt("participate", item.getParticipate()).
                            withString("plate_title", item.getPlatetitle()).
                            withString("plateid", item.getPlateid()).
                            withString("type", "topic_category_list").
                            withString("photoTop", item.getPhoto()).
                            withInt("topic", Integer.parseInt(item.getTopiccategory())).
                            greenChannel().navigation();
                }
            }
        });
        rv_plate.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicCategoryBean.TopicCategoryItemBean item = (TopicCategoryBean.TopicCategoryItemBean) adapter.getItem(position);
                if (item != null) {

                    // The whole plate item goes to PlateDetailActivity with type "CM".
                    Intent intent = new Intent(mContext, PlateDetailActivity.class);
                    intent.putExtra("plate", item);
                    intent.putExtra("type","CM");
                    startActivity(intent);

                }
            }
        });
        rv_anchors.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.e(TAG, "rv_plate===");
                TopicCategoryBean.TopicCategoryItemBean.Child item = (TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(position);
                LogUtil.e(TAG, "position===" + position );
                if (item == null) return;
                if(item != null){
                    // Anchors open the company home route, keyed by the anchor's name and company
                    // id.
                    ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("name", item.getName()).withString("company", item.getCompanyid()).greenChannel().navigation();

                }
            }
        });
    }

    /**
     * Every getInstance overload stores the category under "category_more"; init reads
     * "fromacticity" as false and "type" as -1 when the overload used did not set them.
     */
    public static CoordCommunityFragment getInstance(CategoryMore categoryMore, boolean fromacticity) {
        CoordCommunityFragment fragment = new CoordCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromacticity", fromacticity);
        bundle.putSerializable("category_more", categoryMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CoordCommunityFragment getInstance(CategoryMore categoryMore) {
        CoordCommunityFragment fragment = new CoordCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CoordCommunityFragment getInstance(CategoryMore categoryMore, int type) {
        CoordCommunityFragment fragment = new CoordCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("category_more", categoryMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pairs with the registration in init, so a recreated view registers again without a
     * duplicate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        // init runs for each new view: registered once, and unregistered by onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initBannerView();
        // The arguments and the category must be present; getInstance always sets them, and init
        // uses the category without a null check.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        fromacticity = getArguments().getBoolean("fromacticity");
        type = getArguments().getInt("type", -1);
        channelId = categoryMore.getChannelID();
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
        System.out.println("CoordCommunityFragment----qukeji--mType=---prefix" + prefix);
        url = listUrl;
        // A list URL without "http" is treated as relative and gets the home URL in front.
        if (!url.contains("http")) {
            url = NetApi.getHomeURL() + url;
        }
        // url is then set to the fixed topic-list endpoint, replacing the value derived above.
        url = NetApi.TOPIC_LIST;

        // The header is the pull indicator, and pulling calls onRefresh on this fragment.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setOnRefreshListener(this);
    }

    private CategoryMore categoryMore;
    private CircleIndicator indicator;
    private TextView textview;
    private LoopViewPager loopViewPager;
    private GalleryPagerAdapter mGalleryPagerAdapter;
    private RelativeLayout banner_framlayout;
    private CardView card_head;
    private View headView;

    /**
     * Inflates one of two banner layouts into topLayout, chosen by the "carouselForm" config value
     * (1 picks type2). It then sets the margins and corner radius and gives the pager a 16:9
     * height. This must run before initBannerData, which uses loopViewPager, textview and
     * indicator found here.
     */
    private void initBannerView() {
        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator_type2, null);
        } else {
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator, null);
        }
        topLayout.addView(headView);
        banner_framlayout = headView.findViewById(R.id.banner_framlayout);
        card_head = headView.findViewById(R.id.card_head);
        // With the carousel column style the banner is edge to edge with square corners; otherwise
        // it gets 10dp side margins, 6dp top and bottom margins and a 6dp radius.
        if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            banner_framlayout.setLayoutParams(layoutParams);
            card_head.setRadius(0);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            layoutParams.leftMargin = Utils.dp2px(mContext, 10);
            layoutParams.rightMargin = Utils.dp2px(mContext, 10);
            layoutParams.topMargin = Utils.dp2px(mContext, 6);
            layoutParams.bottomMargin = Utils.dp2px(mContext, 6);
            banner_framlayout.setLayoutParams(layoutParams);
            card_head.setRadius(Utils.dp2px(mContext, 6));
        }
        loopViewPager = (LoopViewPager) headView.findViewById(R.id.viewpager);
        final ViewGroup.LayoutParams lp = loopViewPager.getLayoutParams();
        // Height is 9/16 of the screen width less 20dp, using integer division. For a 1080px
        // screen at density 3: (1080 - 60) * 9 / 16 = 9180 / 16 = 573px.
        lp.height = (Utils.getScreenWidth(getContext()) - Utils.dip2px(20)) * 9 / 16;
        loopViewPager.setLayoutParams(lp);
        textview = (TextView) headView.findViewById(R.id.textview);
        indicator = (CircleIndicator) headView.findViewById(R.id.indicator);

        setHorizontalPhotoTextType();
        big_title_tv1.setText("热门话题");
        big_title_tv2.setText("热帖推荐");
        lp.width = Utils.getScreenWidth(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        isInit = true;
    }

    /**
     * Shows the slides in the pager with a caption that follows the selected page. A null or empty
     * list hides the whole banner area and stops there.
     */
    private void initBannerData(final ArrayList<NewsBean> list_slide) {
        if (ListUtil.isEmpty(list_slide)) {
            topLayout.setVisibility(View.GONE);
            return;
        } else {
            topLayout.setVisibility(View.VISIBLE);
        }
        final PicAdapter picAdapter = new PicAdapter((AppCompatActivity) getActivity(), list_slide);
        picAdapter.setShow(false);
        loopViewPager.setAdapter(picAdapter);
        // Looping is only turned on when there is more than one slide.
        if (list_slide.size() > 1) {
            loopViewPager.setLooperPic(true);
        } else {
            loopViewPager.setLooperPic(false);
        }

        indicator.setViewPager(loopViewPager);

        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
            // In carouselForm 1 the caption is the title, five ideographic spaces and the digit 0.
            // The span below paints only that last character transparent, so it takes up width but
            // is not seen.
            String s = Utils.ToDBC(list_slide.get(0).getTitle()) + "\u3000\u3000\u3000\u3000\u3000" + 0;
            SpannableString spannableString = new SpannableString(s);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
            spannableString.setSpan(foregroundColorSpan, s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(spannableString);
        } else {
            textview.setText(Utils.ToDBC(list_slide.get(0).getTitle()));
        }
        loopViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is taken modulo the slide count, so a page index past the end still
                // maps to a slide. With 3 slides, position 4 shows the caption of slide 1.
                if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
                    String s = Utils.ToDBC(list_slide.get(position % list_slide.size()).getTitle()) + "\u3000\u3000\u3000\u3000\u3000" + 0;
                    SpannableString spannableString = new SpannableString(s);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                    spannableString.setSpan(foregroundColorSpan, s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textview.setText(spannableString);
                } else {
                    textview.setText(Utils.ToDBC(list_slide.get(position % list_slide.size()).getTitle()));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Each of the four lists gets its own horizontal LinearLayoutManager, because a layout manager
     * can serve only one RecyclerView.
     */
    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        plateGridLayoutManager = new LinearLayoutManager(getActivity());
        plateGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        anchorsGridLayoutManager = new LinearLayoutManager(getActivity());
        anchorsGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hotPostGridLayoutManager = new LinearLayoutManager(getActivity());
        hotPostGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hotpost.setLayoutManager(hotPostGridLayoutManager);
        rv_hotpost.setHasFixedSize(true);
        // Nested scrolling is off for these two lists, so they do not dispatch nested scroll
        // events to the coordinator layout.
        rv_hotpost.setNestedScrollingEnabled(false);
        rv_hottopic.setLayoutManager(linearLayoutManager);
        rv_hottopic.setHasFixedSize(true);
        rv_hottopic.setNestedScrollingEnabled(false);
        rv_plate.setLayoutManager(plateGridLayoutManager);
        rv_anchors.setLayoutManager(anchorsGridLayoutManager);
        if (fromacticity) {
            btn_hot_publish.setVisibility(View.VISIBLE);
        } else {
            btn_hot_publish.setVisibility(View.GONE);
        }

        AppStyleMananger.setBgShapeBottonRad(btn_upload);
        // Starts the home request. The section adapters are only replaced when its response
        // arrives.
        getTopData();
        // A "TopTitleSwitch" value of 1 hides this in-page search field; any other value shows it.
        if (AppConfigUtils.getAppConfigStateInt("TopTitleSwitch") == 1) {
            tv_search.setVisibility(View.GONE);
        } else {
            tv_search.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化社区主页数据
     */
    public void getTopData() {
        // Requests the community home data with the stored session id and token, sending empty
        // strings when none is saved. On code 200 it shows or hides each header section by whether
        // its list has items. Both callbacks finish the pull-to-refresh first so the header never
        // stays spinning.
        String url = NetApi.CommunityChannelList.TOPIC_HOME;
        Utils.OkhttpGet().url(url)
                .addParams("session", SharePreUtil.getString(getContext(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(getContext(), "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        refreshLayout.finishRefresh();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                // The "data" field holds the home bean as a JSON string. Each
                                // section below checks the bean and its result for null
                                // separately, so a missing result just hides the sections that
                                // have else branches.
                                CommunityHomeBean communityHomeBean = Utils.fromJson(jsonObject.getString("data"), CommunityHomeBean.class);
                                //轮播图
                                if (communityHomeBean != null && communityHomeBean.result != null && !TextUtils.isEmpty(communityHomeBean.result.slide)) {
                                    getLunbo(communityHomeBean.result.slide);
                                }
                                //板块
                                if (communityHomeBean != null && communityHomeBean.result != null && communityHomeBean.result.plate != null && communityHomeBean.result.plate.size() > 0) {
                                    initPlate(communityHomeBean.result.plate);
                                } else {
                                    rv_plate.setVisibility(View.GONE);
                                }
                                //精选主播
                                if (communityHomeBean != null && communityHomeBean.result != null && communityHomeBean.result.compere_recomment != null && communityHomeBean.result.compere_recomment.size() > 0) {
                                    ll_anchors.setVisibility(View.VISIBLE);
                                    rv_anchors.setVisibility(View.VISIBLE);
                                    initAnchors(communityHomeBean.result.compere_recomment);
                                } else {
                                    ll_anchors.setVisibility(View.GONE);
                                    rv_anchors.setVisibility(View.GONE);
                                }
                                //热门话题
                                if (communityHomeBean != null && communityHomeBean.result != null && communityHomeBean.result.hottopic != null && communityHomeBean.result.hottopic.size() > 0) {
                                    ll_hottopic.setVisibility(View.VISIBLE);
                                    divider_hottopic.setVisibility(View.VISIBLE);
                                    rv_hottopic.setVisibility(View.VISIBLE);
                                    initHotTopic(communityHomeBean.result.hottopic);
                                } else {
                                    ll_hottopic.setVisibility(View.GONE);
                                    divider_hottopic.setVisibility(View.GONE);
                                    rv_hottopic.setVisibility(View.GONE);
                                }
                                //热门帖子
                                if (communityHomeBean != null && communityHomeBean.result != null && communityHomeBean.result.hotpost != null && communityHomeBean.result.hotpost.size() > 0) {
                                    ll_hotpost.setVisibility(View.VISIBLE);
                                    divider_hotpost.setVisibility(View.VISIBLE);
                                    rv_hotpost.setVisibility(View.VISIBLE);
                                    initHotPost(communityHomeBean.result.hotpost);
                                } else {
                                    ll_hotpost.setVisibility(View.GONE);
                                    divider_hotpost.setVisibility(View.GONE);
                                    rv_hotpost.setVisibility(View.GONE);
                                }
                            } else {
                                // On a non-200 code only the banner, plate and anchor sections are
                                // hidden; the hot topic and hot post sections keep whatever they
                                // were showing.
                                Log.e("接口报错", NetApi.CommunityChannelList.TOPIC_HOME + ": " + code + msg);
                                topLayout.setVisibility(View.GONE);
                                rv_plate.setVisibility(View.GONE);
                                rv_anchors.setVisibility(View.GONE);
                                ll_anchors.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Any parse failure, including a missing "code", "msg" or "data" key,
                            // hides the same sections as a non-200 code.
                            Log.e("解析错误", e.getMessage());
                            topLayout.setVisibility(View.GONE);
                            rv_plate.setVisibility(View.GONE);
                            rv_anchors.setVisibility(View.GONE);
                            ll_anchors.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * This method and the three below each build a new adapter on every call, replacing the
     * loading placeholder or the adapter from an earlier refresh. Only a null list skips the swap.
     */
    private void initAnchors(ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> compere_recomment) {
        if(compere_recomment!=null&&compere_recomment.size()>=0){
            anchorsAdapter = new AnchorsAdapter(getActivity(),compere_recomment);
            rv_anchors.setAdapter(anchorsAdapter);
        }
    }

    private void initHotPost(ArrayList<CommunityListItemBean> hotpost) {
        if(hotpost!=null&&hotpost.size()>=0){
            hotPostAdapter = new HotPostAdapter(getActivity(),hotpost);
            rv_hotpost.setAdapter(hotPostAdapter);
        }
    }

    private void initPlate(ArrayList<TopicCategoryBean.TopicCategoryItemBean> plate) {
        if(plate!=null&&plate.size()>=0){
            plateAdapter = new PlateAdapter(getActivity(),plate);
            rv_plate.setAdapter(plateAdapter);
        }
    }

    private void initHotTopic(ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> hottopic) {
        if(hottopic!=null&&hottopic.size()>=0){
            hotTopicAdapter = new HotTopicAdapter(getActivity(),hottopic);
            rv_hottopic.setAdapter(hotTopicAdapter);
        }
    }

    /**
     * Fetches the banner list from the given URL, expects a JSON array of objects, and builds one
     * NewsBean per object.
     */
    private void getLunbo(String url) {
        Utils.OkhttpGet().url(url).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // The banner area is hidden on a request error; the magic_indicator check
                        // skips this once the bound views are gone.
                        if (magic_indicator != null) {
                            topLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // Items are parsed into a new list, so a JSONException partway
                            // through leaves mLunbos untouched; the banner is then hidden, as on a
                            // request error.
                            ArrayList<NewsBean> parsed = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = (JSONObject) jsonArray.get(i);
                                NewsBean newslun = new NewsBean();
                                // Every key read with getString here is required. A missing key
                                // throws JSONException, which ends the loop and goes to the catch
                                // below. Only "allowcomment" may be absent or null.
                                newslun.setTitle(obj.getString("title"));
                                newslun.setContentID(obj.getString("contentID"));
                                newslun.setContentUrl(obj.getString("contentUrl"));
                                newslun.setFrame(obj.getString("frame"));
                                newslun.setJumptype(obj.getString("jumptype"));
                                newslun.setPhoto(obj.getString("photo"));
                                newslun.setSecondcategory(obj.getString("secondcategory"));
                                if (!obj.isNull("allowcomment")) {
                                    newslun.setAllowcomment(obj.getString("allowcomment"));
                                }
                                newslun.setDoc_type(obj.getString("doc_type"));
                                newslun.setJuxian_liveid(obj.getString("juxian_liveid"));
                                newslun.setSharepicurl(obj.getString("sharepicurl"));
                                parsed.add(newslun);
                            }
                            mLunbos = parsed;
                            initBannerData(mLunbos);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (topLayout != null) {
                                topLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the three tab categories, then the pager adapter and the tab indicator on top of
     * them, and finally shows loading placeholders in the four header lists.
     */
    @Override
    public void initData() {
        int categoryCount = 3;
        for (int i = 0; i < categoryCount; i++) {
            CategoryMore chennal = new CategoryMore();
            if (i == 0) {
                chennal.setChannelName("发现");
                chennal.setListUrl(NetApi.TOPIC_LIST);
            } else if (i == 1) {
                chennal.setChannelName("好友");
                chennal.setListUrl(NetApi.TOPIC_FRIEND_LIST);
            } else if (i == 2) {
                chennal.setChannelName("关注");
                chennal.setListUrl(NetApi.TOPIC_LIST_WATCH);
            }
            // With exlink and community both false, ChannelsAdapter gives tabs 1 and 2 a
            // CommunityListFragment; tab 0 always gets PlateCommunityListFragment, whatever its
            // list URL.
            chennal.setExlink(false);
            chennal.setCommunity(false);
            newsList.add(chennal);
        }

        // Child fragments are used because the pages live inside this fragment.
        channelsAdapter = new ChannelsAdapter(getChildFragmentManager());
        initAdapter();
        initMagicIndicator();

        // Each list shows a placeholder adapter with 10 rows, in its section's layout variant,
        // until getTopData swaps in the real adapter.
        LoadingAdapter loadingAdapter  = new LoadingAdapter(10, LoadingAdapter.TYPE_ANCHORS);
        rv_anchors.setAdapter(loadingAdapter);

        LoadingAdapter loadingAdapter2  = new LoadingAdapter(10, LoadingAdapter.TYPE_PLATE);
        rv_plate.setAdapter(loadingAdapter2);


        LoadingAdapter loadingAdapter3  = new LoadingAdapter(10, LoadingAdapter.TYPE_HOTTOPIC);
        rv_hottopic.setAdapter(loadingAdapter3);

        LoadingAdapter loadingAdapter4  = new LoadingAdapter(10, LoadingAdapter.TYPE_HOTPOST);
        rv_hotpost.setAdapter(loadingAdapter4);
    }

    private void initAdapter() {
        // With three tabs, keeping up to 3 pages on each side keeps every tab's fragment alive
        // after it is first created.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(channelsAdapter);
    }

    /**
     * Builds the tab strip from newsList. Each title is a bold 16sp label that switches the pager
     * without animation when tapped. ViewPagerHelper.bind then keeps the strip in step with page
     * swipes.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Reads newsList on each call, so the strip reflects the three tabs added in
                // initData.
                return newsList == null ? 0 : newsList.size();
            }


            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setText(newsList.get(index).getChannelName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#888888"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#3A3A3A"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setBold(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(index, false);
                    }

                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY is defined by LinePagerIndicator: the line is lineWidth wide,
                // centred on the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The line is 4dp high and 20dp wide with 6dp rounded ends, drawn in the app theme
                // color.
                indicator.setLineHeight(Utils.dip2px(4));
                indicator.setLineWidth(Utils.dip2px(20));
                indicator.setRoundRadius(Utils.dip2px(6));
                indicator.setColors(AppStyleMananger.getInstance().getThemeColor());
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_coordcommunity;
    }

    /**
     * Pages come from newsList. FragmentStatePagerAdapter may destroy and rebuild page fragments,
     * so getItem must be able to return a fresh fragment for any position at any time.
     */
    private class ChannelsAdapter extends FragmentStatePagerAdapter {
        ChannelsAdapter(FragmentManager fm) {
             super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return PlateCommunityListFragment.getInstance();
            } else {
                // An empty slot in newsList returns a null fragment.
                CategoryMore item = newsList == null ? null : newsList.get(position);
                if (item == null) {
                    System.out.println("这里返回为空");
                    return null;
                } else {
                    boolean exlink = item.isExlink();
                    boolean community = item.isCommunity();
                    if (exlink) {
                        return NewMoreHeadFrag.getInstance(item);
                    } else {
                        if (community) {
                            return CommunityListFragment.getInstance(item);

                        } else {
                            return CommunityListFragment.getInstance(item);
                        }
                    }
                }

            }
        }

        @Override
        public int getCount() {
            // Both null and empty lists give 0 pages.
            return newsList == null || newsList.size() == 0 ? 0 : newsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsList == null ? "" : "" + newsList.get(position).getChannelName();
        }
    }


    /**
     * 刷新监听
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the header sections and posts CommunityRefreshEvent with the visible tab index
        // and true. That lets the tab that is showing reload its own list.
        getTopData();
        Utils.sendEventBus(new CommunityRefreshEvent(viewpager.getCurrentItem(),true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(NestedEvent loginEventBean) {
    }

    @OnClick({R.id.btn_topic_publish,R.id.btn_hot_publish,R.id.ll_hottopic,R.id.ll_hotpost,R.id.tv_search,R.id.btn_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_hottopic:
                // Both section headers open PublicUseFirstActivity, passing the id of the tapped
                // view as "page_login"; the two cases differ only in that id.
                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                intent.putExtra("page_login",R.id.ll_hottopic);
                startActivity(intent);
                break;
            case R.id.ll_hotpost:
                Intent intentll_hotpost = new Intent(mContext, PublicUseFirstActivity.class);
                intentll_hotpost.putExtra("page_login",R.id.ll_hotpost);
                startActivity(intentll_hotpost);
                break;
            case R.id.btn_hot_publish:
                startActivity(new Intent(mContext, InterstingTopicActivity.class));
                break;
            case R.id.btn_topic_publish:
            case R.id.btn_upload:
                // Posting needs a login, otherwise a login dialog is shown. A stored
                // "forbidden_words" value of 1 blocks posting with a toast; a missing value counts
                // as 0 and allows it.
                if (Utils.checkLogin()) {
                    boolean forbidden_words = SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1;
                    if (forbidden_words) {
                        showToast("您已被禁言，暂时不能发帖");
                    } else {
                        startActivity(new Intent(mContext, PuplishTopicActivity.class));
                    }
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
            case R.id.tv_search:
                Intent intent2 = new Intent(mContext, CommunitySearchActivity.class);
                mContext.startActivity(intent2);
                break;
            default:

                break;

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The notice only goes out when the page becomes visible, and it carries isInit, which is
        // false until the first onResume has run.
        super.setUserVisibleHint(isVisibleToUser);
        // 仅当 type 为 0 时通知页面切换
        if (isVisibleToUser && type == 0) {
            Utils.sendEventBus(new PageChangeEvent(categoryMore, isInit));
        }
    }
    /**
     * Styles the banner caption as 16sp text. Drawing it with FILL_AND_STROKE and a 0.8 stroke
     * width makes the glyphs thicker. The extra line spacing is +1dp when "is_font_defaut" is true
     * or missing, and -1dp when it is false.
     */
    private void setHorizontalPhotoTextType() {
        textview.setLineSpacing(0f, 1f);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        //改变字体粗细
        TextPaint tp = textview.getPaint();
        tp.setStrokeWidth(0.8f);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        if (SharePreUtil.getBoolean(getContext(), "is_font_defaut", true)) {
            textview.setLineSpacing(Utils.dip2px(1), 1f);
        } else {
            textview.setLineSpacing(-Utils.dip2px(1), 1f);
        }
    }

}
