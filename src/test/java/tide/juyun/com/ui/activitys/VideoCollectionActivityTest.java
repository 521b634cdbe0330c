/*
 * Opens a video collection through the app's router, using the server's list item for article 701,
 * and checks the collection screen. It waits for four rows and scrolls to the last one to read an
 * episode title. It then checks the player's first address, and that tapping another episode
 * switches the player and marks that row in the theme colour. Last, the comments button must open
 * PublicUseFirstActivity. ARouter's context is reset first so the route starts in this test's
 * application.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.router.RouterManager;

/** Watching a video collection: a feed's collection item opens, plays its first video and switches on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoCollectionActivityTest {

    @Test
    public void aCollectionPlaysItsFirstVideoAndSwitchesOnATap() throws Exception {
        NewsServer server = NewsServer.shared();
        AppDriver app = new AppDriver();
        // ARouter keeps the Application of its first init: it is pointed at this test's app
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());

        // the collection item as the sports channel's list hands it to the app
        NewsBean item = new Gson().fromJson(server.data().listItem(server.data().article("701")), NewsBean.class);
        // Routes by the item's doc type, the same call a list tap makes.
        RouterManager.jumpByNewsBeanDoctype(item, null, false);
        // The route starts its screen from a posted task, so the looper idles briefly before
        // nextStarted is read.
        app.idle(java.time.Duration.ofMillis(300));
        Activity page = app.nextStarted();
        assertTrue(page instanceof VideoCollectionActivity);
        assertTrue(app.await(() -> AppDriver.texts(page).contains("合集：江城影像")));
        // the list under the player is short: the user scrolls down to its last video
        RecyclerView list = page.findViewById(R.id.rv_content);
        // The count must reach exactly four before scrolling, so position 3 is the last row.
        assertTrue(app.await(() -> list.getAdapter().getItemCount() == 4));
        list.scrollToPosition(3);
        assertTrue(app.await(() -> AppDriver.texts(page).contains("《江城故事》第2集：渡口")));
        AliyunVodPlayerView player = page.findViewById(R.id.video_view_ali);
        // The wait returns once the player has an address, which must be the collection's first
        // video.
        assertEquals("http://toc.news.example/media/501.mp4", app.await(player::getPlayUrl));

        // Scrolling back lays out the row for episode 1 so tapText can find it.
        list.scrollToPosition(2);
        assertTrue(app.await(() -> AppDriver.tapText(list, "《江城故事》第1集：老街")));
        assertTrue(app.await(() -> "http://toc.news.example/media/5021.mp4".equals(player.getPlayUrl())));
        // the row now playing (second video, under the head row) is the one marked in the theme colour
        int theme = AppStyleMananger.getInstance().getThemeColor();
        // The holder at position 2 is null until laid out, so the null check sits inside the wait.
        assertTrue(app.await(() -> list.findViewHolderForAdapterPosition(2) != null
                && ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title)).getCurrentTextColor() == theme));

        // its comments open on the app's comment screen
        assertTrue(AppDriver.tapText(page.getWindow().getDecorView(), "评论"));
        // Again the comment screen opens from a posted task, hence the idle before nextStarted.
        app.idle(java.time.Duration.ofMillis(300));
        Activity comments = app.nextStarted();
        assertTrue(comments instanceof PublicUseFirstActivity);
        assertTrue(app.await(() -> AppDriver.texts(comments).contains("全部评论")));
        app.closeAll();
    }
}
