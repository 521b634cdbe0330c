/*
 * Shows VerticalVideoFragment for one list URL and waits for a known video title. It taps that row
 * and checks that VerticalVideoActivity starts. The video list and the position the activity
 * receives in its intent must point at the tapped video. Finding the row and fetching the started
 * screen come from TelevisionFragmentTest.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.ui.activitys.VerticalVideoActivity;

/** The full-screen vertical video column: its videos, and a tapped one opens full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VerticalVideoFragmentTest {

    /**
     * The list URL of column 5, handed to getInstance.
     */
    private static final String LIST = "http://toc.news.example/news/5/list.json";

    @BeforeClass
    public static void startServer() throws Exception {
        NewsServer.shared();
    }

    /**
     * A separate helper is needed because TelevisionFragmentTest.open accepts only
     * TelevisionFragment subtypes.
     */
    private static <T extends Fragment> T open(T page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void aVerticalVideoOpensFullScreen() throws Exception {
        AppDriver app = new AppDriver();
        VerticalVideoFragment page = open(VerticalVideoFragment.getInstance(LIST));
        // Waits until the fetched list has been bound and the title shows.
        assertTrue(app.await(() -> AppDriver.texts(page.getView()).contains("城市宣传片：十二月的江城")));
        RecyclerView list = page.getView().findViewById(R.id.rv_content);
        TelevisionFragmentTest.row(list, "城市宣传片：十二月的江城").performClick();
        Activity player = TelevisionFragmentTest.started(app);
        assertTrue(player instanceof VerticalVideoActivity);
        // it opens on the tapped video, the channel's first
        RecyclerViewMoreBean videos = (RecyclerViewMoreBean) player.getIntent().getSerializableExtra("VideoList");
        // A missing extra gives -1, which then fails the check for 0.
        int pos = player.getIntent().getIntExtra("pos", -1);
        assertEquals(0, pos);
        // The entry at that index must be a NewsBean carrying the tapped title.
        assertEquals("城市宣传片：十二月的江城", ((NewsBean) videos.getResult().get(pos)).getTitle());
        app.closeAll();
    }
}
