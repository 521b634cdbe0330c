/*
 * Shows a paged list of follow, fan or notification entries fetched from a topic-watch endpoint,
 * with pull-to-refresh, load-more, item navigation and a follow toggle on each row. The inherited
 * loading flow calls setUrl, which reads the arguments into mPosition and isNotification and sets
 * url, and then onSubLoadFirst, which parses the first response into mList and total and picks the
 * page state. initData wraps mList in the adapter, and initListener then wires load-more, item
 * clicks and the follow button, so the adapter must exist before initListener runs. A
 * pull-to-refresh or a FocusFriendLeftEvent reloads from page 1 through getFirstPage, while the
 * follow toggle posts a FocusFriendRigEvent.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.FocusCountAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FocusCountResponse;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.FocusFriendLeftEvent;
import tide.juyun.com.bean.event.FocusFriendRigEvent;
import tide.juyun.com.bean.event.MessageEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class FocusCountRigFragment extends NetworkBaseFragment implements OnRefreshListener {


    /**
     * Tag for every LogUtil line in this class.
     */
    private static final String TAG = "FocusCountFragment";

    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    private final String docid = "";
    /**
     * List type read from the arguments and sent as listtype: 0 picks the follow texts, and any
     * other value picks the fan texts in the empty states.
     */
    private int mPosition;
    private boolean isBig;

    /**
     * Created in initData; initListener dereferences it, so it must run after initData.
     */
    FocusCountAdapter mFocusCountAdapter;
    /**
     * One-based page counter shared by load-more and getFirstPage. Load-more raises it before its
     * request and lowers it again on a transport error or a status other than 1; getFirstPage
     * resets it to 1.
     */
    int page = 1;
    private TopicCategoryBean topicCategoryBean;
    /**
     * watchflag of the tapped row, taken before the toggle request; the response handler flips the
     * row's flag from this value, not from the row.
     */
    int mWatch;

    /**
     * Items of the first page, filled by onSubLoadFirst and replaced by getFirstPage; initData
     * hands this list to the adapter.
     */
    private ArrayList<FocusCountResponse.FocusCountItemBean> mList = new ArrayList<>();
    /**
     * Endpoint without a query string, set in setUrl; load-more and getFirstPage pass listtype as
     * a parameter instead.
     */
    String url;
    /**
     * Entry count from the first-load response, used only to build the text in
     * showLoadCompleteView.
     */
    private int total;

    /**
     * Builds a list fragment for the given list type; isNotification stays false because it is not
     * put in the bundle.
     */
    public static FocusCountRigFragment getInstance(int position, String listUrl) {
        FocusCountRigFragment fragment = new FocusCountRigFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("listUrl", listUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Notification variant: the list type is fixed at 1 and isNotification is true, so the empty
     * state uses the notification texts and the adapter gets the flag.
     */
    public static FocusCountRigFragment getInstance(String listUrl) {
        FocusCountRigFragment fragment = new FocusCountRigFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        bundle.putString("listUrl", listUrl);
        bundle.putBoolean("isNotification", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_focuscount;
    }

    /**
     * Clears the global Constants.ISHASHEAD flag and asks the base class to hide its head.
     */
    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    /**
     * Set from the arguments in setUrl and false until then, so code that runs before setUrl sees
     * false.
     */
    private boolean isNotification = false;

    /**
     * Reads the arguments and builds the first-load URL; for example, position 0 gives
     * TOPIC_WATCH_INFO + "?listtype=0".
     */
    @Override
    public String setUrl() {
        mPosition = getArguments().getInt("position", 0);
        isNotification = getArguments().getBoolean("isNotification", false);
        url = NetApi.TOPIC_WATCH_INFO;
        return url + "?listtype=" + mPosition;
    }

    @Override
    public void initView() {

    }

    /**
     * Parses the first-load text held in the inherited string field. For example, status 1 with
     * count 12 and ten items sets total to 12 and mList to those ten items, and returns
     * STATE_SUCCESSED. A missing result or an empty list returns STATE_EMPTY.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {

        try {
            JSONObject jsonObject = new JSONObject(string);
            String data = jsonObject.getString("data");
            FocusCountResponse focuscountResponse = Utils.fromJson(data, FocusCountResponse.class);

            if (focuscountResponse.status == 1) {

                // total is read before the null check below, so a null result throws and ends in
                // the catch as STATE_ERROR.
                total = focuscountResponse.result.count;
                if (focuscountResponse.result != null && focuscountResponse.result.list != null && focuscountResponse.result.list.size() > 0) {

                    mList = focuscountResponse.result.list;

                    return LoadingPage.ResultState.STATE_SUCCESSED;


                } else {
                    // The branches below set a fresh image and text for each case: notification,
                    // follows (position 0) or fans.
                    setEmptyHintImage(R.mipmap.no_data);
                    if (isNotification) {
                        setEmptyHintImage(R.mipmap.bg_content_null);
                        setEmptyHintText("暂无通知");
                    } else {

                        if (mPosition == 0) {
                            setEmptyHintImage(R.mipmap.bg_watch_null);
                            setEmptyHintText("暂无关注");
                        } else {
                            setEmptyHintImage(R.mipmap.bg_fans_null);
                            setEmptyHintText("暂无粉丝");
                        }
                    }
                    // Only the empty list with status 1 gets this click. It opens the topic screen
                    // with CLEAR_TOP|SINGLE_TOP, so an instance already in the task is brought
                    // forward instead of stacked.
                    onSetSubEmptyClick(() -> {
                        Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mContext.startActivity(intent);
                    });
                    return LoadingPage.ResultState.STATE_EMPTY;

                }
            } else {

                // A status other than 1 shows the same empty texts but sets no empty click.
                if (isNotification) {
                    setEmptyHintImage(R.mipmap.bg_content_null);
                    setEmptyHintText("暂无通知");
                } else {
                    if (mPosition == 0) {
                        setEmptyHintImage(R.mipmap.bg_watch_null);
                        setEmptyHintText("暂无关注");
                    } else {
                        setEmptyHintImage(R.mipmap.bg_fans_null);
                        setEmptyHintText("暂无粉丝");
                    }
                }
                return LoadingPage.ResultState.STATE_EMPTY;
            }


        } catch (Exception e) {
            // Any failure here, such as malformed JSON, a missing data key or a null bean, turns
            // into STATE_ERROR.
            LogUtil.e(TAG, "解析异常");
            return LoadingPage.ResultState.STATE_ERROR;
        }

    }


    @Override
    public void init() {
        // Registers this fragment so onShowMessageEvent receives events; onDestroy unregisters it.
        // Then a MessageEvent("1") is broadcast.
        EventBus.getDefault().register(this);
        Utils.sendEventBus(new MessageEvent("1"));
    }

    @Override
    public void initData() {

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter wraps mList, which by now holds the first page if the first load succeeded.
        mFocusCountAdapter = new FocusCountAdapter(mList, mPosition, isNotification);
        // Registers the follow button for child clicks; without it the child-click listener below
        // never fires.
        mFocusCountAdapter.addChildClickViewIds(R.id.btn_media_focus);
        recyclerview.setAdapter(mFocusCountAdapter);
    }

    @Override
    public void initListener() {

        recyclerview.setOnRefreshListener(this);
        // Load-more from page 2 onward. For example, page 1 becomes 2 and the request asks for
        // page=2; on a transport error page drops back to 1, so the next attempt asks for 2 again.
        mFocusCountAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page = page + 1;
            Utils.OkhttpGet().url(url)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("page", page + "")
                    .addParams("listtype", mPosition + "")
                    .addParams("site", "53")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showLoadCompleteView();
                            mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                            page = page - 1;
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                // Items on a 200 response are appended and loadMoreComplete allows
                                // another page. An empty list calls loadMoreEnd to stop loading. A
                                // status other than 1 also rolls page back.
                                if (code == 200) {
                                    String data = jsonObject.getString("data");
                                    FocusCountResponse focuscountResponse = Utils.fromJson(data, FocusCountResponse.class);
                                    if (focuscountResponse.status == 1) {
                                        if (focuscountResponse.result != null && focuscountResponse.result.list != null && focuscountResponse.result.list.size() > 0) {

                                            mFocusCountAdapter.addData(focuscountResponse.result.list);
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreComplete();
                                        } else {

                                            showLoadCompleteView();
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                    } else {
                                        page = page - 1;
                                        showLoadCompleteView();
                                        mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                } else {
                                    // A non-200 code or a parse failure only stops load-more; page
                                    // stays advanced.
                                    Log.e("接口报错", url + code + msg);
                                    mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, "解析异常" + e.getMessage());
                                mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    });
        });

        // A row that has companyid opens the company page through ARouter with greenChannel, which
        // skips route interceptors. Any other row needs a login and opens the user's post list.
        mFocusCountAdapter.setOnItemClickListener((adapter, view, position) -> {
            FocusCountResponse.FocusCountItemBean focusCountItemBean = (FocusCountResponse.FocusCountItemBean) adapter.getItem(position);
            if (focusCountItemBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(focusCountItemBean.companyid)) {

                ARouter.getInstance()
                        .build("/app/detail/CompanyHomeActivity")
                        .withString("name", focusCountItemBean.username)
                        .withString("company", focusCountItemBean.companyid)
                        .greenChannel()
                        .navigation();
            } else {
                if (Utils.checkLogin()) {
                    CommunityListItemBean item = new CommunityListItemBean();
                    item.setUserid(focusCountItemBean.userid);
                    Intent intent = new Intent(mContext, MyPostListActivity.class);
                    // type 0 marks the logged-in user's own list and 1 anyone else's; the null
                    // check keeps equals off a null userid.
                    if (focusCountItemBean.userid != null && focusCountItemBean.userid.equals(SharePreUtil.getString(mContext, "userid", ""))) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    intent.putExtra("communityListItemBean", item);
                    getContext().startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
            }
        });

        mFocusCountAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Only the follow button triggers a request; other child views do nothing here.
            if (view.getId() == R.id.btn_media_focus) {
                FocusCountResponse.FocusCountItemBean item = mFocusCountAdapter.getItem(position);
                focusFriend(item, position);
            }
        });
    }

    /**
     * 关注好友
     */
    private void focusFriend(final FocusCountResponse.FocusCountItemBean itenBean, final int position) {
        // Sends one request to the friend-watch endpoint for the row's userid; the client does not
        // choose follow or unfollow.
        mWatch = itenBean.watchflag;
        LogUtil.e(TAG, "mWatch==" + mWatch);
        // Without a login no request is sent; a login dialog is shown instead.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_FREIEND_WATCH)
                    .addParams("bewatchuserid", itenBean.userid)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("site", "53")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 200) {
                                    String data = jsonObject.getString("data");
                                    int errcode = Utils.getErrcode(data);
                                    // A change counts only with code 200 and errcode 1. The
                                    // behavior record reports a follow unless msg contains "取消"
                                    // (cancel). The row's flag flips from mWatch (0 becomes 1,
                                    // anything else becomes 0), the row is redrawn, and a
                                    // FocusFriendRigEvent tells other listeners.
                                    if (errcode == 1) {
                                        RecordBehaviorController.follow(itenBean.userid
                                                , itenBean.username, "主播"
                                                , !msg.contains("取消"));
                                        itenBean.watchflag = mWatch == 0 ? 1 : 0;
                                        mFocusCountAdapter.notifyItemChanged(position + 1);
                                        Utils.sendEventBus(new FocusFriendRigEvent(1));
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, "解析异常" + e.getMessage());
                            }
                        }
                    });
        } else {
            Utils.setLoginDialog(getActivity());
        }
    }

    /**
     * Reloads page 1 and resets page first, so a later load-more asks for page 2. The isRefresh
     * true and false branches parse the response the same way.
     */
    private void getFirstPage(boolean isRefresh) {
        page = 1;

        Utils.OkhttpGet()
                .url(url)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("page", page + "")
                .addParams("listtype", mPosition + "")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a transport error a "refresh failed" toast shows, the pull indicator
                        // stops and load-more is ended.
                        showToast("刷新失败");
                        recyclerview.completeRefresh();
                        // 加载更多置空
                        mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // The pull indicator stops before parsing, so it ends even when the
                        // response is bad.
                        recyclerview.completeRefresh();
                        if (isRefresh) {
                            mFocusCountAdapter.getLoadMoreModule().loadMoreComplete();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("code") == 200) {
                                    String data = jsonObject.getString("data");
                                    FocusCountResponse focuscountResponse = Utils.fromJson(data, FocusCountResponse.class);
                                    if (focuscountResponse.status == 1) {

                                        // Status 1 replaces mList with the new list and gives it
                                        // to the adapter. A non-empty list reopens load-more; an
                                        // empty one ends it.
                                        mList.clear();
                                        mList = focuscountResponse.result.list;
                                        mFocusCountAdapter.setNewInstance(mList);

                                        if (!mList.isEmpty()) {
                                            mFocusCountAdapter.setNewInstance(mList);
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreComplete();
                                        } else {
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                    } else if (focuscountResponse.status == 0) {
                                        // Status 0 empties the list and ends load-more. Any other
                                        // status changes nothing beyond the loadMoreComplete
                                        // already called.
                                        mList.clear();
                                        mFocusCountAdapter.setNewInstance(mList);
                                        mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                } else {
                                    // 加载更多置空
                                    mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            } catch (Exception e) {
                                // 加载更多置空
                                mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            // Same handling as the refresh branch above; this path runs for
                            // FocusFriendLeftEvent reloads.
                            mFocusCountAdapter.getLoadMoreModule().loadMoreComplete();
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("code") == 200) {
                                    String data = jsonObject.getString("data");
                                    FocusCountResponse focuscountResponse = Utils.fromJson(data, FocusCountResponse.class);
                                    if (focuscountResponse.status == 1) {

                                        mList.clear();
                                        mList = focuscountResponse.result.list;
                                        mFocusCountAdapter.setNewInstance(mList);

                                        if (!mList.isEmpty()) {
                                            mFocusCountAdapter.setNewInstance(mList);
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreComplete();
                                        } else {
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                    } else if (focuscountResponse.status == 0) {
                                        mList.clear();
                                        mFocusCountAdapter.setNewInstance(mList);
                                        mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                } else {
                                    // 加载更多置空
                                    mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            } catch (Exception e) {
                                // 加载更多置空
                                mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                });
    }

    /**
     * Pull-to-refresh callback; it always reloads from page 1.
     */
    @Override
    public void onStartRefreshing() {
        getFirstPage(true);
    }

    /**
     * Cached so the footer layout is inflated at most once per fragment.
     */
    private View notLoadingView;

    /**
     * Inflates not_data_focus only when none is cached and an activity is attached. It writes the
     * total into the text: list type 0 with total 5 gives "你关注了5位朋友", type 1 gives the fan
     * sentence, and any other type leaves the layout's text.
     */
    final void showLoadCompleteView() {
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater()
                    .inflate(R.layout.not_data_focus, (ViewGroup) recyclerview.getParent(), false);
            if (mPosition == 0) {
                TextView textView = notLoadingView.findViewById(R.id.tv_text);
                textView.setText("你关注了" + total + "位朋友");
            } else {
                if (mPosition == 1) {
                    TextView textView = notLoadingView.findViewById(R.id.tv_text);
                    textView.setText("有" + total + "位粉丝关注你");
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init so the bus holds no reference after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the adapter; reloads page 1 through the
     * non-refresh path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FocusFriendLeftEvent loginEventBean) {
        getFirstPage(false);
    }
}
