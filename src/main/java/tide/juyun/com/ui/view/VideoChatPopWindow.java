/*
 * Shows the comments of one video item (itemid) in a popup list, loads further pages on demand,
 * and lets a signed-in user like comments, reply to them or post new ones. The constructor stores
 * the item context, then init() inflates the layout, wires the click handlers and calls
 * initData(), which fetches page 1 and builds a fresh ChatHomeAdapter. onLoadMoreRequested()
 * appends later pages and shows a "no more" footer when a page is empty or fails. Posting runs
 * doComment, then submitComment with an optional sensitive-word check, then subComment, which
 * reloads from page 1 on success; secondComment and commentName carry the reply target between
 * these steps. Likes go through doDianZan, which updates the count text and the adapter item and
 * reports the action through recordZan.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.minoto.recordbehavior.RecordBehaviorBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.ChatHomeAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.CommentSecDetailActivity;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Implements the adapter's load-more callback; initAdaper registers this instance with
 * setOnLoadMoreListener, so the adapter calls onLoadMoreRequested to fetch the next page.
 */
public class VideoChatPopWindow extends PopupWindow implements BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView rv_chat;
    private final String itemid;
    private final Activity activity;
    private final String shareUrl;
    private final String title;
    /**
     * Page of the comment list last requested; initData resets it to 1, onLoadMoreRequested raises
     * it before fetching, and its onError steps it back.
     */
    private int page = 1;
    private TextView tv_chat;
    /**
     * globalID of the comment being replied to, sent as the "parent" field by subComment; an empty
     * value means a top-level comment, and the input-bar click resets it to empty.
     */
    private String secondComment = "";
    private String commentName = "";
    private GoodView mGoodView;
    /**
     * Count TextView of the row whose like icon was tapped last, found next to that icon.
     */
    private TextView myZanView;
    private RelativeLayout rl_comment_null;
    private ImageView iv_cancel;
    private String channelId;
    private String channelName;

    /**
     * All fields are assigned before init() runs, because init() ends in initData(), which already
     * sends itemid and reads preferences through activity.
     */
    public VideoChatPopWindow(Activity activity, String itemid, String shareUrl, String title, String channelId, String channelName) {
        super(activity);
        this.itemid = itemid;
        this.activity = activity;
        this.shareUrl = shareUrl;;
        this.title = title;
        this.channelId = channelId;
        this.channelName = channelName;
        init();
    }

    private void init() {
        mGoodView = new GoodView(activity);
        View chatView = activity.getLayoutInflater().inflate(R.layout.pop_video_chat, null);
        Utils.setContentPageGray(chatView);
        setContentView(chatView);
        //宽充满父
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The inherited background is first made fully transparent and then removed, so only the
        // inflated layout's own background is drawn.
        getBackground().setAlpha(0);
        setBackgroundDrawable(null);
        //设置为外部可点击
        setOutsideTouchable(true);
        setAnimationStyle(R.style.ActionSheetDialogAnimation2);
        tv_chat = (TextView) chatView.findViewById(R.id.tv_chat);
        rv_chat = (RecyclerView) chatView.findViewById(R.id.rv_chat);
        rl_comment_null = (RelativeLayout) chatView.findViewById(R.id.rl_comment_null);
        iv_cancel = (ImageView) chatView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(view -> {
            dismiss();
        });
        rv_chat.setLayoutManager(new LinearLayoutManager(activity));
        tv_chat.setOnClickListener(view -> {
            // Top-level comment: secondComment is cleared so the post has no parent, and the input
            // opens with no prefix; a user who is not signed in gets the login dialog instead.
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(activity, 1)) {
                    secondComment = "";
                    doComment("");
                }
            } else {
                Utils.setLoginDialog(activity);
            }
        });
        //RecyclerView的点击事件
        rv_chat.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row opens the reply-detail screen only when it already has replies; the intent
                // carries the item, the row position and the whole row bean cast to Serializable,
                // with request code 10.
                if (chatHomeAdapter.getItem(position) != null && chatHomeAdapter.getItem(position).getReply().size() > 0) {
                    Intent intent = new Intent(activity, CommentSecDetailActivity.class);
                    intent.putExtra("itemid", itemid);
                    intent.putExtra("position", position);
                    intent.putExtra("url", shareUrl);
                    intent.putExtra("title", title);
                    intent.putExtra("secondComment", chatHomeAdapter.getItem(position).getGlobalID());
                    intent.putExtra("favorBean2",(Serializable)chatHomeAdapter.getData().get(position));
                    activity.startActivityForResult(intent, 10);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.iv_video_zan:
                        //点赞
                        if (SharePreUtil.getBoolean(activity, "login_state", false)) {
                            if (AuthenticationManager.checkAuthenticationState(activity, 0)) {
                                // The count TextView is looked up in the icon's parent, so
                                // tv_zan_count must sit in the same container as iv_video_zan.
                                View parentView = (View) view.getParent();
                                myZanView = (TextView) parentView.findViewById(R.id.tv_zan_count);
                                // The row's globalID is sent as id and its id as docid; pos lets
                                // the response update the same adapter item.
                                doDianZan(view, myZanView, ((FavorBean2) adapter.getItem(position)).getGlobalID(), ((FavorBean2) adapter.getItem(position)).getId(), NetApi.DIANZHAN, position);
                            }
                        } else {
                            // Not signed in: the login screen opens through ARouter with
                            // isLoginSuccessCallback set, and no like is sent.
                            ARouter.getInstance().build("/app/my/LoginNewActivity").withBoolean("isLoginSuccessCallback", true).greenChannel().navigation();
                        }
                        break;
                    case R.id.tv_replay:
                        //评论
                        secondComment = chatHomeAdapter.getItem(position).getGlobalID();//获取二级评论接口需要的globalID
                        commentName = "@" + chatHomeAdapter.getItem(position).getUsername() + ":";
                        if (SharePreUtil.getBoolean(activity, "login_state", false)) {
                            if (AuthenticationManager.checkAuthenticationState(activity, 1)) {
                                doComment(commentName);
                            }
                        } else {
                           ARouter.getInstance().build("/app/my/LoginNewActivity").withBoolean("isLoginSuccessCallback", true).greenChannel().navigation();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Runs last, so the list request starts only after every view and listener above is set
        // up.
        initData();
    }


    private ChatHomeAdapter chatHomeAdapter;

    /**
     * Each call builds a new adapter from the first page and replaces the previous one, so pages
     * appended earlier are dropped; this matches initData resetting page to 1.
     */
    private void initAdaper(ArrayList<FavorBean2> mlist) {
        chatHomeAdapter = new ChatHomeAdapter(activity, mlist,false,false,false);

        chatHomeAdapter.openLoadAnimation();
        // Load-more is opened with the first page's item count.
        chatHomeAdapter.openLoadMore(mlist.size());
        chatHomeAdapter.setOnLoadMoreListener(this);
        rv_chat.setAdapter(chatHomeAdapter);
        chatHomeAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化获取数据，
     * 若数据有，加载展示、赞功能；
     * 若无，显示空白布局
     */
    public void initData() {
        // Reset before the request, so a reload after posting starts again from page 1.
        page = 1;
        Utils.OkhttpGet().url(NetApi.COMMENT_LIST)
                .addParams("site", "53")
                .addParams("globalid", itemid)
                .addParams("session", SharePreUtil.getString(activity, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(activity, "token", ""))
                .addParams("page", page)
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                // A network failure shows the empty layout in place of the list.
                if (null == rl_comment_null)
                    return;
                rl_comment_null.setVisibility(View.VISIBLE);
                rv_chat.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, String response) {
                if (null == rl_comment_null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        FavorBean2Response bean = Utils.fromJson(data, FavorBean2Response.class);
                        // A status of 0 in the decoded data is treated as no comments and shows
                        // the empty layout.
                        if (bean.status == 0) {
                            rl_comment_null.setVisibility(View.VISIBLE);
                            rv_chat.setVisibility(View.GONE);
                            return;
                        }
                        // Only a non-empty list builds the adapter and shows the list; a null or
                        // empty list returns without changing either view's visibility.
                        if (null != bean.getResult().getList() && bean.getResult().getList().size() > 0) {
                            ArrayList<FavorBean2> t = bean.getResult().getList();
                            if (t == null || t.isEmpty()) {
                                //没有数据显示空白页
                                rl_comment_null.setVisibility(View.VISIBLE);
                                rv_chat.setVisibility(View.GONE);
                                return;
                            }
                            rl_comment_null.setVisibility(View.GONE);
                            rv_chat.setVisibility(View.VISIBLE);
                            initAdaper(t);
                        }
                    } else {
                        // Any response code other than 200 shows the empty layout.
                        rl_comment_null.setVisibility(View.VISIBLE);
                        rv_chat.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Parse failures, including a null bean or result reached through the calls
                    // above, also end on the empty layout.
                    Log.e("解析错误", e.getMessage());
                    rl_comment_null.setVisibility(View.VISIBLE);
                    rv_chat.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request so the value sent is the page being loaded, for
        // example page 2 after the first load.
        page++;
        Utils.OkhttpGet().url(NetApi.COMMENT_LIST)
                .addParams("site", "53")
                .addParams("globalid", itemid)
                .addParams("session", SharePreUtil.getString(activity, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(activity, "token", ""))
                .addParams("page", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Steps back so the failed page is asked for again: a failed request for page 3
                // puts page back to 2, and the next trigger sends 3 again.
                page--;
                // The loading state is ended before the "no more" footer is attached.
                chatHomeAdapter.loadComplete();
                if (notLoadingView == null) {
                    // The footer view is inflated once and then reused across calls.
                    notLoadingView = activity.getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) null, false);
                }
                // The reused footer is detached from any earlier container first, since Android's
                // ViewGroup rejects a child that already has a parent.
                ViewParent viewParent = notLoadingView.getParent();
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(notLoadingView);
                }
                // Existing footers are cleared first, so only one footer is shown.
                if (chatHomeAdapter.getFooterLayoutCount() > 0) {
                    chatHomeAdapter.removeAllFooterView();
                }
                chatHomeAdapter.addFooterView(notLoadingView);
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        FavorBean2Response bean = Utils.fromJson(data, FavorBean2Response.class);
                        // A non-empty page is appended and the page counter stays raised; a
                        // missing or empty list is treated as the end of the data.
                        if (bean != null && null != bean.getResult().getList() && bean.getResult().getList().size() > 0) {
                            chatHomeAdapter.addData(bean.getResult().getList());
                        } else {
                            chatHomeAdapter.loadComplete();
                            if (notLoadingView == null) {
                                notLoadingView = activity.getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) null, false);
                            }
                            if (chatHomeAdapter.getFooterLayoutCount() > 0) {
                                chatHomeAdapter.removeAllFooterView();
                            }
                            chatHomeAdapter.addFooterView(notLoadingView);
                        }
                    } else {
                        // A non-200 code also ends loading with the "no more" footer; page is not
                        // stepped back on this path.
                        chatHomeAdapter.loadComplete();
                        if (notLoadingView == null) {
                            notLoadingView = activity.getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) null, false);
                        }
                        chatHomeAdapter.removeAllFooterView();
                        ViewParent viewParent = notLoadingView.getParent();
                        if (viewParent != null) {
                            ((ViewGroup) viewParent).removeView(notLoadingView);
                        }
                        chatHomeAdapter.addFooterView(notLoadingView);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    // Parse errors end the same way as a non-200 code.
                    chatHomeAdapter.loadComplete();
                    if (notLoadingView == null) {
                        notLoadingView = activity.getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) null, false);
                    }
                    chatHomeAdapter.removeAllFooterView();
                    ViewParent viewParent = notLoadingView.getParent();
                    if (viewParent != null) {
                        ((ViewGroup) viewParent).removeView(notLoadingView);
                    }
                    chatHomeAdapter.addFooterView(notLoadingView);
                }
            }
        });
    }

    private View notLoadingView;

    /**
     * 点赞/取消赞功能
     *
     * @param URL
     * @param globalid
     */
    private void doDianZan(final View view, final TextView zanCountView, final String globalid, String id, String URL, final int pos) {
        Utils.OkhttpGet().url(URL)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(activity, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(activity, "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(activity))
                .addParams("docid", id)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(activity, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        // Taken from the adapter at pos when the response arrives, so the change
                        // lands on the row that was tapped.
                        FavorBean2 item = chatHomeAdapter.getData().get(pos);
                        String dianzhan = jsonObject.getString("data");
                        // Data text containing "取消" means the like was removed, so recordZan gets
                        // false; any other text gives true.
                        recordZan(globalid, !dianzhan.contains("取消"));
                        if (dianzhan.contains("取消")) {
                            good2(view);
                            // The count drops by one but never below zero: "5" becomes "4", while
                            // "1", "0" or empty text all become "0".
                            if (!TextUtils.isEmpty(zanCountView.getText()) && zanCountView != null && (Integer.parseInt(zanCountView.getText().toString().trim()) > 1)) {
                                zanCountView.setText(Integer.parseInt(zanCountView.getText().toString().trim()) - 1 + "");
                            } else {
                                zanCountView.setText("0");
                            }
                            if (item != null) {
                                // setCanzan(0) and a lower zancount mirror the unliked state in
                                // the bean.
                                item.setCanzan(0);
                                item.setZancount(item.getZancount() - 1);
                            }
                        } else {
                            // A new like also reports the experience action "topic_zan" for this
                            // comment.
                            UserInfoManager.addExp("topic_zan", globalid, "");//经验值
                            good(view);
                            if (!TextUtils.isEmpty(zanCountView.getText()) && zanCountView != null) {
                                // The count rises by one, for example "4" becomes "5"; empty text
                                // becomes "1".
                                zanCountView.setText(Integer.parseInt(zanCountView.getText().toString().trim()) + 1 + "");
                            } else {
                                zanCountView.setText("1");
                            }
                            if (item != null) {
                                item.setCanzan(1);
                                item.setZancount(item.getZancount() + 1);
                            }
                        }

                        if (item != null) {
                            // Notifies only this row, passing the item as payload.
                            chatHomeAdapter.notifyItemChanged(pos, item);
                        }
                    } else {
                        // Non-200 codes are only logged; the icon and the count stay unchanged.
                        Log.e("接口报错", NetApi.DIANZHAN + ": " + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }
        });
    }

    /**
     * Unliked look: the plain icon is set and a grey "-1" is shown through mGoodView at the tapped
     * view.
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#383838"), 12);
        mGoodView.show(view);
    }

    public void good(View view) {
        // Liked look: SRC_ATOP keeps the icon's shape and replaces its colour with red, then a red
        // "+1" is shown through mGoodView.
        Drawable d = Utils.getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click);
        d.setColorFilter(Color.parseColor("#D3283E"), PorterDuff.Mode.SRC_ATOP);
        ((ImageView) view).setImageDrawable(d);
        mGoodView.setTextInfo("+1", Color.parseColor("#D3283E"), 12);
        mGoodView.show(view);
    }

    /**
     * Opens the input popup with the given prefix; only callback code 0 passes the typed text on
     * to submitComment, and other codes are ignored.
     */
    private void doComment(String commnetName) {
        CommentPuPopCommNoBG2 commentPuPopWindow = new CommentPuPopCommNoBG2(activity, commnetName,0);
        commentPuPopWindow.showWindow2();
        commentPuPopWindow.setOnItemClickListener((o, s) -> {
            switch (o) {
                case 0:
                    submitComment(s);
                    break;
            }
        });
    }

    /**
     * 提交评论数据到服务端
     */
    private void submitComment(final String content) {
        // Empty text is rejected with a toast, and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            CustomToast.makeText(activity, "评论不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (Utils.checkLogin()) {
                // With sensitive-word checking on, the text goes through CHECK_WORD first and is
                // posted only from that callback; otherwise it is posted directly.
                if (MyApplication.isHaveSensitiveWord()) {
                    RecordBehaviorController.keyWordClick("视频");
                    Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("word", content).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            CustomToast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 200) {
                                    String data = jsonObject.getString("data");
                                    CheckWordBean checkWordBean=Utils.fromJson(data,CheckWordBean.class);
                                    // Inner code 200 with type 0 means the text passed unchanged;
                                    // any other result replaces every occurrence of the returned
                                    // word with "xxx", so the word "abc" turns "abc and abc" into
                                    // "xxx and xxx".
                                    if(checkWordBean.getCode()==200&&checkWordBean.getType()==0){
                                        subComment(content);
                                    }else {
                                        String word=checkWordBean.getWord();
                                        subComment(content.replace(word,"xxx"));
                                    }
                                } else {
                                    // A non-200 outer code posts nothing and is only logged.
                                    Log.e("接口报错", NetApi.CHECK_WORD + code + msg);
                                }
                            } catch (Exception e) {
                                Log.e("解析出错", e.toString());
                            }
                        }
                    });
                } else {
                    subComment(content);
                }
            } else {
                Utils.setLoginDialog(activity);
            }
            // Runs for every non-empty text, signed in or not, and right after the check request
            // is sent rather than after it answers.
            Utils.toggleSoftInput(activity);
        }
    }

    /**
     * Builds the form for NetApi.URL_COMMENT; parent is secondComment, so an empty value makes a
     * top-level comment and a globalID makes a reply.
     */
    private void subComment(String content){
        // Recorded before the post is sent, whatever the post's result.
        RecordBehaviorController.customComment(itemid);

        HashMap<String, Object> commentMap = new HashMap<>();
        commentMap.put("session", SharePreUtil.getString(activity, "session_id", ""));
        commentMap.put("title", title);
        commentMap.put("url", Utils.getSubStringBySign(shareUrl, "userid"));
        commentMap.put("userid", SharePreUtil.getString(activity, "userid", ""));
        commentMap.put("item_gid", itemid);
        // When replying, the "@name:" prefix is removed by cutting after the first colon, so
        // "@user:nice" is sent as "nice"; text that does not start with the prefix is sent as
        // typed.
        commentMap.put("content", !"".equals(commentName) && content.startsWith(commentName) ? content.substring(content.indexOf(":") + 1) : content);
        commentMap.put("parent", secondComment);
        commentMap.put("site", "53");


        Utils.OkhttpPost().url(NetApi.URL_COMMENT).params(commentMap).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                CustomToast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call call, String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    // On code 200, coins, experience and the comment record are reported and the
                    // data's message is toasted; only errcode 1 reloads the list from page 1.
                    if (code == 200) {
                        RecordBehaviorController.getCoins();
                        UserInfoManager.addExp("comment", itemid, "");//经验值
                        RecordBehaviorController.recordComment(itemid, title, channelId, channelName);
                        String data = json.getString("data");
                        CustomToast.makeText(activity, Utils.getErrMsg(data), Toast.LENGTH_SHORT).show();
                        if (Utils.getErrcode(data) == 1) {
                            initData();
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.toString());
                }
            }
        });
    }

    /**
     * Reports a like or unlike on a main comment to RecordBehaviorController with fixed target,
     * position and content-type labels; isZan true means liked.
     */
    private void recordZan(String docId, boolean isZan) {
        RecordBehaviorBean bean = new RecordBehaviorBean();
        bean.setSupport_target("主评论");
        bean.setSupport_position("文章页");
        bean.setChannelId(channelId);
        bean.setChannelName(channelName);
        bean.setContentId(docId);
        bean.setTitle(title);
        bean.setStatus(isZan);
        bean.setContent_type("视频");
        RecordBehaviorController.recordZan(bean);
    }

}
