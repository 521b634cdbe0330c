package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/**
 * On the second tab (视听) the video channel lists its videos; a video plays inline in its
 * row through the one global player, and the play is recorded at the server.
 */
// a signed-in start after another start of this JVM finds the log kit's app id in the first one's cache: it goes first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ScrollVideoListFragmentTest {

    private static final String VIDEO = "城市宣传片：十二月的江城";
    private static final String NEXT_VIDEO = "航拍：冬日长江大桥";

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.closeAll();
    }

    @Test
    public void aVideoOfTheVideoChannelPlaysInItsRowAndThePlayIsRecorded() throws Exception {
        NewsServer server = NewsServer.shared();
        signIn(server, "13900000616");

        View content = openTheVideoTab();
        assertNotNull(driver.await(() -> AppDriver.texts(content).contains(VIDEO)));

        RecyclerView list = driver.await(() -> listShowing(content, VIDEO));
        View row = driver.await(() -> rowOf(list, VIDEO));
        row.findViewById(R.id.video_downImageView2).performClick();
        AliyunVodPlayerView player = driver.await(() -> playerIn(rowOf(list, VIDEO)));
        assertNotNull(player);
        assertEquals("http://toc.news.example/media/501.mp4", driver.await(player::getPlayUrl));
        assertNotNull(driver.await(() -> history().contains("\"contentID\":\"501\"")));
        driver.idle(Duration.ofMillis(300));
    }

    /**
     * On Wi-Fi the channel, once opened, plays its first video by itself, in that video's row
     * (the list's row 1, below the refresh header); scrolled so that the next video's row is the
     * first fully visible one, it plays that video in its row.
     */
    @Test
    public void onWifiTheVideoChannelPlaysItsFirstVideoByItselfAndTheNextAsTheListScrolls() throws Exception {
        NewsServer.shared();
        View content = openTheVideoTab();
        RecyclerView list = driver.await(() -> listShowing(content, VIDEO));
        assertNotNull(list);
        AliyunVodPlayerView player = driver.await(() -> playerIn(rowOf(list, VIDEO)));
        assertNotNull(player);
        assertEquals("http://toc.news.example/media/501.mp4", driver.await(player::getPlayUrl));

        // the list scrolls by the first video's row; well before that video ends (the stand-in
        // player's clip is 10 s, after which the list would go on to the next by itself)
        list.smoothScrollBy(0, rowOf(list, VIDEO).getBottom());
        driver.idle(Duration.ofMillis(500));
        AliyunVodPlayerView next = playerIn(rowOf(list, NEXT_VIDEO));
        assertNotNull(next);
        assertEquals("http://toc.news.example/media/503.mp4", next.getPlayUrl());
    }

    /** A channel of more than one page (10 items a page), scrolled to its end, shows its second page. */
    @Test
    public void theVideoChannelOfTwoPagesShowsTheSecondAtTheEndOfTheFirst() throws Exception {
        NewsServer server = NewsServer.shared();
        // channel 3's items join the video channel, after its own: the last ones on page 2
        for (JsonObject a : server.data().articlesOf("3")) a.addProperty("channel", "5");
        List<JsonObject> items = server.data().articlesOf("5");
        String onPage2 = items.get(items.size() - 1).get("title").getAsString();
        View content = openTheVideoTab();
        RecyclerView list = driver.await(() -> listShowing(content, VIDEO));
        assertNotNull(driver.await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppDriver.texts(list).contains(onPage2);
        }));
    }

    /** On Wi-Fi (where the list plays videos by itself), from the launcher past the consent to the 视听 tab; its content. */
    private View openTheVideoTab() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        main.findViewById(R.id.ll_second).performClick();
        return main.findViewById(R.id.fl_content);
    }

    /** The user's reading and viewing history at the server. */
    private static String history() {
        String[] answer = new String[1];
        Thread thread = new Thread(() -> {
            try {
                answer[0] = Utils.OkhttpGet().url(NetApi.READ_HISTORY_LIST)
                        .addParams("session", SharePreUtil.getString(RuntimeEnvironment.getApplication(), "session_id", ""))
                        .build().execute().body().string();
            } catch (Exception e) {
                answer[0] = "error: " + e;
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return answer[0];
    }

    /** Signs a new stand-in user in as the login screens leave the app. */
    private static void signIn(NewsServer server, String phone) {
        JsonObject session = server.data().openSession(server.data().addUser(phone, "pw123456"));
        Application app = RuntimeEnvironment.getApplication();
        SharePreUtil.saveString(app, "session_id", session.get("sessionid").getAsString());
        SharePreUtil.saveString(app, "token", session.get("token").getAsString());
        SharePreUtil.saveString(app, "userid", session.get("userid").getAsString());
        SharePreUtil.saveString(app, "username", session.get("username").getAsString());
        SharePreUtil.saveBoolean(app, "login_state", true);
    }

    /** The shown list whose rows hold this text. */
    private static RecyclerView listShowing(View view, String text) {
        if (view instanceof RecyclerView && view.isShown() && AppDriver.texts(view).contains(text)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static AliyunVodPlayerView playerIn(View view) {
        if (view instanceof AliyunVodPlayerView) return (AliyunVodPlayerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AliyunVodPlayerView found = playerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
