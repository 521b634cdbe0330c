/*
 * Shows one community post, taken from the NewsBean in the launching Intent, as the header of a
 * RecyclerView whose rows are that post's comments, loaded page by page from the topic comment
 * list endpoint. init reads the intent, derives the item id that every request uses, starts the
 * collection-state and comment-count queries and builds the header. initView then fills the header
 * and triggers the first refresh. Commenting, liking a comment, collecting and sharing each send
 * an HTTP request and update the views in its callback, tied together by the shared fields itemid,
 * url, share_title and is_artical_collect. EventBus subscribers for login, like and comment-list
 * events reload the count badge or the list.
 */
package tide.juyun.com.ui.activitys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ChatHomeAdapter;
import tide.juyun.com.adapter.CommunityItemAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.bean.event.DianZanEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * The activity is its own click, pull-to-refresh and load-more listener, so onClick, onRefresh and
 * onLoadMoreRequested are the entry points that views and the adapter call back into.
 */
public class CommunityDetailActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "CommunityDetailActivity";
    /**
     * Sent with a collect request; nothing in this class assigns it before doCollect, which fills
     * it with a fixed fallback id when it is empty.
     */
    String channelid;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    /**
     * Sent as the collect request's type parameter; this class never assigns it.
     */
    String type;
    private ChatHomeAdapter chatHomeAdapter; // 首页的帖子列表数据适配类
    private View headView; // 头布局文件
    private LinearLayoutManager mCartLinearLayoutManager; // 布局管理器
    /**
     * The post being shown; init dereferences it at once, so the launching Intent must carry a
     * NewsBean under the key "newsBean" or init throws.
     */
    NewsBean newsBean = null;
    ShareUtils shareUtils;
    //输入评论的发布楼主的真实名字
    private String SecondComment = "";
    private String CommentName = "";

    /**
     * Global id of the post, the key shared by the collect, comment, comment-count and
     * comment-list requests, and by the behaviour records after collecting.
     */
    String itemid = "";
    /**
     * Kept in a field because submitComment strips the reply prefix from it before sending, and
     * the response handler reads it again.
     */
    String content = "";
    String share_title = "";
    String share_image = "";
    String share_content = "";
    /**
     * Whether the current user has collected this post; the responses of queryArticalColl,
     * doCollect and deleteCollect set it, and it decides whether a collect tap adds or deletes.
     */
    private boolean is_artical_collect = false;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.et_comment)
    EditText et_comment;
    /**
     * initView compares this with "0" to hide the comment bar; it starts empty, so the bar stays
     * visible unless the field is set to "0" before initView runs.
     */
    private String allowcomment = "";
    private ArrayList<FavorBean2> mlist = new ArrayList<>();
    /**
     * Footer saying there are no more comments; it is inflated lazily, once, and reused by every
     * load-more path.
     */
    private View notLoadingView;
    /**
     * One-based page of the comment list: onRefresh resets it to 1, onLoadMoreRequested increments
     * it before the request and steps it back on a network error, so the failed page is asked for
     * again.
     */
    private int page = 1;
    /**
     * Global id of the comment being replied to; a row's reply button sets it, and it is cleared
     * after a successful submit.
     */
    private String secondComment = "";
    private String commentName = "";
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.news_detail_top_title)
    TextView news_detail_top_title;
    private TextView tv_sign;
    private TextView tv_comment;
    private RecyclerView rv_photos;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    private TextView tv_time;
    /**
     * Set after a successful comment so the next refresh scrolls to the first comment row; the
     * scroll clears it again.
     */
    private boolean isSubmitRefresh;
    /**
     * Share url of the post; also sent, after trimming, with comments and collects, and passed on
     * to the second-level comment screen.
     */
    private String url = "";
    private CirclePhoto iv_icon;
    private TextView tv_name;
    private ImageView iv_sign_top;
    @BindView(R.id.iv_commnet)
    ImageView iv_commnet;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    /**
     * Holds the last dialog built by dialog(String).
     */
    private AlertDialog finishAlert;
    private PopupWindow mPopWindow;

    /**
     * Progress dialog that the share listener shows when a share starts and closes when it ends.
     */
    private ProgressDialog dialog;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_webandrecycler;
    }


    /**
     * Order matters: newsBean must be read before itemid and the share fields are derived from it,
     * and itemid must be set before queryArticalColl and queryArticalComment use it. The header
     * views are looked up here so that initView can fill them.
     */
    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 帖子详情 界面");
        mGoodView = new GoodView(this);
        loadingView.setVisibility(View.GONE);

        shareUtils = new ShareUtils(this);
        // Registered with the application here and unregistered in onDestroy; the two calls must
        // stay paired.
        MyApplication.getInstance().registerActivity(this);
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        url = newsBean.getShareurl();

        itemid = newsBean.getGlobalID();
        // With no global id, the numeric id with a trailing "0" is used instead; for example, id
        // 512 becomes "5120".
        if (TextUtils.isEmpty(itemid))
            itemid = newsBean.getId() + "0";
        share_content = newsBean.getContent();
        // Only the first photo becomes the share image; a post with no photos leaves share_image
        // empty.
        if (newsBean.getPhotos() != null && newsBean.getPhotos().size() > 0)
            share_image = newsBean.getPhotos().get(0).getPhoto();
        share_title = newsBean.getTitle();

        // The keyboard's send action hides the soft input, submits only if the authentication
        // check passes, then clears the field either way. Returning false leaves the event
        // unconsumed.
        et_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (AuthenticationManager.checkAuthenticationState(CommunityDetailActivity.this, 1)) {
                        submitComment();
                    }
                    // The field is cleared even when authentication fails, so text typed before a
                    // rejected send is discarded, unlike the submit button path.
                    et_comment.setText("");
                    et_comment.clearFocus();
                }
                return false;
            }
        });

        // Both queries start before the header is built; their callbacks only touch
        // tv_message_count and iv_collect, which are BindView fields, not header views.
        queryArticalColl(itemid);
        queryArticalComment(itemid);
        // The header reuses the community list row layout; its two sign views are hidden here.
        headView = View.inflate(mContext, R.layout.item_communitylist, null);
        iv_icon = headView.findViewById(R.id.iv_icon);
        tv_name = headView.findViewById(R.id.tv_name);
        tv_sign = headView.findViewById(R.id.tv_sign);
        tv_comment = headView.findViewById(R.id.tv_comment);
        rv_photos = headView.findViewById(R.id.rv_photos);
        tv_time = headView.findViewById(R.id.tv_time);
        iv_sign_top = headView.findViewById(R.id.iv_sign_top);
        tv_sign.setVisibility(View.GONE);
        iv_sign_top.setVisibility(View.GONE);

        // Requesting focus on the title keeps it away from the comment field.
        news_detail_top_title.requestFocus();
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        mCartLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mCartLinearLayoutManager);
        // The adapter starts with no data and onRefresh fills it. The header added below sits at
        // adapter position 0, so the first comment is at position 1.
        chatHomeAdapter = new ChatHomeAdapter(null);
        chatHomeAdapter.closeLoadAnimation();
        recyclerview.setAdapter(chatHomeAdapter);
        chatHomeAdapter.addHeaderView(headView);
        // Load-more is wired here, but openLoadMore in onRefresh opens it only after a non-empty
        // first page arrives.
        chatHomeAdapter.setOnLoadMoreListener(this);
        news_detail_top_title.setText("正文详情");


    }

    /**
     * Fills the header from newsBean and starts the first page load; it relies on init having
     * looked up the header views.
     */
    @Override
    public void initView() {
        ImageUtils.setAvatarLoad(newsBean.getAvatar(),iv_icon);
        tv_name.setText(TextUtils.isEmpty(newsBean.getUserName()) ? "" : newsBean.getUserName());
        if(TextUtils.isEmpty(newsBean.getContent())){
            tv_comment.setVisibility(View.GONE);
        }else {
            tv_comment.setText(newsBean.getContent());
        }
        if (TextUtils.isEmpty(newsBean.getDate())){
            tv_time.setVisibility(View.GONE);
        }else {
            tv_time.setText(newsBean.getDate());
        }
        // The post's photos show in a three-column grid inside the header.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        CommunityItemAdapter communityItemAdapter = new CommunityItemAdapter(newsBean.getPhotos());
        rv_photos.setAdapter(communityItemAdapter);
        rv_photos.setLayoutManager(gridLayoutManager);

        if (allowcomment.equals("0")){
            ll_comment.setVisibility(View.GONE);
        }
        // The first comment page loads through the same path as pull-to-refresh.
        onRefresh();

    }

    @Override
    public void initData() {

    }

    /**
     * Reloads page 1 and replaces the adapter data. Every exit path stops the refresh spinner, and
     * an empty result leaves the previous rows in place.
     */
    @Override
    public void onRefresh() {
        page = 1;
        Utils.OkhttpGet().url(NetApi.TOPIC_COMMENT_LIST).addParams("globalid", itemid).addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).addParams("page", "" + page).addParams("site", "53").build().execute(new StringCallback() {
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
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        FavorBean2Response favoriteResponse = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                        if (favoriteResponse != null && favoriteResponse.getResult().getList() != null && favoriteResponse.getResult().getList().size() > 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            chatHomeAdapter.setNewData(favoriteResponse.getResult().getList());
                            // openLoadMore gets this page's size as the page size, and any "no
                            // more" footer left by an earlier load-more is removed.
                            chatHomeAdapter.openLoadMore(favoriteResponse.getResult().getList().size());
                            chatHomeAdapter.removeAllFooterView();
                            swipeLayout.setRefreshing(false);
//评论成功后滚到页面至首项
                            if (isSubmitRefresh && chatHomeAdapter.getItemCount() > 0) {
                                // Runs through Utils.runOnUiThread; position 1 targets the first
                                // comment because the header holds position 0.
                                Utils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        recyclerview.scrollToPosition(1);
                                        isSubmitRefresh = false;
                                    }
                                });
                            }
                        } else {
                            swipeLayout.setRefreshing(false);
                        }
                    } else {
                        // This branch logs the post url next to the server message, not the
                        // endpoint.
                        Log.e("接口报错", url + ": " + msg);
                        swipeLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Fetches the next page and appends it. On a network error, page is stepped back so the next
     * attempt asks for the same page, and the "no more" footer is shown.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        Utils.OkhttpGet().url(NetApi.TOPIC_COMMENT_LIST).addParams("globalid", itemid).addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).addParams("page", "" + page).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                page--;
                chatHomeAdapter.loadComplete();
                if (notLoadingView == null) {
                    notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                }
                chatHomeAdapter.removeAllFooterView();
                // Because the footer view is reused, it is detached from any old parent before
                // being added again; adding a view that still has a parent throws
                // IllegalStateException.
                ViewParent mParent = notLoadingView.getParent();
                if (mParent != null) {
                    ((ViewGroup) mParent).removeView(notLoadingView);
                }
                chatHomeAdapter.addFooterView(notLoadingView);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(TAG, "加载更多的数据:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        FavorBean2Response favoriteResponse = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                        if (favoriteResponse != null && favoriteResponse.getResult().getList() != null && favoriteResponse.getResult().getList().size() > 0) {
                            // A non-empty page is appended, and load-more stays open for the
                            // following page.
                            chatHomeAdapter.addData(favoriteResponse.getResult().getList());
                        } else {
                            // An empty page ends paging: loading is marked complete and the "no
                            // more" footer is shown.
                            chatHomeAdapter.loadComplete();
                            if (notLoadingView == null) {
                                notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                            }
                            chatHomeAdapter.removeAllFooterView();
                            chatHomeAdapter.addFooterView(notLoadingView);
                        }
                    } else {
                        // A non-200 code clears the footers without adding the "no more" view, and
                        // page keeps its incremented value here.
                        Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + msg);
                        chatHomeAdapter.loadComplete();
                        if (notLoadingView == null) {
                            notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                        }
                        chatHomeAdapter.removeAllFooterView();
                    }
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());
                    chatHomeAdapter.loadComplete();
                    if (notLoadingView == null) {
                        notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);
                    }
                    chatHomeAdapter.removeAllFooterView();
                    chatHomeAdapter.addFooterView(notLoadingView);
                }
            }
        });
    }

    /**
     * The touch listener on the RecyclerView handles both taps on a row and taps on child views
     * inside a row.
     */
    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ((chatHomeAdapter != null) && (chatHomeAdapter.getData() != null)) {
                    // Only comments whose reply field is not empty open the second-level comment
                    // screen. That screen gets the row position, the comment bean, its global id,
                    // and the post's url and title.
                    if (chatHomeAdapter.getData().get(position) != null && !(CommonUtils.isNullEmpty(chatHomeAdapter.getData().get(position).getReply()))) {
                        FavorBean2 favorBean2 = chatHomeAdapter.getData().get(position);
                        Intent intent1 = new Intent(mContext, CommentSecDetailActivity.class);
                        intent1.putExtra("position", position);
                        intent1.putExtra("url", url);
                        intent1.putExtra("title", share_title);
                        intent1.putExtra("secondComment", favorBean2.getGlobalID());
                        intent1.putExtra("favorBean2", favorBean2);
                        mContext.startActivity(intent1);
                    }
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (chatHomeAdapter != null && chatHomeAdapter.getData() != null && chatHomeAdapter.getData().get(position) != null) {
                    FavorBean2 favorBean2 = chatHomeAdapter.getData().get(position);
                    switch (view.getId()) {
                        // Liking requires authentication. The chosen comment and its count label
                        // are kept in fields so that doDianZan's callback can update them when the
                        // response arrives.
                        case R.id.iv_video_zan:
                            if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0)) {
                                mSelectFavorBean = favorBean2;
                                // The count label is found through the like icon's parent, so the
                                // row layout must keep tv_zan_count beside iv_video_zan.
                                myZanView = (TextView) ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                                doDianZan(view, favorBean2.getGlobalID(), favorBean2.getId(), position);
                            }
                            break;
                        case R.id.tv_replay:
                            // A reply stores the target comment's global id and puts "@name:" into
                            // the input with the cursor at its end; submitComment later recognises
                            // and strips that prefix.
                            secondComment = favorBean2.getGlobalID();
                            commentName = "@" + favorBean2.getUsername() + ":";
                            if (!commentName.equals("")) {
                                et_comment.setText(commentName);
                                Utils.toggleSoftInput(CommunityDetailActivity.this);
                                et_comment.requestFocus();
                                et_comment.setSelection(et_comment.getText().length());
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Read by doDianZan's callback when the response arrives, so both refer to the row that was
     * tapped last.
     */
    private TextView myZanView;
    private FavorBean2 mSelectFavorBean;

    /**
     * 请求点赞接口
     *
     * @param view
     * @param id
     * @param docid
     * @param pos
     */
    private void doDianZan(final View view, String id, String docid, int pos) {
        // The same request likes or unlikes; the data string in the response tells which one
        // happened.
        Utils.OkhttpGet().url(NetApi.DIANZHAN).addParams("id", id).addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).addParams("docid", docid).addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext)).addParams("serial", DeviceInfoUtils.getDeviceId(this)).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        String data = jsonObject.getString("data");


                        // A data string containing "取消" is handled as an unlike: the icon reverts
                        // and the stored count drops by one, for example from 5 to 4.
                        if (data.contains("取消")) {
                            good2(view);
                            if (!TextUtils.isEmpty(myZanView.getText())) {
                                mSelectFavorBean.setZancount(mSelectFavorBean.getZancount() - 1);
                                // When the count description contains "w", the label shows that
                                // description as given, so the changed number does not appear;
                                // otherwise the label shows the number.
                                if (!TextUtils.isEmpty(mSelectFavorBean.getZancount_desc()) && mSelectFavorBean.getZancount_desc().contains("w")) {
                                    myZanView.setText(mSelectFavorBean.getZancount_desc() + "");
                                } else {
                                    myZanView.setText(mSelectFavorBean.getZancount() + "");
                                }
                            } else {
                                // An empty label stays empty after an unlike.
                                myZanView.setText("");
                            }
                        } else {
                            //添加用户积分
                            UserInfoManager.addExp("topic_zan", id, "");
                            // A like raises the stored count by one, for example from 4 to 5; an
                            // empty label becomes "1".
                            good(view);
                            if (!TextUtils.isEmpty(myZanView.getText())) {
                                mSelectFavorBean.setZancount(mSelectFavorBean.getZancount() + 1);
                                if (!TextUtils.isEmpty(mSelectFavorBean.getZancount_desc()) && mSelectFavorBean.getZancount_desc().contains("w")) {
                                    myZanView.setText(mSelectFavorBean.getZancount_desc() + "");
                                } else {
                                    myZanView.setText(mSelectFavorBean.getZancount() + "");
                                }
                            } else {
                                myZanView.setText("1");
                            }
                        }

                        // Posted after either outcome; changeList below subscribes to this event
                        // and reloads page 1.
                        EventBus.getDefault().post(new ChangeCommentListEvent());
                    } else {
                        Log.e("接口报错", NetApi.DIANZHAN + ": " + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.toString());
                }
            }
        });
    }

    /**
     * 点赞动画
     */
    GoodView mGoodView;

    /**
     * Swaps the icon to the liked image and floats a "+1" over it; the view must be an ImageView
     * or the cast throws.
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(R.mipmap.ic_community_neo_zan_click);
        mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Counterpart of good: restores the unliked icon and floats a "-1".
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(R.mipmap.ic_community_neo_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * ButterKnife routes the five ids listed in OnClick here; the other cases run only when
     * something else passes those views in.
     */
    @OnClick({R.id.rL_message_counnt, R.id.iv_share, R.id.iv_collect, R.id.tv_submit, R.id.btn_share})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_collect:
                doCollect();
                break;

            case R.id.iv_share:
            case R.id.btn_share:
            case R.id.bt_share_pop:
                doShare();
                break;
            case R.id.btn_favor:
                if (is_artical_collect) {
                    deleteCollect();
                } else {
                    if (Utils.checkLogin()) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                        params.put("username", SharePreUtil.getString(mContext, "username", ""));
                        params.put("gid", itemid);
                        if (CommonUtils.isNull(channelid))
                            channelid = "1167996";
                        params.put("channelid", channelid);
                        params.put("type", type);
                    } else {
                        Utils.setLoginDialog(this);
                    }
                }
                break;
            // Same submit path as the keyboard send action, except that the field is cleared only
            // when authentication passes.
            case R.id.tv_submit:
                if (AuthenticationManager.checkAuthenticationState(CommunityDetailActivity.this, 1)) {
                    submitComment();
                    et_comment.setText("");
                    et_comment.clearFocus();
                }

                break;
            case R.id.rl_back:
                finish();
                break;
            // The message-count icon opens the first-level comment screen with the whole post
            // bean.
            case R.id.rL_message_counnt:
                jumpToCommentDetail();
                break;
        }
    }

    public void jumpToCommentDetail() {
        Intent intent = new Intent(mContext, CommentFirDetailActivity.class);
        intent.putExtra("newsBean", newsBean);
        mContext.startActivity(intent);
    }

    /**
     * 评论
     */
    private void submitComment() {
        // Blank or whitespace-only input is rejected with a toast, but the text that is sent keeps
        // its leading and trailing spaces.
        if (!et_comment.getText().toString().trim().equals("")) {
            content = et_comment.getText().toString();
            if (Utils.checkLogin()) {
                HashMap<String, Object> params = new HashMap<>();
                System.out.println(SecondComment + "ninini------Content=" + content);
                LogUtil.i(TAG, content + "youyouyou");
                if (content.startsWith(CommentName) && !"".equals(SecondComment)) {
                    //子评论
                    params.put("parent", SecondComment);
                }
                String urlWithoutUserId = Utils.getSubStringBySign(url, "userid");
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("title", share_title);
                params.put("url", urlWithoutUserId);
                params.put("itemid", itemid);
                params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", itemid);
                // 去掉回复时填入的 "@用户名:" 前缀
                boolean isReply = !TextUtils.isEmpty(commentName) && content.startsWith(commentName);
                if (isReply) {
                    // Everything up to and including the first colon is dropped; for example,
                    // "@user:hello" becomes "hello".
                    content = content.substring(content.indexOf(":") + 1);
                }
                params.put("content", content);
                // An empty parent means a top-level comment. A global ID makes it a reply to that
                // comment, and is only sent while the reply prefix is still in the text.
                params.put("parent", isReply ? secondComment : "");
                params.put("site", "53");

                Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).params(params).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("评论失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");

                            if (code == 200) {

                                //添加用户积分
                                UserInfoManager.addCoins("comment", itemid);
                                UserInfoManager.addExp("comment", itemid, "");
                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                showToast(errMsg);
                                LogUtil.e(TAG, "message != null && !content.equals(CommentName)===" + ((errMsg != null) && !content.equals(CommentName)) + "");
                                if (errcode == 1) { //评论成功才刷新本地评论
                                    // After a successful comment the reply target is cleared and
                                    // page 1 reloads, then scrolls to the first comment.
                                    isSubmitRefresh = true;
                                    secondComment = "";
                                    onRefresh();
                                }
                                // The count badge is re-queried after any 200 response, whether or
                                // not errcode was 1.
                                queryArticalComment(itemid);

                            } else {
                                Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }

                });
            } else {
                Utils.setLoginDialog(this);
            }
            // The soft input is toggled after both the logged-in and the logged-out branch.
            Utils.toggleSoftInput(this);
        } else {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void queryArticalColl(String mItemId) {
// check article has been collected
        if (!TextUtils.isEmpty(mItemId)) {
            // Skipped when logged out or when the id is empty, which leaves is_artical_collect
            // false and the icon as it is.
            if (Utils.checkLogin()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("GlobalID", mItemId);
                params.put("site", "53");
                Utils.OkhttpGet()
                        .url(NetApi.ARTICAL_IS_COLLECTION).params(params).build().execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = Utils.getRequestCode(response);
                            String msg = Utils.getRequestMsg(response);
                            if (code == 200) {
                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                // Errcode 1 means collected; any other errcode marks the post
                                // uncollected, and shareUtils gets the same flag.
                                if (errcode == 1) {
                                    is_artical_collect = true;
                                    shareUtils.setCollectTrue(is_artical_collect);
                                    iv_collect.setImageResource(R.mipmap.collection_choosed);
                                } else {
                                    is_artical_collect = false;
                                    shareUtils.setCollectTrue(is_artical_collect);
                                    iv_collect.setImageResource(R.mipmap.collection_unchoosed);
                                }
                            } else {
                                Log.e("接口报错", NetApi.ARTICAL_IS_COLLECTION + ": " + msg);
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());
                        }
                    }

                    // Network errors are ignored, so the collection state keeps its current value.
                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
            }
        }
    }

    /*查询新闻评论数目*/
    private void queryArticalComment(String itemid) {
        // The badge shows only when the first result has a count that is not empty and not "0";
        // every other case, network errors included, hides it.
        Utils.OkhttpGet().url(NetApi.GET_ARTICAL_INFO).addParams("globalids", itemid).addParams("parents", "0").addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                tv_message_count.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, String response) {
                // The whole raw response is parsed here, unlike the other callbacks, which read
                // its data field.
                ArticalInfoResponse articalInfoResponse = Utils.fromJson(response, ArticalInfoResponse.class);
                if (articalInfoResponse != null && articalInfoResponse.getData() != null && articalInfoResponse.getData().getResult() != null && articalInfoResponse.getData().getResult().size() > 0 && articalInfoResponse.getData().getResult().get(0) != null && !TextUtils.isEmpty(articalInfoResponse.getData().getResult().get(0).getCommentnum()) && !articalInfoResponse.getData().getResult().get(0).getCommentnum().equals("0")) {
                    tv_message_count.setVisibility(View.VISIBLE);
                    tv_message_count.setText(articalInfoResponse.getData().getResult().get(0).getCommentnum() + "");
                } else {
                    tv_message_count.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Builds the dialog, stores it in finishAlert and returns it without showing it; its single
     * confirm button dismisses it.
     */
    protected AlertDialog dialog(String message) {
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(this);
        alterDialog.setMessage(message);
        alterDialog.setTitle("提示");
        alterDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        finishAlert = alterDialog.create();
        return finishAlert;
    }

    /**
     * Does nothing while mImageList is empty; otherwise it opens the preview at the first image.
     */
    private void launchPreviewActivity() {
        if (mImageList == null || mImageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("selected_path_extra", mImageList);
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    private ArrayList<String> mImageList = new ArrayList<>();

    private void deleteCollect() {
        // A 200 code toasts the server message. Only errcode 1 clears the flag, resets the icon
        // and records the removal.
        Utils.OkhttpPost().url(NetApi.DELETE_COLLECT_URL).addParams("site", "53").addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("item_gid", itemid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("删除收藏失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    jsonObject.getString("msg");
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        int errcode = Utils.getErrcode(data);
                        String errMsg = Utils.getErrMsg(data);
                        showToast(errMsg);
                        if (errcode == 1) {
                            is_artical_collect = false;
                            shareUtils.setCollectTrue(is_artical_collect);
                            iv_collect.setImageResource(R.mipmap.collection_unchoosed);
                            RecordBehaviorController.collect(itemid,share_title,"","",false);
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }
        });
    }

    /**
     * Clears the comment focus and unregisters from the application, matching the registration in
     * init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 帖子详情 界面");
        if (et_comment != null) {
            et_comment.clearFocus();
        }
        MyApplication.getInstance().unregisterActivity(this);

    }

    /**
     * 分享
     */
    private void doShare() {
        // A url containing "http" anywhere is shared as it is; any other url is prefixed with the
        // home url.
        shareUtils.setParams(share_title, share_content, share_image, url.contains("http") ? url : (NetApi.getHomeURL() + url));
        shareUtils.shareWindow(false, itemid);
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA media, String imageUrl, String title, String content, String url) {
                // The MORE entry of the share window toggles the collection instead of sharing;
                // every other platform goes to ShareUtilsNew.
                if(media == SHARE_MEDIA.MORE){
                    doCollect();
                    return;
                }
                ShareUtilsNew.onShare(media, CommunityDetailActivity.this, imageUrl, title, content, url);
            }
        });


    }

    /**
     * 收藏
     */
    private void doCollect() {
        // Works as a toggle: when the post is already collected, a tap deletes the collection.
        if (is_artical_collect) {
            deleteCollect();
        } else {
            if (Utils.checkLogin()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", itemid);
                params.put("url", Utils.getSubStringBySign(url, "\\?"));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("title", share_title);
                // An empty channelid falls back to a fixed id, which then stays in the field for
                // later collects.
                if (CommonUtils.isNull(channelid))
                    channelid = "1167996";
                params.put("channelid", channelid);
                params.put("type", type);
                params.put("site", "53");
                Utils.OkhttpPost().url(NetApi.URL_FAVOR).params(params).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("收藏失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            jsonObject.getString("msg");
                            //显示收藏成功或者已经收藏提示内容
                            if (code == 200) {
                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                showToast(errMsg);
                                // Only errcode 1 sets the flag, shows the collected icon and
                                // records the collect; other errcodes just show the server
                                // message.
                                if (errcode == 1) {
                                    is_artical_collect = true;
                                    shareUtils.setCollectTrue(is_artical_collect);
                                    iv_collect.setImageResource(R.mipmap.collection_choosed);
                                    RecordBehaviorController.collect(itemid,share_title,"","",true);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析出错", e.toString());
                        }
                    }
                });
            } else {
                Utils.setLoginDialog(this);
            }
        }
    }

    /**
     * Overloads Activity.setTitle with a String parameter; a call with a String reaches this
     * version, which changes only the share title, not the window title.
     */
    public void setTitle(String title) {
        share_title = title;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("----------------");

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Login or logout re-queries only the comment count, not the list or the collection state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            queryArticalComment(itemid);
        }

    }
    /**
     * A like event whose msg is "success" or "logout_success" reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DianZanEvent loginEventBean) {
        if ("success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            onRefresh();
        }

    }

    /**
     * Any comment-list change, including the one doDianZan posts, reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent loginEventBean) {
        onRefresh();
    }
// 分享友盟回调

    private UMShareListener umShareListener = new UMShareListener() {
        // The progress dialog opens when a share starts and closes on result, error or cancel; an
        // error also shows a failure toast.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            CustomToast.makeText(CommunityDetailActivity.this, "分享失败", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
}
