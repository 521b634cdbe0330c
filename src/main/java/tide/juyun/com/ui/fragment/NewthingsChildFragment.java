/*
 * Shows a paged list of items fetched from NetApi.URL_NEWTHINGS in a pull-to-refresh RecyclerView
 * with load-more. onSubLoadFirst parses the first page from the inherited string response into
 * mList, and initData then hands that list to the adapter. onRefresh re-requests page 1 and
 * replaces the rows, while onLoadMoreRequested advances page and appends. Both network paths read
 * the url field, which setUrl fills, and share the page counter, which load-more moves back when a
 * request or its parsing fails. Tapping an item opens NewthingsDetailActivity with the item's
 * content id.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.NewthingsAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.NewthingBeanxResult;
import tide.juyun.com.bean.NewthingsBeanx;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.interfaces.DialogDismissListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.NewthingsDetailActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 *
 * 新鲜事子碎片
 */

public class NewthingsChildFragment extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, DialogDismissListener {
    private static final String TAG = "NewthingsChildFragment";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Number of the last page requested. Refresh resets it to 1, and load-more raises it before
     * each request and lowers it on failure. For example, a failed request for page 3 leaves it at
     * 2, so the next attempt asks for page 3 again.
     */
    private int page = 1;
    private NewthingsAdapter newsAdapter;
    /**
     * Set only by the one-argument constructor; getInstance passes its flag through the arguments
     * Bundle instead.
     */
    private boolean mIsFocused = false;
    /**
     * Header items, handed to the adapter. The click handlers check them to decide whether an
     * adapter position is shifted by one.
     */
    private List<NewthingsBeanx> topList = new ArrayList<>();
    /**
     * Current rows. The first load and a refresh replace this list outright, while load-more
     * appends through the adapter.
     */
    private List<NewthingsBeanx> mList = new ArrayList<>();
    /**
     * Stays empty until setUrl runs; both refresh and load-more send their requests to this value.
     */
    private String url = "";
    /**
     * Read only by onItemChildClick, where a non-empty list, together with a non-empty topList,
     * shifts positions by one.
     */
    private ArrayList<CategoryMore> categoryList = new ArrayList<>();

    public NewthingsChildFragment() {
    }

    public NewthingsChildFragment(boolean mIsFocused) {

        this.mIsFocused = mIsFocused;
    }

    /**
     * Builds and returns a new fragment and leaves the receiver unchanged. The flag is stored in
     * the new fragment's arguments under "mIsFocused".
     */
    public NewthingsChildFragment getInstance(boolean Focused) {
        NewthingsChildFragment fragment = new NewthingsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("mIsFocused", Focused);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.news_list_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void isSubHideHead() {
        // Clears the static Constants.ISHASHEAD flag before asking the base class to hide the
        // header.
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public String setUrl() {
        // Stores the address as well as returning it, because the refresh and load-more requests
        // read the field.
        url = NetApi.URL_NEWTHINGS;
        return NetApi.URL_NEWTHINGS;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            // string is the inherited first-page response body. A parse failure, a missing key or
            // a null status is caught and yields STATE_ERROR.
            JSONObject object = new JSONObject(string);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            // A code other than 200 gives STATE_ERROR. Status "1" with a non-empty list fills
            // mList and reaches STATE_SUCCESSED. Any other status, or an empty or absent list,
            // shows the empty page.
            if (code == 200) {
                NewthingBeanxResult beanResult = Utils.fromJson(object.getString("data"), NewthingBeanxResult.class);
                if (beanResult.getStatus().equals("1")) {
                    if (beanResult.getResult() != null && beanResult.getResult().getList() != null && beanResult.getResult().getList().size() > 0) {
                        mList = beanResult.getResult().getList();
                    } else {
                        setEmptyHintImage(R.mipmap.no_data);
                        setEmptyHintText("数据空空的～");
                        // On the empty page, a tap opens InterstingTopicActivity; both empty
                        // branches install the same handler.
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {
                    setEmptyHintImage(R.mipmap.no_data);
                    setEmptyHintText("数据空空的～");
                    onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                        @Override
                        public void onSubEmptyClick() {
                            Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                Log.e("接口报错", NetApi.URL_NEWTHINGS + code + msg);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            LogUtil.e("NewthingsChildFragment", "解析异常" + e.getMessage());
            return LoadingPage.ResultState.STATE_ERROR;
        }
        return LoadingPage.ResultState.STATE_SUCCESSED;
    }

    @Override
    public void init() {
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        // The adapter receives the list objects themselves, so it shows what onSubLoadFirst put in
        // mList. initData must therefore run after the first page is parsed.
        newsAdapter = new NewthingsAdapter(mContext, topList, mList);
        // Load-more is opened with the row count of the first page.
        newsAdapter.openLoadMore(mList.size());
        newsAdapter.openLoadAnimation();
        recyclerview.setAdapter(newsAdapter);
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
        // Relies on initData having run first; otherwise newsAdapter is still null.
        newsAdapter.setOnLoadMoreListener(this);
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When header items exist, an adapter position above 0 is one ahead of the data
                // index: position 4 gives item 3, while 0 stays 0. Without headers, the position
                // is used unchanged.
                int item_position = (topList != null && !topList.isEmpty()) ?
                        position != 0 ? position - 1 : position
                        : position;
                NewthingsBeanx itemBean = newsAdapter.getItem(item_position);
                // A null item opens nothing.
                if (itemBean!=null){
                    Intent intent = new Intent(mContext,NewthingsDetailActivity.class);
                    intent.putExtra("id",itemBean.getContentID());
                    startActivity(intent);
                }

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int item_position;
                // Only when both topList and categoryList are non-empty is the position shifted by
                // one; the other two branches leave it as is. The item found is only logged.
                if ((topList != null && !topList.isEmpty()) && (categoryList != null && categoryList.size() > 0)) {
                    item_position = position != 0 ? position - 1 : position;
                } else if (topList != null && !topList.isEmpty()) {
                    item_position = position;
                } else {
                    item_position = position;
                }
                CommunityListItemBean item = (CommunityListItemBean) adapter.getItem(item_position);
                LogUtil.e(TAG, "item_position===" + item_position + "--" + (item != null));
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, so the next load-more asks for page 2.
        page = 1;
        Utils.OkhttpGetNoSession().url(url)
                .addParams("page", page + "")
                .addParams("site","53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("刷新失败");
                // The spinner is stopped on both error and response, so a failed refresh still
                // ends the pull gesture.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(Call call, String s) {
                swipeLayout.setRefreshing(false);
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        NewthingBeanxResult beanResult = Utils.fromJson(object.getString("data"), NewthingBeanxResult.class);
                        if (beanResult.getStatus().equals("1")) {
                            // Status "1" replaces the rows with the new list and drops any
                            // end-of-list footer added earlier by load-more. A null result makes
                            // getResult().getList() throw, and the catch only logs it.
                            if (beanResult.getResult().getList()!=null)
                            {
                                mList = beanResult.getResult().getList();
                                newsAdapter.setNewData(mList);
                                newsAdapter.removeAllFooterView();
                            }
                        } else if(beanResult.getStatus().equals("0")){
                            // Status "0" empties the current list in place and shows it empty. Any
                            // other status leaves the rows as they were.
                            mList.clear();
                            newsAdapter.setNewData(mList);
                            newsAdapter.removeAllFooterView();
                        }
                    } else {
                        Log.e("接口报错", url + code + msg);
                    }
                } catch (Exception e) {
                    LogUtil.e("NewthingsChildFragment", "解析异常" + e.getMessage());
                }

            }
        });
    }

    /**
     * 上拉加载的回调
     */
    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request is sent. Every failure path below lowers it
        // again so that the same page is retried.
        page++;
        Utils.OkhttpGetNoSession().url(url)
                .addParams("page", page + "")
                .addParams("site","53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("多页加载的异常-------------->", e.toString());
                        showLoadCompleteView();
                        page--;
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            JSONObject object = new JSONObject(s);

                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                NewthingBeanxResult beanResult = Utils.fromJson(object.getString("data"), NewthingBeanxResult.class);
                                if (beanResult.getStatus().equals("1")) {
                                    // Status "1" with an empty or missing list ends loading
                                    // without lowering page. If page 3 came back empty, the next
                                    // load-more therefore asks for page 4.
                                    if (beanResult.getResult() != null && beanResult.getResult().getList() != null && beanResult.getResult().getList().size() > 0) {
                                        newsAdapter.addData(beanResult.getResult().getList());
                                    } else {
                                        showLoadCompleteView();
                                    }
                                } else {
                                    page--;
                                    showLoadCompleteView();
                                }
                            } else {
                                // A code other than 200, or a parse error, lowers the page again
                                // and ends the load-more state.
                                Log.e("接口报错", url + code + msg);
                                page--;
                                showLoadCompleteView();
                            }
                        } catch (Exception e) {
                            LogUtil.e("NewthingsChildFragment", "解析异常" + e.getMessage());
                            page--;
                            showLoadCompleteView();
                        }
                    }
                });
    }

    /**
     * End-of-list footer, inflated at most once and reused on later calls.
     */
    private View notLoadingView;

    private void showLoadCompleteView() {
        //设置上拉加载完成的样式
        newsAdapter.loadComplete();
        //显示上拉加载完成的布局
        if (notLoadingView == null && getActivity() != null) {
            // Inflated with the RecyclerView's parent for layout parameters but not attached
            // there, because the adapter adds it as a footer.
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data, (ViewGroup) recyclerview.getParent(), false);
        }
        newsAdapter.removeAllFooterView();
        // detached fragment: no footer view could be inflated
        if (notLoadingView == null) {
            return;
        }
        // An Android view can have only one parent, so the cached footer is detached from any
        // previous parent before it is added again.
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(notLoadingView);
        }
        newsAdapter.addFooterView(notLoadingView);
    }

    @Override
    public void onDialogEvents(int whichEvent) {

    }

    @Override
    public boolean needLogin() {
        return false;
    }
}
