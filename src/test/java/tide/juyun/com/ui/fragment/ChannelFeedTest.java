package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.ui.activitys.NewsIndicatorActivity;

import calberia.app.xmx.R;

/**
 * On the home tab a user swipes from the first channel to the second and sees its items;
 * the first channel's notice row shows the weather.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelFeedTest {

    private final AppDriver driver = new AppDriver();

    private static String firstListTitle(NewsServer server, String channel) {
        // a slide goes to the channel's banner, not to its list
        return server.data().articlesOf(channel).stream().filter(a -> !a.has("slide") || !a.get("slide").getAsBoolean())
                .findFirst().get().get("title").getAsString();
    }

    @Test
    public void swipeToSecondChannel() throws Exception {
        NewsServer server = NewsServer.shared();
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        View content = main.findViewById(R.id.fl_content);
        String first = firstListTitle(server, "1");
        assertNotNull(first, driver.await(() -> AppDriver.texts(content).contains(first) ? first : null));
        // the channel's notice row shows the weather (weather/weather.json)
        assertNotNull(driver.await(() -> AppDriver.texts(content).contains("示例市")));

        ViewPager pager = content.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        driver.idle(Duration.ofSeconds(1));
        String second = firstListTitle(server, "2");
        assertNotNull(second, driver.await(() -> AppDriver.texts(shownPage(pager)).contains(second) ? second : null));
    }

    @Test
    public void aChannelPageShowsTheChannelsOfItsList() throws Exception {
        NewsServer.shared();
        // as the reading history opens a channel page: with its list URL, joined to the home URL
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsIndicatorActivity.class)
                .putExtra("listUrl", NetApi.getHomeURL() + "a/d/channel_list_1_0.json");
        Activity page = Robolectric.buildActivity(NewsIndicatorActivity.class, intent).setup().get();
        assertNotNull(driver.await(() -> AppDriver.texts(page.findViewById(R.id.tablayout)).contains("办件")));
    }

    /** The page the user sees: the pager's child at its scroll position. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
