/*
 * Shows the signed-in user's comment notifications as a paged list and lets the user reply to any
 * item. The first page is parsed in onSubLoadFirst, and initView wraps mList in the adapter.
 * Pull-to-refresh resets page to 1 and replaces the data. Load-more increments page and appends
 * items, or shows the "no more" footer. Replying flows from the adapter's comment callback through
 * doComment2, which records the target in secondComment and commentName, to submitComment, which
 * posts it. Refresh and load-more both request url, so they rely on setUrl having assigned it.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.CommentInformAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.CommentInformBean;
import tide.juyun.com.bean.event.MessageEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.NeoMainActivity;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * "我的评论"
 */

public class CommentInformFragment extends NetworkBaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "MyMessageFragment";
    /**
     * Item list shared with the adapter: filled by onSubLoadFirst, handed to the adapter in
     * initView, and replaced by the new result on a successful refresh.
     */
    private ArrayList<CommentInformBean.CommentInformItemBean> mList = new ArrayList<>();
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    /**
     * One-based page number sent as "page"; refresh resets it to 1, and load-more advances it
     * before the request and steps it back on a network error or a non-1 status.
     */
    private int page = 1;
    /**
     * Empty until setUrl runs; the refresh and load-more requests and their error logs all use it.
     */
    private String url = "";
    /**
     * Footer shown once no further page is available; it is created lazily in showLoadCompleteView
     * and reused afterwards.
     */
    private View notLoadingView;
    private CommentInformAdapter commentInformAdapter;


    /**
     * commentid of the item being replied to, sent as "parent"; reset to "" after a reply whose
     * data reports errcode 1.
     */
    private String secondComment;
    private String commentName;

    /**
     * Stores the flag under the "type" argument; nothing in this class reads it back.
     */
    public static CommentInformFragment getInstance(boolean bool) {

        CommentInformFragment fragment = new CommentInformFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", bool);
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public String setUrl() {
        // 我的评论
        url = NetApi.TOPIC_MSGMYCOMMENT_LIST;
        return url;
    }

    /**
     * Maps the first-load JSON held in string to a page state. Code 200, status 1 and a non-empty
     * result give SUCCESSED and set mList. Status 1 with an empty or null result gives EMPTY, with
     * a tap that returns to NeoMainActivity. Any other status gives EMPTY with no tap action. A
     * code other than 200, or any parse exception, gives ERROR.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            JSONObject jsonObject = new JSONObject(string);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 200) {
                String data = jsonObject.getString("data");
                CommentInformBean commentInformBean = Utils.fromJson(data, CommentInformBean.class);
                if (commentInformBean.status == 1) {
                    if (commentInformBean.result != null && commentInformBean.result.size() > 0) {
                        mList = commentInformBean.result;
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        setEmptyHintImage(R.mipmap.bg_content_null);
                        setEmptyHintText("暂无通知");
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                Intent intent = new Intent(mContext, NeoMainActivity.class);
                                // With CLEAR_TOP and SINGLE_TOP, an existing NeoMainActivity is
                                // brought forward and the activities above it are finished,
                                // instead of a second instance being stacked.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);

                            }
                        });
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {
                    setEmptyHintImage(R.mipmap.bg_content_null);
                    setEmptyHintText("暂无通知");

                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                Log.e("接口报错", url + code + msg);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "解析异常");
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    @Override
    public void init() {
        // Posts MessageEvent("1") on the event bus each time init runs.
        Utils.sendEventBus(new MessageEvent("1"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over whatever mList holds at this moment, and its current size is
        // passed to openLoadMore.
        commentInformAdapter = new CommentInformAdapter(getActivity(), mList);
        commentInformAdapter.openLoadMore(mList.size());
        commentInformAdapter.closeLoadAnimation();
        recyclerview.setAdapter(commentInformAdapter);
    }

    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);
        commentInformAdapter.setOnLoadMoreListener(this);
        // A logged-in user who passes the authentication check gets the reply popup; a logged-out
        // user gets the login dialog; a logged-in user who fails the check gets nothing here.
        commentInformAdapter.setOnCommentListener(item -> {
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(getActivity(), 1)) {
                    doComment2(item);
                }
            } else {
                Utils.setLoginDialog(getActivity());

            }

        });

    }


    // 评论回复
    private void doComment2(final CommentInformBean.CommentInformItemBean mCommentBean) {

        // The target is stored in fields because submitComment runs later from the popup callback
        // and reads them there; for username "li", commentName becomes "@li:".
        final String commentId = mCommentBean.commentid;
        secondComment = commentId;
        commentName = "@" + mCommentBean.username + ":";
        final CommentPuPopCommNoBG2 commentPuPopComm = new CommentPuPopCommNoBG2(getActivity(), commentName);
        commentPuPopComm.showWindow();
        commentPuPopComm.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {

            @Override
            public void OnItemClick(int position, String content) {
                // Only position 0 submits the text; clicks at any other position are ignored.
                switch (position) {
                    case 0:
                        LogUtil.e(TAG, "content==" + content);
                        submitComment(content, mCommentBean);
                        break;
                }
            }
        });

    }

    private void submitComment(String content, CommentInformBean.CommentInformItemBean mCommentBean) {
        // Empty text only shows a toast. For non-empty text the soft keyboard is toggled whether
        // or not the user is logged in.
        if (!TextUtils.isEmpty(content)) {
            if (Utils.checkLogin()) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // A parent entry is added when the text still begins with the reply prefix and a
                // target id is recorded.
                if (content.startsWith(commentName)) {
                    if (!"".equals(secondComment)) {
                        hashMap.put("parent", secondComment);
                    }
                }
                Utils.getSubStringBySign(url, "userid");
                hashMap.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                hashMap.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                hashMap.put("title", "聚视");
                hashMap.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                hashMap.put("item_gid", mCommentBean.contentid);
                // Cuts at the first colon, so "@li:hello" is sent as "hello"; if the username
                // itself contains a colon, the cut happens at that earlier colon.
                if (content.startsWith(commentName)) {
                    content = content.substring(content.indexOf(":") + 1);
                }
                hashMap.put("content", content);
                // This put runs every time, so the request always carries secondComment as parent,
                // replacing any entry added above.
                hashMap.put("parent", secondComment);
                hashMap.put("site", "53");

                // Effectively final copy of the possibly trimmed text, so the anonymous callback
                // below can read it.
                String finalContent = content;
                Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).params(hashMap).build().execute(new StringCallback() {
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
                            // Coins and experience are requested as soon as code is 200, before
                            // the data's own errcode is checked. The toast shows the message
                            // parsed from data.
                            if (code == 200) {

                                //增加积分操作
                                UserInfoManager.addCoins("comment", mCommentBean.contentid);

                                //增加经验操作
                                UserInfoManager.addExp("comment", mCommentBean.contentid, "");

                                String data = jsonObject.getString("data");

                                int errcode = Utils.getErrcode(data);
                                String message = Utils.getErrMsg(data);
                                showToast(message);
                                LogUtil.e(TAG, "message != null && !content.equals(CommentName)===" + (message != null && !finalContent.equals(commentName)) + "");
                                // Only errcode 1 clears the reply target; any other errcode keeps
                                // it for the next submission.
                                if (errcode == 1) {
                                    secondComment = "";
                                }
                            } else {
                                Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
            } else {
                Utils.setLoginDialog(getActivity());
            }
            // 切换软键盘
            Utils.toggleSoftInput(mContext);
        } else {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_community;
    }

    /**
     * Always requests page 1. completeRefresh runs on both the error and response paths, and
     * before parsing, so the refresh indicator stops even when parsing fails.
     */
    @Override
    public void onStartRefreshing() {
        page = 1;
        Utils.OkhttpGet().url(url).addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("page", "" + page).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("刷新失败");
                recyclerview.completeRefresh();
            }

            @Override
            public void onResponse(Call call, String response) {
                recyclerview.completeRefresh();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        CommentInformBean infomsgBean = Utils.fromJson(data, CommentInformBean.class);
                        // Status 1 swaps in the new result and status 0 empties the list; any
                        // other status leaves the shown items unchanged. Both branches remove
                        // footers, so a "no more" footer from load-more disappears.
                        if (infomsgBean.status == 1) {
                            // Clearing first also empties the old list object, which the adapter
                            // has held since initView.
                            mList.clear();
                            mList = infomsgBean.result;
                            commentInformAdapter.setNewData(mList);
                            commentInformAdapter.removeAllFooterView();
                        } else if (infomsgBean.status == 0) {
                            mList.clear();
                            commentInformAdapter.setNewData(mList);
                            commentInformAdapter.removeAllFooterView();
                        }

                    } else {
                        Log.e("接口报错", url + code + msg);
                    }

                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常" + e.getMessage());
                }
            }
        });
    }

    /**
     * The page advances before the request: from 2 the request asks for page 3. A network error
     * steps it back to 2, so the next attempt asks for page 3 again.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        Utils.OkhttpGet().url(url).addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("page", "" + page).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showLoadCompleteView();
                page--;
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        CommentInformBean commentInformBean = Utils.fromJson(data, CommentInformBean.class);
                        if (commentInformBean.status == 1) {

                            // Status 1 with an empty result keeps the advanced page and only shows
                            // the footer.
                            if (commentInformBean.result != null && commentInformBean.result.size() > 0) {
                                commentInformAdapter.addData(commentInformBean.result);
                            } else {
                                showLoadCompleteView();
                            }
                        } else {
                            // Any status other than 1 undoes the advance and ends loading.
                            page--;
                            showLoadCompleteView();
                        }

                    } else {
                        Log.e("接口报错", url + code + msg);
                        showLoadCompleteView();
                    }

                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常" + e.getMessage());
                    showLoadCompleteView();
                }
            }
        });
    }

    /**
     * Ends the adapter's loading state, then installs the "no more" footer when an activity is
     * available to inflate it.
     */
    private void showLoadCompleteView() {
        commentInformAdapter.loadComplete();
        // The footer is inflated once and reused; when the fragment has no activity it stays null,
        // and no footer is shown.
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        if (notLoadingView == null) {
            return;
        }
        // Removes existing footers and detaches the reused view from any previous parent first,
        // because a view can only be added when it has no parent.
        commentInformAdapter.removeAllFooterView();
        ViewParent parentVp = notLoadingView.getParent();
        if (parentVp != null) {
            ((ViewGroup) parentVp).removeView(notLoadingView);
        }
        commentInformAdapter.addFooterView(notLoadingView);
    }
}
