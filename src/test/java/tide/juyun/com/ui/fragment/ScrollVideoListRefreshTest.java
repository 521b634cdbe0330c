package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.ui.view.pullToRefresh.PullToRefreshRecyclerView;

/**
 * Job 16, pull to refresh: on Wi-Fi the refreshed video channel plays its first video in that
 * video's own row (the list counts its refresh header as row 0, and the list plays from row 1).
 */
@RunWith(RobolectricTestRunner.class)
public class ScrollVideoListRefreshTest {

    private static final String FIRST_VIDEO = "城市宣传片：十二月的江城";

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.closeAll();
    }

    @Test
    public void aPulledVideoChannelPlaysItsFirstVideoInItsRow() throws Exception {
        NewsServer.shared();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.await(() -> {
            try {
                return driver.nextStarted();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        main.findViewById(R.id.ll_second).performClick();
        View content = main.findViewById(R.id.fl_content);
        PullToRefreshRecyclerView list = driver.await(() -> listShowing(content, FIRST_VIDEO));
        assertNotNull(list);

        AppDriver.pullDown(list, 800);
        assertEquals(PullToRefreshRecyclerView.STATE_REFRESHING, list.getmState());
        AliyunVodPlayerView player = driver.await(() -> playerIn(rowOf(list, FIRST_VIDEO)));
        assertNotNull(player);
        assertEquals("http://toc.news.example/media/501.mp4", driver.await(player::getPlayUrl));
    }

    /** The shown pull-to-refresh list whose rows hold this text. */
    private static PullToRefreshRecyclerView listShowing(View view, String text) {
        if (view instanceof PullToRefreshRecyclerView && view.isShown() && AppDriver.texts(view).contains(text)) {
            return (PullToRefreshRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PullToRefreshRecyclerView found = listShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View rowOf(ViewGroup list, String text) {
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
