/*
 * Shows the user's points total and a paged list of point records from one endpoint. setUrl stores
 * the endpoint in url, which both the refresh and the load-more requests read. initView builds the
 * adapter that initListener later hooks, and initData starts the first refresh. A refresh always
 * asks for page 1 and replaces the list and the score. Load more asks for the next page, appends
 * it, and steps page back on failure or a status other than 1. showLoadCompleteView ends a
 * load-more round with an end-of-list footer.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.PurseInformAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.PurseBean;
import tide.juyun.com.bean.event.MessageEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class PurseInformFragment extends NetworkBaseFragment implements OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "MyMessageFragment";
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    private PurseInformAdapter purseInformAdapter;
    private ArrayList<PurseBean.PurseInformItemBean> mList = new ArrayList<>();

    /**
     * Next page to request. It is reset to 1 by each refresh and raised before each load-more
     * request.
     */
    private int page = 1;
    /**
     * End-of-list footer, inflated once and reused afterwards.
     */
    private View notLoadingView;
    /**
     * Points total from the last successful refresh, kept as text.
     */
    private String score;

    private String url = "";

    @Override
    public String setUrl() {
        url = NetApi.TOPIC_MSGMYMONEY_LIST;
        return url;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        return LoadingPage.ResultState.STATE_SUCCESSED;
    }

    /**
     * Sets the shared Constants.ISHASHEAD flag to false before asking the base class to hide its
     * head.
     */
    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public void init() {
        Utils.sendEventBus(new MessageEvent("1"));
    }

    public static PurseInformFragment getInstance(boolean isBig) {
        PurseInformFragment fragment = new PurseInformFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", isBig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // score is set from the first page's answer, so this shows 0 until it comes; the literal
        // "null" text is also treated as missing.
        if (!TextUtils.isEmpty(score) && !score.equals("null")) {
            tv_total_money.setText("积分：" + score);
        } else {
            tv_total_money.setText("积分：" + 0);
        }

        tv_total_money.setTextColor(AppStyleMananger.getInstance().getThemeColor());

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        purseInformAdapter = new PurseInformAdapter(mList);
        // The adapter starts on the same mList that refreshes later clear.
        purseInformAdapter.openLoadMore(mList.size());
        purseInformAdapter.closeLoadAnimation();
        recyclerview.setAdapter(purseInformAdapter);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_purseinform;
    }

    @Override
    public void initData() {
        onStartRefreshing();
    }

    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);
        purseInformAdapter.setOnLoadMoreListener(this);

    }

    @Override
    public void onStartRefreshing() {
        // Reset first, so a later load more continues from page 2.
        page = 1;
        Utils.OkhttpGet().url(url).addParams("page", "" + page).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The answer can arrive after the user has left the page; its views are gone then.
                if (!isAdded()) return;
                showToast("刷新失败");
                recyclerview.completeRefresh();
            }

            @Override
            public void onResponse(Call call, String response) {
                if (!isAdded()) return;
                recyclerview.completeRefresh();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        PurseBean bean = Utils.fromJson(data, PurseBean.class);
                        // Status 1 replaces the list and the score, and status 0 empties the list.
                        // Any other status leaves the screen as it was. Footers are removed so the
                        // next load-more round can add its own.
                        if (bean.status == 1) {
                            score = "" + bean.result.score;
                            tv_total_money.setText("积分：" + score);
                            mList.clear();
                            // A missing list becomes an empty one, so the adapter is never given
                            // null.
                            mList = bean.result.list != null ? bean.result.list : new ArrayList<PurseBean.PurseInformItemBean>();
                            purseInformAdapter.setNewData(mList);
                            purseInformAdapter.removeAllFooterView();
                        }else if(bean.status == 0){
                            mList.clear();
                            purseInformAdapter.setNewData(mList);
                            purseInformAdapter.removeAllFooterView();
                        }
                    } else {
                        Log.e(TAG, url + "接口报错: " + code + msg);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常" + e.getMessage());
                }
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // Raised before the request and rolled back on a network error or a status other than 1,
        // so the same page is asked for next time. An empty page with status 1 keeps the raised
        // number.
        page++;
        Utils.OkhttpGet().url(url).addParams("page", "" + page).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showLoadCompleteView();
                page--;
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        PurseBean bean = Utils.fromJson(data, PurseBean.class);
                        if (bean.status == 1) {
                            if (bean.result != null && bean.result.list != null && bean.result.list.size() > 0) {
                                // Items are appended to the adapter's data and not copied into
                                // mList.
                                purseInformAdapter.addData(bean.result.list);
                            } else {
                                showLoadCompleteView();
                            }
                        }else{
                            // Rolling back here means the next load more repeats the same page.
                            page--;
                            showLoadCompleteView();
                        }
                    } else {
                        Log.e(TAG, url + "接口报错: " + code + msg);
                        showLoadCompleteView();
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常" + e.getMessage());
                    showLoadCompleteView();
                }
            }
        });

    }

    /**
     * Stops the loader and shows the end footer. It is inflated against the list's parent only for
     * layout params and is not attached there. If getActivity is null on the first call, no footer
     * is shown.
     */
    private void showLoadCompleteView() {
        purseInformAdapter.loadComplete();
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        purseInformAdapter.removeAllFooterView();
        if (notLoadingView != null) {
            ViewParent parent = notLoadingView.getParent();
            // A view can have only one parent, and adding it while it is still attached elsewhere
            // throws, so it is detached first.
            if (parent != null) {
                ((ViewGroup) parent).removeView(notLoadingView);
            }
            purseInformAdapter.addFooterView(notLoadingView);
        }
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The back button finishes the hosting activity.
                getActivity().finish();
                break;
        }
    }


}
