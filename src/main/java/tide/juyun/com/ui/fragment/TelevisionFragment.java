/*
 * Shows one channel's stations in a three-column pull-to-refresh grid, fetched page by page from
 * the channel's list URL, with the channel's adverts spliced in at their list positions. Selecting
 * a station fetches its programme guide into a day strip and a programme list, and its like state
 * into the like button; after each refresh the first item is selected. selectPos indexes the
 * adapter's current data, adverts included, and chat, like and programme taps all resolve their
 * station through it. page and totalPage drive load-more, and mJmds holds the guide days that the
 * day strip's listener reads. The non-private hooks such as isAudio and initStations can be
 * overridden by a subclass that reuses this flow.
 */
package tide.juyun.com.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.sum.slike.SuperLikeLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import tide.juyun.com.adapter.TelevisionDetailAdapter;
import tide.juyun.com.adapter.TelevisionTheaterAdapter;
import tide.juyun.com.adapter.TelevisionWeekAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.Jmd;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.view.TelevisionChatPopWindow;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 电视频道页：频道下的电视台列表，选中电视台的节目单（按天），点赞和聊天。
 * A station tap opens its live stream (doctype 8, JMDCanSwitchActivity); a programme tap opens the
 * station too, where the guide can play it back.
 */
public class TelevisionFragment extends BaseFragment {

    /**
     * Unlike the four views init finds by id, these five are not assigned in this class and must
     * already be set when initView uses them.
     */
    PullToRefreshRecyclerView rv_content_list;
    SuperLikeLayout superLikeLayout;
    View rl_showlist;
    RecyclerView rv_date;
    RecyclerView rv_content_showlist;
    TextView tv_chat;
    private ImageView iv_zan;
    private TextView tv_zan;
    private View view_empty;

    /**
     * May be null, in which case getListUrl and parseAdvert fall back to an empty URL and an empty
     * channel id.
     */
    CategoryMore categoryMore;
    private int type;
    RecyclerViewMoreBean recyclerViewMoreBean;
    ArrayList<NewsBean> newsBeanArrayList = new ArrayList<>();
    private final ArrayList<NewsBean> advertList = new ArrayList<>();
    /**
     * Set by showEmptyPage and cleared by clearEmpty, recording whether the empty placeholder is
     * meant to show.
     */
    boolean isShowEmpty;
    /**
     * page is the last page loaded. Because totalPage starts at 1, loadNextPage ends loading at
     * once unless totalPage has been raised.
     */
    int totalPage = 1;
    private int page = 1;
    /**
     * Index into the adapter's data, adverts included. A value of -1 means nothing is selected,
     * and getFirst sets it so that the following selectStation(0) is not skipped as a repeat.
     */
    private int selectPos = 0;
    /**
     * 1 means liked by this user; zanCount is the total shown beside the icon.
     */
    private int zanStatus;
    private int zanCount;

    private TelevisionTheaterAdapter stationAdapter;
    private TelevisionWeekAdapter weekAdapter;
    private TelevisionDetailAdapter detailAdapter;
    /**
     * Guide days, with the last day taken as today. Each guide reply replaces this list wholesale,
     * so the day strip's listener always reads the latest list.
     */
    private ArrayList<Jmd.JmdBean> mJmds = new ArrayList<>();

    public static TelevisionFragment getInstance(CategoryMore categoryMore, int type) {
        return newInstance(new TelevisionFragment(), categoryMore, type);
    }

    /**
     * Generic so that a subclass instance gets the same two arguments and comes back as its own
     * type; init reads both keys back.
     */
    static <T extends TelevisionFragment> T newInstance(T fragment, CategoryMore categoryMore, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_television;
    }

    /**
     * Radio channels play sound only: the guide then labels past programmes "回听".
     */
    boolean isAudio() {
        return false;
    }

    @Override
    public void init() {
        // getArguments must be non-null, so the fragment has to be created through getInstance or
        // newInstance.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        type = getArguments().getInt("type");
        tv_chat = rootView.findViewById(R.id.tv_chat);
        iv_zan = rootView.findViewById(R.id.iv_zan);
        tv_zan = rootView.findViewById(R.id.tv_zan);
        view_empty = rootView.findViewById(R.id.rl_empty);
    }

    @Override
    public void initView() {
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));
        initStations();
        rv_date.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // initListener dereferences weekAdapter and detailAdapter, so this setup has to run before
        // it.
        weekAdapter = new TelevisionWeekAdapter(mJmds);
        rv_date.setAdapter(weekAdapter);
        rv_content_showlist.setLayoutManager(new LinearLayoutManager(mContext));
        // The programme list starts empty and is filled by getEpg and by day taps. The audio flag
        // is fixed here, so a subclass must override isAudio rather than change it later.
        detailAdapter = new TelevisionDetailAdapter(rv_content_showlist, new ArrayList<>(), mContext, 1, isAudio());
        rv_content_showlist.setAdapter(detailAdapter);
        // Stays hidden until a guide arrives for a station that is not an advert.
        rl_showlist.setVisibility(View.GONE);
    }

    /**
     * The station list; RadioFragment shows its channels in its own strip.
     */
    void initStations() {
        rv_content_list.setLayoutManager(new GridLayoutManager(mContext, 3));
        stationAdapter = new TelevisionTheaterAdapter();
        rv_content_list.setAdapter(stationAdapter);
        // Taps go through onStationClick, which bounds-checks against the adapter's current data
        // before it selects and opens the item.
        stationAdapter.setOnItemClickListener((adapter, view, position) -> onStationClick(position));
    }

    /**
     * More pages are fetched as the list is scrolled to its end.
     */
    void enableLoadMore() {
        // The listener stays registered; after each page, addStations reports it as either
        // complete or final.
        stationAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    void showStations(ArrayList<NewsBean> stations) {
        stationAdapter.setList(stations);
    }

    /**
     * When hasMore is false, loadMoreEnd marks the list as finished. Passing an empty list with
     * false is how this class stops paging.
     */
    void addStations(ArrayList<NewsBean> stations, boolean hasMore) {
        stationAdapter.addData(stations);
        if (hasMore) {
            stationAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            stationAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    void loadMoreFailed() {
        // Unlike loadMoreEnd, this does not mark the list as finished.
        stationAdapter.getLoadMoreModule().loadMoreFail();
    }

    void markSelected(int position) {
        stationAdapter.setSelectPos(position);
    }

    @Override
    public void initData() {
        getRefreshData();
    }

    @Override
    public void initListener() {
        rv_content_list.setOnRefreshListener(() -> {
            // page is reset before the request so that the next load-more starts again from page
            // 2.
            page = 1;
            getRefreshData();
        });
        rv_date.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only days held in mJmds count. The second argument is true only for the last
                // day: with 7 days, a tap on position 6 passes true.
                if (position < mJmds.size()) {
                    weekAdapter.setSelect(position);
                    detailAdapter.setDetailData(mJmds.get(position).getEpg(), position == mJmds.size() - 1);
                }
            }
        });
        detailAdapter.setOnItemClickListener(position -> {
            // The programme's position is not used; with no station selected, the tap does
            // nothing.
            NewsBean station = getSelectedStation();
            if (station != null) {
                RouterManager.jumpByNewsBeanDoctype(station, categoryMore, true);
            }
        });
        tv_chat.setOnClickListener(v -> {
            NewsBean station = getSelectedStation();
            if (station == null) return;
            // One tap opens one window: the button comes back after a second.
            tv_chat.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(new ChatEnableRunnable(this), 1000);
            TelevisionChatPopWindow chatPopWindow = new TelevisionChatPopWindow(getActivity(), station.getContentID(),
                    Utils.checkUrl(station.getSharewapurl()), station.getTitle());
            chatPopWindow.showAtLocation(rootView, android.view.Gravity.BOTTOM, 0, 0);
        });
        iv_zan.setOnClickListener(v -> {
            NewsBean station = getSelectedStation();
            if (station == null) return;
            // If the station is already liked, this tap unlikes it, so the burst plays only when
            // liking. The request is sent either way, and the reply decides the new state.
            if (zanStatus != 1) {
                int[] location = new int[2];
                // getLocationOnScreen fills x then y of the button's top-left corner, which is
                // where the burst starts.
                v.getLocationOnScreen(location);
                superLikeLayout.launch(location[0], location[1]);
            }
            doDianZan(station.getContentID());
        });
    }

    private String getListUrl() {
        String listUrl = categoryMore == null ? "" : categoryMore.getListUrl();
        // A relative path is prefixed with the home URL, while the substring check lets both http
        // and https URLs through unchanged; for example, "list/1.json" becomes NetApi.getHomeURL()
        // + "list/1.json".
        if (!TextUtils.isEmpty(listUrl) && !listUrl.contains("http")) {
            listUrl = NetApi.getHomeURL() + listUrl;
        }
        return listUrl;
    }

    private void getRefreshData() {
        String listUrl = getListUrl();
        // With no URL, the refresh spinner is stopped and the empty page is shown without sending
        // any request.
        if (TextUtils.isEmpty(listUrl)) {
            rv_content_list.completeRefresh();
            showEmptyPage();
            return;
        }
        // Always fetches page 1, and the reply is handed to RecyclerListCallback together with
        // this fragment.
        Utils.OkhttpGet().url(listUrl).addParams("page", "1").build().execute(new RecyclerListCallback(this));
    }

    /**
     * The channel's list with the adverts of this channel in their places; the first station is
     * selected and its guide loaded.
     */
    void getFirst() {
        // Works on a copy, so newsBeanArrayList keeps holding stations only.
        ArrayList<NewsBean> stations = new ArrayList<>(newsBeanArrayList);
        for (NewsBean advert : advertList) {
            // Each advert is clamped into 0..size of the list built so far and inserted in
            // advertList order. For example, with 4 stations and adverts at listposition 1 and 9,
            // the first goes to index 1 and the second (9 clamped to 5) goes to the end, giving 6
            // items.
            int pos = Math.min(Math.max(advert.getListposition(), 0), stations.size());
            stations.add(pos, advert);
        }
        showStations(stations);
        // Reset so that selectStation(0) is not mistaken for a repeat of the old selection.
        selectPos = -1;
        if (!stations.isEmpty()) {
            // If item 0 is an advert, selectStation hides the guide and loads nothing.
            selectStation(0);
        }
    }

    /**
     * Adverts come as a JSON array; those of this channel (dropchannel_id) become list items.
     */
    void parseAdvert(String response) {
        // Cleared first, so a reply that fails to parse leaves no adverts, while a failure partway
        // through the array keeps the adverts read before it.
        advertList.clear();
        try {
            JSONArray array = new JSONArray(response);
            String channelId = categoryMore == null ? "" : categoryMore.getChannelID();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Only adverts whose dropchannel_id equals this channel's id are kept.
                if (!TextUtils.equals(object.optString("dropchannel_id"), channelId)) continue;
                NewsBean advert = new NewsBean();
                advert.setTitle(object.optString("Title"));
                advert.setPhoto(object.optString("Photo"));
                advert.setContentUrl(object.optString("href"));
                advert.setContentID(object.optString("id"));
                advert.setAdvert(true);
                // A missing listposition reads as 0, which puts the advert first.
                advert.setListposition(object.optInt("listposition"));
                advertList.add(advert);
            }
        } catch (Exception e) {
            Log.e(TAG, "advert: " + e.getMessage());
        }
    }

    /**
     * The channel has further pages.
     */
    void getLoadMore() {
        enableLoadMore();
    }

    void loadNextPage() {
        // When no pages are left, the load is ended with an empty batch.
        if (page >= totalPage) {
            addStations(new ArrayList<>(), false);
            return;
        }
        // Requests page + 1 but advances page only after a reply parses. For example, with
        // totalPage 3 and page 1, page 2 is fetched, page becomes 2 and 2 < 3 keeps loading; page
        // 3 then ends it.
        Utils.OkhttpGet().url(getListUrl()).addParams("page", String.valueOf(page + 1)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                loadMoreFailed();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    RecyclerViewMoreBean bean = Utils.fromJson(response, RecyclerViewMoreBean.class);
                    ArrayList<NewsBean> more = bean.getList() == null ? new ArrayList<>() : bean.getList();
                    page++;
                    // Adverts are not spliced in here, so new stations simply go after whatever
                    // the adapter already holds.
                    newsBeanArrayList.addAll(more);
                    addStations(more, page < totalPage);
                } catch (Exception e) {
                    // A reply that cannot be parsed ends paging for good, while a network error in
                    // onError only marks the attempt as failed.
                    addStations(new ArrayList<>(), false);
                }
            }
        });
    }

    NewsBean getSelectedStation() {
        ArrayList<NewsBean> stations = currentStations();
        // Returns null when nothing is selected or when the index no longer fits the adapter's
        // data.
        return selectPos >= 0 && selectPos < stations.size() ? stations.get(selectPos) : null;
    }

    ArrayList<NewsBean> currentStations() {
        // Returns a copy, so callers index a snapshot that later adapter changes do not alter.
        return new ArrayList<>(stationAdapter.getData());
    }

    void onStationClick(int position) {
        ArrayList<NewsBean> stations = currentStations();
        if (position < 0 || position >= stations.size()) return;
        // The station is selected first, so its guide and likes start loading as its page opens.
        selectStation(position);
        RouterManager.jumpByNewsBeanDoctype(stations.get(position), categoryMore, true);
    }

    private void selectStation(int position) {
        ArrayList<NewsBean> stations = currentStations();
        // Tapping the selected station again reloads nothing, and a position past the end is
        // ignored.
        if (position == selectPos || position >= stations.size()) return;
        selectPos = position;
        markSelected(position);
        NewsBean station = stations.get(position);
        // Adverts have no guide or like state, so the guide is hidden and no request is made.
        if (station.isAdvert()) {
            rl_showlist.setVisibility(View.GONE);
            return;
        }
        getEpg(station.getContentID());
        queryArticalDianzan(station.getContentID());
    }

    /**
     * 节目单：the days of the station's guide; the last day (today) is shown.
     */
    private void getEpg(String contentId) {
        // The token and session come from shared preferences and are empty strings when absent.
        Utils.OkhttpGet().url(NetApi.EPG_LIST)
                .addParams("globalid", contentId)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The null checks cover replies that arrive after the view field has been cleared.
                if (rl_showlist != null) rl_showlist.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, String response) {
                if (rl_showlist == null) return;
                try {
                    JSONObject object = new JSONObject(response);
                    // Any code other than 200, an empty day list or an unparsable reply hides the
                    // guide.
                    if (object.getInt("code") != 200) {
                        rl_showlist.setVisibility(View.GONE);
                        return;
                    }
                    Jmd jmd = Utils.fromJson(object.getString("data"), Jmd.class);
                    mJmds = jmd.getList() == null ? new ArrayList<>() : jmd.getList();
                    if (ListUtil.isEmpty(mJmds)) {
                        rl_showlist.setVisibility(View.GONE);
                        return;
                    }
                    rl_showlist.setVisibility(View.VISIBLE);
                    // With seven days, index 6 is selected and scrolled to, and its programmes are
                    // shown with the today flag set.
                    int today = mJmds.size() - 1;
                    // The adapter gets the same new list object that mJmds now refers to, so day
                    // taps and the strip agree.
                    weekAdapter.setNewData(mJmds);
                    weekAdapter.setSelect(today);
                    rv_date.scrollToPosition(today);
                    detailAdapter.setDetailData(mJmds.get(today).getEpg(), true);
                } catch (Exception e) {
                    Log.e(TAG, "epg: " + e.getMessage());
                    rl_showlist.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The like state and count of the selected station.
     */
    void queryArticalDianzan(String contentId) {
        // Without an id no request is sent, and the like widgets keep their current values.
        if (TextUtils.isEmpty(contentId)) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("id", contentId);
        params.put("site", "53");
        params.put("deviceid", DeviceInfoUtils.getDeviceId(mContext));
        Utils.OkhttpGet().url(NetApi.ARTICAL_ZAN_STATUS).params(params).build().execute(new StringCallback() {
            // A failed query leaves the previous like state on screen.
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getInt("code") == 200) {
                        String status = obj.getString("data");
                        // Both values are read from the data string by Utils helpers, and showZan
                        // then refreshes the button.
                        zanStatus = Utils.getErrcode(status);
                        zanCount = Utils.getOtherMeg(status, "zancount");
                        showZan();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "zanstatus: " + e.getMessage());
                }
            }
        });
    }

    /**
     * The server toggles the like; a reply containing "取消" took it back.
     */
    private void doDianZan(String contentId) {
        Utils.OkhttpGet().url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", contentId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                // The new state is decided by the reply's text, not by the previous zanStatus.
                String data = Utils.getErrData(response);
                if (data.contains("取消")) {
                    zanStatus = 0;
                    // Unliking never drops the count below 0: a count of 0 stays 0.
                    zanCount = Math.max(zanCount - 1, 0);
                } else {
                    zanStatus = 1;
                    zanCount++;
                }
                showZan();
            }
        });
    }

    private void showZan() {
        if (tv_zan == null) return;
        // A count of 0 shows no number, and the icon's selected state marks a like. The null check
        // covers calls that come after the views are gone.
        tv_zan.setText(zanCount == 0 ? "" : String.valueOf(zanCount));
        iv_zan.setSelected(zanStatus == 1);
    }

    void showEmptyPage() {
        // view_empty and rl_showlist may be null here, hence the checks; the guide is hidden
        // whenever the empty page shows.
        isShowEmpty = true;
        if (view_empty != null) view_empty.setVisibility(View.VISIBLE);
        if (rl_showlist != null) rl_showlist.setVisibility(View.GONE);
    }

    void clearEmpty() {
        // Only the placeholder is hidden; the guide stays as it is until a station is selected.
        isShowEmpty = false;
        if (view_empty != null) view_empty.setVisibility(View.GONE);
    }
}
