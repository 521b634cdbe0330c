/*
 * Shows a paged list of community posts and handles the actions on each post. setUrl reads the
 * fragment arguments into fields and returns the first-page URL, and onSubLoadFirst parses the
 * response text held in the inherited string field into mList, choosing a result state and an
 * empty-state hint. init registers with EventBus, sets up the layout manager and the first
 * adapter, and initListener then routes row and child taps to detail, profile, share, like,
 * comment and preview screens. onLoadMore fetches further pages into the same adapter, and like
 * and comment results are written back into the tapped bean before its row is redrawn.
 */
package tide.juyun.com.headviewpager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.io.Serializable;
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
import tide.juyun.com.bean.event.PostDeleteEvent;
import tide.juyun.com.bean.event.PublishTopicEvent;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.interfaces.DialogDismissListener;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.LoginActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.activitys.NeoShortVideoIjkPlayerActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.view.CommentPublishPop;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.ListnerHoriScrooview;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.utils.JsonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;


/**
 * 社区列表Fragment
 *
 */
public class CommunityListFragment extends NetworkBaseFragment implements SwipeRefreshLayout.OnRefreshListener , DialogDismissListener{
    private static final String TAG = "CommunityListFragment";
    /**
     * Posts for the first page, assigned from the parsed result in onSubLoadFirst and handed to
     * CommunityListAdapter when an adapter is built; later pages go through favorAdapter.addData
     * instead.
     */
    private ArrayList<CommunityListItemBean> mList = new ArrayList<>();
    private String channelId= "";
    /**
     * Part of the list URL before its file name, set in setUrl; it stays empty when the URL ends
     * in none of the names matched there.
     */
    private String prefix = "";
    /**
     * Channel name; its substrings choose the empty hint text, the empty-click target and the
     * footer layout in showLoadCompleteView.
     */
    private String mTitle = "";
    private boolean externalLink = false;
    private String linkType = "";
    private String mType = "";
    /**
     * Last page requested. onLoadMore raises it before each request and lowers it again on error
     * or a non-1 status, so a failed page is requested again on the next load-more.
     */
    private int page = 1;
    /**
     * Full list URL without a query string, set in setUrl and reused by onLoadMore for every later
     * page.
     */
    private String url = "";
    private int mScreenWidth;
    private LinearLayout ll_management_container;

    private CommunityListAdapter favorAdapter;

    /**
     * Like count and icon of the row tapped most recently, set just before doDianZan, so a
     * response animates whichever row was tapped last.
     */
    private TextView myZanView;
    private CategoryMore categoryMore;
    private ImageView mZanImageView;
    GoodView mGoodView;
    /**
     * Slide entries filled by parseData; together with categoryList it decides whether tap
     * positions are shifted by one.
     */
    private ArrayList<RecyclerViewMoreBean> topList = new ArrayList<>();
    private final ArrayList<NewsBean>  categoryList = new ArrayList<>();
    ShareUtils shareUtils;
    //二级评论id
    private String secondComment = "";
    private String userid;
    /**
     * Read in setUrl with a default of true; false turns off the avatar tap.
     */
    private boolean canGoToPost;
    private View headView;

    @BindView(R.id.recyclerview)
    FixedRecyclerView recyclerview;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private LinearLayout select_editions_container;
    private ListnerHoriScrooview hsv_container;
    private LinearLayout horizontal_scroll_view;
    private ListnerHoriScrooview hsv_container2;
    private LinearLayout select_editions_container2;
    /**
     * End-of-list footer; it is built and added only while null, so later calls to
     * showLoadCompleteView only end the loading state.
     */
    private View notLoadingView;

    public CommunityListFragment() {
    }
    private final String CommentName = "";

    /**
     * Stores the category under category_more, which setUrl reads back, so every instance needs
     * that key in its arguments.
     */
    public static CommunityListFragment getInstance(CategoryMore categoryMore) {
        CommunityListFragment listFragment = new CommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        listFragment.setArguments(bundle);
        return listFragment;
    }
    /**
     * Also stores userid, which setUrl reads with an empty-string default.
     */
    public static CommunityListFragment getInstance(CategoryMore categoryMore, String userid) {
        CommunityListFragment listFragment = new CommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putString("userid",userid);
        listFragment.setArguments(bundle);
        return listFragment;
    }
    /**
     * Adds canGoToPost; instances from the other factories get true from the default in setUrl.
     */
    public static CommunityListFragment getInstance(CategoryMore categoryMore, String userid,boolean canGoToPost) {
        CommunityListFragment listFragment = new CommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putString("userid",userid);
        bundle.putBoolean("canGoToPost",canGoToPost);
        listFragment.setArguments(bundle);
        return listFragment;
    }
    @Override
    public void isSubHideHead() {
        //隐藏独立状态栏
        Constants.ISHASHEAD = false;
        // Constants.ISHASHEAD is a shared static flag, so clearing it affects every reader of that
        // flag, not only this fragment.
        subHideHead(true);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_communitynoswipe;
    }
    @Override
    public boolean setLoadVisible() {
        return false;
    }
    /**
     * Index in the tapped item's like list that holds the current user's avatar, or -1; it is
     * recomputed on every like tap.
     */
    private int mZanPosition = -1;
    @Override
    public String setUrl() {
        // Throws if the fragment has no arguments or no category_more, because both values are
        // dereferenced without checks.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        userid = getArguments().getString("userid","");
        canGoToPost = getArguments().getBoolean("canGoToPost",true);
        channelId = categoryMore.getChannelID();
        String url = categoryMore.getListUrl();

        // Each branch keeps the text before the first match of the file name, read as a regular
        // expression, so a/b/list.shtml gives prefix a/b/. list_news.shtml is tested before
        // news.shtml, which it also ends with; split on news.shtml would instead give a/b/list_.
        if(url.endsWith("list.shtml")){

            prefix = categoryMore.getListUrl().split("list.shtml")[0];

        }else if(url.endsWith("list_news.shtml")){

            prefix = categoryMore.getListUrl().split("list_news.shtml")[0];

        }else if(url.endsWith("list_v1_7.shtml")){

            prefix = categoryMore.getListUrl().split("list_v1_7.shtml")[0];

        }else if(url.endsWith("list.json")){

            prefix = categoryMore.getListUrl().split("list.json")[0];

        }else if(url.endsWith("list_news_2_0.shtml")){

            prefix = categoryMore.getListUrl().split("list_news_2_0.shtml")[0];

        } else if(url.endsWith("list_2_0.shtml")){

            prefix = categoryMore.getListUrl().split("list_2_0.shtml")[0];

        } else if(url.endsWith("news.shtml")){

            prefix = categoryMore.getListUrl().split("news.shtml")[0];

        }
        else if(url.endsWith("list_new_3.shtml")){

            prefix = categoryMore.getListUrl().split("list_new_3.shtml")[0];

        }else if(url.endsWith("list_news_4_3.shtml")){

            prefix = categoryMore.getListUrl().split("list_news_4_3.shtml")[0];

        }else if(url.endsWith("list_1_0.shtml")){

            prefix = categoryMore.getListUrl().split("list_1_0.shtml")[0];

        }
        mTitle = categoryMore.getChannelName();
        externalLink = categoryMore.isExlink();
        linkType = categoryMore.getLinkType();
        mType = categoryMore.getType();
        LogUtil.e(TAG, "url==" + this.url);
        this.url = url;
        // A URL with no "http" anywhere is treated as relative and put after NetApi.getHomeURL();
        // for example a/list.json becomes the home URL followed by a/list.json.
        if(!this.url.contains("http")){
            this.url = NetApi.getHomeURL() + this.url;
        }

        // The first-page request carries the category id as the userid query parameter. Later
        // pages add it as a request parameter (see onLoadMore).
        return this.url + "?userid=" + categoryMore.getId();
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        // Reads the first-page body from the inherited string field and turns it into the state
        // the loading page shows.
        String json = this.string;
        LogUtil.e(TAG, json);  //打印的都是Json格式数据
        if(TextUtils.isEmpty("")){
            try {
                // Any exception while parsing or reading the bean, including a null result, ends
                // in the catch below and gives STATE_ERROR.
                CommunityListBean communityListBean = Utils.fromJson(json,CommunityListBean.class);
                // Status 1 with posts replaces mList and reports success. Status 1 with no posts
                // sets the empty hint but still reports STATE_SUCCESSED, and any other status
                // reports STATE_EMPTY.
                if(communityListBean.status == 1){
                    if(communityListBean.getResult() != null && communityListBean.getResult().size() > 0){
                        mList = communityListBean.getResult();


                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    }else{
                        setEmptyHintImage(R.mipmap.bank_white);
                        // The first substring that matches in the channel title picks the hint,
                        // checked in the order 好友, 话题, 我的帖子, with a generic text for any other
                        // title.
                        if (mTitle.contains("好友")) {
                            setEmptyHintText("您还没有任何关注的好友,快去关注吧～");
                        } else if (mTitle.contains("话题")) {
                            setEmptyHintText("您还未关注任何话题,快去关注吧～");
                        } else if (mTitle.contains("我的帖子")) {
                            setEmptyHintText("您还未发表任何话题,快去发表吧～");
                        }else {
                            setEmptyHintText("数据空空如也～");
                        }
                        onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                            @Override
                            public void onSubEmptyClick() {
                                // Topic channels open topic browsing and 我的帖子 channels open topic
                                // publishing; for other titles the empty view does nothing when
                                // tapped.
                                if (mTitle.contains("话题")) {
                                    Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                                    mContext.startActivity(intent);
                                }else if (mTitle.contains("我的帖子")) {
                                    Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                                    mContext.startActivity(intent);
                                }
                            }
                        });

                        return LoadingPage.ResultState.STATE_SUCCESSED;
                    }
                }else{
                    setEmptyHintImage(R.mipmap.bank_white);
                    if (mTitle.contains("好友")) {
                        setEmptyHintText("您还没有任何关注的好友,快去关注吧～");
                    } else if (mTitle.contains("话题")) {
                        setEmptyHintText("您还未关注任何话题,快去关注吧～");
                    } else if (mTitle.contains("我的帖子")) {
                        setEmptyHintText("您还未发表任何话题,快去发表吧～");
                    }else {
                        setEmptyHintText("数据空空如也～");
                    }
                    onSetSubEmptyClick(new NetworkSuperFragment.OnSubEmptyClickInterface() {
                        @Override
                        public void onSubEmptyClick() {
                            // Unlike the status-1 empty case above, this handler opens topic
                            // browsing for every title.
                            Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                            mContext.startActivity(intent);

                        }
                    });
                    return LoadingPage.ResultState.STATE_EMPTY;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "解析异常");
                return LoadingPage.ResultState.STATE_ERROR;
            }
        }else{
            // 1.解析数据(自动解析)
            HashMap<String, Object> resultMap = new HashMap<String, Object>();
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

            // 3.判断当list为空，显示空view
            if (resultMap == null || resultMap.isEmpty() || resultMap.get("list") == null
                    || "".equals(resultMap.get("list")) || "[]".equals(resultMap.get("list").toString())) {
                return LoadingPage.ResultState.STATE_EMPTY;
            }else {
                String newsBeanStr = null;
                try {
                    newsBeanStr = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list"));
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }

                // 4.将list的json字符串转为List<NewsBean>(自动解析数据)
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
    }


    /**
     * 解析及更新UI
     * @param resultMap
     */
     void parseData(HashMap<String, Object> resultMap) {
        if(resultMap.get("list_name") != null &&  !"".equals(resultMap.get("list_name")) && !"[]".equals(resultMap.get("list_name").toString())){
            String listName = "";
            try {
                listName = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list_name"));
            } catch (JsonProcessingException e1) {
                e1.printStackTrace();
            }
            LogUtil.i("listViewMore", "listName->"+listName);
        }

        if(resultMap.get("list_slide") != null &&  !"".equals(resultMap.get("list_slide")) && !"[]".equals(resultMap.get("list_slide").toString())){
            String topString = null;
            //轮播
            try {
                topString = JsonUtils.objectMapper.writeValueAsString(resultMap.get("list_slide"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }

            try {
                if(topList != null){
                    // Clearing first means a slide parse that throws leaves topList empty instead
                    // of holding the old slides.
                    topList.clear();
                }
                topList = (ArrayList) JsonUtils.objectMapper.readValue(topString, new TypeReference<List<NewsBean>>() {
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
                LogUtil.i(TAG,"newsBean->"+newsBean);
            }
        }

        // The load-more listener belongs to an adapter object, so it is attached again to this new
        // one.
        favorAdapter = new CommunityListAdapter(mContext, mList);
        favorAdapter.closeLoadAnimation();
        recyclerview.setAdapter(favorAdapter);

        favorAdapter.setOnLoadMoreListener(() -> onLoadMore());
        recyclerview.setItemAnimator(new MyItemAnimator());
    }

    //普通的变量初始化
    @Override
    public void init() {
        // 点赞
        mGoodView = new GoodView(mContext);
        // One-time setup: like animation view, share helper, screen width, EventBus registration
        // and the layout manager. It must not run twice while registered, because EventBus rejects
        // a second registration of the same subscriber.
        shareUtils = new ShareUtils(getActivity());
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        EventBus.getDefault().register(this);
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        recyclerview.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll deltas to an enclosing
        // nested-scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        initAdapter();

    }

    private LinearLayoutManager mLinearLayoutManager;

    private void initAdapter() {
        // Binds an adapter to the list object that mList points to at this moment and routes its
        // load-more callback to onLoadMore.
        favorAdapter = new CommunityListAdapter(mContext, mList);
        favorAdapter.closeLoadAnimation();
        recyclerview.setAdapter(favorAdapter);

        favorAdapter.setOnLoadMoreListener(() -> onLoadMore());
    }


    @Override
    public void initView() {
    }
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Uses favorAdapter, so init must run before initListener or this call throws.
        favorAdapter.setOnLoadMoreListener(() -> onLoadMore());
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter1, View view, final int position) {// item点击事件监听
                int item_position;
                // The position moves down by one only when topList and categoryList are both
                // non-empty and the tap is not at 0, so position 3 maps to item 2; in every other
                // case the position is used unchanged.
                if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {// 有轮播图和分类时，需将position减1
                    if(position != 0){
                        item_position = position - 1;
                    }else {
                        item_position = position;
                    }
                } else {
                    if(topList != null && topList.isEmpty()){
                        item_position = position;
                    }else{
                        item_position = position;
                    }
                }
                final CommunityListItemBean item = (CommunityListItemBean) adapter1.getItem(item_position);
                if (item != null) {
                    // greenChannel skips ARouter interceptors; the bean travels to the detail
                    // route under communityItemBean.
                    ARouter.getInstance().build("/app/community/CommunityPostDetailActivity").withSerializable("communityItemBean", item).greenChannel().navigation();
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int item_position;
                if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {// 有轮播图和分类时，需将position减1
                   if(position != 0){
                       item_position = position - 1;
                   }else {
                       item_position = position;
                   }
                } else {
                    if(topList != null && topList.isEmpty()){
                        item_position = position;
                    }else{
                        item_position = position;
                    }
                }
                // Same position mapping as row taps. The mapped index also goes to the base
                // handler and to the like and comment paths, which redraw that row.
                final CommunityListItemBean item = (CommunityListItemBean) adapter.getItem(item_position);
                LogUtil.e(TAG,"item_position===" + item_position +"--"+(item != null));
                if (item != null) {
                    super.onItemChildClick(adapter, view, item_position);
                    switch (view.getId()) {
                        case R.id.iv_icon:  //头像
                            // Avatar taps work only when canGoToPost is set. A logged-in user
                            // opens the post list with type 0 when the post's userid equals the
                            // stored userid and type 1 otherwise; a user who is not logged in gets
                            // the login dialog.
                            if (canGoToPost) {
                                if (Utils.checkLogin()) {
                                    Intent intent = new Intent(mContext, MyPostListActivity.class);
                                    //0是我的帖子
                                    if (item.getUserid() != null && item.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                                        intent.putExtra("type",0);
                                    } else {
                                        intent.putExtra("type",1);
                                    }

                                    intent.putExtra("communityListItemBean",item);
                                    getContext().startActivity(intent);
                                }else {
                                    Utils.setLoginDialog(getActivity());
                                }
                            }
                            break;
                        case R.id.ll_community_share://分享
                            // The first photo is used as the share image; a post with no photos
                            // shares an empty image string.
                            doShare(item.getContentid(), item.getTitle(), item.getContent(), item.getPhotos() != null && !item.getPhotos().isEmpty() ? item.getPhotos().get(0).getPhoto() : "", item.getShareurl());
                            break;
                        case R.id.ll_community_zantotal:
                            Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                            intent.putExtra("page_login", R.id.ll_community_zantotal);
                            // docid is added only when the mapped index is below the adapter's
                            // item count; otherwise the likers screen opens without it.
                            if (item_position < favorAdapter.getItemCount()) {
                                intent.putExtra("docid", favorAdapter.getItem(item_position).getContentid());
                            }
                            startActivity(intent);
                            break;
                        case R.id.ll_community_comment://评论
                            // The comment path passes 1 and the like path passes 0 to
                            // checkAuthenticationState, and each action runs only when that call
                            // returns true.
                            if (AuthenticationManager.checkAuthenticationState(getActivity(), 1)) {
                                doComment(item.getTitle(), item.getContentid(), item.getContenturl(), item, item_position);
                            }
                            break;
                        case R.id.ll_community_dianzan://点赞
                            if (AuthenticationManager.checkAuthenticationState(getActivity(), 0)) {
                                // Icon and count are found through the tapped view's parent, so
                                // they must be its siblings in the row layout.
                                mZanImageView = ((View) view.getParent()).findViewById(R.id.iv_community_dianzan);
                                myZanView = ((View) view.getParent()).findViewById(R.id.tv_community_dianzan);
                                doDianZan(view, item.getContentid(), item.getContentid(), item, item_position);
                            }
                            break;

                        case R.id.iv_pic_big://大图
                            // Doc type 1 plays as a short video and receives the whole bean; any
                            // other type previews only the first photo, starting at index 0.
                            if(favorAdapter.getData().get(item_position).getDoc_type() == 1 ){ //视频

                                    Intent intent2 = new Intent(getContext(), NeoShortVideoIjkPlayerActivity.class);
                                    intent2.putExtra("SHORT_BEAN", (Serializable) favorAdapter.getData().get(item_position));
                                    startActivity(intent2);

                            }else{
                                ArrayList<String> imgList = new ArrayList<>();
                                String photoUrl = item.getPhotos().get(0).getPhoto();
                                imgList.add(photoUrl);
                                Intent intent2 = new Intent(mContext, PreviewActivity.class);
                                intent2.putExtra("selected_path_extra", imgList);
                                intent2.putExtra("position_extra", 0);
                                startActivity(intent2);
                            }
                            break;

                        case R.id.tv_look_whole:// 进入详情
                            ARouter.getInstance().build("/app/community/CommunityPostDetailActivity").withSerializable("communityItemBean", item).greenChannel().navigation();
                            break;
                        default:
                            break;
                    }
                }
            }
        });


        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void launchPreviewActivity(ArrayList<String> mImageList, int position) {
        if (mImageList != null && !mImageList.isEmpty()) {
            LogUtil.e(TAG, mImageList.toString());
            // Opens the preview at index 0 when the list has entries; with a null or empty list it
            // only logs.
            Intent intent = new Intent(mContext, PreviewActivity.class);
            intent.putExtra("selected_path_extra", mImageList);
            intent.putExtra("position_extra", 0);
            startActivity(intent);
        } else {
            LogUtil.e(TAG, "mImageList为空");
        }


    }


    /**
     * 点赞
     */
    private void doDianZan(View view, String globalid, String id, CommunityListItemBean item, int position) {
        // Sends a like toggle to the server and mirrors the result on the item and its row; the
        // direction comes from the response type, not from the current state of the item.
        TextView tv_community_dianzan = view.findViewById(R.id.tv_community_dianzan);
        if (Utils.checkLogin()) {
            // Before the request, records where the current user's avatar sits in the like list,
            // matched by avatar string. The unlike branch removes that index. When no match is
            // found, mZanPosition is -1.
            mZanPosition = -1;
            // The search runs only when the item is marked liked (canzan 1); when the avatar
            // occurs more than once, the last matching index is kept.
            if (item.getZanlist() != null && item.getZanlist().size() > 0 && item.getCanzan() == 1) {
                for (int i = 0; i < item.getZanlist().size(); i++) {
                    if (item.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", ""))) {
                        mZanPosition = i;
                    }
                }
            }
            // A final copy, so the callback removes the index found for this tap even if another
            // tap changes mZanPosition before the response arrives.
            final int zanPosition = mZanPosition;
            // site is fixed at 53 and id carries the post's contentid; token and session are read
            // from SharedPreferences at call time.
            Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("id", globalid)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            LogUtil.e("点赞异常", e.toString());
                            Utils.showToast(mContext, "访问接口出错！");
                        }

                        @Override
                        public void onResponse(Call call, String response) {

                            // Only code 200 parses the body as ZanBean; any other code shows the
                            // server's message and leaves the item unchanged.
                            int iCode = Utils.getRequestCode(response);
                            if (iCode == 200) {
                                ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                                String type = "" + zanBean.getData().getType();
                                // type 1 marks the item liked, highlights the count and takes the
                                // new total from the server; any other type reverses all three.
                                if (type != null && "1".equals(type)) {  //type == 1就是点赞成功 0取消赞
                                    good2(mZanImageView);
                                    tv_community_dianzan.setTextColor(Color.parseColor("#D3283E"));
                                    item.setCanzan(1);
                                    item.setZancount("" + zanBean.getData().getZan());
                                    if (item.getZanlist() != null) {
                                        // When the list holds exactly 7 entries, the one at index
                                        // 0 is removed before the user's avatar is inserted there,
                                        // so the size stays at 7.
                                        if (item.getZanlist().size() == 7) {
                                            item.getZanlist().remove(0);
                                        }
                                        item.getZanlist().add(0, new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                                    }
                                } else {
                                    item.setCanzan(0);
                                    item.setZancount("" + zanBean.getData().getZan());
                                    good(mZanImageView);
                                    tv_community_dianzan.setTextColor(Color.parseColor("#383838"));
                                    // Removes the index recorded before the request; -1 means the
                                    // avatar was not found, and the list is left as it is.
                                    if (zanPosition != -1) {
                                        item.getZanlist().remove(zanPosition);
                                    }
                                }
                                // Redraws only the row at the mapped index passed in from the tap
                                // handler.
                                favorAdapter.notifyItemChanged(position);
                            } else {
                                showToast(Utils.getRequestMsg(response));
                            }
                        }
                    });


        } else {
            Utils.setLoginDialog(getActivity());
        }
    }

    /**
     * Unlike animation: puts the plain drawable back on the icon and floats a gray -1 label at
     * size 12 through GoodView.
     */
    public void good(View v) {
        ((ImageView) v).setImageResource(cn.aldavio.R.drawable.svg_detail_zan);

        //设置文字颜色
        mGoodView.setTextInfo("-1",Color.parseColor("#383838"), 12);
        mGoodView.show(v);
    }

    /**
     * Like animation: sets the highlighted drawable on the icon and also uses it as GoodView's
     * floating image.
     */
    public void good2(View v) {
        ((ImageView) v).setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        mGoodView.setImage(getResources().getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click));
        mGoodView.show(v);
    }

    private void doShare(String id, String title, String shareContent, String shareImage, String shareUrl) {

        // Opens the share panel with the collect option hidden. A platform choice other than MORE
        // goes to ShareUtilsNew.onShare, and MORE does nothing here.
        shareUtils.setParams(title, shareContent, shareImage, shareUrl);
        shareUtils.setCollectVisible(false);
        shareUtils.shareWindow(false, id);
        // The lambda's mTitle and url are the panel's values; they shadow the fields of the same
        // names inside this block.
        shareUtils.setOnClickSharePlatform((getShareMedia, mImage, mTitle, mContent, url) -> {
            if (getShareMedia == SHARE_MEDIA.MORE) {
            } else {
                ShareUtilsNew.onShare(getShareMedia, getActivity(), mImage, mTitle, mContent, url);
            }
        });
    }


    private void doComment(String title, String contentid, String contenturl, CommunityListItemBean newsBean, int position) {

        // Shows the comment popup; action 0 submits the typed text with the post's details and row
        // index, and other actions are ignored.
        final CommentPublishPop commentPop = new CommentPublishPop(getActivity());
        commentPop.showWindow();
        commentPop.setOnItemClickListener((action, content) -> {
            switch (action) {
                case 0:  //发表评论
                    submitComment(content, title, contentid, contenturl, newsBean, position);
                    break;
                default:
                    break;
            }
        });
    }


    private void submitComment(String content, final String title, final String contentid, String contenturl, final CommunityListItemBean newsBean, final int position) {
        // Empty text only shows a toast. Otherwise a logged-in user's comment is posted and a
        // logged-out user gets the login dialog, and the keyboard is toggled in both cases.
        if(!TextUtils.isEmpty(content)){   //评论不能为空
            if(Utils.checkLogin()){
                HashMap<String, Object> params = new HashMap<>();
                LogUtil.i(TAG, content + "youyouyou");
                if (content.startsWith(CommentName)) {
                    if(!"".equals(secondComment)){
                        params.put("parent", secondComment);
                    }
                }
                String encodeUrl = "";
                // The url field is derived from contenturl by Utils.getSubStringBySign with the
                // marker userid.
                encodeUrl = Utils.getSubStringBySign(contenturl, "userid");
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("title", title);
                params.put("url", encodeUrl);
                params.put("itemid", contentid);
                params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", contentid);
                params.put("site", "53");
                // When CommentName is non-empty and the content starts with it, everything up to
                // and including the first ':' is removed. Content without ':' is kept whole because
                // indexOf returns -1 and substring(0) is used.
                final String finalContent = !TextUtils.isEmpty(CommentName) && content.startsWith(CommentName) ? content.substring(content.indexOf(":") + 1) : content;
                params.put("content", finalContent);
                // parent is set here on every request, replacing the earlier conditional value,
                // and it holds an empty string when no second-level comment id is stored.
                params.put("parent", secondComment);

                Utils.OkhttpPost(params, mContext).url(NetApi.TOPIC_COMMENT)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("评论失败");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject res = new JSONObject(response);
                                    // An outer code 200 means the request was accepted. The data
                                    // string then carries its own errcode and message, and only
                                    // errcode 1 updates the list. Coins and experience are added
                                    // on every 200 response, before errcode is checked.
                                    int code = res.getInt("code");
                                    String msg = res.getString("msg");
                                    if (code == 200) {
                                        UserInfoManager.addCoins("comment", contentid);
                                        UserInfoManager.addExp("comment", contentid, "");
                                        String message = res.getString("data");
                                        int retCode = Utils.getErrcode(message);
                                        String showMes = Utils.getErrMsg(message);
                                        showToast(showMes);
                                        LogUtil.e(TAG, "message != null && !content.equals(CommentName)===" + (showMes != null && !finalContent.equals(CommentName)) + "");
                                        if (retCode == 1) { //1 是评论成功
                                            secondComment = "";
                                            // The new comment goes to the front of the item's
                                            // comment list, built from the posted text, the stored
                                            // username and the post author's name.
                                            newsBean.getCommentlist().add(0, new FavorBean2(finalContent,SharePreUtil.getString(mContext,"username",""),newsBean.getName()));
                                            // commentcount is a string: null becomes "1",
                                            // otherwise it is parsed and incremented, so "4"
                                            // becomes "5". A non-numeric count throws into the
                                            // catch below after the comment has already been
                                            // inserted.
                                            if(newsBean.getCommentcount() == null){
                                                newsBean.setCommentcount("1");
                                            }else{
                                                newsBean.setCommentcount("" + (Integer.parseInt(newsBean.getCommentcount()) + 1));
                                            }
                                            favorAdapter.notifyItemChanged(position);
                                        }

                                    } else {
                                        Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                                    }
                                } catch (Exception e1) {
                                    Log.e("解析错误", e1.getMessage());
                                }
                            }
                        });

            }else{
                //跳转登录页
                Utils.setLoginDialog(getActivity());
            }
            Utils.toggleSoftInput(mContext);//关闭输入法对话框
        }else{
            CustomToast.makeText(mContext,"评论不能为空",Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * 多页加载
     */
    public void onLoadMore() {

        // The page is raised before the request, so after the first page the first load-more asks
        // for page 2; a failed request drops it back to 1, and the next attempt asks for 2 again.
        page = page + 1;
        // this.url has no userid parameter, so it is added here as in the first request built in setUrl.
        Utils.OkhttpGet().url(this.url)
                .addParams("userid", "" + categoryMore.getId())
                .addParams("page", "" + page)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("多页加载的异常-------------->", e.toString());
                        showLoadCompleteView();
                        page--;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        CommunityListBean communityListBean = Utils.fromJson(response,CommunityListBean.class);
                        // Status 1 with posts appends them to the adapter. Status 1 with none
                        // shows the end footer but keeps page raised, while any other status
                        // lowers page and shows the footer.
                        if(communityListBean.status == 1){
                            if(communityListBean.getResult() != null && communityListBean.getResult().size() > 0){
                                favorAdapter.addData(communityListBean.getResult());
                            }else{
                                showLoadCompleteView();
                            }
                        }else{
                            page--;
                            showLoadCompleteView();
                        }


                    }
                });


    }


    /**
     * Ends the adapter's loading state and, while no footer exists yet, adds one: a plain end view
     * when mList has posts, otherwise an empty-state layout chosen by channel title.
     */
    private void showLoadCompleteView() {

        //加载完成没有数据时，给他清除掉
        favorAdapter.loadComplete();
        if (notLoadingView == null) {
            // Without an activity nothing is inflated and notLoadingView stays null, so a later
            // call will try again.
            if (getActivity() == null) {
                return; //无法添加Adapter了
            }
            if (mList != null && mList.size() > 0) {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
            } else {
                if (mTitle.contains("好友")) {
                    //空的好友
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_friend, (ViewGroup) recyclerview.getParent(), false);
                }else if (mTitle.contains("话题")) {
                    //空的话题
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_topic, (ViewGroup) recyclerview.getParent(), false);
                }else {
                    //空的最新话题
                    notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_common, (ViewGroup) recyclerview.getParent(), false);
                }
            }
            if (notLoadingView != null) {
                notLoadingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same targets as the empty click in onSubLoadFirst: topic titles open
                        // browsing and 我的帖子 opens publishing.
                        if (mTitle.contains("话题")) {
                            Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                            mContext.startActivity(intent);
                        } else  if (mTitle.contains("我的帖子")) {
                            Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
            // Old footers are removed and the view is detached from any parent first, because
            // Android refuses to add a view that already has a parent.
            favorAdapter.removeAllFooterView();
            ViewParent parent1 = notLoadingView.getParent();
            if (parent1 != null) {
                ((ViewGroup) parent1).removeView(notLoadingView);
            }

            favorAdapter.addFooterView(notLoadingView);
        }


    }


    /**
     * Each subscriber runs on the main thread; this one calls onRefresh only for publish status 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PublishTopicEvent event) {
        if (event.getStatus() == 1) {
            LogUtil.e(TAG, "收到话题发表成功广播了------");
            onRefresh();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommunityRefreshEvent event) {
        // Calls onRefresh only for position 0 with the refresh flag set; other positions are
        // ignored.
        if (event.getPosition() == 0 && event.isRefrsh()) {
            LogUtil.e(TAG, "收到广播了------");
            onRefresh();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DianZanEvent event) {
        LogUtil.e(TAG, "收到广播了------");
        // Every like event calls onRefresh, with no filtering on the event's contents.
        onRefresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean event) {//登录成功广播
        LogUtil.e(TAG, "收到广播了------LoginEventBean");
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PostDeleteEvent event) {//帖子删除广播
        LogUtil.e(TAG, "收到广播了------LoginEventBean");
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the EventBus subscription made in init, so events no longer reach this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started from this fragment receive their
        // platform callbacks.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRefresh() {
    }

    @OnClick({ R.id.btn_topic_publish})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_topic_publish:
                // Logged-in users go to topic publishing; others go straight to LoginActivity
                // instead of the login dialog used by the row actions.
                if(Utils.checkLogin()){
                    Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDialogEvents(int whichEvent) {
    }
}
