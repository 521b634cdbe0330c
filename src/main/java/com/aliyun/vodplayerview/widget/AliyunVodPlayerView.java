/*
 * Builds its whole layer stack in code: surface, cover, title, danmaku line, tips, vertical action
 * bar, cast bar and ControlView, drawn in that order from back to front. It then creates one
 * AliPlayer and ties its display to the surface's lifetime. Player callbacks update the shared
 * fields playerState and currentPosition and the ControlView, then pass each event to whichever
 * page listeners are set. Every listener field may be null and is checked before use. ControlView
 * events come back through initControlListeners and drive start, pause, seek, back and screen
 * mode. A network receiver runs between attach and detach. Pages must call onStop, onResume and
 * onDestroy from their own lifecycle, and after onDestroy releases the final player field, the
 * view cannot play again.
 */
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.constants.AlivcPlayerConfig;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnTipsShowListener;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.throwing.ThrowingView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The video player view that the article, list and live screens embed: a picture surface, a
 * cover, the ControlView, a cast bar and a danmaku line over one AliPlayer. It plays a URL
 * (setLocalSource), reports start, pause, completion, state and errors to its listeners, hands the
 * play position to OnSurfaceListener when it stops so the page can save it, and switches between
 * its place in the page and full screen.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    public enum PlayViewType {
        Download,
        ScreenCast
    }

    public enum Theme {
        Blue,
        Green,
        Orange,
        Red
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnQualityViewListener {
        void onShow();
    }

    /**
     * Pages answer the back button with onBack or onBackListener; the view calls onBack, which
     * hands on to onBackListener.
     */
    public interface OnBackListener {
        default void onBack() {
            onBackListener();
        }

        default void onBackListener() {
        }
    }

    /**
     * Adapts the package listener: a page implements only onStartPlayListener, and the inherited
     * onStart, which the view calls when the player reaches started, forwards to it.
     */
    public interface OnStartListener extends com.aliyun.vodplayerview.listener.OnStartListener {
        void onStartPlayListener();

        @Override
        default void onStart() {
            onStartPlayListener();
        }
    }

    /**
     * The position handed on is aliPlayer.getCurrentPosition(), read at the moment the player
     * reports the paused state.
     */
    public interface OnPauseListener extends com.aliyun.vodplayerview.listener.OnPauseListener {
        void onPausePlayListener(long mCurrentPosition);

        @Override
        default void onPause(long pauseTime) {
            onPausePlayListener(pauseTime);
        }
    }

    /**
     * Because it extends IPlayer.OnCompletionListener, it can be passed to
     * setOnCompletionListener, and its default onCompletion calls the page's no-argument method.
     */
    public interface OnCompletionListener extends IPlayer.OnCompletionListener {
        void onCompletionListener();

        @Override
        default void onCompletion() {
            onCompletionListener();
        }
    }

    public interface OnFullScreenListener {
        void onFullScreen(AliyunScreenMode targetMode, boolean isReverse, boolean isVertical);
    }

    public interface ShowDanmakuListener {
        void getShowDanmaku(boolean isShow);
    }

    public interface OnSendDanmakuListener {
        void onSendDanmakuListener();
    }

    public interface OnPLayerStateListener {
        void state(int _state);
    }

    public interface OnSurfaceDestoryListener {
        void onSurfaceDestory();
    }

    public interface OnNetChangeStopListener {
        void onNetChangeStop();
    }

    public interface OnShowDialogListener {
        void onLogin();

        void onAuthenticationDialog();
    }

    public interface OnVerticalPlayerCommentListener {
        void onComment();

        void onComment2();
    }

    public interface OnVerticalPlayerFocusListener {
        void onFocus();
    }

    public interface OnVerticalPlayerLikeListener {
        void onLikeClick(int state, int likeCount);
    }

    public interface OnVerticalPlayerShareListener {
        void onShare();
    }

    public interface OnVerticalPlayerUserPhotoClickListener {
        void onClick();
    }

    public interface OnSurfaceListener {
        void onSurface(long currentTime, String contentId, String videoUrl);
    }

    public interface OnVideoInfoCompletionListener {
        void onCompletion(String contentID, String videoUrl);
    }

    public interface OnMuteClickListener {
        void onMute(boolean isMute);
    }

    private final SurfaceView surfaceView;
    private final ImageView coverView;
    private final TextView titleView;
    private final TextView tipsView;
    private final TextView danmakuView;
    private final ImageView verticalUserPhoto;
    private final android.widget.LinearLayout verticalBar;
    private final TextView verticalFocusView;
    private final TextView verticalZanView;
    private final TextView verticalCommentView;
    private final TextView verticalWriteView;
    private final ControlView controlView;
    private final ThrowingView throwingView;
    private final AliPlayer aliPlayer;

    /**
     * Taken from the constructor's context when that context is an Activity, otherwise from
     * setActivity. While it is null, changeScreenMode and setScreenBrightness leave the window
     * alone.
     */
    private Activity activity;
    private UrlSource urlSource;
    /**
     * The id reported to the surface and completion listeners until setContentId runs.
     */
    private String contentId = "-1";
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /**
     * Mirrors the last state from the player's state callback. isPlaying reads this field, not the
     * player.
     */
    private int playerState = IPlayer.idle;
    /**
     * Updated by position info events and by seekTo, and reset to 0 for each new source.
     */
    private long currentPosition;
    private boolean autoPlay;
    /**
     * True only when onStop paused a video that was playing, so onResume restarts that video but
     * not one the user paused.
     */
    private boolean pausedByStop;
    /**
     * While true, start returns at once, so local playback stays paused during casting.
     */
    private boolean throwing;
    private int playerType;
    /**
     * Stays -1 until setScreenBrightness is called; it is never read back from the window.
     */
    private int screenBrightness = -1;
    private SpeedValue currentSpeed = SpeedValue.One;
    private Theme theme = Theme.Blue;
    private String ratio;
    private boolean showDanmaku;
    /**
     * Texts received by setmDanmaku. Only the last one is displayed, but whether the list is empty
     * decides if the line shows at all.
     */
    private final List<String> danmakuList = new ArrayList<>();
    /**
     * Vertical mode shows the action bar and makes changeScreenMode leave the screen orientation
     * unchanged.
     */
    private boolean showVertical;
    private boolean verticalCommentEnable;
    private boolean verticalFocus;
    private boolean verticalZan;
    private String verticalZanCount;
    private String verticalCommentCount;

    private NetConnectedListener netConnectedListener;
    private OnTimeExpiredErrorListener onTimeExpiredErrorListener;
    private OnPlayerViewClickListener onPlayerViewClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private OnQualityViewListener onQualityViewListener;
    private OnBackListener onBackListener;
    private com.aliyun.vodplayerview.listener.OnStartListener onStartListener;
    private com.aliyun.vodplayerview.listener.OnPauseListener onPauseListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private OnFullScreenListener onFullScreenListener;
    private ShowDanmakuListener showDanmakuListener;
    private OnSendDanmakuListener onSendDanmakuListener;
    private OnPLayerStateListener onPLayerStateListener;
    private OnSurfaceDestoryListener onSurfaceDestoryListener;
    private OnNetChangeStopListener onNetChangeStopListener;
    private OnShowDialogListener onShowDialogListener;
    private OnVerticalPlayerCommentListener onVerticalPlayerCommentListener;
    private OnVerticalPlayerFocusListener onVerticalPlayerFocusListener;
    private OnVerticalPlayerLikeListener onVerticalPlayerLikeListener;
    private OnVerticalPlayerShareListener onVerticalPlayerShareListener;
    private OnVerticalPlayerUserPhotoClickListener onVerticalPlayerUserPhotoClickListener;
    private OnSurfaceListener onSurfaceListener;
    private OnVideoInfoCompletionListener onVideoInfoCompletionListener;
    private OnVideoInfoCompletionListener onCompletionListener2;
    private OnMuteClickListener onMuteClickListener;
    private OnTipsShowListener onTipsShowListener;
    private OnChangeQualityListener onChangeQualityListener;
    private ControlView.OnSwitchVideoListener onSwitchVideoListener;
    private ControlView.OnPlayStateClickListener onPlayStateClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        // Any other kind of context leaves activity null until setActivity is called.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // Children are added from back to front, and later views draw on top, so the ControlView,
        // added last, stays above the cover and tips.
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover hides the surface until the first frame renders, when the rendering-start
        // callback makes it GONE.
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        danmakuView = new TextView(context);
        danmakuView.setTextColor(Color.WHITE);
        danmakuView.setVisibility(GONE);
        LayoutParams danmakuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        danmakuParams.addRule(CENTER_HORIZONTAL);
        // LayoutParams margins are in pixels, so this offset does not scale with screen density.
        danmakuParams.topMargin = 60;
        addView(danmakuView, danmakuParams);
        tipsView = new TextView(context);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setVisibility(GONE);
        LayoutParams tipsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipsParams.addRule(CENTER_IN_PARENT);
        addView(tipsView, tipsParams);
        verticalBar = new android.widget.LinearLayout(context);
        verticalBar.setOrientation(android.widget.LinearLayout.VERTICAL);
        verticalBar.setVisibility(GONE);
        verticalUserPhoto = new ImageView(context);
        verticalUserPhoto.setOnClickListener(v -> {
            if (onVerticalPlayerUserPhotoClickListener != null) {
                onVerticalPlayerUserPhotoClickListener.onClick();
            }
        });
        // The photo is 96 by 96 pixels, not scaled by density.
        verticalBar.addView(verticalUserPhoto, new android.widget.LinearLayout.LayoutParams(96, 96));
        verticalFocusView = verticalButton(context, v -> {
            if (onVerticalPlayerFocusListener != null) {
                onVerticalPlayerFocusListener.onFocus();
            }
        });
        verticalZanView = verticalButton(context, v -> {
            if (onVerticalPlayerLikeListener != null) {
                // Reports the current like state as 1 or 0, plus the stored count parsed to an
                // int.
                onVerticalPlayerLikeListener.onLikeClick(verticalZan ? 1 : 0, parseCount(verticalZanCount));
            }
        });
        verticalCommentView = verticalButton(context, v -> {
            if (onVerticalPlayerCommentListener != null) {
                onVerticalPlayerCommentListener.onComment();
            }
        });
        verticalWriteView = verticalButton(context, v -> {
            if (onVerticalPlayerCommentListener != null) {
                onVerticalPlayerCommentListener.onComment2();
            }
        });
        // A fixed label; the follow, like and comment labels come from their setters instead.
        verticalWriteView.setText("\u5199\u8bc4\u8bba");
        // Not kept in a field, because nothing changes the share button after it is built.
        TextView verticalShareView = verticalButton(context, v -> {
            if (onVerticalPlayerShareListener != null) {
                onVerticalPlayerShareListener.onShare();
            }
        });
        verticalShareView.setText("\u5206\u4eab");
        LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_RIGHT);
        barParams.addRule(CENTER_VERTICAL);
        addView(verticalBar, barParams);
        throwingView = new ThrowingView(context);
        throwingView.setVisibility(GONE);
        addView(throwingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlView = new ControlView(context);
        // addControlView adds the ControlView only when it has no parent yet, so pages can call it
        // again without harm.
        addControlView();

        // The application context is passed, so this argument ties the player to no Activity.
        aliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player draws only while a holder is set, and a surface that is created again
                // after being destroyed is attached again here.
                aliPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player is detached before the surface goes away so it does not keep drawing
                // into it; the page is told afterwards.
                aliPlayer.setDisplay(null);
                if (onSurfaceDestoryListener != null) {
                    onSurfaceDestoryListener.onSurfaceDestory();
                }
            }
        });
        // Listener wiring needs both aliPlayer and controlView, so it runs only after both exist.
        initPlayerListeners();
        initControlListeners();
    }

    /**
     * Each button is added to verticalBar as it is made, so the bar's order follows the call
     * order: photo, follow, like, comment, write, share.
     */
    private TextView verticalButton(Context context, OnClickListener listener) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        view.setOnClickListener(listener);
        verticalBar.addView(view);
        return view;
    }

    /**
     * A null or non-numeric count becomes 0, so "35" gives 35 and "1.2k" gives 0.
     */
    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initPlayerListeners() {
        // Once prepared, the bar gets the duration and starts at 0. With autoPlay off, playback
        // waits here until start is called.
        aliPlayer.setOnPreparedListener(() -> {
            controlView.setDuration(aliPlayer.getDuration());
            controlView.setVideoPosition(0);
        });
        aliPlayer.setOnRenderingStartListener(() -> coverView.setVisibility(GONE));
        aliPlayer.setOnInfoListener(infoBean -> {
            // Only CurrentPosition info is used: its extra value becomes both currentPosition and
            // the bar's position, which is how the progress bar moves during playback.
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                currentPosition = infoBean.getExtraValue();
                controlView.setVideoPosition(currentPosition);
            }
        });
        aliPlayer.setOnStateChangedListener(newState -> {
            playerState = newState;
            // Any state other than started shows on the button as not playing.
            controlView.setPlayState(newState == IPlayer.started ? ControlView.PlayState.Playing : ControlView.PlayState.NotPlaying);
            if (onPLayerStateListener != null) {
                onPLayerStateListener.state(newState);
            }
            // The state listener always runs first; then onStart runs for started, or onPause with
            // the player's position for paused.
            if (newState == IPlayer.started && onStartListener != null) {
                onStartListener.onStart();
            }
            if (newState == IPlayer.paused && onPauseListener != null) {
                onPauseListener.onPause(aliPlayer.getCurrentPosition());
            }
        });
        // All three completion listeners run in order. Both id-aware listeners get the current
        // contentId and URL, and the URL is null when no source was ever set.
        aliPlayer.setOnCompletionListener(() -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
            if (onVideoInfoCompletionListener != null) {
                onVideoInfoCompletionListener.onCompletion(contentId, getPlayUrl());
            }
            if (onCompletionListener2 != null) {
                onCompletionListener2.onCompletion(contentId, getPlayUrl());
            }
        });
        aliPlayer.setOnErrorListener(errorInfo -> {
            // A null error code becomes -1. The tip pauses playback and shows the message before
            // the page's error listener runs.
            showErrorTipView(errorInfo.getCode() == null ? -1 : errorInfo.getCode().getValue(), "-1", errorInfo.getMsg());
            if (onErrorListener != null) {
                onErrorListener.onError(errorInfo);
            }
        });
    }

    private void initControlListeners() {
        controlView.setOnPlayStateClickListener(playState -> {
            // The button reports the state shown when it was pressed, so Playing means pause now.
            // The page listener hears about the press after the action has been taken.
            if (playState == ControlView.PlayState.Playing) {
                pause();
            } else {
                start();
            }
            if (onPlayStateClickListener != null) {
                onPlayStateClickListener.onPlayBtnClick(playState);
            }
        });
        // Seek positions from the ControlView go through seekTo, which also moves the bar at once.
        controlView.setOnSeekListener(this::seekTo);
        controlView.setOnBarButtonClickListener(new ControlView.OnBarButtonClickListener() {
            @Override
            public void onBackClick() {
                // In full screen, back first returns to Small, telling the page before the mode
                // changes. Only in Small does back reach OnBackListener.
                if (screenMode == AliyunScreenMode.Full) {
                    if (onFullScreenListener != null) {
                        onFullScreenListener.onFullScreen(AliyunScreenMode.Small, false, showVertical);
                    }
                    changeScreenMode(AliyunScreenMode.Small, false);
                } else if (onBackListener != null) {
                    onBackListener.onBack();
                }
            }

            @Override
            public void onDanmakuSwitchClick() {
                if (showDanmakuListener != null) {
                    // Only asks the page, passing the opposite of the current state. showDanmaku
                    // itself changes only when the page calls switchDanmaku.
                    showDanmakuListener.getShowDanmaku(!showDanmaku);
                }
            }

            @Override
            public void onDanmakuSendClick() {
                if (onSendDanmakuListener != null) {
                    onSendDanmakuListener.onSendDanmakuListener();
                }
            }

            @Override
            public void onQualityClick() {
                if (onQualityViewListener != null) {
                    onQualityViewListener.onShow();
                }
            }
        });
        controlView.setOnScreenModeClickListener(() -> {
            // Toggles the mode: Small goes to Full and Full to Small. The page hears the target,
            // with isReverse false, before changeScreenMode runs.
            AliyunScreenMode target = screenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small;
            if (onFullScreenListener != null) {
                onFullScreenListener.onFullScreen(target, false, showVertical);
            }
            changeScreenMode(target, false);
        });
    }

    /**
     * Set when the connection is lost, so the next connected broadcast is reported as a
     * reconnection exactly once.
     */
    private boolean netLost;

    /**
     * Follows the network while the view is on screen: a loss and a return go to
     * NetConnectedListener; a switch to the mobile network during playback pauses it, shows a tip
     * and tells OnNetChangeStopListener (when AlivcPlayerConfig.isShowNetChange).
     */
    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            // No active network, or one that is not connected, counts as lost, and every such
            // broadcast calls onNetUnConnected again.
            if (info == null || !info.isConnected()) {
                netLost = true;
                if (netConnectedListener != null) {
                    netConnectedListener.onNetUnConnected();
                }
                return;
            }
            // A connected broadcast after a loss reports onReNetConnected(true); a connected
            // broadcast with no earlier loss reports nothing here.
            if (netLost) {
                netLost = false;
                if (netConnectedListener != null) {
                    netConnectedListener.onReNetConnected(true);
                }
            }
            // This check runs on every connected broadcast, reconnect or not. Because
            // showErrorTipView pauses the video, isPlaying stays false for later broadcasts until
            // playback starts again.
            if (NetWatchdog.is4GConnected(context) && AlivcPlayerConfig.isShowNetChange && isPlaying()) {
                showErrorTipView(-1, "-1", "\u5f53\u524d\u4e3a\u79fb\u52a8\u7f51\u7edc");
                if (onNetChangeStopListener != null) {
                    onNetChangeStopListener.onNetChangeStop();
                }
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver runs once right after
        // registering, with the current network state.
        getContext().registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDetachedFromWindow() {
        // unregisterReceiver throws for a receiver that isn't registered; this call relies on the
        // registration made in onAttachedToWindow.
        getContext().unregisterReceiver(netReceiver);
        super.onDetachedFromWindow();
    }

    public void setLocalSource(UrlSource source) {
        // Hides any error tip and shows the cover until the new video renders, with the position
        // back at 0. Auto-play is applied before setDataSource, so prepare either starts playback
        // or stops at prepared.
        urlSource = source;
        tipsView.setVisibility(GONE);
        coverView.setVisibility(VISIBLE);
        currentPosition = 0;
        aliPlayer.setAutoPlay(autoPlay);
        aliPlayer.setDataSource(source);
        aliPlayer.prepare();
    }

    public String getPlayUrl() {
        // Null until the first setLocalSource.
        return urlSource == null ? null : urlSource.getUri();
    }

    public void setAutoPlay(boolean autoPlay) {
        // Also stored so that setLocalSource can apply it to every new source.
        this.autoPlay = autoPlay;
        aliPlayer.setAutoPlay(autoPlay);
    }

    public void start() {
        // Ignored during casting, which covers onResume and the play button too.
        if (throwing) {
            return;
        }
        aliPlayer.start();
    }

    public void pause() {
        aliPlayer.pause();
    }

    public void rePlay() {
        // Hides the error tip, then stops, prepares and starts the current source again.
        tipsView.setVisibility(GONE);
        aliPlayer.stop();
        aliPlayer.prepare();
        aliPlayer.start();
    }

    public void seekTo(int position) {
        // Updates currentPosition and the bar at once, before the player reports the new position.
        currentPosition = position;
        aliPlayer.seekTo(position);
        controlView.setVideoPosition(position);
    }

    public boolean isPlaying() {
        // Reflects the last state the player reported, which may lag behind a start or pause just
        // called.
        return playerState == IPlayer.started;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getDuration() {
        return (int) aliPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return aliPlayer.getCurrentPosition();
    }

    public MediaInfo getCurrentMediaInfo() {
        return aliPlayer.getMediaInfo();
    }

    public PlayerConfig getPlayerConfig() {
        return aliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        aliPlayer.setConfig(config);
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        // Builds a new CacheConfig on every call, so each call replaces all four settings. maxSize
        // is narrowed to int for mMaxSizeMB.
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = enable;
        cacheConfig.mDir = saveDir;
        cacheConfig.mMaxDurationS = maxDuration;
        cacheConfig.mMaxSizeMB = (int) maxSize;
        aliPlayer.setCacheConfig(cacheConfig);
    }

    /**
     * The page comes back: playback stopped by onStop goes on.
     */
    public void onResume() {
        // Clearing the flag first means a second onResume won't start playback again.
        if (pausedByStop) {
            pausedByStop = false;
            start();
        }
    }

    /**
     * The page leaves: playback pauses and its position goes to OnSurfaceListener.
     */
    public void onStop() {
        // Only a playing video is paused and marked; a video that was already paused stays paused
        // after onResume.
        if (isPlaying()) {
            pausedByStop = true;
            pause();
        }
        // The position is read from the player now rather than taken from currentPosition, and
        // only when a source has been set.
        if (onSurfaceListener != null && urlSource != null) {
            onSurfaceListener.onSurface(aliPlayer.getCurrentPosition(), contentId, getPlayUrl());
        }
    }

    public void onDestroy() {
        // Stops before releasing. aliPlayer is final and never recreated, so the view cannot play
        // after this.
        aliPlayer.stop();
        aliPlayer.release();
    }

    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        // Records the mode and updates the ControlView in every case. The orientation changes only
        // when an activity is set and vertical mode is off: Full requests landscape, or reverse
        // landscape when isReverse is true, and Small requests portrait.
        AliyunScreenMode from = screenMode;
        screenMode = mode;
        controlView.setScreenMode(mode);
        if (activity != null && !showVertical) {
            if (mode == AliyunScreenMode.Full) {
                activity.setRequestedOrientation(isReverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        // The listener hears only real changes, with from true when leaving Small; for example,
        // Small to Full gives orientationChange(true, Full).
        if (orientationChangeListener != null && from != mode) {
            orientationChangeListener.orientationChange(from == AliyunScreenMode.Small, mode);
        }
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    /**
     * Back to the page's own place; true when the view was full screen.
     */
    public boolean changedToPortrait(boolean isPortrait) {
        // Only a portrait signal while in Full changes anything.
        if (isPortrait && screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small, false);
            return true;
        }
        return false;
    }

    /**
     * No orientation sensor drives this view; the screen mode changes only on request.
     */
    public void closeGravitySensor() {
    }

    public void addControlView() {
        // addView throws for a child that already has a parent, hence the check.
        if (controlView.getParent() == null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView(controlView, params);
        }
    }

    public ControlView getControlView() {
        return controlView;
    }

    /**
     * Takes the picture surface away (the page shows something else in its place).
     */
    public void removeView() {
        // Hiding a SurfaceView destroys its surface, so surfaceDestroyed detaches the player
        // display and tells OnSurfaceDestoryListener. showSurfaceView brings up a new surface,
        // which surfaceCreated attaches.
        surfaceView.setVisibility(GONE);
    }

    public void showSurfaceView() {
        surfaceView.setVisibility(VISIBLE);
    }

    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        // Every tip pauses playback first, whether it comes from a player error or from the
        // mobile-network warning.
        pause();
        tipsView.setText(errorMsg);
        tipsView.setVisibility(VISIBLE);
        if (onTipsShowListener != null) {
            onTipsShowListener.onShow();
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setVideoTitle(String title) {
        titleView.setText(title);
    }

    public void setCoverUri(String uri) {
        // Glide loads the image asynchronously into the cover, whereas setCoverResource sets it at
        // once.
        Glide.with(getContext()).load(uri).into(coverView);
    }

    public void setCoverResource(int resId) {
        coverView.setImageResource(resId);
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
        // Also passed to the ControlView's quality label.
        controlView.setQuality(ratio);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setCurrentVolume(float volume) {
        // Volume goes straight to the player, and getCurrentVolume reads it back from there.
        aliPlayer.setVolume(volume);
    }

    /**
     * Mutes or unmutes and tells OnMuteClickListener, while setMute changes the player in the same
     * way without telling it.
     */
    public void setCurrentVolume(boolean mute) {
        aliPlayer.setMute(mute);
        if (onMuteClickListener != null) {
            onMuteClickListener.onMute(mute);
        }
    }

    public float getCurrentVolume() {
        return aliPlayer.getVolume();
    }

    public void setMute(boolean mute) {
        aliPlayer.setMute(mute);
    }

    public boolean isIsdefaultMute() {
        // Reads the player's flag, so it reflects both mute setters.
        return aliPlayer.isMute();
    }

    public void changeSpeed(SpeedValue speedValue) {
        // Kept for getCurrentSpeed; the enum's multiplier goes to the player, so OneQuartern sets
        // 1.25.
        currentSpeed = speedValue;
        aliPlayer.setSpeed(speedValue.getValue());
    }

    public SpeedValue getCurrentSpeed() {
        return currentSpeed;
    }

    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Converts percent to the window's 0–1 scale, so 60 becomes 0.6. Unlike
            // BrightnessDialog's fallback, this changes only this window, not the system setting.
            lp.screenBrightness = brightness / 100f;
            activity.getWindow().setAttributes(lp);
        }
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void switchDanmaku(boolean show) {
        showDanmaku = show;
        controlView.setDanmakuOn(show);
        // The line shows only when danmaku is on and at least one text has arrived.
        danmakuView.setVisibility(show && !danmakuList.isEmpty() ? VISIBLE : GONE);
    }

    public boolean getIsShowDanmaku() {
        return showDanmaku;
    }

    public void setmDanmaku(String text) {
        // Appends the text, shows it as the single line, then works out visibility again;
        // addDanmaku does exactly the same.
        danmakuList.add(text);
        danmakuView.setText(text);
        switchDanmaku(showDanmaku);
    }

    public void addDanmaku(String text) {
        setmDanmaku(text);
    }

    public void clearDanmaList() {
        // Emptying the list hides the line even while danmaku is on.
        danmakuList.clear();
        danmakuView.setText("");
        switchDanmaku(showDanmaku);
    }

    public void showDanmakuBtn() {
        controlView.setDanmakuButtonsVisible(true);
    }

    public void hideDanmakuBtn() {
        controlView.setDanmakuButtonsVisible(false);
    }

    /**
     * Danmaku back to off, as for a new video.
     */
    public void resetDanmakuBtn() {
        // Turning danmaku off through switchDanmaku also updates the ControlView's switch.
        switchDanmaku(false);
    }

    /**
     * Vertical (portrait full-screen) video: the bar with the publisher, follow, like, comment and
     * share shows; comments only where commentEnable.
     */
    public void showVertical(boolean commentEnable) {
        showVertical = true;
        // Called before the bar appears, so the comment and write buttons are already right when
        // it shows.
        setVerticalCommentEnable(commentEnable);
        verticalBar.setVisibility(VISIBLE);
    }

    public boolean isShowVertical() {
        return showVertical;
    }

    public void outOfVerticalScreen() {
        // Lets changeScreenMode request orientations again, but leaves the screen mode as it is.
        showVertical = false;
        verticalBar.setVisibility(GONE);
    }

    public void setVerticalCommentEnable(boolean enable) {
        verticalCommentEnable = enable;
        verticalCommentView.setVisibility(enable ? VISIBLE : GONE);
        verticalWriteView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setVerticalPlayerInfo(String photo, String name, String title) {
        // The title shares titleView with setVideoTitle, so whichever runs last is shown.
        titleView.setText(title);
        Glide.with(getContext()).load(photo).into(verticalUserPhoto);
    }

    public ImageView getVerticalPlayerUserPhoto() {
        return verticalUserPhoto;
    }

    public void setVerticalPlayerMediaStatus(boolean focus) {
        // verticalFocus keeps the state; the button shows one of two fixed labels.
        verticalFocus = focus;
        verticalFocusView.setText(focus ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8");
    }

    public void setVerticalPlayerZanStatus(boolean zan) {
        // The like state shows only as the text colour, red when liked, and it also supplies the 1
        // or 0 sent by the like click.
        verticalZan = zan;
        verticalZanView.setTextColor(zan ? Color.RED : Color.WHITE);
    }

    public void setVerticalPlayerZanCount(String count) {
        // Shown as given; the like click parses it again, so a count such as "1.2k" is reported as
        // 0.
        verticalZanCount = count;
        verticalZanView.setText(count);
    }

    public void setVerticalPlayerCommentCount(String count) {
        verticalCommentCount = count;
        verticalCommentView.setText(count);
    }

    /**
     * Casting to a TV: the local picture pauses and the cast bar shows the device.
     */
    public void setIsThrowing(boolean throwing, String deviceName) {
        // throwing is set before pausing, so start stays blocked. Turning casting off hides the
        // cast bar and shows the controls again, but does not resume playback.
        this.throwing = throwing;
        if (throwing) {
            pause();
            throwingView.setThrowName(deviceName);
        }
        throwingView.setVisibility(throwing ? VISIBLE : GONE);
        controlView.setVisibility(throwing ? GONE : VISIBLE);
    }

    public boolean getThrowing() {
        return throwing;
    }

    public void setThrowPlayState(int state) {
        throwingView.setThrowPlayState(state);
    }

    /**
     * Each setter keeps one listener and replaces the previous one. Passing null turns that
     * callback off, since each place that calls one checks for null.
     */
    public void setNetConnectedListener(NetConnectedListener l) {
        netConnectedListener = l;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
        onTimeExpiredErrorListener = l;
    }

    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener l) {
        onPlayerViewClickListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        orientationChangeListener = l;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
        onScreenBrightnessListener = l;
    }

    public void setOnQualityViewListener(OnQualityViewListener l) {
        onQualityViewListener = l;
    }

    public void setOnBackListener(OnBackListener l) {
        onBackListener = l;
    }

    public void setOnStartListener(com.aliyun.vodplayerview.listener.OnStartListener l) {
        onStartListener = l;
    }

    public void setOnPauseListener(com.aliyun.vodplayerview.listener.OnPauseListener l) {
        onPauseListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnFullScreenListener(OnFullScreenListener l) {
        onFullScreenListener = l;
    }

    public void setOnShowDanmakuListener(ShowDanmakuListener l) {
        showDanmakuListener = l;
    }

    public void setOnSendDanmakuListener(OnSendDanmakuListener l) {
        onSendDanmakuListener = l;
    }

    public void setOnPLayerStateListener(OnPLayerStateListener l) {
        onPLayerStateListener = l;
    }

    public void setOnSurfaceDestoryListener(OnSurfaceDestoryListener l) {
        onSurfaceDestoryListener = l;
    }

    public void setOnNetChangeStopListener(OnNetChangeStopListener l) {
        onNetChangeStopListener = l;
    }

    public void setOnShowDialogListener(OnShowDialogListener l) {
        onShowDialogListener = l;
    }

    public void setOnVerticalPlayerCommentListener(OnVerticalPlayerCommentListener l) {
        onVerticalPlayerCommentListener = l;
    }

    public void setOnVerticalPlayerFocusListener(OnVerticalPlayerFocusListener l) {
        onVerticalPlayerFocusListener = l;
    }

    public void setOnVerticalPlayerLikeListener(OnVerticalPlayerLikeListener l) {
        onVerticalPlayerLikeListener = l;
    }

    public void setOnVerticalPlayerShareListener(OnVerticalPlayerShareListener l) {
        onVerticalPlayerShareListener = l;
    }

    public void setOnVerticalPlayerUserPhotoClickListener(OnVerticalPlayerUserPhotoClickListener l) {
        onVerticalPlayerUserPhotoClickListener = l;
    }

    public void setOnSurfaceListener(OnSurfaceListener l) {
        onSurfaceListener = l;
    }

    public void setOnVideoInfoCompletionListener(OnVideoInfoCompletionListener l) {
        onVideoInfoCompletionListener = l;
    }

    /**
     * A second completion listener with the item's content id and URL (the list player's).
     */
    public void setOnCompletionListener2(OnVideoInfoCompletionListener l) {
        onCompletionListener2 = l;
    }

    public void setOnMuteClickListener(OnMuteClickListener l) {
        onMuteClickListener = l;
    }

    public void setOnTipsListener(OnTipsShowListener l) {
        onTipsShowListener = l;
    }

    public void setOnChangeQualityListener(OnChangeQualityListener l) {
        onChangeQualityListener = l;
    }

    public void setOnSwitchVideoListener(ControlView.OnSwitchVideoListener l) {
        onSwitchVideoListener = l;
        // Kept, and also handed to the ControlView, which is the one that calls it.
        controlView.setOnSwitchVideoListener(l);
    }

    public void setOnPlayStateBtnClickListener(ControlView.OnPlayStateClickListener l) {
        // Called by the play-button wrapper in initControlListeners after the view has already
        // paused or started.
        onPlayStateClickListener = l;
    }

    /**
     * These pass straight through to the ControlView, and the view keeps no copy of them.
     */
    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        controlView.setOnShowMoreClickListener(l);
    }

    public void setOnFullScreenShareClickListener(ControlView.OnFullScreenShareClickListener l) {
        controlView.setOnFullScreenShareClickListener(l);
    }

    public void setOnCastScreenClickListener(ControlView.OnCastScreenClickListener l) {
        controlView.setOnCastScreenClickListener(l);
    }

    public void setOnThrowingExitClickListener(ThrowingView.OnCastScreenClickListener l) {
        // The exit listener goes to the cast bar, not the ControlView.
        throwingView.setOnCastScreenClickListener(l);
    }
}
