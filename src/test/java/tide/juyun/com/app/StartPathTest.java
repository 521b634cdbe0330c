/*
 * Checks the first-start path: the launcher opens WelcomeActivity, the consent dialog appears, and
 * agreeing leads to NeoMainActivity. There the bottom bar's texts and channel 1's first list title
 * are compared with the server's data. A second launch must go straight to the main screen without
 * a dialog. Finally a view link is resolved through the package manager to an exported activity,
 * which opens the main screen and then the item's screen with the title taken from the link.
 */
package tide.juyun.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.NewsServer;

import calberia.app.xmx.R;

/** From the launcher through the privacy consent to the main screen and its first channel; a deep link opens its item. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private final AppDriver driver = new AppDriver();


    @Test
    public void launcherConsentThenMainScreenWithTabsAndFirstChannelTitles() throws Exception {
        NewsServer server = NewsServer.shared();
        Activity welcome = driver.launch();
        assertEquals("WelcomeActivity", welcome.getClass().getSimpleName());

        Dialog consent = driver.await(driver::dialog);
        assertNotNull("privacy dialog on first start", consent);
        consent.findViewById(R.id.tv_agree).performClick();

        Activity main = driver.awaitNext();
        assertEquals("NeoMainActivity", main.getClass().getSimpleName());
        // the server's four tabs (f/appbot.json) and "mine"
        View bar = main.findViewById(R.id.bottomBar);
        // Waits until 首页 is among the bar's texts, then compares the whole list in order.
        assertEquals(Arrays.asList("首页", "视听", "社区", "服务", "我的"), driver.await(() -> {
            List<String> tabs = AppDriver.texts(bar);
            return tabs.contains("首页") ? tabs : null;
        }));
        // the channel's first list item (a slide goes to the banner instead)
        String firstTitle = server.data().articlesOf("1").stream().filter(a -> !a.has("slide") || !a.get("slide").getAsBoolean())
                .findFirst().get().get("title").getAsString();
        // The title doubles as the failure message, so a failure names what was looked for.
        assertNotNull(firstTitle, driver.await(() -> AppDriver.texts(main.findViewById(R.id.fl_content)).contains(firstTitle) ? firstTitle : null));

        // started again, the consent is kept
        driver.idle(Duration.ofSeconds(1));
        driver.closeAll();
        driver.launch();
        assertEquals("NeoMainActivity", driver.awaitNext().getClass().getSimpleName());
        // Null means no dialog is showing, so the consent was not asked again.
        assertNull(driver.dialog());

        // a link from outside the app (a browser, another app) with an item's query opens that item
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mengsuban://openwith?doc_type=0&contentID=102"
                + "&title=" + Uri.encode("全市推进老旧小区改造") + "&contentUrl=" + Uri.encode("http://toc.news.example/content/102.html")));
        // Resolves the activity whose intent filter accepts this scheme; it must be exported for a
        // browser or another app to reach it.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertTrue(target.exported);
        // The class is set explicitly so AppDriver can load it by name. NEW_TASK is required when
        // starting from the application context rather than from an activity.
        RuntimeEnvironment.getApplication().startActivity(link.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The link first brings up the main screen and then the item, and awaitNext returns them
        // in start order.
        assertEquals("NeoMainActivity", driver.awaitNext().getClass().getSimpleName());
        Activity item = driver.awaitNext();
        assertEquals("ScrollviewRecyclerActivity", item.getClass().getSimpleName());
        // The newsBean extra carries the title decoded from the link's query.
        assertEquals("全市推进老旧小区改造", ((tide.juyun.com.bean.NewsBean) item.getIntent().getSerializableExtra("newsBean")).getTitle());
    }
}
