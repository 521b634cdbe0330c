/*
 * Builds the whole bar in code: colored square buttons and white text views in one horizontal row,
 * with the seek bar taking the spare width. Each tap goes to the matching listener if one is set
 * and is otherwise ignored. The player view pushes back play state, duration, position, screen
 * mode and quality through the setters. Seek bar progress is in milliseconds, matching
 * setDuration, setVideoPosition and formatTime, and onSeekEnd reports that value when a drag ends.
 */
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import com.aliyun.vodplayerview.widget.AliyunScreenMode;

/**
 * The control bar of AliyunVodPlayerView: play/pause, position, seek bar, duration, more, share,
 * cast and full-screen buttons. It only reports taps; the player view acts on them.
 */
public class ControlView extends LinearLayout {

    /**
     * Describes only what the bar shows; a tap reports it but does not change it.
     */
    public enum PlayState {
        Playing,
        NotPlaying
    }

    public interface OnPlayStateClickListener {
        void onPlayBtnClick(PlayState playerState);
    }

    public interface OnSeekListener {
        void onSeekEnd(int position);
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnFullScreenShareClickListener {
        void onFullScreenShareClick();
    }

    public interface OnCastScreenClickListener {
        void onCastScreenClickListener();

        void exit();
    }

    public interface OnSwitchVideoListener {
        void onSwitchVideo();
    }

    /**
     * The other buttons of the bar: back, danmaku on/off, send a danmaku, definition.
     */
    public interface OnBarButtonClickListener {
        void onBackClick();

        void onDanmakuSwitchClick();

        void onDanmakuSendClick();

        void onQualityClick();
    }

    private final ImageView playStateBtn;
    private final TextView positionText;
    private final SeekBar seekBar;
    private final TextView durationText;
    private final ImageView moreBtn;
    private final ImageView shareBtn;
    private final ImageView castBtn;
    private final ImageView screenModeBtn;
    private final ImageView backBtn;
    private final ImageView nextBtn;
    private final ImageView danmakuSwitchBtn;
    private final ImageView danmakuSendBtn;
    private final TextView qualityText;
    private OnSwitchVideoListener onSwitchVideoListener;
    private OnBarButtonClickListener onBarButtonClickListener;
    /**
     * The state shown, reported as is on a tap; only setPlayState changes it, so the listener has
     * to call that after acting.
     */
    private PlayState playState = PlayState.NotPlaying;
    /**
     * True while the user drags the seek bar; setVideoPosition skips updates then so the thumb
     * does not jump under the finger.
     */
    private boolean seeking;
    private OnPlayStateClickListener onPlayStateClickListener;
    private OnSeekListener onSeekListener;
    private OnScreenModeClickListener onScreenModeClickListener;
    private OnShowMoreClickListener onShowMoreClickListener;
    private OnFullScreenShareClickListener onFullScreenShareClickListener;
    private OnCastScreenClickListener onCastScreenClickListener;

    /**
     * The listeners start null, so taps made before their setters run do nothing.
     */
    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x99000000);
        playStateBtn = button(context, Color.GREEN);
        positionText = text(context);
        seekBar = new SeekBar(context);
        durationText = text(context);
        moreBtn = button(context, Color.LTGRAY);
        shareBtn = button(context, Color.CYAN);
        castBtn = button(context, Color.MAGENTA);
        screenModeBtn = button(context, Color.WHITE);
        backBtn = button(context, Color.DKGRAY);
        nextBtn = button(context, Color.BLUE);
        danmakuSwitchBtn = button(context, Color.YELLOW);
        danmakuSendBtn = button(context, Color.RED);
        qualityText = text(context);
        // The add order sets the row order, with back first and the full-screen button last.
        addView(backBtn);
        addView(playStateBtn);
        addView(nextBtn);
        addView(positionText);
        // Width 0 with weight 1 lets the seek bar fill whatever width the other views leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(durationText);
        addView(danmakuSwitchBtn);
        addView(danmakuSendBtn);
        addView(qualityText);
        addView(moreBtn);
        addView(shareBtn);
        addView(castBtn);
        addView(screenModeBtn);
        playStateBtn.setOnClickListener(v -> {
            if (onPlayStateClickListener != null) {
                // Passes the state shown before the tap, so it reports Playing when the user means
                // to pause.
                onPlayStateClickListener.onPlayBtnClick(playState);
            }
        });
        screenModeBtn.setOnClickListener(v -> {
            if (onScreenModeClickListener != null) {
                onScreenModeClickListener.onClick();
            }
        });
        moreBtn.setOnClickListener(v -> {
            if (onShowMoreClickListener != null) {
                onShowMoreClickListener.showMore();
            }
        });
        shareBtn.setOnClickListener(v -> {
            if (onFullScreenShareClickListener != null) {
                onFullScreenShareClickListener.onFullScreenShareClick();
            }
        });
        castBtn.setOnClickListener(v -> {
            if (onCastScreenClickListener != null) {
                onCastScreenClickListener.onCastScreenClickListener();
            }
        });
        nextBtn.setOnClickListener(v -> {
            if (onSwitchVideoListener != null) {
                onSwitchVideoListener.onSwitchVideo();
            }
        });
        backBtn.setOnClickListener(v -> {
            if (onBarButtonClickListener != null) {
                onBarButtonClickListener.onBackClick();
            }
        });
        danmakuSwitchBtn.setOnClickListener(v -> {
            if (onBarButtonClickListener != null) {
                onBarButtonClickListener.onDanmakuSwitchClick();
            }
        });
        danmakuSendBtn.setOnClickListener(v -> {
            if (onBarButtonClickListener != null) {
                onBarButtonClickListener.onDanmakuSendClick();
            }
        });
        qualityText.setOnClickListener(v -> {
            if (onBarButtonClickListener != null) {
                onBarButtonClickListener.onQualityClick();
            }
        });
        // The danmaku buttons stay hidden until setDanmakuButtonsVisible(true).
        setDanmakuButtonsVisible(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags update the position text here; setVideoPosition already sets it for
                // programmatic progress.
                if (fromUser) {
                    positionText.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                if (onSeekListener != null) {
                    // Reports only the release point, not each step of the drag.
                    onSeekListener.onSeekEnd(bar.getProgress());
                }
            }
        });
        // next stays hidden until setOnSwitchVideoListener gets a non-null listener.
        nextBtn.setVisibility(View.GONE);
        setPlayState(PlayState.NotPlaying);
    }

    private static ImageView button(Context context, int color) {
        ImageView view = new ImageView(context);
        view.setBackgroundColor(color);
        // 32 dp converted to pixels: density 2 gives 64 px squares with 16 px margins on each
        // side.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(size / 4, 0, size / 4, 0);
        view.setLayoutParams(params);
        return view;
    }

    private static TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        return view;
    }

    /**
     * Minutes are not wrapped into hours, and fractions of a second are dropped: 125000 ms gives
     * 02:05 and 3725000 ms gives 62:05.
     */
    static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setPlayState(PlayState playState) {
        this.playState = playState;
        // Green marks Playing and gray marks NotPlaying.
        playStateBtn.setBackgroundColor(playState == PlayState.Playing ? Color.GREEN : Color.GRAY);
    }

    public PlayState getPlayState() {
        return playState;
    }

    public void setDuration(long duration) {
        // The ms value is cast to int, and the seek bar max has to use the same units as the
        // positions passed to setVideoPosition.
        seekBar.setMax((int) duration);
        durationText.setText(formatTime(duration));
    }

    public void setVideoPosition(long position) {
        // Ignored during a drag so the thumb stays where the user holds it; the next update after
        // release catches up.
        if (!seeking) {
            seekBar.setProgress((int) position);
            positionText.setText(formatTime(position));
        }
    }

    public void setScreenMode(AliyunScreenMode mode) {
        // Full screen shows the share button and a yellow mode button; any other mode hides share
        // and uses white.
        screenModeBtn.setBackgroundColor(mode == AliyunScreenMode.Full ? Color.YELLOW : Color.WHITE);
        shareBtn.setVisibility(mode == AliyunScreenMode.Full ? View.VISIBLE : View.GONE);
    }

    public void setDanmakuButtonsVisible(boolean visible) {
        danmakuSwitchBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        danmakuSendBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDanmakuOn(boolean on) {
        danmakuSwitchBtn.setBackgroundColor(on ? Color.YELLOW : Color.GRAY);
    }

    public void setQuality(String quality) {
        // The text view also serves as the definition button, and its tap goes to onQualityClick.
        qualityText.setText(quality);
    }

    public void setOnSwitchVideoListener(OnSwitchVideoListener l) {
        onSwitchVideoListener = l;
        // Passing null hides the next button again.
        nextBtn.setVisibility(l == null ? View.GONE : View.VISIBLE);
    }

    public void setOnBarButtonClickListener(OnBarButtonClickListener l) {
        onBarButtonClickListener = l;
    }

    /**
     * Exposes the views themselves, so callers can change them directly, outside the state kept
     * here.
     */
    public SeekBar getSeekBar() {
        return seekBar;
    }

    public ImageView getPlayStateBtn() {
        return playStateBtn;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener l) {
        onPlayStateClickListener = l;
    }

    public void setOnSeekListener(OnSeekListener l) {
        onSeekListener = l;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener l) {
        onScreenModeClickListener = l;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener l) {
        onShowMoreClickListener = l;
    }

    public void setOnFullScreenShareClickListener(OnFullScreenShareClickListener l) {
        onFullScreenShareClickListener = l;
    }

    public void setOnCastScreenClickListener(OnCastScreenClickListener l) {
        onCastScreenClickListener = l;
    }
}
