/*
 * Shows a two-column staggered feed of short videos under a header holding a horizontal channel
 * strip and up to four topics for the selected channel. The first request, with model 0, only
 * fills the channel strip and topic grid, then chains a second request for the first channel's
 * globalID, which fills the feed; tapping a channel repeats that second step. The field model
 * keeps the channel used by refresh and load-more, page keeps the last page appended, and the
 * static url is shared by every instance. Like results arriving over EventBus update the matching
 * item's like state in place. EventBus registration in init is paired with unregistration in
 * onDetach.
 */
package tide.juyun.com.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tide.juyun.com.adapter.ShortVideoAdapter;
import tide.juyun.com.adapter.TopicChannelAdapter;
import tide.juyun.com.adapter.TopicListAdapter;
import tide.juyun.com.base.BaseFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.ShortVideoBean;
import tide.juyun.com.bean.TopicListBean;
import tide.juyun.com.bean.TopicUserBean;
import tide.juyun.com.bean.TopicVideoListBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.bean.event.PageChangeEvent;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.activitys.ScrollShortVideoActivity2;
import tide.juyun.com.ui.view.CustomLoadMoreView2;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * @Description:短视频
 */
public class ShortVideoFragment extends BaseFragment {
    @BindView(R.id.rl_jump)
    RelativeLayout rl_jump;
    @BindView(R.id.rv_content)
    PullToRefreshRecyclerView rv_content;
    ShortVideoAdapter shortVideoAdapter;
    /**
     * Last page appended to the feed: getFirstPage and refresh reset it to 1, and load-more
     * advances it only after a non-empty page arrives.
     */
    private int page = 1;
    private String topiccategory;
    private String userid;
    private boolean isHintBNT = false;//隐藏发帖按钮
    /**
     * Static, so every instance shares the endpoint last written by either factory; getFirstPage
     * and refresh return without a request while it is null.
     */
    private static String url;
    /**
     * Becomes true at the first onResume and stays true; setUserVisibleHint forwards it in each
     * PageChangeEvent.
     */
    private boolean isInit = false;

    @BindView(R.id.rv_topic_channel)
    RecyclerView rv_topic_channel;
    /**
     * The channel adapter fills the horizontal strip, and the topic adapter fills the two-column
     * grid of at most four topics for the selected channel.
     */
    private TopicChannelAdapter topicChannelAdapter;
    private TopicListAdapter topicListAdapter;
    private RecyclerView rv_topic_list;
    //头部view
    View headEmpty;

    private LinearLayout zhuanti_title;
    private View view_bar;

    /**
     * Stores the CategoryMore, which is later sent with PageChangeEvent; isHintBNT is not set
     * here, so init reads false and the publish button stays visible.
     */
    public static ShortVideoFragment getInstance(CategoryMore categoryMore) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        url = NetApi.TOPIC_VIDEO;
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Built this way, categoryMore stays null, so PageChangeEvent carries null.
     */
    public static ShortVideoFragment getInstance(boolean isHintBNT) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        url = NetApi.TOPIC_VIDEO;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHintBNT", isHintBNT);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDetach; without it, like results never reach
        // onShowMessageEvent.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            topiccategory = getArguments().getString("topiccategory");
            userid = getArguments().getString("userid");
            isHintBNT = getArguments().getBoolean("isHintBNT", false);
            categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        }
        shortVideoAdapter = new ShortVideoAdapter(getActivity(), false);
        // Horizontal padding of 10dp on each side; two vertical columns follow, with staggered
        // item heights.
        rv_content.setPadding(Utils.dip2px(10), 0, Utils.dip2px(10), 0);
        rv_content.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_content.setAdapter(shortVideoAdapter);
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were just turned off, so notifyItemChanged after a like redraws the
        // cell without a flicker.
        shortVideoAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView2());

    }

    @Override
    public void initView() {
        // isHintBNT comes from the arguments, which init reads before this runs.
        rl_jump.setVisibility(isHintBNT ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        AppStyleMananger.setBgShapeBottonRad(rl_jump);
        // Must run before getFirstPage, because the response callbacks use the adapters, topic
        // views and headEmpty that setHeadView creates.
        setHeadView();
        // Model 0 with isFirst true fetches only the channel list; the videos come from the
        // chained call inside getFirstPage.
        getFirstPage(0, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        isInit = true;
    }

    private void setHeadView() {

        topicChannelAdapter = new TopicChannelAdapter();
        topicListAdapter = new TopicListAdapter();

        // Inflated without a parent and added as the feed's first header, so it scrolls with the
        // videos and takes adapter position 0.
        View view = getLayoutInflater().inflate(R.layout.head_topic_channel, null);
        // Added as a second header only while the feed has no items, and removed again once a load
        // returns results.
        headEmpty = getLayoutInflater().inflate(R.layout.head_layout_empty, null, false);

        Utils.setFontSpacingType1((TextView) view.findViewById(R.id.tv_zhuanti_title));
        zhuanti_title = view.findViewById(R.id.zhuanti_title);
        rv_topic_list = view.findViewById(R.id.rv_topic_list);
        view_bar = view.findViewById(R.id.view_bar);
        view_bar.setBackgroundColor(AppStyleMananger.getInstance().getThemeColor());

        rv_topic_channel.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv_topic_channel.setHasFixedSize(true);
        // Stable ids and a null item animator let setItem redraw the selected channel without
        // animation.
        topicChannelAdapter.setHasStableIds(true);
        rv_topic_channel.setItemAnimator(null);
        rv_topic_channel.setAdapter(topicChannelAdapter);
        rv_topic_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_topic_list.setAdapter(topicListAdapter);
        shortVideoAdapter.addHeaderView(view);

        // Ignored until channels have loaded. Otherwise it records selectPos, which the
        // topic-click and title-click handlers read, then reloads that channel's topics and
        // videos.
        topicChannelAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (topicChannelAdapter.getData().size() == 0) {
                return;
            }
            if (modelList == null || modelList.size() == 0) {
                return;
            }
            selectPos = position;
            topicChannelAdapter.setItem(position);
            // modelList and the channel adapter are filled from the same response, so one position
            // indexes both.
            checkTopicList(modelList.get(position).getChild());
            getFirstPage(topicChannelAdapter.getData().get(position).getGlobalID(), false);
        });


        // Opens the topic screen with the topic's own id and photo plus the selected channel's
        // title and globalID, taken through selectPos.
        topicListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (topicChannelAdapter.getData().size() == 0 || topicListAdapter.getData().size() == 0) {
                return;
            }
            ARouter.getInstance().build("/app/topic/TopicListSVActivity").
                    withString("plate_title", topicChannelAdapter.getData().get(selectPos).getTitle()).
                    withInt("participate", topicListAdapter.getData().get(position).getParticipate()).
                    withString("title", topicListAdapter.getData().get(position).getTitle()).
                    withInt("model", 0).
                    withInt("topic", topicListAdapter.getData().get(position).getGlobalID()).
                    withString("photoTop", topicListAdapter.getData().get(position).getPhoto()).
                    withInt("gid", topicChannelAdapter.getData().get(selectPos).getGlobalID()).
                    greenChannel().navigation();

        });

        // Opens the full listing for the channel at selectPos, with type "SV".
        zhuanti_title.setOnClickListener(v -> {
            if (topicChannelAdapter.getData().size() == 0) {
                return;
            }
            ARouter.getInstance().
                    build("/app/detail/PublicUseFirstActivity").
                    withString("palteId", "" + topicChannelAdapter.getData().get(selectPos).getGlobalID()).
                    withString("plate_title", topicChannelAdapter.getData().get(selectPos).getTitle()).
                    withString("type", "SV").
                    withInt("page_login", 40).
                    greenChannel().
                    navigation();
        });
    }

    /**
     * Publishing needs a login: a stored forbidden_words value of 1 blocks it with a toast, any
     * other value opens the publish screen in short-video mode, and a logged-out user gets the
     * login dialog instead.
     */
    @OnClick({R.id.rl_jump})
    public void setJump(View view) {
        switch (view.getId()) {
            case R.id.rl_jump:
                if (Utils.checkLogin()) {
                    if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                        showToast("您已被禁言，暂时不能发帖");
                        return;
                    }
                    Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                    intent.putExtra("shortVideo", true);
                    startActivity(intent);
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
        }
    }

    /**
     * globalID of the channel whose videos the feed shows; refresh and load-more reuse it, and it
     * is 0 during the first request.
     */
    private int model = 0;

    /**
     * Posts a request for page 1 with 10 items for the given model. When isFirst is true, the
     * response only fills the channels and topics, then calls itself with the first channel's
     * globalID and isFirst false. In that second call, the results replace the feed. Example:
     * initData calls getFirstPage(0, true), the response lists channels A (globalID 7) and B, and
     * getFirstPage(7, false) then fills the feed with A's videos.
     */
    private void getFirstPage(int model, boolean isFirst) {
        page = 1;
        this.model = model;
        if (url == null) {
            return;
        }
        Utils.OkhttpPost()
                .url(url)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", page)
                .addParams("per_num", 10)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("model", model)
                .addParams("topic", 0)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e("ShortVideoFragment", e.toString());
            }

            @Override
            public void onResponse(Call call, String response) {
                Log.e("ShortVideoFragment", response);
                try {
                    ShortVideoBean bean = Utils.fromJson(response, ShortVideoBean.class);
                    if (bean.getCode() == 200) {
                        // Replaced on every successful response, with or without isFirst, so
                        // channel taps always index the latest list.
                        modelList = bean.getData().getModel();
                        topicChannelAdapter.setNewData(bean.getData().getModel());
                        if (isFirst) {
                            // get(0) needs at least one channel; an empty list throws into the
                            // catch below, which shows the empty header.
                            checkTopicList(bean.getData().getModel().get(0).getChild());
                            getFirstPage(bean.getData().getModel().get(0).getGlobalID(), false);
                        } else {
                            shortVideoAdapter.setNewData(bean.getData().getResult());
                            if (bean.getData().getResult() == null || bean.getData().getResult().isEmpty()) {
                                // Removing before adding keeps headEmpty from being added twice
                                // when consecutive loads come back empty.
                                shortVideoAdapter.removeHeaderView(headEmpty);
                                shortVideoAdapter.addHeaderView(headEmpty);
                            } else {
                                shortVideoAdapter.removeHeaderView(headEmpty);
                            }
                        }
                    } else {
                        // On a non-200 code, the server's message is shown and the feed gets the
                        // empty header, while its current items stay in place.
                        showToast(bean.getMsg());
                        shortVideoAdapter.removeHeaderView(headEmpty);
                        shortVideoAdapter.addHeaderView(headEmpty);
                    }
                } catch (Exception e) {
                    // Parse errors and missing data fields both land here and leave the empty
                    // header showing.
                    Log.e("解析出错", e.toString());
                    shortVideoAdapter.removeHeaderView(headEmpty);
                    shortVideoAdapter.addHeaderView(headEmpty);
                }
            }
        });

    }

    /**
     * Hides both the topic title and the grid when the channel has no child topics; otherwise
     * shows them with at most four entries. Example: 6 children give subList(0, 4), which shows
     * children 0 to 3.
     */
    private void checkTopicList(ArrayList<TopicListBean.Child> childArrayList) {

        if (childArrayList == null || childArrayList.isEmpty()) {
            zhuanti_title.setVisibility(View.GONE);
            rv_topic_list.setVisibility(View.GONE);
        } else {
            zhuanti_title.setVisibility(View.VISIBLE);
            rv_topic_list.setVisibility(View.VISIBLE);
            if (childArrayList.size() > 4) {
                topicListAdapter.setNewData(childArrayList.subList(0, 4));
            } else {
                topicListAdapter.setNewData(childArrayList);
            }
        }
    }

    /**
     * Channel list from the latest successful getFirstPage response; channel taps read each
     * channel's child topics from it by position.
     */
    private ArrayList<TopicListBean> modelList = new ArrayList<>();
    /**
     * Index of the selected channel in the strip; the topic and title handlers read it, and it
     * starts at 0 to match the first channel loaded.
     */
    private int selectPos = 0;

    @Override
    public void initListener() {
        // Passes the whole loaded list wrapped in a TopicVideoListBean, together with the tapped
        // position, the last page loaded and the endpoint.
        shortVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent ScrollShortVideoActivity = new Intent(getContext(), ScrollShortVideoActivity2.class);
            TopicVideoListBean listBean = new TopicVideoListBean();
            listBean.setResult((ArrayList) shortVideoAdapter.getData());
            ScrollShortVideoActivity.putExtra("VideoList", listBean);
            ScrollShortVideoActivity.putExtra("pos", position);
            ScrollShortVideoActivity.putExtra("page", page);
            ScrollShortVideoActivity.putExtra("url", url);
            startActivity(ScrollShortVideoActivity);
        });


        // Requests the page after the last one appended, 10 items at a time, for the current
        // model.
        shortVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advanced only after a page is appended, so a retry after loadMoreFail asks for the
            // same page again.
            final int nextPage = page + 1;
            Utils.OkhttpPost()
                    .url(url)
                    .addParams("page", nextPage)
                    .addParams("per_num", 10)
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("model", model)
                    .addParams("topic", 0)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    shortVideoAdapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        ShortVideoBean bean = Utils.fromJson(response, ShortVideoBean.class);
                        if (bean.getCode() == 200) {
                            // An empty result ends load-more; otherwise the items are appended and
                            // page moves to nextPage.
                            if (bean.getData().getResult() == null || bean.getData().getResult().isEmpty()) {
                                if (bean.getData().getResult() == null || bean.getData().getResult().isEmpty() || bean.getData().getResult().size() < 10) {
                                    shortVideoAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    shortVideoAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            } else {
                                page = nextPage;
                                shortVideoAdapter.addData(bean.getData().getResult());
                                shortVideoAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            shortVideoAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    } catch (Exception e) {
                        Log.e("解析出错", e.toString());
                        shortVideoAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        });

        // Resets page to 1 before the request and reloads the current channel; both callbacks call
        // completeRefresh, so the spinner stops on success and on failure.
        rv_content.setOnRefreshListener(() -> {
            page = 1;
            if (url == null) {
                return;
            }
            Utils.OkhttpPost()
                    .url(url)
                    .addParams("page", page)
                    .addParams("per_num", 10)
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("model", model)
                    .addParams("topic", 0)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    rv_content.completeRefresh();

                }

                @Override
                public void onResponse(Call call, String response) {
                    // Called before parsing, so the spinner stops even when parsing throws.
                    rv_content.completeRefresh();
                    try {
                        ShortVideoBean bean = Utils.fromJson(response, ShortVideoBean.class);
                        if (bean.getCode() == 200) {
                            shortVideoAdapter.setNewData(bean.getData().getResult());
                            if (bean.getData().getResult() == null || bean.getData().getResult().isEmpty()) {
                                shortVideoAdapter.removeHeaderView(headEmpty);
                                shortVideoAdapter.addHeaderView(headEmpty);
                            } else {
                                shortVideoAdapter.removeHeaderView(headEmpty);
                            }
                        } else {
                            showToast(bean.getMsg());
                            shortVideoAdapter.removeHeaderView(headEmpty);
                            shortVideoAdapter.addHeaderView(headEmpty);
                        }
                    } catch (Exception e) {
                        Log.e("解析出错", e.toString());
                        shortVideoAdapter.removeHeaderView(headEmpty);
                        shortVideoAdapter.addHeaderView(headEmpty);
                    }
                }
            });
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //可见时上报
            Utils.sendEventBus(new PageChangeEvent(categoryMore, isInit));
        }
    }

    private CategoryMore categoryMore;

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventBusBean eventBus) {
        if (eventBus.type == 1 || eventBus.type == 2 || eventBus.type == 3) {
            int i = 0;
            if (eventBus.type != 1) {
                for (i = 0; i < shortVideoAdapter.getData().size(); i++) {
                    String articleID = shortVideoAdapter.getData().get(i).getContentid();
                    if (eventBus.globalid.equals(articleID)) {
                        break;
                    }
                }
                // the liked item is not in this list
                if (i >= shortVideoAdapter.getData().size()) {
                    return;
                }
            } else {
                i = eventBus.position;
            }

            String zanResultStr = eventBus.zanResultStr;
            try {
                if (Utils.getRequestCode(zanResultStr) == 200) {
                    ZanBean bean = Utils.fromJson(zanResultStr, ZanBean.class);
                    // The toggle turns 0 into 1 and turns any other value into 0.
                    shortVideoAdapter.getData().get(i).setZanstatus(shortVideoAdapter.getData().get(i).getZanstatus() == 0 ? 1 : 0);
                    shortVideoAdapter.getData().get(i).setZancount("" + bean.getData().getZan());
                }
                // The +1 skips the channel header at adapter position 0: item 3 in the data list
                // is redrawn at adapter position 4. This redraw also happens when the code is not
                // 200.
                shortVideoAdapter.notifyItemChanged(i + 1);
            } catch (Exception e) {
            }
        }


    }
}
