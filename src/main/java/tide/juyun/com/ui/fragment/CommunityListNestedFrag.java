/*
 * Shows one community channel as a paged list of posts, with in-place likes, comments and shares.
 * setUrl reads the CategoryMore and the optional userid and canGoToPost arguments and builds the
 * url field. onSubLoadFirst parses the first response, which the base class holds in string, into
 * mList. init then binds a CommunityListAdapter over that list. onRefresh and onLoadMore reuse url
 * (empty until setUrl has run) with a shared page counter, and EventBus events from elsewhere in
 * the app trigger onRefresh. init registers with EventBus and onDestroy unregisters, and this
 * fragment posts NestedEvent values that tell listeners whether the list sits at its top.
 */
package tide.juyun.com.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.CommunityListAdapter;
import tide.juyun.com.base.NetworkBaseFragment;
import tide.juyun.com.base.NetworkSuperFragment;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.CommunityRefreshEvent;
import tide.juyun.com.bean.event.DianZanEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.NestedEvent;
import tide.juyun.com.bean.event.PostDeleteEvent;
import tide.juyun.com.bean.event.PublishTopicEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.interfaces.DialogDismissListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.view.CommentPuPopPhotodetail;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.JsonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Serves as the base class's loading page, its swipe-refresh listener and a dialog-dismiss
 * listener. Most network callbacks here write back into mList, page and favorAdapter, so they
 * share that state with the click handlers.
 */
public class CommunityListNestedFrag extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener, DialogDismissListener {
    /**
     * Created in init and used only by good and good2 to pop the like animation over the tapped
     * icon.
     */
    GoodView mGoodView;
    /**
     * Read back from the "category_more" argument in setUrl, so it is null until setUrl has run.
     */
    private CategoryMore categoryMore;
    private static final String TAG = "CommunityListNestedFrag";
    /**
     * Kept in a field so the confirm and cancel listeners built in showDowloadDialog can dismiss
     * the same dialog they belong to.
     */
    private Dialog dialog1;
    /**
     * Created in initAdapter and replaced by parseData. Refresh, paging and every click handler
     * reach the list through whichever adapter this field holds at that moment.
     */
    private CommunityListAdapter favorAdapter;
    private int mScreenWidth;
    private View headView;
    ShareUtils shareUtils;
    /**
     * Set in init with smooth scrollbars and auto-measure before the adapter is attached.
     */
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private ProgressDialog dialog;
    /**
     * Backing data for the adapter. onSubLoadFirst and a status-1 refresh replace it with the
     * server list, a status-0 refresh clears it in place, and showLoadCompleteView reads its size
     * to choose a footer.
     */
    private ArrayList<CommunityListItemBean> mList = new ArrayList<CommunityListItemBean>();
    //频道id
    private String channelId = "";
    //列表地址
    private String prefix = "";
    //频道名称
    private String mTitle = "";
    //是否有外链
    private boolean externalLink = false;
    //外连接类型
    private String linkType = "";
    //频道类型
    private String mType = "";
    /**
     * One-based page number. onRefresh resets it to 1, and onLoadMore raises it before the request
     * and lowers it again on failure, so a retry asks for the same page. Example: page is 2,
     * loading page 3 fails, page returns to 2 and the next scroll asks for 3 again.
     */
    private int page = 1;
    /**
     * Full list address without a query string, built by setUrl. onRefresh and onLoadMore add page
     * and userid as parameters.
     */
    private String url = "";
    /**
     * Filled only by parseData from the "list_slide" key. Together with categoryList it decides
     * whether click positions are shifted past a header row.
     */
    private ArrayList<RecyclerViewMoreBean> topList = new ArrayList<RecyclerViewMoreBean>();
    /**
     * Read only by the click handlers. The header shift applies only while this list and topList
     * are both non-empty.
     */
    private ArrayList<NewsBean> categoryList = new ArrayList<NewsBean>();
    /**
     * Sent as the "parent" field with every comment and reset to "" after the server accepts a
     * comment.
     */
    private String secondComment = "";
    private String CommentName = "";
    /**
     * Copied from the "userid" argument (default "") and sent as the userid query parameter on
     * refresh and load-more.
     */
    private String userid = "";

    /**
     * Stores the category under "category_more", the key setUrl reads back. With this overload
     * setUrl finds no userid, so it uses "", and canGoToPost keeps its default of true.
     */
    public static CommunityListNestedFrag getInstance(CategoryMore categoryMore) {
        CommunityListNestedFrag fragment = new CommunityListNestedFrag();
        Bundle b = new Bundle();
        b.putSerializable("category_more", categoryMore);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * 带userid查看好友动态
     *
     * @param categoryMore
     * @param userid
     * @return
     */
    public static CommunityListNestedFrag getInstance(CategoryMore categoryMore, String userid) {
        // Adds a "userid" argument, which onRefresh and onLoadMore send with every page request.
        CommunityListNestedFrag fragment = new CommunityListNestedFrag();
        Bundle b = new Bundle();
        b.putSerializable("category_more", categoryMore);
        b.putString("userid", userid);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * @param categoryMore
     * @param userid
     * @param canGoToPost  点击头像是否可进入帖子列表
     * @return
     */
    public static CommunityListNestedFrag getInstance(CategoryMore categoryMore, String userid, boolean canGoToPost) {
        // A false canGoToPost makes avatar taps in initListener do nothing. The other two
        // overloads leave it at true.
        CommunityListNestedFrag fragment = new CommunityListNestedFrag();
        Bundle b = new Bundle();
        b.putSerializable("category_more", categoryMore);
        b.putString("userid", userid);
        b.putBoolean("canGoToPost", canGoToPost);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void isSubHideHead() {//关闭滚动效果
        // Clears the global Constants.ISHASHEAD flag before asking the base class to hide its
        // head, so other readers of that flag see the head as gone.
        Constants.ISHASHEAD = false;
        super.subHideHead(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_communitynoswipe;
    }

    @Override
    public void onDialogEvents(int whichEvent) {

    }

    @Override
    public boolean setLoadVisible() {
        return false;
    }

    @Override
    public String setUrl() {

        // getArguments() must be non-null and hold a CategoryMore, which is the case only for
        // instances made through getInstance. A missing category throws a NullPointerException at
        // the getChannelID call below.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        userid = getArguments().getString("userid", "");
        canGoToPost = getArguments().getBoolean("canGoToPost", true);
        channelId = categoryMore.getChannelID();
        // Strips a known list file name from the end of the list URL to get its folder. The order
        // of checks matters: a URL ending in "list_news.shtml" also ends in "news.shtml", and the
        // earlier check wins. Example: ".../c12/list_news.shtml" gives prefix ".../c12/". If no
        // suffix matches, prefix keeps its old value.
        if (categoryMore.getListUrl().endsWith("list.shtml")) {
            prefix = categoryMore.getListUrl().split("list.shtml")[0];
        } else if (categoryMore.getListUrl().endsWith("list_news.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news.shtml")[0];
        } else if (categoryMore.getListUrl().endsWith("list_v1_7.shtml")) {
            prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];
        } else if (categoryMore.getListUrl().endsWith("list.json")) {
            prefix = categoryMore.getListUrl().split("list.json")[0];
        } else if (categoryMore.getListUrl().endsWith("list_news_2_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];
        } else if (categoryMore.getListUrl().endsWith("list_2_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];
        } else if (categoryMore.getListUrl().endsWith("news.shtml")) {
            prefix = categoryMore.getListUrl().split("news.shtml")[0];
        } else if (categoryMore.getListUrl().endsWith("list_new_3.shtml")) {
            prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];
        } else if (categoryMore.getListUrl().endsWith("list_news_4_3.shtml")) {
            prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];
        } else if (categoryMore.getListUrl().endsWith("list_1_0.shtml")) {
            prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];
        }
        mTitle = categoryMore.getChannelName();
        externalLink = categoryMore.isExlink();
        linkType = categoryMore.getLinkType();
        mType = categoryMore.getType();
        LogUtil.e(TAG, "url==" + url);
        url = categoryMore.getListUrl();
        //不是完整地址时加上域名
        if (!url.contains("http")) {
            url = NetApi.getHomeURL() + url;
        }

        // The returned first-load address carries the category id as userid. The url field keeps
        // no query, and the later page requests send the fragment's userid argument instead.
        return url + "?userid=" + categoryMore.getId();
    }

    /**
     * Turns the first response into a loading state. A code other than 200, or any parse
     * exception, gives STATE_ERROR. A status-1 result with items replaces mList. Every other case
     * shows an empty hint but still returns STATE_SUCCESSED, not STATE_EMPTY.
     */
    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        LogUtil.e(TAG, string);
        if (TextUtils.isEmpty("")) {
            try {
                // The envelope holds an integer "code", a "msg" and a "data" field. The data
                // string is parsed again as a CommunityListBean, and a missing key throws, which
                // the catch below turns into STATE_ERROR.
                JSONObject jObject = new JSONObject(string);
                int errCode = jObject.getInt("code");
                String msg = jObject.getString("msg");
                if (errCode == 200) {
                    String data = jObject.getString("data");
                    CommunityListBean communityListBean = Utils.fromJson(data, CommunityListBean.class);
                    // Status 1 with a non-null, non-empty result is the only path that fills
                    // mList. A status-1 reply with an empty or null result falls through to the
                    // empty hint.
                    if (communityListBean.status == 1) {
                        if (communityListBean.getResult() != null && communityListBean.getResult().size() > 0) {
                            mList = communityListBean.getResult();
                            return LoadingPage.ResultState.STATE_SUCCESSED;
                        }
                        // Posts the same value the scroll listener sends when the list is at its
                        // top, so listeners treat an empty list as scrolled to the top.
                        Utils.sendEventBus(new NestedEvent(1));
                        setEmptyHintImage(R.mipmap.no_data);
                        // The hint is chosen by substring of the channel name, and the first match
                        // wins in the order friends, topics, my posts. Example: a name containing
                        // both "好友" and "话题" gets the friends text.
                        if (mTitle.contains("好友")) {
                            setEmptyHintText("您还没有任何关注的好友,快去关注吧～");
                        } else if (mTitle.contains("话题")) {
                            setEmptyHintText("您还未关注任何话题,快去关注吧～");
                        } else if (mTitle.contains("我的帖子")) {
                            setEmptyHintText("您还未发表任何话题,快去发表吧～");
                        } else {
                            setEmptyHintText("数据空空如也～");
                        }
                        // Tapping the empty view opens the topic list for topic channels and the
                        // publish screen for "我的帖子" channels. For other channels it does nothing.
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                if (mTitle.contains("话题")) {
                                    Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                                    mContext.startActivity(intent);
                                } else if (mTitle.contains("我的帖子")) {
                                    Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                                    mContext.startActivity(intent);
                                }
                            }
                        });
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    } else {
                        Utils.sendEventBus(new NestedEvent(1));
                        setEmptyHintImage(R.mipmap.no_data);
                        if (mTitle.contains("好友")) {
                            setEmptyHintText("您还没有任何关注的好友,快去关注吧～");
                        } else if (mTitle.contains("话题")) {
                            setEmptyHintText("您还未关注任何话题,快去关注吧～");
                        } else if (mTitle.contains("我的帖子")) {
                            setEmptyHintText("您还未发表任何话题,快去发表吧～");
                        } else {
                            setEmptyHintText("数据空空如也～");
                        }
                        // Unlike the status-1 branch, this listener opens the topic list whatever
                        // the channel name is.
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    }
                } else {
                    Log.e("接口报错", url + errCode + msg);
                    // The error and exception paths also post NestedEvent(1), so every outcome
                    // except a filled list reports the top position.
                    Utils.sendEventBus(new NestedEvent(1));
                    return LoadingPage.ResultState.STATE_ERROR;
                }
            } catch (final Exception e) {
                LogUtil.e(TAG, "解析异常" + e.getMessage());
                Utils.sendEventBus(new NestedEvent(1));
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } else {
            HashMap<String, Object> resultMap = new HashMap<>();
            try {
                resultMap = JsonUtils.objectMapper.readValue("", new TypeReference<HashMap<String, Object>>() {
                });
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (resultMap == null || resultMap.isEmpty() || resultMap.get("list") == null || "".equals(resultMap.get("list")) || "[]".equals(resultMap.get("list").toString())) {
                return LoadingPage.ResultState.STATE_EMPTY;
            }
            String newsBeanStr = null;
            try {
                newsBeanStr = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            try {
                mList = (ArrayList) JsonUtils.objectMapper.readValue(newsBeanStr, new TypeReference<List<NewsBean>>() {
                });
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return LoadingPage.ResultState.STATE_SUCCESSED;
        }
    }

    //解析数据
    void parseData(HashMap<String, Object> resultMap) {
        // Each key counts as present only if it is non-null, is not the string "" and does not
        // print as "[]". The same three-part test guards "list_slide" below.
        if (resultMap.get("list_name") != null && !"".equals(resultMap.get("list_name")) && !"[]".equals(resultMap.get("list_name").toString())) {
            String listName = "";
            try {
                listName = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list_name"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            LogUtil.i("listViewMore", "listName->" + listName);
        }
        if (resultMap.get("list_slide") != null && !"".equals(resultMap.get("list_slide")) && !"[]".equals(resultMap.get("list_slide").toString())) {
            String listSlideStr = null;
            try {
                listSlideStr = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list_slide"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            try {
                // topList is cleared before it is reassigned, so a failed parse leaves it empty
                // rather than holding stale slides.
                if (topList != null) {
                    topList.clear();
                }
                this.topList = (ArrayList) JsonUtils.objectMapper.readValue(listSlideStr, new TypeReference<List<NewsBean>>() {
                });
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mList != null) {
            for (CommunityListItemBean newsBean : mList) {
                LogUtil.i("CommunityListNestedFrag", "newsBean->" + newsBean);
            }
        }

        // The load-more listener belongs to an adapter instance, so it has to be set again on each
        // new adapter, or paging stops.
        favorAdapter = new CommunityListAdapter(mContext, mList);

        favorAdapter.closeLoadAnimation();
        recyclerview.setAdapter(favorAdapter);
        favorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        });
        recyclerview.setItemAnimator(new MyItemAnimator());
    }


    /**
     * Must run after the view is bound, because it configures recyclerview. It registers this
     * fragment with EventBus, which rejects a second registration of the same subscriber, so it
     * should not run twice without onDestroy in between.
     */
    @Override
    public void init() {
        mGoodView = new GoodView(mContext);
        shareUtils = new ShareUtils(getActivity());
        // mScreenWidth is taken from the display metrics once, at init time.
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        EventBus.getDefault().register(this);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off on the list. The scroll listener's NestedEvent messages
        // are how the list tells others whether it is at its top.
        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        initAdapter();
    }

    /**
     * Builds the first adapter over mList. The load-more listener routes the adapter's paging
     * requests to onLoadMore.
     */
    private void initAdapter() {
        favorAdapter = new CommunityListAdapter(mContext, mList);
        favorAdapter.closeLoadAnimation();
        favorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        });
        recyclerview.setAdapter(favorAdapter);
    }

    @Override
    public void initListener() {
        // A single touch listener handles both row taps and child-view taps. Each handler first
        // corrects the position for a header row and then reads the row bean from the adapter.
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shift applies only when topList and categoryList are both non-empty, which
                // implies a header at row 0. Row 0 keeps position 0 and any other row moves down
                // by one. Example: a tap on row 3 reads item 2.
                if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {
                    if (position != 0) {
                        position--;
                    }
                }
                CommunityListItemBean newsBean = (CommunityListItemBean) adapter.getItem(position);
                if (newsBean != null) {
                    // Opens the post detail through ARouter with the tapped bean as a serializable
                    // extra. greenChannel skips ARouter's interceptors.
                    ARouter.getInstance().build("/app/community/CommunityPostDetailActivity")
                            .withSerializable("communityItemBean", newsBean)
                            .greenChannel()
                            .navigation();
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {
                    if (position != 0) {
                        position--;
                    }
                }
                CommunityListItemBean newsBean = (CommunityListItemBean) adapter.getItem(position);
                // A null bean ends the handler before the base class sees the click.
                if (newsBean == null) {
                    return;
                }
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.iv_icon:
                        if (canGoToPost) {
                            if (Utils.checkLogin()) {
                                Intent intent = new Intent(mContext, MyPostListActivity.class);
                                // Comparing the post's userid with the stored login userid sends
                                // type 0 for the user's own posts and type 1 for anyone else's. A
                                // null post userid counts as someone else.
                                if (newsBean.getUserid() != null && newsBean.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                                    intent.putExtra("type", 0);
                                } else {
                                    intent.putExtra("type", 1);
                                }
                                intent.putExtra("communityListItemBean", newsBean);
                                getContext().startActivity(intent);
                            } else {
                                Utils.setLoginDialog(getActivity());
                            }
                        }
                        break;
                    case R.id.tv_look_whole:
                        ARouter.getInstance().build("/app/community/CommunityPostDetailActivity")
                                .withSerializable("communityItemBean", newsBean)
                                .greenChannel()
                                .navigation();
                        break;
                    case R.id.ll_community_dianzan:
                        if (Utils.checkLogin()) {
                            // The second argument tells the authentication check which action is
                            // being attempted: 0 for a like here, 1 for a comment below.
                            if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0)) {
                                // The icon and count views are found through the clicked view's
                                // parent and stored in fields, because the asynchronous reply in
                                // doDianZan animates mZanImageView. A second tap before the first
                                // reply arrives overwrites them.
                                mZanImageView = ((View) view.getParent()).findViewById(R.id.iv_community_dianzan);
                                myZanView = ((View) view.getParent()).findViewById(R.id.tv_community_dianzan);
                                // Passes contentid twice, and only the first copy is sent as the
                                // request's id.
                                doDianZan(view, newsBean.getContentid(), newsBean.getContentid(), newsBean, position);
                            }
                        } else {
                            Utils.setLoginDialog(getActivity());
                        }
                        break;
                    case R.id.ll_community_comment:
                        if (Utils.checkLogin()) {
                            if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 1)) {
                                doComment(newsBean.getTitle(), newsBean.getContentid(), newsBean.getContenturl(), newsBean, position);
                            }
                        } else {
                            Utils.setLoginDialog(getActivity());
                        }
                        break;
                    case R.id.ll_community_share:
                        // These ids are stored in fields because doShareStatistics runs later,
                        // from the platform callback, and reads them then.
                        shareContentid = newsBean.getContentid();
                        shareBeWatchUserid = newsBean.getUserid();
                        String image = "";
                        // The share image comes from the single photo if it is set, else from the
                        // first entry of photos, else it stays "".
                        if (newsBean.getPhoto() != null && !newsBean.getPhoto().isEmpty()) {
                            image = newsBean.getPhoto();
                        } else if (newsBean.getPhotos() != null && !newsBean.getPhotos().isEmpty()) {
                            image = newsBean.getPhotos().get(0).getPhoto();
                        }
                        doShare(newsBean.getTitle(), newsBean.getContent(), image, newsBean.getShareurl());
                        break;
                    case R.id.ll_community_zantotal:
                        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                        intent.putExtra("page_login", R.id.ll_community_zantotal);
                        // The position is checked against getItemCount before docid is added, so
                        // an out-of-range position opens the screen without a docid.
                        if (position < favorAdapter.getItemCount()) {
                            intent.putExtra("docid", favorAdapter.getItem(position).getContentid());
                        }
                        startActivity(intent);
                        break;
                    case R.id.iv_pic_big:
                        // Previews only the first photo and assumes photos holds at least one
                        // entry.
                        ArrayList<String> mImageList = new ArrayList<>();
                        mImageList.add(newsBean.getPhotos().get(0).getPhoto());

                        Intent intent2 = new Intent(mContext, PreviewActivity.class);
                        intent2.putExtra("selected_path_extra", mImageList);
                        intent2.putExtra("position_extra", 0);
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
            }
        });

        // canVerticallyScroll(-1) false means the list cannot scroll further up, so it is at its
        // top. Value 1 means top and 0 means scrolled away. onScrolled only ever sends 1, so 0
        // goes out only when the scroll state changes.
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(-1)) {
                    Utils.sendEventBus(new NestedEvent(1));
                } else {
                    Utils.sendEventBus(new NestedEvent(0));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    Utils.sendEventBus(new NestedEvent(1));
                }
            }
        });
    }

    /**
     * 图片下载
     *
     * @param url
     */
    private void showDowloadDialog(final String url, final String type, String title, final ImageView iv_pic_big) {
        // Shows a confirm dialog whose text is title. Confirm dismisses the dialog and then saves
        // the image shown in iv_pic_big, and cancel only dismisses it.
        dialog1 = new Dialog(getActivity(),
                R.style.MyDilogTheme);
        View v = Utils.inflate(R.layout.dialog_sure_clearcache);
        dialog1.setContentView(v);

        TextView tv_confirm_delete = (TextView) v
                .findViewById(R.id.tv_confirm_delete);
        tv_confirm_delete.setText(title);

        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

        tv_confirm.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        tv_cancel.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog1.dismiss();
                saveImageByGlide(iv_pic_big);

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog1.dismiss();
            }
        });
        // Outside taps do not close the dialog, so only the two buttons can dismiss it.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
    }

    /*保存图片*/
    protected void saveImageByGlide(final ImageView iv_pic_big) {
        // Saves only when write permission is already held. Otherwise the permission request goes
        // out and this call returns without saving.
        if (checkWriteStoragePermission()) {
            // The drawable must be a BitmapDrawable, or the cast throws. The image is inserted
            // into MediaStore under the current millisecond time as its title.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) iv_pic_big.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), "");
            CustomToast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    //检查写入权限
    private boolean checkWriteStoragePermission() {
        if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

            // Uses WRITE_EXTERNAL_STORAGE (101) as the request code, so results for this request
            // arrive with that code.
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    protected static final int WRITE_EXTERNAL_STORAGE = 101;

    /**
     * A null or empty list only logs and returns. Otherwise PreviewActivity opens with the list as
     * its paths.
     */
    private void launchPreviewActivity(ArrayList<String> mImageList, int position) {
        if (mImageList == null || mImageList.isEmpty()) {
            LogUtil.e(TAG, "mImageList为空");
            return;
        }
        LogUtil.e(TAG, mImageList.toString());
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("selected_path_extra", mImageList);
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    /**
     * Set by the like tap just before doDianZan. The reply callback reads it for the like
     * animation.
     */
    private ImageView mZanImageView;
    private TextView myZanView;
    private String shareContentid = "";
    private String shareBeWatchUserid = "";
    /**
     * Index of the current user's avatar in the tapped post's zanlist, or -1. doDianZan works it
     * out before sending the request and uses it to remove the avatar on unlike.
     */
    private int mZanPosition = -1;
    /**
     * Defaults to true and is overwritten from the arguments in setUrl.
     */
    private boolean canGoToPost = true;

    /*点赞*/
    private void doDianZan(final View v, String globalid, String id, final CommunityListItemBean newsBean, final int position) {
        // Looked up under the clicked view itself, separately from myZanView, which was found
        // through the parent. Its colour marks the liked state after the reply.
        final TextView tv_community_dianzan = v.findViewById(R.id.tv_community_dianzan);

        mZanPosition = -1;
        // The avatar is searched only when the post is already liked (canzan 1), because only an
        // unlike needs to remove it. The loop does not break, so the last match wins. Example:
        // avatars [a, b, a] with own avatar a give mZanPosition 2.
        if (newsBean.getZanlist() != null && newsBean.getZanlist().size() > 0 && newsBean.getCanzan() == 1) {
            for (int i = 0; i < newsBean.getZanlist().size(); i++) {
                if (newsBean.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", ""))) {
                    mZanPosition = i;
                }
            }
        }

        // A GET request carrying the stored token and session, the site value "53" and the content
        // id. The reply decides the new state, so the client never guesses whether this tap liked
        // or unliked.
        Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("点赞异常", e.toString());
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    int code = Utils.getRequestCode(response);
                    if (code == 200) {
                        ZanBean zanResultBean = Utils.fromJson(response, ZanBean.class);
                        // Type 1 means the post is now liked. The count comes from the server and
                        // the user's avatar goes to the front of zanlist. A list of exactly 7
                        // drops its entry at index 0 before the insert, so it stays at 7.
                        if (zanResultBean.getData().getType() == 1) {
                            good2(mZanImageView);
                            newsBean.setCanzan(1);
                            newsBean.setZancount(zanResultBean.getData().getZan() + "");
                            tv_community_dianzan.setTextColor(Color.parseColor("#D3283E"));
                            if (newsBean.getZanlist() == null) {
                                newsBean.setZanlist(new ArrayList<FavorBean2>());
                            }
                            if (newsBean.getZanlist().size() == 7) {
                                newsBean.getZanlist().remove(0);
                            }
                            newsBean.getZanlist().add(0, new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                        } else {
                            // Any other type means the post is now unliked. The avatar is removed
                            // only if the earlier scan found it.
                            newsBean.setCanzan(0);
                            newsBean.setZancount(zanResultBean.getData().getZan() + "");
                            good(mZanImageView);
                            tv_community_dianzan.setTextColor(Color.parseColor("#383838"));
                            if (mZanPosition != -1) {
                                newsBean.getZanlist().remove(mZanPosition);
                            }
                        }

                        // Redraws just the changed row. It uses the header-adjusted position
                        // passed down from the click handler.
                        favorAdapter.notifyItemChanged(position);
                    } else {
                        showToast(Utils.getRequestMsg(response));
                    }
                } catch (Exception e) {
                    // Parse failures, including a missing data object, are only logged, and the
                    // row stays as it was.
                    LogUtil.e("解析异常", e.getMessage());
                }
            }
        });
    }

    /**
     * mGoodView自定义view 带文字弹出效果 表示减少一个赞
     *
     * @param v
     */
    public void good(View v) {
        ((ImageView) v).setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        // The pop-up shows the text "-1" in the given colour at size 12 above the icon.
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(v);
    }

    /**
     * mGoodView自定义view 带图片弹出效果 表示增加一个赞
     *
     * @param v
     */
    public void good2(View v) {
        ((ImageView) v).setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        // The pop-up reuses the liked icon as its image instead of text.
        mGoodView.setImage(getResources().getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click));
        mGoodView.show(v);
    }

    /*分享*/
    private void doShare(final String share_title, final String share_content, String share_image, final String share_url) {
        // Parameters are set before the share window opens, and the collect option is hidden.
        shareUtils.setParams(share_title, share_content, share_image, share_url);
        shareUtils.setCollectVisible(false);
        shareUtils.shareWindow(false, "");
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA share_media, String mImage, String mTitle, String mContent, String url) {
                // The MORE choice returns at once, so it neither shares nor reports statistics.
                if (share_media == SHARE_MEDIA.MORE) {
                    return;
                }
                ShareUtilsNew.onShare(share_media, getActivity(), mImage, mTitle, mContent, url);
                // Statistics are sent only after a platform share has been started.
                doShareStatistics();
            }
        });
    }

    //分享统计接口
    private void doShareStatistics() {
        // Sends the ids stored by the last share tap. Both callbacks are empty, so the outcome
        // never reaches the user.
        Utils.OkhttpGet().url(NetApi.TOPIC_SHARE).addParams("contentid", shareContentid)
                .addParams("beshareuserid", shareBeWatchUserid)
                .addParams("session", SharePreUtil.getString(getActivity(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(getActivity(), "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String s) {

            }
        });
    }

    /*评论弹出框*/
    private void doComment(final String title, final String contentid, final String contenturl, final CommunityListItemBean newsBean, final int position) {
        // Opens the comment pop-up. The row bean and its position are captured so the reply
        // callback can update that row.
        CommentPuPopPhotodetail commentPuPop = new CommentPuPopPhotodetail(getActivity());
        commentPuPop.showWindow();
        commentPuPop.setOnItemClickListener(new CommentPuPopPhotodetail.ItemClickListener() {
            @Override

            public void OnItemClick(int position_result, String content) {
                // Result 0 is the send button, and any other result is ignored.
                if (position_result == 0) {//点击发送
                    //提交评论
                    LogUtil.e(TAG, "content==" + content);
                    submitComment(content, title, contentid, contenturl, newsBean, position);
                }
            }
        });
    }

    private void submitComment(String content, String title, final String contentid, String contenturl, final CommunityListItemBean newsBean, final int position) {
        // Empty text only shows a toast, and no request is made.
        if (!TextUtils.isEmpty(content)) {
            final HashMap<String, Object> map = new HashMap<>();
            // Replies start with CommentName. secondComment identifies the comment being replied
            // to, and everything up to the first ":" is stripped from the text sent. In this
            // fragment both fields stay "", so no comment is treated as a reply and the text is
            // sent whole.
            if (content.startsWith(CommentName) && !"".equals(secondComment)) {
                map.put("parent", secondComment);
            }
            contenturl = Utils.getSubStringBySign(contenturl, "userid");
            map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            map.put("title", title);
            map.put("url", contenturl);
            map.put("itemid", contentid);

            map.put("userid", SharePreUtil.getString(mContext, "userid", ""));
            map.put("username", SharePreUtil.getString(mContext, "username", ""));
            // The same content id goes out as both itemid and item_gid.
            map.put("item_gid", contentid);
            final String finalContent = content.startsWith(CommentName) && !"".equals(secondComment) ? content.substring(content.indexOf(":") + 1) : content;
            map.put("content", finalContent);
            map.put("site", "53");
            map.put("parent", secondComment);
            // A POST carrying the stored token, session, userid and username plus the post's
            // title, trimmed url and id.
            Utils.OkhttpPost(map, mContext).url(NetApi.TOPIC_COMMENT).build().execute(new StringCallback() {


                @Override
                public void onError(Call call, Exception e) {
                    showToast("评论失败");
                }

                @Override
                public void onResponse(Call call, String s) {
                    try {
                        JSONObject commentObject = new JSONObject(s);
                        int code = commentObject.getInt("code");
                        String msg = commentObject.getString("msg");
                        if (code == 200) {
                            // Coins and experience are granted on any code-200 reply, before
                            // errcode shows whether the comment was accepted.
                            UserInfoManager.addCoins("comment", contentid);
                            UserInfoManager.addExp("comment", contentid, "");
                            String data = commentObject.getString("data");
                            int errcode = Utils.getErrcode(data);
                            String message = Utils.getErrMsg(data);
                            showToast(message);
                            LogUtil.e(TAG, "message != null && !content.equals(CommentName)===" + (message != null && !finalContent.equals(CommentName)) + "");
                            // errcode 1 marks an accepted comment. It goes to the front of the
                            // bean's commentlist and the count goes up by one. Example: "4"
                            // becomes "5", and a null count becomes "1". A count that isn't a
                            // number throws into the catch after the comment has already been
                            // inserted.
                            if (errcode == 1) {
                                secondComment = "";
                                newsBean.getCommentlist().add(0, new FavorBean2(finalContent, SharePreUtil.getString(mContext, "username", ""), newsBean.getName()));
                                if (newsBean.getCommentcount() == null) {
                                    newsBean.setCommentcount("1");
                                } else {
                                    newsBean.setCommentcount(Integer.parseInt(newsBean.getCommentcount()) + 1 + "");
                                }

                                favorAdapter.notifyItemChanged(position);
                            }
                        } else {
                            Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                        }
                    } catch (Exception e) {
                        Log.e("解析错误", e.getMessage());
                    }
                }
            });
            // The soft keyboard is toggled as soon as the request is sent, without waiting for the
            // reply.
            Utils.toggleSoftInput(mContext);
        } else {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and replaces the whole list. This also sends the userid argument, as
        // onLoadMore() does.
        page = 1;
        Utils.OkhttpGet().url(url)
                .addParams("page", page + "").addParams("userid", userid).build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("刷新失败");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    // The code and msg come from Utils helpers, while data is read
                                    // from this object. A missing data key throws into the catch,
                                    // and the list is left unchanged.
                                    JSONObject jObject = new JSONObject(response);
                                    int errCode = Utils.getRequestCode(response);
                                    String msg = Utils.getRequestMsg(response);
                                    if (errCode == 200) {
                                        String data = jObject.getString("data");
                                        CommunityListBean communityListBean = Utils.fromJson(data, CommunityListBean.class);
                                        // Status 1 replaces mList with the server list, and status
                                        // 0 empties it. Any other status leaves the list as it
                                        // was.
                                        if (communityListBean.status == 1) {
                                            mList = communityListBean.getResult();
                                            favorAdapter.setNewData(mList);
                                            // Removing the footer clears any "no more" view left
                                            // from earlier paging.
                                            favorAdapter.removeAllFooterView();
                                        } else if (communityListBean.status == 0) {
                                            mList.clear();
                                            favorAdapter.setNewData(mList);
                                            favorAdapter.removeAllFooterView();
                                        }
                                    } else {
                                        Log.e("接口报错", errCode + msg);
                                    }
                                } catch (final Exception e) {
                                    LogUtil.e("解析异常", e.getMessage());
                                }
                            }
                        });
    }

    /***
     * 多页加载
     */
    public void onLoadMore() {
        // page goes up before the request, so the request asks for the next page. The error
        // callback and a bad status undo the increment.
        page++;
        Utils.OkhttpGet().url(url)
                .addParams("page", page + "").addParams("userid", userid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("多页加载的异常-------------->", e.toString());
                showLoadCompleteView();
                page--;
            }

            @Override
            public void onResponse(Call call, String response) {
                // Here the "data" field is parsed as CommunityListBean, as onRefresh does. A null
                // result throws, and nothing in this callback catches it.
                CommunityListBean communityListBean;
                try {
                    communityListBean = Utils.fromJson(new JSONObject(response).getString("data"), CommunityListBean.class);
                } catch (Exception e) {
                    LogUtil.e("解析异常", e.getMessage());
                    page--;
                    showLoadCompleteView();
                    return;
                }
                // An empty status-1 page shows the end footer but keeps the raised page number. A
                // status other than 1 lowers it again.
                if (communityListBean.status == 1) {
                    if (communityListBean.getResult() != null && communityListBean.getResult().size() > 0) {
                        favorAdapter.addData(communityListBean.getResult());
                    } else {
                        showLoadCompleteView();
                    }
                } else {
                    page--;
                    showLoadCompleteView();
                }
            }
        });
    }

    private View notLoadingView;

    /**
     * Ends the adapter's loading state. The footer is built and added only while notLoadingView is
     * still null and the fragment is attached. Later calls only end loading.
     */
    private void showLoadCompleteView() {
        favorAdapter.loadComplete();
        if (notLoadingView == null && getActivity() != null) {
            // A non-empty list gets the plain "no more" footer. An empty one gets a footer chosen
            // by the channel name, with the friends check ahead of the topic check.
            if (mList != null && mList.size() > 0) {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
            } else {
                if (mTitle.contains("好友")) {
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_friend, (ViewGroup) recyclerview.getParent(), false);
                } else if (mTitle.contains("话题")) {
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_topic, (ViewGroup) recyclerview.getParent(), false);
                } else {
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_common, (ViewGroup) recyclerview.getParent(), false);
                }
            }
            if (notLoadingView != null) {
                // Footer taps follow the same routing as the empty hint: topic channels open the
                // topic list, "我的帖子" opens the publish screen, and others do nothing.
                notLoadingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTitle.contains("话题")) {
                            Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                            mContext.startActivity(intent);
                        } else if (mTitle.contains("我的帖子")) {
                            Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
            favorAdapter.removeAllFooterView();
            // A view can have only one parent, so any existing parent is detached before the view
            // is added as a footer.
            ViewParent viewParent = notLoadingView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(notLoadingView);
            }
            favorAdapter.addFooterView(notLoadingView);
        }
    }

    /**
     * Delivered on the main thread. Only status 1, a successful publish, refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PublishTopicEvent LoginEventBean) {
        if (LoginEventBean.getStatus() == 1) {
            LogUtil.e(TAG, "收到话题发表成功广播了------");
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommunityRefreshEvent LoginEventBean) {
        // Refreshes only when the event targets position 0 and asks for a refresh.
        if (LoginEventBean.getPosition() == 0 && LoginEventBean.isRefrsh()) {
            LogUtil.e(TAG, "收到广播了------");
            onRefresh();
        }
    }

    /**
     * Every like event from elsewhere reloads the whole list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DianZanEvent LoginEventBean) {
        LogUtil.e(TAG, "收到广播了------");
        onRefresh();
    }

    /**
     * A login change reloads the list, so per-user fields such as the like state follow the new
     * account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean LoginEventBean) {
        LogUtil.e(TAG, "收到广播了------LoginEventBean");
        onRefresh();
    }

    /**
     * A deleted post is dropped by reloading from page 1, not by removing the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PostDeleteEvent LoginEventBean) {
        LogUtil.e(TAG, "收到广播了------LoginEventBean");
        onRefresh();
    }

    /**
     * Bound through ButterKnife. Publishing needs a login, and a stored forbidden_words value of 1
     * blocks it with a toast.
     */
    @OnClick(R.id.btn_topic_publish)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_topic_publish) {
            if (Utils.checkLogin()) {
                if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                    showToast("您已被禁言，暂时不能发帖");
                    return;
                }
                Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                startActivity(intent);
            } else {
                Utils.setLoginDialog(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e(TAG, "分享了CommunityListNestedFrag");
        // Forwards the result to UMShareAPI so the share SDK can finish the share that doShare
        // started.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
