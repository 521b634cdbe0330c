/*
 * Shows a news item or other web page in a WebView, with a title bar, a share button, a collect
 * toggle and, for items that allow it, a comment bar with a count badge. init reads the NewsBean
 * extra into url, itemid and the share fields and decides which bars show. initWebView then sets
 * up the settings, the two clients and the JS bridges, initView loads the page, and initData asks
 * the server for the collect state and the comment count. Every load the activity starts goes
 * through bindBridge and withUser, so the "TideApp" bridge and the userid/session query go only
 * with pages on the home server's host. Share, collect and comment requests change
 * is_artical_collect and the badge only from the server's reply, and a login or logout event
 * reloads the page for the new user.
 */
package tide.juyun.com.ui.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.JavaScriptController;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * An H5 article or any web page (doctype 7, links, ads, scan results, the user centre's pages) in the
 * platform web view, with the app's JS bridge ("TideApp", for pages of the app's own server only),
 * share, collect and, for an article that allows it, a comment bar.
 * Extras: newsBean (contentUrl, else url; title, contentID, allowcomment, exlink), type, channelid,
 * isSuggestOrAbout / isWenZheng / user_main / intentnewsBean (pages of the app itself: no comment bar,
 * and no share for the user centre's), hideShare, isPopupComment, and "title" for the bar.
 */
public class NewsDetailX5WebActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "NewsDetailX5WebActivity";
    /**
     * Request code of the file chooser started from onShowFileChooser; onActivityResult matches it
     * to answer mUploadMessage.
     */
    private static final int REQ_CHOOSE = 3;

    private TextView news_detail_top_title;
    private ImageView news_detail_close;
    private ImageView bt_share_pop;
    private ProgressBar pb_web;
    private WebView webview;
    private View layout_error;
    private LinearLayout ll_comment;
    private EditText et_comment;
    private TextView tv_message_count;
    private ImageView iv_collect;

    private NewsBean newsBean;
    /**
     * Starts as contentUrl or url, is made absolute by loadPage and is replaced by a page's
     * h5Share call; share, comment and collect all send it.
     */
    private String url = "";
    /**
     * Content id: contentID, else the numeric id; when it is empty, the comment bar is off,
     * initData skips its queries and doCollect refuses.
     */
    private String itemid = "";
    private String type = "";
    private String channelid = "";
    private String share_title = "", share_content = "", share_image = "";
    /**
     * Mirrors the server's collect state; only setCollected writes it, and doCollect reads it to
     * pick add or delete.
     */
    private boolean is_artical_collect = false;
    private boolean hasComment = true;
    private boolean hideShare = false;
    private ShareUtils shareUtils;
    private JavaScriptController javaScriptController;
    /**
     * The one pending file-chooser callback of the page; it is null when no chooser is open.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * Image URLs the page reported through the "image" bridge; they are handed to the image viewer
     * as the gallery.
     */
    private ArrayList<String> mImageList = new ArrayList<>();

    /**
     * Opens a page of an item: title for the bar; showShare and showCollect put those buttons on;
     * showComment the comment bar (when the item allows comments); channelid goes with a collect.
     */
    public static void startActivityByUrl(Activity activity, NewsBean newsBean, String title, boolean showShare,
                                          boolean showCollect, boolean showComment, String channelid) {
        // share and collect are stored inverted, so an intent without these extras shows both;
        // showComment becomes isSuggestOrAbout, which init reads only to switch the comment bar
        // off.
        Intent intent = new Intent(activity, NewsDetailX5WebActivity.class);
        intent.putExtra("newsBean", newsBean);
        intent.putExtra("title", title);
        intent.putExtra("hideShare", !showShare);
        intent.putExtra("hideCollect", !showCollect);
        intent.putExtra("isSuggestOrAbout", !showComment);
        intent.putExtra("channelid", channelid);
        activity.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_news_detail_x5;
    }

    @Override
    public void init() {
        // Paired with unregisterActivity in onDestroy.
        MyApplication.getInstance().registerActivity(this);
        news_detail_top_title = findViewById(R.id.news_detail_top_title);
        news_detail_close = findViewById(R.id.news_detail_close);
        bt_share_pop = findViewById(R.id.bt_share_pop);
        pb_web = findViewById(R.id.pb_web);
        webview = findViewById(R.id.news_detail_webview);
        layout_error = findViewById(R.id.layout_error);
        ll_comment = findViewById(R.id.ll_comment);
        et_comment = findViewById(R.id.et_comment);
        tv_message_count = findViewById(R.id.tv_message_count);
        iv_collect = findViewById(R.id.iv_collect);

        Intent intent = getIntent();
        newsBean = (NewsBean) intent.getSerializableExtra("newsBean");
        type = intent.getStringExtra("type");
        channelid = intent.getStringExtra("channelid");
        // Without a bean the activity finishes at once, so initView, initData and initListener
        // each check newsBean again before touching it.
        if (newsBean == null) {
            CustomToast.makeText(this, "无内容详情！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // contentUrl wins over url, and null becomes "", so the later startsWith and isEmpty
        // checks never see null.
        if (TextUtils.isEmpty(url = newsBean.getContentUrl()))
            url = newsBean.getUrl();
        if (url == null)
            url = "";
        itemid = newsBean.getContentID();
        // A numeric id stands in for an empty contentID; for example id 42 gives itemid "42",
        // while id 0 leaves it empty.
        if (TextUtils.isEmpty(itemid) && newsBean.getId() != 0)
            itemid = newsBean.getId() + "";
        if (itemid == null)
            itemid = "";
        share_title = newsBean.getTitle();
        share_content = newsBean.getSummary();
        share_image = newsBean.getPhoto();
        RecordBehaviorController.jumpContent(share_title, itemid, channelid, "", true);
        // Pages of the user centre lose both the share button and the comment bar.
        boolean userPage = intent.getBooleanExtra("user_main", false) || intent.getBooleanExtra("intentnewsBean", false);
        hideShare = intent.getBooleanExtra("hideShare", false) || userPage;
        // Every condition must hold for the bar to show; allowcomment null still passes, since
        // only the exact value "0" blocks it, and the app config must report allowcomment 1.
        hasComment = !userPage && !intent.getBooleanExtra("isSuggestOrAbout", false)
                && !intent.getBooleanExtra("isWenZheng", false) && !newsBean.isExlink()
                && !"0".equals(newsBean.getAllowcomment()) && !TextUtils.isEmpty(itemid)
                && AppConfigUtils.getAppConfigStateInt("allowcomment") == 1;
        String title = intent.getStringExtra("title");
        // Bar title order: the "title" extra, then the item's title, then an empty string.
        news_detail_top_title.setText(!TextUtils.isEmpty(title) ? title : (share_title == null ? "" : share_title));
        bt_share_pop.setVisibility(hideShare ? View.GONE : View.VISIBLE);
        ll_comment.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        iv_collect.setVisibility(intent.getBooleanExtra("hideCollect", false) ? View.GONE : View.VISIBLE);

        shareUtils = new ShareUtils(this);
        // The controller gets itemid before initWebView registers it as the page bridge.
        javaScriptController = new JavaScriptController(this, webview);
        javaScriptController.setContentId(itemid);
        initWebView();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // Scripts and DOM storage are on for the H5 pages; text zoom is fixed at 100 percent.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setTextZoom(100);
        // overrideUrl returns true for every non-empty link, so the WebView never follows a link
        // on its own.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                return overrideUrl(view, link);
            }

            @Override
            public void onPageStarted(WebView view, String link, Bitmap favicon) {
                super.onPageStarted(view, link, favicon);
                // A new load hides the error layer that an earlier failure left showing.
                layout_error.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main page shows the error layer; failed images or scripts inside
                // it do not.
                if (request.isForMainFrame()) {
                    layout_error.setVisibility(View.VISIBLE);
                }
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_web.setProgress(newProgress);
                pb_web.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title fills the bar only when neither the extra nor the item
                // gives one, and titles starting with "http", such as a bare address, are skipped.
                if (TextUtils.isEmpty(getIntent().getStringExtra("title")) && TextUtils.isEmpty(share_title)
                        && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    news_detail_top_title.setText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An earlier callback still waiting is answered with null before the new one is
                // kept, so each callback gets exactly one answer.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = filePathCallback;
                try {
                    startActivityForResult(fileChooserParams.createIntent(), REQ_CHOOSE);
                } catch (ActivityNotFoundException e) {
                    // When no app can pick files, the callback is dropped and false tells the
                    // WebView that no chooser opened.
                    mUploadMessage = null;
                    return false;
                }
                return true;
            }
        });
        javaScriptController.setJavaScriptControllerListener(new JavaScriptController.JavaScriptShareListener() {
            @Override
            public void h5Share(String contentId, String title, String text, String shareUrl) {
                // JavascriptInterface calls arrive off the UI thread; the page's share data
                // replaces the item's before the share panel opens.
                runOnUiThread(() -> {
                    share_title = title;
                    share_content = text;
                    url = shareUrl;
                    doShare();
                });
            }

            @Override
            public void h5Share(int h5_type, String imgUrl, String title, String text, String shareUrl) {
                SHARE_MEDIA shareMedia = ShareUtilsNew.getShareMedia(h5_type);
                // An h5_type that ShareUtilsNew cannot map to a platform is ignored.
                if (shareMedia == null) {
                    return;
                }
                // A share address without "http" is taken as relative to the home URL.
                String link = shareUrl.contains("http") ? shareUrl : NetApi.getHomeURL() + shareUrl;
                ShareUtilsNew.onShare(shareMedia, NewsDetailX5WebActivity.this, imgUrl, title, text, link);
            }

            @Override
            public void homeShareState(boolean shareState) {
                // The page can show the share button only when the intent did not hide it.
                runOnUiThread(() -> bt_share_pop.setVisibility(shareState && !hideShare ? View.VISIBLE : View.GONE));
            }
        });
        // Registered here for the first page; bindBridge removes it again before any load from
        // another host.
        webview.addJavascriptInterface(javaScriptController, "TideApp");
        webview.addJavascriptInterface(new ImageJSObject(), "image");
    }

    /**
     * Links of the page: UnionPay orders go to the payment page (signed-in users only), tel:, mail and
     * app schemes to the system, web links load in place with the close button shown.
     */
    private boolean overrideUrl(WebView view, String link) {
        // Empty links are left to the WebView.
        if (TextUtils.isEmpty(link))
            return false;
        // Payment links are checked before the scheme test, so they never load in place.
        if (link.contains("isuppay=1")) {
            if (Utils.checkLogin()) {
                Intent intentPay = new Intent(mContext, UPPayActivity.class);
                intentPay.putExtra("url", link);
                startActivity(intentPay);
            } else {
                Utils.setLoginDialog(this);
            }
            return true;
        }
        if (!link.startsWith("http")) {
            try {
                // tel: opens the dialer rather than calling; other schemes go to ACTION_VIEW, and
                // a link with no handling app is only logged but still consumed.
                startActivity(new Intent(link.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "no app for " + link);
            }
            return true;
        }
        // Once the user has followed a link, the close button lets them leave without stepping
        // back through the page history.
        news_detail_close.setVisibility(View.VISIBLE);
        // A bridge change takes effect on the next load, so it is set before loadUrl.
        bindBridge(link);
        view.loadUrl(withUser(link));
        return true;
    }

    /** The app's JS bridge goes only with a page of the app's own server. */
    private void bindBridge(String link) {
        // Hosts are compared case-insensitively with the home URL's host; a link without a host,
        // or with null, always loses the bridge.
        String host = link == null ? null : Uri.parse(link).getHost();
        if (host != null && host.equalsIgnoreCase(Uri.parse(NetApi.getHomeURL()).getHost())) {
            webview.addJavascriptInterface(javaScriptController, "TideApp");
        } else {
            webview.removeJavascriptInterface("TideApp");
        }
    }

    private void goBackPage() {
        // The bridge is set for the entry about to be shown before goBack runs; at index 0 there
        // is no earlier entry, so nothing changes.
        WebBackForwardList list = webview.copyBackForwardList();
        if (list.getCurrentIndex() > 0) {
            bindBridge(list.getItemAtIndex(list.getCurrentIndex() - 1).getUrl());
        }
        webview.goBack();
    }

    /** Session and user go with a page of the app's own server. */
    private String withUser(String link) {
        // Only home-server links without a userid yet are extended, so reloads do not stack the
        // parameters.
        if (link.startsWith(NetApi.getHomeURL()) && !link.contains("userid=")) {
            String userid = SharePreUtil.getString(mContext, "userid", "");
            if (CommonUtils.isNull(userid)) {
                userid = "0";
            }
            // Guests are sent as userid "0"; for example "home/a.html?x=1" becomes
            // "home/a.html?x=1&userid=0&session=" plus the stored session id.
            link = link + (link.contains("?") ? "&" : "?") + "userid=" + userid
                    + "&session=" + SharePreUtil.getString(mContext, "session_id", "");
        }
        return link;
    }

    /**
     * Page bridge named "image": setSource stores the page's JSON array of image URLs, and
     * getImageUrl opens the viewer on the tapped image with that list.
     */
    class ImageJSObject {
        @JavascriptInterface
        public void setSource(String imageUrls) {
            // A null or non-JSON argument keeps the previous list.
            if (!CommonUtils.isNull(imageUrls) && CommonUtils.isJsonFormat(imageUrls)) {
                mImageList = new Gson().fromJson(imageUrls, new TypeToken<ArrayList<String>>() {
                }.getType());
            }
        }

        @JavascriptInterface
        public void getImageUrl(String imageUrl) {
            if (!CommonUtils.isNull(imageUrl)) {
                Intent intent = new Intent(mContext, ImageDisplayActivity.class);
                intent.putExtra("image_url", imageUrl);
                intent.putExtra("image_urls", mImageList);
                startActivity(intent);
            }
        }
    }

    @Override
    public void initView() {
        if (newsBean == null)
            return;
        loadPage();
    }

    @Override
    public void initData() {
        // A page with no itemid has no collect state or comment count to query.
        if (newsBean == null || TextUtils.isEmpty(itemid))
            return;
        queryArticalColl();
        if (hasComment) {
            queryArticalComment();
            if (getIntent().getBooleanExtra("isPopupComment", false)) {
                // The comment popup opens after a 500 ms delay on the main thread, and only when
                // the comment bar is shown.
                new Handler(Looper.getMainLooper()).postDelayed(this::doComment, 500);
            }
        }
    }

    @Override
    public void initListener() {
        if (newsBean == null)
            return;
        findViewById(R.id.rl_back).setOnClickListener(this);
        news_detail_close.setOnClickListener(this);
        bt_share_pop.setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        iv_collect.setOnClickListener(this);
        findViewById(R.id.rL_message_counnt).setOnClickListener(this);
        layout_error.setOnClickListener(this);
        et_comment.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // The keyboard's send action needs a signed-in user who passes authentication level 1;
            // otherwise the login dialog shows, and the action is consumed either way.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                Utils.hideSoftInput(mContext, et_comment);
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(mContext, 1)) {
                        submitComment(et_comment.getText().toString());
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
                return true;
            }
            return false;
        });
    }

    private void loadPage() {
        // An empty address shows the error layer, and tapping it calls loadPage again.
        if (TextUtils.isEmpty(url)) {
            layout_error.setVisibility(View.VISIBLE);
            CustomToast.makeText(this, "无内容详情！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!url.startsWith("http") && Uri.parse(url).getScheme() != null) {
            // tel:, mail and app schemes are no page: the system takes them, as from a link
            overrideUrl(webview, url);
            finish();
            return;
        }
        // A path without a scheme is joined to the home URL; for example "/news/1.html" becomes
        // the home URL followed by "/news/1.html".
        if (!url.startsWith("http")) {
            url = NetApi.getHomeURL() + url;
        }
        bindBridge(url);
        webview.loadUrl(withUser(url));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Back steps through the page history first and finishes only on the first page.
                if (webview.canGoBack()) {
                    goBackPage();
                } else {
                    finish();
                }
                break;
            case R.id.news_detail_close:
                finish();
                break;
            case R.id.layout_error:
                loadPage();
                break;
            case R.id.bt_share_pop:
            case R.id.iv_share:
                doShare();
                break;
            case R.id.iv_collect:
                if (Utils.checkLogin()) {
                    doCollect();
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.rL_message_counnt:
                // The badge opens the comment list: PublicUseFirstActivity is given the badge's
                // view id as page_login, along with the item.
                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                intent.putExtra("page_login", R.id.rL_message_counnt);
                intent.putExtra("newsBean", newsBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void doComment() {
        if (!Utils.checkLogin()) {
            Utils.setLoginDialog(this);
            return;
        }
        // Authentication level 1 is required as well as sign-in; the check gives no feedback here
        // when it fails.
        if (!AuthenticationManager.checkAuthenticationState(mContext, 1))
            return;
        CommentPuPopCommNoBG2 commentPop = new CommentPuPopCommNoBG2(mContext, "", 0);
        commentPop.showWindow();
        commentPop.setOnItemClickListener((position, content) -> {
            // Position 0 of the popup is its submit action.
            if (position == 0) {
                submitComment(content);
            }
        });
    }

    private void submitComment(String content) {
        // Blank or whitespace-only text is refused before any request.
        if (content.trim().equals("")) {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        RecordBehaviorController.customComment(itemid);
        HashMap<String, Object> params = new HashMap<>();
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("title", share_title);
        // The address is sent through getSubStringBySign with the "userid" mark.
        params.put("url", Utils.getSubStringBySign(url, "userid"));
        params.put("itemid", itemid);
        params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
        params.put("username", SharePreUtil.getString(mContext, "username", ""));
        params.put("item_gid", itemid);
        params.put("content", content);
        // The same site value "53" is sent with every request of this activity.
        params.put("site", "53");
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
                            // Success needs code 200 and errcode 1 inside data; then experience is
                            // added, the field is cleared, the count is asked for again and
                            // CommentSucEvent is posted. Any other reply only shows the data's
                            // errmsg.
                            if (jsonObject.getInt("code") == 200) {
                                String data = jsonObject.getString("data");
                                showToast(Utils.getErrMsg(data));
                                if (Utils.getErrcode(data) == 1) {
                                    UserInfoManager.addExp("comment", itemid, "");
                                    et_comment.setText("");
                                    queryArticalComment();
                                    Utils.sendEventBus(new CommentSucEvent(1));
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    private void queryArticalComment() {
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
                            // The count comes from the first result; a missing result throws, is
                            // logged and leaves the badge as it was.
                            String num = article.getData().getResult().get(0).getCommentnum();
                            // The badge hides for an empty count or "0".
                            tv_message_count.setVisibility(TextUtils.isEmpty(num) || num.equals("0") ? View.GONE : View.VISIBLE);
                            tv_message_count.setText(num);
                        } catch (Exception e) {
                            Log.e("报错", e.toString());
                        }
                    }
                });
    }

    private void queryArticalColl() {
        // Guests never query, so the icon stays uncollected until a login event runs this again.
        if (!Utils.checkLogin())
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("GlobalID", itemid);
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
                            if (Utils.getRequestCode(result) == 200) {
                                // errcode 1 inside data means the item is collected; any other
                                // value clears the state.
                                setCollected(Utils.getErrcode(new JSONObject(result).getString("data")) == 1);
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.toString());
                        }
                    }
                });
    }

    /**
     * Keeps the flag, the share panel's collect entry and the icon in step.
     */
    private void setCollected(boolean collected) {
        is_artical_collect = collected;
        shareUtils.setCollectTrue(collected);
        iv_collect.setImageResource(collected ? R.drawable.svg_detail_collect_click : R.drawable.svg_detail_collect);
    }

    private void doCollect() {
        if (TextUtils.isEmpty(itemid)) {
            showToast("收藏失败");
            return;
        }
        // A collected item is deleted instead; either way the state changes only after code 200
        // and errcode 1.
        if (is_artical_collect) {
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
                                if (jsonObject.getInt("code") == 200 && Utils.getErrcode(jsonObject.getString("data")) == 1) {
                                    setCollected(false);
                                    showToast("取消收藏");
                                    RecordBehaviorController.collect(itemid, share_title, "", "", false);
                                }
                            } catch (Exception e) {
                                Log.e("解析错误", e.toString());
                            }
                        }
                    });
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", SharePreUtil.getString(mContext, "username", ""));
        params.put("item_gid", itemid);
        // The address goes through getSubStringBySign with an escaped "?".
        params.put("url", Utils.getSubStringBySign(url, "\\?"));
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("title", share_title);
        params.put("site", "53");
        // When no channel was passed, the fixed id "1167996" is sent.
        params.put("channelid", CommonUtils.isNull(channelid) ? "1167996" : channelid);
        params.put("type", type);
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
                            if (jsonObject.getInt("code") == 200 && Utils.getErrcode(jsonObject.getString("data")) == 1) {
                                setCollected(true);
                                SuccessAnimaDialog.showDialog(mContext, "收藏成功");
                                RecordBehaviorController.collect(itemid, share_title, "", "", true);
                            }
                        } catch (Exception e) {
                            Log.e("解析出错", e.toString());
                        }
                    }
                });
    }

    private void doShare() {
        // The item's sharewapurl wins and is made absolute when it lacks "http"; otherwise the
        // current address goes through getSubStringBySign with "userid".
        String shareUrl = newsBean.getSharewapurl();
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = Utils.getSubStringBySign(url, "userid");
        } else if (!shareUrl.contains("http")) {
            shareUrl = NetApi.getHomeURL() + shareUrl;
        }
        // Empty content is sent as two spaces, and a null image as "".
        shareUtils.setParams(itemid, share_title, CommonUtils.isNull(share_content) ? "  " : share_content,
                share_image == null ? "" : share_image, shareUrl);
        // The share panel offers collecting only for an item with an id.
        if (TextUtils.isEmpty(itemid)) {
            shareUtils.watchHiddenCollection();
        } else {
            shareUtils.watchShowCollection();
        }
        shareUtils.shareWindow(false, itemid);
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, mUrl) -> {
            // The MORE entry of the panel is used as the collect toggle.
            if (platform == SHARE_MEDIA.MORE) {
                if (Utils.checkLogin()) {
                    doCollect();
                } else {
                    Utils.setLoginDialog(this);
                }
            } else {
                ShareUtilsNew.onShare(platform, this, mImage, mTitle, mContent, mUrl);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser's result is handed to the page and the callback cleared, so the next chooser
        // starts fresh.
        if (requestCode == REQ_CHOOSE && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mUploadMessage = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // A login or a logout both refresh the collect state and reload the page for the new user.
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            queryArticalColl();
            // The page learns the new user from the session in its address.
            if (webview != null && !TextUtils.isEmpty(url)) {
                bindBridge(url);
                webview.loadUrl(withUser(Utils.getSubStringBySign(url, "userid")));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the page history before leaving the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview != null && webview.canGoBack()) {
            goBackPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().unregisterActivity(this);
        if (webview != null) {
            // Loading is stopped and the WebView destroyed before the activity goes.
            webview.stopLoading();
            webview.destroy();
        }
        super.onDestroy();
    }
}
