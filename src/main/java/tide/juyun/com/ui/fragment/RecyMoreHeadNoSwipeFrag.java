/*
 * Shows one news channel, described by a CategoryMore argument, either as an embedded web page or
 * as a paged list with an optional banner header. init reads the argument and derives the list
 * prefix; initView builds the banner header and then either configures and loads the WebView or
 * sets up the pull-to-refresh list and starts the first request. Every list response, whether from
 * the first load, a refresh or load more, is parsed into a RecyclerViewMoreBean and passed to
 * getArticalInfos, which fetches per-article counters and only then fills the adapter and banner.
 * The shared fields page, totalPage and isRefresh decide whether a response replaces or appends
 * rows. EventBus events for font, login and comment changes redraw the rows, reload the page URL
 * with the current identity, or refresh the list.
 */
package tide.juyun.com.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.live.tidemedia.juxian.impl.JxSdkListenerUtils;
import com.live.tidemedia.juxian.interfaces.CommentPermissionListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.GalleryPagerAdapter;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CategoryBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.Channel;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.ShareItem;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.bean.event.FontChangeEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.AdvancedPlayActivity;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.FocusWriteNewActivity;
import tide.juyun.com.ui.activitys.ImageDisplayActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.UPPayActivity;
import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.NestedScrollWebView;
import tide.juyun.com.ui.view.ShortcutDialog;
import tide.juyun.com.ui.view.lib.ChildViewPager;
import tide.juyun.com.ui.view.lib.CirclePageIndicator;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.StringUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Acts as the adapter's load-more listener, the pull-to-refresh listener and the live SDK's
 * comment-permission listener; the fragment itself is also exposed to page scripts, under the
 * bridge names "pay" and "share".
 */
public class RecyMoreHeadNoSwipeFrag extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, CommentPermissionListener {

    private final static String TAG = "RecyclerViewMoreHeadFrag";
    @BindView(R.id.bottom_bar)
    RelativeLayout mBottomBar;
    @BindView(R.id.report_img)
    ImageView mReportImg;
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R.id.custom_loading)
    CustomLoadingView loadingView;
    @BindView(R.id.webview)
    NestedScrollWebView mWebView;
    private ChildViewPager banner_newsGallery;
    private CirclePageIndicator banner_indicator_news;
    private TextView banner_topTitle;
    private GalleryPagerAdapter mGalleryPagerAdapter;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.btn_comment)
    ImageView btn_comment;

    @BindView(R.id.btn_favor)
    ImageView btn_favor;

    @BindView(R.id.btn_share)
    ImageView btn_share;
    /**
     * Channel description read from the arguments in init; both the web path and the list path
     * take their URLs from its list URL.
     */
    CategoryMore categoryMore;

    /**
     * Filled by shareData when the page script reports what it shows; mItemId is the id that
     * posted comments and behavior records use, and it stays empty until the page calls shareData.
     */
    private ShareItem mShareItem;
    private String mItemId = "";
    private ArrayList<NewsBean> channelList = new ArrayList<>();
    /**
     * These three fields only steer the sub-column branches of getMoreUrl for the list_new_3,
     * list_news_4_3 and list_1_0 layouts; clickPrefix is used there without the home URL in front.
     */
    private boolean isFirstLoad = true;
    private boolean isSecondClumnClick = false;
    private String secondClumnClickUrl = "";
    private String clickPrefix = "";
    private String channelId = "";
    /**
     * externalLink true or linkType "1" selects web mode in initView; any other combination
     * selects list mode.
     */
    private boolean externalLink = false;
    private String linkType = "-1";
    /**
     * mType "4" shows the report button and loads its icon, and "5" makes in-page links open in
     * separate web screens instead of the detail activity.
     */
    private String mType = "0";
    private String mTitle = "";
    /**
     * Slide items from the latest list response; the banner's page-change listener indexes into it
     * modulo its size.
     */
    private List<NewsBean> topList = new ArrayList<>();
    /**
     * Only used as an empty list that replaces the adapter data when a refresh response carries no
     * list.
     */
    private List<NewsBean> mList = new ArrayList<>();
    /**
     * URL of the web page, set when the page first loads and again on each intercepted navigation;
     * the login event appends or rewrites its userid and session parameters and reloads it.
     */
    private String finalUrl = "";
    /**
     * page is the 1-based number of the last requested list page, and totalPage is the response's
     * pagecount that bounds onLoadMore. Example: with pagecount "3" and page 3, the next
     * onLoadMore raises page to 4 and ends loading without a request.
     */
    private int page = 1;
    private int totalPage = 0;
    // RecyclerView 头布局
    private View headView;
    private List<CategoryBean> categoryList = new ArrayList<CategoryBean>();
    private List<ImageView> viewList = new ArrayList<ImageView>();
    /**
     * True from the start of a refresh until getArticalInfos handles that response; it tells
     * getArticalInfos to replace the rows and rebuild the header rather than attach the adapter
     * for the first time.
     */
    private boolean isRefresh;
    String prefix;
    private DisplayImageOptions mOptions;
    /**
     * Index of the banner slide last selected, already reduced modulo topList size; both banner
     * click paths read it instead of the tapped view's own position.
     */
    private int top_position = 0;
    private String from = "";
    private NewsAdapterHeadN newsAdapter;
    /**
     * The touch listener in initGallery clears mIsAutoSwitch while a finger is down so
     * mAutoSwitchRunnable skips advancing; the runnable still reposts itself every
     * AUTO_SWITCH_INTERVAL milliseconds (5 seconds).
     */
    private boolean mIsAutoSwitch = true;
    private Handler mHandler = new Handler();
    private final static int AUTO_SWITCH_INTERVAL = 5000;
    /**
     * Set by initAdapter from the slide list; pageAdapter uses its size to wrap page positions.
     */
    private ArrayList<NewsBean> mTopBannerList = new ArrayList<>();
    /**
     * Progress dialog that the share listener shows on start and closes on every outcome through
     * the share utility's helpers.
     */
    private ProgressDialog dialog;
    /**
     * showCustomView and hideCustomView keep these fields in step: a non-null customView means a
     * page video is in fullscreen inside fullscreenContainer, which sits on the window decor view,
     * and customViewCallback must be told when it is hidden.
     */
    private FrameLayout fullscreenContainer;
    RecyclerViewMoreBean recyclerViewMoreBean;
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private View customView;
    /**
     * watch true skips prefix extraction in init and makes getMoreUrl reuse the list URL unchanged
     * for every page.
     */
    private boolean isBaoLiao;
    private boolean watch;

    @BindView(R.id.layout_empty)
    View layout_empty;

    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;
    private LinearLayoutManager mCartLinearLayoutManager;

    /**
     * Closes the progress dialog on each share outcome; failure and cancel also show a long toast.
     */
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


    /**
     * Intended way to create the fragment: init reads the "category_more" key set here, and a
     * fragment created without arguments has null from getArguments.
     */
    public static RecyMoreHeadNoSwipeFrag getInstance(CategoryMore categoryMore) {
        RecyMoreHeadNoSwipeFrag recyclerViewFrag = new RecyMoreHeadNoSwipeFrag();
        Bundle args = new Bundle();
        args.putSerializable("category_more", categoryMore);
        recyclerViewFrag.setArguments(args);
        return recyclerViewFrag;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recyclerviewmorenoswipe;
    }

    @Override
    public void onFailure(Activity activity) {

    }

    /**
     * initView reads mType, linkType, externalLink and categoryMore set here, so init has to run
     * before it. Besides reading the argument, this sets up the like-animation bitmaps, the live
     * SDK comment hook and the image options for the report button.
     */
    @Override
    public void init() {
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        JxSdkListenerUtils.setCommentPermissionListener(this);
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.logo_jushi)
                .showImageForEmptyUri(R.mipmap.logo_jushi)
                .showImageOnFail(R.mipmap.logo_jushi)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Balanced by the unregister in onDestroy; the three @Subscribe methods below only receive
        // events while registered.
        EventBus.getDefault().register(this);

        // Null here unless getInstance created the fragment with its bundle.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        // Without a list URL none of the fields below are set, so the fragment keeps its defaults
        // and falls into list mode.
        if (categoryMore != null && categoryMore.getListUrl() != null) {
            String listUrl;
            channelId = categoryMore.getChannelID();
            listUrl = categoryMore.getListUrl();
            watch = categoryMore.isWatch();
            // prefix is the list URL up to the first occurrence of the recognised file name.
            // Example: "c/12/list_news.shtml" gives prefix "c/12/". The order of checks matters:
            // list_news.shtml must be tested before news.shtml, which it also ends with. If no
            // name matches, prefix stays null and getMoreUrl later treats it as empty.
            if (!watch) {
                if (listUrl == null) {
                    listUrl = "";
                }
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
            }
            mTitle = categoryMore.getTitle();
            externalLink = categoryMore.isExlink();
            linkType = categoryMore.getLinkType();
            mType = categoryMore.getType();
            isBaoLiao = categoryMore.isBaoliao();
            watch = categoryMore.isWatch();
            System.out.println("qukeji--mType=" + mType + "---linkType" + linkType + "---prefix" + prefix + "---isBaoLiao=" + isBaoLiao);
        }
    }

    /**
     * Returns the channel id, not displayed text; it is empty until init finds a list URL.
     */
    public String getText() {
        return channelId;
    }

    @Override
    public void initView() {
        headView = View.inflate(mContext, R.layout.banner_layout, null);
        banner_framlayout = (FrameLayout) headView.findViewById(R.id.banner_framlayout);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner_framlayout.getLayoutParams();
        // The banner is kept at a 16:9 ratio of the screen width, using integer division. Example:
        // a 1080 px wide screen gives 1080 * 9 / 16 = 607 px.
        lp.height = Utils.getScreenWidth(mContext) * 9 / 16;
        banner_framlayout.setLayoutParams(lp);
        banner_indicator_news = (CirclePageIndicator) headView.findViewById(R.id.banner_indicator_news);
        banner_indicator_news.setFillColor(AppStyleMananger.getInstance().getThemeColor());
        banner_topTitle = (TextView) headView.findViewById(R.id.banner_topTitle);
        banner_newsGallery = (ChildViewPager) headView.findViewById(R.id.banner_newsGallery);
        // Type "4" channels show the report button and fetch its icon; in other types the button
        // can still be shown later when a list response marks the channel for reports.
        if ("4".equals(mType)) {
            mReportImg.setVisibility(View.VISIBLE);
            getIconUrl();
        }
        // The bottom bar starts hidden in both branches; onProgressChanged can show it later for
        // one named channel.
        if ("5".equals(mType)) {
            mBottomBar.setVisibility(View.GONE);
        } else {
            mBottomBar.setVisibility(View.GONE);
        }
        // Web mode: the list and banner header are built below all the same, but getFirstData
        // requests no list data in this mode.
        if (externalLink || "1".equals(linkType)) {
            mWebView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            WebSettings mSettings = mWebView.getSettings();
            // Each setting is guarded by the API level that introduced it, so older devices skip
            // it instead of failing.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mSettings.setMediaPlaybackRequiresUserGesture(false);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            //支持Js
            mSettings.setJavaScriptEnabled(true);
            mSettings.setAllowFileAccess(true);
            mSettings.setAppCacheEnabled(true);
            mSettings.setDomStorageEnabled(true);
            mSettings.setDatabaseEnabled(true);
            mSettings.setBuiltInZoomControls(true);
            mSettings.setTextZoom(100);
            mSettings.setUseWideViewPort(true);
            mSettings.setSupportZoom(true);
            mSettings.setLoadWithOverviewMode(true);
            //优先使用缓存
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Recorded before the userid and session rewrite below, so the login handler
                    // later works from the raw link.
                    finalUrl = url;
                    // Registers the "android" and "JSInterface" bridges again on each navigation,
                    // under the same names initView uses.
                    mWebView.addJavascriptInterface(new JS(), "android");
                    view.addJavascriptInterface(new JavaScriptInterface(), "JSInterface");
                    categoryMore.getShare();
                    // Example: "tel:12345" splits into two parts and dials "12345"; a link with
                    // another colon splits into three parts and is swallowed without dialing.
                    if (!CommonUtils.isNull(url) && (url.startsWith("tel:") || url.startsWith
                            ("TEL:"))) {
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
                        categoryMore.setChannelID(RecyMoreHeadNoSwipeFrag.this.categoryMore.getChannelID());
                        intent.putExtra("category_more", categoryMore);
                        startActivity(intent);
                        return true;
                    } else {
                        // A missing user id becomes "0" so the query always carries a userid
                        // value.
                        String sessionId = SharePreUtil.getString(mContext, "session_id", "");
                        String uid = SharePreUtil.getString(mContext, "userid", "");
                        if (CommonUtils.isNull(uid)) {
                            uid = "0";
                        }
                        // Only links on the app's home URL that lack userid get identity
                        // parameters. Example: logged out with no session, "page?a=1" becomes
                        // "page?a=1&userid=0&session=".
                        if (url.startsWith(NetApi.getHomeURL()) && !url.contains("userid=")) {
                            if (url.contains("?")) {
                                url = url + "&userid=" + uid + "&session=" + sessionId;
                            } else {
                                url = url + "?userid=" + uid + "&session=" + sessionId;
                            }
                        }
                        // Pay links open UPPayActivity only for a logged-in user; otherwise a
                        // main-thread message shows the login toast and the link is dropped.
                        if (url.contains("isuppay=1")) {
                            if (!CommonUtils.isNull(uid) && !"0".equals(uid)) {
                                Intent intentPay = new Intent(mContext, UPPayActivity.class);
                                intentPay.putExtra("url", url);
                                mContext.startActivity(intentPay);
                                return true;
                            } else {
                                mLoginHandler.sendEmptyMessage(0);
                                return true;
                            }
                        } else if (url.startsWith("weixin://wap/pay?")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                            return true;
                        } else if (url.startsWith("https://wx")) {
                            Map<String, String> extraHeaders = new HashMap<String, String>();
                            extraHeaders.put("Referer", "http://referer.example/");
                            view.loadUrl(url, extraHeaders);
                            return true;
                        }


                        // Fallback for all remaining links: the detail activity gets the URL, the
                        // channel id as its content id and this channel's external-link flag.
                        Intent intent = new Intent(mContext, NewsDetailX5WebActivity.class);
                        NewsBean newsBean = new NewsBean();
                        newsBean.setContentUrl(url);
                        newsBean.setContentID(categoryMore.getChannelID());
                        newsBean.setExlink(externalLink);
                        intent.putExtra("newsBean", newsBean);
                        startActivity(intent);
                        return true;
                    }

                }


            });
            // Routes fullscreen video requests to showCustomView and hideCustomView and turns page
            // alerts into native dialogs.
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
                    // From 90 percent progress the loading view is hidden; the bottom bar is shown
                    // only for the channel whose name matches the literal below.
                    if (newProgress >= 90) {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        if (categoryMore.getChannelName() != null && categoryMore.getChannelName().equals("E购商城")) {
                            mBottomBar.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    LogUtil.i("resu.......", "js result->" + message);
                    dialog(message).show();
                    result.confirm();
                    return true;
                }
            });
            LogUtil.i("categoryMore.getListUrl()", "categoryMore.getListUrl()->" + categoryMore
                    .getListUrl());
            // This local shadows the field; a list URL that does not start with "http" is treated
            // as relative to the home URL.
            String finalUrl = categoryMore.getListUrl();
            LogUtil.i("qqqqq", finalUrl);
            if (!finalUrl.startsWith("http")) {
                finalUrl = NetApi.getHomeURL() + finalUrl;
            }
            String sessionId = SharePreUtil.getString(mContext, "session_id", "");
            String uid = SharePreUtil.getString(mContext, "userid", "");
            if (CommonUtils.isNull(uid)) {
                uid = "0";
            }
            // The field keeps the URL without identity parameters, so the first login or logout
            // event takes the append branch of the login handler.
            this.finalUrl = finalUrl;
            // Identity parameters are only added for app-host URLs that do not already carry
            // userid, choosing "?" or "&" by whether a query is present.
            if (Utils.isAppHost(finalUrl, null) &&
                    !finalUrl.contains("userid=")) {
                if (finalUrl.contains("?")) {
                    finalUrl = finalUrl + "&userid=" + uid + "&session=" + sessionId;
                } else {
                    finalUrl = finalUrl + "?userid=" + uid + "&session=" + sessionId;
                }
            }

            JavaScriptInterface jsInterface = new JavaScriptInterface();
            JS js = new JS();
            // The fragment is exposed twice, as "pay" and "share", so shareData, getImageUrl and
            // payment can be called from page script under either name; TideApp, JSInterface and
            // android are separate bridge objects.
            mWebView.addJavascriptInterface(this, "pay");
            mWebView.addJavascriptInterface(new TideAppJSObject(), "TideApp");
            mWebView.addJavascriptInterface(jsInterface, "JSInterface");
            mWebView.addJavascriptInterface(js, "android");
            mWebView.addJavascriptInterface(this, "share");
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadUrl(finalUrl);
        } else {
            // List mode: the WebView stays hidden and the list below is the only content.
            mWebView.setVisibility(View.GONE);
        }
        mCartLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager
                .VERTICAL, false);
        recyclerview.setLayoutManager(mCartLinearLayoutManager);
        recyclerview.setItemAnimator(new MyItemAnimator());
        // 添加刷新事件
        recyclerview.setOnRefreshListener(this);
        // Requests nothing in web mode, so there the list keeps no adapter.
        getFirstData();
    }

    private void getFirstData() {
        // In list mode, a list URL containing no "http" anywhere is treated as relative to the
        // home URL.
        if (!externalLink && !"1".equals(linkType)) {
            String url = "";
            if (categoryMore != null) {
                url = categoryMore.getListUrl();
            }
            if (url == null || !url.contains("http")) {
                if (categoryMore != null) {
                    url = NetApi.getHomeURL() + categoryMore.getListUrl();
                }
            }
            getRefreshData(url);
        }
    }

    /**
     * 获取嵌套频道下拉刷新数据
     *
     * @param url
     */
    private void getRefreshData(String url) {
        // The page number goes out as the "page" query parameter; for the first load it is 1.
        Utils.OkhttpGet()
                .url(url)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error only the loading view is hidden: no adapter is
                        // created and nothing is shown as empty.
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String content) {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        try {
                            // Kept in the field because the report button's click handler reads
                            // its doc type, content URL and serial.
                            recyclerViewMoreBean = Utils.fromJson(content, RecyclerViewMoreBean.class);
                            // pagecount arrives as a string; non-numeric text makes parseInt
                            // throw, which the catch below turns into the empty layout.
                            if (recyclerViewMoreBean != null && !TextUtils.isEmpty(recyclerViewMoreBean.getPagecount())) {
                                totalPage = Integer.parseInt(recyclerViewMoreBean.getPagecount());
                            }
                            if (recyclerViewMoreBean != null && recyclerViewMoreBean.isBaoliao()) {
                                if (recyclerViewMoreBean.getLocation() == 0) {
                                    mReportImg.setVisibility(View.VISIBLE);
                                    String url = recyclerViewMoreBean.getPhoto().startsWith("http://") ? recyclerViewMoreBean.getPhoto() :
                                            NetApi.getHomeURL() + recyclerViewMoreBean.getPhoto();
                                    ImageLoader.getInstance().displayImage(url, mReportImg, mOptions);
                                }

                            }
                            topList = recyclerViewMoreBean.getList_slide();
                            newsAdapter = new NewsAdapterHeadN(false);
                            // The adapter is put in watch mode on every load, independent of the
                            // channel's own watch flag.
                            newsAdapter.setWatch(true);
                            newsAdapter.setActivity((AppCompatActivity) getActivity());
                            // Listeners are attached to each freshly created adapter, because the
                            // previous adapter is replaced here.
                            setAdapterClickListener();
                            newsAdapter.setNewInstance(recyclerViewMoreBean.getList());
                            // The empty layout shows for a missing or empty list and hides
                            // otherwise.
                            if (recyclerViewMoreBean.getList() == null || recyclerViewMoreBean.getList().isEmpty()) {
                                if (layout_empty != null) {
                                    layout_empty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (layout_empty != null) {
                                    layout_empty.setVisibility(View.GONE);
                                }
                            }
                            // Hands the response on; rows and banner appear only once the counters
                            // request finishes, whether it succeeds or fails.
                            getArticalInfos(recyclerViewMoreBean);
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                            if (layout_empty != null) {
                                layout_empty.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                    }
                });
    }

    /**
     * A font change redraws every bound row so the new text size applies; the data is not
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FontChangeEvent loginEventBean) {
        if (newsAdapter != null) {
            newsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取文章点赞 分享数
     *
     * @param recyclerViewMoreBean
     */
    private void getArticalInfos(final RecyclerViewMoreBean recyclerViewMoreBean) {
        // The utility turns the article list into the four id parameters read below.
        Map<String, String> map = Utils.processGetArticInfoData(recyclerViewMoreBean.getList());
        String globalids = map.get("globalids");
        String parents = map.get("parents");
        String juxian_liveids = map.get("juxian_liveids");
        String juxian_companyids = map.get("juxian_companyids");
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", globalids)
                .addParams("parents", parents)
                .addParams("juxian_liveid", juxian_liveids)
                .addParams("juxian_companyid", juxian_companyids)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed counters request still shows the rows, just without counters,
                        // and clears the refresh state.
                        isRefresh = false;
                        // 刷新
                        if (page > 1) {
                            LogUtil.e(TAG, "哈哈哈---错了");
                            if (newsAdapter != null) {
                                newsAdapter.addData(recyclerViewMoreBean.getList());
                            }
                        } else {
                            initAdapter(recyclerViewMoreBean);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        try {
                            ArticalInfoResponse articalInfoResponse = Utils.fromJson(response, ArticalInfoResponse.class);

                            // Counters for a later page are added to those already held, while
                            // page 1 replaces them.
                            if (newsAdapter != null && articalInfoResponse.getData().getResult() != null && articalInfoResponse.getData().getResult().size() > 0) {
                                if (page > 1) {
                                    newsAdapter.addArticalInfoList(articalInfoResponse.getData().getResult());
                                } else {
                                    newsAdapter.setArticalInfoList(articalInfoResponse.getData().getResult());
                                }
                            }

                            // 刷新
                            if (page > 1 && newsAdapter != null) {
                                newsAdapter.addData(recyclerViewMoreBean.getList());
                            } else {
                                // A refresh replaces the rows, toggles the empty layout, and
                                // rebuilds the banner header or removes it when there are no
                                // slides.
                                if (isRefresh) {
                                    newsAdapter.setNewData(recyclerViewMoreBean.getList());
                                    if (recyclerViewMoreBean.getList() == null || recyclerViewMoreBean.getList().isEmpty()) {
                                        if (layout_empty != null) {
                                            layout_empty.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (layout_empty != null) {
                                            layout_empty.setVisibility(View.GONE);
                                        }
                                    }
                                    if (recyclerViewMoreBean.getList_slide() != null && recyclerViewMoreBean.getList_slide().size() > 0) {
                                        initBanner(recyclerViewMoreBean);
                                    } else {
                                        if (headView != null) {
                                            newsAdapter.removeHeaderView(headView);
                                        }
                                    }
                                } else {
                                    // First load: attach the adapter and build the banner.
                                    initAdapter(recyclerViewMoreBean);
                                }
                                // Cleared only on the page 1 path, after it has chosen between
                                // replacing rows and attaching the adapter.
                                isRefresh = false;
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());
                            initAdapter(recyclerViewMoreBean);
                        }
                    }
                });
    }


    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 初始化轮播图
     */
    private void initGallery(final ArrayList<NewsBean> listSlide) {
        if (listSlide == null || listSlide.isEmpty()) {
            return;
        }
        mGalleryPagerAdapter = new GalleryPagerAdapter(mContext, getFragmentManager(), listSlide);
        banner_newsGallery.setAdapter(mGalleryPagerAdapter);
        if (listSlide != null && listSlide.size() > 1) {
            banner_indicator_news.setVisibility(View.VISIBLE);
            //绑定banner指示条
            banner_indicator_news.setViewPager(banner_newsGallery);
        }
        // Concatenating "" turns a null title into the text "null" instead of failing.
        banner_topTitle.setText(listSlide.get(0).getTitle() + "");
        // Keeps the title in step with the selected page; positions index directly into listSlide.
        banner_indicator_news.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                banner_topTitle.setText(listSlide.get(position).getTitle() + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Pauses auto switching while the finger is down or moving and resumes it on up or cancel;
        // returning false leaves the touch to the pager itself.
        banner_newsGallery.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下轮播图时候取消自动切换
                        mIsAutoSwitch = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        mIsAutoSwitch = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mIsAutoSwitch = false;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mIsAutoSwitch = true;
                        break;
                }
                return false;
            }
        });
        banner_newsGallery.requestFocus();
        //每5秒定时，实现自动切换
        mHandler.removeCallbacks(mAutoSwitchRunnable);
        mHandler.postDelayed(mAutoSwitchRunnable, AUTO_SWITCH_INTERVAL);
    }

    FrameLayout banner_framlayout;

    /**
     * 轮播适配器
     */
    private PagerAdapter pageAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            if (viewList != null && viewList.size() > 0) {
                return viewList.size();
            } else {
                return 0;
            }
        }

        /**
         * 使页面具有无限循环效果
         * @param container
         * @param position
         * @return
         */
        @Override
        public Object instantiateItem(View container, int position) {
            // Positions wrap by the slide count. Example: position 7 with 3 slides gives 7 % 3 =
            // 1.
            if (mTopBannerList != null && mTopBannerList.size() > 0) {
                position %= mTopBannerList.size();
            }
            if (position < 0) {
                position = 0;
            }
            // A view can have only one parent, so the ImageView is detached from any earlier
            // container before it is added to this pager.
            ImageView parent = viewList.get(position);
            ViewParent vp = parent.getParent();
            if (vp != null) {
                ViewGroup group = (ViewGroup) vp;
                group.removeView(parent);
            }
            ((ViewPager) container).addView(parent);
            return parent;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so the page object and its view are the
            // same instance.
            return view == object;
        }

        @Override
        public void finishUpdate(View container) {

        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved or restored.
            return null;
        }
    };


    /**
     * 初始化轮播控件
     */
    private void initBannerViewNew(final ArrayList<NewsBean> listSlide) {
        viewList.clear();
        for (NewsBean ids : listSlide) {
            LogUtil.i(TAG, "topList->" + ids.toString());
            ImageView view = new ImageView(mContext);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A slide without a photo shows the app logo instead.
            if (StringUtil.isNotEmpty(ids.getPhoto())) {
                ImageUtils.setMemoryCacheImage(ids.getPhoto(), view);
            } else {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageResource(R.mipmap.logo_jushi);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slide is chosen from top_position, not from the tapped view. Example:
                    // top_position 2 with 3 views opens slide 2. Slides that carry a button list
                    // are not opened.
                    NewsBean bean = listSlide.get(top_position % viewList.size());
                    LogUtil.e(TAG, "position===" + top_position);
                    if (bean.getButtonlist() != null && bean.getButtonlist().size() > 0) {
                        LogUtil.e(TAG, "走没有点击事件了---------");
                    } else {
                        if (bean != null) {

                            RouterManager.jumpByNewsBeanDoctype(bean, categoryMore, false);
                        }
                    }
                }
            });
            viewList.add(view);
        }
        //设置显示
        banner_topTitle.setText(listSlide.get(0).getTitle());
        banner_newsGallery.setAdapter(pageAdapter);
        banner_indicator_news.setViewPager(banner_newsGallery);
        banner_indicator_news.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: position 4 with 3 items selects item 1 and stores 1 as top_position.
                if (topList != null && topList.size() > 0) {
                    banner_topTitle.setText(topList.get(position % topList.size()).getTitle());
                    top_position = position % topList.size();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // destory is called on every rebuild, before the auto show is restarted.
        banner_newsGallery.destory();
        if (listSlide.size() > 1) {
            banner_newsGallery.startAutoShow();
        }
        // Single-touch handling mirrors the click listener above, so a tap on the pager opens the
        // same slide.
        banner_newsGallery.setOnSingleTouchListener(new ChildViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch(View v) {
                NewsBean bean = listSlide.get(top_position % viewList.size());
                LogUtil.e(TAG, "position===" + top_position);
                if (bean.getButtonlist() != null && bean.getButtonlist().size() > 0) {
                    LogUtil.e(TAG, "走没有点击事件了---------");
                } else {
                    if (bean != null) {

                        RouterManager.jumpByNewsBeanDoctype(bean, categoryMore, false);
                    }
                }
            }
        });
    }


    public void setFrom(String from) {
        this.from = from;
    }

    private String getMoreUrl() {
        String moreUrl = "";
        // In watch mode every page uses the list URL unchanged; the page number then travels only
        // in the map onLoadMore passes to Utils.OkhttpGet.
        if (watch) {
            return categoryMore.getListUrl();
        }
        // prefix is null when init matched no file name, and an empty prefix then makes the URL
        // relative to the home URL.
        if (prefix == null) {
            prefix = "";
        }
        // Builds the URL of page `page` by inserting "_" + page before the extension. Example:
        // list URL "c/list_news.shtml", prefix "c/", page 3 gives home URL +
        // "c/list_news_3.shtml". A prefix containing "http" is used without the home URL. The
        // checks run in the same order as in init.
        if (categoryMore.getListUrl().endsWith("list.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_" + page + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_news.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_news_" + page + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_news_" + page + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_v1_7.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_v1_7_" + page + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_v1_7_" + page + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list.json")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_" + page + ".json";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".json";
            }
        } else if (categoryMore.getListUrl().endsWith("list_news_2_0.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_news_2_0_" + page + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_news_2_0_" + page + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_2_0.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_2_0_" + page + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_2_0_" + page + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("news.shtml")) {
            if (prefix.contains("http")) {
                moreUrl = prefix + "news_" + page + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "news_" + page + ".shtml";
            }
        } else if (categoryMore.getListUrl().endsWith("list_new_3.shtml")) {
            // The sub-column branch uses clickPrefix as given, with no home URL added.
            if (isSecondClumnClick) {
                if (secondClumnClickUrl.contains("list_news_2_0.shtml")) {
                    moreUrl = clickPrefix + "list_news_2_" + page + ".shtml";
                } else {
                    moreUrl = clickPrefix + "list_" + page + ".shtml";
                }
            } else {
                if (prefix.contains("http")) {
                    moreUrl = prefix + "list_new_3_" + page + ".shtml";
                } else {
                    moreUrl = NetApi.getHomeURL() + prefix + "list_new_3_" + page + ".shtml";
                }
            }
        } else if (categoryMore.getListUrl().endsWith("list_news_4_3.shtml")) {
            if (isSecondClumnClick) {
                if (secondClumnClickUrl.contains("list_news_2_0.shtml")) {
                    moreUrl = clickPrefix + "list_news_2_0_" + page + ".shtml";
                } else {
                    moreUrl = clickPrefix + "list_news_2_0_" + page + ".shtml";
                }
            } else {
                if (prefix.contains("http")) {
                    moreUrl = prefix + "list_news_4_3_" + page + ".shtml";
                } else {
                    moreUrl = NetApi.getHomeURL() + prefix + "list_news_4_3_" + page + ".shtml";
                }
            }
        } else if (categoryMore.getListUrl().endsWith("list_1_0.shtml")) {
            if (isSecondClumnClick) {
                if (secondClumnClickUrl.contains("list_1_0.shtml")) {
                    moreUrl = clickPrefix + "list_1_0_" + page + ".shtml";
                } else {
                    moreUrl = clickPrefix + "list_1_0_" + page + ".shtml";
                }
            } else {
                if (prefix.contains("http")) {
                    moreUrl = prefix + "list_1_0_" + page + ".shtml";
                } else {
                    moreUrl = NetApi.getHomeURL() + prefix + "list_1_0_" + page + ".shtml";
                }
            }
        } else {
            // Any other file name falls back to the list_N.shtml pattern.
            if (prefix.contains("http")) {
                moreUrl = prefix + "list_" + page + ".shtml";
            } else {
                moreUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".shtml";
            }
        }
        LogUtil.i(TAG, "moreUrl->" + moreUrl);
        return moreUrl;
    }

    /**
     * 初始化adpater
     */
    public void initAdapter(final RecyclerViewMoreBean recyclerViewMoreBean) {
        if (newsAdapter == null || recyclerview == null) {
            return;
        }
        recyclerview.setAdapter(newsAdapter);
        // Load more is driven by the adapter's own module, which calls onLoadMore here.
        newsAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        if (recyclerViewMoreBean.getList_slide() != null && recyclerViewMoreBean.getList_slide().size() > 0) {

            mTopBannerList = recyclerViewMoreBean.getList_slide();
            initBanner(recyclerViewMoreBean);
        } else {
            if (headView != null) {
                newsAdapter.removeHeaderView(headView);
            }
        }
    }


    /**
     * headView is reused across loads, so it is detached from any parent before being added as a
     * header again, and the slide views are then rebuilt from scratch.
     */
    private void initBanner(RecyclerViewMoreBean
                                    recyclerViewMoreBean) {
        ViewParent vp = headView.getParent();
        if (vp != null) {
            ViewGroup group = (ViewGroup) vp;
            group.removeView(headView);
        }
        newsAdapter.addHeaderView(headView);
        viewList.clear();
        initBannerViewNew(recyclerViewMoreBean.getList_slide());
    }

    /**
     * 轮播图切换任务：自动切换到下一页
     */
    private Runnable mAutoSwitchRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsAutoSwitch) {
                int currentIndex = banner_newsGallery.getCurrentItem();
                //获取Banner数据数
                int bannerSize = mGalleryPagerAdapter.getCount();
                banner_newsGallery.setCurrentItem((currentIndex + 1) % bannerSize);
            }
            //发送消息，实现循环
            mHandler.postDelayed(this, AUTO_SWITCH_INTERVAL);
        }
    };

    /**
     * Bridge registered for pages under the name "TideApp"; login shows the app's login dialog.
     */
    class TideAppJSObject {
        @JavascriptInterface
        public void login() {
            Utils.setLoginDialog(getActivity());
        }
    }


    /**
     * Moves a page's fullscreen video view into a black holder on the window decor and hides the
     * status bar. A second request while one is already showing is refused at once through its own
     * callback.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getActivity().getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Undoes showCustomView: it returns if nothing is shown, restores the status bar, removes the
     * holder, clears both fields, and only then notifies the saved callback.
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
     * Black container that consumes every touch, so views under the fullscreen video receive none.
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
     * Pull-to-refresh entry. It resets to page 1, sets isRefresh, refetches the first page from
     * the list URL and leaves replacing the rows and banner to getArticalInfos. The refresh
     * indicator is completed as soon as a response or an error arrives.
     */
    @Override
    public void onStartRefreshing() {
        isRefresh = true;
        page = 1;
        if (newsAdapter != null) {
            newsAdapter.startRefreshing();
        }
        if (categoryMore == null) {
            return;
        }
        String moreUrl = categoryMore.getListUrl();
        // A list URL containing no "http" is treated as relative to the home URL.
        if (!moreUrl.contains("http")) {
            moreUrl = NetApi.getHomeURL() + categoryMore.getListUrl();
        }
        Utils.OkhttpGet()
                .url(moreUrl)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (recyclerview != null) {
                            recyclerview.completeRefresh();
                        }
                        // The failed refresh clears isRefresh, so a later counters response is not
                        // mistaken for this refresh.
                        isRefresh = false;
                        showToast("网络异常，刷新失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        recyclerview.completeRefresh();
                        try {
                            RecyclerViewMoreBean recyclerViewMoreBean = Utils.fromJson(response, RecyclerViewMoreBean.class);
                            if (recyclerViewMoreBean != null && !TextUtils.isEmpty(recyclerViewMoreBean.getPagecount())) {
                                totalPage = Integer.parseInt(recyclerViewMoreBean.getPagecount());
                            }
                            // With a list present, the new slides become topList and the counters
                            // request decides how the rows are replaced; the empty layout is
                            // toggled here as well.
                            if (recyclerViewMoreBean.getList() != null) {
                                topList = recyclerViewMoreBean.getList_slide();
                                getArticalInfos(recyclerViewMoreBean);
                                if (recyclerViewMoreBean.getList() == null || recyclerViewMoreBean.getList().isEmpty()) {
                                    if (layout_empty != null) {
                                        layout_empty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (layout_empty != null) {
                                        layout_empty.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // With no list, no counters request follows, so the refresh flag
                                // is cleared here and the rows are emptied with the empty layout
                                // shown.
                                isRefresh = false;
                                mList.clear();
                                newsAdapter.setNewData(mList);
                                if (layout_empty != null) {
                                    layout_empty.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                            return;
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // page is raised before the check. Past totalPage it ends loading after a one-second delay
        // through viewShowHandler, without a request. Example: totalPage 2 and page 2 make page 3,
        // so loading ends. page keeps the raised value until a refresh resets it to 1.
        if (++page > totalPage) {
            viewShowHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            final Map<String, String> headersMaps = new HashMap<>();
            headersMaps.put("page", page + "");
            try {
                String moreUrl = getMoreUrl();
                Utils.OkhttpGet(headersMaps, mContext).url(moreUrl).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error page is rolled back, so the next load more asks for
                        // the same page again.
                        newsAdapter.getLoadMoreModule().loadMoreEnd();
                        page--;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(TAG, "加载更多的数据:" + response);
                        RecyclerViewMoreBean recyclerViewMoreBean;
                        try {
                            recyclerViewMoreBean = Utils.fromJson(response, RecyclerViewMoreBean.class);
                            if (recyclerViewMoreBean != null && !TextUtils.isEmpty(recyclerViewMoreBean.getPagecount())) {
                                totalPage = Integer.parseInt(recyclerViewMoreBean.getPagecount());
                            }
                            // The response's own pagecount may have shrunk, so the bound is
                            // checked again before its rows are used.
                            if (page > totalPage) {
                                newsAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                if (recyclerViewMoreBean.getList() != null && recyclerViewMoreBean.getList().size() > 0) {
                                    // Rows go through getArticalInfos, which appends them because
                                    // page is above 1; loadMoreComplete lets the adapter ask for
                                    // the next page.
                                    getArticalInfos(recyclerViewMoreBean);
                                    newsAdapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    newsAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                            // A parse failure rolls page back, ends load more and adds the
                            // "nothing more" footer.
                            page--;
                            showToast("json格式错误");
                            newsAdapter.getLoadMoreModule().loadMoreEnd();
                            showCompleteView();
                        }
                    }
                });
            } catch (Exception e) {
                // Covers failures while building the request, for example getMoreUrl failing on a
                // missing list URL.
                newsAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }


    /**
     * Created without a Looper, so it runs on the thread that builds the fragment; the WebView
     * client and the payment bridge send it message 0 to show the login toast there.
     */
    private Handler mLoginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Utils.showToast(mContext, "请先登录");
        }
    };
    //延迟结束加载更多
    private Handler viewShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (newsAdapter != null) {
                newsAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    /**
     * 设置状态栏是否显示（全屏切换）
     *
     * @param enable
     */
    private void setStatusBarVisibility(boolean enable) {
        // The mask limits setFlags to the fullscreen bit, so enable true passes 0 and clears it
        // while other window flags stay as they are.
        int flag = enable ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Bridge object registered for pages under the name "android".
     */
    class JS {
        @JavascriptInterface
        public void openPay() {

        }

    }


    /***
     * 供浏览器调用，跟js关联的java方法不能混淆的
     */
    @JavascriptInterface
    public void shareData(String value) {
        // Page script reports its share data as JSON here; empty or non-JSON input is ignored. The
        // parsed item is kept, and its gid becomes mItemId, or its globalid when gid is empty;
        // comments and behavior records then use that id.
        LogUtil.i("from js", "data-3>" + value);
        if (!CommonUtils.isNull(value)) {
            if (CommonUtils.isJsonFormat(value)) {
                mShareItem = Utils.fromJson(value, ShareItem.class);
                if (mShareItem != null) {
                    mItemId = mShareItem.getGid();
                    if (CommonUtils.isNull(mItemId)) {
                        mItemId = mShareItem.getGlobalid();
                    }
                }
                LogUtil.i(TAG, "mshareItem->" + mShareItem);
            }
        }
    }

    @JavascriptInterface
    public void getImageUrl(String value) {
        LogUtil.i("from getImageUrl", "imageUrl->" + value);
        if (!CommonUtils.isNull(value)) {
            Intent intent = new Intent(mContext, ImageDisplayActivity.class);
            intent.putExtra("image_url", value);
            startActivity(intent);
        }
    }

    @JavascriptInterface
    public void payment(String order, String type) {
        // Reads the default shared preferences under the key "uid", and posts the login toast when
        // the value is missing or "0".
        String sessionId = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("session_id", "");
        String uid = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("uid", "0");
        if (CommonUtils.isNull(uid) || "0".equals(uid)) {
            mLoginHandler.sendEmptyMessage(0);
            return;
        }
    }

    /**
     * Bridge registered for pages as "JSInterface": startVideo hands a URL to playVideo, and
     * toAndroidLogin shows the login dialog.
     */
    public class JavaScriptInterface {

        // 播放视频
        @JavascriptInterface
        public void startVideo(String url) {
            playVideo(url);
        }

        @JavascriptInterface
        public void toAndroidLogin() throws UnsupportedEncodingException {
            Utils.setLoginDialog(getActivity());

        }

    }

    /**
     * An empty URL is ignored. URLs ending in "mp4", and any URL on devices at ICE_CREAM_SANDWICH
     * or newer, go to CommonUtils.startVideo; only older devices open AdvancedPlayActivity with
     * the channel photo and title.
     */
    private void playVideo(String url) {
        if (CommonUtils.isNull(url)) {
            return;
        }
        int apiVersion = Build.VERSION.SDK_INT;
        LogUtil.i(TAG, "videoAddress->" + url);
        LogUtil.i(TAG, "apiVersion->" + apiVersion);
        if (url.endsWith("mp4")) {
            CommonUtils.startVideo(mContext, url);
        } else if (apiVersion >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            CommonUtils.startVideo(mContext, url);
        } else {
            Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
            intent.putExtra("video", url);
            intent.putExtra("photo", categoryMore.getPhoto());
            intent.putExtra("name", mTitle);
            startActivity(intent);
        }
    }


    /**
     * Loads the report button's icon from the shared navigation data; an empty photo, a parse
     * failure or a request error all fall back to the ic_report image.
     */
    private void getIconUrl() {
        GlobalNIManager.getInstance().getData(NetApi.IconUrl.ICON_URL, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                if (mReportImg != null) {
                    mReportImg.setImageResource(R.mipmap.ic_report);
                }
            }


            @Override
            public void onResponse(String response) {
                try {
                    Channel channel = Utils.fromJson(response, Channel.class);
                    if (TextUtils.isEmpty(channel.getPhoto())) {
                        mReportImg.setImageResource(R.mipmap.ic_report);
                    } else {
                        ImageUtils.loadingImage(mReportImg, channel.getPhoto());
                    }
                } catch (Exception e) {
                    mReportImg.setImageResource(R.mipmap.ic_report);
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Holds the most recently built alert; each call to dialog replaces it.
     */
    private AlertDialog finishAlert;

    /**
     * Builds but does not show the alert; onJsAlert shows it. Its single button only dismisses it.
     */
    protected AlertDialog dialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        finishAlert = builder.create();
        return finishAlert;
    }


    @Override
    public void initData() {
    }


    /**
     * Wires the comment box's send action and the report button's click.
     */
    @Override
    public void initListener() {
        comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled; every path returns false, leaving the
                // editor's own action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(comment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank text is ignored, but the keyboard has already been hidden by then.
                    if (comment.getText().toString().trim().equals("")) {
                        return false;
                    }
                    String content = comment.getText().toString();
                    String sessionId = SharePreUtil.getString(mContext, "session_id", "");
                    String uid = SharePreUtil.getString(mContext, "userid", "");
                    String name = SharePreUtil.getString(mContext, "username", "");
                    if (CommonUtils.isNull(uid)) {
                        uid = "0";
                    }
                    // Order of checks: login first, then the behavior record, then the
                    // authentication state, then a stored uid other than "0". Only when all pass
                    // is the comment posted.
                    if (Utils.checkLogin()) {
                        RecordBehaviorController.customComment(mItemId);
                        if (AuthenticationManager.checkAuthenticationState(getActivity(), 1)) {
                            if (CommonUtils.isNull(uid) || "0".equals(uid)) {
                                CustomToast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                            } else {
                                // mItemId fills both itemid and item_gid, so it is empty unless
                                // the page has called shareData.
                                HashMap<String, Object> paramMap = new HashMap<>();
                                paramMap.put("title", "");
                                paramMap.put("itemid", mItemId);
                                paramMap.put("item_gid", mItemId);
                                paramMap.put("userid", uid);
                                paramMap.put("username", name);
                                paramMap.put("content", content);
                                paramMap.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                                paramMap.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                                Utils.OkhttpPost()
                                        .url(NetApi.URL_COMMENT)
                                        .params(paramMap)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e) {
                                                CustomToast.makeText(mContext, "网络错误，评论失败", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onResponse(Call call, String response) {
                                                try {
                                                    JSONObject jsonObjectAll = new JSONObject(response);
                                                    int code = jsonObjectAll.getInt("code");
                                                    String msg = jsonObjectAll.getString("msg");
                                                    // Code 200 adds comment experience and shows the
                                                    // server's message from data; other codes are only
                                                    // logged.
                                                    if (code == 200) {
                                                        UserInfoManager.addExp("comment", mItemId, "");
                                                        String data = jsonObjectAll.getString("data");
                                                        CustomToast.makeText(mContext, Utils
                                                                .getErrMsg(data), Toast.LENGTH_SHORT)
                                                                .show();

                                                    } else {
                                                        Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                                                    }
                                                } catch (Exception ex) {
                                                    Log.e("解析错误", ex.toString());
                                                }
                                            }
                                        });
                            }
                            // The box is cleared as soon as the authentication check passes,
                            // before any response and even when the uid check failed.
                            comment.setText("");
                            comment.clearFocus();

                        }
                    } else {
                        Utils.setLoginDialog(getActivity());
                    }
                }
                return false;
            }
        });
        mReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a loaded list response, a doc type that is non-empty and not "0" opens that
                // content through the router, with the content URL made absolute when needed.
                // Otherwise the compose screen opens for a logged-in user who is not muted.
                if (recyclerViewMoreBean != null) {
                    if (!TextUtils.isEmpty(recyclerViewMoreBean.getDoc_type()) && !recyclerViewMoreBean.getDoc_type().equals("0")) {
                        NewsBean newsBean = new NewsBean();
                        newsBean.setContentUrl(recyclerViewMoreBean.getContentUrl().startsWith("http") ? recyclerViewMoreBean.getContentUrl() : NetApi.getHomeURL() + recyclerViewMoreBean.getContentUrl());
                        newsBean.setTitle(recyclerViewMoreBean.getList_name());
                        newsBean.setDoc_type(recyclerViewMoreBean.getDoc_type());
                        newsBean.setExlink(false);
                        RouterManager.jumpByNewsBeanDoctype(newsBean, categoryMore, false);
                    } else {
                        // 判断是否登录
                        if (Utils.checkLogin()) {
                            // A stored forbidden_words value of 1 blocks composing, with a toast.
                            if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {// 被禁言不能发布
                                showToast("您已被禁言，暂时不能发布");
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("recyclerview_more", recyclerViewMoreBean);
                            bundle.putString("serial", recyclerViewMoreBean.getSerial());
                            bundle.putInt("showcategory", recyclerViewMoreBean.getShowcategory());
                            CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundle);
                        } else {
                            Utils.setLoginDialog(getActivity());
                        }
                    }

                } else {
                    // 判断是否登录
                    if (Utils.checkLogin()) {
                        // With no list response yet, the compose screen gets the channel
                        // description instead of the response.
                        if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {// 被禁言不能发布
                            showToast("您已被禁言，暂时不能发布");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("category_more", categoryMore);
                        if (recyclerViewMoreBean != null) {
                            bundle.putString("serial", recyclerViewMoreBean.getSerial());
                            bundle.putInt("showcategory", recyclerViewMoreBean.getShowcategory());
                        }
                        CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundle);
                    } else {
                        Utils.setLoginDialog(getActivity());
                    }
                }
            }
        });

    }

    /**
     * Reports a view of an item to the history endpoint, and the answer is ignored. A URL
     * containing no "http" gets the home URL, and the session is sent only when one is stored.
     */
    private void initScanHistory(String mItemId, String mUrl) {
        if (!TextUtils.isEmpty(mUrl) && !mUrl.contains("http")) {
            mUrl = NetApi.getHomeURL() + mUrl;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreUtil.getString(mContext, "session_id", ""))) {
            paramsMap.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        }

        paramsMap.put("globalid", mItemId);
        paramsMap.put("site", "53");
        paramsMap.put("url", Utils.checkUrl(mUrl));
        paramsMap.put("deviceid", DeviceInfoUtils.getDeviceId(mContext));
        Utils.OkhttpGet()
                .url(NetApi.HISTORY)
                .params(paramsMap)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                    }
                });
    }


    /**
     * Fallbacks: the photo falls back to photo1, and the share URL tries sharewapurl, then
     * shareUrl, then url. Doc types 0, 1, 2 and 8 also offer a poster. The "more" and email
     * platforms are ignored, and every other platform goes to ShareUtilsNew.onShare.
     */
    private void doShare(NewsBean shareNews) {
        ShareUtils shareUtils = new ShareUtils(getActivity(), true, false);
        shareUtils.setCollectVisible(false);
        String photo = shareNews.getPhoto();
        if (TextUtils.isEmpty(photo)) {
            photo = shareNews.getPhoto1();
        }
        String sharewapurl = shareNews.getSharewapurl();
        if (TextUtils.isEmpty(sharewapurl)) {
            sharewapurl = shareNews.getShareUrl();
        }
        if (TextUtils.isEmpty(sharewapurl)) {
            sharewapurl = shareNews.getUrl();
        }
        shareUtils.setParams(shareNews.getTitle(), shareNews.getSummary(), photo, Utils.checkUrl(sharewapurl));
        if (shareNews.getDoc_type_real().equals("0") || shareNews.getDoc_type_real
                ().equals("1") || shareNews.getDoc_type_real().equals("2")
                || shareNews.getDoc_type_real().equals("8")) {
            shareUtils.isShowPoster(true);
            shareUtils.setPosterInfo(photo, shareNews.getDocfrom());
        }
        shareUtils.shareWindow(false, shareNews.getContentID());
        shareUtils.setOnClickSharePlatform((platform, image, title, content, shareUrl) -> {
            if (platform == SHARE_MEDIA.MORE) {
                return;
            }
            if (platform == SHARE_MEDIA.EMAIL) {
                return;
            }
            ShareUtilsNew.onShare(platform, getContext(), image, title, content, shareUrl);
        });

    }

    /**
     * Maps positions 0 to 3 to fixed table names and returns null for any other position.
     */
    private String getDBName(int position) {
        if (position == 0) {
            return "search_product";
        } else if (position == 1) {
            return "search_meal";
        } else if (position == 2) {
            return "search_artical";
        } else if (position == 3) {
            return "read_artical";
        }
        return null;
    }


    /**
     * Refresh without the pull indicator, called here by the CommentSucEvent handler. The flow
     * matches onStartRefreshing, but it does not mark the adapter as refreshing or complete the
     * indicator, and it does not toggle the empty layout when a list is present.
     */
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        if (categoryMore == null) {
            return;
        }
        String moreUrl = categoryMore.getListUrl();
        if (!moreUrl.contains("http")) {
            moreUrl = NetApi.getHomeURL() + categoryMore.getListUrl();
        }
        Utils.OkhttpGet()
                .url(moreUrl)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        isRefresh = false;
                        showToast("网络异常，刷新失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        RecyclerViewMoreBean recyclerViewMoreBean;
                        try {
                            recyclerViewMoreBean = Utils.fromJson(response, RecyclerViewMoreBean.class);
                            if (recyclerViewMoreBean != null && !TextUtils.isEmpty(recyclerViewMoreBean.getPagecount())) {
                                totalPage = Integer.parseInt(recyclerViewMoreBean.getPagecount());
                            }
                            if (recyclerViewMoreBean.getList() != null) {
                                topList = recyclerViewMoreBean.getList_slide();
                                getArticalInfos(recyclerViewMoreBean);
                            } else {
                                isRefresh = false;
                                mList.clear();
                                newsAdapter.setNewData(mList);
                                if (layout_empty != null) {
                                    layout_empty.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                            return;
                        }
                    }
                });
    }

    /**
     * Stops event delivery and drops a pending delayed loadMoreEnd so it does not reach the
     * adapter after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (viewShowHandler != null) {
            viewShowHandler.removeMessages(0);
        }
    }

    /**
     * 显示所有加载完毕
     */
    private View notLoadingView;

    /**
     * Adds a "nothing more" footer that is inflated once and reused; it is removed from the
     * adapter and from any parent first, so it appears at most once.
     */
    private void showCompleteView() {

        if (getActivity() == null) {
            return;
        }
        if (notLoadingView == null & getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        newsAdapter.removeFooterView(notLoadingView);
        ViewParent vp = notLoadingView.getParent();
        if (vp != null) {
            ViewGroup group = (ViewGroup) vp;
            group.removeView(notLoadingView);
        }
        newsAdapter.addFooterView(notLoadingView);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // On login or logout the page reloads with the current identity. Without userid in
        // finalUrl, the parameters are appended to the field itself; otherwise the values are
        // replaced in a copy, keeping the leading "?" or "&". Example: "p?userid=0&session=" after
        // a login as 42 with session s becomes "p?userid=42&session=s". quoteReplacement keeps "$"
        // and "\" in values literal.
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            if (!finalUrl.contains("userid=")) {
                if (Utils.isAppHost(finalUrl, null)) {
                    if (finalUrl.contains("?")) {
                        finalUrl += "&userid=" + SharePreUtil.getString(Utils.getContext(), "userid", "") + "&session=" + SharePreUtil.getString(Utils.getContext(), "session_id", "");
                    } else {
                        finalUrl += "?userid=" + SharePreUtil.getString(Utils.getContext(), "userid", "") + "&session=" + SharePreUtil.getString(Utils.getContext(), "session_id", "");
                    }
                }
                mWebView.loadUrl(finalUrl);
            } else {
                String loadUrl = finalUrl;
                if (Utils.isAppHost(finalUrl, null)) {
                    loadUrl = finalUrl.replaceAll("([?&])userid=[^&#]*", "$1userid=" + Matcher.quoteReplacement(SharePreUtil.getString(Utils.getContext(), "userid", "")))
                            .replaceAll("([?&])session=[^&#]*", "$1session=" + Matcher.quoteReplacement(SharePreUtil.getString(Utils.getContext(), "session_id", "")));
                }
                mWebView.loadUrl(loadUrl);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommentSucEvent loginEventBean) {
        // Status 1 marks a successful comment, which refreshes the list so its counts update.
        if (loginEventBean.getStatus() == 1) {
            onRefresh();
        }
    }


    /**
     * Exposes the list as the view that scrolls for this fragment.
     */
    public View getSlidableView() {
        return recyclerview;
    }

    /**
     * Called by the live SDK when commenting needs a login; opens the login screen with a flag
     * asking for a callback on success.
     */
    @Override
    public void userLogin() {
        ARouter.getInstance().build("/app/my/LoginNewActivity").withBoolean("isLoginSuccessCallback", true).greenChannel().navigation();
    }

    /**
     * Runs for each new adapter, because getRefreshData replaces the adapter on every first load.
     */
    private void setAdapterClickListener() {
        newsAdapter.setZanButtonListener(new NewsAdapterHeadN.ZanButtonListener() {
            @Override
            public void doZan(int position, String globalid) {

            }

            @Override
            public void login() {
                Utils.setLoginDialog(getActivity());
            }

            // x is the horizontal centre of the tapped view on screen; y is its centre relative to
            // the top of superLikeLayout, shifted 240 px down. Example: the view at screen y 800
            // with height 60 and the layout at y 200 give 800 - 200 + 30 = 630, launched at 870.
            @Override
            public void dong(View view) {
                //在这里完成点击动画
                int[] startPos = new int[2];
                int[] mLikeIconInitXY = new int[2];
                view.getLocationOnScreen(startPos);
                superLikeLayout.getLocationOnScreen(mLikeIconInitXY);
                int startX = startPos[0] + view.getWidth() / 2;
                int startY = startPos[1] - mLikeIconInitXY[1] + view.getHeight() / 2;
                superLikeLayout.launch(startX, startY + 240);
            }

        });
        // Only these child ids trigger the child-click listener below.
        newsAdapter.addChildClickViewIds(R.id.bt_shortcuts_single, R.id.bt_shortcuts_left_single,
                R.id.bt_shortcuts_big, R.id.bt_shortcuts_three, R.id.rl_large_share, R.id.rl_zan, R.id.rl_large_comment);
        newsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_large_comment:
                    // Playback is stopped before leaving for a detail screen. Doc types 0, 1 and 2
                    // open their detail screens with the comment popup requested; any other type
                    // goes through the router with its extra flag set.
                    newsAdapter.releasePlay();
                    newsAdapter.setPlayPos(-1);
                    if (newsAdapter.getData().get(position).getDoc_type_real() != null
                            && newsAdapter.getData().get(position).getDoc_type_real().equals("1")) {
                    }
                    if ("0".equals(newsAdapter.getData().get(position).getDoc_type_real())) {
                        ARouter.getInstance().build("/app/detail/ScrollviewRecyclerActivity")
                                .withString("type", "news")
                                .withString("channelid", newsAdapter.getData().get(position).getContentID())
                                .withBoolean("isTv", false)
                                .withBoolean("isPopupComment", true)
                                .withSerializable("newsBean", newsAdapter.getData().get(position))
                                .greenChannel()
                                .navigation();
                    } else if ("1".equals(newsAdapter.getData().get(position).getDoc_type_real())) {
                        ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity")
                                .withSerializable("newsBean", newsAdapter.getData().get(position))
                                .withString("type", "news")
                                .withBoolean("isTv", false)
                                .withBoolean("openChatWindow", true)
                                .withBoolean("isPopupComment", true)
                                .greenChannel()
                                .navigation();
                    } else if ("2".equals(newsAdapter.getData().get(position).getDoc_type_real())) {
                        ARouter.getInstance().build("/app/detail/PhotoDetailActivity")
                                .withSerializable("newsBean", newsAdapter.getData().get(position))
                                .withString("type", "news")
                                .withBoolean("isPopupComment", true)
                                .greenChannel()
                                .navigation();
                    } else {
                        RouterManager.jumpByNewsBeanDoctype(newsAdapter.getData().get(position), null, false, true);
                    }
                    break;

                case R.id.rl_large_share:
                    doShare(newsAdapter.getData().get(position));
                    break;

                case R.id.bt_shortcuts_single:
                case R.id.bt_shortcuts_left_single:
                case R.id.bt_shortcuts_big:
                case R.id.bt_shortcuts_three:
                    // The shortcut dialog opens only when the app config allows comments (value 1)
                    // and the item's allowcomment is "1"; otherwise the shortcut buttons share the
                    // item.
                    if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
                        if (!TextUtils.isEmpty(newsAdapter.getData().get(position).getAllowcomment()) && newsAdapter.getData().get(position).getAllowcomment().equals("1")) {
                            new ShortcutDialog(getActivity(), newsAdapter.getData().get(position)).show();
                        } else {
                            doShare(newsAdapter.getData().get(position));
                        }
                    } else {
                        doShare(newsAdapter.getData().get(position));
                    }
                    break;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the tab stops any inline playback and clears the playing position.
        if (newsAdapter != null && !isVisibleToUser) {
            newsAdapter.setPlayPos(-1);
            newsAdapter.releasePlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback also stops on pause, even when the tab stays selected.
        if (newsAdapter != null) {
            newsAdapter.setPlayPos(-1);
            newsAdapter.releasePlay();
        }
    }

}
