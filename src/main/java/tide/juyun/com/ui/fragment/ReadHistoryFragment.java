/*
 * Shows a paged list of history entries, or of pushed items when the "type" argument is 2, in a
 * pull-to-refresh recycler, and lets the user delete the checked entries or clear them all. setUrl
 * picks the endpoint and reads the arguments. onSubLoadFirst parses the inherited first response
 * into mList, and init wraps mList in favorAdapter. Pull-to-refresh, paging and both delete calls
 * then post to the server and rebuild or extend the adapter's data, sharing the page counter and
 * the positionSet of checked adapter positions. When isShow is set, results are broadcast as
 * CollectStatusEvent so the host learns whether the list has content, and CollectHistoryDeleEvent
 * switches the list into and out of edit mode.
 */
package tide.juyun.com.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.FavorAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CollectionBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.CollectHistoryDeleEvent;
import tide.juyun.com.bean.event.CollectStatusEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CollectHistoryActivity;
import tide.juyun.com.ui.activitys.NewsIndicatorActivity;
import tide.juyun.com.ui.activitys.PhotoDetailActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.ScrollviewRecyclerActivity;
import tide.juyun.com.ui.activitys.VideoInfoIJKPlayerActivity;
import tide.juyun.com.ui.activitys.ZhuanTiActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.SystemHintDialog;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Pull-to-refresh and load-more both post to the url field set in setUrl, so setUrl must have run
 * before either listener fires, or the requests go to a null url.
 */
public class ReadHistoryFragment extends NetworkBaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "ReadHistoryFragment";
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    /**
     * Set only by setUrl: NetApi.PUSH_LIST when type is 2, otherwise NetApi.READ_HISTORY_LIST.
     */
    private String url;
    private String sessionID = "";
    /**
     * One-based page number sent to the server. getFirstPage and both deletes reset it to 1, and
     * onLoadMoreRequested raises it before each request and lowers it again if that request fails.
     */
    private int page = 1;
    private FavorAdapter favorAdapter;
    /**
     * Holds the first page's items and is replaced, not appended to, each time a first page is
     * parsed; later pages reach the adapter through favorAdapter.addData instead.
     */
    private ArrayList<CollectionBean.Result.Collection> mList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Inflated from R.layout.not_loading the first time a load-more page comes back empty, then
     * reused on every later empty page.
     */
    private View notLoadingView;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Read from the "type" argument in setUrl, defaulting to 0; only the value 2 changes
     * behaviour, by selecting the push list endpoint.
     */
    private int type = 0;
    /**
     * Adapter positions the user has checked, kept in insertion order without duplicates. The
     * checkbox callbacks and clear-all fill it, deleteCollect reads it, and it is emptied after a
     * successful selective delete, on a non-1 CollectHistoryDeleEvent and in onDestroy.
     */
    private LinkedHashSet<Integer> positionSet = new LinkedHashSet<>();
    private String deleteUr = "";
    /**
     * True while a clear-all request is in flight. deleteCollect returns at once while it is set,
     * and both callbacks of that request reset it to false.
     */
    private boolean isDeleteAll = false;
    /**
     * Starts as the "isShow" argument and is then overwritten by setUserVisibleHint. It gates the
     * CollectStatusEvent broadcasts made outside setUserVisibleHint, which itself broadcasts only
     * when the page becomes visible.
     */
    private boolean isShow = false;

    /**
     * Leaves "isShow" out of the arguments, so setUrl reads it as false and no status broadcasts
     * happen until setUserVisibleHint sets the flag.
     */
    public static ReadHistoryFragment getInstance(int type) {
        ReadHistoryFragment oneFragment = new ReadHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        oneFragment.setArguments(bundle);
        return oneFragment;
    }

    /**
     * Stores both arguments; isShow true lets the first load report through CollectStatusEvent
     * whether the list has content.
     */
    public static ReadHistoryFragment getInstance(int type, boolean isShow) {
        ReadHistoryFragment oneFragment = new ReadHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isShow", isShow);
        oneFragment.setArguments(bundle);
        return oneFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void isSubHideHead() {
        // Writes a static flag in Constants, so the change is seen by every other reader of
        // ISHASHEAD, not only this fragment.
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_readhistory;
    }

    @Override
    public String setUrl() {
        // Besides returning the endpoint, this is where type and isShow are read. getArguments()
        // must be non-null, which holds when the fragment is built through getInstance.
        type = getArguments().getInt("type", 0);
        isShow = getArguments().getBoolean("isShow", false);
        if (type == 2) {
            url = NetApi.PUSH_LIST;
        } else {
            url = NetApi.READ_HISTORY_LIST;
        }
        return url;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        // Parses the inherited response string. Code 200 with data.status 1 and a non-empty list
        // stores the list in mList and succeeds. An empty list or any other status gives the empty
        // state with the "暂无内容" hint. A non-200 code or any exception, including a missing "data"
        // key, gives the error state. Each path except success broadcasts
        // CollectStatusEvent(false) when isShow is set. For example, {"code":200,"data":{status 1,
        // empty list}} yields STATE_EMPTY.
        LogUtil.e(TAG, string);
        try {
            JSONObject obj = new JSONObject(string);
            int code = obj.getInt("code");
            String msg = obj.getString("msg");
            if (code == 200) {
                String dataJson = obj.getString("data");
                CollectionBean data = Utils.fromJson(dataJson, CollectionBean.class);
                if (data.status == 1) {
                    if (data.getList() != null && data.getList().size() > 0) {
                        mList = data.getList();
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        setEmptyHintImage(R.mipmap.bg_content_null);
                        setEmptyHintText("暂无内容");
                        if (isShow) {
                            Utils.sendEventBus(new CollectStatusEvent(false));
                        }
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {
                    setEmptyHintImage(R.mipmap.bg_content_null);
                    setEmptyHintText("暂无内容");
                    if (isShow) {
                        Utils.sendEventBus(new CollectStatusEvent(false));
                    }
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                Log.e("接口报错", code + msg);
                if (isShow) {
                    Utils.sendEventBus(new CollectStatusEvent(false));
                }
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            Log.e("解析错误", e.getMessage());
            if (isShow) {
                Utils.sendEventBus(new CollectStatusEvent(false));
            }
            return LoadingPage.ResultState.STATE_ERROR;
        }

    }

    @Override
    public void init() {
        // Registers this fragment on the default EventBus so onShowMessageEvent receives events;
        // onDestroy unregisters it. The adapter wraps mList as it stands now, so items parsed by
        // onSubLoadFirst appear only if that parse ran before this call.
        tv_delete.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        EventBus.getDefault().register(this);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        initAdapter();
    }

    private void initAdapter() {
        // Besides attaching the adapter, this reports once whether mList already has items: true
        // for one or more, false for null or empty, and only when isShow is set.
        favorAdapter = new FavorAdapter(mList);
        if (mList != null && mList.size() > 0) {
            if (isShow) {
                Utils.sendEventBus(new CollectStatusEvent(true));
            }
        } else {
            if (isShow) {
                Utils.sendEventBus(new CollectStatusEvent(false));
            }
        }
        recyclerview.setAdapter(favorAdapter);
    }

    @Override
    public void initView() {
        ll_bottom.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // favorAdapter is created in init, so this method depends on init having run first; a null
        // adapter here would throw when the listeners are set.
        recyclerview.setOnRefreshListener(this);
        favorAdapter.setOnLoadMoreListener(this);
        favorAdapter.setOnCheckBoxSelectedChangedListner(new FavorAdapter.OnCheckBoxSelectedChangedListner() {
            @Override
            public void onItemChecked(int position) {
                LogUtil.e(TAG, "收到adapter回调了" + position);
                // Records the position the adapter reports as checked; a LinkedHashSet ignores a
                // repeated add, so a position checked twice is stored once.
                if (!positionSet.contains(position)) {
                    positionSet.add(position);
                }
            }

            @Override
            public void onItemUnChecked(int position) {
                LogUtil.e(TAG, "收到adapter回调了" + position);
                // Removing the position keeps positionSet in step with the visible checkboxes, so
                // deleteCollect sends only rows that are still checked.
                if (positionSet.contains(position)) {
                    positionSet.remove(position);
                }
            }

            @Override
            public void onRightClick(int position) {
                // Turns the tapped history entry into a NewsBean and opens the detail screen
                // chosen by its doctype; a null item for the position ends the tap with no
                // navigation.
                CollectionBean.Result.Collection des = favorAdapter.getItem(position);
                if (des == null) {
                    return;
                }
                NewsBean newsBean = new NewsBean();
                newsBean.setContentID("" + des.getGlobalid());
                newsBean.setContentUrl(des.getUrl());
                newsBean.setTitle(des.getTitle());
                // The company id is copied only when it is non-empty and not the string "0", so
                // entries without a company leave the NewsBean field unset.
                if (!TextUtils.isEmpty(des.getMedia_company_id()) && !des.getMedia_company_id().equals("0")) {
                    newsBean.setJuxian_companyid(des.getMedia_company_id());
                }
                if (des.getSharepicurl() != null) {
                    newsBean.setSharepicurl(des.getSharepicurl());
                }
                if (des.getShareUrl() != null) {
                    newsBean.setShareurl(des.getShareUrl());
                    newsBean.setShareUrl(des.getShareUrl());
                }
                if (des.getPhoto() != null) {
                    newsBean.setPhoto(des.getPhoto());
                }
                newsBean.setParent(des.getParent());
                // The video address passes through Utils.checkUrl before it is stored, so the
                // player receives the form that method returns rather than the raw history value.
                newsBean.setVideourl(Utils.checkUrl(des.getVideourl()));
                newsBean.setGlobalID(String.valueOf(des.getGlobalid()));
                newsBean.setParent(String.valueOf(des.getParent()));
                newsBean.setShowcompanyinfo(String.valueOf(des.getShowcompany()));
                if (newsBean.getButtonlist() != null && newsBean.getButtonlist().size() > 0) {
                    LogUtil.e(TAG, "走没有点击事件了---------");
                    return;
                }
                // doctype is turned into a string so it can be matched against string literals.
                // For example, doctype 2 becomes "2" and opens PhotoDetailActivity, and any value
                // that matches no branch opens ScrollviewRecyclerActivity.
                String doctype = des.getDoctype() + "";
                if (!CommonUtils.isNull(doctype) && "xxxxx".equals(doctype)) {
                    //专题
                    Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                    intent.putExtra("list_url", newsBean.getContentUrl());
                    startActivity(intent);
                } else if (!CommonUtils.isNull(doctype) && "3".equals(doctype)) {
                    // Channel-style entries are wrapped in a CategoryMore built from the
                    // NewsBean's id, list URL, title, link flag and type, and passed to
                    // PublicUseFirstActivity under "category_more".
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setChannelID(newsBean.getContentID());
                    categoryMore.setListUrl(newsBean.getContentUrl());
                    categoryMore.setTitle(newsBean.getTitle());
                    categoryMore.setExlink(newsBean.isExlink());
                    categoryMore.setLinkType(newsBean.getType());
                    Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                    intent.putExtra("category_more", categoryMore);
                    intent.putExtra("page_login", 20);
                    mContext.startActivity(intent);
                } else if (!CommonUtils.isNull(doctype) && "2".equals(doctype)) {
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    intent.putExtra("newsBean", newsBean);
                    intent.putExtra("type", "news");
                    intent.putExtra("channelid", newsBean.getContentID());
                    startActivity(intent);
                } else if (!CommonUtils.isNull(doctype) && "1".equals(doctype)) {
                    //视频
                    Intent intent = new Intent(mContext, VideoInfoIJKPlayerActivity.class);
                    intent.putExtra("newsBean", newsBean);
                    intent.putExtra("type", "news");
                    intent.putExtra("source", "collect");
                    intent.putExtra("channelid", newsBean.getContentID());
                    startActivity(intent);
                } else if (!CommonUtils.isNull(doctype) && "9".equals(doctype)) {
                    // relative list URLs are resolved against the home URL
                    String listUrl = newsBean.getContentUrl();
                    if (!listUrl.startsWith("http")) {
                        listUrl = NetApi.getHomeURL() + listUrl;
                    }
                    Intent intent = new Intent(mContext, NewsIndicatorActivity.class);
                    intent.putExtra("listUrl", listUrl);
                    mContext.startActivity(intent);
                } else {
                    // The fallback for every doctype not matched above, so new or unknown types
                    // still open the generic article screen with the same newsBean, type and
                    // channelid extras.
                    Intent intent = new Intent(mContext, ScrollviewRecyclerActivity.class);
                    intent.putExtra("newsBean", newsBean);
                    intent.putExtra("type", "news");
                    intent.putExtra("channelid", newsBean.getContentID());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Reloads page 1 and replaces the adapter's data. isRefresh is true for pull-to-refresh and
     * false after a delete. The two branches differ only in that the false branch also broadcasts
     * CollectStatusEvent(true) when the new list has items, while both broadcast false when it is
     * empty.
     */
    private void getFirstPage(final boolean isRefresh) {
        page = 1;
        Utils.OkhttpPost()
                .url(url)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("page", page + "")
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                        // The null check covers the case where the response arrives after the
                        // bound view is no longer set, so stopping the spinner cannot throw.
                        if (recyclerview != null) {
                            recyclerview.completeRefresh();
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        if (recyclerview != null) {
                            // The spinner is stopped before parsing, so it stops even when the
                            // body is malformed and the catch block below runs.
                            recyclerview.completeRefresh();
                        }
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            String msg = obj.getString("msg");
                            if (code == 200) {
                                String dataJson = obj.getString("data");
                                // With no host activity the new data is never applied. The
                                // fragment only sets a result state, shows it, optionally reports
                                // no content and returns.
                                if (getActivity() == null) {
                                    setResultState(3);
                                    subShow();
                                    if (isShow) {
                                        Utils.sendEventBus(new CollectStatusEvent(false));
                                    }
                                    return;
                                }
                                if (isRefresh) {
                                    CollectionBean data = Utils.fromJson(dataJson, CollectionBean.class);
                                    if (data.status == 1) {
                                        mList = data.getList();
                                        // An empty first page shows the empty state and still
                                        // passes through setNewData, so the adapter is cleared
                                        // too. openLoadMore then receives the page's item count,
                                        // for example 10 for a ten-item page.
                                        if (mList == null || mList.isEmpty()) {
                                            setResultState(3);
                                            subShow();
                                            if (isShow) {
                                                Utils.sendEventBus(new CollectStatusEvent(false));
                                            }
                                        }
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.openLoadMore(mList.size());
                                        // Drops any footer left from earlier paging, so a fresh
                                        // first page does not keep an old end-of-list view.
                                        favorAdapter.removeAllFooterView();
                                    } else {
                                        setResultState(3);
                                        subShow();
                                        if (isShow) {
                                            Utils.sendEventBus(new CollectStatusEvent(false));
                                        }
                                        showToast(data.message);
                                    }
                                } else {
                                    CollectionBean data = Utils.fromJson(dataJson, CollectionBean.class);
                                    if (data.status == 1) {
                                        mList = data.getList();
                                        if (mList == null || mList.isEmpty()) {
                                            setResultState(3);
                                            subShow();
                                            if (isShow) {
                                                Utils.sendEventBus(new CollectStatusEvent(false));
                                            }
                                        } else {
                                            if (isShow) {
                                                Utils.sendEventBus(new CollectStatusEvent(true));
                                            }
                                        }
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.openLoadMore(mList.size());
                                        favorAdapter.removeAllFooterView();
                                    } else {
                                        setResultState(3);
                                        subShow();
                                        if (isShow) {
                                            Utils.sendEventBus(new CollectStatusEvent(false));
                                        }
                                        showToast(data.message);
                                    }
                                }
                            } else {
                                Log.e("接口报错", code + msg);
                                // A non-200 code and a parse failure both set result state 2,
                                // unlike the status and empty cases above, which set 3 and call
                                // subShow.
                                setResultState(2);
                                if (isShow) {
                                    Utils.sendEventBus(new CollectStatusEvent(false));
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            setResultState(2);
                            if (isShow) {
                                Utils.sendEventBus(new CollectStatusEvent(false));
                            }
                        }
                    }

                });
    }

    @Override
    public void onStartRefreshing() {
        getFirstPage(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request and lowered in onError, so a failed fetch is retried
        // with the same number. For example, page 1 becomes 2, the fetch fails, page drops back to
        // 1, and the next request asks for 2 again.
        page++;
        Utils.OkhttpPost()
                .url(url)
                .addParams("page", page + "")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，加载失败");
                        page--;
                        // Shows the adapter's load-more failure view after restoring page, so a
                        // retry requests the same page again.
                        favorAdapter.showLoadMoreFailedView();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            String msg = obj.getString("msg");
                            if (code == 200) {
                                String dataJson = obj.getString("data");
                                if (getActivity() == null) {
                                    return;
                                }
                                CollectionBean data = Utils.fromJson(dataJson, CollectionBean.class);
                                // A status of 0 shows the server message and ends the callback, so
                                // nothing is appended and loadComplete is not called on this path.
                                if (data.getStatus() == 0) {
                                    showToast(data.getMessage());
                                    return;
                                }
                                // An empty or missing page list means there is nothing more to
                                // load. loadComplete is called, then notLoadingView is inflated
                                // once against the recycler's parent without being attached, and
                                // is removed from any parent it already has.
                                if (data == null || data.getList() == null || data.getList().size() <= 0) {
                                    showToast(data.getMessage());
                                    favorAdapter.loadComplete();
                                    if (notLoadingView == null) {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
                                    }
                                    if (notLoadingView == null) {
                                        return;
                                    }
                                    ViewParent parent = notLoadingView.getParent();
                                    if (parent != null) {
                                        ((ViewGroup) parent).removeView(notLoadingView);
                                    }
                                    return;

                                } else if (data != null) {
                                    // A non-empty page is appended after the rows already shown;
                                    // mList itself is not updated here.
                                    favorAdapter.addData(data.getList());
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

    @OnClick({R.id.tv_all, R.id.tv_delete})
    public void onClick(View v) {
        // tv_all opens the clear-all confirmation and tv_delete the delete-selected confirmation;
        // neither request is sent until the user agrees.
        switch (v.getId()) {
            case R.id.tv_all:
                showSystemHintDialog();
                break;
            case R.id.tv_delete:
                showSystemHintDialog2();
                break;
        }
    }

    /**
     * The selective delete runs only from onAgree, after the dialog is dismissed; cancelling
     * leaves positionSet unchanged.
     */
    private void showSystemHintDialog2() {
        final SystemHintDialog systemHintDialog = new SystemHintDialog(getContext(), false, "确定要删除吗？");
        systemHintDialog.setOnDialogClickListener(new SystemHintDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                systemHintDialog.dismiss();
            }

            @Override
            public void onAgree() {
                systemHintDialog.dismiss();
                deleteCollect();
            }
        });
        systemHintDialog.show();
    }


    private void showSystemHintDialog() {
        final SystemHintDialog systemHintDialog = new SystemHintDialog(getContext(), false, "确认要清空吗？清空后将无法找回，请谨慎操作。");
        systemHintDialog.setOnDialogClickListener(new SystemHintDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                systemHintDialog.dismiss();
            }

            @Override
            public void onAgree() {
                systemHintDialog.dismiss();
                // Rebuilds the selection from scratch: with getItemCount() of 6, positions 0 to 4
                // are added. deleteAllCollect sends type 1 without item ids, so this set only
                // mirrors the all-checked display.
                positionSet.clear();
                for (int i = 0; i < favorAdapter.getItemCount() - 1; i++) {
                    positionSet.add(i);
                }
                favorAdapter.setCkechAll(true);
                deleteAllCollect();
            }
        });
        systemHintDialog.show();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus to match the register call in init, then empties the
        // selection.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (positionSet != null) {
            positionSet.clear();
        }
    }

    private void deleteAllCollect() {
        // Clears everything in one request with type 1 and no item ids. isDeleteAll is raised
        // before the post so a selective delete cannot start meanwhile. Success is judged by the
        // server message containing "成功". That case posts CollectHistoryDeleEvent(1), which this
        // registered fragment also receives and which keeps edit mode on, and then reloads page 1
        // with isRefresh false.
        page = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        isDeleteAll = true;
        params.put("type", 1);
        params.put("site", "53");
        Utils.OkhttpPost()
                .url(NetApi.HISTORY_DEL)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("删除失败");
                        isDeleteAll = false;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        isDeleteAll = false;
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            String msg = obj.getString("msg");
                            if (code == 200) {
                                String dataJson = obj.getString("data");

                                Utils.getErrcode(dataJson);
                                String errorMsg = Utils.getErrMsg(dataJson);
                                if (getActivity() == null) {
                                    return;
                                }
                                // The server's message is shown whatever it says; only the
                                // substring check below decides whether the list is reloaded.
                                CustomToast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                                if (errorMsg.contains("成功")) {
                                    page = 1;
                                    Utils.sendEventBus(new CollectHistoryDeleEvent(1));
                                    getFirstPage(false);
                                }
                            } else {
                                Log.e("接口报错", NetApi.HISTORY_DEL + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }


    private void deleteCollect() {
        // Stops while a clear-all is pending, and again below when nothing is checked or the
        // adapter holds no data; in those cases no request is sent and page is left at the reset
        // value.
        if (isDeleteAll) {
            return;
        }
        page = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("type", 0);
        if (positionSet == null || positionSet.size() == 0) {
            return;
        }
        if (favorAdapter.getData() == null || favorAdapter.getData().size() == 0) {
            return;
        }
        // Builds a comma-joined id list from the checked positions in the order they were checked.
        String gids = "";
        for (int p : positionSet) {
            if (p > 0 && p < favorAdapter.getItemCount()) {
                // Adapter positions run one ahead of getData() indexes, so position p maps to data
                // index p - 1; position 0 and positions at or past getItemCount() are skipped.
                gids += favorAdapter.getData().get(p - 1).getId() + ",";
            }
        }
        LogUtil.e(TAG, gids);
        // Removes the trailing comma: ids 11 and 12 give "11,12," and are sent as "11,12". If no
        // position passed the range check, gids stays empty and is sent as is.
        params.put("item_gid", gids.endsWith(",") ? gids.substring(0, gids.length() - 1) : gids);
        params.put("site", "53");
        Utils.OkhttpPost()
                .url(NetApi.HISTORY_DEL)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("删除失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.getInt("code");
                            String msg = obj.getString("msg");
                            if (code == 200) {
                                String dataJson = obj.getString("data");

                                Utils.getErrcode(dataJson);
                                String errorMsg = Utils.getErrMsg(dataJson);
                                if (getActivity() == null) {
                                    return;
                                }
                                CustomToast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                                if (errorMsg.contains("成功")) {
                                    // The selection is cleared only on a message containing "成功",
                                    // so after a failed delete the same rows stay checked and can
                                    // be sent again.
                                    positionSet.clear();
                                    page = 1;
                                    Utils.sendEventBus(new CollectHistoryDeleEvent(1));
                                    getFirstPage(false);
                                }
                            } else {
                                Log.e("接口报错", NetApi.HISTORY_DEL + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is cast to CollectHistoryActivity, so this fragment must be attached
        // to that activity. The listener lets the activity's delete button open and close edit
        // mode.
        if (getActivity() != null) {
            ((CollectHistoryActivity) getActivity()).OnSetDeleteButtonListner(new CollectHistoryActivity.OnDeleteButtonListner() {
                @Override
                public void openDelete(int number) {
                    // favorAdapter is null until init runs, so a button press before then is
                    // ignored instead of touching views that are not bound yet.
                    if (favorAdapter != null) {
                        favorAdapter.isEdit = true;
                        favorAdapter.notifyDataSetChanged();
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void closeDelete(int realNumber) {
                    // Leaving edit mode here hides the bottom bar and unchecks every row, but
                    // unlike the non-1 event in onShowMessageEvent it leaves positionSet as it is.
                    if (favorAdapter != null) {
                        favorAdapter.isEdit = false;
                        ll_bottom.setVisibility(View.GONE);
                        favorAdapter.setCkechAll(false);
                    }
                }
            });
        }
    }

    /**
     * Delivered on the main thread because it touches views. Status 1 enters edit mode and any
     * other status leaves it and clears the selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CollectHistoryDeleEvent loginEventBean) {
        // Status 1 is also posted by this fragment after each successful delete, so the list stays
        // in edit mode after it reloads.
        if (loginEventBean.getStatus() == 1) {
            if (favorAdapter != null) {
                favorAdapter.isEdit = true;
                favorAdapter.notifyDataSetChanged();
                ll_bottom.setVisibility(View.VISIBLE);
            }
        } else {
            if (favorAdapter != null) {
                favorAdapter.isEdit = false;
                ll_bottom.setVisibility(View.GONE);
                positionSet.clear();
                favorAdapter.setCkechAll(false);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility overwrites the isShow value read from the arguments. On becoming visible the
        // page reports whether the adapter holds any rows, and reports false while the adapter has
        // not been created.
        isShow = isVisibleToUser;
        if (isVisibleToUser) {
            // Relies on getData() being non-null once the adapter exists; one row or more reports
            // true, and zero rows reports false.
            Utils.sendEventBus(new CollectStatusEvent((favorAdapter != null && favorAdapter.getData().size() != 0) ? true : false));
        }
    }
}
