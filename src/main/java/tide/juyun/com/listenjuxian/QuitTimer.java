/*
 * Keeps at most one pending quit on the main thread: start cancels any earlier countdown before
 * posting a new one, and stop cancels it.
 */
package tide.juyun.com.listenjuxian;

import android.os.Handler;
import android.os.Looper;

import tide.juyun.com.aliplayer.audio.AudioAliPlayer;

/**
 * Sleep timer of the audio players: when it runs out, it stops AudioPlayer and AudioAliPlayer.
 */
public class QuitTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static QuitTimer get() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static QuitTimer instance = new QuitTimer();
    }

    private QuitTimer() {
    }

    /**
     * One shared Runnable instance, so removeCallbacks in stop can find and remove exactly what
     * start posted.
     */
    private final Runnable quitRunnable = () -> {
        AudioPlayer.get().stopPlayer();
        AudioAliPlayer.get().stopPlayer();
    };

    /**
     * Stops playback after milli ms; a new start replaces the running one.
     */
    public void start(long milli) {
        stop();
        // Zero or a negative delay only cancels.
        if (milli > 0) {
            handler.postDelayed(quitRunnable, milli);
        }
    }

    public void stop() {
        handler.removeCallbacks(quitRunnable);
    }
}
