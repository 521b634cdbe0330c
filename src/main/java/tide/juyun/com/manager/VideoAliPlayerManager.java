/*
 * Wraps one reusable AliyunVodPlayerView and its PlayerListenerManager, and moves that view
 * between a caller-supplied layout and the activity's content view when the screen mode switches
 * between small and full. addPlayer resets per-video state and hands off to addPlayer2, which
 * creates the view once, wires its callbacks and attaches it. setPlayUrl and setVideoPhoto use the
 * listener manager without a null check, so they need addPlayer to have run first. Playback
 * positions are written to the app database on pause and on surface callbacks, and the first start
 * of each video restores them. Danmaku are fetched from the comment list endpoint and fed to the
 * view one at a time through a main-looper handler, and danmaku typed by the user are shown at
 * once and also submitted as comments.
 */
package tide.juyun.com.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.vodplayerview.listener.OnTipsShowListener;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import tide.juyun.com.aliplayer.PlayerListenerManager;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.VideoInfoBean;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listener.ResponseListener;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.ResponseDataBean;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.ui.view.SoftInputDialogFragment;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.DeviceInfoUtils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

/**
 * The player view is created on the first addPlayer2 call and reused for later videos; addPlayer
 * is the only place that resets the per-video flags before reuse.
 */
public class VideoAliPlayerManager {
    private AliyunVodPlayerView aliyunVodPlayerView;
    private PlayerListenerManager playerListenerManager;
    /**
     * Last small-screen container the view was added to; the view is detached from it before any
     * reattach, and addPlayer2 reattaches to it when leaving full screen.
     */
    private ViewGroup oldViewGroup;
    /**
     * Activity content view used in full screen, kept so the player can be removed from it when it
     * goes back to a small container.
     */
    private ViewGroup fullGroup;
    private OnBackListener mOnBackListener;
    private OnVideoPauseListener onVideoPauseListener;
    /**
     * Set by setDanmaku so that turning danmaku on again does not refetch the list; addPlayer
     * clears it for each new video.
     */
    private boolean isLoadDanmaku = false;
    /**
     * True until the first start callback after addPlayer, so the saved position is restored once
     * per video and not after every resume.
     */
    private boolean isFirstPlay = true;
    private SoftInputDialogFragment mSoftInputDialogFragment;  //评论输入弹框
    private OnCompletionListener onCompletionListener; //播放完成监听
    private OnVideoInfoCompletionListener onVideoInfoCompletionListener; //播放完成监听
    private OnStartListener onStartListener;
    /**
     * Id of the video now attached; addPlayer compares against it to detect a switch, and
     * setDanmaku's response compares against it to drop lists for an earlier video.
     */
    private String contentID;
    private OnChangeVideoPlayerListener onChangeVideoPlayerListener;
    /**
     * True while the view has never been given a URL; it selects play versus changeResource in
     * setPlayUrl and is reset only when addPlayer2 creates the view.
     */
    private boolean isFirstUrl = true;
    /**
     * Set just before the recursive addPlayer2 call that leaves full screen, so that pass skips
     * the video-info fetch and the view count; that pass then clears it.
     */
    private boolean isFullBack = false;
    /**
     * Decides whether the danmaku button shows on each screen-mode change; addPlayer forces it
     * false when config "allowcomment" is not 1.
     */
    private boolean isShowDanmaku = true;
    /**
     * Cleared by each start callback and exposed through isChangePlay().
     */
    private boolean isChangePlay = false;
    /**
     * Main-looper handler that schedules the danmaku feed; addPlayer removes all of its pending
     * posts so the previous video's queue stops.
     */
    private final Handler dmHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds a fresh input dialog for this item. The parent id is the item's parent when contentID
     * is non-null and the parent is non-empty and not "0"; otherwise it is contentID; when
     * contentID is null it is "" + getId(). For example, contentID "88" with parent "0" gives
     * "88". onSoftKeyShow shows nothing until this has run, because it skips a null dialog.
     */
    public void setCommentData(NewsBean item,AppCompatActivity activity) {
        mSoftInputDialogFragment = SoftInputDialogFragment.newInstance();
        String mParent = item.getContentID() != null ?(!TextUtils.isEmpty(item.getParent()) && !item.getParent().equals("0") ? item.getParent() : item.getContentID() )  : "" + item.getId();//评论和回复公用接口，如果有parentID就把当前评论推送到这个parentID
        // The sent text goes on screen as danmaku before the server accepts the comment; with no
        // player view, nothing is shown or submitted and the dialog stays open.
        mSoftInputDialogFragment.setOnBarrageSendClickListener(danmu -> {
            if (aliyunVodPlayerView != null) {
                //增加弹幕
                aliyunVodPlayerView.addDanmaku(danmu);
                mSoftInputDialogFragment.dismiss();
                submitComment(item.getTitle(), item.getContentUrl(), mParent, danmu,activity);
            }
        });
    }

    private OnPlayListener onPlayListener;

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    /**
     * Wired as the player's send-danmaku action. A logged-in user gets the input dialog. Otherwise
     * the player is forced to small screen and the login dialog is posted on the main looper 500
     * ms later.
     */
    private void onSoftKeyShow(AppCompatActivity activity) {
        if (Utils.checkLogin()) {
            if (mSoftInputDialogFragment != null)
                mSoftInputDialogFragment.show(activity.getSupportFragmentManager(), "SoftInputDialogFragment");
        } else {
            changeScreenMode(AliyunScreenMode.Small,  false);
            new Handler(Looper.getMainLooper()).postDelayed(() -> Utils.setLoginDialog(activity), 500);
        }
    }


    /**
     * 视频是否要切换播放的监听
     *
     * @param onChangeVideoPlayerListener
     */
    public void setOnChangeVideoPlayerListener(OnChangeVideoPlayerListener onChangeVideoPlayerListener) {
        this.onChangeVideoPlayerListener = onChangeVideoPlayerListener;
    }

    public void addPlayer(AppCompatActivity activity, ViewGroup player_layout, String contentId, String videoid, String url, int playerType) {
        // A null id becomes "" so that the equals calls here and in the listeners below do not
        // throw.
        if (contentId==null){
            contentId="";
        }
        // onChange fires only when the id differs from the stored one: "13" after "12" fires, "12"
        // after "12" does not.
        if (onChangeVideoPlayerListener != null) {
            if (!contentId.equals(contentID))
                onChangeVideoPlayerListener.onChange();
        }
        // This path can only turn the danmaku button off; only setDanmakuIsShow can turn it back
        // on.
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") != 1) {
            isShowDanmaku = false;
        }
        // Resetting both flags makes the danmaku load and the position restore run again for the
        // new video.
        isLoadDanmaku = false;
        isFirstPlay = true;
        if (aliyunVodPlayerView != null) {
            // With an existing view, the quality list, pending danmaku posts, on-screen danmaku
            // and the danmaku button are all cleared, and vertical full screen is left, before the
            // view is reattached.
            setVideoMulti(null);
            dmHandler.removeCallbacksAndMessages(null);
            aliyunVodPlayerView.clearDanmaList();
            aliyunVodPlayerView.resetDanmakuBtn();
            aliyunVodPlayerView.outOfVerticalScreen();//如果是竖屏就返回来竖屏
        }
        addPlayer2(activity,player_layout, contentId, videoid, url, playerType);
    }

    /**
     * 移除播放器的surfaceview
     */
    public void removeSurfaceView() {
        if (aliyunVodPlayerView != null)
            aliyunVodPlayerView.removeView();
    }

    public void showSurfaceView() {
        if (aliyunVodPlayerView != null)
            aliyunVodPlayerView.showSurfaceView();
    }

    /**
     * The caller's choice is kept only when config "barrage" and "allowcomment" are both 1. For
     * example, setDanmakuIsShow(true) with barrage 0 stores false.
     */
    public void setDanmakuIsShow(boolean b) {
        isShowDanmaku = b;
        if (AppConfigUtils.getAppConfigStateInt("barrage") != 1) {
            isShowDanmaku = false;
        }

        if (AppConfigUtils.getAppConfigStateInt("allowcomment") != 1) {
            isShowDanmaku = false;
        }
    }

    /**
     * Does the real wiring. It is also called from the screen-mode listener with oldViewGroup to
     * put the view back in its small container. Listeners are registered again on each call and
     * capture this call's contentId, videoid, url and playerType, so leaving full screen reuses
     * the values of the latest call.
     */
    private void addPlayer2(AppCompatActivity activity,ViewGroup player_layout, String contentId, String videoid, String url, int playerType) {
        contentID = contentId;
        // The view is built with the application context, and only once; the listener manager is
        // built with it, and is rebuilt below if it is missing.
        if (aliyunVodPlayerView == null) {
            isFirstUrl = true;
            aliyunVodPlayerView = new AliyunVodPlayerView(MyApplication.getContext());
            playerListenerManager = new PlayerListenerManager(aliyunVodPlayerView,activity);
        }
        if (playerListenerManager == null)
        playerListenerManager = new PlayerListenerManager(aliyunVodPlayerView,activity);
        // Both the manager and the view get this call's activity on every call, since the same
        // view can be attached again under a different activity.
        playerListenerManager.closeGravitySensor();
        playerListenerManager.setActivity(activity);
        aliyunVodPlayerView.setActivity(activity);

        // Portrait orientation and visible system UI are forced on every attach, including the
        // return from full screen.
        setPortraitScreen(activity);
        aliyunVodPlayerView.setMute(false);
        // On every mode change the danmaku button follows isShowDanmaku. Going small closes an
        // open input dialog and reattaches to oldViewGroup with isFullBack set. Going full turns
        // danmaku on when both the view and this manager allow it, then moves the view to the
        // content view.
        aliyunVodPlayerView.setOnFullScreenListener((targetMode, isReverse, isVertical) -> {
            if (isShowDanmaku)
                aliyunVodPlayerView.showDanmakuBtn();
            else aliyunVodPlayerView.hideDanmakuBtn();
            if (targetMode == AliyunScreenMode.Small) {//退出全屏，放回原来的布局
                if (mSoftInputDialogFragment != null && mSoftInputDialogFragment.isVisible())
                    mSoftInputDialogFragment.dismiss();
                isFullBack = true;
                addPlayer2(activity,oldViewGroup, contentId, videoid, url, playerType);
            } else {
                if (aliyunVodPlayerView.getIsShowDanmaku() && isShowDanmaku)
                    aliyunVodPlayerView.switchDanmaku(true);
                fullScreen(activity);
            }
        });

        // Saves the position keyed by contentId and the normalized play URL, updating an existing
        // row or inserting one; the save is skipped for id "-1", position 0 or no database
        // controller. The external pause listener is called in every case.
        aliyunVodPlayerView.setOnPauseListener(mCurrentPosition -> {
            if (MyApplication.getmDbController() != null && !contentId.equals("-1") && mCurrentPosition != 0) {
                VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, contentId, Utils.checkUrl(aliyunVodPlayerView.getPlayUrl()), (int) mCurrentPosition);
                List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(contentId, Utils.checkUrl(aliyunVodPlayerView.getPlayUrl()));
                if (videoPlayInfos != null && videoPlayInfos.size() > 0) {
                    MyApplication.getmDbController().update(videoPlayInfo);
                } else {
                    //数据库为空添加数据
                    MyApplication.getmDbController().insert(videoPlayInfo);
                }
            }
            if (onVideoPauseListener != null)
                onVideoPauseListener.onPause(mCurrentPosition);

        });
        // Both completion callbacks are posted 100 ms later on the main looper instead of running
        // inline; the lambda parameters are unused.
        aliyunVodPlayerView.setOnCompletionListener2((contentID, videoUrl) -> {
            if (onCompletionListener != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> onCompletionListener.onCompletion(), 100);
            }
        });

        //播放完成
        aliyunVodPlayerView.setOnVideoInfoCompletionListener((contentID, videoUrl) -> {
            if (onVideoInfoCompletionListener != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> onVideoInfoCompletionListener.onCompletion(), 100);
            }
        });

        aliyunVodPlayerView.setOnBackListener(new AliyunVodPlayerView.OnBackListener() {
            @Override
            public void onBack() {
                if (null != mOnBackListener) {
                    mOnBackListener.back();
                }
            }
        });
        // On the first start after addPlayer, seeks to the time in the last matching saved row.
        // Later starts, for example after a pause, do not seek. isFirstPlay is cleared only after
        // onStartListener has run.
        aliyunVodPlayerView.setOnStartListener(() -> {//播放开始
            isChangePlay = false;
            if (onPlayListener != null)
                onPlayListener.onPlay();
            if (MyApplication.getmDbController() != null && isFirstPlay) {
                List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(contentId, Utils.checkUrl(aliyunVodPlayerView.getPlayUrl()));
                if (videoPlayInfos != null && videoPlayInfos.size() > 0) {
                    long mPlayTime = videoPlayInfos.get(videoPlayInfos.size() - 1).getVideoPlayTime();
                    if (aliyunVodPlayerView!=null)
                    aliyunVodPlayerView.seekTo((int) mPlayTime);
                }
            }
            if (onStartListener != null)
                onStartListener.onStart();
            isFirstPlay = false;

        });
        //传入已播放的时间、contentId和播放地址，保存播放进度
        aliyunVodPlayerView.setOnSurfaceListener((duration, contentId1, videUrl) -> {
            if (duration == aliyunVodPlayerView.getDuration() || aliyunVodPlayerView.getDuration() == -1) {
                duration = 0;
            }
            if (MyApplication.getmDbController() != null) {
                if (!contentId1.equals("-1")) {
                    VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, contentId1, videUrl, (int) duration);
                    List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(contentId1, videUrl);
                    if (videoPlayInfos != null && videoPlayInfos.size() > 0) {
                        MyApplication.getmDbController().update(videoPlayInfo);
                    } else {
                        //数据库为空添加数据
                        MyApplication.getmDbController().insert(videoPlayInfo);
                    }
                }
            }

        });
        aliyunVodPlayerView.setOnSendDanmakuListener(() -> onSoftKeyShow(activity));
        // Switches the display; only the first switch-on for this video fetches the list, and
        // later switches reuse what was loaded.
        aliyunVodPlayerView.setOnShowDanmakuListener(isShow -> {
            aliyunVodPlayerView.switchDanmaku(isShow);
            if (isShow && !isLoadDanmaku) {
                setDanmaku(contentId);
            }

        });
        // The player type is set before the null-layout return, so a call with no container still
        // rewires listeners and type while the view stays where it was.
        playerListenerManager.setPlayerType(playerType);
        if (player_layout == null) return;

        // The view is detached from both possible parents first, because Android throws
        // IllegalStateException when a child that already has a parent is added.
        if (oldViewGroup != null) {
            oldViewGroup.removeView(aliyunVodPlayerView);
        }
        if (fullGroup != null) {
            fullGroup.removeView(aliyunVodPlayerView);
        }
        player_layout.addView(aliyunVodPlayerView);
        oldViewGroup = player_layout;

        // A normal attach fetches quality info and records a view, and an empty id hides the
        // danmaku button. A return from full screen skips all three and clears isFullBack so the
        // next normal attach is not skipped.
        if (!isFullBack) {
            if (!TextUtils.isEmpty(videoid))
                getVideoInfo(videoid);
            if (!TextUtils.isEmpty(contentId)) {
                addVideoPv(contentId, url);
            }
            if (TextUtils.isEmpty(contentId))
                aliyunVodPlayerView.hideDanmakuBtn();
        } else isFullBack = false;
        if (aliyunVodPlayerView != null)
        aliyunVodPlayerView.setContentId(contentId);
    }


    /**
     * @param activity 屏幕翻转
     */
    private void fullScreen(Activity activity) {
        // Moves the view into android.R.id.content with MATCH_PARENT in both directions, records
        // that container as fullGroup, then applies landscape and immersive flags.
        ViewGroup decorView = (ViewGroup) Utils.scanForActivity(activity).findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (oldViewGroup != null) {
            oldViewGroup.removeView(aliyunVodPlayerView);
        }
        if (fullGroup != null) {
            fullGroup.removeView(aliyunVodPlayerView);
        }
        decorView.addView(aliyunVodPlayerView, params);
        fullGroup = decorView;

        setFullScreen(activity);

    }

    /**
     * @param activity 横屏全屏显示
     */
    private void setFullScreen(Activity activity) {
        // Locks landscape and hides the status and navigation bars with sticky immersive flags; a
        // swipe shows the bars briefly while the layout stays full screen.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        aliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * 检查播放器的屏幕旋转 防止当前设置屏幕旋转时出现问题
     *
     * @param activity
     */
    public void checkAliPlayerFullScreen(Activity activity) {
        // Applies landscape and immersive flags again only when the view reports full mode; in
        // small mode it changes nothing.
        if (null != aliyunVodPlayerView && aliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            aliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    private void setPortraitScreen(Activity activity) {
        // A null activity is ignored, and orientation and UI flags stay as they were.
        if (activity==null){
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        aliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }


    /**
     * 播放暂停
     */
    public void pause() {
        if (aliyunVodPlayerView != null)
            aliyunVodPlayerView.pause();

    }

    public void pause(boolean isChangePlay) {
        if (aliyunVodPlayerView != null)
            aliyunVodPlayerView.pause();
    }

    /**
     * 从头播放
     */
    public void restart() {
        if (aliyunVodPlayerView != null)
            aliyunVodPlayerView.rePlay();
    }


    /**
     * 播放开始
     */
    public void resume() {
        // Resuming goes through the listener manager, not straight to the view.
        if (playerListenerManager != null)
            playerListenerManager.resume();

    }

    /**
     * @return 是否正在播放
     */
    public boolean isPlaying() {
        if (aliyunVodPlayerView != null){
            return aliyunVodPlayerView.isPlaying();
        }
        return false;
    }
    public boolean isThrowing(){
        // Returns the view's getThrowing value, or false before any player exists.
        if (aliyunVodPlayerView != null){
            return aliyunVodPlayerView.getThrowing();
        }
        return false;
    }

    /**
     * 退出TV投屏模式
     */
    public void exitTvScreen() {
        // Passes false and an empty string to the manager; does nothing before the manager exists.
        if (playerListenerManager != null)
        playerListenerManager.setThrowing(false,"");
    }

    /**
     * 设置分享回调
     *
     * @param shareListener shareListener
     */
    public void setSmallScreenShareListener(PlayerListenerManager.OnShareListener shareListener) {
        if (playerListenerManager != null)
            playerListenerManager.setShareListener(shareListener);
    }

    public void setOnSurfaceDestoryListener(AliyunVodPlayerView.OnSurfaceDestoryListener onSurfaceDestoryListener) {
        // This and the next setter act on the view directly, so they take effect only when called
        // after the first addPlayer.
        if (aliyunVodPlayerView != null)
            aliyunVodPlayerView.setOnSurfaceDestoryListener(onSurfaceDestoryListener);
    }

    public void setOnPLayerStateListener(AliyunVodPlayerView.OnPLayerStateListener plInfoListener) {
        if (aliyunVodPlayerView != null)
            aliyunVodPlayerView.setOnPLayerStateListener(plInfoListener);
    }

    /**
     * 设置监听事件
     *
     * @param onBackListener
     */
    public void setOnBackListener(OnBackListener onBackListener) {
        this.mOnBackListener = onBackListener;

    }

    public void setOnVideoPauseListener(OnVideoPauseListener onVideoPauseListener) {
        this.onVideoPauseListener = onVideoPauseListener;

    }

    public void setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;

    }


    /**
     * 设置多清晰度数据
     *
     * @param dataList 数据
     */
    public void setVideoMulti(List<VideoInfoBean.Data> dataList) {
        // addPlayer passes null when it switches videos, and getVideoInfo passes the server's
        // list.
        if (playerListenerManager != null)
            playerListenerManager.setVideoMulti(dataList);
    }

    /**
     * 改变显示模式
     *
     * @param mTargetScreenMode show mode
     * @param isForceChange     change or not
     */
    public void changeScreenMode(AliyunScreenMode mTargetScreenMode, boolean isForceChange) {
        // The view changes mode first, then orientation and UI flags follow through the view's
        // stored activity; a mode other than Small or Full changes only the view.
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.changeScreenMode(mTargetScreenMode, isForceChange);
            if (mTargetScreenMode == AliyunScreenMode.Small) {
                setPortraitScreen(aliyunVodPlayerView.getActivity());
            } else if (mTargetScreenMode == AliyunScreenMode.Full) {
                setFullScreen(aliyunVodPlayerView.getActivity());
            }
        }
    }

    /**
     * 设置切换视频的监听
     *
     * @param onSwitchVideoListener 切换视频的监听
     */
    public void setOnSwitchVideoListener(ControlView.OnSwitchVideoListener onSwitchVideoListener) {
        if (playerListenerManager != null)
            playerListenerManager.setOnSwitchVideoListener(onSwitchVideoListener);

    }

    /**
     * 设置分享回调
     *
     * @param shareListener shareListener
     */
    public void setShareListener(PlayerListenerManager.OnShareListener shareListener) {
        if (playerListenerManager != null)
            playerListenerManager.setShareListener(shareListener);
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        if (playerListenerManager != null)
            playerListenerManager.release();

    }

    public void setOnTipsListener(OnTipsShowListener onTipsListener) {
        if (playerListenerManager!=null)
            playerListenerManager.setOnTipsListener(onTipsListener);
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;

    }

    /**
     * 播放完成的回调
     *
     * @param onCompletionListener
     */
    public void setOnVideoInfoCompletionListener(OnVideoInfoCompletionListener onCompletionListener) {
        this.onVideoInfoCompletionListener = onCompletionListener;
    }

    /**
     * 设置播放器的title
     *
     * @param title
     */
    public void setVideoTitle(String title) {
        if (playerListenerManager != null)
            playerListenerManager.setVideoTitle(title);
    }

    /**
     * 设置网络变化监听
     *
     * @param onNetChangeStopListener onNetChangeStopListener
     */
    public void setOnNetChangeStopListener(AliyunVodPlayerView.OnNetChangeStopListener onNetChangeStopListener) {
        if (aliyunVodPlayerView != null)
            aliyunVodPlayerView.setOnNetChangeStopListener(onNetChangeStopListener);
    }

    public void setPlayUrl(String url) {
        // The first URL after the view is created starts playback with play, and later URLs swap
        // the source with changeResource. The URL is normalized by Utils.checkUrl, as are the
        // database keys for saved positions.
        if (isFirstUrl) {
            playerListenerManager.play(Utils.checkUrl(url));
        } else {
            playerListenerManager.changeResource(Utils.checkUrl(url));
        }
        isFirstUrl = false;
    }

    public void setVideoPhoto(String fithumb) {
        // Needs the listener manager, so it must follow addPlayer.
        playerListenerManager.setVideoPhoto(Utils.checkUrl(fithumb));
    }

    public void seekTo(int duration) {
        // Does nothing before a view exists.
        if (aliyunVodPlayerView==null){
            return;
        }
       aliyunVodPlayerView.seekTo(duration);
    }

    public void setShareParams(NewsBean item) {
        if (playerListenerManager != null)
            playerListenerManager.setShareParams(item);
    }

    private void getVideoInfo(String videoids) {
        // Only a response with code 200 updates the quality list. Parse and network errors are
        // ignored, leaving whatever addPlayer set.
        Utils.OkhttpGet().url(NetApi.GET_VIDEO_INFO).addParams("videoid", videoids).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onResponse(Call call, String response) {
                try {
                    VideoInfoBean videoInfoBean = Utils.fromJson(response, VideoInfoBean.class);
                    if (videoInfoBean.getCode() == 200) {
                        setVideoMulti(videoInfoBean.getData());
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
     * 增加视频的播放量统计
     */
    private void addVideoPv(String globalid, String url) {
        // Sends the stored token and session id (empty strings when absent), the content id, the
        // normalized URL and the device id; the result is only logged.
        Utils.OkhttpGet().url(NetApi.HISTORY).addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", "")).addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                .addParams("globalid", globalid).addParams("site", "53").addParams("url", Utils.checkUrl(url)).addParams("deviceid", DeviceInfoUtils.getDeviceId(Utils.getContext())).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("ADD_VIDEO_PV", "NewsAdapterHead-----onError:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        Log.d("ADD_VIDEO_PV", "NewsAdapterHead------onResponse:" + response);
                    }
                });

    }

    /**
     * Called 100 ms after the view's video-info completion callback.
     */
    public interface OnVideoInfoCompletionListener {
        void onCompletion();
    }


    public interface OnChangeVideoPlayerListener {
        void onChange();
    }

    /**
     * Called 100 ms after the view's second completion callback.
     */
    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnBackListener {
        void back();
    }

    public interface OnVideoPauseListener {
        /**
         * Receives the position the view reported at pause, even when that position was 0 and
         * nothing was saved.
         */
        void onPause(long currentPosition);
    }

    public interface OnStartListener {
        void onStart();
    }

    public interface OnPlayListener{
        void onPlay();
    }

    public void setDanmaku(String contentiID) {
        // Marked as loaded before the request starts, so switching danmaku on again while the
        // request is running does not start a second one.
        isLoadDanmaku = true;
        if (TextUtils.isEmpty(contentiID))
            aliyunVodPlayerView.hideDanmakuBtn();
        aliyunVodPlayerView.clearDanmaList();
        Log.d("dassda", "---clearDanmaList2");
        // Requests the comment list with per_num 10000 and a 50000 ms read timeout; errors are
        // only logged.
        Utils.OkhttpGet().url(NetApi.COMMENT_LIST).addParams("globalid", contentiID).addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", "")).addParams("per_num", "10000").addParams("site", "53").build().readTimeOut(50000).execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                Log.d("sad231231", contentiID + "----onError:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String s) {
                Log.d("sad231231", contentiID + "----onResponse:" + s);
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 200) {
                        FavorBean2Response mData = Utils.fromJson(object.getString("data"), FavorBean2Response.class);
                        if (mData != null && mData.getResult().getList() != null && mData.getResult().getList().size() > 0) {
                            // Clears the list again right before feeding, since the screen could
                            // have gained danmaku while the request was running.
                            aliyunVodPlayerView.clearDanmaList();//显示新弹幕前再清一次
                            Log.d("dassda", "---clearDanmaList3");
                            // Feeds only if the reply still belongs to the attached video. For
                            // example, a reply for "12" that arrives after addPlayer switched to
                            // "13" is dropped, and an empty id never feeds.
                            if (!TextUtils.isEmpty(contentID) && !TextUtils.isEmpty(contentiID))
                                if (contentID.equals(contentiID))
                        setDm( 0,mData.getResult().getList());
                        }
                    }
                } catch (Exception e) {
                    Log.d("dassda", "---:" + e);
                }
            }
        });


    }

    public void setCurrentVolume(boolean b) {
        if (aliyunVodPlayerView!=null)
        aliyunVodPlayerView.setCurrentVolume(b);
    }

    /**
     * 是否处于静音状态
     */
    public boolean isMute() {
        if (aliyunVodPlayerView != null) {
            return aliyunVodPlayerView.isIsdefaultMute();
        }
        return false;
    }

    private void setDm( final int i,ArrayList<FavorBean2> adapterBeans) {
        // Ends the chain once the index reaches the list size. For example, three items post
        // indices 0, 1 and 2 about 100 ms apart.
        if (adapterBeans.size() > i) {
            setDm1(i, adapterBeans);
        }
    }

    private void setDm1(final int i, final ArrayList<FavorBean2> adapterBeans) {
        // Each post shows one item and schedules the next only when it runs, so
        // removeCallbacksAndMessages on dmHandler stops the whole chain.
        dmHandler.postDelayed(() -> {
            aliyunVodPlayerView.setmDanmaku(adapterBeans.get(i).getContent());
            setDm(i + 1, adapterBeans);
        }, 100);
    }

    private void submitComment(String mTitle, String mContentUrl, String mParent, String mContent,AppCompatActivity activity) {
        // Empty content only shows a toast. A user who is not logged in goes back to small screen
        // and gets the login dialog 500 ms later.
        if (!TextUtils.isEmpty(mContent)) {
            if (Utils.checkLogin()) {
                // With the sensitive-word check on, a result of code 200 and type 0 submits the
                // text unchanged. Any other result replaces each occurrence of the returned word
                // with "xxx"; for example, "ab bad" with word "bad" becomes "ab xxx". A network
                // error shows a toast, and a parse error is only logged.
                if (MyApplication.isHaveSensitiveWord()) {
                    RecordBehaviorController.keyWordClick("评论");
                    Utils.OkhttpGet().url(NetApi.CHECK_WORD).addParams("word", mContent).addParams("site", "53").build().execute(new StringCallback() {
                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                CheckWordBean checkWordBean = Utils.fromJson(response, CheckWordBean.class);
                                if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {
                                    subComment(mTitle, mContentUrl, mParent, mContent,activity);
                                } else {
                                    //敏感词替换为xxx
                                    String word = checkWordBean.getWord();
                                    subComment(mTitle, mContentUrl, mParent, mContent.replace(word, "xxx"),activity);
                                }
                            } catch (Exception e) {
                                Log.e("解析出错", e.toString());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            CustomToast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    subComment(mTitle, mContentUrl, mParent, mContent,activity);
                }
            } else {
                changeScreenMode(AliyunScreenMode.Small,  false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> Utils.setLoginDialog(activity), 500);
            }
            // Runs as soon as the request has started, not after it completes, in both the
            // logged-in and logged-out branches.
            Utils.toggleSoftInput(activity);
        } else {
            CustomToast.makeText(activity, "评论不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void subComment(String title, String url, String parent, String content,AppCompatActivity activity) {

        // The text is sent under the parent id chosen in setCommentData. The server's message is
        // always shown, and only status 1 posts CommentSucEvent(1) to raise the comment count.
        UserInfoManager.submitComment(activity,parent, title, url, content, "", "", false, new ResponseListener<ResponseDataBean>() {
            @Override
            public void dataSuccess(ResponseDataBean data) {
                int status = data.getStatus();
                String info = data.getMessage();
                CustomToast.makeText(activity, info, Toast.LENGTH_SHORT).show();
                if (status == 1) {
                    //评论成功则评论条数+1
                    Utils.sendEventBus(new CommentSucEvent(1));
                }

            }

            @Override
            public void dataFailure(int errCode, String msg) {
                CustomToast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * True only when config "barrage" and "allowcomment" are both 1 and the given value is exactly
     * "1". For example, "1" with barrage 0 gives false, and null gives false.
     */
    public static boolean isShowDanmaku(String allowcomment) {
        if (AppConfigUtils.getAppConfigStateInt("barrage") != 1)
            return false;

        if (AppConfigUtils.getAppConfigStateInt("allowcomment") != 1)
            return false;
        if (!TextUtils.isEmpty(allowcomment) && allowcomment.equals("1"))
            return true;
        else return false;
    }

    public static boolean isShowDanmakuZt() {
        // Same config checks as isShowDanmaku(String), without the per-item value.
        if (AppConfigUtils.getAppConfigStateInt("barrage") != 1)
            return false;

        if (AppConfigUtils.getAppConfigStateInt("allowcomment") != 1)
            return false;
        else return true;
    }

    public int getDuration() {
        // Returns 0 before a view exists.
        if (aliyunVodPlayerView!=null)
        return aliyunVodPlayerView.getDuration();
        return 0;
    }

    /**
     * @return 是否处于切换播放状态
     */
    public boolean isChangePlay() {
        return isChangePlay;
    }
}
