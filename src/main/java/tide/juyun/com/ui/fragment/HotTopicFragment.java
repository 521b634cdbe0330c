/*
 * Shows a pull-to-refresh list of topic entries fetched from one of two endpoints, chosen by the
 * boolean passed to getInstance, and opens a topic list screen when an entry is tapped. setUrl
 * picks the address, and onSubLoadFirst maps the first response to a loading-page state and stores
 * the parsed hotTopicBean. initData then builds the adapter from that bean, and initListener wires
 * refresh, load-more and item clicks. Pull-to-refresh reloads page 1 and replaces the data.
 * Load-more, registered only when the flag is false, appends the next page. The page field is the
 * counter shared by those two requests.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.TopicDetailAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.bean.HotTopicBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.NeoMainActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * 热门话题列表
 */
public class HotTopicFragment extends NetworkBaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "FocusTopicFragment";
    private String url;
    private int page;
    /**
     * Backing list for the adapter; it is replaced by the result list of a successful first load
     * or refresh.
     */
    private List<TopicCategoryBean.TopicCategoryItemBean.Child> mList = new ArrayList<>();//热门话题数据
    private String docid = "";
    private TopicDetailAdapter mTopicDetaiAdapter;
    private View notLoadingView;
    /**
     * Set from the "type" argument inside setUrl; true selects the hot category endpoint and
     * leaves load-more unregistered.
     */
    private boolean isBig;
    private HotTopicBean hotTopicBean;

    /**
     * Keeps the flag in the arguments bundle under "type", so it survives the system recreating
     * the fragment; setUrl reads it back.
     */
    public static HotTopicFragment getInstance(boolean isBigTitle) {
        HotTopicFragment fragment = new HotTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type",isBigTitle);
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    

    @Override
    public void init() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void isSubHideHead() {
        // Constants.ISHASHEAD is a static flag, so setting it here affects every reader of it, not
        // only this fragment.
        Constants.ISHASHEAD=false;
        subHideHead(true);
    }
    @Override
    public String setUrl() {
       // The condition both assigns isBig and tests it, so isBig holds the right value only after
       // setUrl has run; a missing argument defaults to false and selects the can-watch endpoint.
       if(isBig=getArguments().getBoolean("type",false)){
           url = NetApi.TOPIC_HOT_CATEGORY;//访问地址
        }else {
           url = NetApi.TOPIC_CANWATCH;//访问地址
       }
        return url;
    }
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        // Parses string, the first-load response. Any code other than 200, or any parsing
        // exception such as a missing code, msg or data key, gives STATE_ERROR. Code 200 with
        // status 1 and at least one result gives STATE_SUCCESSED. Every other code-200 case gives
        // STATE_EMPTY with the empty-content hint.
        try {
            JSONObject object=new JSONObject(string);
            int code=object.getInt("code");
            String msg=object.getString("msg");
            if (code == 200) {
                hotTopicBean = Utils.fromJson(object.getString("data"), HotTopicBean.class);
                if (hotTopicBean.status == 1) {
                    if (hotTopicBean.getResult() != null && hotTopicBean.getResult().size() > 0) {
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        setEmptyHintImage(R.mipmap.bg_content_null);
                        setEmptyHintText("暂无内容");
                        // Only the case of status 1 with no results makes the empty view
                        // clickable; a tap returns to NeoMainActivity.
                        onSetSubEmptyClick(() -> {
                            Intent intent = new Intent(mContext, NeoMainActivity.class);
                            // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing
                            // NeoMainActivity and hands it this intent through onNewIntent, rather
                            // than creating a new instance.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mContext.startActivity(intent);
                        });
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {
                    setEmptyHintImage(R.mipmap.bg_content_null);
                    setEmptyHintText("暂无内容");
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                Log.e("接口报错", url + code + msg);
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } catch (Exception e) {
            LogUtil.e("解析异常", e.getMessage());
            return LoadingPage.ResultState.STATE_ERROR;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));


        // Relies on onSubLoadFirst having succeeded, so hotTopicBean is non-null when
        // initData runs.
        if (hotTopicBean.getResult() != null) {
            // When result is null, mList keeps its empty initial list, so the adapter still
            // receives a non-null list.
            mList = hotTopicBean.getResult();
        }
        mTopicDetaiAdapter = new TopicDetailAdapter((ArrayList) mList, false,isBig, false);
        recyclerview.setAdapter(mTopicDetaiAdapter);
    }



    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);
        // Paging is wired only for the can-watch list; the hot category list is only ever
        // refreshed, never extended.
        if(!isBig){
            mTopicDetaiAdapter.setOnLoadMoreListener(this);
        }
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ignore clicks while the list is refreshing or loading more
                if (recyclerview.getmState() != 1 && recyclerview.getmState() != 3) {
                    TopicCategoryBean.TopicCategoryItemBean.Child data = (TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(position);
                    if (null != data) {
                        // Passes the entry's fields as route extras, and greenChannel skips
                        // ARouter interceptors for this navigation. Integer.parseInt throws
                        // NumberFormatException when the topic category is not a decimal integer,
                        // and nothing here catches it.
                        ARouter.getInstance().build("/app/topic/TopicListCMActivity").withString("title", data.getTitle()).withInt("participate", data.getParticipate()).withString("plate_title", data.getPlatetitle()).withString("plateid", data.getPlateid()).withString("type", "topic_category_list").withString("photoTop", data.getPhoto()).withInt("topic", Integer.parseInt(data.getTopiccategory())).greenChannel().navigation();
                    }
                }


            }
        });

    }

    @Override
    public void onStartRefreshing() {
        // Refresh always restarts from page 1, so the following load-more asks for page 2.
        page = 1;
        Utils.OkhttpGet().url(url).addParams("page", page + "").addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                recyclerview.completeRefresh();
                showToast("刷新失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                // Stopping the refresh indicator before parsing means it ends even when the body
                // reports an error or fails to parse.
                recyclerview.completeRefresh();
                try {
                    JSONObject object=new JSONObject(response);
                    int code=object.getInt("code");
                    String msg=object.getString("msg");
                    if (code == 200) {
                        HotTopicBean bean = Utils.fromJson(object.getString("data"), HotTopicBean.class);
                        if (bean.status == 1) {
                            // The old items are emptied and the new result takes their place;
                            // removing footers drops the end-of-list footer that
                            // showLoadCompleteView may have added.
                            mList.clear();
                            mList = bean.getResult();
                            mTopicDetaiAdapter.setNewData(mList);
                            mTopicDetaiAdapter.removeAllFooterView();
                        } else if (bean.status == 0) {//没有数据的状态
                            // Status 0 shows an empty list, while any other status leaves the
                            // current items untouched.
                            mList.clear();
                            mTopicDetaiAdapter.setNewData(mList);
                            mTopicDetaiAdapter.removeAllFooterView();
                        }
                    }else {
                        Log.e("接口报错", url + code + msg);
                    }
                } catch (Exception e) {
                    LogUtil.e("解析异常", e.getMessage());
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and stepped back on each failure, so a retry
        // asks for the same page. For example, if loading page 3 fails, page returns to 2 and the
        // next load-more requests 3 again.
        page++;
        Utils.OkhttpGet().url(url).addParams("page", page + "").addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showLoadCompleteView();
                page--;
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object=new JSONObject(response);
                    int code=object.getInt("code");
                    String msg=object.getString("msg");
                    if (code == 200) {
                        HotTopicBean bean = Utils.fromJson(object.getString("data"), HotTopicBean.class);
                        if (bean.status == 1) {
                            if (bean.getResult() != null && bean.getResult().size() > 0) {
                                mTopicDetaiAdapter.addData(bean.getResult());
                            } else {
                                // An empty page ends loading without stepping page back, so the
                                // next load-more asks for the page after it.
                                showLoadCompleteView();
                            }
                        } else {
                            page--;
                            showLoadCompleteView();
                        }
                    } else {
                        Log.e("接口报错", url + code + msg);
                        page--;
                        showLoadCompleteView();
                    }
                } catch (Exception e) {
                    LogUtil.e("解析异常", e.getMessage());
                    page--;
                    showLoadCompleteView();
                }
            }
        });
    }

    private void showLoadCompleteView() {
        mTopicDetaiAdapter.loadComplete();
        if (notLoadingView == null) {
            if (getActivity() != null) {
                // The footer is inflated once and reused; it stays null if the fragment is
                // detached, and then no footer is shown.
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
            }
        }
        if (notLoadingView == null) {
            return;
        }
        // Existing footers are removed first so the footer appears only once. The view is then
        // detached from any earlier parent, because a View can belong to only one ViewGroup and
        // adding it again would throw.
        mTopicDetaiAdapter.removeAllFooterView();
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) {
            ViewGroup vp = (ViewGroup) parent;
            vp.removeView(notLoadingView);
        }
        mTopicDetaiAdapter.addFooterView(notLoadingView);

    }

}
