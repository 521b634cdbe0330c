/*
 * Shows one channel either as a native news list in a RecyclerView or as a web page in an embedded
 * WebView, chosen from the CategoryMore passed in through getInstance. init derives a URL prefix
 * from the list URL's file name, and initView then either sets up and loads the WebView or leaves
 * it hidden and calls getFirstData. getFirstData fills the list from a cached JSON file via
 * parseData, or from the network via getRefreshData. Pull-to-refresh (onRefresh) refetches page
 * one, and onLoadMoreRequested fetches numbered pages built by getMoreUrl until the shared page
 * counter passes totalPage. Web pages call back into the app through JavaScript bridge objects for
 * login, video, share data, image viewing and a payment login check, and the WebChromeClient hooks
 * lay fullscreen video views over the window's decor view.
 */
package tide.juyun.com.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.NewsAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.Channel;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.ShareItem;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.juyun.com.ui.activitys.ImageDisplayActivity;
import tide.juyun.com.ui.activitys.UPPayActivity;
import tide.juyun.com.ui.activitys.WebAndRecyclerActivity;
import tide.juyun.com.ui.activitys.ZhuanTiActivity;
import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.FileOrStreamReadUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.JsonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * The fragment is its own refresh listener, set in initListener, and its own load-more listener,
 * set on each adapter built from a network response.
 */
public class RecyclerViewMoreFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "RecyclerViewMoreFragment";

    /**
     * Replaced by a new adapter on every first load, refresh and cache parse; only
     * onLoadMoreRequested appends to the current one.
     */
    private NewsAdapter newsAdapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.custom_loading)
    CustomLoadingView loadingView;

    @BindView(R.id.bottom_bar)
    RelativeLayout mBottomBar;

    @BindView(R.id.btn_comment)
    ImageView btn_comment;
    @BindView(R.id.comment)
    EditText comment;
    @BindView(R.id.btn_share)
    ImageView btn_share;
    @BindView(R.id.btn_favor)
    ImageView btn_favor;
    @BindView(R.id.report_img)
    ImageView mReportImg;

    /**
     * Non-null only while a WebView custom view is shown fullscreen; it wraps customView and is
     * attached to the window's decor view.
     */
    private FrameLayout fullscreenContainer;
    /**
     * Shared by showCustomView to make both the holder and the video view fill the whole decor
     * view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * A non-null value marks a fullscreen view as showing; showCustomView rejects a second one
     * while it is set, and hideCustomView clears it.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * externalLink and linkType together pick web mode (external link or linkType "1") over list
     * mode, in initView and getFirstData alike.
     */
    private boolean externalLink = false;
    private String linkType = "-1";
    /**
     * mType "4" shows the report icon; mType "5" sends every page link other than the channel's
     * own list URL to CommonWebActivity.
     */
    private String mType = "0";
    private String mTitle ="";
    /**
     * Directory part of the list URL, ending in '/'; it may be absolute or relative, and
     * getMoreUrl prepends the home URL when it holds no "http".
     */
    String prefix;
    private String channelId ="";
    /**
     * Item id of the page now shown, set by shareData from the page's script and sent as itemid
     * and item_gid with each comment.
     */
    private String mItemId = "";
    private ArrayList<CategoryMore> channelList = new ArrayList<>();
    /**
     * Lets parseData rebuild channelList only on its first call; it is set false at the end of
     * parseData.
     */
    private boolean isFirstLoad = true;
    /**
     * These three are read only by getMoreUrl; while isSecondClumnClick is true, some list types
     * page through clickPrefix instead of prefix.
     */
    private boolean isSecondClumnClick = false;
    private String secondClumnClickUrl = "";
    private String clickPrefix = "";
    CategoryMore categoryMore ;
    private LinearLayoutManager mCartLinearLayoutManager;
    private ShareItem mShareItem;
    private LinearLayoutManager mLinearLayoutManager;
    private View notLoadingView;

    /**
     * Slide items from the cached "list_slide" entry; whether it is empty changes how item clicks
     * map positions to data indexes.
     */
    private List<NewsBean> topList = new ArrayList<>();
    private List<NewsBean> mList = new ArrayList<>();
    /**
     * Current page number: onRefresh resets it to 1, onLoadMoreRequested raises it before each
     * request and lowers it again when the request fails.
     */
    private int page =1;
    /**
     * Read only by the item click listener's position mapping.
     */
    private List<CategoryBean> categoryList = new ArrayList<>();

    /**
     * Puts the CategoryMore into the arguments under "category_more", the key init reads back, so
     * CategoryMore has to be Serializable.
     */
    public static RecyclerViewMoreFragment getInstance(CategoryMore category_more) {
        RecyclerViewMoreFragment recyclerViewMoreFragment = new RecyclerViewMoreFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("category_more", category_more);
        recyclerViewMoreFragment.setArguments(arguments);

        return recyclerViewMoreFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recyclerviewmore;
    }

    @Override
    public void init() {
        // Needs the arguments built by getInstance; without them the lookup yields null and the
        // calls below throw.
        CategoryMore category_more = (CategoryMore) getArguments().getSerializable("category_more");
        categoryMore = category_more;
        channelId = category_more.getChannelID();

        String listUrl = category_more.getListUrl();
        // Each branch keeps the part before the list file name as the prefix, e.g.
        // "a/b/list_news.shtml" gives "a/b/". The order matters: "list_news.shtml" also ends with
        // "news.shtml", so it has to be tested before the "news.shtml" branch. getMoreUrl repeats
        // the same order so both agree on the file family.
        if(listUrl.endsWith("list.shtml")){
            prefix = category_more.getListUrl().split("list.shtml")[0];
        }else if(listUrl.endsWith("list_news.shtml")){
            prefix = category_more.getListUrl().split("list_news.shtml")[0];
        }else if(listUrl.endsWith("list_v1_7.shtml")){
            prefix = category_more.getListUrl().split("list_v1_7.shtml")[0];
        }else if(listUrl.endsWith("list.json")){
            prefix = category_more.getListUrl().split("list.json")[0];
        } else if(listUrl.endsWith("list_news_2_0.shtml")){
            prefix = category_more.getListUrl().split("list_news_2_0.shtml")[0];
        } else if(listUrl.endsWith("list_2_0.shtml")){
            prefix = category_more.getListUrl().split("list_2_0.shtml")[0];
        } else if(listUrl.endsWith("news.shtml")){
            prefix = category_more.getListUrl().split("news.shtml")[0];
        } else if(listUrl.endsWith("list_new_3.shtml")){
            prefix = category_more.getListUrl().split("list_new_3.shtml")[0];
        } else if(listUrl.endsWith("list_news_4_3.shtml")){
            prefix = category_more.getListUrl().split("list_news_4_3.shtml")[0];
        } else if(listUrl.endsWith("list_1_0.shtml")){
            prefix = category_more.getListUrl().split("list_1_0.shtml")[0];
        } else {
            // Any other file name keeps everything up to and including the last '/', e.g.
            // "a/b/index.shtml" gives "a/b/"; with no '/' at all, lastIndexOf returns -1 and the
            // prefix becomes "".
            prefix = category_more.getListUrl().substring(0, category_more.getListUrl().lastIndexOf('/') + 1);
        }
        mTitle = category_more.getTitle();
        externalLink = category_more.isExlink();
        linkType = category_more.getLinkType();
        mType = category_more.getType();
        System.out.println("qukeji--mType="+mType+"---linkType"+linkType+"---prefix"+prefix);
    }

    /**
     * Returns the channel id, not a title.
     */
    public String getText() {
        return channelId;
    }

    @Override
    public void initView() {
        // Tints the refresh spinner with the app theme color.
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        // The report icon is shown and its image fetched only for mType "4".
        if("4".equals(mType)){
            mReportImg.setVisibility(View.VISIBLE);
            getIconUrl();
        }
        mBottomBar.setVisibility("5".equals(mType)?View.GONE:View.GONE);

        // List mode hides the WebView; web mode hides the list and shows the loading view until
        // onProgressChanged reports 90.
        if(!externalLink && !"1".equals(linkType)){
            System.out.println("--------给隐藏了");
            mWebView.setVisibility(View.GONE);
        }else{
            mWebView.setVisibility(View.VISIBLE);
            swipeLayout.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);//激活JavaScript
            //mWebView->页面渲染的时候，再覆写WebViewClient类，否则第一次肯定会跳出系统浏览器
            mWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    mWebView.addJavascriptInterface(new JS(), "android");
                    final String share = categoryMore.getShare();
                    // A "tel:" link is split on ':' and dialled only when exactly two parts
                    // result, e.g. "tel:12345" dials "12345"; the link is consumed either way.
                    if (!CommonUtils.isNull(url) && (url.startsWith("tel:") || url.startsWith("TEL:"))) {
                        LogUtil.i(TAG,"电话->"+ url);
                        String[] telParts = url.split(":");
                        if (telParts != null && telParts.length==2) {
                            CommonUtils.dail(getActivity(),telParts[1]);
                        }
                        return true;
                    }
                    // In mType "5" any URL other than the channel's list URL opens in
                    // CommonWebActivity through a new CategoryMore with that URL, share "1" and
                    // the same channel id.
                    if("5".equals(mType) && !url.equals(categoryMore.getListUrl())){//房产详情页面
                        LogUtil.i(TAG, "房产详情页面");
                        Intent intent = new Intent(mContext,CommonWebActivity.class);
                        CategoryMore cm = new CategoryMore();
                        cm.setListUrl(url);
                        cm.setShare("1");
                        cm.setChannelID(categoryMore.getChannelID());
                        intent.putExtra("category_more",cm);
                        startActivity(intent);
                        return true;
                    }
                    String session_id = PreferenceManager.getDefaultSharedPreferences(mContext).getString("session_id", "");
                    String uid = PreferenceManager.getDefaultSharedPreferences(mContext).getString("uid", "0");
                    // A missing uid becomes "0", the value the pay check below treats as logged
                    // out.
                    if(CommonUtils.isNull(uid)){
                        uid = "0";
                    }
                    // Login parameters are added only to links on the app's own hosts and only
                    // once, e.g. "p?a=1" with uid 42 and session s1 becomes
                    // "p?a=1&userid=42&sessionid=s1".
                    if(!url.contains("userid=") && isOwnSiteUrl(url)){
                        if(url.contains("?")){
                            url += "&userid="+uid+"&sessionid="+session_id;
                        }else{
                            url += "?userid="+uid+"&sessionid="+session_id;
                        }
                    }
                    // Links carrying isuppay=1 open UPPayActivity with the full URL when a user is
                    // logged in; otherwise a login prompt is posted through mLoginHandler. Both
                    // paths consume the navigation.
                    if(url.contains("isuppay=1")){
                        if(!CommonUtils.isNull(uid)&&!"0".equals(uid)){
                            Intent intentUppay = new Intent(mContext, UPPayActivity.class);
                            intentUppay.putExtra("url", url);
                            mContext.startActivity(intentUppay);
                            return true;
                        }else{
                            mLoginHandler.sendEmptyMessage(0);
                            return true;
                        }
                    }
                    // All other links, with any added login parameters, load in this same WebView.
                    view.loadUrl(url);
                    return  true;
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient(){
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
                    // The loading view is hidden only when the reported progress equals 90; at
                    // that point the bottom bar is shown for the channel whose name matches the
                    // fixed shop label.
                    if(newProgress ==90){
                        loadingView.setVisibility(View.GONE);
                        if(categoryMore.getChannelName()!=null && categoryMore.getChannelName().equals("E购商城")){//电商频道
                            mBottomBar.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    LogUtil.i("resu.......","js result->"+ message);
                    dialog(message).show();
                    result.confirm();
                    return true; //返回true代表不想让alert对话框显示 默认false显示
                }
            });
            LogUtil.i("categoryMore.getListUrl()","categoryMore.getListUrl()->"+categoryMore.getListUrl());
            String mLoadUrl = categoryMore.getListUrl();
            LogUtil.i("qqqqq", mLoadUrl);
            //1.如果mLoadUrl的开头没有http，那么补上
            if (!mLoadUrl.startsWith("http")){
                // A relative list URL is joined to the home URL so the WebView gets an absolute
                // address.
                mLoadUrl = NetApi.getHomeURL()+mLoadUrl;
            }
            //2.拼接session和token
            String session_id = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("session_id", "");
            String uid = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("uid", "0");
            if(CommonUtils.isNull(uid)){
                uid = "0";
            }
            // Unlike shouldOverrideUrlLoading, the first page gets userid and sessionid whatever
            // its host, unless it already carries userid=.
            if(!mLoadUrl.contains("userid=")){
                if(mLoadUrl.contains("?")){
                    mLoadUrl += "&userid="+uid+"&sessionid="+session_id;
                }else{
                    mLoadUrl += "?userid="+uid+"&sessionid="+session_id;
                }
            }
            //3.加载URL
            JavaScriptInterface jsi = new JavaScriptInterface();
            JS js = new JS();
            LogUtil.i("ddd", "load url->" + mLoadUrl);
            // "pay" and "share" both expose this fragment, so shareData, getImageUrl and payment
            // can be called under either name; "TideApp" offers login, "JSInterface" startVideo,
            // and "android" an empty openPay.
            mWebView.addJavascriptInterface(this, "pay");
            mWebView.addJavascriptInterface(new TideAppJSObject(), "TideApp");
            mWebView.addJavascriptInterface(jsi, "JSInterface");
            mWebView.addJavascriptInterface(js, "android");
            mWebView.addJavascriptInterface(this, "share");
            mWebView.loadUrl(mLoadUrl);
            LogUtil.i("ssssssssssss", mLoadUrl);
        }

        // The layout manager is set in both modes, but getFirstData loads list data only in list
        // mode.
        mCartLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mCartLinearLayoutManager);
        getFirstData();
    }

    /**
     * Compares the link's host, ignoring case, with the home URL's host and the list URL's host; a
     * URL without a host yields false, so no login parameters are added to it.
     */
    private boolean isOwnSiteUrl(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String homeHost = Uri.parse(NetApi.getHomeURL()).getHost();
        String listUrl = categoryMore.getListUrl();
        String pageHost = listUrl == null ? null : Uri.parse(listUrl).getHost();
        return host.equalsIgnoreCase(homeHost) || host.equalsIgnoreCase(pageHost);
    }

    /**
     * Tries the cache first, keyed by home URL plus list URL; an empty cache string, or a cache
     * that does not parse into a non-empty map, falls through to getRefreshData.
     */
    private void getFirstData() {
        if(!externalLink && !"1".equals(linkType)){
            String cachedData = "";
            if(categoryMore!=null){
                cachedData = FileOrStreamReadUtil.getCacheFile(NetApi.getHomeURL() + categoryMore.getListUrl(), mContext);
            }

            System.out.println("-==="+cachedData);
            String url = categoryMore!=null? categoryMore.getListUrl():"";
            if("".equals(cachedData)){
                // A list URL without "http" is taken as relative and joined to the home URL before
                // the network request.
                if(!url.contains("http") && categoryMore!=null){
                    url = NetApi.getHomeURL()+categoryMore.getListUrl();
                }
                getRefreshData(url);
            }else{
                HashMap<String, Object> hashMap = new HashMap<>();

                // Parse errors are only printed, so hashMap keeps the empty map created above and
                // the empty check below picks the network path.
                try {
                    hashMap = JsonUtils.objectMapper.readValue(cachedData, new TypeReference<HashMap<String,Object>>(){});
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if(hashMap == null ||hashMap.isEmpty()){
                    getRefreshData(url);
                }else{
                    //数据解析
                    parseData(hashMap);
                }
            }
        }
    }

    /**
     * GETs the list with a site parameter and expects a JSON body with code, msg and data. On code
     * 200 the data becomes a RecyclerViewMoreBean whose list, category list and slides feed a new
     * adapter, which is registered for load-more and installed by initAdapter. Other codes are
     * only logged, and any exception inside the response handling is caught and logged.
     */
    private void getRefreshData(String mLoadUrl) {
        Utils.OkhttpGet()
                .url(mLoadUrl)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network error shows a toast and hides the loading view; the list is left as it
                // was.
                Utils.showToast(mContext,"网络错误");
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, String response) {
                loadingView.setVisibility(View.GONE);
                try {
                    JSONObject mObject = new JSONObject(response);
                    int mCode = mObject.getInt("code");
                    String mMsg = mObject.getString("msg");
                    if (mCode == 200) {
                        String mRequestData = mObject.getString("data");
                        RecyclerViewMoreBean mRecyclerViewMoreBean = Utils.fromJson(mRequestData, RecyclerViewMoreBean.class);

                        // pagecount arrives as a string, e.g. "5" sets totalPage to 5; when it is
                        // empty, the last known totalPage stays.
                        if (mRecyclerViewMoreBean!=null&&!TextUtils.isEmpty(mRecyclerViewMoreBean.getPagecount())) {
                            totalPage = Integer.parseInt(mRecyclerViewMoreBean.getPagecount());
                        }
                        newsAdapter = new NewsAdapter(mRecyclerViewMoreBean.getList(), mContext,mRecyclerViewMoreBean.getCategoryList(),mRecyclerViewMoreBean.getList_slide());
                        newsAdapter.setOnLoadMoreListener(RecyclerViewMoreFragment.this);//加载更多
                        initAdapter();
                    } else {
                        Log.e("接口报错", mLoadUrl + mCode + mMsg);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the URL of the current page from the list file family: the base name gets "_" plus
     * the page number before its extension, e.g. "list_news.shtml" on page 3 gives prefix +
     * "list_news_3.shtml", and "list.json" gives "list_3.json". A prefix without "http" is joined
     * to the home URL. The suffix tests run in the same order as in init, so both pick the same
     * family.
     */
    private String getMoreUrl(){
        String moreUrl ="";
        if(categoryMore.getListUrl().endsWith("list.shtml")){
            if(prefix.contains("http")){
                moreUrl = prefix+"list_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_"+ page +".shtml";
            }
        }else if(categoryMore.getListUrl().endsWith("list_news.shtml")){
            if(prefix.contains("http")){
                moreUrl = prefix+"list_news_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_news_"+ page +".shtml";
            }
        }else if(categoryMore.getListUrl().endsWith("list_v1_7.shtml")){
            if(prefix.contains("http")){
                moreUrl = prefix+"list_v1_7_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_v1_7_"+ page +".shtml";
            }
        }else if(categoryMore.getListUrl().endsWith("list.json")){
            if(prefix.contains("http")){
                moreUrl = prefix+"list_"+ page +".json";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_"+ page +".json";
            }
        }else if(categoryMore.getListUrl().endsWith("list_news_2_0.shtml")){
            if(prefix.contains("http")){
                moreUrl = prefix+"list_news_2_0_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_news_2_0_"+ page +".shtml";
            }
        }else if(categoryMore.getListUrl().endsWith("list_2_0.shtml")){
            if(prefix.contains("http")){
                moreUrl = prefix+"list_2_0_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_2_0_"+ page +".shtml";
            }
        }else if(categoryMore.getListUrl().endsWith("news.shtml")){
            if(prefix.contains("http")){
                moreUrl = prefix+"news_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"news_"+ page +".shtml";
            }
        }else if(categoryMore.getListUrl().endsWith("list_new_3.shtml")){
            // For this family and the two after it, a set isSecondClumnClick switches to
            // clickPrefix, which is used as it stands with no home URL added.
            if(isSecondClumnClick){
                if(secondClumnClickUrl.contains("list_news_2_0.shtml")){
                    moreUrl = clickPrefix+"list_news_2_"+ page +".shtml";
                }else{
                    moreUrl = clickPrefix+"list_"+ page +".shtml";
                }
            }else if(prefix.contains("http")){
                moreUrl = prefix+"list_new_3_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_new_3_"+ page +".shtml";
            }
        }else if(categoryMore.getListUrl().endsWith("list_news_4_3.shtml")){
            if(isSecondClumnClick){
                if(secondClumnClickUrl.contains("list_news_2_0.shtml")){
                    moreUrl = clickPrefix+"list_news_2_0_"+ page +".shtml";
                }else{
                    moreUrl = clickPrefix+"list_news_2_0_"+ page +".shtml";
                }
            }else if(prefix.contains("http")){
                moreUrl = prefix+"list_news_4_3_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_news_4_3_"+ page +".shtml";
            }
        }else if(categoryMore.getListUrl().endsWith("list_1_0.shtml")){
            if(isSecondClumnClick){
                if(secondClumnClickUrl.contains("list_1_0.shtml")){
                    moreUrl = clickPrefix+"list_1_"+ page +".shtml";
                }else{
                    moreUrl = clickPrefix+"list_1_"+ page +".shtml";
                }
            }else if(prefix.contains("http")){
                moreUrl = prefix+"list_1_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_1_"+ page +".shtml";
            }
        }
        else{
            if(prefix.contains("http")){
                moreUrl = prefix+"list_"+ page +".shtml";
            }else{
                moreUrl = NetApi.getHomeURL()+prefix+"list_"+ page +".shtml";
            }
        }
        LogUtil.i(TAG, "moreUrl->" + moreUrl);
        return moreUrl;
    }

    /**
     * 解析缓存数据并显示列表
     */
    void parseData(HashMap<String, Object> resultMap) {
        // Each of list, list_slide and channel is handled only when present, not "" and not "[]":
        // the map value is written back to JSON and read again as a typed list. If reading fails,
        // the previous mList or topList stays.
        String channelJson = null;
        if(resultMap.get("list")!=null && !"".equals(resultMap.get("list")) && !"[]".equals(resultMap.get("list").toString())){
            String listJson;
            try {
                listJson = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
                listJson = null;
            }
            try {
                mList = JsonUtils.objectMapper.readValue(listJson, new TypeReference<List<NewsBean>>(){});
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // list_name is only serialized and logged; nothing is kept from it.
        if(resultMap.get("list_name")!=null && !"".equals(resultMap.get("list_name")) && !"[]".equals(resultMap.get("list_name").toString())){
            String listNameJson;
            try {
                listNameJson = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list_name"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
                listNameJson = "";
            }
            LogUtil.i("listViewMore", "listName->" + listNameJson);
        }
        // The slides go to topList, which the item click listener uses to shift positions.
        if(resultMap.get("list_slide")!=null && !"".equals(resultMap.get("list_slide")) && !"[]".equals(resultMap.get("list_slide").toString())){
            String slideJson;
            try {
                slideJson = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list_slide"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
                slideJson = null;
            }
            try {
                topList = JsonUtils.objectMapper.readValue(slideJson, new TypeReference<List<NewsBean>>(){});
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(mList!=null){
            for (NewsBean newsBean : mList) {
                LogUtil.i(TAG, "newsBean->" + newsBean);
            }
        }
        // The channel list is cleared and rebuilt only on the first parse; the result is only
        // logged here.
        if(isFirstLoad){
            if(channelList!=null){
                channelList.clear();
            }
            if(resultMap.get("channel")!=null && !"".equals(resultMap.get("channel")) && !"[]".equals(resultMap.get("channel").toString())){
                try {
                    channelJson = JsonUtils.objectMapper.writeValueAsString(resultMap.get("channel"));
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
                try {
                    // The cast works because Jackson builds a List target as an ArrayList by
                    // default.
                    channelList = (ArrayList<CategoryMore>) JsonUtils.objectMapper.readValue(channelJson, new TypeReference<List<CategoryMore>>(){});
                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (JsonMappingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if(channelList!=null && channelList.size()!=0){
                    LogUtil.e(TAG, "channelList的size==" + channelList.size());
                }else{
                    LogUtil.e(TAG, "channelList的size==0");
                }
            }
        }
        // The cached data gets an adapter without a load-more listener, unlike the network paths,
        // so paging starts only after a refresh replaces this adapter.
        newsAdapter = new NewsAdapter(mList, mContext);
        newsAdapter.setCategoryMore(categoryMore);
        recyclerview.setAdapter(newsAdapter);
        loadingView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
        isFirstLoad = false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        //adapter的点击事件
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(topList!=null&&!topList.isEmpty() && categoryList!=null&&!categoryList.isEmpty()){
                    if(position==0){

                    }else{
                        position = position-2;
                    }
                }else if(topList!=null&&!topList.isEmpty()){
                    if(position==0){

                    }else{
                        position = position-1;
                    }
                }
                //adapter.getItem(position) 快速通过position获取当前的model对象
                NewsBean newsBean = (NewsBean) adapter.getItem(position);
                // Items with a non-empty button list do nothing on a row click.
                if (newsBean.getButtonlist() != null && newsBean.getButtonlist().size() > 0){
                    //头部有按钮可以点击
                    LogUtil.e(TAG, "走没有点击事件了---------");

                } else {
                    if (newsBean != null) {
                        String type = newsBean.getType();
                        System.out.println("---------"+type+"-------"+newsBean.getTitle());
                        // Items of type "xxxxx" open ZhuanTiActivity with their content URL; all
                        // others open WebAndRecyclerActivity with the bean, the type "news" and
                        // this channel's id.
                        if (!CommonUtils.isNull(type) && "xxxxx".equals(type)) {
                            Intent zhuantiIntent = new Intent(mContext, ZhuanTiActivity.class);
                            zhuantiIntent.putExtra("list_url", newsBean.getContentUrl());
                            startActivity(zhuantiIntent);
                        }else {
                            Intent intent = new Intent(mContext, WebAndRecyclerActivity.class);
                            intent.putExtra("newsBean", newsBean);
                            intent.putExtra("type", "news");
                            intent.putExtra("channelid", channelId);
                            startActivity(intent);
                        }
                    }
                }

            }
        });
        //下拉刷新
        swipeLayout.setOnRefreshListener(this);

        // Handles only the keyboard's send action: hides the keyboard, and for non-blank text
        // posts a comment on mItemId when login and authentication checks pass. It returns false,
        // so the editor's own handling of the action still runs.
        comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(comment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS );
                    if (!comment.getText().toString().trim().equals("")) {
                        final String com_comm = comment.getText().toString();
                        String sessionid = PreferenceManager.getDefaultSharedPreferences(mContext).getString("session_id", "");
                        String userid = PreferenceManager.getDefaultSharedPreferences(mContext).getString("uid", "0");
                        String username = PreferenceManager.getDefaultSharedPreferences(mContext).getString("username", "");
                        if (CommonUtils.isNull(userid)) {
                            userid = "0";
                        }
                        // The text is cleared and focus dropped only after both checks pass,
                        // whether or not a comment request was sent.
                        if (Utils.checkLogin() && AuthenticationManager.checkAuthenticationState(getActivity(),1)) {
                            if(!CommonUtils.isNull(userid) && !"0".equals(userid)){
                                RecordBehaviorController.customComment(mItemId);
                                final HashMap<String, Object> map = new HashMap<>();
                                map.put("title", "");
                                map.put("itemid", mItemId);
                                map.put("item_gid", mItemId);
                                map.put("userid", userid);
                                map.put("username", username);
                                map.put("content", com_comm);
                                // The session and token come from SharePreUtil, separately from
                                // the default preferences read above.
                                map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                                map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                                map.put("site", "53");
                                Utils.OkhttpPost().url(NetApi.URL_COMMENT)
                                        .params(map)
                                        .addParams("site", "53")
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e) {
                                                CustomToast.makeText(mContext, "网络错误，评论失败", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onResponse(Call call, String response) {
                                                try{
                                                    JSONObject mObject = new JSONObject(response);
                                                    int mCode = mObject.getInt("code");
                                                    String mMsg = mObject.getString("msg");
                                                    // On success the user earns comment experience and
                                                    // the message from data is shown; other codes are
                                                    // only logged.
                                                    if (mCode == 200) {
                                                        UserInfoManager.addExp("comment", mItemId, "");
                                                        String mRequestData = mObject.getString("data");
                                                        CustomToast.makeText(mContext, Utils.getErrMsg(mRequestData), Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Log.e("接口报错", NetApi.URL_COMMENT + mCode + mMsg);
                                                    }
                                                }catch (Exception e){
                                                    Log.e("解析错误", e.toString());
                                                }
                                            }
                                        });
                            }else{
                                CustomToast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                            }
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

    }

    /**
     * Stays 0 until a response supplies pagecount; with 0, the first load-more request stops
     * before any fetch.
     */
    private int totalPage = 0;

    /**
     * Sets page back to 1 and reloads page one from the home URL joined with the list URL. A
     * non-empty list replaces the adapter and ends the spinner; an empty list shows a failure
     * toast and keeps the old adapter.
     */
    @Override
    public void onRefresh() {
        page = 1;
        Utils.OkhttpGet()
                .url(NetApi.getHomeURL() + categoryMore.getListUrl())
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，刷新失败");
                        swipeLayout.setRefreshing(false);
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject mObject = new JSONObject(response);
                            int mCode = Utils.getRequestCode(response);
                            String mMsg = Utils.getRequestMsg(response);
                            if (mCode == 200) {
                                String mRequestData = mObject.getString("data");
                                RecyclerViewMoreBean mRecyclerViewMoreBean = Utils.fromJson(mRequestData, RecyclerViewMoreBean.class);
                                if (mRecyclerViewMoreBean.getList() != null && mRecyclerViewMoreBean.getList().size() > 0) {
                                    RecyclerViewMoreBean mVoucherBean = Utils.fromJson(mRequestData, RecyclerViewMoreBean.class);

                                    if (mVoucherBean!=null&&!TextUtils.isEmpty(mVoucherBean.getPagecount())) {
                                        totalPage = Integer.parseInt(mVoucherBean.getPagecount());
                                        Log.d("sda45518","----:"+totalPage);
                                    }

                                    newsAdapter = new NewsAdapter(mVoucherBean.getList(), mContext,mVoucherBean.getCategoryList(),mVoucherBean.getList_slide());
                                    newsAdapter.setOnLoadMoreListener(RecyclerViewMoreFragment.this);//加载更多
                                    initAdapter();
                                    swipeLayout.setRefreshing(false);
                                } else {
                                    showToast("刷新失败");
                                    swipeLayout.setRefreshing(false);
                                }
                            } else {
                                Log.e("接口报错", NetApi.getHomeURL() + categoryMore.getListUrl() + mCode + mMsg);
                            }
                        } catch (Exception e) {
                            LogUtil.e("解析异常", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Created on the thread that builds the fragment, so the toast it shows is posted there even
     * when the sender is a JavaScript bridge call running off the UI thread.
     */
    private Handler mLoginHandler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // 提示用户先登录
            Utils.showToast(mContext,"请先登录");
        };
    };

    /**
     * 初始化adapter
     */
    public void initAdapter() {
        //动画
        newsAdapter.openLoadAnimation();
        // Installing the new adapter swaps out the old one along with its loaded pages.
        recyclerview.setAdapter(newsAdapter);
    }

    /**
     * 加载更多的方法
     */
    @Override
    public void onLoadMoreRequested() {
        // page is raised before the check, e.g. with totalPage 3 pages 2 and 3 are fetched, and at
        // 4 the adapter is only told, after one second, that loading is complete. page then stays
        // above totalPage, so later requests stop here too until onRefresh resets it.
        page++;
        if(page>totalPage){
            viewShowHandler.sendEmptyMessageDelayed(0, 1000);
            return;
        }
        String moreUrl = getMoreUrl();
        Utils.OkhttpGet()
                .url(moreUrl)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，加载失败");
                        // Lowering page again makes the next try request the same page.
                        page--;
                        newsAdapter.showLoadMoreFailedView();
                    }
                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(TAG,"加载更多的数据:"+response);
                        RecyclerViewMoreBean mVoucherBean = null;
                        try {
                            mVoucherBean = Utils.fromJson(new JSONObject(response).getString("data"), RecyclerViewMoreBean.class);
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                        }
                        // A non-empty page is appended and any footer removed. An empty but
                        // present list ends paging and adds the "not loading" footer, inflated
                        // once and reused. A missing bean or list counts as a failure and rolls
                        // page back.
                        if (mVoucherBean != null && mVoucherBean.getList() != null && mVoucherBean.getList().size() > 0) {
                            newsAdapter.addData(mVoucherBean.getList());
                            newsAdapter.removeAllFooterView();
                            swipeLayout.setRefreshing(false);
                        } else {
                            if(mVoucherBean != null && mVoucherBean.getList() != null){
                                newsAdapter.loadComplete();
                                if(notLoadingView==null) {
                                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
                                }
                                newsAdapter.addFooterView(notLoadingView);
                            }else{
                                showToast("加载失败");
                                page--;
                                newsAdapter.showLoadMoreFailedView();
                            }
                        }
                    }
                });

    }

    /**
     * Runs the delayed message from onLoadMoreRequested that ends the load-more state; onDestroy
     * drops a pending one.
     */
    private Handler viewShowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(newsAdapter!=null) {
                newsAdapter.loadComplete();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewShowHandler != null) {
            viewShowHandler.removeMessages(0);
        }
    }

    /**
     * Exposed to pages as "android"; openPay has no body.
     */
    class JS{
        @JavascriptInterface
        public void openPay() {
        }
    }

    /**
     * Exposed as "TideApp"; a page calls login() to open the app's login dialog.
     */
    class TideAppJSObject  {
        /**
         * H5 调用 TideApp.login()
         */
        @JavascriptInterface
        public void login() {
            Utils.setLoginDialog(getActivity());
        }
    }

    /**
     * Exposed as "JSInterface"; startVideo passes the address on to playVideo.
     */
    public class JavaScriptInterface  {
        @JavascriptInterface
        public void startVideo(String videoAddress) {
            playVideo(videoAddress);
        }
    }

    /**
     * Only one fullscreen view at a time: a second request is refused by telling its callback the
     * view is hidden. Otherwise the view is wrapped in a black FullscreenHolder covering the decor
     * view, the status bar is hidden, and the callback is kept for hideCustomView.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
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
     * Reverses showCustomView: shows the status bar again, removes the holder, clears the state
     * and then tells the WebView through the saved callback that the view is gone.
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
     * The mask is always FLAG_FULLSCREEN, so the call sets the flag when hiding the status bar and
     * clears it when showing it.
     */
    private void setStatusBarVisibility(boolean visible) {
        getActivity().getWindow().setFlags((visible)?0:WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Black background under the fullscreen view; it consumes every touch so none reaches the
     * views beneath it.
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
     * Called by the page's script with share data as JSON; text that is not JSON is ignored. The
     * item id comes from gid, or from globalid when gid is empty, and is later used when posting
     * comments.
     */
    @JavascriptInterface
    public void shareData(String data) {
        LogUtil.i("from js", "data-3>" + data);
        if (!CommonUtils.isNull(data)) {
            if (CommonUtils.isJsonFormat(data)) {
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
    }

    /**
     * Opens ImageDisplayActivity for a non-empty image URL sent by the page.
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
     * Reads the login state; only a logged-out user gets a result, a login prompt posted through
     * mLoginHandler.
     */
    @JavascriptInterface
    public void payment(String orderId, final String type) {
        String session_id = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("session_id", "");
        String uid = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("uid", "0");
        if (!CommonUtils.isNull(uid) && !"0".equals(uid)) {
        } else {
            // 用户未登录,提示先登录
            mLoginHandler.sendEmptyMessage(0);
        }
    }

    /**
     * 播放视频
     * @param videoAddress
     */
    private void playVideo(String videoAddress) {
        // Addresses ending in "mp4" always start playback; any other address starts only on API
        // level 14 or above.
        if (CommonUtils.isNull(videoAddress)) {
            return;
        }
        int apiVersion = android.os.Build.VERSION.SDK_INT;
        LogUtil.i(TAG, "videoAddress->" + videoAddress);
        LogUtil.i(TAG, "apiVersion->" + apiVersion);
        if (videoAddress.endsWith("mp4")) {
            CommonUtils.startVideo(mContext, videoAddress);
        } else {
            if (apiVersion >= 14) {
                CommonUtils.startVideo(mContext, videoAddress);
            }
        }
    }

    /**
     * 获取当前部门的  logo url
     */
    private void getIconUrl(){
        // Fetches the icon address; an error, an empty photo field or a parse failure falls back
        // to the bundled report icon, otherwise the photo URL is loaded into mReportImg.
        GlobalNIManager.getInstance().getData(NetApi.IconUrl.ICON_URL, new GlobalNIManager.GetDataListener() {
            @Override
            public void onError() {
                if(mReportImg != null){
                    mReportImg.setImageResource(R.mipmap.ic_baoguangtai);
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    Channel channel = Utils.fromJson(response, Channel.class);
                    if(TextUtils.isEmpty(channel.getPhoto())){
                        mReportImg.setImageResource(R.mipmap.ic_baoguangtai);
                    }else {
                        ImageUtils.loadingImage(mReportImg, channel.getPhoto());
                    }
                }catch (Exception e){
                    mReportImg.setImageResource(R.mipmap.ic_baoguangtai);
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Builds a one-button dialog showing the script's message and keeps it in finishAlert,
     * replacing any dialog built before; the caller shows it.
     */
    protected AlertDialog dialog(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> dialog.dismiss());
        finishAlert = builder.create();
        return finishAlert;
    }

    /**
     * Holds the last dialog built by dialog().
     */
    private AlertDialog finishAlert;
}
