/*
 * Shows a paged, pull-to-refresh feed of community posts for one category and handles the actions
 * on each post: share, like, comment, opening the author's post list and opening media. setUrl
 * reads the CategoryMore argument and builds the list url. onSubLoadFirst turns the first response
 * into mList and a loading-page state, and init binds mList to a CommunityListAdapter. Further
 * pages come from onLoadMore, while onStartRefreshing, onRefresh and the EventBus subscribers
 * reload page 1 and replace the adapter data. The url, page, mTopiccategory and mList fields are
 * shared by all these requests, so setUrl must fill url before any of them runs. Like and share
 * taps keep state in fields (mZanImageView, mZanPosition, shareContentid, shareBeWatchUserid) that
 * their network callbacks read later.
 */
package tide.juyun.com.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.activitys.NeoMainActivity;
import tide.juyun.com.ui.activitys.NeoShortVideoIjkPlayerActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LoadingPage;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.JsonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MyItemAnimator;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 社区列表fragment
 */
public class CommunityListSwipeFragment extends NetworkBaseFragment implements OnRefreshListener, DialogDismissListener {
    /**
     * Log tag used by the click handlers, the like flow and the comment callback.
     */
    private static final String TAG = "CommunityListFragment";
    /**
     * Posts bound to the adapter. onSubLoadFirst and the status-1 refresh callbacks replace this
     * reference with the server result, and the status-0 refresh path clears it in place before
     * handing it back to the adapter.
     */
    private ArrayList<CommunityListItemBean> mList = new ArrayList<>();
    private String channelId = "";
    /**
     * Set by setUrl to the list url with its list-file name cut off, and left as "" when no known
     * file name matches.
     */
    private String prefix = "";
    //title
    private String mTitle = "";
    //链接是否外部地址
    private boolean externalLink = false;
    //链接地址类型
    private String linkType = "";
    //类型
    private String mType = "";

    /**
     * Number of the last requested page. Both refresh paths reset it to 1, and onLoadMore raises
     * it and lowers it again when a page fails.
     */
    private int page = 1;
    //分类带的url
    private String url = "";

    /**
     * Slide items filled by parseData. When both this list and categoryList are non-empty, the two
     * click handlers shift every non-zero adapter position down by one before looking up the post.
     */
    private ArrayList<RecyclerViewMoreBean> topList = new ArrayList<RecyclerViewMoreBean>();
    // 栏目列表
    private ArrayList<NewsBean> categoryList = new ArrayList<NewsBean>();
    /**
     * Read from the fragment arguments in setUrl. It is the source of channelId, the list url, the
     * title, the link flags and the topic category.
     */
    private CategoryMore categoryMore;


    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;

    /**
     * Every request callback writes into this adapter. parseData replaces it with a new instance
     * bound to the current mList.
     */
    private CommunityListAdapter favorAdapter;
    /**
     * End-of-list footer, inflated at most once by showLoadCompleteView and then reused each time
     * the list reports no more pages.
     */
    private View notLoadingView;

    /**
     * Parent comment id sent with a new comment. It is reset to "" after a comment succeeds with
     * errcode 1.
     */
    private String secondComment = "";
    /**
     * Reply prefix. When a comment starts with it, submitComment drops the text up to the first
     * colon before sending.
     */
    private String CommentName = "";
    //话题话题种类
    private String mTopiccategory = "";

    //赞的图标
    private ImageView mZanImageView;
    //记录当前赞的
    private int mZanPosition = -1;
    //分享的id
    private String shareContentid = "";
    //分享被看的用户id
    private String shareBeWatchUserid = "";
    /**
     * Dialog from the most recent showDowloadDialog call. Its button listeners dismiss it through
     * this field.
     */
    private Dialog dialog1;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Builds the fragment with its CategoryMore stored under "category_more". setUrl reads the
     * category back under that key, so the fragment should be created through this factory.
     */
    public static CommunityListSwipeFragment getInstance(CategoryMore categoryMore) {

        Bundle args = new Bundle();
        CommunityListSwipeFragment fragment = new CommunityListSwipeFragment();
        args.putSerializable("category_more", categoryMore);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_communityswipe;
    }

    @Override
    public void isSubHideHead() {
        // Clears the shared static Constants.ISHASHEAD flag as well as hiding the head, so other
        // code reading the flag sees this page as headless.
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public String setUrl() {
        // Assumes arguments exist and hold a CategoryMore, as getInstance sets up. Otherwise this
        // line throws a NullPointerException.
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        channelId = categoryMore.getChannelID();
        String listUrl = categoryMore.getListUrl();
        // Cuts the list-file name from the end of the url to get the folder prefix; for example
        // "a/b/list_news.shtml" gives "a/b/". The order of the checks matters: list_news.shtml is
        // tested before news.shtml, which would otherwise match first and leave "a/b/list_" as the
        // prefix.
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
        }

        mTitle = categoryMore.getTitle();
        externalLink = categoryMore.isExlink();
        linkType = categoryMore.getLinkType();
        mType=categoryMore.getType();
        System.out.println("CommunityListSwipeFragment----acme--"+"mType="+mType+"---linkType"+linkType+"---prefix"+prefix);

        // A list url without "http" is treated as relative and prefixed with the home url. Every
        // later request (refresh, load-more) goes to this field.
        this.url = listUrl;
        if (!listUrl.contains("http")) {
            this.url = NetApi.getHomeURL() + url;
        }
        //话题话题种类
        mTopiccategory = categoryMore.getTopiccategory();
        // The first-load url carries topiccategory and jtoken in its query string. The later
        // requests pass these as separate params instead.
        return url + "?topiccategory=" + mTopiccategory + "&jtoken=" +
                SharePreUtil.getString(mContext, "token", "");
    }

    @Override
    public LoadingPage.ResultState onSubLoadFirst() {
        if (TextUtils.isEmpty("")) {
            try {
                // Parses the inherited string field as JSON. Success needs code 200, status 1 and
                // a non-empty result list, and only then is mList replaced.
                JSONObject jsonResult = new JSONObject(string);
                int code = jsonResult.getInt("code");
                String msg = jsonResult.getString("msg");
                if (code == 200) {
                    CommunityListBean bean = Utils.fromJson(jsonResult.getString("data"), CommunityListBean.class);
                    if (bean.status == 1) {
                        if (bean.getResult() != null && bean.getResult().size() > 0) {
                            mList = bean.getResult();
                            return LoadingPage.ResultState.STATE_SUCCESSED;
                        } else {
                            // Status 1 with an empty or null result shows the "no content" hint,
                            // and tapping it returns to the main screen.
                            setEmptyHintImage(R.mipmap.bg_content_null);
                            setEmptyHintText("暂无内容");
                            onSetSubEmptyClick(() -> {
                                Intent intent = new Intent(mContext, NeoMainActivity.class);
                                // CLEAR_TOP with SINGLE_TOP brings an existing NeoMainActivity to
                                // the front and finishes the activities above it, rather than
                                // stacking a new copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                mContext.startActivity(intent);
                            });
                            return LoadingPage.ResultState.STATE_EMPTY;
                        }
                    } else {
                        // Any status other than 1 shows the "no topics" hint with no tap action.
                        setEmptyHintImage(R.mipmap.bg_topic_null);
                        setEmptyHintText("暂无话题");
                        return LoadingPage.ResultState.STATE_EMPTY;
                    }
                } else {
                    Log.e("接口报错", code + msg);
                    return LoadingPage.ResultState.STATE_ERROR;
                }
            } catch (Exception e) {
                Log.e("解析异常", e.getMessage());
                return LoadingPage.ResultState.STATE_ERROR;
            }
        } else {
            HashMap<String, Object> responseMap = new HashMap<>();
            try {
                responseMap =
                        JsonUtils.objectMapper.readValue("",
                                new TypeReference<HashMap<String, Object>>() {
                                });
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (responseMap == null || responseMap.isEmpty() || responseMap.get("list") == null
                    || "".equals(responseMap.get("list")) || "[]".equals(responseMap.get("list").toString())) {
                return LoadingPage.ResultState.STATE_EMPTY;
            }
            String list = null;
            try {
                list = JsonUtils.objectMapper.writeValueAsString(responseMap.get
                        ("list"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }

            try {
                mList = (ArrayList) JsonUtils.objectMapper.readValue(list,
                        new TypeReference<List<NewsBean>>() {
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

    /**
     * 数据划分
     */
    void parseData(HashMap<String, Object> responseMap) {
        String listName = "";
        // The list_name entry is serialised back to a JSON string and only logged.
        if (responseMap.get("list_name") != null && !"".equals(responseMap.get("list_name")) && !"[]".equals(responseMap.get("list_name").toString())) {

            try {
                listName = JsonUtils.objectMapper.writeValueAsString(responseMap.get("list_name"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            LogUtil.i("listViewMore", "listName->" + listName);

        }

        // 处理slide文章
        if (responseMap.get("list_slide") != null && !"".equals(responseMap.get("list_slide")) && !"[]".equals(responseMap.get("list_slide").toString())) {
            String slideNews = null;
            try {
                slideNews = JsonUtils.objectMapper.writeValueAsString(responseMap.get("list_slide"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
            try {
                // topList is cleared before the new slide list is parsed. If parsing throws, the
                // field keeps the old list object, now empty, so the click position shift no
                // longer applies.
                if (topList != null) {
                    topList.clear();
                }
                topList = (ArrayList) JsonUtils.objectMapper.readValue(slideNews,
                        new TypeReference<List<NewsBean>>() {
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
                LogUtil.i("CommunityListFragment", "newsBean->" + newsBean);
            }
        }

        // Builds a fresh adapter over the current mList and attaches it, so anything set on the
        // previous adapter instance (such as the footer) is not carried over.
        favorAdapter = new CommunityListAdapter(mContext,mList);
        favorAdapter.closeLoadAnimation();
        recyclerview.setAdapter(favorAdapter);
        // Hot-topic lists have no paging. For those urls no load-more listener is attached, so
        // onLoadMore is never triggered.
        if (!url.contains("topic_hot_list")) {
            favorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            });
        }
        recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDialogEvents(int whichEvent) {
    }

    @Override
    public void init() {
        // GoodView and ShareUtils are created here because good, good2 and doShare use them
        // without null checks. init must therefore run before any like or share tap.
        mGoodView = new GoodView(mContext);
        shareUtils = new ShareUtils(getActivity());
        // Registration here is paired with the unregister in onDestroy. The onShowMessageEvent
        // subscribers only receive events while the fragment is registered.
        EventBus.getDefault().register(this);
        mLinearLayoutManager=new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setItemAnimator(new MyItemAnimator());
        // initAdapter reads url, so its load-more choice follows whatever value setUrl has stored
        // by this point; with url still "" the listener is attached.
        initAdapter();
    }

    private void initAdapter() {
        //设置一直加载更多
        favorAdapter = new CommunityListAdapter(mContext,mList);
        favorAdapter.closeLoadAnimation();
        recyclerview.setAdapter(favorAdapter);
        if (!url.contains("topic_hot_list")) {
            favorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            });
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // This fragment is its own refresh listener, so a pull gesture calls onStartRefreshing.
        recyclerview.setOnRefreshListener(this);
        if (!url.contains("topic_hot_list")) {
            favorAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            });
        }
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Adjusts the tapped position when both slide and category lists are present. For
                // example, position 3 becomes 2 and position 0 stays 0.
                if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {
                    if(position != 0){
                        position -= 1;
                    }
                }
                // getItem can return null for a position outside the data. In that case the tap is
                // ignored.
                CommunityListItemBean newsBean = (CommunityListItemBean) adapter.getItem(position);
                LogUtil.e(TAG,"position===" + position);
                if (newsBean != null) {
                    // Opens the post detail through the ARouter route with the whole post bean.
                    // greenChannel skips the router's interceptors for this navigation.
                    ARouter.getInstance()
                            .build("/app/community/CommunityPostDetailActivity")
                            .withSerializable("communityItemBean", newsBean)
                            .greenChannel()
                            .navigation();
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityListItemBean newsBean;
                // Applies the same one-row shift as the item click, so that child views and whole
                // rows resolve to the same post.
                if (topList != null && !topList.isEmpty() && categoryList != null && categoryList.size() > 0) {
                    if(position != 0){
                        position -= 1;
                    }
                }
                newsBean = (CommunityListItemBean) adapter.getItem(position);
                if (newsBean != null) {
                    super.onItemChildClick(adapter, view, position);
                    switch (view.getId()) {
                        case R.id.ll_community_share:
                            //分享
                            shareContentid = newsBean.getContentid();
                            shareBeWatchUserid = newsBean.getUserid();
                            // Uses the single photo if present, otherwise the first entry of the
                            // photo list, otherwise an empty image.
                            String pic = "";
                            if (newsBean.getPhoto() != null && !newsBean.getPhoto().isEmpty()) {
                                pic = newsBean.getPhoto();
                            } else if (newsBean.getPhotos() != null && !newsBean.getPhotos().isEmpty()) {
                                pic = newsBean.getPhotos().get(0).getPhoto();
                            }
                            doShare(newsBean.getTitle(), newsBean.getContent(), pic, newsBean.getShareurl());
                            break;
                        case R.id.iv_icon:
                            if (Utils.checkLogin()) {
                                Intent intent = new Intent(mContext, MyPostListActivity.class);
                                // Type 0 opens the viewer's own post list when the post's userid
                                // equals the stored login userid; any other author, or a null
                                // userid, gives type 1.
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
                            break;
                        case R.id.tv_look_whole:
                            //评论详情
                            jumpToCommentDetail(newsBean);
                            break;
                        case R.id.ll_community_comment:
                            //评论
                            if (Utils.checkLogin()) {
                                if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 1)) {
                                    // Only runs once the user is logged in and passes the
                                    // authentication check. A user who is not logged in gets the
                                    // login dialog instead.
                                    doComment(newsBean.getTitle(), newsBean.getContentid(), newsBean.getContenturl());

                                }
                            } else {
                                Utils.setLoginDialog(getActivity());
                            }
                            break;
                        case R.id.ll_community_zantotal:
                            //点赞总人数列表
                            Intent intentPraise = new Intent(mContext, PublicUseFirstActivity.class);
                            intentPraise.putExtra("page_login", R.id.ll_community_zantotal);
                            // The bounds check keeps getItem from being called past the end.
                            // Without it the like list opens with no docid extra.
                            if (position < favorAdapter.getItemCount()) {
                                intentPraise.putExtra("docid", favorAdapter.getItem(position).getContentid());
                            }
                            startActivity(intentPraise);
                            break;
                        case R.id.ll_community_dianzan:
                            //点赞
                            if (Utils.checkLogin()) {
                                if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0)) {
                                    // The like icon is looked up in the tapped view's parent and
                                    // kept in a field, because the asynchronous like response
                                    // animates this view.
                                    mZanImageView = ((View) view.getParent()).findViewById(R.id.iv_community_dianzan);
                                    doDianZan(view, newsBean.getContentid(), newsBean.getContentid(), newsBean, position);
                                }
                            } else {
                                Utils.setLoginDialog(getActivity());
                            }
                            break;
                        case R.id.iv_pic_big:
                            //点击大图
                            CommunityListItemBean communityListItemBean = favorAdapter.getData().get(position);
                            if(communityListItemBean.getDoc_type() == 1){//短视频

                                Intent intent = new Intent(mContext, NeoShortVideoIjkPlayerActivity.class);
                                intent.putExtra("SHORT_BEAN", (Serializable) favorAdapter.getData().get(position));
                                startActivity(intent);

                            } else {
                                // The preview always opens at index 0 with the post's first photo,
                                // so this path expects getPhotos() to be non-empty.
                                ArrayList<String> mImageList = new ArrayList<>();
                                mImageList.add(newsBean.getPhotos().get(0).getPhoto());
                                Intent intent = new Intent(mContext, PreviewActivity.class);
                                intent.putExtra("selected_path_extra", mImageList);
                                intent.putExtra("position_extra", 0);
                                startActivity(intent);
                            }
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

    /**
     * 下载图片对话框
     */
    private void showDowloadDialog(String url, String title, String prompt, ImageView imageView) {
        // Builds a confirm dialog from the clear-cache layout, reusing its text views for the
        // prompt and the two buttons in theme color.
        dialog1 = new Dialog(getActivity(), R.style.MyDilogTheme);
        View view = Utils.inflate(R.layout.dialog_sure_clearcache);
        dialog1.setContentView(view);
        TextView confirm_delete = view.findViewById(R.id.tv_confirm_delete);
        confirm_delete.setText(prompt);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        TextView cancle = view.findViewById(R.id.tv_cancel);
        confirm.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        cancle.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                // The dialog is dismissed before saving, so the toast from saveImageByGlide shows
                // over the page rather than the dialog.
                saveImageByGlide(imageView);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
    }

    /**
     * 保存图片
     *
     * @param imageView 控件
     */
    protected void saveImageByGlide(ImageView imageView) {

        if (checkWriteStoragePermission()) {
            // Assumes the ImageView holds a BitmapDrawable. Any other drawable type makes this
            // cast throw.
            BitmapDrawable mImageDrawable = (BitmapDrawable) imageView.getDrawable();
            // The current time in milliseconds serves as the image title, so repeated saves get
            // distinct titles.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), mImageDrawable.getBitmap(), String.valueOf(System.currentTimeMillis()), "");
            CustomToast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存图片
     */
    protected static final int WRITE_EXTERNAL_STORAGE = 101;

    /**
     * 定义一个方法来检查是否开启读写sd卡权限，因为6.0版本后整个读写sd都要手动开启权限，app才可以正常使用，需要动态申请
     */
    private boolean checkWriteStoragePermission() {
        // On devices without the storage permission, this asks for it and returns false at once.
        // The caller therefore skips saving on that call.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }

    private void launchPreviewActivity(ArrayList<String> mImageList, int i) {

        // A null or empty list is logged and ignored instead of opening an empty preview. The
        // index argument i is not used, and the preview always starts at 0.
        if (mImageList == null || mImageList.isEmpty()) {
            LogUtil.e(TAG, "mImageList为空");
            return;
        }
        LogUtil.e(TAG, mImageList.toString());
        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("selected_path_extra", mImageList);
        //需要修改为点击的图片位置
        intent.putExtra("position_extra", 0);
        startActivity(intent);
    }

    /**
     * 评论点赞
     */
    private void doDianZan(View view, String globalID, String docID, CommunityListItemBean data, int position) {
        // The count label is looked up inside the tapped view, so the response can recolor it.
        final TextView tv_community_dianzan = (TextView) view.findViewById(R.id.tv_community_dianzan);
        // mZanPosition is reset on each tap and then set to the index of the viewer's avatar in
        // the post's like list. It is only searched when the post is marked as liked (canzan 1).
        mZanPosition = -1;
        if (data.getZanlist() != null && data.getZanlist().size() > 0 && data.getCanzan() == 1) {
            for (int i = 0; i < data.getZanlist().size(); i++) {
                // Matches by stored avatar string, and a later match overwrites an earlier one.
                // For avatars [x, me, y], mZanPosition becomes 1.
                if (data.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", ""))) {
                    mZanPosition = i;
                }
            }
        }
        Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("id", globalID)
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
                        try {
                            int code = Utils.getRequestCode(response);
                            if (code == 200) {
                                ZanBean bean = Utils.fromJson(response, ZanBean.class);
                                // Type 1 means the server recorded a like: the count is taken from
                                // the response and the liked animation plays.
                                if (bean.getData().getType() == 1) {
                                    data.setCanzan(1);
                                    data.setZancount(bean.getData().getZan() + "");
                                    good2(mZanImageView);
                                    if (data.getZanlist() == null) {
                                        data.setZanlist(new ArrayList<FavorBean2>());
                                    }
                                    // A like list of 7 first drops its entry at index 0. The
                                    // viewer's avatar then goes to the front, so a list of 7 stays
                                    // at 7.
                                    if (data.getZanlist().size() == 7) {
                                        data.getZanlist().remove(0);
                                    }
                                    tv_community_dianzan.setTextColor(Color.parseColor("#D3283E"));
                                    data.getZanlist().add(0, new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                                } else {
                                    // Any other type is treated as an unlike. The avatar is
                                    // removed at the index found before the request, and nothing
                                    // is removed if no avatar matched.
                                    data.setCanzan(0);
                                    data.setZancount(bean.getData().getZan() + "");

                                    good(mZanImageView);
                                    tv_community_dianzan.setTextColor(Color.parseColor("#383838"));
                                    if (mZanPosition != -1) {
                                        data.getZanlist().remove(mZanPosition);
                                    }
                                }
                                // Refreshes the adapter row at position + 1, one past the data
                                // index passed in, after the bean has been changed in place.
                                favorAdapter.notifyItemChanged(position+1);

                            } else
                                showToast(Utils.getRequestMsg(response));
                        } catch (Exception e) {
                            Log.e("解析异常", e.getMessage());
                        }
                    }
                });

    }

    GoodView mGoodView;

    /**
     * 取消点赞动画
     */
    public void good(View v) {
        // Shows the not-liked icon and floats a "-1" text over the view. The view must be an
        // ImageView.
        ImageView mImageView = (ImageView) v;
        mImageView.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(v);
    }

    /**
     * 点赞动画
     *
     * @param v
     */
    public void good2(View v) {
        ImageView mImageView = (ImageView) v;
        // Shows the liked icon on the view and floats the same icon above it through mGoodView.
        mImageView.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        mGoodView.setImage(getResources().getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click));
        mGoodView.show(v);
    }

    ShareUtils shareUtils;

    /**
     * 分享文章方法
     */
    private void doShare(String share_title, String share_content, String share_image, String share_url) {
        // The collect button is hidden for posts, and the platform callback does the real share.
        shareUtils.setParams(share_title, share_content, share_image, share_url);
        shareUtils.setCollectVisible(false);
        shareUtils.shareWindow(false, "");
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, url) -> {
            // The MORE platform does nothing. Every other platform shares and then reports the
            // share to the statistics endpoint.
            if (platform == SHARE_MEDIA.MORE) ;
            else {
                ShareUtilsNew.onShare(platform, getActivity(), mImage, mTitle, mContent, url);
                doShareStatistics();
            }

        });
    }

    /**
     * 分享后台统计接口
     */
    private void doShareStatistics() {
        // Reports the share using the ids stored by the share tap. Both callbacks ignore the
        // outcome, so a failed report is silent.
        Utils.OkhttpGet().url(NetApi.TOPIC_SHARE)
                .addParams("contentid", shareContentid)
                .addParams("beshareuserid", shareBeWatchUserid)
                .addParams("session", SharePreUtil.getString(getActivity(), "session_id", ""))
                .addParams("jtoken",
                        SharePreUtil.getString(getActivity(), "token", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {

                    }
                });
    }

    /**
     * 评论
     */
    private void doComment(String title, final String contentid, String contenturl) {
        // Opens the comment input popup. Only a callback with position 0 submits the text.
        CommentPuPopCommNoBG2 commentPuPopComm = new CommentPuPopCommNoBG2(mContext, "", 0);
        commentPuPopComm.showWindow();
        commentPuPopComm.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int position, String content) {
                if (position == 0) {
                    submitComment(content, title, contentid, contenturl);
                }

            }
        });
    }

    /**
     * 评论提交
     */
    private void submitComment(final String content, final String title, final String contentid, String contenturl) {
        String commentContent = content;
        if (!TextUtils.isEmpty(content)) {
            HashMap<String, Object> params = new HashMap<>();
            // A parent id is added for replies, but the unconditional put of "parent" below
            // overwrites it. Every request therefore carries the current secondComment.
            if (commentContent.startsWith(CommentName) && !"".equals(secondComment)) {
                params.put("parent", secondComment);//二级评论
            }
            String url = Utils.getSubStringBySign(contenturl, "userid");
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("title", title);
            params.put("url", url);
            params.put("itemid", contentid);//文章ID/
            params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
            params.put("username", SharePreUtil.getString(mContext, "username", ""));
            params.put("item_gid", contentid);
            // Drops the reply prefix up to the first colon; for example "Re A:hi" becomes "hi". If
            // there is no colon, indexOf gives -1 and the whole text is kept.
            if (!TextUtils.isEmpty(CommentName) && commentContent.startsWith(CommentName)) {
                commentContent = commentContent.substring(commentContent.indexOf(":") + 1);
            }
            params.put("content", commentContent);
            params.put("site", "53");
            params.put("parent", secondComment);//二级评论的id
            // A final copy for the callback, because commentContent is reassigned above and cannot
            // be captured by the inner class.
            String finalCommentContent = commentContent;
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
                                JSONObject jsonResult = new JSONObject(response);
                                int code = jsonResult.getInt("code");
                                String msg = jsonResult.getString("msg");
                                if (code == 200) {//正确取得数据
                                    // Coins and experience are credited on any code-200 response,
                                    // before the inner errcode is checked.
                                    UserInfoManager.addCoins("comment", contentid);
                                    UserInfoManager.addExp("comment", contentid, "");
                                    String data = jsonResult.getString("data");
                                    int errcode = Utils.getErrcode(data);
                                    String message = Utils.getErrMsg(data);
                                    showToast(message);
                                    LogUtil.e(TAG, "message != null && !content.equals(CommentName)===" + (message != null && !finalCommentContent.equals(CommentName)) + "");

                                    // Only errcode 1 clears the reply target and reloads page 1.
                                    // Other errcodes just show the server message.
                                    if (errcode == 1) {
                                        //针对二级话题成功后的回调
                                        secondComment = "";
                                        onRefresh();
                                    }

                                } else {
                                    Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                                }
                            } catch (Exception e) {
                                Log.e("解析错误", e.getMessage());
                            }
                        }
                    });
            // The keyboard is toggled right after the request is queued, without waiting for the
            // response.
            Utils.toggleSoftInput(mContext);
        } else {
            // Empty text is rejected locally and no request is made.
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 下啦上啦，集合清除，设定动画，去除footview
     */
    @Override
    public void onStartRefreshing() {
        // Pull-to-refresh: reloads page 1 with the same params as onRefresh, and also ends the
        // refresh indicator.
        page=1;
        Utils.OkhttpGet().url(url)
                .addParams("site", "53")
                .addParams("page", page + "")
                .addParams("topiccategory", mTopiccategory)
                .addParams("jtoken",
                        SharePreUtil.getString(mContext, "token", ""))
                .addParams("session",
                        SharePreUtil.getString(mContext, "session_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // completeRefresh runs on both error and response, before parsing, so the
                        // indicator stops even when parsing fails.
                        recyclerview.completeRefresh();
                        showToast("刷新失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        recyclerview.completeRefresh();
                        try {
                            JSONObject jsonResult = new JSONObject(response);
                            int code = jsonResult.getInt("code");
                            String msg = jsonResult.getString("msg");
                            if (code == 200) {

                                CommunityListBean bean =
                                        Utils.fromJson(jsonResult.getString("data"), CommunityListBean.class);
                                if (bean.status == 1) {
                                    // Status 1 replaces mList with the server list and drops the
                                    // end-of-list footer, so paging can continue.
                                    mList = bean.getResult();
                                    favorAdapter.setNewData(mList);
                                    favorAdapter.closeLoadAnimation();
                                    favorAdapter.removeAllFooterView();
                                } else if (bean.status == 0) {
                                    mList.clear();
                                    favorAdapter.setNewData(mList);
                                    favorAdapter.removeAllFooterView();
                                }

                            } else {
                                Log.e("接口报错", code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });

    }
    //下啦加载处理
    public void onRefresh() {
        // Reload of page 1 used after a comment and by the event subscribers. It does not call
        // completeRefresh, because no pull gesture is in progress.
        page=1;
        Utils.OkhttpGet().url(url)
                .addParams("site", "53")
                .addParams("page", page + "")
                .addParams("topiccategory", mTopiccategory)
                .addParams("jtoken",
                        SharePreUtil.getString(mContext, "token", ""))
                .addParams("session",
                        SharePreUtil.getString(mContext, "session_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonResult = new JSONObject(response);
                            int code = jsonResult.getInt("code");
                            String msg = jsonResult.getString("msg");
                            if (code == 200) {

                                CommunityListBean bean =
                                        Utils.fromJson(jsonResult.getString("data"), CommunityListBean.class);
                                if (bean.status == 1) {
                                    mList = bean.getResult();
                                    favorAdapter.setNewData(mList);
                                    favorAdapter.closeLoadAnimation();
                                    favorAdapter.removeAllFooterView();
                                } else if (bean.status == 0) {
                                    mList.clear();
                                    favorAdapter.setNewData(mList);
                                    favorAdapter.removeAllFooterView();
                                }

                            } else {
                                Log.e("接口报错", code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });

    }

    //上啦加载处理
    public void onLoadMore() {
        // page is raised before the request. It is rolled back on a network error, an unreadable
        // body or a status other than 1. An empty result with status 1 keeps the raised page and only shows the
        // end-of-list footer.
        page++;
        Utils.OkhttpGet().url(url)
                .addParams("page", page + "")
                .addParams("topiccategory", mTopiccategory)
                .addParams("session",
                        SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showLoadCompleteView();
                        page -= 1;
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // Like the refresh methods, this method reads the list bean from the
                        // "data" field of the response.
                        CommunityListBean communityListBean = null;
                        try {
                            JSONObject jsonResult = new JSONObject(response);
                            if (jsonResult.getInt("code") == 200) {
                                communityListBean = Utils.fromJson(jsonResult.getString("data"), CommunityListBean.class);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", String.valueOf(e.getMessage()));
                        }
                        if (communityListBean != null && communityListBean.status == 1) {
                            if (communityListBean.getResult() == null || communityListBean.getResult().size() <= 0) {
                                showLoadCompleteView();
                            } else {
                                favorAdapter.addData(communityListBean.getResult());
                            }
                        } else {
                            page -= 1;
                            showLoadCompleteView();
                        }
                    }
                });
    }

    /**
     * 加载更多完成
     */
    private void showLoadCompleteView() {
        // Ends the adapter's loading state before the footer is swapped, whether the page was
        // empty or failed.
        favorAdapter.loadComplete();
        // The footer can only be inflated while the fragment is attached to an activity. If it
        // cannot be inflated, the method stops after loadComplete.
        if (notLoadingView == null && getActivity() != null) {
            notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) recyclerview.getParent(), false);
        }
        if (notLoadingView == null) {
            return;
        }
        // Any existing footer is removed and the cached view is detached from its old parent,
        // because adding a view that already has a parent throws IllegalStateException.
        favorAdapter.removeAllFooterView();
        ViewParent parent = notLoadingView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(notLoadingView);
        }
        favorAdapter.addFooterView(notLoadingView);
    }

    /**
     * 社区话题界面>>发表话题
     */
    @OnClick({R.id.btn_topic_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击发布话题图标
            case R.id.btn_topic_publish:
                if (Utils.checkLogin()) {
                    // A stored forbidden_words value of 1 blocks opening the publish screen, even
                    // when the user is logged in.
                    if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                        showToast("您已被禁言，暂时不能发帖");
                        return;
                    }
                    startActivity(new Intent(mContext, PuplishTopicActivity.class));
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PublishTopicEvent loginEventBean) {
        // Only status 1 from the publish screen triggers a reload of page 1.
        if (loginEventBean.getStatus() == 1) {
            LogUtil.e(TAG, "收到话题发表成功广播了------");
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        LogUtil.e(TAG, "收到话题发表成功广播了------");
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommunityRefreshEvent loginEventBean) {
        // Reloads only when the event targets position 0 and asks for a refresh.
        if (loginEventBean.getPosition() == 0 && loginEventBean.isRefrsh()) {
            LogUtil.e(TAG, "收到广播了------");
            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DianZanEvent loginEventBean) {
        LogUtil.e(TAG, "收到广播了------");
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PostDeleteEvent loginEventBean) {
        LogUtil.e(TAG, "收到广播了------" + "LoginEventBean");
        onRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in init, so destroyed fragments no longer
        // receive events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the share SDK so it can finish share callbacks that return
        // through this fragment.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }




    /**
     * 跳转到评论详情界面
     */
    public void jumpToCommentDetail(CommunityListItemBean communityListItemBean) {
        // Only the content id is copied into a new NewsBean. The comment screen is opened in
        // PublicUseFirstActivity under the page_login key with the topic-comment flag set.
        NewsBean newsBean = new NewsBean();
        newsBean.setContentID(communityListItemBean.getContentid());
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", R.id.rL_message_counnt);
        intent.putExtra("istopiccomment", true);
        intent.putExtra("newsBean", newsBean);
        mContext.startActivity(intent);



    }


}
