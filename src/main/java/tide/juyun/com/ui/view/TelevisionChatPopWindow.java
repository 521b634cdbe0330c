/*
 * Shows a bottom popup listing the comments of one television item and lets a logged-in,
 * authenticated user post a new one. Construction inflates and wires the views, then starts
 * initData at once, so the list loads before or while the caller shows the window. Posting goes
 * doComment, then the comment input popup, then submitComment, which optionally sends the text to
 * the sensitive-word service, then subComment; a post the server accepts calls initData again to
 * refresh the list. All network results arrive through StringCallback, and every failure path ends
 * in a toast, a log line or the empty-list view.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.NeoChatHomeAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Description 电视聊天室页面
 */
public class TelevisionChatPopWindow extends PopupWindow {
    private Activity activity;
    /**
     * itemid is sent as globalid when listing, as item_gid when posting, and is used for behavior
     * records and experience points.
     */
    private String itemid;
    private String shareUrl;
    private String title;
    private RecyclerView rv_chat;
    private RelativeLayout rl_comment_null;
    private TextView tv_chat;
    private View view_space;
    private NeoChatHomeAdapter chatHomeAdapter;


    /**
     * The constructor only builds the window and starts loading; showing it is left to the caller.
     */
    public TelevisionChatPopWindow(Activity activity, String itemid, String shareUrl, String title) {
        super(activity);
        this.itemid = itemid;
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.title = title;
        init();
    }

    private void init() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_television_chat, null);
        Utils.setContentPageGray(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置Popwindow的背景为空
        getBackground().setAlpha(0);
        // The default background is made fully transparent and then dropped, leaving the inflated
        // layout as the only visible surface.
        setBackgroundDrawable(null);
        // Touches outside the popup dismiss it, which also reaches the overridden dismiss below.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.ActionSheetDialogAnimation2);
        //完美兼容popupwindow中点击输入框弹出键盘被挡住这一现象
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        tv_chat = view.findViewById(R.id.tv_chat);
        rv_chat = view.findViewById(R.id.rv_chat);
        rl_comment_null = view.findViewById(R.id.rl_comment_null);

        // Comments are listed vertically; the adapter starts empty until initData delivers data.
        rv_chat.setLayoutManager(new LinearLayoutManager(activity));
        chatHomeAdapter = new NeoChatHomeAdapter();
        chatHomeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (adapter.getItem(position) != null) {
                if (((FavorBean2) adapter.getItem(position)).getReply().size() <= 0){

                }
            }
        });

        // Tapping the like icon only prompts a login when the user is logged out; it does nothing
        // when logged in.
        chatHomeAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            switch (view12.getId()) {
                case R.id.iv_video_zan:
                    if (!Utils.checkLogin()) {
                        Utils.setLoginDialog(activity);
                    }
                    break;
            }
        });

        rv_chat.setAdapter(chatHomeAdapter);

        // Posting needs two checks in order: logged in, then authentication state for case 1;
        // failing the first opens the login dialog.
        tv_chat.setOnClickListener(view12 -> {
            if (Utils.checkLogin()){
                if (AuthenticationManager.checkAuthenticationState(activity,1)){
                    doComment();
                }
            }else {
                Utils.setLoginDialog(activity);
            }

        });

        initData();

    }

    /**
     * 点击评论
     */
    private void doComment() {
        // Opens the comment input with empty initial text and a "发表评论…" hint.
        CommentPuPopCommNoBG2 commentPuPopCommNoBG2 = new CommentPuPopCommNoBG2(activity, "", "发表评论…");
        commentPuPopCommNoBG2.showWindow2();
        // Only callback position 0 carries text to submit; other positions are ignored.
        commentPuPopCommNoBG2.setOnItemClickListener((position, content) -> {
            if (position == 0) {
                submitComment(content);
            }
        });
    }

    /**
     * 提交评论
     */
    private void submitComment(final String content) {
        // Empty text stops here with a toast, so no request is ever made for it.
        if (!TextUtils.isEmpty(content)) {  //输入框有内容
            if (Utils.checkLogin()) { //当前用户已经登录
                //过滤敏感词汇
                if (MyApplication.isHaveSensitiveWord()) {
                    // When sensitive-word filtering is on, the text is checked remotely before
                    // posting; otherwise it is posted directly.
                    RecordBehaviorController.keyWordClick("电视直播");
                    Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("word", content).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            CustomToast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                int code = object.getInt("code");
                                String msg = object.getString("msg");
                                if (code == 200) {
                                    CheckWordBean checkWordBean = Utils.fromJson(object.getString("data"), CheckWordBean.class);
                                    // Both the outer and inner codes must be 200 and type must be
                                    // 0 for the text to go out unchanged.
                                    if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {   //允许提交
                                        subComment(content);
                                    } else {
                                        String word = checkWordBean.getWord();
                                        // Otherwise every occurrence of the single flagged word is
                                        // replaced, e.g. "a bad b" with word "bad" posts "a xxx
                                        // b"; other flagged words are not touched.
                                        String result = content.replace(word, "xxx");
                                        subComment(result);
                                    }
                                } else {
                                    // A non-200 check response posts nothing and only logs.
                                    Log.e("接口报错", NetApi.CHECK_WORD + code + msg);
                                }
                            } catch (Exception e) {
                                // Malformed JSON or any failure while handling the check result is
                                // only logged, and nothing is posted.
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
            // This runs as soon as the request is queued, before any response, and also on the
            // logged-out path.
            Utils.toggleSoftInput(activity);    //关掉软键盘
        } else {
            CustomToast.makeText(activity, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 评论请求接口
     */
    private void subComment(String content) {
        // The comment behavior is recorded before the request, whatever its outcome.
        RecordBehaviorController.customComment(itemid);
        Map<String, Object> params = new HashMap<String, Object>();
        // Session and user id come from preferences, falling back to empty strings when absent.
        params.put("session", SharePreUtil.getString(activity, "session_id", ""));
        params.put("title", title);
        // The url field is derived from shareUrl by Utils.getSubStringBySign with the "userid"
        // sign.
        params.put("url", Utils.getSubStringBySign(shareUrl, "userid"));
        params.put("userid", SharePreUtil.getString(activity, "userid", ""));
        params.put("item_gid", itemid);
        params.put("content", content);
        // The site id is fixed at "53" for every post.
        params.put("site", "53");
        Utils.OkhttpPost().url(NetApi.URL_COMMENT).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                CustomToast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        //上传经验值
                        UserInfoManager.addExp("comment", itemid, "");
                        // 评论后接口返回文字显示
                        String data = object.getString("data");
                        // On code 200 the server's own message from data is toasted, and
                        // experience is added before the inner error code is looked at.
                        CustomToast.makeText(activity, Utils.getErrMsg(data), Toast.LENGTH_SHORT).show();
                        // The list reloads only when the inner error code is 1, so a rejected
                        // comment leaves the current list shown.
                        if (Utils.getErrcode(data) == 1) {    //评论成功刷新页面数据
                            initData();
                        }
                    } else {
                        // A non-200 post response is only logged; the user gets no toast.
                        Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.toString());
                }
            }
        });
    }


    /**
     * 获取评论列表
     */
    private void initData() {
        // Loads the comment list with the item id, session and token from preferences, each
        // defaulting to an empty string.
        Utils.OkhttpGet().url(NetApi.COMMENT_LIST).addParams("globalid", itemid).addParams("session", SharePreUtil.getString(activity, "session_id", "")).addParams("jtoken", SharePreUtil.getString(activity, "token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure shows the empty-comment view in place of the list.
                rl_comment_null.setVisibility(View.VISIBLE);
                rv_chat.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        FavorBean2Response favorBean2Response = Utils.fromJson(object.getString("data"), FavorBean2Response.class);
                        // Status 0 means no comments; a nonzero status with a null or empty list
                        // changes neither view, so the previous state stays visible.
                        if (favorBean2Response.status == 0) {
                            rl_comment_null.setVisibility(View.VISIBLE);
                            rv_chat.setVisibility(View.GONE);
                        } else if (favorBean2Response.getResult().getList() != null && favorBean2Response.getResult().getList().size() > 0) {
                            ArrayList<FavorBean2> list = favorBean2Response.getResult().getList();
                            if (chatHomeAdapter != null) {
                                // The adapter's data is replaced wholesale by the fetched list,
                                // not appended.
                                chatHomeAdapter.setNewData(list);
                                if (list == null || list.isEmpty()) {
                                    rl_comment_null.setVisibility(View.VISIBLE);
                                    rv_chat.setVisibility(View.GONE);
                                } else {
                                    rl_comment_null.setVisibility(View.GONE);
                                    rv_chat.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rl_comment_null.setVisibility(View.VISIBLE);
                                rv_chat.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        rl_comment_null.setVisibility(View.VISIBLE);
                        rv_chat.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    // Any parse failure falls back to the empty-comment view.
                    rl_comment_null.setVisibility(View.VISIBLE);
                    rv_chat.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The callback fires after the window has closed, on every dismiss call, including outside
     * touches.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onDissmisListener != null) {
            onDissmisListener.onDissmis();
        }
    }

    /**
     * Optional; it is null until setDissmisListener is called, and dismiss then skips the
     * callback.
     */
    private OnDissmisListener onDissmisListener;

    public void setDissmisListener(OnDissmisListener onDissmisListener) {
        this.onDissmisListener = onDissmisListener;
    }

    public interface OnDissmisListener {
        void onDissmis();
    }

    /**
     * 用于获取状态栏的高度。 使用Resource对象获取
     *
     * @return 返回状态栏高度的像素值。
     */
    private int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns its pixel size,
        // or 0 when the resource id is not found.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
