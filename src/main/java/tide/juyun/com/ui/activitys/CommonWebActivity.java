/*
 * Shows one web page under a title bar with a back control. The address comes from the "url"
 * extra, or else from a channel's listUrl, or else from an item's contentUrl. While a page loads,
 * the loading view is shown; when loading ends, either the page or the error view is shown,
 * depending on a failure flag that the web client sets. The error view reloads the same address on
 * tap. The view fields are used from init onward, so they must already be set by then.
 */
package tide.juyun.com.ui.activitys;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.http.NetApi;

import calberia.app.xmx.R;

/**
 * A plain web page with a back button and a title: agreements and help pages (extra "url"), a
 * channel's link page (extra "category_more", its listUrl and name) or an item's page (extra
 * "newsBean", its contentUrl and title). A relative url is taken under the home site. A page that
 * fails to load shows the error view; tapping it loads the page again.
 */
public class CommonWebActivity extends BaseActivity {

    WebView webview;
    RelativeLayout loadingView;
    TextView news_detail_top_title;
    LinearLayout ll_webview;
    View error_parent;
    RelativeLayout top_layout;

    /**
     * Never null after init; an empty url means there is nothing to load.
     */
    private String url = "";
    /**
     * Cleared when each load starts and set on a load error, then read when the page finishes.
     */
    private boolean loadFailed;

    @Override
    public int setLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    public void init() {
        String title = "";
        CategoryMore categoryMore = (CategoryMore) getIntent().getSerializableExtra("category_more");
        NewsBean newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        // The "url" extra wins whenever it is present, even if null; it then becomes empty just
        // below, and category_more and newsBean are ignored.
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        } else if (categoryMore != null) {
            url = categoryMore.getListUrl();
            title = categoryMore.getChannelName();
        } else if (newsBean != null) {
            url = newsBean.getContentUrl();
            title = newsBean.getTitle();
        }
        if (url == null) {
            url = "";
        }
        // Only an address that starts with "http" is kept as it is; for example "a/b.html" becomes
        // NetApi.getHomeURL() + "a/b.html".
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = NetApi.getHomeURL() + url;
        }
        news_detail_top_title.setText(title == null ? "" : title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Clearing the flag on each start lets a retry that succeeds hide the error view.
                loadFailed = false;
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This callback only records the failure; the views are switched in
                // onPageFinished.
                loadFailed = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
                error_parent.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
                ll_webview.setVisibility(loadFailed ? View.GONE : View.VISIBLE);
                // The page's own title fills the bar only when the load succeeded and no title
                // came with the extras.
                if (!loadFailed && TextUtils.isEmpty(news_detail_top_title.getText()) && !TextUtils.isEmpty(view.getTitle())) {
                    news_detail_top_title.setText(view.getTitle());
                }
            }
        });
    }

    @Override
    public void initData() {
        // With no address, the error view is shown at once and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            error_parent.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            return;
        }
        webview.loadUrl(url);
    }

    @Override
    public void initListener() {
    }

    public void onClick(View v) {
        int id = v.getId();
        // rl_back steps back through the web history while it can; rl_back2 always closes the
        // page.
        if (id == R.id.rl_back || id == R.id.rl_back2) {
            if (webview.canGoBack() && id == R.id.rl_back) {
                webview.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.layout_error) {
            // Tapping the error view hides it and runs initData again, which reloads the same url.
            error_parent.setVisibility(View.GONE);
            initData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key steps back through the web history first and closes the page only
        // when there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webview.destroy();
        super.onDestroy();
    }
}
