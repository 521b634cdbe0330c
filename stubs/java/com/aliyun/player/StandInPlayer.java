// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls.
// A player with no decoder: it shows no frame and plays no sound, but moves through the player's
// states on the main looper and reports them to the listeners as the real one does: state changes,
// prepared, first frame, position info every POSITION_INTERVAL_MS while started, seek complete and
// completion. Nothing reads the media, so a URL source plays as a blank clip of
// CLIP_DURATION_MS, and a live URL (rtmp, artp, rtsp) as a stream of unknown length that never
// completes. A VOD source (video id) needs the VOD service, which is not here: prepare reports an
// error, as the real player does when that service can't be reached.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

import java.util.Collections;

class StandInPlayer implements AliPlayer {
    static final long CLIP_DURATION_MS = 10_000;
    static final long POSITION_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UrlSource urlSource;
    private VidSts vidSts;
    private int state = idle;
    private long duration;
    private long position;
    private long tickStartedAt;
    private boolean firstFrameShown;
    private boolean preparing;
    private boolean startWhenPrepared;
    private MediaInfo mediaInfo;

    private boolean autoPlay;
    private boolean loop;
    private boolean mute;
    private float volume = 1f;
    private float speed = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();

    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnInfoListener onInfoListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnStateChangedListener onStateChangedListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnTrackChangedListener onTrackChangedListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            advance();
            if (duration > 0 && position >= duration) {
                if (loop) {
                    position = 0;
                    tickStartedAt = SystemClock.uptimeMillis();
                    info(InfoCode.LoopingStart, 0);
                } else {
                    position = duration;
                    info(InfoCode.CurrentPosition, position);
                    setState(completion);
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion();
                    }
                    return;
                }
            }
            info(InfoCode.CurrentPosition, position);
            info(InfoCode.BufferedPosition, duration > 0 ? duration : position);
            handler.postDelayed(this, POSITION_INTERVAL_MS);
        }
    };

    /**
     * Position here is the uptime elapsed since tickStartedAt scaled by speed, not a time read
     * from decoded media as in the real player: 500 ms since the last tick at speed 2 adds 1000
     * ms.
     */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        position += (long) ((now - tickStartedAt) * speed);
        tickStartedAt = now;
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    private void fail(ErrorCode code, String msg) {
        handler.removeCallbacks(tick);
        setState(error);
        if (onErrorListener != null) {
            onErrorListener.onError(new ErrorInfo(code, msg));
        }
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private static boolean isLive(String uri) {
        String lower = uri.toLowerCase();
        return lower.startsWith("rtmp://") || lower.startsWith("artp://") || lower.startsWith("rtsp://");
    }

    @Override
    public void setDataSource(UrlSource source) {
        handler.removeCallbacksAndMessages(null);
        preparing = false;
        startWhenPrepared = false;
        urlSource = source;
        vidSts = null;
        position = 0;
        duration = 0;
        mediaInfo = null;
        post(() -> setState(initalized));
    }

    @Override
    public void setDataSource(VidSts source) {
        handler.removeCallbacksAndMessages(null);
        preparing = false;
        startWhenPrepared = false;
        vidSts = source;
        urlSource = null;
        position = 0;
        duration = 0;
        mediaInfo = null;
        post(() -> setState(initalized));
    }

    @Override
    public void prepare() {
        preparing = true;
        post(() -> {
            preparing = false;
            if (urlSource == null && vidSts == null) {
                fail(ErrorCode.ERROR_INVALID_DATA_SOURCE, "no data source is set");
                return;
            }
            if (vidSts != null) {
                fail(ErrorCode.ERROR_SERVER_VOD_UNKNOWN,
                        "video " + vidSts.getVid() + " can't be resolved: the VOD service is not reachable");
                return;
            }
            String uri = urlSource.getUri();
            if (TextUtils.isEmpty(uri)) {
                fail(ErrorCode.ERROR_INVALID_DATA_SOURCE, "the source has no URL");
                return;
            }
            if (onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingBegin();
                onLoadingStatusListener.onLoadingProgress(100, 0f);
                onLoadingStatusListener.onLoadingEnd();
            }
            duration = isLive(uri) ? 0 : CLIP_DURATION_MS;
            position = 0;
            firstFrameShown = false;
            mediaInfo = new MediaInfo(null, urlSource.getTitle(), urlSource.getCoverPath(), (int) duration,
                    Collections.<TrackInfo>emptyList());
            setState(prepared);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                info(InfoCode.AutoPlayStart, 0);
            }
            if (autoPlay || startWhenPrepared) {
                startWhenPrepared = false;
                start();
            }
        });
    }

    @Override
    public void start() {
        if (preparing) {
            startWhenPrepared = true;
            return;
        }
        if (state != prepared && state != paused && state != completion && state != started) {
            return;
        }
        if (state == started) {
            return;
        }
        if (state == completion) {
            position = 0;
        }
        tickStartedAt = SystemClock.uptimeMillis();
        setState(started);
        if (!firstFrameShown) {
            firstFrameShown = true;
            post(() -> {
                if (onRenderingStartListener != null && state == started) {
                    onRenderingStartListener.onRenderingStart();
                }
            });
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, POSITION_INTERVAL_MS);
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (state != started) {
            return;
        }
        advance();
        handler.removeCallbacks(tick);
        setState(paused);
        info(InfoCode.CurrentPosition, position);
    }

    @Override
    public void stop() {
        preparing = false;
        startWhenPrepared = false;
        handler.removeCallbacksAndMessages(null);
        if (state == idle || state == stopped) {
            return;
        }
        handler.removeCallbacks(tick);
        position = 0;
        firstFrameShown = false;
        setState(stopped);
    }

    @Override
    public void seekTo(long target) {
        if (state != prepared && state != started && state != paused && state != completion) {
            return;
        }
        if (state == started) {
            tickStartedAt = SystemClock.uptimeMillis();
        }
        position = Math.max(0, duration > 0 ? Math.min(target, duration) : target);
        post(() -> {
            info(InfoCode.CurrentPosition, position);
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        preparing = false;
        startWhenPrepared = false;
        urlSource = null;
        vidSts = null;
        position = 0;
        duration = 0;
        mediaInfo = null;
        firstFrameShown = false;
        setState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        preparing = false;
        startWhenPrepared = false;
        urlSource = null;
        vidSts = null;
        mediaInfo = null;
        state = idle;
        onPreparedListener = null;
        onRenderingStartListener = null;
        onInfoListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onStateChangedListener = null;
        onLoadingStatusListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onTrackChangedListener = null;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        if (state == started) {
            advance();
            if (duration > 0) {
                position = Math.min(position, duration);
            }
        }
        return position;
    }

    /** Nothing is decoded, so there is no picture and no picture size. */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    /**
     * The holder is ignored, so nothing is ever drawn on it; the real player renders the video
     * onto the given surface.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    /**
     * Ignored like setDisplay; the real player renders onto this surface.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    /**
     * This and redraw do nothing here, as there is no rendered picture to resize or draw again.
     */
    @Override
    public void surfaceChanged() {
    }

    @Override
    public void redraw() {
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = Math.max(0f, volume);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        if (state == started) {
            advance();
        }
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        this.scaleMode = mode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    /**
     * Ignored here; the real player mirrors the rendered picture.
     */
    @Override
    public void setMirrorMode(MirrorMode mode) {
    }

    /**
     * Ignored here; the real player rotates the rendered picture.
     */
    @Override
    public void setRotateMode(RotateMode mode) {
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    /**
     * Ignored, so nothing is cached here; the real player caches played media as this config sets.
     */
    @Override
    public void setCacheConfig(CacheConfig config) {
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** The blank clip has no tracks. */
    @Override
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return null;
    }

    /**
     * Always reports a failed change, posted to the main looper, since the blank clip has no
     * tracks; the real player switches to the track with this index.
     */
    @Override
    public void selectTrack(int index) {
        post(() -> {
            if (onTrackChangedListener != null) {
                onTrackChangedListener.onChangedFail(null,
                        new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "the media has no track " + index));
            }
        });
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    /**
     * The listener is kept but never called, since no picture size is ever known; the real player
     * reports the video size through it.
     */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        onTrackChangedListener = listener;
    }
}
