/*
 * Shows a paged, pull-to-refresh list of saved entries from NetApi.URL_FAVOR_LIST, or of push
 * records from NetApi.PUSH_LIST when the "type" argument is 1, and lets the user delete checked
 * rows or all rows. setUrl reads the arguments and picks the endpoint. onSubLoadFirst parses the
 * first response into mList, and init wraps that list in a FavorAdapter. After that, getFirstPage
 * reloads page one on refresh or after a delete, and onLoadMoreRequested appends later pages. Edit
 * mode is switched by the listener registered with CollectHistoryActivity in onAttach or by
 * CollectHistoryDeleEvent, while checked rows collect in positionSet. Whenever isShow is true, the
 * fragment posts CollectStatusEvent saying whether the list has rows.
 */
package tide.juyun.com.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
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
import tide.juyun.com.interfaces.DialogDismissListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CollectHistoryActivity;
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
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class CollectionHistoryFragment extends NetworkBaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, DialogDismissListener {
    private static final String TAG = "CollectionCommFragment";
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Endpoint chosen in setUrl and reused by getFirstPage and onLoadMoreRequested; the delete
     * methods pick their own endpoints.
     */
    private String url;
    private LinearLayoutManager mLinearLayoutManager;
    private String sessionID = "";
    /**
     * One-based page index sent with list requests. getFirstPage and the delete methods reset it
     * to 1, and onLoadMoreRequested increments it before each request and decrements it on a
     * network error.
     */
    private int page = 1;
    /**
     * Inflated by the first load-more that returns no rows, then reused by later empty pages.
     */
    private View notLoadingView;
    /**
     * Current rows. onSubLoadFirst and getFirstPage replace this reference rather than appending
     * to it, and load-more pages go through favorAdapter.addData instead.
     */
    private ArrayList<CollectionBean.Result.Collection> mList = new ArrayList<CollectionBean.Result.Collection>();
    //标识一个推送和收藏
    private int type = 0;
    /**
     * Adapter positions of checked rows, kept in the order they were checked with duplicates
     * dropped. deleteCollect maps each position p to data index p - 1.
     */
    private final LinkedHashSet<Integer> positionSet = new LinkedHashSet<Integer>();
    private FavorAdapter favorAdapter;
    /**
     * 1 only when type is 2, otherwise 0; sent as collect_type with every list and delete request.
     */
    private int collect_type = 0;
    /**
     * Gates every CollectStatusEvent post. It starts from the isShow argument read in setUrl and
     * later follows setUserVisibleHint.
     */
    private boolean isShow = false;

    /**
     * Stores only the type, so setUrl reads isShow as false and no CollectStatusEvent is posted
     * until setUserVisibleHint(true) sets it.
     */
    public static CollectionHistoryFragment getInstance(int type) {
        CollectionHistoryFragment fragment = new CollectionHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores isShow, which decides from the start whether this fragment reports list status
     * through CollectStatusEvent.
     */
    public static CollectionHistoryFragment getInstance(int type, boolean isShow) {
        CollectionHistoryFragment fragment = new CollectionHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isShow", isShow);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears the static Constants.ISHASHEAD flag before asking the base class to hide its header,
     * so every other reader of that flag sees false as well.
     */
    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_collectioncommom;
    }

    /**
     * The arguments are read here rather than in init, so type, collect_type, isShow and url keep
     * their field defaults until this method runs.
     */
    @Override
    public String setUrl() {

        int t = getArguments().getInt("type", 0);//0是收藏  1是推送  2是快闪电台
        this.type = t;
        // Example: type 2 gives collect_type 1 and turns on the flash-audio mode through
        // setFlashAudio and setCollect_type(1). It still uses URL_FAVOR_LIST, because only type 1
        // selects PUSH_LIST.
        collect_type = t == 2 ? 1 : 0;
        if (t == 2) {
            setFlashAudio();
            setCollect_type(1);
        }
        isShow = getArguments().getBoolean("isShow", false);
        sessionID = SharePreUtil.getString(mContext, "session_id", "");
        if (type == 1) {
            url = NetApi.PUSH_LIST;
        } else {
            url = NetApi.URL_FAVOR_LIST;
        }
        return url;
    }

    /**
     * Parses the first-load response held in the base class's string field. The outer code must be
     * 200, and then data is parsed as a CollectionBean. Status 1 with a non-empty list stores that
     * list in mList and reports success. Status 1 without rows, or any other status, gives the
     * empty state. A non-200 code or any exception, including a missing key, gives the error
     * state.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        LogUtil.e(TAG, string);
        try {
            JSONObject object = new JSONObject(string);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            if (code == 200) {
                String data = object.getString("data");
                CollectionBean fromJson = Utils.fromJson(data, CollectionBean.class);
                if (fromJson.status == 1) {
                    if (fromJson.getResult() != null && fromJson.getResult().getList() != null && fromJson.getResult().getList().size() > 0) {
                        mList = fromJson.getResult().getList();
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        // The hint image and text are set before returning STATE_EMPTY so that the
                        // empty page has something to show.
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

    /**
     * Registers for CollectHistoryDeleEvent, which onDestroy unregisters. The adapter wraps
     * whatever mList holds at this point, normally the rows parsed by onSubLoadFirst.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        tv_delete.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        initAdapter();
    }

    /**
     * Reports the initial status at once when isShow is set: three parsed rows post true, and an
     * empty or null mList posts false.
     */
    private void initAdapter() {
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
        // The adapter reports each checkbox change by position. These callbacks only update
        // positionSet and leave the data untouched.
        favorAdapter.setOnCheckBoxSelectedChangedListner(new FavorAdapter.OnCheckBoxSelectedChangedListner() {
            @Override
            public void onItemChecked(int position) {
                LogUtil.e(TAG, "收到adapter回调了" + position);
                positionSet.add(position);
            }

            @Override
            public void onItemUnChecked(int position) {
                LogUtil.e(TAG, "收到adapter回调了" + position);
                positionSet.remove(position);
            }

            // Copies the tapped row's fields into a new NewsBean and opens a detail screen chosen
            // by doctype. A null row returns without navigating.
            @Override
            public void onRightClick(int position) {
                CollectionBean.Result.Collection item = favorAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                NewsBean bean = new NewsBean();

                // The global id fills both contentID and globalID. contentID is later sent as
                // channelid and used as the single-page channel ID.
                bean.setContentID(item.getGlobalid() + "");
                bean.setContentUrl(item.getUrl());
                bean.setTitle(item.getTitle());
                bean.setDoc_type_real(item.getDoctype());
                bean.setJuxian_companyid(item.getMedia_company_id());
                bean.setAllowcomment(item.getAllowcomment());
                bean.setVideourl(Utils.checkUrl(item.getVideourl()));
                bean.setGlobalID(item.getGlobalid() + "");
                bean.setParent(item.getParent() + "");
                bean.setShowcompanyinfo(item.getShowcompany() + "");
                if (item.getShareUrl() != null) {
                    bean.setShareurl(item.getShareUrl());
                    bean.setShareUrl(item.getShareUrl());
                }
                // A juxian company id that is non-empty and not "0" overrides the media company id
                // set a few lines above.
                if (!TextUtils.isEmpty(item.getJuxian_companyid())) {
                    if (!item.getJuxian_companyid().equals("0")) {
                        bean.setJuxian_companyid(item.getJuxian_companyid());
                    }
                }
                if (item.getSharepicurl() != null) {
                    bean.setSharepicurl(item.getSharepicurl());
                }
                if (item.getPhoto() != null) {
                    bean.setPhoto(item.getPhoto());
                }
                bean.setParent(item.getParent());
                if (bean.getButtonlist() != null && bean.getButtonlist().size() > 0) {
                    LogUtil.e(TAG, "走没有点击事件了---------");
                    return;
                }
                // Doctype is compared as text, so a null doctype becomes "null", matches no branch
                // and opens the article screen in the final else.
                String docType = item.getDoctype() + "";
                System.out.println("---------" + docType + "-------" + bean.getTitle());
                if (!CommonUtils.isNull(docType) && "xxxxx".equals(docType)) {  //专题
                    Intent intent = new Intent(mContext, ZhuanTiActivity.class);
                    intent.putExtra("list_url", bean.getContentUrl());
                    startActivity(intent);
                    return;
                } else if (!CommonUtils.isNull(docType) && "3".equals(docType)) {  //单页面
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setChannelID(bean.getContentID());
                    categoryMore.setListUrl(bean.getContentUrl());
                    categoryMore.setTitle(bean.getTitle());
                    // Exlink and link type come from the bean just built here, which copies
                    // neither field from the row, so they carry whatever defaults NewsBean has.
                    categoryMore.setExlink(bean.isExlink());
                    categoryMore.setLinkType(bean.getType());
                    Intent publicUseIntent = new Intent(mContext, PublicUseFirstActivity.class);
                    publicUseIntent.putExtra("category_more", categoryMore);
                    publicUseIntent.putExtra("page_login", 20);//区分activity页面,
                    mContext.startActivity(publicUseIntent);
                    return;
                } else if (!CommonUtils.isNull(docType) && "2".equals(docType)) {  //图集
                    Intent intent = new Intent(mContext, PhotoDetailActivity.class);
                    intent.putExtra("newsBean", bean);
                    intent.putExtra("type", "news");
                    intent.putExtra("channelid", bean.getContentID());
                    startActivity(intent);
                    return;
                } else if (!CommonUtils.isNull(docType) && "1".equals(docType)) {  //视频
                    Intent intent = new Intent(mContext, VideoInfoIJKPlayerActivity.class);
                    intent.putExtra("newsBean", bean);
                    intent.putExtra("type", "news");
                    intent.putExtra("source", "collect");
                    intent.putExtra("channelid", bean.getContentID());
                    startActivity(intent);
                    return;
                } else if (!CommonUtils.isNull(docType) && "10".equals(docType)) {  //快闪电台
                    // greenChannel makes ARouter skip its interceptors for this navigation, and
                    // newsBean goes as a Serializable extra.
                    ARouter.getInstance()
                            .build("/app/detail/FlashAudioActivity")
                            .withSerializable("newsBean", bean)
                            .greenChannel()
                            .navigation();
                    return;
                } else {  //文章
                    Intent intent = new Intent(mContext, ScrollviewRecyclerActivity.class);
                    intent.putExtra("newsBean", bean);
                    intent.putExtra("type", "news");
                    intent.putExtra("channelid", bean.getContentID());
                    startActivity(intent);
                    return;
                }
            }

        });
    }

    @Override
    public void initData() {

    }

    /**
     * The delete bar starts hidden, and openDelete or a status-1 CollectHistoryDeleEvent shows it.
     */
    @Override
    public void initView() {
        ll_bottom.setVisibility(View.GONE);
    }

    /**
     * favorAdapter must already exist here, which initAdapter in init provides.
     */
    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);//刷新
        favorAdapter.setOnLoadMoreListener(this);//加载更多监听
    }

    /**
     * 获取第一页数据,刷新
     */
    private void getFirstPage(final boolean isRefresh) {
        // Page resets to 1 before the request is built, so the next load-more asks for page 2.
        // isRefresh only changes the status posting: the refresh branch posts false on an empty
        // list but never true, while the non-refresh branch, used after deletes, also posts true
        // when rows remain.
        page = 1;
        //获取第一页
        Utils.OkhttpPost()//
                .url(url)//
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("page", page + "")//
                .addParams("site", "53")//
                .addParams("collect_type", collect_type)
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                        recyclerview.completeRefresh();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // completeRefresh runs before parsing, so the pull indicator stops even if
                        // parsing below throws.
                        recyclerview.completeRefresh();//刷新结束;
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                // A null activity means the fragment is no longer attached. It
                                // moves to result state 3 and returns before touching the adapter.
                                if (getActivity() == null) {
                                    //fragment已经死掉了走异常页面
                                    setResultState(3);
                                    subShow();
                                    if (isShow) {
                                        Utils.sendEventBus(new CollectStatusEvent(false));
                                    }
                                    return;
                                }
                                if (isRefresh) {
                                    CollectionBean fromJson = Utils.fromJson(data, CollectionBean.class);
                                    if (fromJson.status == 1) {
                                        mList = fromJson.getResult().getList();
                                        if (mList == null || mList.isEmpty()) {
                                            //列表为空,走空页面
                                            setResultState(3);
                                            subShow();
                                            if (isShow) {
                                                Utils.sendEventBus(new CollectStatusEvent(false));
                                            }

                                        }
                                        // Even an empty list is handed to the adapter and its
                                        // footer views are removed, so an earlier load-more footer
                                        // does not remain.
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.removeAllFooterView();
                                    } else if (fromJson.status == 0) {
                                        // Status 0 empties the current list in place before
                                        // switching to result state 3 and rebinding that empty
                                        // list.
                                        mList.clear();
                                        setResultState(3);
                                        subShow();
                                        if (isShow) {
                                            Utils.sendEventBus(new CollectStatusEvent(false));
                                        }
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.removeAllFooterView();
                                    }
                                } else {
                                    CollectionBean fromJson = Utils.fromJson(data, CollectionBean.class);
                                    if (fromJson.status == 1) {
                                        mList = fromJson.getResult().getList();
                                        if (mList == null || mList.isEmpty()) {
                                            //列表为空,走空页面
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
                                        favorAdapter.removeAllFooterView();
                                    } else if (fromJson.status == 0) {
                                        mList.clear();
                                        setResultState(3);
                                        subShow();
                                        if (isShow) {
                                            Utils.sendEventBus(new CollectStatusEvent(false));
                                        }
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.removeAllFooterView();
                                    }
                                }
                            } else {
                                Log.e("接口报错", code + msg);
                                // A non-200 code, like a parse failure below, moves to result
                                // state 2 and leaves the adapter's rows as they were.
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

    /**
     * Pull-to-refresh always asks for page one with isRefresh true.
     */
    @Override
    public void onStartRefreshing() {
        getFirstPage(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: from page 1 this sends page=2. A network error drops page back to 1 so a retry
        // asks for page 2 again, while a reply with no rows leaves page at 2.
        page++;
        //获取更多数据
        Utils.OkhttpPost()//
                .url(url)//
                .addParams("page", page + "")//
                .addParams("site", "53")//
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("collect_type", collect_type)//
                .build()//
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
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                if (getActivity() == null) {
                                    return;
                                }

                                CollectionBean fromJson = Utils.fromJson(data, CollectionBean.class);
                                // Status 0 only shows the server message. Any other status with a
                                // missing or empty list ends loading, and otherwise the rows are
                                // appended to the adapter.
                                if (fromJson.getStatus() == 0) {
                                    showToast(fromJson.getMessage());
                                } else if (fromJson.getResult() == null || fromJson.getResult().getList() == null || fromJson.getResult().getList().size() <= 0) {
                                    showToast(fromJson.getMessage());
                                    favorAdapter.loadComplete();
                                    if (notLoadingView == null) {
                                        // Inflating with attachToRoot false only borrows layout
                                        // parameters from the recycler's parent and does not add
                                        // the view to it.
                                        notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
                                    }
                                    // Detaches the reused view from any parent it already has, so
                                    // a later addView with it would not fail.
                                    if (notLoadingView.getParent() != null) {
                                        ((ViewGroup) notLoadingView.getParent()).removeView(notLoadingView);
                                    }
                                } else {
                                    favorAdapter.addData(fromJson.getResult().getList());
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

    /**
     * Unregisters the subscriber added in init and drops any stored positions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (positionSet != null) {
            positionSet.clear();
        }
    }

    @OnClick({R.id.tv_delete, R.id.tv_all})
    public void onClick(View v) {
        // tv_delete asks for confirmation and then deletes the checked rows; tv_all asks for
        // confirmation and then deletes every row.
        switch (v.getId()) {
            case R.id.tv_delete:
                showSystemHintDialog2();
                break;
            case R.id.tv_all:
                showSystemHintDialog();
                break;
        }
    }

    private void showSystemHintDialog2() {
        SystemHintDialog systemHintDialog = new SystemHintDialog(getContext(), false, "确定要删除吗？");
        systemHintDialog.setOnDialogClickListener(new SystemHintDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                systemHintDialog.dismiss();
            }

            @Override
            public void onAgree() {
                // Deletion runs only on agree, after the dialog is dismissed; cancel just closes
                // it.
                systemHintDialog.dismiss();
                deleteCollect();
            }
        });
        systemHintDialog.show();
    }


    private void showSystemHintDialog() {
        SystemHintDialog systemHintDialog = new SystemHintDialog(getContext(), false, "确认要清空吗？清空后将无法找回，请谨慎操作。");
        systemHintDialog.setOnDialogClickListener(new SystemHintDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                systemHintDialog.dismiss();
            }

            @Override
            public void onAgree() {
                systemHintDialog.dismiss();
                // Refills positionSet with every index from 0 to getItemCount() - 2 and checks
                // every row before deleting. For example, a count of 6 adds 0 through 4.
                // deleteAllCollect builds its own list from getData() rather than reading this
                // set.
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

    private void restoreDefault() {
        favorAdapter.isEdit = false;
        if (positionSet != null) {
            positionSet.clear();
        }
        if (favorAdapter != null) {
            favorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * DialogDismissListener callback: 1 deletes every row, 0 only logs, and any other value does
     * nothing.
     */
    @Override
    public void onDialogEvents(int whichEvent) {
        if (0 == whichEvent) {//点击了取消
            LogUtil.i("tag", "取消");
        } else if (1 == whichEvent) {
            LogUtil.i("tag", "确定");
            deleteAllCollect();
        }

    }

    private void deleteCollect() {
        // With nothing checked, no request is sent.
        if (positionSet.size() == 0) {
            return;
        }
        page = 1;
        //删除 如果是推送则调用推送接口,如果是收藏,调用收藏接口
        HashMap<String, Object> map = new HashMap<>();
        map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        map.put("site", "53");
        // Type "0" marks a delete of the checked rows, while deleteAllCollect sends "1".
        map.put("type", "0");
        map.put("collect_type", collect_type);
        String deleteUrl;
        String share = "";
        // Push lists (type 1) send each checked row's id to PUSH_DEL, and every other type sends
        // each row's parent to DELETE_COLLECT_URL. Example: positions checked in the order 3 then
        // 1 send data rows 2 and 0 as "c,a".
        if (type == 1) {//推送
            deleteUrl = NetApi.PUSH_DEL;
            for (Integer integer : positionSet) {
                // A stored position is used only while it is above 0 and below getItemCount(), so
                // position 0 and positions recorded before the list shrank are skipped.
                if (integer > 0 && integer < favorAdapter.getItemCount()) {
                    share = share + favorAdapter.getData().get(integer - 1).getId() + ",";
                }
            }
            LogUtil.e(TAG, share);
            // Strips the trailing comma left by the loop. If no position passed the range check,
            // share stays empty and an empty item_gid is sent.
            if (share.endsWith(",")) {
                share = share.substring(0, share.length() - 1);
            }
            map.put("item_gid", share);
        } else {
            deleteUrl = NetApi.DELETE_COLLECT_URL;
            for (Integer integer : positionSet) {
                if (integer > 0 && integer < favorAdapter.getItemCount()) {
                    share = share + favorAdapter.getData().get(integer - 1).getParent() + ",";
                }
            }
            LogUtil.e(TAG, share);
            if (share.endsWith(",")) {
                share = share.substring(0, share.length() - 1);
            }
            map.put("item_gid",
                    share);
        }
        Utils.OkhttpPost()//
                .url(deleteUrl)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("删除失败");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                int errcode1 = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                // A reply that arrives after the activity is gone is ignored,
                                // because the toast and reload need getActivity().
                                if (getActivity() == null) {
                                    return;
                                }
                                CustomToast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                                // Only a message containing "成功" counts as success. The selection
                                // is cleared, and CollectHistoryDeleEvent(1) is posted, which this
                                // fragment also receives, so edit mode stays on. Page one is then
                                // reloaded with isRefresh false so that CollectStatusEvent
                                // reflects the remaining rows.
                                if (errMsg.contains("成功")) {
                                    positionSet.clear();
                                    page = 1;
                                    Utils.sendEventBus(new CollectHistoryDeleEvent(1));
                                    getFirstPage(false);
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

    /**
     * 最后一个item不是自己生成的
     */
    private void deleteAllCollect() {
        // Sends type "1" with token, session, site and collect_type to PUSH_DEL for push lists or
        // to DELETE_COLLECT_URL otherwise.
        page = 1;
        //删除 如果是推送则调用推送接口,如果是收藏,调用收藏接口
        HashMap<String, Object> map = new HashMap<>();
        map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        map.put("site", "53");
        map.put("type", "1");
        map.put("collect_type", collect_type);

        String share = "";
        String deleteUrl;
        if (type == 1) {//推送
            deleteUrl = NetApi.PUSH_DEL;
            // Builds a comma-joined list of ids (push) or parents from getData(). An index at or
            // past getItemCount() - 1 reads the previous data row. When the count exceeds the data
            // size by one, no index reaches that point: 3 rows with a count of 4 read rows 0, 1
            // and 2.
            for (int i = 0; i < favorAdapter.getData().size(); i++) {
                if (i < favorAdapter.getItemCount()) {
                    if (i >= favorAdapter.getItemCount() - 1) {
                        share = share + favorAdapter.getData().get(i - 1).getId() + ",";
                    } else {
                        share = share + favorAdapter.getData().get(i).getId() + ",";
                    }
                }
            }
        } else {
            deleteUrl = NetApi.DELETE_COLLECT_URL;
            for (int i = 0; i < favorAdapter.getData().size(); i++) {
                if (i < favorAdapter.getItemCount()) {
                    if (i >= favorAdapter.getItemCount() - 1) {
                        share = share + favorAdapter.getData().get(i - 1).getParent() + ",";
                    } else {
                        share = share + favorAdapter.getData().get(i).getParent() + ",";
                    }
                }
            }
        }
        LogUtil.e(TAG, share);
        if (share.endsWith(",")) {
            share = share.substring(0, share.length() - 1);
        }
        Utils.OkhttpPost()//
                .url(deleteUrl)//
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("删除失败");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                int errcode1 = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                if (getActivity() == null) {
                                    return;
                                }
                                CustomToast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                                // On success, CollectHistoryDeleEvent(1) keeps edit mode on here,
                                // and page one is reloaded with isRefresh false.
                                if (errMsg.contains("成功")) {
                                    page = 1;
                                    Utils.sendEventBus(new CollectHistoryDeleEvent(1));
                                    getFirstPage(false);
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

    /**
     * Casts the host to CollectHistoryActivity, so attaching to any other activity throws
     * ClassCastException. The registered listener is how the host switches edit mode on and off.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() != null) {
            CollectHistoryActivity activity = (CollectHistoryActivity) getActivity();
            activity.OnSetDeleteButtonListner(new CollectHistoryActivity.OnDeleteButtonListner() {
                @Override
                public void openDelete(int position) {
                    // favorAdapter is still null if init has not run yet, and in that case the
                    // request to open delete mode is ignored.
                    if (favorAdapter != null) {
                        favorAdapter.isEdit = true;
                        favorAdapter.notifyDataSetChanged();
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void closeDelete(int position) {
                    if (favorAdapter != null) {
                        favorAdapter.isEdit = false;
                        ll_bottom.setVisibility(View.GONE);
                        // Leaving edit mode clears the check-all state and the entries already
                        // collected in positionSet.
                        positionSet.clear();
                        favorAdapter.setCkechAll(false);
                    }

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CollectHistoryDeleEvent loginEventBean) {
        // Status 1 turns on edit mode and shows the bottom bar; any other status leaves edit mode,
        // clears the selection and unchecks all rows.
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


    /**
     * Visibility replaces the isShow argument from then on. Becoming visible posts whether the
     * adapter holds any rows, which is false before init has created the adapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShow = isVisibleToUser;
        if (isVisibleToUser) {
            Utils.sendEventBus(new CollectStatusEvent(favorAdapter != null && favorAdapter.getData().size() != 0));
        }
    }
}
