/*
 * Wraps one static MediaPlayer behind static calls. prepare resets it, loads a URL asynchronously
 * and sets prepared once it is ready. The playback and query calls act only while prepared is
 * true. release clears the URL and the flag and resets the player, so every control call after it
 * is ignored until the next prepare completes.
 */
package cn.aldavio;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * The one MediaPlayer that every Jzvd shares: the list screens ask it for the URL and position
 * being played, to save the play time.
 */
public class JZMediaManager {
    private static MediaPlayer mediaPlayer;
    private static Object currentUrl;
    /**
     * Set only in the prepared callback and cleared only by release; it gates every call below
     * that needs a prepared player.
     */
    private static boolean prepared;

    static MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    static void prepare(String url, Surface surface, MediaPlayer.OnPreparedListener onPrepared,
                        MediaPlayer.OnCompletionListener onCompletion, MediaPlayer.OnErrorListener onError) {
        // Resets the shared player first, since a MediaPlayer accepts a new data source only from
        // its idle state; this also stops whatever another view was playing.
        release();
        MediaPlayer player = player();
        currentUrl = url;
        try {
            player.setDataSource(url);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(mp -> {
                prepared = true;
                onPrepared.onPrepared(mp);
            });
            player.setOnCompletionListener(onCompletion);
            player.setOnErrorListener(onError);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            onError.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    static void release() {
        prepared = false;
        currentUrl = null;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public static Object getCurrentUrl() {
        return currentUrl;
    }

    public static long getCurrentPosition() {
        // Returns 0 until prepared, for example right after prepare returns while the URL is still
        // loading.
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public static long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public static boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public static void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public static void pause() {
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    public static void seekTo(long msec) {
        if (prepared) {
            mediaPlayer.seekTo((int) msec);
        }
    }
}
