/*
 * Plays a program's episodes in a video player while listing those episodes and the program's
 * comments beneath it. init reads the NewsBean from the intent. initView builds the comment
 * adapter and its header, which holds the horizontal episode strip. initData fires several
 * independent requests. The episode list response selects the first item, and getVideoUrl loads
 * that item's detail: the first detail builds the player through initPlayer, and later ones swap
 * its source through changePlayResource. Playback positions are saved per content id and play URL
 * in the app database and sought back to when playback starts. play_state marks video mode (0) or
 * audio-only mode (1).
 */
package tide.juyun.com.ui.activitys;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import tide.juyun.com.adapter.ShowListAdapter;
import tide.juyun.com.adapter.ShowListChatHomeAdapter;
import tide.juyun.com.aliplayer.PlayerListenerManager;
import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.app.CustomNotifier;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.base.BaseActivity;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.bean.VideoBean;
import tide.juyun.com.bean.VideoInfoBean;
import tide.juyun.com.bean.VideosInfoBean;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.bean.event.DianZanEvent;
import tide.juyun.com.bean.event.VideoZanEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.OnPlayerEventListener;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.manager.AuthenticationManager;
import tide.juyun.com.manager.GlobalAliPlayerManager;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.share.ShareUtils;
import tide.juyun.com.share.ShareUtilsNew;
import tide.juyun.com.ui.view.CommentPuPopCommNoBG2;
import tide.juyun.com.ui.view.GoodView;
import tide.juyun.com.ui.view.ShowListPopWhindow;
import tide.juyun.com.ui.view.SoftInputDialogFragment;
import tide.juyun.com.ui.view.TopSmoothScroller;
import tide.juyun.com.utils.DeviceInfoUtils;
import tide.juyun.com.utils.LogUtil;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.VolumeChangeObserver;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import calberia.app.xmx.R;

/**
 * 整档栏目  和视频音频详情页切面
 */
public class WholeShowActivity extends BaseActivity implements VolumeChangeObserver.VolumeChangeListener {
    /**
     * Spacer above the player. init gives it the status bar's height so the player starts below
     * the bar. It is hidden in landscape and shown again only when the player is back in Small
     * mode.
     */
    @BindView(R.id.view_status)
    View view_status;

    /**
     * Container of the player. The episode popup drops down beneath it when the episode-list label
     * in the header is tapped.
     */
    @BindView(R.id.rl_video_player)
    RelativeLayout rl_video_player;
    /**
     * Overlay shown while the page is in audio-only mode (play_state 1). The cancel button or the
     * player's switch callback hides it again.
     */
    @BindView(R.id.rl_switch_bc)
    RelativeLayout rl_switch_bc;
    /**
     * Single player view reused for every episode. updatePlayerViewMode rewrites its layout params
     * for each orientation.
     */
    @BindView(R.id.video_view_ali) //阿里云播放器
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.iv_videoplayer_back)
    ImageView iv_videoplayer_back;
    /**
     * Vertical list backed by chatHomeAdapter. The inflated header with program info sits on top
     * and comment rows follow it.
     */
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * init hides this icon, and no code in this class shows it again.
     */
    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    /**
     * Comment input bar. Its visibility follows the allowcomment app config, and it is hidden in
     * landscape.
     */
    @BindView(R.id.bottom_comment)
    View bottom_comment;
    @BindView(R.id.et_comment)
    EditText et_comment;
    /**
     * Comment count badge filled by queryArticalComment. It is hidden when the count is missing or
     * zero, or when the request fails.
     */
    @BindView(R.id.tv_message_count)
    TextView tv_message_count;
    /**
     * These header views are not bound by ButterKnife because they live in head_whole_show.
     * initHeadView inflates that layout and attaches it to chatHomeAdapter, so the fields are null
     * until initView has run.
     */
    TextView tv_video_title;
    ImageView iv_arrow;
    TextView tv_video_summary;
    TextView tv_publish_time;
    ImageView iv_video_zan;
    TextView tv_video_zan;
    TextView tv_jmlb;
    TextView tv_xgpl;
    RecyclerView rv_showlist;
    LinearLayout ll_zan;

    /**
     * Holds the comment rows. When there are none, or comments are disabled, it holds one
     * placeholder FavorBean2 whose showNull or showEmpty flag selects the empty view.
     */
    private ShowListChatHomeAdapter chatHomeAdapter;
    /**
     * Program passed under the "newsBean" extra. getContentId, sharing, setUi and every
     * program-level request dereference it, so the page depends on this extra being present.
     */
    private NewsBean mNewBean;

    /**
     * Comment paging state. getCommentList resets page and total to 1 and stores the server total.
     * getLoadMoreComment stops once page equals total.
     */
    private int page = 1;
    private int total = 1;
    private String secondComment = "";
    private String commentName = "";
    /**
     * Summary expansion state toggled by iv_arrow. While true, the next tap collapses the summary
     * to two lines; while false, the next tap expands it.
     */
    private Boolean flag = true;

    /**
     * Share summary after setUi turns its line breaks into HTML. doShare also uses it as the share
     * description.
     */
    private String video_summary;
    private GoodView mGoodView;
    private VolumeChangeObserver mVolumeChangeObserver;
    /**
     * Like-count text of the comment row liked most recently, found through the parent of the
     * tapped icon.
     */
    private TextView myZanView;
    /**
     * Created once, in initPlayer, after the first episode detail arrives. It is null before that,
     * so the lifecycle hooks and audio listeners check for null before using it.
     */
    private PlayerListenerManager playerListenerManager;
    private OnPlayerEventListener audioListener, aliAudioListener;//音频播放监听，退出时移除
    /**
     * Makes getVideoUrl call initPlayer for the first detail and changePlayResource for every
     * later one.
     */
    private boolean isFirst = true;//是否量首次打开视频
    private int play_state; //: 0 栏目首  1:音频
    /**
     * Popup copy of the episode list, created when the list arrives. Clicks in the strip and
     * auto-advance keep its selection in step with showListAdapter.
     */
    private ShowListPopWhindow showListPopWhindow;
    private ShowListAdapter showListAdapter;
    private SoftInputDialogFragment mSoftInputDialogFragment;
    private boolean isFirstResume = true; //是否首次onResume
    private ShareUtils shareUtils;
    /**
     * Episode currently chosen. getVideoUrl reads its content URL, so it has to be assigned before
     * each call.
     */
    private NewsBean selectNewsBean; //切换栏目视频
    /**
     * Set by setDanmaku so that comments are fetched as danmaku only on the first switch-on after
     * initPlayer, which clears it.
     */
    private boolean isLoadDanmaku = false;
    /**
     * Set in onConfigurationChanged. It makes onResume reapply the full-screen chrome instead of
     * refreshing data.
     */
    private boolean isFullScreen = false;
    /**
     * Main-thread handler that paces danmaku posts. onDestroy empties its queue so pending posts
     * stop once the page is gone.
     */
    private final Handler danmakuHandler = new Handler(Looper.getMainLooper());
    @Override
    protected void initEarly() {
        super.initEarly();
        setPageType(0);
    }

    @Override
    public void init() {
        LogUtil.i("activity_start_tag", "进入 整档栏目 界面");
        ViewGroup.LayoutParams layoutParams = view_status.getLayoutParams();
        // Sizes the spacer from the measured status bar height, so the video area starts exactly
        // under the bar.
        int statusBarHeight = Utils.getStatusBarHeight(this);
        layoutParams.height = statusBarHeight;
        view_status.setLayoutParams(layoutParams);
        //默认黑色状态栏
        ImmersionBar.with(this).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.black).init();
        iv_collect.setVisibility(View.GONE);
        // getContentId and setUi both read this bean, so the requests in initData and the header
        // in initView rely on this assignment.
        mNewBean = (NewsBean) getIntent().getSerializableExtra("newsBean");
        mGoodView = new GoodView(this);
        shareUtils = new ShareUtils(this);
        shareUtils.isShowPoster(true);
        // The observer reports system volume changes to onVolumeChanged. It is registered in
        // onResume and unregistered in onPause, so callbacks arrive only while the page is in the
        // foreground.
        mVolumeChangeObserver = new VolumeChangeObserver(this);
        mVolumeChangeObserver.setVolumeChangeListener(this);
    }

    @OnClick({R.id.iv_videoplayer_back, R.id.iv_share, R.id.rl_search, R.id.rL_message_counnt,  R.id.tv_video_cancel})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_videoplayer_back:
                finish();
                break;
            case R.id.iv_share:
                doShare();
                break;
            case R.id.rL_message_counnt:
                jumpToCommentDetail();
                break;
            case R.id.rl_search:
                // Starting a top-level comment clears the reply target and prefix. subComment then
                // posts with an empty parent and leaves the text as typed.
                secondComment = "";
                commentName = "";
                // Guests get the login dialog. Logged-in users must also pass
                // AuthenticationManager's check with argument 1 before the comment popup opens.
                if (Utils.checkLogin()) {
                    if (AuthenticationManager.checkAuthenticationState(this, 1)) {
                        doComment("");//评论
                    }
                } else {
                    //跳登录页面
                    Utils.setLoginDialog(this);
                }
                break;
            case R.id.tv_video_cancel:
                // Leaves audio-only mode and clears the notification without touching the player
                // itself.
                play_state = 0;
                rl_switch_bc.setVisibility(View.GONE);
                CustomNotifier.get().cancelAll();
                break;

        }
    }

    @Override
    public void initView() {
        // Must run before initData's callbacks use them: this creates chatHomeAdapter, the header
        // views and showListAdapter.
        initChatAdapter();
    }

    @Override
    public void initData() {
        // These requests run concurrently and can finish in any order. Each callback updates only
        // its own views, so no ordering is assumed between them.
        getShowList();
        queryArticalComment();
        getVideoInfo();
        getCommentList();
        // Records the view in the user's history. Both the response and any error are ignored.
        historyVideo();
    }

    @Override
    public void initListener() {
        //监听音频
        AudioPlayer.get().addOnPlayEventListener(audioListener = new OnPlayerEventListener() {
            @Override
            public void onChange(Music music, boolean isSuc) {

            }

            @Override
            public void onPlayerStart() {
                // When app audio starts while the page is in video mode, the current video
                // position is saved and the video paused, so the two never play at once. Before
                // initPlayer runs, the manager is null and nothing happens.
                if (playerListenerManager != null && play_state == 0) {
                    // The saved row is keyed on content id and play URL, the same pair
                    // onStartPlayListener queries to resume. Saving again replaces the earlier row
                    // through insertOrReplace.
                    VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, getContentId(), Utils.checkUrl(mAliyunVodPlayerView.getPlayUrl()), (int) mAliyunVodPlayerView.getCurrentPosition());
                    MyApplication.getmDbController().insertOrReplace(videoPlayInfo);
                    mAliyunVodPlayerView.pause();
                }
            }

            @Override
            public void onPlayerPause() {

            }

            @Override
            public void onPublish(long progress, long buffered) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }
        });

        //监听语音听聚现
        AudioAliPlayer.get().addOnPlayEventListener(aliAudioListener = new OnPlayerEventListener() {
            @Override
            public void onChange(Music music, boolean isSuc) {

            }

            @Override
            public void onPlayerStart() {
                // Same handling for the second audio player singleton, so the video pauses
                // whichever of the two audio players starts.
                if (playerListenerManager != null && play_state == 0) {
                    VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, getContentId(), Utils.checkUrl(mAliyunVodPlayerView.getPlayUrl()), (int) mAliyunVodPlayerView.getCurrentPosition());
                    MyApplication.getmDbController().insertOrReplace(videoPlayInfo);
                    mAliyunVodPlayerView.pause();
                }
            }

            @Override
            public void onPlayerPause() {

            }

            @Override
            public void onPublish(long progress, long buffered) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }
        });
        //设置栏目列表点击监听
        showListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A click in the strip first saves the outgoing episode's position, then syncs the
            // selection in the adapter and popup, scrolls the clicked item to the start, and
            // fetches quality info and the new detail.
            VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, getContentId(), Utils.checkUrl(mAliyunVodPlayerView.getPlayUrl()), (int) mAliyunVodPlayerView.getCurrentPosition());
            MyApplication.getmDbController().insertOrReplace(videoPlayInfo);
            showListAdapter.setSelectPos(position);
            if (showListPopWhindow != null) {
                showListPopWhindow.setSelect(position);
            }
            TopSmoothScroller mSmoothScroller = new TopSmoothScroller(this);
            mSmoothScroller.setTargetPosition(position);
            rv_showlist.getLayoutManager().startSmoothScroll(mSmoothScroller);
            selectNewsBean = showListAdapter.getData().get(position);
            // Uses the quality lookup that clears the quality list on any failure, so a failed
            // lookup does not leave the previous episode's choices behind.
            getVideoQalityInfo(this.selectNewsBean.getVideoid());
            getVideoUrl();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (showListPopWhindow != null && showListPopWhindow.isShowing()) {
            showListPopWhindow.dismiss();
        }
    }

    /**
     * 评论
     */
    private void doComment(String toname) {
        final CommentPuPopCommNoBG2 commentPuPopCommNoBG = new CommentPuPopCommNoBG2(mContext, toname, 0);
        commentPuPopCommNoBG.showWindow();
        // The popup reports a position and the text. Only position 0 submits the text; other
        // positions are ignored.
        commentPuPopCommNoBG.setOnItemClickListener((position, str) -> {
            if (position == 0) {
                submitComment(str);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregisterReceiver in onPause, so volume callbacks run only while the page
        // is resumed.
        mVolumeChangeObserver.registerReceiver();
        if (playerListenerManager != null) {
            playerListenerManager.resume();
        }
        isFirstResume = false;
        // After a rotation to landscape, resuming hides the comment bar, spacer and back button
        // again and lets Utils restore the player's full-screen state. Otherwise, when mNewBean is
        // set, the header stats and comments are refetched.
        if (this.isFullScreen) {
            bottom_comment.setVisibility(View.GONE);
            view_status.setVisibility(View.GONE);
            iv_videoplayer_back.setVisibility(View.GONE);
            Utils.checkAliPlayerFullScreen(this,mAliyunVodPlayerView);
        } else if (mNewBean != null && !isFirstResume) {
            getVideoInfo();
            getCommentList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVolumeChangeObserver.unregisterReceiver();
        // In video mode the position is saved before pausing, so the next start seeks back to it.
        // In audio mode the player keeps running.
        if (playerListenerManager != null && play_state == 0) {
            VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, getContentId(), Utils.checkUrl(mAliyunVodPlayerView.getPlayUrl()), (int) mAliyunVodPlayerView.getCurrentPosition());
            MyApplication.getmDbController().insertOrReplace(videoPlayInfo);
            playerListenerManager.pause();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(DianZanEvent loginEventBean) {
        // Only the "success" and "logout_success" messages trigger a reload, so the comment rows
        // are fetched again with the new session's token.
        if ("success".equals(loginEventBean.getMsg()) || "logout_success".equals(loginEventBean.getMsg())) {
            if (mNewBean != null) {
                getCommentList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i("activity_start_tag", "退出 整档栏目 界面");
        // Drops queued setDm1 posts so no further danmaku reach the player after the page closes.
        danmakuHandler.removeCallbacksAndMessages(null);
        // Removes the listeners added in initListener. Without this, the audio singletons would
        // keep calling into this finished activity.
        AudioPlayer.get().removeOnPlayEventListener(audioListener);
        AudioAliPlayer.get().removeOnPlayEventListener(aliAudioListener);
        if (playerListenerManager != null) {
            // Releases the player manager, if initPlayer ever ran.
            playerListenerManager.release();
        }
        if (et_comment != null) et_comment.clearFocus();

        MyApplication.getInstance().unregisterActivity(this);
        // When leaving in audio mode, list playback only resets its flag. Audio started from this
        // page instead has its notification cancelled.
        if (play_state == 1) { //是音频播放
            if(MyApplication.isListPlaying){ //音频是列表播放
                MyApplication.isListPlaying = false;
            }else{ //点击音频进入
                CustomNotifier.get().cancelAll();
            }
        }

        //音频是不是播放
        if (MyApplication.isFloatShow && MyApplication.playMode != -1) {//音频浮球显示，是播放状态
            //发送广播，去播放音频
            MyApplication.floatBallView.setVisibility(View.VISIBLE);
            // When the floating ball was showing and an audio mode is set, the ball is restored
            // and the notification is set to play, then set to pause 150 ms later.
            CustomNotifier.get().showPlay(null,null,MyApplication.playMode);
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    CustomNotifier.get().showPause(null,null,MyApplication.playMode);
                }
            },150);
        }
    }

    /**
     * 发表评论
     *
     * @param content
     */
    private void submitComment(final String content) {
        // Empty text only shows a toast. For non-empty text, guests get the login dialog, and the
        // soft keyboard is toggled whether or not the user is logged in.
        if (!TextUtils.isEmpty(content)) {
            if (Utils.checkLogin()) {
                // With sensitive-word checking on, the text first goes to CHECK_WORD. If the inner
                // code is not 200 or the type is not 0, every occurrence of the returned word is
                // replaced by "xxx" before posting. Example: content "ab bad cd" with word "bad"
                // posts "ab xxx cd".
                if (MyApplication.isHaveSensitiveWord()) {
                    Utils.OkhttpGet()
                            .url(NetApi.CHECK_WORD)
                            .addParams("word", content)
                            .build()
                            .execute(new StringCallback() {

                                @Override
                                public void onResponse(Call call, String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int code = jsonObject.getInt("code");
                                        String msg = jsonObject.getString("msg");
                                        if (code == 200) {
                                            CheckWordBean checkWordBean = Utils.fromJson(jsonObject.getString("data"), CheckWordBean.class);
                                            if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {
                                                subComment(content);
                                            } else {
                                                String word = checkWordBean.getWord();
                                                //上传小叉叉
                                                String newcontent = content.replace(word, "xxx");
                                                subComment(newcontent);
                                            }

                                        } else {
                                            // When the check endpoint's outer code is not 200, the
                                            // error is only logged and no comment is posted.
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
                    subComment(content);
                }
            } else {
                Utils.setLoginDialog(this);
            }
            Utils.toggleSoftInput(this);

        } else {
            CustomToast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the post parameters from the program, not the selected episode. The content id, title
     * and page URL all come from mNewBean, and the session and userid come from shared
     * preferences.
     */
    private void subComment(String content) {
        HashMap<String, Object> params = new HashMap<>();
        // Records the comment behaviour for the content id before the request is sent, whether or
        // not the post later succeeds.
        RecordBehaviorController.customComment(getContentId());
        // The page URL is the program href passed through Utils.getSubStringBySign with "userid".
        String pageUrl = Utils.getSubStringBySign(mNewBean.getHref(), "userid");
        params.put("session", SharePreUtil.getString(mContext, "session_id", ""));
        params.put("title", mNewBean.getTitle());
        params.put("url", pageUrl);
        params.put("userid", SharePreUtil.getString(mContext, "userid", ""));
        params.put("item_gid", getContentId());
        // For a reply, everything up to and including the first colon is dropped when the text
        // starts with commentName. Example: commentName "@Li:" and content "@Li:hello" posts
        // "hello". A top-level comment has an empty commentName and is sent unchanged.
        params.put("content", !TextUtils.isEmpty(commentName) && content.startsWith(commentName) ? content.substring(content.indexOf(":") + 1) : content);
        // secondComment holds the parent comment's GlobalID for a reply, or "" for a top-level
        // comment. It is cleared after a successful post and when a top-level comment is begun.
        params.put("parent", secondComment);
        params.put("site", "53");
        Utils.OkhttpPost().url(NetApi.URL_COMMENT)
                .params(params).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                showToast("评论失败");
            }

            @Override
            public void onResponse(Call call, String response) {

                try {
                    JSONObject dataJson = new JSONObject(response);
                    int code = dataJson.getInt("code");
                    String msg = dataJson.getString("msg");
                    // An outer code of 200 only means the request was handled; the inner errcode
                    // in data decides the result. The input is cleared and the message shown
                    // either way, but only errcode 1 clears the reply target, reloads comments and
                    // broadcasts the event.
                    if (code == 200) {
                        // Grants comment experience on every outer 200, including when the inner
                        // errcode is not 1.
                        UserInfoManager.addExp("comment", getContentId(), "");
                        String data = dataJson.getString("data");
                        et_comment.setText("");
                        et_comment.clearFocus();
                        Utils.hideSoftInput(WholeShowActivity.this, et_comment);
                        int errCode = Utils.getErrcode(data);
                        String errMsg = Utils.getErrMsg(data);
                        showToast(errMsg);
                        if (errCode == 1) {
                            secondComment = "";
                            getCommentList();
                            // Other subscribers, including this class's own onShowMessageEvent for
                            // CommentSucEvent, refresh their comment lists when they receive this
                            // event.
                            Utils.sendEventBus(new CommentSucEvent(1));
                        }
                    } else {
                        Log.e("接口报错", NetApi.URL_COMMENT + code + msg);
                    }
                } catch (Exception e) {
                    Log.e("解析错误", e.toString());
                }
            }
        });
    }

    /**
     * Opens PublicUseFirstActivity and passes the badge's view id under "page_login" together with
     * the program bean.
     */
    public void jumpToCommentDetail() {
        Intent intent = new Intent(mContext, PublicUseFirstActivity.class);
        intent.putExtra("page_login", R.id.rL_message_counnt);
        // When a GlobalID exists, it is copied into the bean's ContentID before sending. This
        // changes mNewBean itself, not a copy.
        if (!TextUtils.isEmpty(mNewBean.getGlobalID())) {
            mNewBean.setContentID(mNewBean.getGlobalID());
        }
        intent.putExtra("newsBean", mNewBean);
        startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the comment bar, spacer and back button. Portrait restores them only
        // once the player reports Small mode, so a portrait change while the player is still in
        // full mode leaves them hidden.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.isFullScreen = true;
            bottom_comment.setVisibility(View.GONE);
            view_status.setVisibility(View.GONE);
            iv_videoplayer_back.setVisibility(View.GONE);
        } else {
            //切换竖屏
            Log.d("sa321321", "_---:" + mAliyunVodPlayerView.getScreenMode());
            if (mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Small) {
               this.isFullScreen = false;
                // Same rule as setUi: with comments disabled, the bar and the related-comments
                // label are hidden and a single showEmpty placeholder replaces the comment rows.
                if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
                    bottom_comment.setVisibility(View.VISIBLE);
                    tv_xgpl.setVisibility(View.VISIBLE);
                } else {
                    bottom_comment.setVisibility(View.GONE);
                    tv_xgpl.setVisibility(View.GONE);
                    List<FavorBean2> favorBeans = new ArrayList<>();
                    FavorBean2 favorBean = new FavorBean2(null);
                    favorBean.setShowNull(false);
                    favorBean.setShowEmpty(true);
                    favorBeans.add(favorBean);
                    chatHomeAdapter.setNewInstance(favorBeans);
                }
                view_status.setVisibility(View.VISIBLE);
                iv_videoplayer_back.setVisibility(View.VISIBLE);
            }
        }

        // Runs after every orientation change so the player's size and system UI flags match the
        // new orientation.
        updatePlayerViewMode();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The player layout and system UI flags are also reapplied whenever window focus changes,
        // not only on rotation.
        updatePlayerViewMode();
    }

    /**
     * 自定义player view的模式.处理多种屏幕模式(普通，窗口，全屏)下的不同.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            // Reads the current resource orientation rather than the one passed in, so it works
            // both from configuration and focus callbacks.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //强制关闭系统的全屏flag
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //非全屏显示的时候,是否显示状态栏
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();

                // Portrait keeps a 16:9 box across the full screen width. Example: width 1080 px
                // gives 1080 × 9 / 16 = 607.5, stored as 607 px.
                params.height = (int) (Utils.getScreenWidth(this) * (9.0f / 16));
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //当前为全屏
                if (!PlayerListenerManager.isStrangePhone()) {
                    //通过强制使用全屏flag,达到全屏、去除状态栏的目的
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // These flags hide the status and navigation bars and make the player lay out
                    // under them, with sticky immersive behaviour.
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }

                // Landscape fills the parent in both directions. On phones where
                // PlayerListenerManager.isStrangePhone returns true, the window and system UI
                // flags above are skipped and only the size changes.
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * Runs once, for the first episode detail. It prepares the danmaku input dialog, creates the
     * player manager, requests quality info for the program's videoid, starts playback and wires
     * every player callback. Later episodes go through changePlayResource, which keeps these
     * listeners attached.
     */
    private void initPlayer(VideoBean videobean) {
        initSoftDialogFragment(); //初始化输入框
        //设置视频播放器
        isLoadDanmaku = false;
        // From here on the manager is non-null, which enables the save-and-pause paths in the
        // audio listeners, onPause and onResume.
        playerListenerManager = new PlayerListenerManager(mAliyunVodPlayerView, this);
        //视频清晰度
        getVideoQualityInfo(mNewBean.getVideoid());
        //设置关闭重力感应
        this.playerListenerManager.closeGravitySensor(); //忽略屏幕旋转传感器
        this.playerListenerManager.setVideoPhoto(Utils.checkUrl(videobean.getPhoto()));
        this.playerListenerManager.setVideoTitle(videobean.getTitle());
        // Playback starts before the listeners below are attached, so they only take effect once
        // registered.
        this.playerListenerManager.play(Utils.checkUrl(videobean.getVideourl()));

        this.playerListenerManager.setShareParams(videobean.getPhoto(), videobean.getTitle(), videobean.getSummary(), Utils.checkUrl(videobean.getWapurl()));

        playerListenerManager.setPlayerType(11);

        //视频详情页分享点击
        this.playerListenerManager.setShareListener(new PlayerListenerManager.ShareListener() {
            @Override
            public void onSharePlay() {
                doShare();
            }
        });

        //语音和视频切换
        this.playerListenerManager.setOnSwitchVideoListener(new PlayerListenerManager.SwitchVideoListener() {
            @Override
            public void onSwitchVideo() {
                // Toggles audio-only mode. Going from audio back to video hides the overlay and
                // clears the notification. Going from video forces the player to Small mode, shows
                // the overlay and posts a notification with the program title and photo.
                if (play_state == 1) { //音频播放中
                    play_state = 0;
                    rl_switch_bc.setVisibility(View.GONE);
                    CustomNotifier.get().cancelAll();
                } else {
                    mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                    rl_switch_bc.setVisibility(View.VISIBLE);
                    CustomNotifier.get().showPlay(mNewBean.getTitle(), Utils.checkUrl(mNewBean.getPhoto()), 4);
                    play_state = 1;
                }
            }
        });

        mAliyunVodPlayerView.setMute(false);
        mAliyunVodPlayerView.setOnStartListener(new AliyunVodPlayerView.OnStartListener() {
            @Override
            public void onStartPlayListener() {
                // Resumes from the last saved position for this content id and play URL. When
                // several rows match, the last one in the returned list is used.
                if (MyApplication.getmDbController() != null) {
                    List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(getContentId(), Utils.checkUrl(mAliyunVodPlayerView.getPlayUrl()));
                    if (videoPlayInfos != null && videoPlayInfos.size() > 0) {
                        long videoPlayTime = videoPlayInfos.get(videoPlayInfos.size() - 1).getVideoPlayTime();
                        if (mAliyunVodPlayerView != null) {
                            mAliyunVodPlayerView.seekTo((int) videoPlayTime);
                        }
                    }
                }

                // Pauses both app audio players whenever a video starts, so they never play over
                // it.
                CustomNotifier.get().showPause(MyApplication.playMode);
                AudioAliPlayer.get().pausePlayer(); //切换新视频时
                AudioPlayer.get().pausePlayer(); //切换新视频时
            }
        });

        //全屏监听
        mAliyunVodPlayerView.setOnFullScreenListener(new AliyunVodPlayerView.OnFullScreenListener() {
            @Override
            public void onFullScreen(AliyunScreenMode targetMode, boolean isReverse, boolean isVertical) {
                // Leaving full screen turns danmaku off. Entering it shows the danmaku button only
                // when GlobalAliPlayerManager allows it, and turns danmaku on only if the user had
                // it enabled as well.
                if (targetMode == AliyunScreenMode.Small) {
                    //关闭弹幕
                    mAliyunVodPlayerView.switchDanmaku(false);
                } else {
                    if (GlobalAliPlayerManager.isShowDanmakuZt()) {
                        //开启全屏弹幕
                        mAliyunVodPlayerView.showDanmakuBtn();
                    } else {
                        //隐藏弹幕
                        mAliyunVodPlayerView.hideDanmakuBtn();
                    }

                    if (mAliyunVodPlayerView.getIsShowDanmaku() && GlobalAliPlayerManager.isShowDanmakuZt()) {
                        mAliyunVodPlayerView.switchDanmaku(true); //开启弹幕
                    }
                }
            }
        });

        //弹幕开关，首次开启时加载弹幕
        mAliyunVodPlayerView.setOnShowDanmakuListener(new AliyunVodPlayerView.ShowDanmakuListener() {
            @Override
            public void getShowDanmaku(boolean isShow) {
                // Comments are fetched as danmaku only on the first switch-on after initPlayer.
                // Later switches only show or hide what is already loaded.
                mAliyunVodPlayerView.switchDanmaku(isShow);
                if (isShow && !isLoadDanmaku) {
                    setDanmaku(getContentId());
                }
            }
        });

        //播放结束
        mAliyunVodPlayerView.setOnCompletionListener(new AliyunVodPlayerView.OnCompletionListener() {
            @Override
            public void onCompletionListener() {
                // Stores position 0 so a finished episode starts from the beginning next time,
                // then advances to the next episode.
                VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, getContentId(), Utils.checkUrl(mAliyunVodPlayerView.getPlayUrl()), 0);
                //储存视频播放时间，后期处理
                MyApplication.getmDbController().insertOrReplace(videoPlayInfo);
                int nextNum = showListAdapter.getSelectPos() + 1; //position 默认为0
                // Stops at the last episode. Example: 5 episodes with selection 4 gives nextNum 5,
                // which is past the last index 4, so playback simply ends.
                if (nextNum > showListAdapter.getData().size() - 1) return; //超过了最大值
                showListAdapter.setSelectPos(nextNum);
                if (showListPopWhindow != null) showListPopWhindow.setSelect(nextNum);
                TopSmoothScroller mSmoothScroller = new TopSmoothScroller(WholeShowActivity.this);
                mSmoothScroller.setTargetPosition(nextNum);
                rv_showlist.getLayoutManager().startSmoothScroll(mSmoothScroller);
                selectNewsBean = showListAdapter.getData().get(nextNum);
                getVideoUrl();
            }
        });

        //暂停
        mAliyunVodPlayerView.setOnPauseListener(new AliyunVodPlayerView.OnPauseListener() {
            @Override
            public void onPausePlayListener(long mCurrentPosition) {
                // Every pause saves the position the player reports, so closing the page or
                // switching apps can resume from there.
                VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, getContentId(), Utils.checkUrl(mAliyunVodPlayerView.getPlayUrl()), (int) mCurrentPosition);
                //储存视频播放时间，后期处理
                MyApplication.getmDbController().insertOrReplace(videoPlayInfo);
            }
        });
        mAliyunVodPlayerView.setOnBackListener(new AliyunVodPlayerView.OnBackListener() {
            @Override
            public void onBackListener() {
                finish();
            }
        });
        //输入框显示
        mAliyunVodPlayerView.setOnSendDanmakuListener(new AliyunVodPlayerView.OnSendDanmakuListener() {
            @Override
            public void onSendDanmakuListener() {
                // The send-danmaku button opens the input dialog, or sends guests to the login
                // dialog.
                onSoftKeyShow(WholeShowActivity.this);
            }
        });
    }


    /**
     * Switches the existing player to another episode. Danmaku is turned off, the cover, title and
     * share params are replaced, and changeResource loads the new URL. The listeners from
     * initPlayer stay attached.
     */
    private void changePlayResource(final VideoBean videobean) {
        mAliyunVodPlayerView.switchDanmaku(false);
        this.playerListenerManager.setVideoPhoto(Utils.checkUrl(videobean.getPhoto()));
        this.playerListenerManager.setVideoTitle(videobean.getTitle());
        this.playerListenerManager.changeResource(Utils.checkUrl(videobean.getVideourl()));
        this.playerListenerManager.setShareParams(videobean.getPhoto(), videobean.getTitle(), videobean.getSummary(), Utils.checkUrl(videobean.getWapurl()));

    }

    /**
     * 获取内容id
     */
    private String getContentId() {
        // Prefers the program's GlobalID and falls back to its numeric id as text. Example:
        // GlobalID null and id 123 gives "123". It reads mNewBean, not the selected episode, so
        // comments, likes and saved positions are keyed by the program.
        return mNewBean.getGlobalID() != null ? mNewBean.getGlobalID() : mNewBean.getId() + "";
    }

    private void initSoftDialogFragment() {
        mSoftInputDialogFragment = SoftInputDialogFragment.newInstance();
        // Sending from the dialog shows the text as danmaku right away, closes the dialog and
        // posts the same text as a comment, which goes through submitComment's login and word
        // checks.
        mSoftInputDialogFragment.setOnBarrageSendClickListener(new SoftInputDialogFragment.OnBarrageSendClickListener() {
            @Override
            public void onBarrageSend(String danMuText) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.addDanmaku(danMuText);
                    //发送评论
                    mSoftInputDialogFragment.dismiss();
                    submitComment(danMuText);
                }
            }
        });
    }

    private void onSoftKeyShow(AppCompatActivity activity) {
        // Guests are taken out of full screen before the login dialog appears.
        if (Utils.checkLogin()) {
            if (mSoftInputDialogFragment != null)
                mSoftInputDialogFragment.show(activity.getSupportFragmentManager(), "SoftInputDialogFragment");
        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
            }
            Utils.setLoginDialog(WholeShowActivity.this);
        }
    }


    /**
     * 分享界面
     */
    private void doShare() {
        // Shares the program rather than the selected episode and uses the summary prepared by
        // setUi. SHARE_MEDIA.MORE is ignored, and every other platform is shared through
        // ShareUtilsNew.
        shareUtils.setParams(mNewBean.getTitle(), video_summary, Utils.checkUrl(mNewBean.getPhoto()), Utils.checkUrl(mNewBean.getSharewapurl()));
        shareUtils.watchHiddenCollection();
        shareUtils.shareWindow(false, mNewBean.getContentID());
        shareUtils.setOnClickSharePlatform(new ShareUtils.OnClickSharePlatform() {
            @Override
            public void onClickPlatform(SHARE_MEDIA
                                        platform, String mImage, String mTitle, String mContent, String mUrl) {
                if (platform == SHARE_MEDIA.MORE) {
                    //选择分享方式
                } else {
                    ShareUtilsNew.onShare(platform, WholeShowActivity.this, mImage, mTitle, mContent, mUrl);
                }
            }
        });
    }

    /**
     * 设置UI数据
     */
    private void setUi(NewsBean newsBean) {

        tv_video_title.setText(newsBean.getTitle());
        this.video_summary = newsBean.getShareSummary();
        if (!TextUtils.isEmpty(video_summary)) {
            // Line breaks become <br> for Html.fromHtml. The "\r\n" pass runs first so a Windows
            // line break becomes one <br> instead of leaving a stray "\r". Spaces are then
            // replaced with tabs.
            this.video_summary = this.video_summary.replaceAll("\r\n", "<br>");
            this.video_summary = this.video_summary.replaceAll("\n", "<br>");
            this.video_summary = this.video_summary.replaceAll(" ", "\t");
            tv_video_summary.setText(Html.fromHtml(video_summary));
            tv_video_summary.setVisibility(View.VISIBLE);
        } else {
            // Without a summary, the arrow is hidden and the title gets 13 dp padding on three
            // sides and 9 dp at the bottom.
            iv_arrow.setVisibility(View.GONE);
            tv_video_title.setPadding(Utils.dp2px(MyApplication.getContext(), 13), Utils.dp2px(MyApplication.getContext(), 13), Utils.dp2px(MyApplication.getContext(), 13), Utils.dp2px(MyApplication.getContext(), 9));
        }

        // Waits for the first layout with a non-zero height, then shows the arrow only when the
        // summary spans more than two lines. The listener then removes itself, so this runs once.
        tv_video_summary.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tv_video_summary.getHeight() != 0) {
                    if (tv_video_summary.getLineCount() > 2) {
                        iv_arrow.setVisibility(View.VISIBLE);
                    } else {
                        iv_arrow.setVisibility(View.GONE);
                        tv_video_title.setPadding(Utils.dp2px(MyApplication.getContext(), 13), Utils.dp2px(MyApplication.getContext(), 13), Utils.dp2px(MyApplication.getContext(), 13), Utils.dp2px(MyApplication.getContext(), 9));
                    }
                    tv_video_summary.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        // This setText sets the HTML-rendered text again. The layout listener then measures it.
        tv_video_summary.setText(TextUtils.isEmpty(video_summary) ? video_summary : Html.fromHtml(video_summary));
        // Comments disabled by config hide the bar and the related-comments label, and one
        // showEmpty placeholder replaces the comment rows.
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
            bottom_comment.setVisibility(View.VISIBLE);
            tv_xgpl.setVisibility(View.VISIBLE);
        } else {
            bottom_comment.setVisibility(View.GONE);
            tv_xgpl.setVisibility(View.GONE);
            List<FavorBean2> favorBeans = new ArrayList<>();
            FavorBean2 favorBean = new FavorBean2(null);
            favorBean.setShowNull(false);
            favorBean.setShowEmpty(true);
            favorBeans.add(favorBean);
            chatHomeAdapter.setNewInstance(favorBeans);
        }

    }


    private void getVideoUrl() {
        // Returns early when the selected episode has no content URL, so nothing plays or
        // switches.
        if (TextUtils.isEmpty(selectNewsBean.getContentUrl())) return;
        Utils.OkhttpGet().url(Utils.checkUrl(selectNewsBean.getContentUrl())).build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                try {
                    // The response is a JSON array whose first object holds the episode detail.
                    // Any missing key throws, and then the episode is neither started nor
                    // switched; the exception is only printed.
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                    VideoBean videobean = new VideoBean();
                    videobean.setTitle(jsonObject.getString("title"));
                    videobean.setPhoto(jsonObject.getString("photo"));
                    videobean.setTime(jsonObject.getString("time"));
                    videobean.setAutor(jsonObject.getString("autor"));
                    videobean.setVideourl(jsonObject.getString("videourl"));
                    videobean.setSummary(jsonObject.getString("summary"));
                    videobean.setGlobalID(jsonObject.getString("GlobalID"));
                    videobean.setWapurl(jsonObject.getString("wapurl"));
                    videobean.setJuxian_companyid(jsonObject.getString("juxian_companyid"));
                    videobean.setAudio(jsonObject.getString("audio"));
                    videobean.setTd_liveid(jsonObject.getString("td_liveid"));

                    mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                    // isFirst is cleared before initPlayer, so a later episode takes the
                    // changePlayResource path even if setup threw partway through.
                    if (isFirst) {
                        isFirst = false;
                        initPlayer(videobean); //这里处理视频播放，或者音频播放
                    } else {
                        changePlayResource(videobean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every response, parsed or not. While app audio has a mode, the
                // floating ball is hidden and the notification is set to paused.
                if (MyApplication.playMode != -1) { //音频是正在播的状态
                    MyApplication.floatBallView.setVisibility(View.GONE);
                    CustomNotifier.get().showPause(null, null, 1);
                }

            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * 视频界面列表
     */
    private void getShowList() {
        // Loads the episode list from the program href. The longest title becomes the adapter's
        // hint content, and then the first episode is selected and loaded. A null or empty list
        // throws inside the try, and nothing plays.
        Utils.OkhttpGet().
                url(Utils.checkUrl(mNewBean.getHref()))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            Gson gson = new Gson();
                            RecyclerViewMoreBean newsEntityList = gson.fromJson(response, RecyclerViewMoreBean.class);
                            if (newsEntityList.getList() != null) {
                                //处理标题，为了处理adapter宽度变换
                                String hintContent = "";
                                for (int i = 0; i < newsEntityList.getList().size(); i++) {
                                    // Example: titles "Ep 1" and "Episode 10" give the hint
                                    // "Episode 10". Ties keep the earlier title because the
                                    // comparison is strict.
                                    if (hintContent.length() < newsEntityList.getList().get(i).getTitle().length()) {
                                        hintContent = newsEntityList.getList().get(i).getTitle();
                                    }
                                }
                                showListAdapter.setHintContent(hintContent);
                            }
                            //adapter适配器
                            showListAdapter.setNewInstance(newsEntityList.getList());
                            //弹窗适配器
                            initShowListPop(newsEntityList.getList());
                            // Index 0 matches the adapter's default selection, so the strip and
                            // the player agree without calling setSelectPos.
                            selectNewsBean = newsEntityList.getList().get(0); //设置第一个是选中
                            getVideoUrl();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    //栏目popwindow
    private void initShowListPop(List<NewsBean> list) {
        showListPopWhindow = new ShowListPopWhindow(this, list); //传入数据
        showListPopWhindow.setOnItemClickListener(new ShowListPopWhindow.ShowListItemClickListener() {
            // A popup pick saves the current position, scrolls the strip to the item, selects it
            // in the adapter and loads that episode's detail.
            @Override
            public void onShowItemClick(int pos) {
                //保存当前播放进度
                VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, getContentId(), Utils.checkUrl(mAliyunVodPlayerView.getPlayUrl()), (int) mAliyunVodPlayerView.getCurrentPosition());
                MyApplication.getmDbController().insertOrReplace(videoPlayInfo);
                TopSmoothScroller mSmoothScroller = new TopSmoothScroller(WholeShowActivity.this);
                mSmoothScroller.setTargetPosition(pos);
                rv_showlist.getLayoutManager().startSmoothScroll(mSmoothScroller);
                showListAdapter.setSelectPos(pos);
                selectNewsBean = showListAdapter.getData().get(pos);
                getVideoUrl();
            }
        });
    }

    /**
     * 获取视频清晰度
     */
    private void getVideoQualityInfo(String videoid) {
        // Called by initPlayer right after the manager exists. On a non-200 code or any failure,
        // it leaves the current quality list unchanged.
        Utils.OkhttpGet().url(NetApi.GET_VIDEO_INFO).addParams(
                "videoid", videoid).build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                try {
                    VideoInfoBean videoInfoBean = Utils.fromJson(response, VideoInfoBean.class);
                    if (videoInfoBean.getCode() == 200 && playerListenerManager != null) {
                        playerListenerManager.setVideoMulti(videoInfoBean.getData());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * 获取评论数
     */
    private void queryArticalComment() {
        // Requests the comment count for the content id with parents "0".
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", getContentId())
                .addParams("parents", "0")
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ArticalInfoResponse articalInfoResponse =
                                    Utils.fromJson(response, ArticalInfoResponse.class);
                            // A missing or empty result, a count of "0", a parse error or a failed
                            // request all hide the badge.
                            if (articalInfoResponse.getData().getResult().get(0) != null
                                    && !TextUtils.isEmpty(articalInfoResponse.getData().getResult().get(0)
                                    .getCommentnum())
                                    && !articalInfoResponse.getData().getResult().get(0)
                                    .getCommentnum().equals("0")) {
                                tv_message_count.setVisibility(View.VISIBLE);
                                String commentNum =
                                        articalInfoResponse.getData().getResult().get(0).getCommentnum();
                                int num = TextUtils.isEmpty(commentNum) ? 0 : Integer.parseInt(commentNum);
                                // Counts of 10000 and above show the server's commentnum_desc
                                // text, and smaller counts show the raw number. Example: "9876"
                                // shows 9876, while "12345" shows the desc text.
                                if (num >= 10000) {
                                    tv_message_count.setText(articalInfoResponse.getData()
                                            .getResult().get(0)
                                            .getCommentnum_desc());
                                } else {
                                    tv_message_count.setText(commentNum);
                                }
                            } else {
                                tv_message_count.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            tv_message_count.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        tv_message_count.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取整档栏目信息
     */
    private void getVideoInfo() {
        // Fills the header's like count, like state and date line. Any parse error is swallowed
        // and leaves these views as they were.
        Utils.OkhttpGet().url(NetApi.VIDEOS_INFO)
                .addParams("session", SharePreUtil.getString(this, "session_id",
                        ""))
                .addParams("site", "53")
                .addParams("globalid", getContentId())
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                try {
                    VideosInfoBean videosInfoBean =
                            Utils.fromJson(response, VideosInfoBean.class);
                    tv_video_zan.setText(
                            Utils.getZanCount(String.valueOf(videosInfoBean.getData().getZancount())));
                    // Status 1 shows the liked icon and highlight colour; any other status shows
                    // the plain icon and neutral colour.
                    if (videosInfoBean.getData().getZanstatus() == 1) {
                        iv_video_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan_click);
                        tv_video_zan.setTextColor(Color.parseColor("#D3283E"));
                    } else {
                        iv_video_zan.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
                        tv_video_zan.setTextColor(Color.parseColor("#383838"));
                    }
                    //时间
                    if (videosInfoBean.getData().getShowread() == 1) {
                        // The read count is prefixed to the date only when showread is 1.
                        tv_publish_time.setText(Utils.getPv(videosInfoBean.getData().getReadcount()) + " · " + videosInfoBean.getData().getDate());
                    } else {
                        tv_publish_time.setText(videosInfoBean.getData().getDate());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    /**
     * 初始化头部
     */
    private void initHeadView() {
        // Inflated without a parent because the adapter attaches it as a header view.
        View headView = getLayoutInflater().inflate(R.layout.head_whole_show, null, false);
        this.tv_video_title = headView.findViewById(R.id.tv_video_title);
        this.iv_arrow = headView.findViewById(R.id.iv_arrow);
        this.tv_video_summary = headView.findViewById(R.id.tv_video_summary);
        this.tv_publish_time = headView.findViewById(R.id.tv_publish_time);
        this.iv_video_zan = headView.findViewById(R.id.iv_video_zan);
        this.tv_video_zan = headView.findViewById(R.id.tv_video_zan);
        this.tv_jmlb = headView.findViewById(R.id.tv_jmlb);
        this.rv_showlist = headView.findViewById(R.id.rv_showlist);
        this.tv_xgpl = headView.findViewById(R.id.tv_xgpl);
        this.ll_zan = headView.findViewById(R.id.ll_zan);

        // Opens the episode popup at full width under the player. Before the list arrives the
        // popup is null and the tap does nothing.
        tv_jmlb.setOnClickListener(v -> {
            if (showListPopWhindow != null) {
                showListPopWhindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                showListPopWhindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                showListPopWhindow.showAsDropDown(rl_video_player);
            }
        });
        tv_xgpl.setOnClickListener(v -> {
            jumpToCommentDetail();
        });

        // A program like uses the four-argument doDianZan with ARTICAL_ZAN_DOC. Guests get the
        // login dialog, and logged-in users must pass the check with argument 0.
        ll_zan.setOnClickListener(v -> {
            if (Utils.checkLogin()) {
                if (AuthenticationManager.checkAuthenticationState(this, 0)) {
                    doDianZan(iv_video_zan, tv_video_zan, getContentId(), NetApi.ARTICAL_ZAN_DOC);
                }
            } else {
                //跳转登录页面
                Utils.setLoginDialog(WholeShowActivity.this);
            }

        });

        // Both rotations are loaded on each tap, and fillAfter keeps the arrow at its end angle.
        // When flag is true the summary collapses to two lines; when it is false the summary
        // expands to 999 lines if one exists.
        iv_arrow.setOnClickListener(v -> {
            Animation rotate = AnimationUtils.loadAnimation(MyApplication.getContext(), R.anim.rotate_anim);
            rotate.setFillAfter(true);
            Animation rotate2 = AnimationUtils.loadAnimation(MyApplication.getContext(), R.anim.rotate_anim_back);
            rotate2.setFillAfter(true);
            if (flag) {
                flag = false;
                this.tv_video_title.setTextSize(16);
                this.tv_video_summary.setMaxLines(2);
                if (rotate != null) {
                    iv_arrow.startAnimation(rotate);
                } else {
                    this.iv_arrow.setAnimation(rotate);
                    this.iv_arrow.startAnimation(rotate);
                }
            } else {
                flag = true;
                this.tv_video_title.setTextSize(16);
                if (!TextUtils.isEmpty(video_summary)) {
                    this.tv_video_summary.setMaxLines(999);
                }
                iv_arrow.startAnimation(rotate2);
            }
        });
        //设置列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal strip of episodes, scrolled by TopSmoothScroller whenever the selection
        // changes.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_showlist.setLayoutManager(linearLayoutManager);
        showListAdapter = new ShowListAdapter();
        rv_showlist.setAdapter(showListAdapter);
        //设置header
        chatHomeAdapter.addHeaderView(headView);
        // Runs after the header is attached. If comments are disabled, setUi replaces the rows
        // with a placeholder, and the header stays in place.
        setUi(mNewBean);
    }

    /**
     * 评论区RecycleView
     */
    private void initChatAdapter() {
        chatHomeAdapter = new ShowListChatHomeAdapter(this,
                false, false, false);
        chatHomeAdapter.addChildClickViewIds(R.id.tv_replay, R.id.iv_video_zan, R.id.view_comment_second);
        // Until the first comment response arrives, the list shows one showNull placeholder.
        List<FavorBean2> favorBeans = new ArrayList<>();
        FavorBean2 favorBean = new FavorBean2(null);
        favorBean.setShowNull(true);
        favorBeans.add(favorBean);
        chatHomeAdapter.setNewInstance(favorBeans);
        // Must come after chatHomeAdapter exists, because initHeadView attaches the header to it
        // and creates showListAdapter, which initListener's strip click handler uses.
        initHeadView();
        rv_content.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        rv_content.setAdapter(chatHomeAdapter);
        // Scrolling to the end requests the next comment page through getLoadMoreComment.
        chatHomeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getLoadMoreComment();
        });
        chatHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            jumpCommentSecDetail(position);
        });
        chatHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_video_zan:
                    if (Utils.checkLogin()) {
                        if (AuthenticationManager.checkAuthenticationState(this, 0)) {
                            // Finds the count text next to the tapped icon through the parent of
                            // its row.
                            myZanView = ((View) view.getParent()).findViewById(R.id.tv_zan_count);
                            // Comment likes use the five-argument doDianZan, which sends the
                            // comment's GlobalID and row id.
                            doDianZan(view, myZanView,
                                    chatHomeAdapter.getItem(position).getGlobalID(),
                                    chatHomeAdapter.getItem(position).getId(), NetApi.DIANZHAN);
                        }
                    } else {
                        //跳登录页面
                        Utils.setLoginDialog(WholeShowActivity.this);
                    }
                    break;
                case R.id.tv_replay:
                    // Replying sets the parent to this comment's GlobalID and builds "@username:"
                    // as the prefix. The prefix goes into the input box and into the popup.
                    secondComment = chatHomeAdapter.getItem(position).getGlobalID();
                    this.commentName = "@" + chatHomeAdapter.getItem(position).getUsername() + ":";
                    if (!this.commentName.equals("")) {
                        et_comment.setText(this.commentName);
                    }
                    if (Utils.checkLogin()) {
                        if (AuthenticationManager.checkAuthenticationState(this, 1)) {
                            doComment(this.commentName);
                        }
                    } else {
                        //跳登录页面
                        Utils.setLoginDialog(WholeShowActivity.this);
                    }
                    break;
                case R.id.view_comment_second:
                    jumpCommentSecDetail(position);
                    break;
            }

        });
    }

    /**
     * 跳到评论二级详情
     */
    private void jumpCommentSecDetail(int position) {
        // Opens the reply thread only when the comment has at least one reply, passing the
        // position, the program's share URL and title, and the comment itself.
        if (chatHomeAdapter.getItem(position) != null
                && chatHomeAdapter.getItem(position).getReply() != null
                && chatHomeAdapter.getItem(position).getReply().size() > 0) {
            Intent intent = new Intent(mContext, CommentSecDetailActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("url", mNewBean.getSharewapurl());
            intent.putExtra("title", mNewBean.getTitle());
            intent.putExtra("secondComment",
                    chatHomeAdapter.getItem(position).getGlobalID());
            intent.putExtra("favorBean2",
                    chatHomeAdapter.getItem(position));
            startActivityForResult(intent, 10);
        }
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        // Resets paging on every refresh, so load-more starts again from page 2 after this first
        // page.
        page = 1;
        total = 1;
        Utils.OkhttpGet().url(NetApi.COMMENT_LIST)
                .addParams("globalid", getContentId())
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("page", page + "")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                // On failure, load-more is ended and one showNull placeholder replaces the list.
                chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                List<FavorBean2> favorBeans = new ArrayList<>();
                FavorBean2 favorBean = new FavorBean2(null);
                favorBean.setShowNull(true);
                favorBeans.add(favorBean);
                chatHomeAdapter.setNewInstance(favorBeans);
            }

            @Override
            public void onResponse(Call call, String response) {

                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 200) {
                        String data = object.getString("data");
                        FavorBean2Response favorBeanresponse =
                                Utils.fromJson(data, FavorBean2Response.class);
                        if (favorBeanresponse != null) {
                            // A non-null list replaces all rows when comments are allowed. When
                            // they are disabled, the showEmpty placeholder is shown and load-more
                            // is ended for good. total is stored in both cases.
                            if (favorBeanresponse.getResult().getList() != null) {
                                if (AppConfigUtils.getAppConfigStateInt("allowcomment") == 1) {
                                    bottom_comment.setVisibility(View.VISIBLE);
                                    tv_xgpl.setVisibility(View.VISIBLE);
                                    chatHomeAdapter.setNewInstance(favorBeanresponse.getResult().getList());
                                    chatHomeAdapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    bottom_comment.setVisibility(View.GONE);
                                    tv_xgpl.setVisibility(View.GONE);
                                    List<FavorBean2> favorBeans = new ArrayList<>();
                                    FavorBean2 favorBean = new FavorBean2(null);
                                    favorBean.setShowNull(false);
                                    favorBean.setShowEmpty(true);
                                    favorBeans.add(favorBean);
                                    chatHomeAdapter.setNewInstance(favorBeans);
                                    chatHomeAdapter.getLoadMoreModule().loadMoreEnd(true);
                                }
                                total = favorBeanresponse.getResult().getTotal();
                            }
                        }

                    } else {
                        // A non-200 code, like a parse error below, shows the showNull placeholder
                        // and ends load-more.
                        List<FavorBean2> favorBeans = new ArrayList<>();
                        FavorBean2 favorBean = new FavorBean2(null);
                        favorBean.setShowNull(true);
                        favorBeans.add(favorBean);
                        chatHomeAdapter.setNewInstance(favorBeans);
                        chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } catch (Exception e) {
                    List<FavorBean2> favorBeans = new ArrayList<>();
                    FavorBean2 favorBean = new FavorBean2(null);
                    favorBean.setShowNull(true);
                    favorBeans.add(favorBean);
                    chatHomeAdapter.setNewInstance(favorBeans);
                    chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * 获取评论列表 加载更多
     */
    private void getLoadMoreComment() {
        // When page equals total, every page has been fetched. Example: total 3 and page 2
        // requests page 3, and the next call ends. With total 1, no further page is ever
        // requested.
        if (page == total) {
            chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        page++; // 页数加一
        Utils.OkhttpGet().url(NetApi.COMMENT_LIST)
                .addParams("globalid", getContentId())
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("session", SharePreUtil.getString(mContext, "session_id", ""))
                .addParams("page", page + "")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                // Steps the page back on failure, so a later load-more asks for the same page
                // again.
                page--;
                chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    // As in getCommentList, the "data" field is unwrapped before parsing.
                    FavorBean2Response favorBeanresponse =
                            Utils.fromJson(new JSONObject(response).getString("data"), FavorBean2Response.class);
                    if (favorBeanresponse != null) {
                        if (favorBeanresponse.getResult().getList() != null
                                && favorBeanresponse.getResult().getList().size() > 0) {
                            // Appends the page to the rows already shown. An empty page ends
                            // load-more.
                            chatHomeAdapter.addData(favorBeanresponse.getResult().getList());
                            chatHomeAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } catch (Exception e) {
                    chatHomeAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    /**
     * Toggles the program's like. When the reply text contains 取消 the like was removed, and
     * otherwise it was added. The count shown is adjusted locally: "5" becomes "4" on removal or
     * "6" on add, and a removal at "1" or below gives "0". A VideoZanEvent then carries the new
     * count and status (0 removed, 1 added).
     */
    private void doDianZan(final View view, final TextView textView, String
            golid, String URL) {
        Utils.OkhttpGet().url(URL)
                .addParams("id", golid)
                .addParams("site", "53")
                .addParams("session", SharePreUtil.getString(mContext,
                        "session_id", ""))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(mContext))
                .addParams("jtoken", SharePreUtil.getString(mContext, "token", ""))
                .addParams("serial", DeviceInfoUtils.getDeviceId(this))
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                int zanStatus = 1;
                // The like direction is read from the server's message text, not from a status
                // field.
                if (Utils.getErrData(response).contains("取消")) {
                    good2(view);
                    if (!TextUtils.isEmpty(textView.getText())) {
                        if (textView != null && Integer.parseInt(textView.getText().toString().trim()) > 1) {
                            int count = Integer.parseInt(textView.getText().toString().trim());
                            textView.setText("" + (count - 1));
                        } else {
                            textView.setText("0");
                        }
                    } else {
                        textView.setText("0");
                    }
                    textView.setTextColor(Color.parseColor("#383838"));
                    zanStatus = 0;
                } else {
                    good(view);
                    if (!TextUtils.isEmpty(textView.getText())) {
                        if (textView != null) {
                            int count = Integer.parseInt(textView.getText().toString().trim());
                            textView.setText("" + (count + 1));
                        } else {
                            textView.setText("1");
                        }
                    } else {
                        textView.setText("1");
                    }
                    textView.setTextColor(Color.parseColor("#D3283E"));
                }
                Utils.sendEventBus(new VideoZanEvent(golid, textView.getText().toString(), zanStatus));
            }
        });
    }

    /**
     * 点赞
     */
    private void doDianZan(final View view, final TextView textView, String
            golid, String id, String URL) {
        // Toggles a comment's like, sending its GlobalID as id and its row id as docid. The count
        // is adjusted locally as in the program version, and an add also grants topic_zan
        // experience.
        Utils.OkhttpGet().url(URL)
                .addParams("id", golid)
                .addParams("session", SharePreUtil.getString(mContext,
                        "session_id", ""))
                .addParams("jtoken", SharePreUtil.getString(mContext,
                        "token", ""))
                .addParams("deviceid",
                        DeviceInfoUtils.getDeviceId(mContext))
                .addParams("docid", id)
                .addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Utils.showToast(mContext, "访问接口出错！");
            }

            @Override
            public void onResponse(Call call, String response) {
                if (Utils.getErrData(response).contains("取消")) {
                    good2(view);
                    textView.setTextColor(Color.parseColor("#383838"));
                    if (!TextUtils.isEmpty(textView.getText())) {
                        if (textView != null && Integer.parseInt(textView.getText().toString().trim()) > 1) {
                            int count = Integer.parseInt(textView.getText().toString().trim());
                            textView.setText("" + (count - 1));
                        } else {
                            textView.setText("0");
                        }
                    } else {
                        textView.setText("0");
                    }
                } else {
                    //积分奖励
                    UserInfoManager.addExp("topic_zan", golid, "");
                    good(view);
                    textView.setTextColor(Color.parseColor("#D3283E"));

                    if (!TextUtils.isEmpty(textView.getText())) {
                        if (textView != null) {
                            int count = Integer.parseInt(textView.getText().toString().trim());
                            textView.setText("" + (count + 1));
                        } else {
                            textView.setText("1");
                        }
                    } else {
                        textView.setText("1");
                    }
                }
                // Each response then reloads the comment list from page 1, which replaces the
                // locally adjusted row and resets paging.
                getCommentList();
            }
        });
    }

    /**
     * Unliked look: plain icon and a "-1" floating label from GoodView. The view passed in must be
     * an ImageView for the cast to work.
     */
    public void good2(View view) {
        ImageView zanIcon = (ImageView) view;
        zanIcon.setImageResource(cn.aldavio.R.drawable.svg_detail_zan);
        mGoodView.setTextInfo("-1", Color.parseColor("#f66467"), 12);
        mGoodView.show(view);
    }

    /**
     * 点赞
     */
    public void good(View view) {
        ImageView zanIcon = (ImageView) view;
        // The liked icon is tinted with the highlight colour through SRC_ATOP before being set,
        // then a "+1" label floats up.
        Drawable drawable = getDrawable(cn.aldavio.R.drawable.svg_detail_zan_click);
        drawable.setColorFilter(Color.parseColor("#D3283E"), PorterDuff.Mode.SRC_ATOP);
        zanIcon.setImageDrawable(drawable);
        mGoodView.setTextInfo("+1", Color.parseColor("#D3283E"), 12);
        mGoodView.show(view);
    }

    /**
     * 添加到最近播放列表
     */
    private void historyVideo() {
        Utils.OkhttpGet().url(NetApi.HISTORY_VIDEOS)
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(this, "session_id", ""))
                .addParams("site", "53")
                .addParams("globalid", getContentId())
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
     * 弹幕，逐条播放
     */
    public void setDanmaku(final String currentId) {
        // Marks danmaku as loaded before the request, so another switch-on while it is pending
        // does not start a second load. Existing danmaku are cleared, then all comments are
        // requested in one page (per_num 10000) with a longer read timeout.
        isLoadDanmaku = true;
        mAliyunVodPlayerView.clearDanmaList();
        Utils.OkhttpGet().url(NetApi.COMMENT_LIST)
                .addParams("globalid", currentId)
                .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                .addParams("per_num", "10000")
                .addParams("site", "53")
                .build().readTimeOut(50000).execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    if (code == 200) {
                        String data = object.getString("data");
                        FavorBean2Response favorBeanresponse = Utils.fromJson(data, FavorBean2Response.class);
                        if (favorBeanresponse != null) {
                            if (favorBeanresponse.getResult().getList() != null) { //是否有弹幕
                                if (favorBeanresponse.getResult().getList().size() > 0) {
                                    mAliyunVodPlayerView.clearDanmaList();
                                    if (!TextUtils.isEmpty(currentId)
                                            && !currentId.equals("") && currentId.equals(currentId)) {
                                        // A non-empty comment list is fed into the player one item
                                        // at a time, starting at index 0.
                                        setDm(0, favorBeanresponse.getResult().getList());
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 逐条播放弹幕
     */
    private void setDm(int index, ArrayList<FavorBean2> arrayList) {
        // Stops once index reaches the list size. Example: 3 comments post indices 0, 1 and 2, and
        // the call with index 3 does nothing.
        if (arrayList.size() > index) {
            setDm1(index, arrayList);
        }
    }

    /**
     * 每400毫秒一条弹幕
     */
    private void setDm1(int index, ArrayList<FavorBean2> arrayList) {
        // Each item posts the next one 400 ms later on the main thread. Example: 10 comments take
        // about 4 s to show. Posts already queued keep running after the episode changes.
        Handler handler = danmakuHandler;
        Runnable runnable = () -> {
            mAliyunVodPlayerView.setmDanmaku(arrayList.get(index).getContent());
            setDm(index + 1, arrayList);
        };
        handler.postDelayed(runnable, 400);
    }

    /**
     * 清晰度信息
     */
    private void getVideoQalityInfo(String videoid) { //切换清晰度
        // Used when an episode is picked in the strip. A non-200 code, a parse error or a failed
        // request clears the quality list so the previous episode's choices are not kept.
        Utils.OkhttpGet().url(NetApi.GET_VIDEO_INFO).addParams(
                "videoid", videoid).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (playerListenerManager != null) {
                    playerListenerManager.setVideoMulti(null);//数据出错，清空
                }
            }

            @Override
            public void onResponse(Call call, String response) {
                if (playerListenerManager != null) {
                    try {
                        VideoInfoBean videoInfMultiBean =
                                Utils.fromJson(response, VideoInfoBean.class);
                        if (videoInfMultiBean.getCode() == 200) {
                            playerListenerManager.setVideoMulti(videoInfMultiBean.getData());
                        } else {
                            playerListenerManager.setVideoMulti(null);  //数据出错，清空
                        }
                    } catch (Exception e) {
                        playerListenerManager.setVideoMulti(null);//数据出错，清空
                    }
                }
            }
        });
    }

    /**
     * 评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CommentSucEvent loginEventBean) {
        // Only status 1 reloads the comment list from page 1, and other statuses are ignored.
        if (loginEventBean.getStatus() == 1) {
            getCommentList();
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        // Any system volume change calls setCurrentVolume(false) on the player. The new volume
        // value itself is not used.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setCurrentVolume(false);
        }
    }

    @Override
    public int setLayoutId() {
        // Layout holding the bound views above; the header views come from head_whole_show
        // instead.
        return R.layout.activity_whole_show;
    }
}
