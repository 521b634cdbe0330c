package tide.juyun.com.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldavio.JZUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.live.tidemedia.juxian.impl.JxSdkListenerUtils;
import com.live.tidemedia.juxian.interfaces.CommentPermissionListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.CompanyRecommendAdapter;
import tide.juyun.com.adapter.MyWatchAdapter;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.adapter.PicAdapter;
import tide.juyun.com.adapter.viewholder.WeexHolder;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.AdvertBean;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CacheDataBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CompanyRecommendBean;
import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.ShareItem;
import tide.juyun.com.bean.event.BottomBarEvent;
import tide.juyun.com.bean.event.ChannelChangeEvent;
import tide.juyun.com.bean.event.CheckChannelColorEvent;
import tide.juyun.com.bean.event.FirstBannerEvent;
import tide.juyun.com.bean.event.FloatPlayEvent;
import tide.juyun.com.bean.event.FontChangeEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.Lv3Event;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.bean.event.PageChangeTitleColorEvent;
import tide.juyun.com.bean.event.VideoZanEvent;
import tide.juyun.com.bean.event.WeexEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.JavaScriptController;
import tide.juyun.com.controller.NewWeexUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.controller.WeexUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AutoTitleColorManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.HomeDataPresenter;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.superindicatorlibray.CircleIndicator;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.ui.activitys.AdvancedPlayActivity;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.FocusWriteNewActivity;
import tide.juyun.com.ui.activitys.ImageDisplayActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.UPPayActivity;
import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.MainBottomBar;
import tide.juyun.com.ui.view.ShortcutDialog;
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

import calberia.app.xmx.R;

/**
 * The callbacks this type receives from outside are onStartRefreshing for pull-to-refresh,
 * onLoadMore from the adapter's load-more module, and userLogin and onFailure from the live SDK
 * listener set in initListener.
 */
public class NewRecyclerViewMoreHeadFrag extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, CommentPermissionListener {
    /**
     * Static, so every instance shares it: it is set to false when the WebView follows a link in
     * non-intercept mode, and reset to true in onDestroy.
     */
    public static boolean isFirstFloorWeb = true;
    private final String TAG="NewRecyclerView";
    //recyclerView控件
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.bottom_bar)
    RelativeLayout mBottomBar;
    //WebView控件
    @BindView(R.id.webview)
    WebView mWebView;
    //设置分享出来的新闻Item
    private ShareItem mShareItem;
    //新闻id
    private String mItemId = "";
    private CenterLayoutManager mCartLinearLayoutManager;
    /**
     * Base path of the list URL with its page file name cut off. It is set in init for non-watch
     * channels only, and getMoreUrl joins it with a numbered file name.
     */
    String prefix;
    private boolean isFromMain = false;
    /**
     * Bottom-tab position passed in by a factory. It is -1 when the factory gives none, and
     * initData treats -1 as a standalone page that loads at once.
     */
    private int pagePos;
    /**
     * Position in the second-level channel bar, or in the third-level bar when isLevel3 is set.
     * check compares it with channelIndex or with lv3Index.
     */
    private int channelPos;
    /**
     * Second-level position, used only by third-level instances: check requires channelIndex to
     * equal it before the page counts as visible.
     */
    private int lv2Pos;
    private final boolean isSameChannleId = false;
    /**
     * When true the WebView never navigates in place. A non-null link is handed to a detail
     * activity, and only while this instance is the visible page.
     */
    private boolean isIntercept = false;
    private boolean isChannelHide = true;
    private boolean isCommunity = false;
    private boolean isCanChangeTitleColor = false;
    private String channelId = "";
    private boolean isInit = false;
    private String mTitle = "";
    private boolean externalLink = false;
    private String linkType = "-1";
    private String mType = "0";
    private NewsAdapterHeadN newsAdapterHead;
    @BindView(R.id.custom_loading)
    CustomLoadingView loadingView;
    private int bannerSize = 0;
    private boolean isAuto = true;
    private boolean isChange = false;
    private LoopViewPager viewpager;
    private CircleIndicator indicator;
    private PicAdapter picAdapter;
    private TextView textview;
    private OnPagerChangeListener onPagerChangeListener;
    /**
     * Index of the selected banner page, updated in onPageSelected. setUserVisibleHint uses it to
     * look up that page's title color.
     */
    private int pagerPos = 0;
    /**
     * Page count from the last refreshed response. onLoadMore stops once pageData passes it, and
     * checkList appends leftover ads only when pageData has reached it.
     */
    private int pageCount = 0;
    /**
     * 1-based number of the page to request. It is reset to 1 on refresh and raised by one before
     * each load-more request.
     */
    private int pageData = 1;
    /**
     * Mirrors setUserVisibleHint. It gates the first-load trigger in check, banner title coloring,
     * intercepted link launches and WeexEvent refreshes.
     */
    private boolean isShow = false;
    /**
     * Makes setUserVisibleHint and check start the full first load at most once.
     */
    private boolean isInitData = false;
    /**
     * True until a first data set has been shown. While it is true, getDataList may restore the
     * saved cache instead of calling the network.
     */
    private boolean isGetFirstData = true;
    /**
     * Makes getData show the loading view only for the very first request; later requests rely on
     * the pull or load-more indicators.
     */
    private boolean isFirstLoading = true;
    private boolean isFirstNotice = false;
    /**
     * Ads with module type 101. insertDataList prepends them to the list, and getAdvertData
     * renders the first one as a Weex view after the list is set.
     */
    private List<NewsBean> mAdvertDataZhiiList = new ArrayList();
    /**
     * Regular in-feed ads for this channel. getAdvertData sorts them by list position and
     * insertDataList splices them in.
     */
    private List<NewsBean> mAdvertDataList = new ArrayList();
    /**
     * Ads whose list position lies past the end of the current list. checkList places them once
     * enough items exist, or appends them on the final page.
     */
    private List<NewsBean> mAdvertDataListBeyond = new ArrayList();
    /**
     * Items restored from the saved cache for this channel and shown before any network data on
     * the first load.
     */
    private List<NewsBean> mCacheDataList = new ArrayList();
    private List<NewsBean> mBannerList = new ArrayList();
    private List<NewsBean> mBannerDataList = new ArrayList();
    private ArrayList<ArticalInfoResponse.ArticalInfoBean> mArticalInfoList = new ArrayList<>();
    /**
     * Shared match-parent parameters used to put the fullscreen holder and the web video view over
     * the whole window decor.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    CategoryMore categoryMore;
    @BindView(R.id.comment)
    EditText comment;
    private boolean watch;
    private View headWatchView;
    private LinearLayout ll_login;
    private LinearLayout ll_unlogin;
    private LinearLayout ll_watch;
    private LinearLayout ll_watch_null;
    private TextView tv_login;
    private RelativeLayout rl_tv_recommend;
    private RelativeLayout rl_tv_recommend2;
    private RecyclerView rv_my_watch;
    private RecyclerView rv_company_recommend;
    @BindView(R.id.report_img)
    ImageView mReportImg;
    private RecyclerViewMoreBean mHomeDataEntity;
    @BindView(R.id.layout_empty)
    View layout_empty;
    private View layout_empty_head;
    private View view_line_1;
    private View view_line_2;
    private boolean isTv;
    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;
    private HomeDataPresenter homeDataPresenter;
    @BindView(R.id.rl_recycler_content)
    RelativeLayout rl_recycler_content;
    private View view_banner_bg;
    /**
     * True while the banner headView is attached to the adapter. The banner play, pause and
     * title-color code checks it before touching picAdapter.
     */
    private boolean isHaveHead=false;
    private boolean isLevel3=false;
    private String finalUrl="";
    private String zbShowUrl="";
    /**
     * Set once an intercepted link has been seen. check then reloads the WebView when the page
     * becomes visible again.
     */
    private boolean isCanJump = false;
    /**
     * False while the watch header shows company recommendations; while it is false, fetched news
     * is not put into the adapter.
     */
    private boolean isShowList = true;
    private DisplayImageOptions mOptions;
    /**
     * Adapter data index of the video last started automatically. -1 means none, which lets
     * checkVideoPlay start a video again after pause or release.
     */
    private int defaultPlayPos = -1;
    private String jumpUrl;
    private AlertDialog finishAlert;
    /**
     * Receives the delayed message posted by onLoadMore past the last page and marks load-more as
     * ended. onDestroy removes any pending message.
     */
    private final Handler viewShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (newsAdapterHead!=null)
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
        }
    };
    /**
     * Makes setBannerData build the pager adapter only once. getAdvertData clears it when ad
     * banners arrive, so the carousel is rebuilt with them.
     */
    private boolean isInitBanner=false;
    private View headView;
    /**
     * Index in the news list after which in-feed ad placement starts. getDocTopSize computes it
     * before each merge.
     */
    private int docTopLastPos=0;


    /**
     * Minimal factory without positions. init therefore leaves pagePos at -1, initData loads at
     * once, and banner title coloring is off.
     */
    public static NewRecyclerViewMoreHeadFrag getInstance(CategoryMore categoryMore) {
        NewRecyclerViewMoreHeadFrag fragment = new NewRecyclerViewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCanChangeTitleColor", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for main-screen channels. It sets isFromMain, turns banner title coloring on, and
     * records whether the channel bar is hidden and whether this is a third-level tab.
     */
    public static NewRecyclerViewMoreHeadFrag getInstance(CategoryMore categoryMore, int pagePos, int channelPos, boolean isHideIndicator,boolean isLevel3) {
        NewRecyclerViewMoreHeadFrag fragment = new NewRecyclerViewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor", true);
        bundle.putBoolean("isLevel3", isLevel3);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the previous factory plus isIntercept, which sends WebView link clicks to a detail
     * activity instead of navigating in place.
     */
    public static NewRecyclerViewMoreHeadFrag getInstance(CategoryMore categoryMore, int pagePos, int channelPos, boolean isIntercept, boolean isHideIndicator,boolean isLevel3) {
        NewRecyclerViewMoreHeadFrag fragment = new NewRecyclerViewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor", true);
        bundle.putBoolean("isLevel3", isLevel3);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Community-page factory. isFromMain stays false, so getDataList never uses the saved cache
     * and getAdvertData never saves one.
     */
    public static NewRecyclerViewMoreHeadFrag getInstance(boolean isCommunity, CategoryMore categoryMore, int pagePos, int channelPos, boolean isIntercept, boolean isHideIndicator) {
        NewRecyclerViewMoreHeadFrag fragment = new NewRecyclerViewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCommunity", isCommunity);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        fragment.setArguments(bundle);
        bundle.putBoolean("isCanChangeTitleColor", false);
        return fragment;
    }



    /**
     * Community-page factory without intercept or channel-bar options. init falls back to
     * isIntercept false and isChannelHide true.
     */
    public static NewRecyclerViewMoreHeadFrag getInstance(boolean isCommunity, CategoryMore categoryMore, int pagePos, int channelPos) {
        NewRecyclerViewMoreHeadFrag fragment = new NewRecyclerViewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCommunity", isCommunity);
        fragment.setArguments(bundle);
        bundle.putBoolean("isCanChangeTitleColor", false);
        return fragment;
    }

    /**
     * Factory carrying the nested bottom, second-level and third-level positions plus the
     * initially selected indices. init reads channelIndex and bottomIndex from these arguments
     * only when isLevel3 is true.
     */
    public static NewRecyclerViewMoreHeadFrag getInstance(CategoryMore categoryMore, int pagerPos, int channelPos,int lv2Pos, boolean isHideIndicator,boolean isLevel3, int lv1Index, int lv2Index) {
        NewRecyclerViewMoreHeadFrag fragment = new NewRecyclerViewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagerPos);
        bundle.putInt("channelPos", channelPos);
        bundle.putInt("lv2Pos", lv2Pos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor", true);
        bundle.putBoolean("isLevel3", isLevel3);
        bundle.putInt("channelIndex",lv2Index);
        bundle.putInt("bottomIndex",lv1Index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * As the previous factory, with isIntercept added for WebView link handling.
     */
    public static NewRecyclerViewMoreHeadFrag getInstance(CategoryMore categoryMore, int pagerPos, int channelPos,int lv2Pos, boolean isIntercept, boolean isHideIndicator,boolean isLevel3, int lv1Index, int lv2Index) {
        NewRecyclerViewMoreHeadFrag fragment = new NewRecyclerViewMoreHeadFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagerPos);
        bundle.putInt("channelPos", channelPos);
        bundle.putInt("lv2Pos", lv2Pos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isHideIndicator);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor", true);
        bundle.putBoolean("isLevel3", isLevel3);
        bundle.putInt("channelIndex",lv2Index);
        bundle.putInt("bottomIndex",lv1Index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recyclerviewmore;
    }

    /**
     * Reads the arguments into fields, builds the image options, registers for EventBus, and
     * derives either the watch header or the paging prefix from the list URL. initView and
     * initData read the fields set here, so this must run first.
     */
    @Override
    public void init() {
        homeDataPresenter=new HomeDataPresenter();
        isLevel3 = getArguments().getBoolean("isLevel3",false);
        isFromMain = getArguments().getBoolean("isFromMain", false);
        pagePos = getArguments().getInt("pagePos", -1);
        channelPos = getArguments().getInt("channelPos", -1);
        isIntercept = getArguments().getBoolean("isIntercept", false);
        isChannelHide = getArguments().getBoolean("isChannelHide", true);
        isCommunity = getArguments().getBoolean("isCommunity", false);
        isCanChangeTitleColor = getArguments().getBoolean("isCanChangeTitleColor", false);
        lv2Pos = getArguments().getInt("lv2Pos", -1);
        // Third-level tabs start from the indices the factory passed in. Other instances keep
        // bottomIndex from MainBottomBar and may take channelIndex from
        // MyApplication.showChannelPos.
        if (isLevel3){
            channelIndex = getArguments().getInt("channelIndex",0);
            bottomIndex = getArguments().getInt("bottomIndex",0);
        }else {
            if (pagerPos==0&&channelPos==0||channelPos==1){
                channelIndex = MyApplication.showChannelPos;
            }
        }
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)  //设置图片下载期间显示的图片
                .showImageForEmptyUri(R.mipmap.logo_jushi) //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.logo_jushi) //设置图片加载/解码过程中出错时候显示的图片
                .cacheInMemory(true) //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)  //设置下载的图片是否缓存在SD卡中
                .considerExifParams(true)  //是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Every @Subscribe method below depends on this registration. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        channelId = categoryMore.getChannelID();
        if (categoryMore != null && categoryMore.getListUrl() != null) {
            RecordBehaviorController.jumpList(categoryMore.getChannelID(), categoryMore.getChannelName(), true);
            superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
            watch = categoryMore.isWatch();
            // A visible first-tab, non-watch, non-third-level channel immediately sends a
            // PageChangeEvent for its category.
            if (!isLevel3&&isShow){
                if (pagePos==0){
                    if (!watch){
                        Utils.sendEventBus(new PageChangeEvent(categoryMore,true));
                    }
                }
            }
            String url = categoryMore.getListUrl();
            // Watch channels get a header listing followed companies instead of a paging prefix.
            // getMyWatch fills it and falls back to recommendations.
            if (watch) {
                headWatchView = getLayoutInflater().inflate(R.layout.head_my_watch, null);
                layout_empty_head = headWatchView.findViewById(R.id.layout_empty_head);
                // The click listener makes the empty-state area consume taps so they do not reach
                // the list behind it.
                layout_empty_head.setOnClickListener(v -> {
                    Log.d(TAG, "---拦截");
                });
                view_line_1 = headWatchView.findViewById(R.id.view_line_1);
                view_line_2 = headWatchView.findViewById(R.id.view_line_2);
                view_line_1.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                view_line_2.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());
                ll_unlogin = headWatchView.findViewById(R.id.ll_unlogin);
                ll_login = headWatchView.findViewById(R.id.ll_login);
                tv_login = headWatchView.findViewById(R.id.tv_login);
                rl_tv_recommend = headWatchView.findViewById(R.id.rl_tv_recommend);
                rl_tv_recommend2 = headWatchView.findViewById(R.id.rl_tv_recommend2);
                ll_watch = headWatchView.findViewById(R.id.ll_watch);
                ll_watch_null = headWatchView.findViewById(R.id.ll_watch_null);
                rv_my_watch = headWatchView.findViewById(R.id.rv_my_watch);
                rv_company_recommend = headWatchView.findViewById(R.id.rv_company_recommend);
                rv_my_watch.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rv_company_recommend.setLayoutManager(new LinearLayoutManager(getContext()));
                AppStyleMananger.setBgShapeBottonRad(tv_login);
                tv_login.setOnClickListener(v -> {
                    Utils.setLoginDialog(getActivity());
                });
                // The header views used by getMyWatch, showCompanyRecommend and showEmptyPage
                // exist only in watch mode, so those paths must only run for watch channels.
                getMyWatch(false);
            } else {
                // The order of tests matters: list_news.shtml has to be tested before news.shtml,
                // which it also ends with. Example: a/b/list_news.shtml gives prefix a/b/.
                if (url.endsWith("list.shtml")) {
                    prefix = categoryMore.getListUrl().split("list.shtml")[0];
                } else if (url.endsWith("list_news.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
                } else if (url.endsWith("list_v1_7.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
                } else if (url.endsWith("list.json")) {
                    prefix = categoryMore.getListUrl().split("list.json")[0];
                } else if (url.endsWith("list_news_2_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
                } else if (url.endsWith("list_2_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
                } else if (url.endsWith("news.shtml")) {
                    prefix = categoryMore.getListUrl().split("news.shtml")[0];
                } else if (url.endsWith("list_new_3.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
                } else if (url.endsWith("list_news_4_3.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
                } else if (url.endsWith("list_1_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
                } else {
                    // An unknown file name falls back to everything up to and including the last
                    // slash; getMoreUrl then appends list_N.shtml.
                    prefix = categoryMore.getListUrl().substring(0, categoryMore.getListUrl().lastIndexOf('/') + 1);
                }
            }
            mTitle = categoryMore.getTitle();
            externalLink = categoryMore.isExlink();
            linkType = categoryMore.getLinkType();
            mType = categoryMore.getType();
            watch = categoryMore.isWatch();
            isTv = categoryMore.isTv();
        }
    }

    /**
     * Builds and sizes the banner header, then either configures the WebView page (external link
     * or link type 1) or hides it. It then wires the feed adapter, layout manager, scroll handling
     * and item callbacks.
     */
    @Override
    public void initView() {
        // carouselForm 1 selects the alternate banner layout; the same flag later changes how the
        // banner title is drawn.
        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator_type2, null);
        } else {
            headView = View.inflate(mContext, R.layout.banner_layout_superindicator, null);
        }
        layout_empty.setOnClickListener(v -> {
            Log.d(TAG, "---拦截");
        });
        viewpager = headView.findViewById(R.id.viewpager);
        indicator = headView.findViewById(R.id.indicator);
        textview = headView.findViewById(R.id.textview);
        card_head = headView.findViewById(R.id.card_head);
        banner_framlayout = headView.findViewById(R.id.banner_framlayout);
        rl_banner_bg = headView.findViewById(R.id.rl_banner_bg);
        // A full-width carousel drops the card margins and corner radius. The gradient backdrop
        // shows only with the AI style on, background area not 1, no column color of its own, and
        // not on a third-level tab.
        if (AppStyleMananger.getInstance().isOpenCarouselColumn()){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            lp.leftMargin = 0;lp.rightMargin = 0;lp.topMargin = 0;lp.bottomMargin = 0;
            banner_framlayout.setLayoutParams(lp);
            card_head.setRadius(0);
            view_banner_bg = headView.findViewById(R.id.view_banner_bg);
            if (!AppStyleMananger.getInstance().getBackgroundArea().equals("1")&&AppStyleMananger.getInstance().getAi()&&!Utils.checkColumnColor(categoryMore)&&!isLevel3){
                view_banner_bg.setVisibility(View.VISIBLE);
            }else{
                view_banner_bg.setVisibility(View.GONE);
            }
        }else{
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            lp.leftMargin = Utils.dp2px(mContext, 15);
            lp.rightMargin = Utils.dp2px(mContext, 15);
            lp.topMargin = 0;
            banner_framlayout.setLayoutParams(lp);
            card_head.setRadius(Utils.dp2px(mContext, 6));
        }
        // The banner keeps a 16:9 ratio of the usable width. Example: width 1080 px with the
        // full-width carousel (margin 0) gives 1080*9/16 = 607 px after integer division.
        ViewGroup.LayoutParams layoutParams = banner_framlayout.getLayoutParams();
        int topMargin = AppStyleMananger.getInstance().isOpenCarouselColumn() ? 0 : Utils.dip2px(20);
        layoutParams.height = (Utils.getScreenWidth(getContext()) - topMargin) * 9 / 16;

        if (!TextUtils.isEmpty(mType)) {
            // The bottom bar starts hidden here; onProgressChanged can show it later for one
            // channel name.
            mBottomBar.setVisibility("5".equals(mType)?View.GONE:View.GONE);
        }
        // Web mode. The feed list is still created further down, but the WebView is shown with the
        // loading view until page progress reaches 90.
        if (externalLink || "1".equals(linkType)) {
            mWebView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            WebSettings webViewSettings = mWebView.getSettings();
            // The first setter lets page media play without a tap (API 17 and up). The second
            // allows mixed content in compatibility mode from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webViewSettings.setMediaPlaybackRequiresUserGesture(false);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // 是否可用JS
            webViewSettings.setJavaScriptEnabled(true);
            // 是否可用文件
            webViewSettings.setAllowFileAccess(true);
            // 是否可用WenView缓存
            webViewSettings.setAppCacheEnabled(true);
            // 是否可用DOM约束
            webViewSettings.setDomStorageEnabled(true);
            webViewSettings.setDatabaseEnabled(true);
            webViewSettings.setBuiltInZoomControls(true);
            // 网页缩放大小
            webViewSettings.setTextZoom(100);
            webViewSettings.setUseWideViewPort(true);
            // 是否可缩放
            webViewSettings.setSupportZoom(true);
            webViewSettings.setLoadWithOverviewMode(true);
            // 设置缓存模式 不使用缓存
            webViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);
            // Decides for each navigation inside the page whether to open a native screen, hand
            // the URL to another app, or load it here. Every path returns true, so the WebView
            // only navigates through explicit loadUrl calls.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Intercept mode records the URL so check can reload later. It opens
                    // NewsDetailX5WebActivity only when the index checks show this instance is the
                    // visible page, so background pages launch nothing.
                    if (isIntercept && url != null) {
                        jumpUrl = url;
                        isCanJump = true;
                        if (isLevel3){
                            if (bottomIndex==pagePos&&channelIndex==lv2Pos&&lv3Index==channelPos){
                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                NewsBean newsBean = new NewsBean();
                                newsBean.setContentUrl(url);
                                newsBean.setExlink(categoryMore.isExlink());
                                intent.putExtra("newsBean", newsBean);
                                intent.putExtra("isSuggestOrAbout", true);
                                intent.putExtra("isWenZheng", true);
                                startActivity(intent);
                            }
                        }else {
                            if (bottomIndex==pagePos&&channelIndex==channelPos&&isShow){
                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                                NewsBean newsBean = new NewsBean();
                                newsBean.setContentUrl(url);
                                newsBean.setExlink(categoryMore.isExlink());
                                intent.putExtra("newsBean", newsBean);
                                intent.putExtra("isSuggestOrAbout", true);
                                intent.putExtra("isWenZheng", true);
                                startActivity(intent);
                            }
                        }
                        return true;
                    } else {
                        // Non-intercept mode remembers the last URL and adds the android and
                        // JSInterface bridges again before the new page loads.
                        isFirstFloorWeb = false;
                        finalUrl = url;
                        mWebView.addJavascriptInterface(new JS(), "android");
                        view.addJavascriptInterface(new JavaScriptInterface(), "JSInterface");
                        categoryMore.getShare();
                        // tel: links go to the dialer with the part after the colon. Example:
                        // tel:12345 splits into two parts and dials 12345; a URL with a second
                        // colon yields three parts and is dropped without dialing.
                        if (!CommonUtils.isNull(url) && (url.startsWith("tel:") || url.startsWith("TEL:"))) {
                            String[] telParts = url.split(":");
                            if (telParts != null && telParts.length == 2) {
                                CommonUtils.dail(getActivity(), telParts[1]);
                            }
                            return true;
                        }
                        // For channel type 5, any URL other than the channel's own list URL opens
                        // in a new CommonWebActivity with sharing on, so this page stays on the
                        // list.
                        if ("5".equals(mType)) {
                            if (!url.equals(categoryMore.getListUrl())) {
                                LogUtil.i(TAG, "房产详情页面");
                                Intent intent = new Intent(mContext, CommonWebActivity.class);
                                CategoryMore cateMore = new CategoryMore();
                                cateMore.setListUrl(url);
                                cateMore.setShare("1");
                                cateMore.setChannelID(categoryMore.getChannelID());
                                intent.putExtra("category_more", cateMore);
                                startActivity(intent);
                                return true;
                            }
                        }
                        // Session and uid come from SharePreUtil; a guest is sent as userid 0.
                        String session_id = SharePreUtil.getString(mContext, "session_id", "");
                        String uid = SharePreUtil.getString(mContext, "userid", "");
                        if (CommonUtils.isNull(uid)) {
                            uid = "0";
                        }
                        // Parameters are added only for the app's own hosts (isAppHost) and only
                        // when the URL has no userid= yet; & or ? is chosen by whether a query
                        // already exists. Example: page.html becomes
                        // page.html?userid=0&session=...&site=53.
                        if (!url.contains("userid=") && isAppHost(url)) {
                            if (url.contains("?")) {
                                url = url + "&userid=" + uid + "&session=" + session_id + "&site=53";
                            } else {
                                url = url + "?userid=" + uid + "&session=" + session_id + "&site=53";
                            }
                        }
                        // isuppay=1 opens UPPayActivity for a logged-in user and otherwise posts
                        // the login toast. This branch loads nothing in the WebView and falls
                        // through to the final return true.
                        if (url.contains("isuppay=1")) {
                            if (!CommonUtils.isNull(uid) && !"0".equals(uid)) {
                                Intent intent = new Intent(mContext, UPPayActivity.class);
                                intent.putExtra("url", url);
                                mContext.startActivity(intent);
                            } else {
                                mLoginHandler.sendEmptyMessage(0);
                            }
                        } else if (url.startsWith("weixin://wap/pay?")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else if (url.startsWith("https://wx")) {
                            Map<String, String> extraHeaders = new HashMap<>();
                            extraHeaders.put("Referer", "http://test.media-portal.example/");
                            view.loadUrl(url,extraHeaders);
                            return true;
                        }else {
                            view.loadUrl(url);
                            return true;
                        }
                    }
                    return true;
                }
            });
            // Routes fullscreen video requests to showCustomView and hideCustomView, removes the
            // loading view on progress, and turns JS alerts into native dialogs.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    showCustomView(view, callback);
                }

                @Override
                public void onHideCustomView() {
                    hideCustomView();
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The loading view is removed once progress reaches 90, before the last
                    // resources finish. For one specific channel name the bottom bar is shown at
                    // the same point.
                    if (newProgress >= 90) {
                        dismissLoading();
                        if (categoryMore.getChannelName()!=null&&categoryMore.getChannelName().equals("E购商城")){
                            mBottomBar.setVisibility(View.VISIBLE);
                        }

                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    dialog(message).show();
                    result.confirm();
                    return true;
                }
            });
            LogUtil.i("categoryMore.getListUrl()", "categoryMore.getListUrl()->" + categoryMore.getListUrl());
            String url = categoryMore.getListUrl();
            // Relative list URLs are resolved against NetApi.getHomeURL().
            if (!url.startsWith("http")) {
                url = NetApi.getHomeURL()+ url;
            }
            String session_id = SharePreUtil.getString(mContext, "session_id", "");
            String uid = SharePreUtil.getString(mContext, "userid", "");
            String token = SharePreUtil.getString(mContext, "token", "");
            if (CommonUtils.isNull(uid)) {
                uid = "0";
            }
            //获取固定直播地址
            if (categoryMore.getChannelName().equals("主播秀")) {
                // For the channel with this exact name, the URL is rebuilt from the anchor-show
                // page and the channel's company id, with session and jtoken but no userid.
                // onResume reloads the same base with a fresh session.
                zbShowUrl = NetApi.getHomeURL()+"share/anchor-show.html?site=53&id=" + categoryMore.getCompanyid();
                url = zbShowUrl + "&session=" + session_id + "&jtoken=" + token;
            } else {
                // finalUrl keeps the URL as it was before the user parameters are appended.
                finalUrl = url;
                // Here the host test is Utils.isAppHost rather than this class's isAppHost, and
                // jtoken is appended as well.
                if (!url.contains("userid=") && Utils.isAppHost(url, null)) {
                    if (url.contains("?")) {
                        url = url + "&userid=" + uid + "&session=" + session_id + "&site=53" + "&jtoken=" + token;
                    } else {
                        url = url + "?userid=" + uid + "&session=" + session_id + "&site=53" + "&jtoken=" + token;
                    }
                }
            }

            JavaScriptInterface javaScriptInterface = new JavaScriptInterface();
            JS js = new JS();
            // initH5JavaScript has to run first because it creates javaScriptController, which is
            // registered under TideApp below.
            initH5JavaScript();
            // The fragment itself is exposed twice, as pay and as share. Through either name the
            // page reaches its @JavascriptInterface methods shareData, getImageUrl and payment.
            mWebView.addJavascriptInterface(this, "pay");//支付
            mWebView.addJavascriptInterface(javaScriptController, "TideApp");
            mWebView.addJavascriptInterface(javaScriptInterface, "JSInterface");
            mWebView.addJavascriptInterface(js, "android");
            mWebView.addJavascriptInterface(this, "share");//一键分享
            mWebView.loadUrl(url); //要加载的url
        } else {
            // Feed mode: the WebView is hidden and only the list is used.
            mWebView.setVisibility(View.GONE);
        }
        // The feed adapter is created in both modes, and the load and empty-page code assumes it
        // exists.
        newsAdapterHead = new NewsAdapterHeadN(false);
        newsAdapterHead.setWatch(watch);
        mRecyclerView.setItemAnimator(new MyItemAnimator());//添加新增.删除动画
        newsAdapterHead.setActivity((AppCompatActivity) getActivity());
        mCartLinearLayoutManager = new CenterLayoutManager(mContext, CenterLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mCartLinearLayoutManager);
        // Change animations are switched off so notify calls during refresh do not make rows
        // flash.
        mRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//去掉刷新闪烁
        mRecyclerView.setAdapter(newsAdapterHead);
        // When an inline video finishes, the list scrolls smoothly to the position the adapter
        // reports.
        newsAdapterHead.setOnVideoCompleteListener(position ->
                mCartLinearLayoutManager.smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), position));
        // Tracks crossings between the banner at the top (first visible position 0) and scrolled
        // past it, so banner title coloring is toggled only on a change. Example: at the top
        // isAuto is true; reaching first-visible 1 sets isChange true and isAuto false and turns
        // it off; scrolling further gives isChange false and nothing happens; back at 0 it turns
        // on again when visible with more than one banner.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (viewpager == null) {
                    return;
                }
                if (mCartLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                    isChange = isAuto;
                    isAuto = false;
                } else {
                    isChange = !isAuto;
                    isAuto = true;
                }
                if (isChange) {
                    if (bannerSize > 1) {
                        if (isShow && isAuto) {
                            if (picAdapter != null) {
                                picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
                            }
                        } else {
                            if (picAdapter != null) {
                                picAdapter.setCanChangeTitleColor(false);
                            }
                        }

                    } else {
                        if (picAdapter != null) {
                            picAdapter.setCanChangeTitleColor(false);
                        }
                    }

                }
            }
        });

        // Like callbacks from list rows: a login prompt for guests, doDianZan for the request, and
        // dong for the burst animation.
        newsAdapterHead.setZanButtonListener(new NewsAdapterHeadN.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(getActivity());
            }

            @Override
            public void doZan(int position, String globalid) {
                doDianZan(position, globalid);
            }

            @Override
            public void dong(View view) {
                int[] startLoc = new int[2];
                int[] endLoc = new int[2];
                view.getLocationOnScreen(startLoc);
                superLikeLayout.getLocationOnScreen(endLoc);
                // The launch point is the view's centre in superLikeLayout coordinates: screen y
                // minus the layout's screen y, plus half the height and a fixed 240 px.
                int startX = startLoc[0] + view.getWidth() / 2;
                int startY = startLoc[1] - endLoc[1] + view.getHeight() / 2 + 240;
                superLikeLayout.launch(startX, startY);
            }

        });
       // Only the registered ids reach the child-click listener below; a new clickable id in a row
       // layout must be added here too.
       newsAdapterHead.addChildClickViewIds(R.id.bt_shortcuts_single,R.id.bt_shortcuts_left_single,R.id.bt_shortcuts_big
       ,R.id.bt_shortcuts_three,R.id.rl_large_share,R.id.rl_zan,R.id.rl_large_comment);
          newsAdapterHead.setOnItemChildClickListener((adapter, view, position) -> {
           switch (view.getId()){
               case R.id.bt_shortcuts_single:
               case R.id.bt_shortcuts_left_single:
               case R.id.bt_shortcuts_big:
               case R.id.bt_shortcuts_three:
                   // Shortcut buttons open ShortcutDialog only when comments are allowed both
                   // app-wide (allowcomment 1) and for the item; otherwise they go straight to
                   // doShare.
                   if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && !TextUtils.isEmpty(newsAdapterHead.getData().get(position).getAllowcomment()) && newsAdapterHead.getData().get(position).getAllowcomment().equals("1")){
                       new ShortcutDialog(getActivity(), newsAdapterHead.getData().get(position)).show();
                   }else {
                       doShare(newsAdapterHead.getData().get(position));
                   }
                    break;
               case R.id.rl_large_share:
                   doShare(newsAdapterHead.getData().get(position));
                    break;
               // Playback is released before leaving. doc_type_real 0 opens the detail screen with
               // the comment popup; other types go through RouterManager with its last flag set.
               case R.id.rl_large_comment:
                   newsAdapterHead.releasePlay();
                   if (newsAdapterHead.getData().get(position).getDoc_type_real().equals("0")){
                       ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                               .withString("type", "news").withString("channelid", newsAdapterHead.getData().get(position).getContentID())
                               .withBoolean("isTv", false)
                               .withBoolean("isPopupComment",true)
                               .withSerializable("newsBean", newsAdapterHead.getData().get(position)).greenChannel().navigation();
                   }else {
                       RouterManager.jumpByNewsBeanDoctype(newsAdapterHead.getData().get(position), null, false, true);
                   }
                   break;
           }
        });

    }


    /*********************************推荐企业********************************************/

    private void getCompanyRecommend(boolean isRefresh) {
        // Loads recommended companies into rv_company_recommend, and a tap opens that company's
        // home. Parse failures and errors leave the list as it was.
        GlobalNIManager.getInstance().getCompanyRecommend(isRefresh, new GlobalNIManager.GetDataListener() {
            @Override
            public void onResponse(String response) {
                try {
                    CompanyRecommendBean companyRecommendBean = Utils.fromJson(response, CompanyRecommendBean.class);
                    CompanyRecommendAdapter recommendAdapter = new CompanyRecommendAdapter(getActivity());
                    rv_company_recommend.setAdapter(recommendAdapter);
                    recommendAdapter.setNewInstance(companyRecommendBean.getData());
                    recommendAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                            .withString("company", recommendAdapter.getData().get(position).getCompanyid()).greenChannel().navigation());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
            }
        });
    }


    /**
     * Switches the watch header to its nothing-followed state: it shows the login or guest prompt,
     * empties the feed, sets isShowList false so later loads keep the feed empty, then loads
     * recommendations.
     */
    private void showCompanyRecommend(boolean isRefresh) {
        ll_watch.setVisibility(View.GONE);
        if (Utils.checkLogin()){
            ll_login.setVisibility(View.VISIBLE);
            ll_unlogin.setVisibility(View.GONE);
        }else{
            ll_login.setVisibility(View.GONE);
            ll_unlogin.setVisibility(View.VISIBLE);
        }
        ll_watch_null.setVisibility(View.VISIBLE);
        isShowList = false;
        if (newsAdapterHead!=null){
            newsAdapterHead.setNewInstance(new ArrayList<>());
        }
        if (!isLevel3)rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
        rl_tv_recommend2.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/detail/PublicUseFirstActivity").withInt("page_login",110).greenChannel().navigation();
        });
        getCompanyRecommend(isRefresh);
    }

    /**
     * Guests go straight to recommendations. Logged-in users fetch their followed companies, and
     * an error, non-200 code, zero count or parse failure also ends in showCompanyRecommend.
     */
    private void getMyWatch(boolean isRefresh) {
        if (Utils.checkLogin()){
            Utils.OkhttpGet().url(NetApi.TOPIC_WATCH_COMPANY)
                    .addParams("siteid", "53")
                    .addParams("Type", 0)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showCompanyRecommend(isRefresh);
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        MyWatchBean myWatchBean = Utils.fromJson(response, MyWatchBean.class);
                        // Only a 200 code with a nonzero count shows the horizontal watch list and
                        // sets isShowList true again, which lets later loads fill the feed.
                        if (myWatchBean.getCode()==200&&myWatchBean.getData().getCount()!=0){
                            ll_watch.setVisibility(View.VISIBLE);
                            ll_watch_null.setVisibility(View.GONE);
                            isShowList = true;
                            MyWatchAdapter myWatchAdapter = new MyWatchAdapter();
                            myWatchAdapter.setNewInstance(myWatchBean.getData().getList());
                            myWatchAdapter.setOnItemClickListener((adapter, view, position) ->
                                    ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                                            .withString("company",myWatchAdapter.getData().get(position).getCompanyid())
                                            .greenChannel().navigation());
                            rl_tv_recommend.setOnClickListener(view ->
                                    ARouter.getInstance().build("/app/detail/MyWatchActivity")
                                            .greenChannel().navigation());
                            rv_my_watch.setAdapter(myWatchAdapter);
                        }else{
                            showCompanyRecommend(isRefresh);
                        }
                    }catch (Exception e){
                        showCompanyRecommend(isRefresh);
                    }
                }
            });
        }else{
            showCompanyRecommend(isRefresh);
        }

    }


    /**
     * Opens the share sheet for one row, using the first non-empty photo and share URL from the
     * fallbacks below.
     */
    private void doShare(NewsBean newsBean) {
        final ShareUtils util = new ShareUtils(getActivity(), true, false);
        util.setCollectVisible(false); // 设置是否显示收藏按钮
        String photo = newsBean.getPhoto();
        if (TextUtils.isEmpty(photo)) {
            photo = newsBean.getPhoto1();
        }
        // Share URL fallback order is sharewapurl, shareUrl, sharepicurl, then url; the chosen
        // value goes through Utils.checkUrl.
        String shareUrl = "";
        shareUrl = newsBean.getSharewapurl();
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = newsBean.getShareUrl();
        }
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = newsBean.getSharepicurl();
        }
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = newsBean.getUrl();
        }
        util.setParams(newsBean.getTitle(), newsBean.getSummary(), photo, Utils.checkUrl(shareUrl));
        // Posters are offered for doc types 0, 1, 2 and 8. The first shareWindow argument is true
        // for types 0, 1 and 7.
        if (newsBean.getDoc_type_real().equals("0") || newsBean.getDoc_type_real().equals("1") || newsBean.getDoc_type_real().equals("2") || newsBean.getDoc_type_real().equals("8")) {
            util.isShowPoster(true);
            util.setPosterInfo(photo, newsBean.getDocfrom());
        }
        util.shareWindow(newsBean.getDoc_type_real().equals("0") || newsBean.getDoc_type_real().equals("1") || newsBean.getDoc_type_real().equals("7"), newsBean.getContentID());
        util.setOnClickSharePlatform((type, mImage, mTitle, mContent, shareUrl1) -> {
            // MORE and EMAIL selections return without sharing here; every other platform goes to
            // ShareUtilsNew with the values the sheet passes back.
            if (type == SHARE_MEDIA.MORE) {
                return;
            }
            if (type == SHARE_MEDIA.EMAIL) {
                return;
            }
            ShareUtilsNew.onShare(type, getContext(), mImage, mTitle, mContent, shareUrl1);

        });
    }

    /**
     * Clears the feed and shows the empty state. Watch channels use the empty view inside the
     * header, after re-adding the header and reloading it; other channels use the page-level empty
     * view.
     */
    private void showEmptyPage() {
        if (!isLevel3)rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
        if (newsAdapterHead!=null){
            newsAdapterHead.setNewInstance(new ArrayList<>());
        }
        if (watch) {
            ll_watch.setVisibility(View.GONE);
            if (Utils.checkLogin()){
                ll_login.setVisibility(View.VISIBLE);
                ll_unlogin.setVisibility(View.GONE);
            }else{
                ll_login.setVisibility(View.GONE);
                ll_unlogin.setVisibility(View.VISIBLE);
            }
            ll_watch_null.setVisibility(View.VISIBLE);
            if (newsAdapterHead != null) {
                // A view that has a parent cannot be added to another, so headWatchView is
                // detached first. Removing and then re-adding keeps exactly one copy of the header
                // in the adapter.
                ViewParent mParent = headWatchView.getParent();
                if (mParent != null) {
                    ((ViewGroup)mParent).removeView(headWatchView);
                }
                newsAdapterHead.removeHeaderView(headWatchView);
                newsAdapterHead.addHeaderView(headWatchView);
                getMyWatch(false);
            }
            layout_empty_head.setVisibility(View.VISIBLE);
        } else {
            layout_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counterpart of showEmptyPage. It hides only the empty view; the caller fills the list.
     */
    private void hideEmptyPage() {
        if (watch) {
            layout_empty_head.setVisibility(View.GONE);
        } else {
            layout_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the first load only for the first non-watch channel, the second channel, or a
     * standalone page with pagePos -1. Other channels wait for setUserVisibleHint or check. With
     * no list URL, the empty page is shown and load-more is ended.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(categoryMore.getListUrl())&&!TextUtils.equals("",categoryMore.getListUrl())){
            if (channelPos == 0&&!watch||channelPos ==1 || pagePos == -1) {
                getDataList(categoryMore.getListUrl(), true, true);
            }
        }else{
            dismissLoading();
            showEmptyPage();
            newsAdapterHead.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Wires pull-to-refresh, the banner background fade, scroll-driven video and image loading,
     * and the post button.
     */
    @Override
    public void initListener() {
        // Registers with the live SDK so its comment-permission callbacks, such as userLogin,
        // reach this fragment.
        JxSdkListenerUtils.setCommentPermissionListener(this);
        mRecyclerView.setOnRefreshListener(this);
        // While the user pulls, the banner background fades from its current alpha to 0 over 400
        // ms.
        mRecyclerView.setOnPullingListener(() -> {
            float startAlpha = rl_banner_bg.getAlpha();
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setFloatValues(startAlpha,0.0F);
            valueAnimator.setDuration(400);
            ValueAnimator.AnimatorUpdateListener alphaUpdateListener = animation -> {
                float alpha = (float) animation.getAnimatedValue();
                rl_banner_bg.setAlpha(alpha);
            };
            valueAnimator.setTarget(null);
            valueAnimator.addUpdateListener(alphaUpdateListener);
            valueAnimator.start();
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Inline playback is paused whenever position 0 is fully visible again.
                if (mCartLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    newsAdapterHead.pausePlay();
                }
                // Image requests are paused while dragging and resumed when idle, which is also
                // when checkVideoPlay picks a video; SETTLING changes neither.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        checkVideoPlay();
                        Glide.with(getContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(getContext()).pauseRequests();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLevel3)return;
                // Away from the top the banner background is fully opaque; back at the top it
                // fades out over 400 ms like the pull handler. Third-level tabs skip this.
                if (mRecyclerView.canScrollVertically(-1)) {
                    rl_banner_bg.setAlpha(1f);
                } else {
                    float startAlpha = rl_banner_bg.getAlpha();
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setFloatValues(startAlpha,0.0F);
                    valueAnimator.setDuration(400);
                    ValueAnimator.AnimatorUpdateListener alphaUpdateListener = animation -> {
                        float alpha = (float) animation.getAnimatedValue();
                        rl_banner_bg.setAlpha(alpha);
                    };
                    valueAnimator.setTarget(null);
                    valueAnimator.addUpdateListener(alphaUpdateListener);
                    valueAnimator.start();
                }
            }
        });

        // Post button. List data whose doc_type is non-empty and not 0 opens that content.
        // Otherwise a logged-in user who is not muted gets FocusWriteNewActivity, and a guest gets
        // the login dialog.
        mReportImg.setOnClickListener(v -> {
            if (mHomeDataEntity != null) {
                if (!TextUtils.isEmpty(mHomeDataEntity.getDoc_type()) && !mHomeDataEntity.getDoc_type().equals("0")) {
                    NewsBean newsBean = new NewsBean();
                    // Relative content URLs are resolved against the home URL.
                    newsBean.setContentUrl(mHomeDataEntity.getContentUrl().startsWith("http")?mHomeDataEntity.getContentUrl():NetApi.getHomeURL()+mHomeDataEntity.getContentUrl());
                    newsBean.setTitle(mHomeDataEntity.getList_name());
                    newsBean.setDoc_type(mHomeDataEntity.getDoc_type());
                    newsBean.setExlink(false);
                    RouterManager.jumpByNewsBeanDoctype(newsBean,null,false);
                } else {
                    if (Utils.checkLogin()) {
                        // forbidden_words equal to 1 blocks posting with a toast.
                        if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                            showToast("您已被禁言，暂时不能发布");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("recyclerview_more", mHomeDataEntity);
                        bundle.putString("serial", mHomeDataEntity.getSerial());
                        bundle.putInt("showcategory", mHomeDataEntity.getShowcategory());
                        CommonUtils.launchActivity(getActivity(), FocusWriteNewActivity.class, bundle);
                    } else {
                        Utils.setLoginDialog(getActivity());
                    }
                }
            } else {
                // Without list data, the write screen receives the category instead of the
                // response object.
                if (Utils.checkLogin()) {
                    if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                        showToast("您已被禁言，暂时不能发布");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("category_more", categoryMore);
                    CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundle);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
            }
        });
    }

    /**
     * Entry point for pull-to-refresh; the same reset also runs for login and Weex refresh events.
     */
    @Override
    public void onStartRefreshing() {
        onRefreshing();
    }

    private void onRefreshing() {
        (WeexHolder.hashMap).clear();
        // Does nothing until both the adapter and the category exist. It resets paging and
        // playback, then reloads page 1 with isFirst false; the Weex holder cache is cleared
        // before that.
        if (newsAdapterHead != null && categoryMore !=null) {
            pageData = 1;
            defaultPlayPos = -1;
            // The banner adapter is released only while the banner header is attached.
            if (picAdapter!=null)
            if (isHaveHead)
            picAdapter.release();
            newsAdapterHead.releasePlay();
            newsAdapterHead.startRefreshing();
            getDataList(categoryMore.getListUrl(), true, false);
        }
    }

    @Override
    public void userLogin() {
        ARouter.getInstance().build("/app/my/LoginNewActivity")
                .withBoolean("isLoginSuccessCallback", true)
                .greenChannel().navigation();
    }


    /**
     * Chooses the inline video to autoplay: the first row with item_type 2 and doc_type_real 1
     * among the visible rows, started only on Wi-Fi. If no such row is found, playback is
     * released.
     */
    private void checkVideoPlay() {
        // While the empty view shows, playback is released and no row is searched.
        if (layout_empty != null) {
            if (layout_empty.getVisibility() == View.VISIBLE) {
                newsAdapterHead.releasePlay();
                return;
            }
        }
        // The first position comes from findFirstVisibleItemPosition and the last from
        // findLastCompletelyVisibleItemPosition; -1 from either means no rows are laid out.
        int firstCompletelyVisibleItemPosition = mCartLinearLayoutManager.findFirstVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = mCartLinearLayoutManager.findLastCompletelyVisibleItemPosition();
        if (firstCompletelyVisibleItemPosition == -1 || lastCompletelyVisibleItemPosition == -1) {
            return;
        }
        if (newsAdapterHead == null || newsAdapterHead.getData().isEmpty()) {
            return;
        }
        // With the banner header at the top, picAdapter.setBannerType runs after one second for
        // the current banner page, and no list video is chosen.
        if (firstCompletelyVisibleItemPosition == 0 && isHaveHead) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (picAdapter != null)
                picAdapter.setBannerType(viewpager,viewpager.getCurrentItem());
            }, 1000);
            return;
        }
        // Once past the header, the banner's own playback is paused.
        if (picAdapter != null && isHaveHead)
            picAdapter.autoPause();
        boolean isSearchHead = false;
        // With one row visible, only that row is tested. Otherwise rows from the first position up
        // to, but not including, the last completely visible one are scanned, and the first match
        // wins. Example: first 3 and last 6 tests 3, 4 and 5.
        if (lastCompletelyVisibleItemPosition == firstCompletelyVisibleItemPosition) {
            if (!TextUtils.isEmpty(newsAdapterHead.getData().get(firstCompletelyVisibleItemPosition).getItem_type())
                    && newsAdapterHead.getData().get(firstCompletelyVisibleItemPosition).getItem_type().equals("2")
                    && !TextUtils.isEmpty(newsAdapterHead.getData().get(firstCompletelyVisibleItemPosition).getDoc_type_real())
                    && newsAdapterHead.getData().get(firstCompletelyVisibleItemPosition).getDoc_type_real().equals("1")) {
                isSearchHead = true;
            }
        } else {

            for (int i = 0; i < lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition; i++) {
                if (newsAdapterHead.getData().size() <= firstCompletelyVisibleItemPosition + i)
                    break;
                String itemType = newsAdapterHead.getData().get(firstCompletelyVisibleItemPosition + i).getItem_type();
                String doc_type_real = newsAdapterHead.getData().get(firstCompletelyVisibleItemPosition + i).getDoc_type_real();
                if (firstCompletelyVisibleItemPosition + i < newsAdapterHead.getData().size()) {
                    if (!TextUtils.isEmpty(itemType))if (itemType.equals("2")&&!TextUtils.isEmpty(doc_type_real)&&doc_type_real.equals("1")) {
                        firstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPosition + i;
                        isSearchHead = true;
                        break;
                    }
                }
            }
        }
        // No video row was found, so playback is released.
        if (!isSearchHead) {
            firstCompletelyVisibleItemPosition = -1;
            newsAdapterHead.releasePlay();
        } else {
            // The row already started is not restarted, so repeated idle events do not reset the
            // player.
            if (defaultPlayPos == firstCompletelyVisibleItemPosition)
                return;
            if (newsAdapterHead.getData().get(firstCompletelyVisibleItemPosition).getItem_type().equals("2") && newsAdapterHead.getData().get(firstCompletelyVisibleItemPosition).getDoc_type_real().equals("1")) {
                // Autoplay happens only on Wi-Fi; setPlayPos receives the data index plus one.
                if (JZUtils.isWifiConnected(MyApplication.getContext())) {
                    defaultPlayPos = firstCompletelyVisibleItemPosition;
                    newsAdapterHead.setPlayPos(firstCompletelyVisibleItemPosition + 1);
                }
            }
        }

    }

    /**
     * Pauses Weex, the banner and the list video when the fragment leaves the foreground.
     * defaultPlayPos is reset so checkVideoPlay can start a video again later.
     */
    @Override
    public void onPause() {
        super.onPause();
        WeexUtils.weexPause();
        if (picAdapter != null && isHaveHead) {
            picAdapter.setShow(false);
            picAdapter.autoPause();
        }
        if (newsAdapterHead != null) {
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    /**
     * Resumes Weex. In web mode, the special channel reloads without cache and with a fresh
     * session; a visible feed page with data re-runs check to resume playback.
     */
    @Override
    public void onResume() {
        super.onResume();
        WeexUtils.weexResume();
        isInit = true;
        if (externalLink || "1".equals(linkType)) {
            LogUtil.e(TAG,"onResume");
            if (categoryMore.getChannelName().equals("主播秀")){
               mWebView.clearView();
               mWebView.clearCache(true);
               mWebView.clearFormData();
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                mWebView.loadUrl(zbShowUrl + "&session=" + SharePreUtil.getString(Utils.getContext(),"session_id",""));
            }
        }
        if (isShow) {
            if (newsAdapterHead != null) {
                if (!newsAdapterHead.getData().isEmpty()) {
                    check();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        WeexUtils.weexStop();
    }

    /**
     * Records leaving the list, tears down Weex state, resets the static isFirstFloorWeb, releases
     * the banner pager and the player, drops pending load-end messages and unregisters from
     * EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RecordBehaviorController.jumpList(categoryMore.getChannelID(), categoryMore.getChannelName(), false);
        WeexUtils.weexDestroy();
        WeexUtils.clearWeexList();
        WeexUtils.clearWeexViewList();
        isFirstFloorWeb = true;
        viewpager.release();
        // Removing message 0 drops a pending delayed loadMoreEnd so it cannot run after the view
        // is gone.
        if (viewShowHandler!=null)
            viewShowHandler.removeMessages(0);
        try {
            newsAdapterHead.releasePlay();
        }catch (Exception e){
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pager visibility callback. It stores isShow, starts the first load once, updates banner
     * visibility and title coloring, sends a page event when the banner page has a color, then
     * runs check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;
        // The first call with a category starts a full load; isInitData stops later calls from
        // repeating it.
        if (!isInitData) {
            if (categoryMore!=null){
                getDataList(categoryMore.getListUrl(), true, true);
                isInitData = true;
            }
        }
        if (isVisibleToUser && mWebView != null) {
            if (jumpUrl!=null&&!jumpUrl.isEmpty()){
            }
        }
        if (picAdapter != null && isHaveHead)
        picAdapter.setShow(isVisibleToUser);
        // Title coloring follows the banner only while the page is visible and scrolled to the top
        // (isAuto).
        if (viewpager != null && isHaveHead) {
            if (isVisibleToUser && isAuto) {
                if (picAdapter != null)
                    picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
            } else {
                if (picAdapter != null)
                    picAdapter.setCanChangeTitleColor(false);
            }
            // For a visible first-tab, non-watch page with the AI style on whose current banner
            // page has a nonzero title color, PageChangeEvent is sent with isInit, which becomes
            // true after the first onResume.
            if (pagerPos!=-1&&isVisibleToUser) {
                if (AutoTitleColorManager.getInstance().getTitleColor(pagePos, channelPos, pagerPos)!=0){
                    if (!isLevel3&&AppStyleMananger.getInstance().getAi()){
                        if (Utils.checkColumnColor2(categoryMore)){
                            if (isShow){
                                if (pagePos==0){
                                    if (!watch){
                                        Utils.sendEventBus(new PageChangeEvent(categoryMore,isInit));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        check();
    }

    /**
     * Rebinds every row after a font change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FontChangeEvent bindPhoneEvent) {
        if (newsAdapterHead != null) {
            newsAdapterHead.notifyDataSetChanged();
        }
    }

    /**
     * Repaints the banner backdrop gradient with the event's color. It returns early unless the
     * banner header exists, the AI style is on, the channel bar is shown, the backdrop exists, the
     * column has no color of its own, and this is not a third-level tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PageChangeTitleColorEvent titleColorEvent) {
        if (!isHaveHead) return;
        if (titleColorEvent == null) return;
        if (!AppStyleMananger.getInstance().getAi()) return;
        if (isChannelHide) return;
        if (view_banner_bg==null)return;
        if (!AppStyleMananger.getInstance().getAi()) return;
        if (Utils.checkColumnColor(categoryMore)) return;
        if (isLevel3) return;
        int color  = titleColorEvent.getColor();
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,getColors(color));
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        view_banner_bg.setBackground(gd);
        Log.d("sadwe1231", "---3:"+color);
    }

    /**
     * Acts only for this channel id. It saves the small or large choice under channel_banner_first
     * plus the id, which getDataList reads when restoring from cache, and resizes the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FirstBannerEvent firstBannerEvent) {
        if (firstBannerEvent.getChannelID().equals(channelId)){
            SharePreUtil.saveBoolean(getContext(),"channel_banner_first"+channelId,firstBannerEvent.isSmall());
            ViewGroup.LayoutParams layoutParams = banner_framlayout.getLayoutParams();
            int topMargin = AppStyleMananger.getInstance().isOpenCarouselColumn() ? 0 : Utils.dip2px(20);
            // Only main-screen pages that are not third-level can use the tall form. Example:
            // width 1080 with margin 0 gives 607 px when small (16:9) and 1080/0.75 = 1440 px when
            // large.
            if (isCanChangeTitleColor&&!isLevel3){
                boolean isSmall = firstBannerEvent.isSmall();
                if (isSmall){
                    layoutParams.height = (Utils.getScreenWidth(getContext()) - topMargin) * 9 / 16;
                }else{
                    layoutParams.height = (int) ((Utils.getScreenWidth(getContext()) - topMargin)/0.75);
                }
            }else{
                layoutParams.height = (Utils.getScreenWidth(getContext()) - topMargin) * 9 / 16;
            }
            banner_framlayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Builds the URL for page pageData by inserting _N before the extension of the list file name.
     * Example: a/b/list_news.shtml with pageData 3 gives a/b/list_news_3.shtml. Watch channels
     * return the list URL unchanged, and getData passes pageData to the presenter separately.
     */
    private String getMoreUrl() {
        String url = "";
        if (watch){
            return categoryMore.getListUrl();
        }else{
            if (categoryMore.getListUrl().endsWith("list.shtml")) {
                // A prefix without http is relative and gets the home URL in front.
                if (prefix.contains("http")) {
                    url = prefix + "list_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_" + pageData + ".shtml";
                }
            } else if (categoryMore.getListUrl().endsWith("list_news.shtml")) {
                if (prefix.contains("http")) {
                    url = prefix + "list_news_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_news_" + pageData + ".shtml";
                }
            } else if (categoryMore.getListUrl().endsWith("list_v1_7.shtml")) {
                if (prefix.contains("http")) {
                    url = prefix + "list_v1_7_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_v1_7_" + pageData + ".shtml";
                }
            } else if (categoryMore.getListUrl().endsWith("list.json")) {
                if (prefix.contains("http")) {
                    url = prefix + "list_" + pageData + ".json";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_" + pageData + ".json";
                }
            } else if (categoryMore.getListUrl().endsWith("list_news_2_0.shtml")) {
                if (prefix.contains("http")) {
                    url = prefix + "list_news_2_0_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_news_2_0_" + pageData + ".shtml";
                }
            } else if (categoryMore.getListUrl().endsWith("list_2_0.shtml")) {
                if (prefix.contains("http")) {
                    url = prefix + "list_2_0_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_2_0_" + pageData + ".shtml";
                }
            } else if (categoryMore.getListUrl().endsWith("news.shtml")) {
                if (prefix.contains("http")) {
                    url = prefix + "news_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "news_" + pageData + ".shtml";
                }
            } else if (categoryMore.getListUrl().endsWith("list_new_3.shtml")) {
                if (prefix.contains("http")) {
                    url = prefix + "list_new_3_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_new_3_" + pageData + ".shtml";
                }
            } else if (categoryMore.getListUrl().endsWith("list_news_4_3.shtml")) {
                if (prefix.contains("http")) {
                    url = prefix + "list_news_4_3_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_news_4_3_" + pageData + ".shtml";
                }
            }  else if (categoryMore.getListUrl().endsWith("list_1_0.shtml")) {
                if (prefix.contains("http")) {
                    url = prefix + "list_1_0_" + pageData + ".shtml";
                } else {
                    url = NetApi.getHomeURL()+prefix + "list_1_0_" + pageData + ".shtml";
                }
            }else {
                // Same fallback file name as the fallback prefix taken in init.
                if (prefix.contains("http")) {
                    url = prefix + "list_" + pageData + ".shtml";
                }else {
                    url = NetApi.getHomeURL()+prefix + "list_" + pageData + ".shtml";
                }
            }
        }
        LogUtil.i(TAG, "moreUrl->" + url);
        return url;
    }

    /**
     * Routes a load. The first refresh of the first or second non-watch main-screen channel tries
     * the app_cache_data cache; every other case goes to getData, with isFirst forced to true
     * while no data has been shown yet.
     */
    private void getDataList(String url, boolean isRefresh, boolean isFirst) {
        // Utils.checkUrl normalises the URL before use; getData applies it once more.
        url = Utils.checkUrl(url);
        if (isRefresh) {
            if (isGetFirstData) {
                if (isFromMain) {
                    if ((channelPos == 0||channelPos==1)&&!watch) {
                        Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 " + (categoryMore.getChannelName()));
                        // The cache is one JSON text covering every cached channel. An empty
                        // value, an empty list, no entry for this channel or any parse exception
                        // falls back to the network.
                        String listData = (String) SharePreUtil.getObj(MyApplication.getContext(), "app_cache_data", "");
                        if (TextUtils.isEmpty(listData)) {
                            //没有二级栏目的本地缓存数据
                            Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 没有本地缓存数据 " + "读取网络数据 " + (categoryMore.getChannelName()));
                            getData(url, true, true);
                            return;
                        }
                        Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 有本地缓存数据 " + "开始读取...." + (categoryMore.getChannelName()));
                        try {
                            CacheDataBean cacheDataBean = new Gson().fromJson(listData, CacheDataBean.class);
                            List<CacheDataBean.CacheBean> cacheList = cacheDataBean.getListData();
                            if (cacheList == null || cacheList.size() == 0) {
                                //没有二级栏目的本地缓存数据
                                Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 获取本地缓存集合为空 " + "读取网络数据 " + (categoryMore.getChannelName()));
                                getData(url, true, true);
                                return;
                            }
                            // Every entry is scanned; if several match the channel id, the last
                            // one wins.
                            for (int position = 0; position < cacheList.size(); position++) {
                                if (categoryMore.getChannelID().equals(cacheList.get(position).getList_id())) {
                                    mCacheDataList = cacheList.get(position).getList();
                                    mBannerDataList = cacheList.get(position).getBannList();
                                }
                            }
                            if (mCacheDataList == null || mCacheDataList.size() == 0) {
                                //没有二级栏目的本地缓存数据
                                Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 获取本地缓存集合为空22 " + "读取网络数据 " + (categoryMore.getChannelName()));
                                getData(url, true, true);
                                return;
                            }
                            // The banner size comes from the saved channel_banner_first flag:
                            // false gives the tall width/0.75 form, and a missing or true flag
                            // gives 16:9.
                            ViewGroup.LayoutParams layoutParams = banner_framlayout.getLayoutParams();
                            int topMargin = AppStyleMananger.getInstance().isOpenCarouselColumn() ? 0 : Utils.dip2px(30);
                            if (isCanChangeTitleColor&&!isLevel3&&!SharePreUtil.getBoolean(getContext(),"channel_banner_first"+channelId,true)) {
                                layoutParams.height = (int) ((Utils.getScreenWidth(getContext()) - topMargin)/0.75);
                            }else{
                                layoutParams.height = (Utils.getScreenWidth(getContext()) - topMargin) * 9 / 16;
                            }
                            banner_framlayout.setLayoutParams(layoutParams);
                            // Cached banners go to setBannerData directly, without article info.
                            setBannerData(mBannerDataList,null);
                            Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 本地集合有数据并且对应当前打开的二级栏目 开始加载本地数据 " + (categoryMore.getChannelName()));
                            //二级栏目对应ID的栏目本地缓存数据
                            if (isShowList) {
                                // Shown only while isShowList allows; the cached list replaces the
                                // adapter data.
                                hideEmptyPage();
                                newsAdapterHead.setNewInstance(mCacheDataList);
                                if (!isLevel3)rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
                            }
                            // Cleared once cached data is shown, so later refreshes skip the
                            // cache.
                            isGetFirstData = false;
                            Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 显示完本地缓存数据 " + "开始加载网络数据 " + (categoryMore.getChannelName()));
                        } catch (Exception e) {
                            // Any failure while restoring the cache reloads from the network as a
                            // first load.
                            getData(url, true, true);
                        }
                    } else {
                        getData(url, true, true);
                    }
                } else {
                    getData(url, true, true);
                }
            }else {
                // After the first data, refreshes go to the network with the caller's isFirst;
                // load-more always passes isRefresh false.
                getData(url, true, isFirst);
            }
        } else {
            getData(url, false, isFirst);
        }

    }

    /**
     * Requests one page through HomeDataPresenter and parses it. A refresh sets pageCount and
     * load-more; a load-more appends. Per-article info such as like counts is fetched next, and
     * refreshes continue in getAdvertData, which builds and shows the final list.
     */
    private void getData(String url, boolean isRefresh, boolean isFirst) {
        // Without a presenter the call ends like a failed load.
        if (homeDataPresenter==null) {
            dismissLoading();
            if (isRefresh) {
                showEmptyPage();
            }
            newsAdapterHead.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (loadingView != null&&isFirstLoading) {
            loadingView.setVisibility(View.VISIBLE);
            isFirstLoading = false;
        }
        // Every outcome in this callback first ends the pull-to-refresh indicator.
        homeDataPresenter.getData(Utils.checkUrl(url),isRefresh,pageData,(code, msg, data) -> {
            if (mRecyclerView != null) {
                mRecyclerView.completeRefresh();
            }
            // On a non-200 code, a refresh shows the empty page and a load-more shows a toast;
            // both end load-more.
            if (code != 200) {
                dismissLoading();
                if (isRefresh) {
                    showEmptyPage();
                } else {
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                Log.e(TAG, "数据加载失败"+data);
                return;
            }
            try {
                JSONObject jsObject = new JSONObject(data);
                String result = "";
                // The payload is either wrapped as data.result or is the list object itself.
                if (!jsObject.isNull("data")) {
                    result = jsObject.getJSONObject("data").getString("result");
                } else {
                    result = data;
                }
                RecyclerViewMoreBean homeDataEntity = new Gson().fromJson(result, RecyclerViewMoreBean.class);
                // Neither list nor slides: watch channels rebuild the header on refresh and go on
                // to ads. On a first load, non-watch channels go to getAdvertData, which shows the
                // empty page only if no ads arrive either. Otherwise parsing continues with the
                // empty data.
                if (CommonUtils.isNullEmpty(homeDataEntity.getList()) && CommonUtils.isNullEmpty(homeDataEntity.getList_slide())) {
                    if (watch) {
                        dismissLoading();
                        if (isRefresh) {
                            if (newsAdapterHead != null) {
                                ViewParent mParent = headWatchView.getParent();
                                if (mParent != null) {
                                    ((ViewGroup)mParent).removeView(headWatchView);
                                }
                                newsAdapterHead.removeHeaderView(headWatchView);
                                newsAdapterHead.addHeaderView(headWatchView);
                                getMyWatch(false);
                            }
                            getAdvertData(homeDataEntity,isRefresh,isFirst);
                        }
                        newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                        Log.e(TAG, "数据为空"+homeDataEntity);
                        return;
                    }else {
                        if (isFirst){
                            getAdvertData(homeDataEntity,isRefresh,isFirst);
                            Log.e(TAG, "数据为空"+homeDataEntity);
                            return;
                        }
                    }
                }
                // Kept for the post button, which reads doc type, serial and category from it.
                mHomeDataEntity = homeDataEntity;
                if (isRefresh) {
                    // An empty pagecount counts as one page, and a non-numeric one throws into the
                    // catch below. Load-more is enabled for company watch lists or when there is
                    // more than one page, for example pagecount 3.
                    if (TextUtils.isEmpty(homeDataEntity.getPagecount())) {
                        pageCount = 1;
                    } else {
                        pageCount = Integer.parseInt(homeDataEntity.getPagecount());
                    }
                    if (url.contains("company_watch_list")){
                        newsAdapterHead.getLoadMoreModule().setOnLoadMoreListener(this);
                    }else {
                        if (pageCount > 1) {
                            newsAdapterHead.getLoadMoreModule().setOnLoadMoreListener(this);
                        }
                    }
                    // The post button appears only when the response enables it with location 0; a
                    // relative photo path gets the home URL.
                    if (homeDataEntity.isBaoliao() && homeDataEntity.getLocation() == 0) {
                        mReportImg.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(homeDataEntity.getPhoto().startsWith("http") ? homeDataEntity.getPhoto() : NetApi.getHomeURL() + homeDataEntity.getPhoto(), mReportImg, mOptions);
                    }
                } else {
                    // Load-more pages are appended after checkList places waiting out-of-range
                    // ads, using the adapter size as the offset.
                    newsAdapterHead.getLoadMoreModule().loadMoreComplete();
                    newsAdapterHead.addData(checkList(homeDataEntity.getList(), newsAdapterHead.getData().size()));
                }
                // Watch channels re-attach their header after each response so it stays the only
                // header.
                if (watch) {
                    ViewParent mParent = headWatchView.getParent();
                    if (mParent != null) {
                        ((ViewGroup)mParent).removeView(headWatchView);
                    }
                    newsAdapterHead.removeHeaderView(headWatchView);
                    newsAdapterHead.addHeaderView(headWatchView);
                    getMyWatch(isRefresh);
                }
                // A first page without news items skips article info and goes straight to the ads
                // step.
                if (pageData==1&&(homeDataEntity.getList()==null||homeDataEntity.getList().size()==0)){
                    getAdvertData(homeDataEntity,isRefresh,isFirst);
                    return;
                }
                // Fetches article info for the rows. A refresh replaces the info list and
                // continues to ads, and a load-more appends to it; a failed info request on
                // refresh still continues to ads.
                homeDataPresenter.getArticalInfos(false, homeDataEntity, (code1, msg1, data1) -> {
                    if (code1==200){
                        ArticalInfoResponse articalInfoResponse = Utils.fromJson(data1,ArticalInfoResponse.class);
                        if (isRefresh){
                            mArticalInfoList.clear();
                            mArticalInfoList = articalInfoResponse.getData().getResult();
                            newsAdapterHead.setArticalInfoList(articalInfoResponse.getData().getResult());
                            getAdvertData(homeDataEntity,isRefresh,isFirst);
                        }else{
                            mArticalInfoList.addAll(articalInfoResponse.getData().getResult());
                            newsAdapterHead.addArticalInfoList(articalInfoResponse.getData().getResult());
                        }
                    }else{
                        if (isRefresh)
                            getAdvertData(homeDataEntity,isRefresh,isFirst);
                    }
                });
            }catch (Exception e) {
                // Any parse or runtime failure ends loading. A refresh shows the empty page, with
                // a toast only when this was not the first load; a load-more shows a toast.
                Log.e(TAG, "列表页解析异常"+e.toString());
                dismissLoading();
                if (isRefresh) {
                    showEmptyPage();
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                    if (!isFirst) Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                } else {
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
            }
        });
    }

    /**
     * Second stage of a refresh. It decides whether the banner header is attached, fetches ads,
     * keeps those for this channel and time window, splits them into banner, in-feed and Weex
     * groups, merges them into the news list, caches the result for main channels and shows it.
     */
    private void getAdvertData(RecyclerViewMoreBean homeDataEntity,boolean isRefresh,boolean isFirst){
        Log.e(TAG, "开始获取广告接口");
        Date date = new Date();
        // The current time in yyyy-MM-dd HH:mm:ss form is passed to Utils.compare_date with each
        // ad's online and revoke times.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        // All ad groups and the first-notice marker are reset, so a refresh keeps nothing from the
        // previous load.
        mBannerList = new ArrayList();
        mAdvertDataList = new ArrayList();
        mAdvertDataZhiiList = new ArrayList();
        isFirstNotice = false;
        MyApplication.firstNotice = null;
        // Server slides on a refresh attach the banner header and fill it through
        // insertBannerList. Without them, mBannerList, which was just reset and is empty here,
        // leads to the header flag being cleared and a white list background.
        if (!isRefresh||homeDataEntity.getList_slide()==null||homeDataEntity.getList_slide().size()<=0){
            if (mBannerList==null||mBannerList.isEmpty()){
                isHaveHead = false;
                mRecyclerView.setBackgroundColor(Color.WHITE);
            }else {
                isHaveHead =true;
                mRecyclerView.setBackgroundColor(getResources().getColor(com.zxinglib.R.color.transparent));
                ViewParent parent = headView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(headView);
                }
                newsAdapterHead.addHeaderView(headView);
                insertBannerList(homeDataEntity);
                Utils.sendEventBusFast(new CheckChannelColorEvent());
            }
        }else {
            isHaveHead =true;
            mRecyclerView.setBackgroundColor(getResources().getColor(com.zxinglib.R.color.transparent));
            ViewParent parent = headView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(headView);
            }
            newsAdapterHead.addHeaderView(headView);
            insertBannerList(homeDataEntity);
            Utils.sendEventBusFast(new CheckChannelColorEvent());
        }
        // isFirst is passed on to the presenter's ad request.
        homeDataPresenter.getAdvertData(isFirst,(code, msg, data) -> {
            try {
                Log.e(TAG, "获取广告接口成功 开始解析");
                JSONArray ja = new JSONArray(data);
                // No slides, no news and no ads: the empty page is shown on refresh and load-more
                // is ended.
                if ((homeDataEntity.getList_slide()==null||homeDataEntity.getList_slide().size()==0)&&(homeDataEntity.getList()==null||homeDataEntity.getList().size()==0)&&ja.length()==0) {
                    dismissLoading();
                    if (isRefresh) {
                        showEmptyPage();
                    }
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                mAdvertDataList.clear();
                mAdvertDataZhiiList.clear();
                for (int i = 0; i < ja.length(); i++) {
                    // Capitalised Photo and Title become photo and title so Gson maps them onto
                    // NewsBean. The replacement runs over the ad's whole JSON text.
                    String json = ja.getString(i).replace("Photo", "photo").replace("Title", "title");
                    NewsBean advert = new Gson().fromJson(json, NewsBean.class);
                    // Only ads whose drop channel matches this list id are kept.
                    if (advert.getDropchannel_id().equals(homeDataEntity.getList_id())) {
                        // An ad is kept when its position is 0 and one of three holds:
                        // compare_date gives 1 against the online time and -1 against the revoke
                        // time, the module type is 3, 4 or 6, or the link contains xiaochengxu.
                        if (advert.getPosition().equals("0") &&
                                ((Utils.compare_date(nowDate, advert.getOnlinetime()) == 1 && Utils.compare_date(nowDate, advert.getRevoketime()) == -1) || (advert.getModule_type() != null && (advert.getModule_type().equals("3") || advert.getModule_type().equals("4") || advert.getModule_type().equals("6"))) || advert.getHref().contains("xiaochengxu"))) {

                            // Module type 101 goes to the Weex group and skips the rest of the
                            // loop body.
                            if ("101".equals(advert.getModule_type())) {
                                mAdvertDataZhiiList.add(advert);
                                continue;
                            }
                            // Links containing xiaochengxu are time-checked again only when both
                            // times are present. displayForm 3 sends the ad to the banner, any
                            // other form to the feed.
                            if (advert.getHref().contains("xiaochengxu")) {
                                if (advert.getOnlinetime() != null && !advert.getOnlinetime().isEmpty() && advert.getRevoketime() != null && !advert.getRevoketime().isEmpty()) {
                                    if (Utils.compare_date(nowDate, advert.getOnlinetime()) == 1 && Utils.compare_date(nowDate, advert.getRevoketime()) == -1) {
                                        if (advert.getDisplayForm() != null && advert.getDisplayForm().equals("3")) {
                                            mBannerList.add(advert);
                                        } else {
                                            mAdvertDataList.add(advert);
                                        }
                                    }
                                } else {
                                    if (advert.getDisplayForm() != null && advert.getDisplayForm().equals("3")) {
                                        mBannerList.add(advert);
                                    } else {
                                        mAdvertDataList.add(advert);
                                    }
                                }
                            } else if (AppConfigUtils.getAppConfigStateBoolean("weather")) {
                                // With the weather config on, the first ad flagged as a notice is
                                // marked and its title stored in MyApplication.firstNotice; one is
                                // stored per load because firstNotice was reset to null above.
                                if (MyApplication.firstNotice == null && advert.isNotice()) {
                                    advert.setFirstNotice(true);
                                    AdvertBean advertBean = new AdvertBean();
                                    advertBean.Title = advert.getTitle();
                                    MyApplication.firstNotice = advertBean;
                                }
                                mAdvertDataList.add(advert);
                            } else {
                                mAdvertDataList.add(advert);
                            }
                        }
                    }
                }
                // Banner ads on a refresh force the carousel to be rebuilt, with the ads placed at
                // their list positions.
                if (isRefresh && !mBannerList.isEmpty()) {
                    isInitBanner = false;
                    mRecyclerView.setBackgroundColor(getResources().getColor(com.zxinglib.R.color.transparent));
                    insertBannerList(homeDataEntity);
                }
                dismissLoading();
                // Page 1 with no news and no in-feed or Weex ads ends on the empty page, even when
                // banner ads exist.
                if (pageData==1&&(homeDataEntity.getList()==null||homeDataEntity.getList().size()==0)&&mAdvertDataZhiiList.size()==0&&mAdvertDataList.size()==0){
                    showEmptyPage();
                    return;
                }
                // The presenter's sort is followed by an ascending sort on position.
                // insertDataList relies on this order to keep each ad after the one before it.
                homeDataPresenter.sortData(mAdvertDataZhiiList);
                homeDataPresenter.sortData(mAdvertDataList);
                Collections.sort(mAdvertDataList, new NewSortComparator(NewSortComparator.SortEnum.ASC, "POSTION"));
                // Merged list; isGetFirstData is cleared so later refreshes skip the cache.
                ArrayList<NewsBean> newsBeans = insertDataList(homeDataEntity);
                isGetFirstData = false;
                // Only the first two main-screen channels save their merged list and slides, which
                // is what getDataList later restores.
                if (isFromMain) {
                    if (channelPos == 0||channelPos==1){
                        homeDataPresenter.saveData(categoryMore, newsBeans, homeDataEntity.getList_slide());
                    }
                }
                // Skipped while the watch header shows recommendations instead of a list.
                if (isShowList) {
                    hideEmptyPage();
                    newsAdapterHead.setNewList(newsBeans);
                    if (!isLevel3)rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
                }
                // The first Weex ad is loaded asynchronously; its root view is handed to the
                // adapter, which then rebinds every row.
                if (mAdvertDataZhiiList!=null&&mAdvertDataZhiiList.size()>0){
                    NewWeexUtils.asyncLoadPages(String.valueOf(mAdvertDataZhiiList.get(0).getId()), mAdvertDataZhiiList.get(0), mContext, true, root -> {
                        newsAdapterHead.setView(root);
                        newsAdapterHead.notifyDataSetChanged();
                    });
                }
            }catch (JSONException e) {
                e.printStackTrace();
                dismissLoading();
                // When the ad JSON cannot be parsed, the plain news list is shown without ads if
                // one exists.
                if (isRefresh&&(homeDataEntity.getList()==null||homeDataEntity.getList().isEmpty())) {
                    showEmptyPage();
                } else {
                    hideEmptyPage();
                    newsAdapterHead.setNewList(homeDataEntity.getList());
                    if (!isLevel3)rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
                }
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    /**
     * The listener receives each selected banner page's title color, unless checkColumnColor2
     * reports that the column has its own color.
     */
    public void setOnPagerChangeListener(NewRecyclerViewMoreHeadFrag.OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    public interface OnPagerChangeListener {
        void onPageChange(int color);
    }
    /**
     * Builds the carousel once, guarded by isInitBanner. It attaches the header, creates
     * PicAdapter with the slides and optional article info, sets scrolling, indicator and title
     * text, and installs the page listener. An empty list does nothing.
     */
    private void setBannerData(List<NewsBean> mBannerList,ArticalInfoResponse articalInfoResponse){
        if(ListUtil.isEmpty(mBannerList))return;
        if (!isLevel3&&(!AppStyleMananger.getInstance().isOpenCarouselColumn()))
            rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
        if (!isInitBanner){
            ViewParent parent = headView.getParent();
            if (parent!=null){
                ((ViewGroup)parent).removeView(headView);
            }
            isHaveHead =true;
            newsAdapterHead.addHeaderView(headView);
            Utils.sendEventBusFast(new CheckChannelColorEvent());
            // The large offscreen limit keeps every banner page alive once it has been created.
            viewpager.setOffscreenPageLimit(1000);
            picAdapter = new PicAdapter((AppCompatActivity) getActivity(), pagePos, channelPos, mBannerList,isCanChangeTitleColor,categoryMore);
            picAdapter.setLevel3(isLevel3);
            // setBannerType is deferred by 1.5 s; by then setAdapter below has run.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (picAdapter != null)
                picAdapter.setBannerType(viewpager,viewpager.getCurrentItem());
            }, 1500);
            if(articalInfoResponse!= null){
                picAdapter.setArticalInfoList(articalInfoResponse.getData().getResult());
            }
            viewpager.setAdapter(picAdapter);
            viewpager.setLooperPic(false);
            // A single banner cannot be swiped.
            bannerSize = mBannerList.size();
            if (bannerSize>1){
                viewpager.setScrollable(true);
            } else {
                viewpager.setScrollable(false);
            }
            if (picAdapter!=null)
                picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
            indicator.setViewPager(viewpager);
            if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
                // With carouselForm 1 the title is followed by five ideographic spaces and a 0
                // coloured transparent, which pads the text without showing the digit.
                String textString = Utils.ToDBC(mBannerList.get(0).getTitle())+"\u3000\u3000\u3000\u3000\u3000"+"0";
                SpannableString span = new SpannableString(textString);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                span.setSpan(colorSpan, textString.length() - 1, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textview.setText(span);
            } else {
                textview.setText(Utils.ToDBC(mBannerList.get(0).getTitle()));
            }
            viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The modulo keeps the index inside the list. Example: 3 banners and position
                    // 4 show the title at index 1.
                    pagerPos = position;
                    int size = mBannerList.size();
                    if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {

                        String textString = Utils.ToDBC(mBannerList.get(position % size).getTitle())+"\u3000\u3000\u3000\u3000\u3000"+"0";
                        SpannableString span = new SpannableString(textString);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                        span.setSpan(colorSpan, textString.length() - 1, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textview.setText(span);
                    } else {
                        textview.setText(Utils.ToDBC(mBannerList.get((position) % size).getTitle()));
                    }
                    // Title color per bottom tab, channel and banner page; 0 means none.
                    int titleColor = AutoTitleColorManager.getInstance().getTitleColor(pagePos, channelPos, position);
                    if (onPagerChangeListener != null) {
                        if (Utils.checkColumnColor2(categoryMore))return;
                        onPagerChangeListener.onPageChange(titleColor);
                    }
                    boolean isShowing = isShow;
                    // The gradient is applied only for a visible page that follows banner colors
                    // and whose banner page has a color, with the AI style on, the header
                    // attached, the channel bar shown and no column color of its own.
                    if (titleColor!=0&&isCanChangeTitleColor&&getUserVisibleHint()) {
                        if (!isLevel3&&AppStyleMananger.getInstance().getAi()){
                            if (Utils.checkColumnColor2(categoryMore))return;
                            if (isHaveHead&&AppStyleMananger.getInstance().getAi()){
                                if (!isChannelHide){
                                    if (view_banner_bg!=null){
                                        if (AppStyleMananger.getInstance().getAi()){
                                            if (!Utils.checkColumnColor(categoryMore)&&!isLevel3)  {
                                                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,getColors(titleColor));
                                                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                                                view_banner_bg.setBackground(gd);
                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            isInitBanner = true;
        }

    }
    /**
     * Merges ad banners into the server slides by their 1-based list position, loads article info
     * for the merged slides, then hands them to setBannerData. Example: with 3 slides, an ad at
     * position 2 goes to index 1, position 0 to index 0, and position 5, being beyond the size, is
     * appended.
     */
    private void insertBannerList(RecyclerViewMoreBean recyclerViewMoreBean){

        ArrayList<NewsBean> topData;
        if(recyclerViewMoreBean.getList_slide() == null||recyclerViewMoreBean.getList_slide().size() == 0){
            topData = new ArrayList<>();
        }else{
            topData = new ArrayList<>(recyclerViewMoreBean.getList_slide());
        }
        int dif;
        int listpos;
        if (mBannerList != null) {
            for (int i = 0; i < mBannerList.size(); i++) {
                // dif turns a 1-based position into an index; position 0 is used as an index
                // directly.
                dif = mBannerList.get(i).getListposition() != 0?1:0;
                listpos = mBannerList.get(i).getListposition();
                if(listpos>topData.size()){
                    topData.add(mBannerList.get(i));
                }else{
                    topData.add(listpos-dif, mBannerList.get(i));
                }
            }
        }
        // The merged list replaces the slides on the response object itself.
        recyclerViewMoreBean.setList_slide(topData);
        homeDataPresenter.getArticalInfos(true,recyclerViewMoreBean,(code, msg, data) -> {
            if(code==200){
                try {
                    ArticalInfoResponse articalInfoResponse = new Gson().fromJson(data,ArticalInfoResponse.class);
                    setBannerData(recyclerViewMoreBean.getList_slide(),articalInfoResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Finds the index of the first item whose docTop is 0 (0 when none), then adds one when Weex
     * ads exist, since those are prepended. Example: docTop values 1, 1, 0 give 2; with a Weex ad
     * the result is 3.
     */
    private void getDocTopSize(RecyclerViewMoreBean homeDataEntity) {
        docTopLastPos = 0;
        ArrayList<NewsBean> mListAll = homeDataEntity.getList();
        if (mListAll != null) {
            for (int i = 0; i < mListAll.size(); i++) {
                if (mListAll.get(i).getDocTop() != null && mListAll.get(i).getDocTop().equals("0")) {
                    docTopLastPos = i;
                    break;
                }
            }
        }
        if (mAdvertDataZhiiList!=null&&!mAdvertDataZhiiList.isEmpty()){
            docTopLastPos = docTopLastPos + 1;
        }
    }

    /**
     * Prepends the Weex ads, inserts each sorted in-feed ad relative to docTopLastPos, parks ads
     * beyond the list end for checkList, and finally lets checkList place the parked ones with
     * offset 0.
     */
    private ArrayList<NewsBean> insertDataList(RecyclerViewMoreBean homeDataEntity) {
        Log.e(TAG, "开始整合列表页接口数据");
        ArrayList<NewsBean> mListAll = new ArrayList<>();
        mListAll.clear();
        int dif;
        int listpos;
        int insertPos = -1;
        // The response's own list is used and changed in place.
        mListAll = homeDataEntity.getList() != null ? homeDataEntity.getList() : new ArrayList<>();
        getDocTopSize(homeDataEntity);
        mAdvertDataListBeyond.clear();
        for (int i = 0; i < mAdvertDataZhiiList.size(); i++) {
            mListAll.add(i, mAdvertDataZhiiList.get(i));
        }
        for (int i=0;i<mAdvertDataList.size();i++){
            dif = mAdvertDataList.get(i).getListposition()!=0?1:0;
            listpos = mAdvertDataList.get(i).getListposition();
            // A position past the current size parks the ad in mAdvertDataListBeyond.
            if (listpos>mListAll.size()){
                mAdvertDataListBeyond.add(mAdvertDataList.get(i));
            }else{
                int insert;
                // Inside the top block (docTopLastPos at or above the position), the ad goes just
                // after the block, shifted by earlier ads. Past it, the 1-based position is used
                // unless that equals docTopLastPos plus i. Example: docTopLastPos 2, first ad at
                // position 1 gives 2+1+0-1 = 2, and a second ad at position 5 gives 5-1 = 4.
                insert = docTopLastPos>=listpos?docTopLastPos+1+i - dif:
                        docTopLastPos+i>listpos?docTopLastPos+i+1-dif:
                                docTopLastPos+i!=listpos?mAdvertDataList.get(i).getListposition()-dif:docTopLastPos+i+1-dif;
                // An ad that would land at or before the previous ad's index goes right after it
                // instead, so ads keep their sorted order. Example: previous at 4 and new at 3
                // ends up at 5.
                if (insertPos!=-1){
                    if (insertPos>=insert){
                        insertPos = insertPos+1;
                        mListAll.add(insertPos,mAdvertDataList.get(i));
                    }else{
                        insertPos = insert;
                        mListAll.add(insert, mAdvertDataList.get(i));
                    }
                }else {
                    insertPos = insert;
                    mListAll.add(insert, mAdvertDataList.get(i));
                }
            }
        }
        return checkList(mListAll,0);
    }
    /**
     * Places parked ads into a page that starts at overall index dtl: 0 for the merged first page,
     * the adapter size for load-more. Example: 20 rows shown, a page of 10, an ad at position 25
     * goes to 25-1-20 = 4 in the page, overall index 24. Ads before the page are skipped; ads
     * beyond it are appended only when pageData has reached pageCount.
     */
    private ArrayList<NewsBean> checkList(ArrayList<NewsBean> newsBeans,int dtl){
        int dif;
        int listpos;
        if (!mAdvertDataListBeyond.isEmpty()){
            // Page 1 with no items: the parked ads alone, sorted by position, become the list.
            if (newsBeans.size() <= 0&&pageData==1){
                Collections.sort(mAdvertDataListBeyond, new NewSortComparator(NewSortComparator.SortEnum.ASC, "POSTION"));
                return (ArrayList<NewsBean>) mAdvertDataListBeyond;
            }else{
                int insertPos = -1;
                for (int i =0;i<mAdvertDataListBeyond.size();i++){
                    dif = mAdvertDataListBeyond.get(i).getListposition()!=0?1:0;
                    listpos = mAdvertDataListBeyond.get(i).getListposition();
                    if (listpos-dif-dtl>=0){
                        if (listpos<=newsBeans.size()+dtl){
                            int insert = listpos-dif-dtl;
                            if (insertPos!=-1){
                                if (insertPos>=insert){
                                    insertPos = insertPos+1;
                                    newsBeans.add(insertPos,mAdvertDataListBeyond.get(i));
                                }else{
                                    insertPos = insert;
                                    newsBeans.add(insert, mAdvertDataListBeyond.get(i));
                                }
                            }else {
                                insertPos = insert;
                                newsBeans.add(insert, mAdvertDataListBeyond.get(i));
                            }
                        }else {
                            if (pageData>=pageCount){
                                newsBeans.add(mAdvertDataListBeyond.get(i));
                            }
                        }
                    }
                }
            }
        }
        return newsBeans;
    }


    /************************************************************H5页面*****************************************************************/
    private final Handler mLoginHandler = new Handler() {
        // Any message shows the login toast; payment links and the JS payment call post message 0.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Utils.showToast(mContext, "请先登录");
        }
    };

    /**
     * Raises the page number first; past pageCount it ends load-more after 500 ms instead of
     * requesting. Example: with pageCount 3, the call that raises pageData to 4 only posts the end
     * message.
     */
    @Override
    public void onLoadMore() {
        pageData++;
        if (pageData > pageCount) {
            viewShowHandler.sendEmptyMessageDelayed(0, 500);
            return;
        }
        getDataList(getMoreUrl(), false, false);

    }

    @Override
    public void onFailure(Activity context) {

    }

    class JS {
        @JavascriptInterface
        public void openPay() {
        }
    }

    /**
     * Bridge registered as JSInterface: startVideo plays a page-supplied URL natively, and
     * toAndroidLogin opens the login dialog.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void startVideo(String videoAddress) {
            playVideo(videoAddress);
        }

        @JavascriptInterface
        public void toAndroidLogin() throws UnsupportedEncodingException {
            Utils.setLoginDialog(getActivity());
        }
    }

    /**
     * 接收H5传来的分享数据
     *
     * @param data 分享数据json
     */
    @JavascriptInterface
    public void shareData(String data) {
        // Keeps share info sent by the page. Only JSON input is used, and the item id is gid, or
        // globalid when gid is empty.
        LogUtil.i("from js", "data-3>" + data);
        if (!CommonUtils.isNull(data) && CommonUtils.isJsonFormat(data)) {
            mShareItem = Utils.fromJson(data, ShareItem.class);
            if (mShareItem != null) {
                mItemId = mShareItem.getGid();
                if (CommonUtils.isNull(mItemId)) {
                    mItemId = mShareItem.getGlobalid();
                }
            }
            LogUtil.i("NewRecyclerView", "mshareItem->" + mShareItem);
        }
    }

    /**
     * Opens ImageDisplayActivity for an image URL sent by the page; empty values are ignored.
     */
    @JavascriptInterface
    public void getImageUrl(String imageUrl) {
        LogUtil.i("from getImageUrl", "imageUrl->" + imageUrl);
        if (!CommonUtils.isNull(imageUrl)) {
            Intent intent = new Intent(mContext, ImageDisplayActivity.class);
            intent.putExtra("image_url", imageUrl);
            startActivity(intent);
        }
    }

    /**
     * Returns for a logged-in uid read from the default SharedPreferences, where 0 means guest; a
     * guest gets the login toast.
     */
    @JavascriptInterface
    public void payment(final String orderId, String orderType) {
        PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("session_id", "");
        String uid = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("uid", "0");
        if (!CommonUtils.isNull(uid) && !"0".equals(uid)) {
            return;
        }
        mLoginHandler.sendEmptyMessage(0);
    }

    /**
     * Plays a page-supplied video. mp4 URLs and API 14 and up go to CommonUtils.startVideo; only
     * older APIs with non-mp4 URLs use AdvancedPlayActivity with the channel photo and title.
     */
    private void playVideo(String videoAddress) {
        if (CommonUtils.isNull(videoAddress)) {
            return;
        }
        int apiVersion = Build.VERSION.SDK_INT;
        LogUtil.i(TAG, "videoAddress->" + videoAddress);
        LogUtil.i(TAG, "apiVersion->" + apiVersion);
        if (videoAddress.endsWith("mp4")) {
            CommonUtils.startVideo(mContext, videoAddress);
        } else if (apiVersion >= 14) {
            CommonUtils.startVideo(mContext, videoAddress);
        } else {
            Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
            intent.putExtra("video", videoAddress);
            intent.putExtra("photo", categoryMore.getPhoto());
            intent.putExtra("name", mTitle);
            startActivity(intent);
        }
    }

    /**
     * 视频全屏, webView全屏时调用
     *
     * @param view
     * @param callback
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getActivity().getWindow().getDecorView();
        // The video is wrapped in a black, touch-consuming holder added over the whole decor view.
        // customView and customViewCallback are kept for hideCustomView.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    // 退出全屏
    private void hideCustomView() {
        // Undoes showCustomView: it restores the status bar, removes the holder and tells
        // WebChromeClient the view is hidden. Returns at once when no view is shown.
        if (customView == null) {
            return;
        }
        // 恢复状态栏
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    // 状态栏显示/隐藏切换
    private void setStatusBarVisibility(boolean visible) {
        // With FLAG_FULLSCREEN as the mask, setFlags sets the flag when hiding the bar and clears
        // it when showing it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // 全屏方式显示webView
    static class FullscreenHolder extends FrameLayout {

        /**
         * Black background behind the fullscreen video.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Consumes every touch so nothing underneath reacts while the video is fullscreen.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Builds a one-button alert for JS alerts and keeps it in finishAlert; the caller shows it.
     */
    protected AlertDialog dialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        finishAlert = builder.create();
        return finishAlert;
    }

    /**
     * Another player switched to float mode, so inline playback stops here and autoplay may choose
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPlayEvent floatPlayEvent) {
        if (newsAdapterHead != null){
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }
    /**
     * Current bottom tab (taken from MainBottomBar when the instance is created), plus the
     * second-level and third-level selections. The EventBus handlers update them, and check
     * compares them with this instance's positions.
     */
    private int bottomIndex = MainBottomBar.getSelectIndex();private int channelIndex;private int lv3Index;
    /**
     * Decides whether this instance is the visible page. Third-level: bottomIndex equals pagePos,
     * channelIndex equals lv2Pos and lv3Index equals channelPos; otherwise bottomIndex equals
     * pagePos, channelIndex equals channelPos and isShow is set. A visible page shows the banner,
     * loads once, picks a video after 500 ms and reloads an intercepted web page; any other page
     * pauses and releases.
     */
    private void check(){
        if (newsAdapterHead==null)return;
        if (isLevel3){
            if (bottomIndex==pagePos&&channelIndex==lv2Pos&&lv3Index==channelPos){
                if (picAdapter != null && isHaveHead)
                picAdapter.setShow(true);
                if (!isInitData) {
                    if (categoryMore!=null){
                        getDataList(categoryMore.getListUrl(), true, true);
                        isInitData = true;
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    checkVideoPlay();
                },500);
                if ( externalLink || "1".equals(linkType)) {
                    if (mWebView != null) {
                        if (jumpUrl!=null&&!jumpUrl.isEmpty()){
                            if (isCanJump)  mWebView.reload();
                        }
                    }
                }
            }else {
                if (picAdapter != null && isHaveHead) {
                    picAdapter.setShow(false);
                    picAdapter.autoPause();
                }
                newsAdapterHead.releasePlay();
                defaultPlayPos = -1;
            }
        }else{
            if (bottomIndex==pagePos&&channelIndex==channelPos&&isShow){
                if (picAdapter != null && isHaveHead)
                picAdapter.setShow(true);
                if (!isInitData) {
                    if (categoryMore!=null){
                        getDataList(categoryMore.getListUrl(), true, true);
                        isInitData = true;
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    checkVideoPlay();
                },500);
                if ( externalLink || "1".equals(linkType)) {
                    if (mWebView != null) {
                        if (jumpUrl!=null&&!jumpUrl.isEmpty()){
                            if (isCanJump)  mWebView.reload();
                        }
                    }
                }
                // Only second-level pages send CheckChannelColorEvent when they become visible.
                Utils.sendEventBusFast(new CheckChannelColorEvent());
            }else {
                if (picAdapter != null && isHaveHead) {
                    picAdapter.autoPause();
                    picAdapter.setShow(false);
                }
                newsAdapterHead.releasePlay();
                defaultPlayPos = -1;
            }
        }
    }

    /**
     * Bottom tab switch: store the index and re-evaluate visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BottomBarEvent bottomBarEvent) {
        bottomIndex = bottomBarEvent.getPos();
        check();
    }
    /**
     * A channel switch counts only inside this bottom tab; in other tabs, inline playback is just
     * released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelChangeEvent channelChangeEvent) {
        if (bottomIndex==pagePos){
           channelIndex = channelChangeEvent.getPos();
           check();
        }else {
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    /**
     * A third-level switch counts only for a third-level instance under the selected bottom tab
     * and second-level channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(Lv3Event lv3Event) {
        if (bottomIndex==pagePos&&isLevel3&&channelIndex==lv2Pos){
            lv3Index = lv3Event.getPos();
            check();
        }else {
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    /**
     * Toggles a like on the server and mirrors the result in mArticalInfoList, then hands the list
     * back to the adapter; counts are adjusted locally, not reloaded. Example: count 10 becomes 9
     * with status 0 on a cancel response, and 11 with status 1 otherwise.
     */
    private void doDianZan(int position, String globalid) {
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToast(mContext, "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // A withdrawn like is recognised only by the text that Utils.getErrData
                        // returns.
                        if (Utils.getErrData(response).contains("取消")) {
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
                        newsAdapterHead.setArticalInfoList(mArticalInfoList);
                    }
                });
    }

    private void dismissLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

    }

    /**
     * True when the URL's host matches the home URL's host or the channel list URL's host,
     * ignoring case. URLs without a host, such as tel: links, give false.
     */
    private boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (host.equalsIgnoreCase(Uri.parse(NetApi.getHomeURL()).getHost())) {
            return true;
        }
        String listUrl = categoryMore != null ? categoryMore.getListUrl() : null;
        return !TextUtils.isEmpty(listUrl) && host.equalsIgnoreCase(Uri.parse(listUrl).getHost());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoZanEvent videoZanEvent) {
        String globalid = videoZanEvent.getGlobalid();
        String zanCount = videoZanEvent.getZanCount();
        int zanStatus = videoZanEvent.getZanStatus();
        if (mArticalInfoList != null) {
            for (int i = 0; i < mArticalInfoList.size(); i++) {
                if (globalid.equals(String.valueOf(mArticalInfoList.get(i).getGlobalid()))) {
                    // Applies like counts changed on another screen to the local info list;
                    // zanCount must be a decimal string or parseInt throws.
                    mArticalInfoList.get(i).setZancount(Integer.parseInt(zanCount));
                    mArticalInfoList.get(i).setZanstatus(zanStatus);
                    break;
                }
            }
        }
    }

    // h5页面
    private RelativeLayout banner_framlayout;
    /**
     * Banner background layer that the pull and scroll handlers fade; found in initView.
     */
    private View rl_banner_bg;
    private CardView card_head;
    /**
     * Created in initH5JavaScript, so it is set only in web mode.
     */
    JavaScriptController javaScriptController;

    // 初始化H5页面的JS交互控制器
    private void initH5JavaScript() {
        // Binds the controller to this WebView and forwards its share requests.
        javaScriptController = new JavaScriptController(getContext(), mWebView);
        javaScriptController.setJavaScriptControllerListener(new JavaScriptController.JavaScriptShareListener() {
            @Override
            public void h5Share(int shareType, String shareLogo,
                                String shareTitle, String shareDescription,
                                String shareLink) {
                // Share links without http are relative to the home URL; a share type with no
                // platform mapping returns without sharing.
                String url = !shareLink.contains("http") ?NetApi.getHomeURL() + shareLink : shareLink;
                SHARE_MEDIA share_media = ShareUtilsNew.getShareMedia(shareType);
                if (share_media == null) return;
                ShareUtilsNew.onShare(share_media, getContext(), shareLogo, shareTitle,
                        shareDescription, url);
            }

            @Override
            public void h5Share(String shareLogo, String shareTitle,
                                String shareDescription, String shareLink) {
            }

            @Override
            public void homeShareState(boolean isNoDrop) {

            }
        });
    }

    /**
     * On any login event, watch channels switch the header to its logged-in state and refresh. On
     * login or logout success, a page accepted by Utils.isAppHost receives the new session through
     * setUserSession and the user info through appLoginSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean eventBean) {
        if (watch){
            if (ll_unlogin!=null&&ll_login!=null){
                ll_login.setVisibility(View.VISIBLE);
                ll_unlogin.setVisibility(View.GONE);
                onRefreshing();
            }
        }

        // a page of another site gets no session
        if (("login_success".equals(eventBean.getMsg()) || "logout_success".equals(eventBean.getMsg()))
                && Utils.isAppHost(mWebView.getUrl(), null)) {
            String session_id = SharePreUtil.getString(Utils.getContext(),"session_id","");
            // The session is embedded in a javascript: string, run with evaluateJavascript from
            // API 19 and with loadUrl before that.
            String js = "javascript:setUserSession('" + session_id + "')";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript(js, null);
            } else {
                mWebView.loadUrl(js);
            }

            String loginResultUserInfo = UserInfoManager.getLoginResultUserInfo(eventBean);
            String event = "javascript:appLoginSuccess('" + loginResultUserInfo + "')";
            loadUrl(mWebView, event);
        }
    }

    /**
     * Runs a JS snippet with evaluateJavascript on API 19 and up, otherwise as a javascript: URL.
     */
    public static void loadUrl(WebView view, String jsContent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.evaluateJavascript(jsContent, null);
        } else {
            view.loadUrl(jsContent);
        }
    }
    /**
     * Weex event type 2 refreshes only the visible page and shows the loading view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(WeexEvent weexEvent) {
        if (weexEvent.getType()==2){
            if (isShow){
                loadingView.setVisibility(View.VISIBLE);
                onRefreshing();
            }
        }
    }
    /**
     * Builds the bottom-to-top gradient stops for the banner backdrop. The first stop, 0xffffff,
     * has a zero alpha byte and is fully transparent; the next stops carry the color's RGB with
     * rising alpha bytes, and the last is the color itself.
     */
    private int[] getColors(int color) {
        // Masks off the alpha byte so each stop can set its own. Example: 0xff3366cc keeps
        // 0x3366cc for every stop.
        int rgb = color&0xffffff;
        return new int[]{
                0xffffff,
                rgb|0x03000000,
                rgb|0x0d000000,
                rgb|0x1a000000,
                rgb|0x26000000,
                rgb|0x33000000,
                rgb|0x4d000000,
                rgb|0x73000000,
                rgb|0x8c000000,
                rgb|0xa6000000,
                rgb|0xbf000000,
                rgb|0xd9000000,
                rgb|0xf2000000,
                color,
        };
    }
}
