/*
 * Shows the user's followed topics, or hot topics when created with the type flag set, in a
 * pull-to-refresh list with an end-of-list footer. The type argument from getInstance decides the
 * endpoint in setUrl and the parse path in initData. onSubLoadFirst checks the first response body
 * held in the inherited string field and stores the category bean that initData flattens into
 * mList. onRefresh replaces mList's contents, while onLoadMoreRequested and showLoadCompleteView
 * only move the page counter and the footer. initListener needs the adapter built by initData, and
 * initData needs the state set by setUrl and onSubLoadFirst.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.adapter.TopicDetailAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.HotTopicBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class FocusTopicFragment extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG= "FocusTopicFragment";


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerview)
    FixedRecyclerView recyclerview;
    private String url;

    private View notLoadingView;


    private TopicCategoryBean topicCategoryBean;
    /**
     * Flattened child topics shown by the adapter; the same instance goes to the adapter and to
     * setNewData, so clearing or filling it changes what the list shows.
     */
    private List<TopicCategoryBean.TopicCategoryItemBean.Child> mList =new ArrayList<>();
    private TopicDetailAdapter mTopicDetaiAdapter;
    private String docid="";
    /**
     * 1-based page sent as the page parameter; reset to 1 on refresh, raised before each load-more
     * request and lowered again when that request fails.
     */
    private int page=1;
    /**
     * Copied from the type argument in setUrl, not at construction, so it stays false until setUrl
     * has run.
     */
    private boolean isBig;

    /**
     * Keeps isBig in the fragment arguments under the type key so it survives recreation; setUrl
     * reads it back with false as default.
     */
    public static FocusTopicFragment getInstance(boolean isBig) {
        FocusTopicFragment sf = new FocusTopicFragment();
        Bundle b = new Bundle();
        b.putBoolean("type", isBig);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public String setUrl() {
        // The assignment inside the condition both stores the flag in isBig and branches on it:
        // true picks the hot-category endpoint, false the followed-topics endpoint.
        if(isBig=getArguments().getBoolean("type",false)) {
            url = NetApi.TOPIC_HOT_CATEGORY;
        }
        else{
            url=NetApi.TOPIC_CANWATCH;
        }
        return url;
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {

        JSONObject object;
        try {
            // A body shaped like {code, msg, data} with code 200, data.status 1 and a non-empty
            // result yields success; invalid JSON or a missing code or msg throws and ends as
            // STATE_ERROR.
            object = new JSONObject(string);
            int code = object.getInt("code");
            String msg = object.getString("msg");
            if (code == 200) {
                topicCategoryBean = Utils.fromJson(object.getString("data"), TopicCategoryBean.class);
                // A status other than 1 counts as empty, with a shorter hint and no click action.
                if (topicCategoryBean.status == 1) {
                    if (topicCategoryBean.getResult()!= null&& topicCategoryBean.getResult().size()>0) {
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    }else {
                        setEmptyHintImage(R.mipmap.no_data);
                        setEmptyHintText("您还未关注任何话题,快去关注吧");
                        // Tapping the empty view opens the topic picker; CLEAR_TOP with SINGLE_TOP
                        // reuses an instance already on the back stack instead of stacking a
                        // second one.
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                Intent intent = new Intent(mContext,InterstingTopicActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            }
                        });
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                }else {
                    setEmptyHintText("您还未关注任何话题");
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            }else{
                // Non-200 codes fall through to STATE_ERROR after logging the url, code and
                // message run together.
                Log.e("接口报错", url+code+msg);
            }
        }catch (Exception e) {
            LogUtil.e("解析异常", e.getMessage());
        }
        return LoadingPage.ResultState.STATE_ERROR;

    }

    @Override
    public void initView() {


    }

    @Override
    public void init() {

        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
    }

    @Override
    public void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        if(isBig){
            // The hot endpoint's result is a flat list of topics (HotTopicBean, as HotTopicFragment
            // reads it), not categories with children, so the first-load body is read as such.
            try {
                HotTopicBean hotTopicBean = Utils.fromJson(new JSONObject(string).getString("data"), HotTopicBean.class);
                if (hotTopicBean.getResult() != null) {
                    mList.addAll(hotTopicBean.getResult());
                }
            } catch (Exception e) {
                LogUtil.e("解析异常", e.getMessage());
            }
        }else {
            // Each category adds its children in order, skipping null categories and those without
            // children, so categories with 3, 0 and 2 children give 5 rows; this relies on
            // topicCategoryBean set by a successful onSubLoadFirst.
            for(int i=0;i<topicCategoryBean.getResult().size();i++){
                if(topicCategoryBean.getResult().get(i)!=null&&topicCategoryBean.getResult().get(i).getChild()!=null&&topicCategoryBean.getResult().get(i).getChild().size()>0) {
                    mList.addAll(topicCategoryBean.getResult().get(i).getChild());
                }
            }
        }
        mTopicDetaiAdapter=new TopicDetailAdapter(mList,false,isBig);
        // The first page's item count becomes the load-more page size, so a first load of 8 items
        // passes 8; an empty hot list passes 0.
        mTopicDetaiAdapter.openLoadMore(mList.size());
        mTopicDetaiAdapter.closeLoadAnimation();
        recyclerview.setAdapter(mTopicDetaiAdapter);
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
        // Uses the adapter created in initData, so initListener must run after it or this line
        // throws.
        mTopicDetaiAdapter.setOnLoadMoreListener(this);
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast expects every adapter item to be a Child; its title and category become
                // a CategoryMore that PublicUseFirstActivity receives together with page_login 30
                // and the category-list endpoint.
                TopicCategoryBean.TopicCategoryItemBean.Child bean = ( TopicCategoryBean.TopicCategoryItemBean.Child) adapter.getItem(position);
                LogUtil.e(TAG,"position==="+position);
                if (bean != null) {
                    CategoryMore cm = new CategoryMore();
                    cm.setTitle(bean.getTitle());
                    cm.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                    cm.setTopiccategory(bean.getTopiccategory());
                    cm.setExlink(false);
                    Intent topicIntent = new Intent(mContext, PublicUseFirstActivity.class);
                    topicIntent.putExtra("page_login",30);
                    topicIntent.putExtra("category_more", cm);
                    startActivity(topicIntent);
                }
            }
        });


    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_community;
    }
    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and sends the fixed site value 53 to the same url used for
        // the first load.
        page = 1;
        Utils.OkhttpGet()
                .url(url)
                .addParams("page", page + "")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        showToast("刷新失败");
                        swipeLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(Call call, String response)
                    {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                // The refresh body is parsed as categories with children in both
                                // modes, then flattened the same way as initData's non-hot branch.
                                TopicCategoryBean bean = Utils.fromJson(object.getString("data"), TopicCategoryBean.class);
                                if (bean.status == 1) {
                                    mList.clear();
                                    for(int i=0;i<bean.getResult().size();i++){
                                        if(bean.getResult().get(i)!=null&&bean.getResult().get(i).getChild()!=null&&bean.getResult().get(i).getChild().size()>0) {
                                            mList.addAll(bean.getResult().get(i).getChild());
                                        }
                                    }
                                    mTopicDetaiAdapter.setNewData(mList);
                                    // Dropping footers removes the end-of-list view added by
                                    // showLoadCompleteView, so the refreshed list no longer shows
                                    // it.
                                    mTopicDetaiAdapter.removeAllFooterView();
                                    swipeLayout.setRefreshing(false);

                                }else if(bean.status==0){
                                    mList.clear();
                                    mTopicDetaiAdapter.setNewData(mList);
                                    mTopicDetaiAdapter.removeAllFooterView();
                                    swipeLayout.setRefreshing(false);
                                }else {
                                    swipeLayout.setRefreshing(false);
                                }

                            }else{
                                Log.e("接口报错", code+msg);
                                swipeLayout.setRefreshing(false);
                            }

                        }catch (Exception e) {
                            LogUtil.e("解析异常", e.getMessage());
                            swipeLayout.setRefreshing(false);
                        }

                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; if it fails it is lowered again, so from page 1 a
        // failed request for page 2 leaves page at 1 and the next attempt asks for page 2 again.
        page++;
        Utils.OkhttpGet()
                .url(url)
                .addParams("page", page + "")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Both outcomes end the loading state and show the end-of-list footer.
                        showLoadCompleteView();
                        page--;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        showLoadCompleteView();
                    }
                });
    }

    /**
     * Ends the load-more state and shows a single end-of-list footer.
     */
    private void showLoadCompleteView()
    {
        mTopicDetaiAdapter.loadComplete();

        if (notLoadingView == null && getActivity()!=null) {
            // Inflated once and reused; passing the recycler's parent with attachToRoot false
            // gives the view that parent's layout params without attaching it.
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        // With no activity nothing can be inflated, so only loadComplete takes effect.
        if (notLoadingView == null) {
            return;
        }
        mTopicDetaiAdapter.removeAllFooterView();
        // The cached view may still belong to an earlier footer container; detaching it first
        // avoids adding a view that already has a parent, which Android rejects with an exception.
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(notLoadingView);
        }
        mTopicDetaiAdapter.addFooterView(notLoadingView);
    }

}
