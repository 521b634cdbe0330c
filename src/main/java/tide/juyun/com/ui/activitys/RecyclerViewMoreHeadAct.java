/*
 * Shows one category's news list in a pull-to-refresh RecyclerView, with an optional swipeable
 * banner header, ads merged between the rows and like counts per article. init reads the category
 * from the intent, builds the adapter and derives the URL prefix that getMoreUrl turns into
 * numbered page URLs; initView prepares the banner header, and initData requests page one. getData
 * asks HomeDataPresenter for a page and then for its like info; on a refresh it hands off to
 * getAdvertData, which sorts ads into top, in-list and banner groups, decides whether a header is
 * shown, merges ads through insertDataList and replaces the adapter's data, while load-more pages
 * are appended directly. pageData, pageCount, the ad lists, docTopLastPos and isMute are shared
 * across these asynchronous callbacks, and setBannerText redraws the banner title's mute icon
 * whenever the mute state changes.
 */
package tide.juyun.com.ui.activitys;

import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.vodplayerview.utils.VolumeUpEvent;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.adapter.PicAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.event.FirstBannerEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.NewWeexUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.HomeDataPresenter;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.ShortcutDialog;
import tide.juyun.com.ui.view.VerticalImageSpan;
import tide.juyun.com.ui.view.autoRecycler.CenterLayoutManager;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.NewSortComparator;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 描述：更多新闻列表页
 */
public class RecyclerViewMoreHeadAct extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private String TAG = "RecyclerViewMoreHeadAct";

    /**
     * The activity registers itself as this view's refresh listener in init, so a pull gesture
     * leads to onStartRefreshing.
     */
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;

    /**
     * Created in init only after a category was found; initListener and the presenter callbacks
     * use it without a null check.
     */
    private NewsAdapterHeadN newsAdapterHead;


    @BindView(R.id.custom_loading)
    CustomLoadingView loadingView;
    @BindView(R.id.view_empty)
    View view_empty;

    /**
     * Stays null if init stops early; getData then only ends load-more and sends no request.
     */
    private HomeDataPresenter homeDataPresenter;

    /**
     * Lets the full-screen loading view be shown on the first getData call only; later refreshes
     * and pages rely on the pull and load-more indicators.
     */
    private boolean isFirstLoading = true;
    /**
     * Read from the "category_more" intent extra; supplies the title, list URL, share fields and
     * the watch flag.
     */
    private CategoryMore categoryMore;

    /**
     * 1-based page being requested. A refresh resets it to 1, onLoadMore raises it before
     * comparing with pageCount, getMoreUrl puts it in the page file name, and the empty view is
     * shown only while it is 1.
     */
    private int pageData = 1;//页数
    /**
     * Set only from refresh responses, 1 when the server sends no page count; it stays 0 until the
     * first refresh response arrives.
     */
    private int pageCount = 0;//总页数

    @BindView(R.id.news_detail_top_title)
    TextView news_detail_top_title;

    private int channelPos;
    private int pagePos;

    /**
     * When true, every page is requested from the unchanged list URL and prefix is never computed.
     */
    private boolean watch;
    /**
     * True when the refresh response carried slides or getAdvertData collected a banner-form ad;
     * it chooses the list background and gates banner release on refresh and banner resume on
     * scroll.
     */
    private boolean isHaveHead = false;

    /**
     * Banner header inflated in initView and added to the adapter by setBannerData after it has
     * been detached from any earlier parent.
     */
    private View headView;

    /**
     * Lives inside headView, so the scroll listener that sets its alpha depends on initView having
     * run.
     */
    private View rl_banner_bg;

    private RelativeLayout banner_framlayout;
    private LoopViewPager viewpager;
    private CircleIndicator indicator;
    private TextView textview;
    private CardView card_head;
    private PicAdapter picAdapter;
    /**
     * Page count of the banner last built; more than one page allows swiping.
     */
    private int bannerSize = 0;
    private boolean isAuto = true;

    private ProgressDialog dialog;

    /**
     * Like state per article. A refresh points it at the new result, load-more appends to it, and
     * doDianZan edits one entry in place by matching globalid.
     */
    private ArrayList<ArticalInfoResponse.ArticalInfoBean> mArticalInfoList = new ArrayList<>();

    /**
     * Draws the like burst launched by OnZanListener.dong; its bitmap provider is set in init.
     */
    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;
    /**
     * Part of the banner header; a tap flips isMute and redraws the title icon.
     */
    private ImageView iv_banner_volume;
    /**
     * Banner video mute state. Banner setup, page changes and onPause force it to true; only
     * VolumeUpEvent and the volume icon make it false.
     */
    private boolean isMute = true;
    private View view_banner_bg;

    //处理显示数据
    private Handler viewShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (newsAdapterHead != null) {
                // Runs when onLoadMore posts message 0 after passing the last page, and marks
                // load-more as ended so the adapter stops asking for more.
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    /**
     * Collects ads whose display form is "3"; getAdvertData reads only whether it is empty when
     * deciding isHaveHead.
     */
    private List<NewsBean> mBannerList = new ArrayList<>();

    /**
     * Ads with module type "101". insertDataList puts them before all other rows in their sorted
     * order, and the first one also gets an asynchronously loaded page view.
     */
    private List<NewsBean> mAdvertDataTopList = new ArrayList<>();
    /**
     * All other accepted ads; they are sorted by position and placed by their listposition in
     * insertDataList.
     */
    private List<NewsBean> mAdvertDataList = new ArrayList<>();
    /**
     * Makes only the first notice ad of one ad response get setFirstNotice(true) when the
     * "weather" config is on; getAdvertData resets it before each request.
     */
    private boolean isFirstNotice = false;
    /**
     * Anchor index for ad insertion; insertDataList sets it to the first row whose docTop is "0",
     * and it keeps its old value when no row matches.
     */
    private int docTopLastPos = 0;

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            CustomToast.makeText(mContext, "分享失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            CustomToast.makeText(mContext, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(1);
    }

    /**
     * Stops before creating the presenter or adapter when no category was passed. With an empty
     * list URL, the adapter and presenter are already in place, and it only shows a toast and
     * hides the loading view.
     */
    @Override
    public void init() {
        //标识当前界面
        LogUtil.i("activity_start_tag", "进入 专题 界面");
        //状态栏字体变色和透明处理
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.white).init();
        categoryMore = (CategoryMore) getIntent().getSerializableExtra("category_more");
        if (categoryMore == null) {
            return;
        }

        // Records entering this content with true; onDestroy records the same content with false.
        RecordBehaviorController.jumpContent(categoryMore.getTitle(), categoryMore.getChannelID(), "", categoryMore.getChannelName(), true);
        news_detail_top_title.setText(categoryMore.getTitle());

        // These share fields are static, so every instance writes the same four values and
        // doShare() reads what the most recent init stored.
        juxianShareTitle = categoryMore.getTitle();
        juxianShareSummary = categoryMore.getShareSummary();
        juxianSharePhoto = Utils.checkUrl(categoryMore.getShareImages());
        juxianShareUrl = Utils.checkUrl(categoryMore.getShareUrl());
        // Read before prefix is derived below, because prefix is only computed when this is false.
        watch = categoryMore.isWatch();
        homeDataPresenter = new HomeDataPresenter();
        mRecyclerView.setOnRefreshListener(this);

        newsAdapterHead = new NewsAdapterHeadN(false);
        mRecyclerView.setItemAnimator(new MyItemAnimator());
        newsAdapterHead.setActivity(this);
        // Kept in a field so the video-complete listener can smooth-scroll with the same manager.
        mCartLinearLayoutManager = new CenterLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mCartLinearLayoutManager);
        mRecyclerView.setAdapter(newsAdapterHead);
        //滑到顶部时渐隐轮播背景
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //RecyclerView是否还可以向上滑动(大于0)
                if (mRecyclerView.canScrollVertically(-1)) {
                    // canScrollVertically(-1) is true while content remains above, so the
                    // background is fully opaque everywhere except at the top.
                    rl_banner_bg.setAlpha(1.0f);
                } else {
                    // Calculate
                    float start = rl_banner_bg.getAlpha();
                    // Starts from the current alpha so a half-faded background continues without a
                    // jump, reaching 0 over 400 ms; each onScrolled call at the top starts another
                    // such animator.
                    ValueAnimator animator = new ValueAnimator();
                    animator.setFloatValues(start, 0.0f);
                    animator.setDuration(400);
                    ValueAnimator.AnimatorUpdateListener listener = (ValueAnimator animation) -> {
                        float mAlpha = (float) animation.getAnimatedValue();
                        rl_banner_bg.setAlpha(mAlpha);
                    };
                    // Apply on change
                    animator.setTarget(null);
                    // The update listener writes the alpha itself, which is why the animator needs
                    // no target object.
                    animator.addUpdateListener(listener);
                    // Go
                    animator.start();
                    // Back at the top, the banner's autoResume runs 100 ms later, but only when a
                    // banner adapter exists and a header is shown.
                    if (picAdapter != null && isHaveHead) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            picAdapter.autoResume(viewpager);
                        }, 100);
                    }
                }
            }
        });
        //视频播放完成之后自动滚动
        newsAdapterHead.setOnVideoCompleteListener(pos -> {
            // pos comes from the adapter when a video finishes; a fresh RecyclerView.State is
            // passed because this call happens outside a layout pass.
            mCartLinearLayoutManager.smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), pos);
        });
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(this));
        String listUrl = categoryMore.getListUrl();
        // prefix stays null on this path, because the derivation below is skipped.
        if (TextUtils.isEmpty(listUrl)) {
            Utils.showToastCenter("内容加载遇到问题，请稍后再试");
            loadingView.setVisibility(View.GONE);
            return;
        }
        // prefix is the list URL with its file name stripped, and getMoreUrl builds page URLs from
        // it. It is only set when not watch; an unlisted file name is stripped at the last slash.
        if (!watch) {
            //获取 prefix
            if (listUrl.endsWith("list.shtml")) {
                // split takes everything before the first match; the name is read as a regular
                // expression, where '.' matches any character. Example: "column/list.shtml" gives
                // prefix "column/".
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
                // Tested after "list_news.shtml", because that name also ends with "news.shtml";
                // reordering these branches would cut the prefix at the wrong place.
                prefix = categoryMore.getListUrl().split("news.shtml")[0];
            } else if (listUrl.endsWith("list_new_3.shtml")) {
                prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
            } else if (listUrl.endsWith("list_news_4_3.shtml")) {
                prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
            } else if (listUrl.endsWith("list_1_0.shtml")) {
                prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
            } else {
                // Keeps everything up to and including the last slash, so "a/b/page.shtml" gives
                // "a/b/"; with no slash, lastIndexOf returns -1 and the prefix is "".
                prefix = listUrl.substring(0, listUrl.lastIndexOf('/') + 1);
            }
        }
    }

    /**
     * Loads one of two banner layouts according to the "carouselForm" config, binds the header
     * views and sizes the banner. It reads categoryMore without a null check, so it relies on init
     * having found a category.
     */
    @Override
    public void initView() {
        //根据配置加载轮播布局
        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
            // Value 1 selects the second layout; setBannerText checks the same config value to
            // decide whether to append its trailing padding.
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator_type2, null);
        } else {
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator, null);
        }
        viewpager = headView.findViewById(R.id.viewpager);
        indicator = headView.findViewById(R.id.indicator);
        textview = headView.findViewById(R.id.textview);
        iv_banner_volume = headView.findViewById(R.id.iv_banner_volume);
        card_head = headView.findViewById(R.id.card_head);
        banner_framlayout = headView.findViewById(R.id.banner_framlayout);
        rl_banner_bg = headView.findViewById(R.id.rl_banner_bg);
        banner_framlayout = headView.findViewById(R.id.banner_framlayout);
        // Does nothing before setBannerData has created picAdapter. After that, mNewBannerList
        // holds the non-empty banner list that setBannerText indexes.
        iv_banner_volume.setOnClickListener((v) -> {
            if (picAdapter != null) {
                isMute = !isMute;
                picAdapter.setVolume(isMute);
                setBannerText(isMute, mNewBannerList, viewpager.getCurrentItem());
            }
        });


        //如果是走马灯模式 进行UI调整
        if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            // In carousel-column mode the banner fills the width with no margins and no corner
            // radius, and view_banner_bg is looked up only in this branch.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            banner_framlayout.setLayoutParams(layoutParams);
            //圆角模式
            card_head.setRadius(0);
            view_banner_bg = headView.findViewById(R.id.view_banner_bg);
            //轮播区域背景
            if (AppStyleMananger.getInstance().getAi()) {
                view_banner_bg.setVisibility(View.VISIBLE);
            } else {
                view_banner_bg.setVisibility(View.GONE);
            }
        } else {
            // Otherwise there are 10 dp side margins, a 6 dp top margin and 6 dp corners; the
            // bottom margin keeps its layout value.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            layoutParams.leftMargin = Utils.dp2px(mContext, 10);
            layoutParams.rightMargin = Utils.dp2px(mContext, 10);
            layoutParams.topMargin = Utils.dp2px(mContext, 6);
            banner_framlayout.setLayoutParams(layoutParams);
            //圆角模式
            card_head.setRadius(Utils.dp2px(mContext, 6));
        }
        setHorizontalPhotoTextType();
        // A 16:9 height from the width minus 20 dp. Example: 1080 px width at density 3 gives
        // (1080 - 60) * 9 / 16 = 573 with integer division.
        banner_framlayout.getLayoutParams().height = (Utils.getScreenWidth(this) - Utils.dip2px(20)) * 9 / 16;
        // The share icon appears only when the category has a non-empty share URL.
        if (categoryMore.getShareUrl() != null && !TextUtils.isEmpty(categoryMore.getShareUrl())) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);
        }
    }


    /**
     * Resizes the banner when the first banner reports its form; the result replaces the 16:9
     * height set in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FirstBannerEvent firstBannerEvent) {
        //判断是否为走马灯 走马灯下控制外部UI 间距
        ViewGroup.LayoutParams layoutParams = banner_framlayout.getLayoutParams();
        // The side gap is 0 when this config reads true, otherwise 20 dp.
        int dividerWidth = AppConfigUtils.getAppConfigStateBoolean("carouselForm") ? 0 : Utils.dip2px(20);
        if (!firstBannerEvent.isSmall()) {
            // The cast covers the product before the division. Example: 1080 x 2340 with a 60 px
            // gap gives (int)(2340 * 1080 * 0.618) = 1561809, then / 1020 = 1531 px.
            layoutParams.height = (int) (Utils.getScreenHeight(mContext) * Utils.getScreenWidth(mContext) * 0.618) / (Utils.getScreenWidth(mContext) - dividerWidth);
        } else {
            // The small form uses 16:9 again, for example (1080 - 60) * 9 / 16 = 573 px.
            layoutParams.height = (Utils.getScreenWidth(mContext) - dividerWidth) * 9 / 16;
        }
        banner_framlayout.setLayoutParams(layoutParams);
    }

    /**
     * The first request uses the full list URL as a refresh; isFirst true is passed on only to the
     * presenter's ad request.
     */
    @Override
    public void initData() {
        getData(Utils.checkUrl(categoryMore.getListUrl()), true, true);
    }

    @Override
    public void initListener() {

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShare();
            }
        });

        // This listener is replaced by the one set below, so only the later one takes
        // effect.
        newsAdapterHead.setOnItemChildClickListener((adapter, view, position) -> {
            if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
                if (!TextUtils.isEmpty(newsAdapterHead.getData().get(position).getAllowcomment()) && newsAdapterHead.getData().get(position).getAllowcomment().equals("1")) {
                    new ShortcutDialog(this, newsAdapterHead.getData().get(position)).show();
                } else {
                    doShare(newsAdapterHead.getData().get(position));
                }
            } else {
                doShare(newsAdapterHead.getData().get(position));
            }
        });

        // Handles the adapter's login prompt, like request and like animation.
        newsAdapterHead.setZanButtonListener(new OnZanListener());

        // The child click listener below receives taps only on views whose ids are registered
        // here.
        newsAdapterHead.addChildClickViewIds(R.id.bt_shortcuts_single, R.id.bt_shortcuts_left_single, R.id.bt_shortcuts_big, R.id.bt_shortcuts_three, R.id.rl_large_share, R.id.rl_zan, R.id.rl_large_comment);

        // Routes a child tap by view id: comment icon, shortcut buttons or the large share button.
        newsAdapterHead.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            if (i == R.id.rl_large_comment) {
                // Stops the list video and clears the play position before leaving the page.
                newsAdapterHead.releasePlay();
                newsAdapterHead.setPlayPos(-1);
                // doc_type_real "0", "1" and "2" open the news, video and photo detail routes with
                // the comment panel requested; any other type goes through RouterManager.
                if (newsAdapterHead.getData().get(position).getDoc_type_real().equals("0")) {
                    ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")//
                            .withString("type", "news")//
                            .withString("channelid", newsAdapterHead.getData().get(position).getContentID())//
                            .withBoolean("isTv", false)//
                            .withBoolean("isPopupComment", true)//
                            .withSerializable("newsBean", newsAdapterHead.getData().get(position))//
                            .greenChannel().navigation();
                } else if (newsAdapterHead.getData().get(position).getDoc_type_real().equals("1")) {
                    ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")//视频
                            .withSerializable("newsBean", newsAdapterHead.getData().get(position))//
                            .withString("type", "news")//
                            .withBoolean("isTv", false)//
                            .withBoolean("isPopupComment", true)//
                            .withBoolean("openChatWindow", true)//
                            .greenChannel().navigation();
                } else if (newsAdapterHead.getData().get(position).getDoc_type_real().equals("2")) {
                    ARouter.getInstance().build("/app/detail/PhotoDetailActivity")//
                            .withSerializable("newsBean", newsAdapterHead.getData().get(position))
                            .withString("type", "news")//
                            .withBoolean("isPopupComment", true)//
                            .greenChannel().navigation();
                } else {
                    RouterManager.jumpByNewsBeanDoctype(newsAdapterHead.getData().get(position), null, false, true);
                }
            } else if (i == R.id.bt_shortcuts_single || i == R.id.bt_shortcuts_left_single || i == R.id.bt_shortcuts_big || i == R.id.bt_shortcuts_three) {
                // A shortcut dialog opens only when the global "allowcomment" config is 1 and the
                // item's own allowcomment is "1"; every other case shares the item.
                if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
                    if (!TextUtils.isEmpty(newsAdapterHead.getData().get(position).getAllowcomment()) && newsAdapterHead.getData().get(position).getAllowcomment().equals("1")) {
                        new ShortcutDialog(this, newsAdapterHead.getData().get(position)).show();
                    } else {
                        doShare(newsAdapterHead.getData().get(position));
                    }
                } else {
                    doShare(newsAdapterHead.getData().get(position));
                }
            } else if (i == R.id.rl_large_share) {
                // Shares the row directly, without the comment check.
                doShare(newsAdapterHead.getData().get(position));
            }
        });

    }

    /**
     * 点赞操作
     */
    private void doDianZan(int position, String globalid) {
        // Sends the like toggle for one article. A network error only shows a toast and leaves the
        // counts unchanged.
        Utils.OkhttpGet().url(NetApi.ARTICAL_ZAN_DOC)//
                .addParams("id", globalid)//
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))//
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))//
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))//
                .addParams("site", "53")//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        Utils.showToast(mContext, "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // A response message containing "取消" is treated as an un-like, so the
                        // count drops by one and the status becomes 0; any other message adds one
                        // and sets the status to 1. Example: a count of 5 becomes 4 or 6. Only the
                        // first entry with a matching globalid is changed.
                        if (Utils.getErrData(s).contains("取消")) {
                            if (mArticalInfoList != null) {
                                for (int i = 0; i < mArticalInfoList.size(); i++) {
                                    if (globalid.equals(String.valueOf(mArticalInfoList.get(i).getGlobalid()))) {
                                        int zancount = mArticalInfoList.get(i).getZancount();
                                        mArticalInfoList.get(i).setZancount(zancount - 1);
                                        mArticalInfoList.get(i).setZanstatus(0);
                                        break;
                                    }
                                }
                            }

                        } else {
                            if (mArticalInfoList != null) {
                                for (int i = 0; i < mArticalInfoList.size(); i++) {
                                    if (globalid.equals(String.valueOf(mArticalInfoList.get(i).getGlobalid()))) {
                                        int zancount = mArticalInfoList.get(i).getZancount();
                                        mArticalInfoList.get(i).setZancount(zancount + 1);
                                        mArticalInfoList.get(i).setZanstatus(1);
                                        break;
                                    }
                                }
                            }

                        }
                        // The whole list is rebound so each visible row shows the new count.
                        newsAdapterHead.setArticalInfoList(mArticalInfoList);
                        newsAdapterHead.notifyDataSetChanged();
                    }

                });


    }


    @Override
    public void onStartRefreshing() {
        // Returns when init stopped early.
        if (newsAdapterHead == null || categoryMore == null) {
            return;
        }
        // The old banner is released before the reload, since a successful refresh builds a new
        // PicAdapter.
        if (picAdapter != null && isHaveHead) {
            picAdapter.release();
        }
        // The reset happens before getData, because the empty-view checks and the callback compare
        // pageData with 1.
        pageData = 1;
        newsAdapterHead.startRefreshing();
        getData(Utils.checkUrl(categoryMore.getListUrl()), true, false);
    }

    @Override
    public void onLoadMore() {
        // Raised before the check. Example: with pageCount 3, the fourth call sets pageData to 4,
        // sends no request and ends load-more after 500 ms; later calls keep raising it.
        pageData++;
        // Page URLs are built in getMoreUrl from the already raised pageData.
        if (pageData > pageCount) {
            viewShowHandler.sendEmptyMessageDelayed(0, 500);
            return;
        }
        getData(getMoreUrl(), false, false);
    }


    /**
     * URL prefix set in init for non-watch categories; getMoreUrl appends the numbered file name
     * to it.
     */
    String prefix;

    /**
     * 获取数据
     */
    private void getData(String url, boolean isRefresh, boolean isFirst) {
        // A null presenter means init stopped early, so load-more is ended instead of sending a
        // request.
        if (homeDataPresenter == null) {
            newsAdapterHead.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Shown once only, because the flag is cleared here.
        if (loadingView != null && isFirstLoading) {
            loadingView.setVisibility(View.VISIBLE);
            isFirstLoading = false;
        }
        // The page number is sent with every request, so pageData must hold the wanted page before
        // this call.
        homeDataPresenter.getData(Utils.checkUrl(url), isRefresh, pageData, (code, msg, data) -> {
            // Stops the pull indicator before any result check, so it also stops on failure.
            mRecyclerView.completeRefresh();
            // Any code other than 200 ends load-more and leaves the current rows unchanged.
            if (code != 200) {
                Log.e(TAG, "数据加载失败");
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                return;
            }
            try {
                RecyclerViewMoreBean bean = Utils.fromJson(data, RecyclerViewMoreBean.class);
                // A page with neither rows nor slides counts as empty; the empty view is shown
                // only when it is page 1.
                if (CommonUtils.isNullEmpty(bean.getList()) && CommonUtils.isNullEmpty(bean.getList_slide())) {
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    if (view_empty != null && pageData == 1) {
                        view_empty.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                // On refresh no rows are set here; the list is replaced later in getAdvertData
                // after the ad request returns.
                if (isRefresh) {
                    news_detail_top_title.setText(bean.getList_name());
                    // An empty page count is taken as 1.
                    if (TextUtils.isEmpty(bean.getPagecount())) {
                        pageCount = 1;
                    } else {
                        // A non-numeric value throws here, which the outer catch reports with a
                        // toast.
                        pageCount = Integer.parseInt(bean.getPagecount());
                    }

                    // Load-more is registered only for more than one page, so a one-page list
                    // never calls onLoadMore.
                    if (pageCount > 1) {
                        newsAdapterHead.getLoadMoreModule().setOnLoadMoreListener(this);

                    }
                } else {
                    // Load-more rows are appended as they arrive, without ads merged in.
                    newsAdapterHead.getLoadMoreModule().loadMoreComplete();
                    newsAdapterHead.addData(bean.getList());
                }
                //赞接口赋值
                homeDataPresenter.getArticalInfos(false, bean, (code1, msg1, data1) -> {
                    if (code1 == 200) {
                        ArticalInfoResponse articalInfoResponse = Utils.fromJson(data1, ArticalInfoResponse.class);
                        if (isRefresh) {
                            // The old list is emptied before the field is pointed at the new
                            // result list.
                            mArticalInfoList.clear();
                            mArticalInfoList = articalInfoResponse.getData().getResult();
                            newsAdapterHead.setArticalInfoList(articalInfoResponse.getData().getResult());
                            //广告接口赋值
                            getAdvertData(bean, isFirst);
                        } else {
                            // Load-more like info is appended so entries follow the order of the
                            // appended rows.
                            mArticalInfoList.addAll(articalInfoResponse.getData().getResult());
                            newsAdapterHead.addArticalInfoList(articalInfoResponse.getData().getResult());
                        }
                    } else if (isRefresh) {
                        //广告接口赋值
                        getAdvertData(bean, isFirst);
                    } else {
                        // Reached when like info fails for a load-more page; the empty view
                        // appears only if pageData is 1.
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        if (view_empty != null && pageData == 1) {
                            view_empty.setVisibility(View.VISIBLE);
                        }
                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "获取模板数据解析失败:" + e.getMessage());
                Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (view_empty != null && pageData == 1) {
                    view_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Merges ads into the fetched page list. Mutates and returns the bean's own list; if getList()
     * is null a new empty list is used instead.
     */
    private ArrayList<NewsBean> insertDataList(RecyclerViewMoreBean recyclerViewMoreBean) {
        // Builds the row list for a refresh from the fetched rows plus both ad lists, using
        // docTopLastPos as the anchor for in-list ads.
        Log.e(TAG, "开始整合列表页接口数据");
        ArrayList<NewsBean> resultTopList = new ArrayList<>();
        resultTopList.clear();
        ArrayList<NewsBean> pullList = recyclerViewMoreBean.getList();
        if (pullList == null) {
            pullList = new ArrayList<>();
        }
        //查找到最后一个置顶的位置 好连续插入广告
        if (pullList != null) {
            // Example: docTop values "1", "1", "0" set the anchor to 2. A row with a null docTop
            // is skipped.
            for (int i = 0; i < pullList.size(); i++) {
                if (pullList.get(i).getDocTop() != null && pullList.get(i).getDocTop().equals("0")) {
                    docTopLastPos = i;
                    break;
                }
            }
        }

        //插广告
        for (int i = 0; i < mAdvertDataList.size(); i++) {
            // p is the ad's listposition; when p is not 0 it is treated as 1-based and 1 is
            // subtracted from the index. Example: anchor 2, ten rows, ads with p 1 and 5: the
            // first goes to 2 + 1 + 0 - 1 = 2, the second falls to the last branch at 5 - 1 = 4.
            // Ads with p beyond the current size are appended. Each index counts the ads already
            // inserted, which is why getAdvertData sorts this list first.
            boolean isHas = mAdvertDataList.get(i).getListposition() != 0;
            if (mAdvertDataList.get(i).getListposition() > pullList.size()) {
                pullList.add(mAdvertDataList.get(i));
            } else if (docTopLastPos >= mAdvertDataList.get(i).getListposition()) {
                //头条置顶可滚动显示连续插入
                pullList.add(docTopLastPos + 1 + i - (isHas ? 1 : 0), mAdvertDataList.get(i));
            } else if (docTopLastPos + i > mAdvertDataList.get(i).getListposition()) {
                pullList.add(docTopLastPos + i + 1 - (isHas ? 1 : 0), mAdvertDataList.get(i));
            } else if (docTopLastPos + i == mAdvertDataList.get(i).getListposition()) {
                pullList.add(mAdvertDataList.get(i).getListposition() + 1 - (isHas ? 1 : 0), mAdvertDataList.get(i));
            } else {
                pullList.add(mAdvertDataList.get(i).getListposition() - (isHas ? 1 : 0), mAdvertDataList.get(i));
            }
        }

        // Top ads go to indices 0, 1, and so on, ahead of everything, keeping their sorted order.
        for (int i = 0; i < mAdvertDataTopList.size(); i++) {
            pullList.add(i, mAdvertDataTopList.get(i));
        }
        return pullList;
    }


    /**
     * 请求广告数据
     */
    private void getAdvertData(RecyclerViewMoreBean homeDataEntity, boolean isFirst) {
        // Resets the three ad groups, requests ads, keeps those for this list, then builds the
        // banner and replaces the adapter's rows. The refreshed list reaches the screen only
        // through this callback.
        Log.e(TAG, "开始获取广告接口");
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The current time as text; Utils.compare_date compares it with each ad's online and
        // revoke times.
        String mTime = formatter.format(currentTime);
        //重置banner数据，避免频繁刷新累加
        mBannerList = new ArrayList<>();
        //重置左右广告位，避免频繁刷新累加
        mAdvertDataList = new ArrayList<>();
        mAdvertDataTopList = new ArrayList<>();
        isFirstNotice = false;
        // isFirst is passed through unchanged from getData.
        homeDataPresenter.getAdvertData(isFirst, (code1, msg1, data1) -> {
            try {
                Log.e(TAG, "获取广告接口成功 开始解析");
                // If the response is not a JSON array, the catch below hides the loading view and
                // the adapter's rows stay as they were.
                JSONArray jsonArray = new JSONArray(data1);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Every "Photo" and "Title" in the entry's JSON text is rewritten to lower
                    // case before Gson maps it onto NewsBean.
                    NewsBean newsBean = new com.google.gson.Gson().fromJson(jsonArray.getString(i).replace("Photo", "photo").replace("Title", "title"), NewsBean.class);
                    // Only ads whose drop channel equals this list's id and whose position is "0"
                    // are considered.
                    if (newsBean.getDropchannel_id().equals(homeDataEntity.getList_id()) && newsBean.getPosition().equals("0")) {
                        // An ad passes if now is strictly between online and revoke time, or its
                        // module type is 3, 4 or 6, or its href contains "xiaochengxu". The last
                        // two pass regardless of the time window. The module type may still be
                        // null here.
                        if (Utils.compare_date(mTime, newsBean.getOnlinetime()) == 1 && Utils.compare_date(mTime, newsBean.getRevoketime()) == -1 ||
                                (newsBean.getModule_type() != null && (newsBean.getModule_type().equals("3") || newsBean.getModule_type().equals("4") || newsBean.getModule_type().equals("6"))) ||
                                newsBean.getHref().contains("xiaochengxu")) {
                            // Type "101" goes to the top group. Ads whose href contains
                            // "xiaochengxu" are checked again against the time window when both
                            // times are set, then display form "3" goes to the banner group and
                            // the rest to the in-list group. All other ads go to the in-list
                            // group.
                            if ("101".equals(newsBean.getModule_type())) {
                                mAdvertDataTopList.add(newsBean);
                            } else if (newsBean.getHref().contains("xiaochengxu")) {
                                //构建小程序数据
                                //查看是否在上下线时间内 不在就不添加
                                if (newsBean.getOnlinetime() != null && !newsBean.getOnlinetime().isEmpty()
                                        && newsBean.getRevoketime() != null && !newsBean.getRevoketime().isEmpty()) {
                                    // Applies the same window test as the outer condition; an ad
                                    // that passed only through its href is dropped here.
                                    if (Utils.compare_date(mTime, newsBean.getOnlinetime()) == 1 && Utils.compare_date(mTime, newsBean.getRevoketime()) == -1) {
                                        if (newsBean.getDisplayForm() != null && newsBean.getDisplayForm().equals("3")) {
                                            mBannerList.add(newsBean);
                                        } else if (AppConfigUtils.getAppConfigStateBoolean("weather")) {
                                            if (!isFirstNotice && newsBean.isNotice()) {
                                                newsBean.setFirstNotice(true);
                                                isFirstNotice = true;
                                            }
                                            mAdvertDataList.add(newsBean);
                                        } else {
                                            mAdvertDataList.add(newsBean);
                                        }
                                    }
                                } else {
                                    if (newsBean.getDisplayForm() != null && newsBean.getDisplayForm().equals("3")) {
                                        mBannerList.add(newsBean);
                                    } else if (AppConfigUtils.getAppConfigStateBoolean("weather")) {
                                        if (!isFirstNotice && newsBean.isNotice()) {
                                            newsBean.setFirstNotice(true);
                                            isFirstNotice = true;
                                        }
                                        mAdvertDataList.add(newsBean);
                                    } else {
                                        mAdvertDataList.add(newsBean);
                                    }
                                }
                            } else {
                                // With the "weather" config on, the first notice ad is flagged;
                                // either way the ad joins the in-list group.
                                if (AppConfigUtils.getAppConfigStateBoolean("weather")) {
                                    if (!isFirstNotice && newsBean.isNotice()) {
                                        newsBean.setFirstNotice(true);
                                        isFirstNotice = true;
                                    }
                                    mAdvertDataList.add(newsBean);
                                } else {
                                    mAdvertDataList.add(newsBean);
                                }
                            }
                        }
                    }
                }


                // Both groups go through the presenter's sort; the in-list group is then sorted
                // ascending by position, the order insertDataList expects.
                homeDataPresenter.sortData(mAdvertDataTopList);

                homeDataPresenter.sortData(mAdvertDataList);
                Collections.sort(mAdvertDataList, new NewSortComparator(NewSortComparator.SortEnum.ASC, "POSTION"));
                //设置是否有头部轮播图
                if (homeDataEntity.getList_slide() != null && homeDataEntity.getList_slide().size() > 0) {
                    // Slides from the response or banner-form ads make the header visible.
                    isHaveHead = true;
                } else if (mBannerList != null && !mBannerList.isEmpty()) {
                    isHaveHead = true;
                } else {
                    isHaveHead = false;
                }
                //设置背景颜色
                if (isHaveHead) {
                    // A transparent list background when there is a header, white otherwise; the
                    // banner is only built when there is a header.
                    mRecyclerView.setBackgroundColor(getResources().getColor(com.zxinglib.R.color.transparent));
                    insertBannerList(homeDataEntity);
                } else {
                    mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                // setNewInstance replaces all adapter rows, so rows from earlier load-more pages
                // are dropped on refresh.
                ArrayList<NewsBean> newsBeans = insertDataList(homeDataEntity);
                newsAdapterHead.setNewInstance(newsBeans);
                //异步加载，只处理第一个置顶广告
                if (mAdvertDataTopList != null && mAdvertDataTopList.size() > 0) {
                    // Only the first top ad gets the asynchronous page; when it arrives, the view
                    // is handed to the adapter and every row is rebound.
                    NewWeexUtils.asyncLoadPages(String.valueOf(mAdvertDataTopList.get(0).getId()), mAdvertDataTopList.get(0), mContext, true, (view1) -> {
                        newsAdapterHead.setView(view1);
                        newsAdapterHead.notifyDataSetChanged();
                    });
                }
            } catch (JSONException e) {
                // The empty view appears only while pageData is 1.
                e.printStackTrace();
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (view_empty != null && pageData == 1) {
                    view_empty.setVisibility(View.VISIBLE);
                }
                Log.e(TAG, "解析广告接口失败   " + e.getMessage());
            }
        });
    }

    /**
     * Requests like info for the slides and builds the banner only on code 200; on other codes or
     * a parse error no banner is added.
     */
    private void insertBannerList(RecyclerViewMoreBean homeDataEntity) {
        // A missing slide list is replaced by an empty one, which setBannerData then ignores.
        if (homeDataEntity.getList_slide() == null || homeDataEntity.getList_slide().size() == 0) {
            homeDataEntity.setList_slide(new ArrayList<>());
        }

        // The true flag asks the presenter for slide info rather than row info.
        homeDataPresenter.getArticalInfos(true, homeDataEntity, (code, msg, data) -> {
            if (code == 200) {
                try {
                    ArticalInfoResponse articalInfoResponse = new com.google.gson.Gson().fromJson(data, ArticalInfoResponse.class);
                    setBannerData(homeDataEntity.getList_slide(), articalInfoResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Lets onResume skip the first resume, when setBannerData handles the banner itself.
     */
    private boolean isBannerFirstLoad = true;
    /**
     * The banner list last built. The volume icon, onPause and VolumeUpEvent use it, but only
     * after a picAdapter exists, by which time it is non-empty.
     */
    private List<NewsBean> mNewBannerList = new ArrayList<>();

    //处理banner数据 用于切换图集视频
    private void setBannerData(List<NewsBean> bannerList, ArticalInfoResponse articalInfoResponse) {
        // An empty list leaves the previous header and adapter in place.
        if (ListUtil.isEmpty(bannerList)) {
            return;
        }
        mNewBannerList = bannerList;
        // The header is detached from any earlier parent before it is added again; Android rejects
        // adding a view that still has a parent.
        ViewParent parent = headView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(headView);
        }
        // Called again on every refresh that has a banner.
        newsAdapterHead.addHeaderView(headView);
        // Keeps up to 1000 pages on each side of the current one alive, so banner pages are not
        // destroyed while swiping.
        viewpager.setOffscreenPageLimit(1000);
        // The banner is rebuilt with a new PicAdapter each time, and the fields that other
        // callbacks check are replaced with it.
        picAdapter = new PicAdapter(this, -1, -1, bannerList,
                false, categoryMore, true);
        picAdapter.setShow(true);
        if (articalInfoResponse != null) {
            picAdapter.setArticalInfoList(articalInfoResponse.getData().getResult());

        }
        viewpager.setAdapter(picAdapter);
        viewpager.setLooperPic(false);
        //设置是否静音
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // After 1.5 s the banner is muted and the current page's play type is set; by then the
            // pager has its adapter.
            if (picAdapter != null) {
                isMute = true;
                picAdapter.setMute(isMute);
                picAdapter.setBannerType(viewpager, viewpager.getCurrentItem());
            }
        }, 1500);
        bannerSize = bannerList.size();
        // Swiping is disabled for a single page.
        if (bannerSize > 1) {
            viewpager.setScrollable(true);
        } else {
            viewpager.setScrollable(false);
        }
        if (picAdapter != null) {
            //轮播标题不随上下滑动改变主题色
            picAdapter.setCanChangeTitleColor(false);
        }
        // The indicator is bound after the adapter is set, so it sees the new page count.
        indicator.setViewPager(viewpager);
        //设置默认标题
        setBannerText(true, bannerList, 0);

        //添加标题的滚动
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                              // Only page selection is handled; these two
                                              // callbacks do nothing.
                                              public void onPageScrollStateChanged(int stateScr) {
                                              }

                                              public void onPageScrolled(int pos, float arg0, int arg1) {
                                              }

                                              @Override
                                              public void onPageSelected(int pos) {
                                                  // Each page change redraws the title and mutes the
                                                  // banner again, so sound never carries over to a new
                                                  // page.
                                                  setBannerText(true, bannerList, pos);
                                                  if (picAdapter != null) {
                                                      isMute = true;
                                                      picAdapter.setMute(isMute);
                                                      picAdapter.setBannerType(viewpager, pos);
                                                  }
                                              }
                                          }
        );
    }

    /**
     * 获取更多的url
     */
    private String getMoreUrl() {
        // Builds the URL of page pageData.
        String moreUrl;
        // A watch category requests the same list URL for every page.
        if (watch) {
            moreUrl = categoryMore.getListUrl();
        } else {
            // Each known file name gets "_" plus the page number before its extension. Example:
            // "column/list_news.shtml" with page 3 gives prefix "column/" plus
            // "list_news_3.shtml". A prefix without "http" is prefixed with NetApi.getHomeURL().
            if (categoryMore.getListUrl().endsWith("list.shtml")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".shtml";
            } else if (categoryMore.getListUrl().endsWith("list_news.shtml")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_news_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_news_" + pageData + ".shtml";
            } else if (categoryMore.getListUrl().endsWith("list_v1_7.shtml")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_v1_7_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_v1_7_" + pageData + ".shtml";
            } else if (categoryMore.getListUrl().endsWith("list.json")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_" + pageData + ".json";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".json";
            } else if (categoryMore.getListUrl().endsWith("list_news_2_0.shtml")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_news_2_0_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_news_2_0_" + pageData + ".shtml";
            } else if (categoryMore.getListUrl().endsWith("list_2_0.shtml")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_2_0_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_2_0_" + pageData + ".shtml";
            } else if (categoryMore.getListUrl().endsWith("news.shtml")) {
                // Comes after the "list_news.shtml" branch for the same suffix reason as in init.
                if (prefix.contains("http"))
                    moreUrl = prefix + "news_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "news_" + pageData + ".shtml";
            } else if (categoryMore.getListUrl().endsWith("list_new_3.shtml")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_new_3_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_new_3_" + pageData + ".shtml";
            } else if (categoryMore.getListUrl().endsWith("list_news_4_3.shtml")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_news_4_3_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_news_4_3_" + pageData + ".shtml";
            } else if (categoryMore.getListUrl().endsWith("list_1_0.shtml")) {
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_1_0_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_1_0_" + pageData + ".shtml";
            } else {
                // Names that were cut at the last slash in init use the "list_N.shtml" pattern.
                if (prefix.contains("http"))
                    moreUrl = prefix + "list_" + pageData + ".shtml";
                else
                    moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".shtml";
            }
        }
        LogUtil.i(TAG, "moreUrl->" + moreUrl);
        return moreUrl;
    }

    /**
     * Static, so shared by all instances; init overwrites them each time.
     */
    private static String juxianShareTitle = "";
    private static String juxianShareSummary = "";
    private static String juxianSharePhoto = "";
    private static String juxianShareUrl = "";


    /**
     * 分享操作
     */
    private void doShare() {
        // Shares the whole page with the static fields; choosing the MORE platform does nothing.
        ShareUtils shareUtils = new ShareUtils(mContext);
        shareUtils.setParams(juxianShareTitle, juxianShareSummary, juxianSharePhoto, juxianShareUrl);
        shareUtils.shareWindow(false, "");
        shareUtils.setOnClickSharePlatform((SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String mUrl) -> {
            if (platform == SHARE_MEDIA.MORE) {
                return;
            }
            ShareUtilsNew.onShare(platform, mContext, mImage, mTitle, mContent, mUrl);
        });
    }

    /**
     * 分享操作
     */
    private void doShare(NewsBean newsBean) {
        // Shares one row.
        ShareUtils shareUtils = new ShareUtils(this, true, false);
        shareUtils.setCollectVisible(false);
        // photo falls back to photo1 when empty.
        String photo = newsBean.getPhoto();
        if (TextUtils.isEmpty(photo)) {
            photo = newsBean.getPhoto1();
        }
        // The URL falls back from sharewapurl to shareUrl to url, and the first non-empty one goes
        // through Utils.checkUrl.
        String sharewapurl = newsBean.getSharewapurl();
        if (TextUtils.isEmpty(sharewapurl)) {
            sharewapurl = newsBean.getShareUrl();
        }
        if (TextUtils.isEmpty(sharewapurl)) {
            sharewapurl = newsBean.getUrl();
        }
        shareUtils.setParams(newsBean.getTitle(), newsBean.getSummary(), photo, Utils.checkUrl(sharewapurl));
         shareUtils.shareWindow( false,newsBean.getContentID() );

        shareUtils.setOnClickSharePlatform((SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String mUrl) -> {
            // MORE and EMAIL are ignored; other platforms are passed to ShareUtilsNew.
            if (platform == SHARE_MEDIA.MORE) {
            } else if (platform == SHARE_MEDIA.EMAIL) {
            } else {
                ShareUtilsNew.onShare(platform, this, mImage, mTitle, mContent, mUrl);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped; later ones reapply the current page's banner type after 1
        // s, once the activity is visible again.
        if (isBannerFirstLoad) {
            isBannerFirstLoad = false;
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (picAdapter != null) {
                    picAdapter.setBannerType(viewpager, viewpager.getCurrentItem());
                }
            }, 1000);
        }
    }

    /**
     * Pauses the list video and clears its play position, then mutes the banner and redraws its
     * icon.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (newsAdapterHead != null) {
            newsAdapterHead.pausePlay();
            newsAdapterHead.setPlayPos(-1);
        }
        if (picAdapter != null) {
            isMute = true;
            picAdapter.setMute(isMute);
            picAdapter.setVolume(isMute);
            setBannerText(isMute, mNewBannerList, viewpager.getCurrentItem());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the entry record from init; skipped when init found no category.
        if (categoryMore != null) {
            RecordBehaviorController.jumpContent(categoryMore.getTitle(), categoryMore.getChannelID(), "", categoryMore.getChannelName(), false);
        }
        //标识当前界面
        LogUtil.i("activity_start_tag", "退出 爆料详情 界面");
    }

    /**
     * 点赞按钮的监听
     */
    private class OnZanListener implements NewsAdapterHeadN.ZanButtonListener {

        /**
         * Shows the login dialog when the adapter asks for it.
         */
        @Override
        public void login() {
            Utils.setLoginDialog(RecyclerViewMoreHeadAct.this);
        }

        @Override
        public void doZan(int position, String globalid) {
            //调用点赞接口
            doDianZan(position, globalid);
        }

        /**
         * Launches the like burst at the tapped view's center.
         */
        @Override
        public void dong(View view) {
            int[] locations = new int[2];
            int[] starts = new int[2];
            view.getLocationOnScreen(locations);
            superLikeLayout.getLocationOnScreen(starts);
            // x is the view's horizontal center on screen.
            int x = locations[0] + view.getWidth() / 2;
            // y is measured from the top of superLikeLayout. Example: view top 800, height 40,
            // layout top 200 gives 620.
            int y = locations[1] - starts[1] + view.getHeight() / 2;
            // 240 px are added to y before launching, so 620 becomes 860.
            superLikeLayout.launch(x, y + 240);
        }
    }

    /**
     * Unmutes the banner and shows the volume icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VolumeUpEvent volumeUpEvent) {
        if (picAdapter != null) {
            isMute = false;
            picAdapter.setVolume(isMute);
            setBannerText(isMute, mNewBannerList, viewpager.getCurrentItem());
        }
    }

    /**
     * 设置轮播大图的文字
     */
    private void setBannerText(boolean isMute, List<NewsBean> list, int pos) {
        // The config value 1 layout adds five full-width spaces and a "0" after the title. Video
        // pages, those with a carousel video, get a leading space that carries the mute or volume
        // icon. Titles are chosen by index % list size.
        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
            if (!TextUtils.isEmpty(list.get(pos).getCarouselVideo())) {
                // The video check uses pos, but this title text comes from the pager's current
                // item.
                String message = " " + Utils.ToDBC(list.get(viewpager.getCurrentItem() % list.size()).getTitle()) + "　　　　　0";
                SpannableString ss = new SpannableString(message);                 //安数组下标索引设置段落样式
                Drawable img = getResources().getDrawable(!isMute ? R.mipmap.ic_pic_volume : R.mipmap.ic_pic_mute);
                img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                ss.setSpan(new VerticalImageSpan(img, ImageSpan.ALIGN_BOTTOM, Utils.dp2px(this, 8)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The trailing "0" is drawn transparent, so it takes up width without showing.
                ss.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), message.length() - 1, message.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textview.setText(ss);
            } else {
                String message = Utils.ToDBC(list.get(pos % list.size()).getTitle()) + "　　　　　0";
                SpannableString ss = new SpannableString(message);                 //安数组下标索引设置段落样式
                ss.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), message.length() - 1, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textview.setText(ss);
            }
        } else {
            if (!TextUtils.isEmpty(list.get(pos).getCarouselVideo())) {
                String message = " " + Utils.ToDBC(list.get(viewpager.getCurrentItem() % list.size()).getTitle());
                SpannableString ss = new SpannableString(message);                 //安数组下标索引设置段落样式
                Drawable img = getResources().getDrawable(!isMute ? R.mipmap.ic_pic_volume : R.mipmap.ic_pic_mute);
                img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                ss.setSpan(new VerticalImageSpan(img, ImageSpan.ALIGN_BOTTOM, Utils.dp2px(this, 8)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                textview.setText(ss);
            } else {
                // Non-video pages in this layout get the plain title with no extra spans.
                textview.setText(Utils.ToDBC(list.get(pos % list.size()).getTitle()));
            }
        }
    }

    /**
     * Created in init and used to smooth-scroll after a video ends.
     */
    private CenterLayoutManager mCartLinearLayoutManager;

    /**
     * 设置轮播标题的文字样式
     */
    private void setHorizontalPhotoTextType() {
        // A 16 sp title whose stroke is drawn over the fill.
        textview.setLineSpacing(0, 1.0F);
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        TextPaint tp = textview.getPaint();
        //描边的宽度，可根据你开发中情况查看效果设置
        tp.setStrokeWidth(0.8f);
        // FILL_AND_STROKE with a 0.8 stroke draws each glyph thicker than plain fill.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        //字体行间距兼容 True：使用默认 False:使用ui规定数据
        if (SharePreUtil.getBoolean(this, "is_font_defaut", true) == true) {
            // The "is_font_defaut" preference, true by default, gives 1 dp of extra line spacing,
            // otherwise -1 dp; this replaces the zero spacing set above.
            textview.setLineSpacing(Utils.dip2px(1), 1.0F);
        } else {
            textview.setLineSpacing(-Utils.dip2px(1), 1.0F);
        }

    }


    /**
     * The base activity inflates this layout.
     */
    @Override
    public int setLayoutId() {
        return R.layout.fragment_recyclerviewmore_act;
    }
}
