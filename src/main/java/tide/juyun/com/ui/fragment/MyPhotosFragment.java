/*
 * Shows a paged list of photo posts for either the signed-in user or another user, loaded by GET
 * through PhotoListAdapter in a pull-to-refresh list. init reads the "type" and "userid"
 * arguments, picks the endpoint (type 0 means the user's own list), and wires the adapter over the
 * empty mList. initData then loads page 1. Pull-to-refresh, and any PostDeleteEvent from EventBus,
 * reload page 1 and replace the adapter data, while load-more appends later pages. rl_empty is
 * shown or hidden according to what page 1 returned. The page counter mPage is shared by all these
 * paths.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.PhotoListAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.PhotoListBean;
import tide.juyun.com.bean.event.PostDeleteEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.interfaces.DialogDismissListener;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class MyPhotosFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, DialogDismissListener {
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Kept so the same manager instance stays attached to the list.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private PhotoListAdapter photoListAdapter;
    /**
     * mPage is the one-based page counter shared by every request path. mType picks the endpoint
     * in init: 0 means the user's own photos, any other value another user's.
     */
    private int mPage = 1, mType;
    /**
     * "No more" footer, inflated once by showLoadCompleteView and then reused.
     */
    private View notLoadingView;
    /**
     * Chosen once in init; every request reads it.
     */
    private String url = "";
    /**
     * Latest page-1 result. It is replaced by the server's list on each successful reload, so it
     * may become null when the response has no result.
     */
    private List<PhotoListBean.PhotoListItem> mList = new ArrayList<>();
    /**
     * Sent as the "userid" parameter on every request.
     */
    private String userId = "";

    /**
     * Use this to build the fragment; init reads both values back from the arguments.
     */
    public static MyPhotosFragment getInstance(int type, String userid) {
        MyPhotosFragment fragment = new MyPhotosFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userid", userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // getArguments must not be null. If "type" is missing, Bundle.getInt returns 0, so the
        // own-photos endpoint is used.
        mType = getArguments().getInt("type");
        userId = getArguments().getString("userid");
        if (mType == 0) {//自己
            url = NetApi.TOPIC_MYPHOTO_LIST;
        } else {
            url = NetApi.TOPIC_OTHERPHOTO_LIST;
        }

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setOnRefreshListener(this);
        // The adapter starts over the empty mList; rows appear only after initData's response
        // arrives.
        photoListAdapter = new PhotoListAdapter(getActivity(), mList);
        recyclerview.setAdapter(photoListAdapter);
        // Makes the adapter call onLoadMoreRequested as the list nears its end.
        photoListAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // Only this first load also sends the stored "token" as jtoken; the refresh and load-more
        // requests do not.
        Utils.OkhttpGet().url(url)
                .addParams("page", mPage + "")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("userid", userId)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                PhotoListBean bean = Utils.fromJson(object.getString("data"), PhotoListBean.class);
                                if (bean.status == 1) {
                                    mList = bean.getResult();
                                    // A null or empty result shows the rl_empty placeholder over
                                    // the list.
                                    if (mList != null && mList.size() > 0) {
                                        rl_empty.setVisibility(View.GONE);
                                    } else {
                                        rl_empty.setVisibility(View.VISIBLE);
                                    }
                                    // Guards against the adapter not being created yet.
                                    if (photoListAdapter != null) {
                                        photoListAdapter.setNewData(mList);
                                        photoListAdapter.removeAllFooterView();
                                    }
                                } else {
                                    // Any status other than 1 shows the empty placeholder; status
                                    // 0 additionally clears the list in the adapter.
                                    rl_empty.setVisibility(View.VISIBLE);
                                    if (bean.status == 0) {
                                        mList.clear();
                                        photoListAdapter.setNewData(mList);
                                        photoListAdapter.removeAllFooterView();
                                    }
                                }
                            } else {
                                // The endpoint is not included in this log, only the code and
                                // message.
                                Log.e("接口报错", code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());

                        }

                    }
                });
    }

    /**
     * Reload used for delete events: it resets to page 1 but leaves rl_empty and the
     * pull-to-refresh spinner unchanged.
     */
    private void onRefresh() {
        mPage = 1;
        Utils.OkhttpGet().url(url)
                .addParams("page", mPage + "")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("userid", userId)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                PhotoListBean bean = Utils.fromJson(object.getString("data"), PhotoListBean.class);
                                if (bean.status == 1) {
                                    mList = bean.getResult();

                                    if (photoListAdapter != null) {
                                        photoListAdapter.setNewData(mList);
                                        photoListAdapter.removeAllFooterView();
                                    }
                                } else if (bean.status == 0) {
                                    mList.clear();
                                    photoListAdapter.setNewData(mList);
                                    photoListAdapter.removeAllFooterView();
                                }
                            } else {
                                Log.e("接口报错", code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_myphotos;
    }

    /**
     * Required by DialogDismissListener; no dialog events are acted on.
     */
    @Override
    public void onDialogEvents(int whichEvent) {

    }

    @Override
    public void onStartRefreshing() {
        mPage = 1;
        Utils.OkhttpGet().url(url)
                .addParams("page", mPage + "")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("userid", userId)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                        recyclerview.completeRefresh();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // Stopped before parsing, so the spinner ends even when the body fails to
                        // parse.
                        recyclerview.completeRefresh();
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                PhotoListBean bean = Utils.fromJson(object.getString("data"), PhotoListBean.class);
                                if (bean.status == 1) {
                                    mList = bean.getResult();
                                    if (mList != null && mList.size() > 0) {
                                        rl_empty.setVisibility(View.GONE);
                                    } else {
                                        rl_empty.setVisibility(View.VISIBLE);
                                    }
                                    if (photoListAdapter != null) {
                                        photoListAdapter.setNewData(mList);
                                        photoListAdapter.removeAllFooterView();
                                    }
                                } else {
                                    rl_empty.setVisibility(View.VISIBLE);
                                    if (bean.status == 0) {
                                        mList.clear();
                                        photoListAdapter.setNewData(mList);
                                        photoListAdapter.removeAllFooterView();
                                    }
                                }
                            } else {
                                Log.e("接口报错", code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before sending. The error path and the non-1 status path lower it again, so
        // a retry asks for the same page.
        mPage++;
        Utils.OkhttpGet().url(url)
                .addParams("page", mPage + "")
                .addParams("userid", userId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showLoadCompleteView();
                        mPage--;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                PhotoListBean bean = Utils.fromJson(object.getString("data"), PhotoListBean.class);
                                if (bean.status == 1) {
                                    if (bean.getResult() != null && bean.getResult().size() > 0) {
                                        photoListAdapter.addData(bean.getResult());
                                    } else {
                                        // An empty page ends loading without lowering mPage, so a
                                        // later load-more asks for the page after it.
                                        showLoadCompleteView();
                                    }
                                } else {
                                    mPage--;
                                    showLoadCompleteView();
                                }
                            } else {
                                Log.e("接口报错", code + msg);
                                showLoadCompleteView();
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            showLoadCompleteView();
                        }
                    }
                });
    }

    /**
     * Ends the adapter's load-more state and shows the "no more" footer. It is inflated with the
     * list's parent only for layout params and detached from any earlier parent before being added
     * as the only footer.
     */
    private void showLoadCompleteView() {
        photoListAdapter.loadComplete();
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        photoListAdapter.removeAllFooterView();
        // With no activity the footer cannot be inflated; the method then stops, with all footers
        // already removed.
        if (notLoadingView == null) return;
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) ((ViewGroup) parent).removeView(notLoadingView);
        photoListAdapter.addFooterView(notLoadingView);
    }

    /**
     * Runs on the UI thread; any PostDeleteEvent reloads page 1, and its contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PostDeleteEvent loginEventBean) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of init.
        EventBus.getDefault().unregister(this);
    }
}
