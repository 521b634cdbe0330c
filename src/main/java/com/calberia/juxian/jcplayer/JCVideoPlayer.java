/*
 * Playback needs two things: a request, which autoPlay or a tap makes by setting playWhenReady,
 * and a ready surface. Whichever of the two comes second calls prepare. prepare stops the player
 * that the static sCurrent points to, makes this one current, and builds a MediaPlayer that
 * prepares asynchronously. Once prepared, it sizes the seek bars, resizes the surface to the video
 * and starts the ticker. After that, taps toggle pause and play, and release puts the cover and
 * start button back.
 */
package com.calberia.juxian.jcplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calberia.juxian.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * The module's video player (juxian_video_control_view): a cover picture and a start button over a
 * surface; playing shows the elapsed and total time and a seek bar. Only one player plays at a
 * time; releaseAllVideos stops it.
 */
public class JCVideoPlayer extends FrameLayout implements View.OnClickListener, SurfaceHolder.Callback,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Held weakly, so a player dropped from the screen can still be collected; this is the player
     * releaseAllVideos stops.
     */
    private static WeakReference<JCVideoPlayer> sCurrent;

    private final ResizeSurfaceView surfaceView;
    private final ImageView startIv;
    private final ImageView thumb;
    private final ProgressBar loading;
    private final SeekBar progress;
    private final ProgressBar bottomProgressbar;
    private final TextView current;
    private final TextView total;
    private final TextView title;
    /**
     * A main-looper handler, because the ticker touches views and must run on that thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private String url;
    private boolean surfaceReady;
    /**
     * Remembers a play request made before the surface existed, so surfaceCreated can act on it.
     */
    private boolean playWhenReady;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.juxian_video_control_view, this, false);
        addView(view);
        surfaceView = view.findViewById(R.id.surfaceView);
        startIv = view.findViewById(R.id.start);
        thumb = view.findViewById(R.id.thumb);
        loading = view.findViewById(R.id.loading);
        progress = view.findViewById(R.id.progress);
        bottomProgressbar = view.findViewById(R.id.bottom_progressbar);
        current = view.findViewById(R.id.current);
        total = view.findViewById(R.id.total);
        title = view.findViewById(R.id.title);
        startIv.setOnClickListener(this);
        thumb.setOnClickListener(this);
        progress.setOnSeekBarChangeListener(this);
        surfaceView.getHolder().addCallback(this);
        loading.setVisibility(View.GONE);
    }

    /**
     * url: the http address or the "file://" path of the video; thumbUrl: its cover picture;
     * fullscreen and localPath are kept for the caller's own use.
     */
    public void setUp(String url, String thumbUrl, String titleText, boolean fullscreen, String localPath) {
        this.url = url;
        title.setText(titleText);
        // A null or empty thumbUrl leaves the cover image untouched.
        if (thumbUrl != null && thumbUrl.length() > 0) {
            ImageLoader.getInstance().displayImage(thumbUrl, thumb);
        }
    }

    public void autoPlay() {
        playWhenReady = true;
        if (surfaceReady) {
            prepare();
        }
    }

    public static void releaseAllVideos() {
        JCVideoPlayer player = sCurrent == null ? null : sCurrent.get();
        if (player != null) {
            player.release();
        }
        sCurrent = null;
    }

    private void prepare() {
        if (url == null) {
            return;
        }
        // Also releases this player's own earlier MediaPlayer when this player is the current one.
        releaseAllVideos();
        sCurrent = new WeakReference<>(this);
        loading.setVisibility(View.VISIBLE);
        startIv.setVisibility(View.GONE);
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
        } catch (Exception e) {
            mediaPlayer.release();
            mediaPlayer = null;
            loading.setVisibility(View.GONE);
            startIv.setVisibility(View.VISIBLE);
            return;
        }
        mediaPlayer.setDisplay(surfaceView.getHolder());
        mediaPlayer.setOnPreparedListener(mp -> {
            loading.setVisibility(View.GONE);
            thumb.setVisibility(View.GONE);
            // Both bars take the duration in milliseconds, the same unit that the ticker and
            // seekTo use.
            progress.setMax(mp.getDuration());
            bottomProgressbar.setMax(mp.getDuration());
            total.setText(format(mp.getDuration()));
            surfaceView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
            mp.start();
            handler.post(ticker);
        });
        // The MediaPlayer is kept after completion, so the next tap takes the start branch in
        // onClick and plays again.
        mediaPlayer.setOnCompletionListener(mp -> {
            startIv.setVisibility(View.VISIBLE);
            handler.removeCallbacks(ticker);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(ticker);
            mp.release();
            mediaPlayer = null;
            loading.setVisibility(View.GONE);
            startIv.setVisibility(View.VISIBLE);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        mediaPlayer.prepareAsync();
    }

    private void release() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        startIv.setVisibility(View.VISIBLE);
        thumb.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    /**
     * Refreshes the bars and the elapsed time every 500 ms, and stops rescheduling itself once
     * mediaPlayer is null.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                int position = mediaPlayer.getCurrentPosition();
                progress.setProgress(position);
                bottomProgressbar.setProgress(position);
                current.setText(format(position));
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Converts milliseconds to truncated minutes and seconds: 125400 gives 125 s and prints 02:05,
     * and past 99 minutes the minute field simply grows.
     */
    private static String format(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onClick(View v) {
        if (mediaPlayer == null) {
            playWhenReady = true;
            if (surfaceReady) {
                prepare();
            }
        } else if (loading.getVisibility() == View.VISIBLE) {
            return;
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            startIv.setVisibility(View.VISIBLE);
        } else {
            mediaPlayer.start();
            startIv.setVisibility(View.GONE);
            handler.post(ticker);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (mediaPlayer != null) {
            // An existing player is moved onto the new surface, because surfaceDestroyed detached
            // it from the old one.
            mediaPlayer.setDisplay(holder);
        } else if (playWhenReady) {
            prepare();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (mediaPlayer != null) {
            // Detaches the display so the player does not keep a dead surface; the MediaPlayer
            // itself and its state are kept.
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // fromUser filters out the ticker's own setProgress calls, which would otherwise seek to
        // the current position on every tick.
        if (fromUser && mediaPlayer != null) {
            mediaPlayer.seekTo(value);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
