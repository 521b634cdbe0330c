/*
 * Shows a paged list of help posts in one of three modes, chosen by the fragment arguments: a
 * company's home page, a search result list, or a channel described by a CategoryMore. In channel
 * mode the channel's entry string picks one of three feeds: the user's watched-companies feed, a
 * recommended feed with a banner, or a company ranking list. Requests go out through
 * TopicDataPresenter, HelpCompanyPresenter and HomeDataPresenter. Post lists come back as JSON
 * into dataSuccess(String), which uses the shared pageSize counter to decide whether to replace
 * the list or append to it, and ranking rows come back into dataSuccess(List). The mode flags set
 * in init are read by initView, initData and every listener, so init has to run first; EventBus
 * events keep like counts, watch states and the search text in step with other screens.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.HelpCompanyAdapter;
import tide.juyun.com.adapter.HelpRankingAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.HelpCompanyBean;
import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.HelpZanEvent;
import tide.juyun.com.bean.event.SearchResultEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.presenter.HelpCompanyPresenter;
import tide.juyun.com.presenter.HelpCompanyView;
import tide.juyun.com.presenter.HomeDataPresenter;
import tide.juyun.com.presenter.TopicDataPresenter;
import tide.juyun.com.presenter.TopicDataView;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.HelpDetailsActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.view.HeadBannerView;
import tide.juyun.com.ui.view.HeadWatchView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;

import calberia.app.xmx.R;

/**
 * Passes itself as the view to both presenters and registers itself as the adapter's load-more
 * listener, so scrolling to the end of the list calls onLoadMore.
 */
public class HelpCompanyFragment extends BaseFragment implements TopicDataView, HelpCompanyView, OnLoadMoreListener {
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.rv_help)
    PullToRefreshRecyclerView rvHelp;
    @BindView(R.id.super_like_layout)
    SuperLikeLayout super_like_layout;
    @BindView(R.id.btn_help_upload)
    ImageView btnHelpUpload;
    private HeadWatchView mHeadWatchView;
    private HeadBannerView mHeadBannerView;
    private HelpCompanyAdapter mHelpCompanyAdapter;
    private View emptyView;
    private TopicDataPresenter topicDataPresenter;
    private HelpCompanyPresenter helpCompanyPresenter;

    /**
     * Holds the page number to request, starting at 1. Refreshes and new searches reset it to 1
     * and onLoadMore increments it; dataSuccess(String) replaces the whole list when it is 1 and
     * appends otherwise.
     */
    private int pageSize = 1;

    private CategoryMore mCategoryMore;//上个页面传递过来的栏目对象
    /**
     * Click handlers and like events index this list by row position, so it has to hold the same
     * rows in the same order as the adapter's data.
     */
    private List<CommunityListItemBean> mDataList;
    private int detailPos = -1;//the row whose detail this list opened; only its like events are applied here
    private String mDataUrl;
    private HelpRankingAdapter helpRankingAdapter;
    private HomeDataPresenter homeDataPresenter;
    /**
     * Comma-joined company ids built from the watch list; onLoadMore reuses them to request later
     * pages of the watched feed.
     */
    String helpMediaIds = "";
    private String keyWordClassify;
    private boolean isHistory;
    private boolean isRecommend;

    /**
     * Channel mode: the category is stored under "entity", which init reads back to find the list
     * URL and the entry string.
     */
    public static HelpCompanyFragment getInstance(CategoryMore categoryMore) {
        HelpCompanyFragment helpFragment = new HelpCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", categoryMore);
        helpFragment.setArguments(bundle);
        return helpFragment;
    }

    private String companyHomeId = "";
    private boolean isCompanyHome = false;

    /**
     * Company-home mode: init reads companyHomeId only when the flag is true, and every list
     * request then filters by that id.
     */
    public static HelpCompanyFragment getInstance(boolean isCompanyHome, String companyId) {
        HelpCompanyFragment helpFragment = new HelpCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCompanyHome", isCompanyHome);
        bundle.putString("companyHomeId", companyId);
        helpFragment.setArguments(bundle);
        return helpFragment;
    }

    private String searchStr = "";
    private boolean isSearch = false;

    /**
     * Search mode: with no "entity" and no company flag, init falls into its search branch and
     * takes searchStr from these arguments.
     */
    public static HelpCompanyFragment getInstance(String searchStr, String keyWordClassify) {
        HelpCompanyFragment helpFragment = new HelpCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchStr", searchStr);
        bundle.putString("keyWordClassify", keyWordClassify);
        helpFragment.setArguments(bundle);
        return helpFragment;
    }

    public static HelpCompanyFragment getInstance(String searchStr, String keyWordClassify, boolean isHistory, boolean isRecommend) {
        HelpCompanyFragment helpFragment = new HelpCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchStr", searchStr);
        bundle.putString("keyWordClassify", keyWordClassify);
        helpFragment.setArguments(bundle);
        return helpFragment;
    }

    /**
     * Selects the channel feed by comparing against help_watch and help_recommend; any other
     * value, including the empty default in search and company-home modes, takes the ranking
     * branch in initData.
     */
    private String androidEntry = "";
    private String help_recommend = "help_recommend";//综合推荐
    private String help_watch = "help_watch";//我的关注

    @Override
    public void init() {
        // Registration is needed for the @Subscribe methods below to receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        topicDataPresenter = new TopicDataPresenter(this);
        helpCompanyPresenter = new HelpCompanyPresenter(this);
        homeDataPresenter = new HomeDataPresenter();
        keyWordClassify = getArguments().getString("keyWordClassify","");
        isHistory = getArguments().getBoolean("isHistory");
        isRecommend = getArguments().getBoolean("isRecommend");
        if (getArguments() == null) {
            return;
        }

        // Company-home mode is checked before search mode, so a company-home fragment never reads
        // searchStr.
        isCompanyHome = getArguments().getBoolean("isCompanyHome", false);
        if (isCompanyHome) companyHomeId = getArguments().getString("companyHomeId");
        mCategoryMore = (CategoryMore) getArguments().getSerializable("entity");
        // Search mode returns here, so androidEntry stays empty and mDataUrl stays null for the
        // life of the fragment.
        if (mCategoryMore == null && !isCompanyHome) {
            searchStr = getArguments().getString("searchStr");
            isSearch = true;
            return;
        }
        if (mCategoryMore != null) {
            mDataUrl = mCategoryMore.getListUrl();
            // The first non-empty source wins: channel type, then the category's entry, then its
            // business info's entry. For example, an empty channel type with an entry of
            // "help_watch" selects the watched feed.
            if (!TextUtils.isEmpty(mCategoryMore.getChannelType())) {
                androidEntry = mCategoryMore.getChannelType();
            } else if (!TextUtils.isEmpty(mCategoryMore.getAndroidEntry())) {
                androidEntry = mCategoryMore.getAndroidEntry();
            } else if (mCategoryMore.getBusinessInfo() != null && !TextUtils.isEmpty(mCategoryMore.getBusinessInfo().getAndroidEntry())) {
                androidEntry = mCategoryMore.getBusinessInfo().getAndroidEntry();
            }
        }

    }

    @Override
    public void initView() {
        //空布局
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_help, null);
        // The empty view's text and image depend on the mode; channel mode prompts the user to
        // follow companies.
        ImageView iv_empty = emptyView.findViewById(R.id.iv_empty);
        TextView loading_empty_tv = emptyView.findViewById(R.id.loading_empty_tv);
        if (isCompanyHome) {
            loading_empty_tv.setText("暂无相关内容");
            iv_empty.setBackgroundResource(R.mipmap.bg_content_null);
        } else if (isSearch) {
            loading_empty_tv.setText("暂无内容");
            iv_empty.setBackgroundResource(R.mipmap.bg_content_null);
        } else {
            iv_empty.setBackgroundResource(R.mipmap.bg_watch_null);
            loading_empty_tv.setText("暂无关注,关注后才会有内容!");
        }
        //支持多个vip动画
        super_like_layout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        // mCategoryMore is null in search and company-home modes, so channel info is passed to the
        // adapter only when a category exists.
        mHelpCompanyAdapter = new HelpCompanyAdapter(getActivity(), mCategoryMore);
        if (mCategoryMore != null)
            mHelpCompanyAdapter.setChannelInfo(mCategoryMore.getChannelID(), mCategoryMore.getChannelName());
        mHelpCompanyAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mHelpCompanyAdapter.setSuperLikeLayout(super_like_layout);
        // In search and company-home modes the list adapter is attached right away. Channel mode
        // waits for initData to choose between the list and ranking adapters, and only channel
        // mode creates the header views and the ranking adapter, so these stay null in the other
        // two modes.
        if (isSearch || isCompanyHome) {
            rvHelp.setAdapter(mHelpCompanyAdapter);
        } else {
            GradientDrawable colorDrawable = (GradientDrawable) btnHelpUpload.getBackground();
            // The upload button background is tinted with the theme colour; getThemeColor falls
            // back to main_blue when the theme string is not a valid colour.
            if (colorDrawable != null) colorDrawable.setColor(AppStyleMananger.getInstance().getThemeColor());
            //排行榜
            helpRankingAdapter = new HelpRankingAdapter(getActivity());
            //watch
            mHeadWatchView = new HeadWatchView(Objects.requireNonNull(getContext()));
            mHeadWatchView.setActivity(getActivity());
            // Receives the user's watch list after mHeadWatchView loads it; in the watched feed
            // this callback is the only trigger for the first list request.
            mHeadWatchView.setOnHeadWatchListListener(new HeadWatchView.HeadWatchListListener() {
                @Override
                public void getHeadWatchListData(List<MyWatchBean.MyWatch> watchList) {
                    // With no watched companies, the empty header is shown and load-more is
                    // stopped so no later page is requested.
                    if (watchList == null || watchList.size() == 0) {
                        if (loadingView != null) loadingView.setVisibility(View.GONE);
                        addEmptyView();
                        mHelpCompanyAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    // A single entry leaves no ids once index 0 is skipped below, so the list is
                    // cleared and the empty header is shown.
                    if (watchList.size() == 1) {
                        addEmptyView();
                        if (loadingView != null) loadingView.setVisibility(View.GONE);
                        if (mDataList != null) {
                            mDataList.clear();
                            mHelpCompanyAdapter.setList(mDataList);
                        }
                        return;
                    }
                    // Joins the company ids from index 1 onward. For example, entries at indices 1
                    // and 2 with ids 7 and 9 give "7,9".
                    for (int i = 1; i < watchList.size(); i++) {
                        String companyid = watchList.get(i).getCompanyid();
                        if (i != watchList.size() - 1) {
                            stringBuilder.append(companyid);
                            stringBuilder.append(",");
                        } else {
                            stringBuilder.append(companyid);
                        }
                    }
                    helpMediaIds = stringBuilder.toString();
                    // Resets to page 1 so the response replaces whatever rows were shown before.
                    pageSize = 1;
                    topicDataPresenter.getTopListHelp("", pageSize, 1, helpMediaIds);
                }

            });
            mHeadWatchView.setHelpCompany(true);
            //banner
            mHeadBannerView = new HeadBannerView(Objects.requireNonNull(getContext()));
        }
    }

    @Override
    public void initData() {
        // Issues each mode's first request. In channel mode it also attaches the adapter that fits
        // the feed.
        if (isCompanyHome) {
            btnHelpUpload.setVisibility(View.GONE);
            topicDataPresenter.getTopListHelp("", pageSize, 1, companyHomeId);
        } else if (isSearch) {
            btnHelpUpload.setVisibility(View.GONE);
            topicDataPresenter.getSearchList(searchStr, pageSize);
        } else {
            loadingView.setVisibility(View.VISIBLE);
            // The watched feed makes no list request here; showEmptyPage loads the watch list, and
            // its callback above requests the posts.
            if (androidEntry.equals(help_watch)) {//我的关注 如果我的关注为空 提示
                btnHelpUpload.setVisibility(View.VISIBLE);
                rvHelp.setAdapter(mHelpCompanyAdapter);
                showEmptyPage();
            } else if (androidEntry.equals(help_recommend)) {//综合推荐/新闻舆情 网络请求
                btnHelpUpload.setVisibility(View.VISIBLE);
                rvHelp.setAdapter(mHelpCompanyAdapter);
                getBannerData();
                pageSize = 1;
                topicDataPresenter.getHelpRecommendList(pageSize);
                loadingView.setVisibility(View.GONE);
            } else {//其他模板 排行榜
                btnHelpUpload.setVisibility(View.GONE);
                rvHelp.setAdapter(helpRankingAdapter);
                getBannerData();
                helpCompanyPresenter.getHelpRankingList();
            }
        }

    }

    @Override
    public void initListener() {
        mHelpCompanyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Search taps are recorded with the query, classification, position and the post's
                // id and title before the detail opens.
                if (isSearch) {
                    RecordBehaviorController.searchResultClick(searchStr,keyWordClassify,position, mDataList.get(position).getContentid(), mDataList.get(position).getTitle());
                }
                Intent intent = new Intent(getContext(), HelpDetailsActivity.class);
                intent.putExtra("bean", mDataList.get(position));
                intent.putExtra("helpPos", position);
                detailPos = position;
                if (androidEntry.equals(help_recommend)) {
                    intent.putExtra(help_recommend, true);
                }
                if (mCategoryMore != null) {
                    intent.putExtra("channelId", mCategoryMore.getChannelID());
                    intent.putExtra("channelName", mCategoryMore.getChannelName());
                }
                startActivity(intent);
            }
        });
        //排行榜条目点击
        if (helpRankingAdapter != null) {
            helpRankingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (isSearch) {
                        RecordBehaviorController.searchResultClick(searchStr,keyWordClassify,position, helpRankingAdapter.getData().get(position).getCompanyid()+"", helpRankingAdapter.getData().get(position).getUsername());
                    }
                    // Opens the company home page by route, passing the company id as a string;
                    // greenChannel skips ARouter's interceptors.
                    ARouter.getInstance()
                            .build("/app/detail/CompanyHomeActivity")
                            .withString("company", String.valueOf(helpRankingAdapter.getData().get(position).getCompanyid()))
                            .greenChannel()
                            .navigation();
                }
            });
        }

        // Pull-to-refresh restarts at page 1 and removes the empty header, then repeats the mode's
        // first request. In the watched feed it reloads the watch list, whose callback requests
        // the posts.
        rvHelp.setOnRefreshListener(new PullToRefreshRecyclerView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                pageSize = 1;
                removeEmptyView();
                if (isCompanyHome) {
                    topicDataPresenter.getTopListHelp("", pageSize, 1, companyHomeId);
                } else if (isSearch) {
                    topicDataPresenter.getSearchList(searchStr, pageSize);
                } else {
                    if (androidEntry.equals(help_watch)) {
                        showEmptyPage();
                    } else if (androidEntry.equals(help_recommend)) {
                        getBannerData();
                        topicDataPresenter.getHelpRecommendList(pageSize);
                    } else {
                        getBannerData();
                        helpCompanyPresenter.getHelpRankingList();
                    }
                }

            }
        });

        // Only views registered here are delivered to onItemChildClick below.
        mHelpCompanyAdapter.addChildClickViewIds(R.id.rl_large_share);
        mHelpCompanyAdapter.addChildClickViewIds(R.id.rl_large_comment);
        mHelpCompanyAdapter.addChildClickViewIds(R.id.tv_help_title);
        mHelpCompanyAdapter.addChildClickViewIds(R.id.tv_help_replay);
        mHelpCompanyAdapter.addChildClickViewIds(R.id.tv_help_company_reply);
        mHelpCompanyAdapter.addChildClickViewIds(R.id.ll_help_company_reply);
        mHelpCompanyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_large_share://分享
                        String contentTitle = mDataList.get(position).getTitle();
                        String contentDigest = mDataList.get(position).getContent();
                        String shareUrl = mDataList.get(position).getShareurl();
                        String topicLogo = "";
                        // The share image is the first listed company's photo, or empty when the
                        // post lists no company.
                        if (mDataList.get(position).getCompanyList() != null && mDataList.get(position).getCompanyList().size() != 0)
                            topicLogo = mDataList.get(position).getCompanyList().get(0).getDPhoto();
                        doShare(mDataList.get(position).getContentid(), topicLogo,
                                shareUrl, contentTitle, contentDigest);
                        break;
                    case R.id.rl_large_comment://评论
                    // These taps open the same detail screen as a row tap, but without the channel
                    // id and name extras.
                    case R.id.tv_help_title://标题
                    case R.id.tv_help_company_reply:
                        if (isSearch) {
                            RecordBehaviorController.searchResultClick(searchStr,keyWordClassify,position, mDataList.get(position).getContentid(), mDataList.get(position).getTitle());
                        }
                        //进入悬赏详情页
                        Intent intent = new Intent(getContext(), HelpDetailsActivity.class);
                        intent.putExtra("bean", mDataList.get(position));
                        intent.putExtra("helpPos", position);
                        detailPos = position;
                        if (androidEntry.equals(help_recommend)) {
                            intent.putExtra(help_recommend, true);
                        }
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        btnHelpUpload.setOnClickListener(v -> {
            // Publishing needs a signed-in user; otherwise the login dialog is shown.
            if (Utils.checkLogin()) {
                Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                intent.putExtra("isHelp", true);
                mContext.startActivity(intent);
            } else {
                Utils.setLoginDialog(getActivity());
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page number moves forward before the request, so dataSuccess treats the response as
        // a later page and appends it.
        pageSize++;
        mHelpCompanyAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (isCompanyHome) {
            topicDataPresenter.getTopListHelp("", pageSize, 1, companyHomeId);
        } else if(isSearch){
            topicDataPresenter.getSearchList(searchStr, pageSize);
        } else {
            // The watched channel is recognised here by its channel name rather than by
            // androidEntry. Without any watched ids there is nothing to page through, so no
            // request is made.
            if (TextUtils.isEmpty(helpMediaIds) && mCategoryMore.getChannelName().equals("关注")) {
                return;
            }
            // Any channel not named "关注" pages through the recommended feed.
            if (mCategoryMore.getChannelName().equals("关注")) {
                topicDataPresenter.getTopListHelp("", pageSize, 1, helpMediaIds);
            } else {
                topicDataPresenter.getHelpRecommendList(pageSize);
            }
        }

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public void onResume() {
        super.onResume();
        detailPos = -1;//back from the detail: a later detail opened elsewhere is not this list's
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void dataFailure(int errorCode, String errMsg) {
        // A null loadingView means the views are not bound, so late responses are dropped.
        if (loadingView == null) return;
        loadingView.setVisibility(View.GONE);
        // Stops the load-more spinner and ends the pull-to-refresh, so a failed request does not
        // leave either one running.
        mHelpCompanyAdapter.getLoadMoreModule().loadMoreEnd(false);
        rvHelp.completeRefresh();
    }

    @Override
    public void dataSuccess(String data) {
        if (loadingView == null) return;
        loadingView.setVisibility(View.GONE);
        rvHelp.completeRefresh();
        removeEmptyView();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Only an envelope code of 200 is parsed; any other code is just logged together with
            // the message.
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 200) {
                CommunityListBean communityListBean =
                        Utils.fromJson(jsonObject.getString("data"), CommunityListBean.class);
                // A missing result, a status other than 1, or an empty result counts as no data: a
                // later page ends load-more, and page 1 clears the list and shows the empty
                // header.
                if (communityListBean == null || communityListBean.status != 1 || communityListBean.getResult() == null || communityListBean.getResult().size() <= 0) {
                    if (pageSize != 1) {
                        mHelpCompanyAdapter.getLoadMoreModule().loadMoreEnd(false);
                    }else{
                        mHelpCompanyAdapter.setNewInstance(null);
                        addEmptyView();
                    }
                } else {
                    // Page 1 replaces the whole list and hands the adapter its own copy of
                    // mDataList. Later pages append to mDataList and the adapter separately.
                    if (pageSize == 1) {
                        mDataList = communityListBean.getResult();
                        // Lets the load-more module turn itself off when the first page does not
                        // fill the screen.
                        mHelpCompanyAdapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                        mHelpCompanyAdapter.setNewInstance(new ArrayList<>(mDataList));
                    } else {
                        mHelpCompanyAdapter.getLoadMoreModule().loadMoreComplete();
                        mDataList.addAll(communityListBean.getResult());
                        mHelpCompanyAdapter.addData(communityListBean.getResult());
                    }

                }
                // Search results are reported once per query, after the first page arrives.
                if (isSearch && pageSize == 1) {
                    searchRequest(searchStr);
                }
            } else {
                Log.e("接口报错", NetApi.TOPIC_LIST + code + msg);
            }
        } catch (Exception e) {
            Log.e("解析异常", e.getMessage());
        }
    }

    @Override
    public void dataSuccess(List<HelpCompanyBean.Data> beans) {
        // Set before the null check so that CompanyHomeEvent can refresh the ranking once it has
        // loaded at least once.
        isInitHelpRankingList = true;
        if (loadingView == null) return;
        loadingView.setVisibility(View.GONE);
        helpRankingAdapter.setNewInstance(beans);
    }

    /**
     * Adds mHeadWatchView as a list header and loads the watch list; the result arrives in
     * getHeadWatchListData. The view is detached from any earlier parent first, because a view can
     * have only one parent.
     */
    private void showEmptyPage() {
        if (null != mHelpCompanyAdapter) {
            ViewParent parent = mHeadWatchView.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(mHeadWatchView);
            //添加头布局
            mHelpCompanyAdapter.addHeaderView(mHeadWatchView);
            mHeadWatchView.initWatchData(rvHelp);
        }
    }

    /**
     * The empty state is shown as a header view rather than the adapter's empty view, so it can
     * appear above other headers; it is detached first so it can be added again.
     */
    private void addEmptyView() {
        if (null != mHelpCompanyAdapter) {
            ViewParent parent = emptyView.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(emptyView);
            //添加头布局
            mHelpCompanyAdapter.addHeaderView(emptyView);
        }
    }

    /**
     * A non-null parent is the sign that the empty header is currently shown, so the view is
     * removed only then.
     */
    private void removeEmptyView() {
        if (null != mHelpCompanyAdapter) {
            ViewParent parent = emptyView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(emptyView);
                mHelpCompanyAdapter.removeHeaderView(emptyView);
            }
        }
    }

    /**
     * Puts the banner above the recommended feed.
     */
    private void addHeadBanner() {
        if (null != mHelpCompanyAdapter) {
            ViewParent parent = mHeadBannerView.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(mHeadBannerView);
            //添加头布局
            mHelpCompanyAdapter.addHeaderView(mHeadBannerView);
        }
    }

    /**
     * Puts the same banner view above the ranking list; detaching first lets it move between the
     * two adapters.
     */
    private void addHeadRankBanner() {
        if (null != helpRankingAdapter) {
            ViewParent parent = mHeadBannerView.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(mHeadBannerView);
            //添加头布局
            helpRankingAdapter.addHeaderView(mHeadBannerView);
        }
    }

    /**
     * Opens the share window for one post. Taps on the MORE and EMAIL platforms are ignored, and
     * every other platform is passed to ShareUtilsNew.
     */
    private void doShare(String contentId, String shareIc, String shareUrl, String shareTitle, String shareContent) {
        ShareUtils mShareUtils = new ShareUtils(getActivity(), true, false);
        mShareUtils.setCollectVisible(false);
        mShareUtils.setParams(contentId, shareTitle, shareContent, shareIc, Utils.checkUrl(shareUrl));
        mShareUtils.shareWindow(false, "");
        mShareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {
            if (platform == SHARE_MEDIA.MORE)
                return;
            if (platform == SHARE_MEDIA.EMAIL)
                return;
            ShareUtilsNew.onShare(platform, getContext(), mImage, mTitle, mContent, url);
        });
    }

    private void getBannerData() {
        if (homeDataPresenter == null) return;
        // Fetches the channel template from mDataUrl. Pull-to-refresh is ended before the code
        // check, so a failed call still stops it.
        homeDataPresenter.getData(mDataUrl, true, 1, (code, msg, data) -> {
            rvHelp.completeRefresh();
            Log.e("TAG", "模板数据" + data);
            if (code != 200)
                return;

            try {
                JSONObject jsonObject = new JSONObject(data);
                // The slide data sits under data.result when "data" is present; otherwise the
                // whole response is parsed as the template.
                if (!jsonObject.isNull("data")) {
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    data = dataObj.getString("result");
                }

                RecyclerViewMoreBean mMoreBean = new Gson().fromJson(data, RecyclerViewMoreBean.class);
                //轮播图数据
                if (mMoreBean.getList_slide() != null && mMoreBean.getList_slide().size() != 0) {
                    String stringAndroidEntry;
                    // Takes the entry from the channel type, or else from the category's entry,
                    // skipping the business-info source that init uses. It reads mCategoryMore,
                    // which is set in channel mode, the only mode that calls this method.
                    if (TextUtils.isEmpty(mCategoryMore.getChannelType())) {
                        stringAndroidEntry = mCategoryMore.getAndroidEntry();
                    } else {
                        stringAndroidEntry = mCategoryMore.getChannelType();
                    }
                    // The recommended feed gets the banner on the list adapter; every other
                    // channel gets it on the ranking adapter.
                    if (stringAndroidEntry.equals(help_recommend)) {
                        addHeadBanner();
                        mHeadBannerView.initBannerData(getActivity(), mMoreBean.getList_slide(), mCategoryMore);
                    } else {
                        addHeadRankBanner();
                        mHeadBannerView.initBannerData(getActivity(), mMoreBean.getList_slide(), mCategoryMore);
                    }
                }
            } catch (JSONException e) {
            }
        });
    }

    /**
     * 点赞操作
     *
     * @param zanEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(HelpZanEvent zanEvent) {
        if (mHelpCompanyAdapter == null) return;
        if (mDataList == null || mDataList.size() == 0) return;
        // Applied only to likes that do not come from the user's own help list and whose position
        // is the row this list opened. Header views come before the rows, so with one banner
        // header, row 3 is adapter item 4.
        if (!zanEvent.isMyHelp() && zanEvent.getPosition() == detailPos) {
            mDataList.get(zanEvent.getPosition()).setCanzan(zanEvent.getCanZan());
            mDataList.get(zanEvent.getPosition()).setZancount(zanEvent.getZanCount() + "");
            mHelpCompanyAdapter.notifyItemChanged(zanEvent.getPosition() + mHelpCompanyAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * 搜索悬赏
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SearchResultEvent event) {
        // A new query replaces searchStr and reloads from page 1; fragments not in search mode
        // ignore the event.
        if (isSearch) {
            pageSize = 1;
            searchStr = event.getResult();
            topicDataPresenter.getSearchList(event.getResult(), pageSize);
        }
    }

    /**
     * Stays false until the ranking list has loaded once; CompanyHomeEvent reloads the ranking
     * only after that.
     */
    private boolean isInitHelpRankingList = false;

    /**
     * 修改关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CompanyHomeEvent event) {
        if (mCategoryMore == null) return;
        // The watched feed reloads the watch list, so a follow or unfollow adds or removes that
        // company's posts.
        if (androidEntry.equals(help_watch)) {//我的关注界面
            showEmptyPage();
        } else if (mCategoryMore.getChannelName().equals("排行") && isInitHelpRankingList) {//排行榜
            if (event.isUpdateCompany()) return;
            helpCompanyPresenter.getHelpRankingList();
        } else if (androidEntry.equals(help_recommend)) {//综合推荐界面
            if (event.isUpdateCompany()) return;
            //更新公司
            String cid = event.getCompanyId();
            if (TextUtils.isEmpty(cid)) return;

            // Works on the adapter's own rows, which after page 1 are a copy of mDataList, so the
            // watch status is changed where the adapter renders it.
            List<CommunityListItemBean> mCommunityListItemBeans = mHelpCompanyAdapter.getData();
            String companyId = event.getCompanyId();
            int iswatch = event.isWatch() ? 1 : 0;
            List<Integer> commentPosList = new ArrayList<>();
            if (TextUtils.isEmpty(companyId)) return;
            //局部刷新
            for (int i = 0; i < mCommunityListItemBeans.size(); i++) {
                if (mCommunityListItemBeans.get(i).getCompanyList() != null && mCommunityListItemBeans.get(i).getCompanyList().size() > 0) {
                    for (int j = 0; j < mCommunityListItemBeans.get(i).getCompanyList().size(); j++) {
                        if (mCommunityListItemBeans.get(i).getCompanyList().get(j).getCompany_id().equals(companyId)) {
                            commentPosList.add(i);//需要刷新的下标
                            mHelpCompanyAdapter.getData().get(i).getCompanyList().get(j).setWatchstatus(iswatch);
                            break;
                        }
                    }
                }
            }
            for (int i = 0; i < commentPosList.size(); i++) {
                int pos = commentPosList.get(i);
                // Passing a payload asks for a partial rebind of each changed row; positions are
                // shifted by the header count as in the like handler.
                mHelpCompanyAdapter.notifyItemChanged(pos + mHelpCompanyAdapter.getHeaderLayoutCount(),"");
            }
        }
    }

    /**
     * Reports the query, classification, history and recommend flags, the number of rows shown and
     * every shown post's content id.
     */
    private void searchRequest(String searchStr) {
        List<String> contentId = new ArrayList<>();
        for (CommunityListItemBean bean : mHelpCompanyAdapter.getData()) {
            contentId.add(bean.getContentid() + "");
        }
        RecordBehaviorController.searchRequest(searchStr,keyWordClassify,isHistory,isRecommend, mHelpCompanyAdapter.getData().size(), contentId.toArray(new String[contentId.size()]));
    }
}
