/*
 * Shows one community post: it reads the post bean and ids from the launching intent, then builds
 * a comment list whose header holds an image pager, a page indicator, topic tags and the author's
 * details. Video posts (doc_type 1) are handed to the short-video player and this screen closes at
 * once. Author info, comments and the user's like state come from HTTP calls whose callbacks write
 * straight into the views and adapter. Liking, following, commenting and sharing each send a
 * request and then reload author info. Fields such as contentId, itemid, bewatchuserid, page,
 * secondComment and commentName are shared across these calls. initListener needs the header views
 * that initView creates through initHeadView.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.plattysoft.leonids.ParticleSystem;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.CommunityPicAdapter;
import tide.juyun.com.adapter.NeoCommentListAdapter;
import tide.juyun.com.adapter.RecyclerIndicatorAdapter;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.BaseCommunityListBean;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.PhotoBean;
import tide.juyun.com.bean.ShortVideoInfoBean;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.TopicUserBean;
import tide.juyun.com.bean.TopicUserInfoBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.ZanPhotoBean;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.bean.event.ComunityCommentSucEvent;
import tide.juyun.com.bean.event.FocusFriendRigEvent;
import tide.juyun.com.bean.event.PlateZanEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.superindicatorlibray.LoopViewPager;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.CustomLoadMoreView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.ListUtil;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.ScrollSpeedLinearLayoutManger;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Activity for a community post's detail page; the comment list in rv_content carries the whole
 * header (pictures, tags, author, time) as its header view.
 */
public class NeoCommunityDetailActivity extends BaseActivity {


    /**
     * Comment list adapter; constructed in initView with a flag that depends on the post's
     * approval state, and used by every comment request and like callback below.
     */
    NeoCommentListAdapter chatHomeAdapter;
    private int channelPos;


    @BindView(R.id.iv_community_location)
    ImageView iv_community_location;
    @BindView(R.id.tv_community_name)
    TextView tv_community_name;
    @BindView(R.id.tv_community_location)
    TextView tv_community_location;
    @BindView(R.id.riv_pic)
    RoundedImageView riv_pic;

    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;


    /**
     * True when opened from a plate detail list; a post like then posts a PlateZanEvent carrying
     * platePos.
     */
    private boolean isPlateDetail;
    /**
     * Index of the post in the plate list, -1 when the intent does not pass one; only forwarded,
     * never read locally.
     */
    private int platePos;
    @BindView(R.id.et_comment)
    TextView et_comment;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    @BindView(R.id.tv_community_focus)
    TextView tv_community_focus;
    private TextView tv_community_title;
    private TagFlowLayout id_flowlayout;
    private TextView tv_community_time;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * Drives the thumbnail strip under the pager; its checked position follows the selected pager
     * page.
     */
    private RecyclerIndicatorAdapter recyclerIndicatorAdapter;


    /**
     * Horizontal, slowed layout manager for the indicator strip; onPageSelected reads its visible
     * range to decide whether to scroll the strip.
     */
    private ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManger;


    /**
     * Text handed to the share dialog; filled from the post bean, but doShare replaces it before
     * use.
     */
    private String shareContent = "";

    private String shareImage = "";
    /**
     * Not assigned anywhere in this class.
     */
    private ShortVideoInfoBean topicUserInfoBean;

    private final String content = "";

    private final boolean isShow = false;

    private final int zancount = 0;

    @BindView(R.id.rl_location)
    RelativeLayout rl_location;
    /**
     * Floating "-1" popup shown by good() over the tapped like icon.
     */
    GoodView mGoodView;

    public NeoCommunityDetailActivity() {
    }

    @Override
    protected void initEarly() {
        super.initEarly();

        // Passes page type 0 to the base activity during early setup.
        setPageType(0);

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_community_neo;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 社区详情 界面");



        // All extras are read before any view work; the bean may be absent when the caller passes
        // only a "contentid".
        communityListItemBean = (CommunityListItemBean) getIntent().getSerializableExtra("communityItemBean");
        position = getIntent().getIntExtra("position", 0);
        contentId = getIntent().getStringExtra("contentid");
        // itemid starts as the same extra as contentId; itemid is the key for comment list and
        // comment posting, contentId for author info, likes and sharing.
        itemid = getIntent().getStringExtra("contentid");

        isPlateDetail = getIntent().getBooleanExtra("isPlateDetail", false);
        // Default -1 marks "no plate position" when the extra is missing.
        platePos = getIntent().getIntExtra("platePos", -1);


        if (communityListItemBean != null) {

            // When a bean is present its content id overrides both ids read from the extras, so
            // the bean wins over the "contentid" extra.
            itemid = communityListItemBean.getContentid();
            shareUrl = communityListItemBean.getShareurl();
            share_title = communityListItemBean.getTitle();
            contentId = communityListItemBean.getContentid();
            shareContent = communityListItemBean.getContent();

            // The first photo becomes the share image; posts without a photo list fall back to the
            // single photo field.
            if (communityListItemBean.getPhotos() != null && communityListItemBean.getPhotos().size() > 0) {
                shareImage = communityListItemBean.getPhotos().get(0).getPhoto();
            } else {
                shareImage = communityListItemBean.getPhoto();
            }
            // Video posts are not shown here: the same bean and list position are forwarded to the
            // short-video player, and the plate flags go with it so likes there can still update
            // the plate list.
            if (communityListItemBean.getDoc_type() == 1) {
                Intent intent = new Intent(mContext, NeoShortVideoIjkPlayerActivity.class);
                intent.putExtra("SHORT_BEAN", communityListItemBean);
                intent.putExtra("position", position);
                intent.putExtra("Community", true);
                intent.putExtra("isPlateDetail", isPlateDetail);
                intent.putExtra("platePos", platePos);
                mContext.startActivity(intent);
               // finish() plus return stops the rest of init for video posts; later lifecycle work
               // may still run, so the code there guards against a missing bean.
               finish();
                return;
            }

        }


    }

    @Override
    public void initView() {


        // A post whose approved value is present and not "1" loses its comment bar and gets an
        // adapter built with false; a missing approved value counts as approved.
        if (communityListItemBean != null && communityListItemBean.getApproved() != null
                && !communityListItemBean.getApproved().equals("1")) {
            ll_comment.setVisibility(View.GONE);

            chatHomeAdapter = new NeoCommentListAdapter(false);
        }else {
            chatHomeAdapter = new NeoCommentListAdapter(true);
        }


        // Child clicks on the reply text and the like icon of each comment row are delivered to
        // the listener set in initListener.
        chatHomeAdapter.addChildClickViewIds(R.id.tv_replay, R.id.iv_video_zan);
        // Custom footer view shown while more comments load.
        chatHomeAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        recyclerIndicatorAdapter = new RecyclerIndicatorAdapter();

        // The content list uses a plain vertical LinearLayoutManager, which setClick and
        // moveToPosition cast to when scrolling.
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(chatHomeAdapter);
        mGoodView = new GoodView(this);


        // Must run before the banner code below, because it inflates the header and assigns
        // viewpager, tv_page, rv_indicator and the tag layout.
        initHeadView();
        // This requires communityListItemBean and its photo list to be non-null. If the activity
        // was opened with only a "contentid" extra, the banner and tag setup below is skipped.
        if (communityListItemBean == null)
            return;
        // Copy of the photo list so the single-photo fallback below can be added without touching
        // the bean's own list.
        List<PhotoBean> list_slide = new ArrayList<PhotoBean>(communityListItemBean.getPhotos());
        int maxHeight = 0;
        // No photo list: one PhotoBean is built from the thumbnail fields so the pager still shows
        // the cover image, and the pager height follows the thumbnail's aspect ratio.
        if (list_slide.isEmpty()) {
            PhotoBean pic = new PhotoBean();
            pic.setHeight("" + communityListItemBean.getThumbnail_height());
            pic.setWidth("" + communityListItemBean.getThumbnail_width());
            pic.setPhoto(communityListItemBean.getPhoto());
            list_slide.add(pic);
            // Height = screen width × (thumbnail height / width); e.g. width 1080 px with a
            // 1200×1600 thumbnail gives 1080 × 1.333 = 1440 px. Float division avoids integer
            // truncation to 0 or 1.
            maxHeight = (int) (Utils.getScreenWidth(this) * (1f * communityListItemBean.getThumbnail_height() / communityListItemBean.getThumbnail_width()));
        } else {
            for (PhotoBean photoBean : communityListItemBean.getPhotos()) {
                // Only photos with both size strings set take part; the tallest scaled height
                // across them becomes the pager height, so portrait pictures are not cropped by a
                // shorter page.
                if (photoBean.getHeight() != null && !photoBean.getHeight().isEmpty()
                        && photoBean.getWidth() != null && !photoBean.getWidth().isEmpty()) {
                    if (maxHeight < (int) (Utils.getScreenWidth(this) * (Float.parseFloat(photoBean.getHeight()) / Float.parseFloat(photoBean.getWidth())))) {
                        maxHeight = (int) (Utils.getScreenWidth(this) * (Float.parseFloat(photoBean.getHeight()) / Float.parseFloat(photoBean.getWidth())));
                    }
                }
            }
        }
        // Caps the pager at screen height minus 69 dp and 44 dp; at density 3 on a 2340 px screen
        // that is 2340 − 207 − 132 = 2001 px, so an image of 1440 px stays, one of 2400 px is cut
        // to 2001.
        if (maxHeight > Utils.getScreenHeight(mContext) - Utils.dp2px(mContext, 69) - Utils.dp2px(mContext, 44)) {
            maxHeight = Utils.getScreenHeight(mContext) - Utils.dp2px(mContext, 69) - Utils.dp2px(mContext, 44);
        }
        ViewGroup.LayoutParams layoutParams = viewpager.getLayoutParams();
        // A height of 0 (no photo had sizes) keeps the layout's own height instead of collapsing
        // the pager.
        if (maxHeight != 0)
            layoutParams.height = maxHeight;
        viewpager.setLayoutParams(layoutParams);
        // Disables wrap-around so the last page does not lead back to the first.
        viewpager.setBoundaryLooping(false);

        // Fills the pager and indicator strip from the prepared list.
        initBannerSuperLib(list_slide);
        // First tag fill from the post bean; getTopicUserInfo fills the tags again from the server
        // reply.
        initFlowLayout(communityListItemBean);


    }

    @Override
    public void initData() {
        // 获取用户信息
        getTopicUserInfo();
        // Both requests run in parallel; neither waits on the other.
        getCommentList();


    }


    @Override
    public void initListener() {

        // Tapping a topic tag opens the topic list screen with page_login 30 and a CategoryMore
        // built from the tag, pointing at the topic category list API.
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads the tag from mSelectCategoryList, which initFlowLayout replaces only when
                // the new topic list is non-empty.
                TopicCategoryBean.TopicCategoryItemBean.Child category = mSelectCategoryList.get(position);
                if (category != null) {
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setTitle(category.getTopictitle());
                    categoryMore.setTopiccategory(category.getTopiccategory());
                    categoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                    categoryMore.setExlink(false);
                    Intent it = new Intent(mContext, PublicUseFirstActivity.class);
                    it.putExtra("page_login", 30);
                    it.putExtra("category_more", categoryMore);
                    startActivity(it);
                }
                return true;
            }
        });

        // Returning true from the intercept swallows every touch on the indicator strip, so it
        // moves only when the pager drives it.
        rv_indicator.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return true;
            }
        });

        // Handles the like icon and reply text inside each comment row; position is the data index
        // from the adapter.
        chatHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final FavorBean2 bean;
            // A missing adapter or row ends the click before any request.
            if (chatHomeAdapter == null || chatHomeAdapter.getData() == null || chatHomeAdapter.getData().get(position) == null) {
                return;
            } else {
                bean = chatHomeAdapter.getData().get(position);
            }
            int i = view.getId();
            if (i == R.id.iv_video_zan) {// 点赞
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0)) {
                        // Remembers the count label next to the tapped icon; doDianZan's callback
                        // updates this view, so it must be set before the request.
                        myZanView = (TextView) ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                        doDianZan(view,bean.getGlobalID(), bean.getId(), position);
                    }
                } else {
                    Utils.setLoginDialog(this);
                }

            } else if (i == R.id.tv_replay) {// 回复
                // Replying stores the parent comment's global id in secondComment and an "@name:"
                // prefix in commentName; submitComment reads both to mark the reply and strip the
                // prefix.
                secondComment = bean.getGlobalID();
                commentName = "@" + bean.getUsername() + ":";
                // commentName always starts with "@", so this branch always runs and shows the
                // prefix in the comment field.
                if (!commentName.equals("")) {
                    et_comment.setText(commentName);
                }
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(this, 1)) {
                        // Opens the comment window seeded with the "@name:" prefix.
                        doComment(commentName);
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
            }

        });


        // Loads the next comment page and appends it to the list.
        chatHomeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // page is advanced before the request; a network error rolls it back so the next
                // attempt asks for the same page again.
                page++;
                Utils.OkhttpGet().url(NetApi.TOPIC_COMMENT_LIST)
                        .addParams("globalid", itemid)
                        .addParams("page", page + "")
                        .addParams("site", "53")
                        .build()
                        .execute(new StringCallback() {

                            @Override
                            public void onError(Call call, Exception e) {
                                // Undoes the increment above; the footer is then removed and
                                // loading is marked ended.
                                page--;
                                chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                                chatHomeAdapter.removeAllFooterView();

                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = Utils.getRequestCode(response);
                                    String msg = Utils.getRequestMsg(response);
                                    if (code == 200) {
                                        String data = jsonObject.getString("data");
                                        FavorBean2Response listBean = Utils.fromJson(data, FavorBean2Response.class);
                                        // A non-empty page is appended; an empty or missing list
                                        // ends paging so no further requests fire.
                                        if (listBean != null && listBean.getResult().getList() != null
                                                && listBean.getResult().getList().size() > 0) {
                                            chatHomeAdapter.addData(listBean.getResult().getList());
                                        } else {
                                           // Empty page: loading more stops here.
                                           chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                    } else {
                                        Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + msg);
                                        chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                } catch (Exception e) {
                                    Log.e("报错", e.getMessage());

                                    chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                        });
            }
        });

        // The follow button toggles following the post's author through focusFriend.
        tv_community_focus.setOnClickListener(v -> {

            focusFriend();


        });
    }

    /**
     * Binds author data from the server to the header and bottom bar; a null bean only hides the
     * follow button and leaves the rest unchanged.
     */
    private void initTopicUserInfo(TopicUserBean topicUserBean) {

        if (topicUserBean == null) {
            tv_community_focus.setVisibility(View.GONE);
            return;
        }

        // zanstatus 0 means not liked: outline icon and dark text; any other value shows the
        // filled icon and red text.
        iv_collect.setImageResource(topicUserBean.getZanstatus() == 0 ? R.drawable.svg_detail_zan : R.drawable.svg_detail_zan_click);
        tv_zan_count.setTextColor(topicUserBean.getZanstatus() == 0 ? Color.parseColor("#383838") : Color.parseColor("#D3283E"));
        // A blank location hides the location row; its label is still set to a placeholder.
        if (topicUserBean.getLocaltion() != null && !topicUserBean.getLocaltion().isEmpty()) {
            tv_community_location.setText(topicUserBean.getLocaltion());
            rl_location.setVisibility(View.VISIBLE);
        } else {
            tv_community_location.setText("不显示位置");
            rl_location.setVisibility(View.GONE);
        }

        ImageUtils.setAvatarLoad(topicUserBean.getAvatar(), riv_pic);
        tv_community_name.setText(TextUtils.isEmpty(topicUserBean.getName()) ? "" : topicUserBean.getName());
        if (TextUtils.isEmpty(topicUserBean.getContent())) {
            tv_community_title.setVisibility(View.GONE);
        } else {
            tv_community_title.setVisibility(View.VISIBLE);
            tv_community_title.setText(topicUserBean.getContent());
        }
        // Comment count is shown only when non-empty and not "0"; otherwise the label is set to
        // "0" and hidden.
        if (topicUserBean.getCommentcount() != null && !topicUserBean.getCommentcount().isEmpty() && !topicUserBean.getCommentcount().equals("0")) {
            tv_message_count.setText(topicUserBean.getCommentcount());
            tv_message_count.setVisibility(View.VISIBLE);
        } else {
            tv_message_count.setText("0");
            tv_message_count.setVisibility(View.GONE);
        }
        if (topicUserBean.getZancount() != null && !topicUserBean.getZancount().isEmpty() && !topicUserBean.getZancount().equals("0")) {
            tv_zan_count.setText(topicUserBean.getZancount());
            tv_zan_count.setVisibility(View.VISIBLE);
        } else {
            tv_zan_count.setText("0");
            tv_zan_count.setVisibility(View.GONE);
        }
        // The view controller applies its own visibility rule to the like count after the checks
        // above.
        ViewController.getInstance().zanViewHiddenState(tv_zan_count);
        iv_collect.setImageResource(topicUserBean.getZanstatus() == 0 ? R.drawable.svg_detail_zan : R.drawable.svg_detail_zan_click);
        tv_zan_count.setTextColor(topicUserBean.getZanstatus() == 0 ? Color.parseColor("#383838") : Color.parseColor("#D3283E"));
        tv_community_focus.setText(topicUserBean.getHaswatch() == 0 ? "关注" : "已关注");

        // The follow button is hidden when the author's name equals the stored username, so users
        // cannot follow themselves.
        if (topicUserBean.getName().equals(SharePreUtil.getString(mContext, "username", ""))) {
            tv_community_focus.setVisibility(View.GONE);
        } else {
            tv_community_focus.setVisibility(View.VISIBLE);
        }
        // haswatch 0 means not following; the selected state and the button text both follow it.
        tv_community_focus.setSelected(topicUserBean.getHaswatch() == 0 ? false : true);
        // Not following: a plus icon and the app's style background; following: no icon and a
        // translucent dark fill on the existing GradientDrawable.
        if (topicUserBean.getHaswatch() == 0) {

            tv_community_focus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_community_focus), null, null, null);
            AppStyleMananger.setBgShapeBottonRad(tv_community_focus);
        } else {
            tv_community_focus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            // The cast relies on the button background being a GradientDrawable; a null background
            // is skipped.
            GradientDrawable msgBgDrawable = (GradientDrawable) tv_community_focus.getBackground();
            if (msgBgDrawable != null) {
                msgBgDrawable.setColor(Color.parseColor("#33000000"));
            }

        }
        tv_community_time.setText(topicUserBean.getDate());


    }

    /**
     * Header pager, found in initHeadView.
     */
    private LoopViewPager viewpager;

    private TextView tv_page;
    private RecyclerView rv_indicator;
    /**
     * Count label of the comment row whose like icon was tapped last; set on each tap and read in
     * doDianZan's callback.
     */
    private TextView myZanView;

    /**
     * Inflates the list header and keeps references to its views; every later header access goes
     * through these fields.
     */
    private void initHeadView() {
        View headerView = getLayoutInflater().inflate(R.layout.head_community_neo, null, false);
        // The header is attached to the adapter at once, so it is item 0 of rv_content and
        // comments start at position 1.
        chatHomeAdapter.setHeaderView(headerView);
        viewpager = headerView.findViewById(R.id.viewpager);
        tv_page = headerView.findViewById(R.id.tv_page);
        rv_indicator = headerView.findViewById(R.id.rv_indicator);
        tv_community_title = headerView.findViewById(R.id.tv_community_title);
        id_flowlayout = headerView.findViewById(R.id.id_flowlayout);
        tv_community_time = headerView.findViewById(R.id.tv_community_time);
        // Horizontal manager with slowed smooth scroll for the indicator strip.
        scrollSpeedLinearLayoutManger = new ScrollSpeedLinearLayoutManger(this, LinearLayoutManager.HORIZONTAL, false);
        scrollSpeedLinearLayoutManger.setSpeedSlow();
        rv_indicator.setLayoutManager(scrollSpeedLinearLayoutManger);
        rv_indicator.setAdapter(recyclerIndicatorAdapter);

    }

    /**
     * 关注朋友
     */
    private void focusFriend() {
        // Follow needs a login; without one only the login dialog appears.
        if (Utils.checkLogin()) {
            // bewatchuserid comes from getTopicUserInfo; before that reply arrives it is still the
            // empty string.
            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_FREIEND_WATCH)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("bewatchuserid", bewatchuserid)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // On failure the author info is reloaded so the button shows the server's real
                    // state.
                    getTopicUserInfo();
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int statusCode = json.getInt("code");
                        String resp = json.getString("msg");
                        // Non-200 codes are ignored here; the button stays unchanged.
                        if (statusCode == 200) {
                            // The message tells follow from unfollow: text containing the cancel
                            // marker counts as an unfollow, so false is recorded.
                            RecordBehaviorController.follow(bewatchuserid,
                                    tv_community_name.getText().toString(), "主播", !resp.contains("取消"));
                            // Tells other screens that a follow changed, then reloads author info
                            // to redraw the button.
                            Utils.sendEventBus(new FocusFriendRigEvent(1));
                            getTopicUserInfo();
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

    /**
     * Author user id from TOPIC_USER_INFO; used as the follow target and as the shared user in
     * share statistics.
     */
    private String bewatchuserid = "";

    /**
     * 获取话题详情用户相关信息
     */
    public void getTopicUserInfo() {
        // Loads author name, avatar, counts, like and follow state and topic tags for contentId;
        // runs at start and after each like, follow or comment.
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_USER_INFO)
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("site", "53")
                .addParams("contentid", contentId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                Utils.showToastCenter("内容加载遇到问题，请稍后再试");
            }

            @Override
            public void onResponse(Call call, String response) {
                Log.e("TAG", "话题详情页中获取用户相关信息:" + response);
                try {
                    TopicUserInfoBean topicUserInfoBean = Utils.fromJson(response, TopicUserInfoBean.class);

                    // The author id is saved first, so follow and share statistics have it.
                    if (topicUserInfoBean != null && topicUserInfoBean.getData() != null) {
                        bewatchuserid = topicUserInfoBean.getData().getUserid();
                    }
                    // Any exception while parsing or binding ends in the same toast as a network
                    // error.
                    initTopicUserInfo(topicUserInfoBean.getData());
                    initFlowLayout(topicUserInfoBean.getData());
                } catch (Exception e) {
                    Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                }
            }
        });
    }

    /**
     * Passed to the picture adapter; not changed in this class.
     */
    private int pagePos;
    /**
     * Number of header pictures; set in initBannerSuperLib and used for the "n/N" label and the
     * indicator rules.
     */
    private int pageSize = 1;//头部图片Viewpager数量
    /**
     * List position from the intent, only forwarded to the video player.
     */
    private int position = 0;
    /**
     * Last selected pager page, compared in onPageSelected to tell swipe direction.
     */
    private int pagerPos = 0;
    private int bannerSize = 0;
    private CommunityListItemBean communityListItemBean;
    private String shareUrl = "";
    private String commentName = "";
    private String share_title = "";
    /**
     * Post id for author info, likes, zan list and share; initial value is a single space until an
     * extra or bean sets it.
     */
    private String contentId = " ";
    private String secondComment = ""; // 回复评论时的父评论ID
    /**
     * Post id for the comment list and comment posting.
     */
    private String itemid = "";

    /**
     * Sets up the header pager and the thumbnail indicator for the given pictures.
     */
    private void initBannerSuperLib(final List<PhotoBean> list_slide) {
        pageSize = list_slide.size();
        // Label starts at page 1, e.g. "1/4" for four pictures; it is set before the empty check,
        // so an empty list shows "1/0".
        tv_page.setText("1" + "/" + pageSize);
        // Nothing else is set up for an empty list.
        if (ListUtil.isEmpty(list_slide))
            return;
        // With a single picture both the indicator and the page label are hidden.
        if (pageSize <= 1) {
            rv_indicator.setVisibility(View.GONE);
            tv_page.setVisibility(View.GONE);
        } else {
            rv_indicator.setVisibility(View.VISIBLE);
            tv_page.setVisibility(View.VISIBLE);
        }
        // Five or more pictures fix the strip at 65 dp wide, so it shows only part of the
        // thumbnails and must scroll.
        if (pageSize >= 5) {
            ViewGroup.LayoutParams layoutParams = rv_indicator.getLayoutParams();
            layoutParams.width = Utils.dip2px(65);
            rv_indicator.setLayoutParams(layoutParams);
        }

        // The indicator gets the same list as the pager, so both use the same index.
        recyclerIndicatorAdapter.setNewData(list_slide);

        // pagePos and channelPos are not assigned in this class and go in as 0.
        CommunityPicAdapter pagerAdapter = new CommunityPicAdapter(mContext, pagePos,
                channelPos, list_slide);

        viewpager.setAdapter(pagerAdapter);

        bannerSize = list_slide.size();
        // Keeps the label and indicator in step with the selected page.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

                // Pages are 0-based; page 2 shows "3/N".
                tv_page.setText((position + 1) + "/" + pageSize);
                // The strip is scrolled only if the page is not the first and is not 1 or 2 past
                // the first visible thumbnail or 1 before the last visible one; otherwise the
                // check mark moves without scrolling.
                if (position != 0 && position != pageSize &&
                        (position - scrollSpeedLinearLayoutManger.findFirstVisibleItemPosition() != 2) &&
                        (position - scrollSpeedLinearLayoutManger.findFirstVisibleItemPosition() != 1) &&
                        (scrollSpeedLinearLayoutManger.findLastVisibleItemPosition() - position != 1)) {
                    // Moving right: from page 3 to 4 of 8 (4 > 3, 8 > 5) the strip scrolls to 5 so
                    // the next thumbnail comes into view.
                    if (pagerPos < position) {//切换过去的position 位置大于切换过来的position 表示向右滑动
                        // Smaller sets or early pages only move the check mark.
                        if (position > 3 && pageSize > 5) {
                            scrollSpeedLinearLayoutManger.smoothScrollToPosition(rv_indicator, null, position + 1);
                            // The check mark is applied 140 ms later, after the slowed scroll has
                            // begun, so it lands on the bound thumbnail.
                            new Handler(getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recyclerIndicatorAdapter.setCheckPos(position);
                                }
                            }, 140);

                        } else {
                            recyclerIndicatorAdapter.setCheckPos(position);
                        }
                    } else if (pagerPos > position) {//反之 向左滑
                        // Moving left: the strip scrolls to one before the new page, e.g. to 2
                        // when arriving at 3, so the previous thumbnail stays visible.
                        if (position >= 1) {

                            scrollSpeedLinearLayoutManger.smoothScrollToPosition(rv_indicator, null, position - 1);

                            new Handler(getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recyclerIndicatorAdapter.setCheckPos(position);
                                }
                            }, 140);
                        } else {
                            recyclerIndicatorAdapter.setCheckPos(position);
                        }
                    } else {//两者相等时不移动
                        recyclerIndicatorAdapter.setCheckPos(position);
                    }
                } else {
                    recyclerIndicatorAdapter.setCheckPos(position);
                }


                // Saved after handling so the next selection can find its direction.
                pagerPos = position;


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Topics shown as tags; the tag click handler reads from this list by index.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> mSelectCategoryList = new ArrayList<>();

    /**
     * Fills the tag row from a post or author bean; the list is stored and the row shown only when
     * it is non-empty, but the adapter is replaced on every call.
     */
    private void initFlowLayout(BaseCommunityListBean baseCommunityListBean) {
        if (baseCommunityListBean != null) {
            if (baseCommunityListBean.getTopiclist() != null && baseCommunityListBean.getTopiclist().size() > 0) {
                mSelectCategoryList = baseCommunityListBean.getTopiclist();
                id_flowlayout.setVisibility(View.VISIBLE);
            }
        }
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // Each topic becomes one inflated tag view showing its title.
        id_flowlayout.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(baseCommunityListBean.getTopiclist()) {
            @Override
            public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child child) {
                TextView tv_community_tag = (TextView) mInflater.inflate(R.layout.tv_community_tag_neo, id_flowlayout, false);
                tv_community_tag.setText(child.getTopictitle());
                return tv_community_tag;
            }
        });

    }

    /**
     * Current comment page; 1 after a refresh, advanced by load-more.
     */
    int page = 1;

    /**
     * Reloads the first comment page and replaces the list; also called after a successful comment
     * and on ChangeCommentListEvent.
     */
    public void getCommentList() {
        // Resetting page keeps the next load-more request on page 2.
        page = 1;
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_COMMENT_LIST)
                .addParams("globalid", itemid)
                .addParams("page", page + "")
                .addParams("site", "53")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                showToast("网络异常，刷新失败");

                // On network error a single entry flagged as dummy is appended, and load-more is
                // marked failed so no paging follows.
                FavorBean2 bean = new FavorBean2(null, null, null);
                bean.setDummy(true);
                chatHomeAdapter.addData(bean);


                chatHomeAdapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        FavorBean2Response listBean = Utils.fromJson(data, FavorBean2Response.class);
                        // A non-empty first page replaces the whole list, dropping any earlier
                        // dummy entry.
                        if (listBean != null && listBean.getResult().getList() != null
                                && listBean.getResult().getList().size() > 0) {
                            chatHomeAdapter.setNewData(listBean.getResult().getList());

                        } else {

                            // An empty first page sets the list to just one dummy entry, and
                            // load-more is marked failed.
                            FavorBean2 bean = new FavorBean2(null, null, null);
                            bean.setDummy(true);
                            List<FavorBean2> list = new ArrayList<>();
                            list.add(bean);
                            chatHomeAdapter.setNewData(list);

                            // Marking the load failed instead of ended leaves paging in the failed
                            // state.
                            chatHomeAdapter.getLoadMoreModule().loadMoreFail();



                        }
                    } else {
                        Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + msg);

                        // A non-200 code appends a dummy entry instead of replacing, so earlier
                        // rows stay.
                        FavorBean2 bean = new FavorBean2(null, null, null);
                        bean.setDummy(true);
                        chatHomeAdapter.addData(bean);

                        chatHomeAdapter.getLoadMoreModule().loadMoreFail();


                    }
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());


                    // Parse errors get the same treatment as an empty page: one dummy entry
                    // replaces the list.
                    FavorBean2 bean = new FavorBean2(null, null, null);
                    bean.setDummy(true);
                    List<FavorBean2> list = new ArrayList<>();
                    list.add(bean);
                    chatHomeAdapter.setNewData(list);
                    chatHomeAdapter.getLoadMoreModule().loadMoreFail();



                }


            }
        });
    }

    private void doComment(String commentName) {
        CommentPuPopCommNoBG2 commentPuPop = new CommentPuPopCommNoBG2(mContext, commentName, 0);

        commentPuPop.showWindow();

        commentPuPop.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {

            @Override
            public void OnItemClick(int position, String name) {
                // Index 0 from the window means send; its text goes to submitComment.
                if (position == 0) {
                    submitComment(name);
                }
            }

        });
    }

    /**
     * Click handler for back, share, post like, comment-count icon and the comment field.
     */
    @OnClick({R.id.iv_share, R.id.rl_back, R.id.iv_collect, R.id.iv_commnet, R.id.et_comment})
    public void setClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_back) {
            finish();


        } else if (i == R.id.iv_share) {
            doShare();


        } else if (i == R.id.iv_collect) {

            if (AuthenticationManager.checkAuthenticationState(this, 0)) {
                // The post like needs an authenticated account; contentId serves as both id
                // arguments and the bean is updated with the result.
                doCommunityDianZan(contentId, contentId,communityListItemBean);
            }


        } else if (i == R.id.et_comment) {
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(this, 1)) {
                    // The comment field always starts a top-level comment, so any stored reply
                    // target is cleared first.
                    secondComment = "";
                    doComment("");
                }
            } else {
                Utils.setLoginDialog(NeoCommunityDetailActivity.this);
            }

        } else if (i == R.id.iv_commnet) {
            // Position 1 is the first comment because the header is item 0; the offset call puts
            // it at the very top rather than just on screen.
            rv_content.scrollToPosition(1);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv_content.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(1, 0);
        }
    }

    /**
     * 分享
     */
    private void doShare() {
        // The share text is replaced with two spaces before the dialog opens, so the post content
        // is not passed.
        shareContent = "  ";
        ShareUtils shareUtils = new ShareUtils(mContext);
        shareUtils.setParams(share_title, shareContent, shareImage, shareUrl);
        shareUtils.setCollectVisible(false);
        shareUtils.shareWindow(false, contentId);
        // Each platform tap, apart from MORE, grants share experience, runs the share and reports
        // it to the server.
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String mUrl) {
                // The MORE entry is ignored.
                if (platform == SHARE_MEDIA.MORE) {//不处理
                } else {
                    UserInfoManager.addExp("share_topic", contentId, "");
                    ShareUtilsNew.onShare(platform, NeoCommunityDetailActivity.this, mImage, mTitle, mContent, mUrl);
                    doShareStatistics();
                }
            }
        });
    }


    /**
     * 分享统计
     */
    private void doShareStatistics() {
        // Reports the share to the server; the result is ignored in both callbacks.
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_SHARE)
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
     * Posts a new comment or a reply; blank text only shows a toast, no login shows the login
     * dialog.
     */
    private void submitComment(String comment) {
        // Whitespace-only input counts as empty.
        if (!comment.trim().equals("")) {
            if (Utils.checkLogin()) {

                HashMap<String, Object> map = new HashMap<>();
                // A reply tap's target id marks a reply (the "@name:" prefix is only the window's
                // hint); the comment field clears it. With the prefix typed, only the text after
                // the first ':' is sent as content.
                if (!"".equals(secondComment)) {
                    map.put("parent", secondComment);
                }
                // The post URL is sent with its "userid" parameter removed by the helper.
                String urlWithoutUserId = Utils.getSubStringBySign(shareUrl, "userid");
                map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                map.put("title", share_title);
                map.put("url", urlWithoutUserId);
                map.put("itemid", itemid);
                map.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                map.put("username", SharePreUtil.getString(mContext, "username", ""));
                map.put("item_gid", itemid);
                // The "@name:" prefix is removed only if the text still starts with it; e.g.
                // commentName "@li:" and text "@li:nice" send "nice", while "nice" alone is sent
                // unchanged.
                map.put("content", !TextUtils.isEmpty(commentName) && comment.startsWith(commentName) ? comment.substring(comment.indexOf(":") + 1) : comment);
                // A comment that is not a reply is sent with an empty "parent".
                map.put("parent", map.containsKey("parent") ? secondComment : "");
                map.put("site", "53");
                // POST to the comment API with the map as form parameters.
                Utils.OkhttpPost()
                        .url(NetApi.TOPIC_COMMENT)
                        .params(map)
                        .build()
                        .execute(new StringCallback() {


                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("评论失败");
                                getTopicUserInfo();
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.getInt("code");
                                    String msg = jsonObject.getString("msg");
                                    if (code == 200) {
                                        // Coins and experience are granted on code 200, before the
                                        // inner error code is checked.
                                        UserInfoManager.addCoins("comment", itemid);
                                        UserInfoManager.addExp("comment", itemid,"");
                                        String data = jsonObject.getString("data");
                                        int errCode = Utils.getErrcode(data);
                                        String errMessagge = Utils.getErrMsg(data);
                                        showToast(errMessagge);
                                        // Inner code 1 means the comment was accepted: the reply
                                        // target is cleared, the list reloads from page 1 and
                                        // other screens are notified.
                                        if (errCode == 1) {
                                            secondComment = "";
                                            getCommentList();
                                            Utils.sendEventBus(new ComunityCommentSucEvent(1));
                                        }
                                        // Author info reloads on every 200 reply, so the comment
                                        // count refreshes.
                                        getTopicUserInfo();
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
            // Toggles the soft keyboard after an attempt, whether or not a login was found.
            Utils.toggleSoftInput(NeoCommunityDetailActivity.this);

        } else {
            CustomToast.makeText(NeoCommunityDetailActivity.this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Likes or unlikes one comment; globalid and id come from the row bean and position indexes
     * the adapter data to update that row.
     */
    private void doDianZan(final View view, String globalid, String id, final int position) {
        Utils.OkhttpGet()
                .url(NetApi.DIANZHAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", id)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        // The row bean is read when the reply arrives; position must still point
                        // to the same comment.
                        FavorBean2 currentBean = chatHomeAdapter.getData().get(position);
                        // Reply data containing the cancel marker means the like was removed: the
                        // label drops by 1 but not below 0, e.g. "3" becomes "2" and "1" becomes
                        // "0".
                        if (jsonObject.getString("data").contains("取消")) {
                            good2(view);
                            if (!TextUtils.isEmpty(myZanView.getText()) && myZanView != null
                                    && Integer.parseInt(myZanView.getText().toString().trim()) > 1) {

                                myZanView.setText(
                                        (Integer.parseInt(myZanView.getText().toString().trim()) - 1) + "");
                            } else {
                                myZanView.setText("0");
                            }
                            myZanView.setTextColor(Color.parseColor("#D3283E"));
                            if (currentBean != null) {
                                currentBean.setCanzan(0);
                                currentBean.setZancount(currentBean.getZancount() - 1);
                            }
                        } else {
                            UserInfoManager.addExp("topic_zan", globalid,"");
                            good(view);
                            if (!TextUtils.isEmpty(myZanView.getText()) && myZanView != null) {

                                myZanView.setText(
                                        (Integer.parseInt(myZanView.getText().toString().trim()) + 1) + "");
                            } else {
                                myZanView.setText("1");
                            }
                            myZanView.setTextColor(Color.parseColor("#383838"));
                            if (currentBean != null) {
                                currentBean.setCanzan(1);
                                currentBean.setZancount(currentBean.getZancount() + 1);
                            }
                        }
                        // Partial refresh of that one row with the changed bean as payload.
                        if(currentBean!=null) {
                            chatHomeAdapter.notifyItemChanged(position,currentBean);
                        }
                    } else {
                        showToast(msg);
                        Log.e("接口报错", NetApi.DIANZHAN + ": " + msg);
                    }
                } catch (Exception e) {
                    Log.e("报错", e.toString());
                }

            }
        });
    }

    /**
     * Index of the current user in the post's like avatars, found before a like request; -1 means
     * not found.
     */
    private int mZanPosition = -1;

    /**
     * Toggles the like on the post itself, updates the bean's state, avatar list and count, and
     * reloads author info.
     */
    private void doCommunityDianZan(String globalid, String id, final CommunityListItemBean bean) {
        if (TextUtils.isEmpty(globalid) || TextUtils.isEmpty(id)) {
            return;
        }
        if (Utils.checkLogin()) {

            // Only when the bean says already liked (canzan 1) is the user's avatar searched, so
            // an unlike can remove it later.
            if (bean.getZanlist() != null && bean.getZanlist().size() > 0 && bean.getCanzan() == 1) {
                for (int i = 0; i < bean.getZanlist().size(); i++) {
                    if (bean.getZanlist().get(i).getAvatar().equals(SharePreUtil.getString(mContext, "avatar", ""))) {
                        mZanPosition = i;
                    }
                }
            }

            Utils.OkhttpGet()
                    .url(NetApi.TOPIC_ZAN)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("id", globalid)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("serial", DeviceInfoUtils.getDeviceId(mContext))
                    .build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("点赞异常", e.toString());
                    Utils.showToast(mContext, "访问接口出错！");
                    getTopicUserInfo();

                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        int code = Utils.getRequestCode(response);
                        if (code == 200) {
                            ZanBean zanBean = Utils.fromJson(response, ZanBean.class);
                            // type 0 is an unlike: good() shows the "-1" popup, the user's avatar
                            // is removed when found and zanstatus becomes false.
                            if (zanBean.getData().getType() == 0) {
                                good(iv_collect);
                                bean.setCanzan(0);
                                if (mZanPosition != -1) {
                                    bean.getZanlist().remove(mZanPosition);
                                }
                                bean.setZanstatus(false);
                            } else {
                                good2(iv_collect);
                                bean.setCanzan(1);
                                // Liking adds the user's avatar at the front and keeps at most 7:
                                // with 7 already, the first is dropped first, so the list stays at
                                // 7.
                                if (bean.getZanlist() != null && bean.getZanlist().size() == 7) {
                                    bean.getZanlist().remove(0);
                                }
                                if (bean.getZanlist() != null) {
                                    bean.getZanlist().add(0, new FavorBean2(
                                            SharePreUtil.getString(mContext, "avatar", "")));
                                }
                                bean.setZanstatus(true);
                            }
                            // Plate lists are told the new like state and count so their row
                            // matches.
                            if (isPlateDetail) {
                                Utils.sendEventBus(new PlateZanEvent(platePos, bean.isZanstatus(), "" + zanBean.getData().getZan()));
                            }
                            // The count from the reply overwrites the bean's count.
                            bean.setZancount("" + zanBean.getData().getZan());
                        } else {
                            String msg = Utils.getRequestMsg(response);
                            NeoCommunityDetailActivity.this.showToast(msg);
                        }
                        // Reloads author info on both success and failure codes so icon and count
                        // follow the server.
                        getTopicUserInfo();
                    } catch (Exception e) {
                        Log.e("报错", e.getMessage());
                    }
                }
            });
        } else {
            Utils.setLoginDialog(this);
        }
    }

    /**
     * Each return to the screen rechecks the like count and whether the user has liked the post.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getZanCount();

    }

    /**
     * Delivered on the main thread, so the comment reload runs on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent event) {

        getCommentList();
    }

    /**
     * Fetches the list of users who liked the post; its size becomes the like count and the user's
     * presence selects the liked style.
     */
    private void getZanCount() {
        // Without a session no request is sent.
        if (TextUtils.isEmpty(SharePreUtil.getString(this, "session_id", ""))) {
            return;
        }
        Utils.OkhttpGet()
                .url(NetApi.TOPIC_ZAN_LIST)
                .addParams("docid", contentId)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(this, "session_id", ""))
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        ZanPhotoBean zanBean = Utils.fromJson(jsonObject.getString("data"), ZanPhotoBean.class);
                        // Count equals the number of entries in the list, e.g. 5 likers show "5".
                        tv_zan_count.setText(zanBean.getData().size() + "");
                        // Stops at the first entry whose userid matches the stored one; if none
                        // match, the icon and color are left as they were.
                        for (ZanPhotoBean.ZanPhotoItemBean zanPhotoItemBean : zanBean.getData()) {
                            if (zanPhotoItemBean.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                                iv_collect.setImageResource(R.drawable.svg_detail_zan_click);
                                tv_zan_count.setTextColor(Color.parseColor("#D3283E"));
                                return;
                            }
                        }

                    } else {
                        Log.e("接口报错", NetApi.TOPIC_ZAN_LIST + ": " + msg);
                    }
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());
                }
            }
        });
    }

    /**
     * 指定某个item 滑动到列表顶部
     *
     * @param position
     */
    public void moveToPosition(int position) {
        // Brings the item at position to the top of rv_content.
        RecyclerView.LayoutManager layoutManager = rv_content.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            //获取第一个可见位置和最后一个可见位置
            int firstItem = llm.findFirstVisibleItemPosition();
            int lastItem = llm.findLastVisibleItemPosition();
            // A visible item is on screen, so its child index is position minus the first visible
            // index, and scrolling by its top offset moves it to the top.
            if (position >= firstItem && position <= lastItem) {//如果跳转位置在第一个位置之后，最后一个显示项之前
                int pos = position - firstItem;//找到要置顶的项在当前屏幕的位置
                View childAt = rv_content.getChildAt(pos);
                int top = childAt.getTop();
                rv_content.smoothScrollBy(0, top);//滑动项到RecyclerView顶部
            } else {
                // An off-screen item is scrolled into view instead; it may not end at the top.
                rv_content.smoothScrollToPosition(position);

            }
        }
    }

    /**
     * Unlike feedback: the outline icon and dark count, and a "-1" popup above the view; the cast
     * requires an ImageView.
     */
    public void good(View view) {
        ((ImageView) view).setImageResource(R.drawable.svg_detail_zan);
        tv_zan_count.setTextColor(Color.parseColor("#383838"));
        mGoodView.setTextInfo("-1", Color.parseColor("#383838"), 14);
        mGoodView.show(view);
    }

    /**
     * Like feedback: filled icon, red count and a one-shot particle burst from the view.
     */
    private void good2(View view) {
        ((ImageView) view).setImageResource(R.drawable.svg_detail_zan_click);
        tv_zan_count.setTextColor(Color.parseColor("#D3283E"));

        int[] drawable = new int[]{
                R.mipmap.ic_scattering_1, R.mipmap.ic_scattering_2, R.mipmap.ic_scattering_3,
                R.mipmap.ic_scattering_4, R.mipmap.ic_scattering_5};

        // Up to 100 particles picked from the five scatter images, each living 800 ms.
        ParticleSystem ps = new ParticleSystem(this, 100, drawable, 800);
        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedModuleAndAngleRange(0.1f, 0.5f, 200, 340);
        ps.setAcceleration(0.0001f, 90);
        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(200, new AccelerateInterpolator());
        // Emits a random number of particles from Utils.getNum(4, 7) around the view, slowing as
        // they spread.
        ps.oneShot(view, Utils.getNum(4, 7), new DecelerateInterpolator());

    }

    /**
     * Only logs leaving the screen after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 社区详情 界面");
    }
}
