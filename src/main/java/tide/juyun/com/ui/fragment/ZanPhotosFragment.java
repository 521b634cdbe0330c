/*
 * Shows a paged list of users (id, avatar, name, gender) for one topic, chosen by the docid
 * argument, with swipe-to-refresh. setUrl reads docid from the arguments and builds the first-page
 * address. onSubLoadFirst parses the inherited string response into mList, which initView passes
 * to the adapter. onRefresh reloads page 1 and replaces the rows, and onLoadMoreRequested fetches
 * the next page of ten and appends it. Both send docid, so setUrl must run before them. Tapping a
 * row opens that user's post list, or the login dialog when no one is logged in.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import tide.juyun.com.adapter.ZanPhotoAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.ZanPhotoBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ZanPhotosFragment extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "ZanPhotosFragment";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Number of the last page requested. onRefresh resets it to 1, and load-more raises it before
     * sending and lowers it when the page fails.
     */
    private int mPage = 1;
    /**
     * Receives the first page from onSubLoadFirst; initView passes it to the adapter.
     */
    private List<ZanPhotoBean.ZanPhotoItemBean> mList = new ArrayList<>();
    private ZanPhotoAdapter mZanPhotoAdapter;
    /**
     * End-of-list footer, inflated once by showLoadCompleteView and then reused.
     */
    private View notLoadingView;
    /**
     * Keeps the first-load parse result; refresh and load-more parse into locals instead.
     */
    private ZanPhotoBean zanPhotoBean;
    /**
     * Set by setUrl from the arguments; refresh and load-more send it, so they need setUrl to have
     * run.
     */
    private String docid;

    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    /**
     * Creates the fragment with the topic id stored under "docid" for setUrl to read.
     */
    public static ZanPhotosFragment getInstance(String docid) {
        ZanPhotosFragment fragment = new ZanPhotosFragment();
        Bundle bundle = new Bundle();
        bundle.putString("docid", docid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public String setUrl() {
        // Reads arguments that getInstance sets. The first-page address carries page=1 and
        // pagesize=10 in its query string, matching the size that load-more asks for.
        docid = getArguments().getString("docid");
        return NetApi.TOPIC_ZAN_LIST + "?docid=" + docid + "&page=1&pagesize=10";
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_zanphoto;
    }


    /**
     * Parses the whole response as a ZanPhotoBean. Code 200 with items gives STATE_SUCCESSED. Code
     * 200 with none gives STATE_EMPTY with a tap handler. Another code gives STATE_EMPTY with only
     * the hint text. A parse failure or null result gives STATE_ERROR.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        try {
            zanPhotoBean = Utils.fromJson(string, ZanPhotoBean.class);
            if (zanPhotoBean.getCode() == 200) {
                if (zanPhotoBean.getData() != null && zanPhotoBean.getData().size() > 0) {
                    mList = zanPhotoBean.getData();
                    return LoadingPage.ResultState.STATE_SUCCESSED;
                } else {
                    // When the server sends no data, mList becomes an empty list so initView can
                    // pass it to the adapter and call size() on it.
                    mList = new ArrayList<>();
                    setEmptyHintImage(R.mipmap.no_data);
                    setEmptyHintText("该话题还没有人点赞哦");
                    onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                        @Override
                        public void onSubEmptyClick() {

                            Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                            // CLEAR_TOP with SINGLE_TOP brings back an existing
                            // InterstingTopicActivity in the task and closes the activities above
                            // it, instead of stacking a new one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mContext.startActivity(intent);
                        }
                    });
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } else {
                setEmptyHintText("该话题还没有人点赞哦");
                return LoadingPage.ResultState.STATE_EMPTY;
            }

        } catch (Exception e) {
            LogUtil.e(TAG, "解析异常");
            return LoadingPage.ResultState.STATE_ERROR;
        }

    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        // Colors the refresh spinner with the app theme color.
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mZanPhotoAdapter = new ZanPhotoAdapter(mContext, mList);
        // Load-more is switched on with the first page's size as its argument, which is 0 after an
        // empty load.
        mZanPhotoAdapter.openLoadMore(mList.size());
        mZanPhotoAdapter.closeLoadAnimation();
        recyclerview.setAdapter(mZanPhotoAdapter);
    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(this);
        mZanPhotoAdapter.setOnLoadMoreListener(this);
        // Each tap copies the row's user id, avatar, name and gender into a CommunityListItemBean,
        // which is the form MyPostListActivity receives.
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                ZanPhotoBean.ZanPhotoItemBean newsBean = (ZanPhotoBean.ZanPhotoItemBean) adapter.getItem(position);
                LogUtil.e(TAG, "position===" + position + "null != newsBean-->" + (null != newsBean));
                //跳转
                if (newsBean != null) {
                    CommunityListItemBean bean = new CommunityListItemBean();
                    bean.setUserid(newsBean.getUserid());
                    bean.setPhoto(newsBean.getAvatar());
                    bean.setName(newsBean.getName());
                    bean.setGender(newsBean.getGender());
                    if (Utils.checkLogin()) {
                        Intent intent = new Intent(mContext, MyPostListActivity.class);
                        // Type 0 when the tapped id equals the userid stored in preferences,
                        // otherwise 1; a null id also gives 1.
                        if (bean.getUserid() != null && bean.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                            intent.putExtra("type", 0);
                        } else {
                            intent.putExtra("type", 1);
                        }
                        intent.putExtra("communityListItemBean", bean);
                        getContext().startActivity(intent);

                    } else {
                        // Without a login, only the login dialog appears and nothing is opened.
                        Utils.setLoginDialog(getActivity());
                    }

                }

            }
        });
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        String url = NetApi.TOPIC_ZAN_LIST;
        // An endpoint without "http" in it gets the home URL prepended; a full address is used
        // unchanged.
        if (!url.contains("http")) {
            url = NetApi.getHomeURL() + url;
        }
        Utils.OkhttpGet().url(url).addParams("page", "" + mPage)
                .addParams("docid", docid)
                .addParams("pagesize", "10")
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(getContext(), "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，刷新失败");
                // On failure the spinner is stopped so the list stops showing a refresh in
                // progress.
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(Call call, String s) {
                // The code field is not checked here. Any non-empty data list replaces the
                // adapter's rows and drops the end footer. A null bean or an empty list leaves the
                // old rows in place, and both paths stop the spinner.
                ZanPhotoBean bean = Utils.fromJson(s, ZanPhotoBean.class);
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    mZanPhotoAdapter.setNewData(bean.getData());
                    mZanPhotoAdapter.removeAllFooterView();
                    swipeLayout.setRefreshing(false);
                } else {
                    swipeLayout.setRefreshing(false);
                }

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so after the first page the call asks for page 2.
        mPage++;
        Utils.OkhttpGet().url(NetApi.TOPIC_ZAN_LIST)
                .addParams("page", "" + mPage)
                .addParams("docid", docid)
                .addParams("pagesize", "10")
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(getContext(), "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Stepping back means a retry asks for the same page again: 2 falls to 1, and the
                // next scroll requests 2.
                mPage--;
                showLoadCompleteView();
            }

            @Override
            public void onResponse(Call call, String s) {
                ZanPhotoBean bean = Utils.fromJson(s, ZanPhotoBean.class);
                // Code 200 with items appends them. Code 200 with none keeps mPage and shows the
                // end footer. A null bean or another code undoes the increment first.
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        mZanPhotoAdapter.addData(bean.getData());
                    } else {
                        showLoadCompleteView();
                    }
                } else {
                    mPage--;
                    showLoadCompleteView();
                }

            }
        });
    }

    /**
     * Ends the adapter's loading state and shows the end-of-list footer. The footer is inflated
     * once, using the list's parent only for layout parameters, and then reused. Because a View
     * can have only one parent, the footer is removed from any earlier parent before being added
     * again. If there is no activity yet and no footer, the method stops after loadComplete.
     */
    private void showLoadCompleteView() {
        mZanPhotoAdapter.loadComplete();
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        if (notLoadingView == null) {
            return;
        }
        mZanPhotoAdapter.removeAllFooterView();
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(notLoadingView);
        }
        mZanPhotoAdapter.addFooterView(notLoadingView);
    }
}
