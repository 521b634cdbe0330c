/*
 * Plays one audio item through AudioPlayer, with Robolectric's media player shadow given a 60 s
 * duration for its URL, and shows the play notification through CustomNotifier. It then calls the
 * status-bar receiver with a pause and then a cancel intent. After each step it checks the
 * foreground notification, the number of notifications posted, the visibility of MyApplication's
 * float ball and MyApplication.playMode. Both services are created before anything plays.
 */
package tide.juyun.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.listenjuxian.PlayService;
import tide.juyun.com.listenjuxian.model.Music;
import tide.juyun.com.receiver.NotifiStatusBarReceiver;
import tide.juyun.com.service.NotifiPlayService;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CustomNotifierTest {

    @Test
    public void playingAudioShowsTheNotificationAndFloatBallWhoseButtonsPauseAndClose() {
        Context context = MyApplication.getContext();
        // Kept so its shadow can report the foreground notification it was given.
        NotifiPlayService notifiService = Robolectric.buildService(NotifiPlayService.class).create().get();
        Robolectric.buildService(PlayService.class).create();
        // The app creates no float ball of its own (nothing assigns MyApplication.floatBallView).
        MyApplication.floatBallView = new View(context);
        MyApplication.floatBallView.setVisibility(View.GONE);

        String url = "http://audio.news.example/news2.mp3";
        // MediaInfo takes a duration of 60 000 ms and a preparation delay of 0. Without it, the
        // shadow has no media info for this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Music music = new Music();
        music.setTitle("news 2");
        music.setPath(url);
        // AudioPlayer.get() is shared across tests, so the list is cleared first to make index 0
        // this item.
        AudioPlayer.get().deleteAll();
        AudioPlayer.get().addMusic(music);
        AudioPlayer.get().play(0);
        // Runs the player's posted callbacks before the notifier is asked to show anything.
        shadowOf(Looper.getMainLooper()).idle();
        CustomNotifier.get().showPlay("news 2", null, 1);
        // The 200 ms lets delayed posts from showPlay run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

        assertNotNull(shadowOf(notifiService).getLastForegroundNotification());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(View.VISIBLE, MyApplication.floatBallView.getVisibility());
        assertEquals(1, MyApplication.playMode);

        // The receiver is called directly and synchronously, with no broadcast. TYPE is 1, the
        // same type passed to showPlay.
        NotifiStatusBarReceiver receiver = new NotifiStatusBarReceiver();
        receiver.onReceive(context, new Intent(NotifiStatusBarReceiver.ACTION_STATUS_BAR)
                .putExtra(NotifiStatusBarReceiver.EXTRA, NotifiStatusBarReceiver.EXTRA_PAUSE)
                .putExtra(NotifiStatusBarReceiver.TYPE, 1));
        assertTrue(AudioPlayer.get().isPausing());

        receiver.onReceive(context, new Intent(NotifiStatusBarReceiver.ACTION_STATUS_BAR)
                .putExtra(NotifiStatusBarReceiver.EXTRA, NotifiStatusBarReceiver.EXTRA_CANCEL)
                .putExtra(NotifiStatusBarReceiver.TYPE, 1));
        // Cancel leaves the player idle, hides the ball, removes the notification and sets
        // playMode back to -1.
        assertTrue(AudioPlayer.get().isIdle());
        assertEquals(View.GONE, MyApplication.floatBallView.getVisibility());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertEquals(-1, MyApplication.playMode);
    }
}
