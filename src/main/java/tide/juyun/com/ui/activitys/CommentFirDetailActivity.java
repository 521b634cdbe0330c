/*
 * Shows a paged list of first-level comments for one article or topic, and lets the user open a
 * comment's replies, set a reply target or toggle a like. setUrl reads the intent, picks one of
 * two list endpoints and fills url and itemid, which refresh and paging reuse later.
 * onSubLoadFirst parses the inherited string field as the first page, and initView builds one of
 * two adapters over it, chosen by isTopicComment. Every later callback branches on that same flag,
 * so setUrl must run before initView, and initView before initListener. A successful like posts
 * ChangeCommentListEvent, which changeList turns into a page-1 refresh.
 */
package tide.juyun.com.ui.activitys;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ChatHomeAdapter;
import tide.juyun.com.adapter.ComunityTopicListdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.NetworkBaseActivity;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CommentFirDetailActivity extends NetworkBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Log tag used when logging the raw load-more response.
     */
    private static final String TAG = "CommentFirDetailActivity";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Only one of the two adapters is ever created, chosen by isTopicComment in initAdaper; the
     * other stays null.
     */
    private LinearLayoutManager mLinearlayoutManager;
    private ChatHomeAdapter chatHomeAdapter;
    private ComunityTopicListdapter comunityTopicListdapter;
    /**
     * Holds the first page parsed in onSubLoadFirst; the adapter is built over whatever this list
     * holds when initAdaper runs.
     */
    private ArrayList<FavorBean2> mlist = new ArrayList<>();
    /**
     * One-based page number: refresh resets it to 1, load-more increments it before the request,
     * and a network error on load-more decrements it back.
     */
    private int page = 1;
    GoodView mGoodView;
    @BindView(R.id.title_name)
    TextView title_name;
    private RelativeLayout rl_back;
    private String content = "";
    private boolean login_state = false;
    ShareUtils shareUtils;
    /**
     * shareUrl and share_title are passed on as the url and title extras when a comment's reply
     * detail is opened.
     */
    private String shareUrl = "";
    private String share_title = "";
    private String mUrl = "";
    private String share_content = "";
    private String autor = "";
    private boolean is_artical_collect = false;
    private String secondComment = "";
    private String commentName = "";
    private String source = "";
    /**
     * "No more comments" footer, inflated once and reused for each end-of-list, server-error and
     * network-error case during load-more.
     */
    private View notLoadingView;
    /**
     * Progress dialog shown and closed by umShareListener around a share action.
     */
    private ProgressDialog dialog;
    private NewsBean newsBean;

    /**
     * Article or topic id, sent as the globalid parameter on every list request.
     */
    private String itemid = "";
    private boolean isTopicComment = false;
    /**
     * Endpoint without its query string; refresh and load-more add globalid and page as request
     * parameters instead.
     */
    private String url = "";
    /**
     * Total comment count from the first page, given only to the topic adapter.
     */
    private int total = 0;
    /**
     * Count label of the row whose like icon was tapped last, captured before the like request so
     * the response updates that same row.
     */
    private TextView myZanView;

    @Override
    public String setUrl() {
        // An intent bean takes priority: its content id is used, falling back to its global id
        // when empty; without a bean the plain itemid extra is read. Example: a bean with empty
        // content id and global id "g" gives itemid "g".
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        isTopicComment = getIntent().getBooleanExtra("istopiccomment", false);
        if (newsBean != null) {
            itemid = newsBean.getContentID();
            if (TextUtils.isEmpty(itemid)) {
                itemid = newsBean.getGlobalID();
            }
        } else {
            itemid = getIntent().getStringExtra("itemid");
        }
        // The topic flag picks the endpoint. The stored url has no query, while the returned
        // address carries globalid for the first load.
        if (isTopicComment) {
            url = NetApi.TOPIC_COMMENT_LIST;
            return url + "?globalid=" + itemid;
        }
        url = NetApi.COMMENT_LIST;
        return NetApi.COMMENT_LIST + "?globalid=" + itemid;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        // Maps the first response to a page state: a code other than 200 gives STATE_ERROR, status
        // 0 or an empty or null list gives STATE_EMPTY with the server message as hint, otherwise
        // STATE_SUCCESSED. Any parse exception also gives STATE_ERROR.
        try {
            JSONObject jsonObject = new JSONObject(string);
            int code = Utils.getRequestCode(string);
            String message = Utils.getRequestMsg(string);
            if (code == 200) {
                FavorBean2Response response = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                // Status is checked before the list, so a status of 0 shows the server message
                // even when a list is present.
                if (response.status == 0) {
                    setEmptyHintText(response.message);
                    return LoadingPage.ResultState.STATE_EMPTY;
                } else if (response.getResult().getList() == null || response.getResult().getList().size() <= 0) {
                    setEmptyHintText(response.message);
                    return LoadingPage.ResultState.STATE_EMPTY;
                } else {
                    // Only the success branch stores total and the list; on empty or error mlist
                    // keeps its previous value.
                    total = response.getResult().getTotal();
                    mlist = response.getResult().getList();
                    return LoadingPage.ResultState.STATE_SUCCESSED;
                }
            } else {
                android.util.Log.e("接口报错", url + ": " + message);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            android.util.Log.e("报错", String.valueOf(e.getMessage()));
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    /**
     * Every end state of a share closes the dialog and shows a toast, so the dialog cannot stay
     * open after success, failure or cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            showToast("分享取消");
        }
    };

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 全部评论 界面");
        // Floating "+1"/"-1" popup shown over a tapped like icon by good and good2.
        mGoodView = new GoodView(this);
        title_name.setText("全部评论");
        shareUtils = new ShareUtils(this);
        // Registered with the application here and unregistered in onDestroy.
        MyApplication.getInstance().registerActivity(this);
        mLinearlayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearlayoutManager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Refresh spinner colours follow the app theme colour.
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        initAdaper();
    }

    /**
     * Builds only the adapter that matches isTopicComment and passes it the first page's item
     * count through openLoadMore. Later code dereferences that adapter without a null check, so
     * this must run before initListener.
     */
    private void initAdaper() {
        if (isTopicComment) {
            comunityTopicListdapter = new ComunityTopicListdapter(mContext, mlist);
            // Only the topic adapter receives the total count.
            comunityTopicListdapter.setTotalCount(total);
            comunityTopicListdapter.openLoadAnimation();
            comunityTopicListdapter.openLoadMore(mlist.size());
            recyclerview.setAdapter(comunityTopicListdapter);
        } else {
            chatHomeAdapter = new ChatHomeAdapter(this, mlist, true, true);
            chatHomeAdapter.openLoadAnimation();
            chatHomeAdapter.openLoadMore(mlist.size());
            recyclerview.setAdapter(chatHomeAdapter);
        }
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
        // One touch listener handles both a tap on a whole item and taps on its child buttons.
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, final int position) {
                FavorBean2 favorBean2 = null;
                if (isTopicComment) {
                    if (comunityTopicListdapter != null && comunityTopicListdapter.getData() != null && comunityTopicListdapter.getData().get(position) != null) {
                        if (!CommonUtils.isNullEmpty(comunityTopicListdapter.getData().get(position).getReply())) {
                            favorBean2 = comunityTopicListdapter.getData().get(position);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    if (chatHomeAdapter != null && chatHomeAdapter.getData() != null && chatHomeAdapter.getData().get(position) != null) {
                        if (!CommonUtils.isNullEmpty(chatHomeAdapter.getData().get(position).getReply())) {
                            favorBean2 = chatHomeAdapter.getData().get(position);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // Sends the tapped position, the share url and title, the comment's global id as
                // secondComment and the whole comment bean.
                Intent intent = new Intent(mContext, CommentSecDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("url", shareUrl);
                intent.putExtra("title", share_title);
                intent.putExtra("secondComment", favorBean2.getGlobalID());
                intent.putExtra("favorBean2", favorBean2);
                mContext.startActivity(intent);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                FavorBean2 favorBean2 = null;
                if (isTopicComment) {
                    if (comunityTopicListdapter != null && comunityTopicListdapter.getData() != null && comunityTopicListdapter.getData().get(position) != null) {
                        favorBean2 = comunityTopicListdapter.getData().get(position);
                    } else {
                        return;
                    }
                } else {
                    if (chatHomeAdapter != null && chatHomeAdapter.getData() != null && chatHomeAdapter.getData().get(position) != null) {
                        favorBean2 = chatHomeAdapter.getData().get(position);
                    } else {
                        return;
                    }
                }
                switch (view.getId()) {
                    // The reply button only records the target id and "@username:" prefix in
                    // fields; it sends no request.
                    case R.id.tv_replay:
                        secondComment = favorBean2.getGlobalID();
                        commentName = "@" + favorBean2.getUsername() + ":";
                        break;
                    // A like needs a logged-in user who also passes the authentication check; a
                    // user who is not logged in gets the login dialog, and a failed authentication
                    // check does nothing here.
                    case R.id.iv_video_zan:
                        if (Utils.checkLogin()) {
                            if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0)) {
                                // The count label is found through the icon's parent, so
                                // tv_zan_count must be a sibling of iv_video_zan in the item
                                // layout.
                                myZanView = (TextView) ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                                doDianZan(view, favorBean2.getGlobalID(), favorBean2.getId());
                            }
                        } else {
                            Utils.setLoginDialog(CommentFirDetailActivity.this);
                        }
                        break;

                }
            }

        });
        // Attaches paging to whichever adapter initView created.
        if (isTopicComment) {
            comunityTopicListdapter.setOnLoadMoreListener(this);
        } else {
            chatHomeAdapter.setOnLoadMoreListener(this);
        }
    }

    /**
     * One endpoint toggles the like: the response data says whether the like was added or
     * withdrawn. Session and token come from shared preferences, and the device id is sent twice,
     * as deviceid and serial.
     */
    private void doDianZan(final View view, String globalid, String docId) {
        Utils.OkhttpGet().url(NetApi.DIANZHAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", docId)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("serial", DeviceInfoUtils.getDeviceId(this))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToast(mContext, "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("msg");
                            // Only code 200 changes the UI; the data text then picks the
                            // direction.
                            if (code == 200) {
                                // "取消" in the data means the like was withdrawn
                                if (jsonObject.getString("data").contains("取消")) {
                                    good2(view);
                                    // Withdrawing lowers a count above 1 by one and clears it
                                    // otherwise. Example: "3" becomes "2", and "1" becomes an
                                    // empty label.
                                    if (!TextUtils.isEmpty(myZanView.getText()) && myZanView != null && Integer.parseInt(myZanView.getText().toString().trim()) > 1) {
                                        myZanView.setText("" + (Integer.parseInt(myZanView.getText().toString().trim()) - 1));
                                    } else {
                                        myZanView.setText("");
                                    }
                                } else {
                                    // Experience is awarded only when a like is added, never when
                                    // it is withdrawn.
                                    UserInfoManager.addExp("topic_zan", globalid, "");
                                    good(view);
                                    // Adding turns an empty label into "1" and otherwise adds one,
                                    // for example "5" becomes "6". Non-numeric text throws, and
                                    // the catch below only logs it.
                                    if (!TextUtils.isEmpty(myZanView.getText())) {
                                        myZanView.setText("" + (Integer.parseInt(myZanView.getText().toString().trim()) + 1));
                                    } else {
                                        myZanView.setText("1");
                                    }
                                }
                                // changeList in this activity handles this event by refreshing, so
                                // when it is delivered here the list reloads from page 1 after
                                // each successful toggle.
                                EventBus.getDefault().post(new ChangeCommentListEvent());

                            } else {
                                // A non-200 code is only logged; the icon and count stay as they
                                // were.
                                android.util.Log.e("接口报错", NetApi.DIANZHAN + ": " + code + message);
                            }
                        } catch (Exception e) {
                            android.util.Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    /**
     * The tapped view must be an ImageView, because of the cast. It shows the filled icon and a
     * "+1" popup.
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(R.mipmap.ic_community_neo_zan_click);
        mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Reverse of good: shows the outline icon and a "-1" popup.
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(R.mipmap.ic_community_neo_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs on the main thread, so it can call onRefresh, which touches views, directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent changeCommentListEvent) {
        onRefresh();
    }

    /**
     * Reloads page 1. An empty result leaves the current list untouched, and every path, including
     * errors, stops the spinner.
     */
    @Override
    public void onRefresh() {
        page = 1;
        Utils.OkhttpGet()
                .url(url)
                .addParams("globalid", itemid)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("网络异常，刷新失败");
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = Utils.getRequestCode(response);
                            String message = Utils.getRequestMsg(response);
                            if (code == 200) {
                                FavorBean2Response favorBean2Response = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                                if (favorBean2Response == null || favorBean2Response.getResult().getList() == null || favorBean2Response.getResult().getList().size() <= 0) {
                                    swipeLayout.setRefreshing(false);
                                    return;
                                }
                                // Makes sure the list is visible once data has arrived.
                                recyclerview.setVisibility(View.VISIBLE);
                                if (isTopicComment) {
                                    // Replaces the data, restarts paging with the new page's item
                                    // count and removes the "no more" footer so load-more can run
                                    // again.
                                    comunityTopicListdapter.setNewData(favorBean2Response.getResult().getList());
                                    comunityTopicListdapter.openLoadMore(favorBean2Response.getResult().getList().size());
                                    comunityTopicListdapter.removeAllFooterView();
                                } else {
                                    chatHomeAdapter.setNewData(favorBean2Response.getResult().getList());
                                    chatHomeAdapter.openLoadMore(favorBean2Response.getResult().getList().size());
                                    chatHomeAdapter.removeAllFooterView();
                                }
                                swipeLayout.setRefreshing(false);
                            } else {
                                android.util.Log.e("接口报错", url + ": " + message);
                                swipeLayout.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            android.util.Log.e("报错", e.getMessage());
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        Utils.OkhttpGet()
                .url(url)
                .addParams("globalid", itemid)
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        page--;
                        if (isTopicComment) {
                            comunityTopicListdapter.loadComplete();
                        } else {
                            chatHomeAdapter.loadComplete();
                        }
                        // Inflated against the list's parent for layout params but not attached,
                        // so the adapter can add it as a footer.
                        if (notLoadingView == null) {
                            notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                        }
                        // Android allows a view only one parent, so the reused footer is detached
                        // from any earlier parent before it is added again.
                        ViewParent parent = notLoadingView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(notLoadingView);
                        }
                        if (isTopicComment) {
                            comunityTopicListdapter.removeAllFooterView();
                            comunityTopicListdapter.addFooterView(notLoadingView);
                        } else {
                            chatHomeAdapter.removeAllFooterView();
                            chatHomeAdapter.addFooterView(notLoadingView);
                        }
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(TAG, "加载更多的数据:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = Utils.getRequestCode(response);
                            String message = Utils.getRequestMsg(response);
                            if (code == 200) {
                                FavorBean2Response favorBean2Response = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                                // An empty or missing page ends paging: it finishes the load state
                                // and shows the footer in place of any earlier one.
                                if (favorBean2Response == null || favorBean2Response.getResult().getList() == null || favorBean2Response.getResult().getList().size() <= 0) {
                                    if (notLoadingView == null) {
                                        notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                                    }
                                    if (isTopicComment) {
                                        comunityTopicListdapter.loadComplete();
                                        comunityTopicListdapter.removeAllFooterView();
                                        comunityTopicListdapter.addFooterView(notLoadingView);
                                    } else {
                                        chatHomeAdapter.loadComplete();
                                        chatHomeAdapter.removeAllFooterView();
                                        chatHomeAdapter.addFooterView(notLoadingView);
                                    }
                                    return;
                                }
                                // A non-empty page is appended after the rows already shown.
                                if (isTopicComment) {
                                    comunityTopicListdapter.addData(favorBean2Response.getResult().getList());
                                } else {
                                    chatHomeAdapter.addData(favorBean2Response.getResult().getList());
                                }
                            } else {
                                // A non-200 code ends paging with the same footer as an empty
                                // page.
                                android.util.Log.e("接口报错", url + ": " + message);
                                if (notLoadingView == null) {
                                    notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                                }
                                if (isTopicComment) {
                                    comunityTopicListdapter.loadComplete();
                                    comunityTopicListdapter.removeAllFooterView();
                                    comunityTopicListdapter.addFooterView(notLoadingView);
                                } else {
                                    chatHomeAdapter.loadComplete();
                                    chatHomeAdapter.removeAllFooterView();
                                    chatHomeAdapter.addFooterView(notLoadingView);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure is handled like an empty page: paging ends and the
                            // footer is shown.
                            android.util.Log.e("报错", e.getMessage());
                            if (notLoadingView == null) {
                                notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                            }
                            if (isTopicComment) {
                                comunityTopicListdapter.loadComplete();
                                comunityTopicListdapter.removeAllFooterView();
                                comunityTopicListdapter.addFooterView(notLoadingView);
                            } else {
                                chatHomeAdapter.loadComplete();
                                chatHomeAdapter.removeAllFooterView();
                                chatHomeAdapter.addFooterView(notLoadingView);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 全部评论 界面");
        // Pairs with the registration made in init.
        MyApplication.getInstance().unregisterActivity(this);
    }

    /**
     * The back area in the custom title bar closes this screen.
     */
    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }
    }

    @Override
    public void isSubHideHead() {
        subHideHead(true);
        Constants.ISHASHEAD = false;
        subHideHeadBack(false);
        Constants.ISHASHEADBACK = true;
    }

    @Override
    public void initStatusbar() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_commentfir;
    }

    @Override
    public void onSubFinish() {

    }
}
