/*
 * Keeps one AliyunVodPlayerView for the whole process and moves it between list item containers
 * and the activity's content root for full screen. addPlayer resets the state for each video and
 * hands off to addPlayer2, which creates the view on first use, binds pause, start, completion,
 * surface and danmaku callbacks, and attaches the view to the given container; callers then feed
 * it a source through setPlayUrl. Playback positions are written to the app database on pause and
 * on surface destruction, and are read back on the first start of each video. The static mute
 * flag, contentID and companyId are shared state, and the last two let late network replies for an
 * earlier video be dropped. release pauses playback, and it destroys the view only when no
 * vertical video is showing.
 */
package tide.juyun.com.manager;

import android.app.Activity;
import android.content.Context;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.vodplayerview.listener.OnTipsShowListener;
import com.aliyun.vodplayerview.utils.VolumeUpEvent;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tide.juyun.com.aliplayer.PlayerListenerManager;
import tide.juyun.com.aliplayer.audio.AudioAliPlayer;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ArticalInfoResponse;
import tide.juyun.com.bean.CheckWordBean;
import tide.juyun.com.bean.FavorBean2;
import tide.juyun.com.bean.FavorBean2Response;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.VideoInfoBean;
import tide.juyun.com.bean.event.CommentSucEvent;
import tide.juyun.com.bean.event.CompanyWatchEvent;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listener.ResponseListener;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.ResponseDataBean;
import tide.juyun.com.saveplaytime.VideoPlayInfo;
import tide.juyun.com.ui.view.AuthenticationDialog;
import tide.juyun.com.ui.view.SoftInputDialogFragment;
import tide.juyun.com.ui.view.SuccessAnimaDialog;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.juyun.com.utils.VolumeChangeObserver;
import tide.publiclib.utils.DeviceInfoUtils;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

public class GlobalAliPlayerManager implements VolumeChangeObserver.VolumeChangeListener {
    /**
     * The single instance, created lazily in getInstance and never reset; every fluent setter
     * returns it so calls can be chained.
     */
    private static GlobalAliPlayerManager globalAliPlayerManager;
    private AliyunVodPlayerView aliyunVodPlayerView;//播放器
    private VolumeChangeObserver mVolumeChangeObserver;//监听音量
    /**
     * Static, so a mute choice carries over between videos and survives recreation of the view; it
     * is read in addPlayer2 only for beginPlayerType 9, written by the mute button listener, and
     * forced to false by setFullScreen.
     */
    private static boolean isdefaultMute = true;//记录全局静音状态
    private SoftInputDialogFragment mSoftInputDialogFragment;//输入框界面
    private PlayerListenerManager playerListenerManager;//事件管理类
    /**
     * Container from the last addPlayer2 call that had a non-null rootView; leaving full screen
     * re-attaches the player here.
     */
    private ViewGroup oldViewGroup;
    /**
     * Content root that holds the player in full screen; the view is removed from both this and
     * oldViewGroup before any addView, because Android throws IllegalStateException when a view
     * that already has a parent is added again.
     */
    private ViewGroup fullGroup;
    //是否为首次播放
    private boolean isFirstPlay = true;
    /**
     * True right after the view is created, so the first setPlayUrl calls play and later ones call
     * changeResource.
     */
    private boolean isFirstUrl = true;
    /**
     * Id of the video currently attached; addPlayer compares it to detect a switch, and the
     * setDanmaku response checks it to discard a list fetched for another video.
     */
    private String contentID;

    //播放状态监听
    private OnVideoPauseListener onVideoPauseListener;
    private OnStartListener onStartListener;
    private OnCompletionListener onCompletionListener;
    private OnPlayListener onPlayListener;
    private OnChangeVideoPlayerListener onChangeVideoPlayerListener;
    private OnFullScreenListener onFullScreenListener;
    private boolean isFullBack = false;//记录全屏后返回    1.刚进入软件播视频 2.点全屏 3.返回小屏  然后重新addPlayer，所以isFullBack记录从全屏返回 ，避免再次调用接口加pv
    private AddVideoPvListener addVideoPvListener;//加pv
    private boolean isLoadDanmaku = false;//标记是否已经加载弹幕，防止请求多次
    private boolean isShowDanmaku = true;//是否显示弹幕
    /**
     * Its identity works as a cancel token: setDm1 stops as soon as this field no longer points to
     * the list it is posting from.
     */
    private ArrayList<FavorBean2> dmList;//当前正在逐条显示的弹幕列表

    /**
     * Private so that getInstance, which also registers the EventBus subscriber, is the only way
     * in.
     */
    private GlobalAliPlayerManager() {
    }

    /**
     * onFull is called from fullScreen before the view moves, and onSmall is called from
     * setPortraitScreen, which runs on every addPlayer2, so onSmall fires on each attach and not
     * only when leaving full screen.
     */
    public interface OnFullScreenListener {
        /**
         * 进入全屏
         */
        void onFull();

        /**
         * 退出全屏
         */
        void onSmall();
    }

    public static GlobalAliPlayerManager getInstance() {
        if (globalAliPlayerManager == null) {
            globalAliPlayerManager = new GlobalAliPlayerManager();
            EventBus.getDefault().register(globalAliPlayerManager);
        }
        return globalAliPlayerManager;
    }

    /**
     * 设置评论数据
     *
     * @param item
     * @param activity
     * @return
     */
    public GlobalAliPlayerManager setCommentData(NewsBean item, AppCompatActivity activity) {
        // A new dialog is made on every call, replacing the one onSoftKeyShow would show, so this
        // must run before the send danmaku button is tapped.
        mSoftInputDialogFragment = SoftInputDialogFragment.newInstance();
        String contentID;
        // Id choice: when contentID exists, a non-empty parent other than "0" wins, otherwise
        // contentID is used; with no contentID the numeric id is turned into a string. For example
        // parent "123" and contentID "456" give "123", while parent "0" gives "456".
        if (item.getContentID() != null) {
            if (!TextUtils.isEmpty(item.getParent()) && !item.getParent().equals("0")) {
                contentID = item.getParent();
            } else {
                contentID = item.getContentID();
            }
        } else {
            contentID = "" + item.getId();
        }
        // An effectively final copy is needed because the local contentID is assigned in several
        // branches and the lambda can only capture a final value.
        String finalContentID = contentID;
        // The text is shown on screen as a danmaku right away and then submitted as a comment;
        // when no view exists nothing happens and the dialog stays open.
        mSoftInputDialogFragment.setOnBarrageSendClickListener(danmu -> {
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.addDanmaku(danmu);
                mSoftInputDialogFragment.dismiss();
                submitComment(item.getTitle(), item.getContentUrl(), finalContentID, danmu, activity);//提交评论
            }
        });
        return globalAliPlayerManager;
    }


    @Override
    public void onVolumeChanged(int volume) {
        // While the user has sound on and the player type is 9, any change of system volume is
        // passed back to the view through setCurrentVolume(false).
        if (!isdefaultMute) {
            if (aliyunVodPlayerView != null && aliyunVodPlayerView.getPlayerType() == 9) {
                aliyunVodPlayerView.setCurrentVolume(false);
            }
        }
    }

    /**
     * The play listener is called on every start callback, before any seek to a saved position.
     */
    public GlobalAliPlayerManager setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
        return globalAliPlayerManager;
    }

    public GlobalAliPlayerManager setOnVideoPauseListener(OnVideoPauseListener onVideoPauseListener) {
        this.onVideoPauseListener = onVideoPauseListener;
        return globalAliPlayerManager;
    }

    public interface OnVideoPauseListener {
        void onPause();
    }

    /**
     * Receives the view's getDuration value, not the current position.
     */
    public interface OnStartListener {
        /**
         * 播放得时候  时间
         *
         * @param time
         */
        void onStart(long time);
    }

    public interface OnCompletionListener {
        /**
         * 播放完成
         */
        void onCompletion();
    }

    /**
     * Called on every start of playback, including restarts after a pause.
     */
    public interface OnPlayListener {
        /**
         * 播放
         */
        void onPlay();
    }

    /**
     * 添加播放器视图，初始加载
     *
     * @param rootView       要添加的父布局
     * @param listPosition   列表数据索引，用于评论，点赞之类的
     * @param item           数据
     * @param beginPlayerType 要播放的标识
     */
    public GlobalAliPlayerManager addPlayer(AppCompatActivity activity, ViewGroup rootView, int listPosition, NewsBean item, int beginPlayerType) {
        String contentid;
        if (!TextUtils.isEmpty(item.getParent()) && !item.getParent().equals("0")) {
            contentid = item.getParent();
        } else {
            contentid = item.getContentID();
        }
        if (contentid == null) {
            contentid = "";
        }
        // Fires only when an earlier video id exists and differs; the first addPlayer and a
        // re-attach of the same video do not notify.
        if (onChangeVideoPlayerListener != null && !TextUtils.isEmpty(this.contentID) && !this.contentID.equals(contentid)) {
            onChangeVideoPlayerListener.onChange();
        }
        // Once comments are disabled in the app config, the danmaku flag is cleared here and stays
        // off until setDanmakuIsShow sets it again.
        if (AppConfigUtils.getAppConfigStateInt("allowcomment") != 1){
            isShowDanmaku = false;
        }
        // Clearing these makes the next danmaku toggle fetch a fresh list, and setting dmList to
        // null stops any setDm1 chain still posting the old video's comments.
        isLoadDanmaku = false;
        dmList = null;
        // Lets the next start callback seek to the saved position of this video.
        isFirstPlay = true;
        // A reused view still holds the last video's bitrate list, danmaku and vertical mode, so
        // those are cleared before it is rebound.
        if (aliyunVodPlayerView != null) {
            setVideoMulti(null);
            aliyunVodPlayerView.clearDanmaList();
            aliyunVodPlayerView.resetDanmakuBtn();
            aliyunVodPlayerView.outOfVerticalScreen();
        }
        addPlayer2(activity, rootView, listPosition, item, beginPlayerType);
        return globalAliPlayerManager;
    }


    /**
     * 设置是否显示弹幕
     * @param danmuIsShow
     */
    public GlobalAliPlayerManager setDanmakuIsShow(boolean danmuIsShow) {
        // Both the barrage and the allowcomment config values must be 1; otherwise the flag ends
        // up false whatever value is passed.
        isShowDanmaku = danmuIsShow;
        if (AppConfigUtils.getAppConfigStateInt("barrage") != 1 || AppConfigUtils.getAppConfigStateInt("allowcomment") != 1)
            isShowDanmaku = false;
        return globalAliPlayerManager;
    }


    /**
     * Also called from handleFullScreen when returning to small screen, with isFullBack set so the
     * view is not counted again. Unlike addPlayer, contentid can be null here.
     */
    private void addPlayer2(AppCompatActivity activity, ViewGroup rootView, int listPosition, NewsBean item, int beginPlayerType) {
        String contentid;
        if (!TextUtils.isEmpty(item.getParent()) && !item.getParent().equals("0")) {
            contentid = item.getParent();
        } else {
            contentid = item.getContentID();
        }
        String videoUrl = item.getContentUrl();
        // Stored before the callbacks are bound, since the danmaku response compares against it.
        this.contentID = contentid;
        //播放器为空，初始化
        if (aliyunVodPlayerView == null) {
            isFirstUrl = true;
            aliyunVodPlayerView = new AliyunVodPlayerView(MyApplication.getContext());
            //设置播放器监听事件
            playerListenerManager = new PlayerListenerManager(aliyunVodPlayerView, activity);
            //设置不循环
            playerListenerManager.setLooper(false);
            //开启监听系统静音
            mVolumeChangeObserver = new VolumeChangeObserver(MyApplication.getContext());
            // The volume receiver is registered only when a new view is created; release
            // unregisters it.
            mVolumeChangeObserver.setVolumeChangeListener(this);//设置监听系统音量大小
            mVolumeChangeObserver.registerReceiver();
        }
        // Only type 9 playback takes the global mute state; other types keep whatever mute the
        // view already had.
        if (beginPlayerType == 9) {
            aliyunVodPlayerView.setMute(isdefaultMute);//呼吸阅读播放时，按全局静音状态设置静音
        }
        //设置播放器相关的监听
        //设置Activity
        playerListenerManager.setActivity(activity);
        //改变播放器基本参数，横屏，全屏
        aliyunVodPlayerView.setActivity(activity);
        //设置屏幕有默认竖屏
        setPortraitScreen(activity);
        //静音按钮点击监听
        aliyunVodPlayerView.setOnMuteClickListener(ismute -> isdefaultMute = ismute);
        // The vertical player's comment entry follows the app-wide allowcomment config value,
        // which must be 1.
        aliyunVodPlayerView.setVerticalCommentEnable(AppConfigUtils.getAppConfigStateInt("allowcomment") == 1);
        //设置点击全屏按钮的监听事件
        aliyunVodPlayerView.setOnFullScreenListener(new GlobalAliPlayerFullScreenListener(this, activity, beginPlayerType, item, listPosition, contentid));
        // Every call rebinds the share, comment, follow and like callbacks, so they always act on
        // the item passed last.
        setVerticalPlayer(item, listPosition);
        //暂停时保存播放记录，并通知暂停监听
        aliyunVodPlayerView.setOnPauseListener(currentTimes -> {
            //界面暂停的时候，保存播放记录
            if (MyApplication.getmDbController() != null && !TextUtils.isEmpty(contentid) && !contentid.equals("-1") && currentTimes != 0) {//视频播放记录保存
                // A position is kept per content id plus normalised play URL; it is skipped with
                // no database, an empty or "-1" id, or a time of 0, and an existing row is updated
                // instead of adding a second one.
                VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, contentid, Utils.checkUrl(aliyunVodPlayerView.getPlayUrl()), (int) currentTimes);
                List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(contentid, Utils.checkUrl(aliyunVodPlayerView.getPlayUrl()));
                if (videoPlayInfos != null && videoPlayInfos.size() > 0) {
                    MyApplication.getmDbController().update(videoPlayInfo);
                } else {
                    MyApplication.getmDbController().insert(videoPlayInfo);
                }
            }
            // The pause listener is notified even when no position was saved.
            if (onVideoPauseListener != null)
                onVideoPauseListener.onPause();

        });
        //播放完成之后，通知播放完成监听
        aliyunVodPlayerView.setOnCompletionListener2((contentid1, videoUrl1) -> {
            if (onCompletionListener != null) {
                // Delivered 100 ms later on the main thread; the field is read when the post runs,
                // so the listener set at that moment is the one called.
                new Handler(Looper.getMainLooper()).postDelayed(() -> onCompletionListener.onCompletion(), 100);
            }
        });
        //设置播放器开始的监听，有播放记录的，跳转到指定播放记录时间
        aliyunVodPlayerView.setOnStartListener(() -> {
            // Both audio players are paused when video starts, so video and audio never play at
            // once.
            AudioPlayer.get().pausePlayer();
            AudioAliPlayer.get().pausePlayer();
            if (onPlayListener != null) {
                onPlayListener.onPlay();
            }
            // The saved position is applied only on the first start after addPlayer; a resume
            // after a pause keeps the current position. With several matching rows the last one
            // wins, so a saved 42000 leads to seekTo(42000).
            if (null != MyApplication.getmDbController() && isFirstPlay) {
                List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(contentid, Utils.checkUrl(aliyunVodPlayerView.getPlayUrl()));
                if (videoPlayInfos != null && videoPlayInfos.size() > 0) {
                    long time = videoPlayInfos.get(videoPlayInfos.size() - 1).getVideoPlayTime();
                    if (globalAliPlayerManager != null) {
                        globalAliPlayerManager.seekTo((int) time);//跳转到指定时间播放
                    }
                }
            }
            if (onStartListener != null) {
                onStartListener.onStart(aliyunVodPlayerView.getDuration());
            }
            // Cleared after every start, whether or not a seek happened.
            isFirstPlay = false;
        });
        aliyunVodPlayerView.setOnBackListener(new AliyunVodPlayerView.OnBackListener() {
            @Override
            public void onBack() {
                // The view's back button tears the player down the same way an external release
                // call does.
                release();
            }
        });
        //surface销毁的监听，用来记录退出播放的时间
        aliyunVodPlayerView.setOnSurfaceListener((currentTime, contentid12, videoUrl12) -> {
            //防止surfeceCreated之后立即surfaceDestroyed继而保存错误的播放记录，如果播放的总时长与返回的当前播放时间相等，则记录时间置为0
            if (aliyunVodPlayerView == null || currentTime == aliyunVodPlayerView.getDuration() || aliyunVodPlayerView.getDuration() == -1) {
                // A position equal to the duration, or a duration of -1, is stored as 0. For
                // example with duration 60000 and current 60000 the row gets 0, so the next play
                // starts from the beginning.
                currentTime = 0;
            }
            //退出播放器的时候保存播放记录
            if (MyApplication.getmDbController() != null && !contentid12.equals("-1")) {
                VideoPlayInfo videoPlayInfo = new VideoPlayInfo(null, contentid12, videoUrl12, (int) currentTime);
                List<VideoPlayInfo> videoPlayInfos = MyApplication.getmDbController().searchByWhere(contentid12, videoUrl12);
                if (videoPlayInfos != null && videoPlayInfos.size() > 0) {
                    MyApplication.getmDbController().update(videoPlayInfo);
                } else {
                    MyApplication.getmDbController().insert(videoPlayInfo);
                }
            }
        });
        //点击发送弹幕的监听--发送弹幕
        aliyunVodPlayerView.setOnSendDanmakuListener(() -> onSoftKeyShow(activity));
        //显示弹幕点击
        aliyunVodPlayerView.setOnShowDanmakuListener(isShow -> {
            // Switching danmaku on fetches comments only the first time after addPlayer; later
            // toggles reuse what was loaded.
            aliyunVodPlayerView.switchDanmaku(isShow);
            if (isShow && !isLoadDanmaku) {//打开弹幕，并且没有加载弹幕时，调接口拿弹幕
                setDanmaku(contentid);
            }
        });
        aliyunVodPlayerView.setOnShowDialogListener(new AliyunVodPlayerView.OnShowDialogListener() {
            @Override
            public void onLogin() {
                // Dialogs open on the view's own activity, which is the one set by the latest
                // addPlayer2.
                Utils.setLoginDialog(aliyunVodPlayerView.getActivity());
            }

            @Override
            public void onAuthenticationDialog() {
                new AuthenticationDialog(aliyunVodPlayerView.getActivity()).show();
            }
        });
        // Done before the rootView check, so a call with null rootView still updates the type and
        // callbacks but leaves the view where it is.
        playerListenerManager.setPlayerType(beginPlayerType);
        if (rootView == null) return;
        //设置播放器，添加到相应布局
        if (oldViewGroup != null) {
            // Removing the view from both possible parents first avoids the exception Android
            // raises when a view with a parent is added again.
            oldViewGroup.removeView(aliyunVodPlayerView);
        }
        if (fullGroup != null) {
            fullGroup.removeView(aliyunVodPlayerView);
        }
        rootView.addView(aliyunVodPlayerView);
        // Remembered so handleFullScreen can re-attach to this container when leaving full screen.
        oldViewGroup = rootView;
        // The view is reported only on a fresh attach; coming back from full screen just clears
        // the flag. Without an id there is no comment source, so the danmaku button is hidden.
        if (!isFullBack) {
            if (!TextUtils.isEmpty(contentid)) {
                addVideoPv(contentid, videoUrl);
            }
            if (TextUtils.isEmpty(contentid)) aliyunVodPlayerView.hideDanmakuBtn();//当前视频没有弹幕
        } else {
            isFullBack = false;
        }

        if (aliyunVodPlayerView != null) aliyunVodPlayerView.setContentId(contentid);
    }

    //设置垂视频界面
    private void setVerticalPlayer(NewsBean item, int listPosition) {
        // Same id rule as addPlayer2, repeated so these callbacks capture this item's id.
        String contentid;
        if (!TextUtils.isEmpty(item.getParent()) && !item.getParent().equals("0")) {
            contentid = item.getParent();
        } else {
            contentid = item.getContentID();
        }
        //设置分享按钮的监听
        aliyunVodPlayerView.setOnVerticalPlayerShareListener(() -> playerListenerManager.doShare(contentid));
        aliyunVodPlayerView.setOnVerticalPlayerCommentListener(new AliyunVodPlayerView.OnVerticalPlayerCommentListener() {
            @Override
            public void onComment() {
                //打开评论区
                playerListenerManager.comment(item);
            }

            @Override
            public void onComment2() {
                //打开评论区
                playerListenerManager.comment2(item);
            }
        });
        // ARouter's greenChannel skips route interceptors, so the company page opens with the
        // item's company id directly.
        aliyunVodPlayerView.setOnVerticalPlayerUserPhotoClickListener(() -> {
            //用户头像点击，跳到企业主页
            ARouter.getInstance().build("/app/detail/CompanyHomeActivity").withString("company", item.getJuxian_companyid()).greenChannel().navigation();
        });
        aliyunVodPlayerView.setOnVerticalPlayerFocusListener(new AliyunVodPlayerView.OnVerticalPlayerFocusListener() {
            @Override
            public void onFocus() {
                // Follow uses the company id and title of the item bound when the callbacks were
                // last set.
                focusWatch(aliyunVodPlayerView.getActivity(), item.getJuxian_companyid(), item.getCompany_title());
            }
        });

        aliyunVodPlayerView.setOnVerticalPlayerLikeListener(new AliyunVodPlayerView.OnVerticalPlayerLikeListener() {
            @Override
            public void onLikeClick(int state, int likeCount) {
                //检查认证状态后再点赞
                if (AuthenticationManager.checkAuthenticationState(aliyunVodPlayerView.getActivity(), 0)) {
                    doDianZan(aliyunVodPlayerView.getActivity(), likeCount, contentid, item.getChannelid() + "", listPosition);
                }
            }
        });
    }


    /**
     * Full-screen changes of the inline player (see GlobalAliPlayerFullScreenListener): back to
     * small re-attaches the player to its list item, full screen moves it over the content root.
     */
    void handleFullScreen(AppCompatActivity activity, int beginPlayerType, NewsBean item, int listPosition, String contentid,
                          AliyunScreenMode targetMode, boolean isReverse, boolean isShowVertical) {
        // The button follows the manager's flag on every screen change, including a return to
        // small screen.
        if (isShowDanmaku) {
            aliyunVodPlayerView.showDanmakuBtn();
        } else {
            aliyunVodPlayerView.hideDanmakuBtn();
        }
        if (targetMode == AliyunScreenMode.Small) {//小屏状态
            // A visible input dialog is closed so it does not stay over the list after leaving
            // full screen.
            if (mSoftInputDialogFragment != null && mSoftInputDialogFragment.isVisible()) {
                mSoftInputDialogFragment.dismiss();
            }
            // Set before re-attaching so addPlayer2 does not count the view again; addPlayer2 then
            // clears it.
            isFullBack = true;
            addPlayer2(activity, oldViewGroup, listPosition, item, beginPlayerType);
        } else {
            //获取当前播放的媒体信息
            if (isShowVertical) {
                // Set before the two requests start, since both replies are applied only while
                // companyId still equals the company asked about.
                companyId = item.getJuxian_companyid();
                if (aliyunVodPlayerView.getVerticalPlayerUserPhoto() != null) {
                    ImageUtils.setAvatarLoad(item.getCompany_photo(), aliyunVodPlayerView.getVerticalPlayerUserPhoto());
                }
                aliyunVodPlayerView.setVerticalPlayerInfo(item.getCompany_photo(), item.getCompany_title(), item.getTitle());
                // The parents value is always sent as "0".
                getMediaInfo(activity, contentid, "0", item.getJuxian_liveid(), companyId,item);
                getCompanyWatchStatus(activity, companyId);
            }
            // Danmaku is switched back on only when both the view's own toggle and the manager's
            // flag are on.
            if (aliyunVodPlayerView.getIsShowDanmaku() && isShowDanmaku) {
                aliyunVodPlayerView.switchDanmaku(true);
            }
            fullScreen(activity, item, isShowVertical);
        }
    }

    /**
     * 判断是否是垂直视频。
     *
     * @return
     */
    public boolean isVerticalVideo() {
        // False when no view exists, which release relies on to decide whether to destroy the
        // view.
        if (aliyunVodPlayerView != null)
            return aliyunVodPlayerView.isShowVertical();
        return false;
    }


    /**
     * The listener is told first, then the view moves into android.R.id.content with MATCH_PARENT
     * size.
     */
    private void fullScreen(Activity activity, NewsBean item, boolean isVerticalPlayer) {
        Log.d("gapm", "----:进入全屏");
        if (onFullScreenListener != null) onFullScreenListener.onFull();
        if (aliyunVodPlayerView != null) {
            ViewGroup decorView = (ViewGroup) Utils.scanForActivity(activity).findViewById(android.R.id.content);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (oldViewGroup != null) {
                oldViewGroup.removeView(aliyunVodPlayerView);
            }
            if (fullGroup != null) {
                fullGroup.removeView(aliyunVodPlayerView);
            }
            if (aliyunVodPlayerView != null) {
                decorView.addView(aliyunVodPlayerView, lp);
            }
            // Remembered so the next attach removes the view from the content root.
            fullGroup = decorView;
            setFullScreen(activity, item, isVerticalPlayer);
        }
    }

    /**
     * 设置全屏的相关属性
     *
     * @param activity            对应的页面
     * @param item
     * @param isVerticalPlayer
     */
    private void setFullScreen(Activity activity, NewsBean item, boolean isVerticalPlayer) {
        if (aliyunVodPlayerView != null) {
            // Full screen always plays with sound and clears the global mute, so type 9 videos
            // attached afterwards also start unmuted.
            if (isdefaultMute) {//如果当前是静音状态，则恢复系统默认的音量
                aliyunVodPlayerView.setCurrentVolume(false);
            }
            isdefaultMute = false;


            if (isVerticalPlayer) {//全屏显示的是垂直视频，则保持竖屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Vertical comments are shown only when the app config allows comments and the
                // item's allowcomment is "1"; a null or empty value disables them.
                aliyunVodPlayerView.showVertical(AppConfigUtils.getAppConfigStateInt("allowcomment") == 1 && !TextUtils.isEmpty(item.getAllowcomment()) && item.getAllowcomment().equals("1"));
            } else {//全屏不是播放垂直视频，则只能横屏
                // A null item is passed from changeScreenMode; it is read only in the vertical
                // branch, so that path never touches it.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            // Immersive sticky flags hide the status and navigation bars while letting a swipe
            // show them for a moment.
            aliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    /**
     * 设置竖屏
     */
    private void setPortraitScreen(Activity activity) {
        Log.d("gapm", "----:退出全屏");
        // Runs on every addPlayer2 as well as when leaving full screen, so the activity is put
        // back in portrait each time the player is attached.
        if (onFullScreenListener != null) onFullScreenListener.onSmall();
        if (activity != null && aliyunVodPlayerView != null) {
            // 退出全屏，切换为竖屏
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            aliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 暂停播放
     */
    public GlobalAliPlayerManager pause() {
        if (aliyunVodPlayerView != null) {
            // Does nothing before the first addPlayer or after release.
            aliyunVodPlayerView.pause();
        }
        return globalAliPlayerManager;
    }


    /**
     * 当前播放器是否正在播放
     */
    public boolean isPlaying() {
        if (aliyunVodPlayerView != null) {
            return aliyunVodPlayerView.isPlaying();
        }
        return false;
    }


    public GlobalAliPlayerManager restart() {
        if (aliyunVodPlayerView != null) {
            // Delegates to the view's rePlay; does nothing with no view.
            aliyunVodPlayerView.rePlay();
        }
        return globalAliPlayerManager;
    }

    /**
     * 设置播放
     */
    public GlobalAliPlayerManager resume() {
        if (playerListenerManager != null) {
            // Goes through the listener manager rather than the view; does nothing before the
            // first addPlayer.
            playerListenerManager.resume();
        }
        return globalAliPlayerManager;
    }

    public GlobalAliPlayerManager outOfVerticalScreen() {
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.outOfVerticalScreen();
        }
        return globalAliPlayerManager;
    }

    /**
     * 设置是否能分享功能
     *
     * @param listener
     */
    public GlobalAliPlayerManager setSmallScreenShareListener(PlayerListenerManager.OnShareListener listener) {
        // Same call as setShareListener, so whichever of the two is called last takes effect.
        if (playerListenerManager != null) {
            playerListenerManager.setShareListener(listener);
        }
        return globalAliPlayerManager;
    }

    /**
     * surface销毁时候得监听
     */
    public GlobalAliPlayerManager setOnSurfaceDestoryListener(AliyunVodPlayerView.OnSurfaceDestoryListener onSurfaceDestoryListener) {
        // Applied only to an existing view, so it must be called after addPlayer and again after a
        // release.
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.setOnSurfaceDestoryListener(onSurfaceDestoryListener);
        }
        return globalAliPlayerManager;
    }

    /**
     * 播放开始得监听
     */
    public GlobalAliPlayerManager setOnStartListener(OnStartListener onStartListener) {
        this.onStartListener = onStartListener;
        return globalAliPlayerManager;
    }

    /**
     * 设置多码率数据
     *
     * @param videoInfoList
     * @return
     */
    public GlobalAliPlayerManager setVideoMulti(List<VideoInfoBean.Data> videoInfoList) {
        if (playerListenerManager != null) {
            // Passing null clears the bitrate choices, which addPlayer does when a view is reused.
            playerListenerManager.setVideoMulti(videoInfoList);
        }
        return globalAliPlayerManager;
    }

    /**
     * 切换屏幕方向
     *
     * @param mode      切换屏幕的模式，全屏就传递Full，小屏幕就传递small
     * @param isReverse 是否是反向，true时候是反向
     */
    public GlobalAliPlayerManager changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.changeScreenMode(mode, isReverse);
            // After the view changes mode, Small restores portrait, and Full goes to landscape,
            // since setFullScreen is told this is not a vertical video.
            if (mode == AliyunScreenMode.Small) {
                //切换为小屏
                setPortraitScreen(aliyunVodPlayerView.getActivity());
            } else if (mode == AliyunScreenMode.Full) {
                //切换为全屏
                setFullScreen(aliyunVodPlayerView.getActivity(), null, false);
            }
        }
        return globalAliPlayerManager;
    }

    /**
     * 切换清晰度
     *
     * @param l
     * @return
     */
    public GlobalAliPlayerManager setOnSwitchVideoListener(ControlView.OnSwitchVideoListener l) {
        if (playerListenerManager != null) {
            playerListenerManager.setOnSwitchVideoListener(l);
        }
        return globalAliPlayerManager;
    }

    public GlobalAliPlayerManager setShareListener(PlayerListenerManager.OnShareListener shareListener) {
        if (playerListenerManager != null) {
            playerListenerManager.setShareListener(shareListener);
        }
        return globalAliPlayerManager;
    }

    /**
     * 释放播放器
     */
    public GlobalAliPlayerManager release() {
        // The volume receiver is unregistered in both branches, before the vertical check.
        if (mVolumeChangeObserver != null)
            mVolumeChangeObserver.unregisterReceiver();//注销广播
        pause();
        //如果播放的是垂视频，不释放播放器
        if (!getInstance().isVerticalVideo()) {
            changeScreenMode(AliyunScreenMode.Small, false);
            // Listeners hear about the switch only when the view is actually torn down.
            if (onChangeVideoPlayerListener != null) onChangeVideoPlayerListener.onChange();
            //播放的不是垂视频
            if (aliyunVodPlayerView != null) {
                aliyunVodPlayerView.onDestroy();
                // Clearing the field makes the next addPlayer2 build a new view and reset
                // isFirstUrl.
                aliyunVodPlayerView = null;
            }
        }
        return globalAliPlayerManager;
    }

    public GlobalAliPlayerManager setOnTipsListener(OnTipsShowListener onTipsListener) {
        if (playerListenerManager != null) {
            playerListenerManager.setOnTipsListener(onTipsListener);
        }
        return globalAliPlayerManager;
    }


    /**
     * 设置播放完成的监听
     *
     * @param onCompletionListener
     */
    public GlobalAliPlayerManager setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
        return globalAliPlayerManager;
    }

    /**
     * 设置 title
     *
     * @param title
     */
    public GlobalAliPlayerManager setVideoTitle(String title) {
        if (playerListenerManager != null) {
            playerListenerManager.setVideoTitle(title);
        }
        return globalAliPlayerManager;
    }

    public GlobalAliPlayerManager setOnNetChangeStopListener(AliyunVodPlayerView.OnNetChangeStopListener onNetChangeStopListener) {
        if (aliyunVodPlayerView != null) {
            aliyunVodPlayerView.setOnNetChangeStopListener(onNetChangeStopListener);
        }
        return globalAliPlayerManager;
    }

    public GlobalAliPlayerManager setPlayUrl(String url) {
        // Must be called after addPlayer, since playerListenerManager is created only there; the
        // URL is normalised by Utils.checkUrl on both paths.
        if (isFirstUrl) {
            playerListenerManager.play(Utils.checkUrl(url));
        } else {
            playerListenerManager.changeResource(Utils.checkUrl(url));
        }
        isFirstUrl = false;
        return globalAliPlayerManager;
    }

    public GlobalAliPlayerManager setVideoPhoto(String url) {
        // Same order rule as setPlayUrl: playerListenerManager must already exist.
        playerListenerManager.setVideoPhoto(Utils.checkUrl(url));
        return globalAliPlayerManager;
    }

    public void seekTo(int time) {
        // Ignored when there is no view, so a late start callback after release cannot crash here.
        if (aliyunVodPlayerView == null) {
            return;
        }
        aliyunVodPlayerView.seekTo(time);
    }

    public GlobalAliPlayerManager setShareParams(NewsBean share) {
        if (playerListenerManager != null) {
            playerListenerManager.setShareParams(share);
        }
        return globalAliPlayerManager;
    }

    /**
     * 切换播放的当前播放器视图监听
     */
    public interface OnChangeVideoPlayerListener {
        void onChange();
    }

    public GlobalAliPlayerManager setOnChangeVideoPlayerListener(OnChangeVideoPlayerListener onChangeVideoPlayerListener) {
        this.onChangeVideoPlayerListener = onChangeVideoPlayerListener;
        return globalAliPlayerManager;
    }

    /**
     * 获取视频信息
     *
     * @param videoId 视频id
     */
    private void getVideoInfo(String videoId) {
        // Asks for the video's bitrate variants and, on code 200, hands them to setVideoMulti;
        // network and parse errors are dropped.
        Utils.OkhttpGet()
                .url(NetApi.GET_VIDEO_INFO)//视频信息
                .addParams("videoid", videoId)
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        try {
                            VideoInfoBean videoInfoBean = Utils.fromJson(s, VideoInfoBean.class);
                            if (videoInfoBean.getCode() == 200) {
                                setVideoMulti(videoInfoBean.getData());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 加pv
     *
     * @param listener
     * @return
     */
    public GlobalAliPlayerManager setAddVideoPvListener(AddVideoPvListener listener) {
        addVideoPvListener = listener;
        return globalAliPlayerManager;
    }

    /**
     * Records a view on the history endpoint with the stored token, session and device id; the pv
     * listener is told about any HTTP response, whatever its body says.
     */
    private void addVideoPv(String contentID, String contentUrl) {
        Utils.OkhttpGet()
                .url(NetApi.HISTORY)
                .addParams("jtoken", SharePreUtil.getString(Utils.getContext(), "token", ""))
                .addParams("session", SharePreUtil.getString(Utils.getContext(), "session_id", ""))
                .addParams("globalid", contentID)
                .addParams("site", "53")
                .addParams("url", Utils.checkUrl(contentUrl))
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(Utils.getContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.d("ADD_VIDEO_PV", "NewsAdapterHead-----onError:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        Log.d("ADD_VIDEO_PV", "NewsAdapterHead------onResponse:" + s);
                        if (addVideoPvListener != null) {
                            addVideoPvListener.addVideoPv();
                        }
                    }
                });
    }


    public interface AddVideoPvListener {
        void addVideoPv();
    }

    /**
     * 设置弹幕
     *
     * @param contentID
     */
    public void setDanmaku(String contentID) {
        // Marked as loaded before the request, so later toggles do not ask again even if this
        // request fails.
        isLoadDanmaku = true;
        if (aliyunVodPlayerView != null) {
            // A missing id only hides the button; the request below is still sent.
            if (TextUtils.isEmpty(contentID)) {
                aliyunVodPlayerView.hideDanmakuBtn();//获取不到ID,就不显示弹幕
            }

            aliyunVodPlayerView.clearDanmaList();
            // Asks for up to 10000 comments in one page with a 50000 ms read timeout, then replays
            // them as danmaku.
            Utils.OkhttpGet().url(NetApi.COMMENT_LIST)
                    .addParams("globalid", contentID)
                    .addParams("jtoken", SharePreUtil.getString(MyApplication.getContext(), "token", ""))
                    .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", ""))
                    .addParams("per_num", "10000")
                    .addParams("site", "53")
                    .build()
                    .readTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("code") == 200) {
                                    FavorBean2Response favorResponse = Utils.fromJson(jsonObject.getString("data"), FavorBean2Response.class);
                                    if (favorResponse != null && favorResponse.getResult().getList() != null && favorResponse.getResult().getList().size() > 0) {
                                        // The view's list is cleared again because another video
                                        // may have added danmaku while the request was running.
                                        aliyunVodPlayerView.clearDanmaList();
                                        // The list is used only if the video asked about is still
                                        // the current one; if it was "A" and the user has moved on
                                        // to "B", the reply is dropped.
                                        if (!TextUtils.isEmpty(GlobalAliPlayerManager.this.contentID) && !TextUtils.isEmpty(contentID) && GlobalAliPlayerManager.this.contentID.equals(contentID)) {
                                            // Replacing dmList starts a new chain and makes any
                                            // older chain stop at its next step.
                                            dmList = favorResponse.getResult().getList();
                                            setDm(0, dmList);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.d("dassda", "---:" + e);
                            }
                        }
                    });
        }
    }

    private void setDm(int i, ArrayList<FavorBean2> list) {
        // The size check ends the chain once the last comment has been posted.
        if (list.size() > i) {
            setDm1(i, list);
        }
    }

    private void setDm1(int i, ArrayList<FavorBean2> list) {
        // Each danmaku is posted 100 ms after the previous one, so the whole list is spread out
        // over time. For example, 50 comments take about 5 seconds. The chain stops as soon as the
        // view is released or another video's list replaces this one.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The check uses reference identity, so a new list with the same content still stops
            // the old chain.
            if (aliyunVodPlayerView != null && list == dmList) {
                aliyunVodPlayerView.setmDanmaku(list.get(i).getContent());
                setDm(i + 1, list);
            }
        }, 100);
    }


    /**
     * 提交评论
     *
     * @param contentTitle     新闻标题
     * @param newUrl           新闻url
     * @param globalID         新闻globalID
     * @param commentContent   评论内容
     * @param activity         Activity
     */
    private void submitComment(String contentTitle, String newUrl, String globalID, String commentContent, AppCompatActivity activity) {
        // Empty text gets a toast and the method stops, so toggleSoftInput is not called in that
        // case.
        if (TextUtils.isEmpty(commentContent)) {
            CustomToast.makeText(activity, "评论不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (Utils.checkLogin()) {
                //检测敏感词
                if (MyApplication.isHaveSensitiveWord()) {
                    Utils.OkhttpGet()
                            .url(NetApi.CHECK_WORD)
                            .addParams("word", commentContent)
                            .addParams("site", "53")
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    CustomToast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(Call call, String s) {
                                    try {
                                        CheckWordBean checkWordBean = Utils.fromJson(s, CheckWordBean.class);
                                        // With code 200 and type 0 the text is sent unchanged;
                                        // otherwise each occurrence of the returned word is
                                        // replaced, so "abcd" with word "ab" becomes "xxxcd".
                                        if (checkWordBean.getCode() == 200 && checkWordBean.getType() == 0) {
                                            subComment(contentTitle, newUrl, globalID, commentContent, activity);
                                        } else {
                                            String word = checkWordBean.getWord();
                                            subComment(contentTitle, newUrl, globalID, commentContent.replace(word, "xxx"), activity);
                                        }
                                    } catch (Exception e) {
                                        Log.e("解析出错", e.toString());
                                    }
                                }
                            });
                } else {
                    subComment(contentTitle, newUrl, globalID, commentContent, activity);
                }
            } else {
                //全屏、小屏评论都要先退为小屏
                changeScreenMode(AliyunScreenMode.Small, false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Utils.setLoginDialog(activity);
                }, 500);
            }
            // Runs after both the logged-in and logged-out branches.
            Utils.toggleSoftInput(activity);
        }
    }

    /**
     * 真正评论
     *
     * @param contentTitle 评论标题
     * @param newUrl       评论url
     * @param globalID     评论globalID
     * @param content      评论内容
     * @param activity     当前 Activity
     */
    private void subComment(String contentTitle, String newUrl, String globalID, String content, AppCompatActivity activity) {
        // The message from the server is always shown; only status 1 posts a CommentSucEvent so
        // other screens can refresh.
        UserInfoManager.submitComment(activity, globalID, contentTitle, newUrl, content, "", "", false, new ResponseListener<ResponseDataBean>() {
            @Override
            public void dataSuccess(ResponseDataBean data) {
                int status = data.getStatus();
                String message = data.getMessage();
                CustomToast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                if (status == 1) {
                    Utils.sendEventBus(new CommentSucEvent(1));
                }
            }

            @Override
            public void dataFailure(int errCode, String message) {
                CustomToast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 点击全屏显示键盘
     */
    private void onSoftKeyShow(AppCompatActivity activity) {
        // Shows the dialog made by setCommentData; without an earlier setCommentData call, tapping
        // send does nothing for a logged-in user.
        if (Utils.checkLogin()) {
            if (mSoftInputDialogFragment != null) {
                mSoftInputDialogFragment.show(activity.getSupportFragmentManager(), "SoftInputDialogFragment");
            }
        } else {
            //全屏、小屏评论都要先退为小屏
            changeScreenMode(AliyunScreenMode.Small, false);
            // Same order as in submitComment: leave full screen first, then show the login dialog
            // after 500 ms.
            new Handler(Looper.getMainLooper()).postDelayed(() -> Utils.setLoginDialog(activity), 500);
        }
    }

    /**
     * 获取弹幕开关状态
     *
     * @param allowcomment
     * @return
     */
    public static boolean isShowDanmaku(String allowcomment) {
        // True only when barrage and allowcomment are both 1 in the app config and the item's own
        // value is exactly "1".
        return AppConfigUtils.getAppConfigStateInt("barrage") == 1
                && AppConfigUtils.getAppConfigStateInt("allowcomment") == 1
                && !TextUtils.isEmpty(allowcomment) && allowcomment.equals("1");
    }

    /**
     * 获取直通车弹幕是否开启
     */
    public static boolean isShowDanmakuZt() {
        // Checks only the two app config values, with no per-item flag.
        return AppConfigUtils.getAppConfigStateInt("barrage") == 1 && AppConfigUtils.getAppConfigStateInt("allowcomment") == 1;
    }


    /**
     * Returns 0 when no view exists.
     */
    public int getDuration() {
        if (aliyunVodPlayerView != null) {
            return aliyunVodPlayerView.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * 检测当前阿里播放器是否是全屏状态
     *
     * @param activity 所在activity 用来修改当前方向
     */
    public void checkAliPlayerFullScreen(Activity activity) {
        // Reapplies the orientation and immersive flags only while the view reports full mode, for
        // example when an activity comes back to the front with the player still in full screen.
        if (aliyunVodPlayerView != null && aliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full) {
            if (GlobalAliPlayerManager.getInstance().isVerticalVideo()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            aliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    /**
     * 静音事件通知
     *
     * @param obj
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(VolumeUpEvent obj) {
        // Handled on the main thread; for type 9 the volume is reset whatever the user's mute
        // choice is.
        if (aliyunVodPlayerView != null && aliyunVodPlayerView.getPlayerType() == 9) {
            aliyunVodPlayerView.setCurrentVolume(false);
        }
    }

    /**
     * 获取企业是否关注
     * 竖视频左侧关注使用
     *
     * @param context
     * @param juxian_companyid
     */
    private void getCompanyWatchStatus(Context context, String juxian_companyid) {
        // Only sent when logged in, since the reply depends on the session and token.
        if (Utils.checkLogin()) {
            Utils.OkhttpGet()
                    .url(NetApi.COMPANY_WATC_STATUS)
                    .addParams("site", "53")
                    .addParams("session", SharePreUtil.getString(context, "session_id", ""))
                    .addParams("jtoken", SharePreUtil.getString(context, "token", ""))
                    .addParams("bewatchuserid", juxian_companyid)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The company request can finish after another vertical video has been
                            // opened. The result is applied only if companyId still names the company
                            // that was asked about.
                            if (companyId != null && companyId.equals(juxian_companyid)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (jsonObject.getInt("code") == 200) {
                                        String data = jsonObject.getString("data");
                                        // The follow state is applied only when the reply's status
                                        // is 1, and watchstatus 1 means followed.
                                        int statusCode = Utils.getOtherMeg(data, "status");
                                        int watchstatus = Utils.getOtherMeg(data, "watchstatus");
                                        if (statusCode == 1) {
                                            if (aliyunVodPlayerView != null)
                                                aliyunVodPlayerView.setVerticalPlayerMediaStatus(watchstatus == 1);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Company of the vertical video opened last; set in handleFullScreen and used to drop late
     * replies and to match CompanyWatchEvent.
     */
    private String companyId;

    /**
     * 信息内容（垂直）
     *
     * @param context
     * @param globalids
     * @param parents
     * @param juxian_liveid
     * @param juxian_companyid
     * @param item
     */
    private void getMediaInfo(Context context, String globalids, String parents, String juxian_liveid, String juxian_companyid, NewsBean item) {
        Utils.OkhttpGet()
                .url(NetApi.GET_ARTICAL_INFO)
                .addParams("globalids", globalids)
                .addParams("parents", parents)
                .addParams("juxian_liveid", juxian_liveid)
                .addParams("juxian_companyid", juxian_companyid)
                .addParams("deviceid", DeviceInfoUtils.getDeviceId(context))
                .addParams("site", "53")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // The same stale-reply guard as the follow status request.
                        if (companyId != null && companyId.equals(juxian_companyid)) {
                            ArticalInfoResponse articalInfoResponse = Utils.fromJson(s, ArticalInfoResponse.class);
                            List<ArticalInfoResponse.ArticalInfoBean> resultBean = articalInfoResponse.getData().getResult();
                            // An empty result leaves the like and comment counters as they were.
                            if (resultBean == null || resultBean.isEmpty()) return;
                            ArticalInfoResponse.ArticalInfoBean bean = resultBean.get(0);
                            if (aliyunVodPlayerView != null)
                                aliyunVodPlayerView.setVerticalPlayerZanStatus(bean.getZanstatus() == 1);
                            if (aliyunVodPlayerView != null)
                                aliyunVodPlayerView.setVerticalPlayerZanCount(bean.getZancount() + "");

                            if (aliyunVodPlayerView != null)
                                aliyunVodPlayerView.setVerticalPlayerCommentCount(bean.getCommentnum());
                        }
                    }
                });
    }

    /**
     * 网络请求关注垂直视频主播
     *
     * @param activity
     * @param companyId 企业Id
     */
    private void focusWatch(Activity activity, String companyId, String bewatchusername) {
        // A server message that contains 取消 counts as an unfollow; any other message counts as a
        // follow.
        CompanyWatchManager.companyWatch(activity, companyId, bewatchusername, new ResponseListener<ResponseDataBean>() {
            @Override
            public void dataSuccess(ResponseDataBean data) {
                int status = data.getStatus();
                String message = data.getMessage();
                // The button state changes only on status 1, but the animation dialog is shown for
                // every success reply.
                if (status == 1) {
                    if (aliyunVodPlayerView != null)
                        aliyunVodPlayerView.setVerticalPlayerMediaStatus(!message.contains("取消"));
                }
                if (message.contains("取消")) {
                    SuccessAnimaDialog.showDialog(activity, "取消关注");
                } else {
                    SuccessAnimaDialog.showDialog(activity, "关注成功");
                }
            }

            @Override
            public void dataFailure(int errCode, String message) {
                CustomToast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 垂直视频：关注变化
     *
     * @param obj
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(CompanyWatchEvent obj) {
        // Applied only to a type 9 player in vertical mode whose company matches the event, so a
        // follow made elsewhere updates this button.
        if (aliyunVodPlayerView != null
                && aliyunVodPlayerView.getPlayerType() == 9
                && aliyunVodPlayerView.isShowVertical()
                && !TextUtils.isEmpty(obj.getBewatchuserid())
                && obj.getBewatchuserid().equals(companyId)) {
            aliyunVodPlayerView.setVerticalPlayerMediaStatus(obj.isFocus());
        }
    }

    /**
     * 网络请求点赞
     *
     * @param activity
     * @param likeCount
     * @param globalid
     * @param channelId
     * @param listPosition
     */
    private void doDianZan(Activity activity, int likeCount, String globalid, String channelId, int listPosition) {
        // The count is adjusted locally from the value passed in, not read back from the server:
        // with likeCount 10, a like shows 11 and an unlike shows 9.
        if (Utils.checkLogin()) {
            UserInfoManager.userLike(globalid, "", 0, new ResponseListener<String>() {
                @Override
                public void dataSuccess(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("code") == 200) {
                            String message = jsonObject.getString("data");
                            if (aliyunVodPlayerView != null)
                                aliyunVodPlayerView.setVerticalPlayerZanStatus(!message.contains("取消"));
                            if (aliyunVodPlayerView != null)
                                aliyunVodPlayerView.setVerticalPlayerZanCount(message.contains("取消") ? (likeCount - 1 + "") : (likeCount + 1 + ""));
                        }
                    } catch (Exception e) {
                        Log.e("解析错误", e.getMessage());
                    }
                }

                @Override
                public void dataFailure(int errCode, String message) {
                    // Any failed request shows the same generic toast; the server message is not
                    // shown.
                    Utils.showToast(Utils.getContext(), "访问接口出错！");
                }
            });

        } else {
            Utils.setLoginDialog(activity);
        }
    }

    public boolean isShow() {
        if (aliyunVodPlayerView != null) {
            // View.isShown is true only when the view and all its ancestors are visible and it is
            // attached to a window.
            return aliyunVodPlayerView.isShown();
        }
        return false;
    }

    /**
     * Unlike the other setters this one returns nothing, so it cannot be chained.
     */
    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }
}
