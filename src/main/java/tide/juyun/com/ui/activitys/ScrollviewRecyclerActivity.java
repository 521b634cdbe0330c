/*
 * Shows one article: the page in a WebView, and below it, in one NestedScrollView, a like button,
 * related items and comments, plus a bar to comment, collect and share. init reads the NewsBean
 * and works out the page address and item id. initView applies the comment and entry switches.
 * initData starts the page load and independent server requests for history, collect state,
 * counts, like state, comments and related items. initListener wires the comment input, paging and
 * list taps. Each request updates only its own fields and views in its callback, and login, logout
 * and comment events run the user-dependent ones again. Reading aloud shares state with the rest
 * of the app through static fields of MyApplication, which tell this page whether the current
 * reading is its own article.
 */
package tide.juyun.com.ui.activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ChatHomeAdapter;
import tide.juyun.com.adapter.NewsAdapterRelativeN;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RelativeNewsBean;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.bean.event.FloatPauseEvent;
import tide.juyun.com.bean.event.FloatPlayEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.VideoZanEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.AuthenticationDialog;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.CustomWebView;
import tide.juyun.com.ui.view.DivergeViewSecond;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.FlutteringLayout;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * The native article (doctype 0): the article page in a web view, its like button, related items and
 * comments below it in one scroll view, and a bar to comment, collect and share. The title bar reads the
 * article aloud through the app's speech synthesizer and its floating player.
 * Extras: newsBean, type, channelid, isTv, listAdapterPosition (the feed row to update after a like) and
 * isPopupComment (open the comment input at once). Views and clicks are bound by the _ViewBinding.
 */
public class ScrollviewRecyclerActivity extends BaseActivity {
    private static final String TAG = "ScrollviewRecyclerActivity";

    TextView news_detail_top_title;
    FlutteringLayout flutteringLayout;
    CustomLoadingView loadingView;
    LinearLayout loading_view;
    ImageView btnShare;
    View bottom_comment;
    EditText et_comment;
    ImageView iv_commnet;
    ImageView iv_collect;
    TextView tv_message_count;
    RecyclerView recyclerview;
    LinearLayout ll_comment;
    RelativeLayout rl_comment_null;
    DivergeViewSecond divergeView;
    CustomWebView webview;
    FixedRecyclerView rv_relative;
    LinearLayout ll_relative;
    NestedScrollView scrollview_webview;
    View error_parent;
    RelativeLayout top_layout;
    ImageView news_detail_close;
    ImageView iv_bl;
    ImageView iv_wz;
    LinearLayout ll_content_bottom;
    ImageView bt_tts_play;
    LottieAnimationView lottie_anim_tts;
    LinearLayout ll_pic_zan;
    ImageView iv_pic_zan;
    TextView tv_pic_zan;
    View view_space;
    TextView iep_tv_reset;
    TextView tv_xgpl;
    TextView tv_buttonlist_title;

    private NewsBean newsBean;
    /**
     * Starts as the bean's first non-empty address. loadPage prefixes the home URL when it is
     * relative, and later requests send it as their url parameter.
     */
    private String url = "";
    /**
     * The key of every server request about this article; idOf derives it.
     */
    private String itemid = "";
    private String type = "";
    private String channelid = "";
    private String share_title = "", share_content = "", share_image = "";
    /**
     * -1 when the opener passed none. It is only forwarded in the VideoZanEvent.
     */
    private int listAdapterPosition = -1;
    private boolean is_artical_collect = false;
    private boolean is_artical_zan = false;
    private int zanCount = 0;
    /**
     * page is the last comment page applied. hasMoreComment says the server has more comments than
     * are shown. isLoadingComment stops the scroll listener from asking again while a request is
     * in flight.
     */
    private int page = 1;
    private boolean hasMoreComment = false;
    private boolean isLoadingComment = false;
    /** The comment being replied to ("" for a comment on the article) and the "@name:" put before the text. */
    private String secondComment = "";
    private String commentName = "";
    private ShareUtils shareUtils;
    private GoodView mGoodView;
    private ChatHomeAdapter chatHomeAdapter;
    private NewsAdapterRelativeN relativeAdapter;
    /**
     * The count text of the comment row whose like icon was tapped last. It is set just before
     * doCommentZan, and a later tap replaces it, so the callback updates whichever row was tapped
     * most recently.
     */
    private TextView myZanView;
    /**
     * Picture addresses the page reports through setSource. The whole list goes with every picture
     * tap, so the viewer can page through the pictures.
     */
    private ArrayList<String> mImageList = new ArrayList<>();

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_scrollview_recycler;
    }

    /**
     * Everything that needs only the intent and the views runs here. A null newsBean finishes the
     * activity, and initView, initData and initListener each return at once on a null newsBean.
     */
    @Override
    public void init() {
        MyApplication.getInstance().registerActivity(this);
        mGoodView = new GoodView(this);
        Intent intent = getIntent();
        newsBean = (NewsBean) intent.getSerializableExtra("newsBean");
        type = intent.getStringExtra("type");
        channelid = intent.getStringExtra("channelid");
        listAdapterPosition = intent.getIntExtra("listAdapterPosition", -1);
        if (newsBean == null) {
            CustomToast.makeText(this, "无内容详情！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Address fallback: content URL, then url, then share URL, then the empty string, which
        // loadPage turns into the error view. Example: an empty contentUrl and a url of "a.html"
        // gives "a.html".
        if (TextUtils.isEmpty(url = newsBean.getContentUrl()))
            url = newsBean.getUrl();
        if (TextUtils.isEmpty(url))
            url = newsBean.getShareurl();
        if (url == null)
            url = "";
        itemid = idOf(newsBean);
        share_title = newsBean.getTitle();
        share_content = newsBean.getSummary();
        share_image = newsBean.getPhoto();
        RecordBehaviorController.jumpContent(share_title, itemid, channelid, "", true);
        // The title bar shows the source of the article, or 内容详情 when the bean has none.
        news_detail_top_title.setText(TextUtils.isEmpty(newsBean.getDocfrom()) ? "内容详情" : newsBean.getDocfrom());

        shareUtils = new ShareUtils(this);
        shareUtils.isShowPoster(true);
        shareUtils.setPosterInfo(share_image, newsBean.getDocfrom());

        chatHomeAdapter = new ChatHomeAdapter(this, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on both lists, so the NestedScrollView scrolls them as
        // part of the page instead of each list scrolling on its own.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(chatHomeAdapter);
        relativeAdapter = new NewsAdapterRelativeN(this);
        rv_relative.setLayoutManager(new LinearLayoutManager(this));
        rv_relative.setNestedScrollingEnabled(false);
        rv_relative.setAdapter(relativeAdapter);
        // The WebView is configured here, before initData calls loadPage.
        initWebView();
    }

    @Override
    public void initView() {
        if (newsBean == null)
            return;
        // The comment bar follows the app setting and the item's own switch; an external link has none.
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") != 1 || "0".equals(newsBean.getAllowcomment())
                || newsBean.isExlink()) {
            ll_comment.setVisibility(View.GONE);
            tv_xgpl.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
        }
        // Each entry icon appears only when both the app switch is 1 and the item's own flag is
        // "1"; otherwise it keeps its layout visibility.
        if (AppConfigUtils.getAppConfigStateInt("wenzheng_content") == 1 && "1".equals(newsBean.getWenzheng_entrance()))
            iv_wz.setVisibility(View.VISIBLE);
        if (AppConfigUtils.getAppConfigStateInt("baoliao_content") == 1 && "1".equals(newsBean.getBaoliao_entrance()))
            iv_bl.setVisibility(View.VISIBLE);
        // The reading control shows the animation only while the floating player is actually
        // playing this article.
        showTtsState(isReadingThis() && MyApplication.isFloatPlaying);
    }

    @Override
    public void initData() {
        if (newsBean == null)
            return;
        // The requests run in parallel and may finish in any order. queryArticalInfo and
        // queryArticalZan both write zanCount, so whichever answers last decides the count shown.
        loadPage();
        initScanHistory();
        queryArticalColl(itemid);
        queryArticalInfo(itemid);
        queryArticalZan(itemid);
        getCommentList(true);
        getRelativeData();
        // The half-second delay gives the page time to lay out, so tv_xgpl has a position to
        // scroll to before the comment input opens.
        if (getIntent().getBooleanExtra("isPopupComment", false)) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                scrollToComment();
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(mContext, 1)) {
                        doComment();
                    }
                } else {
                    Utils.setLoginDialog(ScrollviewRecyclerActivity.this);
                }
            }, 500);
        }
    }

    @Override
    public void initListener() {
        if (newsBean == null)
            return;
        // The keyboard's send action submits the text in the bar, checking login first and then
        // the account state. Returning true keeps the IME from handling send itself.
        et_comment.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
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
        // The comments page by page as the reader reaches the end of the scroll view.
        scrollview_webview.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            View content = v.getChildAt(0);
            // Example: content 2000 px tall in an 800 px view triggers once scrollY reaches 1180,
            // which is 20 px before the bottom.
            if (content != null && scrollY + v.getHeight() >= content.getMeasuredHeight() - 20) {
                // This fires on every scroll step near the bottom; isLoadingComment limits it to
                // one request until the answer comes.
                if (hasMoreComment && !isLoadingComment) {
                    getCommentList(false);
                }
            }
        });
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                FavorBean2 favorBean2 = chatHomeAdapter.getData().get(position);
                // Only a comment with replies opens the reply detail page; a tap on any other
                // comment is ignored.
                if (favorBean2 == null || CommonUtils.isNullEmpty(favorBean2.getReply())) {
                    return;
                }
                Intent intent = new Intent(mContext, CommentSecDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("url", NetApi.COMMENT_LIST);
                intent.putExtra("title", share_title);
                intent.putExtra("secondComment", favorBean2.getGlobalID());
                intent.putExtra("favorBean2", favorBean2);
                mContext.startActivity(intent);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                FavorBean2 favorBean2 = chatHomeAdapter.getData().get(position);
                if (favorBean2 == null)
                    return;
                if (view.getId() == R.id.iv_video_zan) {
                    if (Utils.checkLogin()) {
                        if (AuthenticationManager.checkAuthenticationState(mContext, 0, true)) {
                            // The count view is the sibling of the tapped icon in the same row,
                            // saved for the callback.
                            myZanView = ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                            doCommentZan(view, favorBean2.getGlobalID(), favorBean2.getId());
                        } else {
                            new AuthenticationDialog(ScrollviewRecyclerActivity.this).show();
                        }
                    } else {
                        Utils.setLoginDialog(ScrollviewRecyclerActivity.this);
                    }
                } else if (view.getId() == R.id.tv_replay) {
                    // Reply mode: the target's id and its "@name:" prefix go into fields, and the
                    // prefix is put into the input with the cursor after it. submitComment later
                    // strips the prefix and sends the id as parent.
                    secondComment = favorBean2.getGlobalID();
                    commentName = "@" + favorBean2.getUsername() + ":";
                    et_comment.setText(commentName);
                    et_comment.requestFocus();
                    et_comment.setSelection(et_comment.getText().length());
                    Utils.toggleSoftInput(ScrollviewRecyclerActivity.this);
                }
            }
        });
        // A related item opens through the router according to its doctype, with no extra
        // arguments.
        relativeAdapter.setOnItemClickListener((adapter, view, position) ->
                RouterManager.jumpByNewsBeanDoctype(relativeAdapter.getData().get(position), null, false));
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // JavaScript is needed for the bridge below and for evaluateJavascript in startReading.
        // Text zoom 100 keeps the page's font size independent of the system font scale.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // The WebView loads these itself: a null link, the article's own address, and any
                // link not starting with "http". Every other link is loaded here with the user
                // parameters added.
                if (link == null || link.equals(url) || !link.startsWith("http")) {
                    return false;
                }
                // A link in the article opens in place; the close button then leaves the page at once.
                news_detail_close.setVisibility(View.VISIBLE);
                view.loadUrl(withUser(link));
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String link, Bitmap favicon) {
                super.onPageStarted(view, link, favicon);
                // A new load hides any earlier error view, so a retry starts clean.
                error_parent.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                // The area below the page appears only once a page has finished loading.
                loading_view.setVisibility(View.GONE);
                ll_content_bottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself shows the error view; a failed image or script
                // inside the page does not.
                if (request.isForMainFrame()) {
                    loading_view.setVisibility(View.GONE);
                    error_parent.setVisibility(View.VISIBLE);
                }
            }
        });
        // The same bridge is exposed under two names, so the page's script can reach it as either
        // image or TideApp.
        webview.addJavascriptInterface(new ArticleJSObject(), "image");
        webview.addJavascriptInterface(new ArticleJSObject(), "TideApp");
    }

    /** Session and user go with a page of the app's own server, as the older article page did. */
    private String withUser(String link) {
        // Parameters are added only to links on the app's own host, and only when they carry no
        // userid yet. Example: ".../a.html?x=1" for user 7 becomes
        // ".../a.html?x=1&userid=7&session=" followed by the stored session. A user id that is not
        // set is sent as "0".
        if (link.startsWith(NetApi.getHomeURL()) && !link.contains("userid=")) {
            String userid = SharePreUtil.getString(mContext, "userid", "");
            if (CommonUtils.isNull(userid)) {
                userid = "0";
            }
            link = link + (link.contains("?") ? "&" : "?") + "userid=" + userid
                    + "&session=" + SharePreUtil.getString(mContext, "session_id", "");
        }
        return link;
    }

    /**
     * Used both for the first load and for a retry from the error view.
     */
    private void loadPage() {
        if (TextUtils.isEmpty(url)) {
            loading_view.setVisibility(View.GONE);
            error_parent.setVisibility(View.VISIBLE);
            CustomToast.makeText(this, "无内容详情！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!url.startsWith("http")) {
            // A relative address is resolved against the home URL. url keeps the absolute form, so
            // retries and later requests use it too.
            url = NetApi.getHomeURL() + url;
        }
        loading_view.setVisibility(View.VISIBLE);
        error_parent.setVisibility(View.GONE);
        webview.loadUrl(withUser(url));
    }

    /** The bridge the article page calls: its pictures, for the viewer, and the login prompt. */
    class ArticleJSObject {
        @JavascriptInterface
        public void setSource(String imageUrls) {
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

        @JavascriptInterface
        public void login() {
            Utils.setLoginDialog(ScrollviewRecyclerActivity.this);
        }
    }

    /**
     * Click target for the bar, the title bar and the entry icons; any id not listed does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.rl_back2:
                // Back first steps back through links followed inside the page and closes only at
                // the article itself, while news_detail_close always closes.
                if (webview.canGoBack()) {
                    webview.goBack();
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
            case R.id.ll_pic_zan:
                if (Utils.checkLogin()) {
                    doArticleZan();
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.rL_message_counnt:
                scrollToComment();
                break;
            case R.id.rl_search:
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(mContext, 1)) {
                        doComment();
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.bt_tts_play:
                startReading();
                break;
            case R.id.lottie_anim_tts:
                pauseReading();
                break;
            case R.id.iv_wz:
                NewsBean wenzheng = new NewsBean();
                wenzheng.setContentUrl(NetApi.WENZHENG);
                wenzheng.setTitle("");
                Intent intentWz = new Intent(mContext, SimpleNewsDetailActivity.class);
                intentWz.putExtra("newsBean", wenzheng);
                startActivity(intentWz);
                break;
            case R.id.iv_bl:
                // A user whose stored forbidden_words flag is 1 gets a toast instead of the
                // writing page.
                if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                    showToast("您已被禁言，暂时不能发布");
                } else {
                    CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, new Bundle());
                }
                break;
            default:
                break;
        }
    }

    private void scrollToComment() {
        // Posting waits for the next layout pass, so tv_xgpl's top is its current position when
        // the scroll starts.
        scrollview_webview.post(() -> scrollview_webview.smoothScrollTo(0, tv_xgpl.getTop()));
    }

    /** The comment input as a pop-up; position 0 of its callback is "publish". */
    private void doComment() {
        // The pop-up starts from commentName, so a reply begun with the reply button keeps its
        // "@name:" prefix there too.
        CommentPuPopCommNoBG2 commentPop = new CommentPuPopCommNoBG2(mContext, commentName, 0);
        commentPop.showWindow();
        commentPop.setOnItemClickListener((position, content) -> {
            if (position == 0) {
                submitComment(content);
            }
        });
    }

    /*==================== 评论 ====================*/

    private void getCommentList(final boolean refresh) {
        // refresh asks for page 1 and replaces the list; otherwise it asks for page + 1 and
        // appends. page changes only on a successful answer, so a failed next page is requested
        // again on the next scroll.
        isLoadingComment = true;
        final int requestPage = refresh ? 1 : page + 1;
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", itemid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", requestPage + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        isLoadingComment = false;
                        // Only a failed refresh shows the empty state; a failed next page leaves
                        // the list as it was.
                        if (refresh) {
                            rl_comment_null.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        isLoadingComment = false;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") != 200) {
                                Log.e("接口报错", NetApi.COMMENT_LIST + ": " + jsonObject.optString("msg"));
                                return;
                            }
                            FavorBean2Response itemBean = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                            // A missing result or list counts as empty rather than as an error.
                            List<FavorBean2> list = itemBean == null || itemBean.getResult() == null ? null : itemBean.getResult().getList();
                            boolean empty = list == null || list.isEmpty();
                            // page follows the requested page even when that page came back empty.
                            page = requestPage;
                            if (refresh) {
                                chatHomeAdapter.setNewData(empty ? new ArrayList<>() : list);
                                rl_comment_null.setVisibility(empty ? View.VISIBLE : View.GONE);
                            } else if (!empty) {
                                chatHomeAdapter.addData(list);
                            }
                            // Example: with a total of 25 and 20 comments shown, more remain; once
                            // 25 are shown it turns false. An empty page also ends paging.
                            hasMoreComment = !empty && chatHomeAdapter.getData().size() < itemBean.getResult().getTotal();
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    private void submitComment(String content) {
        // Whitespace-only text is refused before any request is sent.
        if (content.trim().equals("")) {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        RecordBehaviorController.customComment(itemid);
        HashMap<String, Object> params = new HashMap<>();
        // A reply keeps the "@name:" prefix out of its text.
        if (!TextUtils.isEmpty(commentName) && content.startsWith(commentName)) {
            // Example: with commentName "@u1:" and content "@u1:hello", "hello" is sent with
            // parent set. If the user deleted the prefix, the text is sent as a comment on the
            // article with no parent.
            content = content.substring(commentName.length());
            params.put("parent", secondComment);
        }
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("title", share_title);
        params.put("url", Utils.getSubStringBySign(url, "userid"));
        params.put("itemid", itemid);
        params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
        params.put("username", SharePreUtil.getString(mContext, "username", ""));
        params.put("item_gid", itemid);
        params.put("content", content);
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
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                showToast(Utils.getErrMsg(data));
                                // Only errcode 1 clears the input and reply state, reloads the
                                // comments from page 1, refreshes the counts and posts
                                // CommentSucEvent; the server's message is shown either way.
                                if (errcode == 1) {
                                    UserInfoManager.addExp("comment", itemid, "");
                                    et_comment.setText("");
                                    et_comment.clearFocus();
                                    secondComment = "";
                                    commentName = "";
                                    getCommentList(true);
                                    queryArticalInfo(itemid);
                                    Utils.sendEventBus(new CommentSucEvent(1));
                                }
                            } else {
                                Log.e("接口报错", NetApi.URL_COMMENT + code + jsonObject.optString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    /** Like or unlike a comment; the server answers with a message that says "取消" on an unlike. */
    private void doCommentZan(final View view, String globalid, String id) {
        Utils.OkhttpGet()
                .url(NetApi.DIANZHAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", id)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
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
                            if (jsonObject.getInt("code") != 200)
                                return;
                            String res = jsonObject.getString("data");
                            // The current count is read back from the row's own text, where zero
                            // is shown as empty. Example: "3" becomes "2" on an unlike, and "1"
                            // becomes empty. Text that is not a plain number throws and is logged,
                            // leaving the icon unchanged.
                            int count = TextUtils.isEmpty(myZanView.getText()) ? 0 : Integer.parseInt(myZanView.getText().toString().trim());
                            if (res.contains("取消")) {
                                ((ImageView) view).setImageResource(R.mipmap.ic_community_neo_zan);
                                myZanView.setText(count - 1 > 0 ? (count - 1) + "" : "");
                            } else {
                                UserInfoManager.addExp("topic_zan", globalid, "");
                                ((ImageView) view).setImageResource(R.mipmap.ic_community_neo_zan_click);
                                mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 12);
                                mGoodView.show(view);
                                myZanView.setText((count + 1) + "");
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    /*==================== 文章信息、点赞、收藏 ====================*/

    /** Comment count and like count of the article. */
    private void queryArticalInfo(String mItemId) {
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", mItemId)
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
                            // Only the first result is used. An empty result throws and is logged,
                            // leaving the badge and the count as they were.
                            ArticalInfoResponse.ArticalInfoBean info = article.getData().getResult().get(0);
                            // An empty count or "0" hides the badge.
                            if (!TextUtils.isEmpty(info.getCommentnum()) && !info.getCommentnum().equals("0")) {
                                tv_message_count.setVisibility(View.VISIBLE);
                                tv_message_count.setText(info.getCommentnum());
                            } else {
                                tv_message_count.setVisibility(View.GONE);
                            }
                            zanCount = info.getZancount();
                            showZan();
                        } catch (Exception e) {
                            Log.e("报错", e.toString());
                        }
                    }
                });
    }

    private void queryArticalZan(String mItemId) {
        // Guests never query like or collect state, so these flags stay false until a login event
        // runs the queries again.
        if (TextUtils.isEmpty(mItemId) || !Utils.checkLogin())
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("id", mItemId);
        params.put("site", "53");
        params.put("deviceid", DeviceInfoUtils.getDeviceId(mContext));
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_STATUS)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 200) {
                                String data = jsonObject.getString("data");
                                // The like flag and the count come from the same answer, so they
                                // always match each other when shown.
                                is_artical_zan = Utils.getErrcode(data) == 1;
                                zanCount = Utils.getOtherMeg(data, "zancount");
                                showZan();
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.toString());
                        }
                    }
                });
    }

    private void showZan() {
        // Example: zanCount 0 shows 点赞, and 12 shows "12".
        tv_pic_zan.setText(zanCount > 0 ? zanCount + "" : "点赞");
        iv_pic_zan.setImageResource(is_artical_zan ? R.mipmap.ic_community_neo_zan_click : R.mipmap.ic_community_neo_zan);
        tv_pic_zan.setTextColor(is_artical_zan ? Color.parseColor("#D3283E") : Color.parseColor("#666666"));
    }

    /**
     * One request both likes and unlikes. The answer's text tells which happened, and the local
     * count is adjusted rather than fetched again.
     */
    private void doArticleZan() {
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", itemid)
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
                        try {
                            String data = Utils.getErrData(response);
                            if (data.contains("取消")) {
                                is_artical_zan = false;
                                // Math.max keeps the count from going below zero when it was
                                // already zero.
                                zanCount = Math.max(0, zanCount - 1);
                            } else {
                                is_artical_zan = true;
                                zanCount++;
                                UserInfoManager.addExp("zan", itemid, "");
                                flutteringLayout.addHeart();
                            }
                            showZan();
                            // The feed that opened the article updates its row from this.
                            Utils.sendEventBus(new VideoZanEvent(itemid, zanCount + "", is_artical_zan ? 1 : 0, listAdapterPosition, channelid));
                        } catch (Exception e) {
                            Log.e("TAG", "文章详情页点赞:" + e.getMessage());
                        }
                    }
                });
    }

    private void queryArticalColl(String mItemId) {
        if (TextUtils.isEmpty(mItemId) || !Utils.checkLogin())
            return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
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
                            // A non-200 answer leaves the collect state as it was and only logs
                            // the message.
                            if (Utils.getRequestCode(result) == 200) {
                                setCollected(Utils.getErrcode(new JSONObject(result).getString("data")) == 1);
                            } else {
                                Log.e("接口报错", NetApi.ARTICAL_IS_COLLECTION + ": " + Utils.getRequestMsg(result));
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.toString());
                        }
                    }
                });
    }

    /**
     * Keeps the flag, the share panel's collect state and the bar icon in step; every change to
     * the collect state goes through here.
     */
    private void setCollected(boolean collected) {
        is_artical_collect = collected;
        shareUtils.setCollectTrue(collected);
        iv_collect.setImageResource(collected ? R.drawable.svg_detail_collect_click : R.drawable.svg_detail_collect);
    }

    private void doCollect() {
        // A tap toggles: when the article is already collected, the request becomes a delete.
        if (is_artical_collect) {
            deleteCollect();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", SharePreUtil.getString(mContext, "username", ""));
        params.put("item_gid", itemid);
        params.put("url", Utils.getSubStringBySign(url, "\\?"));
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("title", share_title);
        params.put("site", "53");
        // When no channel id was passed, a fixed default id is sent instead.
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
                            // The collected state changes only when both the code and errcode say
                            // so; any other answer leaves the icon as it was.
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
                            if (jsonObject.getInt("code") == 200 && Utils.getErrcode(jsonObject.getString("data")) == 1) {
                                setCollected(false);
                                mGoodView.setTextInfo("取消收藏", Color.parseColor("#ff6600"), 12);
                                mGoodView.show(iv_collect);
                                RecordBehaviorController.collect(itemid, share_title, "", "", false);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    /** Records the visit in the reading history; the answer is not used. */
    private void initScanHistory() {
        HashMap<String, Object> params = new HashMap<>();
        // The session is sent only when one is stored, so a guest visit is recorded without it.
        if (!TextUtils.isEmpty(SharePreUtil.getString(mContext, "session_id", "")))
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("globalid", itemid);
        params.put("site", "53");
        params.put("url", Utils.checkUrl(url));
        Utils.OkhttpGet()
                .url(NetApi.HISTORY)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                    }
                });
    }

    private void getRelativeData() {
        Utils.OkhttpGet()
                .url(NetApi.RELATIVE_NEWS)
                .addParams("site", "53")
                .addParams("contentid", itemid)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ll_relative.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            RelativeNewsBean relativeNewsBean = Utils.fromJson(response, RelativeNewsBean.class);
                            // A null result hides the section, and a bad answer does the same
                            // through the catch.
                            List<NewsBean> list = relativeNewsBean.getData().getResult();
                            relativeAdapter.setNewInstance(list);
                            ll_relative.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                            ll_relative.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /*==================== 分享 ====================*/

    private void doShare() {
        if (CommonUtils.isNull(share_content)) {
            share_content = "  ";
        }
        String shareUrl;
        // The share wap URL takes priority, with a relative one prefixed by the home URL.
        // Otherwise the loaded address is shared after the same Utils.getSubStringBySign step used
        // for the comment url.
        if (!TextUtils.isEmpty(newsBean.getSharewapurl())) {
            shareUrl = newsBean.getSharewapurl().contains("http") ? newsBean.getSharewapurl() : NetApi.getHomeURL() + newsBean.getSharewapurl();
        } else {
            shareUrl = Utils.getSubStringBySign(url, "userid");
        }
        shareUtils.setParams(itemid, share_title, share_content, share_image == null ? "" : share_image, shareUrl);
        shareUtils.watchShowCollection();
        shareUtils.shareWindow(false, itemid);
        // Set after the panel is shown. Every platform except MORE is sent on to ShareUtilsNew
        // with the values the panel hands back.
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, mUrl) -> {
            // The MORE slot of the panel is its collect button.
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

    /*==================== 朗读 ====================*/

    private boolean isReadingThis() {
        // playMode 0 is the mode speak sets. The check compares ids, so a bean for the same
        // article opened from another screen still counts as this one.
        return MyApplication.playMode == 0 && MyApplication.floatNewsBean != null
                && itemid.equals(idOf(MyApplication.floatNewsBean));
    }

    /** The item id of a bean: its content id, else (a pushed article) its globalID, else its id. */
    private static String idOf(NewsBean bean) {
        // Example: with an empty contentID and globalID "g9", the id is "g9".
        String id = bean.getContentID();
        if (TextUtils.isEmpty(id))
            id = bean.getGlobalID();
        if (TextUtils.isEmpty(id))
            id = bean.getId() + "";
        return id;
    }

    private void showTtsState(boolean reading) {
        bt_tts_play.setVisibility(reading ? View.GONE : View.VISIBLE);
        lottie_anim_tts.setVisibility(reading ? View.VISIBLE : View.GONE);
        // The animation runs only while it is visible and is paused while hidden.
        if (reading) {
            lottie_anim_tts.playAnimation();
        } else {
            lottie_anim_tts.pauseAnimation();
        }
    }

    /**
     * Reads the article aloud: a paused reading of this article goes on, otherwise the text of the page
     * (the title and summary while the page has none) is spoken from the start, with the floating player
     * and the notification as its controls.
     */
    private void startReading() {
        // Nothing happens when the application has no synthesizer.
        if (MyApplication.getmTs() == null)
            return;
        // This resumes only when this article was read before, was not read to the end, and is now
        // paused; every other case starts over with fresh text.
        if (isReadingThis() && !MyApplication.isFloatComplete && !MyApplication.isFloatPlaying) {
            MyApplication.getmTs().resumeSpeaking();
            CustomNotifier.get().showPlay(share_title, share_image, 0);
            return;
        }
        // evaluateJavascript returns the result JSON-encoded, so Gson turns the quoted string back
        // into plain text. A page with no body yields an empty string, and a JavaScript null
        // yields "null".
        webview.evaluateJavascript("(function(){return document.body ? document.body.innerText : '';})()", value -> {
            String text = "";
            if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
                text = new Gson().fromJson(value, String.class);
            }
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
                // Example: title "T" with a null summary reads "T。".
                text = share_title + "。" + (share_content == null ? "" : share_content);
            }
            speak(text);
        });
    }

    private void speak(String text) {
        // isReadingThis, the floating player and other screens read these static fields to know
        // what is being read, so they are set before speaking starts.
        MyApplication.floatNewsBean = newsBean;
        MyApplication.floatTitle = share_title;
        MyApplication.floatmTTScontent = text;
        CustomNotifier.get().showPlay(share_title, share_image, 0);
        MyApplication.playMode = 0;
        showFloatingWindow(share_image);
        MyApplication.getmTs().startSpeaking(text, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                // isFloatComplete false marks a reading in progress, which lets startReading
                // resume it after a pause.
                MyApplication.isFloatComplete = false;
                playFloatingWindow();
                Utils.sendEventBus(new FloatPlayEvent());
            }

            @Override
            public void onBufferProgress(int i, int i1, int i2, String s) {
            }

            @Override
            public void onSpeakPaused() {
                // The floating window and other screens follow the synthesizer's state through
                // these events, which also reach this page's handlers below.
                pauseFloatingWindow();
                Utils.sendEventBus(new FloatPauseEvent());
            }

            @Override
            public void onSpeakResumed() {
                playFloatingWindow();
                Utils.sendEventBus(new FloatPlayEvent());
            }

            @Override
            public void onSpeakProgress(int i, int i1, int i2) {
            }

            @Override
            public void onCompleted(SpeechError speechError) {
                // The end marks the reading complete, so the next tap on play starts over instead
                // of resuming.
                MyApplication.isFloatComplete = true;
                pauseFloatingWindow();
                CustomNotifier.get().showPause(null, null, 0);
                Utils.sendEventBus(new FloatPauseEvent());
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {
            }
        });
    }

    private void pauseReading() {
        // Only running speech is paused, but the controls switch back to play in every case.
        if (MyApplication.getmTs() != null && MyApplication.getmTs().isSpeaking()) {
            MyApplication.getmTs().pauseSpeaking();
            CustomNotifier.get().showPause(null, null, 0);
        }
        showTtsState(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPlayEvent event) {
        // A play event from anywhere shows the animation only when this article is the one being
        // read.
        showTtsState(isReadingThis());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPauseEvent event) {
        showTtsState(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // Login and logout change the user-dependent state, so collect state, like state and
        // comments are fetched again; counts and related items are not.
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            queryArticalColl(itemid);
            queryArticalZan(itemid);
            getCommentList(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent event) {
        // Another screen changed the comments, so the list is reloaded from page 1.
        getCommentList(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview != null && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().unregisterActivity(this);
        // destroy releases the WebView's internal resources; the WebView must not be used after
        // this call.
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
        super.onDestroy();
    }
}
