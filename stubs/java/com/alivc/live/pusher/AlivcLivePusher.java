// Stand-in for the Aliyun live pusher SDK (not served by any registry), written from the app's calls.
// A camera and a stream with nothing attached: no frame is captured, encoded or sent. It keeps
// the preview and push state and reports each change to the info listener on the main looper
// (preview started/stopped, push started/paused/resumed/restarted/stopped), as the real one does.
package com.alivc.live.pusher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class AlivcLivePusher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlivcLivePushConfig config;
    private AlivcLivePushInfoListener infoListener;
    private boolean previewing;
    private boolean pushing;
    private boolean paused;
    private String pushUrl;

    private interface Report {
        void to(AlivcLivePushInfoListener listener);
    }

    private void report(final Report report) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) {
                    report.to(infoListener);
                }
            }
        });
    }

    public void init(Context context, AlivcLivePushConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("a push config is needed");
        }
        this.config = config;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        this.infoListener = listener;
    }

    private void checkInit() {
        if (config == null) {
            throw new IllegalStateException("init() was not called");
        }
    }

    /**
     * The surface view is not used, whereas the real pusher draws the camera preview into it.
     */
    public void startPreview(SurfaceView surfaceView) {
        checkInit();
        if (previewing) {
            return;
        }
        previewing = true;
        report(listener -> listener.onPreviewStarted(this));
    }

    public void stopPreview() {
        if (!previewing) {
            return;
        }
        previewing = false;
        report(listener -> listener.onPreviewStoped(this));
    }

    public void startPush(String url) {
        checkInit();
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("a push url is needed");
        }
        if (pushing) {
            return;
        }
        pushUrl = url;
        pushing = true;
        paused = false;
        report(listener -> listener.onPushStarted(this));
    }

    public void pause() {
        if (!pushing || paused) {
            return;
        }
        paused = true;
        report(listener -> listener.onPushPauesed(this));
    }

    public void resume() {
        if (!pushing || !paused) {
            return;
        }
        paused = false;
        report(listener -> listener.onPushResumed(this));
    }

    public void restartPush() {
        if (!pushing) {
            return;
        }
        paused = false;
        report(listener -> listener.onPushRestarted(this));
    }

    public void stopPush() {
        if (!pushing) {
            return;
        }
        pushing = false;
        paused = false;
        report(listener -> listener.onPushStoped(this));
    }

    public boolean isPushing() {
        return pushing;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public AlivcLivePushStatsInfo getLivePushStatsInfo() {
        return new AlivcLivePushStatsInfo();
    }

    /** There is no camera to switch. */
    public void switchCamera() {
    }

    public void destroy() {
        pushing = false;
        previewing = false;
        paused = false;
        config = null;
        infoListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
