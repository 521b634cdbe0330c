/*
 * Shows a paged list of collection entries in a pull-to-refresh RecyclerView, and takes its
 * endpoint from the "type" argument. setUrl reads the arguments and fills url. onSubLoadFirst
 * parses the first response into mList, and init then builds the FavorAdapter over that list.
 * initListener wires pull-to-refresh and load-more to this fragment. The refresh and load-more
 * requests reuse url, so they depend on setUrl having run first.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.FavorAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.CollectionBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * The fragment is its own refresh listener and load-more listener; both are registered in
 * initListener.
 */
public class CollectionCommFragment extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private static final String TAG = "CollectionCommFragment";
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private String sessionID = "";
    /**
     * Stays null when type is neither 0 nor 1, because setUrl only assigns it for those two
     * values.
     */
    private String url;

    /**
     * 当前页
     */
    private int page = 1;
    /**
     * The end-of-list footer is inflated on the first empty page and reused afterwards, so it is
     * never inflated twice.
     */
    private View notLoadingView;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * onSubLoadFirst and onRefresh each replace this list, so the adapter built in initAdapter
     * starts with the items from the first load.
     */
    private ArrayList<CollectionBean.Result.Collection> mList = new ArrayList<>();
    private FavorAdapter favorAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private int type = 0;

    /**
     * The "session" and "type" values stored here are read back in setUrl. Type 0 selects
     * NetApi.URL_FAVOR_LIST and type 1 selects NetApi.READ_HISTORY_LIST.
     */
    public static CollectionCommFragment getInstance(String session, int type) {
        CollectionCommFragment collectionCommonFragment = new CollectionCommFragment();
        Bundle bundle = new Bundle();
        bundle.putString("session", session);
        bundle.putInt("type", type);
        collectionCommonFragment.setArguments(bundle);
        return collectionCommonFragment;
    }

    @Override
    public void isSubHideHead() {
        // The shared flag is cleared before the base class is asked to hide the head.
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public String setUrl() {
        // Requires the arguments Bundle that getInstance sets, and falls back to type 0 when the
        // key is absent.
        type = getArguments().getInt("type", 0);
        sessionID = getArguments().getString("session");
        if (type == 0) {
            url = NetApi.URL_FAVOR_LIST;
        } else if (type == 1) {
            url = NetApi.READ_HISTORY_LIST;
        }
        return url;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        // Parses the text held in the inherited string field. For example, code 200 with status 1
        // and three items stores those items in mList and returns STATE_SUCCESSED.
        LogUtil.e(TAG, string);
        try {
            JSONObject json = new JSONObject(string);
            int code = json.getInt("code");
            String msg = json.getString("msg");
            // A non-200 code or any parse exception gives STATE_ERROR. Status 1 with a null or
            // empty list gives STATE_EMPTY with a hint chosen by type. Any other status gives
            // STATE_EMPTY with the server's message.
            if (code == 200) {
                CollectionBean mCollectionBean = Utils.fromJson(json.getString("data"), CollectionBean.class);
                if (mCollectionBean.status == 1) {//成功
                    if (mCollectionBean.getList() != null && mCollectionBean.getList().size() > 0) {
                        mList = mCollectionBean.getList();
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        setEmptyHintImage(R.mipmap.ic_error_page);
                        if (type == 0) {
                            setEmptyHintText("您未收藏相关文章");
                        } else if (type == 1) {
                            setEmptyHintText("您未浏览相关文章");
                        }
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {

                    // Only the hint text is set in this branch; the error image is set only for
                    // the empty-list case.
                    setEmptyHintText(mCollectionBean.message);
                    return LoadingPage.ResultState.STATE_EMPTY;
                }

            } else {
                Log.e("接口报错", code + msg);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "解析异常");
            return LoadingPage.ResultState.STATE_ERROR;
        }

    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_collectioncommom;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        tv_delete.setTextColor(AppStyleMananger.getInstance().getThemeColor());

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        initAdapter();
    }

    @Override
    public void initView() {

    }

    private void initAdapter() {
        favorAdapter = new FavorAdapter(mList);
        // The load animation is enabled only when the first load produced at least one item.
        if (mList != null && mList.size() > 0) {
            favorAdapter.openLoadAnimation();
        }
        recyclerview.setAdapter(favorAdapter);
    }


    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
        // favorAdapter is created in init, so this call relies on init having run first.
        favorAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next load-more request page 2.
        page = 1;
        Utils.OkhttpPost()
                .url(url)
                .addParams("per_num", "10")
                .addParams("page", page + "")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            if (code == 200) {
                                CollectionBean mCollectionBean = Utils.fromJson(json.getString("data"), CollectionBean.class);
                                if (mCollectionBean.status == 1) {//成功
                                    mList = mCollectionBean.getList();
                                    // The whole list is replaced instead of appended, which drops
                                    // any pages loaded before the refresh.
                                    favorAdapter.setNewData(mList);
                                    // Removes the end-of-list footer that load-more may have
                                    // added, so it can be added again once the new pages run out.
                                    favorAdapter.removeAllFooterView();
                                    // Every branch, including errors and parse failures, stops the
                                    // refresh spinner, so it is never left spinning.
                                    swipeLayout.setRefreshing(false);
                                } else {
                                    showToast(mCollectionBean.message);
                                    swipeLayout.setRefreshing(false);
                                }

                            } else {
                                showToast(msg);
                                Log.e("接口报错", code + msg);
                                swipeLayout.setRefreshing(false);
                            }

                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request. If the request for page 3 fails, page drops
        // back to 2, so the next attempt asks for page 3 again.
        page++;
        Utils.OkhttpPost()
                .url(url)
                .addParams("per_num", "10")
                .addParams("page", page + "")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，加载失败");
                        page--;
                        favorAdapter.showLoadMoreFailedView();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.getInt("code");
                            String msg = json.getString("msg");
                            if (code == 200) {
                                CollectionBean mCollectionBean = Utils.fromJson(json.getString("data"), CollectionBean.class);
                                if (mCollectionBean.status == 1) {//成功
                                    // A null or empty page marks the end of the data. In that case
                                    // the adapter is told loading is complete and the end footer
                                    // is shown, while page keeps its incremented value.
                                    if (mCollectionBean.getList() != null && mCollectionBean.getList().size() > 0) {//未加载完
                                        favorAdapter.addData(mCollectionBean.getList());
                                    } else {//已加载完
                                        favorAdapter.loadComplete();
                                        if (notLoadingView == null) {
                                            // Inflating with the RecyclerView's parent and
                                            // attachToRoot false gives the footer layout params
                                            // without adding it to that parent.
                                            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
                                        }
                                        favorAdapter.addFooterView(notLoadingView);
                                    }
                                } else {
                                    // A status other than 1 is treated like a network failure:
                                    // page is rolled back and the retry view is shown.
                                    showToast("加载失败");
                                    page--;
                                    favorAdapter.showLoadMoreFailedView();
                                }

                            } else {
                                showToast(msg);
                                Log.e("接口报错", code + msg);
                                page--;
                                favorAdapter.showLoadMoreFailedView();
                            }

                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            // Rolling back here as well keeps page in step with the data actually
                            // shown, even when the response cannot be parsed.
                            page--;
                            favorAdapter.showLoadMoreFailedView();
                        }
                    }
                });
    }
}
