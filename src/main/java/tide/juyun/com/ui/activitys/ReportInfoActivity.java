/*
 * Shows the detail screen for one submitted item passed in through the Intent: its text, a video
 * or up to nine photos, the author, the location and a review-status badge, followed by a paged
 * comment list. The base activity's hooks run the flow: init reads the extras, initView lays out
 * the media and header, initData starts the collection-state query and the first comment page, and
 * initListener wires taps on comment rows. Comment posting goes doComment, then report (optional
 * sensitive-word check), then submitComment, which refreshes the list through getRefreshData;
 * onLoadMoreRequested appends later pages. Shared fields carry state between the asynchronous
 * callbacks: page holds the current page, isSubmitRefresh marks a refresh caused by posting, and
 * commentName and secondComment hold the reply target.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldavio.Jzvd;
import cn.aldavio.JzvdStdYwl;

import com.bumptech.glide.Glide;
import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.adapter.ChatHomeAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.NewthingsBeanx;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.layoutmanager.MyLinearLayoutManager;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CirclePhoto;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * Implements the adapter's load-more callback so that ChatHomeAdapter calls onLoadMoreRequested
 * when the list reaches its end; getRefreshData registers this activity as that listener each time
 * it builds an adapter.
 */
public class ReportInfoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.videoplayer)
    JzvdStdYwl mVideoPlayer;
    @BindView(R.id.video_player)
    View video_player;
    @BindView(cn.aldavio.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.downImageView)
    RoundedImageView downImageView;
    @BindView(R.id.downImageView1)
    RoundedImageView downImageView1;
    @BindView(R.id.downImageView2)
    RoundedImageView downImageView2;
    @BindView(R.id.downImageView3)
    RoundedImageView downImageView3;
    @BindView(R.id.downImageView4)
    RoundedImageView downImageView4;
    @BindView(R.id.downImageView5)
    RoundedImageView downImageView5;
    @BindView(R.id.downImageView6)
    RoundedImageView downImageView6;
    @BindView(R.id.downImageView7)
    RoundedImageView downImageView7;
    @BindView(R.id.downImageView8)
    RoundedImageView downImageView8;
    @BindView(R.id.downImageView9)
    RoundedImageView downImageView9;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.iv_icon)
    CirclePhoto iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.ll_photos)
    LinearLayout ll_photos;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.bottom_comment_gray)
    View bottom_comment_gray;
    @BindView(R.id.rl_comment_null)
    RelativeLayout rl_comment_null;
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.not_more_comment)
    LinearLayout not_more_comment;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.xgpl)
    TextView xgpl;
    /**
     * Created in init in a mode set by the true flag; doShare configures it for each share, and
     * the collect callbacks update its collected state.
     */
    ShareUtils shareUtils;
    /**
     * initView sets both channelid and itemid from the item's content ID. doCollect substitutes a
     * fixed channel when channelid is null, and type is fixed to "news" for the collect request.
     */
    String channelid, itemid, type;
    String content = "", url = "";
    /**
     * Comment count passed in the "count" extra; initView shows it only when it is non-empty and
     * not "0". queryArticalComment later replaces it with the server's count.
     */
    private String commentCount = "";
    private String photo;//视频封面图
    /**
     * Path the video player was last set up with. initVideo copies mVideoUrl here before the null
     * check on the player.
     */
    private String mCurrentPath = "";
    private ChatHomeAdapter chatHomeAdapter;
    /**
     * Count label of the comment row whose like button was tapped. It is set in onItemChildClick
     * just before doDianZan, and the like response edits its text.
     */
    private TextView myZanView;
    private FavorBean2 mSelectFavorBean;
    private NewthingsBeanx newthingsBeanx;
    private String videoTitle;
    private String mVideoUrl;
    private GoodView mGoodView;
    private NewsBean newsBean;
    /**
     * True when the "mIsSelfReport" extra is set. Only then is the review-status badge tv_sign
     * shown.
     */
    private boolean mIsSelfReport;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the activity. Any message, whatever its what value, simulates a tap on the player's
     * start button; playVideo sends one after a 200 ms delay so the player is set up before it
     * starts.
     */
    private Handler mStartHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mVideoPlayer != null) {
                mVideoPlayer.startButton.performClick();
            }
        }
    };
    /**
     * Image URLs in the order their photo fields were found non-empty. PreviewActivity receives
     * the whole list plus an index into it.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    private String commentName = "";
    private String commentContent = "";
    private String SecondComment = "";
    private String CommentName = "";
    /**
     * Global ID of the comment being replied to. It is sent as the "parent" parameter and reset to
     * "" after a post that returns errcode 1.
     */
    private String secondComment = "";
    /**
     * Collection state, set by queryArticalColl and by the collect and delete callbacks; doCollect
     * reads it to choose between adding and removing.
     */
    private boolean is_artical_collect = false;
    /**
     * Parent filter for the comment-count query. queryArticalComment replaces an empty value with
     * "0".
     */
    private String parent = "";
    /**
     * One-based page index of the comment list. getRefreshData resets it to 1, onLoadMoreRequested
     * increments it before each request, and the load-more error callback steps it back.
     */
    private int page = 1;
    /**
     * Set after a successful post so that the next getRefreshData reuses the existing adapter and
     * scrolls the list. It is cleared after that scroll.
     */
    private boolean isSubmitRefresh = false;

    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 爆料详情 界面");
        // Either extra may be missing. When newthingsBeanx is null, initView and initData return
        // early and the screen shows no item or comments.
        newsBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        newthingsBeanx = (NewthingsBeanx) getIntent().getSerializableExtra("newthingsBeanx");
        mIsSelfReport = getIntent().getBooleanExtra("mIsSelfReport", false);
        commentCount = getIntent().getStringExtra("count");
        mGoodView = new GoodView(this);
        shareUtils = new ShareUtils(ReportInfoActivity.this, true);
        // The collect icon starts hidden, and Utils.hiddenShare decides the share icon's
        // visibility.
        iv_collect.setVisibility(View.GONE);
        Utils.hiddenShare(iv_share);
        Utils.setFontSpacingType1(xgpl);

    }

    /**
     * Shows the video container, hides the player's own back button, sets the player up with the
     * normalized URL and title, loads the cover image when one exists, and starts playback after
     * the handler delay. If the player view is null, only mCurrentPath is updated.
     */
    public void initVideo() {
        mCurrentPath = mVideoUrl;
        if (mVideoPlayer == null) {
            return;
        }
        video_player.setVisibility(View.VISIBLE);
        mVideoPlayer.setbackButtonVisible(false);
        mVideoPlayer.setUp(Utils.checkUrl(mCurrentPath), videoTitle, 0);
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(this).load(photo).into(mVideoPlayer.thumbImageView);
        }
        playVideo();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Jzvd keeps player state in static members, so these static calls resume and pause
        // whichever player is current when the activity comes to the foreground or leaves it.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press, for example by leaving full screen, the activity
        // stays open. Otherwise normal back handling finishes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 爆料详情 界面");
        // Releases every player held by the static Jzvd state so that playback does not outlive
        // the screen.
        Jzvd.releaseAllVideos();
    }

    public void playVideo() {
        mStartHandler.sendEmptyMessageDelayed(0, 200);
    }

    public void playVideo(String videourl) {
        // Points the player at the path stored before this call and only then records videourl as
        // the current path. The start tap follows after the same 200 ms delay as the no-argument
        // playVideo.
        mVideoPlayer.changeUrl(mCurrentPath, "", 0);
        mCurrentPath = videourl;
        mStartHandler.sendEmptyMessageDelayed(0, 200);
    }

    @Override
    public void initView() {
        // The layout manager is set before the null check, so the RecyclerView has one even when
        // there is no item to show.
        rv_comment.setLayoutManager(new MyLinearLayoutManager(this));
        if (newthingsBeanx == null) {
            return;
        }
        // The gray comment bar appears only when the app configuration value "allowcomment" is
        // exactly 1. Any other value hides it.
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
            bottom_comment_gray.setVisibility(View.VISIBLE);
        } else {
            bottom_comment_gray.setVisibility(View.GONE);
        }

        if (newthingsBeanx.getContent() != null) {
            tv_title.setText(newthingsBeanx.getContent());
        }
        // Page URL of the item, for example home URL + "/baoliao/" + "123" + ".shtml". It is used
        // for sharing, collecting and commenting.
        url = NetApi.getHomeURL() + "/baoliao/" + newthingsBeanx.getItemid() + ".shtml";
        channelid = newthingsBeanx.getContentID();
        itemid = newthingsBeanx.getContentID();
        type = "news";
        //评论数
        if (!TextUtils.isEmpty(commentCount) && !commentCount.equals("0")) {
            tv_message_count.setVisibility(View.VISIBLE);
            tv_message_count.setText(commentCount);
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) downImageView.getLayoutParams();
        // The large single image is half the screen width plus 20 dp wide. On a 1080 px screen at
        // density 3 this is 540 + 60 = 600 px.
        layoutParams.width = (dm.widthPixels / 2) + Utils.dip2px(20);
        //宽高比按345*194计算
        float radio = (float) Utils.dip2px(194) / Utils.dip2px(345);
        layoutParams.height = (int) (radio * layoutParams.width);

        // Each grid cell becomes a square whose side is one third of the screen width less 40 dp.
        // At 1080 px and density 3 this is (1080 − 120) / 3 = 320 px.
        setLayoutParams(downImageView1, dm);
        setLayoutParams(downImageView2, dm);
        setLayoutParams(downImageView3, dm);
        setLayoutParams(downImageView4, dm);
        setLayoutParams(downImageView5, dm);
        setLayoutParams(downImageView6, dm);
        setLayoutParams(downImageView7, dm);
        setLayoutParams(downImageView8, dm);
        setLayoutParams(downImageView9, dm);

        ViewGroup.LayoutParams layoutParams1 = downImageView1.getLayoutParams();
        layoutParams1.height = (dm.widthPixels - Utils.dip2px(40)) / 3;
        layoutParams1.width = layoutParams1.height;
        downImageView1.setLayoutParams(layoutParams1);

        downImageView.setLayoutParams(layoutParams);
        // Only one media mode is shown, chosen in this order: a non-empty video URL wins;
        // otherwise a non-empty second photo selects the grid; otherwise a non-empty first photo
        // fills the large single image. With none of these, no media is shown.
        if (newthingsBeanx.getVideo() != null && !newthingsBeanx.getVideo().isEmpty()) {
            mVideoUrl = Utils.checkUrl(newthingsBeanx.getVideo());
            photo = newthingsBeanx.getPhoto();
            initVideo();
        } else if (!TextUtils.isEmpty(newthingsBeanx.getPhoto2())) {
            //有多图时第一张显示为小图，大图隐藏
            ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto(), downImageView1);
            // In grid mode the first photo goes into the first small cell and becomes index 0 of
            // the preview list. The large image is hidden at the end of this branch.
            mImageList.add(newthingsBeanx.getPhoto());
            ll_photos.setVisibility(View.VISIBLE);
            ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto2(), downImageView2);
            mImageList.add(newthingsBeanx.getPhoto2());
            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto3())) {
                downImageView3.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto3(), downImageView3);
                mImageList.add(newthingsBeanx.getPhoto3());
            } else {
                // Empty cells are made INVISIBLE rather than GONE, so they keep their space and
                // the filled cells in the row keep their positions and size.
                downImageView3.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto4())) {
                // The second row is shown only when the fourth photo exists, and the third row
                // only when the seventh exists. The row containing the first three cells is not
                // switched off here.
                ll_second.setVisibility(View.VISIBLE);
                downImageView4.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto4(), downImageView4);
                mImageList.add(newthingsBeanx.getPhoto4());
            } else {
                downImageView4.setVisibility(View.INVISIBLE);
                ll_second.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto5())) {
                downImageView5.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto5(), downImageView5);
                mImageList.add(newthingsBeanx.getPhoto5());
            } else {
                downImageView5.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto6())) {
                downImageView6.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto6(), downImageView6);
                mImageList.add(newthingsBeanx.getPhoto6());
            } else {
                downImageView6.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto7())) {
                downImageView7.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto7(), downImageView7);
                ll_third.setVisibility(View.VISIBLE);
                mImageList.add(newthingsBeanx.getPhoto7());
            } else {
                ll_third.setVisibility(View.GONE);
                downImageView7.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto8())) {
                downImageView8.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto8(), downImageView8);
                mImageList.add(newthingsBeanx.getPhoto8());
            } else {
                downImageView8.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(newthingsBeanx.getPhoto9())) {
                downImageView9.setVisibility(View.VISIBLE);
                ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto9(), downImageView9);
                mImageList.add(newthingsBeanx.getPhoto9());
            } else {
                downImageView9.setVisibility(View.INVISIBLE);
            }
            downImageView.setVisibility(View.GONE);
        } else if (newthingsBeanx.getPhoto() != null && !newthingsBeanx.getPhoto().isEmpty()) {
            // Single-photo mode shows the first photo in the large image and hides the grid
            // container.
            ImageUtils.setMemoryCacheImage(newthingsBeanx.getPhoto(), downImageView);
            mImageList.add(newthingsBeanx.getPhoto());
            ll_photos.setVisibility(View.GONE);
            downImageView.setVisibility(View.VISIBLE);
        }

        tv_time.setText(newthingsBeanx.getTime());
        if (newthingsBeanx.getUser_location() != null && !newthingsBeanx.getUser_location().isEmpty()) {
            // The location label holding the literal "不显示位置" ("don't show location") hides both
            // the text and the pin icon, as does an empty or missing location.
            if (newthingsBeanx.getUser_location() != null && newthingsBeanx.getUser_location().equals("不显示位置")) {
                tv_location.setVisibility(View.INVISIBLE);
                iv_location.setVisibility(View.INVISIBLE);
            } else {
                tv_location.setText(newthingsBeanx.getUser_location());
                tv_location.setVisibility(View.VISIBLE);
                iv_location.setVisibility(View.VISIBLE);
            }
        } else {
            tv_location.setVisibility(View.INVISIBLE);
            iv_location.setVisibility(View.INVISIBLE);
        }
        if (newthingsBeanx.getAvatar() != null && !newthingsBeanx.getAvatar().isEmpty()) {
            ImageUtils.setMemoryCacheImage(newthingsBeanx.getAvatar(), iv_icon);
        } else {
            // A null or empty avatar URL falls back to the default user drawable.
            iv_icon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_normal_user));
        }
        if (!TextUtils.isEmpty(newthingsBeanx.getName())) {
            tv_name.setText(newthingsBeanx.getName());
        }
        // Server-provided status text takes priority. Without it, status codes 0, 1 and 2 map to
        // the fixed labels "审核中" (under review), "已通过" (approved) and "未通过" (rejected), and any
        // other code leaves the label's existing text.
        if (TextUtils.isEmpty(newthingsBeanx.getBaoliaostatusdesc())) {
            if (newthingsBeanx.getBaoliaostatus() == 0) {
                tv_sign.setText("审核中");
            } else if (newthingsBeanx.getBaoliaostatus() == 1) {
                tv_sign.setText("已通过");
            } else if (newthingsBeanx.getBaoliaostatus() == 2) {
                tv_sign.setText("未通过");
            }
        } else {
            tv_sign.setText(newthingsBeanx.getBaoliaostatusdesc());
        }

        // The badge background follows the numeric status even when custom status text is shown.
        // An unknown code leaves the layout's background.
        if (newthingsBeanx.getBaoliaostatus() == 0) {
            tv_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_report_shenhezhong));
        } else if (newthingsBeanx.getBaoliaostatus() == 1) {
            tv_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_report_yitongguo));
        } else if (newthingsBeanx.getBaoliaostatus() == 2) {
            tv_sign.setBackground(mContext.getResources().getDrawable(R.drawable.shape_report_weitongguo));
        }
        // The review badge is shown only when the item is the user's own submission.
        if (mIsSelfReport) {
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the image preview with the full URL list and the tapped index. When the list is empty,
     * nothing happens.
     */
    private void launchPreviewActivity(int pos) {
        if (mImageList == null || mImageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, PreviewActivity.class);
        //获取预览图片
        intent.putExtra("selected_path_extra", mImageList);
        //当前点击的图
        intent.putExtra("position_extra", pos);
        startActivity(intent);
    }

    @Override
    public void initData() {
        // Without an item there is nothing to query. Otherwise the collection state and the first
        // comment page are requested in parallel.
        if (newthingsBeanx == null) {
            return;
        }
        queryArticalColl(newthingsBeanx.getContentID());
        getRefreshData(newthingsBeanx.getContentID());
    }

    @OnClick({R.id.iv_share, R.id.iv_collect, R.id.rl_search,
            R.id.rL_message_counnt, R.id.rl_back,
            R.id.rl_back2, R.id.downImageView,
            R.id.downImageView1, R.id.downImageView2, R.id.downImageView3, R.id.downImageView4, R.id.downImageView5})
    public void setClick(View view) {
        // downImageView and downImageView1 both open index 0 because each holds the first image of
        // its mode: the single large image or the first grid cell.
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.rl_back2:
                finish();
                break;
            case R.id.downImageView:
            case R.id.downImageView1:
                launchPreviewActivity(0);
                break;
            case R.id.downImageView2:
                launchPreviewActivity(1);
                break;
            case R.id.downImageView3:
                launchPreviewActivity(2);
                break;
            case R.id.downImageView4:
                launchPreviewActivity(3);
                break;
            case R.id.downImageView5:
                launchPreviewActivity(4);
                break;
            case R.id.rL_message_counnt:
                jumpToCommentDetail();
                break;
            case R.id.iv_collect:
                doCollect();
                break;
            case R.id.iv_share:
                // Shares with a single space as title, the item's text as content, its image field
                // and the page URL built in initView.
                doShare(" ", newthingsBeanx.getContent(), newthingsBeanx.getImage(), url);
                break;
            case R.id.rl_search:
                // Clears any reply prefix so the popup starts a top-level comment. The user must
                // be logged in and pass the authentication check with mode 1; otherwise the login
                // dialog or the check's own handling takes over.
                commentName = "";
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(ReportInfoActivity.this, 1)) {
                        doComment(commentName);
                    }
                } else {
                    Utils.setLoginDialog(ReportInfoActivity.this);
                }
                break;
        }
    }

    //评论部分
    public void jumpToCommentDetail() {
        // Opens the shared comment screen, using the message-count view's ID as the "page_login"
        // selector and passing newsBean, which is null when the "newsBean" extra was absent.
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", R.id.rL_message_counnt);
        intent.putExtra("newsBean", newsBean);
        startActivity(intent);
    }

    @Override
    public void initListener() {
        // Row taps go to the second-level comment screen only for comments that have replies;
        // child taps handle replying and liking. Both handlers return early when the adapter, its
        // data or the row's bean is null.
        rv_comment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (chatHomeAdapter == null || chatHomeAdapter.getData() == null || chatHomeAdapter.getData().get(position) == null) {
                    return;
                }
                if (!CommonUtils.isNullEmpty(chatHomeAdapter.getData().get(position).getReply())) {
                    FavorBean2 bean = chatHomeAdapter.getData().get(position);
                    // The second-level screen receives the row position, the fixed type "baoliao",
                    // the item title, the comment's global ID and the comment bean.
                    Intent intent = new Intent(mContext, CommentSecDetailActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("type", "baoliao");
                    intent.putExtra("title", newthingsBeanx.getTitle());
                    intent.putExtra("secondComment", bean.getGlobalID());
                    intent.putExtra("favorBean2", bean);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (chatHomeAdapter == null || chatHomeAdapter.getData() == null || chatHomeAdapter.getData().get(position) == null) {
                    return;
                }
                FavorBean2 bean = chatHomeAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_replay: {
                        // Stores the target comment's global ID as the reply parent and builds the
                        // "@username:" prefix, which is placed in the input box and passed to the
                        // popup.
                        secondComment = bean.getGlobalID();
                        commentName = "@" + bean.getUsername() + ":";
                        if (!commentName.equals("")) {
                            et_comment.setText(commentName);
                        }
                        if (Utils.checkLogin()) {
                            if (AuthenticationManager.checkAuthenticationState(ReportInfoActivity.this, 1)) {
                                doComment(commentName);
                            }
                        } else {
                            Utils.setLoginDialog(ReportInfoActivity.this);
                        }
                    }
                    break;
                    case R.id.iv_video_zan: {
                        if (Utils.checkLogin()) {
                            if (AuthenticationManager.checkAuthenticationState(mContext, 0)) {
                                // The count label is looked up among the siblings of the tapped
                                // like icon, through the icon's parent, and remembered with the
                                // bean so that the response can update both.
                                myZanView = ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                                mSelectFavorBean = bean;
                                doDianZan(view, bean.getGlobalID(), bean.getId(), position);
                            }
                        } else {
                            Utils.setLoginDialog(ReportInfoActivity.this);
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * Gives a grid cell square layout params: one third of the screen width less 40 dp.
     */
    private void setLayoutParams(View downImageView, DisplayMetrics dm) {
        ViewGroup.LayoutParams layoutParams1 = downImageView.getLayoutParams();
        layoutParams1.height = (dm.widthPixels - Utils.dip2px(40)) / 3;
        layoutParams1.width = layoutParams1.height;
        downImageView.setLayoutParams(layoutParams1);
    }

    private void doShare(final String share_title, final String share_content, final String share_image, final String share_url) {
        shareUtils.setParams(share_title, share_content, share_image, share_url);
        shareUtils.setCollectVisible(false);
        // The share sheet is shown without its collect option. Choosing the MORE platform does
        // nothing; every other platform is passed on with the image, title, content and URL that
        // ShareUtils supplies.
        shareUtils.shareWindow(false, itemid);
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA platform, String mImage, String mTitle, String mContent, String url) {
                if (platform == SHARE_MEDIA.MORE) {
                    return;
                }
                ShareUtilsNew.onShare(platform, ReportInfoActivity.this, mImage, mTitle, mContent, url);
            }

        });
    }

    private void doComment(String commentName) {
        // Opens the comment popup prefilled with the reply prefix, or empty for a top-level
        // comment. Only action 0, submit, continues to report with the entered text.
        final CommentPuPopCommNoBG2 commentPop = new CommentPuPopCommNoBG2(mContext, commentName, 0);
        commentPop.showWindow();
        commentPop.setOnItemClickListener(new CommentPuPopCommNoBG2.ItemClickListener() {
            @Override
            public void OnItemClick(int item, String content) {
                if (item == 0) {
                    //提交评论
                    report(content);
                }
            }
        });
    }

    private void doCollect() {
        // Toggles collection using the last known state. Removing does not check login here;
        // adding requires it and shows the login dialog otherwise.
        if (is_artical_collect) {
            deleteCollect();
        } else {//收藏
            if (Utils.checkLogin()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("username", SharePreUtil.getString(mContext, "username", ""));
                map.put("item_gid", itemid);
                map.put("url", Utils.getSubStringBySign(url, "\\?"));
                map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                map.put("title", newthingsBeanx.getTitle());
                // A null channel ID is replaced with a fixed channel so the request always carries
                // one.
                if (CommonUtils.isNull(channelid)) {
                    channelid = "1167996";
                }
                map.put("site", "53");
                map.put("channelid", channelid);
                map.put("type", type);
                Utils.OkhttpPost()
                        .url(NetApi.URL_FAVOR)
                        .params(map)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("收藏失败");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    int code = object.getInt("code");
                                    String msg = object.getString("msg");
                                    // The collection counts as added only when the outer code is
                                    // 200 and the errcode in the nested data is 1. Other results
                                    // leave the state and icon unchanged, and a parse error is
                                    // only logged.
                                    if (code == 200) {
                                        String wrapData = object.getString("data");
                                        int errcode = Utils.getErrcode(wrapData);
                                        String errmsg = Utils.getErrMsg(wrapData);
                                        if (errcode == 1) {
                                            is_artical_collect = true;
                                            shareUtils.setCollectTrue(true);
                                            iv_collect.setImageResource(R.mipmap.collection_choosed);
                                            iv_collect.setImageResource(R.mipmap.collection_choosed);
                                            mGoodView.setImage(getResources().getDrawable(R.mipmap.collection_choosed));
                                            mGoodView.show(iv_collect);
                                            // Records the collect action for behavior tracking
                                            // with the item ID and title; true marks adding, and
                                            // the delete path passes false.
                                            RecordBehaviorController.collect(itemid, newthingsBeanx.getTitle(), "", "", true);
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("解析出错", e.toString());
                                }
                            }
                        });
            } else {
                Utils.setLoginDialog(ReportInfoActivity.this);
            }
        }
    }

    private void deleteCollect() {
        // Removes the collection by the item's content ID. Success needs the same outer code 200
        // and inner errcode 1 as adding; it then flips the icon, shows a "取消收藏" (uncollect) popup
        // and clears the state.
        Utils.OkhttpPost()
                .url(NetApi.DELETE_COLLECT_URL)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("item_gid", newthingsBeanx.getContentID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("删除收藏失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String wrapData = object.getString("data");
                                int errcode = Utils.getErrcode(wrapData);
                                String errmsg = Utils.getErrMsg(wrapData);
                                if (errcode == 1) {
                                    iv_collect.setImageResource(R.mipmap.collection_unchoosed);
                                    mGoodView.setTextInfo("取消收藏", Color.parseColor("#ff6600"), 12);
                                    mGoodView.show(iv_collect);
                                    is_artical_collect = false;
                                    shareUtils.setCollectTrue(false);
                                    RecordBehaviorController.collect(itemid, newthingsBeanx.getTitle(), "", "", false);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }

    //评论闭环
    public void newsCommentEvent() {
        String contentId = "";
        contentId = contentId + "";
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("userid", SharePreUtil.getString(this, "userid", ""));
        arrayMap.put("ip", DeviceInfoUtils.getIPAddress(mContext));
        arrayMap.put("targetID", newthingsBeanx.getContentID());
        arrayMap.put("url", url);
        arrayMap.put("organization", "");
        arrayMap.put("applicationID", "YOUR_APPLICATION_ID");
        arrayMap.put("targetURL", Utils.getSubStringBySign(url, "userid"));
        arrayMap.put("comment", commentContent);
    }

    /**
     * 屏蔽词汇
     */
    private void report(final String content) {
        if (MyApplication.isHaveSensitiveWord()) {
            Utils.OkhttpGet()
                    .url(NetApi.CHECK_WORD)
                    .addParams("word", content)
                    .addParams("site", "53")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                int code = object.getInt("code");
                                String msg = object.getString("msg");
                                if (code == 200) {
                                    String data = object.getString("data");
                                    CheckWordBean bean = Utils.fromJson(data, CheckWordBean.class);
                                    if (bean.getCode() == 200 && bean.getType() == 0) {
                                        submitComment(content);
                                    } else {
                                        String word = bean.getWord();
                                        word = word.replaceAll("\\\"", "");
                                        String newContent = content.replace(word, "xxx");
                                        submitComment(newContent);
                                    }
                                } else {
                                    Log.e("接口报错", NetApi.CHECK_WORD + code + msg);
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
    }

    private void submitComment(String content) {
        newsCommentEvent();
        // Empty text only shows the "评论不能为空" (comment cannot be empty) toast. Non-empty text is
        // recorded for behavior tracking before the login check, and the soft keyboard is toggled
        // whether or not the user is logged in.
        if (!TextUtils.isEmpty(content)) {
            RecordBehaviorController.customComment(newthingsBeanx.getContentID());
            if (Utils.checkLogin()) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                if ((this.content.startsWith(CommentName) && !"".equals(SecondComment))) {
                    map.put("parent", SecondComment);
                }
                String urlWithoutUserId = Utils.getSubStringBySign(url, "userid");
                map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
                map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
                map.put("title", newthingsBeanx.getTitle());
                map.put("url", urlWithoutUserId);
                map.put("itemid", newthingsBeanx.getContentID());
                map.put("userid", SharePreUtil.getString(mContext, "userid", ""));
                map.put("username", SharePreUtil.getString(mContext, "username", ""));
                map.put("item_gid", newthingsBeanx.getContentID());
                // For a reply, everything up to and including the first colon is removed. For
                // example, "@Li:hello" is sent as "hello". Other text is sent whole.
                map.put("content", !TextUtils.isEmpty(commentName) && content.startsWith(commentName) ? content.substring(content.indexOf(":") + 1) : content);
                map.put("site", "53");
                // secondComment is "" for a top-level comment and the target's global ID for a
                // reply.
                map.put("parent", secondComment);
                Utils.OkhttpPost()
                        .url(NetApi.URL_COMMENT)
                        .params(map)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                showToast("评论失败");
                            }

                            @Override
                            public void onResponse(Call call, String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    int code = object.getInt("code");
                                    String msg = object.getString("msg");
                                    // On outer code 200 the user gains comment experience, the
                                    // input box is cleared and the server's message is shown. Only
                                    // inner errcode 1 reloads page 1 with isSubmitRefresh set and
                                    // clears the reply target; the comment count is queried again
                                    // in either case.
                                    if (code == 200) {
                                        UserInfoManager.addExp("comment", newthingsBeanx.getContentID(), "");
                                        String wrapData = object.getString("data");
                                        et_comment.setText("");
                                        et_comment.clearFocus();
                                        int errcode = Utils.getErrcode(wrapData);
                                        String errmsg = Utils.getErrMsg(wrapData);
                                        showToast(errmsg);
                                        if (errcode == 1) {
                                            isSubmitRefresh = true;
                                            secondComment = "";
                                            getRefreshData(newthingsBeanx.getContentID());
                                        }
                                        queryArticalComment(newthingsBeanx.getContentID());
                                    } else {
                                        Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                                    }
                                } catch (Exception e) {
                                    Log.e("解析错误", e.toString());
                                }
                            }
                        });
            } else {
                Utils.setLoginDialog(ReportInfoActivity.this);
            }
            Utils.toggleSoftInput(this);
        } else {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the comment-count badge from the first entry of the info result. A null, empty or
     * "0" count hides the badge, a network error hides it, and a failure while reading the result,
     * such as an empty result list, is only logged and leaves it unchanged.
     */
    private void queryArticalComment(String itemid) {
        if (TextUtils.isEmpty(parent)) {
            parent = "0";
        }
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", itemid)
                .addParams("parents", parent)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        tv_message_count.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ArticalInfoResponse response1 = Utils.fromJson(response, ArticalInfoResponse.class);
                            if (response1.getData().getResult().get(0) != null && !TextUtils.isEmpty(response1.getData().getResult().get(0).getCommentnum()) && !response1.getData().getResult().get(0).getCommentnum().equals("0")) {
                                tv_message_count.setVisibility(View.VISIBLE);
                                tv_message_count.setText("" + response1.getData().getResult().get(0).getCommentnum());
                            } else {
                                tv_message_count.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.toString());
                        }
                    }
                });
    }

    /**
     * Reads the collection state only for a non-empty ID and a logged-in user. Inner errcode 1
     * means collected; network errors are ignored and the state stays false.
     */
    private void queryArticalColl(String mItemId) {
        if (TextUtils.isEmpty(mItemId) || !Utils.checkLogin()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        map.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        map.put("GlobalID", mItemId);
        map.put("site", "53");
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_IS_COLLECTION)
                .params(map)
                .build()
                .execute(new StringCallback() {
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
                                String data = object.getString("data");
                                int errcode = Utils.getErrcode(data);
                                iv_collect.setImageResource(R.mipmap.collection_choosed);
                                iv_collect.setImageResource(R.mipmap.collection_unchoosed);
                                is_artical_collect = errcode == 1;
                            } else {
                                Log.e("接口报错", NetApi.ARTICAL_IS_COLLECTION + ": " + msg);
                            }
                        } catch (Exception e) {
                            Log.e("报错", e.getMessage());
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    private void doDianZan(final View view, String globalid, String id, final int pos) {
        // The like label is searched for inside the tapped view itself and may be absent, so each
        // use is guarded by a null check.
        final TextView tv_community_dianzan = view.findViewById(R.id.tv_community_dianzan);
        Utils.OkhttpGet()
                .url(NetApi.DIANZHAN)
                .addParams("id", globalid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("docid", id)
                .addParams("serial", DeviceInfoUtils.getDeviceId(this))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Utils.showToast(mContext, "访问接口出错！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                FavorBean2 bean = chatHomeAdapter.getData().get(pos);
                                if (object.getString("data").contains("取消")) {
                                    good2(view);
                                    if (tv_community_dianzan != null) {
                                        tv_community_dianzan.setTextColor(Color.parseColor("#D3283E"));
                                    }
                                    // An unlike lowers a count above 1 by one, for example "5"
                                    // becomes "4"; a count of "1" or less is shown as empty text
                                    // instead of "0".
                                    if (!TextUtils.isEmpty(myZanView.getText()) && myZanView != null && Integer.parseInt(myZanView.getText().toString().trim()) > 1) {
                                        myZanView.setText("" + (Integer.parseInt(myZanView.getText().toString().trim()) - 1));
                                    } else {
                                        myZanView.setText("");
                                    }
                                    if (bean != null) {
                                        bean.setCanzan(0);
                                        bean.setZancount(bean.getZancount() - 1);
                                    }
                                } else {
                                    UserInfoManager.addExp("topic_zan", globalid, "");
                                    good(view);
                                    if (tv_community_dianzan != null) {
                                        tv_community_dianzan.setTextColor(Color.parseColor("#383838"));
                                    }
                                    // A like adds one to the shown count, for example "4" becomes
                                    // "5", and an empty label becomes "1".
                                    if (!TextUtils.isEmpty(myZanView.getText()) && myZanView != null) {
                                        myZanView.setText("" + (Integer.parseInt(myZanView.getText().toString().trim()) + 1));
                                    } else {
                                        myZanView.setText("1");
                                    }
                                    if (bean != null) {
                                        bean.setCanzan(1);
                                        bean.setZancount(bean.getZancount() + 1);
                                    }
                                }
                                if (bean != null) {
                                    // The bean is passed as the change payload so the adapter can
                                    // update just this row.
                                    chatHomeAdapter.notifyItemChanged(pos, bean);
                                }
                            } else {
                                Log.e("接口报错", NetApi.DIANZHAN + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });

    }

    /**
     * 点赞动画
     */
    public void good(View view) {
        // The view must be an ImageView, as the like icon passed from doDianZan is. The icon
        // switches to its clicked drawable and a "+1" popup floats over it.
        ImageView img = (ImageView) view;
        img.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
        mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * 取消点赞动画
     */
    public void good2(View view) {
        // Reverse of good: restores the plain like drawable and floats a "-1" popup.
        ImageView img = (ImageView) view;
        img.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * Runs on the main thread when a comment-list change event is posted, reloading the list from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent event) {
        getRefreshData(newthingsBeanx.getContentID());
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request and stepped back in onError, so a failed
        // load retries the same page next time.
        page++;
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", newthingsBeanx.getContentID())
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", page + "")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        page--;
                        not_more_comment.setVisibility(View.VISIBLE);
                        chatHomeAdapter.loadComplete();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                FavorBean2Response response1 = Utils.fromJson(data, FavorBean2Response.class);
                                // A non-empty page is appended to the adapter. An empty or missing
                                // list ends loading and shows the "no more comments" footer.
                                if (response1 != null && response1.getResult() != null && response1.getResult().getList() != null && response1.getResult().getList().size() > 0) {
                                    chatHomeAdapter.addData(response1.getResult().getList());
                                    not_more_comment.setVisibility(View.GONE);
                                } else {
                                    chatHomeAdapter.loadComplete();
                                    not_more_comment.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Log.e("接口报错", NetApi.COMMENT_LIST + ": " + code + msg);
                                chatHomeAdapter.loadComplete();
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                            chatHomeAdapter.loadComplete();
                        }
                    }
                });
    }

    private void getRefreshData(String contentId) {
        // A refresh always restarts at page 1, so later load-more requests continue from page 2.
        page = 1;
        Utils.OkhttpGet()
                .url(NetApi.COMMENT_LIST)
                .addParams("globalid", contentId)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("page", page + "")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showToast("获取评论列表失败");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            String msg = object.getString("msg");
                            if (code == 200) {
                                String data = object.getString("data");
                                FavorBean2Response response1 = Utils.fromJson(data, FavorBean2Response.class);
                                if (response1 != null && response1.getResult() != null && response1.getResult().getList() != null && response1.getResult().getList().size() > 0) {
                                    rl_comment_null.setVisibility(View.GONE);
                                    not_more_comment.setVisibility(View.GONE);
                                    // After a post the existing adapter is reused with the new
                                    // first page, or created if there is none yet; any other
                                    // refresh builds a new adapter and reattaches it. The first
                                    // page's item count is passed to openLoadMore as the page
                                    // size.
                                    if (isSubmitRefresh) {
                                        if (chatHomeAdapter == null) {
                                            chatHomeAdapter = new ChatHomeAdapter(mContext, response1.getResult().getList(), false, false, false, true);
                                            chatHomeAdapter.openLoadMore(response1.getResult().getList().size());
                                            chatHomeAdapter.closeLoadAnimation();
                                            rv_comment.setAdapter(chatHomeAdapter);
                                            chatHomeAdapter.setOnLoadMoreListener(ReportInfoActivity.this);
                                        } else {
                                            chatHomeAdapter.setNewData(response1.getResult().getList());
                                            chatHomeAdapter.openLoadMore(response1.getResult().getList().size());
                                            chatHomeAdapter.removeAllFooterView();
                                        }
                                    } else {
                                        chatHomeAdapter = new ChatHomeAdapter(mContext, response1.getResult().getList(), false, false, false, true);
                                        chatHomeAdapter.openLoadMore(response1.getResult().getList().size());
                                        chatHomeAdapter.closeLoadAnimation();
                                        rv_comment.setAdapter(chatHomeAdapter);
                                        chatHomeAdapter.setOnLoadMoreListener(ReportInfoActivity.this);
                                    }
                                    // Only a refresh caused by posting scrolls the list to
                                    // position 1, and the flag is cleared inside that posted
                                    // runnable.
                                    if (isSubmitRefresh && chatHomeAdapter.getItemCount() > 0) {
                                        Utils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                rv_comment.scrollToPosition(1);
                                                isSubmitRefresh = false;
                                            }
                                        });
                                    }
                                } else {
                                    // An empty first page installs an empty adapter with page size
                                    // 10, shows the empty placeholders, and immediately requests
                                    // the next page through onLoadMoreRequested, which moves page
                                    // from 1 to 2.
                                    chatHomeAdapter = new ChatHomeAdapter(null, false);
                                    chatHomeAdapter.setViewLineVisi(false);
                                    chatHomeAdapter.openLoadMore(10);
                                    chatHomeAdapter.closeLoadAnimation();
                                    rv_comment.setAdapter(chatHomeAdapter);
                                    not_more_comment.setVisibility(View.VISIBLE);
                                    rl_comment_null.setVisibility(View.VISIBLE);
                                    onLoadMoreRequested();
                                }
                            } else {
                                // A non-200 list response shows the empty placeholders without
                                // replacing the current adapter.
                                rl_comment_null.setVisibility(View.VISIBLE);
                                not_more_comment.setVisibility(View.VISIBLE);
                                Log.e("接口报错", NetApi.COMMENT_LIST + ": " + code + msg);
                            }
                        } catch (Exception e) {
                            Log.e("解析错误", e.getMessage());
                        }
                    }
                });
    }

    @Override
    public int setLayoutId() {
        // Supplies the layout for the base activity to inflate. The @BindView fields above are
        // bound from it and must exist in it.
        return R.layout.activity_report_info;
    }
}
