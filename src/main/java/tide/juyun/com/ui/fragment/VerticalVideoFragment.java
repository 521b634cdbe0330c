/*
 * Shows a paged, two-column grid of vertical video items loaded from a list URL passed in the
 * arguments. init derives a URL prefix and asks NewHomePresenter for page 1. The presenter calls
 * back dataSuccess, which fetches per-item article details through HomeDataPresenter and then
 * fills or extends the adapter. Pull-to-refresh reloads page 1, and load-more requests the next
 * page from a URL built by getMoreUrl. EventBus events for follow status, likes and comment counts
 * patch the article details in place and refresh one adapter item.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.adapter.VerticalVideoAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.MyWatchBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.presenter.HomeDataPresenter;
import tide.juyun.com.presenter.newsp.NewHomePresenter;
import tide.juyun.com.presenter.newsp.NewHomeView;
import tide.juyun.com.ui.view.CustomRecyclerView;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class VerticalVideoFragment extends BaseFragment implements NewHomeView {

    private String listUrl;
    private NewHomePresenter newHomePresenter;
    /**
     * News items shown so far. On page 1 this is the list object from the response, and later
     * pages are appended to it; event positions index into it.
     */
    private List<NewsBean> mDataList;
    /**
     * page is the number of the last page requested, starting at 1. pageCount comes from the
     * response's pagecount and is passed to the adapter.
     */
    private int page = 1, pageCount = 1;

    /**
     * Article details for the loaded items, matched to news items by globalid against contentID
     * rather than by index.
     */
    private ArrayList<ArticalInfoResponse.ArticalInfoBean> articalInfoList = new ArrayList<>();
    String prefix;

    @BindView(R.id.rv_content)
    PullToRefreshRecyclerView rv_content;
    @BindView(R.id.rv_topic_channel)
    CustomRecyclerView customRecyclerView;
    private VerticalVideoAdapter verticalVideoAdapter;
    private HomeDataPresenter homeDataPresenter;
    @BindView(R.id.rl_jump)
    RelativeLayout rl_jump;


    /**
     * The URL is stored under the key "listUrl", which init reads back.
     */
    public static VerticalVideoFragment getInstance(String url) {
        VerticalVideoFragment f = new VerticalVideoFragment();
        Bundle b = new Bundle();
        b.putString("listUrl", url);
        f.setArguments(b);
        return f;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void init() {
        // Without arguments nothing is registered or requested, and listUrl and prefix stay null.
        if (getArguments() == null) {
            return;
        }
        EventBus.getDefault().register(this);
        listUrl = getArguments().getString("listUrl");
        newHomePresenter = new NewHomePresenter(this);
        // The first page uses the list URL as given; later pages use getMoreUrl.
        newHomePresenter.getNewsData(page, listUrl,false);
        homeDataPresenter = new HomeDataPresenter();
        // prefix is the URL with the page file name cut off, and getMoreUrl appends a numbered
        // file to it. Order matters: "list_news_2_0.shtml" is tested before "news.shtml", which it
        // also ends with. For "a/list.shtml", prefix is "a/". If no suffix matches, the URL is cut
        // at the last slash.
        if (listUrl.endsWith("list.shtml")) {
            prefix = listUrl.split("list.shtml")[0];
        } else if (listUrl.endsWith("list_news.shtml")) {
            prefix = listUrl.split("list_news.shtml")[0];
        } else if (listUrl.endsWith("list_v1_7.shtml")) {
            prefix = listUrl.split("list_v1_7.shtml")[0];
        } else if (listUrl.endsWith("list.json")) {
            prefix = listUrl.split("list.json")[0];
        } else if (listUrl.endsWith("list_news_2_0.shtml")) {
            prefix = listUrl.split("list_news_2_0.shtml")[0];
        } else if (listUrl.endsWith("list_2_0.shtml")) {
            prefix = listUrl.split("list_2_0.shtml")[0];
        } else if (listUrl.endsWith("news.shtml")) {
            prefix = listUrl.split("news.shtml")[0];
        } else if (listUrl.endsWith("list_new_3.shtml")) {
            prefix = listUrl.split("list_new_3.shtml")[0];
        } else if (listUrl.endsWith("list_news_4_3.shtml")) {
            prefix = listUrl.split("list_news_4_3.shtml")[0];
        } else if (listUrl.endsWith("list_1_0.shtml")) {
            prefix = listUrl.split("list_1_0.shtml")[0];
        } else {
            prefix = listUrl.substring(0, listUrl.lastIndexOf('/') + 1);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The topic channel list and the jump bar in this shared layout are hidden for this
        // screen.
        customRecyclerView.setVisibility(View.GONE);
        rl_jump.setVisibility(View.GONE);
        verticalVideoAdapter = new VerticalVideoAdapter(getActivity(),page,listUrl);

        rv_content.setPadding(Utils.dip2px(10), 0, Utils.dip2px(10), 0);
        // Two columns, with each item laid out at its own height.
        rv_content.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_content.setAdapter(verticalVideoAdapter);
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initListener() {
        rv_content.setOnRefreshListener(() -> {
            // Refresh always restarts at page 1 from listUrl, so dataSuccess then replaces the
            // lists instead of appending.
            page = 1;
            newHomePresenter.getNewsData(page, listUrl,false);
        });
        // Java evaluates ++page before getMoreUrl(), so the URL already carries the new page
        // number. From page 1, the next request is for page 2.
        verticalVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> newHomePresenter.getNewsData(++page, getMoreUrl(),false));
    }

    @Override
    public void dataSuccess(RecyclerViewMoreBean body) {
        // The refresh indicator is stopped on every response, including null and empty ones.
        rv_content.completeRefresh();
        if (body == null) {
            // A null body on page 1 leaves the load-more state unchanged; on later pages it ends
            // load-more.
            if (page!=1){
                verticalVideoAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        if (!TextUtils.isEmpty(body.getPagecount())) {
            if (verticalVideoAdapter != null) {
                // pagecount must be a decimal integer string. An empty value keeps the earlier
                // pageCount.
                pageCount = Integer.parseInt(body.getPagecount());
                verticalVideoAdapter.setPageCount(pageCount);
            }
        }

        // A missing or empty list ends load-more on either branch and skips the article-info
        // request.
        if (body.getList() == null || body.getList().isEmpty()) {
            if (body.getList()==null || (!body.getList().isEmpty() || body.getList().size() >= 10)) {
                verticalVideoAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                verticalVideoAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        } else {
            // The adapter needs both the news items and their article details, so it is updated
            // only when the details call returns. The page value is read at callback time.
            homeDataPresenter.getArticalInfos(false, body, (code, msg, data) -> {

                if (code == 200) {
                    verticalVideoAdapter.getLoadMoreModule().loadMoreComplete();
                    ArticalInfoResponse articalInfoResponse = Utils.fromJson(data, ArticalInfoResponse.class);
                    // Page 1 replaces both lists, so a refresh discards earlier pages.
                    if (page == 1) {
                        mDataList = body.getList();
                        articalInfoList = articalInfoResponse.getData().getResult();
                        verticalVideoAdapter.setArticalInfoList(articalInfoList);
                        verticalVideoAdapter.setNewInstance(mDataList);
                    } else {
                        // mDataList is appended in place, so a page-1 response must already have
                        // set it. The adapter is then handed the whole list, while
                        // addArticalInfoList receives only the new details.
                        mDataList.addAll(body.getList());
                        articalInfoList.addAll(articalInfoResponse.getData().getResult());
                        verticalVideoAdapter.addArticalInfoList(articalInfoResponse.getData().getResult());
                        verticalVideoAdapter.setList(mDataList);
                    }
                } else {
                    // A non-200 details result ends load-more and leaves the shown items
                    // unchanged.
                    verticalVideoAdapter.getLoadMoreModule().loadMoreEnd();
                }
            });
        }
    }

    @Override
    public void dataWatchSuccess(boolean isLogin, boolean isloadList, MyWatchBean myWatchBean) {
        // This callback marks the current load-more attempt as failed without changing any data.
        verticalVideoAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Builds the URL of the current page by adding "_" and page before the extension of the
     * matched file name, testing suffixes in the same order as init. For listUrl "a/list.shtml"
     * and page 2, it returns NetApi.getHomeURL() + "a/list_2.shtml". A prefix containing "http" is
     * used without the home URL, and an unmatched listUrl falls back to list_<page>.shtml.
     */
    private String getMoreUrl() {
        if (listUrl.endsWith("list.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "list_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_" + page + ".shtml";
            }
        } else if (listUrl.endsWith("list_news.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "list_news_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_news_" + page + ".shtml";
            }
        } else if (listUrl.endsWith("list_v1_7.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "list_v1_7_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_v1_7_" + page + ".shtml";
            }
        } else if (listUrl.endsWith("list.json")) {
            if (prefix.contains("http")) {
                return prefix + "list_" + page + ".json";
            } else {
                return NetApi.getHomeURL() + prefix + "list_" + page + ".json";
            }
        } else if (listUrl.endsWith("list_news_2_0.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "list_news_2_0_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_news_2_0_" + page + ".shtml";
            }
        } else if (listUrl.endsWith("list_2_0.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "list_2_0_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_2_0_" + page + ".shtml";
            }
        } else if (listUrl.endsWith("news.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "news_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "news_" + page + ".shtml";
            }
        }else if (listUrl.endsWith("list_new_3.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "list_new_3_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_new_3_" + page + ".shtml";
            }
        }else if (listUrl.endsWith("list_news_4_3.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "list_news_4_3_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_news_4_3_" + page + ".shtml";
            }
        }else if (listUrl.endsWith("list_1_0.shtml")) {
            if (prefix.contains("http")) {
                return prefix + "list_1_0_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_1_0_" + page + ".shtml";
            }
        } else {
            if (prefix.contains("http")) {
                return prefix + "list_" + page + ".shtml";
            } else {
                return NetApi.getHomeURL() + prefix + "list_" + page + ".shtml";
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Matches the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(final CompanyHomeEvent event) {
        int position = event.getPosition();
        // An empty company id stays 0 and so matches only article details whose company id is 0.
        int companyId = 0;
        if (!TextUtils.isEmpty(event.getCompanyId())) {
            companyId = Integer.parseInt(event.getCompanyId());
        }
        int watchStatus = event.isWatch() ? 1 : 0;
        // Only the first article with that company id is updated, because the loop stops after it.
        // The adapter item refreshed is the event's position plus one.
        for (int i = 0; i < articalInfoList.size(); i++) {
            if (articalInfoList.get(i).getJuxian_companyid() == companyId) {
                articalInfoList.get(i).setWatchStatus(watchStatus);
                verticalVideoAdapter.setArticalInfoList(articalInfoList);
                verticalVideoAdapter.notifyItemChanged(position + 1);
                break;
            }
        }
    }

    /**
     * Type 5 carries a like result and type 6 a comment count, both in zanResultStr. position
     * indexes mDataList; an event whose position is outside the loaded items is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(final EventBusBean event) {
        int position = event.position;
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return;
        }
        // Event types other than 5 and 6 are ignored.
        if (event.type == 5) {
            int zanstatus = 0;
            if (!TextUtils.isEmpty(event.zanResultStr)) {
                zanstatus = Integer.parseInt(event.zanResultStr);
            }
            mDataList.get(position).setZanstatus(zanstatus);
            for (int i = 0; i < articalInfoList.size(); i++) {
                ArticalInfoResponse.ArticalInfoBean articalInfoBean = articalInfoList.get(i);
                // contentID must parse as an integer. Every article whose globalid equals it is
                // updated, not just the first.
                if (articalInfoBean.getGlobalid() == Integer.parseInt(mDataList.get(position).getContentID())) {
                    Log.e("TG", "点赞数量:" + articalInfoBean.getZancount());
                    // Unliking subtracts one and liking adds one: a count of 7 becomes 6 for
                    // status 0 and 8 for any other status.
                    if (zanstatus == 0) {
                        articalInfoList.get(i).setZancount(articalInfoBean.getZancount() - 1);
                    } else {
                        articalInfoList.get(i).setZancount(articalInfoBean.getZancount() + 1);
                    }
                    articalInfoList.get(i).setZanstatus(zanstatus);
                    verticalVideoAdapter.setArticalInfoList(articalInfoList);
                    verticalVideoAdapter.notifyItemChanged(position + 1);
                }
            }
        } else if (event.type == 6) {
            for (int i = 0; i < articalInfoList.size(); i++) {
                ArticalInfoResponse.ArticalInfoBean articalInfoBean = articalInfoList.get(i);
                if (articalInfoBean.getGlobalid() == Integer.parseInt(mDataList.get(position).getContentID())) {
                    // The comment count is stored as the raw string from the event.
                    articalInfoList.get(i).setCommentnum(event.zanResultStr);
                    verticalVideoAdapter.setArticalInfoList(articalInfoList);
                    verticalVideoAdapter.notifyItemChanged(position + 1);
                }
            }
        }
    }

}
