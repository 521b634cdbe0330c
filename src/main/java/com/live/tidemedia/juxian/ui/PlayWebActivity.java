/*
 * Hosts a live-room H5 page in a WebView and bridges it to the SDK's login and share callbacks.
 * onCreate binds views, then installs cookie clearing, the web clients, the TideApp JavaScript
 * bridge and the share button, and only then loads the h5_url extra. The page pulls user info
 * through getUser_2 and asks for login through login; when CallBackUtils reports a login,
 * onLoginSuccess stores the new user fields and pushes them into the page via setUser. Both
 * directions are gated by isOwnPage, which compares the host recorded in onPageStarted with the
 * host of h5_url.
 */
package com.live.tidemedia.juxian.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.live.tidemedia.juxian.R;
import com.live.tidemedia.juxian.impl.CallBackUtils;
import com.live.tidemedia.juxian.impl.JxSdkListenerUtils;
import com.live.tidemedia.juxian.interfaces.CommentPermissionListener;
import com.live.tidemedia.juxian.interfaces.ShareLiveRouteListener;
import com.live.tidemedia.juxian.interfaces.onLoginSuccessListener;
import com.live.tidemedia.juxian.util.AndroidBottomSoftBar;
import com.live.tidemedia.juxian.util.LiveUtils;

public class PlayWebActivity extends FragmentActivity implements onLoginSuccessListener {
    private WebView mView;
    private ProgressBar progressBar;

    /**
     * Entry address from the intent; its host decides which pages count as own pages, and it is
     * also the link passed to share callbacks.
     */
    private String h5_url;
    //当前页面的地址, 页面开始加载时记下, 用户信息只给直播间自己的页面
    private volatile String currentPageUrl = "";
    private RelativeLayout rl_top;
    private ImageView iv_left_back;
    private TextView tv_title;
    private ImageView iv_play_more;
    /**
     * Public and static, so a listener set through setOnCommentPermissionListener applies to every
     * instance of this activity.
     */
    public static CommentPermissionListener mCommentListener;
    /**
     * These start from the intent extras and are overwritten by onLoginSuccess; a null value is
     * sent to the page as an empty string.
     */
    private String liveUserName;
    private String liveUserAvatar;
    private String liveUserId;
    /**
     * Read once from the intent and not changed by login; when null it is appended as the text
     * null, not as an empty string.
     */
    private String jxtoken;
    private String coverpic;

    //分享直播间
    private static ShareLiveRouteListener mShareListener;

    @SuppressLint({"NewApi", "JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initView must run first because initListener uses mView and iv_play_more,
        // and initData runs last so cookies are cleared and the clients and bridge are attached
        // before loadUrl.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jx_activity_playweb);
        AndroidBottomSoftBar.assistActivity(findViewById(R.id.rl_page));
        initView();
        initListener();
        initData();
    }

    private void initListener() {
        removeAllCookie();
        //注册登录状态监听
        CallBackUtils.setLoginSuccessListener(this);
        //websetting
        WebSettings settings = mView.getSettings();
        //辅助webview监听
        mView.setWebChromeClient(new MyWebChromeClient());
        mView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded at the start of every load so isOwnPage judges the page now loading;
                // the field is volatile because JavascriptInterface methods run on a WebView
                // background thread, not the UI thread.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { // 页面内跳转时执行
                if (url == null){
                    return false;
                }
                try {
                    // Payment-app schemes go to the system through ACTION_VIEW; if no app can
                    // handle them startActivity throws, and the catch returns false so the WebView
                    // handles the URL itself.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Every other URL loads in this same WebView, so the back key and close can walk
                // its history.
                view.loadUrl(url);
                return true;
            }
        });
        // Exposes this activity's @JavascriptInterface methods, getUser_2 and login, to page
        // scripts under the name TideApp.
        mView.addJavascriptInterface(this, "TideApp");
        settings.setJavaScriptEnabled(true); // 设置支持 JS
        settings.setUseWideViewPort(true); //设置webview推荐使用的窗口。使用html的viewport标签或使用wideviewport
        settings.setDomStorageEnabled(true); // 打开 DOM 存储
        settings.setLoadWithOverviewMode(true); // 页面缩放至屏幕大小
        settings.setSupportZoom(true); // 设置webview支持缩放
        settings.setBuiltInZoomControls(false); // 不使用内置缩放控件
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置加载时缓存的工作方式 LOAD_NO_CACHE 表示不走缓存
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setAppCacheEnabled(false); // 关闭应用缓存
        settings.setDefaultTextEncodingName("utf-8");
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false); // 隐藏缩放控件
        }
        mView.setVerticalFadingEdgeEnabled(false);//去掉边缘渐变效果
        mView.setHorizontalFadingEdgeEnabled(false);//去掉边缘渐变效果

        // 直播更多按钮，点击分享
        iv_play_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar button only notifies the static listener; unlike shareLive it does
                // not call JxSdkListenerUtils.doShare.
                if (mShareListener != null){
                    mShareListener.onShare(PlayWebActivity.this,h5_url,tv_title.getText().toString(),(coverpic == null ? "" : coverpic));
                }
            }
        });
    }

    private void initView() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        iv_left_back = (ImageView) findViewById(R.id.iv_left_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_play_more = (ImageView) findViewById(R.id.iv_play_more);
        mView = (WebView) findViewById(R.id.play_web);
    }

    private void initData() {
        Intent intent = getIntent();
        h5_url = intent.getStringExtra("h5_url");
        liveUserName = intent.getStringExtra("liveUserName");
        liveUserAvatar = intent.getStringExtra("liveUserAvatar");
        liveUserId = intent.getStringExtra("liveUserId");
        coverpic = intent.getStringExtra("coverpicture");
        String title = intent.getStringExtra("title");
        tv_title.setText(title);
        jxtoken = intent.getStringExtra("jxtoken");
        mView.loadUrl(h5_url);
    }

    /**
     * 清除webview的cookie
     */
    private void removeAllCookie() {
        // Created before clearing so the cleared cookie state can be flushed with sync at the end.
        CookieSyncManager manager = CookieSyncManager.createInstance(mView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        manager.sync();
    }

    public void close(View v){
        // Steps back in web history first and finishes only when there is nothing to go back to,
        // the same as the back key in onKeyDown.
        if(mView.canGoBack()){
            mView.goBack();
        }
        else
            finish();
    }

    /**
     * Static, so the listener is used by every later instance until it is replaced.
     */
    public static void setOnShareLiveListener(ShareLiveRouteListener listener){
        mShareListener = listener;
    }

    //分享
    public void shareLive(View v){
        // Always reports the share to JxSdkListenerUtils, then also to the registered listener if
        // one exists; a null cover picture becomes an empty string.
        JxSdkListenerUtils.doShare(h5_url,tv_title.getText().toString(),(coverpic == null ? "" : coverpic));
        if (mShareListener == null){
            return;
        }
        mShareListener.onShare(this,h5_url,tv_title.getText().toString(),(coverpic == null ? "" : coverpic));
    }

    @Override
    public void onLoginSuccess(String liveUserName, String liveUserAvatar, String liveUserId) {
        this.liveUserName = liveUserName;
        this.liveUserAvatar = liveUserAvatar;
        this.liveUserId = liveUserId;
        //登录信息回调给h5
        StringBuilder userInfo = new StringBuilder();
        // Built with single quotes, then every single quote, including any inside a value, becomes
        // a double quote; a user named Tom gives {"UserName":"Tom",...}, which is passed as a
        // quoted string argument to the page's setUser.
        userInfo.append("{");
        userInfo.append("'UserName':'").append(this.liveUserName == null ? "" : this.liveUserName).append("',");
        userInfo.append("'UserAvatar':'").append(this.liveUserAvatar == null ? "" : this.liveUserAvatar).append("',");
        userInfo.append("'UserId':'").append(this.liveUserId == null ? "" : this.liveUserId).append("',");
        userInfo.append("'Jxtoken':'").append(this.jxtoken + "'}");

        // The fields above are updated even when the page is not own; only the push is skipped, so
        // a later getUser_2 on an own page still returns the new user.
        if (mView != null && isOwnPage()) {
            LiveUtils.loadUrl(mView, "javascript:setUser('" + userInfo.toString().replace("'", "\"") + "')");
        }
    }

    private class MyWebChromeClient extends WebChromeClient{
        /**
         * Fullscreen state for page video: the view and callback are held while fullscreen, and
         * the original orientation and UI flags are saved so they can be restored on hide.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar is hidden only at exactly 100; any lower value shows it and sets its
            // progress.
            if (newProgress == 100){
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            rl_top.setVisibility(View.GONE);
            // A second request while a custom view is already shown is refused at once by calling
            // its callback; the top bar is hidden even in that case.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            // Saved before the flags and orientation change below so onHideCustomView can restore
            // them.
            mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            mOriginalOrientation = getRequestedOrientation();
            mCustomViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(-1, -1));
            getWindow().getDecorView().setSystemUiVisibility(3846);
            setRequestedOrientation(0);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onHideCustomView() {
            rl_top.setVisibility(View.VISIBLE);
            ((FrameLayout) getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            // Restores the saved UI flags and orientation and tells the WebView the view is gone;
            // the last call then leaves the activity in portrait whatever the saved orientation
            // was.
            getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            setRequestedOrientation(mOriginalOrientation);
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @JavascriptInterface
    public String getUser_2(){//暴露给h5调用的 获取用户信息 方法
        // Pages whose host differs from the host of h5_url get an empty JSON object and no user
        // fields or token.
        if (!isOwnPage()) {
            return "{}";
        }
        StringBuilder userInfo = new StringBuilder();
        userInfo.append("{");
        userInfo.append("'UserName':'").append(this.liveUserName == null ? "" : this.liveUserName).append("',");
        userInfo.append("'UserAvatar':'").append(this.liveUserAvatar == null ? "" : this.liveUserAvatar).append("',");
        userInfo.append("'UserId':'").append(this.liveUserId == null ? "" : this.liveUserId).append("',");
        userInfo.append("'Jxtoken':'").append(this.jxtoken + "'}");
        Log.d("h5调用了app的getUser", userInfo.toString().replace("'", "\""));
        return userInfo.toString().replace("'", "\"");
    }

    @JavascriptInterface
    public void login(){
        Log.d("h5调用了app的login", "+++++++++++++++++++++");
        // Only forwards the request; the activity learns of a completed login through
        // onLoginSuccess, which initListener registered.
        JxSdkListenerUtils.doLogin();
    }

    /**
     * 当前页面是否在直播间页面(h5_url)的域名下
     */
    private boolean isOwnPage() {
        // Only hosts are compared, ignoring case, scheme, path and query; the initial empty
        // currentPageUrl has no host, so nothing is shared before the first onPageStarted.
        String host = Uri.parse(currentPageUrl).getHost();
        return host != null && h5_url != null && host.equalsIgnoreCase(Uri.parse(h5_url).getHost());
    }

    public static void setOnCommentPermissionListener(CommentPermissionListener listener) {
        mCommentListener = listener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveUtils.destroyWebView(mView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed the same way as close; other keys return false without calling
        // super.
        if(keyCode == KeyEvent.KEYCODE_BACK){ //表示按返回键 时的操作
            if(mView.canGoBack()){
                mView.goBack();
            } else finish();
            return true;
        }
        return false;
    }
}
