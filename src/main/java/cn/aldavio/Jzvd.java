/*
 * A subclass supplies the layout, setUp stores the source, and taps on the start button drive the
 * state field through preparing, playing, pause, complete or error. The static currentJzvd marks
 * the single view that owns JZMediaManager's shared player, and starting another view resets the
 * previous owner first. The static goOnPlay calls and releaseAllVideos act on that owner for page
 * lifecycle events.
 */
package cn.aldavio;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The JZ video player of the article and list screens: one player plays at a time, over
 * JZMediaManager's MediaPlayer. isBackPlayer keeps it playing when its page goes to the background
 * (the notification's playMode 4).
 */
public abstract class Jzvd extends FrameLayout implements View.OnClickListener {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_AUTO_COMPLETE = 4;
    public static final int STATE_ERROR = 5;

    public static boolean isBackPlayer = false;
    /**
     * The view whose video now uses the shared player, or null; startVideo sets it and only that
     * view's reset clears it.
     */
    static Jzvd currentJzvd;

    public int state = STATE_NORMAL;
    public String url;
    public String title;
    public int screen;
    /**
     * Position in ms to seek to once the next prepare finishes; onPrepared consumes it and sets it
     * back to 0.
     */
    protected long seekToInAdvance;
    public ImageView startButton;
    public ViewGroup textureViewContainer;
    private Surface surface;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        // init runs inside the constructor, so getLayoutId and any init override run before the
        // subclass's own field initializers.
        View.inflate(context, getLayoutId(), this);
        startButton = findViewById(R.id.start);
        textureViewContainer = findViewById(R.id.surface_container);
        startButton.setOnClickListener(this);
    }

    public void setUp(String url, String title, int screen) {
        this.url = url;
        this.title = title;
        this.screen = screen;
        setState(STATE_NORMAL);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start) {
            // A tap while STATE_PREPARING matches no branch and is ignored.
            if (state == STATE_NORMAL || state == STATE_AUTO_COMPLETE || state == STATE_ERROR) {
                startVideo();
            } else if (state == STATE_PLAYING) {
                JZMediaManager.pause();
                setState(STATE_PAUSE);
            } else if (state == STATE_PAUSE) {
                JZMediaManager.start();
                setState(STATE_PLAYING);
            }
        }
    }

    public void startVideo() {
        // Stops the previous owner before taking the shared player; its reset releases the player
        // and blanks that view.
        if (currentJzvd != null && currentJzvd != this) {
            currentJzvd.reset();
        }
        currentJzvd = this;
        setState(STATE_PREPARING);
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                JZMediaManager.player().setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        textureViewContainer.removeAllViews();
        textureViewContainer.addView(textureView);
        // The surface passed here is the one this view held before (null on the first start). The
        // new TextureView's surface reaches the shared player when onSurfaceTextureAvailable
        // fires. Because the error listener returns true, MediaPlayer treats the error as handled
        // and does not also call the completion listener.
        JZMediaManager.prepare(url, surface, mp -> onPrepared(), mp -> setState(STATE_AUTO_COMPLETE), (mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
    }

    public void onPrepared() {
        // A stored seek is applied before start, so changeUrl with 30000 makes playback begin at
        // 0:30.
        if (seekToInAdvance != 0) {
            JZMediaManager.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
        JZMediaManager.start();
        setState(STATE_PLAYING);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void reset() {
        // Only the owner releases the shared player, so resetting a view that has lost ownership
        // leaves the new owner playing.
        if (currentJzvd == this) {
            JZMediaManager.release();
            currentJzvd = null;
        }
        textureViewContainer.removeAllViews();
        setState(STATE_NORMAL);
    }

    public static void releaseAllVideos() {
        if (currentJzvd != null) {
            currentJzvd.reset();
        }
        // Resets the player even when no view owns it.
        JZMediaManager.release();
    }

    /**
     * Pauses the playing video as its page pauses, unless it plays on in the background.
     */
    public static void goOnPlayOnPause() {
        if (!isBackPlayer) {
            goOnPlayOnPause_Bg();
        }
    }

    /**
     * Pauses the playing video whatever isBackPlayer says.
     */
    public static void goOnPlayOnPause_Bg() {
        // Only a playing owner is paused; a preparing one is left alone and still starts when
        // onPrepared runs.
        if (currentJzvd != null && currentJzvd.state == STATE_PLAYING) {
            JZMediaManager.pause();
            currentJzvd.setState(STATE_PAUSE);
        }
    }

    public static void goOnPlayOnResume() {
        // Resumes only an owner in STATE_PAUSE, so a video that was stopped, finished or failed
        // does not restart.
        if (currentJzvd != null && currentJzvd.state == STATE_PAUSE) {
            JZMediaManager.start();
            currentJzvd.setState(STATE_PLAYING);
        }
    }

    /**
     * The player keeps no full-screen window of its own, so a back press is never consumed.
     */
    public static boolean backPress() {
        return false;
    }
}
