/*
 * Shows the message-centre list: message items are fetched by POST from the topic message endpoint
 * and shown through MessageAdapter in a pull-to-refresh list. The base fragment's loading page
 * uses setUrl, then onSubLoadFirst, which parses the inherited response string into mList, and
 * initView builds the adapter from whatever mList holds at that point. Pull-to-refresh
 * (onStartRefreshing) and any MessageEvent posted on EventBus (onRefresh) reload page 1 and
 * replace the adapter's data. onLoadMoreRequested appends later pages. The EventBus registration
 * and the screen-visit record are made in init and undone in onDestroy.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.MessageAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.MessageBean;
import tide.juyun.com.bean.event.MessageEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.AddressBookActivity;
import tide.juyun.com.ui.activitys.NeoMainActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * description ：消息中心
 */
public class MyMessageFragment extends NetworkBaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Log tag used with LogUtil when a response cannot be parsed.
     */
    private static final String TAG = "MyMessageFragment";
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    /**
     * Created in initView; every network callback writes to it, so those callbacks rely on
     * initView having run first.
     */
    private MessageAdapter messageAdapter;
    /**
     * "No more" footer, inflated once by showLoadCompleteView and reused for every later load-more
     * end.
     */
    private View notLoadingView;
    /**
     * Latest page-1 result. Refreshes replace the reference instead of only clearing it. When
     * showcommunity is not 1, the adapter holds a separate one-item list, so this list and the
     * adapter's contents differ.
     */
    private ArrayList<MessageBean.MessageItemBean> mList = new ArrayList<>();
    /**
     * One-based page counter. Refreshes reset it to 1. Load-more raises it before sending and
     * lowers it again on a failed call or a non-1 status, so the same page is asked for next time:
     * after page 2 loaded, a failed request for 3 leaves it at 2.
     */
    private int page = 1;

    public static MyMessageFragment getInstance(boolean isBig) {
        MyMessageFragment fragment = new MyMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", isBig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void isSubHideHead() {
        // Constants.ISHASHEAD is a global flag, so other code reading it sees false from here on.
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    private String url = "";

    @Override
    public String setUrl() {
        // The request methods read the url field instead of calling this, so every request and
        // error log depends on this having run first.
        url = NetApi.TOPIC_MSG_LIST;
        return url;
    }

    //如果需要显示加载页，则必须重写,加载成功后解析数据
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        // Envelope handling: code 200 leads to parsing the "data" string as MessageBean. Status 1
        // with a non-empty result is success. Status 1 with an empty or null result is empty, with
        // a tap target. Any other status is empty without one. A non-200 code or any exception,
        // including a missing key, is an error.
        try {
            JSONObject object = new JSONObject(string);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            if (code == 200) {
                MessageBean bean = Utils.fromJson(object.getString("data"), MessageBean.class);
                if (bean.status == 1) {
                    if (bean.result != null && bean.result.size() > 0) {
                        // The adapter built later in initView is fed from this list, so storing it
                        // here is what puts the first page on screen.
                        mList = bean.result;
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        setEmptyHintImage(R.mipmap.bg_content_null);
                        setEmptyHintText("暂无内容");
                        onSetSubEmptyClick(new LoadingPage.EmptyViewClick() {
                            @Override
                            public void onEmptyViewClick() {
                                Intent intent = new Intent(mContext, NeoMainActivity.class);
                                // CLEAR_TOP together with SINGLE_TOP brings back an existing
                                // NeoMainActivity and finishes the activities above it, instead of
                                // stacking a new copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            }
                        });
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {
                    setEmptyHintImage(R.mipmap.bg_content_null);
                    setEmptyHintText("暂无内容");
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                // url, code and msg are joined with no separator; for example, code 500 and msg
                // "x" give the url followed by "500x".
                Log.e("接口报错", url + code + msg);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "解析异常" + e.getMessage());
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    @Override
    public void init() {
        // Records entry to the screen with true; onDestroy records the matching exit with false.
        RecordBehaviorController.jumpContent("消息中心", "", "", "", true);
        // Paired with unregister in onDestroy. EventBus rejects a second register of the same
        // subscriber, so init must run only once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {


    }

    @Override
    public int setLayoutId() {

        return R.layout.fragment_mymessage;
    }

    @Override
    public void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // With showcommunity equal to 1 the whole list is shown. Otherwise only the item at index
        // 3 is shown: with 5 items, just the fourth one. With 3 or fewer items the adapter is
        // created with an empty list.
        if (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
            messageAdapter = new MessageAdapter(mList);
        } else {
            // A fresh list each time keeps the adapter from sharing or altering mList.
            ArrayList<MessageBean.MessageItemBean> list = new ArrayList<>();
            list.clear();
            if (mList != null && mList.size() > 3) {
                list.add(mList.get(3));
            }
            messageAdapter = new MessageAdapter(list);
        }

        recyclerview.setAdapter(messageAdapter);
    }

    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);
    }

    @Override
    public void onStartRefreshing() {
        // haveNews is static on MessageAdapter, so clearing it here affects every adapter
        // instance.
        MessageAdapter.haveNews = false;
        page = 1;
        // Session comes from shared preferences and falls back to an empty string when no session
        // is stored.
        Utils.OkhttpPost().url(url).addParams("page", page + "").addParams("site", "53").addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("刷新失败");
                // Only the error path checks isDetached before touching the list view.
                if (!isDetached()) {
                    recyclerview.completeRefresh();
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                // The spinner is stopped before parsing, so it stops even when the body fails to
                // parse.
                recyclerview.completeRefresh();
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        MessageBean bean = Utils.fromJson(object.getString("data"), MessageBean.class);
                        if (bean.status == 1) {
                            // The old list is cleared, then the reference is replaced by the
                            // server list, or by a new empty list when result is null, so mList is
                            // never null afterwards.
                            mList.clear();
                            mList = bean.result != null ? bean.result : new ArrayList<MessageBean.MessageItemBean>();
                            if (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
                                messageAdapter.setNewData(mList);
                            } else {
                                ArrayList<MessageBean.MessageItemBean> list = new ArrayList<>();
                                list.clear();
                                if (mList != null && mList.size() > 3) {
                                    list.add(mList.get(3));
                                    messageAdapter.setNewData(list);
                                }
                            }


                            // Dropping the "no more" footer lets the refreshed list show load-more
                            // again.
                            messageAdapter.removeAllFooterView();
                        } else if (bean.status == 0) {
                            mList.clear();
                            messageAdapter.setNewData(mList);
                            messageAdapter.removeAllFooterView();
                        }
                    } else {
                        Log.e("接口报错", url + code + msg);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常");
                }
            }

        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the request asks for the next page; the failure paths
        // undo it.
        page++;
        Utils.OkhttpPost().url(url).addParams("page", page + "").addParams("site", "53").addParams("session", SharePreUtil.getString(mContext, "session_id", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showLoadCompleteView();
                page--;
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        MessageBean bean = Utils.fromJson(object.getString("data"), MessageBean.class);
                        if (bean.status == 1) {
                            if (bean.result != null && bean.result.size() > 0) {
                                // addData appends the new page after the items already shown.
                                messageAdapter.addData(bean.result);
                            } else {
                                // An empty page is treated as the end of the list. page is not
                                // lowered here, so a later load-more asks for the page after it.
                                showLoadCompleteView();
                            }
                        } else {
                            page--;
                            showLoadCompleteView();
                        }
                    } else {
                        Log.e("接口报错", url + code + msg);
                        showLoadCompleteView();
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常");
                    showLoadCompleteView();
                }

            }
        });
    }

    /**
     * Ends the adapter's load-more state and shows the "no more" footer. The view is inflated with
     * the list's parent only for layout params, without attaching. It is detached from any earlier
     * parent, because a View can have only one parent, and then added as the sole footer.
     */
    private void showLoadCompleteView() {
        messageAdapter.loadComplete();
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        messageAdapter.removeAllFooterView();
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) ((ViewGroup) parent).removeView(notLoadingView);
        messageAdapter.addFooterView(notLoadingView);
    }

    @OnClick({R.id.rl_back, R.id.rl_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // rl_back opens AddressBookActivity with position 0 instead of leaving the screen.
                Intent intent = new Intent(mContext, AddressBookActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);

                break;
            case R.id.rl_share:
                // rl_share only shows a toast.
                showToast("设置");

                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        RecordBehaviorController.jumpContent("消息中心", "", "", "", false);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so onRefresh can update the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent loginEventBean) {
        // Any MessageEvent triggers a reload; its contents are not read.
        onRefresh();
    }

    /**
     * Same page-1 reload as onStartRefreshing, but it leaves haveNews and the pull-to-refresh
     * spinner alone, for use when no pull gesture is in progress.
     */
    private void onRefresh() {
        page = 1;
        Utils.OkhttpPost().url(url).addParams("page", page + "").addParams("site", "53").addParams("session", SharePreUtil.getString(mContext, "session_id", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("刷新失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 200) {
                        MessageBean bean = Utils.fromJson(object.getString("data"), MessageBean.class);
                        if (bean.status == 1) {
                            mList.clear();
                            mList = bean.result != null ? bean.result : new ArrayList<MessageBean.MessageItemBean>();
                            if (AppConfigUtils.getAppConfigStateInt("showcommunity") == 1) {
                                messageAdapter.setNewData(mList);
                            } else {
                                ArrayList<MessageBean.MessageItemBean> list = new ArrayList<>();
                                list.clear();
                                if (mList != null && mList.size() > 3) {
                                    list.add(mList.get(3));
                                    messageAdapter.setNewData(list);
                                }
                            }

                            messageAdapter.removeAllFooterView();
                        } else if (bean.status == 0) {
                            mList.clear();
                            messageAdapter.setNewData(mList);
                            messageAdapter.removeAllFooterView();
                        }
                    } else {
                        Log.e("接口报错", url + code + msg);
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常");
                }
            }
        });

    }

}
