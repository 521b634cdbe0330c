/*
 * Shows a paged topic news list whose page-one address arrives as the "list_url" Intent extra.
 * setUrl checks that extra and cuts a prefix from it, and getUrl uses the prefix and mPage to
 * build each page's address. onSubLoadFirst parses the inherited string response into the list,
 * title and slide fields that initView binds to the adapter and title view. Pull-to-refresh resets
 * mPage to 1 and replaces the rows, while load-more raises mPage, appends rows and lowers it again
 * on a network error.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.NetworkBaseActivity;
import tide.juyun.com.bean.CategoryBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.event.FontChangeEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ZhuanTiActivity extends NetworkBaseActivity implements SwipeRefreshLayout.OnRefreshListener
        , OnLoadMoreListener {
    private static final String TAG = "ZhuanTiActivity";
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;//新闻列表
    private LinearLayoutManager mCartLinearLayoutManager;
    private NewsAdapterHeadN newsAdapter;//新闻列表适配器
    private View notLoadingView;//底部提示
    /**
     * Holds the "list_url" extra; which page-one file name it contains decides the paging scheme
     * in getUrl.
     */
    private String mListUrl = "";//列表地址
    /**
     * Text before the page-one file name, e.g. "news/zt/list_1_0.shtml" gives "news/zt/"; later
     * page file names are appended to it.
     */
    private String prefix = "";//url前缀
    /**
     * Page number read by getUrl: onRefresh sets it to 1, onLoadMore raises it before requesting
     * and lowers it again in its error path.
     */
    private int mPage = 1;//分页的默认页数1
    private RecyclerViewMoreBean recyclerViewMoreBean;

    @Override
    public void isSubHideHead() {
        // Hides the base header, shows the back header, and mirrors both choices into the shared
        // Constants flags.
        subHideHead(true);
        Constants.ISHASHEAD = false;
        subHideHeadBack(false);
        Constants.ISHASHEADBACK = true;
    }

    private ArrayList<NewsBean> topList = new ArrayList<>();//轮播源
    private ArrayList<CategoryBean> categoryList = new ArrayList<>();//tab源
    private ArrayList<NewsBean> mList = new ArrayList<>();//新闻列表源

    @Override
    public String setUrl() {
        // Returned as is on the early exits, so no list address is produced for a missing or
        // unsupported extra.
        String url = "";
        Intent intent = getIntent();
        if (intent != null) {
            // With a null Intent this stays "" and getUrl falls through to NetApi.getHomeURL()
            // alone.
            mListUrl = intent.getStringExtra("list_url");
            // A missing or empty extra shows a toast and closes the screen; the toast is posted
            // through Utils.runOnUiThread.
            if (CommonUtils.isNull(mListUrl)) {
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("专题内容有误");
                    }
                });
                finish();
                return url;
            }
            if (mListUrl.contains("list_1_0.shtml")) {
                prefix = mListUrl.split("list_1_0.shtml")[0];
            } else if (mListUrl.contains("list_news_1_0.shtml")) {
                prefix = mListUrl.split("list_news_1_0.shtml")[0];
            } else {
                // An address with neither page-one file name only shows a toast; the screen is not
                // finished and prefix stays "".
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("专题内容有误");
                    }
                });
                return url;
            }

        }
        return getUrl();
    }

    private String mTitle = "";

    /**
     * Page 1 returns mListUrl unchanged, and later pages insert "_" plus the page number before
     * ".shtml"; e.g. prefix "news/zt/" with mPage 3 on the news scheme gives
     * "news/zt/list_news_1_0_3.shtml".
     */
    private String getUrl() {
        String reqUrl = "";
        if (mListUrl.contains("list_1_0.shtml")) {//列表地址
            if (mPage > 1) {
                reqUrl = prefix + "list_1_0_" + mPage + ".shtml";
            } else {
                reqUrl = mListUrl;
            }
        } else if (mListUrl.contains("list_news_1_0.shtml")) {//列表地址
            if (mPage > 1) {
                reqUrl = prefix + "list_news_1_0_" + mPage + ".shtml";
            } else {
                reqUrl = mListUrl;
            }
        }
        // A relative address is joined to NetApi.getHomeURL(); an address containing "http"
        // anywhere is kept as it is.
        if (!reqUrl.contains("http")) {
            reqUrl = NetApi.getHomeURL() + reqUrl;
        }
        return reqUrl;
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void initStatusbar() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_zhuanti;
    }

    @Override
    public void init() {
        // Paired with unregisterActivity in onDestroy.
        MyApplication.getInstance().registerActivity(this);
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
    }

    @Override
    public void initView() {
        // mTitle holds whatever list_name onSubLoadFirst stored, or "" if it has not run.
        title_name.setText(mTitle);
        mCartLinearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(mCartLinearLayoutManager);
        newsAdapter = new NewsAdapterHeadN(false);
        newsAdapter.setActivity(this);
        recyclerview.setItemAnimator(new MyItemAnimator());
        newsAdapter.setNewInstance(mList);
        recyclerview.setAdapter(newsAdapter);
        // Scrolling to the end calls onLoadMore, and the swipe gesture calls onRefresh.
        newsAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        // string is the inherited response body of the page-one request built from setUrl.
        LogUtil.e(TAG, string);
        try {
            recyclerViewMoreBean = Utils.fromJson(string, RecyclerViewMoreBean.class);
            // A non-empty list stores rows, title and slides and reports success; a null or empty
            // list reports empty; any exception, including a null parse result, reports error.
            if (recyclerViewMoreBean.getList() != null && recyclerViewMoreBean.getList().size() > 0) {
                mList = recyclerViewMoreBean.getList();
                mTitle = recyclerViewMoreBean.getList_name();
                topList = recyclerViewMoreBean.getList_slide();
                return LoadingPage.ResultState.STATE_SUCCESSED;
            } else {
                return LoadingPage.ResultState.STATE_EMPTY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FontChangeEvent bindPhoneEvent) {
        // A font change redraws every row; the null check covers events that arrive before
        // initView has built the adapter.
        if (newsAdapter != null) {
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().unregisterActivity(this);
    }

    @Override
    public void onSubFinish() {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes getUrl return mListUrl itself, so a refresh always reloads the
        // first page.
        mPage = 1;
        newsAdapter.startRefreshing();
        Utils.OkhttpGet()
                .url(getUrl())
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
                        RecyclerViewMoreBean recyclerViewMoreBean = Utils.fromJson(response, RecyclerViewMoreBean.class);
                        // Only a non-empty list replaces the rows; the footer is cleared and
                        // load-more is re-armed so scrolling can fetch page 2 again.
                        if (recyclerViewMoreBean.getList() != null && recyclerViewMoreBean.getList().size() > 0) {
                            topList = recyclerViewMoreBean.getList_slide();
                            newsAdapter.setNewData(recyclerViewMoreBean.getList());
                            newsAdapter.removeAllFooterView();
                            swipeLayout.setRefreshing(false);
                            newsAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // An empty reply keeps the old rows and marks load-more as ended.
                            showToast("刷新失败");
                            swipeLayout.setRefreshing(false);
                            newsAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Raised before getUrl so the request targets the next page, e.g. page 2 after the first
        // page gives "list_1_0_2.shtml".
        mPage++;
        Utils.OkhttpGet()
                .url(getUrl())
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Undoing the increment makes the next attempt request the same page
                        // again.
                        mPage--;
                        newsAdapter.getLoadMoreModule().loadMoreFail();
                        // The not_loading footer is inflated once and reused on later failures.
                        if (notLoadingView == null) {
                            notLoadingView = getLayoutInflater().inflate(R.layout.not_loading,
                                    (ViewGroup) recyclerview.getParent(), false);
                        }
                        newsAdapter.removeAllFooterView();
                        // Android lets a view have only one parent, so the footer is detached from
                        // any earlier parent before it is added again.
                        ViewParent viewParent = notLoadingView.getParent();
                        if (viewParent != null) {
                            ((ViewGroup) viewParent).removeView(notLoadingView);
                        }
                        newsAdapter.addFooterView(notLoadingView);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(TAG, "加载更多的数据:" + response);
                        RecyclerViewMoreBean recyclerViewMoreBean = Utils.fromJson(response, RecyclerViewMoreBean.class);
                        if (recyclerViewMoreBean.getList() != null && recyclerViewMoreBean.getList().size() > 0) {
                            newsAdapter.addData(recyclerViewMoreBean.getList());
                            newsAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // An empty page ends load-more and shows the not_loading footer; mPage
                            // keeps its raised value here.
                            newsAdapter.getLoadMoreModule().loadMoreEnd();
                            if (notLoadingView == null) {
                                notLoadingView = getLayoutInflater().inflate(R.layout.not_loading,
                                        (ViewGroup) recyclerview.getParent(), false);
                            }
                            newsAdapter.removeAllFooterView();
                            newsAdapter.addFooterView(notLoadingView);
                        }
                    }
                });
    }
}
