/*
 * Shows the topics the user follows as a swipeable list, built by flattening category groups from
 * the server into one list of child topics whose watchstatus is 1. The first load comes through
 * setUrl and onSubLoadFirst, which parses the inherited response string into topicCategoryBean and
 * mList. initData then builds the adapter from that state, and initListener wires it up. The calls
 * must run in that order, since each one reads fields the one before it sets. Following,
 * unfollowing, pull-to-refresh and load-more all issue GET requests, and getFirstPage parses the
 * result back into the same shared mList.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.TopicDetailSwipeAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.event.FocusTopicEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.ui.view.swipe.SwipeItemLayout2;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class FocusTopicSwipeFragment extends NetworkBaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "FocusTopicFragment";

    /**
     * Set only in setUrl and reused by refresh and load-more, so those requests always target the
     * endpoint chosen by the isBig argument.
     */
    private String url;
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    /**
     * Page index for paged requests. It starts at 0, so a load-more before any refresh asks for
     * page 1; after getFirstPage sets it to 1, the next load-more asks for page 2.
     */
    private int page;
    private TopicDetailSwipeAdapter mTopicDetaiAdapter;
    private TopicCategoryBean topicCategoryBean;
    /**
     * Single list instance passed to the adapter and to every setNewData call; each rebuild clears
     * it before refilling it.
     */
    private List<TopicCategoryBean.TopicCategoryItemBean.Child> mList = new ArrayList<>();
    /**
     * Read from the arguments in setUrl; it picks the endpoint and decides whether initData
     * rebuilds mList.
     */
    private boolean isBig;
    private String docid = "";
    /**
     * Footer shown after a load-more finishes, inflated lazily once and reused on later calls.
     */
    private View notLoadingView;


    /**
     * Stores isBig under the "type" key; setUrl calls getArguments() without a null check, so the
     * fragment must be created here rather than with a bare constructor.
     */
    public static FocusTopicSwipeFragment getInstance(boolean isBig) {
        FocusTopicSwipeFragment fragment = new FocusTopicSwipeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", isBig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }


    /**
     * Clears the shared static ISHASHEAD flag before asking the base class to hide its header.
     */
    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_community;
    }

    /**
     * Must run before any request, because it assigns url and isBig; it returns the hot-category
     * endpoint when isBig is true, and otherwise the can-watch endpoint.
     */
    @Override
    public String setUrl() {
        isBig = getArguments().getBoolean("type", false);
        if (isBig) {
            url = NetApi.TOPIC_HOT_CATEGORY;
        } else {
            url = NetApi.TOPIC_CANWATCH;
        }
        return url;

    }

    /**
     * Maps the first response to a page state: a non-200 code, or any exception such as malformed
     * JSON, a missing key or a null bean, gives STATE_ERROR. A status other than 1 gives the empty
     * state. An empty result, or one with no followed child, also gives the empty state, and the
     * rest succeed.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            JSONObject object = new JSONObject(string);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            if (code == 200) {
                String data = object.getString("data");
                topicCategoryBean = Utils.fromJson(data, TopicCategoryBean.class);
                // A status other than 1 shows the "not following any topic yet" hint instead of an
                // error.
                if (topicCategoryBean.status == 1) {
                    // Only this empty case installs a click handler, which opens the activity that
                    // suggests other topics.
                    if (topicCategoryBean.getResult() == null || topicCategoryBean.getResult().size() <= 0) {
                        setEmptyHintImage(R.mipmap.bg_topic_null);
                        setEmptyHintText("暂无话题");
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                // 关联其他精彩话题
                                Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the
                                // activity in the task instead of stacking a new copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            }
                        });
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                    // Flattening step: each child with watchstatus 1 gets its parent's plateid and
                    // title copied in, then joins mList. For example, with category A holding
                    // children with watchstatus 1 and 0, and category B whose child list is null,
                    // mList ends up with one item that carries A's plateid and title.
                    for (int i = 0; i < topicCategoryBean.getResult().size(); i++) {
                        if (topicCategoryBean.getResult().get(i) != null
                                && topicCategoryBean.getResult().get(i).getChild() != null
                                && topicCategoryBean.getResult().get(i).getChild().size() > 0) {
                            for (int j = 0; j < topicCategoryBean.getResult().get(i).getChild().size(); j++) {
                                if (topicCategoryBean.getResult().get(i).getChild().get(j).getWatchstatus() == 1) {
                                    topicCategoryBean.getResult().get(i).getChild().get(j).setPlateid(topicCategoryBean.getResult().get(i).getPlateid());
                                    topicCategoryBean.getResult().get(i).getChild().get(j).setPlatetitle(topicCategoryBean.getResult().get(i).getTitle());
                                    mList.add(topicCategoryBean.getResult().get(i).getChild().get(j));
                                }
                            }
                        }
                    }
                    // Categories may exist while none of their children are followed, so an empty
                    // mList is still the empty state.
                    if (mList.isEmpty()) {
                        setEmptyHintImage(R.mipmap.bg_topic_null);
                        setEmptyHintText("暂无话题");
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                    return LoadingPage.ResultState.STATE_SUCCESSED;
                } else {
                    setEmptyHintText("您还未关注任何话题");
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                // Logs the endpoint, code and message run together as one string.
                Log.e("接口报错", this.url + code + msg);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            LogUtil.e("解析异常", e.getMessage());
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    /**
     * Needs topicCategoryBean from a successful onSubLoadFirst, since it reads it without a null
     * check.
     */
    @Override
    public void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // In big mode, mList keeps the items onSubLoadFirst collected; otherwise it is rebuilt
        // from the same bean.
        if (isBig) {
            topicCategoryBean.getResult();
        } else {
            // Clearing first keeps the rebuild from doubling the items onSubLoadFirst already
            // added.
            mList.clear();
            for (int i = 0; i < topicCategoryBean.getResult().size(); i++) {
                if (topicCategoryBean.getResult().get(i) != null
                        && topicCategoryBean.getResult().get(i).getChild() != null
                        && topicCategoryBean.getResult().get(i).getChild().size() > 0) {
                    for (int j = 0; j < topicCategoryBean.getResult().get(i).getChild().size(); j++) {
                        if (topicCategoryBean.getResult().get(i).getChild().get(j).getWatchstatus() == 1) {
                            topicCategoryBean.getResult().get(i).getChild().get(j).setPlateid(topicCategoryBean.getResult().get(i).getPlateid());
                            topicCategoryBean.getResult().get(i).getChild().get(j).setPlatetitle(topicCategoryBean.getResult().get(i).getTitle());
                            mList.add(topicCategoryBean.getResult().get(i).getChild().get(j));
                        }
                    }
                }
            }
        }

        // The adapter wraps mList itself, so later mList changes go through setNewData to reach
        // the view.
        mTopicDetaiAdapter = new TopicDetailSwipeAdapter(mList,false,isBig);

        mTopicDetaiAdapter.openLoadMore(mList.size());
        mTopicDetaiAdapter.closeLoadAnimation();
        recyclerview.setAdapter(mTopicDetaiAdapter);


    }

    @Override
    public void initListener() {

        recyclerview.addOnItemTouchListener(new SwipeItemLayout2.OnSwipeItemTouchListener(mContext));

        // initData must have run first, because the adapter is created there; unfollow and follow
        // both go through focusTopic, which calls one endpoint for both actions.
        mTopicDetaiAdapter.setOnDelListener(new TopicDetailSwipeAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                // Callback positions are one higher than the data index, so pos 1 maps to item 0.
                TopicCategoryBean.TopicCategoryItemBean.Child child = mTopicDetaiAdapter.getItem(pos - 1);
                focusTopic(pos, child);
            }

            @Override
            public void onFocus(int pos) {
                TopicCategoryBean.TopicCategoryItemBean.Child child = mTopicDetaiAdapter.getItem(pos - 1);
                focusTopic(pos, child);
            }

            @Override
            public void onToDetail(int pos) {
                // 进入详情
                TopicCategoryBean.TopicCategoryItemBean.Child itemRealTopic = mTopicDetaiAdapter.getItem(pos - 1);

                // getTopiccategory must hold a decimal integer string, because it is passed
                // through Integer.parseInt for the "topic" extra, and a bad value throws here.
                if (itemRealTopic != null) {
                    ARouter.getInstance()
                            .build("/app/topic/TopicListCMActivity")
                            .withString("title", itemRealTopic.getTitle())
                            .withInt("participate", itemRealTopic.getParticipate())
                            .withString("plate_title", itemRealTopic.getPlatetitle())
                            .withString("plateid", itemRealTopic.getPlateid())
                            .withString("type", "topic_category_list")
                            .withBoolean("islast", false)
                            .withString("photoTop", itemRealTopic.getPhoto())
                            .withInt("topic", Integer.parseInt(itemRealTopic.getTopiccategory()))
                            .greenChannel().navigation();
                }
            }
        });
    }

    /**
     * 关注/取消关注的点击事件
     *
     * @param item
     */
    private void focusTopic(final int position, final TopicCategoryBean.TopicCategoryItemBean.Child item) {
        // Without a login, it only shows the login dialog and sends no request; item must be
        // non-null, because its topiccategory is read at once.
        if (Utils.checkLogin()) {

            // Session and token come from shared preferences and default to empty strings when
            // absent; site is sent as a fixed value.
            Utils.OkhttpGet().url(NetApi.TOPIC_WATCH)
                    .addParams("topiccategory", item.getTopiccategory())
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).build()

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
                                    int errcode = Utils.getErrcode(data);
                                    String errMsg = Utils.getErrMsg(data);

                                    // The server message is shown whatever the errcode is, so
                                    // failures are also reported through the toast.
                                    showToast(errMsg);

                                    // Only errcode 1 broadcasts the change and reloads the first
                                    // page; other errcodes leave the list as it is.
                                    if (errcode == 1) {
                                        Utils.sendEventBus(new FocusTopicEvent(1));
                                        // Passing false reloads quietly; both branches of
                                        // getFirstPage parse the response the same way.
                                        getFirstPage(false);
                                    }
                                } else {
                                    Log.e("接口报错", url + code + msg);
                                }
                            } catch (Exception e) {
                                LogUtil.e("解析异常", e.getMessage());
                            }
                        }
                    });
        } else {
            Utils.setLoginDialog(getActivity());
        }
    }

    /* 刷新*/
    @Override
    public void onStartRefreshing() {
        // Pull-to-refresh always restarts at page 1.
        getFirstPage(true);
    }

    /* 加载更多*/
    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so a failed request must undo it, or the next attempt
        // would skip a page.
        page++;
        Utils.OkhttpGet().url(url)
                .addParams("page", "" + page)
                .addParams(
                        "site", "53")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        showLoadCompleteView();
                        // Rolls back the increment so the same page is asked for again.
                        page--;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The response body is not read; success and failure both end loading and
                        // show the end footer.
                        showLoadCompleteView();
                    }
                });
    }

    /**
     * Ends the adapter's loading state and replaces any footers with the single cached end view.
     */
    private void showLoadCompleteView() {
        mTopicDetaiAdapter.loadComplete();
        // Inflation needs the activity, so while the fragment is detached no footer is built, and
        // the method returns after clearing footers.
        if (notLoadingView == null && getActivity() != null) {
            // The parent is passed only for layout parameters, with attach false, so the view is
            // not added there.
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        // Removing all footers first keeps repeated load-more calls from stacking duplicate
        // footers.
        mTopicDetaiAdapter.removeAllFooterView();
        if (notLoadingView == null) {
            return;
        }
        // A view can have only one parent, and Android throws if it is added while still attached,
        // so the reused footer is detached first.
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(notLoadingView);
        }
        mTopicDetaiAdapter.addFooterView(notLoadingView);
    }

    /* 获取第一页的数据*/
    private void getFirstPage(final boolean isRefresh) {
        // Resets paging so the next load-more asks for page 2.
        page = 1;
        Utils.OkhttpGet().url(url)
                .addParams("page", "" + page)
                .addParams(
                        "site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                        // The refresh indicator is stopped on both success and error, so it never
                        // stays spinning.
                        recyclerview.completeRefresh();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        recyclerview.completeRefresh();

                        // Both branches apply the same flattening and adapter update; a non-200
                        // code or a parse failure leaves the current list shown.
                        if (isRefresh) {
                            try {
                                JSONObject object = new JSONObject(response);
                                int code = object.getInt("code");
                                String msg = object.getString("msg");

                                if (code == 200) {
                                    String data = object.getString("data");
                                    topicCategoryBean = Utils.fromJson(data, TopicCategoryBean.class);
                                    if (topicCategoryBean.status == 1) {
                                        mList.clear();
                                        for (int j = 0; j < topicCategoryBean.getResult().size(); j++) {
                                            if (topicCategoryBean.getResult().get(j) != null
                                                    && topicCategoryBean.getResult().get(j).getChild() != null
                                                    && topicCategoryBean.getResult().get(j).getChild().size() > 0) {

                                                for (int k = 0; k < topicCategoryBean.getResult().get(j).getChild().size(); k++) {
                                                    if (topicCategoryBean.getResult().get(j).getChild().get(k).getWatchstatus() == 1) {
                                                        topicCategoryBean.getResult().get(j).getChild().get(k).setPlateid(topicCategoryBean.getResult().get(j).getPlateid());
                                                        topicCategoryBean.getResult().get(j).getChild().get(k).setPlatetitle(topicCategoryBean.getResult().get(j).getTitle());
                                                        mList.add(topicCategoryBean.getResult().get(j).getChild().get(k));
                                                    }
                                                }
                                            }
                                        }
                                        // Footers are dropped after a reload, so a stale end
                                        // footer from earlier load-more calls goes away.
                                        mTopicDetaiAdapter.setNewData(mList);
                                        mTopicDetaiAdapter.removeAllFooterView();
                                    } else if (topicCategoryBean.status == 0) {
                                        mList.clear();
                                        mTopicDetaiAdapter.setNewData(mList);
                                        mTopicDetaiAdapter.removeAllFooterView();
                                    }
                                } else {
                                    Log.e("接口报错", code + msg);
                                }
                            } catch (Exception e) {
                                LogUtil.e("解析异常", e.getMessage());
                            }
                        } else {
                            try {
                                JSONObject object = new JSONObject(response);
                                int code = object.getInt("code");
                                String msg = object.getString("msg");

                                if (code == 200) {
                                    String data = object.getString("data");
                                    topicCategoryBean = Utils.fromJson(data, TopicCategoryBean.class);
                                    // Same flattening rule as the first load: only children with
                                    // watchstatus 1 are kept, each tagged with its parent's
                                    // plateid and title.
                                    if (topicCategoryBean.status == 1) {
                                        mList.clear();
                                        for (int j = 0; j < topicCategoryBean.getResult().size(); j++) {
                                            if (topicCategoryBean.getResult().get(j) != null
                                                    && topicCategoryBean.getResult().get(j).getChild() != null
                                                    && topicCategoryBean.getResult().get(j).getChild().size() > 0) {
                                                for (int k = 0; k < topicCategoryBean.getResult().get(j).getChild().size(); k++) {
                                                    if (topicCategoryBean.getResult().get(j).getChild().get(k).getWatchstatus() == 1) {
                                                        topicCategoryBean.getResult().get(j).getChild().get(k).setPlateid(topicCategoryBean.getResult().get(j).getPlateid());
                                                        topicCategoryBean.getResult().get(j).getChild().get(k).setPlatetitle(topicCategoryBean.getResult().get(j).getTitle());
                                                        mList.add(topicCategoryBean.getResult().get(j).getChild().get(k));
                                                    }
                                                }
                                            }
                                        }
                                        mTopicDetaiAdapter.setNewData(mList);
                                        mTopicDetaiAdapter.removeAllFooterView();
                                    } else if (topicCategoryBean.status == 0) {
                                        // Clearing and resubmitting the empty list makes the view
                                        // show no items once the last topic is unfollowed.
                                        mList.clear();
                                        mTopicDetaiAdapter.setNewData(mList);
                                        mTopicDetaiAdapter.removeAllFooterView();
                                    }
                                } else {
                                    Log.e("接口报错", code + msg);
                                }
                            } catch (Exception e) {
                                LogUtil.e("解析异常", e.getMessage());
                            }
                        }
                    }
                });
    }



}
