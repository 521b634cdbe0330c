package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.chad.library.adapter.base.BaseQuickAdapter;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.ui.activitys.JMDCanSwitchActivity;

/** A TV channel page and a radio channel page against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TelevisionFragmentTest {

    /**
     * ARouter binds itself to the first Application of the test JVM (its init runs once), so that a
     * route opened in a later test would start its screen in an app that is gone: it is pointed at
     * this test's app.
     */
    public static void routeToThisApp() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @BeforeClass
    public static void startServer() throws Exception {
        NewsServer.shared();
    }

    /** The channel as the tab's channel list gives it. */
    static CategoryMore channel(String id, String type) {
        CategoryMore channel = new CategoryMore();
        channel.setChannelID(id);
        channel.setTv(true);
        channel.setChannelType(type);
        channel.setListUrl("http://toc.news.example/news/" + id + "/list.json");
        return channel;
    }

    static <T extends TelevisionFragment> T open(T page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The screen the app opened last (a route opens it from a posted task). */
    static Activity started(AppDriver app) throws Exception {
        app.idle(java.time.Duration.ofMillis(300));
        return app.nextStarted();
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aStationShowsItsGuideAndATapPlaysItLive() throws Exception {
        AppDriver app = new AppDriver();
        routeToThisApp();
        TelevisionFragment page = open(TelevisionFragment.getInstance(channel("11", "tv"), 0));
        // the stations, and the guide of the first one with today's programmes
        assertTrue(app.await(() -> AppDriver.texts(page.getView()).contains("江城综合频道")));
        assertTrue(app.await(() -> AppDriver.texts(page.getView()).contains("江城夜话")));

        RecyclerView stations = page.getView().findViewById(R.id.rv_content_list);
        row(stations, "江城新闻频道").performClick();
        Activity live = started(app);
        assertTrue(String.valueOf(live), live instanceof JMDCanSwitchActivity);
        AliyunVodPlayerView player = live.findViewById(R.id.video_view_ali);
        assertEquals("http://toc.news.example/live/tv2/index.m3u8", app.await(player::getPlayUrl));
        // the guide of the station just tapped
        assertTrue(app.await(() -> AppDriver.texts(page.getView()).contains("新闻回放")));
        // its 选台 tab lists the TV stations
        assertTrue(AppDriver.tapText(live.getWindow().getDecorView(), "选台"));
        RecyclerView stationsTab = live.findViewById(R.id.recyclerview);
        assertTrue(app.await(() -> stationsTab.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) stationsTab.getAdapter()).getData().toString().contains("title='江城综合频道'")));
        app.closeAll();
    }

    /** A radio station tapped twice reloads the open page and opens another; both left, the audio player keeps none of their listeners. */
    @Test
    public void radioStationPagesLeftLeaveNoListenerOnTheAudioPlayer() throws Exception {
        AppDriver app = new AppDriver();
        routeToThisApp();
        java.lang.reflect.Field field = AudioPlayer.class.getDeclaredField("listeners");
        field.setAccessible(true);
        java.util.List<?> listeners = (java.util.List<?>) field.get(AudioPlayer.get());
        int before = listeners.size();
        TelevisionFragment page = open(TelevisionFragment.getInstance(channel("6", "radio"), 0));
        assertTrue(app.await(() -> AppDriver.texts(page.getView()).contains("江城交通广播 FM101.8")));
        RecyclerView stations = page.getView().findViewById(R.id.rv_content_list);
        for (int tap = 0; tap < 2; tap++) {
            row(stations, "江城交通广播 FM101.8").performClick();
            Activity live = started(app);
            assertTrue(app.await(() -> live.findViewById(R.id.play_audio).getVisibility() == View.VISIBLE));
        }
        app.idle(java.time.Duration.ofSeconds(1));
        app.closeAll();
        assertEquals(before, listeners.size());
    }

    /** The audio-visual channel page, left before its channel list arrives, and opened again: its channels. */
    @Test
    public void theAudioVisualPageLeftBeforeItsChannelsArriveOpensAgain() throws Exception {
        AppDriver app = new AppDriver();
        // as the app's screens host it
        FragmentActivity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        AuditionFragment left = AuditionFragment.getInstance(1, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        app.idle(java.time.Duration.ofSeconds(1));

        AuditionFragment page = AuditionFragment.getInstance(1, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(app.await(() -> AppDriver.texts(page.getView()).contains("广播")));
        app.closeAll();
    }

    /** The life-service channel page, left before its channel list arrives, and opened again: its channels. */
    @Test
    public void theLifePageLeftBeforeItsChannelsArriveOpensAgain() throws Exception {
        AppDriver app = new AppDriver();
        FragmentActivity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        LifeFragment left = LifeFragment.getInstance(1, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        app.idle(java.time.Duration.ofSeconds(1));

        LifeFragment page = LifeFragment.getInstance(1, "");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(app.await(() -> AppDriver.texts(page.getView()).contains("广播")));
        app.closeAll();
    }
}
