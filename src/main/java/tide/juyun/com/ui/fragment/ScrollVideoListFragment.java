/*
 * Shows a vertical feed of videos for one channel, loads its pages from the channel's list URL and
 * fetches like and share data for every page it loads. init reads the channel and the tab
 * positions from the arguments and derives the URL prefix. initView and initListener then wire the
 * shared adapter. getRefreshData loads a first page, load-more appends pages addressed by
 * getMoreUrl, and each result calls getArticalInfos to fill list, which the adapter also reads.
 * EventBus events for the bottom tab, channel tab and third-level tab update bottomIndex,
 * channelIndex and lv3Index, and check() starts playback only when all of them match this
 * fragment's own positions; otherwise it releases the player. On Wi-Fi, scrolling picks the item
 * to play and reports one play view per content id.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldavio.JZUtils;
import cn.aldavio.JzShareEvent;
import cn.aldavio.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.plattysoft.leonids.ParticleSystem;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.adapter.ScrollViewListAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.event.BottomBarEvent;
import tide.juyun.com.bean.event.ChannelChangeEvent;
import tide.juyun.com.bean.event.FloatPlayEvent;
import tide.juyun.com.bean.event.Lv3Event;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.bean.event.PlayVideoStopEvent;
import tide.juyun.com.bean.event.VideoZanEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.VideoInfoIJKPlayerActivity;
import tide.juyun.com.ui.view.MainBottomBar;
import tide.juyun.com.ui.view.autoRecycler.CenterLayoutManager;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

public class ScrollVideoListFragment extends BaseFragment {


    /**
     * Created in init and used by every later method, so init must run before initView,
     * initListener or any event handler touches it.
     */
    private ScrollViewListAdapter scrollViewListAdapter;

    /**
     * Builds a second-level instance: isLevel3 is false and no lv2Pos is stored, so init reads
     * lv2Pos as -1. check() then matches channelPos against the selected channel tab.
     */
    public static ScrollVideoListFragment getInstance(CategoryMore categoryMore, int pagePos, int channelPos) {
        ScrollVideoListFragment scrollVideoListFragment = new ScrollVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putBoolean("isLevel3", false);
        bundle.putSerializable("category_more", categoryMore);
        scrollVideoListFragment.setArguments(bundle);
        return scrollVideoListFragment;
    }

    /**
     * Builds a third-level instance. Here check() matches lv2Pos against the selected channel tab
     * and channelPos against the selected third-level tab, so channelPos means the position within
     * the third level.
     */
    public static ScrollVideoListFragment getInstance(CategoryMore categoryMore, int pagePos, int channelPos, int lv2Pos) {
        ScrollVideoListFragment scrollVideoListFragment = new ScrollVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pagePos", pagePos);
        bundle.putInt("channelPos", channelPos);
        bundle.putInt("lv2Pos", lv2Pos);
        bundle.putBoolean("isLevel3", true);
        bundle.putSerializable("category_more", categoryMore);
        scrollVideoListFragment.setArguments(bundle);
        return scrollVideoListFragment;
    }

    /**
     * externalLink and linkType "1" both make getFirstData skip loading.
     */
    private boolean externalLink = false;
    private String linkType = "-1";
    /**
     * page is the page last requested and pageCount the total reported by the first-page response.
     * Load-more stops once page passes pageCount.
     */
    private int page = 1;
    private int pageCount = 1;
    /**
     * When set, getMoreUrl builds the list_new_3, list_news_4_3 and list_1_0 page URLs from
     * clickPrefix, without the home URL.
     */
    private boolean isSecondClumnClick = false;
    private String secondClumnClickUrl = "";
    private String clickPrefix = "";
    /**
     * Set by pull-to-refresh and not cleared anywhere in this class, so after the first pull every
     * getRefreshData response takes the branch that also auto-plays.
     */
    private boolean isRefresh = false;

    /**
     * This fragment's own tab positions, read once in init and compared in check() with the
     * positions that events report.
     */
    private int pagePos = 0;
    private int channelPos;
    private int lv2Pos;
    private boolean isLevel3 = false;
    /**
     * Copied from the channel in init. When true, every page uses the unchanged list URL and
     * prefix is never set.
     */
    private boolean watch;

    @BindView(R.id.rv_content)
    PullToRefreshRecyclerView rv_content;
    private CenterLayoutManager mCartLinearLayoutManager;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;

    /**
     * Set just before a completion-driven smooth scroll, so the scroll callback that follows does
     * not pick a play position itself. That callback clears it again.
     */
    private boolean isAutoPlay = false;
    /**
     * The completely visible range seen at the last scroll-state change. onScrollStateChanged
     * stops early when the range is unchanged, so a state change without movement does not restart
     * playback.
     */
    private int firstItem = -1;
    private int lastItem = -1;

    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;

    /**
     * Like and share records for the loaded items. They are matched to adapter items by comparing
     * getContentID() with the record's global id turned into a string.
     */
    private ArrayList<ArticalInfoResponse.ArticalInfoBean> list;
    private boolean isInit = false;

    /**
     * The value last passed to setPlayPos. The scroll listener reads data index defaultPlayPos -
     * 1. -1 means nothing is chosen, which also lets checkVideoPlay's guard pass again.
     */
    private int defaultPlayPos = 1;
    private boolean isVisibleToUser = false;

    /**
     * Starts from the bottom bar's current selection and is then updated by BottomBarEvent. The
     * two fields below start at 0 and are updated by channel and third-level events.
     */
    private int bottomIndex = MainBottomBar.getSelectIndex();
    private int channelIndex = 0;
    private int lv3Index = 0;

    @Override
    public void init() {
        // Registered here and unregistered in onDetach, so the subscriber methods run for the
        // fragment's whole attached life.
        EventBus.getDefault().register(this);
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");

        pagePos = getArguments().getInt("pagePos", -1);
        channelPos = getArguments().getInt("channelPos", -1);
        lv2Pos = getArguments().getInt("lv2Pos", -1);
        isLevel3 = getArguments().getBoolean("isLevel3", false);
        // The adapter is given the host activity, so the fragment must be attached to a
        // BaseActivity.
        scrollViewListAdapter = new ScrollViewListAdapter((BaseActivity) getActivity());

        // Only these child views reach the child-click listener set in initListener: the share,
        // comment and like views.
        scrollViewListAdapter.addChildClickViewIds(R.id.iv_share2, R.id.rl_large_comment, R.id.rl_zan);

        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        list = new ArrayList<>();

        // prefix is the list URL with its file name cut off, and getMoreUrl() appends a numbered
        // page name to it. The branches are ordered so a longer name wins before a shorter suffix
        // of it: "list_news.shtml" also ends with "news.shtml", so it must be tested first. Any
        // other name is cut at the last slash. With watch true, prefix stays null.
        if (categoryMore != null && categoryMore.getListUrl() != null) {
            String listUrl = categoryMore.getListUrl();
            // Read before the suffix checks, because a watch channel keeps prefix null and
            // getMoreUrl then uses the list URL as it is.
            watch = categoryMore.isWatch();
            if (!watch) {
                if (listUrl.endsWith("list.shtml")) {
                    prefix = categoryMore.getListUrl().split("list.shtml")[0];
                } else if (listUrl.endsWith("list_news.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
                } else if (listUrl.endsWith("list_v1_7.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
                } else if (listUrl.endsWith("list.json")) {
                    prefix = categoryMore.getListUrl().split("list.json")[0];
                } else if (listUrl.endsWith("list_news_2_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
                } else if (listUrl.endsWith("list_2_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
                } else if (listUrl.endsWith("news.shtml")) {
                    prefix = categoryMore.getListUrl().split("news.shtml")[0];
                } else if (listUrl.endsWith("list_new_3.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
                } else if (listUrl.endsWith("list_news_4_3.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
                } else if (listUrl.endsWith("list_1_0.shtml")) {
                    prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
                } else {
                    prefix = categoryMore.getListUrl().substring(0, categoryMore.getListUrl().lastIndexOf('/') + 1);
                }
            }

            // Read by getFirstData, which loads nothing for an external link or for link type "1".
            linkType = categoryMore.getLinkType();
            externalLink = categoryMore.isExlink();
        }
    }

    /**
     * Created on the thread that builds the fragment. Its only message ends load-more, posted 500
     * ms after onLoadMore finds page past pageCount.
     */
    private final android.os.Handler viewShowHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (scrollViewListAdapter != null) {
                // 调用结束，没有更多数据
                scrollViewListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    };

    /**
     * Shares the item the adapter marks as selected, using the matching like/share record. A
     * selected position of -1 means nothing is selected, and nothing is shared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(JzShareEvent shareEvent) {
        if (scrollViewListAdapter.getSelectPos() != -1) {
            if (list == null || list.isEmpty()) return;
            for (ArticalInfoResponse.ArticalInfoBean infoBean : list) {
                if (scrollViewListAdapter.getData().get(scrollViewListAdapter.getSelectPos()).getContentID().equals("" + infoBean.getGlobalid())) {
                    doShare(scrollViewListAdapter.getData().get(scrollViewListAdapter.getSelectPos()), infoBean);
                }
            }
        }
    }

    @Override
    public void initView() {
        // CenterLayoutManager also drives the smooth scroll to the next video in the completion
        // listener below.
        mCartLinearLayoutManager = new CenterLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rv_content.setLayoutManager(mCartLinearLayoutManager);

        rv_content.setItemAnimator(new MyItemAnimator());
        rv_content.setAdapter(scrollViewListAdapter);

        // When a video ends, the adapter reports the position to show next. The list scrolls
        // there, and 500 ms later the whole list is rebound so the items show their new playing
        // state.
        scrollViewListAdapter.setOnVideoCompleteListener(pos -> {
            isAutoPlay = true;
            mCartLinearLayoutManager.smoothScrollToPosition(rv_content, new RecyclerView.State(), pos);
            new Handler(Looper.getMainLooper()).postDelayed(() -> scrollViewListAdapter.notifyDataSetChanged(), 500);
        });

        // Pull-to-refresh starts again from page 1 and stops the current video before the list is
        // replaced. isRefresh selects the response branch that also auto-plays.
        rv_content.setOnRefreshListener(() -> {
            page = 1;
            isRefresh = true;
            scrollViewListAdapter.releasePlay();
            getFirstData();
        });

        // Picks the item to auto-play whenever the fully visible range changes after a scroll, but
        // only on Wi-Fi and only when the scroll was not started by video completion.
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int itemCount = scrollViewListAdapter.getData().size();
                // When the first and last fully visible positions both equal the stored ones,
                // nothing moved, so playback is left as it is.
                if (firstItem == mCartLinearLayoutManager.findFirstCompletelyVisibleItemPosition() &&
                        lastItem == mCartLinearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                    Log.d("z975", "1----onScrollStateChanged:" + mCartLinearLayoutManager.findFirstCompletelyVisibleItemPosition() + "--:" + mCartLinearLayoutManager.findLastCompletelyVisibleItemPosition());
                    return;
                } else {
                    firstItem = mCartLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    lastItem = mCartLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                    Log.d("z975", "2----onScrollStateChanged:" + mCartLinearLayoutManager.findFirstCompletelyVisibleItemPosition() + "--:" + mCartLinearLayoutManager.findLastCompletelyVisibleItemPosition());
                    if (!isAutoPlay && JZUtils.isWifiConnected(getContext())) {
                        // Example of the bottom case: with 10 data items, lastItem 10 and
                        // firstItem 8, defaultPlayPos becomes 9. In other cases firstItem 0 gives
                        // 1 and firstItem 3 gives 3.
                        if (lastItem == itemCount && itemCount - 2 == firstItem) {  //到底部
                            defaultPlayPos = firstItem + 1;
                        } else {
                            if (firstItem == 0) {
                                defaultPlayPos = 1;
                            } else {
                                defaultPlayPos = firstItem;
                            }
                        }
                        // defaultPlayPos - 1 is the data index of the chosen item. Its id and URL
                        // are used to report one play view.
                        if (defaultPlayPos - 1 <= itemCount) {
                            String globalid = scrollViewListAdapter.getData().get(defaultPlayPos - 1).getContentID();
                            String url = scrollViewListAdapter.getData().get(defaultPlayPos - 1).getContentUrl();
                            boolean flag = false;
                            // contentIdList holds every id reported so far in this fragment, so
                            // each video is counted at most once however often it is scrolled back
                            // into view.
                            for (int i = 0; i < contentIdList.size(); i++) {
                                if (TextUtils.equals(contentIdList.get(i), globalid)) {
                                    flag = true;
                                    break;
                                }
                            }
                            // 每个视频只记录一次播放次数
                            if (!flag) {
                                contentIdList.add(globalid);
                                addVideoPv(globalid, url);
                            }
                        }
                        // Runs on every Wi-Fi, non-completion change of range, even when the play
                        // view was already reported.
                        scrollViewListAdapter.setPlayPos(defaultPlayPos);
                    }
                    // Cleared only after a changed range has been handled, so the scroll started
                    // by the completion listener is skipped exactly once.
                    isAutoPlay = false;
                }
            }
        });

    }

    /**
     * Loads the first page. It relies on init having set linkType, externalLink and categoryMore.
     */
    @Override
    public void initData() {
        getFirstData();
    }

    @Override
    public void initListener() {

        // The adapter calls back here: login() when the user must sign in before liking, doZan to
        // send the like and dong to play the like animation.
        scrollViewListAdapter.setZanButtonListener(new ScrollViewListAdapter.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(getActivity());
            }

            @Override
            public void doZan(int pos, String globalid) {
                doDianZan(pos, globalid);
            }

            // Converts the pressed view's centre into superLikeLayout's coordinates before
            // launching the burst.
            @Override
            public void dong(View view) {
                int[] location1 = new int[2];
                int[] location2 = new int[2];
                view.getLocationOnScreen(location1);
                superLikeLayout.getLocationOnScreen(location2);

                int x = location1[0] + view.getWidth() / 2;
                // Example: a view at screen y 900 with height 60 and the layout at screen y 200
                // gives y = 900 - 200 + 30 = 730. The launch then happens at 970 because of the
                // fixed 240-pixel offset.
                int y = location1[1] - location2[1] + view.getHeight() / 2;

                superLikeLayout.launch(x, y + 240);
            }
        });
        // The like view is registered but does nothing here, since likes go through the
        // ZanButtonListener above.
        scrollViewListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_share2:
                    if (list == null || list.isEmpty()) return;
                    for (ArticalInfoResponse.ArticalInfoBean infoBean : list) {
                        if (scrollViewListAdapter.getData().get(position).getContentID().equals("" + infoBean.getGlobalid())) {
                            doShare(scrollViewListAdapter.getData().get(position), infoBean);
                        }
                    }
                    break;
                case R.id.rl_large_comment:
                    // Opens the detail screen with the comment popup and chat window open.
                    // greenChannel() makes ARouter skip its interceptors for this navigation.
                    ARouter.getInstance().build("/app/detail/VideoInfoIJKPlayerActivity").withSerializable("newsBean",
                            (Serializable) scrollViewListAdapter.getData().get(position)).withString("type", "news").withBoolean("isTv", false).withBoolean("isPopupComment", true).withInt("adapterPosition", position).withBoolean("openChatWindow", true).greenChannel().navigation();
                    break;
                case R.id.rl_zan:
                    break;
                default:
                    break;
            }
        });

        // Before opening the detail screen, saves playback progress unless the user has seeked,
        // and releases the list player so two players do not run at once.
        scrollViewListAdapter.setOnItemClickListener((adapter, view, position) -> {
            superLikeLayout.stopAnimation();
            if (scrollViewListAdapter != null) {
                if (!scrollViewListAdapter.isSeeked) {
                    scrollViewListAdapter.insertOrUpdateTime(scrollViewListAdapter.getData().get(position));//停止播放添加播放进度
                }
                scrollViewListAdapter.releasePlay();
            }
            Intent intent = new Intent(mContext, VideoInfoIJKPlayerActivity.class);
            intent.putExtra("newsBean", (Serializable) scrollViewListAdapter.getData().get(position));
            intent.putExtra("type", "news");
            startActivity(intent);
        });
        // Appends the next page. page is advanced first and stepped back on any failure, so a
        // retry asks for the same page again.
        scrollViewListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                // Example: with pageCount 3 and page 3 loaded, the next call makes page 4, which
                // is past pageCount, so load-more ends after 500 ms without a request.
                if (page > pageCount) {
                    viewShowHandler.sendEmptyMessageDelayed(0, 500);
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("page", page + "");

                // The page number goes both into the URL built by getMoreUrl and into the "page"
                // query parameter.
                Utils.OkhttpGet(map,mContext).url(getMoreUrl()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        scrollViewListAdapter.getLoadMoreModule().loadMoreEnd(true);
                        page--;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            RecyclerViewMoreBean bean = Utils.fromJson(response, RecyclerViewMoreBean.class);
                            // Runs before the empty check, so like data is requested and appended
                            // to list for every parsed page.
                            getArticalInfos(bean, false);
                            if (bean.getList() != null && bean.getList().size() > 0) {
                                scrollViewListAdapter.addData(bean.getList());
                                scrollViewListAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                scrollViewListAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        } catch (Exception e) {
                            // A parse failure ends load-more and restores page, just as a network
                            // error does.
                            page--;
                            scrollViewListAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Resolves the channel's list URL and loads the first page. A URL without "http" is treated as
     * relative and placed after NetApi.getHomeURL().
     */
    private void getFirstData() {
        if (externalLink || "1".equals(linkType)) {//外链
            return;
        }

        String listUrl = "";
        if (categoryMore != null) {
            listUrl = categoryMore.getListUrl();
        }
        if (TextUtils.isEmpty(listUrl) || !listUrl.contains("http")) {//判断是否有域名
            if (categoryMore != null) {
                listUrl = NetApi.getHomeURL() + categoryMore.getListUrl();
            }
        }
        getRefreshData(listUrl);

    }

    private String prefix;

    /**
     * Fetches the page held in page, normally 1. Both result branches hide the loading view and
     * replace the adapter data and read pageCount. Only the refresh branch also starts item 1 on
     * Wi-Fi.
     */
    private void getRefreshData(final String url) {
        // The page sent is the current page field. Only pull-to-refresh resets it to 1, so a
        // reload from an event after load-more asks for that later page.
        Utils.OkhttpGet().url(url).addParams("page", page + "").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Ends the pull-to-refresh indicator, hides the loading view and shows a white
                // background so the empty list is visible.
                rv_content.completeRefresh();
                if (rv_content != null) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    if (rv_content != null) {
                        rv_content.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                }


            }

            @Override
            public void onResponse(Call call, String response) {
                if (rv_content != null) {
                    rv_content.completeRefresh();
                }
                // Both branches parse the same bean and replace the adapter data. They differ only
                // in whether item 1 starts playing on Wi-Fi.
                if (isRefresh == true) {
                    if (rv_content != null) {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        try {
                            RecyclerViewMoreBean bean = Utils.fromJson(response, RecyclerViewMoreBean.class);

                            // pageCount stays at its old value when the response has no page
                            // count. A non-numeric value throws and falls to the catch below.
                            if (!TextUtils.isEmpty(bean.getPagecount()))
                                pageCount = Integer.parseInt(bean.getPagecount());

                            // true clears list before the new records are added, matching
                            // setNewInstance replacing the items. The like data arrives later, by
                            // its own request.
                            getArticalInfos(bean, true);
                            scrollViewListAdapter.setNewInstance(bean.getList());
                            //自动播放第一条
                            if (JZUtils.isWifiConnected(getContext())) {
                                scrollViewListAdapter.setPlayPos(1);
                            }
                        } catch (Exception e) {
                            if (rv_content != null) {
                                rv_content.setBackgroundColor(getResources().getColor(R.color.white));
                            }
                            e.printStackTrace();
                        }

                    }
                } else {
                    if (rv_content != null) {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        try {
                            RecyclerViewMoreBean bean = Utils.fromJson(response, RecyclerViewMoreBean.class);
                            if (!TextUtils.isEmpty(bean.getPagecount()))
                                pageCount = Integer.parseInt(bean.getPagecount());

                            getArticalInfos(bean, true);

                            scrollViewListAdapter.setNewInstance(bean.getList());
                        } catch (Exception e) {
                            if (rv_content != null) {
                                rv_content.setBackgroundColor(getResources().getColor(R.color.white));
                            }
                            e.printStackTrace();
                        }
                    }
                }
            }

        });
    }

    /**
     * Pauses rather than releases playback, so the current video can go on after resume. It also
     * stops any like animation still running.
     */
    @Override
    public void onPause() {
        super.onPause();
        scrollViewListAdapter.pausePlay();
        superLikeLayout.stopAnimation();
    }

    /**
     * Releases the player and unregisters from EventBus, which pairs with the register call in
     * init.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        scrollViewListAdapter.releasePlay();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the share window for one item. The poster uses the item's photo or, when that is null,
     * its second photo. The share text comes from the like/share record.
     */
    private void doShare(NewsBean newsBean, ArticalInfoResponse.ArticalInfoBean infoBean) {
        String imageUrl = "";
        if (newsBean.getPhoto() != null) {
            imageUrl = newsBean.getPhoto();
        } else {
            imageUrl = newsBean.getPhoto1();
        }
        ShareUtils utils = new ShareUtils(getActivity());
        utils.isShowPoster(true);
        utils.setPosterInfo(imageUrl, newsBean.getDocfrom());
        // The wap share URL goes through Utils.checkUrl before it is passed to the share
        // parameters.
        String wapUrl = Utils.checkUrl(newsBean.getSharewapurl());
        utils.setParams(newsBean.getTitle(), infoBean.getShare(), newsBean.getPhoto(),
                wapUrl);


        utils.shareWindow(false, newsBean.getContentID());
        // The MORE platform is ignored. Every other platform is handed to ShareUtilsNew.onShare
        // with the values the share window passes back.
        utils.setOnClickSharePlatform((share_media, mImage, mTitle, mContent, url) -> {
            if (share_media == SHARE_MEDIA.MORE) {
                return;
            }

            ShareUtilsNew.onShare(share_media, mContext, mImage, mTitle, mContent, url);
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // isInit becomes true once the fragment has resumed and is sent with each later
        // PageChangeEvent from setUserVisibleHint.
        isInit = true;
        if (isVisibleToUser && scrollViewListAdapter != null && !scrollViewListAdapter.getData().isEmpty()) {

        }
        // Lets the global player manager check whether its player is in full screen for this
        // activity.
        GlobalAliPlayerManager.getInstance().checkAliPlayerFullScreen(getActivity());
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_scroll_video;
    }

    private CategoryMore categoryMore;

    /**
     * Builds the URL for page by replacing the list file name with its numbered form. Example:
     * list URL "a/b/list.shtml" gives prefix "a/b/", and page 3 gives "a/b/list_3.shtml". A prefix
     * without "http" is placed after NetApi.getHomeURL(). With watch set, the list URL is used
     * unchanged for every page. Every branch except watch reads prefix, which init() leaves null
     * when watch is set.
     */
    private String getMoreUrl() {
        String listUrl;

        // Branches test the same suffixes in the same order as init, so the prefix cut there
        // matches the page name rebuilt here.
        if (watch) {
            listUrl = categoryMore.getListUrl();
        } else if (categoryMore.getListUrl().endsWith("list.shtml")) {
            if (prefix.contains("http"))
                listUrl = prefix + "list_" + page + ".shtml";
            else
                listUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".shtml";
        } else if (categoryMore.getListUrl().endsWith("list_news.shtml")) {
            if (prefix.contains("http"))
                listUrl = prefix + "list_news_" + page + ".shtml";
            else
                listUrl = NetApi.getHomeURL() + prefix + "list_news_" + page + ".shtml";
        } else if (categoryMore.getListUrl().endsWith("list_v1_7.shtml")) {
            if (prefix.contains("http"))
                listUrl = prefix + "list_v1_7_" + page + ".shtml";
            else
                listUrl = NetApi.getHomeURL() + prefix + "list_v1_7_" + page + ".shtml";
        } else if (categoryMore.getListUrl().endsWith("list.json")) {
            if (prefix.contains("http"))
                listUrl = prefix + "list_" + page + ".json";
            else
                listUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".json";
        } else if (categoryMore.getListUrl().endsWith("list_news_2_0.shtml")) {
            if (prefix.contains("http"))
                listUrl = prefix + "list_news_2_0_" + page + ".shtml";
            else
                listUrl = NetApi.getHomeURL() + prefix + "list_news_2_0_" + page + ".shtml";
        } else if (categoryMore.getListUrl().endsWith("list_2_0.shtml")) {
            if (prefix.contains("http"))
                listUrl = prefix + "list_2_0_" + page + ".shtml";
            else
                listUrl = NetApi.getHomeURL() + prefix + "list_2_0_" + page + ".shtml";
        } else if (categoryMore.getListUrl().endsWith("news.shtml")) {
            if (prefix.contains("http"))
                listUrl = prefix + "news_" + page + ".shtml";
            else
                listUrl = NetApi.getHomeURL() + prefix + "news_" + page + ".shtml";
        } else if (categoryMore.getListUrl().endsWith("list_new_3.shtml")) {
            // Example: with isSecondClumnClick set, secondClumnClickUrl containing
            // "list_news_2_0.shtml" and page 2, this gives clickPrefix + "list_news_2_2.shtml".
            // Any other clicked URL gives clickPrefix + "list_2.shtml".
            if (isSecondClumnClick) {//二级栏目
                if (secondClumnClickUrl.contains("list_news_2_0.shtml")) {
                    listUrl = clickPrefix + "list_news_2_" + page + ".shtml";
                } else {
                    listUrl = clickPrefix + "list_" + page + ".shtml";
                }
            } else {
                if (prefix.contains("http")) {
                    listUrl = prefix + "list_new_3_" + page + ".shtml";
                } else {
                    listUrl = NetApi.getHomeURL() + prefix + "list_new_3_" + page + ".shtml";
                }
            }
        } else if (categoryMore.getListUrl().endsWith("list_news_4_3.shtml")) {
            // Both clicked-URL cases build the same list_news_2_0 page name from clickPrefix.
            if (isSecondClumnClick) {
                if (secondClumnClickUrl.contains("list_news_2_0.shtml")) {
                    listUrl = clickPrefix + "list_news_2_0_" + page + ".shtml";
                } else {
                    listUrl = clickPrefix + "list_news_2_0_" + page + ".shtml";
                }
            } else {
                if (prefix.contains("http")) {
                    listUrl = prefix + "list_news_4_3_" + page + ".shtml";
                } else {
                    listUrl = NetApi.getHomeURL() + prefix + "list_news_4_3_" + page + ".shtml";
                }
            }
        } else if (categoryMore.getListUrl().endsWith("list_1_0.shtml")) {
            // Both clicked-URL cases build the same list_1_0 page name from clickPrefix.
            if (isSecondClumnClick) {
                if (secondClumnClickUrl.contains("list_1_0.shtml")) {
                    listUrl = clickPrefix + "list_1_0_" + page + ".shtml";
                } else {
                    listUrl = clickPrefix + "list_1_0_" + page + ".shtml";
                }
            } else {
                if (prefix.contains("http")) {
                    listUrl = prefix + "list_1_0_" + page + ".shtml";
                } else {
                    listUrl = NetApi.getHomeURL() + prefix + "list_1_0_" + page + ".shtml";
                }
            }
        } else {
            if (prefix.contains("http"))
                listUrl = prefix + "list_" + page + ".shtml";
            else
                listUrl = NetApi.getHomeURL() + prefix + "list_" + page + ".shtml";
        }
        return listUrl;
    }

    //查询点赞
    private void getArticalInfos(final RecyclerViewMoreBean recyclerViewMoreBean, final boolean isRefresh) {
        // Utils.processGetArticInfoData reduces the items to joined id strings under the keys
        // "globalids", "parents" and "juxian_liveids". These are sent with the device id, site 53
        // and the stored session and token.
        Map<String, String> globals = Utils.processGetArticInfoData(recyclerViewMoreBean.getList());
        String globalids = globals.get("globalids");
        String parents = globals.get("parents");
        String juxian_liveids = globals.get("juxian_liveids");
        Utils.OkhttpGet().url(NetApi.GET_ARTICAL_INFO).addParams("globalids", globalids).addParams("parents", parents).addParams("juxian_liveid", juxian_liveids).addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext)).addParams("site", "53").addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {
                Log.d("GET_ARTICAL_INFO", response);
                try {
                    ArticalInfoResponse articalInfoResponse = Utils.fromJson(response, ArticalInfoResponse.class);
                    // A first page replaces the records and a load-more page appends to them, so
                    // list follows the adapter's item order across pages.
                    if (isRefresh) {
                        list.clear();
                        list.addAll(articalInfoResponse.getData().getResult());
                    } else {
                        list.addAll(articalInfoResponse.getData().getResult());
                    }
                    // The adapter receives the same list object, so later edits such as like
                    // counts in doDianZan become visible once it is handed over again.
                    scrollViewListAdapter.setArticalInfoBean(list);
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());
                }
            }
        });
    }

    /**
     * Hiding the page pauses playback through the player library. Showing it posts a
     * PageChangeEvent carrying isInit. Both cases then run check() to start or release playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser && scrollViewListAdapter != null) {
            Jzvd.goOnPlayOnPause();
        }
        if (isVisibleToUser) {
            Utils.sendEventBus(new PageChangeEvent(categoryMore, isInit));
        }
        check();
    }

    /**
     * Records the newly selected bottom tab, then decides again whether this fragment should play.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(BottomBarEvent bottomBarEvent) {
        bottomIndex = bottomBarEvent.getPos();
        check();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ChannelChangeEvent changeEvent) {
        // A channel change counts only when this fragment's bottom tab is the selected one.
        // Otherwise the player is released and the play position reset.
        if (bottomIndex == pagePos) {
            channelIndex = changeEvent.getPos();
            check();
        } else {
            scrollViewListAdapter.releasePlay();
            defaultPlayPos = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(Lv3Event lv3Event) {
        // A third-level change counts only for a third-level fragment whose bottom tab and
        // second-level channel are both the selected ones.
        if (bottomIndex == pagePos && isLevel3 && channelIndex == lv2Pos) {
            lv3Index = lv3Event.getPos();
            check();
        } else {
            scrollViewListAdapter.releasePlay();
            defaultPlayPos = -1;
        }
    }

    /**
     * Playback is allowed only when every stored selection matches this fragment's own positions.
     * A mismatch releases the player and resets defaultPlayPos to -1, so the next match chooses
     * again.
     */
    private void check() {
        if (scrollViewListAdapter == null) return;
        if (isLevel3) {
            if (bottomIndex == pagePos && channelIndex == lv2Pos && lv3Index == channelPos) {
                // The 500 ms delay gives the list time to lay out after the tab switch before
                // checkVideoPlay reads the visible positions.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    checkVideoPlay();
                }, 500);
            } else {
                scrollViewListAdapter.releasePlay();
                defaultPlayPos = -1;
            }
        } else {
            if (bottomIndex == pagePos && channelIndex == channelPos && isVisibleToUser) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    checkVideoPlay();
                }, 500);
            } else {
                scrollViewListAdapter.releasePlay();
                defaultPlayPos = -1;
            }
        }
    }

    /**
     * Pauses only while the adapter reports it is playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PlayVideoStopEvent playStopEvent) {
        if (scrollViewListAdapter != null && scrollViewListAdapter.isplay) {
            Jzvd.goOnPlayOnPause();
        }
    }

    private void checkVideoPlay() {
        // The first position counts partly visible items while the last counts only fully visible
        // ones. -1 from either means nothing is laid out yet.
        int firstItem = mCartLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mCartLinearLayoutManager.findLastCompletelyVisibleItemPosition();
        if (firstItem == -1 || lastItem == -1) {
            return;
        }
        if (scrollViewListAdapter == null || scrollViewListAdapter.getData().isEmpty()) {
            return;
        }

        // The guard compares the raw first position, while the value stored below is one higher.
        if (defaultPlayPos == firstItem) {
            return;
        }
        // Example: with firstItem 4 on Wi-Fi, defaultPlayPos becomes 5 and setPlayPos(5) is
        // called. Without Wi-Fi nothing starts.
        if (JZUtils.isWifiConnected(getContext())) {
            defaultPlayPos = firstItem;
            defaultPlayPos++;
            scrollViewListAdapter.setPlayPos(defaultPlayPos);
        }
    }

    /**
     * Releases the list player and resets the play position when a FloatPlayEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPlayEvent floatPlayEvent) {
        scrollViewListAdapter.releasePlay();
        defaultPlayPos = -1;
    }

    /**
     * 视频点赞刷新
     *
     * @param videoZanEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VideoZanEvent videoZanEvent) {
        // Reloads through the same path as the first load, which also refreshes like data through
        // getArticalInfos.
        getFirstData();
    }

    private void good2(View view) {
        int[] drawables = new int[]{R.mipmap.ic_scattering_1, R.mipmap.ic_scattering_2, R.mipmap.ic_scattering_3, R.mipmap.ic_scattering_4, R.mipmap.ic_scattering_5};
        // Emits a single burst of particles from the given view, using the five scattering images.
        // The burst size comes from Utils.getNum(4, 7), and the particles decelerate, scale and
        // fade out.
        ParticleSystem particleSystem = new ParticleSystem(getActivity(), 100, drawables, 800);

        particleSystem.setScaleRange(0.7f, 1.3f);
        particleSystem.setSpeedModuleAndAngleRange(0.1f, 0.5f, 200, 340);
        particleSystem.setAcceleration(0.0001f, 90);
        particleSystem.setRotationSpeedRange(90, 180);
        particleSystem.setFadeOut(200, new AccelerateInterpolator());
        particleSystem.oneShot(view, Utils.getNum(4, 7), new DecelerateInterpolator());
    }

    private void doDianZan(int pos, String id) {
        // Toggles the like on the server for item id, sending the stored session, token, device id
        // and site 53.
        Utils.OkhttpGet().url(NetApi.ARTICAL_ZAN_DOC).addParams("id", id).addParams("session", SharePreUtil.getString(mContext, "session_id", "")).addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext)).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                String data = Utils.getErrData(response);
                // A server message containing "取消" is taken as an unlike: the first matching
                // record loses one like and gets status 0. Any other reply adds one like and sets
                // status 1.
                if (data.contains("取消")) {
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (id.equals(String.valueOf(list.get(i).getGlobalid()))) {
                                int zancount = list.get(i).getZancount();
                                list.get(i).setZancount(zancount - 1);

                                list.get(i).setZanstatus(0);
                                break;
                            }
                        }
                    }
                } else {
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (id.equals(String.valueOf(list.get(i).getGlobalid()))) {
                                int zancount = list.get(i).getZancount();
                                list.get(i).setZancount(zancount + 1);

                                list.get(i).setZanstatus(1);
                                break;
                            }
                        }
                    }
                }
                // Hands the edited records back to the adapter on both paths, even when no record
                // matched the id.
                scrollViewListAdapter.setArticalInfoBean(list);
            }
        });
    }

    /**
     * Holds the content ids already reported by addVideoPv. It lives as long as the fragment and
     * is checked by a linear scan.
     */
    private ArrayList<String> contentIdList = new ArrayList<>();//用来存放视频播放的contentId

    //添加播放次数
    private void addVideoPv(String golbalId, String url) {
        // The session is sent only when one is stored. globalid, site, the URL after
        // Utils.checkUrl and the device id are always sent.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreUtil.getString(getContext(), "session_id", ""))) {
            params.put("session", SharePreUtil.getString(getContext(), "session_id", ""));
        }
        params.put("globalid", golbalId);
        params.put("site", "53");
        params.put("url", Utils.checkUrl(url));
        params.put("deviceid", DeviceInfoUtils.getDeviceId(getContext()));
        // The play-view report's result is only logged, and the list is not changed either way.
        Utils.OkhttpGet().url(NetApi.HISTORY).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.d("ADD_VIDEO_PV", "ScrollViewListAdapter-----onError:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String response) {
                Log.d("ADD_VIDEO_PV", "ScrollViewListAdapter------onResponse:" + response);
            }
        });
    }
}
