/*
 * Shows one community post as a list header above its paged comments, and lets the viewer follow
 * the author, like, comment or reply, share, open the media and delete their own post. The header
 * is filled first from the post bean passed in the intent, then filled again from the author-info
 * response, which also supplies the followed user's id used by following and by share statistics.
 * onRefresh replaces the comment rows with page 1 and onLoadMoreRequested appends later pages. A
 * comment goes from the popup through an optional sensitive-word check to submitComment, where
 * secondComment decides whether it is sent as a reply.
 */
package tide.juyun.com.ui.activitys;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.CommunityItemAdapter;
import tide.juyun.com.adapter.CommunityUserIconAdapter;
import tide.juyun.com.adapter.ComunityTopicListdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.BaseCommunityListBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.bean.ShortVideoInfoBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.TopicUserInfoBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.event.ComunityCommentSucEvent;
import tide.juyun.com.bean.event.FocusFriendRigEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.PostDeleteEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.FixedRecyclerView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.ui.view.photoview.NormalUtil;
import tide.juyun.com.ui.view.theme.ColorTextView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * The activity is its own refresh and load-more listener: initListener registers it with the swipe
 * layout and the comment adapter, so the pull gesture lands on onRefresh and reaching the list end
 * lands on onLoadMoreRequested.
 */
public class CommunityPostDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Header inflated in initView from head_communitypostdetail and handed to the comment adapter
     * as its header view; every header widget field below is looked up inside this view, not in
     * the activity layout.
     */
    private View headView;

    /**
     * Post id sent as "globalid" when listing comments, as "itemid" and "item_gid" when submitting
     * one, and as "contentid" when deleting the post; it starts empty and init assigns it.
     */
    private String itemid = "";
    private static final String TAG = "CommunityPostDetailActivity";


    private CommunityListItemBean communityListItemBean;

    /**
     * Current comment page. onRefresh resets it to 1, and onLoadMoreRequested increments it before
     * its request and decrements it again if that request fails, so a retry asks for the same
     * page.
     */
    private int page = 1;//第几页
    private LinearLayoutManager mLinearLayoutManager;
    private ComunityTopicListdapter newsAdapter;
    /**
     * Footer shown once load-more finds no more rows or fails; it is inflated lazily on first need
     * and the same instance is reused afterwards.
     */
    private View notLoadingView;
    private final String content = "";
    private ImageView iv_pic_big;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_comment;
    private TextView tv_focus;
    private CirclePhoto iv_icon;
    private ImageView iv_icon_sign;
    private RelativeLayout rl_zuanshi;
    private TextView tv_sign_tab;
    private TextView tv_location;
    private TextView tv_dot;
    private String shareUrl = "";
    private String commentName = "";
    private String share_title = "";
    /**
     * Same post id as itemid, used for liking, sharing, share statistics, author info and the
     * comment-detail page; unlike itemid its initial value is a single space until init assigns
     * it.
     */
    private String contentId = " ";//帖子的id
    ImageView iv_pic_pause;
    RecyclerView rv_photos;
    /**
     * 回复的评论id
     */
    private String secondComment = "";
    private RelativeLayout rl_pic;
    /**
     * 服务器返回的被关注的人的userid
     */
    private String bewatchuserid = "";

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Floating animation view created in init and shown over the like icon by good and good2.
     */
    GoodView mGoodView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.title_name)
    ColorTextView title_name;


    @BindView(R.id.et_comment)
    TextView et_comment;
    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;

    private FixedRecyclerView rv_usericons;
    private String shareContent = "";
    private String shareImage = "";
    private TextView tv_communityzan_count;
    private LinearLayout ll_community_zantotal;
    private final String otherId = "";
    TagFlowLayout fl_topic_note;
    private ShortVideoInfoBean topicUserInfoBean;
    /**
     * Topic tags that back the tag click handler; initFlowLayout replaces this list with the
     * post's topic list when that list is non-empty, so a tap position indexes the same list the
     * tag adapter displays.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> mSelectCategoryList = new ArrayList<>();
    private int positon = 0;
    /**
     * Index of the current user's avatar in the post's like list, found in doDianZan by comparing
     * avatars; it stays -1 until a match is found.
     */
    private int mZanPosition = -1;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);

    }


    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 帖子详情 界面");
        mGoodView = new GoodView(this);
        // The caller may pass no bean; then only the "contentid" extra identifies the post, and
        // the share title, text, url and image keep their empty defaults.
        communityListItemBean = (CommunityListItemBean) getIntent().getSerializableExtra("communityItemBean");
        contentId = getIntent().getStringExtra("contentid");
        itemid = getIntent().getStringExtra("contentid");
        positon = getIntent().getIntExtra("positon", 0);
        // When the bean exists, its content id overrides the "contentid" extra for both itemid and
        // contentId, and all share fields are taken from it.
        if (communityListItemBean != null) {
            itemid = communityListItemBean.getContentid();
            shareUrl = communityListItemBean.getShareurl();
            share_title = communityListItemBean.getTitle();
            contentId = communityListItemBean.getContentid();
            shareContent = communityListItemBean.getContent();
            // Share image is the first entry of the photo list when there is one, otherwise the
            // bean's single photo field.
            if (communityListItemBean.getPhotos() != null && communityListItemBean.getPhotos().size() > 0) {
                shareImage = communityListItemBean.getPhotos().get(0).getPhoto();
            } else {
                shareImage = communityListItemBean.getPhoto();
            }

        }


    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_ccommunitypostdetail;
    }


    @Override
    public void initView() {
        // Pull-to-refresh spinner takes the app theme color, the same color the delete dialog
        // buttons use.
        swipeLayout.setColorSchemeColors(AppStyleMananger.getInstance().getThemeColor());
        headView = View.inflate(mContext, R.layout.head_communitypostdetail, null);
        // Header widgets are looked up before initHeadData and getTopicUserInfo run, because both
        // of them write into these fields.
        iv_icon = headView.findViewById(R.id.iv_icon);
        tv_location = headView.findViewById(R.id.tv_location);
        fl_topic_note = headView.findViewById(R.id.id_flowlayout);
        rl_pic = headView.findViewById(R.id.rl_pic);
        iv_pic_big = headView.findViewById(R.id.iv_pic_big);
        iv_icon_sign = headView.findViewById(R.id.iv_icon_sign);
        tv_name = headView.findViewById(R.id.tv_name);
        rl_zuanshi = headView.findViewById(R.id.rl_zuanshi);
        tv_sign_tab = headView.findViewById(R.id.tv_sign_tab);
        tv_time = headView.findViewById(R.id.tv_time);
        tv_dot = headView.findViewById(R.id.dot);
        tv_comment = headView.findViewById(R.id.tv_comment);
        tv_focus = headView.findViewById(R.id.tv_focus);
        iv_pic_pause = headView.findViewById(R.id.iv_pic_pause);
        rv_photos = headView.findViewById(R.id.rv_photos);
        ll_community_zantotal = headView.findViewById(R.id.ll_community_zantotal);
        rv_usericons = headView.findViewById(R.id.rv_usericons);
        tv_communityzan_count = headView.findViewById(R.id.tv_communityzan_count);

        // Order matters: the header is drawn at once from the intent bean, the author-info request
        // later redraws the same widgets with server data when it answers, and getData starts
        // loading comment page 1.
        initHeadData();
        getTopicUserInfo();


        getData();
    }

    private void initHeadData() {
        title_name.setText("帖子详情");

        // The like-avatar strip in the header scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_usericons.setLayoutManager(layoutManager);
        rv_usericons.setLayoutManager(layoutManager2);

        // Without an intent bean the header stays blank until the author-info response arrives;
        // the comment adapter below is still created in either case because initListener and
        // onRefresh use it.
        if (communityListItemBean != null) {
            ImageUtils.setDiskCacheImage(communityListItemBean.getAvatar(), iv_icon);
            tv_name.setText(TextUtils.isEmpty(communityListItemBean.getName()) ? "" : communityListItemBean.getName());
            if (TextUtils.isEmpty(communityListItemBean.getContent())) {
                tv_comment.setVisibility(View.GONE);
            } else {
                tv_comment.setVisibility(View.VISIBLE);
                tv_comment.setText(communityListItemBean.getContent());
            }
            if (TextUtils.isEmpty(communityListItemBean.getDate())) {
                tv_time.setVisibility(View.GONE);
                tv_dot.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_dot.setVisibility(View.VISIBLE);
                tv_time.setText(communityListItemBean.getDate());
            }
            // doc_type 1 is treated as a video post: the play overlay is shown, the cover goes
            // into iv_pic_big, and a tap on it opens the video player in initListener.
            if (communityListItemBean.getDoc_type() == 1) {
                iv_pic_pause.setVisibility(View.VISIBLE);
                if (communityListItemBean.getThumbnail_height() != null && communityListItemBean.getThumbnail_width() != null) {
                    //按缩略图宽高比先设置图片大小
                    ViewGroup.LayoutParams layoutParams = iv_pic_big.getLayoutParams();
                    layoutParams.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(20)) / 2;
                    // Width is half the screen less 20dp; the height divides by 170 in integer
                    // arithmetic first, so for a width of 520 px, 520/170 = 3 and a landscape
                    // thumbnail gets 3*117 = 351 px while a portrait one gets (int)(3*266.5) = 799
                    // px.
                    if (communityListItemBean.getThumbnail_height() < communityListItemBean.getThumbnail_width()) {
                        layoutParams.height = (layoutParams.width/170)*117;

                    } else {
                        layoutParams.height = (int) ((layoutParams.width/170)*266.5);

                    }
                    iv_pic_big.setLayoutParams(layoutParams);
                }


                iv_pic_big.setVisibility(View.VISIBLE);
                rv_photos.setVisibility(View.GONE);
                ImageUtils.setMemoryCacheImage(communityListItemBean.getPhoto(), iv_pic_big);
            } else if (communityListItemBean.getPhotos() != null && communityListItemBean.getPhotos().size() > 0) {
                iv_pic_pause.setVisibility(View.GONE);
                rl_pic.setVisibility(View.VISIBLE);
                // Photo layout by count: exactly one photo uses the big image sized by
                // showImageSize, exactly four use a 2-column grid, and any other count of two or
                // more uses a 3-column grid.
                if (communityListItemBean.getPhotos().size() == 1) {//显示一大图
                    iv_pic_big.setVisibility(View.VISIBLE);
                    rv_photos.setVisibility(View.GONE);
                    // showImageSize reads mScreenWidth, so it has to be set right before the call.
                    mScreenWidth = Utils.getScreenWidth(mContext);
                    showImageSize(communityListItemBean, iv_pic_big);

                    ImageUtils.setMemoryCacheImage(communityListItemBean.getPhotos().get(0).getPhoto(), iv_pic_big);
                } else {
                    rv_photos.setVisibility(View.VISIBLE);
                    iv_pic_big.setVisibility(View.GONE);
                    if (communityListItemBean.getPhotos().size() == 4) {
                        rv_photos.setLayoutManager(new GridLayoutManager(mContext, 2));
                    } else {
                        rv_photos.setLayoutManager(new GridLayoutManager(mContext, 3));
                    }
                    CommunityItemAdapter imgsAdapter = new CommunityItemAdapter(communityListItemBean.getPhotos());
                    rv_photos.setAdapter(imgsAdapter);

                }
            } else {
                // A post with neither video nor photos hides the whole media area, overlay
                // included.
                iv_pic_pause.setVisibility(View.GONE);
                rl_pic.setVisibility(View.GONE);
                rv_photos.setVisibility(View.GONE);
                iv_pic_big.setVisibility(View.GONE);
            }
            // canzan 0 shows the not-liked icon and the first count color; any other value shows
            // the liked icon and the second color. initTopicUserInfo applies the same rule again
            // with server data.
            iv_collect.setImageResource(communityListItemBean.getCanzan() == 0 ? cn.aldavio.R.drawable.svg_detail_zan : cn.aldavio.R.drawable.svg_detail_zan_click);
            tv_zan_count.setTextColor(Color.parseColor(communityListItemBean.getCanzan() == 0 ? "#383838" : "#D3283E"));
        }
        // The adapter starts without rows; onRefresh fills it once the first comment page arrives.
        newsAdapter = new ComunityTopicListdapter(null);
        newsAdapter.setReplayHidden(false);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setAdapter(newsAdapter);
        // ViewGroup.addView throws IllegalStateException for a child that already has a parent, so
        // the header is detached from any earlier parent before it is added as the adapter's
        // header.
        ViewParent headParent = headView.getParent();
        if (headParent != null) {
            ((ViewGroup) headParent).removeView(headView);
        }
        newsAdapter.addHeaderView(headView);

    }

    /**
     * Screen width in pixels, read just before each showImageSize call; it is zero until the first
     * single-photo post is drawn.
     */
    private int mScreenWidth;

    /**
     * Sizes a single-photo view to half the screen width less 20dp, keeps the first photo's aspect
     * ratio and caps the height at 340dp. Width and height arrive as strings and go through
     * Integer.valueOf, so a non-numeric value throws NumberFormatException out to the caller.
     */
    private void showImageSize(BaseCommunityListBean item, ImageView imageView) {
        if (item != null && item.getPhotos() != null && item.getPhotos().size() > 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            LogUtil.e(TAG, "layout height0: " + layoutParams.height);
            LogUtil.e(TAG, "layout width0: " + layoutParams.width);
            String width = item.getPhotos().get(0).getWidth();
            String height = item.getPhotos().get(0).getHeight();
            int mPicWidth = Integer.valueOf(width);
            int mPicHeight = Integer.valueOf(height);
            LogUtil.e(TAG, "layout height0: " + mPicHeight);
            LogUtil.e(TAG, "layout width0: " + mPicWidth + "mScreenWidth==" + mScreenWidth);
            // Example at a 1080 px screen and density 3 (20dp = 60 px): width = (1080 - 60) / 2 =
            // 510; an 800x1200 photo gives 510 * 1.5 = 765 px, under the 1020 px cap, while
            // 800x2400 gives 1530 and is capped to 1020.
            layoutParams.width = (mScreenWidth - CommonUtils.dip2px(mContext, 20.0F)) / 2;


            // The ratio is computed in float so it is not truncated to an integer; a zero picture
            // width makes it Infinity, which casts to Integer.MAX_VALUE and is then clamped to the
            // 340dp cap.
            int targetHeight = (int) (layoutParams.width * (((float) mPicHeight) / mPicWidth));
            if (targetHeight > Utils.dip2px(340)) {
                layoutParams.height = Utils.dip2px(340);
            } else {
                layoutParams.height = targetHeight;

            }


            imageView.setLayoutParams(layoutParams);
            // CENTER_CROP fills the box even when the cap has cut the height below the photo's
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }


    @Override
    public void initData() {

    }


    @Override
    public void initListener() {

        // Uses newsAdapter and the header views, so initView must have created them before this
        // runs.
        swipeLayout.setOnRefreshListener(this);
        newsAdapter.setOnLoadMoreListener(this);


        //点击头像进入用户主页
        iv_icon.setOnClickListener(view -> {
            // Not logged in shows the login dialog; otherwise the user page opens with type 0 when
            // the post's userid equals the stored "userid" and type 1 in every other case,
            // including a missing bean or userid.
            if (Utils.checkLogin()) {
                Intent intent = new Intent(mContext, MyPostListActivity.class);
                if (communityListItemBean != null && communityListItemBean.getUserid() != null && communityListItemBean.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                    intent.putExtra("type", 0);//自己的帖子
                } else {
                    intent.putExtra("type", 1);//其他人的帖子

                }
                intent.putExtra("communityListItemBean", communityListItemBean);
                startActivity(intent);
            } else {
                Utils.setLoginDialog(this);
            }
        });

        tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                focusFriend();

            }
        });

        ll_community_zantotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like-list page is selected by a view id in "page_login"; "docid" is added
                // only when the bean has a non-empty like list, otherwise the page opens without
                // it.
                Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
                intent.putExtra("page_login", R.id.ll_community_zantotal);
                if (communityListItemBean != null && (communityListItemBean.getZanlist() != null && communityListItemBean.getZanlist().size() > 0)) {
                    intent.putExtra("docid", communityListItemBean.getContentid());
                }
                startActivity(intent);

            }
        });

        iv_pic_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Big-image tap: a video post opens the player with the whole bean; any other post
                // opens the preview with only the first photo at position 0; nothing happens
                // without a bean or photos.
                if (communityListItemBean == null) {
                    return;
                }
                if (communityListItemBean.getDoc_type() == 1) {
                    Intent intent = new Intent(mContext, NeoShortVideoIjkPlayerActivity.class);
                    intent.putExtra("SHORT_BEAN", communityListItemBean);
                    startActivity(intent);
                } else {
                    if (communityListItemBean.getPhotos() != null && communityListItemBean.getPhotos().size() > 0) {
                        LogUtil.e(TAG, "getPhotos不为空");
                        ArrayList<String> photoUrls = new ArrayList<>();
                        photoUrls.add(communityListItemBean.getPhotos().get(0).getPhoto());
                        Intent intent = new Intent(mContext, PreviewActivity.class);
                        intent.putExtra("selected_path_extra", photoUrls);
                        intent.putExtra("position_extra", 0);
                        startActivity(intent);
                    }

                }
            }
        });
        rv_photos.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each grid tap calls onRefresh, reloading comment page 1, before the preview
                // opens with every photo URL in list order, starting at the tapped position.
                onRefresh();
                if (communityListItemBean == null) {
                    LogUtil.e(TAG, "getPhotos为空");
                    return;
                }
                if (communityListItemBean.getPhotos() != null && communityListItemBean.getPhotos().size() > 0) {
                    LogUtil.e(TAG, "rl_photos");
                    ArrayList<String> photoUrls = new ArrayList<>();
                    for (int i = 0; i < communityListItemBean.getPhotos().size(); i++) {
                        photoUrls.add(communityListItemBean.getPhotos().get(i).getPhoto());
                    }
                    Intent intent = new Intent(mContext, PreviewActivity.class);
                    intent.putExtra("selected_path_extra", photoUrls);
                    intent.putExtra("position_extra", position);
                    startActivity(intent);
                }
            }
        });
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Only the reply child view reacts; item taps themselves do nothing. The tapped
                // comment's global id becomes the reply target and "@name:" becomes the popup
                // text, and the popup opens only after the authentication check with mode 1
                // passes.
                if (view.getId() == R.id.tv_replay) {
                    secondComment = ((FavorBean2) (adapter.getItem(position))).getGlobalID();
                    commentName = "@" + ((FavorBean2) (adapter.getItem(position))).getUsername() + ":";
                    if (!commentName.equals("")) {
                        if (!AuthenticationManager.checkAuthenticationState(CommunityPostDetailActivity.this, 1)) {
                            return;
                        }
                        doComment(commentName);
                    }
                }

            }
        });
        fl_topic_note.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes mSelectCategoryList, which initFlowLayout sets to the list the
                // tag adapter shows; returning true consumes the tap.
                TopicCategoryBean.TopicCategoryItemBean.Child child = mSelectCategoryList.get(position);
                LogUtil.e(TAG, "position===" + position);
                if (child != null) {
                    CategoryMore categoryMore = new CategoryMore();// 为了使用栏目更多界面
                    categoryMore.setTitle(child.getTopictitle());//标题
                    categoryMore.setTopiccategory(child.getTopiccategory());//频道id
                    categoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                    categoryMore.setExlink(false);//表示内部链接
                    Intent intent_more = new Intent(mContext, PublicUseFirstActivity.class);
                    // Page 30 of PublicUseFirstActivity opens the category-more screen built from
                    // the tapped tag's title and topic category, listing from TOPIC_CATEGORY_LIST.
                    intent_more.putExtra("page_login", 30);
                    intent_more.putExtra("category_more", categoryMore);
                    startActivity(intent_more);
                }

                return true;

            }
        });

    }

    /**
     * 获取列表中每项的原图片控件
     */
    protected List<ImageView> wrapOriginImageViewList(int size, RecyclerView gridview) {
        // Assumes each of the first size children of the grid is a LinearLayout whose first child
        // is the ImageView; getChildAt only sees attached children, so size must not exceed how
        // many are attached.
        List<ImageView> originalImages = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LinearLayout imageWrapper = (LinearLayout) gridview.getChildAt(i);
            ImageView imageView = (ImageView) imageWrapper.getChildAt(0);
            originalImages.add(imageView);
        }
        return originalImages;
    }

    protected List<ImageView> wrapOriginImageViewList(int size, ImageView gridview) {
        // Single-image overload wraps the one view in a one-element list, so callers receive the
        // same list type for the grid and the big image.
        List<ImageView> originalImages = new ArrayList<>();
        originalImages.add(gridview);
        return originalImages;
    }

    /**
     * 将控件中显示的图片保存到相册
     *
     * @param imageView 显示图片的视图
     */
    protected void saveImageByGlide(ImageView imageView) {
        // When the permission is missing, checkWriteStoragePermission requests it and returns
        // false, so nothing is saved on this call and saving has to be triggered again after
        // granting. The drawable is cast to BitmapDrawable and the gallery entry is titled with
        // the current time in milliseconds.
        if (checkWriteStoragePermission()) {//同时 检测权限
            BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), "");
            CustomToast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        }

    }


    private boolean checkWriteStoragePermission() {
        // Returns true only when the permission is already granted; otherwise it starts the
        // asynchronous request under WRITE_EXTERNAL_STORAGE and returns false right away.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
            return false;
        }
    }


    /**
     * Request code 101 identifies the storage permission request in the permission result.
     */
    protected static final int WRITE_EXTERNAL_STORAGE = 101;

    /**
     * 跳转到预览界面
     *
     * @param imgDatas 图片数据
     * @param position 跳转位置
     */
    private void launchPreviewActivity(ArrayList<String> imgDatas, int position, View view) {
        // A null or empty image list opens nothing.
        if (imgDatas == null || imgDatas.isEmpty())
            return;
        Intent intent = new Intent(mContext, ShowPictureActivity.class);
        Bundle bundle = new Bundle();
        // The view's window position and size go into the bundle as the start rectangle for the
        // picture screen; the height is stored under the key "hight", so the receiving side reads
        // that spelling.
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        int width = view.getWidth();
        int height = view.getHeight();
        int x = location[0];
        int y = location[1];
        bundle.putInt("x", x);
        bundle.putInt("y", y);
        bundle.putInt("width", width);
        bundle.putInt("hight", height);
        // Image URLs travel as one JSON string built with Gson, together with the start position,
        // a 3-column layout and 3dp spacing both ways.
        bundle.putString("imgdatas", new Gson().toJson(imgDatas));
        bundle.putInt("position", position);
        bundle.putInt("column_num", 3);
        bundle.putInt("horizontal_space", NormalUtil.dip2px(mContext, 3f));
        bundle.putInt("vertical_space", NormalUtil.dip2px(mContext, 3f));
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        (CommunityPostDetailActivity.this).overridePendingTransition(0, 0);
    }

    /**
     * 关注或取消关注话题帖子的主人
     */
    private void focusFriend() {
        // One request toggles following; the server decides between follow and unfollow.
        // bewatchuserid comes from getTopicUserInfo, so it is still empty if that response has not
        // arrived.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet().url(NetApi.TOPIC_FREIEND_WATCH).addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("bewatchuserid", bewatchuserid)
                    .addParams("site", "53")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // On a network error the header is redrawn from the intent bean, which puts
                    // the follow button back to that bean's haswatch state.
                    initTopicUserInfo(communityListItemBean);
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        // The button changes only when the outer code is 200 and the inner errcode
                        // is 1; FocusFriendRigEvent(1) is posted before the button text changes.
                        if (code == 200) {
                            String data = jsonObject.getString("data");
                            int errcode = Utils.getErrcode(data);
                            Utils.getErrMsg(data);
                            if (errcode == 1) {
                                Utils.sendEventBus(new FocusFriendRigEvent(1));
                                // A success message containing "取消" resets the button to "关注"
                                // unselected and records an unfollow; any other success message
                                // sets "已关注" selected and records a follow.
                                if (msg.contains("取消")) {
                                    tv_focus.setText("关注");
                                    tv_focus.setSelected(false);
                                    RecordBehaviorController.follow(bewatchuserid, tv_name.getText().toString(), "主播", false);
                                } else {
                                    tv_focus.setText("已关注");
                                    tv_focus.setSelected(true);
                                    RecordBehaviorController.follow(bewatchuserid, tv_name.getText().toString(), "主播", true);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("解析异常", e.getMessage());
                    }
                }
            });

        } else {
            Utils.setLoginDialog(this);
        }
    }

    private void doComment(String CommentName) {
        // A new popup is created on each call, with CommentName as its text; type 0 submits, while
        // types 1 and 2 do nothing.
        CommentPuPopCommNoBG2 communityPopWindow = new CommentPuPopCommNoBG2(mContext, "", CommentName);

        communityPopWindow.showWindow();
        communityPopWindow.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int type, final String content) {
                switch (type) {
                    case 0:
                        LogUtil.e(TAG,"content=="+content);
                        // The sensitive-word check runs only when the application flag says so;
                        // without it the text is submitted directly.
                        if (MyApplication.isHaveSensitiveWord()) {
                            Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("word", content).addParams("site", "53").build().execute(new StringCallback() {
                                @Override
                                public void onResponse(Call call, String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int intcode = jsonObject.getInt("code");
                                        String sMsg = jsonObject.getString("msg");
                                        if (intcode == 200) {
                                            String jsonData = jsonObject.getString("data");
                                            CheckWordBean checkWordBean = Utils.fromJson(jsonData, CheckWordBean.class);
                                            // Example: if the check returns the word "\"bad\""
                                            // with quotes, the quotes are stripped and every
                                            // literal "bad" in the text becomes "xxx", so "so bad,
                                            // bad" is sent as "so xxx, xxx".
                                            if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {
                                                submitComment(content);

                                            } else {
                                                //敏感词替换为xxx后提交
                                                String sensitiveWord = checkWordBean.getWord().replaceAll("\\\"", "");
                                                submitComment(content.replace(sensitiveWord, "xxx"));

                                            }

                                        } else {
                                            // A non-200 check result only logs; the comment is not
                                            // sent and no toast appears.
                                            Log.e("接口报错", NetApi.CHECK_WORD + intcode + sMsg);
                                        }

                                    } catch (Exception e) {
                                        Log.e("解析出错", e.toString());
                                    }

                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    showToast("评论失败");
                                }
                            });
                        } else {
                            submitComment(content);
                        }


                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                }
            }
        });

    }

    private void submitComment(final String content) {

        // Empty or whitespace-only text shows the "评论不能为空" toast and sends nothing.
        if (!content.trim().equals("")) {

            if (Utils.checkLogin()) {
                HashMap<String, Object> params = new HashMap<>();
                // Reply mode applies only while a target comment id set by tapping reply is held (the
                // "@name:" prefix is only the window's hint); the comment field clears it.
                if (!"".equals(secondComment))
                {
                    params.put("parent", secondComment);

                }
                // The url parameter is shareUrl passed through Utils.getSubStringBySign with
                // "userid".
                String urlWithoutUserId = Utils.getSubStringBySign(shareUrl, "userid");
                params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                params.put("title", share_title);
                params.put("url", urlWithoutUserId);
                params.put("itemid", itemid);

                params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", itemid);
                String replyContent;
                // Example: with commentName "@amy:" and content "@amy:nice", the text after the
                // first colon is sent, so "nice"; text without that prefix is sent whole.
                if (!"".equals(commentName) && content.startsWith(commentName)) {
                    replyContent = content.substring(content.indexOf(":") + 1);
                } else {
                    replyContent = content;
                }
                params.put("content", replyContent);
                // "parent" keeps the reply target set above; a plain comment is sent with an
                // empty parent.
                params.put("parent", params.containsKey("parent") ? secondComment : "");
                params.put("site", "53");
                // finalContent is only read by the log line in the response handler.
                String finalContent = replyContent;
                Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).params(params).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("评论失败");

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 200) {

                                // Coins and experience are added whenever the outer code is 200,
                                // before the inner errcode is checked.
                                UserInfoManager.addCoins("comment" , itemid  ) ;
                                UserInfoManager.addExp("comment"  , itemid , "");


                                String data = jsonObject.getString("data");
                                int errcode = Utils.getErrcode(data);
                                String errMsg = Utils.getErrMsg(data);
                                showToast(errMsg);
                                LogUtil.e(TAG, "message != null && !content.equals(CommentName)===" + (errMsg != null && !finalContent.equals(commentName)) + "");
                                // On errcode 1 the reply target is cleared so the next comment is
                                // plain, the list reloads from page 1, and
                                // ComunityCommentSucEvent(1) is posted.
                                if (errcode == 1) {
                                    secondComment = "";
                                    onRefresh();
                                    Utils.sendEventBus(new ComunityCommentSucEvent(1));

                                }
                            } else {
                                Log.e("接口报错", NetApi.TOPIC_COMMENT + ": " + code + msg);
                            }

                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
            } else {
                Utils.setLoginDialog(this);

            }
            // The soft keyboard is toggled whether the request was sent or the login dialog was
            // shown.
            Utils.toggleSoftInput(this);//切换软键盘的状态

        } else {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }


    public void getData() {
        // Starting the comment list is the same as a pull-to-refresh.
        onRefresh();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // page is reset before the request, so a load-more after this refresh asks for page 2.
        page = 1;
        Utils.OkhttpGet().url(NetApi.TOPIC_COMMENT_LIST)
                .addParams("globalid", itemid)
                .addParams("page", "" + page)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，刷新失败");
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(Call call, String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    int requestCode = Utils.getRequestCode(response);
                    String requestMsg = Utils.getRequestMsg(response);
                    if (requestCode == 200) {
                        String data = jsonObject.getString("data");
                        FavorBean2Response responseBean = Utils.fromJson(data, FavorBean2Response.class);
                        // A non-empty result replaces all rows, turns on load-more with the first
                        // page size, removes any "no more" footer and sets the total; a null or
                        // empty result keeps the current rows and only stops the spinner.
                        if (responseBean != null && responseBean.getResult().getList() != null && responseBean.getResult().getList().size() > 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            newsAdapter.setNewData(responseBean.getResult().getList());
                            newsAdapter.closeLoadAnimation();//关闭加载动画
                            newsAdapter.openLoadMore(responseBean.getResult().getList().size());
                            newsAdapter.removeAllFooterView();
                            newsAdapter.setTotalCount(responseBean.getResult().getTotal());
                            swipeLayout.setRefreshing(false);
                        } else {
                            swipeLayout.setRefreshing(false);
                        }
                    } else {
                        Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + requestMsg);
                        swipeLayout.setRefreshing(false);
                    }


                } catch (Exception e) {
                    Log.e("报错", e.getMessage());
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request; the error path below steps it back.
        page++;
        Utils.OkhttpGet().url(NetApi.TOPIC_COMMENT_LIST)
                .addParams("globalid", itemid)
                .addParams("page", "" + page)
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                page--;
                newsAdapter.loadComplete();
                if (notLoadingView == null) {

                    // Inflated against the list's parent for layout params only (attach false);
                    // the adapter adds it as a footer below.
                    notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);

                }
                newsAdapter.removeAllFooterView();
                // The footer is detached from any earlier parent before being added again, for the
                // same single-parent reason as the header.
                ViewParent headParent = notLoadingView.getParent();
                if (headParent != null) {
                    ((ViewGroup) headParent).removeView(notLoadingView);
                }
                newsAdapter.addFooterView(notLoadingView);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(TAG, "加载更多的数据:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int requestCode = Utils.getRequestCode(response);
                    String requestMsg = Utils.getRequestMsg(response);
                    if (requestCode == 200) {
                        String data = jsonObject.getString("data");
                        FavorBean2Response responseBean = Utils.fromJson(data, FavorBean2Response.class);
                        // Rows are appended only for a non-empty page; an empty page, a non-200
                        // code and a parse error all end loading and show the "no more" footer the
                        // same way.
                        if (responseBean != null && responseBean.getResult().getList() != null && responseBean.getResult().getList().size() > 0) {
                            newsAdapter.addData(responseBean.getResult().getList());
                        } else {
                            newsAdapter.loadComplete();
                            if (notLoadingView == null) {
                                notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);

                            }
                            newsAdapter.removeAllFooterView();
                            newsAdapter.addFooterView(notLoadingView);
                        }
                    } else {
                        Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + requestMsg);
                        newsAdapter.loadComplete();
                        if (notLoadingView == null) {
                            notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);

                        }
                        newsAdapter.removeAllFooterView();
                        newsAdapter.addFooterView(notLoadingView);
                    }


                } catch (Exception e) {
                    Log.e("报错", e.getMessage());
                    newsAdapter.loadComplete();
                    if (notLoadingView == null) {
                        notLoadingView = getLayoutInflater().inflate(R.layout.not_more_comment, (ViewGroup) recyclerview.getParent(), false);

                    }
                    newsAdapter.removeAllFooterView();
                    newsAdapter.addFooterView(notLoadingView);
                }


            }
        });
    }


    /**
     * Butter Knife routes these six view ids to this handler.
     */
    @OnClick({R.id.rL_message_counnt, R.id.iv_collect, R.id.et_comment, R.id.rl_back, R.id.iv_share, R.id.rl_delete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rL_message_counnt:
                jumpToCommentDetail();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_delete://删除帖子

                showDeleteDialog("");

                break;
            case R.id.et_comment://评论帖子
                // A plain comment first clears any reply target left from an earlier reply tap,
                // then opens the popup with the default prompt.
                if (!AuthenticationManager.checkAuthenticationState(this, 1)) {
                    return;
                }
                //默认回复
                secondComment = "";
                doComment("发表这一刻你想说的...");

                break;
            case R.id.iv_share:
                doShare();
                break;
            case R.id.iv_collect:
                // Liking checks authentication with mode 0 on the application context, then passes
                // contentId as both ids doDianZan requires.
                if (!AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0)) {
                    return;
                }
                doDianZan(contentId, contentId, communityListItemBean);
                break;

        }
    }

    protected void showDeleteDialog(String strMsg) {
        // Confirming calls deletePost and cancelling only closes the dialog; the buttons are
        // recolored after show(), once the dialog has created them.
        AlertDialog deleteDialog = new AlertDialog.Builder(this).setTitle("确定删除吗？").setMessage(strMsg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deletePost();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).create();
        deleteDialog.show();
        deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(AppStyleMananger.getInstance().getThemeColor());
        deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(AppStyleMananger.getInstance().getThemeColor());
    }

    private void deletePost() {
        // Network errors are ignored. With an outer code of 200 the inner message is always
        // toasted, and only an inner code of 200 posts PostDeleteEvent(1) and closes the page.
        Utils.OkhttpGet().url(NetApi.TOPIC_DELETE)
                .addParams("contentid", itemid)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    jsonObject.getString("msg");
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        int requestCode = Utils.getRequestCode(data);
                        String requestMsg = Utils.getErrMsg2(data);
                        showToast(requestMsg);
                        if (requestCode == 200) {//删除成功
                            Utils.sendEventBus(new PostDeleteEvent(1));
                            finish();

                        }
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "解析异常" + e.getMessage());

                }


            }
        });
    }

    private void doDianZan(String globalid, final String id, final CommunityListItemBean communityListItemBean) {
        // Both ids must be non-empty and the user logged in; otherwise nothing is sent or only the
        // login dialog shows. The server decides whether this call likes or unlikes.
        if (!TextUtils.isEmpty(globalid) && !TextUtils.isEmpty(id)) {
            if (Utils.checkLogin()) {
                //按头像找出当前用户在点赞列表中的下标
                if (communityListItemBean != null && communityListItemBean.getZanlist() != null && communityListItemBean.getZanlist().size() > 0 && communityListItemBean.getCanzan() == 1) {
                    for (int i = 0; i < communityListItemBean.getZanlist().size(); i++) {
                        if (communityListItemBean.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", ""))) {
                            mZanPosition = i;
                        }
                    }
                }
                Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                        .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                        .addParams("id", globalid)
                        .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                        .addParams("site", "53")
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("点赞异常", e.toString());
                        Utils.showToast(mContext, "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            int request = Utils.getRequestCode(response);
                            if (request == 200) {
                                ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                                // Response type 1 plays the liked animation, any other type the
                                // "-1" animation; the count color follows the same 0 or non-0 rule
                                // as the header.
                                if (zanBean.getData().getType() == 1) {
                                    good2(iv_collect);
                                } else {
                                    good(iv_collect);
                                }
                                tv_zan_count.setTextColor(Color.parseColor(zanBean.getData().getType() == 0 ? "#383838" : "#D3283E"));
                                // The avatar strip and count text are redrawn from the activity's
                                // bean, which this method does not update, so they show that
                                // bean's like list and count.
                                CommunityListItemBean itemBean = CommunityPostDetailActivity.this.communityListItemBean;
                                if (itemBean.getZanlist() != null && itemBean.getZanlist().size() > 0) {
                                    ll_community_zantotal.setVisibility(View.VISIBLE);
                                    CommunityUserIconAdapter communityUserIconAdapter = new CommunityUserIconAdapter(mContext, itemBean.getZanlist());
                                    //赞列表
                                    rv_usericons.setAdapter(communityUserIconAdapter);
                                    tv_communityzan_count.setText(itemBean.getZancount() + "个赞");
                                } else {
                                    ll_community_zantotal.setVisibility(View.GONE);
                                }

                            } else {
                                showToast(Utils.getRequestMsg(response));
                            }


                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());
                        }
                    }


                });
            } else {
                Utils.setLoginDialog(this);
            }
        }
    }


    /**
     * 取消赞
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        // Shows the not-liked icon and floats a "-1" text over it.
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * 点赞
     *
     * @param view
     */
    public void good2(View view) {
        ((ImageView) view).setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        // Shows the liked icon and floats the same icon over it.
        mGoodView.setImage(getResources().getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click));
        mGoodView.show(view);
    }

    /**
     * 跳转到评论详情
     */
    public void jumpToCommentDetail() {
        NewsBean newsBean = new NewsBean();
        // The comment-detail page gets only the post id, wrapped in a NewsBean, plus a flag
        // marking it as a topic comment; the page is chosen by a view id in "page_login".
        newsBean.setContentID(contentId);
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", R.id.rL_message_counnt);
        intent.putExtra("istopiccomment", true);
        intent.putExtra("newsBean", newsBean);
        mContext.startActivity(intent);
    }

    /**
     * 分享的逻辑
     */
    private void doShare() {
        // The share window is built from the fields set in init; collecting is hidden.
        final ShareUtils shareUtils = new ShareUtils(mContext);
        shareUtils.setParams(share_title, shareContent, shareImage, shareUrl);
        shareUtils.setCollectVisible(false);
        shareUtils.shareWindow(false, contentId);

        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA share_media, String mImage, String mTitle, String mContent, String mUrl) {
                // The MORE entry runs the like flow instead of sharing; every other platform
                // shares and then reports the share.
                if (share_media == SHARE_MEDIA.MORE) {
                    if (!AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0)) {
                        return;
                    }
                    doDianZan(contentId, contentId, communityListItemBean);
                } else {
                    ShareUtilsNew.onShare(share_media, CommunityPostDetailActivity.this, mImage, mTitle, mContent, mUrl);
                    doShareStatistics();
                }
            }
        });

    }

    private void doShareStatistics() {
        // Reports a share with the post id and the author's id; both outcomes are ignored.
        Utils.OkhttpGet().url(NetApi.TOPIC_SHARE)
                .addParams("contentid", contentId)
                .addParams("beshareuserid", bewatchuserid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("site", "53")
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {

            }
        });
    }

    /**
     * 获取话题的用户信息
     */
    public void getTopicUserInfo() {
        Utils.OkhttpGet().url(NetApi.TOPIC_USER_INFO).addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("contentid", contentId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                try {
                    // Any exception here, including a null response bean, is swallowed, and the
                    // header keeps what initHeadData drew.
                    TopicUserInfoBean topicUserInfoBean = Utils.fromJson(response, TopicUserInfoBean.class);

                    if (topicUserInfoBean != null && topicUserInfoBean.getData() != null) {
                        bewatchuserid = topicUserInfoBean.getData().getUserid();
                    }
                    // Called even when data is null, in which case initTopicUserInfo only hides
                    // the follow button.
                    initTopicUserInfo(topicUserInfoBean.getData());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    private void initTopicUserInfo(BaseCommunityListBean communityListItemBean) {
        // The parameter shadows the field of the same name: widgets are set from this argument,
        // while initFlowLayout reads the field.
        if (communityListItemBean == null) {
            tv_focus.setVisibility(View.GONE);
        } else {
            if (communityListItemBean.getLocaltion() != null && !communityListItemBean.getLocaltion().isEmpty()) {
                tv_location.setText(communityListItemBean.getLocaltion());
            } else {
                // Without a location the header shows "不显示位置" instead of leaving the text empty.
                tv_location.setText("不显示位置");
            }

            if (communityListItemBean.getLevel() != null && !(communityListItemBean.getLevel().isEmpty())) {
                rl_zuanshi.setVisibility(View.VISIBLE);
                tv_sign_tab.setText(communityListItemBean.getLevel());
            } else {
                rl_zuanshi.setVisibility(View.GONE);
            }

            // haswatch 0 gives "关注" unselected; any other value gives "已关注" selected.
            tv_focus.setText(communityListItemBean.getHaswatch() == 0 ? "关注" : "已关注");
            // The display name is compared with the stored "username"; a match hides the follow
            // button.
            if (communityListItemBean.getName().equals(SharePreUtil.getString(mContext, "username", ""))) {
                tv_focus.setVisibility(View.GONE);//自己看自己就不用显示该按钮
            } else {
                tv_focus.setVisibility(View.VISIBLE);

            }
            tv_focus.setSelected(communityListItemBean.getHaswatch() == 0 ? false : true);//是否显示选中状态
            // gender 0 hides the badge, 1 shows ic_sign_man, and any other value shows
            // ic_sign_female.
            if (communityListItemBean.getGender() == 0) {
                iv_icon_sign.setVisibility(View.GONE);
            } else if (communityListItemBean.getGender() == 1) {
                iv_icon_sign.setVisibility(View.VISIBLE);
                iv_icon_sign.setImageResource(R.mipmap.ic_sign_man);
            } else {
                iv_icon_sign.setVisibility(View.VISIBLE);
                iv_icon_sign.setImageResource(R.mipmap.ic_sign_female);
            }
            iv_collect.setImageResource(communityListItemBean.getCanzan() == 0 ? cn.aldavio.R.drawable.svg_detail_zan : cn.aldavio.R.drawable.svg_detail_zan_click);
            tv_zan_count.setTextColor(Color.parseColor(communityListItemBean.getCanzan() == 0 ? "#383838" : "#D3283E"));
            // The delete button is visible only when the post's userid equals the stored "userid".
            if (communityListItemBean != null && communityListItemBean.getUserid() != null && communityListItemBean.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                rl_delete.setVisibility(View.VISIBLE);
            } else {
                rl_delete.setVisibility(View.GONE);//只有自己的帖子才可以删除
            }
            ImageUtils.setAvatarLoad(communityListItemBean.getAvatar(), iv_icon);
            tv_name.setText(TextUtils.isEmpty(communityListItemBean.getName()) ? "" : communityListItemBean.getName());
            if (TextUtils.isEmpty(communityListItemBean.getContent())) {
                tv_comment.setVisibility(View.GONE);
            } else {
                tv_comment.setVisibility(View.VISIBLE);
                tv_comment.setText(communityListItemBean.getContent());
            }
            if (TextUtils.isEmpty(communityListItemBean.getDate())) {
                tv_time.setVisibility(View.GONE);
            } else {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(communityListItemBean.getDate());
            }
            // Same media rules as initHeadData, applied to server data; this path leaves the play
            // overlay as initHeadData set it.
            if (communityListItemBean.getDoc_type() == 1) {//短视频
                if (communityListItemBean.getThumbnail_height() != null && communityListItemBean.getThumbnail_width() != null) {
                    //按缩略图宽高比先设置图片大小
                    ViewGroup.LayoutParams layoutParams = iv_pic_big.getLayoutParams();
                    layoutParams.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(20)) / 2;
                    if (communityListItemBean.getThumbnail_height() < communityListItemBean.getThumbnail_width()) {
                        layoutParams.height = (layoutParams.width/170)*117;

                    } else {
                        layoutParams.height = (int) ((layoutParams.width/170)*266.5);

                    }
                    iv_pic_big.setLayoutParams(layoutParams);
                }
                iv_pic_big.setVisibility(View.VISIBLE);
                rv_photos.setVisibility(View.GONE);
                ImageUtils.setMemoryCacheImage(communityListItemBean.getPhoto(), iv_pic_big);
            } else if (communityListItemBean.getPhotos() != null && communityListItemBean.getPhotos().size() > 0) {
                rl_pic.setVisibility(View.VISIBLE);
                if (communityListItemBean.getPhotos().size() == 1) {//显示一大图
                    iv_pic_big.setVisibility(View.VISIBLE);
                    rv_photos.setVisibility(View.GONE);
                    mScreenWidth = Utils.getScreenWidth(mContext);
                    showImageSize(communityListItemBean, iv_pic_big);
                    ImageUtils.setMemoryCacheImage(communityListItemBean.getPhotos().get(0).getPhoto(), iv_pic_big);
                } else {
                    rv_photos.setVisibility(View.VISIBLE);
                    iv_pic_big.setVisibility(View.GONE);
                    if (communityListItemBean.getPhotos().size() == 4) {
                        rv_photos.setLayoutManager(new GridLayoutManager(mContext, 2));
                    } else {
                        rv_photos.setLayoutManager(new GridLayoutManager(mContext, 3));
                    }
                    CommunityItemAdapter imgsAdapter = new CommunityItemAdapter(communityListItemBean.getPhotos());
                    rv_photos.setAdapter(imgsAdapter);

                }
            } else {
                rl_pic.setVisibility(View.GONE);
                rv_photos.setVisibility(View.GONE);
                iv_pic_big.setVisibility(View.GONE);
            }
            //点赞列表
            if ((communityListItemBean.getZanlist() != null && communityListItemBean.getZanlist().size() > 0)) {
                ll_community_zantotal.setVisibility(View.VISIBLE);
                CommunityUserIconAdapter communityUserIconAdapter = new CommunityUserIconAdapter(null,communityListItemBean.getZanlist());
                rv_usericons.setAdapter(communityUserIconAdapter);
                tv_communityzan_count.setText(communityListItemBean.getZancount() + "个赞");
            } else {
                ll_community_zantotal.setVisibility(View.GONE);
            }
            initFlowLayout();


        }

    }

    private void initFlowLayout() {
        fl_topic_note.setVisibility(View.VISIBLE);
        // Tags always come from the intent bean field, not from the author-info data;
        // mSelectCategoryList changes only when that list is non-empty.
        if (communityListItemBean != null && (communityListItemBean.getTopiclist() != null && communityListItemBean.getTopiclist().size() > 0)) {
            //话题标签
            mSelectCategoryList = communityListItemBean.getTopiclist();
        }

        final LayoutInflater mInflater = LayoutInflater.from(this);
        // One TextView from tv_communitypost_tag is inflated per tag and shows the topic title.
        fl_topic_note.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(communityListItemBean.getTopiclist()) {
            @Override
            public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_communitypost_tag, fl_topic_note, false);
                tv.setText(s.getTopictitle());
                return tv;
            }
        });

    }


    @Override
    protected void onDestroy() {
        LogUtil.i("activity_start_tag", "退出 帖子详情 界面");
        super.onDestroy();
        // PostDeleteEvent(1) is posted on every exit, so subscribers receive it whether or not the
        // post was deleted.
        Utils.sendEventBus(new PostDeleteEvent(1));
        if (et_comment != null) {
            et_comment.clearFocus();
        }
    }

    /**
     * 登录或退出后刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // Login and logout both fetch author info again, so the follow, delete and like states
        // match the current account.
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            getTopicUserInfo();
        }
    }


    @Override
    public void onPause() {
        // The lifecycle overrides below only log before calling the base class.
        LogUtil.e(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        LogUtil.e(TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onRestart() {

        LogUtil.e(TAG, "onRestart");
        super.onRestart();
    }
}
