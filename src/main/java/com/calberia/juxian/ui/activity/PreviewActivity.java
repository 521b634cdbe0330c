/*
 * Shows one web page in a WebView under a title bar, with an optional share button. A caller
 * launches it through startActivity, which packs the title, URL, content text and cover picture
 * into the intent. onCreate tints the status bar, then reads those extras in initData, builds the
 * views and WebView settings in initViews (which starts the load through initDisplay), and finally
 * wires the click listeners. The share callback is taken from JxEntryManager once, in initData. It
 * decides whether the share icon is visible, receives the page details on a share tap, and is told
 * when the screen is destroyed.
 */
package com.calberia.juxian.ui.activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calberia.juxian.JxEntryManager;
import com.calberia.juxian.R;
import com.calberia.juxian.listener.DialogDismissListener;
import com.calberia.juxian.listener.OnJXShareClickCallBack;
import com.calberia.juxian.utils.CommonUtils;
import com.calberia.juxian.utils.DialogUtils;
import com.calberia.juxian.utils.IconfontUtils;
import com.calberia.juxian.utils.LogUtils;
import com.calberia.juxian.utils.ToastUtils;
import com.calberia.juxian.view.LoadingView;

public class PreviewActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mBackIv;
    private TextView mTitleTv;
    private View viewById;
    private String mTitle;
    private String mUrl;
    private static final String TAG = "PreviewActivity";
    private WebView mWebView;

    /**
     * Static, so it outlives any single instance; startActivity overwrites it on every launch.
     */
    private static Context mContext;
    private LoadingView loadingView;
    /**
     * Reference to this instance, passed wherever the share callback or a utility needs the
     * activity as an argument.
     */
    private PreviewActivity mActivity = this;
    private ImageView topShare;
    private ProgressDialog mDialog;
    /**
     * Share callback read from JxEntryManager in initData; when it is null the share icon is
     * hidden and share taps do nothing.
     */
    private OnJXShareClickCallBack mShareCall;
    private String content;
    private String coverPic;

    /**
     * Sole entry point: the four values travel as intent extras that initData reads back by the
     * same keys. Only the application context is kept in a static field; the back button's
     * typeface is loaded from the screen itself.
     */
    public static void startActivity(Context context, String title, String url,String contents,String pic) {
        mContext = context.getApplicationContext();
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("title_extra", title);
        intent.putExtra("url_extra", url);
        intent.putExtra("content", contents);
        intent.putExtra("picture", pic);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juxian_activity_preview);
        // Status bar colouring needs API 21, and any failure here is only printed so the screen
        // still builds.
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.juxian_theme_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Order matters: initViews reads mTitle, mUrl and mShareCall set by initData, and
        // setListeners uses topShare found by initViews.
        initData();
        initViews();
        setListeners();
    }

    private void initData() {
        mShareCall = JxEntryManager.mJxShare;
        Intent intent = getIntent();
        // Without an intent the four fields stay null.
        if (intent != null) {

            mTitle = intent.getStringExtra("title_extra");
            mUrl = intent.getStringExtra("url_extra");
            content=intent.getStringExtra("content");
            coverPic=intent.getStringExtra("picture");
        }
    }

    private void initViews() {
        mBackIv = (TextView) findViewById(R.id.my_top_back);
        mBackIv.setTypeface(IconfontUtils.getTypeface(this));
        topShare = findViewById(R.id.my_top_delete);
        if (mShareCall != null) {
            topShare.setVisibility(View.VISIBLE);
        } else {
            topShare.setVisibility(View.GONE);
        }
        topShare.setImageDrawable(getResources().getDrawable(R.mipmap.juxian_share));
        mBackIv.setVisibility(View.VISIBLE);
        mTitleTv = (TextView) findViewById(R.id.my_top_title);
        mTitleTv.setText(mTitle);
        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Images are not loaded automatically only when the URL ends in mp4, for example a link
        // ending in clip.mp4; every other URL loads images.
        if (mUrl.endsWith("mp4")){
            webSettings.setLoadsImagesAutomatically(false);
        }else {
            webSettings.setLoadsImagesAutomatically(true);
        }
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
        }

        // The loading view stays in its busy state until onPageFinished calls loadSuccess.
        loadingView = findViewById(R.id.loading_view);
        loadingView.loading();
        initDisplay();
    }


    private void setListeners() {
        findViewById(R.id.my_top_back).setOnClickListener(this);
        topShare.setOnClickListener(this);
    }

    private void initDisplay() {
        mWebView.loadUrl(mUrl);
        // The client keeps navigation inside this WebView and ends the loading state when a page
        // finishes.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When CommonUtils.isNull reports the URL as empty, returning false hands it back
                // to the WebView.
                if (CommonUtils.isNull(url)) {
                    return false;
                }
                try {
                    // Returning true swallows the navigation, so links starting with weixin,
                    // mailto or tel, or containing alipay, open nothing.
                    if (url.startsWith("weixin") || url.contains("alipay")) {
                        return true;
                    }
                    if (url.startsWith("mailto")) {
                        return true;
                    }
                    if (url.startsWith("tel")) {
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Any other URL is logged and loaded into this same view.
                LogUtils.e(TAG, "====抓到的url===>" + url);
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called when a page finishes loading, and switches the loading view to its
                // success state.
                loadingView.loadSuccess();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Requests for the same scheme and mail or phone URLs are only logged. Returning
                // null lets the WebView fetch them itself, the same outcome the superclass call
                // gives for all other requests.
                if (url.startsWith("weixin") || url.contains("alipay") || url.startsWith("mailto") || url.startsWith("tel") || url.startsWith("alipays")) {
                    LogUtils.e(TAG, "抓取url==>" + url);
                    return null;
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. The share icon passes the URL, title, content and cover picture
        // to the callback, in that order.
        int id = v.getId();
        if (id == R.id.my_top_back) {
            finish();
        } else if (id == R.id.my_top_delete) {
            if (mShareCall != null) {
                mShareCall.onShareOpen(mActivity,mUrl,mTitle,content,coverPic);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the WebView suspend and resume its own work along with
        // the screen.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.i(TAG, "onPause()");
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is told that sharing has ended before the WebView is destroyed.
        if (mShareCall != null) {
            mShareCall.onShareEnd();
        }
        mWebView.destroy();
        LogUtils.i(TAG, "onDestroy()");
    }

    private void showDialog() {
        // Opens the share navigation dialog, and only a dismissal that reports status 1 calls
        // sharelive with the chosen type.
        DialogUtils.showShareNavigation(mActivity, new DialogDismissListener() {
            @Override
            public void onDialogEvents(int backrStatus, int type) {
                if (backrStatus == 1) {
                    sharelive(type);
                }
            }
        }, 1);
    }

    /**
     * Type 1 goes to shareToWx, 2 to shareToWxCircle and 3 to copyLink; any other value does
     * nothing.
     */
    public void sharelive(int type) {
        switch (type) {
            case 1:
                shareToWx();
                break;
            case 2:
                shareToWxCircle();
                break;
            case 3:
                copyLink();
                break;
        }
    }

    private void shareToWx() {
    }

    private void shareToWxCircle() {
    }

    private void copyLink() {
        LogUtils.i(TAG, "点击了onCopyLink");
        // Puts the current page URL on the clipboard as plain text and confirms with a centred
        // toast.
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("ju xian", mUrl);
        clipboard.setPrimaryClip(clipData);
        ToastUtils.displayCenterToast(mActivity, "您已成功复制到粘贴板!");
    }

    private void dismissDialog() {
        // Does nothing when no dialog was created or it is not showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
