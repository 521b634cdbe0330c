/*
 * Drives audio playback on Robolectric: the service's binder must return the same service, and
 * AudioPlayer plays a one-item queue whose URL the media player shadow knows as a 60-second clip.
 * QuitTimer must then stop playback once its 10-second countdown ends. Looper time moves only when
 * the test idles the main looper, so every check comes after an explicit idle.
 */
package tide.juyun.com.listenjuxian;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.listenjuxian.model.Music;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PlayServiceTest {

    @Test
    public void anAudioItemPlaysThroughTheBoundServiceUntilTheQuitTimerStopsIt() {
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        assertSame(service, ((PlayService.PlayBinder) service.onBind(new Intent())).getService());

        String url = "http://audio.news.example/news1.mp3";
        // Registering media info gives the shadow player data for this URL; the clip runs 60,000
        // ms, longer than the timer, so only the timer can stop it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Music music = new Music();
        music.setType(1);
        music.setTitle("news 1");
        music.setPath(url);
        // AudioPlayer is a shared singleton, so its queue is cleared before the add, which leaves
        // the new item at index 0.
        AudioPlayer.get().deleteAll();
        AudioPlayer.get().addMusic(music);
        AudioPlayer.get().play(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AudioPlayer.get().isPlaying());
        assertSame(music, AudioPlayer.get().getPlayMusic());

        QuitTimer.get().start(10_000);
        // Nine seconds is short of the 10-second timer, so playback must still be on; the next two
        // seconds cross it and must leave the player idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(AudioPlayer.get().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(AudioPlayer.get().isPlaying());
        assertTrue(AudioPlayer.get().isIdle());
    }
}
