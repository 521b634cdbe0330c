// Stand-in for the dou361 ijkplayer library (not served by any registry), written from the app's
// calls. The player controller over a host layout's root view, with no decoder: it shows no frame
// and plays no sound, but it keeps the play state and the position on the main looper's clock and
// reports play and pause to its OnPlayerStateListener, as the real one does. Nothing reads the
// media, so every source plays as a blank clip of CLIP_DURATION_MS. While the video is cast to a
// TV it shows the cast panel (ThrowingView) over the root view.
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dou361.ijkplayer.throwing.ThrowingView;

public class PlayerView {
    static final int CLIP_DURATION_MS = 10_000;

    protected static final int STATE_IDLE = 0;
    protected static final int STATE_PLAYING = 1;
    protected static final int STATE_PAUSED = 2;
    protected static final int STATE_COMPLETED = 3;

    public interface OnPlayerStateListener {
        void onPause();

        void onPlay();
    }

    protected final Activity mActivity;
    protected final View mRootView;

    private String url;
    private int state = STATE_IDLE;
    private int duration = -1;
    private int position;
    private int playLimit = -1;
    private long playingSince;
    private OnPlayerStateListener onPlayerStateListener;
    private ThrowingView throwingView;

    public PlayerView(Activity activity, View rootView) {
        this.mActivity = activity;
        this.mRootView = rootView;
    }

    protected void setUrl(String url) {
        if (TextUtils.equals(this.url, url)) {
            return;
        }
        this.url = url;
        state = STATE_IDLE;
        duration = -1;
        position = 0;
    }

    /** Paid content: playing stops at limitMs; -1 for no limit. */
    protected void setPlayLimit(int limitMs) {
        this.playLimit = limitMs;
    }

    protected void setPlayerStateListener(OnPlayerStateListener listener) {
        this.onPlayerStateListener = listener;
    }

    /** Brings the position up to now; a clip that reached its end is completed, one that reached
     * its play limit is paused. */
    private void advance() {
        if (state != STATE_PLAYING) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        position = (int) Math.min(duration, position + (now - playingSince));
        playingSince = now;
        if (playLimit >= 0 && position >= playLimit) {
            position = Math.min(position, playLimit);
            state = STATE_PAUSED;
            if (onPlayerStateListener != null) {
                onPlayerStateListener.onPause();
            }
        } else if (position >= duration) {
            state = STATE_COMPLETED;
        }
    }

    protected void play() {
        advance();
        if (TextUtils.isEmpty(url) || state == STATE_PLAYING || (playLimit >= 0 && position >= playLimit)) {
            return;
        }
        if (state == STATE_COMPLETED) {
            position = 0;
        }
        duration = CLIP_DURATION_MS;
        state = STATE_PLAYING;
        playingSince = SystemClock.uptimeMillis();
        if (onPlayerStateListener != null) {
            onPlayerStateListener.onPlay();
        }
    }

    protected void pause() {
        advance();
        if (state != STATE_PLAYING) {
            return;
        }
        state = STATE_PAUSED;
        if (onPlayerStateListener != null) {
            onPlayerStateListener.onPause();
        }
    }

    protected void resume() {
        advance();
        if (state == STATE_PAUSED) {
            play();
        }
    }

    protected void release() {
        pause();
        state = STATE_IDLE;
        onPlayerStateListener = null;
    }

    protected void seek(int target) {
        advance();
        if (duration < 0) {
            return;
        }
        position = Math.max(0, Math.min(target, duration));
        if (state == STATE_COMPLETED && position < duration) {
            state = STATE_PAUSED;
        }
        playingSince = SystemClock.uptimeMillis();
    }

    /** -1 until the clip has been opened. */
    protected int duration() {
        return duration;
    }

    protected int position() {
        advance();
        return position;
    }

    public void setThrowing(boolean throwing, String deviceName) {
        if (!(mRootView instanceof ViewGroup)) {
            return;
        }
        if (throwingView == null) {
            if (!throwing) {
                return;
            }
            throwingView = new ThrowingView(mRootView.getContext());
            throwingView.setOnCastScreenClickListener(new ThrowingView.OnCastScreenClickListener() {
                @Override
                public void exit() {
                    setThrowing(false, null);
                }

                @Override
                public void playState(int playState) {
                }

                @Override
                public void showDialog() {
                }

                @Override
                public void updateDevice() {
                }

                @Override
                public void showRatio() {
                }
            });
            ((ViewGroup) mRootView).addView(throwingView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (throwing) {
            pause();
            throwingView.setThrowName(deviceName);
        }
        throwingView.setVisibility(throwing ? View.VISIBLE : View.GONE);
    }

    public void setThrowPlayState(int playState) {
        if (throwingView != null) {
            throwingView.setThrowPlayState(playState);
        }
    }
}
