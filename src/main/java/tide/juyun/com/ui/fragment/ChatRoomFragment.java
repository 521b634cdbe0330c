/*
 * Shows the comment list for one news item, loaded page by page from the comment-list endpoint
 * into a NeoChatHomeAdapter. onSubLoadFirst parses the first page from the inherited string field.
 * Pull-to-refresh and three EventBus events call setRefresh, which reloads page 1. The adapter's
 * load-more callback calls setLoadMoreRequested for the following pages. setUrl must run first,
 * because it fills itemid and url, which every later list request reuses. Tapping a comment that
 * has replies opens a reply detail screen, and tapping its like icon sends a toggle request and
 * adjusts the count shown beside it.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.NeoChatHomeAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.bean.event.CommentEvent;
import tide.juyun.com.bean.event.RefreshChatHomeEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.ui.activitys.CommentSecDetailActivity;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ChatRoomFragment extends NetworkBaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    GoodView mGoodView;

    private NeoChatHomeAdapter chatHomeAdapter;
    /**
     * Holds the first page parsed in onSubLoadFirst. initAdaper hands this list to the adapter,
     * while later refreshes give the adapter new lists and leave this field as it was.
     */
    private ArrayList<FavorBean2> mlist = new ArrayList<>();
    private LinearLayoutManager mLinearlayoutManager;
    /**
     * Page of the last list request: setRefresh resets it to 1, and load-more raises it before
     * sending and lowers it again on a network error.
     */
    private int page = 1;
    private String share_title = "";
    /**
     * Sent as globalid on every list request. It is chosen in setUrl and replaced when a
     * CommentEvent arrives.
     */
    private String itemid = "";
    private NewsBean newsBean;//新闻详情
    private static final String TAG = "CommentFirDetailActivity";
    /**
     * Empty until setUrl runs. setRefresh and load-more request this bare address and pass
     * globalid as a parameter, not in the query string.
     */
    private String url = "";
    /**
     * Count label of the row whose like icon was tapped most recently; the like response writes
     * into whatever row this points to when the reply arrives.
     */
    private TextView myZanView;

    /**
     * Stores the news item in the arguments bundle, where setUrl reads it back to choose the
     * comment thread.
     */
    public static ChatRoomFragment getInstance(NewsBean newsBean, boolean isTopComment) {
        ChatRoomFragment fragment = new ChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsBean", newsBean);

        bundle.putBoolean("isTopComment", isTopComment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_commentfir;
    }

    @Override
    public String setUrl() {
        newsBean = (NewsBean) getArguments().getSerializable("newsBean");
        // Chooses the globalid: the parent id when it is non-empty and not "0", otherwise the
        // content id under the same test, otherwise the id as text. Example: parent "0" and
        // content id "123" give itemid "123".
        if (newsBean.getParent() != null && !newsBean.getParent().isEmpty() && !newsBean.getParent().equals("0")) {
            itemid = newsBean.getParent();
        } else if (newsBean.getContentID() != null && !newsBean.getContentID().isEmpty() && !newsBean.getContentID().equals("0")) {
            itemid = newsBean.getContentID();
        } else {
            itemid = newsBean.getId() + "";
        }
        // Keeps the base address without a query so that refresh and load-more can add globalid
        // and page as separate parameters.
        url = NetApi.COMMENT_LIST;
        return NetApi.COMMENT_LIST + "?globalid=" + itemid;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            // The first page is a JSON object with code, msg and data, and data holds a
            // FavorBean2Response.
            JSONObject jsonObject = new JSONObject(string);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 200) {
                String result = jsonObject.getString("data");
                FavorBean2Response bean = Utils.fromJson(result, FavorBean2Response.class);
                // The empty hint is set before the status checks so both empty outcomes below show
                // it.
                setEmptyHintImage(R.mipmap.bg_comment_null);
                setEmptyHintText("暂无评论");
                // A status of 0 counts as empty whatever the list holds.
                if (bean.status == 0) {
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
                if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                    mlist = bean.getResult().getList();
                    // If the adapter already exists it gets the list now; otherwise initAdaper
                    // picks up mlist when it builds the adapter.
                    if (chatHomeAdapter != null) {
                        chatHomeAdapter.setNewData(mlist);
                    }
                    return LoadingPage.ResultState.STATE_SUCCESSED;
                } else {
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            Log.e("解析错误", e.getMessage());
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy, so the subscriber methods below receive events
        // only while the fragment is alive.
        EventBus.getDefault().register(this);
        shareUtils = new ShareUtils(getActivity());
        mLinearlayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearlayoutManager);
    }

    ShareUtils shareUtils;

    @Override
    public void initView() {

        swipeLayout.setColorSchemeResources(R.color.main_blue,
                cn.aldavio.R.color.colorAccent);
        initAdaper();
        mGoodView = new GoodView(mContext);

        // Row tap: rows with an empty reply field do nothing. Other rows open the reply screen
        // with the position, base url, share_title, the comment's global id and the bean itself.
        chatHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (chatHomeAdapter == null || chatHomeAdapter.getData() == null || chatHomeAdapter.getData().get(position) == null) {
                return;
            }
            if (CommonUtils.isNullEmpty(chatHomeAdapter.getData().get(position).getReply())) {
                return;
            }
            FavorBean2 bean = chatHomeAdapter.getData().get(position);
            Intent intent = new Intent(mContext, CommentSecDetailActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("url", url);
            intent.putExtra("title", share_title);
            intent.putExtra("secondComment", bean.getGlobalID());
            intent.putExtra("favorBean2", bean);
            mContext.startActivity(intent);
        });
        // Only the like icon is handled. A user who is not logged in gets the login dialog and no
        // request is sent.
        chatHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (chatHomeAdapter == null || chatHomeAdapter.getData() == null || chatHomeAdapter.getData().get(position) == null) {
                return;
            }
            FavorBean2 bean = chatHomeAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_video_zan:
                    if (Utils.checkLogin()) {
                        // The count label is looked up in the icon's parent, so the icon and
                        // tv_zan_count must share the same direct parent in the row layout.
                        myZanView = ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                        doDianZan(view, bean.getGlobalID(), bean.getId(), position);
                    } else {
                        Utils.setLoginDialog(getActivity());
                    }
                    break;
            }
        });
    }

    /**
     * mlist starts as an empty list and is only ever replaced by a non-null one, so the adapter is
     * attached to the RecyclerView here.
     */
    private void initAdaper() {
        chatHomeAdapter = new NeoChatHomeAdapter();
        if (mlist != null) {
            chatHomeAdapter.setNewData(mlist);
            recyclerview.setAdapter(chatHomeAdapter);
        }
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setRefresh();
            }
        });

        // Needs chatHomeAdapter, which initView creates through initAdaper.
        chatHomeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> setLoadMoreRequested());
    }

    /**
     * 评论点赞
     */
    private void doDianZan(View view, String id, String docid, int pos) {
        // The server toggles the like. The data text decides the direction: the branch that
        // contains 取消 reverts the icon and lowers the count without going below 0, and the other
        // branch raises it. Example: label "5" with a 取消 reply shows "4", and label "1" shows "0".
        Utils.OkhttpGet().url(NetApi.DIANZHAN)
                .addParams("id", id)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", docid)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        if (jsonObject.getString("data").contains("取消")) {
                            good2(view);

                            if (TextUtils.isEmpty(myZanView.getText()) || myZanView == null || Integer.parseInt(myZanView.getText().toString().trim()) <= 1) {
                                myZanView.setText("0");
                            } else {
                                myZanView.setText((Integer.parseInt(myZanView.getText().toString().trim()) - 1) + "");
                            }
                        } else {
                            // Experience is added only when a like is set, not when one is
                            // removed.
                            UserInfoManager.addExp("topic_zan", id, "");
                            good(view);
                            if (TextUtils.isEmpty(myZanView.getText()) || myZanView == null) {
                                myZanView.setText("1");
                            } else {
                                myZanView.setText((Integer.parseInt(myZanView.getText().toString().trim()) + 1) + "");
                            }
                        }
                        // This fragment also receives the event in changeList, which reloads page
                        // 1, so the locally adjusted counts are then replaced by the server's
                        // values.
                        EventBus.getDefault().post(new ChangeCommentListEvent());
                    } else {
                        showToast(msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.toString());
                }
            }
        });
    }

    /**
     * 点赞 动画
     *
     * @param v
     */
    public void good2(View v) {
        ((ImageView) v).setImageResource(R.mipmap.ic_community_neo_zan);
        // Uses the same colour and size as good, with "-1" floating text and the unliked icon.
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(v);
    }

    public void good(View v) {
        ((ImageView) v).setImageResource(R.mipmap.ic_community_neo_zan_click);
        mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 12);
        mGoodView.show(v);
    }

    /**
     * Reloads page 1 for url and itemid. On a non-empty result it replaces the adapter data and
     * removes footers. An empty, failed or unparseable result keeps the current list and only
     * stops the spinner.
     */
    public void setRefresh() {
        page = 1;
        Utils.OkhttpGet().url(url)
                .addParams("site", "53")
                .addParams("globalid", itemid)
                .addParams("page", page + "")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，刷新失败");
                swipeLayout.setRefreshing(false);

            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        String result = jsonObject.getString("data");
                        FavorBean2Response bean = Utils.fromJson(result, FavorBean2Response.class);
                        if (bean != null && bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            chatHomeAdapter.setNewData(bean.getResult().getList());
                            chatHomeAdapter.removeAllFooterView();
                            swipeLayout.setRefreshing(false);
                        } else {
                            swipeLayout.setRefreshing(false);
                        }
                    } else {
                        swipeLayout.setRefreshing(false);
                    }

                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    public void setLoadMoreRequested() {

        // The page is raised first so that the request asks for the next page. onError lowers it
        // again so that the next attempt asks for the same page.
        page++;
        Log.d("onLoadMoreRequested", "onLoadMoreRequested---:" + url + "?globalid=" + itemid + "&page=" + page);
        Utils.OkhttpGet().url(url)
                .addParams("site", "53")
                .addParams("globalid", itemid)
                .addParams("page", page + "")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                page--;
                chatHomeAdapter.getLoadMoreModule().loadMoreEnd();

            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.e(TAG, "加载更多的数据:" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        String result = jsonObject.getString("data");
                        FavorBean2Response bean = Utils.fromJson(result, FavorBean2Response.class);
                        // A non-empty page is appended and loading is marked complete. An empty
                        // page, a non-200 code or a parse failure calls loadMoreEnd, which ends
                        // paging.
                        if (bean != null && bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                            chatHomeAdapter.addData(bean.getResult().getList());
                            chatHomeAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                    }

                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    chatHomeAdapter.getLoadMoreModule().loadMoreEnd();

                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so that its share and login callbacks can
        // finish.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void isSubHideHead() {
        // Hides the normal header and shows the back header, keeping the matching Constants flags
        // in step with each call.
        subHideHead(true);
        Constants.ISHASHEAD = false;
        subHideHeadBack(false);
        Constants.ISHASHEADBACK = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(RefreshChatHomeEvent refreshChatHomeEvent) {
        setRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommentEvent commentEvent) {
        showToast("onShowMessageEvent");
        if (commentEvent.getBean() != null) {
            newsBean = commentEvent.getBean();
            // The assignment happens inside the condition, so itemid already holds the content id
            // when the emptiness test runs.
            if (TextUtils.isEmpty(itemid = commentEvent.getBean().getContentID())) {
                itemid = commentEvent.getBean().getGlobalID();
            }
            showToast(itemid);
            setRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent changeCommentListEvent) {
        setRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
