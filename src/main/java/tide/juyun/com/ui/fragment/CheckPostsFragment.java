/*
 * Shows a paged list of posts from the TOPIC_MSGMYDETAILS_LIST endpoint, with pull-to-refresh and
 * load-more. onSubLoadFirst parses the first response from the inherited string field into mList,
 * and initView builds the CheckPostsAdapter on that list. onStartRefreshing resets to page 1 and
 * replaces the data, while onLoadMoreRequested appends later pages. Both share the page counter,
 * and showLoadCompleteView ends loading with a reusable footer.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.CheckPostsAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.CheckPostsBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.event.MessageEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.NeoMainActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CheckPostsFragment extends NetworkBaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;

    private CheckPostsAdapter checkPostsAdapter;

    /**
     * Last requested page: refresh sets it to 1, load-more raises it before sending and lowers it
     * on an error or a non-1 status.
     */
    private int page = 1;
    /**
     * Footer shown when loading ends, inflated once by showLoadCompleteView.
     */
    private View notLoadingView;
    private String url = "";
    /**
     * First page from onSubLoadFirst, handed to the adapter in initView and replaced on each
     * successful refresh.
     */
    private List<CommunityListItemBean> mList = new ArrayList<>();//帖子列表


    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public String setUrl() {
        // Also kept in url, because refresh and load-more request the same address with paging
        // parameters.
        url = NetApi.TOPIC_MSGMYDETAILS_LIST;
        return NetApi.TOPIC_MSGMYDETAILS_LIST;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            Log.d("SystemInform233","--"+string);
            JSONObject jsonObject = new JSONObject(string);
            String data = jsonObject.getString("data");
            CheckPostsBean bean = Utils.fromJson(data, CheckPostsBean.class);
            // Status 1 with a non-empty result is success. Status 1 with an empty result is empty,
            // and tapping the empty page opens NeoMainActivity. Any other status is also empty but
            // without that tap action.
            if (bean.getStatus() == 1) {
                if (bean.getResult() != null && bean.getResult().size() > 0) {
                    mList = bean.getResult();
                    return LoadingPage.ResultState.STATE_SUCCESSED;
                } else {
                    setEmptyHintImage(R.mipmap.bg_content_null);
                    setEmptyHintText("暂无通知");
                    onSetSubEmptyClick(() -> {
                        Intent intent = new Intent(mContext, NeoMainActivity.class);
                        // With CLEAR_TOP and SINGLE_TOP, an existing NeoMainActivity in the task
                        // is brought forward and the screens above it are closed instead of a new
                        // copy being stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mContext.startActivity(intent);
                    });
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                setEmptyHintImage(R.mipmap.bg_content_null);
                setEmptyHintText("暂无通知");
                return LoadingPage.ResultState.STATE_EMPTY;
            }

        } catch (Exception e) {
            // Malformed JSON, a missing data field or a null bean all end in the error state.
            return LoadingPage.ResultState.STATE_ERROR;
        }

    }

    /**
     * Stores the type flag in the arguments bundle.
     */
    public static CheckPostsFragment getInstance(boolean type) {
        CheckPostsFragment checkPostsFragment = new CheckPostsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", type);
        checkPostsFragment.setArguments(bundle);
        return checkPostsFragment;
    }

    @Override
    public void init() {
        // Posts a MessageEvent carrying "1" when the fragment initialises.
        Utils.sendEventBus(new MessageEvent("1"));
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        checkPostsAdapter = new CheckPostsAdapter(mList);
        checkPostsAdapter.openLoadMore(mList.size());
        checkPostsAdapter.closeLoadAnimation();
        recyclerview.setAdapter(checkPostsAdapter);
    }

    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);
        checkPostsAdapter.setOnLoadMoreListener(this);
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public void onStartRefreshing() {
        page = 1;
        Utils.OkhttpGet().url(url)
                .addParams("site", "53")
                .addParams("siteid", "53")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", "" + page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("刷新失败");
                recyclerview.completeRefresh();
            }

            @Override
            public void onResponse(Call call, String s) {
                // The refresh indicator is stopped before parsing so that it also stops when
                // parsing fails.
                recyclerview.completeRefresh();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String result = jsonObject.getString("data");
                    CheckPostsBean bean = Utils.fromJson(result, CheckPostsBean.class);
                    // Status 1 replaces the list with the result and status 0 clears it; in both
                    // cases the end-of-list footer is removed so that load-more can show again.
                    if (bean.getStatus() == 1) {
                        mList.clear();
                        mList = bean.getResult();
                        checkPostsAdapter.setNewData(mList);
                        checkPostsAdapter.removeAllFooterView();
                    } else if (bean.getStatus() == 0) {
                        mList.clear();
                        checkPostsAdapter.setNewData(mList);
                        checkPostsAdapter.removeAllFooterView();
                    }
                } catch (JSONException e) {
                    Log.e("TAG", "解析失败");
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        Utils.OkhttpGet().url(url)
                .addParams("siteid", "53")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", "" + page)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Lowers the page so that the next attempt asks for the same page again.
                showLoadCompleteView();
                page--;
            }

            @Override
            public void onResponse(Call call, String s) {
                // As in refresh, the data field is parsed; a body that fails to parse ends
                // loading the same way a request error does.
                CheckPostsBean bean;
                try {
                    bean = Utils.fromJson(new JSONObject(s).getString("data"), CheckPostsBean.class);
                } catch (JSONException e) {
                    page--;
                    showLoadCompleteView();
                    return;
                }
                // A non-empty status-1 page is appended and page stays raised. An empty status-1
                // page keeps page raised and shows the footer. Any other status lowers page and
                // shows the footer.
                if (bean.getStatus() == 1) {
                    if (bean.getResult() != null && bean.getResult().size() > 0) {
                        checkPostsAdapter.addData(bean.getResult());
                    } else {
                        showLoadCompleteView();
                    }
                } else {
                    page--;
                    showLoadCompleteView();
                }
            }
        });
    }

    /**
     * Ends loading and shows the "not loading" footer. Old footers are always removed first, so at
     * most this one footer remains.
     */
    private void showLoadCompleteView() {
        checkPostsAdapter.loadComplete();
        // The footer view is inflated once and reused. It stays null when there is no activity,
        // and no footer is added then.
        if (notLoadingView == null) {
            if (getActivity()!=null) {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
            }
        }
        checkPostsAdapter.removeAllFooterView();
        if (notLoadingView == null) {
            return;
        }
        // A View can have only one parent, so the footer is taken off its old parent before being
        // added to the adapter again.
        ViewParent vp = notLoadingView.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(notLoadingView);
        }
        checkPostsAdapter.addFooterView(notLoadingView);
    }
}
