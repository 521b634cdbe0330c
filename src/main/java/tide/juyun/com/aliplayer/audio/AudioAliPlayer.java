/*
 * Plays a list of Music items one at a time through one AliPlayer, created on first use. It tracks
 * its own state (idle, preparing, playing, paused) and tells registered listeners about track
 * changes, start, pause and progress. play loads a track and waits for the prepared callback to
 * start it. When a track completes, the next one plays, wrapping at the ends. get shares one
 * instance.
 */
package tide.juyun.com.aliplayer.audio;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.listenjuxian.OnPlayerEventListener;
import tide.juyun.com.listenjuxian.model.Music;

/**
 * The audio player of the radio (playMode 7): AudioPlayer's list and controls over the Aliyun
 * player, which also plays live streams.
 */
public class AudioAliPlayer {
    /**
     * The class's own state, kept in step with the calls made on the AliPlayer; the is* checks
     * read only this field, never the player.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;

    /**
     * Created by the first play; any state other than idle means it exists, which startPlayer,
     * pausePlayer and stopPlayer rely on.
     */
    private AliPlayer aliPlayer;
    private final List<Music> musicList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;
    /**
     * Index of the current track in musicList, kept in range by play's wrap-around.
     */
    private int playPosition = 0;

    public static AudioAliPlayer get() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class creates the instance on the first get, and class loading guards that step.
     */
    private static class SingletonHolder {
        private static AudioAliPlayer instance = new AudioAliPlayer();
    }

    private AudioAliPlayer() {
    }

    private AliPlayer player() {
        if (aliPlayer == null) {
            aliPlayer = AliPlayerFactory.createAliPlayer(MyApplication.getContext());
            aliPlayer.setOnPreparedListener(() -> {
                // Starts only if nothing stopped playback during prepare: stopPlayer sets the
                // state to idle, so a late prepared callback is ignored.
                if (isPreparing()) {
                    startPlayer();
                }
            });
            // Each finished track plays the next one, and the last is followed by the first.
            aliPlayer.setOnCompletionListener(this::next);
            aliPlayer.setOnInfoListener(infoBean -> {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // Listeners get the position carried by the info event plus the duration;
                    // looping over a copy lets a listener remove itself inside the callback
                    // without breaking the loop.
                    for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                        listener.onPublish(infoBean.getExtraValue(), aliPlayer.getDuration());
                    }
                }
            });
        }
        return aliPlayer;
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        // A listener added twice is stored once, so it is not called twice per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void addMusic(Music music) {
        musicList.add(music);
    }

    public void deleteAll() {
        musicList.clear();
        playPosition = 0;
    }

    public void play(int position) {
        if (musicList.isEmpty()) {
            return;
        }
        // Indexes out of range wrap: with 3 tracks, -1 plays index 2 and 3 plays index 0; any
        // negative index plays the last track and any index past the end plays the first.
        if (position < 0) {
            position = musicList.size() - 1;
        } else if (position >= musicList.size()) {
            position = 0;
        }
        playPosition = position;
        Music music = musicList.get(position);
        UrlSource source = new UrlSource();
        source.setUri(music.getPath());
        // player() creates the AliPlayer when needed, so the field is set for the lines after it;
        // the old track stops before the new source goes in.
        player().stop();
        aliPlayer.setDataSource(source);
        aliPlayer.prepare();
        // The state stays preparing until the prepared callback calls startPlayer, while listeners
        // hear of the new track at once, before any sound.
        state = STATE_PREPARING;
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onChange(music, false);
        }
    }

    /**
     * One button for play and pause: preparing stops, playing pauses, paused resumes, and idle
     * plays the current track again.
     */
    public void playTypeChagne() {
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
        // Only a preparing or paused player starts, so a call while already playing does nothing
        // and sends no second onPlayerStart.
        if (!isPreparing() && !isPausing()) {
            return;
        }
        aliPlayer.start();
        state = STATE_PLAYING;
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStart();
        }
    }

    public void pausePlayer() {
        if (!isPlaying()) {
            return;
        }
        aliPlayer.pause();
        state = STATE_PAUSE;
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerPause();
        }
    }

    public void stopPlayer() {
        if (state == STATE_IDLE) {
            return;
        }
        // Pausing first sends onPlayerPause when the track was playing; stopping from preparing or
        // paused sends no event.
        pausePlayer();
        aliPlayer.stop();
        state = STATE_IDLE;
    }

    public void next() {
        // An empty list does nothing; otherwise play wraps the index past the last track.
        if (!musicList.isEmpty()) {
            play(playPosition + 1);
        }
    }

    public void prev() {
        if (!musicList.isEmpty()) {
            play(playPosition - 1);
        }
    }

    public Music getPlayMusic() {
        // Returns null when the list is empty; deleteAll also resets the index to 0, so music
        // added later is read from the first entry.
        return musicList.isEmpty() ? null : musicList.get(playPosition);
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
}
