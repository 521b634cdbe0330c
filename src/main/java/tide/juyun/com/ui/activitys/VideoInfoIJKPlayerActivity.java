/*
 * Shows the detail page for one news item, passed in as the "newsBean" extra, and plays it as
 * either a video or an audio piece. On start a worker thread checks whether the video is portrait.
 * If it is, the item is handed to VerticalVideoActivity and this page finishes; otherwise
 * initialize reads the bean and getVideoUrl fetches the item's JSON, filling shared fields such as
 * contentId, audio, photo and the share text. The portrait check then runs again before
 * initPlayer. initPlayer queues a Music entry on the shared AudioPlayer when audio is "1",
 * otherwise it builds a VideoAliPlayerManager; after either branch it fires the like, collect and
 * detail queries, whose callbacks update the views. Lifecycle methods and EventBus handlers share
 * fields such as isDestory, play_state and isRecordBehavior to pause, resume, record and clean up
 * playback.
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sum.slike.SuperLikeLayout;
import com.minoto.recordbehavior.RecordBehaviorBean;
import com.minoto.recordbehavior.RecordBehaviorUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanbo.lib_screen.manager.ClingManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.adapter.NewsAdapterRelativeN;
import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.GoldadditionBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.RelativeNewsBean;
import tide.juyun.com.bean.VideoBean;
import tide.juyun.com.bean.VideoPlayingBean;
import tide.juyun.com.bean.event.ChangeCommentListEvent;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.bean.event.ExitTvScreenEvent;
import tide.juyun.com.bean.event.FloatHideEvent;
import tide.juyun.com.bean.event.FloatPauseEvent;
import tide.juyun.com.bean.event.FloatPlayEvent;
import tide.juyun.com.bean.event.LoginEventBean;
import tide.juyun.com.bean.event.VideoZanEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.layoutmanager.MyLinearLayoutManager;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.OnPlayerEventListener;
import tide.juyun.com.listenjuxian.SystemUtils;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.manager.VideoAliPlayerManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CustomLoadingView;
import tide.juyun.com.ui.view.LikeView;
import tide.juyun.com.ui.view.ShortcutDialog;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.ui.view.VideoChatPopWindow;
import tide.juyun.com.ui.view.slideback.SlidingLayout;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.CustomCheck;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.MediaUtils;
import tide.juyun.com.utils.NetworkDetector;
import tide.juyun.com.utils.StatusBarUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.VolumeChangeObserver;
import tide.publiclib.utils.BitmapProviderFactory;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 视频播放 界面
 */
public class VideoInfoIJKPlayerActivity extends BaseActivity implements OnPlayerEventListener, SeekBar.OnSeekBarChangeListener, VolumeChangeObserver.VolumeChangeListener {
    /**
     * Publisher block. It is filled from the bean in initialize when a company photo exists, or
     * later from the detail and follow-status responses.
     */
    @BindView(R.id.rl_company_focus)
    RelativeLayout rl_company_focus;
    @BindView(R.id.tv_company_focus_title)
    TextView tv_company_focus_title;
    @BindView(R.id.tv_company_focus_count)
    TextView tv_company_focus_count;
    @BindView(R.id.riv_company_focus)
    RoundedImageView riv_company_focus;

    @BindView(R.id.loadingView)
    View loadingView;

    @BindView(R.id.iep_ll_error)
    View error_page;

    @BindView(R.id.iep_loading_page)
    CustomLoadingView loading_page;

    @BindView(R.id.rl_error_head)
    RelativeLayout rl_error_head;

    /**
     * Audio progress bar on a 0–100 scale. initPlayer sets its max to 100, onPublish writes the
     * played percentage, and onStopTrackingTouch maps the thumb back to a playback position.
     */
    @BindView(R.id.play_seek)
    SeekBar sbVolume;

    /**
     * Total duration label in mm:ss. onPublish rewrites it at most about once per second of
     * playback progress.
     */
    @BindView(R.id.music_duration)
    TextView tvTotalTime;

    /**
     * Elapsed time label, updated together with tvTotalTime by onPublish.
     */
    @BindView(R.id.music_duration_played)
    TextView tvCurrentTime;

    /**
     * Play/pause toggle for audio pages; its selected state and icon are switched by
     * onPlayerStart, onPlayerPause and the floating-window events.
     */
    @BindView(R.id.iv_player_start)
    ImageView iv_player_start;

    @BindView(R.id.title_name)
    TextView title_name;

    /**
     * Follow button. setWatchStatus recolours its GradientDrawable background and swaps its text
     * between the follow and followed states.
     */
    @BindView(R.id.ll_media_focus)
    LinearLayout ll_media_focus;
    @BindView(R.id.tv_media_focus)
    TextView tv_media_focus;
    //已关注icon
    @BindView(R.id.iv_media_focus)
    ImageView iv_media_focus;

    /**
     * Audio-only controls row, made visible in the audio branch of initPlayer.
     */
    @BindView(R.id.ll_audio_relative)
    LinearLayout ll_audio_relative;

    @BindView(R.id.ll_video_share)
    LinearLayout ll_video_share;

    @BindView(R.id.ll_video_title)
    LinearLayout ll_video_title;
    @BindView(R.id.tv_audio_title)
    TextView tv_audio_title;

    @BindView(R.id.tv_audio_time)
    TextView tv_audio_time;

    /**
     * Header bar from the ButterKnife resource id, shown in the audio branch so audio pages get a
     * top bar instead of the video overlay.
     */
    @BindView(butterknife.R.id.title)
    View title;

    @BindView(R.id.rl_video_back)
    RelativeLayout rl_video_back;

    @BindView(R.id.iep_tv_reset)
    TextView iep_tv_reset;

    //播放的音频对象
    private Music music;
    /**
     * Adapter for the related-news list. getRelativeData replaces it on every response, and the
     * list variant of doDianZan refreshes it.
     */
    private NewsAdapterRelativeN newsAdapterHeadN;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    /**
     * Container the Aliyun player attaches to. Its first non-zero layout height triggers the
     * auto-opened comment window, and it is hidden while the global player is full screen.
     */
    @BindView(R.id.video_view_ali)
    FrameLayout video_view_ali;

    /**
     * Overlay shown while the video is in the shrunk state (play_state 1) and hidden again when
     * that state is left.
     */
    @BindView(R.id.rl_switch_bc)
    RelativeLayout rl_switch_bc;

    @BindView(R.id.iv_bl)
    ImageView iv_bl;

    @BindView(R.id.iv_wz)
    ImageView iv_wz;

    /**
     * Summary expand/collapse toggle, shown by setArrowShow only when the summary lays out to more
     * than two lines.
     */
    @BindView(R.id.rl_arrow)
    RelativeLayout rl_arrow;
    //文本箭头
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_video_title)
    TextView tv_video_title;
    @BindView(R.id.tv_video_summary)
    TextView tv_video_summary;
    @BindView(R.id.video_img)
    ImageView video_img;
    @BindView(R.id.tv_publish_time)
    TextView tv_publish_time;
    @BindView(R.id.view_space)
    View view_space;
    @BindView(R.id.view_title_space)
    View view_title_space;
    //点赞
    @BindView(R.id.tv_video_zan)
    TextView tv_video_zan;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    /**
     * Full-screen layer for the like burst animation; launch coordinates are computed relative to
     * its position on screen.
     */
    @BindView(R.id.super_like_layout)
    SuperLikeLayout mSuperLikeLayout;
    @BindView(R.id.likeButton)
    LikeView likeButton;
    //评论个数
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    //评论图标
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.rl_like)
    RelativeLayout rl_like;
    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.iv_share_top)
    ImageView iv_share_top;

    //为"1"时是音频内容
    private String audio = "";

    private String secondComment = "";
    private String commentName = "";
    /**
     * Like count from the like-status response; doDianZan works from the label text instead of
     * this field.
     */
    private int zanCount;
    private String source = "";

    private final String autor = "";

    /**
     * URL of the content JSON. initialize builds it, prefixing the home URL when it has no "http";
     * the retry click and doCollect reuse it.
     */
    private String mUrl = "";


    /**
     * Share description taken from the response summary; it falls back to share_title when empty.
     */
    private String share_content = "";
    private String shareUrl = "";
    private String share_title = "";
    private String photo = "";
    /**
     * Page title. It starts as a placeholder, is replaced by share_title in initializeView and
     * then by the response title.
     */
    private String videoTitle = "视频播放";

    private NewsBean mNewBean;


    /**
     * Raw ContentID from the bean. contentId may later be the parent id or the response GlobalID,
     * so this original id is what VideoZanEvent carries back to list pages.
     */
    private String newContentId = "";
    private String channelId = "";
    private String channelName = "";

    private ArrayList<FavorBean2> mlist = new ArrayList<>();
    /**
     * Not reassigned in this class; it is forwarded as "page" to VerticalVideoActivity.
     */
    private int page = 1;
    private final String TAG = VideoInfoIJKPlayerActivity.class.getSimpleName();
    /**
     * Main-looper handler created in init. The worker threads that run the portrait check post
     * their results through it, because views and activity starts must be touched on the main
     * thread.
     */
    private Handler handler;
    private MyLinearLayoutManager mLinearlayoutManager;
    private MyLinearLayoutManager mLinearlayoutManager2;
    //分享内容
    private ShareUtils shareUtils;
    //发布时间
    private String time = "";

    /**
     * Progress value last written to the time labels; onPublish compares against it to throttle
     * label updates.
     */
    private long mLastProgress;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so onPublish does not move the
     * thumb under the user's finger.
     */
    private boolean isDraggingProgress;
    /**
     * Registered in onResume and unregistered in onPause; it reports volume changes through
     * onVolumeChanged.
     */
    private VolumeChangeObserver mVolumeChangeObserver;

    /**
     * Whether the item is in the user's collection. queryArticalColl and the collect responses set
     * it, and doCollect branches on it to add or delete.
     */
    private boolean is_artical_collect = false;

    /**
     * Global id from the detail response, passed to the share utilities; it stays null until
     * queryArticalComment succeeds.
     */
    private String globalid;


    //查询出来的视频地址
    private VideoPlayingBean videoPlayingBean = null;


    //公司id
    private String juxian_companyid;
    /**
     * Read count from the detail response; setPublishTime shows it through Utils.getPv.
     */
    private String readcount;
    private String companyName;
    /**
     * Response summary with line breaks converted to "<br>", rendered through Html.fromHtml.
     */
    private String video_summary;
    /**
     * Id used by most requests. It is ContentID, or the parent when the parent is set and not "0",
     * or the bean id; a "collect" source forces the parent, and a non-empty response GlobalID
     * replaces it last.
     */
    private String contentId;


    //Get the PowerManager service
    private PowerManager powerManager = null;
    //Get the PowerManager Lock
    private PowerManager.WakeLock wakeLock = null;

    //   0 为初始态； 1为缩小
    private int play_state = 0;
    /**
     * "1" lets this item show comments, but only when the app config "allowcomment" is also 1; an
     * empty value becomes "0".
     */
    private String itemAllowcomment = "0";

    /**
     * Id from the detail result, forwarded to the share utilities together with globalid.
     */
    private String be_report_user_id;
    /**
     * Separate instance inflated from the page layout in setLayoutId; initListener watches its
     * layout to switch navigation bar visibility.
     */
    private View rootView;
    //是否走过行为获取详情的方法
    private boolean isRecordBehavior = false;
    /**
     * -1 until the detail response arrives. getCompanyWatchStatus records the detail visit only
     * once this is no longer -1.
     */
    private int videoCommentCount = -1;
    //在列表中的位置
    private int listAdapterPosition = -1;

    /**
     * Set in onDestroy. The video-URL response, the player start listener and the delayed coin
     * award check it so that late callbacks do nothing on a closed page.
     */
    private boolean isDestory = false;
    //是否退出投屏
    private boolean exitTvScreen = false;
    /**
     * Replaced by each showVideoChatPopWindow call; checkChatPopWindow re-initialises it on resume
     * if it is still showing.
     */
    private VideoChatPopWindow videoChatPopWindow;

    /**
     * Created only in the video branch of initPlayer, so it stays null on audio pages and before
     * the response; most uses check for null first.
     */
    private VideoAliPlayerManager videoAliPlayerManager;

    /**
     * Listener on AudioAliPlayer that pauses this page's video and the global player when that
     * player starts. initPlayer removes the previous instance before adding a new one, so
     * listeners do not pile up.
     */
    private OnPlayerEventListener audioAliPlayerListener;

    @Override
    public int setLayoutId() {
        // Binds the swipe-back gesture to this activity and inflates rootView; the returned id is
        // the layout the base class uses as content.
        new SlidingLayout(this).bindActivity(this);
        getLayoutInflater();
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_videoinfoijk, null);
        return R.layout.activity_videoinfoijk;
    }

    @Override
    protected void initEarly() {
        super.initEarly();
        // Hands page type 0 to the base class during its early setup, before the views are bound.
        setPageType(0);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 视频播放 " + " 界面");

        // Sizes the status-bar spacer to the real status bar height, so content starts below it.
        ViewGroup.LayoutParams layoutParams1 = view_status.getLayoutParams();
        layoutParams1.height = Utils.getStatusBarHeight(this);
        view_status.setLayoutParams(layoutParams1);

        // Keeps the screen awake for as long as this window is shown, so playback is not
        // interrupted by the screen timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mVolumeChangeObserver = new VolumeChangeObserver(this);
        mVolumeChangeObserver.setVolumeChangeListener(this);

        MyApplication.getInstance().registerActivity(this);

        // The bean may be null. In that case the check below is false and initialize is posted.
        mNewBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        handler = new Handler(Looper.getMainLooper());
        // The portrait check runs on a worker thread and each outcome is posted back to the main
        // thread. The redirect needs a non-audio item (audio empty or "0"), a non-empty video URL
        // and a portrait result; for example an audio "1" item or a landscape clip goes to
        // initialize.
        new Thread(() -> {
            if (mNewBean != null && (TextUtils.isEmpty(mNewBean.getAudio()) || mNewBean.getAudio().equals("0")) && !TextUtils.isEmpty(mNewBean.getVideourl()) && Utils.videoIsPortrait(Utils.checkUrl(mNewBean.getVideourl()))) {
                handler.post(() -> {
                    // Packs the single item into a one-element list at position 0 with a page
                    // count of 1, so the vertical player opens it alone. finish keeps this page
                    // off the back stack.
                    RecyclerViewMoreBean recyclerViewMoreBean = new RecyclerViewMoreBean();
                    ArrayList<NewsBean> newsBeans = new ArrayList<>();
                    newsBeans.add(mNewBean);
                    recyclerViewMoreBean.setResult(newsBeans);
                    //重定向竖屏视频
                    Intent intent = new Intent(VideoInfoIJKPlayerActivity.this, VerticalVideoActivity.class);
                    intent.putExtra("isVideo", true);
                    intent.putExtra("VideoList", recyclerViewMoreBean);
                    intent.putExtra("pos", 0);
                    intent.putExtra("page", page);
                    intent.putExtra("url", mNewBean.getContentUrl());
                    intent.putExtra("pageCount", 1);
                    startActivity(intent);
                    finish();
                });
            } else {
                handler.post(() -> {
                    initialize();
                });
            }
        }).start();
    }

    private void initialize() {
        // -1 when the caller passed no list position; it is only forwarded in VideoZanEvent so a
        // list can update its row.
        listAdapterPosition = getIntent().getIntExtra("listAdapterPosition", -1);
        itemAllowcomment = mNewBean.getAllowcomment();
        if (TextUtils.isEmpty(itemAllowcomment)) {
            itemAllowcomment = "0";
        }
        // One ShareUtils instance serves the share button, the small-screen share and the collect
        // state updates from the queries.
        shareUtils = new ShareUtils(this);
        shareUtils.isShowPoster(true);

        //设置海报所需信息
        String artaicPhoto = null;
        // The poster prefers photo and falls back to photo1 only when photo is null, so an empty
        // photo string is still used.
        if (mNewBean.getPhoto() != null) {
            artaicPhoto = mNewBean.getPhoto();
        } else {
            artaicPhoto = mNewBean.getPhoto1();
        }
        shareUtils.setPosterInfo(artaicPhoto, mNewBean.getDocfrom());
        // Stops text-to-speech that is already reading, so it does not talk over this page's
        // playback.
        if (MyApplication.getmTs() != null && MyApplication.getmTs().isSpeaking()) {
            MyApplication.getmTs().pauseSpeaking();
        }
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        Utils.setStatusTextColor(false, this);
        source = getIntent().getStringExtra("source");

        if (mNewBean == null) return;

        // Example: ContentID "100" with parent "0" gives newContentId and contentId "100"; with
        // parent "88" contentId becomes "88" while newContentId stays "100". Without a ContentID
        // the numeric bean id is used as a string.
        if (mNewBean.getContentID() != null) {
            newContentId = mNewBean.getContentID();
            if (TextUtils.isEmpty(mNewBean.getParent()) || mNewBean.getParent().equals("0")) {
                contentId = mNewBean.getContentID();
            } else {
                contentId = mNewBean.getParent();
            }

        } else {
            contentId = mNewBean.getId() + "";
        }

        // A channel id of 0 leaves channelId as "", which is what the requests and records then
        // send.
        if (mNewBean.getChannelid() != 0) {
            channelId = mNewBean.getChannelid() + "";
        }
        if (mNewBean.getChannelName() != null) {
            channelName = mNewBean.getChannelName() + "";
        }

        if (mNewBean != null) {
            // Fills the publisher block from the bean when a company photo exists. A follower
            // count of 0 shows blank text, and the follow button starts in the not-followed state
            // until getCompanyWatchStatus reports otherwise.
            juxian_companyid = mNewBean.getJuxian_companyid();
            int watchCount = mNewBean.getWatchcount();
            if (!TextUtils.isEmpty(mNewBean.getCompany_photo())) {
                companyName = mNewBean.getCompany_title();
                rl_company_focus.setVisibility(View.VISIBLE);
                view_space.setVisibility(View.GONE);
                ImageUtils.setDiskCacheMediaImage(mNewBean.getCompany_photo(), riv_company_focus);
                tv_company_focus_title.setText(mNewBean.getCompany_title());
                if (watchCount == 0) {
                    tv_company_focus_count.setText("");
                } else {
                    tv_company_focus_count.setText(watchCount + "粉丝");
                }
                setWatchStatus(false);
                //媒体关注图标
                ll_media_focus.setVisibility(View.VISIBLE);
            }
        }

        // Collection entries store the parent as the content id, so it overrides the value chosen
        // above.
        if (source != null && source.equals("collect")) {
            //从收藏进入时使用 parent 作为内容id
            contentId = mNewBean.getParent();
        }
        shareUrl = mNewBean.getContentUrl();
        share_title = mNewBean.getTitle();
        mLinearlayoutManager = new MyLinearLayoutManager(mContext);
        mLinearlayoutManager2 = new MyLinearLayoutManager(mContext);
        mLinearlayoutManager.setScrollEnabled(false);
        mLinearlayoutManager2.setScrollEnabled(false);

        // Records entering the content page; onDestroy records the matching exit with false.
        RecordBehaviorController.jumpContent("视频详情", contentId, channelId, channelName, true);
        if (!TextUtils.isEmpty(mNewBean.getPhoto())) {
            mNewBean.getPhoto();
        }
        // Picks the content URL when non-empty, otherwise href_app when that is non-empty,
        // otherwise the empty content URL. A relative value such as "/a/1.json" then gets the home
        // URL in front of it.
        if (!TextUtils.isEmpty(mNewBean.getContentUrl())) {
            mUrl = mNewBean.getContentUrl();
        } else if (TextUtils.isEmpty(mNewBean.getHref_app())) {
            mUrl = mNewBean.getContentUrl();
        } else {
            mUrl = mNewBean.getHref_app();
        }
        if (!TextUtils.isEmpty(mUrl) && !mUrl.contains("http")) {
            mUrl = NetApi.getHomeURL() + mUrl;
        }

        Log.d(getClass().getName(), "---onCreate-类型：音频/视频内容页;ContentId：" + contentId + ";标题：" + mNewBean.getTitle());
        // Starts the reading-points check, which may award coins now or after a delay.
        getGlodaddition();

        // The comment window opens by itself only when the app and the item both allow comments
        // and the caller asked for it. It drops down below video_view_ali, so it waits until that
        // view has a non-zero height and then removes its own listener.
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && itemAllowcomment.equals("1") && getIntent().getBooleanExtra("openChatWindow", false)) {

            //布局完成后再弹出评论窗口
            video_view_ali.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (video_view_ali.getHeight() != 0) {
                        showVideoChatPopWindow();
                        video_view_ali.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

        }

        initializeView();
    }

    public void initializeView() {
        ViewGroup.LayoutParams videoViewLayoutParams = rl_video.getLayoutParams();
        // Gives the video area a 16:9 height from the screen width; for example 1080 px wide gives
        // 1080 × 9 / 16 = 607 px after integer division.
        videoViewLayoutParams.height = (Utils.getScreenWidth(mContext) * 9) / 16;
        rl_video.setLayoutParams(videoViewLayoutParams);


        // Each bottom-bar button gets a quarter of the screen width minus two list margins. For
        // example 1080 px with a 30 px margin gives (1080 − 60) / 4 = 255 px.
        int publubar_width = (Utils.getScreenWidth(Utils.getContext()) - getResources().getDimensionPixelSize(R.dimen.list_interval) * 2) / 4;

        // With comments allowed, like, comment, collect and share each take one quarter. Without
        // them the comment button is hidden and collect takes twice the width, so the row still
        // fills four quarters.
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && itemAllowcomment.equals("1")) {
            //显示评论图标
            ll_comment.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = rl_like.getLayoutParams();
            layoutParams.width = publubar_width;
            rl_like.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams commentLayoutParams = ll_comment.getLayoutParams();
            commentLayoutParams.width = publubar_width;
            ll_comment.setLayoutParams(commentLayoutParams);
            ViewGroup.LayoutParams collectLayoutParams = ll_collect.getLayoutParams();
            collectLayoutParams.width = publubar_width;
            ll_collect.setLayoutParams(collectLayoutParams);
            ViewGroup.LayoutParams shareLayoutParams = ll_video_share.getLayoutParams();
            shareLayoutParams.width = publubar_width;
            ll_video_share.setLayoutParams(shareLayoutParams);
        } else {

            //隐藏评论图标
            ll_comment.setVisibility(View.GONE);

            int collect_width = (Utils.getScreenWidth(Utils.getContext()) - getResources().getDimensionPixelSize(R.dimen.list_interval) * 2) / 4;
            ViewGroup.LayoutParams likeLayoutParams = rl_like.getLayoutParams();
            likeLayoutParams.width = collect_width;
            rl_like.setLayoutParams(likeLayoutParams);
            ViewGroup.LayoutParams collectLayoutParams = ll_collect.getLayoutParams();
            collectLayoutParams.width = (collect_width * 2);
            ll_collect.setLayoutParams(collectLayoutParams);
            ViewGroup.LayoutParams shareLayoutParams = ll_video_share.getLayoutParams();
            shareLayoutParams.width = collect_width;

            ll_video_share.setLayoutParams(shareLayoutParams);
        }
        // Tints the follow icon with the theme colour.
        iv_media_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        likeButton.setIconSize(24, 24);

        rv_content.setLayoutManager(new LinearLayoutManager(this));
        mSuperLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(this));

        // Each entry icon appears only when its app config switch is 1 and the bean flag is "1".
        // With the switch off, the visibility set in the layout is kept.
        if (AppConfigUtils.getAppConfigStateInt("wenzheng_content") == 1) {
            if (mNewBean != null
                    && mNewBean.getWenzheng_entrance() != null
                    && mNewBean.getWenzheng_entrance().equals("1"))
                iv_wz.setVisibility(View.VISIBLE);
            else
                iv_wz.setVisibility(View.GONE);
        }
        if (AppConfigUtils.getAppConfigStateInt("baoliao_content") == 1) {
            if (mNewBean != null && mNewBean.getBaoliao_entrance() != null
                    && mNewBean.getBaoliao_entrance().equals("1"))
                iv_bl.setVisibility(View.VISIBLE);
            else
                iv_bl.setVisibility(View.GONE);
        }
        videoTitle = share_title;

        title_name.setText(videoTitle);
        //获取播放地址
        if (!TextUtils.isEmpty(mUrl) && NetworkDetector.detect(this)) {
            getVideoUrl(mUrl);
            // The retry button keeps the theme colour for its text and gets the faint tint
            // described below as its background.
            GradientDrawable resetBackground = (GradientDrawable) iep_tv_reset.getBackground();
            // tintColor keeps the theme colour's RGB and forces the alpha byte to 0x1a (about 10%
            // opacity). For example, a theme of 0xFFD3283E becomes 0x1AD3283E, a faint tint of the
            // same hue used as the retry button background.
            int tintColor = AppStyleMananger.getInstance().getThemeColor() & 0xffffff | 0x1a000000;
            iep_tv_reset.setTextColor(AppStyleMananger.getInstance().getThemeColor());

            if (null != resetBackground) {
                resetBackground.setColor(tintColor);
            }
            loadingView.setOnClickListener(v -> {
            });//拦截加载视图的点击事件
        } else {
            Utils.showToastCenter("内容加载遇到问题，请稍后再试");
            loading_page.setVisibility(View.GONE);
            error_page.setVisibility(View.VISIBLE);
            rl_error_head.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_back2, R.id.rlv_videoplayer_back, R.id.iv_player_start, R.id.ll_comment, R.id.ll_media_focus, R.id.rl_share, R.id.ll_collect, R.id.iv_bl, R.id.iv_wz, R.id.riv_company_focus, R.id.ll_video_share, R.id.tv_video_cancel, R.id.iep_ll_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back2:
            case R.id.rlv_videoplayer_back:
            case R.id.rl_back:
                //返回键
                finish();
                return;
            case R.id.iep_ll_error:
                // Retry reuses mUrl; getVideoUrl itself hides the error page and shows the loading
                // page again.
                if (!TextUtils.isEmpty(mUrl)) {
                    getVideoUrl(mUrl);
                }
                break;
            case R.id.iv_player_start:
                // Hands play/pause to the shared AudioPlayer; the icon follows through the
                // onPlayerStart and onPlayerPause callbacks rather than being set here.
                AudioPlayer.get().playTypeChagne();
                break;
            case R.id.iv_wz:
                //问政
                NewsBean question_information = new NewsBean();
                question_information.setContentUrl(NetApi.WENZHENG);
                question_information.setTitle("");
                Intent intent_question_information = new Intent(mContext, SimpleNewsDetailActivity.class);
                intent_question_information.putExtra("newsBean", question_information);
                mContext.startActivity(intent_question_information);
                break;
            case R.id.iv_bl:
                //爆料
                if (SharePreUtil.getInt(mContext, "forbidden_words", 0) == 1) {
                    showToast("您已被禁言，暂时不能发布");
                } else {
                    Bundle bundleBreaking = new Bundle();
                    CommonUtils.launchActivity(mContext, FocusWriteNewActivity.class, bundleBreaking);
                }
                break;
            case R.id.ll_media_focus:
                //媒体关注
                focusTopic(juxian_companyid);
                break;
            case R.id.ll_comment:
                //评论
                showVideoChatPopWindow();
                break;
            case R.id.rl_share:
            case R.id.ll_video_share:
                //分享
                doShare();
                break;
            case R.id.ll_collect:
                //收藏
                doCollect();
                break;
            case R.id.tv_video_cancel:
                // Leaves shrunk mode the same way the switch listener does when play_state is 1:
                // the overlay is hidden, the state goes back to 0 and notifications are cancelled.
                rl_switch_bc.setVisibility(View.GONE);
                play_state = 0;
                CustomNotifier.get().cancelAll();
                break;
            case R.id.riv_company_focus:
                //去公司主页
                ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("company", juxian_companyid).greenChannel().navigation();
                break;
            default:
        }
    }

    /**
     * 评论弹窗显示中时重新初始化其数据
     */
    private void checkChatPopWindow() {
        // Called from onResume, so a comment window still open after returning to the page reloads
        // its data.
        if (videoChatPopWindow != null && videoChatPopWindow.isShowing()) {
            videoChatPopWindow.initData();
        }
    }

    private void showVideoChatPopWindow() {
        // The global-layout listener can fire after the page starts finishing, and a popup cannot
        // be shown then.
        if (isFinishing()) return;
        //设置弹窗
        videoChatPopWindow = new VideoChatPopWindow(this, contentId, shareUrl, share_title, channelId, channelName);
        videoChatPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        videoChatPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        videoChatPopWindow.showAsDropDown(video_view_ali);
    }


    private void getCompanyWatchStatus(String juxian_companyid) {
        // Runs only for logged-in users, and any failure or exception is ignored. A code of 200
        // with status 1 fills the publisher block and the follow state.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet()
                    .url(NetApi.COMPANY_WATC_STATUS)
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("bewatchuserid", juxian_companyid)
                    .build()
                    .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 200) {
                                    String data = jsonObject.getString("data");
                                    // Fields are read out of the "data" string by helper methods
                                    // instead of by parsing a nested object here.
                                    int status = Utils.getOtherMeg(data, "status");
                                    String title = Utils.getOtherMegString(data, "title");
                                    String photo = Utils.getOtherMegString(data, "photo");
                                    int watchcount = Utils.getOtherMeg(data, "watchcount");
                                    int watchstatus = Utils.getOtherMeg(data, "watchstatus");

                                    if (status == 1) {
                                        //是否显示关注
                                        rl_company_focus.setVisibility(View.VISIBLE);
                                        view_space.setVisibility(View.GONE);
                                        ImageUtils.setDiskCacheMediaImage(photo, riv_company_focus);
                                        companyName = title;
                                        tv_company_focus_title.setText(title);
                                        if (watchcount == 0) {
                                            tv_company_focus_count.setText("");
                                        } else {
                                            tv_company_focus_count.setText(watchcount + "粉丝");
                                        }
                                        // Records the detail visit here if the detail response has
                                        // already set videoCommentCount but skipped recording
                                        // because companyName was still empty.
                                        if (!isRecordBehavior && videoCommentCount != -1) {
                                            RecordBehaviorController.jumpDetail(contentId, share_title, channelId, channelName, "", 0, "", videoCommentCount, 0, juxian_companyid, companyName, mNewBean.getDocfrom(), "视频");
                                            isRecordBehavior = true;
                                        }
                                        // A watchstatus of 0 means not followed; any other value
                                        // shows the followed state.
                                        setWatchStatus(watchstatus == 0 ? false : true);
                                        //媒体关注图标
                                        ll_media_focus.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception exception) {
                            }
                        }
                    });
        }

    }


    //查询文章是否已点赞
    private void queryArticalDianzan(String contentId) {
        // Needs a content id and a login; otherwise the like label keeps its layout text.
        if (!TextUtils.isEmpty(contentId) && Utils.checkLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("id", contentId);
            params.put("site", "53");
            params.put("deviceid", DeviceInfoUtils.getDeviceId(mContext));

            Utils.OkhttpGet()
                    .url(NetApi.ARTICAL_ZAN_STATUS)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                String msg = jsonObject.getString("msg");
                                if (code == 200) {
                                    String data = jsonObject.getString("data");
                                    // errcode 为1表示已点赞
                                    int errcode = Utils.getErrcode(data);
                                    int zancount = Utils.getOtherMeg(data, "zancount");
                                    zanCount = zancount;
                                    // A count of 0 shows the "点赞" label instead of a number, so
                                    // later parsing of this label yields 0.
                                    if (zancount == 0) {
                                        tv_video_zan.setText("点赞");
                                    } else {
                                        tv_video_zan.setText(zanCount + "");
                                    }
                                    // The liked state turns the label red and the not-liked state
                                    // grey, matching doDianZan's colours.
                                    if (errcode == 1) {
                                        likeButton.setLike(true);
                                        tv_video_zan.setTextColor(Color.parseColor("#D3283E"));
                                    } else {
                                        likeButton.setLike(false);
                                        tv_video_zan.setTextColor(Color.parseColor("#383838"));
                                    }
                                }
                            } catch (Exception exception) {
                            }
                        }
                    });
        }
    }

    private void getVideoUrl(String url) {
        // Shows the loading page and hides any earlier error before the request, so a retry starts
        // from a clean state.
        error_page.setVisibility(View.GONE);
        loading_page.setVisibility(View.VISIBLE);
        rl_error_head.setVisibility(View.INVISIBLE);
        Utils.OkhttpGet().url(url).addParams("site", "53").build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                // Even when the content request fails, the like, detail and collect queries still
                // run for the id taken from the bean, and then the error page is shown.
                queryArticalDianzan(contentId);

                queryArticalComment(contentId);

                queryArticalColl(contentId);

                Utils.showToastCenter("内容加载遇到问题，请稍后再试");
                loading_page.setVisibility(View.GONE);
                error_page.setVisibility(View.VISIBLE);
                rl_error_head.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(TAG, "获取播放地址：" + response);
                // A response that arrives after onDestroy is dropped before any view is touched.
                if (isDestory) {
                    return;
                }
                try {
                    // Only the first element of the array is used. A missing key throws and jumps
                    // to the catch, which only logs, and the thread below still runs with whatever
                    // was set so far.
                    JSONArray jsonArray = new JSONArray(response);
                    VideoBean videoBean = new VideoBean();
                    JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                    videoBean.setTitle(jsonObject.getString("title"));
                    videoBean.setPhoto(jsonObject.getString("photo"));
                    videoBean.setTime(jsonObject.getString("time"));
                    videoBean.setAutor(jsonObject.getString("autor"));
                    videoBean.setVideourl(jsonObject.getString("videourl"));
                    videoBean.setSummary(jsonObject.getString("summary"));
                    videoBean.setGlobalID(jsonObject.getString("GlobalID"));
                    videoBean.setWapurl(jsonObject.getString("wapurl"));
                    videoBean.setAudio(jsonObject.getString("audio"));
                    videoBean.setTd_liveid(jsonObject.getString("td_liveid"));
                    LogUtil.e(TAG, "videobean:" + videoBean.toString());
                    videoPlayingBean = new VideoPlayingBean();
                    videoPlayingBean.setTitle(videoBean.getTitle());
                    videoPlayingBean.setVideoUrl(videoBean.getVideourl());
                    videoPlayingBean.setWapUrl(videoBean.getWapurl());
                    video_summary = videoBean.getSummary();
                    // CRLF is replaced before lone LF, so "a\r\nb" becomes "a<br>b" and no stray
                    // carriage return is left. Spaces then become tabs.
                    video_summary = video_summary.replaceAll("\r\n", "<br>");
                    video_summary = video_summary.replaceAll("\n", "<br>");
                    video_summary = video_summary.replaceAll(" ", "\t");

                    share_content = videoBean.getSummary();


                    // The GlobalID must be an integer string; anything else throws and skips the
                    // remaining assignments.
                    videoPlayingBean.setVideoId(Integer.parseInt(videoBean.getGlobalID()));

                    title_name.setText(videoBean.getTitle());

                    videoTitle = videoBean.getTitle();
                    time = videoBean.getTime();
                    audio = videoBean.getAudio();
                    // The share link comes from the response's wap URL, replacing the bean's
                    // content URL set in initialize.
                    shareUrl = Utils.checkUrl(videoBean.getWapurl());

                    // A non-empty GlobalID becomes the id for every later request and is written
                    // back into the bean, so the player, the redirect and the records all see it.
                    if (!TextUtils.isEmpty(videoBean.getGlobalID())) {
                        contentId = videoBean.getGlobalID();
                        mNewBean.setContentID(videoBean.getGlobalID());
                    }
                    if (TextUtils.isEmpty(share_content)) {
                        share_content = share_title;
                    }
                    if (!TextUtils.isEmpty(videoBean.getPhoto())) {
                        photo = videoBean.getPhoto();
                    }
                    if (!TextUtils.isEmpty(video_summary)) {
                        tv_video_summary.setText(Html.fromHtml(video_summary));
                        tv_video_summary.setVisibility(View.VISIBLE);
                        // Waits for the summary to lay out before counting lines. More than two
                        // lines shows the expand arrow, and the listener removes itself once the
                        // view has a height.
                        tv_video_summary.getViewTreeObserver()
                                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (tv_video_summary.getHeight() != 0) {
                                            setArrowShow(tv_video_summary.getLineCount() > 2);
                                            if (tv_video_summary.getLineCount() > 1) {
                                                tv_video_summary.getViewTreeObserver()
                                                        .removeOnGlobalLayoutListener(this);
                                            }
                                            tv_video_summary.getViewTreeObserver()
                                                    .removeOnGlobalLayoutListener(this);
                                        }

                                    }
                                });
                    } else {
                        setArrowShow(false);
                        tv_video_summary.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    LogUtil.e(TAG, "解析错误");
                    e.printStackTrace();
                }
                // The portrait check runs again with the URL from the response, because the bean
                // may not have had a video URL at start. On a redirect that URL is stored into the
                // bean first so the vertical player receives it.
                new Thread(() -> {
                    if (videoPlayingBean != null && (TextUtils.isEmpty(mNewBean.getAudio()) || mNewBean.getAudio().equals("0")) && !TextUtils.isEmpty(videoPlayingBean.getVideoUrl()) && Utils.videoIsPortrait(Utils.checkUrl(videoPlayingBean.getVideoUrl()))) {
                        mNewBean.setVideourl(videoPlayingBean.getVideoUrl());
                        handler.post(() -> {
                            RecyclerViewMoreBean recyclerViewMoreBean = new RecyclerViewMoreBean();
                            ArrayList<NewsBean> newsBeans = new ArrayList<>();
                            newsBeans.add(mNewBean);
                            recyclerViewMoreBean.setResult(newsBeans);
                            //重定向竖屏视频
                            Intent intent = new Intent(VideoInfoIJKPlayerActivity.this, VerticalVideoActivity.class);
                            intent.putExtra("isVideo", true);
                            intent.putExtra("VideoList", recyclerViewMoreBean);
                            intent.putExtra("pos", 0);
                            intent.putExtra("page", page);
                            intent.putExtra("url", mNewBean.getContentUrl());
                            intent.putExtra("pageCount", 1);
                            startActivity(intent);
                            finish();
                        });
                    } else {
                        handler.post(() -> {
                            //播放器初始化 audio 为1表示音频
                            initPlayer();
                        });
                    }

                }).start();
            }

        });
    }

    private void initPlayer() {
        // This page listens to the shared AudioPlayer for its whole life. onDestroy removes the
        // listener, because the singleton outlives the activity.
        AudioPlayer.get().addOnPlayEventListener(VideoInfoIJKPlayerActivity.this);

        if (audioAliPlayerListener != null) {
            AudioAliPlayer.get().removeOnPlayEventListener(audioAliPlayerListener);
        }
        // When the other audio player starts, this page's video and the global player are paused
        // so that only one source plays at a time.
        audioAliPlayerListener = new OnPlayerEventListener() {
            @Override
            public void onChange(Music music, boolean isDelete) {

            }

            @Override
            public void onPlayerStart() {
                if (videoAliPlayerManager != null) {
                    videoAliPlayerManager.pause();
                }
                GlobalAliPlayerManager.getInstance().pause();
            }

            @Override
            public void onPlayerPause() {

            }

            @Override
            public void onPublish(long progress, long max) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }
        };
        AudioAliPlayer.get().addOnPlayEventListener(audioAliPlayerListener);

        //音频
        if (audio.equals("1")) {

            AudioPlayer.get().setOnPrepareListener(mPlayer -> {//准备完成之后


            });
            //判断音频是否在播放
            if (AudioPlayer.get().isPlaying()) {
                iv_player_start.setSelected(true);
                iv_player_start.setImageResource(R.drawable.ic_audio_player_resume);
            } else {
                iv_player_start.setSelected(false);
                iv_player_start.setImageResource(R.drawable.ic_audio_player);
            }

            Utils.setStatusBar(mContext, false, false);
            Utils.setStatusTextColor(true, mContext);

            // Exposes the current item to the app-wide floating window.
            if (mNewBean != null)
                MyApplication.floatNewsBean = mNewBean;

            ll_audio_relative.setVisibility(View.VISIBLE);
            tv_audio_time.setVisibility(View.VISIBLE);
            view_space.setVisibility(View.GONE);
            tv_publish_time.setVisibility(View.GONE);
            tv_video_summary.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            rl_share.setVisibility(View.VISIBLE);
            title_name.setVisibility(View.INVISIBLE);
            //如果是音频详情 则 音频标题显示 视频标题隐藏
            tv_audio_title.setText(videoTitle);
            tv_audio_title.setVisibility(View.VISIBLE);
            ll_video_title.setVisibility(View.GONE);

            // Relative cover paths get the home URL so the notification and floating window can
            // load them.
            if (!photo.contains("http")) {
                photo = NetApi.getHomeURL() + photo;
            }

            sbVolume.setMax(100);
            //先删除全部的音频再添加
            AudioPlayer.get().deleteAll();
            music = new Music();
            music.setType(1);           //这里type 为1代表是网络资源
            music.setPath(videoPlayingBean.getVideoUrl());
            music.setFileName(videoTitle);
            // contentId must parse as a long; this album id is what onChange later stores as
            // "playing_music_id".
            music.setAlbumId(Long.parseLong(contentId));
            music.setCoverPath(photo);
            music.setTitle(videoTitle);
            music.setArtist("");
            music.setPrice("0");
            music.setNeturl(videoPlayingBean.getVideoUrl());

            AudioPlayer.get().addMusic(music);
            //该音频不是正在播放的音频时才开始播放
            if (!SharePreUtil.getString(mContext, "playing_music_id", "").equals(contentId)) {
                AudioPlayer.get().play(0);
                MyApplication.isNotifiPlaying = true;
            }
            // Unless this is the first notified play, the floating window is marked shown, and the
            // flag is cleared again if CustomNotifier.startCheck returns false for this title.
            if (!MyApplication.isNotifiFirstPlay) {
                MyApplication.isFlashAudio = false;
                MyApplication.isFloatShow = true;
                if (!CustomNotifier.get().startCheck(music.getTitle())) {
                    MyApplication.isFloatShow = false;
                }
            } else {
                MyApplication.isFloatShow = false;
            }


            view_status.setBackgroundColor(Color.WHITE);
            rl_video.setVisibility(View.GONE);
            rl_video_back.setVisibility(View.GONE);


        } else {
            // Video branch: adds view experience for this content and, when a play mode is set,
            // switches the app notification to its paused state.
            UserInfoManager.addExp("view_video", contentId, "");

            if (MyApplication.playMode != -1) {
                CustomNotifier.get().showPause(null, null, 1);
            }

            // The cover is loaded centre-cropped without animation into video_img. The player
            // state listener later hides or shows this image.
            if (videoPlayingBean != null) {
                rl_video.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                options.dontAnimate();
                Glide.with(Utils.getContext())
                        .load(Utils.checkUrl(mNewBean.getPhoto()))
                        .apply(options)
                        .into(video_img);

                videoAliPlayerManager = new VideoAliPlayerManager();
                initVideo();
            }
        }
        // These queries run for both audio and video pages once the player is set up; their
        // callbacks fill the bottom bar and the publisher block.
        queryArticalDianzan(contentId);

        queryArticalColl(contentId);

        queryArticalComment(contentId);

        // Removes the loading overlay even though the queries above are still running.
        loadingView.setVisibility(View.GONE);
    }

    private void setPublishTime() {
        // isZhongshan holds the negation of CustomCheck.isZhongshan(), so the read count is shown
        // only when that call returns false.
        boolean isZhongshan = !CustomCheck.isZhongshan();
        // Example: readcount "35" and time "t" give getPv("35") + " · " + t. With an empty
        // readcount only the time is shown, and with both empty nothing is set.
        if (!TextUtils.isEmpty(readcount) && !TextUtils.isEmpty(time) && isZhongshan) {
            tv_publish_time.setText(Utils.getPv(readcount) + " · " + time);
            tv_audio_time.setText(Utils.getPv(readcount) + " · " + time);
        } else if (!TextUtils.isEmpty(readcount) && isZhongshan) {
            tv_publish_time.setText(Utils.getPv(readcount));
            tv_audio_time.setText(Utils.getPv(readcount));
        } else if (!TextUtils.isEmpty(time)) {
            tv_publish_time.setText(time);
            tv_audio_time.setText(time);
        }
        // The source is appended after a " · " separator only when a label already has text; with
        // an empty label it stands alone.
        if (!TextUtils.isEmpty(mNewBean.getDocfrom())) {
            tv_publish_time.setText(tv_publish_time.getText() + (TextUtils.isEmpty(tv_publish_time.getText()) ? "" : " · ") + mNewBean.getDocfrom());
            tv_audio_time.setText(tv_audio_time.getText() + (TextUtils.isEmpty(tv_audio_time.getText()) ? "" : " · ") + mNewBean.getDocfrom());
        }
    }

    private void setArrowShow(boolean isShow) {
        // The title spacer is 4 dp wide when the arrow shows and 15 dp when it does not.
        rl_arrow.setVisibility(isShow ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_title_space
                .getLayoutParams();
        layoutParams.width = Utils.dip2px(isShow ? 4 : 15);
        view_title_space.setLayoutParams(layoutParams);
    }

    private void queryArticalComment(String mItemId) {
        // Loads the related list before the detail request; a recommended item triggers a second
        // load from the response below.
        getRelativeData();
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", mItemId)
                .addParams("parents", "0")
                .addParams("site", "53")
                .addParams("juxian_companyid", juxian_companyid)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        setPublishTime();
                        loading_page.setVisibility(View.GONE);
                        error_page.setVisibility(View.VISIBLE);
                        rl_error_head.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ArticalInfoResponse articalInfoBean = Utils
                                    .fromJson(response, ArticalInfoResponse.class);
                            // An empty result makes get(0) throw, and the catch then shows the
                            // error page just as a failed request would.
                            readcount = articalInfoBean.getData().getResult().get(0)
                                    .getReadcount();

                            setPublishTime();

                            int commentcount = 0;
                            // Setting this to a value other than -1 lets getCompanyWatchStatus
                            // record the detail visit later if this response does not.
                            videoCommentCount = 1;
                            // Example: commentnum "37" shows "37"; "12345" is at least 10000 and
                            // shows the server's commentnum_desc text; an empty or "0" value shows
                            // the "评论" label.
                            if (articalInfoBean.getData().getResult().get(0) != null && !TextUtils.isEmpty(articalInfoBean.getData().getResult().get(0).getCommentnum())
                                    && !articalInfoBean.getData().getResult().get(0).getCommentnum().equals("0")) {

                                String commentnum = articalInfoBean.getData().getResult().get(0).getCommentnum();
                                if (TextUtils.isEmpty(commentnum)) {
                                    commentcount = 0;
                                } else {
                                    commentcount = Integer.parseInt(commentnum);
                                }
                                if (commentcount >= 10000) {
                                    tv_comment_count.setText(articalInfoBean.getData().getResult().get(0).getCommentnum_desc());
                                } else if (commentcount == 0) {
                                    tv_comment_count.setText("评论");
                                } else {
                                    tv_comment_count.setText(commentnum);
                                }
                            } else {
                                tv_comment_count.setText("评论");
                            }


                            // A non-empty title in the detail result is used as the publisher name
                            // and refills the publisher block; a watch status of 1 shows followed.
                            if (articalInfoBean.getData().getResult().get(0) != null && !TextUtils.isEmpty(articalInfoBean.getData().getResult().get(0).getTitle())) {
                                companyName = articalInfoBean.getData().getResult().get(0).getTitle();
                                //是否显示关注
                                rl_company_focus.setVisibility(View.VISIBLE);
                                view_space.setVisibility(View.GONE);
                                ImageUtils.setDiskCacheMediaImage(articalInfoBean.getData().getResult().get(0).getPhoto(), riv_company_focus);
                                tv_company_focus_title.setText(companyName);
                                if (articalInfoBean.getData().getResult().get(0).getWatchcount() == 0) {
                                    tv_company_focus_count.setText("");
                                } else {
                                    tv_company_focus_count.setText(articalInfoBean.getData().getResult().get(0).getWatchcount() + "粉丝");
                                }
                                setWatchStatus(articalInfoBean.getData().getResult().get(0).getWatchStatus() == 1 ? true : false);
                                //媒体关注图标
                                ll_media_focus.setVisibility(View.VISIBLE);
                            }
                            // A detail visit is recorded once. It is skipped while a logged-in
                            // user has no company name yet, so the follow-status response in
                            // getCompanyWatchStatus can record it with the publisher filled in.
                            if (!isRecordBehavior && !(Utils.checkLogin() && TextUtils.isEmpty(companyName))) {
                                RecordBehaviorController.jumpDetail(mItemId, share_title, channelId, channelName, "", 0, "", commentcount, 0, juxian_companyid, companyName, mNewBean.getDocfrom(), "视频");
                                isRecordBehavior = true;
                            }


                            // Related news is loaded a second time only when the app config
                            // "recommend" is 1 and the item's recommend flag is "1".
                            if ((articalInfoBean.getData().getResult().get(0) != null)
                                    && (AppConfigUtils.getAppConfigStateInt("recommend") == 1)
                                    && (articalInfoBean.getData().getResult().get(0).getRecommend().equals("1"))
                            ) {
                                getRelativeData();
                            }
                            // These ids are only needed by doShare, so share parameters are
                            // incomplete until this point is reached.
                            be_report_user_id = articalInfoBean.getData().getResult().get(0).getId();
                            globalid = articalInfoBean.getData().getResult().get(0).getGlobalid() + "";


                        } catch (Exception e) {
                            setPublishTime();
                            loading_page.setVisibility(View.GONE);
                            error_page.setVisibility(View.VISIBLE);
                            rl_error_head.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }


    public void initVideo() {

        tv_video_title.setText(videoTitle);
        // The summary is set again here because the video branch reaches this point after the
        // response has already laid it out.
        if (!TextUtils.isEmpty(video_summary)) {
            tv_video_summary.setVisibility(View.VISIBLE);
            tv_video_summary.setText(Html.fromHtml(video_summary));
        } else {
            tv_video_summary.setVisibility(View.GONE);
        }
        addVideoPlayer();

    }


    private void addVideoPlayer() {
        // Attaches the player to video_view_ali, then configures it. Danmaku follows the same
        // two-switch comment rule used for the comment button.
        videoAliPlayerManager.addPlayer(this, video_view_ali, contentId, mNewBean.getVideoid(), mNewBean.getContentUrl(), 1);
        videoAliPlayerManager.setDanmakuIsShow(AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && itemAllowcomment.equals("1"));

        videoAliPlayerManager.setCommentData(mNewBean, this);

        videoAliPlayerManager.setPlayUrl(Utils.checkUrl(videoPlayingBean.getVideoUrl()));


        videoAliPlayerManager.setVideoPhoto(mNewBean.getPhoto());


        videoAliPlayerManager.setVideoTitle(mNewBean.getTitle());
        videoAliPlayerManager.setShareParams(mNewBean);


        // Toggles shrunk mode. From state 0 the player goes to the Small screen mode, the overlay
        // appears and a play notification of type 4 is shown; from state 1 the overlay is hidden
        // and the notifications are cancelled.
        videoAliPlayerManager.setOnSwitchVideoListener(() -> {
            if (play_state == 1) {
                play_state = 0;
                rl_switch_bc.setVisibility(View.GONE);
                CustomNotifier.get().cancelAll();
            } else {
                videoAliPlayerManager.changeScreenMode(AliyunScreenMode.Small, false);
                rl_switch_bc.setVisibility(View.VISIBLE);
                play_state = 1;
                CustomNotifier.get().showPlay(videoTitle, this.photo, 4);
            }
        });

        videoAliPlayerManager.setSmallScreenShareListener(() -> {
            // Small-screen share uses the share fields already filled by the responses. The MORE
            // platform toggles collect instead of sharing.
            shareUtils.setParams(globalid, be_report_user_id, share_title, share_content, photo, shareUrl);
            shareUtils.watchShowCollection();
            shareUtils.hiddenCollection();
            shareUtils.shareWindow(true, contentId);
            shareUtils.setOnClickSharePlatform((platform, uid, avatar, username, skipUrl) -> {
                if (platform == SHARE_MEDIA.MORE) {

                    doCollect();
                } else {
                    ShareUtilsNew.onShare(platform, VideoInfoIJKPlayerActivity.this, uid, avatar, username, skipUrl);
                }
            });
        });

        // The pause position is sent in the play_count slot with status false; on completion the
        // position is sent as 0.
        videoAliPlayerManager.setOnVideoPauseListener(mCurrentPosition -> {
            recordVideoPlay("手动播放", contentId, channelId, channelName, share_title, videoAliPlayerManager.getDuration(), false, 0, (int) mCurrentPosition, getCommentCount(), getLikeCount(), false);
        });
        videoAliPlayerManager.setOnVideoInfoCompletionListener(() -> {
            recordVideoPlay("手动播放", contentId, channelId, channelName, share_title, videoAliPlayerManager.getDuration(), false, 0, 0, getCommentCount(), getLikeCount(), false);
        });

        videoAliPlayerManager.setOnPLayerStateListener(new AliyunVodPlayerView.OnPLayerStateListener() {
            @Override
            public void state(int _state) {
                Log.d("setOnPLayerState", "----:" + _state);
                if (video_img != null) {
                    // States 1 and 2 keep the cover image visible; every other state hides it.
                    if (_state == 1 || _state == 2) {
                        video_img.setVisibility(View.VISIBLE);
                    } else {
                        video_img.setVisibility(View.GONE);
                    }
                }
            }
        });

        videoAliPlayerManager.setOnStartListener(() -> {

            Log.d("asae1231", "---:setOnStartListener");
            // If the player starts after the page is destroyed, it is released at once instead of
            // playing.
            if (isDestory) {
                if (videoAliPlayerManager != null) {
                    videoAliPlayerManager.release();
                }
            } else {
                video_img.setVisibility(View.GONE);
                // Starting video pauses the audio player and the global player. Any saved position
                // for this content and URL, taken from the last stored entry, is sent with the
                // start record; otherwise 0 is sent.
                AudioPlayer.get().pausePlayer();
                GlobalAliPlayerManager.getInstance().pause();
                //点击开始播放录制播放
                if (MyApplication.getmDbController() != null) {
                    List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(contentId, Utils.checkUrl(videoPlayingBean.getVideoUrl()));
                    if (videoPlayInfos != null && videoPlayInfos.size() > 0) {
                        long playTime = videoPlayInfos.get(videoPlayInfos.size() - 1).getVideoPlayTime();
                        recordVideoPlay("手动播放", contentId, channelId, channelName, share_title, videoAliPlayerManager.getDuration(), false, 0, (int) playTime, getCommentCount(), getLikeCount(), true);
                    } else {
                        recordVideoPlay("手动播放", contentId, channelId, channelName, share_title, videoAliPlayerManager.getDuration(), false, 0, 0, getCommentCount(), getLikeCount(), true);
                    }
                }
            }
        });
        videoAliPlayerManager.setOnBackListener(() -> {
            finish();
        });

    }


    @Override
    public void initListener() {

        likeButton.setLoginClickListener(new LikeView.ZanButtonListener() {
            @Override
            public void login() {
                Utils.setLoginDialog(VideoInfoIJKPlayerActivity.this);
            }

            @Override
            public void doZan(int position) {
                // A like is sent only after the authentication check passes; the login callback
                // opens the login dialog instead.
                if (AuthenticationManager.checkAuthenticationState(VideoInfoIJKPlayerActivity.this, 0)) {
                    doDianZan(contentId, likeButton);
                }
            }

            @Override
            public void dong() {
                // The burst starts at the button's centre, measured relative to the like layout
                // and moved 240 px down. For example a 60×60 button at screen (500, 1800) over a
                // layout at y 0 gives x 530 and y 1830 + 240.
                int[] location = new int[2];
                int[] location_ = new int[2];
                likeButton.getLocationOnScreen(location);
                mSuperLikeLayout.getLocationOnScreen(location_);
                int x = location[0] + likeButton.getWidth() / 2;
                int y = location[1] - location_[1] + likeButton.getHeight() / 2;
                mSuperLikeLayout.launch(x, y + 240);

            }
        });

        sbVolume.setOnSeekBarChangeListener(this);

        // A height difference above 100 px between rootView and its root shows the system bars;
        // otherwise the navigation bar is hidden.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int screenHeight = rootView.getHeight();
            int heightDifference = rootView.getRootView().getHeight() - screenHeight;
            if (heightDifference > 100) {
                rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            } else {
                rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        });
        Animation rotate1 = AnimationUtils.loadAnimation(VideoInfoIJKPlayerActivity.this, R.anim.rotate_anim);
        // fillAfter keeps the arrow at its end rotation after each animation.
        rotate1.setFillAfter(true);

        Animation rotate = AnimationUtils.loadAnimation(VideoInfoIJKPlayerActivity.this, R.anim.rotate_anim_back);
        rotate.setFillAfter(true);

        rl_arrow.setOnClickListener(new View.OnClickListener() {

            // Starts true, so the first tap collapses the summary to two lines and the next
            // expands it to 999 lines, alternating from then on.
            Boolean flag = true;

            @Override
            public void onClick(View v) {
                if (flag) {
                    flag = false;
                    tv_video_summary.setMaxLines(2);
                    if (rotate1 != null) {
                        iv_arrow.startAnimation(rotate1);
                    } else {
                        iv_arrow.setAnimation(rotate1);
                        iv_arrow.startAnimation(rotate1);
                    }
                } else {
                    flag = true;
                    if (!TextUtils.isEmpty(video_summary))
                        tv_video_summary.setMaxLines(999);
                    if (rotate != null) {
                        iv_arrow.startAnimation(rotate);
                    } else {
                        iv_arrow.setAnimation(rotate);
                        iv_arrow.startAnimation(rotate);
                    }

                }
            }
        });
        // While the global player is full screen, this page's player view and surface are removed;
        // onSmall restores them.
        GlobalAliPlayerManager.getInstance().setOnFullScreenListener(new GlobalAliPlayerManager.OnFullScreenListener() {
            @Override
            public void onFull() {
                video_view_ali.setVisibility(View.GONE);
                if (videoAliPlayerManager != null) {
                    videoAliPlayerManager.removeSurfaceView();
                }
            }

            @Override
            public void onSmall() {
                video_view_ali.setVisibility(View.VISIBLE);
                if (videoAliPlayerManager != null) {
                    videoAliPlayerManager.showSurfaceView();
                }
            }
        });
    }


    /**
     * 查询收藏状态
     */
    private void queryArticalColl(String mItemId) {

        // Runs only with an id and a login. errcode 1 marks the item as collected and tells the
        // share sheet the same state.
        if (!TextUtils.isEmpty(mItemId) && Utils.checkLogin()) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("GlobalID", mItemId);
            params.put("site", "53");
            Utils.OkhttpGet()
                    .url(NetApi.ARTICAL_IS_COLLECTION)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int requestCode = Utils.getRequestCode(response);
                                String requestMsg = Utils.getRequestMsg(response);
                                if (requestCode == 200) {
                                    String data = jsonObject.getString("data");
                                    int errcode = Utils.getErrcode(data);
                                    if (errcode == 1) {
                                        is_artical_collect = true;
                                        shareUtils.setCollectTrue(is_artical_collect);
                                        iv_collect.setImageResource(R.drawable.svg_detail_collect_click);

                                    } else {
                                        is_artical_collect = false;
                                        shareUtils.setCollectTrue(false);

                                        iv_collect.setImageResource(R.drawable.svg_detail_collect);
                                    }
                                }
                            } catch (Exception exception) {

                            }
                        }
                    });
        }

    }

    private void doShare() {


        // The share parameters come from fields that the detail and video responses fill, so
        // before they arrive some of them are still null or empty.
        shareUtils.setParams(globalid, be_report_user_id, share_title, share_content, photo, shareUrl);

        // The collect entry in the share window gives the MORE platform a collect action.
        shareUtils.watchHiddenCollection();
        shareUtils.shareWindow(true, contentId, channelId, channelName);
        shareUtils.setOnClickSharePlatform((platform, uid, avatar, username, skipUrl) -> {
            if (platform == SHARE_MEDIA.MORE) {

                doCollect();
            } else {
                ShareUtilsNew.onShare(platform, VideoInfoIJKPlayerActivity.this, uid, avatar, username, skipUrl);
            }
        });
    }

    private void doShare(NewsBean newsBean) {
        // Shares a related-list item with its own ShareUtils, leaving the page's share state
        // untouched.
        ShareUtils shareUtils = new ShareUtils(this, true, false);
        shareUtils.setCollectVisible(false);
        String artaicPhoto = newsBean.getPhoto();
        if (TextUtils.isEmpty(artaicPhoto)) {
            artaicPhoto = newsBean.getPhoto1();
        }
        // The share URL falls back from sharewapurl to shareUrl to url, then goes through
        // Utils.checkUrl.
        String shareUrl = newsBean.getSharewapurl();
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = newsBean.getShareUrl();
        }
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = newsBean.getUrl();
        }
        shareUtils.setParams(globalid, newsBean.getTitle(), newsBean.getSummary(), artaicPhoto, Utils.checkUrl(shareUrl));

        // A poster is offered only for doc_type_real values "0", "1", "2" and "8".
        if (newsBean.getDoc_type_real().equals("0") || newsBean.getDoc_type_real().equals("1") || newsBean.getDoc_type_real().equals("2") || newsBean.getDoc_type_real().equals("8")) {
            shareUtils.isShowPoster(true);
            shareUtils.setPosterInfo(artaicPhoto, newsBean.getDocfrom());
        }


        shareUtils.shareWindow(true, newsBean.getContentID());
        shareUtils.setOnClickSharePlatform((platform, uid, avatar, username, skipUrl) -> {
            // MORE and EMAIL do nothing here; every other platform is shared.
            if (platform == SHARE_MEDIA.MORE) {
            } else if (platform == SHARE_MEDIA.EMAIL) {
            } else {
                ShareUtilsNew.onShare(platform, VideoInfoIJKPlayerActivity.this, uid, avatar, username, skipUrl);
            }
        });
    }

    private void doCollect() {
        // A collected item is removed instead. Otherwise a login is required, and without one the
        // login dialog opens.
        if (is_artical_collect) {
            deleteCollect();
        } else if (Utils.checkLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("username", SharePreUtil.getString(mContext, "username", ""));
            params.put("item_gid", contentId);
            params.put("url", mUrl);
            params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
            params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
            params.put("title", share_title);
            if (CommonUtils.isNull(contentId)) {
                contentId = "1167996";
            }
            // The channelid parameter carries contentId, while the content URL and title are sent
            // alongside it.
            params.put("channelid", contentId);
            params.put("site", "53");
            Utils.OkhttpPost().url(NetApi.URL_FAVOR).params(params).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e) {
                    showToast("收藏失败");
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            String data = jsonObject.getString("data");
                            int errcode = Utils.getErrcode(data);
                            String errmsg = Utils.getErrMsg(data);
                            // errcode 1 means the item is now collected; any other errcode shows
                            // the not-collected state with a "取消收藏" dialog.
                            if (errcode == 1) {
                                iv_collect.setImageResource(R.drawable.svg_detail_collect_click);

                                is_artical_collect = true;
                                shareUtils.setCollectTrue(true);
                                SuccessAnimaDialog.showDialog(mContext, "收藏成功");
                                RecordBehaviorController.collect(contentId, share_title, channelId, channelName, true);
                            } else {
                                iv_collect.setImageResource(R.drawable.svg_detail_collect);

                                is_artical_collect = false;
                                shareUtils.setCollectTrue(false);
                                SuccessAnimaDialog.showDialog(mContext, "取消收藏");
                                RecordBehaviorController.collect(contentId, share_title, channelId, channelName, false);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("解析出错", e.toString());
                    }
                }
            });
        } else {
            Utils.setLoginDialog(this);
        }
    }

    private void deleteCollect() {
        Map<String, Object> params = new HashMap<>();
        params.put("jtoken", SharePreUtil.getString(mContext, "token", ""));
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("item_gid", contentId);
        // contentId is sent as both item_gid and gid. Only errcode 1 changes the state; any other
        // reply leaves the icon as it was.
        params.put("gid", contentId);
        params.put("site", "53");
        Utils.OkhttpPost().url(NetApi.DELETE_COLLECT_URL).params(params).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                showToast("删除收藏失败");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 200) {
                        String data = jsonObject.getString("data");
                        int errcode = Utils.getErrcode(data);
                        String errmsg = Utils.getErrMsg(data);
                        if (errcode == 1) {
                            iv_collect.setImageResource(R.drawable.svg_detail_collect);
                            SuccessAnimaDialog.showDialog(mContext, "取消收藏");
                            is_artical_collect = false;
                            shareUtils.setCollectTrue(false);
                            RecordBehaviorController.collect(contentId, share_title, channelId, channelName, false);
                        }
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.getMessage());
                }
            }
        });
    }

    private void doDianZan(String itemid, LikeView likeButton) {
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", itemid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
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
                            // The current count is parsed from the label, and the "点赞" label or
                            // any other non-digit text counts as 0.
                            String data = Utils.getErrData(response);
                            String zanCount = tv_video_zan.getText()
                                    .toString();
                            int i = 0;
                            if (!TextUtils.isEmpty(zanCount)
                                    && isNumeric(zanCount)) {
                                i = Integer.parseInt(zanCount);
                            }
                            boolean positive = true;
                            // A reply containing "取消" means the like was removed. Example: "5"
                            // becomes "4"; "1" becomes 0 and shows "点赞"; "点赞" becomes "1" in red.
                            if (data.contains("取消")) {
                                positive = false;
                            }
                            recordZan(itemid, positive);
                            int zanStatus = 0;
                            if (data.contains("取消")) {
                                //已赞
                                if (likeButton != null) {
                                    likeButton.setLike(false);
                                    i = i - 1;

                                    if (i == 0) {
                                        tv_video_zan.setText("点赞");
                                    } else {
                                        tv_video_zan.setText(i + "");
                                    }
                                    tv_video_zan.setTextColor(Color.parseColor("#383838"));
                                }
                            } else {
                                //没有赞
                                if (likeButton != null) {
                                    likeButton.setLike(true);
                                    i = i + 1;
                                    tv_video_zan.setText(i + "");
                                    tv_video_zan.setTextColor(Color.parseColor("#D3283E"));
                                    zanStatus = 1;
                                }
                            }
                            // List pages receive the raw ContentID, the new count, the status (1
                            // liked, 0 not) and the list position so they can update the matching
                            // row.
                            Utils.sendEventBus(new VideoZanEvent(newContentId, i + "", zanStatus, listAdapterPosition, channelId));
                        } catch (Exception e) {
                            Log.e("TAG", "视频详情页点赞:" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Like toggle for related-list items. It updates the item's zancount and zanstatus in place
     * and adds experience on a like.
     */
    private void doDianZan(NewsBean newsBean, String itemid, LikeView likeButton) {
        Utils.OkhttpGet()
                .url(NetApi.ARTICAL_ZAN_DOC)
                .addParams("id", itemid)
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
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
                            Log.e("TAG", "点赞状态:" + response);
                            String data = Utils.getErrData(response);
                            int count = 0;
                            if (!TextUtils.isEmpty(newsBean.getZancount())) {
                                count = Integer.parseInt(newsBean.getZancount());
                            }

                            if (data.contains("取消")) {
                                if (newsBean != null) {
                                    newsBean.setZancount(String.valueOf(count - 1));
                                    newsBean.setZanstatus(0);
                                }
                            } else {
                                UserInfoManager.addExp("topic_zan", itemid, "");
                                if (newsBean != null) {
                                    newsBean.setZancount(String.valueOf(count + 1));
                                    newsBean.setZanstatus(1);
                                }
                            }
                            // getRelativeData passes null for the button, so the adapter is
                            // refreshed after each response.
                            if (likeButton == null) {
                                newsAdapterHeadN.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.e("TAG", "视频详情页点赞:" + e.getMessage());
                        }
                    }
                });
    }

    private void focusTopic(final String item) {

        // The follow toggle needs a login and sends juxian_companyid. A reply message containing
        // "取消" means unfollowed.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet()
                    .url(NetApi.COMPANY_WATCH)
                    .addParams("site", "53")
                    .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                    .addParams("bewatchuserid", juxian_companyid)
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .build()
                    .execute(new tide.juyun.com.okhttputils.callback.StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    String data = jsonObject.getString("data");
                                    ll_media_focus.setVisibility(View.VISIBLE);
                                    int errcode = Utils.getErrcode(data);
                                    String errmsg = Utils.getErrMsg(data);
                                    if (errcode == 1) {
                                        // Tells other pages the new follow state for this
                                        // publisher and records the follow or unfollow as a
                                        // behaviour event.
                                        Utils.sendEventBus(new CompanyHomeEvent(-1, juxian_companyid, !errmsg.contains("取消")));
                                        RecordBehaviorController.follow(juxian_companyid, tv_company_focus_title.getText()
                                                .toString(), "融合号", !errmsg.contains("取消"));

                                        if (!errmsg.contains("取消")) {
                                            setWatchStatus(true);
                                            SuccessAnimaDialog.showDialog(VideoInfoIJKPlayerActivity.this,
                                                    "关注成功");
                                            UserInfoManager.addExp("media_watch", "", "");
                                        } else {
                                            setWatchStatus(false);
                                            SuccessAnimaDialog.showDialog(VideoInfoIJKPlayerActivity.this,
                                                    "取消关注");
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                            }
                        }
                    });
        } else {
            Utils.setLoginDialog(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(LoginEventBean loginEventBean) {
        // Login or logout changes the follow state, so it is queried again when the publisher id
        // is set and not "0".
        if ("login_success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            if (!TextUtils.isEmpty(juxian_companyid) && !juxian_companyid.equals("0")) {
                getCompanyWatchStatus(juxian_companyid);
            }
        }
    }

    @Override
    protected void onPause() {
        mVolumeChangeObserver.unregisterReceiver();
        LogUtil.e(TAG, "onPause");
        super.onPause();

        // In shrunk mode (play_state 1) playback keeps running when the page pauses; in the normal
        // state the video is paused and the global player released.
        if (play_state == 0) {
            if (videoAliPlayerManager != null) {
                videoAliPlayerManager.pause();
            }
            GlobalAliPlayerManager.getInstance().release();
        }

        // Non-audio pages call muteAudioFocus with false here and with true in onResume.
        if (!audio.equals("1")) {
            MediaUtils.muteAudioFocus(mContext, false);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        mVolumeChangeObserver.registerReceiver();
        // The follow status is queried on every resume, so a change made on another page shows up
        // here.
        getCompanyWatchStatus(juxian_companyid);

        // The behaviour recorder is set up once per process through a flag on the application.
        if (!MyApplication.isInitRecord) {
            MyApplication.isInitRecord = true;
            RecordBehaviorUtils.initRecord(Utils.getContext());
        }

        if (!audio.equals("1")) {
            MediaUtils.muteAudioFocus(mContext, true);
            if (videoAliPlayerManager != null) {
                // If the manager reports a changed play, the global player is released; otherwise
                // it checks whether that player is full screen for this activity.
                if (videoAliPlayerManager.isChangePlay()) {
                    GlobalAliPlayerManager.getInstance().release();
                } else {
                    videoAliPlayerManager.checkAliPlayerFullScreen(this);
                }

                if (exitTvScreen) {
                    videoAliPlayerManager.exitTvScreen();
                    exitTvScreen = false;
                }

                // Playback resumes only when the player is not already playing, not casting, and
                // its container is visible, that is, not hidden by global full screen.
                if (!videoAliPlayerManager.isPlaying() && !videoAliPlayerManager.isThrowing() && video_view_ali.getVisibility() == View.VISIBLE) {
                    videoAliPlayerManager.resume();
                }
            }

        }
        checkChatPopWindow();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LogUtil.i("activity_start_tag", "退出 视频播放 " + " 界面");


        // The player is released before isDestory is set; callbacks that arrive later see the flag
        // and do nothing.
        if (videoAliPlayerManager != null) {
            videoAliPlayerManager.release();
        }
        isDestory = true;
        RecordBehaviorController.jumpContent("视频详情", contentId, channelId, channelName, false);
        // Tears down the cast manager opened from this page.
        ClingManager.getInstance().destroy();

        MyApplication.getInstance().unregisterActivity(this);
        //防止内存泄漏
        AudioPlayer.get().removeOnPlayEventListener(VideoInfoIJKPlayerActivity.this);
        if (audioAliPlayerListener != null) {
            AudioAliPlayer.get().removeOnPlayEventListener(audioAliPlayerListener);
        }

        //缩小播放时 退出详情页 则取消通知
        if (play_state == 1) {
            if (MyApplication.isListPlaying) {
                MyApplication.isListPlaying = false;
            } else {
                CustomNotifier.get().cancelAll();
            }
        }

        // Audio pages hand the notification back through backCheck, and a first notified play
        // flips the floating-window flags so the window shows from now on.
        if (audio.equals("1")) {
            if (music != null) {
                CustomNotifier.get().backCheck(music.getTitle());
            }

            if (MyApplication.isNotifiFirstPlay) {
                MyApplication.isFlashAudio = false;
                MyApplication.isFloatShow = true;
                MyApplication.isNotifiFirstPlay = false;
            }
        } else {

            // Video pages with an active floating window make the ball visible, post a play
            // notification and switch it to paused 150 ms later.
            if (MyApplication.isFloatShow && MyApplication.playMode != -1) {
                MyApplication.floatBallView.setVisibility(View.VISIBLE);

                CustomNotifier.get().showPlay(null, null, MyApplication.playMode);

                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CustomNotifier.get().showPause(null, null, MyApplication.playMode);
                    }
                }, 150);
            }
        }

        Log.d(getClass().getName(), "---onDestroy-类型：音频/视频内容页;ContentId：" + contentId + ";标题：" + mNewBean.getTitle());
    }

    public void getRelativeData() {
        Utils.OkhttpGet()
                .url(NetApi.RELATIVE_NEWS)
                .addParams("site", "53")
                .addParams("contentid", contentId)
                .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        RelativeNewsBean relativeNewsBean;
                        try {
                            relativeNewsBean = Utils.fromJson(response, RelativeNewsBean.class);
                            // A new adapter is built on every response and given the current video
                            // manager, which is null on audio pages.
                            newsAdapterHeadN = new NewsAdapterRelativeN(VideoInfoIJKPlayerActivity.this);
                            newsAdapterHeadN.setVideoAliPlayerManager(videoAliPlayerManager);
                            rv_content.setAdapter(newsAdapterHeadN);
                            newsAdapterHeadN.setNewInstance(relativeNewsBean.getData().getResult());
                            // A tapped row opens by its doc type through RouterManager.
                            newsAdapterHeadN.setOnItemClickListener((adapter, view, position) -> {
                                NewsBean newsBean = newsAdapterHeadN.getData().get(position);
                                RouterManager.jumpByNewsBeanDoctype(newsBean, null, false);
                            });
                            newsAdapterHeadN.addChildClickViewIds(
                                    R.id.bt_shortcuts_single,
                                    R.id.bt_shortcuts_left_single,
                                    R.id.bt_shortcuts_big,
                                    R.id.bt_shortcuts_three,
                                    R.id.rl_large_share,
                                    R.id.rl_zan,
                                    R.id.rl_large_comment);
                            newsAdapterHeadN.setZanButtonListener(new NewsAdapterHeadN.ZanButtonListener() {

                                @Override
                                public void login() {
                                    Utils.setLoginDialog(VideoInfoIJKPlayerActivity.this);
                                }

                                @Override
                                public void doZan(int position, String globalid) {
                                    // Row likes go to the list variant of doDianZan with a null
                                    // button, which refreshes the adapter.
                                    doDianZan(newsAdapterHeadN.getData().get(position), globalid, null);
                                }

                                @Override
                                public void dong(View view) {
                                    int[] location = new int[2];
                                    int[] location_ = new int[2];
                                    view.getLocationOnScreen(location);
                                    mSuperLikeLayout.getLocationOnScreen(location_);
                                    int x = location[0] + view.getWidth() / 2;
                                    int y = location[1] - location_[1] + view.getHeight() / 2;
                                    mSuperLikeLayout.launch(x, y + 240);
                                }
                            });
                            newsAdapterHeadN.setOnItemChildClickListener((adapter, view, position) -> {
                                switch (view.getId()) {

                                    case R.id.bt_shortcuts_big:
                                    case R.id.bt_shortcuts_three:
                                    case R.id.bt_shortcuts_left_single:
                                    case R.id.bt_shortcuts_single:

                                        // The shortcut buttons open the comment dialog only when
                                        // the app and the row both allow comments; otherwise they
                                        // share the row.
                                        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && !TextUtils.isEmpty(newsAdapterHeadN.getData().get(position).getAllowcomment())
                                                && newsAdapterHeadN.getData().get(position).getAllowcomment().equals("1")) {
                                            //显示评论窗口
                                            new ShortcutDialog(VideoInfoIJKPlayerActivity.this, newsAdapterHeadN.getData().get(position)).show();
                                        } else {
                                            //分享
                                            doShare(newsAdapterHeadN.getData().get(position));
                                        }

                                        break;
                                    case R.id.rl_large_share://分享
                                        doShare(newsAdapterHeadN.getData().get(position));


                                        break;
                                    case R.id.rl_large_comment://评论

                                        //滑出视频
                                        newsAdapterHeadN.releasePlay();

                                        // A row with doc_type_real "0" opens the comment list with
                                        // the comment popup; other types open through
                                        // RouterManager with the extra true flag.
                                        if (newsAdapterHeadN.getData().get(position).getDoc_type_real().equals("0")) { // 跳转评论列表
                                            ARouter.getInstance()
                                                    .build("/app/detail/ScrollviewRecyclerActivity")
                                                    .withString("type", "news")
                                                    .withString("channelid", newsAdapterHeadN.getData().get(position).getContentID())
                                                    .withBoolean("isTv", false)
                                                    .withBoolean("isPopupComment", true)
                                                    .withSerializable("newsBean", newsAdapterHeadN.getData().get(position))
                                                    .greenChannel()
                                                    .navigation();
                                        } else {
                                            RouterManager.jumpByNewsBeanDoctype(newsAdapterHeadN.getData().get(position), null, false, true);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            });
                            // An empty result shows the empty-state view.
                            if (!relativeNewsBean.getData().getResult().isEmpty()) {
                                ll_empty.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }

    @Override
    public void onChange(Music music, boolean isDelete) {
        // Only audio pages store the playing id, which initPlayer compares against on the next
        // visit.
        if (music != null && audio.equals("1"))
            SharePreUtil.saveString(mContext, "playing_music_id", music.getAlbumId() + "");

    }

    @Override
    public void onPlayerStart() {
        // On audio pages a start refreshes the icon, notification and floating window and records
        // the play. On video pages audio starting elsewhere pauses this video and the global
        // player.
        if (audio.equals("1")) {
            iv_player_start.setSelected(true);
            iv_player_start.setImageResource(R.drawable.ic_audio_player_resume);
            CustomNotifier.get().showPlay(share_title, photo, 1);
            showFloatingWindow(photo);
            playFloatingWindow();
            hideFlashAudio();
            //记录音频播放
            if (AudioPlayer.get().getPlayMusic() != null)
                audioPlay("手动播放", contentId, channelId, channelName, share_title, (int) AudioPlayer.get().getPlayMusic().getDuration(), false, 0, 0, getCommentCount(), getLikeCount(), true);

        } else {
            if (videoAliPlayerManager != null) {
                videoAliPlayerManager.pause();
            }
            GlobalAliPlayerManager.getInstance().pause();
        }
    }

    @Override
    public void onPlayerPause() {
        // Only audio pages react: the icon is reset, the floating window paused and a pause record
        // with status false is sent.
        if (audio.equals("1")) {
            iv_player_start.setSelected(false);
            iv_player_start.setImageResource(R.drawable.ic_audio_player);
            pauseFloatingWindow();
            //记录音频暂停
            if (AudioPlayer.get().getPlayMusic() != null)
                audioPlay("手动播放", contentId, channelId, channelName, share_title, (int) AudioPlayer.get().getPlayMusic().getDuration(), false, 0, 0, getCommentCount(), getLikeCount(), false);

        }
    }

    @Override
    public void onPublish(long progress, long max) {

        if (!isDraggingProgress) {
            // Example: progress 30000 of max 120000 ms sets the bar to 25.
            sbVolume.setProgress((int) (progress * 100 / max));
        }

        //播放时UI更新的频率，单位是毫秒
        if (Math.abs(progress - mLastProgress) >= DateUtils.SECOND_IN_MILLIS) {
            tvCurrentTime.setText(formatTime(progress));
            tvTotalTime.setText(formatTime(max));
            mLastProgress = progress;
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The buffered percentage is used directly, matching the bar's 0–100 scale.
        sbVolume.setSecondaryProgress(percent);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        Log.e("更新的进度是多少", "progress" + progress);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only the progress bar sets the dragging flag; no other seek bar reaches this listener.
        if (seekBar == sbVolume) {
            isDraggingProgress = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


        if (seekBar == sbVolume) {
            isDraggingProgress = false;
            // Example: thumb at 25 with a max position of 200000 seeks to 50000. If nothing is
            // playing or paused, the thumb goes back to 0.
            if (AudioPlayer.get().isPlaying() || AudioPlayer.get().isPausing()) {
                long progress = seekBar.getProgress();
                long maxposition = AudioPlayer.get().getMaxAudioposition();
                AudioPlayer.get().seekTo((int) (progress * maxposition / 100));
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    private String formatTime(long time) {
        return SystemUtils.formatTime("mm:ss", time);
    }

    private void getGlodaddition() {
        // Runs only for logged-in users; the reply is a JSON array of point rules.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet().url(NetApi.GLODADDITITON).addParams("site", "53").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Call call, String response) {
                    try {
                        List<GoldadditionBean> goldadditionBeans = new ArrayList<>();
                        // A parse error keeps the rules read so far, which are still checked
                        // below.
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                                GoldadditionBean goldadditionBean = new GoldadditionBean();
                                goldadditionBean.setTitle(jsonObject.getString("Title"));
                                goldadditionBean.setReadType(jsonObject.getString("ReadType"));
                                goldadditionBean.setStayTime(jsonObject.getString("StayTime"));
                                goldadditionBeans.add(goldadditionBean);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        for (GoldadditionBean goldadditionBean : goldadditionBeans) {
                            //阅读计入积分
                            if (goldadditionBean.getTitle().equals("阅读增加积分")) {
                                //阅读即送积分
                                if (goldadditionBean.getReadType().equals("0")) {
                                    setAddCoins();
                                } else {
                                    //停留指定秒数后送积分
                                    int time = 0;
                                    try {
                                        time = Integer.valueOf(goldadditionBean.getStayTime()) * 1000;
                                    } catch (Exception e) {
                                    }
                                    new Handler(getMainLooper()).postDelayed(() -> {
                                        // A page closed before the delay ends gets no points.
                                        if (!isDestory) {
                                            setAddCoins();
                                        }
                                    }, time);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }


    private void setAddCoins() {
        // Sends a "read" award for contentId with the stored user id; the reply is only logged.
        if (Utils.checkLogin()) {
            Utils.OkhttpPost().url(NetApi.ADD_COINS)
                    .addParams("code", "read")
                    .addParams("site", "53")
                    .addParams("itemid", contentId)
                    .addParams("userid", SharePreUtil.getString(mContext, "userid", ""))
                    .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                    .build().execute(new StringCallback() {

                @Override
                public void onResponse(Call call, String response) {
                    Log.d("ADD_COINS", "" + response);

                }

                @Override
                public void onError(Call call, Exception e) {

                }

            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeList(ChangeCommentListEvent event) {

    }


    /*************音频播放悬浮窗控制事件****************/

    //点击是暂停
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPauseEvent floatPauseEvent) {
        // On audio pages a pause from the floating window also pauses the player; the window
        // itself is paused on every page.
        if (audio.equals("1")) {
            iv_player_start.setSelected(false);
            iv_player_start.setImageResource(R.drawable.ic_audio_player);
            AudioPlayer.get().pausePlayer();
        }
        pauseFloatingWindow();

    }

    //点击播放
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatPlayEvent floatPlayEvent) {
        // On audio pages a play from the floating window resumes the audio and its notification.
        // On video pages it pauses this page's video, so only the floating audio plays.
        if (audio.equals("1")) {
            CustomNotifier.get().showPlay(share_title, photo, 1);

            iv_player_start.setSelected(true);
            iv_player_start.setImageResource(R.drawable.ic_audio_player_resume);
            AudioPlayer.get().startPlayer();
        } else {
            if (videoAliPlayerManager != null) {
                videoAliPlayerManager.pause();
            }
        }

        playFloatingWindow();
    }


    //点击隐藏
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(FloatHideEvent floatHideEvent) {
        // Hiding the floating window pauses audio on audio pages before the window is hidden.
        if (audio.equals("1")) {
            iv_player_start.setSelected(false);
            iv_player_start.setImageResource(R.drawable.ic_audio_player);
            AudioPlayer.get().pausePlayer();
        }
        hideFloatingWindow();
    }


    /**
     * 记录点赞
     */
    private void recordZan(String contentId, boolean status) {
        // Records a like or unlike of the main content on the video page; status true is a like.
        RecordBehaviorBean recordBehaviorBean = new RecordBehaviorBean();
        recordBehaviorBean.setSupport_target("主内容");
        recordBehaviorBean.setSupport_position("视频页");
        recordBehaviorBean.setChannelId(channelId);
        recordBehaviorBean.setChannelName(channelName);
        recordBehaviorBean.setContentId(contentId);
        recordBehaviorBean.setTitle(share_title);
        recordBehaviorBean.setStatus(status);
        recordBehaviorBean.setContent_type("视频");
        RecordBehaviorController.recordZan(recordBehaviorBean);
    }

    /**
     * The callers pass the playback position in play_count. Unlike audioPlay, this record also
     * carries the publisher id and name.
     */
    private void recordVideoPlay(String play_type, String contentId, String channelId, String channelName, String title, int content_time, boolean is_finish, int play_duration, int play_count, int comment_count, int like_count, boolean status) {
        RecordBehaviorBean recordBehaviorBean = new RecordBehaviorBean();
        recordBehaviorBean.setPlay_type(play_type);
        recordBehaviorBean.setChannelId(channelId);
        recordBehaviorBean.setChannelName(channelName);
        recordBehaviorBean.setContentId(contentId);
        recordBehaviorBean.setTitle(title);
        recordBehaviorBean.setContent_time(content_time);
        recordBehaviorBean.setIs_finish(is_finish);
        recordBehaviorBean.setPlay_duration(play_duration);
        recordBehaviorBean.setPlay_count(play_count);
        recordBehaviorBean.setComment_count(comment_count);
        recordBehaviorBean.setLike_count(like_count);
        recordBehaviorBean.setStatus(status);
        recordBehaviorBean.setPublisher_id(juxian_companyid);
        recordBehaviorBean.setPublisher_name(companyName);
        RecordBehaviorController.videoPlay(recordBehaviorBean);
    }


    private void audioPlay(String play_type, String contentId, String channelId, String channelName, String title, int content_time, boolean is_finish, int play_duration, int play_count, int comment_count, int like_count, boolean status) {
        RecordBehaviorBean recordBehaviorBean = new RecordBehaviorBean();
        recordBehaviorBean.setPlay_type(play_type);
        recordBehaviorBean.setChannelId(channelId);
        recordBehaviorBean.setChannelName(channelName);
        recordBehaviorBean.setContentId(contentId);
        recordBehaviorBean.setTitle(title);
        recordBehaviorBean.setContent_time(content_time);
        recordBehaviorBean.setIs_finish(is_finish);
        recordBehaviorBean.setPlay_duration(play_duration);
        recordBehaviorBean.setPlay_count(play_count);
        recordBehaviorBean.setComment_count(comment_count);
        recordBehaviorBean.setLike_count(like_count);
        recordBehaviorBean.setStatus(status);
        RecordBehaviorController.audioPlay(recordBehaviorBean);
    }

    /**
     * Parses the like label, so "点赞" or any other non-digit text counts as 0.
     */
    private int getLikeCount() {
        int like_count = 0;
        String likeCount = tv_video_zan.getText()
                .toString();
        if (isNumeric(likeCount) && !TextUtils
                .isEmpty(likeCount)) {
            like_count = Integer.parseInt(likeCount);
        }
        return like_count;
    }

    /**
     * Parses the comment label the same way; "评论" and the ≥10000 description text both give 0.
     */
    private int getCommentCount() {
        int comment_count = 0;
        String commentCount = tv_comment_count
                .getText().toString();
        if (isNumeric(commentCount) && !TextUtils
                .isEmpty(commentCount)) {
            comment_count = Integer.parseInt(commentCount);
        }
        return comment_count;
    }

    /**
     * Scans from the last character and returns false at the first non-digit. An empty string
     * passes, so the callers also check for empty text.
     */
    public boolean isNumeric(String str) {
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Not followed: "关注" in the theme colour on the faint tint with the plus icon. Followed: grey
     * "已关注" on light grey with the icon hidden.
     */
    private void setWatchStatus(boolean isWatch) {
        GradientDrawable localGradientDrawable = (GradientDrawable) ll_media_focus.getBackground();
        AppStyleMananger.getInstance().getThemeColorString();
        // Uses the same 0x1a alpha tint as the retry button.
        int tintColor = AppStyleMananger.getInstance().getThemeColor() & 0xffffff | 0x1a000000;

        iv_media_focus.setColorFilter(AppStyleMananger.getInstance().getThemeColor());
        if (!isWatch) {
            tv_media_focus.setText("关注");
            tv_media_focus.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            if (null != localGradientDrawable) {
                localGradientDrawable.setColor(tintColor);
            }
            iv_media_focus.setVisibility(View.VISIBLE);
        } else {
            tv_media_focus.setText("已关注");
            tv_media_focus.setTextColor(Color.parseColor("#939393"));
            if (null != localGradientDrawable) {
                localGradientDrawable.setColor(Color.parseColor("#ECECEC"));
            }
            iv_media_focus.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(ExitTvScreenEvent exitTvScreenEvent) {
        // Only a matching, non-empty cast URL on a video page with a player sets the flag that
        // onResume consumes.
        String url = Utils.checkUrl(videoPlayingBean.getVideoUrl());
        String mTestUrl = exitTvScreenEvent.getmTestUrl();
        if (!audio.equals("1") && videoAliPlayerManager != null) {
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(mTestUrl) && url.equals(mTestUrl)) {
                exitTvScreen = true;
            }
        }

    }

    @Override
    public void onVolumeChanged(int volume) {
        if (videoAliPlayerManager != null) {
            // Any volume change is passed on to the player via setCurrentVolume(false).
            videoAliPlayerManager.setCurrentVolume(false);
        }
    }

    @Override
    public void onBackPressed() {
        // While the global player shows a vertical video, Back leaves the vertical screen instead
        // of closing this page.
        if (GlobalAliPlayerManager.getInstance().isShow()) {
            if (GlobalAliPlayerManager.getInstance().isVerticalVideo()) {
                GlobalAliPlayerManager.getInstance().outOfVerticalScreen();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

}
