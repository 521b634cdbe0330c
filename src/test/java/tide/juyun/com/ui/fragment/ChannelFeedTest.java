/*
 * Launches the app and accepts consent. It checks that the home tab's first channel lists the
 * first non-slide article of channel "1" and shows the weather city in its notice row. It then
 * jumps the ViewPager to page 1 without animation. Finally it waits until the page actually at the
 * scroll position shows the first non-slide title of channel "2". The expected titles are derived
 * from NewsServer data, and shownPage finds the visible page.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;

import calberia.app.xmx.R;

/**
 * On the home tab a user swipes from the first channel to the second and sees its items;
 * the first channel's notice row shows the weather.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelFeedTest {

    private final AppDriver driver = new AppDriver();

    /**
     * Takes the first article whose "slide" flag is absent or false; get() throws if every article
     * of the channel is a slide.
     */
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
        // Passing false skips the smooth scroll, so the pager jumps straight to page 1's scroll
        // offset instead of animating there.
        pager.setCurrentItem(1, false);
        driver.idle(Duration.ofSeconds(1));
        String second = firstListTitle(server, "2");
        assertNotNull(second, driver.await(() -> AppDriver.texts(shownPage(pager)).contains(second) ? second : null));
    }

    /** The page the user sees: the pager's child at its scroll position. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A ViewPager keeps neighbouring pages as children, so searching texts of the whole
            // pager could match an off-screen page. Matching the left edge to scrollX picks the
            // page on screen. Null means no page lines up yet, which keeps the caller's wait
            // polling.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
