/*
 * Drives the video player view through one cycle under Robolectric: it plays a URL source, pauses
 * from the play button and seeks through the seek bar's listener. On stop and destroy the surface
 * listener stores the position in a database, and a second view seeks to that stored time when it
 * starts. The main looper is advanced by hand, so playback time only moves when the test idles.
 */
package com.aliyun.vodplayerview.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.SeekBar;

import com.aliyun.player.source.UrlSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.saveplaytime.SaveDaoMaster;
import tide.juyun.com.saveplaytime.SaveVideoPlayInfoDao;
import tide.juyun.com.saveplaytime.VideoPlayInfo;

@RunWith(RobolectricTestRunner.class)
public class AliyunVodPlayerViewTest {
    private static final String URL = "http://video.news.example/clip.mp4";

    /**
     * Advances the main looper's clock by ms and runs any work posted for that span; the position
     * checks after each call rely on playback moving with this clock.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Autoplay is set before the source and no start call follows, so the later isPlaying checks
     * rely on setting the source being enough to start playback.
     */
    private static AliyunVodPlayerView playUrl(Activity activity) {
        AliyunVodPlayerView view = new AliyunVodPlayerView(activity);
        activity.setContentView(view);
        view.setAutoPlay(true);
        UrlSource source = new UrlSource();
        source.setUri(URL);
        view.setLocalSource(source);
        return view;
    }

    @Test
    public void playsAUrlPausesAndSeeksFromItsControlsAndResumesAtTheSavedPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SaveVideoPlayInfoDao dao = new SaveDaoMaster(new SaveDaoMaster.DevOpenHelper(activity, "videoPlayInfo.db", null)
                .getWritableDatabase()).newSession().getSaveVideoPlayInfoDao();

        AliyunVodPlayerView view = playUrl(activity);
        List<Long> pauses = new ArrayList<>();
        view.setOnPauseListener(pauses::add);
        view.setContentId("c1");
        // Each callback inserts one row, so the later check for exactly one row under c1 means the
        // listener fires once across onStop and onDestroy.
        view.setOnSurfaceListener((time, contentId, url) -> dao.insert(new VideoPlayInfo(null, contentId, url, (int) time)));
        idle(2000);
        assertTrue(view.isPlaying());
        assertTrue(view.getCurrentPosition() >= 1500);

        view.getControlView().getPlayStateBtn().performClick();
        assertFalse(view.isPlaying());
        assertEquals(1, pauses.size());

        SeekBar bar = view.getControlView().getSeekBar();
        // The listener is the one the control view installed on the bar; start tracking,
        // setProgress and stop tracking are called in that order to play out a drag.
        SeekBar.OnSeekBarChangeListener seekListener = shadowOf(bar).getOnSeekBarChangeListener();
        seekListener.onStartTrackingTouch(bar);
        bar.setProgress(6000);
        seekListener.onStopTrackingTouch(bar);
        idle(100);
        assertEquals(6000, view.getCurrentPosition());

        view.onStop();
        view.onDestroy();
        List<VideoPlayInfo> saved = dao.queryBuilder().where(SaveVideoPlayInfoDao.Properties.ContentId.eq("c1")).list();
        assertEquals(1, saved.size());
        assertEquals(URL, saved.get(0).getVideoPlayUrl());

        AliyunVodPlayerView again = playUrl(activity);
        // The listener is set before the looper runs, so the start callback still arrives and
        // seeks to the stored time; the range check allows for the 100 ms idled after the seek.
        again.setOnStartListener(() -> again.seekTo((int) saved.get(0).getVideoPlayTime()));
        idle(100);
        assertTrue(again.isPlaying());
        assertTrue(again.getCurrentPosition() >= 6000);
        assertTrue(again.getCurrentPosition() < 7000);
    }
}
