/*
 * Robolectric tests that open video items through RouterManager as a feed tap would, and check the
 * screens that come up against the shared NewsServer. item builds each NewsBean from the server's
 * own article data, and before each route routeToThisApp points the router's static context at the
 * current test's Application. started then idles briefly and takes the opened screen from a
 * per-test AppDriver. The last test closes a series player, then opens a radio item and checks
 * that the playback position saved in the app's database stays the same.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.router.RouterManager;

/** Opening a video article and a programme series from a feed item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoScreensTest {

    /**
     * Set once by startServer before any test and read by item and signIn.
     */
    private static NewsServer server;

    /** The screen the app opened last (a route opens it from a posted task). */
    private static Activity started(AppDriver app) throws Exception {
        // The route posts its start, so 300 ms of idling lets it run before nextStarted is asked.
        app.idle(java.time.Duration.ofMillis(300));
        return app.nextStarted();
    }

    /**
     * ARouter binds itself to the first Application of the test JVM (its init runs once), so that a
     * route opened in a later test would start its screen in an app that is gone: it is pointed at
     * this test's app.
     */
    static void routeToThisApp() throws Exception {
        // The field is private and static, hence setAccessible and set(null, ...).
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    /** The item as a channel list hands it to the app. */
    private static NewsBean item(String id) {
        // Turns the server's article record into list-item JSON, then into a NewsBean with Gson.
        return new Gson().fromJson(server.data().listItem(server.data().article(id)), NewsBean.class);
    }

    @Test
    public void aVideoArticlePlaysAndShowsRelatedItems() throws Exception {
        AppDriver app = new AppDriver();
        routeToThisApp();
        RouterManager.jumpByNewsBeanDoctype(item("501"), null, false);
        Activity page = started(app);
        assertTrue(page instanceof VideoInfoIJKPlayerActivity);
        assertTrue(app.await(() -> AppDriver.texts(page).contains("城市宣传片：十二月的江城")));
        // related items of the same channel
        assertTrue(app.await(() -> AppDriver.texts(page).contains("《江城故事》第一季")));
        app.closeAll();
    }

    @Test
    public void aViewerFollowsTheVideosAccountAndEarnsCoinsForWatching() throws Exception {
        AppDriver app = new AppDriver();
        routeToThisApp();
        // Signs a new user in; the returned JsonObject is checked for a coins property further
        // down.
        JsonObject user = AccountScreens.signIn(server, "13900000151");
        RouterManager.jumpByNewsBeanDoctype(item("501"), null, false);
        Activity page = started(app);
        TextView follow = page.findViewById(R.id.tv_media_focus);
        assertTrue(app.await(() -> "关注".equals(follow.getText().toString())));
        page.findViewById(R.id.ll_media_focus).performClick();
        assertTrue(app.await(() -> "已关注".equals(follow.getText().toString())));

        // past the StayTime of goldaddition.json the page asks for the coins of a read
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Polls the signed-in user's object until it holds coins.
        assertTrue(app.await(() -> user.has("coins")));
        app.closeAll();
    }

    @Test
    public void aSeriesPlaysItsFirstEpisode() throws Exception {
        AppDriver app = new AppDriver();
        routeToThisApp();
        RouterManager.jumpByNewsBeanDoctype(item("502"), null, false);
        Activity page = started(app);
        assertTrue(page instanceof WholeShowActivity);
        assertTrue(app.await(() -> AppDriver.texts(page).contains("《江城故事》第2集：渡口")));
        AliyunVodPlayerView player = page.findViewById(R.id.video_view_ali);
        // Awaited because the player's URL is set only after the series loads; it is the first
        // episode's media file.
        assertEquals("http://toc.news.example/media/5021.mp4", app.await(player::getPlayUrl));
        app.closeAll();
    }

    @Test
    public void aSeriesLeftKeepsWhereItStoppedWhenARadioStationPlaysAfter() throws Exception {
        AppDriver app = new AppDriver();
        routeToThisApp();
        RouterManager.jumpByNewsBeanDoctype(item("502"), null, false);
        Activity series = started(app);
        String url = app.await(((AliyunVodPlayerView) series.findViewById(R.id.video_view_ali))::getPlayUrl);
        // Three seconds of playback, so the position saved on close is past zero.
        app.idle(Duration.ofSeconds(3));
        app.closeAll();
        // The saved position is looked up by series id 502 and the played URL.
        int stoppedAt = MyApplication.getmDbController().searchByWhere("502", url).get(0).getVideoPlayTime();
        assertTrue(stoppedAt > 0);

        // The live stream URL is registered with the shadow player so the radio item can play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://toc.news.example/live/fm1/index.m3u8"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        RouterManager.jumpByNewsBeanDoctype(item("601"), null, false);
        started(app);
        assertTrue(app.await(AudioPlayer.get()::isPlaying));
        // Playing the radio leaves the series' saved position unchanged.
        assertEquals(stoppedAt, MyApplication.getmDbController().searchByWhere("502", url).get(0).getVideoPlayTime());
        app.closeAll();
    }
}
