/*
 * Hosts ShortVideoFragment and NeoShortVideoIJKPlayerFragment2 directly in bare FragmentActivity
 * instances, with data coming from the shared NewsServer. The first test waits for the channel's
 * videos, taps a row and checks that the player screen's vertical pager holds two pages and opens
 * on item 1. The second signs a viewer in, taps the like count of a video built with a count of 0
 * and expects the count the server then holds. Row lookup and started-activity lookup use
 * TelevisionFragmentTest's static helpers.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.ui.activitys.ScrollShortVideoActivity2;
import tide.juyun.com.ui.activitys.AccountScreens;

/** The short-video channel: its videos, and a tap plays them one page each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ShortVideoFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; both tests read data served by it.
        NewsServer.shared();
    }

    @Test
    public void aTappedVideoPlaysInTheVerticalPager() throws Exception {
        AppDriver app = new AppDriver();
        CategoryMore channel = new CategoryMore();
        channel.setChannelID("12");
        channel.setChannelType("shortvideo");
        ShortVideoFragment page = ShortVideoFragment.getInstance(channel);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists before the waits
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // the first category's videos, newest first
        assertTrue(app.await(() -> AppDriver.texts(page.getView()).contains("清晨的江边")));
        RecyclerView list = page.getView().findViewById(R.id.rv_content);
        // row searches only the children currently laid out, so the tapped video must already be
        // on screen.
        TelevisionFragmentTest.row(list, "老街的灯").performClick();

        Activity player = TelevisionFragmentTest.started(app);
        assertTrue(player instanceof ScrollShortVideoActivity2);
        ViewPager pager = player.findViewById(R.id.vertical_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // With two pages in the pager, item 1 means the player opened on the second video rather
        // than the first.
        assertEquals(1, pager.getCurrentItem());
        app.closeAll();
    }

    /** A signed-in viewer likes a short video that nobody has liked yet (it comes with no like list): the server's count shows. */
    @Test
    public void aViewerLikesAShortVideoWithNoLikeList() throws Exception {
        AppDriver app = new AppDriver();
        NewsServer server = NewsServer.shared();
        AccountScreens.signIn(server, "13900000618");
        CommunityListItemBean video = new CommunityListItemBean();
        video.setContentid("9001");
        // Count 0 and no like list is exactly the case the test covers.
        video.setZancount("0");
        NeoShortVideoIJKPlayerFragment2 page = NeoShortVideoIJKPlayerFragment2.getInstance(video, 0, 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        page.tv_zan_count.performClick();
        // Waiting for any text other than 0 covers the server round trip; the shown value must
        // then equal the server's count for the key topic:9001.
        assertTrue(app.await(() -> !"0".equals(page.tv_zan_count.getText().toString())));
        assertEquals(String.valueOf(server.data().zanCount("topic:9001")), page.tv_zan_count.getText().toString());
        app.closeAll();
    }
}
