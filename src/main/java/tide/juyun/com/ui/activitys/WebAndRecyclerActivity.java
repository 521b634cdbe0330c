/*
 * Shows an article in a WebView that sits as the header row of a RecyclerView listing the
 * article's comments, with a bottom bar for commenting, collecting and sharing. init reads the
 * article from the first non-null of four serializable extras and derives url, itemid and the
 * share fields from it. It then sets up the WebView and loads the url, with userid and session
 * appended for home-server pages, after which initView calls onRefresh to fetch page one of the
 * comments. Page JavaScript calls back through several bridge objects that can replace itemid, the
 * reply target and the share item, and the later comment, collect and share requests read those
 * fields. Network callbacks update the adapter, badge and icons, while EventBus events and
 * activity results trigger list refreshes and deliver picked files to the page.
 */
package tide.juyun.com.ui.activitys;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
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
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ChatHomeAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.FavorBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.IndexListBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.ShareItem;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.bean.event.DianZanEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.interfaces.WXPayListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.DivergeViewSecond;
import tide.juyun.com.ui.view.FlutteringLayout;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.FileUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.getLiveUrl;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;
import calberia.app.xmx.wxapi.WXEntryImpl;

/**
 * Acts as its own click listener, swipe-refresh listener (onRefresh), load-more listener for the
 * adapter (onLoadMoreRequested) and payment listener (onWXPaySuccess), so all of these entry
 * points share the fields below.
 */
public class WebAndRecyclerActivity extends BaseActivity implements View.OnClickListener, WXPayListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public static final int FILECHOOSER_RESULTCODE = 1;
    private static final String TAG = "WebAndRecyclerActivity";
    /**
     * A single shared LayoutParams instance that fills its parent; it sizes both the fullscreen
     * video view inside its holder and the holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    @BindView(R.id.flutteringLayout)
    FlutteringLayout flutteringLayout;
    @BindView(R.id.divergeView)
    DivergeViewSecond divergeView;
    /**
     * Loaded from the "config" preferences file in init, but onActivityResult reloads these three
     * login fields from the default shared preferences instead.
     */
    SharedPreferences prefs;
    ShareUtils shareUtils;
    boolean login_state;

    NewsBean newsBean = null;
    FavorBean favorBean = null;
    FavorBean2 favorBean2 = null;
    IndexListBean bannerBean;
    /**
     * url holds the page currently shown. It is rewritten on in-app navigation and may carry the
     * appended userid/session query, and the share, collect and comment requests all read it.
     */
    String url = "", preview = "", flag = "";
    String uid = "", sessionId = "", userId = "0", username = "";

    String channelid;
    /**
     * SecondComment and CommentName hold the reply target pushed by page JavaScript through
     * CommentJSObject. They are separate from the lower-case secondComment/commentName set by
     * tapping reply in the native list, and submitComment checks both pairs.
     */
    private String SecondComment = "";
    private String CommentName = "";
    /**
     * itemid is the global id that keys the comment list, comment count, like, collect and comment
     * requests. Page JavaScript can replace it through shareData, pushGlobalid or
     * pushCommentAndroid.
     */
    String type, itemid = "", content = "";
    private boolean mRadio = false;

    private View notLoadingView;
    /**
     * Set after a comment posts successfully, so that the next onRefresh scrolls to the first
     * comment below the web header and then clears the flag.
     */
    private boolean isSubmitRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private ChatHomeAdapter chatHomeAdapter;
    private LinearLayoutManager mCartLinearLayoutManager;
    private View headView;
    private RelativeLayout top_layout;

    private WebView webview;
    String share_title = "", share_image = "", share_content = "";

    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_commnet)
    ImageView iv_commnet;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.news_detail_top_title)
    TextView news_detail_top_title;
    @BindView(R.id.news_detail_close)
    ImageView news_detail_close;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    /**
     * Mirrors the server's collect state and decides whether doCollect adds or deletes the
     * collection.
     */
    private boolean is_artical_collect = false;
    private boolean isTv = false;
    private SHARE_MEDIA mShareMedia = null;

    private String firstUrl = "";
    /**
     * Host of the first loaded url. Links to any other host outside the home URL are handed to an
     * external viewer instead of loading in place.
     */
    private String firstHost;

    private boolean isDingyue = false;
    private boolean isExlink = false;
    private boolean isSuggestOrAbout;
    private String allowcomment = "";

    /**
     * Filled only by getRefreshData; the adapter's list is set separately by onRefresh and
     * onLoadMoreRequested.
     */
    private ArrayList<FavorBean2> mlist = new ArrayList<>();
    /**
     * One-based comment page. onRefresh resets it to 1, and onLoadMoreRequested increments it
     * before the request and decrements it only when the request fails.
     */
    private int page = 1;
    private String secondComment = "";
    private String commentName = "";

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public void init() {
        // contentId collects the article id from whichever source bean is present and is copied
        // into itemid.
        String contentId = "";
        Utils.hideSoftInput(mContext, et_comment);
        mGoodView = new GoodView(this);
        mList = new ArrayList<>();
        // mList holds six bitmaps that Provider returns by index, so the DivergeView may only ask
        // for indices 0 through 5. Each cast to BitmapDrawable requires the resource to decode as
        // a bitmap drawable; any other drawable type throws ClassCastException here.
        Drawable db1 = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_zan_done, null);
        BitmapDrawable bd1 = (BitmapDrawable) db1;
        Bitmap mh1 = bd1.getBitmap();
        mList.add(mh1);

        Drawable db = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_zaninform, null);
        BitmapDrawable bd = (BitmapDrawable) db;
        Bitmap mh = bd.getBitmap();
        mList.add(mh);

        Drawable db2 = ResourcesCompat.getDrawable(getResources(), R.drawable.resource_heart0, null);
        BitmapDrawable bd2 = (BitmapDrawable) db2;
        Bitmap mh2 = bd2.getBitmap();
        mList.add(mh2);

        Drawable db3 = ResourcesCompat.getDrawable(getResources(), R.drawable.resource_heart5, null);
        BitmapDrawable bd3 = (BitmapDrawable) db3;
        Bitmap mh3 = bd3.getBitmap();
        mList.add(mh3);

        Drawable db4 = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_dianzan_xin_select, null);
        BitmapDrawable bd4 = (BitmapDrawable) db4;
        Bitmap mh4 = bd4.getBitmap();
        mList.add(mh4);

        Drawable db5 = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_zan_done, null);
        BitmapDrawable bd5 = (BitmapDrawable) db5;
        Bitmap mh5 = bd5.getBitmap();
        mList.add(mh5);
        shareUtils = new ShareUtils(this);
        MyApplication.getInstance().registerActivity(this);
        // The user id is read twice with different defaults: uid falls back to an empty string,
        // while userId falls back to "0", the value appended to page urls.
        prefs = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
        login_state = prefs.getBoolean("login_state", false);
        uid = prefs.getString("userid", "");
        username = prefs.getString("username", "");
        sessionId = prefs.getString("session_id", "");
        userId = prefs.getString("userid", "0");
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        bannerBean = (IndexListBean) getIntent().getSerializableExtra("bannerBean");
        favorBean = (FavorBean) getIntent().getSerializableExtra("favorBean");
        favorBean2 = (FavorBean2) getIntent().getSerializableExtra("favorBean2");
        isSuggestOrAbout = getIntent().getBooleanExtra("isSuggestOrAbout", false);
        type = getIntent().getStringExtra("type");
        channelid = getIntent().getStringExtra("channelid");
        flag = getIntent().getStringExtra("flag");
        // Normalising a missing extra to an empty string lets the later flag.equals checks run
        // without a null test.
        if (null == flag) {
            flag = "";
        }

        /*==========================评论输入键盘发送===========================*/
        et_comment.clearFocus();
        // Handles the keyboard's send action. It hides the keyboard through the focused view's
        // window token, then posts the comment only when the user is logged in and passes
        // authentication level 1.
        et_comment.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //隐藏键盘
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(this, 1)) {
                        submitComment();
                        // submitComment reads the text synchronously before sending, so clearing
                        // the field right afterwards does not change what is posted.
                        et_comment.setText("");
                        et_comment.clearFocus();
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
            }
            // Returning false leaves the editor's default action handling in place after this
            // listener runs.
            return false;
        });


        // The source beans are checked in a fixed order: newsBean, bannerBean, favorBean, then
        // favorBean2. Only the first non-null one feeds url, itemid and the share fields.
        if (newsBean != null) {
            // The url falls back from contentUrl to url to shareurl. firstUrl keeps the contentUrl
            // even when that value is empty.
            if (TextUtils.isEmpty(url = newsBean.getContentUrl()))
                url = newsBean.getUrl();
            if (TextUtils.isEmpty(url))
                url = newsBean.getShareurl();
            firstUrl = newsBean.getContentUrl();
            preview = newsBean.getPhoto();
            contentId = newsBean.getContentID();
            // Without a content id, the numeric id with "0" appended becomes the id. For example,
            // an id of 123 gives "1230".
            if (TextUtils.isEmpty(contentId)) {
                contentId = newsBean.getId() + "0";
            }
            itemid = contentId;
            share_title = newsBean.getTitle();
            share_content = newsBean.getSummary();
            share_image = newsBean.getPhoto();
            mRadio = newsBean.isRadio();
            isTv = newsBean.isTv();
            isExlink = newsBean.isExlink();
            allowcomment = newsBean.getAllowcomment();
            if (allowcomment == null)
                allowcomment = "";
        } else if (bannerBean != null) {
            url = bannerBean.getContentUrl();
            firstUrl = bannerBean.getContentUrl();
            preview = bannerBean.getPhoto();
            preview = bannerBean.getPhoto();
            contentId = bannerBean.getContentID();
            itemid = contentId;
            share_title = bannerBean.getTitle();
            // Banner and favorite sources have no summary, so a two-space placeholder is used as
            // the share text.
            share_content = "  ";
            share_image = bannerBean.getPhoto();
        } else if (favorBean != null) {
            url = favorBean.getUrl();
            firstUrl = favorBean.getUrl();
            preview = favorBean.getImage();
            contentId = favorBean.getId();
            itemid = contentId;
            share_title = favorBean.getTitle();
            share_content = "  ";
            share_image = favorBean.getImage();
        } else if (favorBean2 != null) {
            url = favorBean2.getHref();
            firstUrl = favorBean2.getHref();
            preview = favorBean2.getPhoto();
            contentId = favorBean2.getGid();
            itemid = contentId;
            share_title = favorBean2.getTitle();
            share_content = favorBean2.getSummary();
            share_image = favorBean2.getPhoto();
            isExlink = favorBean2.isExlink();
        }

        //查询评论数 和 该文是否被收藏
        queryArticalColl(itemid);
        queryArticalComment(itemid);

        // The WebView lives inside this header layout, and the header is added to the adapter
        // below. Adapter position 0 is therefore the article and comments start at position 1.
        headView = View.inflate(mContext, R.layout.head_webandrecycler, null);
        top_layout = (RelativeLayout) headView.findViewById(R.id.top_layout);
        webview = (WebView) headView.findViewById(R.id.news_detail_webview);
        news_detail_top_title.requestFocus();
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        mCartLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mCartLinearLayoutManager);
        // Starts with no data; onRefresh supplies the first page with setNewData.
        chatHomeAdapter = new ChatHomeAdapter(null);
        chatHomeAdapter.closeLoadAnimation();
        recyclerview.setAdapter(chatHomeAdapter);
        chatHomeAdapter.addHeaderView(headView);
        chatHomeAdapter.setOnLoadMoreListener(this);

        /*==========================webView变化===========================*/
        //HTML中内容的显示
        if (!TextUtils.isEmpty(url)) {
            // A relative address is made absolute against the home URL. For example, "/a/1.html"
            // becomes the home URL followed by "/a/1.html".
            if (!url.startsWith("http")) {
                url = NetApi.getHomeURL() + url;
            }
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            // LOAD_NO_CACHE makes every load, including reloads triggered from onKeyDown, fetch
            // from the network.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Pages opened from the favorites list use the narrow-columns layout algorithm.
            if (flag.equals("my_favor")) {
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setUseWideViewPort(true);
            }
            JavaScriptInterface jsi = new JavaScriptInterface();
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.e(TAG, "shouldOverrideUrlLoading..................");

                    if (url.equals(WebAndRecyclerActivity.this.url)) {

                        return false;

                    } else {
                        if (url.startsWith("http") && !url.startsWith(NetApi.getHomeURL())
                                && !TextUtils.equals(Uri.parse(url).getHost(), firstHost)) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            return true;
                        }
                        // The field is updated before the credentials are appended, so the stored
                        // url for in-app pages carries no userid/session query.
                        WebAndRecyclerActivity.this.url = url;

                        String session = SharePreUtil.getString(mContext, "session_id", "");
                        String userid = SharePreUtil.getString(mContext, "userid", "");
                        // Logged-out users are sent as userid "0" so that the page always receives
                        // the parameter.
                        if (CommonUtils.isNull(userid)) {
                            userid = "0";
                        }
                        // Only home-server pages get credentials. The separator is "&" when the
                        // link already has a query and "?" otherwise.
                        if (url.startsWith(NetApi.getHomeURL())) {
                            if (url.contains("?")) {
                                url = url + "&userid=" + userid + "&session=" + session;
                            } else {
                                url = url + "?userid=" + userid + "&session=" + session;
                            }
                        }

                        // Once the user has followed a link inside the page, the close button is
                        // shown so the whole screen can be dismissed at once.
                        news_detail_close.setVisibility(View.VISIBLE);
                        view.loadUrl(url);
                        return true;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view,
                                               SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load, so the page stays blank instead of
                    // showing the content.
                    handler.cancel();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    LogUtil.i("onPageStarted", url);

                }
            });

            // 设置Web视图
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    showCustomView(view, callback);
                }

                @Override
                public void onHideCustomView() {
                    hideCustomView();
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    if (null != mUploadMessage) {
                        return false;
                    }
                    mUploadMessage = value -> filePathCallback.onReceiveValue(value == null ? null : new Uri[]{value});
                    selectImage();
                    return true;
                }

                @SuppressWarnings({"UnusedDeclaration", "deprecation"})
                public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                    openFileChooser(uploadMsg, "");
                }

                @SuppressWarnings({"UnusedDeclaration", "deprecation"})
                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                    if (null != mUploadMessage) {
                        return;
                    }
                    mUploadMessage = uploadMsg;
                    selectImage();
                }

                @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                            String capture) {
                    openFileChooser(uploadMsg, acceptType);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // WebView reports progress from 0 to 100, and multiplying by 100 scales it to
                    // the window's 0 to 10000 range. The loading overlay hides once progress
                    // reaches 80, before the page has fully finished.
                    setProgress(newProgress * 100);
                    if (newProgress >= 80) {
                        loadingView.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message,
                                         JsResult result) {
                    LogUtil.i("resu.......", "js result->" + message);
                    // The page's alert text is shown in a native dialog built by dialog(), and the
                    // JS result is confirmed straight away so page script continues without
                    // waiting for the dialog.
                    dialog(message).show();
                    // 注意：
                    /* 必须要这一句代码:result.confirm()表示
                             * handled the Js confirm
                             * 否则，点击对话框上的确定按钮的时候，对话框不会关闭
                             */
                    result.confirm();
                    return true;
                }
            });

            // Each name becomes a global object in page JavaScript. The activity itself is
            // registered under four names, so its @JavascriptInterface methods (download,
            // shareData, getImageUrl, setSource, payment) are reachable through any of them.
            webview.addJavascriptInterface(new TideAppJSObject(), "TideApp");
            webview.addJavascriptInterface(jsi, "JSInterface");
            webview.addJavascriptInterface(new CommentJSObject(), "comment");
            webview.addJavascriptInterface(jsi, "JSInterface");
            webview.addJavascriptInterface(WebAndRecyclerActivity.this, "share");
            webview.addJavascriptInterface(WebAndRecyclerActivity.this, "onImageClick");
            webview.addJavascriptInterface(WebAndRecyclerActivity.this, "image");
            webview.addJavascriptInterface(WebAndRecyclerActivity.this, "download");
            // Page JavaScript calls tidejsinterface.keyword to open the native search screen.
            webview.addJavascriptInterface(new KeyBordSearch(), "tidejsinterface");

            if (CommonUtils.isNull(userId)) {
                userId = "0";
            }
            // Credentials are appended only for home-server pages that do not already contain
            // "userid=". For example, with user 42 and session s1, ".../x.html?a=1" becomes
            // ".../x.html?a=1&userid=42&session=s1".
            if (url.startsWith(NetApi.getHomeURL()) && !url.contains("userid=")) {
                if (url.contains("?")) {
                    url = url + "&userid=" + userId + "&session=" + sessionId;
                } else {
                    url = url + "?userid=" + userId + "&session=" + sessionId;
                }
            }
            // firstHost must be set before loadUrl, because shouldOverrideUrlLoading compares link
            // hosts against it.
            firstHost = Uri.parse(url).getHost();
            webview.loadUrl(url);
            LogUtil.i("sssss", url);
        } else {
            // With no address from any source, the overlay is removed and a toast explains that
            // there is no content.
            loadingView.setVisibility(View.GONE);
            CustomToast.makeText(this, "无内容详情！", Toast.LENGTH_SHORT).show();
        }
        news_detail_top_title.setText("内容详情");
    }

    @Override
    public void initView() {
        // Any one of three conditions hides the comment bar: an external link, the feedback/about
        // pages, or allowcomment equal to "0". allowcomment is only set from newsBean, so for
        // other sources it stays empty and the bar remains visible.
        if (isExlink) {//外链的时候隐藏评论栏
            ll_comment.setVisibility(View.GONE);
        }
        if (isSuggestOrAbout) {//意见反馈，关于我们的时候 评论消失不让留言
            ll_comment.setVisibility(View.GONE);
        }
        if (allowcomment.equals("0")) {
            ll_comment.setVisibility(View.GONE);
        }
        // Loads the first comment page as soon as the views are set up.
        onRefresh();
    }

    @Override
    public void initData() {
        // Posting defers the setup until after layout, when getMeasuredWidth returns the real
        // width; the end point is then the horizontal centre at the top edge.
        divergeView.post(new Runnable() {

            @Override
            public void run() {
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new Provider());
            }
        });
    }

    /**
     * Supplies the bitmaps the DivergeView animates, with the Integer it is given treated as an
     * index into mList.
     */
    class Provider implements DivergeViewSecond.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object object) {
            // After onDestroy clears mList, this returns null instead of indexing a released list.
            if (mList == null) {
                return null;
            }
            int index = ((Integer) object).intValue();
            return mList.get(index);
        }
    }

    /*获取评论列表*/
    private void getRefreshData(String contentId) {
        // Fetches the comment list for a content id and stores a non-empty result in mlist only.
        // It does not touch the adapter, and failures just show a toast or log.
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", contentId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("获取评论列表失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                FavorBean2Response itemBean = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                                if (itemBean.getResult().getList() != null && itemBean.getResult().getList().size() > 0) {
                                    mlist = itemBean.getResult().getList();
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
        // Row taps open the second-level comment page only for comments that have replies. Child
        // taps handle like and reply for the tapped comment.
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (chatHomeAdapter != null
                        && chatHomeAdapter.getData() != null
                        && chatHomeAdapter.getData().get(position) != null
                        && !CommonUtils.isNullEmpty(chatHomeAdapter.getData().get(position).getReply())) {
                    FavorBean2 favorBean2 = chatHomeAdapter.getData().get(position);
                    Intent intent = new Intent(mContext, CommentSecDetailActivity.class);
                    // The next screen receives the tapped position, the current page url and
                    // title, and the comment's global id and bean.
                    intent.putExtra("position", position);
                    intent.putExtra("url", url);
                    intent.putExtra("title", share_title);
                    intent.putExtra("secondComment", favorBean2.getGlobalID());
                    intent.putExtra("favorBean2", favorBean2);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (chatHomeAdapter != null
                        && chatHomeAdapter.getData() != null
                        && chatHomeAdapter.getData().get(position) != null) {
                    FavorBean2 favorBean2 = chatHomeAdapter.getData().get(position);
                    switch (view.getId()) {
                        // Liking requires login and authentication level 0. The count view is
                        // taken from the tapped icon's parent so the response callback can update
                        // that row.
                        case R.id.iv_video_zan://点赞
                            if (Utils.checkLogin()) {
                                if (AuthenticationManager.checkAuthenticationState(WebAndRecyclerActivity.this, 0)) {
                                    myZanView = (TextView) ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                                    doDianZan(view, favorBean2.getGlobalID(), favorBean2.getId());
                                }
                            } else {
                                Utils.setLoginDialog(WebAndRecyclerActivity.this);
                            }
                            break;
                        case R.id.tv_replay://回复
                            // Stores the tapped comment's global id as the reply parent and
                            // prefills "@username:" with the cursor at the end. submitComment
                            // later strips this prefix and sends the id as the parent.
                            secondComment = favorBean2.getGlobalID();
                            commentName = "@" + favorBean2.getUsername() + ":";
                            if (!commentName.equals("")) {
                                et_comment.setText(commentName);
                                //弹出键盘并把光标移到末尾
                                Utils.toggleSoftInput(WebAndRecyclerActivity.this);
                                et_comment.requestFocus();
                                et_comment.setSelection(et_comment.getText().length());
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Holds only the most recently tapped row's count view; a like response updates whichever view
     * was set last.
     */
    private TextView myZanView;

    /*点赞取消点赞接口*/
    private void doDianZan(final View view, String globalid, String id) {
        Utils.OkhttpGet()
                .url(NetApi.DIANZHAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", id)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("serial", DeviceInfoUtils.getDeviceId(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToast(mContext, "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                String res = jsonObject.getString("data");
                                if (res.contains("取消")) {//取消
                                    goodNot(view);
                                    if (!TextUtils.isEmpty(myZanView.getText())) {
                                        // The count text is parsed as an integer and adjusted by
                                        // one. For example, "7" becomes "6" on removal or "8" on a
                                        // new like. An empty count becomes "1" on a like and stays
                                        // empty on removal.
                                        myZanView.setText(Integer.parseInt(myZanView.getText().toString().trim()) - 1 + "");
                                    } else {
                                        myZanView.setText("");
                                    }
                                } else {
                                    UserInfoManager.addExp("topic_zan", globalid, "");
                                    good(view);
                                    if (!TextUtils.isEmpty(myZanView.getText())) {
                                        myZanView.setText(Integer.parseInt(myZanView.getText().toString().trim()) + 1 + "");
                                    } else {
                                        myZanView.setText("1");
                                    }
                                }
                                //刷新列表的接口
                                EventBus.getDefault().post(new ChangeCommentListEvent());
                            } else {
                                Log.e("接口报错", NetApi.DIANZHAN + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    /**
     * customView, fullscreenContainer and customViewCallback are non-null only while page video is
     * shown fullscreen, and hideCustomView resets all three together.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;


    @Override
    public void onRefresh() {
        page = 1;
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", itemid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，刷新失败");
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(Call call, String body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                FavorBean2Response itemBean = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                                if (itemBean != null && itemBean.getResult().getList() != null && itemBean.getResult().getList().size() > 0) {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    chatHomeAdapter.setNewData(itemBean.getResult().getList());
                                    // The first page's size becomes the load-more page size. For
                                    // example, with 10 items the adapter expects later pages of
                                    // 10.
                                    chatHomeAdapter.openLoadMore(itemBean.getResult().getList().size());
                                    chatHomeAdapter.removeAllFooterView();
                                    swipeLayout.setRefreshing(false);
                                    /*新发评论滚动位置到最上面*/
                                    if (isSubmitRefresh) {
                                        if (chatHomeAdapter.getItemCount() > 0) {
                                            Utils.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Position 1 is the first comment, because position
                                                    // 0 is the web header, so a fresh comment is brought
                                                    // into view.
                                                    recyclerview.scrollToPosition(1);
                                                    isSubmitRefresh = false;
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    swipeLayout.setRefreshing(false);
                                }
                            } else {
                                swipeLayout.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", itemid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        page--;
                        chatHomeAdapter.loadComplete();
                        if (notLoadingView == null) {
                            notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                        }
                        chatHomeAdapter.removeAllFooterView();
                        // A view can have only one parent, so the reused footer is detached from
                        // any previous parent before being added again.
                        ViewParent parent = notLoadingView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(notLoadingView);
                        }
                        chatHomeAdapter.addFooterView(notLoadingView);
                    }

                    @Override
                    public void onResponse(Call call, String body) {
                        LogUtil.e(TAG, "加载更多的数据:" + body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                FavorBean2Response itemBean = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                                if (itemBean != null && itemBean.getResult().getList() != null && itemBean.getResult().getList().size() > 0) {
                                    chatHomeAdapter.addData(itemBean.getResult().getList());
                                } else {
                                    chatHomeAdapter.loadComplete();
                                    if (notLoadingView == null) {
                                        notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                                    }
                                    chatHomeAdapter.removeAllFooterView();
                                    ViewParent parent = notLoadingView.getParent();
                                    if (parent != null) {
                                        ((ViewGroup) parent).removeView(notLoadingView);
                                    }
                                    chatHomeAdapter.addFooterView(notLoadingView);
                                }
                            } else {
                                chatHomeAdapter.loadComplete();
                                if (notLoadingView == null) {
                                    notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                                }
                                chatHomeAdapter.removeAllFooterView();
                                ViewParent parent = notLoadingView.getParent();
                                if (parent != null) {
                                    ((ViewGroup) parent).removeView(notLoadingView);
                                }
                                chatHomeAdapter.addFooterView(notLoadingView);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            chatHomeAdapter.loadComplete();
                            if (notLoadingView == null) {
                                notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                            }
                            chatHomeAdapter.removeAllFooterView();
                            ViewParent parent = notLoadingView.getParent();
                            if (parent != null) {
                                ((ViewGroup) parent).removeView(notLoadingView);
                            }
                            chatHomeAdapter.addFooterView(notLoadingView);
                        }
                    }
                });
    }

    /**
     * Only one fullscreen view is allowed; a second request is dismissed at once through its own
     * callback. The view is wrapped in a black holder and added to the decor view so it covers the
     * whole window, and the status bar is hidden.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Add the custom view to its container.
        // Store the view and its callback for later, so we can manage it later.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(WebAndRecyclerActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;

        // Hide the status bar.
        // Switch to fullscreen mode.
        setStatusBarVisibility(false);

        customViewCallback = callback;
    }

    /**
     * Restores the status bar, removes the holder, clears the stored view, then tells WebView the
     * custom view is gone. The callback runs last, after the fields are cleared.
     */
    private void hideCustomView() {
        // If there is no custom view there is nothing to do here.
        if (customView == null) {
            return;
        }

        // Show the status bar and other screen elements.
        setStatusBarVisibility(true);

        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

        webview.setVisibility(View.VISIBLE);

    }

    @SuppressLint("InlinedApi")
    private void setStatusBarVisibility(boolean visible) {
        // setFlags applies the value only within the FLAG_FULLSCREEN mask, so passing 0 clears the
        // flag and passing FLAG_FULLSCREEN sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // Yeah with this class we block out the problematic video view
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch that reaches the holder so it does not fall through to the
            // article and list underneath.
            return true;
        }
    }

    /*******************
     * 以下为按钮的点击事件
     ***************/
    @OnClick({R.id.news_detail_close, R.id.rl_back, R.id.iv_share, R.id.iv_collect, R.id.tv_submit, R.id.bt_share_pop})
    public void onClick(View v) {
        // Dispatches the bottom-bar and title-bar buttons bound in the annotation above.
        switch (v.getId()) {
            case R.id.news_detail_refresh:
                // Reloads the current address, first prefixing a relative one with the home URL,
                // and does nothing when url is empty.
                if (!"".equals(url)) {
                    if (!url.startsWith("http")) {
                        url = NetApi.getHomeURL() + url;
                    }
                    webview.loadUrl(url);
                } else {
                    return;
                }
                break;
            case R.id.news_detail_close:
                finish();
                break;
            case R.id.bt_share_pop:
            case R.id.btn_share:
            case R.id.iv_share://分享
                doShare();
                break;
            case R.id.btn_favor:
                if (is_artical_collect) {
                    deleteCollect();
                } else {
                    if (login_state) {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("userid", uid);
                        params.put("username", username);
                        params.put("gid", itemid);
                        if (CommonUtils.isNull(channelid)) {
                            channelid = "1167996";

                        }
                        params.put("channelid", channelid);
                        params.put("type", type);
                    } else {
                        Utils.setLoginDialog(this);
                    }
                }
                break;
            case R.id.iv_collect:
                doCollect();
                break;
            // Back first steps through web history. With no history, a landscape request switches
            // to portrait and stays on screen. A portrait request reloads the page and then
            // finishes, and any other orientation just finishes.
            case R.id.rl_back:
                if (webview.canGoBack()) {
                    LogUtil.e(TAG, "走canGoBack了。。。。。。。。。。。。。");
                    webview.goBack();
                    return;
                } else {
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        return;
                    } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        webview.reload();
                    }

                    finish();
                }
                break;
            // Uses the same login and level-1 authentication gate as the keyboard send action.
            case R.id.tv_submit://评论发送按钮 提交刷新接口
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(this, 1)) {
                        submitComment();
                        et_comment.setText("");
                        et_comment.clearFocus();
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.rL_message_counnt:
                jumpToCommentDetail();
                break;
            default:
                break;

        }
    }

    /**
     * The target screen uses the view id passed as "page_login" as a selector and receives the
     * article bean.
     */
    public void jumpToCommentDetail() {
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", R.id.rL_message_counnt);
        intent.putExtra("newsBean", newsBean);
        startActivity(intent);
    }

    /**
     * Posts the typed comment. Blank or whitespace-only text only shows a toast, and the request
     * is sent only for a logged-in user.
     */
    private void submitComment() {
        if (!et_comment.getText().toString().trim().equals("")) {
            RecordBehaviorController.customComment(itemid);
            content = et_comment.getText().toString();
            if (Utils.checkLogin()) {
                Map<String, Object> params = new HashMap<>();
                // A reply started from the page counts when the text still begins with the
                // page-supplied "@name:" prefix and a page comment id exists.
                if (content.startsWith(CommentName)) {
                    if (!"".equals(SecondComment)) {
                        params.put("parent", SecondComment);
                    }
                }
                // The page url is passed through Utils.getSubStringBySign with the "userid"
                // marker, because url may carry the appended userid and session query.
                String pageUrl = Utils.getSubStringBySign(url, "userid");
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("title", share_title);
                params.put("url", pageUrl);
                params.put("itemid", itemid);
                params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", itemid);
                if ((!"".equals(CommentName) && content.startsWith(CommentName))
                        || (!"".equals(commentName) && content.startsWith(commentName))) {//过滤掉@的
                    // Strips everything up to and including the first colon when the text starts
                    // with either reply prefix. For example, "@Ann:hello" becomes "hello", and
                    // text that is only the prefix becomes empty.
                    content = content.substring(content.indexOf(":") + 1);
                }
                params.put("content", content);
                params.put("site", "53");

                // liveflag comes from the page's shareData and marks a live comment, which
                // additionally sends the text as message and the item id as id.
                if (liveflag) {
                    params.put("message", content);
                    params.put("id", itemid);
                }

                // When no page reply applies, the native reply target is used, so a top-level
                // comment sends an empty parent.
                if (!params.containsKey("parent")) {
                    params.put("parent", secondComment);
                }

                Utils.OkhttpPost()
                        .url(NetApi.URL_COMMENT)
                        .params(params)
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("评论失败");
                            }

                            @Override
                            public void onResponse(Call call, String result) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    String msg = jsonObject.getString("msg");
                                    if (code == 200) {
                                        UserInfoManager.addExp("comment", itemid, "");
                                        result = jsonObject.getString("data");
                                        // The outer code only says the call reached the server;
                                        // the nested data string carries its own errcode and
                                        // message, and only errcode 1 counts as posted.
                                        int errcode = Utils.getErrcode(result);
                                        String message = Utils.getErrMsg(result);
                                        showToast(message);
                                        LogUtil.e(TAG, "message != null && !content.equals(CommentName)===" +
                                                ((message != null) && !content.equals(CommentName)) + "");
                                        //刷新刷新 获取评论的接口
                                        if (errcode == 1) {
                                            // After a successful post, the reply target is cleared
                                            // and the list is reloaded with the scroll-to-top
                                            // flag. Other screens are told through
                                            // CommentSucEvent.
                                            isSubmitRefresh = true;
                                            secondComment = "";
                                            onRefresh();
                                            Utils.sendEventBus(new CommentSucEvent(1));
                                        }
                                        //查询评论数
                                        queryArticalComment(itemid);
                                    } else {
                                        Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                                    }
                                } catch (Exception e) {
                                    Log.e("解析错误", e.toString());
                                }
                            }
                        });
            } else {
                Utils.setLoginDialog(this);
            }
            // Toggles the soft keyboard after every non-empty submit attempt, whether or not the
            // user was logged in.
            Utils.toggleSoftInput(this);
        } else {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 监测文章是否被收藏
     *
     * @param mItemId
     */
    private void queryArticalColl(String mItemId) {
        if (TextUtils.isEmpty(mItemId)) {
            return;
        }
        if (Utils.checkLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("session", sessionId);
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("GlobalID", mItemId);
            params.put("site", "53");

            Utils.OkhttpGet()
                    .url(NetApi.ARTICAL_IS_COLLECTION)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(Call call, String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = Utils.getRequestCode(result);
                                String msg = Utils.getRequestMsg(result);
                                if (code == 200) {
                                    result = jsonObject.getString("data");
                                    int errcode = Utils.getErrcode(result);
                                    if (errcode == 1) {
                                        is_artical_collect = true;
                                        // ShareUtils is told the collect state so that its share
                                        // panel can show it.
                                        shareUtils.setCollectTrue(is_artical_collect);
                                        iv_collect.setImageResource(R.mipmap.collection_choosed);
                                    } else {
                                        is_artical_collect = false;
                                        shareUtils.setCollectTrue(false);
                                        iv_collect.setImageResource(R.mipmap.collection_unchoosed);
                                    }
                                } else {
                                    Log.e("接口报错", NetApi.ARTICAL_IS_COLLECTION + ": " + msg);
                                }
                            } catch (Exception e) {
                                Log.e("报错", e.getMessage());
                            }
                        }
                    });
        }
    }

    //查询文章评论数
    private void queryArticalComment(String itemid) {
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", itemid)
                .addParams("parents", "0")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        tv_message_count.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ArticalInfoResponse article = Utils.fromJson(response, ArticalInfoResponse.class);
                            if (article.getData().getResult().get(0) != null && !TextUtils.isEmpty(article.getData().getResult().get(0).getCommentnum())
                                    && !article.getData().getResult().get(0).getCommentnum().equals("0")) {
                                tv_message_count.setVisibility(View.VISIBLE);
                                tv_message_count.setText(article.getData().getResult().get(0).getCommentnum() + "");
                            } else {
                                tv_message_count.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());
                        }
                    }
                });
    }

    boolean liveflag;

    /**
     * Bridge entry for page downloads; it only writes a log line.
     */
    @JavascriptInterface
    public void download(String data) {//下载
        LogUtil.i("ssss", "aaaaaaaaaaaaaaa");

    }

    /**
     * Builds a single-button dialog and keeps it in finishAlert. The caller is responsible for
     * showing it.
     */
    protected AlertDialog dialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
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

    private AlertDialog finishAlert;

    /**
     * Page JavaScript sends the share data as JSON, which becomes mShareItem and is preferred over
     * the article fields when sharing. itemid switches to the item's gid, or its globalid when gid
     * is empty, so later comment and collect calls target that id.
     */
    @JavascriptInterface
    public void shareData(String data) {
        LogUtil.i("from js", "data-1>" + data);
        if (!CommonUtils.isNull(data) && CommonUtils.isJsonFormat(data)) {
            mShareItem = Utils.fromJson(data, ShareItem.class);
            liveflag = mShareItem.isLiveflag();//true 表示直播评论
            if (TextUtils.isEmpty(mShareItem.getGid())) {
                itemid = mShareItem.getGlobalid();
            } else {
                itemid = mShareItem.getGid();
            }
            LogUtil.i(TAG, "mshareItem->" + mShareItem);
        }
    }

    //图片预览用的图片地址列表
    private ArrayList<String> mImageList = new ArrayList<>();

    /**
     * Opens the image preview from the list previously sent by setSource; the argument passed in
     * is not used.
     */
    @JavascriptInterface
    public void getImageUrl(String data) {

        launchPreviewActivity();
    }

    /**
     * Expects a JSON array of image address strings, parsed with Gson through a TypeToken for
     * ArrayList<String>, and replaces the whole preview list.
     */
    @JavascriptInterface
    public void setSource(String imageUrls) {
        LogUtil.i("from setSource", "imageUrls->" + imageUrls);
        if (!CommonUtils.isNull(imageUrls)) {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            mImageList = new Gson().fromJson(imageUrls, type);
            for (String image : mImageList) {
                LogUtil.i(TAG, "image->" + image);
            }
        }
    }

    private ShareItem mShareItem;
    private final int mIndex = 0;

    /**
     * Does nothing until setSource has delivered at least one image; otherwise it opens the
     * preview at the first image.
     */
    private void launchPreviewActivity() {
        if (mImageList == null || mImageList.isEmpty()) {
            return;
        }

        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("selected_path_extra", mImageList);
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    /**
     * Set while a page file chooser is waiting for a result. It blocks further choosers until
     * onActivityResult delivers a value and clears it.
     */
    private ValueCallback<Uri> mUploadMessage;// 表单的数据信息

    public final boolean checkSDcard() {
        // Shows a toast when external storage is not mounted and returns that state to the caller.
        boolean flag = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!flag) {
            CustomToast.makeText(this, "请插入手机存储卡再使用本功能", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    /**
     * 照相获取图片
     */
    private static final int REQ_CAMERA = 2;
    /**
     * 选择图片
     */
    private static final int REQ_CHOOSE = 3;

    /**
     * 弹出选择图片来源的对话框
     */
    protected final void selectImage() {
        if (!checkSDcard()) {
            return;
        }
        final String[] stringItems = {"从相册选择"};
        new AlertDialog.Builder(this).setItems(stringItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                switch (position) {
                    case 0:
                        chosePic();
                        break;
                }
                compressPath = Environment.getExternalStorageDirectory().getPath() + "/fuiou_wmp/temp";
                new File(compressPath).mkdirs();// 生成目录
                compressPath += File.separator + "compress.jpg";
            }
        }).show();
    }

    String imagePaths;

    /**
     * Prepares a camera capture into a timestamped file. It creates the parent directory when the
     * file is new or deletes an old file with the same name, passes the file Uri as EXTRA_OUTPUT
     * and waits for REQ_CAMERA.
     */
    private void openCarcme() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imagePaths = Environment.getExternalStorageDirectory().getPath() + "/fuiou_wmp/temp/" + System.currentTimeMillis() + ".jpg";
        File file = new File(imagePaths);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        } else if (file.exists()) {
            file.delete();
        }
        cameraUri = Uri.fromFile(file); // 传递路径
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);// 更改系统默认存储路径
        startActivityForResult(cameraIntent, REQ_CAMERA);
    }

    /*拍照处理*/
    Uri cameraUri;

    /**
     * After a capture, registers the photo with MediaStore and writes a compressed copy to
     * compressPath. onActivityResult still returns the uncompressed cameraUri to the page.
     */
    private void afterOpenCamera() {
        File f = new File(imagePaths);
        addImageGallery(f);

        FileUtils.compressFile(f.getPath(), compressPath);
    }

    private void addImageGallery(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    String compressPath = "";

    /**
     * Removes the previous compressed file, then opens a system chooser for content of any type,
     * answered under REQ_CHOOSE.
     */
    private void chosePic() {
        FileUtils.delFile(compressPath);
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
        innerIntent.setType("*/*"); // 查看类型
        Intent wrapperIntent = Intent.createChooser(innerIntent, null);
        startActivityForResult(wrapperIntent, REQ_CHOOSE);
    }

    /**
     * Turns a picked result into the Uri handed to the page. No result gives null. For an address
     * ending in a png, jpg or gif extension, the MediaStore data column is looked up and the file
     * is compressed to compressPath. Any other address is passed on unchanged. For example,
     * ".../photo.jpg" is compressed, while an address without an extension is returned as parsed.
     */
    private Uri afterChosePic(Intent data) {
        String compressPath = this.compressPath;
        if (null == data) {// 如果未选择文件，返回空
            return null;
        }

        String path = data.getDataString();

        if (path == null) {
            CustomToast.makeText(this, "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
            return null;
        }

        Uri mUri = null;

        if (path.endsWith(".png") || path.endsWith(".PNG") || path.endsWith(".jpg") || path.endsWith(".JPG") || path.endsWith(".JPG") || path.endsWith(".gif") || path.endsWith(".GIF")) {

            String[] proj = {MediaStore.Images.Media.DATA};
            // 好像是android多媒体数据库的封装接口，具体的看Android文档
            Cursor cursor = managedQuery(data.getData(), proj, null, null, null);
            // A null cursor means MediaStore could not resolve the address, so the toast is shown
            // and the page receives null.
            if (cursor == null) {
                CustomToast.makeText(this, "上传的图片仅支持png或jpg格式", Toast.LENGTH_SHORT).show();
                return null;
            }
            // 获得图片路径所在列的索引
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // 将光标移至开头 ，这个很重要，不小心很容易引起越界
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            // 压缩选中的图片并返回压缩后的文件
            mUri = Uri.fromFile(FileUtils.compressFile(path, compressPath));

        } else {//其他格式的文件直接使用原地址
            mUri = Uri.parse(path);
        }
        return mUri;
    }

    /**
     * Removes the article from the user's collection. On a nested errcode of 1 it swaps the icon,
     * shows the floating text, clears the flag and the share panel state, and records the
     * behaviour.
     */
    private void deleteCollect() {
        Utils.OkhttpPost()
                .url(NetApi.DELETE_COLLECT_URL)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("item_gid", itemid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("删除收藏失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                String result = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(result);
                                String message = Utils.getErrMsg(result);
                                if (errcode == 1) {
                                    iv_collect.setImageResource(R.mipmap.collection_unchoosed);
                                    mGoodView.setTextInfo("取消收藏", Color.parseColor("#ff6600"), 12);
                                    mGoodView.show(iv_collect);
                                    is_artical_collect = false;
                                    shareUtils.setCollectTrue(false);
                                    //行为记录
                                    RecordBehaviorController.collect(itemid, share_title, "", "", false);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Registers this activity as the payment listener, so a completed payment arrives through
     * onWXPaySuccess. The order arguments are only logged here.
     */
    @JavascriptInterface
    public void payment(String orderId, String type, String Prepay_id, String Nonce_str, String Timestamp, String Sign) {
        SharePreUtil.getString(mContext, "session_id", "");
        SharePreUtil.getString(mContext, "userid", "");
        WXEntryImpl.getInstance().setOnWXPayListener(this);
        LogUtil.i("from href", "orderId,type->" + orderId + "," + type);
    }

    // h5页面分享
    public void h5Share(String name, String imgUrl, String title, String content, String url) {
        if ("qq".equals(name)) {
            mShareMedia = SHARE_MEDIA.QQ;
        }
        if ("qqzone".equals(name)) {
            mShareMedia = SHARE_MEDIA.QZONE;
        }
        if ("sina".equals(name)) {
            mShareMedia = SHARE_MEDIA.SINA;
        }
        if ("wechat".equals(name)) {
            mShareMedia = SHARE_MEDIA.WEIXIN;
        }
        if ("wechatfriend".equals(name)) {
            mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        }
        if ("qqweibo".equals(name)) {
            mShareMedia = SHARE_MEDIA.TENCENT;
        }
        ShareUtilsNew.onShare(mShareMedia, this, imgUrl, title, content, url);
    }


    /**
     * Chooses a native player for a page video. Radio items always use VideoPlayerActivity, while
     * other items go to AdvancedPlayActivity or CommonUtils.startVideo depending on the OS
     * release, the device model and whether the address ends in "mp4".
     */
    private void playVideo(String videoAddress) {

        if (CommonUtils.isNull(videoAddress)) {
            return;
        }
        int apiVersion = android.os.Build.VERSION.SDK_INT;
        LogUtil.i(TAG, "videoAddress->" + videoAddress);
        LogUtil.i(TAG, "apiVersion->" + apiVersion);
        if (mRadio) {
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.putExtra("isRadio", mRadio);
            intent.putExtra("video", videoAddress);
            intent.putExtra("photo", share_image);
            intent.putExtra("name", share_title);
            startActivity(intent);
        } else {


            String model = android.os.Build.MODEL; // 手机型号
            String sdk = android.os.Build.VERSION.RELEASE; // 手机系统 android os


            LogUtil.e(TAG, "手机型号是：" + model + "---手机系统是===" + sdk);

            // The release string is compared as text, not as a number. "5.1" sorts before "6.1"
            // and takes this branch, and so does "10", because the character '1' sorts before '6'.
            if (sdk.compareTo("6.1") < 0) {
                if (!videoAddress.endsWith("mp4")) {
                    Intent intent = new Intent(this, AdvancedPlayActivity.class);
                    intent.putExtra("isRadio", mRadio);
                    intent.putExtra("video", videoAddress);
                    intent.putExtra("photo", share_image);
                    intent.putExtra("name", share_title);
                    startActivity(intent);

                } else {
                    CommonUtils.startVideo(this, videoAddress);
                }

            } else {
                // Device models containing either listed substring always use
                // AdvancedPlayActivity, even for mp4 addresses.
                if (model.contains("Xiaomi") || model.contains("MI")) {
                    LogUtil.e(TAG, "走Xiaomi---MI这条线了");
                    Intent intent = new Intent(this, AdvancedPlayActivity.class);
                    intent.putExtra("isRadio", mRadio);
                    intent.putExtra("video", videoAddress);
                    intent.putExtra("photo", share_image);
                    intent.putExtra("name", share_title);
                    startActivity(intent);
                } else if (!videoAddress.endsWith("mp4")) {
                    Intent intent = new Intent(this, AdvancedPlayActivity.class);
                    intent.putExtra("isRadio", mRadio);
                    intent.putExtra("video", videoAddress);
                    intent.putExtra("photo", share_image);
                    intent.putExtra("name", share_title);
                    startActivity(intent);
                } else {
                    CommonUtils.startVideo(this, videoAddress);
                }


            }


        }
    }

    class TideAppJSObject {
        @JavascriptInterface
        public void login() {
            Utils.setLoginDialog(WebAndRecyclerActivity.this);
        }

    }

    class CommentJSObject {
        @JavascriptInterface
        public void pushGlobalid(int globid) {
            itemid = globid + "";
            CommentName = "";
            SecondComment = "";
            System.out.println("--初次运行");
            UpdateUI.sendEmptyMessageDelayed(0, 500);

        }

        @JavascriptInterface
        public void pushCommentAndroid(int commentid, int globid, String username) {
            itemid = globid + "";
            System.out.println("我的ID" + commentid);
            SecondComment = commentid + "";
            CommentName = "@" + username + ":";
            UpdateUI.sendEmptyMessageDelayed(0, 500);
            System.out.println("----------Hello  qukeji" );
            System.out.println("name" + username);
            System.out.println("id" + globid);
        }
    }

    class KeyBordSearch {
        @JavascriptInterface
        public void keyword(String keyword) {
            Intent intent = new Intent(WebAndRecyclerActivity.this, SearchActivity.class);
            LogUtil.e(TAG, "keyword==" + keyword);
            intent.putExtra("keyword", keyword);
            WebAndRecyclerActivity.this.startActivity(intent);
        }
    }

    /**
     * 给JS调用
     */
    public class JavaScriptInterface {


        @JavascriptInterface
        public void startVideo(String videoAddress) {//文章调起视频播放
            LogUtil.e(TAG, "h5调用android的startvideo()方法了。。。。。");
            if (flag.equals("music")) {//避免当前界面为音乐播放器的时候点击网页视频二跳转
            } else {
                playVideo(videoAddress);
            }
        }

        @JavascriptInterface
        public void startLive(String channel, String apptoken) throws UnsupportedEncodingException {
            String token = getLiveUrl.getLiveToken(channel, apptoken);
            Map<String, String> map = new HashMap<String, String>();
            map.put("token", String.valueOf(token));

        }

        @JavascriptInterface
        public void PayActivity(String orderid, String type, String Prepay_id, String Nonce_str, String Timestamp, String Sign) {
            payment(orderid, type, Prepay_id, Nonce_str, Timestamp, Sign);
        }

        @JavascriptInterface
        private void doShare() {
            ShareUtils shareUtils = new ShareUtils(WebAndRecyclerActivity.this);
            // Like the activity's own doShare, a blank summary on the page share item is replaced
            // by two spaces before the share panel opens.
            if (mShareItem != null && CommonUtils.isNull(mShareItem.getSummary())) {
                LogUtil.i(TAG, "share_content->" + share_content);
                mShareItem.setSummary("  ");
            }
            if (mShareItem != null) {
                shareUtils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), mShareItem.getUrl());
            } else {
                shareUtils.setParams(share_title, share_content, share_image, url);
            }
            shareUtils.shareWindow(false, itemid);
        }

        @JavascriptInterface
        public void toAndroidLogin() throws UnsupportedEncodingException {
            isDingyue = true;
            Utils.setLoginDialog(WebAndRecyclerActivity.this);
        }

        @JavascriptInterface
        public void sharesingle(String name) throws UnsupportedEncodingException {
            LogUtil.e(TAG, "h5调用android方法了。。。");
            ShareUtils shareutiles = new ShareUtils(WebAndRecyclerActivity.this);
            if (mShareItem != null && CommonUtils.isNull(mShareItem.getSummary())) {
                LogUtil.i(TAG, "share_content->" + share_content);
                mShareItem.setSummary("  ");
            }

            if (mShareItem != null) {
                LogUtil.e(TAG, "分享参数：" + "share_title" + mShareItem.getTitle() + "--" +
                        "share_content" + mShareItem.getSummary() + "--" + "share_image"
                        + mShareItem.getImage() + "--" + "url" + mShareItem.getUrl());
                h5Share(name, mShareItem.getImage(), mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getUrl());
            } else {//普通新闻文章分享
                LogUtil.e(TAG, "分享参数：" + "share_title" + share_title + "--" +
                        "share_content" + share_content + "--" + "share_image"
                        + share_image + "--" + "url" + url);
                h5Share(name, share_image, share_title, share_content, url);
            }

        }

        @JavascriptInterface
        public void rss(String itemid) throws UnsupportedEncodingException {
            LogUtil.e(TAG, "itemid==" + itemid);
            Intent intent = new Intent(WebAndRecyclerActivity.this, PublicUseFirstActivity.class);
            intent.putExtra("personCenter", 20);
            intent.putExtra("itemid", itemid + "");
            WebAndRecyclerActivity.this.startActivity(intent);
        }
    }


    /**
     * Toggles collection: an already collected article is deleted, otherwise a logged-in user
     * sends an add request and a guest gets the login dialog. A missing channelid falls back to a
     * fixed default, which is also stored back into the field.
     */
    private void doCollect() {
        if (is_artical_collect) {
            deleteCollect();
        } else {
            if (Utils.checkLogin()) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", itemid);
                // The url passed on is produced by Utils.getSubStringBySign with a "?" marker,
                // which takes the appended query into account.
                params.put("url", Utils.getSubStringBySign(url, "\\?"));
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("title", share_title);
                if (CommonUtils.isNull(channelid)) {
                    channelid = "1167996";
                }
                params.put("site", "53");
                params.put("channelid", channelid);
                params.put("type", type);
                LogUtil.e(TAG, "收藏请求参数==item_gid=" + itemid + ",channelid=" + channelid + ",type=" + type);
                Utils.OkhttpPost()
                        .url(NetApi.URL_FAVOR)
                        .params(params)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("收藏失败");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.getInt("code");
                                    String msg = jsonObject.getString("msg");
                                    if (code == 200) {
                                        String result = jsonObject.getString("data");
                                        int errcode = Utils.getErrcode(result);
                                        String message = Utils.getErrMsg(result);
                                        // Only a nested errcode of 1 marks the article collected.
                                        // It updates the flag, share panel, icon and floating
                                        // image, then records the behaviour.
                                        if (errcode == 1) {
                                            is_artical_collect = true;
                                            shareUtils.setCollectTrue(true);
                                            iv_collect.setImageResource(R.mipmap.collection_choosed);
                                            mGoodView.setImage(getResources().getDrawable(R.mipmap.collection_choosed));
                                            mGoodView.show(iv_collect);
                                            //行为记录
                                            RecordBehaviorController.collect(itemid, share_title, "", "", true);
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("解析出错", e.toString());
                                }
                            }
                        });
            } else {
                Utils.setLoginDialog(this);
            }
        }
    }

    /**
     * An overload taking String, so calls with a String argument only change the share title and
     * do not touch the window title.
     */
    public void setTitle(String title) {
        share_title = title;
    }

    /**
     * Any OK result reloads the login fields, then a pending page chooser receives the result.
     * Camera results return cameraUri, chooser results go through afterChosePic, and any other
     * request code returns null. mUploadMessage is always cleared so the next chooser can open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//登陆返回成功
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            login_state = prefs.getBoolean("login_state", false);
            uid = prefs.getString("userid", "");
            username = prefs.getString("username", "");
        }

        if (null == mUploadMessage) {
            return;
        }

        Uri result = null;

        if (requestCode == REQ_CAMERA) {
            afterOpenCamera();
            result = cameraUri;
        } else if (requestCode == REQ_CHOOSE) {
            result = afterChosePic(data);
        }

        mUploadMessage.onReceiveValue(result);
        mUploadMessage = null;
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            super.handleMessage(m);
            WebAndRecyclerActivity.this.webview.loadUrl(url);
            LogUtil.i("sssss", url);
        }
    };

    /**
     * 评论更新界面
     */
    private final Handler UpdateUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!CommentName.equals("")) {
                et_comment.setText(CommentName);
                et_comment.setFocusable(true);
            } else {
                et_comment.setText("");
                et_comment.setHint("写跟帖");
                et_comment.setFocusable(true);
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("----------------");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deregisters from the application's activity registry and releases the animation bitmaps,
        // after which Provider returns null.
        MyApplication.getInstance().unregisterActivity(this);
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }

    /**
     * Blanks the page only when audio is playing and the screen was opened with flag "music",
     * which stops page audio before leaving.
     */
    private void stopMusic() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am.isMusicActive()) {
            if (flag.equals("music")) {
                webview.loadUrl("");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.reload();
            stopMusic();
            webview.reload();
            if (customView != null) {
                hideCustomView();
            } else if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            stopMusic();
            webview.reload();
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_DEL) {
            // do nothing
        } else {
            webview.reload();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * mList is built in init and cleared in onDestroy; mGoodView is created in init and used for
     * the floating like and collect feedback.
     */
    private ArrayList<Bitmap> mList;
    private PopupWindow mPopWindow;
    GoodView mGoodView;

    /**
     * Fills the share panel from the page share item when present, otherwise from the article. The
     * panel's "more" entry is routed to doCollect, and any other platform is shared directly.
     */
    private void doShare() {
        if (mShareItem != null && CommonUtils.isNull(mShareItem.getSummary())) {
            LogUtil.i(TAG, "share_content->" + share_content);
            mShareItem.setSummary("  ");
        }
        if (mShareItem != null) {
            // A share item without a url uses the page url. An address without "http" is prefixed
            // with the home URL, so "/n/1.html" becomes the home URL followed by "/n/1.html".
            if (mShareItem.getUrl() == null) {
                shareUtils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), url);
            } else if (mShareItem.getUrl().contains("http")) {
                shareUtils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), mShareItem.getUrl());
            } else {
                shareUtils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), NetApi.getHomeURL() + mShareItem.getUrl());
            }
        } else if (url.contains("http")) {
            shareUtils.setParams(share_title, share_content, share_image, url);
        } else {
            shareUtils.setParams(share_title, share_content, share_image, NetApi.getHomeURL() + url);
        }
        shareUtils.shareWindow(false, itemid);
        shareUtils.setOnClickSharePlatform((share_media, mImage, mTitle, mContent, mUrl) -> {
            if (share_media == SHARE_MEDIA.MORE) {//第三方里面的收藏
                doCollect();
                return;
            }
            ShareUtilsNew.onShare(share_media, this, mImage, mTitle, mContent, mUrl);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");
            login_state = Utils.checkLogin();
            LogUtil.e(TAG, "收到登录成功广播了");
            queryArticalComment(itemid);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DianZanEvent loginEventBean) {
        if ("success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            login_state = Utils.checkLogin();
            LogUtil.e(TAG, "收到点钟成功广播了----login_state" + login_state);
            onRefresh();
        }
    }

    /**
     * good and goodNot switch a like icon and float "+1" or "-1" above it; the view passed in must
     * be an ImageView.
     */
    public void good(View view) {
        ImageView image_view = ((ImageView) view);
        image_view.setImageResource(R.mipmap.ic_community_neo_zan_click);
        mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    public void goodNot(View view) {
        ImageView image_view = ((ImageView) view);
        image_view.setImageResource(R.mipmap.ic_community_neo_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * good2, collection and bookmark follow the same pattern with a heart image or collect text in
     * different colours.
     */
    public void good2(View view) {
        ImageView image_view = ((ImageView) view);
        image_view.setImageResource(R.mipmap.ic_dianzan_xin_select);
        mGoodView.setImage(getResources().getDrawable(R.mipmap.ic_dianzan_xin_select));
        mGoodView.show(view);
    }

    public void collection(View view) {
        ImageView image_view = ((ImageView) view);
        image_view.setImageResource(R.mipmap.collection_choosed);
        mGoodView.setTextInfo("收藏成功", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    public void bookmark(View view) {
        ImageView image_view = ((ImageView) view);
        image_view.setImageResource(R.mipmap.collection_choosed);
        mGoodView.setTextInfo("收藏成功", Color.parseColor("#ff941A"), 12);
        mGoodView.show(view);
    }

    @Override
    public void onWXPaySuccess(String orderId, String type) {
        LogUtil.i(TAG, "微信支付成功 onWXPaySuccess orderId->" + orderId);
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", "1");
        bundle.putString("returnType", type);
        message.setData(bundle);
        mPaySuccessHandler.sendMessage(message);
    }

    private final Handler mPaySuccessHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            if (bundle == null) {
                return;
            }
            String orderId = bundle.getString("orderId");
            String orderType = bundle.getString("orderType");
            String type = bundle.getString("returnType");
            LogUtil.i(TAG, "onPaySuccess orderId,orderType->" + orderId + "," + orderType);
            // Builds a JavaScript call with quoted string ids and an unquoted numeric type. For
            // example, order "A1" and type "2" give javascript:paycallback('A1',1,'2').
            String method = "javascript:" + "paycallback" + "('" + orderId + "'," + orderType + ",'" + type + "')";
            LogUtil.i(TAG, "onPaySuccess method->" + method);
            WebAndRecyclerActivity.this.webview.loadUrl(method);
            LogUtil.i("sssss", url);
        }
    };


    @Override
    public int setLayoutId() {
        return R.layout.activity_webandrecycler;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // checks the orientation of the screen
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            top_layout.setVisibility(View.VISIBLE);
        } else if (isTv) {
            top_layout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent event) {
        onRefresh();
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
        }
    }
}
