/*
 * Shows a list of photo items fetched page by page over HTTP, with no pull-to-refresh of its own.
 * init picks the endpoint and wires the adapter. initData runs loadFirst, and later pages come
 * through onLoadMoreRequested as the adapter asks for them. mPage is the shared cursor between the
 * two loaders: loadFirst resets it to 1, and load-more advances it and rolls it back on some
 * failures. showLoadCompleteView ends a load-more round with a reusable footer. A PostDeleteEvent
 * from the EventBus reloads page 1, and the registration made in init is undone in onDestroy.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * MyPhotosFragment's photo list without the pull-to-refresh, for pages whose own header scrolls
 * and refreshes (a company home's tabs). Type 0 loads the signed-in user's photos, any other type
 * the photos of userid.
 */
public class MyPhotosFragmentNoSwipe extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Not bound by annotation; init fills both fields with findViewById on rootView before
     * anything touches them.
     */
    RecyclerView recyclerview;
    RelativeLayout rl_empty;
    private PhotoListAdapter photoListAdapter;
    /**
     * mPage is the page most recently requested, and mType is fixed from the arguments in init; 0
     * selects the own-photos endpoint.
     */
    private int mPage = 1, mType;
    /**
     * Inflated at most once and reused as the end-of-list footer on every later call to
     * showLoadCompleteView.
     */
    private View notLoadingView;
    private String url = "";
    /**
     * Handed to the adapter in init, then replaced in loadFirst by the list from each successful
     * page-1 answer.
     */
    private List<PhotoListBean.PhotoListItem> mList = new ArrayList<>();
    /**
     * Sent as the userid parameter on every request, whichever endpoint mType selected.
     */
    private String userId = "";

    /**
     * The type and userid travel in the arguments Bundle so that init can read them back with
     * getArguments.
     */
    public static MyPhotosFragmentNoSwipe getInstance(int type, String userid) {
        MyPhotosFragmentNoSwipe fragment = new MyPhotosFragmentNoSwipe();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userid", userid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Registered here and unregistered only in onDestroy, so PostDeleteEvent reloads reach
        // this fragment for its whole life.
        EventBus.getDefault().register(this);
        mType = getArguments().getInt("type");
        userId = getArguments().getString("userid");
        recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        rl_empty = (RelativeLayout) rootView.findViewById(R.id.rl_empty);
        // Example: type 0 gives TOPIC_MYPHOTO_LIST, and type 1 or any other value gives
        // TOPIC_OTHERPHOTO_LIST.
        url = mType == 0 ? NetApi.TOPIC_MYPHOTO_LIST : NetApi.TOPIC_OTHERPHOTO_LIST;
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        photoListAdapter = new PhotoListAdapter(getActivity(), mList);
        recyclerview.setAdapter(photoListAdapter);
        // From here on the adapter calls onLoadMoreRequested when the list nears its end.
        photoListAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void initData() {
        loadFirst();
    }

    /** Page 1, replacing the list; an empty answer shows the empty view. */
    private void loadFirst() {
        // The reset comes first so that the next load-more asks for page 2, whatever page an
        // earlier session reached.
        mPage = 1;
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
                        // A failed request only shows a toast; the current list and the empty view
                        // stay as they were.
                        showToast("刷新失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code == 200) {
                                PhotoListBean bean = Utils.fromJson(object.getString("data"), PhotoListBean.class);
                                // A status other than 1 or a missing result counts as an empty
                                // page, so the empty view is shown rather than stale rows.
                                mList = bean.status == 1 && bean.getResult() != null ? bean.getResult() : new ArrayList<PhotoListBean.PhotoListItem>();
                                rl_empty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                                // setNewData swaps the adapter's data for the fresh page-1 list
                                // instead of appending to it.
                                photoListAdapter.setNewData(mList);
                                // Drops the end-of-list footer left by an earlier round of paging,
                                // so a reloaded list can page again.
                                photoListAdapter.removeAllFooterView();
                            } else {
                                // A non-200 code is only logged; the list, the empty view and
                                // mPage are left unchanged.
                                Log.e("接口报错", code + object.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", "" + e.getMessage());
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
        return R.layout.fragment_myphotos_noswipe;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page counter is advanced before the request; example: after loadFirst it becomes 2.
        mPage++;
        Utils.OkhttpGet().url(url)
                .addParams("page", mPage + "")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("userid", userId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Undoing the increment means the next load-more asks for the same page
                        // again; example: a failed page 3 leaves mPage at 2.
                        mPage--;
                        showLoadCompleteView();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            PhotoListBean bean = object.getInt("code") == 200 ? Utils.fromJson(object.getString("data"), PhotoListBean.class) : null;
                            // Only a page with status 1 and at least one item is appended.
                            if (bean != null && bean.status == 1 && bean.getResult() != null && bean.getResult().size() > 0) {
                                photoListAdapter.addData(bean.getResult());
                            } else {
                                // mPage is rolled back only for a non-200 code or a bad status; an
                                // empty page with status 1 keeps the counter on that page and just
                                // shows the footer.
                                if (bean == null || bean.status != 1) {
                                    mPage--;
                                }
                                showLoadCompleteView();
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", "" + e.getMessage());
                            // A parse failure ends paging with the footer but does not roll back
                            // mPage.
                            showLoadCompleteView();
                        }
                    }
                });
    }

    /**
     * Ends the adapter's load-more state, then replaces any footer with the single notLoadingView.
     */
    private void showLoadCompleteView() {
        photoListAdapter.loadComplete();
        if (notLoadingView == null && getActivity() != null) {
            // Inflated against the list's parent only for its layout params; attachToRoot is
            // false, so it is not added there.
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        // Without an activity the footer can't be inflated, so only loadComplete has taken effect.
        if (notLoadingView == null) return;
        photoListAdapter.removeAllFooterView();
        ViewParent parent = notLoadingView.getParent();
        // A View can have only one parent, so it is detached from its previous container before
        // being added again.
        if (parent != null) ((ViewGroup) parent).removeView(notLoadingView);
        photoListAdapter.addFooterView(notLoadingView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PostDeleteEvent event) {
        loadFirst();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so that EventBus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }
}
