/*
 * Shows one comment and its replies, and lets the user like the comment or a reply and post a
 * reply. init reads the parent comment, its reply list and several ids from the launching Intent,
 * and initView fills the header from them. initData builds the adapter over that reply list and
 * fetches the current page of the comment list. onLoadMore fetches further pages and appends the
 * replies of the matching comment. Likes go through doDianZan, which updates the tapped icon and
 * counter from the server's answer and posts a ChangeCommentListEvent that changeList answers by
 * reloading; page, secondComment and commentName are shared between these paths.
 */
package tide.juyun.com.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ChatHomeAdapter2;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Acts as its own refresh and load-more listener, so onRefresh and onLoadMore are called by the
 * swipe layout and the adapter's load-more module.
 */
public class CommentSecDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "CommentSecDetailActivity";
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.lv_comment_second)
    RecyclerView lv_comment_second;
    @BindView(R.id.et_comment)
    EditText et_comment;

    /**
     * Replaced in init by the reply list of the shown comment, so the adapter is built over that
     * list, or over null when there are no replies.
     */
    private ArrayList<FavorBean2> mlist = new ArrayList();
    private FavorBean2 favorBean2;
    private String type;
    private int position;
    private String itemid;
    private LinearLayoutManager mLinearLayoutManager;
    private ChatHomeAdapter2 chatHomeAdapter;
    /**
     * One-based page shared by getInitListData and onLoadMore; onLoadMore raises it before each
     * request and both loaders lower it again on a network error.
     */
    private int page = 1;
    /**
     * Sent as item_gid with new comments and passed to the behaviour record and the experience
     * call.
     */
    private String item_id = "";
    private String content = "";
    private String share_title = "";
    private final String contentId = "";
    private String shareUrl = "";
    private String commentName = "";
    /**
     * Sent as the parent of a new comment; it starts with the Intent value and is replaced by the
     * global id of any reply whose reply button is tapped.
     */
    private String secondComment = "";
    @BindView(R.id.iv_icon)
    CirclePhoto iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_whole_comment)
    TextView tv_whole_comment;
    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;
    @BindView(R.id.iv_video_zan)
    ImageView iv_video_zan;
    /**
     * Counter of the list row whose like icon was tapped last, found next to that icon.
     */
    private TextView myZanView;
    @BindView(R.id.rL_message_counnt)
    RelativeLayout rL_message_counnt;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.title_name)
    TextView title_name;
    GoodView mGoodView;
    private View notLoadingView;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public void init() {

        LogUtil.i("activity_start_tag", "进入 评论详情 界面");
        mGoodView = new GoodView(this);
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        // The comment must be present in the Intent, as the later methods use favorBean2 without a
        // null check.
        favorBean2 = (FavorBean2) getIntent().getSerializableExtra("favorBean2");
        type = getIntent().getStringExtra("type");
        // Index of this comment in the server's comment list. The first-page loader reads its
        // replies from that slot, so -1 or a stale index makes get(position) throw. The catch only
        // ends load-more.
        position = getIntent().getIntExtra("position", -1);
        itemid = getIntent().getStringExtra("itemid");
        secondComment = getIntent().getStringExtra("secondComment");
        // Both item_id and secondComment come from the same extra, so at first the parent id and
        // item_gid carry the same value.
        item_id = getIntent().getStringExtra("secondComment");

        LogUtil.e("CommentSecDetailActivity", "item_id->" + item_id + "secondComment->" + secondComment);
        share_title = getIntent().getStringExtra("title");
        shareUrl = getIntent().getStringExtra("url"); 
        // This assignment replaces the empty list created at the field. getReply() may return
        // null; initView checks for that.
        mlist = favorBean2.getReply();

    }

    @Override
    public void initView() {
        tv_message_count.setVisibility(View.GONE);
        title_name.setText("评论详情");
        ImageUtils.setAvatarLoad(favorBean2.getAvatar(), iv_icon);
        tv_name.setText(favorBean2.getUsername());
        tv_comment.setText(favorBean2.getContent());
        tv_time.setText(favorBean2.getDate());
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        lv_comment_second.setLayoutManager(mLinearLayoutManager);
        // The heading shows the reply count when there is one, e.g. three replies give "全部评论(3)",
        // and the bare heading otherwise.
        if (mlist != null && mlist.size() > 0) {
            tv_whole_comment.setText("全部评论(" + mlist.size() + ")");
        } else {
            tv_whole_comment.setText("全部评论");
        }


        tv_zan_count.setText(favorBean2.getZancount() + "");
        // canzan equal to 1 shows the comment as already liked: filled icon and red count; any
        // other value shows the plain icon in dark grey.
        if (favorBean2.getCanzan() == 1) {
            iv_video_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
            tv_zan_count.setTextColor(Color.parseColor("#D3283E"));
        } else {
            iv_video_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
            tv_zan_count.setTextColor(Color.parseColor("#383838"));
        }
        // With no replies the list is hidden; it still receives the adapter and the first-page
        // request in initData.
        if (mlist == null || mlist.size() <= 0) {
            lv_comment_second.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // A null type takes the else branch; only "baoliao" uses the six-argument adapter and also
        // hides the header's like icon and count.
        if (type != null && type.equals("baoliao")) {
            chatHomeAdapter = new ChatHomeAdapter2(CommentSecDetailActivity.this,mlist,true,false, false,false);
            iv_video_zan.setVisibility(View.GONE);
            tv_zan_count.setVisibility(View.GONE);
        } else {
            chatHomeAdapter = new ChatHomeAdapter2(CommentSecDetailActivity.this,mlist,true,false, false);
        }
        // Only these two child ids are reported to onItemChildClick below.
        chatHomeAdapter.addChildClickViewIds(R.id.tv_replay, R.id.iv_video_zan);
        lv_comment_second.setAdapter(chatHomeAdapter);
        chatHomeAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        chatHomeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the tapped adapter position, which hides the position field
                // read from the Intent.
                if (chatHomeAdapter != null && chatHomeAdapter.getData() != null && chatHomeAdapter.getData().get(position) != null) {
                    FavorBean2 bean = chatHomeAdapter.getData().get(position);
                    int id = view.getId();
                    if (id == R.id.tv_replay) {
                        // Tapping reply only retargets the next submitted comment to this reply
                        // and records its "@name:" prefix.
                        secondComment = bean.getGlobalID();
                        commentName = "@" + bean.getUsername() + ":";
                    } else if (id == R.id.iv_video_zan) {
                        if (Utils.checkLogin()) {
                            if (AuthenticationManager.checkAuthenticationState(CommentSecDetailActivity.this, 0)) {

                                // The counter is looked up in the tapped icon's parent, so the
                                // icon and its count must share the same parent view in the row
                                // layout.
                                myZanView = (TextView) ((View) view.getParent()).findViewById(R.id.tv_zan_count);

                                doDianZan(view, myZanView, bean.getGlobalID(), bean.getId());
                            }
                        } else {
                            startActivity(new Intent(mContext, LoginNewActivity.class));
                        }
                    }
                }
            }
        });

        // Fetches the current page so the reply list matches the server instead of the copy passed
        // in the Intent.
        getInitListData();
    }

    private void getInitListData() {
        // The content id falls back from the Intent's itemid to the comment's content id, then its
        // global id, and stays empty if all three are empty.
        String contentId = "";
        if (!TextUtils.isEmpty(itemid)) {
            contentId = itemid;
        } else {
            if (!TextUtils.isEmpty(favorBean2.getContentID())) {
                contentId = favorBean2.getContentID();
            } else if (!TextUtils.isEmpty(favorBean2.getGlobalID())) {
                contentId = favorBean2.getGlobalID();
            }
        }
        // Requests whatever page currently holds; it is 1 on the first call and is not reset when
        // changeList reloads after later pages were fetched.
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", contentId)
                .addParams("page", "" + page)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed request lowers page, e.g. a failed first load leaves 0, and the next
                // onLoadMore raises it back to 1.
                page--;
                chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(TAG, "加载更多的数据:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        FavorBean2Response bean = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                        if (bean != null && bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                            // Replaces all adapter data with the replies of the entry at the
                            // Intent's position on the fetched page.
                            chatHomeAdapter.setNewInstance(bean.getResult().getList().get(position).getReply());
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
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);

        // Uses chatHomeAdapter, so initData must already have created it or this throws a
        // NullPointerException.
        chatHomeAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        //软键盘发送监听
        et_comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's Send action submits; returning false leaves the event to the
                // default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //隐藏软键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    CommentSecDetailActivity.this.submitComment("");
                    et_comment.setText("");
                    et_comment.clearFocus();
                }
                return false;
            }
        });
    }


    /**
     * 点赞
     */
    private void doDianZan(final View view, final TextView tv_zan_count, String globalid, String id) {
        // The global id is sent as id and the plain id as docid; the device id is sent twice, as
        // deviceid and as serial.
        Utils.OkhttpGet().url(NetApi.DIANZHAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", id)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .addParams("serial", DeviceInfoUtils.getDeviceId(this))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(CommentSecDetailActivity.this.mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        JSONObject json = new JSONObject(response);
                        String data = json.getString("data");
                        // A data text containing "取消" is treated as an unlike: icon reset and
                        // count lowered with a floor of zero, e.g. "5" becomes "4" and "1" becomes
                        // "0"; any other text counts as a like.
                        if (data.contains("取消")) {
                            good2(view, tv_zan_count);
                            if (!TextUtils.isEmpty(tv_zan_count.getText()) && tv_zan_count != null && Integer.parseInt(tv_zan_count.getText().toString().trim()) > 1) {
                                tv_zan_count.setText((Integer.parseInt(tv_zan_count.getText().toString().trim()) - 1) + "");
                            } else {
                                tv_zan_count.setText("0");
                            }
                        } else {
                            // Experience is only added for a like, never for an unlike.
                            UserInfoManager.addExp("topic_zan", globalid, "");
                            good(view, tv_zan_count);
                            if (!TextUtils.isEmpty(tv_zan_count.getText()) && tv_zan_count != null) {
                                // A blank counter shows "1"; otherwise the shown number is raised
                                // by one, e.g. "4" becomes "5".
                                tv_zan_count.setText((Integer.parseInt(tv_zan_count.getText().toString().trim()) + 1) + "");
                            } else {
                                tv_zan_count.setText("1");
                            }
                        }
                        //修改列表
                        EventBus.getDefault().post(new ChangeCommentListEvent());
                    } else {
                        // Non-200 codes change neither the icon nor the count.
                        Log.e("接口报错", NetApi.DIANZHAN + ": " + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }


            }
        });
    }

    public void good(View view, TextView tv_zan_count) {
        // The view passed in must be an ImageView or the cast throws; both the header icon and the
        // row icons satisfy this.
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        tv_zan_count.setTextColor(Color.parseColor("#D3283E"));
        // GoodView floats a red "+1" from the tapped icon; good2 does the same with "-1".
        mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    public void good2(View view, TextView tv_zan_count) {
        tv_zan_count.setTextColor(Color.parseColor("#383838"));
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    @Override
    public void onRefresh() {
        // Only stops the spinner; no data is reloaded, including when a posted comment calls it.
        swipeLayout.setRefreshing(false);
    }

    //接到改变列表的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent changeCommentListEvent) {
        // Runs on the main thread because the adapter is updated from the reload's callback.
        getInitListData();
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_commentdetail;
    }

    @OnClick({R.id.rl_back, R.id.iv_video_zan, R.id.rL_message_counnt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_video_zan:
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(this, 0)) {
                        // The header like always updates the header counter field, not a row
                        // counter.
                        doDianZan(view, tv_zan_count, favorBean2.getGlobalID(), favorBean2.getId());
                    }
                } else {
                    // Unlike the row like, the header like also shows a login prompt before
                    // opening the login screen.
                    CustomToast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(mContext, LoginNewActivity.class));
                }
                break;
            case R.id.rL_message_counnt:
                submitComment(item_id);
                break;
        }

    }

    /**
     * 提交评论
     */
    private void submitComment(String parent) {
        // The behaviour is recorded before the empty check, so it is logged even when nothing is
        // sent.
        RecordBehaviorController.customComment(item_id);
        // Emptiness is judged on trimmed text, but the untrimmed text is what gets sent.
        if (!et_comment.getText().toString().trim().equals("")) {
            content = et_comment.getText().toString();
            if (Utils.checkLogin()) {
                Map<String, Object> params = new HashMap<>();
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("title", share_title);
                params.put("url", shareUrl);
                params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                params.put("item_gid", item_id);
                //检查时候包含@
                if (!TextUtils.isEmpty(commentName) && content.startsWith(commentName)) {
                    content = content.substring(content.indexOf(":") + 1);
                }
                params.put("content", content);
                //二级回帖可上传以下参数
                params.put("parent", secondComment);
                params.put("site", "53");
                Utils.OkhttpPost().url(NetApi.URL_COMMENT).params(params).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommentSecDetailActivity.this.showToast("评论失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {
                                UserInfoManager.addExp("comment", item_id, "");
                                String data = jsonObject.getString("data");
                                et_comment.setText("");
                                // errcode and errMsg are read from the data string; the message is
                                // always shown and only errcode 1 calls onRefresh.
                                int errcode = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                showToast(errMsg);
                                if (errcode == 1) {
                                    onRefresh();
                                }
                            } else {
                                Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }

                    }

                });
            } else {
                // Without a login nothing is sent and the login dialog appears; the soft keyboard
                // is toggled in both cases.
                Utils.setLoginDialog(this);
            }
            Utils.toggleSoftInput(this);
        } else {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 评论详情 界面");
        if (et_comment != null) {
            et_comment.clearFocus();
        }
    }

    @Override
    public void onLoadMore() {
        // Same content id fallback as getInitListData, so both loaders read the same comment list.
        String contentId = "";
        if (!TextUtils.isEmpty(itemid)) {
            contentId = itemid;
        } else {
            if (!TextUtils.isEmpty(favorBean2.getContentID())) {
                contentId = favorBean2.getContentID();
            } else if (!TextUtils.isEmpty(favorBean2.getGlobalID())) {
                contentId = favorBean2.getGlobalID();
            }
        }
        // Raised before sending, e.g. from 1 to 2 for the first load-more.
        page++;
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", contentId)
                .addParams("page", "" + page)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                page--;
                chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(TAG, "加载更多的数据:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        FavorBean2Response bean = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                        if (bean != null && bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                            // Appends the replies of this comment if it is found on the next page.
                            // When code is not 200, the load-more state is left unchanged.
                            FavorBean2 match = null;
                            // The comment is matched by global id rather than by position, so it
                            // is found even if it sits at a different index on this page.
                            for (FavorBean2 item : bean.getResult().getList()) {
                                if (item != null && TextUtils.equals(item.getGlobalID(), favorBean2.getGlobalID())) {
                                    match = item;
                                    break;
                                }
                            }
                            // A page without this comment, or with no replies for it, ends
                            // load-more for good.
                            if (match != null && match.getReply() != null) {
                                chatHomeAdapter.addData(match.getReply());
                                chatHomeAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    // Parse failures and missing fields also end load-more rather than retrying.
                    chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }
}
