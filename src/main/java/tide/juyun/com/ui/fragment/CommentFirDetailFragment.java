/*
 * Shows the first-level comment list for one article or topic and lets the user open a comment's
 * replies or like it. The loading base class fetches the address built by setUrl, and
 * onSubLoadFirst parses that first response into mlist; initView then builds the list adapter, and
 * initListener wires pull-to-refresh and load-more to setRefresh and setLoadMoreRequested, which
 * share url, itemid and the page counter. initAdaper and initListener read isTopicComment, which
 * only setUrl assigns, so the adapter choice depends on setUrl having run first. Likes go through
 * doDianZan, and the refresh, new-comment and list-change events received over EventBus all end in
 * setRefresh; registration happens in init and is undone in onDestroy.
 */
package tide.juyun.com.ui.fragment;

import android.app.ProgressDialog;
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

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.UMShareAPI;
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
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.bean.event.CommentEvent;
import tide.juyun.com.bean.event.DianZanEvent;
import tide.juyun.com.bean.event.RefreshChatHomeEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.ui.activitys.CommentSecDetailActivity;
import tide.juyun.com.ui.view.AuthenticationDialog;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class CommentFirDetailFragment extends NetworkBaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Used only as the tag of the load-more response log.
     */
    private static final String TAG = "CommentFirDetailActivity";
    /**
     * Holds the rows of the first page; onSubLoadFirst replaces it, and initAdaper hands it to
     * whichever adapter is built.
     */
    private ArrayList<FavorBean2> mlist = new ArrayList<>();
    private LinearLayoutManager mLinearlayoutManager;
    private ChatHomeAdapter chatHomeAdapter;
    private ComunityTopicListdapter comunityTopicListdapter;
    /**
     * One-based page index. setRefresh resets it to 1, setLoadMoreRequested increments it before
     * requesting and decrements it again on a network error, so two successful load-mores leave it
     * at 3.
     */
    private int page = 1;
    /**
     * Total comment count from the first response; only the topic adapter receives it, in
     * initAdaper.
     */
    private int total;
    private String share_title = "";
    /**
     * Id sent as the globalid parameter of every list request; chosen in setUrl.
     */
    private String itemid = "";
    private NewsBean newsBean;
    /**
     * Shown and closed only through the share listener below.
     */
    private ProgressDialog dialog;
    /**
     * Base list endpoint without a query string; setRefresh and setLoadMoreRequested add globalid,
     * page and session as parameters, and the reply screen receives it as an extra.
     */
    private String url = "";
    private boolean isTopicComment = false;
    /**
     * The like-count TextView of the row last tapped; doDianZan's callback updates this view
     * rather than looking it up again.
     */
    private TextView myZanView;
    private FavorBean2 mSelectFavorBean;
    GoodView mGoodView;
    ShareUtils shareUtils;
    /**
     * Shows the progress dialog when a share starts and closes it with a toast on success, error
     * or cancel.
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

    /**
     * Packs the news item and the topic flag into the arguments that setUrl reads back.
     */
    public static CommentFirDetailFragment getInstance(NewsBean newsBean, boolean isTopComment) {
        CommentFirDetailFragment fragment = new CommentFirDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsBean", newsBean);
        bundle.putBoolean("isTopComment", isTopComment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String setUrl() {
        // 页面置灰
        Utils.setContentPageGray(getActivity().getWindow().getDecorView());
        // Arguments are read here, so newsBean, itemid and isTopicComment only get values once
        // setUrl has been called.
        newsBean = (NewsBean) getArguments().getSerializable("newsBean");
        isTopicComment = getArguments().getBoolean("isTopComment");
        // Picks the id by precedence: parent, then contentID, then id, treating null, empty and
        // "0" as absent. For example parent "0", contentID "" and id 57 give itemid "57".
        if (newsBean.getParent() != null && !newsBean.getParent().isEmpty() && !newsBean.getParent().equals("0")) {
            itemid = newsBean.getParent();
        } else if (newsBean.getContentID() != null && !newsBean.getContentID().isEmpty() && !newsBean.getContentID().equals("0")) {
            itemid = newsBean.getContentID();
        } else {
            itemid = newsBean.getId() + "";
        }
        // Topic comments use a separate endpoint; only here does an empty itemid fall back to the
        // item's globalID.
        if (isTopicComment) {
            url = NetApi.TOPIC_COMMENT_LIST;
            if (TextUtils.isEmpty(itemid)) {
                itemid = newsBean.getGlobalID();
            }
            Log.d("onLoadMoreRequested", "setUrl---:" + url + "?globalid=" + itemid);
            return url + "?globalid=" + itemid;
        } else {
            url = NetApi.COMMENT_LIST;
            Log.d("onLoadMoreRequested", "setUrl---:" + url + "?globalid=" + itemid);
            return NetApi.COMMENT_LIST + "?globalid=" + itemid;
        }
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            // Parses the inherited string response as a JSON envelope with code, msg and data; the
            // list itself sits in data as a further JSON text.
            JSONObject object = new JSONObject(string);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            if (code == 200) {
                String data = object.getString("data");
                Log.d("onLoadMoreRequested", "onSubLoadFirst---:" + string);
                FavorBean2Response favorBean2Response = Utils.fromJson(data, FavorBean2Response.class);
                // The empty-state image and text are set before branching so they cover every
                // empty outcome below.
                setEmptyHintImage(R.mipmap.bg_comment_null);
                setEmptyHintText("暂无评论");
                // A status of 0, or a missing or empty list, gives the empty page; only a
                // non-empty list is stored and reported as success.
                if (favorBean2Response.status == 0) {
                    return LoadingPage.ResultState.STATE_EMPTY;
                } else if (favorBean2Response.getResult().getList() == null || favorBean2Response.getResult().getList().size() <= 0) {
                    return LoadingPage.ResultState.STATE_EMPTY;
                } else {
                    total = favorBean2Response.getResult().getTotal();
                    mlist = favorBean2Response.getResult().getList();
                    // On the first load the adapter usually does not exist yet; initAdaper later
                    // picks up mlist instead.
                    if (chatHomeAdapter != null) {
                        chatHomeAdapter.setNewData(mlist);
                    }
                    return LoadingPage.ResultState.STATE_SUCCESSED;
                }
            } else {
                setEmptyHintText("暂无评论");
                setEmptyHintImage(R.mipmap.bg_comment_null);
                Log.e("接口报错", url + ": " + code + msg);
                return LoadingPage.ResultState.STATE_EMPTY;
            }
        } catch (Exception e) {
            // Any failure while parsing, including a missing key or a null result, shows the error
            // page instead of the list.
            Log.e("解析错误", e.getMessage());
            return LoadingPage.ResultState.STATE_ERROR;
        }

    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so the subscriber methods below only run
        // while the fragment is alive.
        EventBus.getDefault().register(this);
        shareUtils = new ShareUtils(getActivity());
        mLinearlayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearlayoutManager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        swipeLayout.setColorSchemeResources(R.color.main_blue, cn.aldavio.R.color.colorAccent);
        initAdaper();
        mGoodView = new GoodView(mContext);
        // Tapping a row opens the reply screen, but only for a comment that has replies; rows with
        // null or empty reply data are ignored.
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                FavorBean2 favorBean;
                if (isTopicComment) {
                    if (comunityTopicListdapter == null || comunityTopicListdapter.getData() == null || comunityTopicListdapter.getData().get(position) == null
                            || CommonUtils.isNullEmpty(comunityTopicListdapter.getData().get(position).getReply())) {
                        return;
                    } else {
                        favorBean = comunityTopicListdapter.getData().get(position);
                    }
                } else {
                    if (chatHomeAdapter == null || chatHomeAdapter.getData() == null || chatHomeAdapter.getData().get(position) == null
                            || CommonUtils.isNullEmpty(chatHomeAdapter.getData().get(position).getReply())) {
                        return;
                    }
                    favorBean = chatHomeAdapter.getData().get(position);
                }
                // Passes the endpoint, title, the comment's globalID and the full comment so the
                // reply screen can load and show its replies.
                Intent intent = new Intent(mContext, CommentSecDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("url", url);
                intent.putExtra("title", share_title);
                intent.putExtra("secondComment", favorBean.getGlobalID());
                intent.putExtra("favorBean2", favorBean);
                mContext.startActivity(intent);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                FavorBean2 favorBean = null;
                if (isTopicComment) {
                    if (comunityTopicListdapter == null || comunityTopicListdapter.getData() == null
                            || comunityTopicListdapter.getData().get(position) == null) {
                        return;
                    } else {
                        favorBean = comunityTopicListdapter.getData().get(position);
                    }
                } else {
                    if (chatHomeAdapter == null || chatHomeAdapter.getData() == null
                            || chatHomeAdapter.getData().get(position) == null) {
                        return;
                    } else {
                        favorBean = chatHomeAdapter.getData().get(position);
                    }
                }
                if (view.getId() == R.id.iv_video_zan) {//点赞、取消点赞
                    // Liking needs a logged-in user who is also verified; otherwise the login
                    // dialog or the verification dialog is shown and no request is sent.
                    if (Utils.checkLogin()) {
                        //已登录 && 认证过了
                        if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0, true)) {
                            // The count TextView is a sibling of the like icon under the same
                            // parent, so it is found through the icon's parent view.
                            myZanView = ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                            mSelectFavorBean = favorBean;
                            doDianZan(view, ((View) view.getParent()).findViewById(R.id.tv_zan_count), favorBean.getGlobalID(), favorBean.getId());
                        } else {
                            AuthenticationDialog dialog = new AuthenticationDialog(getActivity());
                            dialog.show();
                        }
                    } else {
                        Utils.setLoginDialog(getActivity());
                    }
                }
            }
        });
    }

    private void initAdaper() {
        // The chat adapter is created in both modes, which is why later code null-checks both
        // adapters and calls loadComplete on each.
        chatHomeAdapter = new ChatHomeAdapter(null, true, false);
        if (isTopicComment) {
            comunityTopicListdapter = new ComunityTopicListdapter(mContext, mlist);
            comunityTopicListdapter.setTotalCount(total);
            comunityTopicListdapter.openLoadAnimation();
            // Load-more on the topic adapter is set up with the number of rows already loaded; the
            // chat adapter only gets its data and animation.
            comunityTopicListdapter.openLoadMore(mlist.size());
            recyclerview.setAdapter(comunityTopicListdapter);
        } else {
            if (mlist != null) {
                chatHomeAdapter.setNewData(mlist);
            }
            chatHomeAdapter.openLoadAnimation();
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
        // Only the adapter actually attached to the RecyclerView gets the load-more listener; both
        // routes go to setLoadMoreRequested.
        if (isTopicComment) {
            comunityTopicListdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    setLoadMoreRequested();
                }
            });
        } else {
            chatHomeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    setLoadMoreRequested();
                }
            });
        }
    }

    /**
     * 点赞
     */
    private void doDianZan(View view, TextView tv_zan_count, String globalid, String id) {
        // The server toggles the like state, so the same request both likes and unlikes; the reply
        // text tells which one happened.
        Utils.OkhttpGet().url(NetApi.DIANZHAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", id)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        // Other screens are told about the like before this row's icon and count
                        // are changed.
                        EventBus.getDefault().post(new DianZanEvent("success"));//通知点赞成功
                        String data = object.getString("data");
                        // A reply containing "取消" means the like was removed: the icon goes back,
                        // and the count drops by one but not below zero, so "5" becomes "4" while
                        // "1" or an empty count becomes "0".
                        if (data.contains("取消")) {
                            good2(view);
                            tv_zan_count.setTextColor(Color.parseColor("#383838"));
                            if (!TextUtils.isEmpty(myZanView.getText()) && myZanView != null && Integer.parseInt(myZanView.getText().toString().trim()) > 1) {
                                myZanView.setText((Integer.parseInt(myZanView.getText().toString().trim()) - 1) + "");
                            } else {
                                myZanView.setText("0");
                            }
                        } else {
                            // Otherwise the like was added: experience is credited, the icon
                            // switches, and the count rises by one, so "12" becomes "13", while an
                            // empty count becomes "1".
                            UserInfoManager.addExp("topic_zan", globalid, "");
                            good(view);
                            tv_zan_count.setTextColor(Color.parseColor("#D3283E"));
                            if (!TextUtils.isEmpty(myZanView.getText()) && myZanView != null) {
                                myZanView.setText((Integer.parseInt(myZanView.getText().toString().trim()) + 1) + "");
                            } else {
                                myZanView.setText("1");
                            }
                        }
                        // This fragment subscribes to the same event in changeList, so every
                        // successful like or unlike ends with a reload of page 1.
                        EventBus.getDefault().post(new ChangeCommentListEvent());
                    } else {
                        showToast(msg);
                        Log.e("接口报错", NetApi.DIANZHAN + ": " + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }
        });
    }


    /**
     * Shows the unliked icon and floats a "-1" over it.
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Shows the liked icon and floats a "+1" over it.
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Reloads page 1 and replaces the adapter's data; every path through the callback ends by
     * stopping the refresh spinner.
     */
    public void setRefresh() {
        page = 1;
        Log.d("onLoadMoreRequested", "onRefresh---:" + url + "?globalid=" + itemid + "&page=" + page);
        Utils.OkhttpGet().url(url)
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
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                FavorBean2Response favorBean2Response = Utils.fromJson(data, FavorBean2Response.class);
                                // An empty or missing list keeps the rows already shown and only
                                // stops the spinner.
                                if (favorBean2Response != null && favorBean2Response.getResult().getList() != null && favorBean2Response.getResult().getList().size() > 0) {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    if (isTopicComment) {
                                        comunityTopicListdapter.setNewData(favorBean2Response.getResult().getList());
                                        // Footers are cleared because the replaced list starts a
                                        // fresh paging state.
                                        comunityTopicListdapter.removeAllFooterView();
                                    } else {
                                        chatHomeAdapter.setNewData(favorBean2Response.getResult().getList());
                                        chatHomeAdapter.removeAllFooterView();
                                    }
                                    swipeLayout.setRefreshing(false);
                                } else {
                                    swipeLayout.setRefreshing(false);
                                }
                            } else {
                                swipeLayout.setRefreshing(false);
                                Log.e("接口报错", url + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Requests the next page; page is raised before the call so the request asks for it, and only
     * a network error lowers it again.
     */
    public void setLoadMoreRequested() {
        page++;
        Log.d("onLoadMoreRequested", "onLoadMoreRequested---:" + url + "?globalid=" + itemid + "&page=" + page);
        Utils.OkhttpGet().url(url)
                .addParams("globalid", itemid)
                .addParams("page", page + "")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Rolls page back so the next load-more asks for the same page again, e.g. a
                // failed request for page 3 leaves page at 2.
                page--;
                if (chatHomeAdapter != null) {
                    chatHomeAdapter.loadComplete();
                }
                if (comunityTopicListdapter != null) {
                    comunityTopicListdapter.loadComplete();
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(TAG, "加载更多的数据:" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        String data = object.getString("data");
                        FavorBean2Response favorBean2Response = Utils.fromJson(data, FavorBean2Response.class);
                        // A non-empty page is appended; an empty page, a non-200 code or a parse
                        // error only ends the loading state through loadComplete.
                        if (favorBean2Response != null && favorBean2Response.getResult().getList() != null && favorBean2Response.getResult().getList().size() > 0) {
                            if (isTopicComment) {
                                comunityTopicListdapter.addData(favorBean2Response.getResult().getList());
                            } else {
                                chatHomeAdapter.addData(favorBean2Response.getResult().getList());
                            }
                        } else {
                            if (chatHomeAdapter != null) {
                                chatHomeAdapter.loadComplete();
                            }
                            if (comunityTopicListdapter != null) {
                                comunityTopicListdapter.loadComplete();
                            }
                        }
                    } else {
                        if (chatHomeAdapter != null) {
                            chatHomeAdapter.loadComplete();
                        }
                        if (comunityTopicListdapter != null) {
                            comunityTopicListdapter.loadComplete();
                        }
                        Log.e("接口报错", url + ": " + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                    if (chatHomeAdapter != null) {
                        chatHomeAdapter.loadComplete();
                    }
                    if (comunityTopicListdapter != null) {
                        comunityTopicListdapter.loadComplete();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so that share flows started from this fragment can
        // deliver their callback.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void isSubHideHead() {
        // Hides the base page's head while setting the back button state, and records both choices
        // in the shared Constants flags.
        subHideHead(true);
        Constants.ISHASHEAD = false;
        subHideHeadBack(false);
        Constants.ISHASHEADBACK = true;

    }

    @Override
    public int setLayoutId() {
        // Layout that supplies the recyclerview and swipeLayout views bound above.
        return R.layout.fragment_commentfir;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(RefreshChatHomeEvent refreshChatHomeEvent) {
        setRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommentEvent commentEvent) {
        setRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 改变列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent event) {
        setRefresh();
    }
}
