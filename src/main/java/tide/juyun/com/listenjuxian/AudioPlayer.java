/*
 * Process-wide singleton over one lazily built MediaPlayer and an ordered list of Music items.
 * play(position) resets the player, sets the item's path and prepares asynchronously; onPrepared
 * starts it if the state is still PREPARING. Completion calls next, which wraps to the first item.
 * The state field gates start, pause, stop and seek. While playing, a main-thread runnable
 * publishes progress every 300 ms and a noisy-audio receiver is registered; pausing removes both.
 * Listener lists are copied before each dispatch.
 */
package tide.juyun.com.listenjuxian;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.listenjuxian.receiver.NoisyAudioStreamReceiver;

/**
 * The audio player of the news audio and the flash-audio list (playMode 1): one MediaPlayer over
 * the current list, with listeners for item change, progress, buffering, start and pause.
 */
public class AudioPlayer {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    /**
     * Interval in milliseconds between progress publishes.
     */
    private static final long TIME_UPDATE = 300L;

    private Context context;
    private MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered in startPlayer and unregistered in pausePlayer, so it is registered exactly while
     * the state is PLAYING.
     */
    private final NoisyAudioStreamReceiver noisyReceiver = new NoisyAudioStreamReceiver();
    private final IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    private final List<Music> musicList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    /**
     * A single slot, called after the player's own prepare handling.
     */
    private MediaPlayer.OnPreparedListener onPrepareListener;
    private int state = STATE_IDLE;
    /**
     * Index into musicList; getPlayMusic returns null if it is past the end.
     */
    private int playPosition = 0;

    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the instance is created when get() first loads this class.
     */
    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    private AudioPlayer() {
    }

    /**
     * PlayService calls this in onCreate; a play before that uses the application context.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        player();
    }

    /**
     * Creates and wires the player once; later plays reuse it through reset.
     */
    private MediaPlayer player() {
        if (mediaPlayer == null) {
            if (context == null) {
                context = MyApplication.getContext();
            }
            mediaPlayer = new MediaPlayer();
            // Completion advances, wrapping from the last item to the first.
            mediaPlayer.setOnCompletionListener(mp -> next());
            mediaPlayer.setOnPreparedListener(mp -> {
                Music music = getPlayMusic();
                // A duration already set on the item is kept; only 0 is filled from the player.
                if (music != null && music.getDuration() == 0) {
                    music.setDuration(mp.getDuration());
                }
                // Starts only when the state is still PREPARING; otherwise the item stays prepared
                // but silent.
                if (isPreparing()) {
                    startPlayer();
                }
                if (onPrepareListener != null) {
                    onPrepareListener.onPrepared(mp);
                }
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                // Iterating a copy lets a listener add or remove listeners during its callback
                // without a ConcurrentModificationException.
                for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                    listener.onBufferingUpdate(percent);
                }
            });
        }
        return mediaPlayer;
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        // The same listener is never added twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void setOnPrepareListener(MediaPlayer.OnPreparedListener onPrepareListener) {
        this.onPrepareListener = onPrepareListener;
    }

    public void addMusic(Music music) {
        musicList.add(music);
    }

    public void deleteAll() {
        musicList.clear();
        playPosition = 0;
    }

    /**
     * Plays the item at position; an index past either end wraps round the list.
     */
    public void play(int position) {
        if (musicList.isEmpty()) {
            return;
        }
        // Wraps: with 3 items, -1 plays item 2 and 3 plays item 0.
        if (position < 0) {
            position = musicList.size() - 1;
        } else if (position >= musicList.size()) {
            position = 0;
        }
        playPosition = position;
        Music music = getPlayMusic();
        try {
            // reset is needed before setDataSource on a used MediaPlayer, and player() guarantees
            // mediaPlayer is non-null for the lines after.
            player().reset();
            mediaPlayer.setDataSource(music.getPath());
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                // Listeners hear of the new item as soon as preparing starts, before any sound.
                listener.onChange(music, false);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // On failure the state goes back to idle, a toast is shown, and playPosition stays on
            // the failed item.
            state = STATE_IDLE;
            ToastUtils.show("\u5f53\u524d\u97f3\u9891\u65e0\u6cd5\u64ad\u653e");
        }
    }

    /**
     * Play/pause toggle of the headset, notification and list buttons.
     */
    public void playTypeChagne() {
        // Preparing cancels, playing pauses, paused resumes, and idle replays the item at
        // playPosition.
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        } else {
            play(playPosition);
        }
    }

    public void startPlayer() {
        // Only a preparing or paused player can start, which keeps the receiver from being
        // registered twice.
        if (!isPreparing() && !isPausing()) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        // Posted at once, so the first progress arrives without waiting one interval.
        handler.post(publishRunnable);
        context.registerReceiver(noisyReceiver, noisyFilter);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStart();
        }
    }

    public void pausePlayer() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(publishRunnable);
        // Matches the registration in startPlayer, since pausing is reached only from PLAYING.
        context.unregisterReceiver(noisyReceiver);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerPause();
        }
    }

    public void stopPlayer() {
        if (isIdle()) {
            return;
        }
        // Stopping while preparing or paused skips pausePlayer's work; reset then drops the data
        // source.
        pausePlayer();
        mediaPlayer.reset();
        state = STATE_IDLE;
    }

    public void next() {
        if (musicList.isEmpty()) {
            return;
        }
        play(playPosition + 1);
    }

    public void prev() {
        if (musicList.isEmpty()) {
            return;
        }
        play(playPosition - 1);
    }

    public void seekTo(int msec) {
        // Listeners get the target position at once rather than at the next publish.
        if (isPlaying() || isPausing()) {
            mediaPlayer.seekTo(msec);
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onPublish(msec, mediaPlayer.getDuration());
            }
        }
    }

    private final Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                    listener.onPublish(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                }
            }
            // Reschedules itself every 300 ms, publishing only while playing, until pausePlayer
            // removes it.
            handler.postDelayed(this, TIME_UPDATE);
        }
    };

    /**
     * The length of the current item in ms, 0 before it is prepared.
     */
    public long getMaxAudioposition() {
        if (isPlaying() || isPausing()) {
            // Read from the player, so it may differ from the Music item's stored duration.
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public long getAudioPosition() {
        if (isPlaying() || isPausing()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public Music getPlayMusic() {
        if (musicList.isEmpty() || playPosition >= musicList.size()) {
            return null;
        }
        return musicList.get(playPosition);
    }

    public List<Music> getMusicList() {
        // Returns the live list: changes made through it change what play and next see.
        return musicList;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }
}
