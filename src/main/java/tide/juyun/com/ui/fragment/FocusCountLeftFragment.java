/*
 * Shows one page-able list of follow relations, either the accounts the user follows (position 0)
 * or the user's fans (position 1), and lets the user follow or unfollow each row. The base
 * fragment loads the first page from the address built in setUrl and hands the reply to
 * onSubLoadFirst, which fills mList; initData then wraps that list in the adapter and initListener
 * wires paging, row clicks and the follow button. Pull-to-refresh, a follow toggle in the follow
 * list and an incoming FocusFriendRigEvent all reload page 1 through getFirstPage, while load-more
 * appends later pages. EventBus registration in init must be matched by the unregister in
 * onDestroy.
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
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.FocusCountAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FocusCountResponse;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.CollectHistoryDeleEvent;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.FocusFriendLeftEvent;
import tide.juyun.com.bean.event.FocusFriendRigEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class FocusCountLeftFragment extends NetworkBaseFragment implements OnRefreshListener {
    private static final String TAG = "FocusCountFragment";
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    /**
     * List type taken from the arguments in setUrl and sent as listtype on every request; 0
     * selects the follow list and any other value gets the fans texts.
     */
    private int mPosition;
    private String url;
    private final String docid = "";
    /**
     * Page number of the last page requested; load-more raises it before its request and lowers it
     * again when that request fails, and getFirstPage resets it to 1.
     */
    private int page = 1;
    /**
     * Footer built once by showLoadCompleteView and reused on later calls.
     */
    private View notLoadingView;
    private int count;
    private TextView tv_text;
    /**
     * Rows shown by the adapter; onSubLoadFirst and getFirstPage replace this reference with the
     * list parsed from the server, so the adapter must be given the new list each time.
     */
    private ArrayList<FocusCountResponse.FocusCountItemBean> mList = new ArrayList<>();
    private FocusCountAdapter mFocusCountAdapter;
    private TopicCategoryBean topicCategoryBean;
    /**
     * Follow flag of the tapped row as it was before the toggle request, read back in the reply to
     * choose the row's new flag.
     */
    int mWatch;
    private boolean isBig;
    /**
     * Count reported by the server in result.count, shown in the "no more" footer.
     */
    private int total;

    /**
     * Builds the fragment with the list type and a list address in its arguments; setUrl reads
     * only the position value.
     */
    public static FocusCountLeftFragment getInstance(int position, String listUrl) {
        FocusCountLeftFragment fragment = new FocusCountLeftFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("listUrl", listUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void isSubHideHead() {
        // Turns off the shared head flag before asking the base fragment to hide its head.
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    /**
     * 局部界面布局的id
     *
     * @return
     */
    @Override
    public int setLayoutId() {
        return R.layout.fragment_focuscount;
    }

    @Override
    public String setUrl() {
        // Stores the list type here, so mPosition is set before initData and the listeners use it.
        mPosition = getArguments().getInt("position", 0);
        url = NetApi.TOPIC_WATCH_INFO;
        // For example position 1 yields TOPIC_WATCH_INFO + "?listtype=1"; the url field keeps the
        // bare address, and later requests add listtype as a parameter instead.
        return url + "?listtype=" + mPosition;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            JSONObject jsonObject = new JSONObject(string);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            // Only code 200 with status 1 and a non-empty list counts as success; every other
            // reply leads to an empty or error state with hints picked by list type.
            if (code == 200) {
                FocusCountResponse focusCountResponse = Utils.fromJson(jsonObject.getString("data"), FocusCountResponse.class);
                if (focusCountResponse.status == 1) {
                    // total is read from result before result is checked for null; a reply with
                    // status 1 and no result throws here and is caught below as STATE_ERROR.
                    total = focusCountResponse.result.count;
                    if (focusCountResponse.result != null && focusCountResponse.result.list != null && focusCountResponse.result.list.size() > 0) {
                        // Replaces mList with the server list so initData later builds the adapter
                        // over these rows.
                        mList = focusCountResponse.result.list;
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        // This generic image is overwritten right away by the list-type image
                        // below.
                        setEmptyHintImage(R.mipmap.no_data);
                        if (mPosition == 0) {
                            setEmptyHintImage(R.mipmap.bg_watch_null);
                            setEmptyHintText("暂无关注");
                        } else {
                            setEmptyHintImage(R.mipmap.bg_fans_null);
                            setEmptyHintText("暂无粉丝");
                        }

                        // Tapping the empty page opens the topic screen; SINGLE_TOP with CLEAR_TOP
                        // reuses an existing instance of it and drops activities above it.
                        onSetSubEmptyClick(() -> {
                            Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                        });

                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {
                    // A status other than 1 shows the topic empty hint whatever the list type.
                    setEmptyHintImage(R.mipmap.bg_topic_null);
                    setEmptyHintText("暂无话题");
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                if (mPosition == 0) {
                    setEmptyHintImage(R.mipmap.bg_watch_null);
                    setEmptyHintText("暂无关注");
                } else {
                    setEmptyHintImage(R.mipmap.bg_fans_null);
                    setEmptyHintText("暂无粉丝");
                }

                return LoadingPage.ResultState.STATE_EMPTY;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "解析异常" + e.getMessage());
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    @Override
    public void init() {
        // Registration is what lets onShowMessageEvent receive FocusFriendRigEvent; it is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        //数据填充
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the list type as well, so it can draw rows differently for follows and
        // fans.
        mFocusCountAdapter = new FocusCountAdapter(mList, mPosition);
        // Registering the follow button id is what routes its taps to the child click listener set
        // in initListener.
        mFocusCountAdapter.addChildClickViewIds(R.id.btn_media_focus);
        recyclerview.setAdapter(mFocusCountAdapter);
    }

    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);
        // Each load-more request asks for the next page by GET with the same session, site and
        // listtype parameters as the first page.
        mFocusCountAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request; every failure path below lowers it again, so
            // the next load-more asks for the same page.
            page++;
            Utils.OkhttpGet()
                    .url(url)
                    .addParams("page", page + "")
                    .addParams("listtype", mPosition + "")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("site", "53")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            showLoadCompleteView();
                            mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                            // After an error the footer is shown and loading stops until the user
                            // refreshes.
                            page--;
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            LogUtil.e(TAG, "加载的数据：" + response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing code is mapped to -1 so it falls into the failure
                                // branch rather than throwing.
                                int code = jsonObject.isNull("code") ? -1 : jsonObject.getInt("code");

                                if (code == 200) {
                                    FocusCountResponse focusCountResponse = Utils.fromJson(jsonObject.getString("data"), FocusCountResponse.class);
                                    if (focusCountResponse.status == 1) {
                                        if (focusCountResponse.result != null && focusCountResponse.result.list != null && focusCountResponse.result.list.size() > 0) {
                                            // This check always passes here, since the enclosing
                                            // condition already proved the list non-null and
                                            // non-empty, so its else branch is never taken.
                                            if (focusCountResponse.result.list != null || !focusCountResponse.result.list.isEmpty()) {
                                                // New rows are appended after the existing ones;
                                                // loadMoreComplete allows another load-more.
                                                mFocusCountAdapter.addData(focusCountResponse.result.list);
                                                mFocusCountAdapter.getLoadMoreModule().loadMoreComplete();
                                            } else {
                                                mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                            }
                                        } else {
                                            // An empty page means the end of the list; the page is
                                            // not lowered here, so the counter stays on the empty
                                            // page.
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                            showLoadCompleteView();
                                            return;
                                        }
                                    } else {
                                        page--;
                                        mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                        showLoadCompleteView();
                                    }
                                } else {
                                    page--;
                                    mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                    showLoadCompleteView();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                                page--;

                                mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                showLoadCompleteView();
                            }
                        }
                    });
        });
        // Company rows open the company home page; other rows open the user's post list, and only
        // after a login check.
        mFocusCountAdapter.setOnItemClickListener((adapter, view, position) -> {
            FocusCountResponse.FocusCountItemBean item = (FocusCountResponse.FocusCountItemBean) adapter.getItem(position);
            if (item == null) {
                return;
            } else if (!TextUtils.isEmpty(item.companyid)){
                // ARouter path with the display name and company id as extras; greenChannel skips
                // route interceptors.
                ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                        .withString("name",item.username).withString("company",item.companyid)
                        .greenChannel().navigation();
            } else if (Utils.checkLogin()) {
                CommunityListItemBean response = new CommunityListItemBean();
                response.setUserid(item.userid);
                Intent intent = new Intent(mContext, MyPostListActivity.class);
                // type 0 marks the viewer's own posts, found by comparing the row's userid with
                // the stored login userid; any other user gets type 1.
                if (item.userid != null && item.userid.equals(SharePreUtil.getString(mContext, "userid", ""))) {
                    intent.putExtra("type", 0);
                } else {
                    intent.putExtra("type", 1);
                }
                intent.putExtra("communityListItemBean", response);
                getContext().startActivity(intent);
            } else {
                Utils.setLoginDialog(getActivity());
            }
        });
        mFocusCountAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.btn_media_focus:
                    //关注好友

                    FocusCountResponse.FocusCountItemBean itenBean = (FocusCountResponse.FocusCountItemBean) adapter.getItem(position);
                    // The adapter item is passed as is; a null item would fail inside focusFriend
                    // when its watchflag is read.
                    focusFriend(itenBean, position);
                    break;
            }
        });
    }

    /**
     * 加关注
     *
     * @param itenBean
     */
    private void focusFriend(final FocusCountResponse.FocusCountItemBean itenBean, final int position) {
        mWatch = itenBean.watchflag;
        LogUtil.e("FocusCountFragment", "mWatch==" + mWatch);
        // Company rows are addressed by companyid on the company watch endpoint, others by userid
        // on the friend watch endpoint; an empty companyid picks the user branch.
        String userid = TextUtils.isEmpty(itenBean.companyid) ? itenBean.userid : itenBean.companyid;
        String finalFocus_url = TextUtils.isEmpty(itenBean.companyid) ? NetApi.TOPIC_FREIEND_WATCH : NetApi.COMPANY_WATCH;
        String finalBewatchuserid = userid;
        if (Utils.checkLogin()) {
                Utils.OkhttpGet()
                        .url(finalFocus_url)
                        .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                        .addParams("bewatchuserid", finalBewatchuserid)
                        .addParams("site", "53")
                        .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {

                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    int code = object.getInt("code");
                                    String msg = object.getString("msg");

                                    if (code == 200) {

                                        String data = object.getString("data");
                                        // Inside data the follow result is read as a code and a
                                        // message; only code 1 changes anything.
                                        int flag = Utils.getErrcode(data);
                                        String errMsg = Utils.getErrMsg(data);
                                        if (flag == 1) {
                                            // A message containing "取消" means the request
                                            // unfollowed; that text decides the recorded action,
                                            // the dialog, the event values and the experience
                                            // award.
                                            RecordBehaviorController.follow(finalBewatchuserid, itenBean.username, TextUtils.isEmpty(itenBean.companyid) ? "主播" : "融合号", !errMsg.contains("取消"));
                                            if (!errMsg.contains("取消")) {
                                                SuccessAnimaDialog.showDialog(getContext(), "关注成功");
                                                if (!TextUtils.isEmpty(itenBean.companyid)) {
                                                    // Experience is awarded only when following a
                                                    // company account, not when following a user.
                                                    UserInfoManager.addExp("media_watch","","");
                                                }
                                            } else {
                                                SuccessAnimaDialog.showDialog(getContext(), "取消关注");
                                            }
                                            // Broadcasts 1 for a follow and 0 for an unfollow to
                                            // other screens.
                                            Utils.sendEventBus(new CollectHistoryDeleEvent(errMsg.contains("取消") ? 0 : 1));
                                            if (finalFocus_url.equals(NetApi.COMPANY_WATCH)) {
                                                // Company home screens also get the company id and
                                                // whether it is now followed; -1 is passed as the
                                                // first value.
                                                Utils.sendEventBus(new CompanyHomeEvent(-1, itenBean.companyid, !errMsg.contains("取消")));
                                            }
                                            if (mPosition == 0) {
                                                // In the follow list a row whose flag was 0 or 1 is
                                                // set to 2; any other earlier flag reloads page 1
                                                // silently instead of editing the row.
                                                if (mWatch == 0 || mWatch == 1) {
                                                    itenBean.watchflag = 2;
                                                } else {
                                                    getFirstPage(false);
                                                }
                                            } else {
                                                // In the fans list the flag flips: an earlier 0
                                                // becomes 1, anything else becomes 0.
                                                itenBean.watchflag = mWatch == 0 ? 1 : 0;
                                            }
                                            // The redraw targets position + 1, one past the
                                            // adapter position the click handler received, so a
                                            // tap at position 3 redraws row 4.
                                            mFocusCountAdapter.notifyItemChanged(position+1);
                                            // Posts the left-side event; this fragment listens
                                            // only for FocusFriendRigEvent, so the post does not
                                            // reload this list.
                                            Utils.sendEventBus(new FocusFriendLeftEvent(1));
                                        }

                                    } else {
                                        Log.e("FocusCountFragment", "接口报错: " + code + msg);
                                    }
                                } catch (Exception e) {
                                    Log.e("FocusCountFragment", "解析错误+" + e.getMessage());
                                }
                            }
                        });
        } else {
            Utils.setLoginDialog(getActivity());
        }

    }

    /**
     * Reloads page 1 by POST and replaces the whole list; flag is true for pull-to-refresh and
     * false for silent reloads, and both branches parse the reply the same way.
     */
    private void getFirstPage(boolean flag) {
        // Resetting the page means the next load-more asks for page 2.
        page = 1;
        Utils.OkhttpPost()
                .url(url)
                .addParams("page", page + "")
                .addParams("listtype", mPosition + "")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure shows a toast and stops both the refresh spinner and
                        // further paging, even on a silent reload.
                        showToast("刷新失败");
                        recyclerview.completeRefresh();
                        mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The spinner is stopped before parsing, so it ends even when parsing
                        // fails.
                        recyclerview.completeRefresh();
                        if (flag) {
                            try {

                                JSONObject object = new JSONObject(response);
                                int code = object.getInt("code");
                                if (code == 200) {
                                    String data = object.getString("data");
                                    LogUtil.e(TAG, "刷新的数据：" + response);
                                    FocusCountResponse focusCountResponse = Utils.fromJson(data, FocusCountResponse.class);
                                    if (focusCountResponse.status == 1) {
                                        total = focusCountResponse.result.count;
                                        // Clearing empties the list object the adapter still holds
                                        // before the new list replaces it.
                                        mList.clear();
                                        // A null list from the server is treated as an empty one.
                                        mList = focusCountResponse.result.list != null ? focusCountResponse.result.list : new ArrayList<>();
                                        // setNewInstance makes the adapter use the new list
                                        // object, keeping mList and the adapter's data the same
                                        // list.
                                        mFocusCountAdapter.setNewInstance(mList);
                                        if (!mList.isEmpty()) {
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreComplete();
                                        } else {
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                    } else if (focusCountResponse.status == 0) {
                                        //没有关注没有被关注
                                        mList.clear();
                                        mFocusCountAdapter.setNewInstance(mList);
                                        mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                } else {
                                    // A non-200 code or a parse failure stops paging but keeps the
                                    // rows already shown.
                                    mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            } catch (Exception e) {
                                mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            try {
                                JSONObject object = new JSONObject(response);
                                int code = object.getInt("code");
                                if (code == 200) {
                                    String data = object.getString("data");
                                    LogUtil.e(TAG, "刷新的数据：" + response);
                                    FocusCountResponse focusCountResponse = Utils.fromJson(data, FocusCountResponse.class);
                                    if (focusCountResponse.status == 1) {
                                        total = focusCountResponse.result.count;
                                        mList.clear();
                                        mList = focusCountResponse.result.list != null ? focusCountResponse.result.list : new ArrayList<>();
                                        mFocusCountAdapter.setNewInstance(mList);
                                        if (!mList.isEmpty()) {
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreComplete();
                                        } else {
                                            mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                    } else if (focusCountResponse.status == 0) {
                                        //没有关注没有被关注
                                        mList.clear();
                                        mFocusCountAdapter.setNewInstance(mList);
                                        mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                } else {
                                    mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            } catch (Exception e) {
                                mFocusCountAdapter.getLoadMoreModule().loadMoreEnd();

                            }

                        }

                    }
                });
    }

    /**
     * 重写下拉刷新
     */

    @Override
    public void onStartRefreshing() {
        // A manual pull reloads page 1 with flag true.
        getFirstPage(true);

    }

    /**
     * 显示没有更多
     */
    private void showLoadCompleteView() {
        // The footer is inflated on the first call only; its text uses total as it stood then.
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_focus, (ViewGroup) recyclerview.getParent(), false);
            if (mPosition == 0) {
                tv_text = notLoadingView.findViewById(R.id.tv_text);
                tv_text.setText("你关注了"+total+"位朋友");
            } else if (mPosition == 1) {
                // This local variable hides the field, so for the fans list the field stays null
                // and later calls do not update the text.
                TextView tv_text = notLoadingView.findViewById(R.id.tv_text);
                tv_text.setText("有"+total+"位粉丝关注你");
            }
        } else {
            // On later calls only the follow-list text is refreshed, using the latest total; for
            // example total 5 gives "你关注了5位朋友".
            if (notLoadingView != null && tv_text != null) {
                tv_text.setText("你关注了"+total+"位朋友");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register in init, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload's UI work starts from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FocusFriendRigEvent loginEventBean) {
        // Another screen's follow change triggers a silent reload of page 1.
        getFirstPage(false);
    }
}
