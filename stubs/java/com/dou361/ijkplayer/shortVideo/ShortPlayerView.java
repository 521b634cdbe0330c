// Stand-in for the dou361 ijkplayer library (not served by any registry), written from the app's
// calls. The short-video player over a host layout's root view, on PlayerView's decoder-less
// player: play, pause, resume, seek and the position work, and play and pause are reported to the
// OnPlayerStateListener. It has no control panel, gestures or network prompts; their settings are
// kept. The two cover pictures are image views put at the back of the root view and handed to the
// caller's thumbnail listeners to load.
package com.dou361.ijkplayer.shortVideo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dou361.ijkplayer.bean.VideoijkBean;
import com.dou361.ijkplayer.listener.OnControlPanelVisibilityChangeListener;
import com.dou361.ijkplayer.listener.OnGPRSPlayListener;
import com.dou361.ijkplayer.listener.OnPlayTryAgainListener;
import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The title, scale type, touch, stream, centre-button, loading, first-play, bottom-bar, panel and
 * network settings are only stored and never read here. The try-again, mobile-data,
 * panel-visibility and scroll listeners are also only stored and never called. So none of them
 * changes the view or the playback, unlike the library, whose player acts on them. Only the charge
 * limit, the source, the covers and the play-state listener take effect.
 */
public class ShortPlayerView extends PlayerView {

    public interface OnScrollListener {
        void onPageNext();

        void onPageLast();
    }

    private String title;
    private int processDurationOrientation;
    private int scaleType;
    private boolean touchForbidden;
    private boolean steamHidden;
    private boolean centerPlayerHidden;
    private boolean loadingHidden;
    private boolean videoFirstPlay = true;
    private boolean charge;
    private int maxPlaySeconds;
    private boolean bottomBarVisible;
    private boolean controlPanelHidden;
    private boolean netWorkTypeTie = true;
    private final List<VideoijkBean> playSource = new ArrayList<>();
    private ImageView ivThumbnail;
    private ImageView ivMyselffThum;
    private OnPlayTryAgainListener onPlayTryAgainListener;
    private OnGPRSPlayListener onGPRSPlayListener;
    private OnControlPanelVisibilityChangeListener onControlPanelVisibilityChangeListener;
    private OnScrollListener onScrollListener;

    public ShortPlayerView(Activity activity, View rootView) {
        super(activity, rootView);
    }

    public ShortPlayerView setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShortPlayerView setProcessDurationOrientation(int orientation) {
        this.processDurationOrientation = orientation;
        return this;
    }

    /** Called when the screen turns, to lay the progress bar out for the new orientation. */
    public ShortPlayerView toggleProcessDurationOrientation() {
        return setProcessDurationOrientation(getScreenOrientation());
    }

    /** ActivityInfo.SCREEN_ORIENTATION_PORTRAIT or SCREEN_ORIENTATION_LANDSCAPE. */
    public int getScreenOrientation() {
        int orientation = mActivity.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public ShortPlayerView setScaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ShortPlayerView forbidTouch(boolean forbidTouch) {
        this.touchForbidden = forbidTouch;
        return this;
    }

    public ShortPlayerView hideSteam(boolean hide) {
        this.steamHidden = hide;
        return this;
    }

    public ShortPlayerView hideCenterPlayer(boolean hide) {
        this.centerPlayerHidden = hide;
        return this;
    }

    public ShortPlayerView hiddenLoading() {
        this.loadingHidden = true;
        return this;
    }

    public ShortPlayerView setIsVideoFirstPlay(boolean firstPlay) {
        this.videoFirstPlay = firstPlay;
        return this;
    }

    private ImageView coverView(int index) {
        ImageView view = new ImageView(mActivity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mRootView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) mRootView;
            root.addView(view, Math.min(index, root.getChildCount()),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    public ShortPlayerView showThumbnail(OnShowThumbnailListener listener) {
        if (ivThumbnail == null) {
            ivThumbnail = coverView(0);
        }
        if (listener != null) {
            listener.onShowThumbnail(ivThumbnail);
        }
        return this;
    }

    public ShortPlayerView showMyselfThum(OnShowThumbnailListener listener) {
        if (ivMyselffThum == null) {
            ivMyselffThum = coverView(ivThumbnail == null ? 0 : 1);
        }
        if (listener != null) {
            listener.onShowThumbnail(ivMyselffThum);
        }
        return this;
    }

    public void setMyselffThumImageVisi(boolean visible) {
        if (ivMyselffThum != null) {
            ivMyselffThum.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public ShortPlayerView setPlaySource(String url) {
        VideoijkBean bean = new VideoijkBean();
        bean.setStream("标清");
        bean.setUrl(url);
        List<VideoijkBean> list = new ArrayList<>();
        list.add(bean);
        return setPlaySource(list);
    }

    public ShortPlayerView setPlaySource(List<VideoijkBean> list) {
        playSource.clear();
        if (list != null) {
            playSource.addAll(list);
        }
        // Only the first stream's URL is played; the other streams are kept, but there is no way
        // here to switch to them.
        setUrl(playSource.isEmpty() ? null : playSource.get(0).getUrl());
        return this;
    }

    /** Paid content: with charge on, play stops after maxPlaySeconds. */
    public ShortPlayerView setChargeTie(boolean charge, int maxPlaySeconds) {
        this.charge = charge;
        this.maxPlaySeconds = maxPlaySeconds;
        setPlayLimit(charge ? maxPlaySeconds * 1000 : -1);
        return this;
    }

    public ShortPlayerView setOnPlayTryAgain(OnPlayTryAgainListener listener) {
        this.onPlayTryAgainListener = listener;
        return this;
    }

    public ShortPlayerView setOnGPRSPlayListener(OnGPRSPlayListener listener) {
        this.onGPRSPlayListener = listener;
        return this;
    }

    public ShortPlayerView setOnControlPanelVisibilityChangListenter(OnControlPanelVisibilityChangeListener listener) {
        this.onControlPanelVisibilityChangeListener = listener;
        return this;
    }

    public ShortPlayerView setOnPlayerStateListener(PlayerView.OnPlayerStateListener listener) {
        setPlayerStateListener(listener);
        return this;
    }

    public void setOnScrollListenr(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    public void setPlayerBottomBarVisi(boolean visible) {
        this.bottomBarVisible = visible;
    }

    public void hideControlPanl(boolean hide) {
        this.controlPanelHidden = hide;
    }

    public void setNetWorkTypeTie(boolean tie) {
        this.netWorkTypeTie = tie;
    }

    public ShortPlayerView startPlay() {
        play();
        return this;
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        resume();
    }

    public void onDestroy() {
        release();
    }

    public void seekTo(int position) {
        seek(position);
    }

    /** Milliseconds; -1 until the clip has been opened. */
    public int getDuration() {
        return duration();
    }

    /** Milliseconds. */
    public int getCurrentPosition() {
        return position();
    }
}
