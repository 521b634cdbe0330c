/*
 * Shows a paged, pull-to-refresh list of community posts for one channel, and lets the user like,
 * comment on, share and open each post. The list URL and filters come from the CategoryMore passed
 * in the arguments. setUrl resolves them into the url field, which getFirstPage and onLoadMore
 * then query with a page number. Replies fill the shared mList and the NeoCommunityListAdapter.
 * Row clicks are mapped to a list index and sent to detail, profile, preview or player screens.
 * EventBus events for publishing, refresh, likes, login and deletion reload page 1, so
 * registration in init must be matched by the unregister in onDestroy.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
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
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.NeoCommunityListAdapter;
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
import tide.juyun.com.ui.activitys.InterstingTopicActivity;
import tide.juyun.com.ui.activitys.MyPostListActivity;
import tide.juyun.com.ui.activitys.NeoShortVideoIjkPlayerActivity;
import tide.juyun.com.ui.activitys.PreviewActivity;
import tide.juyun.com.ui.activitys.PublicUseFirstActivity;
import tide.juyun.com.ui.activitys.PuplishTopicActivity;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LoadingPage.ResultState;
import tide.juyun.com.ui.view.pullToRefresh.OnRefreshListener;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;
import tide.juyun.com.utils.JsonUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class CommunityListFragmentPopNoBG extends NetworkBaseFragment implements OnRefreshListener, DialogDismissListener {
    private static final String TAG = "CommunityListFragment";
    @BindView(R.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    /**
     * Rows currently shown; replaced wholesale by a first-page load and handed to the adapter in
     * initAdapter and setNewData.
     */
    private ArrayList<CommunityListItemBean> mList = new ArrayList<>();
    private String channelId = "";
    private String prefix = "";
    private String mTitle = "";
    private boolean externalLink = false;
    private LinearLayoutManager mLinearLayoutManager;
    private String linkType = "";
    private String mType = "";
    /**
     * Page last requested from the server; getFirstPage resets it to 1 and onLoadMore moves it
     * forward or back by one.
     */
    private int page = 1;
    /**
     * Base list address without query string, resolved in setUrl; getFirstPage and onLoadMore add
     * their own query parameters to it.
     */
    private String url = "";
    /**
     * Checked together with categoryList when turning an adapter position into a list index in
     * initListener.
     */
    private ArrayList<RecyclerViewMoreBean> topList = new ArrayList<>();
    private ArrayList<NewsBean> categoryList = new ArrayList<>();
    private String secondComment = "";
    private String CommentName = "";
    private String userid = "";
    private boolean canGoToPost = true;
    /**
     * Set when the share button is tapped and read later by doShareStatistics, once a platform has
     * been chosen.
     */
    private String shareContentid = "";//分享的帖子的id
    private String shareBeWatchUserid = "";
    private CategoryMore categoryMore;
    /**
     * Like icon of the row last tapped; the asynchronous reply in doDianZan updates whichever view
     * this holds when it arrives.
     */
    private ImageView mZanImageView;
    /**
     * 是我的帖子的界面
     */
    private boolean isMyPost = false;
    /**
     * Request code passed to requestPermissions when write storage access is missing.
     */
    protected static final int WRITE_EXTERNAL_STORAGE = 101;
    private int mScreenWidth;
    GoodView mGoodView;
    /**
     * Footer built once by showLoadCompleteView and reused on later calls.
     */
    private View notLoadingView;
    private Dialog dialog1;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private NeoCommunityListAdapter favorAdapter;
    /**
     * Like-count text of the row last tapped, recoloured by the reply in doDianZan.
     */
    private TextView myZanView;
    //自己在点赞列表中的位置
    private int mZanPosition = -1;
    private int topicplate;
    private int topiccategory;

    /**
     * Each getInstance overload stores only the values it receives; setUrl reads omitted ones with
     * defaults: userid "", canGoToPost true, ismypost false, and 0 for the two topic ints.
     */
    public static CommunityListFragmentPopNoBG getInstance(CategoryMore categoryMore) {
        CommunityListFragmentPopNoBG communityListFragment = new CommunityListFragmentPopNoBG();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        communityListFragment.setArguments(bundle);
        return communityListFragment;
    }

    public static CommunityListFragmentPopNoBG getInstance(CategoryMore categoryMore, String userid) {
        CommunityListFragmentPopNoBG communityListFragment = new CommunityListFragmentPopNoBG();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putString("userid", userid);
        communityListFragment.setArguments(bundle);
        return communityListFragment;
    }

    public static CommunityListFragmentPopNoBG getInstance(CategoryMore categoryMore, String userid, boolean canGoToPost) {
        CommunityListFragmentPopNoBG communityListFragment = new CommunityListFragmentPopNoBG();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putString("userid", userid);
        bundle.putBoolean("canGoToPost", canGoToPost);
        communityListFragment.setArguments(bundle);
        return communityListFragment;
    }

    public static CommunityListFragmentPopNoBG getInstance(CategoryMore categoryMore, String userid, boolean canGoToPost, boolean isMyPost) {
        CommunityListFragmentPopNoBG communityListFragment = new CommunityListFragmentPopNoBG();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", categoryMore);
        bundle.putString("userid", userid);
        bundle.putBoolean("canGoToPost", canGoToPost);
        bundle.putBoolean("ismypost", isMyPost);
        communityListFragment.setArguments(bundle);
        return communityListFragment;
    }

    /**
     * Unlike the other overloads, this one returns the plain Fragment type and sets the topic
     * category and plate used by the publish button.
     */
    public static Fragment getInstance(CategoryMore entity, int topiccategory,
                                       int topicplate) {
        CommunityListFragmentPopNoBG communityListFragment = new CommunityListFragmentPopNoBG();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category_more", entity);
        bundle.putInt("topiccategory", topiccategory);
        bundle.putInt("topicplate", topicplate);
        communityListFragment.setArguments(bundle);
        return communityListFragment;
    }

    //是否隐藏头部
    @Override
    public void isSubHideHead() {
        Constants.ISHASHEAD = false;
        subHideHead(true);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_communitynoswipe;
    }

    /**
     * Reads every argument into fields first, so setUrl has to run before any method that uses
     * categoryMore, url or the topic ints.
     */
    @Override
    public String setUrl() {
        categoryMore = (CategoryMore) getArguments().getSerializable("category_more");
        userid = getArguments().getString("userid", "");
        canGoToPost = getArguments().getBoolean("canGoToPost", true);
        isMyPost = getArguments().getBoolean("ismypost", false);
        topicplate = getArguments().getInt("topicplate");
        topiccategory = getArguments().getInt("topiccategory");
        channelId = categoryMore.getChannelID();

        // Cuts the known file name off the list URL to get prefix; for example "a/b/list.json"
        // gives "a/b/". The longer "list_news.shtml" is tested before "news.shtml", which it also
        // ends with. A URL that matches no name leaves prefix as "".
        String listUrl = categoryMore.getListUrl();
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
        mTitle = categoryMore.getChannelName();
        externalLink = categoryMore.isExlink();
        linkType = categoryMore.getLinkType();
        mType = categoryMore.getType();
        LogUtil.e(TAG, "url==" + url);
        // A relative list URL gets the home URL put in front; a URL that contains "http" anywhere
        // is kept as it is.
        url = listUrl;
        if (!url.contains("http")) {
            url = NetApi.getHomeURL() + url;
        }
        // The returned first-load address depends on the endpoint: POST_MINE gets no query,
        // POST_OTHER gets only userid, and any other list gets userid plus topiccategory.
        if (NetApi.POST_MINE.equals(url)) {
            return url;
        }
        if (NetApi.POST_OTHER.equals(url)) {
            return url + "?userid=" + categoryMore.getId();
        }
        return url + "?userid=" + categoryMore.getId() + "&topiccategory=" + categoryMore.getTopiccategory();
    }

    @Override
    public void initView() {

    }

    /**
     * Parses the first-load reply held in string. Code 200 with a non-empty result fills mList. An
     * empty result or any other code shows an empty hint picked by title, checked in the order 好友,
     * 话题, 我的帖子, then a generic text, and still reports success. Any parse exception reports
     * STATE_ERROR.
     */
    @Override
    public ResultState onSubLoadFirst() {
        LogUtil.e(TAG, string);
        if (TextUtils.isEmpty("")) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                if (jsonObject != null && jsonObject.getInt("code") == 200) {
                    CommunityListBean bean = Utils.fromJson(jsonObject.getString("data"), CommunityListBean.class);
                    if (bean.getResult() != null && bean.getResult().size() > 0) {
                        mList = bean.getResult();
                    } else {
                        setEmptyHintImage(R.mipmap.bank_white);
                        if (mTitle.contains("好友")) {
                            setEmptyHintText("您还没有任何关注的好友,快去关注吧～");
                        } else if (mTitle.contains("话题")) {
                            setEmptyHintText("您还未关注任何话题,快去关注吧～");
                        } else if (mTitle.contains("我的帖子")) {
                            setEmptyHintText("您还未发表任何话题,快去发表吧～");
                        } else {
                            setEmptyHintText("数据空空如也～");
                        }
                        // On an empty list, tapping the hint opens topic discovery for titles
                        // containing 话题 and the publish screen for 我的帖子; any other title does
                        // nothing.
                        onSetSubEmptyClick(() -> {
                            if (mTitle.contains("话题")) {
                                Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                                mContext.startActivity(intent);
                            } else if (mTitle.contains("我的帖子")) {
                                Intent intent = new Intent(mContext, PuplishTopicActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                        return ResultState.STATE_SUCCESSED;
                    }
                } else {
                    setEmptyHintImage(R.mipmap.bank_white);
                    if (mTitle.contains("好友")) {
                        setEmptyHintText("您还没有任何关注的好友,快去关注吧～");
                    } else if (mTitle.contains("话题")) {
                        setEmptyHintText("您还未关注任何话题,快去关注吧～");
                    } else if (mTitle.contains("我的帖子")) {
                        setEmptyHintText("您还未发表任何话题,快去发表吧～");
                    } else {
                        setEmptyHintText("数据空空如也～");
                    }
                    // When the code is not 200, the empty hint always opens topic discovery,
                    // whatever the title.
                    onSetSubEmptyClick(() -> {
                        Intent intent = new Intent(mContext, InterstingTopicActivity.class);
                        mContext.startActivity(intent);
                    });
                    return ResultState.STATE_SUCCESSED;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "解析异常");
                return ResultState.STATE_ERROR;
            }
        } else {
            Map<String, Object> mapListData = new HashMap<>();
            try {
                mapListData = JsonUtils.objectMapper.readValue("", new TypeReference<HashMap<String, Object>>() {
                });
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Counts a missing map, a missing list, an empty string, or a list that prints as []
            // as empty.
            if (null == mapListData || mapListData.isEmpty() || null == mapListData.get("list")
                    || "".equals(mapListData.get("list")) || "[]".equals(mapListData.get("list").toString())) {
                return ResultState.STATE_EMPTY;
            }
            String jsonList = null;
            try {
                jsonList = JsonUtils.objectMapper.writeValueAsString(mapListData.get("list"));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }

            try {
                mList = (ArrayList) JsonUtils.objectMapper.readValue(jsonList, new TypeReference<List<NewsBean>>() {
                });
            } catch (JsonParseException e) {
                e.printStackTrace();
            } catch (JsonMappingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ResultState.STATE_SUCCESSED;
    }

    @Override
    public void initData() {


    }

    /**
     * Sets up the like animation view, screen width and EventBus subscription before building the
     * list, so the event handlers below can fire from here on.
     */
    @Override
    public void init() {
        mGoodView = new GoodView(mContext);
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        EventBus.getDefault().register(this);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        // For the my-posts screen the list measures itself and stops passing scroll deltas to a
        // nested-scrolling parent.
        if (isMyPost) {
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            mLinearLayoutManager.setAutoMeasureEnabled(true);
            recyclerview.setHasFixedSize(true);
            recyclerview.setNestedScrollingEnabled(false);
        }
        recyclerview.setLayoutManager(mLinearLayoutManager);
        initAdapter();
    }

    private void initAdapter() {
        // Shows the empty placeholder right away when mList holds nothing at adapter creation.
        if (mList != null && !mList.isEmpty()) {
            rl_empty.setVisibility(View.GONE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
        }
        favorAdapter = new NeoCommunityListAdapter(mContext, mList);
        // Only these child views raise the item-child callback in initListener; any other id
        // reaches the empty default branch there.
        favorAdapter.addChildClickViewIds(R.id.ll_community_dianzan, R.id.ll_community_comment, R.id.ll_community_share, R.id.ll_community_zantotal
                , R.id.tv_look_whole, R.id.iv_icon, R.id.iv_pic_big);
        recyclerview.setAdapter(favorAdapter);
        favorAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            onLoadMore();
        });
    }

    @Override
    public void initListener() {
        recyclerview.setOnRefreshListener(this);
        favorAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            onLoadMore();
        });
        // A tap on a row opens the post detail route, carrying the whole bean.
        favorAdapter.setOnItemClickListener((adapter, view, pos) -> {
            int position;
            // When both topList and categoryList are non-empty, adapter positions shift down by
            // one: pos 3 becomes index 2, and pos 0 stays 0. Otherwise the adapter position is
            // used as it is.
            if (topList != null && !topList.isEmpty()
                    && categoryList != null && categoryList.size() > 0) {
                position = pos == 0 ? 0 : pos - 1;
            } else {
                if (topList != null && topList.isEmpty()) {
                    position = pos;
                } else {
                    position = pos;
                }
            }
            CommunityListItemBean bean = (CommunityListItemBean) adapter.getItem(position);
            if (bean != null) {
                ARouter.getInstance()
                        .build("/app/community/CommunityPostDetailActivity")
                        .withSerializable("communityItemBean", bean)
                        .greenChannel()
                        .navigation();
            }
        });
        favorAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            int position;
            if (topList != null && !topList.isEmpty()
                    && categoryList != null && categoryList.size() > 0) {
                position = pos == 0 ? 0 : pos - 1;
            } else {
                if (topList != null && topList.isEmpty()) {
                    position = pos;
                } else {
                    position = pos;
                }
            }
            // A null item, for example an index past the data, ignores the tap altogether.
            CommunityListItemBean bean = (CommunityListItemBean) adapter.getItem(position);
            if (bean != null) {
                switch (view.getId()) {
                    case R.id.ll_community_comment: {
                        // Commenting needs a logged-in user who passes the authentication check;
                        // without login a login dialog is shown instead.
                        if (Utils.checkLogin()) {
                            if (AuthenticationManager.checkAuthenticationState(mContext, 1))
                                doComment(bean.getTitle(), bean.getContentid(), bean.getContenturl());
                        } else {
                            Utils.setLoginDialog(getActivity());
                        }

                    }
                    break;
                    case R.id.ll_community_dianzan: {
                        if (Utils.checkLogin()) {
                            if (AuthenticationManager.checkAuthenticationState(mContext, 0)) {
                                // The icon and count are looked up in the tapped view's parent and
                                // stored in fields, because the like reply is handled later,
                                // outside this callback.
                                mZanImageView = (ImageView) ((View) view.getParent()).findViewById(R.id.iv_community_dianzan);
                                myZanView = (TextView) ((View) view.getParent()).findViewById(R.id.tv_community_dianzan);
                                doDianZan(view, bean.getContentid(), bean.getContentid(), bean, position);
                            }
                        } else {
                            Utils.setLoginDialog(getActivity());
                        }
                    }
                    break;
                    case R.id.ll_community_share: {
                        shareContentid = bean.getContentid();
                        shareBeWatchUserid = bean.getUserid();
                        // The share image is the single photo when present, otherwise the first
                        // photo of the list, otherwise "".
                        String image = "";
                        if (bean.getPhoto() != null && !bean.getPhoto().isEmpty()) {
                            image = bean.getPhoto();
                        } else if (bean.getPhotos() != null && !bean.getPhotos().isEmpty()) {
                            image = bean.getPhotos().get(0).getPhoto();
                        }
                        doShare(bean.getTitle(), bean.getContent(), image, bean.getShareurl());
                    }
                    break;
                    case R.id.ll_community_zantotal: {
                        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                        intent.putExtra("page_login", R.id.ll_community_zantotal);
                        // The docid extra is added only while the index is below the adapter's
                        // item count.
                        if(position<favorAdapter.getItemCount())
                        intent.putExtra("docid", favorAdapter.getItem(position).getContentid());
                        startActivity(intent);
                    }
                    break;
                    case R.id.tv_look_whole: {
                        jumpToCommentDetail(bean);
                    }
                    break;
                    case R.id.iv_icon: {
                        if (Utils.checkLogin()) {
                            Intent intent = new Intent(mContext, MyPostListActivity.class);
                            // type is 0 when the post's author matches the stored user id, meaning
                            // the user's own posts, and 1 for anyone else.
                            if (bean.getUserid() != null && bean.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                                intent.putExtra("type", 0);
                            } else {
                                intent.putExtra("type", 1);
                            }
                            intent.putExtra("communityListItemBean", bean);
                            getContext().startActivity(intent);
                        } else {
                            Utils.setLoginDialog(getActivity());
                        }
                    }
                    break;
                    case R.id.iv_pic_big: {
                        //doc_type 为 1 时是视频
                        if (favorAdapter.getData().get(position).getDoc_type() == 1) {
                            Intent intent = new Intent(mContext, NeoShortVideoIjkPlayerActivity.class);
                            intent.putExtra("SHORT_BEAN", (Serializable) favorAdapter.getData().get(position));
                            startActivity(intent);
                        } else {
                            // Non-video posts preview only their first photo, starting at index 0.
                            ArrayList<String> mImageList = new ArrayList<>();
                            mImageList.add(bean.getPhotos().get(0).getPhoto());
                            Intent intent = new Intent(mContext, PreviewActivity.class);
                            intent.putExtra("selected_path_extra", mImageList);
                            intent.putExtra("position_extra", 0);
                            startActivity(intent);
                        }
                    }
                    break;
                    default: {

                    }
                    break;
                }
            }

        });
    }

    /**
     * 显示保存图片的确认对话框
     */
    private void showDowloadDialog(final String url, final String type, String title, ImageView img) {
        // In the layout the "confirm" id is the save action and the "cancel" id only dismisses.
        dialog1 = new Dialog(getActivity(), R.style.MyDilogTheme);
        // Builds a modal confirm dialog whose prompt shows title, with both buttons in the theme
        // colour.
        View v = Utils.inflate(R.layout.dialog_sure_clearcache);
        dialog1.setContentView(v);
        final TextView prompt = (TextView) v.findViewById(R.id.tv_confirm_delete);
        final TextView confirm = (TextView) v.findViewById(R.id.tv_confirm);
        final TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
        prompt.setText(title);
        confirm.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        cancel.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                // The dialog closes before the save, so the toast from saveImageByGlide appears
                // over the list.
                saveImageByGlide(img);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        // Touches outside do not close the dialog; only the two buttons do.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
    }

    /**
     * Saves nothing when permission is missing. The permission request is raised, and the user has
     * to try again after granting it. The image view's drawable must be a BitmapDrawable; the
     * saved title is the current time in milliseconds.
     */
    protected void saveImageByGlide(ImageView img) {
        if (checkWriteStoragePermission()) {
            //具体的下载操作
            BitmapDrawable mdrawable = (BitmapDrawable) img.getDrawable();
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), mdrawable.getBitmap(),
                    String.valueOf(System.currentTimeMillis()), "");
            CustomToast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Returns true only when write permission is already granted; otherwise it asks for it with
     * request code 101 and returns false at once, without waiting for the answer.
     */
    private boolean checkWriteStoragePermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * Opens the image preview at the first image, or only logs when the list is null or empty.
     */
    private void launchPreviewActivity(ArrayList<String> mImageList, int position) {
        if (mImageList != null && !mImageList.isEmpty()) {
            LogUtil.e(TAG, mImageList.toString());
            Intent intent = new Intent(mContext, PreviewActivity.class);
            intent.putExtra("selected_path_extra", mImageList);
            intent.putExtra("position_extra", 0);
            startActivity(intent);
        } else {
            LogUtil.e(TAG, "mImageList为空");
        }
    }

    @Override
    public void onDialogEvents(int whichEvent) {

    }

    /**
     * 点赞
     */
    private void doDianZan(final View view, String globalid, String id, final CommunityListItemBean bean, final int position) {
        // Only for a post the user has already liked (canzan 1) does this find the user's avatar
        // in the like list and record its index, so an unlike can remove it. When several entries
        // match, the last one wins.
        if (bean.getZanlist() != null && bean.getZanlist().size() > 0 && bean.getCanzan() == 1) {
            //判断自己是否有赞过，然后取到自己的位置，方便后面删除
            for (int i = 0; i < bean.getZanlist().size(); i++) {
                if (bean.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", ""))) {
                    mZanPosition = i;
                }
            }
        }
        // The same request toggles the like; the reply's type says which state the server ended
        // in.
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_ZAN)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("点赞异常", e.toString());
                        Utils.showToast(mContext, "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            final int code = Utils.getRequestCode(s);
                            if (code == 200) {
                                ZanBean zanBean = Utils.fromJson(s, ZanBean.class);
                                // Type 1 means the post is now liked: the icon and bubble
                                // animation switch on, canzan becomes 1, and the server's count is
                                // copied.
                                if (zanBean.getData().getType() == 1) {//点赞
                                    good2(mZanImageView);
                                    myZanView.setTextColor(Color.parseColor("#383838"));
                                    bean.setCanzan(1);
                                    bean.setZancount("" + zanBean.getData().getZan());
                                    if (bean.getZanlist() == null) {
                                        bean.setZanlist(new ArrayList<FavorBean2>());
                                    }
                                    // With 7 avatars already shown, the first is dropped before
                                    // the user's avatar goes in at the front, so a 7-entry list
                                    // stays at 7.
                                    if (bean.getZanlist().size() == 7) {
                                        bean.getZanlist().remove(0);
                                    }
                                    bean.getZanlist().add(0, new FavorBean2(SharePreUtil.getString(mContext, "avatar", "")));
                                } else {
                                    // Any other type means unliked: canzan becomes 0, a -1 bubble
                                    // plays, and the recorded avatar index is removed if one was
                                    // found.
                                    bean.setCanzan(0);
                                    bean.setZancount("" + zanBean.getData().getZan());
                                    good(mZanImageView);
                                    myZanView.setTextColor(Color.parseColor("#D3283E"));
                                    if (mZanPosition != -1) {
                                        bean.getZanlist().remove(mZanPosition);
                                    }
                                }
                                // Refreshes adapter row position + 1; for example list index 2
                                // refreshes row 3.
                                favorAdapter.notifyItemChanged(position + 1);
                            } else {
                                showToast(Utils.getRequestMsg(s));
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Sets the plain like icon and floats a red "-1" text from the given view, which must be an
     * ImageView.
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Sets the highlighted like icon and floats the same icon from the given view, which must be
     * an ImageView.
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        mGoodView.setImage(getResources().getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click));
        mGoodView.show(view);
    }


    /**
     * 分享
     */
    private void doShare(String share_title, String share_content, String share_image, String share_url) {
        // Opens the share menu with collecting hidden. The chosen platform shares the content, and
        // a share is counted only for platforms other than MORE.
        ShareUtils shareUtils = new ShareUtils(getActivity());
        //设置分享内容
        shareUtils.setParams(share_title, share_content, share_image, share_url);
        //设置收藏按钮是否可见
        shareUtils.setCollectVisible(false);
        //显示分享菜单
        shareUtils.shareWindow(false, "");
        shareUtils.setOnClickSharePlatform((platform, mImage, mTitle, mContent, mUrl) -> {
                    if (platform != SHARE_MEDIA.MORE) {
                        ShareUtilsNew.onShare(platform, getActivity(), mImage, mTitle, mContent, mUrl);
                        doShareStatistics();
                    }
                }
        );
    }

    private void doShareStatistics() {
        // Reports the share using the post id and author id saved when the share button was
        // tapped; both the error and the reply are ignored.
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_SHARE)
                .addParams("contentid", shareContentid)
                .addParams("beshareuserid", shareBeWatchUserid)
                .addParams("session", SharePreUtil.getString(getActivity(), "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(getActivity(), "token", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                    }
                });
    }

    /**
     * 进行评论
     */
    private void doComment(final String title, final String contentid, final String contenturl) {
        // Opens the comment input pop-up; only a callback with what 0 submits the text, together
        // with the post's title, id and URL.
        CommentPuPopCommNoBG2 commentPuPopComm = new CommentPuPopCommNoBG2(mContext, "", 0);
        commentPuPopComm.showWindow();
        commentPuPopComm.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int what, String content) {
                if (what == 0) {
                    submitComment(content, title, contentid, contenturl);
                }
            }
        });
    }

    /**
     * 进行评论
     *
     * @param commentString 评论内容
     */
    private void submitComment(String commentString, String title, final String contentid, String contenturl) {
        // Blank text only shows a toast and sends nothing.
        if (!TextUtils.isEmpty(commentString)) {
            HashMap<String, Object> params = new HashMap<>();
            LogUtil.i(TAG, commentString + "youyouyou");
            // secondComment and CommentName are never set in this class, so with CommentName ""
            // the startsWith checks always pass. The reply prefix is cut up to the first ":" only
            // when CommentName is set; text without a colon is kept whole, because indexOf returns
            // -1 and substring starts at 0.
            if (commentString.startsWith(CommentName) && !"".equals(secondComment)) {
                params.put("parent", secondComment);
            }
            String urlWithoutUserId = Utils.getSubStringBySign(contenturl, "userid");
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("title", title);
            params.put("url", urlWithoutUserId);
            params.put("itemid", contentid);
            params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
            params.put("username", SharePreUtil.getString(mContext, "username", ""));
            params.put("item_gid", contentid);
            // Example: with CommentName "Tom", the text "Tom:hi" is sent as "hi".
            if (!TextUtils.isEmpty(CommentName) && commentString.startsWith(CommentName)) {
                commentString = commentString.substring(commentString.indexOf(":") + 1);
            }
            params.put("content", commentString);
            params.put("site", "53");
            params.put("parent", secondComment);
            final String finalCommentString = commentString;
            // Sent as a POST; success is judged in two levels: the outer code must be 200, then
            // the errcode inside data must be 1.
            Utils.OkhttpPost(params, mContext).url(NetApi.TOPIC_COMMENT).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    showToast("评论失败");
                }

                @Override
                public void onResponse(Call call, String s) {
                    try {
                        JSONObject object = new JSONObject(s);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200) {
                            // Coins and experience are granted once the outer code is 200,
                            // whatever the inner errcode turns out to be.
                            UserInfoManager.addCoins("comment", contentid);
                            UserInfoManager.addExp("comment", contentid, "");
                            String data = object.getString("data");
                            int code1 = Utils.getErrcode(data);
                            String message = Utils.getErrMsg(data);
                            showToast(message);
                            LogUtil.e(TAG, "message != null && !content.equals(CommentName)===" + (message != null && !finalCommentString.equals(CommentName)) + "");
                            // On a confirmed comment the reply target is cleared and page 1 is
                            // reloaded, so the new comment appears.
                            if (code1 == 1) {
                                secondComment = "";
                                getFirstPage(false);//发表评论成功以后需要刷新界面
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

    /**
     * 获取首页数据
     */
    private void getFirstPage(final boolean isRefresh) {
        // Always restarts from page 1, so a later onLoadMore asks for page 2.
        page = 1;
        Utils.OkhttpGet()
                .url(url)
                .addParams("page", "" + page)
                .addParams("userid", categoryMore.getId())
                .addParams("topiccategory", categoryMore.getTopiccategory())
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    // On a network error the refresh spinner stops and the load-more footer shows
                    // a failure.
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("刷新失败");
                        recyclerview.completeRefresh();
                        favorAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // Stops the refresh spinner first, so it ends for any reply, even one that
                        // fails to parse.
                        recyclerview.completeRefresh();
                        if (isRefresh) {
                            try {
                                JSONObject object = new JSONObject(s);
                                int code = object.getInt("code");
                                String msg = object.getString("msg");
                                if (code == 200) {
                                    CommunityListBean model = Utils.fromJson(object.getString("data"), CommunityListBean.class);
                                    // Status 1 replaces the whole list and resets load-more;
                                    // status 0 clears it, ends load-more and shows the empty view.
                                    // Any other status leaves the list as it was.
                                    if (model.status == 1) {
                                        mList = model.getResult();
                                        if (mList != null && !mList.isEmpty()) {
                                            rl_empty.setVisibility(View.GONE);
                                        } else {
                                            rl_empty.setVisibility(View.VISIBLE);
                                        }
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.removeAllFooterView();
                                        favorAdapter.getLoadMoreModule().loadMoreComplete();
                                    } else if (model.status == 0) {
                                        mList.clear();
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.removeAllFooterView();
                                        favorAdapter.getLoadMoreModule().loadMoreEnd();
                                        rl_empty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    Log.e("接口报错", url + code + msg);
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, "解析异常" + e.getMessage());
                            }
                        } else {
                            try {
                                JSONObject object = new JSONObject(s);
                                int code = object.getInt("code");
                                String msg = object.getString("msg");
                                if (code == 200) {
                                    CommunityListBean model = Utils.fromJson(object.getString("data"), CommunityListBean.class);
                                    // Same handling as the refresh branch: status 1 replaces the
                                    // data, status 0 empties it and ends paging.
                                    if (model.status == 1) {
                                        mList = model.getResult();
                                        if (mList != null && !mList.isEmpty()) {
                                            rl_empty.setVisibility(View.GONE);
                                        } else {
                                            rl_empty.setVisibility(View.VISIBLE);
                                        }
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.removeAllFooterView();
                                        favorAdapter.getLoadMoreModule().loadMoreComplete();
                                    } else if (model.status == 0) {
                                        mList.clear();
                                        favorAdapter.setNewData(mList);
                                        favorAdapter.removeAllFooterView();
                                        favorAdapter.getLoadMoreModule().loadMoreEnd();
                                        rl_empty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    Log.e("接口报错", url + code + msg);
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, "解析异常" + e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onStartRefreshing() {
        // Pull-to-refresh reloads page 1 with the refresh flag set.
        getFirstPage(true);
    }

    /**
     * 上拉加载更多
     */
    public void onLoadMore() {
        // page is raised before the request and lowered again on failure, so a retry asks for the
        // same page: if page 2 fails, page returns to 1 and the next try asks for 2.
        page += 1;
        Utils.OkhttpGet()
                .url(url)
                .addParams("page", "" + page)
                .addParams("userid", categoryMore.getId())
                .addParams("topiccategory", categoryMore.getTopiccategory())
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("多页加载的异常-------------->", e.toString());
                        favorAdapter.getLoadMoreModule().loadMoreFail();
                        page -= 1;
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                CommunityListBean model = Utils.fromJson(object.getString("data"), CommunityListBean.class);
                                // Status 1 with items appends them; status 1 with no items ends
                                // paging and keeps the page number, while any other status also
                                // steps the page back.
                                if (model.status == 1) {
                                    if (model.getResult() != null && model.getResult().size() > 0) {
                                        favorAdapter.addData(model.getResult());
                                        favorAdapter.getLoadMoreModule().loadMoreComplete();
                                    } else {
                                        showLoadCompleteView();
                                    }
                                } else {
                                    page -= 1;
                                    showLoadCompleteView();//没有更多数据了

                                }
                            } else {
                                Log.e("接口报错", url + code + msg);
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "解析异常" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Ends load-more and adds a footer once. Rows already in mList get the not-loading footer; an
     * empty list gets a layout chosen by title. Later calls find notLoadingView set and only end
     * load-more.
     */
    private void showLoadCompleteView() {
        favorAdapter.getLoadMoreModule().loadMoreEnd();
        if (notLoadingView == null && getActivity() != null) {
            if (mList != null && mList.size() > 0) {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_loading,
                        (ViewGroup) recyclerview.getParent(), false);
            } else if (mTitle.contains("好友")) {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_friend,
                        (ViewGroup) recyclerview.getParent(), false);
            } else if (mTitle.contains("话题")) {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_topic,
                        (ViewGroup) recyclerview.getParent(), false);
            } else {
                notLoadingView = getActivity().getLayoutInflater().inflate(R.layout.not_data_common,
                        (ViewGroup) recyclerview.getParent(), false);
            }
            if (notLoadingView != null) {
                notLoadingView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The footer opens topic discovery for 话题 titles and the publish screen
                        // for 我的帖子 titles; other titles ignore the tap.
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
            // A view that still has a parent cannot be added again, so it is detached before
            // becoming the adapter footer.
            ViewParent viewParent = notLoadingView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(notLoadingView);
            }
            favorAdapter.addFooterView(notLoadingView);
        }
    }

    //发表广播，接受事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PublishTopicEvent loginEventBean) {
        // Only status 1, a successful publish, reloads the list.
        if (loginEventBean.getStatus() == 1) {
            LogUtil.e(TAG, "收到话题发表成功广播了------");
            getFirstPage(false);
        }
    }

    /**
     * Reloads only for position 0 with the refresh flag set; other positions belong to other
     * lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommunityRefreshEvent loginEventBean) {
        if (loginEventBean.getPosition() == 0 && loginEventBean.isRefrsh()) {
            LogUtil.e(TAG, "收到广播了------");
            getFirstPage(false);
        }
    }

    //发表广播，接受事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DianZanEvent loginEventBean) {
        // Every like event reloads page 1 so counts and avatars match the server, whatever the
        // event carries.
        LogUtil.e(TAG, "收到广播了------");
        getFirstPage(false);
    }

    /**
     * Login changes reload page 1 so per-user fields such as canzan are fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        LogUtil.e(TAG, "收到广播了------LoginEventBean");
        getFirstPage(false);
    }

    /**
     * Deleting a post reloads page 1 so the removed row goes away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(PostDeleteEvent loginEventBean) {
        LogUtil.e(TAG, "收到广播了------LoginEventBean");
        getFirstPage(false);
    }


    /**
     * The publish button needs login and a forbidden_words flag other than 1; it passes on the
     * topic plate and category read in setUrl.
     */
    @OnClick({R.id.report_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.report_img:
                if (Utils.checkLogin()) {
                    if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                        showToast("您已被禁言，暂时不能发帖");
                    } else {
                        Intent postIntent = new Intent(mContext, PuplishTopicActivity.class);
                        postIntent.putExtra("topicplate", topicplate);
                        postIntent.putExtra("topiccategory", topiccategory);
                        startActivity(postIntent);
                    }
                } else {
                    Utils.setLoginDialog(getActivity());
                }
                break;
        }
    }

    @Override
    public boolean setLoadVisible() {
        return false;
    }


    /**
     * Unregisters from EventBus, matching the register in init, so events stop reaching a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passes activity results on to the Umeng share SDK, which completes shares and logins started
     * from doShare.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the topic comment page with a NewsBean that carries only the content id; page_login is
     * set to the message-count view id and istopiccomment to true.
     */
    public void jumpToCommentDetail(CommunityListItemBean communityListItemBean) {
        NewsBean newsbean = new NewsBean();
        newsbean.setContentID(communityListItemBean.getContentid());
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", R.id.rL_message_counnt);
        intent.putExtra("istopiccomment", true);
        intent.putExtra("newsBean", newsbean);
        mContext.startActivity(intent);
    }
}
