/*
 * Plays one short video passed in through the intent as a CommunityListItemBean and shows its
 * author, summary, topic tags, like count and comment count over the player. init seeds the fields
 * and views from that bean, then builds the player in initVideo and asks the server for fresh
 * details in getTopicUserInfo. When those details arrive, initFlowLayout and initTopicView
 * overwrite the seeded values. onResume re-queries the like and comment counts. Follow, like,
 * comment and share actions each send a request and then update the shared fields, the like bean
 * and the views. The playback position is kept in memory across pauses and taps, and is also saved
 * to and restored from the app's database per content id and URL.
 */
package tide.juyun.com.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.shortVideo.ShortPlayerView;
import com.dou361.ijkplayer.utils.NetworkUtils;
import com.dou361.ijkplayer.widget.PlayerView;
import com.plattysoft.leonids.ParticleSystem;
import com.sum.slike.SuperLikeLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.TopicCategoryBean;
import tide.juyun.com.bean.TopicUserBean;
import tide.juyun.com.bean.TopicUserInfoBean;
import tide.juyun.com.bean.ZanBean;
import tide.juyun.com.bean.ZanPhotoBean;
import tide.juyun.com.bean.event.ComunityCommentSucEvent;
import tide.juyun.com.bean.event.EventBusBean;
import tide.juyun.com.bean.event.PlateZanEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CommentDialog;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.CustomSizeLimitTextView;
import tide.juyun.com.ui.view.ExpandTextView;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.flowlayout.FlowLayout;
import tide.juyun.com.ui.view.flowlayout.TagAdapter;
import tide.juyun.com.ui.view.flowlayout.TagFlowLayout;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

public class NeoShortVideoIjkPlayerActivity extends BaseActivity {

    @BindView(R.id.rootview)
    View headRootView;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout id_flowlayout;
    @BindView(R.id.tv_summary)
    ExpandTextView tv_summary;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.riv_usericon)
    ImageView riv_usericon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_focus_add)
    ImageView iv_focus_add;
    @BindView(R.id.likeButton)
    LikeView likeButton;
    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.view_background)
    View view_background;
    @BindView(R.id.super_like_layout)
    SuperLikeLayout superLikeLayout;
    /**
     * Index of the item in the list that opened this screen, read from the "position" extra; it is
     * sent back in the EventBusBean after a like succeeds.
     */
    private int position = 0;
    private ShareUtils shareUtils;
    private String video_url;
    /**
     * Content id used for the comment list, the comment submission and the share window; seeded
     * from the intent bean and replaced by the server copy in initTopicView.
     */
    private String itemid = "";
    /**
     * Starts as a single space and is replaced by the bean's content id; it keys the like,
     * like-list and user-info requests and the saved play position rows.
     */
    private String contentId = " ";
    private String share_content;
    private String share_image;
    private String share_title;
    private ShortPlayerView player;
    private CommunityListItemBean shortResult;
    private CommentDialog commentDialog;
    private CommentPuPopCommNoBG2 commentPublishPop;
    /**
     * Share link, which may be relative; doShare prefixes it with the home URL when it does not
     * contain "http", and submitComment derives the comment's url parameter from it.
     */
    private String shareUrl;
    /**
     * User id of the video's author, filled from the user-info response and sent as the target of
     * the follow request.
     */
    private String bewatchuserid;
    /**
     * Tags shown in the flow layout; when the server sends a location, it is inserted at index 0
     * and isLocation is set, so index 0 is treated as the location tag.
     */
    private ArrayList<TopicCategoryBean.TopicCategoryItemBean.Child> mSelectCategoryList = new ArrayList<>();
    private GoodView mGoodView;
    private boolean isLocation = false;
    /**
     * Draft comment text, shared between the input popup, the comment dialog and submitComment; it
     * is cleared only after the server reports errcode 1.
     */
    private String commentContent;
    /**
     * Set when the screen was opened from a plate detail page; only then is a PlateZanEvent with
     * platePos broadcast after a like.
     */
    private boolean isPlateDetail;
    private int platePos;
    /**
     * Author name from the user-info response, passed to the follow behaviour record.
     */
    private String userName = "";
    /**
     * Lets the player's first onPlay callback restore the saved position once; later plays do not
     * seek again.
     */
    private boolean isFirst = true;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    /**
     * Position in milliseconds saved by onPause and by the tap-to-pause branch, then used by
     * seekTo when the tap resumes playback.
     */
    private int currentPosition;

    @Override
    public int setLayoutId() {
        return R.layout.activity_shortvideo_ijk_neo;
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 短视频播放 界面");
        mGoodView = new GoodView(this);
        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(this));
        likeButton.setIconSize(30, 30, cn.aldavio.R.drawable.ic_sv_zan_shadow, R.drawable.ic_sv_zan_click_shadow);

        // When another playback mode is active, the floating ball is hidden and the notifier is
        // switched to pause; onDestroy shows the ball again when isFloatShow is set.
        if (MyApplication.playMode != -1){
            MyApplication.floatBallView.setVisibility(View.GONE);
            CustomNotifier.get().showPause(null, null, 1);

        }

        setStatusBar();
        commentDialog = new CommentDialog(this);
        // The dim background shown behind the comment dialog is hidden whenever the dialog closes,
        // however it was dismissed.
        commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                view_background.setVisibility(View.GONE);
            }
        });
        isPlateDetail = getIntent().getBooleanExtra("isPlateDetail", false);
        platePos = getIntent().getIntExtra("platePos", -1);
        shareUtils = new ShareUtils(this);
        shareUtils.hiddenCollection();
        shortResult = (CommunityListItemBean) getIntent().getSerializableExtra("SHORT_BEAN");
        position = getIntent().getIntExtra("position", 0);
        if (shortResult != null) {
            itemid = shortResult.getContentid();
            share_content = shortResult.getContent();
            share_image = shortResult.getPhoto();
            shareUrl = shortResult.getShareurl();
            share_title = shortResult.getTitle();
            contentId = shortResult.getContentid();
            //关注状态
            if (SharePreUtil.getString(mContext, "userid", "").equals(shortResult.getUserid())) {
                rl_add.setVisibility(View.GONE);
            } else {
                rl_add.setVisibility(View.VISIBLE);
            }
            // haswatch 0 means not followed, so the add icon and styled background are shown;
            // otherwise the followed icon is shown on grey. The cast assumes rl_add's background
            // is a GradientDrawable.
            if (shortResult.getHaswatch() == 0) {
                iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
                AppStyleMananger.getInstance().setBgShapeBottonRad(rl_add);
            } else {
                iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
                GradientDrawable drawable = (GradientDrawable) rl_add.getBackground();
                if (drawable != null) {
                    drawable.setColor(Color.parseColor("#D0D0D0"));
                }
            }

            // The summary view needs a width to measure line breaks before it can fold text: the
            // screen width minus 100dp, e.g. 1080px minus 300px at density 3 gives 780px.
            tv_summary.initWidth(Utils.getScreenWidth(mContext) - Utils.dp2px(mContext, 100));
            tv_summary.setMaxLines(2);
            if (!TextUtils.isEmpty(shortResult.getContent())) {
                // The text is set in a posted runnable so it runs after the view is laid out; the
                // view is cleared first and then given the content in collapsed form.
                tv_summary.post(() -> {
                    tv_summary.setText("");
                    tv_summary.setCloseText("" + shortResult.getContent());
                });
            }
            commentDialog.setListData(itemid);
            //获取点赞数量

            if (!TextUtils.isEmpty(shortResult.getZancount())) {
                tv_zan_count.setText(shortResult.getZancount());
            }

            //评论数量
            if (shortResult.getCommentcount() != null && !shortResult.getCommentcount().isEmpty()) {
                tv_comment_count.setText(shortResult.getCommentcount());
            } else {
                tv_comment_count.setText("0");
            }
            video_url = shortResult.getVideourl();
            ImageUtils.setAvatarLoad(shortResult.getAvatar(), riv_usericon);
            tv_name.setText("@" + shortResult.getName());
        }
        initVideo();
        getTopicUserInfo();


    }

    @Override
    public void initView() {

        // Stroking the filled glyphs with a 0.8px line makes the author name look bolder without
        // changing the font.
        final TextPaint tp = tv_name.getPaint();
        tp.setStrokeWidth(0.8f);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);

        // With the default font, the views keep their font padding; otherwise the padding is
        // removed and the name's line spacing is tightened by 2dp.
        if (SharePreUtil.getBoolean(this, "is_font_defaut", true)) {
            tv_name.setLineSpacing(0, 1f);
            tv_name.setIncludeFontPadding(true);
            tv_summary.setIncludeFontPadding(true);
            tv_open.setIncludeFontPadding(true);
            tv_close.setIncludeFontPadding(true);
        } else {
            tv_name.setLineSpacing(-Utils.dip2px(2), 1f);
            tv_name.setIncludeFontPadding(false);
            tv_summary.setIncludeFontPadding(false);
            tv_open.setIncludeFontPadding(false);
            tv_close.setIncludeFontPadding(false);
        }

        // The comment entry follows the "allowcomment" app setting; when comments are off, the
        // label stays INVISIBLE here and the count is disabled, and the layout pass below then
        // makes it GONE.
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
            tv_comment.setVisibility(View.VISIBLE);
            tv_comment_count.setEnabled(true);
        } else {
            tv_comment.setVisibility(View.INVISIBLE);
            tv_comment_count.setEnabled(false);
        }
        // The listener removes itself on its first call, so the right-hand column's margin is
        // fixed once, after ll_comment has a measured height.
        ll_comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_comment.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) rl_right.getLayoutParams();
                if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
                    tv_comment.setVisibility(View.VISIBLE);
                    ll_comment.setVisibility(View.VISIBLE);
                    relativeParams.bottomMargin = Utils.dip2px(55);
                } else {
                    tv_comment.setVisibility(View.GONE);
                    ll_comment.setVisibility(View.GONE);
                    // With comments off, the right column keeps its place by adding the hidden
                    // comment bar's height to 110.5dp; e.g. at density 3 that is about 331px plus
                    // a 150px bar, or about 481px. The height is read before a new layout pass has
                    // run.
                    relativeParams.bottomMargin = Utils.dp2px(Utils.getContext(), 95 + 15.5f) + ll_comment.getHeight();

                }
                rl_right.setLayoutParams(relativeParams);
            }
        });

    }

    /**
     * Overwrites the seeded fields with the server's copy. The share link is replaced only when
     * the server sends one, so a link from the intent survives an empty value.
     */
    private void initTopicView(TopicUserBean shortResult) {
        if (shortResult == null) return;
        bewatchuserid = shortResult.getUserid();
        itemid = shortResult.getContentid();
        share_content = shortResult.getContent();
        share_image = shortResult.getPhoto();
        if (!TextUtils.isEmpty(shortResult.getShareurl())) {
            shareUrl = shortResult.getShareurl();
        }
        share_title = shortResult.getTitle();
        contentId = shortResult.getContentid();
        //获取评论数量
        commentDialog.setListData(itemid);
        video_url = shortResult.getVideourl();
        ImageUtils.setAvatarLoad(shortResult.getAvatar(), riv_usericon);
        tv_name.setText("@" + shortResult.getName());
        likeButton.setLike(shortResult.getZanstatus() == 1);
        //获取点赞数量
        if (!TextUtils.isEmpty(shortResult.getZancount())) {
            tv_zan_count.setText(shortResult.getZancount());
        }
        if (shortResult != null && shortResult.getZanlist() != null) {
            tv_zan_count.setText(shortResult.getZanlist().size() + "");
        } else {
            tv_zan_count.setText("0");
            likeButton.setLike(false);

        }
    }

    /**
     * 获取评论量
     */
    private void getMsgCount() {
        String sid = SharePreUtil.getString(this, "session_id", "");
        if (TextUtils.isEmpty(sid)) return;
        Utils.OkhttpGet().url(NetApi.TOPIC_COMMENT_LIST).addParams("globalid", itemid).addParams("page", "1").addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = Utils.getRequestCode(response);
                    String msg = Utils.getRequestMsg(response);
                    if (code == 200) {
                        FavorBean2Response listBean = Utils.fromJson(object.getString("data"), FavorBean2Response.class);
                        // A page holding 10 comments turns a "0" label into "10"; a label that
                        // already reads "25" is left unchanged.
                        if (tv_comment_count.getText().toString().equals("0")) {
                            tv_comment_count.setText(listBean.getResult().getList().size() + "");
                        }
                    } else {
                        Log.e("接口报错", NetApi.TOPIC_COMMENT_LIST + ": " + msg);
                    }
                } catch (Exception e) {
                    Log.e("报错", e.getMessage());

                }
            }
        });

    }

    /**
     * 获取点赞量
     */
    private void getZanCount() {
        String sid = SharePreUtil.getString(this, "session_id", "");
        if (TextUtils.isEmpty(sid)) return;
        Utils.OkhttpGet().url(NetApi.TOPIC_ZAN_LIST).addParams("docid", contentId).addParams("site", "53").addParams("session", SharePreUtil.getString(this, "session_id", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                ZanPhotoBean zanBean = Utils.fromJson(response, ZanPhotoBean.class);
                if (zanBean == null || zanBean.getData() == null) return;
                //获取点赞数量

                tv_zan_count.setText(zanBean.getData().size() + "");

                // The scan stops at the first entry whose user id matches the stored one.
                for (ZanPhotoBean.ZanPhotoItemBean statisticsBean : zanBean.getData()) {

                    if (statisticsBean.getUserid().equals(SharePreUtil.getString(mContext, "userid", ""))) {
                        likeButton.setLike(true);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getZanCount();
        getMsgCount();
    }

    /**
     * Rebuilds the tag list from the server data and also applies the follow state, which this
     * response may have changed.
     */
    private void initFlowLayout(TopicUserBean shortResult) {

        mSelectCategoryList.clear();
        id_flowlayout.setVisibility(View.VISIBLE);
        if (shortResult != null && shortResult.getTopiclist() != null && shortResult.getTopiclist().size() > 0) {
            // The list reference is switched to the server's topic list, so the location insert
            // below adds to that same list.
            mSelectCategoryList = shortResult.getTopiclist();
        }
        // A location becomes a pseudo-tag at index 0 with only a title; the adapter and the tag
        // click handler both rely on position 0 together with isLocation.
        if (shortResult.getLocaltion() != null && !shortResult.getLocaltion().isEmpty()) {
            TopicCategoryBean.TopicCategoryItemBean.Child child = new TopicCategoryBean.TopicCategoryItemBean.Child();
            child.setTopictitle(shortResult.getLocaltion());
            mSelectCategoryList.add(0, child);
            isLocation = true;
        }
        //关注状态
        if (shortResult.getHaswatch() == 0) {
            iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus_add);
            AppStyleMananger.getInstance().setBgShapeBottonRad(rl_add);
        } else {
            iv_focus_add.setImageResource(cn.aldavio.R.drawable.ic_short_focus);
            GradientDrawable drawable = (GradientDrawable) rl_add.getBackground();
            if (drawable != null) {
                drawable.setColor(Color.parseColor("#D0D0D0"));
            }
        }


        LayoutInflater mInflater = LayoutInflater.from(this);
        id_flowlayout.setAdapter(new TagAdapter<TopicCategoryBean.TopicCategoryItemBean.Child>(mSelectCategoryList) {
            @Override
            public View getView(FlowLayout parent, int position, TopicCategoryBean.TopicCategoryItemBean.Child s) {
                CustomSizeLimitTextView tv = (CustomSizeLimitTextView) mInflater.inflate(R.layout.tv_community_tag_video, id_flowlayout, false);
                // The first tag gets a location icon when a location was inserted; every other tag
                // gets the topic icon.
                if (position == 0 && isLocation) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_community_neo_location), null, null, null);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_community_neo_topic), null, null, null);
                }

                // Tag text is limited to 22 by the custom view, which handles the shortening.
                tv.setLimit(22);
                tv.setText(s.getTopictitle(), TextView.BufferType.SPANNABLE);
                return tv;
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The like view reports three events: login when the user is not signed in, doZan to
        // toggle the like after the authentication check, and dong to play the burst animation.
        likeButton.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(NeoShortVideoIjkPlayerActivity.this);
            }

            @Override
            public void doZan(int performClick) {
                if (AuthenticationManager.checkAuthenticationState(NeoShortVideoIjkPlayerActivity.this, 0)) {
                    doDianZan(contentId, contentId, shortResult);
                }
            }

            @Override
            public void dong() {
                // The burst starts at the like button's centre in the like layout's coordinates: x
                // is the screen x plus half the width, and y is the screen y minus the layout's
                // top plus half the height. E.g. a 90px button at y 1500 in a layout at 0 gives a
                // y of 1545, before the fixed offsets.
                int xy[] = new int[2];
                int xy2[] = new int[2];
                likeButton.getLocationOnScreen(xy);
                superLikeLayout.getLocationOnScreen(xy2);
                int startX = xy[0] + likeButton.getWidth()/2;
                int startY = xy[1] - xy2[1] +likeButton.getHeight()/2;
                superLikeLayout.launch(startX-200,startY+240);
            }
        });
        tv_summary.setOnExpandListener(new ExpandTextView.OnExpandListener() {
            @Override
            public void onExpand() {
                tv_close.setVisibility(View.VISIBLE);
                tv_open.setVisibility(View.GONE);
                // After expanding, a newline is appended so the close label below has a free line.
                tv_summary.setText(tv_summary.getText() + "\n");
            }

            @Override
            public void onExpandVis() {
                tv_close.setVisibility(View.GONE);
                tv_open.setVisibility(View.VISIBLE);
            }
        });

        // Only the location tag opens a page, a category list titled with the location. Topic tags
        // do nothing, but the click is still consumed by returning true.
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //不是话题
                TopicCategoryBean.TopicCategoryItemBean.Child child = mSelectCategoryList.get(position);
                if (child != null && position == 0 && isLocation) {
                    CategoryMore categoryMore = new CategoryMore();
                    categoryMore.setTitle(child.getTopictitle());
                    categoryMore.setTopiccategory(child.getTopiccategory());
                    categoryMore.setListUrl(NetApi.TOPIC_CATEGORY_LIST);
                    categoryMore.setExlink(false);
                    Intent mapIntent = new Intent(mContext, PublicUseFirstActivity.class);
                    mapIntent.putExtra("page_login", 30);
                    mapIntent.putExtra("category_more", categoryMore);
                    startActivity(mapIntent);
                }
                return true;
            }
        });
        // Sending from the comment dialog stores the text and submits it, after authentication
        // check 1, the same one used by the comment button.
        commentDialog.setOnItemClickListener(new CommentDialog.ItemClickListener() {
            @Override
            public void OnItemClick(String content) {
                if (AuthenticationManager.checkAuthenticationState(NeoShortVideoIjkPlayerActivity.this, 1)) {
                    commentContent = content;
                    submitComment();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 短视频播放 界面");
        if (player != null) {
            player.onDestroy();
        }

        if (MyApplication.isFloatShow){

            MyApplication.floatBallView.setVisibility(View.VISIBLE);

            CustomNotifier.get().showPlay(null, null, MyApplication.playMode);

            new android.os.Handler(getMainLooper()).postDelayed(
                    new Runnable() {
                        public void run() {

                            CustomNotifier.get().showPause(null, null, MyApplication.playMode);
                        }
                    },150);
        }


    }

    /**
     * Toggles following the author. The server's message tells follow from unfollow: text
     * containing the cancel word shows the unfollow dialog and records follow as false. User info
     * is re-fetched on both success and error so the button matches the server.
     */
    private void focusFriend() {
        if (Utils.checkLogin()) {

            Utils.OkhttpGet().url(NetApi.TOPIC_FREIEND_WATCH)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("bewatchuserid", bewatchuserid)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    getTopicUserInfo();
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        int code = object.getInt("code");
                        String data = object.getString("data");
                        String errMsg = Utils.getErrMsg(data);
                        if (code == 200) {
                            if (errMsg.contains("取消")) {
                                SuccessAnimaDialog.showDialog(mContext, "取消关注");
                            } else {
                                SuccessAnimaDialog.showDialog(mContext, "关注成功");
                            }
                            RecordBehaviorController.follow(bewatchuserid,userName,"主播",!errMsg.contains("取消"));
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
     * Loads the server copy of this content and its author. Code 500 shows the message and closes
     * the screen. Otherwise it stores the author id and name, then rebuilds the tags and the views
     * through initFlowLayout and initTopicView. Parse errors are only logged.
     */
    public void getTopicUserInfo() {
        Utils.OkhttpGet().url(NetApi.TOPIC_USER_INFO).addParams("jtoken", SharePreUtil.getString(mContext, "token", "")).addParams("site", "53").addParams("contentid", contentId).addParams("session", SharePreUtil.getString(mContext, "session_id", "")).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e) {

            }


            @Override
            public void onResponse(Call call, String response) {
                try {
                    Log.d("Short_Video_ijk", response);
                    TopicUserInfoBean topicUserInfoBean = Utils.fromJson(response, TopicUserInfoBean.class);
                    if (topicUserInfoBean.getCode() == 500) {
                        showToast(topicUserInfoBean.getMsg());
                        NeoShortVideoIjkPlayerActivity.this.finish();
                        return;
                    }
                    if (topicUserInfoBean != null && topicUserInfoBean.getData() != null) {
                        bewatchuserid = topicUserInfoBean.getData().getUserid();
                        userName = topicUserInfoBean.getData().getName();
                    }
                    initFlowLayout(topicUserInfoBean.getData());
                    initTopicView(topicUserInfoBean.getData());

                } catch (Exception e) {
                    Log.d("Short_Video_ijk", e.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.rl_add, R.id.rl_back, R.id.tv_close, R.id.tv_comment, R.id.tv_zan_count, R.id.iv_share, R.id.ll_share, R.id.ll_comment, R.id.click_video2, 2131297920})
    public void setClick(View view) {
        switch (view.getId()) {
            //关注主播
            case R.id.rl_add:
                focusFriend();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_close:
                // Collapsing restores the two-line limit and swaps the close label for the open
                // label, the reverse of onExpand.
                tv_summary.setMaxLines(2);
                tv_summary.setClost();
                tv_close.setVisibility(View.GONE);
                tv_open.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_comment://评论
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(this, 1)) {
                        doComment(commentContent);
                    }
                } else {
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.ll_comment://评论容器图标点击
                // The list is reloaded with the current itemid before showing, because itemid may
                // have changed since init.
                commentDialog.setListData(itemid);
                commentDialog.show();
                break;
            case R.id.tv_zan_count://点赞
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(this, 0)) {
                        doDianZan(contentId, contentId, shortResult);
                    }
                } else {
                    Utils.setLoginDialog(NeoShortVideoIjkPlayerActivity.this);
                }
                break;
            case R.id.ll_share://分享
            case R.id.iv_share://分享
                // Sharing needs a link; a null or empty link only shows a toast.
                if (shareUrl != null && !shareUrl.isEmpty()) {
                    doShare();
                } else {
                    showToast("分享连接为空");
                }
                break;
            case R.id.click_video2:
                // Tapping the video toggles playback. Pausing saves the position, and resuming
                // seeks back to it, so resume continues from where the tap paused.
                if (player != null) {
                    if (isPlay) {
                        player.onPause();
                        currentPosition = player.getCurrentPosition();
                        isPlay = false;
                    } else {
                        player.onResume();
                        player.seekTo(currentPosition);
                        isPlay = true;
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is read before the player pauses, so the seek on the next tap resumes from
        // this point.
        if (player != null) {
            currentPosition = player.getCurrentPosition();
            player.onPause();
        }
    }


    /**
     * Builds the player only once, because of the null guard, and starts playing at once. The
     * thumbnail lambdas read shortResult's photo, and the source comes from video_url, so both
     * must be set before this call.
     */
    public void initVideo() {
        if (player == null) {
            player = new ShortPlayerView(this, headRootView) {
                @Override
                public ShortPlayerView toggleProcessDurationOrientation() {
                    hideSteam(getScreenOrientation() == 1);
                    //切换横屏时需要的配置
                    return setProcessDurationOrientation(getScreenOrientation() != 1 ? 1 : 0);
                }

                @Override
                public ShortPlayerView setPlaySource(List<VideoijkBean> urlList) {
                    return super.setPlaySource(urlList);
                }

            }
                    .setTitle("")
                    .setProcessDurationOrientation(0)
                    .setScaleType(1)
                    .forbidTouch(false)
                    .hideSteam(true)
                    .hideCenterPlayer(true)
                    .setIsVideoFirstPlay(SharePreUtil.getBoolean(mContext, "is_video_first_play", true))
                    .showThumbnail(ivThumbnail -> ImageUtils.setMemoryCacheImage(shortResult.getPhoto(), ivThumbnail))
                    .showMyselfThum(ivThumbnail -> ImageUtils.setMemoryCacheImage(shortResult.getPhoto(), ivThumbnail))
                    .setPlaySource(Utils.checkUrl(video_url))
                    .setChargeTie(false, 60 * 24 * 60 * 60)
                    .startPlay()
                    .setOnPlayTryAgain(isShowing -> {
                    })
                    .setOnControlPanelVisibilityChangListenter(isShowing -> {
                    })
                    // 移动网络下确认播放后，不再提示
                    .setOnGPRSPlayListener(isShowing -> SharePreUtil.saveBoolean(mContext, "is_video_first_play", false));

            // startPlay was already called in the chain, so the tap toggle starts in the playing
            // state.
            isPlay = true;
            if (NetworkUtils.getNetworkType(mContext) != 0) {
                player.setPlayerBottomBarVisi(true);
            }
            player.setMyselffThumImageVisi(false);
            player.hideControlPanl(true);
            player.forbidTouch(true);
            player.setNetWorkTypeTie(false);
            player.setOnPlayerStateListener(new PlayerView.OnPlayerStateListener() {
                @Override
                public void onPause() {
                    // A position is saved only when the duration is known, the database controller
                    // exists, the content id is not "-1" and playback has moved past 0. An
                    // existing row for this id and URL is updated; otherwise a new one is
                    // inserted.
                    if (player.getDuration()!=-1&&MyApplication.getmDbController() != null && !(contentId.equals("-1")) && player.getCurrentPosition() != 0) {
                        VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, contentId, Utils.checkUrl(video_url), player.getCurrentPosition());
                        List<VideoPlayInfo> list = MyApplication.getmDbController().searchByWhere(contentId, Utils.checkUrl(video_url));
                        if (list != null && list.size() > 0) {
                            MyApplication.getmDbController().update(videoPlayInfo);
                        } else {
                            MyApplication.getmDbController().insert(videoPlayInfo);
                        }
                    }

                }

                @Override
                public void onPlay() {
                    // The first play event restores the saved position; isFirst keeps later play
                    // events from seeking back again.
                    if (isFirst) {
                        historyPlay();
                        isFirst = false;
                    }
                }
            });
        }
    }

    /**
     * Seeks to the position in the last matching row for this content and URL. The seek is posted
     * 100ms later on the main thread, so it runs after the play event that called this method.
     */
    private void historyPlay() {
        if (MyApplication.getmDbController() != null) {
            List<VideoPlayInfo> list = MyApplication.getmDbController().searchByWhere(contentId, Utils.checkUrl(video_url));
            if (list != null && list.size() > 0) {
                long playTime = (long) list.get(list.size() - 1).getVideoPlayTime();
                if (player != null) {
                    new Handler(getMainLooper()).postDelayed(() -> {
                        Log.d("z92s31s", "----:onPlay:--:" + shortResult.getContentid() + "---:" + playTime);
                        player.seekTo((int) playTime);
                    }, 100);
                }
            }
        }
    }


    /**
     * True while the tap toggle treats the video as playing; set true after the player starts and
     * flipped by each tap on the video.
     */
    boolean isPlay = false;

    @Override
    public void setStatusBar() {

        // From Lollipop, the layout extends under the status bar and the bar is made transparent;
        // on KitKat, the translucent status flag is added to the window attributes instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置布局充满整个屏幕，否则状态栏颜色无效
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        }
        Utils.setStatusTextColor(false, this);
    }

    /**
     * Toggles the like for globalid and returns at once if either id is empty. The server's type
     * says which way it went, and the local bean, button and count label are updated to match.
     * Every caller passes the activity's own bean, so the parameter and the field are the same
     * object.
     */
    private void doDianZan(String globalid, String id, final CommunityListItemBean shortResult) {
        if (TextUtils.isEmpty(globalid) || TextUtils.isEmpty(id)) return;

        if (Utils.checkLogin()) {
            Utils.OkhttpGet().url(NetApi.TOPIC_ZAN)
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("site", "53")
                    .addParams("id", globalid)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", "")).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.e("点赞异常", e.toString());
                    Utils.showToast(mContext, "访问接口出错！");
                }

                @Override
                public void onResponse(Call call, String response) {
                    int code = Utils.getRequestCode(response);
                    if (code == 200) {
                        // Other screens are told about the like through EventBusBean type 2,
                        // carrying the raw response and this item's list position.
                        Utils.sendEventBus(new EventBusBean(2, response, position));
                        ZanBean statisticsBean = Utils.fromJson(response, ZanBean.class);
                        int count = 0;
                        // The new count is worked out from the label rather than from the server:
                        // a label of "12" becomes 13 on a like and 11 on an unlike.
                        if (!TextUtils.isEmpty(tv_zan_count.getText().toString())) {
                            count = Integer.parseInt(tv_zan_count.getText().toString());
                        }
                        if (statisticsBean.getData().getType() == 1) {
                            UserInfoManager.addExp("topic_zan", globalid, "");
                            shortResult.setCanzan(1);
                            shortResult.setZanstatus(true);
                            // The avatar list holds recent likers; when it has 7 entries, the one
                            // at index 0 is dropped before the current user's avatar is inserted
                            // at index 0, so it stays at 7.
                            if (shortResult.getZanlist() != null && shortResult.getZanlist().size() == 7) {
                                shortResult.getZanlist().remove(0);
                            }
                            if (shortResult.getZanlist() == null)
                                shortResult.setZanlist(new ArrayList<FavorBean2>());
                            shortResult.getZanlist().add(0, new FavorBean2(
                                    SharePreUtil.getString(mContext, "avatar", "")));
                            likeButton.setLike(true);
                            count = count + 1;
                        } else {
                            likeButton.setLike(false);
                            shortResult.setCanzan(0);
                            shortResult.setZanstatus(false);
                            count = count - 1;
                        }
                        shortResult.setZancount(count+"");
                        if (isPlateDetail)
                            Utils.sendEventBus(new PlateZanEvent(platePos, shortResult.isZanstatus(), statisticsBean.getData().getZan() + ""));
                        // The label shows the new count only when the bean's zan list is
                        // non-empty; after an unlike that leaves no list, the label keeps its old
                        // value.
                        if (NeoShortVideoIjkPlayerActivity.this.shortResult.getZanlist() != null && NeoShortVideoIjkPlayerActivity.this.shortResult.getZanlist().size() > 0) {
                            tv_zan_count.setText(NeoShortVideoIjkPlayerActivity.this.shortResult.getZancount() + "");
                        }
                    } else {
                        showToast(Utils.getRequestMsg(response));

                    }

                }
            });
        } else {
            Utils.setLoginDialog(NeoShortVideoIjkPlayerActivity.this);
        }
    }

    //    点赞
    public void good(View view) {
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(cn.aldavio.R.drawable.ic_sv_zan_shadow), null, null);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 14);
        mGoodView.show(view);
    }

    //  点赞爆炸效果
    private void good2(View view) {
        tv_zan_count.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_sv_zan_click_shadow), null, null);
        int explodeColores = 5;

        int[] explodeResources = new int[explodeColores];
        explodeResources[0] = R.mipmap.ic_scattering_1;
        explodeResources[1] = R.mipmap.ic_scattering_2;
        explodeResources[2] = R.mipmap.ic_scattering_3;
        explodeResources[3] = R.mipmap.ic_scattering_4;
        explodeResources[4] = R.mipmap.ic_scattering_5;

        ParticleSystem ps = new ParticleSystem(mContext, 100, explodeResources, 800);

        ps.setScaleRange(0.7f, 1.3f);
        ps.setSpeedModuleAndAngleRange(0.1f, 0.5f, 90, 270);
        ps.setAcceleration(0.0001f, 90);

        ps.setRotationSpeedRange(90, 180);
        ps.setFadeOut(200, new AccelerateInterpolator());
        ps.oneShot(view, Utils.getNum(4, 7), new DecelerateInterpolator());
    }

    /**
     * Opens the share window with the title, a blank description, the image and an absolute link.
     * A relative link is prefixed with the home URL, e.g. "/a/1.html" becomes the home URL
     * followed by "/a/1.html".
     */
    private void doShare() {
        share_content = "  ";

        shareUtils.setParams(share_title, "  ", share_image, shareUrl.contains("http") ? shareUrl : NetApi.getHomeURL() + shareUrl);
        shareUtils.shareWindow(false, itemid);
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String url) {
                // The MORE entry sends a like toggle instead of sharing; every other platform is
                // passed to ShareUtilsNew.onShare with the values the window reports.
                if (platform == SHARE_MEDIA.MORE) {
                    if (AuthenticationManager.checkAuthenticationState(Utils.getContext(), 0)) {
                        doDianZan(NeoShortVideoIjkPlayerActivity.this.contentId, NeoShortVideoIjkPlayerActivity.this.contentId, NeoShortVideoIjkPlayerActivity.this.shortResult);
                    }
                } else {
                    ShareUtilsNew.onShare(platform, NeoShortVideoIjkPlayerActivity.this.mContext, mImage, mTitle, mContent, url);
                }


            }
        });
    }


    /**
     * Opens the input popup pre-filled with any unsent draft; choosing position 0 stores the text
     * and submits it.
     */
    private void doComment(String content) {
        final CommentPuPopCommNoBG2 commentPublishPop = new CommentPuPopCommNoBG2(this, content, 0);
        commentPublishPop.showWindow();
        commentPublishPop.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int position, String content) {
                switch (position) {
                    case 0:
                        commentContent = content;
                        submitComment();
                        break;
                }
            }

        });
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // Text that is empty after trimming only shows a toast and sends nothing; otherwise it
        // posts the comment when logged in and asks for login when not.
        if (!commentContent.trim().equals("")) {
            if (Utils.checkLogin()) {
                HashMap<String, Object> params = new HashMap<String, Object>();
                // The url field is empty when there is no share link; otherwise it is the share
                // link passed through Utils.getSubStringBySign with "userid".
                String urlWithoutUserId = ""; // 文章地址
                if (!TextUtils.isEmpty(shareUrl)) {
                    urlWithoutUserId = Utils.getSubStringBySign(shareUrl, "userid"); // 文章地址
                }

                params.put("session", SharePreUtil.getString(mContext, "session_id", ""));  // 登陆生成的session
                params.put("jtoken", SharePreUtil.getString(mContext, "token", "")); //  登录生成的token
                params.put("title", share_title); // 文章的标题
                params.put("url", urlWithoutUserId); // 文章地址
                params.put("itemid", itemid); // 文章的id
                params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                params.put("username", SharePreUtil.getString(mContext, "username", ""));
                params.put("item_gid", itemid);
                params.put("content", commentContent);
                params.put("site", "53");
                Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).params(params).build().execute(new StringCallback() {

                    public void onError(Call request, Exception e) {
                        showToast("评论失败");
                        getTopicUserInfo();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            // On code 200, coins and experience are added, user info is refreshed
                            // and the server's message is shown. Only errcode 1 clears the draft,
                            // broadcasts ComunityCommentSucEvent and reloads the dialog's list.
                            if (code == 200) {
                                UserInfoManager.addCoins("comment", itemid);
                                UserInfoManager.addExp("comment", itemid, "");
                                String data = object.getString("data");
                                getTopicUserInfo();
                                int errcode = Utils.getErrcode(data);
                                String message = Utils.getErrMsg(data);
                                showToast(message);
                                if (errcode == 1) {
                                    NeoShortVideoIjkPlayerActivity.this.commentContent = "";

                                    Utils.sendEventBus(new ComunityCommentSucEvent(1));
                                    if (commentDialog != null) {
                                        commentDialog.onRefresh();
                                    }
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
            // The soft keyboard is toggled once the request is sent or the login dialog is shown,
            // whichever branch ran.
            Utils.toggleSoftInput(mContext);
        } else {
            CustomToast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
        }

    }

}
