/*
 * Shows one channel as a pull-to-refresh news list with an optional carousel header, or as an
 * embedded web page when the channel is an external link; with the watch flag on, a header of
 * followed or recommended companies sits on top. A load starts in getDataList, which may first
 * show a cached copy. getData then fetches a page through HomeDataPresenter, getArticalInfos adds
 * per-article counters such as like count and status, and getAdvertData merges ads into the list
 * and banner before the adapter is filled. Paging runs through pageData, pageCount, onLoadMore and
 * getMoreUrl. Visibility from setUserVisibleHint and EventBus events is compared with pagePos,
 * channelPos and lv2Pos in check(), which starts or stops banner and inline video playback.
 */
package tide.juyun.com.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldavio.JZUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.live.tidemedia.juxian.impl.JxSdkListenerUtils;
import com.live.tidemedia.juxian.interfaces.CommentPermissionListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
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
import tide.juyun.com.bean.event.FirstBannerEvent;
import tide.juyun.com.bean.event.FloatPlayEvent;
import tide.juyun.com.bean.event.FontChangeEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.Lv3Event;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.bean.event.TitleColorEvent;
import tide.juyun.com.bean.event.VideoZanEvent;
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
 * 类型 为列表的fragment
 *
 */
public class NewWatchFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, CommentPermissionListener {

    /**
     * Log tag shared by the Log and LogUtil calls in this class.
     */
    private final String TAG = "NewRecyclerView";
    /**
     * Main list. Its refresh listener is this fragment, and its pulling callback fades
     * rl_banner_bg.
     */
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.comment)
    EditText comment;
    /**
     * Full-page empty view, used when watch is off. Its click listener only logs, so taps stop
     * here instead of reaching views beneath. checkVideoPlay releases playback while it is
     * visible.
     */
    @BindView(R.id.layout_empty)
    View layout_empty;
    /***
     * 当前专题的标题
     */
    private String mTitle = "";

    /**
     * Id of the item the page shares: the share JSON's gid, or its globalid when gid is blank.
     */
    private String mItemId = "";

    /**
     * Vertical layout manager of the main list. checkVideoPlay and both scroll listeners read
     * visible positions from it, and the video-complete callback smooth-scrolls through it.
     */
    private CenterLayoutManager mCartLinearLayoutManager;

    /**
     * Channel type from CategoryMore. Any non-empty value hides mBottomBar in initView, and the
     * value "5" sends in-page navigations to a new CommonWebActivity.
     */
    private String mType = "0";

    private boolean isTv;

    /**
     * True for instances built by the main-page factory overloads. Together with channelPos 0 or 1
     * it enables the cache read in getDataList and the cache save in getAdvertData.
     */
    private boolean isFromMain = false;
    private final boolean isSameChannleId = false;
    /**
     * When true, every navigation inside the embedded page is cancelled. If this fragment is the
     * one on screen, the link opens in NewsDetailX5WebActivity instead.
     */
    private boolean isIntercept = false;
    /**
     * Defaults to true. The banner gradient, both in the TitleColorEvent handler and in
     * onPageSelected, is painted only when it is false.
     */
    private boolean isChannelHide = true;
    private boolean isCommunity = false;
    // 是否为H5 外链
    private boolean externalLink = false;
    /**
     * Index of the bottom tab this fragment belongs to, or -1 when not given. It is compared with
     * bottomIndex to decide whether the fragment is on screen.
     */
    private int pagePos;
    /**
     * Index of the channel inside its tab, or -1 when not given. Channels 0 and 1 load on creation
     * and may use the cache; on third-level pages check() compares this value with lv3Index
     * instead.
     */
    private int channelPos;
    /**
     * Second-level channel index for third-level pages. It is compared with channelIndex in
     * check() and in the Lv3Event handler.
     */
    private int lv2Pos;
    CategoryMore categoryMore;

    /**
     * Last parsed list response, set in getData. The report button reads its doc type, serial and
     * showcategory to decide where to go.
     */
    private RecyclerViewMoreBean mHomeDataEntity;

    /**
     * Created in init. getData treats a null value as a failed load and shows the empty state.
     */
    private HomeDataPresenter homeDataPresenter;
    /**
     * Image options for the report button icon. A placeholder covers loading, empty and failed
     * images, with memory and disk caching, and RGB_565 uses two bytes per pixel instead of four.
     */
    private DisplayImageOptions mOptions;
    /**
     * Channel id copied from CategoryMore. FirstBannerEvent is matched against it, and it keys the
     * stored channel_banner_first flag.
     */
    private String channelId = "";

    /**
     * Share data parsed by shareData when the page script calls the share bridge.
     */
    private ShareItem mShareItem;
    /**
     * Static, so every instance shares it. It is set false on the first in-page navigation that is
     * not intercepted, and reset to true in onDestroy.
     */
    public static boolean isFirstFloorWeb = true;

    /**
     * 获取数据的总页数
     */
    private int pageCount = 0;

    /**
     * Set true on the first onResume and passed into PageChangeEvent, so receivers can tell
     * whether this page has resumed yet.
     */
    private boolean isInit = false;

    /**
     * Plain list page outside the main tabs. Only the channel is stored, so pagePos and channelPos
     * read back as -1; initData then loads at once, and banner slides may not recolour the title.
     */
    public static NewWatchFragment getInstance(CategoryMore categoryMore){
        NewWatchFragment newsFragment = new NewWatchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCanChangeTitleColor",false);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Main-page variant: it marks isFromMain and allows title colour changes, while isIntercept
     * keeps its default of false.
     */
    public static NewWatchFragment getInstance(CategoryMore categoryMore, int pagePos, int channelPos, boolean isChannelHide,boolean isLevel3) {
        NewWatchFragment newsFragment = new NewWatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isChannelHide", isChannelHide);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor",true);
        bundle.putBoolean("isLevel3",isLevel3);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    //channelPos 值为 channleId所在的 加载完成后的 所有二级栏目集合的索引
    public static NewWatchFragment getInstance(CategoryMore categoryMore, int pagePos, int channelPos, boolean isIntercept, boolean isChannelHide,boolean isLevel3) {
        // Same as the previous overload plus isIntercept, which makes the embedded page hand its
        // links to a detail activity.
        NewWatchFragment newsFragment = new NewWatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isChannelHide);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor",true);
        bundle.putBoolean("isLevel3",isLevel3);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Community variant. isFromMain stays false, so no cache is read or saved, and the
     * title-colour flag is false.
     */
    public static NewWatchFragment getInstance(boolean isCommunity, CategoryMore categoryMore, int pagePos, int channelPos, boolean isIntercept, boolean isChannelHide) {
        NewWatchFragment newsFragment = new NewWatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCommunity", isCommunity);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isChannelHide);
        newsFragment.setArguments(bundle);
        bundle.putBoolean("isCanChangeTitleColor",false);
        return newsFragment;
    }

    /**
     * Shortest community variant: isIntercept and isChannelHide keep their defaults, false and
     * true.
     */
    public static NewWatchFragment getInstance(boolean isCommunity, CategoryMore categoryMore, int pagePos, int channelPos) {
        NewWatchFragment newsFragment = new NewWatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isCommunity", isCommunity);
        newsFragment.setArguments(bundle);
        bundle.putBoolean("isCanChangeTitleColor",false);
        return newsFragment;
    }

    //channelPos 值为 channleId所在的 加载完成后的 所有二级栏目集合的索引
    //lv2Pos  lv2Pos 值为 lv2ChannleId所在的 加载完成后的 所有二级栏目集合的索引
    public static NewWatchFragment getInstance(CategoryMore categoryMore, int pagePos, int channelPos, int lv2Pos, boolean isChannelHide,boolean isLevel3,int bottomIndex,int channelIndex) {
        // Third-level variant. lv2Pos, bottomIndex and channelIndex are stored, but init reads the
        // last two only when isLevel3 is true; otherwise they keep their field defaults.
        NewWatchFragment newsFragment = new NewWatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putInt("lv2Pos", lv2Pos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isChannelHide", isChannelHide);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor",true);
        bundle.putBoolean("isLevel3",isLevel3);
        bundle.putInt("channelIndex",channelIndex);
        bundle.putInt("bottomIndex",bottomIndex);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Same as the previous overload plus isIntercept for the embedded page.
     */
    public static NewWatchFragment getInstance(CategoryMore categoryMore, int pagePos, int channelPos, int lv2Pos,boolean isIntercept, boolean isChannelHide,boolean isLevel3,int bottomIndex,int channelIndex) {
        NewWatchFragment newsFragment = new NewWatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putInt("lv2Pos", lv2Pos);
        bundle.putSerializable("category_more", categoryMore);
        bundle.putBoolean("isIntercept", isIntercept);
        bundle.putBoolean("isChannelHide", isChannelHide);
        bundle.putBoolean("isFromMain", true);
        bundle.putBoolean("isCanChangeTitleColor",true);
        bundle.putBoolean("isLevel3",isLevel3);
        bundle.putInt("channelIndex",channelIndex);
        bundle.putInt("bottomIndex",bottomIndex);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recyclerviewmore;
    }

    /**
     * Reads the factory arguments and decides which channel index counts as selected. It then
     * builds the image options, registers for EventBus and derives the prefix that getMoreUrl
     * extends into page URLs. Watch mode instead wires the followed-companies header.
     */
    @Override
    public void init() {
        homeDataPresenter = new HomeDataPresenter();

        mRecyclerView.setOnRefreshListener(this);

        // Missing keys fall back to defaults: -1 for positions, meaning the page is not placed in
        // a tab, and true for isChannelHide.
        isLevel3 = getArguments().getBoolean("isLevel3",false);
        isFromMain = getArguments().getBoolean("isFromMain", false);
        pagePos = getArguments().getInt("pagePos", -1);
        channelPos = getArguments().getInt("channelPos", -1);
        isIntercept = getArguments().getBoolean("isIntercept", false);
        isChannelHide = getArguments().getBoolean("isChannelHide", true);
        isCommunity = getArguments().getBoolean("isCommunity", false);
        isCanChangeTitleColor = getArguments().getBoolean("isCanChangeTitleColor",false);
        lv2Pos = getArguments().getInt("lv2Pos", -1);

        // Third-level pages take both indices from the arguments. For other pages pagerPos is
        // still 0 here, so the test holds for channelPos 0 or 1; channelIndex then copies the
        // app-wide shown channel, so check() can treat the page as current.
        if(isLevel3){
            channelIndex = getArguments().getInt("channelIndex",0);
            bottomIndex = getArguments().getInt("bottomIndex",0);
        }else{
            if((pagerPos == 0 && channelPos == 0) || (channelPos == 1)){
                channelIndex = MyApplication.showChannelPos;
            }
        }

        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Registered here and unregistered in onDestroy. Every @Subscribe handler below runs on
        // the main thread.
        EventBus.getDefault().register(this);

        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        channelId = categoryMore.getChannelID();
        if (categoryMore != null && categoryMore.getListUrl() != null) {
            // Records entering the list; onDestroy records leaving it with false.
            RecordBehaviorController.jumpList(categoryMore.getChannelID(), categoryMore.getChannelName(), true);
            superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));

            // A visible page on the first tab announces itself with a PageChangeEvent.
            if(isShow && pagePos == 0){
                Utils.sendEventBus(new PageChangeEvent(categoryMore,true));
            }

            String moreUrl = categoryMore.getListUrl();
            categoryMore.setWatch(false);
            watch = categoryMore.isWatch();
            // Watch mode inflates the followed-companies header, finds its sections and lists,
            // colours the divider lines with the theme colour, and wires the login button.
            // getMyWatch then fills the header.
            if(watch){
                headWatchView = getLayoutInflater().inflate(R.layout.head_my_watch, null);
                layout_empty_head = headWatchView.findViewById(R.id.layout_empty_head);
                // This listener only logs; it keeps taps on the empty header from falling through.
                layout_empty_head.setOnClickListener((v)->{
                    Log.d(TAG,"---拦截");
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
                tv_login.setOnClickListener((v)->{
                    Utils.setLoginDialog(getActivity());
                });

                getMyWatch(false);
            }else{
                // Prefix is the list URL without its file name, so getMoreUrl can add a numbered
                // page file. list_news.shtml is tested before news.shtml because it also ends with
                // that suffix. split takes the name as a pattern and keeps the text before the
                // first match. Example: a/b/list.shtml gives a/b/.
                if (moreUrl.endsWith("list.shtml")) {
                    prefix = categoryMore.getListUrl().split("list.shtml")[0];
                } else if (moreUrl.endsWith("list_news.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
                } else if (moreUrl.endsWith("list_v1_7.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
                } else if (moreUrl.endsWith("list.json")) {
                    prefix = categoryMore.getListUrl().split("list.json")[0];
                } else if (moreUrl.endsWith("list_news_2_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
                } else if (moreUrl.endsWith("list_2_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
                } else if (moreUrl.endsWith("news.shtml")) {
                    prefix = categoryMore.getListUrl().split("news.shtml")[0];
                } else if (moreUrl.endsWith("list_new_3.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
                } else if (moreUrl.endsWith("list_news_4_3.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
                } else if (moreUrl.endsWith("list_1_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
                } else {
                    // Unknown file names keep everything up to and including the last slash;
                    // getMoreUrl then asks for list_N.shtml under it.
                    prefix = categoryMore.getListUrl().substring(0, categoryMore.getListUrl().lastIndexOf('/') + 1);
                }
            }

            // These fields choose web or list mode in initView and onResume.
            mTitle = categoryMore.getTitle();
            externalLink = categoryMore.isExlink();
            linkType = categoryMore.getLinkType();
            mType = categoryMore.getType();
            watch = categoryMore.isWatch();
            isTv = categoryMore.isTv();
        }
    }

    /**
     * Builds the banner header and sizes it, then chooses web or list mode. Last, it sets up the
     * list adapter with its scroll, like, share and comment handlers.
     */
    @Override
    public void initView() {
        // Config carouselForm 1 picks the second banner layout; setBannerData also pads slide
        // titles in that mode.
        if(AppConfigUtils.getAppConfigStateInt("carouselForm") == 1){
            headView = View.inflate(mContext,R.layout.banner_layout_superindicator_type2,null);
        }else{
            headView = View.inflate(mContext,R.layout.banner_layout_superindicator,null);
        }

        layout_empty.setOnClickListener((v)->{
            Log.d(TAG,"---拦截");
        });

        viewpager = (LoopViewPager) headView.findViewById(R.id.viewpager);
        indicator = (CircleIndicator) headView.findViewById(R.id.indicator);
        textview = (TextView) headView.findViewById(R.id.textview);
        card_head = (CardView) headView.findViewById(R.id.card_head);
        banner_framlayout = (RelativeLayout) headView.findViewById(R.id.banner_framlayout);
        rl_banner_bg = headView.findViewById(R.id.rl_banner_bg);

        // Column carousel mode makes the banner edge to edge with square corners. The gradient
        // view behind it is shown only when AI colouring is on, the channel has no fixed column
        // colour and this is not a third-level page.
        if(AppStyleMananger.getInstance().isOpenCarouselColumn()){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            banner_framlayout.setLayoutParams(lp);

            card_head.setRadius(0);

            view_banner_bg = headView.findViewById(R.id.view_banner_bg);
            if(AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor(categoryMore) && !isLevel3){
                view_banner_bg.setVisibility(View.VISIBLE);
            }else{
                view_banner_bg.setVisibility(View.GONE);
            }

        }else{
            // Card mode keeps 15dp side margins and 6dp rounded corners.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
            lp.leftMargin = Utils.dp2px(mContext,15);
            lp.rightMargin = Utils.dp2px(mContext,15);
            lp.topMargin = 0;
            banner_framlayout.setLayoutParams(lp);

            card_head.setRadius(Utils.dp2px(mContext,6));
        }

        // Keeps the banner 16:9 over the width left after padding. Example: a 1080px screen at
        // density 3 has 60px of padding, so (1080-60)*9/16 = 573px. The params object is changed
        // in place.
        ViewGroup.LayoutParams lp = banner_framlayout.getLayoutParams();
        int pad;
        if(AppStyleMananger.getInstance().isOpenCarouselColumn()){
            pad = 0;
        }else{
            pad = Utils.dip2px(20);
        }
        lp.height = (Utils.getScreenWidth(getContext()) - pad) * 9 / 16;

        // Any non-empty type hides the bottom bar. The progress callback shows it again for one
        // named shop channel.
        if (!TextUtils.isEmpty(mType)) {
            mBottomBar.setVisibility(View.GONE);
        }

        // Web mode applies when the channel is an external link or linkType is "1"; otherwise the
        // WebView stays hidden.
        if (!externalLink && !"1".equals(linkType)) {
            mWebView.setVisibility(View.GONE);
        } else {
            mWebView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);

            WebSettings webSetting = mWebView.getSettings();
            // Version checks guard settings missing from older API levels: autoplay without a user
            // gesture needs API 17, and mixed content mode needs API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webSetting.setMediaPlaybackRequiresUserGesture(false);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webSetting.setJavaScriptEnabled(true);
            webSetting.setAllowFileAccess(true);
            webSetting.setAppCacheEnabled(true);
            webSetting.setDomStorageEnabled(true);
            webSetting.setDatabaseEnabled(true);
            webSetting.setBuiltInZoomControls(true);
            webSetting.setTextZoom(100);
            //设置可以支持缩放
            webSetting.setUseWideViewPort(true);
            //扩大比例的缩放
            webSetting.setSupportZoom(true);
            webSetting.setLoadWithOverviewMode(true);

            // Caching is off, so each load fetches fresh content.
            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);

            mWebView.setWebViewClient(new WebViewClient() {
                // Every branch returns true, so the WebView never navigates by itself. Links that
                // are allowed are loaded again through view.loadUrl, after session parameters are
                // added where the host allows.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Intercept mode stores the URL so check() can reload the page later. The link
                    // opens in a detail activity only when this fragment's tab and channel, plus
                    // the third-level index if any, are the current ones, so hidden pager pages
                    // never start activities.
                    if(isIntercept && url != null){
                        jumpUrl = url;
                        isCanJump = true;

                        if(isLevel3){
                            if(bottomIndex == pagePos && channelIndex == lv2Pos && lv3Index == channelPos){
                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);

                                NewsBean newsBean = new NewsBean();
                                newsBean.setContentUrl(url);
                                newsBean.setExlink(categoryMore.isExlink());

                                intent.putExtra("newsBean",newsBean);
                                intent.putExtra("isSuggestOrAbout",true);
                                intent.putExtra("isWenZheng",true);
                                startActivity(intent);
                            }
                        }else{
                            if(bottomIndex == pagePos && channelIndex == channelPos && isShow){
                                Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);

                                NewsBean newsBean = new NewsBean();
                                newsBean.setContentUrl(url);
                                newsBean.setExlink(categoryMore.isExlink());

                                intent.putExtra("newsBean",newsBean);
                                intent.putExtra("isSuggestOrAbout",true);
                                intent.putExtra("isWenZheng",true);
                                startActivity(intent);
                            }
                        }
                        return true;
                    }

                    // An in-page navigation leaves the first floor, and the two bridges are
                    // registered again on this view.
                    isFirstFloorWeb = false;
                    finalUrl = url;
                    mWebView.addJavascriptInterface(new NewWatchFragment.JS(), "android");
                    view.addJavascriptInterface(new NewWatchFragment.JavaScriptInterface(), "JSInterface");
                    categoryMore.getShare();

                    // tel: links are split on the colon and dialled. Example: tel:12345 gives two
                    // parts, and 12345 is dialled; a link with more than one colon is consumed
                    // without dialling.
                    if (!CommonUtils.isNull(url) && (url.startsWith("tel:") || url.startsWith("TEL:"))) {
                        String[] telParts = url.split(":");
                        if (telParts != null && telParts.length == 2) {
                            CommonUtils.dail(getActivity(), telParts[1]);
                        }
                        return true;
                    } else if ("5".equals(mType) && !url.equals(categoryMore.getListUrl())) {
                        LogUtil.i(TAG, "房产详情页面");
                        Intent intent = new Intent(mContext, CommonWebActivity.class);
                        CategoryMore categoryMore = new CategoryMore();
                        categoryMore.setListUrl(url);
                        categoryMore.setShare("1");
                        categoryMore.setChannelID(NewWatchFragment.this.categoryMore.getChannelID());
                        intent.putExtra("category_more", categoryMore);
                        startActivity(intent);
                        return true;
                    } else {
                            // A missing uid is sent as 0, which the payment branch below treats as
                            // logged out.
                            String sessionId = SharePreUtil.getString(mContext, "session_id", "");
                            String uid = SharePreUtil.getString(mContext, "userid", "");
                            // 如果本地没有用户的uid则默认为0
                            if (CommonUtils.isNull(uid)) {
                                uid = "0";
                            }
                            // 判断url中是否含有用户id，如果没有就拼接（仅限本站及当前栏目页面所在域名）
                            if (!url.contains("userid=") && isAppHost(url)) {
                                if (url.contains("?")) {
                                    url = url + "&userid=" + uid + "&session=" + sessionId + "&site=53";
                                } else {
                                    url = url + "?userid=" + uid + "&session=" + sessionId + "&site=53";
                                }
                            }
                            // 判断链接是否为点赞打赏的支付链接
                            if (url.contains("isuppay=1")) {
                                if (CommonUtils.isNull(uid) || "0".equals(uid)) {
                                    mLoginHandler.sendEmptyMessage(0);
                                    return true;
                                } else {
                                    Intent intent = new Intent(mContext, UPPayActivity.class);
                                    intent.putExtra("url", url);
                                    mContext.startActivity(intent);
                                    return true;
                                }
                            } else {
                                if (url.startsWith("weixin://wap/pay?")) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    startActivity(intent);
                                    return true;
                                } else if (url.startsWith("https://wx")) {
                                    Map<String, String> extraHeaders = new HashMap<>();
                                    extraHeaders.put("Referer", "http://test.media.example/");
                                    view.loadUrl(url, extraHeaders);
                                    return true;
                                } else {
                                    view.loadUrl(url);
                                    return true;
                                }
                            }
                    }
                }
            });

            // Routes fullscreen video to showCustomView and hideCustomView, and hides the loading
            // view once progress reaches 90. JS alerts become native dialogs.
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
                    if (newProgress >= 90) {
                        dismissLoading();
                        if (categoryMore.getChannelName() != null && categoryMore.getChannelName().equals("E购商城")) {
                            mBottomBar.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // The alert is confirmed at once, so the page script continues without waiting
                    // for the user.
                    dialog(message).show();
                    result.confirm();
                    return true;
                }
            });


            LogUtil.i("categoryMore.getListUrl()", "categoryMore.getListUrl()->" + categoryMore.getListUrl());
            // Relative list URLs get the home URL put in front.
            String url = categoryMore.getListUrl();
            if (!url.startsWith("http")) {
                url = NetApi.getHomeURL() + url;
            }
            String sessionId = SharePreUtil.getString(mContext, "session_id", "");
            String uid = SharePreUtil.getString(mContext, "userid", "");
            String token = SharePreUtil.getString(mContext, "token", "");
            // 如果本地没有用户的uid则默认为0
            if (CommonUtils.isNull(uid)) {
                uid = "0";
            }

            // One named channel loads a fixed anchor page built from site 53 and the company id,
            // plus session and token. zbShowUrl keeps the URL without session, so onResume can
            // reload it with a fresh one.
            if (categoryMore.getChannelName().equals("主播秀")) {
                zbShowUrl =  NetApi.getHomeURL() + "share/anchor-show.html?site=" + 53 + "&id=" + categoryMore.getCompanyid();
                url = zbShowUrl + "&session="+sessionId+"&jtoken="+token;
            } else {
                // finalUrl keeps the URL from before the session parameters are added.
                this.finalUrl = url;
                // 判断url中是否含有用户id，如果没有就拼接（仅限本站域名）
                if (!url.contains("userid=") && Utils.isAppHost(url, null)) {
                    if (url.contains("?")) {
                        url = url + "&userid=" + uid + "&session=" + sessionId + "&site=53&jtoken=" + token;
                    } else {
                        url = url + "?userid=" + uid + "&session=" + sessionId + "&site=53&jtoken=" + token;
                    }
                }
            }

            // Bridges for page scripts: "pay" and "share" map to this fragment's
            // @JavascriptInterface methods, "TideApp" to the controller, "JSInterface" to video
            // and login, and "android" to JS. initH5JavaScript must run before the TideApp
            // registration because it creates javaScriptController.
            JavaScriptInterface javaScriptInterface = new NewWatchFragment.JavaScriptInterface();
            JS js = new JS();
            initH5JavaScript();
            mWebView.addJavascriptInterface(this, "pay");
            mWebView.addJavascriptInterface(javaScriptController, "TideApp");
            mWebView.addJavascriptInterface(javaScriptInterface, "JSInterface");
            mWebView.addJavascriptInterface(js, "android");
            // 分享js方法
            mWebView.addJavascriptInterface(this, "share");

            mWebView.loadUrl(url);

        }

        // The list adapter is created in both modes, and later code reads newsAdapterHead assuming
        // it exists.
        newsAdapterHead = new NewsAdapterHeadN(false);
        newsAdapterHead.setWatch(watch);

        mRecyclerView.setItemAnimator(new MyItemAnimator());
        newsAdapterHead.setActivity((AppCompatActivity) getActivity());
        mCartLinearLayoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mCartLinearLayoutManager);

        // Change animations are off, so item redraws such as like-count updates do not flash.
        mRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(newsAdapterHead);
        // When an inline video ends, the list smooth-scrolls to the position the adapter reports.
        newsAdapterHead.setOnVideoCompleteListener(pos -> {
            mCartLinearLayoutManager.smoothScrollToPosition(mRecyclerView,new RecyclerView.State(),pos);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // isAuto records whether the header row is the first visible item, and isChange is
            // true only on the scroll that crosses that boundary. Example: moving from position 0
            // to 1 gives isChange true and isAuto false, so title colouring turns off; further
            // scrolling leaves isChange false and changes nothing.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(viewpager == null){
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
                    // The title colour follows the banner only with more than one slide, the page
                    // shown and the header in view.
                    if (bannerSize > 1 && isShow && isAuto) {
                        if (picAdapter != null) {
                            picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
                        }
                    } else {
                        if (picAdapter != null) {
                            picAdapter.setCanChangeTitleColor(false);
                        }
                    }
                }
            }
        });

        newsAdapterHead.setZanButtonListener(new NewsAdapterHeadN.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(getActivity());
            }

            @Override
            public void doZan(int position, String globalid) {
                NewWatchFragment.this.doDianZan(position, globalid);
            }

            // Starts the like animation at the button's centre. x is the centre's screen x; y is
            // measured from the top of superLikeLayout, with a fixed offset added.
            @Override
            public void dong(View view) {
                int[] location = new int[2];
                int[] superLikeLocation = new int[2];
                // 获取的是控件在屏幕的绝对位置
                view.getLocationOnScreen(location);
                superLikeLayout.getLocationOnScreen(superLikeLocation);
                int x = location[0] + view.getWidth() / 2;
                int y = location[1] - superLikeLocation[1] + view.getHeight() / 2;
                superLikeLayout.launch(x, y + 240);
            }
        });

        // Clicks on the shortcut, share, like and comment views go to the listener below.
        newsAdapterHead.addChildClickViewIds(R.id.bt_shortcuts_single, R.id.bt_shortcuts_left_single,R.id.bt_shortcuts_big, R.id.bt_shortcuts_three, R.id.rl_large_share, R.id.rl_zan, R.id.rl_large_comment);
        newsAdapterHead.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            // Playback is released first. Articles of real doc type 0 open the scrolling detail
            // page with its comment popup open; others go through RouterManager.
            if (viewId == R.id.rl_large_comment) {
                newsAdapterHead.releasePlay();
                if (newsAdapterHead.getData().get(position).getDoc_type_real().equals("0")) {
                    ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                            .withString("type", "news")
                            .withString("channelid", newsAdapterHead.getData().get(position).getContentID())
                            .withBoolean("isTv", false)
                            .withBoolean("isPopupComment", true)
                            .withSerializable("newsBean", (Serializable) newsAdapterHead.getData().get(position))
                            .greenChannel()
                            .navigation();
                } else {
                    RouterManager.jumpByNewsBeanDoctype(newsAdapterHead.getData().get(position), null, false, true);
                }
            } else if (viewId == R.id.rl_large_share) {
                doShare(newsAdapterHead.getData().get(position));
            } else if (viewId == R.id.bt_shortcuts_three || viewId == R.id.bt_shortcuts_single|| viewId == R.id.bt_shortcuts_left_single|| viewId == R.id.bt_shortcuts_big) {
                // Shortcut buttons open ShortcutDialog only when comments are allowed both
                // app-wide (allowcomment config 1) and on the item ("1"); otherwise they fall back
                // to sharing.
                if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 &&
                        !TextUtils.isEmpty(newsAdapterHead.getData().get(position).getAllowcomment())
                        && newsAdapterHead.getData().get(position).getAllowcomment().equals("1")) {
                    new ShortcutDialog(getActivity(), newsAdapterHead.getData().get(position)).show();
                } else {
                    doShare(newsAdapterHead.getData().get(position));
                }
            }
        });


    }

    /**
     * Fetches recommended companies through GlobalNIManager and shows them in the header's second
     * list; tapping one opens its company page. A parse failure leaves the list unchanged, and
     * request errors are ignored.
     */
    private void getCompanyRecommend(boolean isRefresh) {
        GlobalNIManager.getInstance().getCompanyRecommend(isRefresh, new GlobalNIManager.GetDataListener() {
            @Override
            public void onResponse(String response) {
                try{
                    CompanyRecommendBean bean = Utils.fromJson(response, CompanyRecommendBean.class);
                    CompanyRecommendAdapter adapter = new CompanyRecommendAdapter(getActivity());
                    rv_company_recommend.setAdapter(adapter);
                    adapter.setNewInstance(bean.getData());
                    adapter.setOnItemClickListener((bse,cv,pos)->{
                        ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                                .withString("company",adapter.getData().get(pos).getCompanyid())
                                .greenChannel()
                                .navigation();
                    });
                }catch (Exception e){

                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Watch mode flag. When true, the followed-companies header replaces layout_empty as the empty
     * view, and getMoreUrl reuses the list URL for every page.
     */
    private boolean watch;
    private View headWatchView;
    private View layout_empty_head;
    private View view_line_1;
    private View view_line_2;
    private TextView tv_login;
    /**
     * Header sections: a logged-out prompt, a logged-in note, the followed list, and the block
     * shown when nothing is followed.
     */
    private LinearLayout ll_watch_null,ll_unlogin,ll_login,ll_watch;
    private RecyclerView rv_my_watch,rv_company_recommend;
    private RelativeLayout rl_tv_recommend,rl_tv_recommend2;

    /**
     * Fallback for users who follow nothing or whose request failed. It hides the followed list,
     * shows the login or logged-in note and clears the article list. isShowList becomes false, so
     * later loads leave the list empty; recommendations are then fetched.
     */
    private void showCompanyRecommend(boolean isRefresh){
        ll_watch.setVisibility(View.GONE);
        if(Utils.checkLogin()){
            ll_login.setVisibility(View.VISIBLE);
            ll_unlogin.setVisibility(View.GONE);
        }else{
            ll_login.setVisibility(View.GONE);
            ll_unlogin.setVisibility(View.VISIBLE);
        }
        ll_watch_null.setVisibility(View.VISIBLE);
        isShowList = false;
        if(newsAdapterHead != null){
            newsAdapterHead.setNewInstance(new ArrayList<>());
        }

        rl_tv_recommend2.setOnClickListener((view)->{
            ARouter.getInstance().build("/app/detail/PublicUseFirstActivity")
                    .withInt("page_login", 110)
                    .greenChannel()
                    .navigation();
        });
        getCompanyRecommend(isRefresh);

    }

    /**
     * 获取我关注的矿企
     */
    private void getMyWatch(boolean isRefresh) {
        // Logged-in users get their followed companies (siteid 53, Type 0). A code of 200 with a
        // non-zero count shows the horizontal list and sets isShowList true again. Any other code,
        // a zero count, an error or a parse failure goes to showCompanyRecommend, and so do
        // logged-out users.
        if(Utils.checkLogin()){
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_WATCH_COMPANY)
                    .addParams("siteid", "53")
                    .addParams("Type", 0)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showCompanyRecommend(isRefresh);
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try{
                                MyWatchBean bean = Utils.fromJson(response, MyWatchBean.class);
                                if(bean.getCode() == 200 && bean.getData().getCount() != 0){
                                    ll_watch.setVisibility(View.VISIBLE);
                                    ll_watch_null.setVisibility(View.GONE);
                                    isShowList = true;
                                    MyWatchAdapter watchAdapter = new MyWatchAdapter();
                                    watchAdapter.setNewInstance(bean.getData().getList());
                                    watchAdapter.setOnItemClickListener((bse, cv, pos) -> {
                                        ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                                                .withString("company", watchAdapter.getData().get(pos).getCompanyid())
                                                .greenChannel()
                                                .navigation();
                                    });
                                    rl_tv_recommend.setOnClickListener((v)->{
                                        ARouter.getInstance().build("/app/detail/MyWatchActivity")
                                                .greenChannel()
                                                .navigation();
                                    });
                                    rv_my_watch.setAdapter(watchAdapter);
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
     * Builds the share sheet for one item. The image falls back from photo to photo1, and the link
     * from sharewapurl to shareUrl to url. Doc types 0, 1, 2 and 8 also offer a poster. MORE and
     * EMAIL choices are dropped; the rest go to ShareUtilsNew.
     */
    private void doShare(NewsBean newsBean) {
        ShareUtils shareUtils = new ShareUtils(getActivity(), true, false);
        shareUtils.setCollectVisible(false);

        String photo = newsBean.getPhoto();
        if (TextUtils.isEmpty(photo)) {
            photo = newsBean.getPhoto1();
        }
        String sharewapurl = newsBean.getSharewapurl();
        if (TextUtils.isEmpty(sharewapurl)) {
            sharewapurl = newsBean.getShareUrl();
        }
        if (TextUtils.isEmpty(sharewapurl)) {
            sharewapurl = newsBean.getUrl();
        }

        shareUtils.setParams(newsBean.getTitle(), newsBean.getSummary(), photo, Utils.checkUrl(sharewapurl));
        if (newsBean.getDoc_type_real().equals("0") || newsBean.getDoc_type_real().equals("1") || newsBean.getDoc_type_real().equals("2") || newsBean.getDoc_type_real().equals("8")) {
            shareUtils.isShowPoster(true);
            shareUtils.setPosterInfo(photo, newsBean.getDocfrom());
        }
        shareUtils.shareWindow(false, "");

        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {
            if (platform == SHARE_MEDIA.MORE) return;
            if (platform == SHARE_MEDIA.EMAIL) return;
            ShareUtilsNew.onShare(platform, getContext(), mImage, mTitle, mContent, url);
        });
    }

    /**
     * Last value from setUserVisibleHint; check() requires it for pages that are not third-level.
     */
    private boolean isShow = false;
    /**
     * Guards the first data load, so setUserVisibleHint and check() request it only once.
     */
    private boolean isInitData = false;

    /**
     * 是否显示列表页数据
     */
    private boolean isShowList = true;

    /**
     * Clears the list and shows the empty state. In watch mode the header is detached from any
     * parent, added back to the adapter and refreshed, and its own empty block is shown; otherwise
     * layout_empty covers the list.
     */
    private void showEmptyPage(){
        if(newsAdapterHead != null){
            newsAdapterHead.setNewInstance(new ArrayList<>());
        }
        if(watch){
            ll_watch.setVisibility(View.GONE);
            if(Utils.checkLogin()){
                ll_login.setVisibility(View.VISIBLE);
                ll_unlogin.setVisibility(View.GONE);
            }else{
                ll_login.setVisibility(View.GONE);
                ll_unlogin.setVisibility(View.VISIBLE);
            }
            ll_watch_null.setVisibility(View.VISIBLE);
            if(newsAdapterHead != null){
                // A view can have only one parent, so it leaves the old one before addHeaderView.
                ViewParent parent = headWatchView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(headWatchView);
                }
                newsAdapterHead.removeHeaderView(headWatchView);
                newsAdapterHead.addHeaderView(headWatchView);
                getMyWatch(false);
            }
            layout_empty_head.setVisibility(View.VISIBLE);
        }else{
            layout_empty.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Undoes showEmptyPage's visible block; the list contents are left to the caller.
     */
    private void hideEmptyPage(){
        if(watch){
            layout_empty_head.setVisibility(View.GONE);
        }else{
            layout_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Loads at once only for channel 0 or 1, or for pages outside tabs (pagePos -1); other
     * channels wait for setUserVisibleHint or check(). An empty list URL shows the empty page and
     * ends paging straight away.
     */
    @Override
    public void initData() {
        if(!TextUtils.isEmpty(categoryMore.getListUrl()) && !TextUtils.equals("",categoryMore.getListUrl())){
            if ((channelPos == 0) || (channelPos == 1) || pagePos == -1) {
                getDataList(categoryMore.getListUrl(),true,true);
            }
        }else{
            dismissLoading();
            showEmptyPage();
            newsAdapterHead.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Wires the comment SDK permission callback, the refresh and pulling listeners, the
     * banner-fade and video scroll listener, and the report button.
     */
    @Override
    public void initListener() {
        JxSdkListenerUtils.setCommentPermissionListener(this);

        mRecyclerView.setOnRefreshListener(this);
        // Pulling down fades the banner background from its current alpha to 0 over 400 ms.
        mRecyclerView.setOnPullingListener(() -> {
            float alphaVal = rl_banner_bg.getAlpha();
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setFloatValues(alphaVal, 0);
            valueAnimator.setDuration(400);
            ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
                float animatedValue1 = (float) animation.getAnimatedValue();
                rl_banner_bg.setAlpha(animatedValue1);
            };
            valueAnimator.setTarget(null);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(mCartLinearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0){
                    newsAdapterHead.pausePlay();
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVideoPlay();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(isLevel3){
                    return;
                }

                // Away from the top, the banner background is opaque; back at the top, it fades
                // out over 400 ms. Third-level pages skip this.
                if (mRecyclerView.canScrollVertically(-1)) {
                    rl_banner_bg.setAlpha(1);
                } else {
                    float alphaVal = rl_banner_bg.getAlpha();

                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setFloatValues(alphaVal, 0);
                    valueAnimator.setDuration(400);
                    ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
                        float animatedValue1 = (float) animation.getAnimatedValue();
                        rl_banner_bg.setAlpha(animatedValue1);
                    };
                    valueAnimator.setTarget(null);
                    valueAnimator.addUpdateListener(updateListener);
                    valueAnimator.start();
                }
            }
        });
        // A non-zero doc type opens that content as a detail page, with relative URLs made
        // absolute. Otherwise logged-in users who are not muted (forbidden_words 1) open the
        // writing screen with the list data, and logged-out users get the login dialog.
        mReportImg.setOnClickListener(v -> {
            if (mHomeDataEntity != null) {
                if (!TextUtils.isEmpty(mHomeDataEntity.getDoc_type()) && !mHomeDataEntity.getDoc_type().equals("0")) {
                    NewsBean newsBean = new NewsBean();
                    newsBean.setContentUrl((mHomeDataEntity.getContentUrl().startsWith("http")) ? mHomeDataEntity.getContentUrl() : (NetApi.getHomeURL() + mHomeDataEntity.getContentUrl()));
                    newsBean.setTitle(mHomeDataEntity.getList_name());
                    newsBean.setDoc_type(mHomeDataEntity.getDoc_type());
                    newsBean.setExlink(false);
                    RouterManager.jumpByNewsBeanDoctype(newsBean, null, false);
                } else {
                    if (Utils.checkLogin()) {
                        if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                            showToast("您已被禁言，暂时不能发布");
                            return;
                        }
                        //判断是否登录了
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
                // With no parsed list response, the channel itself goes to the writing screen.
                if (Utils.checkLogin()) {
                    if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                        showToast("您已被禁言，暂时不能发布");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("category_more", categoryMore);
                    bundle.putString("serial", mHomeDataEntity.getSerial());
                    bundle.putInt("showcategory", mHomeDataEntity.getShowcategory());
                    CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundle);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
            }
        });
    }

    /**
     * Pull-to-refresh goes back to page 1, forgets the playing position and releases the banner
     * and inline players. It then reloads the channel's list URL with isFirst false, so an empty
     * reply no longer takes the first-load empty path.
     */
    @Override
    public void onStartRefreshing() {
        if (newsAdapterHead != null && categoryMore != null) {
            pageData = 1;
            defaultPlayPos = -1;
            if(picAdapter != null && isHaveHead){
                picAdapter.release();
            }
            newsAdapterHead.releasePlay();
            newsAdapterHead.startRefreshing();
            getDataList(categoryMore.getListUrl(),true,false);
        }

    }

    /**
     * CommentPermissionListener callback: opens the login screen and asks it to report success.
     */
    @Override
    public void userLogin() {
        ARouter.getInstance().build("/app/my/LoginNewActivity")
                .withBoolean("isLoginSuccessCallback", true)
                .greenChannel()
                .navigation();
    }

    /**
     * Data index of the item whose video was last started; -1 means none, so checkVideoPlay may
     * start one again.
     */
    private int defaultPlayPos = -1;

    /**
     * Picks the inline video to auto-play from the rows on screen. The first match of item type
     * "2" with real doc type "1" is played if it differs from defaultPlayPos and the device is on
     * Wi-Fi; no match releases playback.
     */
    private void checkVideoPlay() {
        if (layout_empty != null && layout_empty.getVisibility() == View.VISIBLE) {
            newsAdapterHead.releasePlay();
            return;
        }
        int firPos = mCartLinearLayoutManager.findFirstVisibleItemPosition();
        int lastPos = mCartLinearLayoutManager.findLastCompletelyVisibleItemPosition();
        if (firPos != -1 && lastPos != -1) {
            if (newsAdapterHead != null && !newsAdapterHead.getData().isEmpty()) {
                //已经完全显示了banner了
                if (firPos == 0 && isHaveHead) {
                    // With the banner at the top, only the banner type is refreshed, one second
                    // later, and no inline video starts.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        picAdapter.setBannerType(viewpager, viewpager.getCurrentItem());
                    }, 1000);
                    return;
                } else {
                    if(picAdapter != null && isHaveHead){
                        picAdapter.autoPause();
                    }
                }
                boolean isMatch = false;
                if (lastPos != firPos) {
                    // Scans from firPos up to, but not including, lastPos. Example: firPos 3 and
                    // lastPos 6 check indices 3, 4 and 5; a match at 4 sets firPos to 4.
                    for (int i = 0; i < lastPos - firPos; i++) {
                        if (newsAdapterHead.getData().size() > firPos + i) {
                            String itemType = newsAdapterHead.getData().get(firPos + i).getItem_type();
                            String doc_type = newsAdapterHead.getData().get(firPos + i).getDoc_type_real();
                            if ((firPos + i) < newsAdapterHead.getData().size()
                                    && !TextUtils.isEmpty(itemType) && itemType.equals("2") && !TextUtils.isEmpty(doc_type) && doc_type.equals("1")) {
                                //已经显示出播放器内容了
                                isMatch = true;
                                firPos = firPos + i;
                                break;
                            }
                        }
                    }
                    if (!isMatch) {
                        firPos = -1;
                    }
                } else {
                    if (!TextUtils.isEmpty(newsAdapterHead.getData().get(firPos).getItem_type())
                            && newsAdapterHead.getData().get(firPos).getItem_type().equals("2")
                            && !TextUtils.isEmpty(newsAdapterHead.getData().get(firPos).getDoc_type_real())
                            && newsAdapterHead.getData().get(firPos).getDoc_type_real().equals("1")) {
                        //已经显示出播放器内容了
                        isMatch = true;
                    }
                }
                if (!isMatch) {
                    newsAdapterHead.releasePlay();
                } else {
                    // setPlayPos receives the matched index plus one. Example: a match at 4 makes
                    // defaultPlayPos 4 and passes 5.
                    if (defaultPlayPos != firPos) {
                        List<NewsBean> curtList = newsAdapterHead.getData();
                        if (curtList.get(firPos).getItem_type().equals("2") && curtList.get(firPos).getDoc_type_real().equals("1") && JZUtils.isWifiConnected(MyApplication.getContext())) {
                            defaultPlayPos = firPos;
                            newsAdapterHead.setPlayPos(defaultPlayPos + 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses weex pages, banner auto-scroll and inline video. Resetting defaultPlayPos lets the
     * same item start again after resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        WeexUtils.weexPause();

        if(picAdapter != null && isHaveHead){
            picAdapter.setShow(false);
            picAdapter.autoPause();
        }

        if(newsAdapterHead != null){
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    /**
     * Marks the fragment resumed. For the anchor channel in web mode the page is cleared and
     * reloaded with the current session, and a visible list with data runs check() again.
     */
    @Override
    public void onResume() {
        super.onResume();
        WeexUtils.weexResume();
        this.isInit = true;
        if (externalLink || "1".equals(linkType)) {
            LogUtil.e(TAG, "onResume");
            if (categoryMore.getChannelName().equals("主播秀")) {
                mWebView.clearView();
                mWebView.clearCache(true);
                mWebView.clearFormData();
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

                mWebView.loadUrl(zbShowUrl + "&session="+SharePreUtil.getString(Utils.getContext(), "session_id", ""));
            }

        }

        if(isShow){
            if (newsAdapterHead != null && !newsAdapterHead.getData().isEmpty()) {
                check();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        WeexUtils.weexStop();
    }

    /**
     * Records leaving the list and tears down weex pages. It also resets the shared first-floor
     * flag, releases the banner pager, drops pending load-more messages, releases video and
     * unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RecordBehaviorController.jumpList(categoryMore.getChannelID(),categoryMore.getChannelName(),false);
        WeexUtils.weexDestroy();
        WeexUtils.clearWeexList();
        WeexUtils.clearWeexViewList();
        isFirstFloorWeb = true;
        viewpager.release();
        if(viewShowHandler != null){
            viewShowHandler.removeMessages(0);
        }
        try {
            newsAdapterHead.releasePlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first call with a channel triggers the first load, whether visible or not. The banner is
     * then told its visibility, and the current slide's colour is sent as a TitleColorEvent, or as
     * a PageChangeEvent when the channel has a column colour. First-tab pages without a banner
     * send only PageChangeEvent, and check() runs last.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;

        if(!isInitData && categoryMore != null){
            getDataList(categoryMore.getListUrl(),true,true);
            isInitData = true;
        }

        if (isVisibleToUser && mWebView != null) {
            if (jumpUrl != null) {
                jumpUrl.isEmpty();
            }
        }

        if (picAdapter != null && isHaveHead) {
            picAdapter.setShow(isVisibleToUser);
        }
        if (viewpager != null && isHaveHead) {
            if (isVisibleToUser && isAuto) {
                if (picAdapter != null) {
                    picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
                }
            } else {
                if (picAdapter != null) {
                    picAdapter.setCanChangeTitleColor(false);
                }
            }

            if (pagerPos != -1 && isVisibleToUser) {
                int color = AutoTitleColorManager.getInstance().getTitleColor(pagePos, channelPos, pagerPos);
                if (color != 0 && !isLevel3 && AppStyleMananger.getInstance().getAi()) {
                    if(Utils.checkColumnColor2(categoryMore)){
                        if(isShow && pagePos == 0){
                            Utils.sendEventBus(new PageChangeEvent(categoryMore,isInit));
                        }
                    }else{
                        Utils.sendEventBus(new TitleColorEvent(color));
                    }
                }
            }
        } else if(!isLevel3 && isShow && pagePos == 0){
            Utils.sendEventBus(new PageChangeEvent(categoryMore,isInit));
        }

        check();
    }

    //在需要接收者的地方写上订阅方法与订阅线程即可
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FontChangeEvent bindPhoneEvent) {
        if(newsAdapterHead != null){
            newsAdapterHead.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(TitleColorEvent titleColorEvent) {
        // Paints a vertical gradient in the new colour behind the banner, rising from the bottom.
        // It needs a banner, AI colouring, a visible channel bar, no fixed column colour and a
        // page that is not third-level.
        if (isHaveHead && titleColorEvent != null && AppStyleMananger.getInstance().getAi() && !isChannelHide && view_banner_bg != null &&
                AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor(categoryMore) && !isLevel3){
            int color = titleColorEvent.getColor();
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    getColors(color));
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            view_banner_bg.setBackground(drawable);
            Log.d("TitleColorEventG2S1","---:nRF");
        }
    }

    /**
     * Builds the URL of page pageData by inserting _N before the list file's extension; relative
     * prefixes get the home URL. Example: a/list_news.shtml with pageData 3 gives
     * a/list_news_3.shtml. Unknown names use list_N.shtml.
     */
    private String getMoreUrl() {
        String moreUrl = "";

        if(watch){
            return this.categoryMore.getListUrl();
        }

        if (this.categoryMore.getListUrl().endsWith("list.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".shtml";
            }
        } else if (this.categoryMore.getListUrl().endsWith("list_news.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_news_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_news_" + pageData + ".shtml";
            }
        } else if (this.categoryMore.getListUrl().endsWith("list_v1_7.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_v1_7_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_v1_7_" + pageData + ".shtml";
            }
        } else if (this.categoryMore.getListUrl().endsWith("list.json")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_" + pageData + ".json";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".json";
            }
        } else if (this.categoryMore.getListUrl().endsWith("list_news_2_0.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_news_2_0_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_news_2_0_" + pageData + ".shtml";
            }
        } else if (this.categoryMore.getListUrl().endsWith("list_2_0.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_2_0_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_2_0_" + pageData + ".shtml";
            }
        } else if (this.categoryMore.getListUrl().endsWith("news.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "news_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "news_" + pageData + ".shtml";
            }
        } else if (this.categoryMore.getListUrl().endsWith("list_new_3.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_new_3_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_new_3_" + pageData + ".shtml";
            }
        } else if (this.categoryMore.getListUrl().endsWith("list_news_4_3.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_news_4_3_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_news_4_3_" + pageData + ".shtml";
            }
        } else if (this.categoryMore.getListUrl().endsWith("list_1_0.shtml")) {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_1_0_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_1_0_" + pageData + ".shtml";
            }
        } else {
            if(prefix.contains("http")){
                moreUrl = prefix + "list_" + pageData + ".shtml";
            }else{
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + pageData + ".shtml";
            }
        }
        LogUtil.i(TAG, "moreUrl->" + moreUrl);
        return moreUrl;
    }

    /**
     * Alert with the page's message and a single confirm button; the dialog is also kept in
     * finishAlert.
     */
    protected AlertDialog dialog(String msg) {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(getActivity());
        localBuilder.setMessage(msg);
        localBuilder.setTitle("提示");
        localBuilder.setPositiveButton("确认", (dialog1, which) -> {
            dialog1.dismiss();
        });
        finishAlert = localBuilder.create();
        return finishAlert;
    }

    private AlertDialog finishAlert;
    /**
     * True when the current list has a banner header; banner calls run only when it is set.
     */
    private boolean isHaveHead = false;

    /**
     * 分享的js
     */
    @JavascriptInterface
    public void shareData(String data) {
        // Called by page script on a WebView binder thread, not the main thread. Only JSON text is
        // parsed, and the item id prefers gid over globalid.
        LogUtil.i("from js", "data-3>" + data);
        if (!CommonUtils.isNull(data) && CommonUtils.isJsonFormat(data)) {
            mShareItem = Utils.fromJson(data, ShareItem.class);
            if (mShareItem != null) {
                mItemId = mShareItem.getGid();
                if (CommonUtils.isNull(mItemId)) {
                    mItemId = mShareItem.getGlobalid();
                }
            }
            LogUtil.i(TAG, "mshareItem->" + mShareItem);
        }

    }

    /**
     * 从js获取点击图片的路径
     *
     * @param data
     */
    @JavascriptInterface
    public void getImageUrl(String data) {
        // Opens the image the user tapped in the page in ImageDisplayActivity; blank data is
        // ignored.
        LogUtil.i("from getImageUrl", "imageUrl->" + data);
        if (!CommonUtils.isNull(data)) {
            Intent intent = new Intent(mContext, ImageDisplayActivity.class);
            intent.putExtra("image_url", data);
            startActivity(intent);
        }
    }

    /**
     * 从js获取支付的回调，未登录时提示登录
     */
    @JavascriptInterface
    public void payment(final String paycontents, final String islocalUrl) {

        // Reads session and uid from the default preferences, with uid defaulting to "0", and
        // posts a login prompt through mLoginHandler when no user is present.
        final String sessionId = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("session_id", "");
        final String uid = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("uid", "0");
        if (CommonUtils.isNull(uid) || "0".equals(uid)) {
            mLoginHandler.sendEmptyMessage(0);
            return;
        }

    }

    /**
     * Bridge registered as JSInterface: startVideo plays a page video, and toAndroidLogin shows
     * the login dialog.
     */
    public class JavaScriptInterface {
        /**
         * 从js获取视频播放的请求
         */
        @JavascriptInterface
        public void startVideo(String videoAddress) {
            NewWatchFragment.this.playVideo(videoAddress);
        }

        @JavascriptInterface
        public void toAndroidLogin() throws UnsupportedEncodingException {
            Utils.setLoginDialog(getActivity());
        }


    }

    class JS {
        @JavascriptInterface
        public void openPay() {
        }
    }

    /**
     * Bound to the looper of the thread that creates the fragment. Any message shows the login
     * toast, so bridge calls from other threads can post to it.
     */
    private final Handler mLoginHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Utils.showToast(mContext, "请先登录");
        }

    };

    /**
     * mp4 addresses always start through CommonUtils.startVideo, and other addresses do too on API
     * 14 or newer. Only older devices open AdvancedPlayActivity, with the channel photo and title.
     */
    private void playVideo(String videoAddress) {
        if (CommonUtils.isNull(videoAddress)) {
            return;
        }
        int apiVersion = android.os.Build.VERSION.SDK_INT;
        LogUtil.i(TAG, "videoAddress->" + videoAddress);
        LogUtil.i(TAG, "apiVersion->" + apiVersion);
        //判断视频是否是mp4格式的视频
        if (videoAddress.endsWith("mp4")) {
            CommonUtils.startVideo(mContext, videoAddress);
        } else {
            // API 14 及以上直接播放，否则交给 AdvancedPlayActivity
            if (apiVersion >= 14) {
                CommonUtils.startVideo(mContext, videoAddress);
            } else {
                Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
                intent.putExtra("video", videoAddress);
                intent.putExtra("photo", categoryMore.getPhoto());
                intent.putExtra("name", mTitle);
                startActivity(intent);
            }
        }

    }

    /**
     * Fullscreen video state; at most one custom view is shown at a time.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    private FrameLayout fullscreenContainer;

    /**
     * A second request while one view is showing is refused through its own callback. Otherwise
     * the view goes into a black holder over the activity's decor view, and the status bar is
     * hidden.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new NewWatchFragment.FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;

    }

    /**
     * Black container that consumes every touch, so nothing behind the fullscreen video reacts.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Reverses showCustomView: the status bar returns, the holder is removed and the WebView's
     * callback learns the view is gone.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Match-parent params shared by the holder and the video inside it.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is passed as the mask, so only that flag is set or cleared, leaving
        // other window flags as they were.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    JavaScriptController javaScriptController;

    /**
     * Creates the TideApp controller. Its share callback makes relative links absolute, then
     * shares to the platform mapped from state; it does nothing when state maps to none.
     */
    private void initH5JavaScript() {
        javaScriptController = new JavaScriptController(getContext(), mWebView);
        javaScriptController.setJavaScriptControllerListener(new JavaScriptController.JavaScriptShareListener() {
            @Override
            public void h5Share(int state, String imgUrl, String title, String description, String shareUrl) {
                //相对链接补全为完整地址
                if (!shareUrl.contains("http")) {
                    shareUrl = NetApi.getHomeURL() + shareUrl;
                }

                SHARE_MEDIA shareMedia = ShareUtilsNew.getShareMedia(state);
                if (shareMedia == null) {
                    return;
                }

                ShareUtilsNew.onShare(shareMedia, getContext(), imgUrl, title, description, shareUrl);
            }

            @Override
            public void h5Share(String url, String file, String title, String text) {

            }

            @Override
            public void homeShareState(boolean isShow) {

            }
        });
    }

    private CardView card_head;
    private View headView;
    private View rl_banner_bg;
    /**
     * Current banner slide, updated in onPageSelected and used to look up the title colour.
     */
    private int pagerPos = 0;

    /**
     * Central visibility gate. A normal page is current when bottomIndex equals pagePos,
     * channelIndex equals channelPos and isShow is set. A third-level page also needs channelIndex
     * equal to lv2Pos and lv3Index equal to channelPos. A current page resumes the banner, loads
     * data once, checks video after 500 ms and reloads the web page after an intercepted link; any
     * other page pauses the banner and releases video.
     */
    private void check() {
        if(newsAdapterHead == null){
            return;
        }
        if (isLevel3) {
            if (bottomIndex == pagePos && channelIndex == lv2Pos && lv3Index == channelPos) {
                if (picAdapter != null && isHaveHead) {
                    picAdapter.setShow(true);
                }
                if(!isInitData && categoryMore != null){
                    getDataList(categoryMore.getListUrl(),true,true);
                    isInitData = true;
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    checkVideoPlay();
                }, 500);

                if ((externalLink || "1".equals(linkType)) && mWebView != null) {
                    if (jumpUrl != null && !jumpUrl.isEmpty()) {
                        if(isCanJump){
                            mWebView.reload();
                        }
                    }
                }
            } else {
                if (picAdapter != null && isHaveHead) {
                    picAdapter.setShow(false);
                    picAdapter.autoPause();
                }
                newsAdapterHead.releasePlay();
                defaultPlayPos = -1;
            }
        } else {
            if (bottomIndex == pagePos && channelIndex == channelPos && isShow) {
                if (picAdapter != null && isHaveHead) {
                    picAdapter.setShow(true);
                }
                if(!isInitData && categoryMore != null){
                    getDataList(categoryMore.getListUrl(),true,true);
                    isInitData = true;
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    checkVideoPlay();
                }, 500);

                if ((externalLink || "1".equals(linkType)) && mWebView != null) {
                    if (jumpUrl != null && !jumpUrl.isEmpty()) {
                        if(isCanJump){
                            mWebView.reload();
                        }
                    }
                }
            } else {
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
     * Another player took over, so inline video stops and the played position is forgotten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPlayEvent floatPlayEvent) {
        if(newsAdapterHead != null){
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    /**
     * Watch pages show the logged-in note and refresh. On both login and logout, a web page on the
     * app host gets the session through setUserSession and the user info through appLoginSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // 此页面的登录栏目需要在登录成功后刷新本页
        if(watch){
            if(ll_unlogin != null && ll_login != null){
                ll_login.setVisibility(View.VISIBLE);
                ll_unlogin.setVisibility(View.GONE);
                this.onStartRefreshing();
            }
        }
        // a page of another site gets no session
        if (("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg()))
                && Utils.isAppHost(mWebView.getUrl(), null)){
            String sessionID= SharePreUtil.getString(Utils.getContext(), "session_id", "");
            // evaluateJavascript exists from API 19; older versions run the script by loading it
            // as a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript("javascript:setUserSession('" + sessionID + "')",null);
            }else{
                mWebView.loadUrl("javascript:setUserSession('" + sessionID + "')");
            }

            loadUrl(mWebView,"javascript:appLoginSuccess('"+
                    UserInfoManager.getLoginResultUserInfo(loginEventBean)+"')");
        }
    }

    /**
     * Runs a script on the WebView, choosing evaluateJavascript or loadUrl by API level as above.
     */
    public static void loadUrl(WebView webView, String url){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            webView.evaluateJavascript(url,null);
        }else {
            webView.loadUrl(url);
        }
    }

    /**
     * Selected bottom tab, read from the bar when the fragment is created and updated by
     * BottomBarEvent.
     */
    private int bottomIndex = MainBottomBar.getSelectIndex();
    /**
     * Selected channel in the current tab, updated by ChannelChangeEvent.
     */
    private int channelIndex = 0;
    /**
     * Selected third-level channel, updated by Lv3Event.
     */
    private int lv3Index = 0;
    private boolean isLevel3 = false;

    /**
     * Any tab switch re-runs check(), which pauses everything not on the new tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BottomBarEvent bottomBarEvent) {
        bottomIndex = bottomBarEvent.getPos();
        check();
    }

    /**
     * Only fragments of the current tab take the new channel index; fragments of other tabs just
     * release video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelChangeEvent channelChangeEvent) {
        if (bottomIndex == pagePos) {
            channelIndex = channelChangeEvent.getPos();
            check();
        }else{
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    /**
     * Only third-level pages under the current tab and second-level channel take the new index;
     * the others release video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(Lv3Event lv3Event) {
        if (bottomIndex == pagePos && isLevel3 && channelIndex == lv2Pos) {
            lv3Index = lv3Event.getPos();
            check();
        }else{
            newsAdapterHead.releasePlay();
            defaultPlayPos = -1;
        }
    }

    /**
     * Toggles a like on the server, and the reply decides the direction. If the error text
     * contains the marker the code treats as cancelled, the local count drops by one with status
     * 0; otherwise it rises by one with status 1. Example: 5 becomes 4 or 6. Only the first
     * matching globalid changes, then the adapter redraws.
     */
    private void doDianZan(final int position, final String globalid) {

        StringCallback callback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                //点赞取消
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
                newsAdapterHead.notifyDataSetChanged();
            }
        };

        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build()
                .execute(callback);
    }

    /**
     * Login failure callback from the comment SDK; nothing happens.
     */
    @Override
    public void onFailure(Activity activity) {
        //登录失败
    }

    /**
     * Anchor page URL without a session, so onResume can add a fresh one.
     */
    private String zbShowUrl = "";

    /**
     * Copies a like count and status changed elsewhere into the local list; zanCount must be
     * numeric, or parseInt throws. The adapter is not redrawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoZanEvent videoZanEvent) {
        String globalid = videoZanEvent.getGlobalid();
        String zanCount = videoZanEvent.getZanCount();
        int status = videoZanEvent.getZanStatus();

        if (mArticalInfoList != null) {
            for (int i = 0; i < mArticalInfoList.size(); i++) {
                if (globalid.equals(String.valueOf(mArticalInfoList.get(i).getGlobalid()))) {
                    mArticalInfoList.get(i).setZancount(Integer.parseInt(zanCount));
                    mArticalInfoList.get(i).setZanstatus(status);
                    break;
                }
            }
        }
    }

    private RelativeLayout banner_framlayout;

    /**
     * Only this channel's event applies. It stores whether the first banner is small and resizes
     * the banner: a large banner on a colour-changing page that is not third-level becomes
     * width/0.75 tall, otherwise 16:9. Example: 1080px with no padding gives 1440 or 607.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FirstBannerEvent firstBannerEvent) {
        if(firstBannerEvent.getChannelID().equals(channelId)){
            SharePreUtil.saveBoolean(getContext(),"channel_banner_first" + channelId,firstBannerEvent.isSmall());

            ViewGroup.LayoutParams lp = banner_framlayout.getLayoutParams();
            int pad;
            if(AppStyleMananger.getInstance().isOpenCarouselColumn()){
                pad = 0;
            }else{
                pad = Utils.dip2px(20);
            }

            if(isCanChangeTitleColor && !isLevel3 && !firstBannerEvent.isSmall()){
                lp.height = (int) ((Utils.getScreenWidth(getContext()) - pad) / 0.75);
            }else{
                lp.height = (Utils.getScreenWidth(getContext())  - pad ) * 9 / 16;
            }
            banner_framlayout.setLayoutParams(lp);
        }
    }

    /**
     * Made transparent when a banner is shown outside column mode and not on a third-level page.
     */
    @BindView(R.id.rl_recycler_content)
    RelativeLayout rl_recycler_content;
    /**
     * Whether banner slides may recolour the page title; the main-page factories set it true.
     */
    private boolean isCanChangeTitleColor = false;
    private NewsAdapterHeadN newsAdapterHead;

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.custom_loading)
    CustomLoadingView loadingView;
    private String finalUrl = "";
    /**
     * List URL without its file name, set in init and extended by getMoreUrl.
     */
    String prefix;
    private CircleIndicator indicator;
    private TextView textview;
    private LoopViewPager viewpager;
    @BindView(R.id.bottom_bar)
    RelativeLayout mBottomBar;
    private PicAdapter picAdapter;
    /**
     * Number of slides in the banner; above 1 it allows swiping and title colouring.
     */
    private int bannerSize = 0;
    /**
     * True while the header row is the first visible item.
     */
    private boolean isAuto = true;
    /**
     * True only on the scroll that changed isAuto.
     */
    private boolean isChange = false;

    /**
     * Page number to load next: 1 on refresh, incremented by onLoadMore.
     */
    private int pageData = 1;

    /**
     * Overlay that plays the like animation; its bitmap provider is set in init.
     */
    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;
    /**
     * Report button, shown only when the list response enables it with location 0.
     */
    @BindView(R.id.report_img)
    ImageView mReportImg;

    /**
     * Receives the title colour of each newly selected slide, unless the channel has a column
     * colour.
     */
    public interface OnPagerChangeListener {
        void onPageChange(int pos);
    }

    private OnPagerChangeListener onPagerChangeListener;

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    private View view_banner_bg;
    /**
     * Channel link type; "1" selects web mode, the same as an external link.
     */
    private String linkType = "-1";

    /**
     * Attaches the banner header and fills it with a new PicAdapter on each call. Swiping is
     * allowed only with more than one slide, and the first title is shown. The banner type is
     * refreshed 1.5 s later. The main page and channel go to AutoTitleColorManager so colours can
     * be looked up.
     */
    private void setBannerData(List<NewsBean> slideList,ArticalInfoResponse articalInfoResponse){
        if (ListUtil.isEmpty(slideList)) {
            return;
        }

        if (!isLevel3 && !AppStyleMananger.getInstance().isOpenCarouselColumn()) {
            rl_recycler_content.setBackgroundColor(Color.TRANSPARENT);
        }
        ViewParent parent = headView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(headView);
        }
        newsAdapterHead.addHeaderView(headView);
        // Keeps up to 1000 pages on each side of the current one alive, so slides are not
        // recreated while swiping.
        viewpager.setOffscreenPageLimit(1000);
        picAdapter = new PicAdapter((AppCompatActivity) getActivity(), pagePos, channelPos, slideList, isCanChangeTitleColor,categoryMore);
        picAdapter.setLevel3(isLevel3);

        AutoTitleColorManager.getInstance().setMainPagePos(pagePos);
        AutoTitleColorManager.getInstance().setMainChannelPos(channelPos);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            picAdapter.setBannerType(viewpager, viewpager.getCurrentItem());
        }, 1500);

        if(articalInfoResponse != null){
            picAdapter.setArticalInfoList(articalInfoResponse.getData().getResult());
        }

        viewpager.setAdapter(picAdapter);
        viewpager.setLooperPic(false); //是否支持无限滚动
        bannerSize = slideList.size();
        if (bannerSize > 1) {//设置能不能手动滑动
            viewpager.setScrollable(true);
        } else {
            viewpager.setScrollable(false);
        }
        if (picAdapter != null) {
            picAdapter.setCanChangeTitleColor(isCanChangeTitleColor);
        }

        indicator.setViewPager(viewpager);

        // In carouselForm 1 the title is followed by five ideographic spaces and a 0, and the span
        // makes that final 0 transparent.
        if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
            String s = Utils.ToDBC(slideList.get(0).getTitle()) + "\u3000\u3000\u3000\u3000\u30000";
            SpannableString msp = new SpannableString(s);
            msp.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textview.setText(msp);
        } else {
            textview.setText(Utils.ToDBC(slideList.get(0).getTitle()));
        }
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // position modulo size maps the pager position to a slide; with looping off, the
                // two are equal.
                pagerPos = position;
                if (AppConfigUtils.getAppConfigStateInt("carouselForm") == 1) {
                    String s = Utils.ToDBC(slideList.get(position % slideList.size()).getTitle()) + "\u3000\u3000\u3000\u3000\u30000";
                    SpannableString msp = new SpannableString(s);
                    msp.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textview.setText(msp);
                } else {
                    textview.setText(Utils.ToDBC(slideList.get(position % slideList.size()).getTitle()));
                }
                // The slide's colour goes to the listener and, when every colouring condition
                // holds, to the gradient behind the banner.
                int color = AutoTitleColorManager.getInstance().getTitleColor(pagePos, channelPos, position);
                if (onPagerChangeListener != null && !Utils.checkColumnColor2(categoryMore)) {
                    onPagerChangeListener.onPageChange(color);
                }
                if (color != 0 && isCanChangeTitleColor && getUserVisibleHint() && !isLevel3 && AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor(categoryMore)) {
                    if(isHaveHead && AppStyleMananger.getInstance().getAi() && !isChannelHide && view_banner_bg != null &&
                            AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor(categoryMore) && !isLevel3){
                        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                                getColors(color));
                        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                        view_banner_bg.setBackground(drawable);
                    }
                }
                picAdapter.setBannerType(viewpager, position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A visible page sends the first slide's colour after one second.
        if (isShow) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                int color = AutoTitleColorManager.getInstance().getTitleColor(pagePos, channelPos, 0);
                if (color != 0 && isCanChangeTitleColor && !isLevel3 && AppStyleMananger.getInstance().getAi() && !Utils.checkColumnColor(categoryMore)) {
                    Utils.sendEventBus(new TitleColorEvent(color));
                }
            }, 1000);
        }
    }

    /**
     * Merges header-type ads from mBannerList into the slides at their listposition. A position p
     * above 0 goes to index p-1, 0 goes to the front, and a position beyond the current size is
     * appended. Example: 3 slides and an ad at position 2 put the ad at index 1. Article info for
     * the slides is fetched next, and any failure still shows the banner without it.
     */
    private void insertBannerList(RecyclerViewMoreBean recyclerViewMoreBean) {
        ArrayList<NewsBean> bannerList;
        if (recyclerViewMoreBean.getList_slide() != null && recyclerViewMoreBean.getList_slide().size() != 0) {
            bannerList = recyclerViewMoreBean.getList_slide();
        } else {
            bannerList = new ArrayList<>();
        }

        if (mBannerList != null) {
            for (int i = 0; i < mBannerList.size(); i++) {
                int position = 0;
                if (mBannerList.get(i).getListposition() != 0) {
                    position = 1;
                }
                NewsBean newsBean = mBannerList.get(i);
                if(newsBean.getListposition() > bannerList.size()){
                    bannerList.add(mBannerList.get(i));
                }else{
                    bannerList.add(newsBean.getListposition() - position, mBannerList.get(i));
                }
            }
        }


        recyclerViewMoreBean.setList_slide(bannerList);

        homeDataPresenter.getArticalInfos(true, recyclerViewMoreBean, (code, msg, response) -> {
            if(code == 200){
                try{
                    ArticalInfoResponse articalInfoResponse = new Gson().fromJson(response, ArticalInfoResponse.class);

                    setBannerData(recyclerViewMoreBean.getList_slide(),articalInfoResponse);
                }catch (Exception e){
                    e.printStackTrace();
                    setBannerData(recyclerViewMoreBean.getList_slide(),null);
                }
            }else{
                setBannerData(recyclerViewMoreBean.getList_slide(),null);
            }
        });


    }

    /**
     * Index of the first item whose docTop is "0"; middle ads are placed after the pinned items
     * before it. It persists across loads and keeps its old value when no item matches.
     */
    private int docTopLastPos = 0;

    /**
     * The loop stops at the first item with docTop "0", so only items up to it get the channel id
     * and name, and list_id must parse as an integer. Middle ads are placed next, then special ads
     * go to the top, and checkList adds ads that were out of range.
     */
    private ArrayList<NewsBean> insertDataList(RecyclerViewMoreBean recyclerViewMoreBean) {
        Log.e(TAG, "开始整合列表页接口数据");
        ArrayList<NewsBean> temp = new ArrayList<>();
        temp.clear();
        ArrayList<NewsBean> dataListTemp = recyclerViewMoreBean.getList();
        if(dataListTemp != null){
            for (int i = 0; i < dataListTemp.size(); i++) {
                dataListTemp.get(i).setChannelid(Integer.parseInt(recyclerViewMoreBean.getList_id()));
                dataListTemp.get(i).setChannelName(recyclerViewMoreBean.getList_name());
                if(dataListTemp.get(i).getDocTop() != null && dataListTemp.get(i).getDocTop().equals("0")){
                    docTopLastPos = i;
                    break;
                }
            }
        }

        mAdvertDataListBeyond.clear();
        //列表中插入广告
        int lastPosition = -1;
        // Ads with a listposition beyond the list size wait in mAdvertDataListBeyond. The others
        // get an index from their 1-based position, pushed past the pinned block and earlier ads.
        // Example with docTopLastPos 2: a first ad at position 1 gets 2+1+0-1 = 2, and one at
        // position 5 gets 5-1 = 4.
        for (int i = 0; i < mAdvertDataList.size(); i++) {
            int position = 0;
            if (mAdvertDataList.get(i).getListposition() != 0) {
                position = 1;
            }
            if (mAdvertDataList.get(i).getListposition() > dataListTemp.size()) {
                mAdvertDataListBeyond.add(mAdvertDataList.get(i));
                continue;
            } else {
                int lastLocation = 0;
                if(docTopLastPos >= mAdvertDataList.get(i).getListposition()){
                    lastLocation = docTopLastPos + 1 + i - position;
                }else if (docTopLastPos + i > mAdvertDataList.get(i).getListposition()) {
                    lastLocation = docTopLastPos + i + 1 - position;
                } else if(docTopLastPos + i == mAdvertDataList.get(i).getListposition()){
                    lastLocation = mAdvertDataList.get(i).getListposition() + 1 - position;
                } else {
                    lastLocation = mAdvertDataList.get(i).getListposition() - position;
                }

                // An ad that would land at or before the previous ad goes right after it, keeping
                // ads in their sorted order.
                if (lastPosition != -1) {
                    if (lastPosition >= lastLocation) { //插入在广告后面
                        dataListTemp.add(lastPosition + 1, mAdvertDataList.get(i));
                        lastPosition = lastPosition + 1;
                        continue;
                    } else { //插入在广告前面，最后一个位置的变为当前广告位置
                        dataListTemp.add(lastLocation, mAdvertDataList.get(i));
                        lastPosition = lastLocation;
                    }
                } else {
                    dataListTemp.add(lastLocation, mAdvertDataList.get(i));
                    lastPosition = lastLocation;
                }
            }
        }

        //插入智爱广告
        for (int j = 0; j < mAdvertDataZhiiList.size(); j++) {
            // Module 101 ads go to the top in sorted order, the j-th at index j.
            dataListTemp.add(j, mAdvertDataZhiiList.get(j));
        }

        return checkList(dataListTemp, 0);
    }

    /**
     * Inserts held-back ads whose position now falls in range; the others are skipped.
     * filterBannerNum is the count of items already shown: 0 for a full list, the adapter size for
     * an appended page. Example: 20 items shown, a page of 20 and an ad at 25 put the ad at index
     * 25-1-20 = 4 of the new page.
     */
    private ArrayList<NewsBean> checkList(ArrayList<NewsBean> dataListTemp, int filterBannerNum) {
        //超出范围的广告
        if (!mAdvertDataListBeyond.isEmpty()) {
            int lastPosition = -1;
            for (int k = 0; k < mAdvertDataListBeyond.size(); k++) {
                int position = 0;
                if (mAdvertDataListBeyond.get(k).getListposition() != 0) {
                    position = 1;
                }
                // The index must be non-negative, and the position must not exceed the items shown
                // plus this page.
                if (mAdvertDataListBeyond.get(k).getListposition() - position - filterBannerNum >= 0 && mAdvertDataListBeyond.get(k).getListposition() <= dataListTemp.size() + filterBannerNum) {
                    int lastLocation = mAdvertDataListBeyond.get(k).getListposition() - position - filterBannerNum;
                    if (lastPosition != -1) {
                        if (lastPosition >= lastLocation) {
                            dataListTemp.add(lastPosition + 1, mAdvertDataListBeyond.get(k));
                            lastPosition = lastPosition + 1;
                            continue;
                        } else {
                            dataListTemp.add(lastLocation, mAdvertDataListBeyond.get(k));
                            lastPosition = lastLocation;
                        }
                    } else {
                        dataListTemp.add(lastLocation, mAdvertDataListBeyond.get(k));
                        lastPosition = lastLocation;
                    }
                }
            }
        }

        return dataListTemp;
    }


    /**
     * Fetches the ad feed, sorts ads into top, middle and header groups for this list, then builds
     * the header and merged list and fills the adapter. It is the last step of a refresh started
     * in getData.
     */
    private void getAdvertData(RecyclerViewMoreBean recyclerViewMoreBean,boolean isRefresh, boolean isFirst) {
        Log.e(TAG, "开始获取广告接口");
        //获取系统当前时间
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String currentTimeString = formatter.format(currentTime);

        // Header ads from the previous load are kept so they can be taken out of the slides before
        // the new ones are merged.
        final List<NewsBean> oldBannerList = mBannerList;
        mBannerList = new ArrayList<>();
        mAdvertDataList = new ArrayList<>();
        mAdvertDataZhiiList = new ArrayList<>();

        isFirstNotice = false;
        MyApplication.firstNotice = null;

        homeDataPresenter.getAdvertData(isFirst, (code, msg, advertData) -> {
            try {
                Log.e(TAG, "获取广告接口成功 开始解析");
                JSONArray jsonArray = new JSONArray(advertData);
                mAdvertDataList.clear();
                mAdvertDataZhiiList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Gson gson = new Gson();
                    // Gson expects lowercase keys, so every "Photo" and "Title" in the raw text is
                    // lowercased, values included.
                    NewsBean aBean = gson.fromJson(jsonArray.getString(i).replace("Photo", "photo").replace("Title", "title"), NewsBean.class);
                    //筛选该列表id对应的广告，且position为0
                    if (aBean.getDropchannel_id().equals(recyclerViewMoreBean.getList_id())
                            && aBean.getPosition().equals("0")
                            && ((Utils.compare_date(currentTimeString, aBean.getOnlinetime()) == 1 &&
                            Utils.compare_date(currentTimeString, aBean.getRevoketime()) == -1 ||
                            (aBean.getModule_type() != null && (aBean.getModule_type().equals("3") || aBean.getModule_type().equals("4") || aBean.getModule_type().equals("6")))
                            || aBean.getHref().contains("xiaochengxu")))) {

                        // An ad counts when it targets this list and has position "0". It must
                        // also be live (now after its online time and before its revoke time), be
                        // of module type 3, 4 or 6, or have a href containing xiaochengxu. Module
                        // 101 ads go to the top group.
                        if (aBean.getModule_type().equals("101")) {
                            mAdvertDataZhiiList.add(aBean);
                        } else {
                            // xiaochengxu ads with no online or revoke time always count; those
                            // with times need the live window. Display form "3" makes them banner
                            // slides.
                            if (aBean.getHref().contains("xiaochengxu")) {
                                // 数据中微信小程序没有设置上下线时间
                                if(aBean.getOnlinetime() == null || aBean.getOnlinetime().isEmpty() || aBean.getRevoketime() == null || aBean.getRevoketime().isEmpty()){
                                    if(aBean.getDisplayForm() != null && aBean.getDisplayForm().equals("3")){
                                        mBannerList.add(aBean);
                                    }else{
                                        mAdvertDataList.add(aBean);
                                    }
                                }else if(Utils.compare_date(currentTimeString, aBean.getOnlinetime()) == 1 && Utils.compare_date(currentTimeString, aBean.getRevoketime()) == -1){
                                    if(aBean.getDisplayForm() != null && aBean.getDisplayForm().equals("3")){
                                        mBannerList.add(aBean);
                                    }else{
                                        mAdvertDataList.add(aBean);
                                    }
                                }
                            } else {
                                // With the weather config on, the first notice ad is flagged and
                                // published as MyApplication.firstNotice.
                                if(AppConfigUtils.getAppConfigStateBoolean("weather")){
                                    if(MyApplication.firstNotice == null && aBean.isNotice()){
                                        aBean.setFirstNotice(true);
                                        AdvertBean firstNotice = new AdvertBean();
                                        firstNotice.Title = aBean.getTitle();
                                        MyApplication.firstNotice = firstNotice;
                                    }
                                    mAdvertDataList.add(aBean);
                                }else{
                                    mAdvertDataList.add(aBean);
                                }

                            }
                        }
                    }
                }
                //对智爱广告进行排序
                homeDataPresenter.sortData(mAdvertDataZhiiList);
                //对广告进行从小到大的排序
                homeDataPresenter.sortData(mAdvertDataList);
                // Middle ads end in ascending position order, which the insertion loop relies on.
                Collections.sort(mAdvertDataList, new NewSortComparator(NewSortComparator.SortEnum.ASC, "POSTION"));

                // A header is needed when the response has slides or header ads exist. Old header
                // ads are first removed from the slides so they are not doubled; then the header
                // is attached and insertBannerList merges the new ones.
                if (recyclerViewMoreBean.getList_slide() != null && recyclerViewMoreBean.getList_slide().size() > 0 || (mBannerList != null && !mBannerList.isEmpty())) {
                    if (recyclerViewMoreBean.getList_slide() != null) {
                        ArrayList<NewsBean> slideList = new ArrayList<>(recyclerViewMoreBean.getList_slide());
                        slideList.removeAll(oldBannerList);
                        recyclerViewMoreBean.setList_slide(slideList);
                    }
                    isHaveHead = true;
                    mRecyclerView.setBackgroundColor(getResources().getColor(com.zxinglib.R.color.transparent));

                    ViewParent parent = headView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(headView);
                    }
                    newsAdapterHead.addHeaderView(headView);

                    insertBannerList(recyclerViewMoreBean);
                } else {
                    isHaveHead = false;
                    mRecyclerView.setBackgroundColor(Color.WHITE);
                }


                //加载完成去除加载view
                dismissLoading();
                // The merged list is built now. Clearing isGetFirstData ends the cache path in
                // getDataList.
                ArrayList<NewsBean> dataList = insertDataList(recyclerViewMoreBean);

                isGetFirstData = false;

                // Only the first two main-page channels save their merged list and slides for the
                // next start.
                if (isFromMain && ((channelPos == 0)|| (channelPos == 1))) {
                    homeDataPresenter.saveData(categoryMore,dataList,recyclerViewMoreBean.getList_slide());
                }

                // Watch pages with nothing followed keep the list empty.
                if(isShowList){
                    hideEmptyPage();
                    newsAdapterHead.setNewList(dataList);
                }

                // The first module 101 ad is rendered by NewWeexUtils and handed to the adapter
                // when ready.
                if (mAdvertDataZhiiList != null && mAdvertDataZhiiList.size() > 0) {
                    NewWeexUtils.asyncLoadPages(String.valueOf(mAdvertDataZhiiList.get(0).getId()), mAdvertDataZhiiList.get(0), mContext, true, weexInstance -> {
                        newsAdapterHead.setView(weexInstance);
                        newsAdapterHead.notifyDataSetChanged();
                    });
                }
            } catch (JSONException e) {
                // If the ad data cannot be parsed, a refresh with no items shows the empty page;
                // otherwise the plain list is shown without ads. Paging is ended in both cases.
                e.printStackTrace();
                //加载完成去除加载view
                dismissLoading();
                if (isRefresh && recyclerViewMoreBean.getList().isEmpty()) {
                    showEmptyPage();

                } else {
                    hideEmptyPage();
                    newsAdapterHead.setNewList(recyclerViewMoreBean.getList());
                }
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
            }
        });
    }

    /**
     * Advances pageData. Past pageCount, the load-more footer ends after 500 ms through
     * viewShowHandler; otherwise the next page URL is fetched. Example: pageCount 3 loads pages 2
     * and 3, and the next call reaches 4 and ends.
     */
    @Override
    public void onLoadMore() {
        pageData++;
        if (pageData > pageCount) {
            viewShowHandler.sendEmptyMessageDelayed(0, 500);
        } else {
            getDataList(getMoreUrl(),false,false);
        }
    }

    /**
     * Any message ends the load-more footer; onDestroy removes pending ones.
     */
    private final Handler viewShowHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(newsAdapterHead != null){
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    /**
     * The loading view is shown only for the first request.
     */
    private boolean isFirstLoading = true;
    /**
     * True until the first ad merge; while it is true, a refresh may read the cache.
     */
    private boolean isGetFirstData = true;
    private boolean isFirstNotice = false;

    /**
     * Dispatches a load. The first refresh of channel 0 or 1 on the main page reads app_cache_data
     * and shows the matching entry and its banner. Every path still ends in a network request, and
     * loading more never uses the cache.
     */
    private void getDataList(String url, boolean isRefresh, boolean isFirst) {
        String linkUrl = Utils.checkUrl(url);
        if (isRefresh) {
            if (isGetFirstData) {
                if (isFromMain && ((channelPos == 0) || (channelPos == 1)) && !watch) {
                    Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 " + categoryMore.getChannelName());
                    String cacheData = (String) SharePreUtil.getObj(MyApplication.getContext(), "app_cache_data", "");
                    if (TextUtils.isEmpty(cacheData)) {
                        Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 没有本地缓存数据 读取网络数据 " + categoryMore.getChannelName());
                        getData(linkUrl, true, true);
                        return;
                    }
                    Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 有本地缓存数据 开始读取...." + categoryMore.getChannelName());
                    try {
                        List<CacheDataBean.CacheBean> listData = new Gson().fromJson(cacheData, CacheDataBean.class).getListData();
                        if (listData != null && listData.size() != 0) {
                            for (int i = 0; i < listData.size(); i++) {
                                // If several cache entries match the channel, the last one wins.
                                if (categoryMore.getChannelID().equals(listData.get(i).getList_id())) {
                                    mCacheDataList = listData.get(i).getList();
                                    mBannerDataList = listData.get(i).getBannList();
                                }
                            }
                            if (mCacheDataList != null && mCacheDataList.size() != 0) {
                                ViewGroup.LayoutParams lp = banner_framlayout.getLayoutParams();
                                int pad;
                                if (AppStyleMananger.getInstance().isOpenCarouselColumn()) {
                                    pad = 0;
                                } else {
                                    // Padding here is 30dp. The stored channel_banner_first flag,
                                    // which defaults to true (small), picks width/0.75 or 16:9.
                                    pad = Utils.dip2px(30);
                                }
                                if (isCanChangeTitleColor && !isLevel3 && !SharePreUtil.getBoolean(getContext(), "channel_banner_first" + channelId, true)) {
                                    lp.height = (int) ((Utils.getScreenWidth(getContext()) - pad) / 0.75);
                                } else {
                                    lp.height = (Utils.getScreenWidth(getContext()) - pad) * 9 / 16;
                                }
                                banner_framlayout.setLayoutParams(lp);
                                setBannerData(mBannerDataList, null);
                                Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 本地集合有数据并且对应当前打开的二级栏目 开始加载本地数据 " + categoryMore.getChannelName());
                                if (isShowList) {
                                    hideEmptyPage();
                                    newsAdapterHead.setNewInstance(mCacheDataList);
                                }
                                isGetFirstData = false;
                                Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 显示完本地缓存数据 开始加载网络数据 " + categoryMore.getChannelName());
                                getData(linkUrl, true, true);
                                return;
                            }
                            Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 获取本地缓存集合为空22 读取网络数据 " + categoryMore.getChannelName());
                            getData(linkUrl, true, true);
                            return;
                        }
                        Log.e(TAG, "初次加载 二级栏目 第一个或者第二个 获取本地缓存集合为空 读取网络数据 " + categoryMore.getChannelName());
                        getData(linkUrl, true, true);
                        return;
                    } catch (Exception e) {
                        getData(linkUrl, true, true);
                        return;
                    }
                }
                getData(linkUrl, true, true);
            } else {
                getData(linkUrl, true, isFirst);
            }
        } else {
            getData(linkUrl, false, isFirst);
        }
    }

    /**
     * Requests one page and parses it into the adapter. On refresh it also sets paging, the report
     * button and the banner, then chains to article info and ads. A missing presenter is treated
     * as a failed load.
     */
    private void getData (String linkUrl,boolean isRefresh,boolean isFirst){
        if(homeDataPresenter == null){
            dismissLoading();
            if(isRefresh){
               showEmptyPage();
            }
            newsAdapterHead.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if(loadingView != null && isFirstLoading){
            loadingView.setVisibility(View.VISIBLE);
            isFirstLoading = false;
        }

        homeDataPresenter.getData(Utils.checkUrl(linkUrl),isRefresh, pageData,
         (code, msg, data) -> {
             // The refresh spinner stops on every reply, success or not.
             mRecyclerView.completeRefresh();
            if (code != 200) {
                //加载完成去除加载view
                dismissLoading();

                if(isRefresh){
                    showEmptyPage();
                }else{
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
                newsAdapterHead.getLoadMoreModule().loadMoreEnd();

                Log.e(TAG, "数据加载失败" + data);
                return;
            }

            try {
                JSONObject object;
                object = new JSONObject(data);

                // Replies wrapped as data.result are unwrapped; any other reply is parsed as it
                // stands.
                if (!object.isNull("data")) {
                    object = object.getJSONObject("data");

                    data = object.getString("result");
                }

                Gson gson = new Gson();
                RecyclerViewMoreBean recyclerViewMoreBean  = gson.fromJson(data, RecyclerViewMoreBean.class);

                // An empty first load, or any empty load in watch mode, stops here, with the empty
                // page shown on refresh.
                if(CommonUtils.isNullEmpty(recyclerViewMoreBean.getList()) && CommonUtils.isNullEmpty(recyclerViewMoreBean.getList_slide()) && isFirst){
                    //加载完成去除加载view
                    dismissLoading();

                    if(isRefresh){
                        showEmptyPage();
                    }
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();

                    Log.e(TAG, "数据为空" + recyclerViewMoreBean);
                    return;
                }

                if(CommonUtils.isNullEmpty(recyclerViewMoreBean.getList()) && CommonUtils.isNullEmpty(recyclerViewMoreBean.getList_slide()) && watch){
                    //加载完成去除加载view
                    dismissLoading();

                    if(isRefresh){
                        showEmptyPage();
                    }
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                    return;
                }

                mHomeDataEntity = recyclerViewMoreBean;
                //开始加载内容布局
                if(isRefresh){   //下拉刷新
                    // An empty pagecount means one page. Load more is enabled only with more than
                    // one page, or always for the company_watch_list URL.
                    if (TextUtils.isEmpty(recyclerViewMoreBean.getPagecount())) {
                        pageCount = 1;
                    } else {
                        pageCount = Integer.parseInt(recyclerViewMoreBean.getPagecount());
                    }
                    if(linkUrl.contains("company_watch_list")){
                        newsAdapterHead.getLoadMoreModule().setOnLoadMoreListener(this);
                    }else if (pageCount > 1) {//必须是大于1
                        newsAdapterHead.getLoadMoreModule().setOnLoadMoreListener(this);
                    }
                    if (recyclerViewMoreBean.isBaoliao() && recyclerViewMoreBean.getLocation() == 0) {
                        mReportImg.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(recyclerViewMoreBean.getPhoto().startsWith("http")?recyclerViewMoreBean.getPhoto():(NetApi.getHomeURL() + recyclerViewMoreBean.getPhoto()), mReportImg, mOptions);
                    }
                }else{
                    // A next page is appended after held-back ads are fitted, using the number of
                    // items already shown.
                    newsAdapterHead.getLoadMoreModule().loadMoreComplete();
                    newsAdapterHead.addData(checkList(recyclerViewMoreBean.getList(),newsAdapterHead.getData().size()));
                }
                if(watch){
                    ViewParent parent = headWatchView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(headWatchView);
                    }
                    newsAdapterHead.removeHeaderView(headWatchView);
                    newsAdapterHead.addHeaderView(headWatchView);
                    getMyWatch(isRefresh);
                }

                // On refresh, slides or header ads attach the banner header; loading more always
                // leaves isHaveHead false.
                if (isRefresh) {
                    if ((recyclerViewMoreBean.getList_slide() != null && recyclerViewMoreBean.getList_slide().size() > 0) || (mBannerList != null && !mBannerList.isEmpty())) {
                        isHaveHead = true;
                        mRecyclerView.setBackgroundColor(getResources().getColor(com.zxinglib.R.color.transparent));

                        ViewParent parent = headView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(headView);
                        }
                        newsAdapterHead.addHeaderView(headView);

                        insertBannerList(recyclerViewMoreBean);
                    } else {
                        isHaveHead = false;
                        mRecyclerView.setBackgroundColor(Color.WHITE);
                    }
                } else {
                    isHaveHead = false;
                    mRecyclerView.setBackgroundColor(Color.WHITE);
                }

                //获取文章详情
                homeDataPresenter.getArticalInfos(false, recyclerViewMoreBean, (code1, msg1, response) -> {
                    if (code1 == 200) {
                        ArticalInfoResponse articalInfoResponse = Utils.fromJson(response, ArticalInfoResponse.class);

                        if (isRefresh) {
                            mArticalInfoList.clear();
                            mArticalInfoList = articalInfoResponse.getData().getResult();

                            newsAdapterHead.setArticalInfoList(articalInfoResponse.getData().getResult());

                            getAdvertData(recyclerViewMoreBean, isRefresh,isFirst);

                        } else {
                            mArticalInfoList.addAll(articalInfoResponse.getData().getResult());
                            newsAdapterHead.addArticalInfoList(articalInfoResponse.getData().getResult());
                        }
                    }else{
                        if(isRefresh){
                            getAdvertData(recyclerViewMoreBean, isRefresh,isFirst);
                        }
                    }
                });

            } catch (Exception e) {
                // Any parse error ends paging. A toast appears, except on a first refresh, where
                // the empty page alone is shown.
                Log.e(TAG, "列表页解析异常" + e.toString());

                //加载完成去除加载view
                dismissLoading();

                if(isRefresh){
                    showEmptyPage();
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                    if(!isFirst){
                        Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                    }
                }else{
                    newsAdapterHead.getLoadMoreModule().loadMoreEnd();
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
            }
        });
    }

    private List<NewsBean> mAdvertDataZhiiList = new ArrayList<>();//街视智爱广告
    private List<NewsBean> mAdvertDataList = new ArrayList<>();//中间的广告
    private List<NewsBean> mAdvertDataListBeyond = new ArrayList<>();//超出列表范围的广告
    private List<NewsBean> mCacheDataList = new ArrayList<>();
    private List<NewsBean> mBannerList = new ArrayList<>();//带有头布局的广告
    private List<NewsBean> mBannerDataList = new ArrayList<>();//缓存的轮播数据

    /**
     * 文章详情信息集合
     */
    private ArrayList<ArticalInfoResponse.ArticalInfoBean> mArticalInfoList = new ArrayList<>();

    /**
     * Set once an intercepted link has been seen; check() then reloads the web page.
     */
    private boolean isCanJump = false;

    /**
     * Last intercepted link; a non-empty value lets check() reload the page.
     */
    private String jumpUrl;

    private void dismissLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * True when the URL's host equals, ignoring case, the host of the home URL or of the channel's
     * list URL. A URL with no host is never an app host.
     */
    private boolean isAppHost(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String homeHost = Uri.parse(NetApi.getHomeURL()).getHost();
        String listUrl = categoryMore != null ? categoryMore.getListUrl() : null;
        String listHost = listUrl != null ? Uri.parse(listUrl).getHost() : null;
        return host.equalsIgnoreCase(homeHost) || host.equalsIgnoreCase(listHost);
    }

    /**
     * Gradient stops. The first stop has alpha 0, the middle stops keep color's RGB with alpha
     * rising step by step, and the last is color itself. With BOTTOM_TOP the first stop sits at
     * the bottom.
     */
    private int[] getColors(int color) {
        int rgb = color & 0xffffff;
        return new int[]{16777215, 0x3000000 | rgb, 0x8000000 | rgb, 0xd000000 | rgb, 0x12000000 | rgb, 0x14000000 | rgb,
                0x1a000000 | rgb, 0x26000000 | rgb, 0x33000000 | rgb, 0x4d000000 | rgb, 0x66000000 | rgb, 0x8c000000 | rgb,
                0xa6000000 | rgb, 0xbf000000 | rgb, 0xd9000000 | rgb, rgb | 0xf2000000, color};
    }

}
