/*
 * Shows an H5 news detail page in a WebView, taking the page URL and share fields from a NewsBean
 * or FavorBean2 passed in the Intent. init reads the extras and the stored session, appends user,
 * session and font parameters to the URL, copies the saved PHPSESSID cookie into CookieManager and
 * loads the page, after setAttribute has configured the WebView and registered the activity and
 * two inner objects as JavaScript bridges. The page calls back through these bridges with share
 * data, image lists, video, live and login requests; the values land in fields such as mShareItem
 * and mImageList, which doShare and launchPreviewActivity read later. Page file uploads go through
 * take, which stores imageUri so onActivityResult can answer the pending callback, and EventBus
 * login events push the new session into the page.
 */
package tide.juyun.com.ui.activitys;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.ShareItem;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.controller.StartSDKUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.theme.ColorTextView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * SimpleNewsDetailActivity用于加载h5详情页
 */
public class SimpleNewsDetailActivity extends BaseActivity {

    /**
     * Default share fields filled from the bean in init; doShare uses them only when the page has
     * not sent a ShareItem through shareData.
     */
    String share_title;
    String share_content;
    String share_image;
    /**
     * Starts empty so that when neither bean is passed init skips loading and shows the no-content
     * toast; otherwise init turns it into the absolute, parameterised URL that
     * shouldOverrideUrlLoading and mHandler read back.
     */
    String url = "";
    String preview = "";
    String type;
    /**
     * init turns a missing extra into an empty string so the equals checks in startVideo and
     * stopMusic never see null; the value "music" blocks in-page video starts and lets key presses
     * stop playing audio.
     */
    String flag = "";
    String channelid;

    /**
     * Content id taken from the bean and passed to shareWindow in doShare.
     */
    String itemid;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.title_name)
    ColorTextView title_name;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.ll_web)
    LinearLayout ll_web;
    @BindView(R.id.loadingView)
    View loadingView;
    /**
     * Pending page upload callbacks: onShowFileChooser sets the array form and the openFileChooser
     * overloads set the single-Uri form; each is cleared once it has received a value so a
     * callback is never answered twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Request code shared by take and both result handlers to recognise the chooser result.
     */
    private static final int FILECHOOSER_RESULTCODE = 2;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * File Uri that take hands to camera apps as EXTRA_OUTPUT; the result handlers fall back to it
     * when the returned Intent carries no data.
     */
    private Uri imageUri;

    /**
     * Set from the pid argument of pushCommentAndroid.
     */
    private String commentid;     // 评论id本地的
    private String sessionId;     // 用户的session
    boolean login_state;          // 是否为登录状态
    private NewsBean newsBean;
    private FavorBean2 favorBean2;
    String uid;
    String userId = "0";
    private boolean isWenZheng = false;
    String username;
    private static final String TAG = "SimpleNewsDetailActivity";
    //h5回调的对象
    private ShareItem mShareItem;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_simplenewsdetail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    /**
     * Reads extras and stored login data, builds the page URL and loads it; runs after the views
     * are bound, since it touches webview, loadingView and title_name.
     */
    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 视频播放 界面");
        MyApplication.getInstance().registerActivity(this);
        commentid = "";
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        type = getIntent().getStringExtra("type");
        if (getIntent().hasExtra("channelid")) {
            channelid = getIntent().getStringExtra("channelid");
        }
        isWenZheng = getIntent().getBooleanExtra("isWenZheng", false);
        favorBean2 = (FavorBean2) getIntent().getSerializableExtra("favorBean2");
        flag = getIntent().getStringExtra("flag");
        if (flag == null) {
            flag = "";
        }
        uid = SharePreUtil.getString(mContext, "userid", "");
        username = SharePreUtil.getString(mContext, "username", "");
        login_state = Utils.checkLogin();
        sessionId = SharePreUtil.getString(mContext, "session_id", "");
        // newsBean takes precedence over favorBean2 when both are passed; with neither, url stays
        // empty.
        if (newsBean != null) {
            url = newsBean.getContentUrl();
            preview = newsBean.getPhoto();
            itemid = newsBean.getContentID();
            share_title = newsBean.getTitle();
            share_content = newsBean.getSummary();
            share_image = newsBean.getPhoto();
        } else if (favorBean2 != null) {
            url = favorBean2.getHref();
            preview = favorBean2.getPhoto();
            itemid = favorBean2.getGid();
            share_title = favorBean2.getTitle();
            share_content = favorBean2.getSummary();
            share_image = favorBean2.getPhoto();
        }
        // Relative content paths are prefixed with the home URL before any parameters are added.
        if (!url.equals("")) {
            if (!url.startsWith("http")) {
                url = NetApi.getHomeURL() + url;
            }
            // The WebView must be configured before loadUrl so the clients and JavaScript bridges
            // are in place for the first page.
            setAttribute();
            // Parameters are appended only once; a URL already holding userid= loads unchanged.
            // Example: a URL ending in /a.html with stored user 7 becomes
            // /a.html?userid=7&session=...&font=2&site=53, font falling back to 2 when no size is
            // stored.
            if (!url.contains("userid=")) {
                if (url.contains("?")) {
                    url += "&userid=" + SharePreUtil.getString(Utils.getContext(), "userid", "") + "&session=" + sessionId + "&font=" + SharePreUtil.getInt(mContext, "font_size", 2) + "&site=53";
                } else {
                    url += "?userid=" + SharePreUtil.getString(Utils.getContext(), "userid", "") + "&session=" + sessionId + "&font=" + SharePreUtil.getInt(mContext, "font_size", 2) + "&site=53";
                }

            }
            // The stored PHPSESSID cookie is set before loading so the first request already
            // carries the session.
            syncCookie(url, SharePreUtil.getString(mContext, "cookie", ""));
            webview.loadUrl(url);
            // The loading view is hidden as soon as the load is issued, not when the page
            // finishes.
            loadingView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
            CustomToast.makeText(this, "无内容详情！", Toast.LENGTH_SHORT).show();
        }
        // The bean title wins; without it, isWenZheng pages get an empty title and all others the
        // generic detail title.
        if (newsBean != null && !TextUtils.isEmpty(newsBean.getTitle())) {
            title_name.setText(newsBean.getTitle());
        } else {
            if (isWenZheng) {
                title_name.setText("");
            } else {
                title_name.setText("内容详情");
            }

        }

    }

    @Override
    public void initListener() {

    }

    /**
     * Sets up WebView settings, the navigation and chrome clients, and every JavaScript bridge
     * name the page may call.
     */
    @SuppressLint("JavascriptInterface")
    private void setAttribute() {
        WebSettings settings = webview.getSettings();
        // Lets media in the page start without a user tap; guarded by API level because the setter
        // does not exist below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setBuiltInZoomControls(true);
        // Text zoom is pinned at 100 so the system font scale does not resize the page; font size
        // reaches the page through the font parameter and getConfig instead.
        settings.setTextZoom(100);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存内容
        // The second setLayoutAlgorithm call replaces this one, so NARROW_COLUMNS is the layout
        // that applies.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局，会引起WebView重新布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//设置布局，会引起WebView重新布局
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        settings.setPluginState(WebSettings.PluginState.ON);//允许加载插件
        JavaScriptInterface jsi = new JavaScriptInterface();
        webview.setWebViewClient(new WebViewClient() {

            // Links on another host go to the system through ACTION_VIEW; a failure such as no
            // matching app is only logged and the link is still consumed. App-host links get
            // userid, session and font appended from current preferences each time, with no site
            // parameter and no check for an existing userid, and load in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String tempUrl = url;
                // The parameter shadows the field, so SimpleNewsDetailActivity.this.url is needed
                // to compare against the page URL built in init.
                if (!Utils.isAppHost(tempUrl, SimpleNewsDetailActivity.this.url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(tempUrl)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (tempUrl.contains("?")) {
                    tempUrl += "&userid=" + SharePreUtil.getString(mContext, "userid", "") + "&session=" + SharePreUtil.getString(mContext, "session_id", "") + "&font=" + SharePreUtil.getInt(mContext, "font_size", 2);
                } else {
                    tempUrl += "?userid=" + SharePreUtil.getString(mContext, "userid", "") + "&session=" + SharePreUtil.getString(mContext, "session_id", "") + "&font=" + SharePreUtil.getInt(mContext, "font_size", 2);
                }

                syncCookie(tempUrl, SharePreUtil.getString(mContext, "cookie", ""));
                view.loadUrl(tempUrl);
                return true;
            }

            // Whenever the page cookie holds PHPSESSID it is saved, so later syncCookie calls,
            // here or in later launches, use the newest session.
            @Override
            public void onPageFinished(WebView view, String url) {
                String CookieStr = CookieManager.getInstance().getCookie(url);
                if (CookieStr != null && CookieStr.contains("PHPSESSID")) {
                    SharePreUtil.saveString(mContext, "cookie", CookieStr);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.i("onPageStarted", url);
            }

        });
        // onShowFileChooser serves the array callback; the openFileChooser overloads carry no
        // @Override and only take effect if the WebView calls them by name.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                take();
                // Returning true tells the WebView the callback will be answered later, which
                // onActivityResultAboveL does.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                take();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                take();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                take();
            }
        });
        // JSInterface exposes startVideo and TideApp exposes TideAppJSObject; the other five names
        // all map to the activity, so each of its @JavascriptInterface methods is reachable under
        // any of them.
        webview.addJavascriptInterface(jsi, "JSInterface");
        webview.addJavascriptInterface(this, "share");
        webview.addJavascriptInterface(this, "comment");
        webview.addJavascriptInterface(this, "onImageClick");
        webview.addJavascriptInterface(this, "image");
        webview.addJavascriptInterface(this, "JxLive");
        webview.addJavascriptInterface(new TideAppJSObject(), "TideApp");

    }

    /**
     * Called from page script on a WebView background thread; only a non-empty, JSON-formatted
     * string replaces mShareItem, so bad input keeps the previous item.
     */
    @JavascriptInterface
    public void shareData(String jsonStr) {

        LogUtil.i("from js", "data->" + jsonStr);
        if (!CommonUtils.isNull(jsonStr)) {
            if (CommonUtils.isJsonFormat(jsonStr)) {
                mShareItem = Utils.fromJson(jsonStr, ShareItem.class);
                LogUtil.i(TAG, "mshareItem->" + mShareItem);
            }
        }

    }

    /**
     * Records the pid as commentid and toggles the soft keyboard for the reply.
     */
    @JavascriptInterface
    public void pushCommentAndroid(String pid, String globalid, String userInfo) {
        commentid = pid;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, 2);
    }

    /**
     * Bridge object registered as JSInterface; startVideo is ignored on pages opened with flag
     * "music".
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void startVideo(String url) {
            if (!flag.equals("music")) {
                playVideo(url);
            }
        }
    }

    /**
     * Back walks the WebView history before closing the activity; share opens the share panel.
     */
    @OnClick({R.id.rl_share, R.id.rl_back})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.rl_share) {
            doShare();
        }
    }

    /**
     * Empty URLs are ignored; from Lollipop the URL goes to CommonUtils.startVideo, below it
     * AdvancedPlayActivity is started with the share image and title as poster and name.
     */
    private void playVideo(String contentUrl) {
        if (CommonUtils.isNull(contentUrl)) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CommonUtils.startVideo(this, contentUrl);
        } else {
            Intent intent = new Intent(SimpleNewsDetailActivity.this, AdvancedPlayActivity.class);
            intent.putExtra("video", contentUrl);
            intent.putExtra("photo", share_image);
            intent.putExtra("name", share_title);
            startActivity(intent);
        }


    }

    /**
     * Releases what this activity registered: EventBus subscription, share API resources and the
     * application activity list entry.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        webview.onPause();
        LogUtil.i("activity_start_tag", "退出 视频播放 界面");
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        MyApplication.getInstance().unregisterActivity(this);
    }

    /**
     * Every key first tries to stop music. Back with history steps back in the WebView; volume
     * keys pass through; any other key, including back on the first page, reloads the page,
     * finishes the activity and still passes to super.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 有音乐在播放时先停止
        stopMusic();
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return super.onKeyDown(keyCode, event);
        } else {
            webview.reload();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loading an empty URL replaces the page to halt playback; only done when the system reports
     * active music and the page was opened with flag "music".
     */
    private void stopMusic() {
        AudioManager amMgr = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (amMgr.isMusicActive() && flag.equals("music")) { // 音乐正在播放...
            // 停止播放
            webview.loadUrl("");
        }
    }

    /**
     * Keeps the last semicolon-separated part holding PHPSESSID and sets only that for the URL
     * after clearing every stored cookie. Example: "a=1; PHPSESSID=x; b=2" sets " PHPSESSID=x". A
     * string without PHPSESSID leaves the cookie store untouched; exceptions are only printed.
     */
    private void syncCookie(String url, String mCookie) {// 刷新页面的session会话
        try {
            if (mCookie.contains("PHPSESSID")) {
                String[] cookieParts = mCookie.split(";");
                for (String cookiePart : cookieParts) {
                    if (cookiePart.contains("PHPSESSID")) {
                        mCookie = cookiePart;
                    }
                }
                CookieSyncManager.createInstance(this);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();
                cookieManager.setCookie(url, mCookie);
                Log.d("sdjklas1", "syncCookie---Cookies set");
                cookieManager.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores other request codes and results with no pending callback; the array callback takes
     * precedence, and for the single-Uri callback a cancel or an Intent without data both deliver
     * imageUri.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                Log.e("result", result + "");
                if (result == null) {
                    mUploadMessage.onReceiveValue(imageUri);
                    mUploadMessage = null;
                    Log.e("imageUri", imageUri + "");
                } else {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }

        }
    }

    /**
     * The page-supplied ShareItem is preferred over the bean fields; an empty summary becomes two
     * spaces before sharing. URLs without "http" get the home URL prefix, so a path /n/1.html is
     * shared as home URL plus that path.
     */
    private void doShare() {
        ShareUtils utils = new ShareUtils(this);
        if (mShareItem != null && CommonUtils.isNull(mShareItem.getSummary())) {
            LogUtil.i(TAG, "share_content->" + share_content);
            mShareItem.setSummary("  ");
        }
        if (null != mShareItem) {
            if (mShareItem.getUrl().contains("http"))
                utils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), mShareItem.getUrl());
            else
                utils.setParams(mShareItem.getTitle(), mShareItem.getSummary(), mShareItem.getImage(), NetApi.getHomeURL() + mShareItem.getUrl());
        } else {
            if (url.contains("http")) {
                utils.setParams(share_title, share_content, share_image, url);
            } else {
                utils.setParams(share_title, share_content, share_image, NetApi.getHomeURL() + url);

            }
        }
        utils.shareWindow(false, itemid);
        utils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {

            @Override
            public void onClickPlatform(SHARE_MEDIA plat, String mImage, String mTitle, String mContent, String url) {
                // The MORE entry is ignored; every other platform is shared through ShareUtilsNew
                // with the values chosen in the panel.
                if (plat == SHARE_MEDIA.MORE) {
                    return;
                } else {
                    ShareUtilsNew.onShare(plat, SimpleNewsDetailActivity.this, mImage, mTitle, mContent, url);
                }

            }

        });
    }


    /**
     * The clicked URL is not passed on; the preview always opens at the first image of the list
     * received through setSource.
     */
    @JavascriptInterface
    public void getImageUrl(
            String imgUrl) {
        launchPreviewActivity();

    }

    /**
     * Parses a JSON array of strings into mImageList, replacing any earlier list; empty input
     * keeps the old list.
     */
    @JavascriptInterface
    public void setSource(String imageSource) {
        LogUtil.i("from setSource", "imageUrls->" + imageSource);

        if (!CommonUtils.isNull(imageSource)) {
            TypeToken<ArrayList<String>> tl = new TypeToken<ArrayList<String>>() {
            };
            mImageList = new Gson().fromJson(imageSource, tl.getType());
            for (String image : mImageList) {
                LogUtil.i(TAG, "image->" + image);

            }
        }
    }

    /**
     * Opens the live manager for the anchor id sent by the page.
     */
    @JavascriptInterface
    public void startLiveHome(String anchor_id) {
        StartSDKUtils.startJxLiveManager(getApplicationContext(), anchor_id);
    }

    /**
     * Bridge object registered as TideApp, offering login, company pages, font config and the
     * company list to page script.
     */
    class TideAppJSObject {

        @JavascriptInterface
        public void login() {
            Utils.setLoginDialog(SimpleNewsDetailActivity.this);
        }

        @JavascriptInterface
        public void company(String companyId) {
            ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                    .withString("company", companyId)
                    .greenChannel()
                    .navigation();
        }

        /**
         * Builds a config like {"size":2,"font":0}, size defaulting to 3 here and font 0 while the
         * default font flag is set, then calls the page's getConfig with it wrapped in single
         * quotes so the page receives a string.
         */
        @JavascriptInterface
        public void getConfig() {
            final String configJson;
            try {
                JSONObject json = new JSONObject();
                json.put("size", SharePreUtil.getInt(mContext, "font_size", 3));
                if (SharePreUtil.getBoolean(mContext, "is_font_defaut", true)) {
                    json.put("font", 0);
                } else {
                    json.put("font", 1);
                }
                configJson = "'" + json.toString() + "'";
                // Bridge calls arrive off the main thread, so loadUrl is posted to the UI thread.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webview.loadUrl("javascript:getConfig(" + configJson + ")");
                    }
                });
            } catch (Exception e) {
                LogUtil.e(TAG, "字体设置传参给h5出错" + e.getMessage());
            }
        }

        /**
         * The company id is not forwarded; PublicUseFirstActivity opens with a fixed page_login
         * extra.
         */
        @JavascriptInterface
        public void androidCompanyList(String companyId) {
            Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
            intent.putExtra("page_login", 110);
            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread; login and logout both reload the session id and hand it to the
     * page's setUserSession, using evaluateJavascript from KitKat and loadUrl below it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            sessionId = SharePreUtil.getString(Utils.getContext(), "session_id", "");
            login_state = Utils.checkLogin();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webview.evaluateJavascript("javascript:setUserSession('" + sessionId + "')", null);
            } else {
                webview.loadUrl("javascript:setUserSession('" + sessionId + "')");
            }
        }
    }

    /**
     * Builds the Uri array for the page: with OK and no data it is imageUri from the camera;
     * otherwise clip data fills the array, a data string then replaces it with one Uri, and
     * imageUri is the last fallback. Example: two picked images with no data string give two Uris.
     * A non-OK result sends null.
     */
    @SuppressLint("NewApi")
    private void onActivityResultAboveL(int requestCode, int resultCode,
                                        Intent data) {
        if (requestCode != FILECHOOSER_RESULTCODE
                || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
                if (results == null)
                    results = new Uri[]{imageUri};
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }

    }

    /**
     * Creates the Pictures/MyApp folder and a timestamped IMG_ file, gives each camera app its own
     * capture Intent writing to imageUri, and offers them beside the gallery picker; imageUri is
     * replaced on every call.
     */
    @SuppressLint("NewApi")
    private void take() {
        File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                , "MyApp");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File file = new File(imageStorageDir + File.separator + "IMG_"
                + String.valueOf(System.currentTimeMillis())
                + ".jpg");
        imageUri = Uri.fromFile(file);
        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(intent);
        }
        final Intent galleryIntent = new Intent(
                Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        final Intent chooserIntent = Intent.createChooser(
                galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }

    /**
     * Any message reloads the current url field.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            webview.loadUrl(url);
        }
    };


    /**
     * Does nothing while no image list has arrived; otherwise opens PreviewActivity at position 0
     * with the whole list.
     */
    private void launchPreviewActivity() {
        if (null == mImageList || mImageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(SimpleNewsDetailActivity.this, PreviewActivity.class);
        intent.putExtra("selected_path_extra", mImageList);
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    /**
     * Starts empty so launchPreviewActivity can test it; setSource replaces it.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
}
