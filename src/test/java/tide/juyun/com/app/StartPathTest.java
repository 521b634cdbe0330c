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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.NewsServer;

import calberia.app.xmx.R;

/** Jobs 1, 2 and 3: from the launcher through the privacy consent to the main screen and its first channel; a deep link opens its item. */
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
        assertEquals(Arrays.asList("首页", "视听", "社区", "服务", "我的"), driver.await(() -> {
            List<String> tabs = AppDriver.texts(bar);
            return tabs.contains("首页") ? tabs : null;
        }));
        // the channel's first list item (a slide goes to the banner instead)
        String firstTitle = server.data().articlesOf("1").stream().filter(a -> !a.has("slide") || !a.get("slide").getAsBoolean())
                .findFirst().get().get("title").getAsString();
        assertNotNull(firstTitle, driver.await(() -> AppDriver.texts(main.findViewById(R.id.fl_content)).contains(firstTitle) ? firstTitle : null));

        // started again, the consent is kept
        driver.idle(Duration.ofSeconds(1));
        driver.closeAll();
        driver.launch();
        assertEquals("NeoMainActivity", driver.awaitNext().getClass().getSimpleName());
        assertNull(driver.dialog());

        // a link from outside the app (a browser, another app) with an item's query opens that item
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mengsuban://openwith?doc_type=0&contentID=102"
                + "&title=" + Uri.encode("全市推进老旧小区改造") + "&contentUrl=" + Uri.encode("http://toc.news.example/content/102.html")));
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertTrue(target.exported);
        RuntimeEnvironment.getApplication().startActivity(link.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals("NeoMainActivity", driver.awaitNext().getClass().getSimpleName());
        Activity item = driver.awaitNext();
        assertEquals("ScrollviewRecyclerActivity", item.getClass().getSimpleName());
        assertEquals("全市推进老旧小区改造", ((tide.juyun.com.bean.NewsBean) item.getIntent().getSerializableExtra("newsBean")).getTitle());
    }

    @Test
    public void aStartAfterTheServerChangedItsConfigShowsTheNewAdvertAndStartsBugly() throws Exception {
        NewsServer server = NewsServer.shared();
        driver.launch();
        driver.await(driver::dialog).findViewById(R.id.tv_agree).performClick();
        assertNotNull(driver.awaitNext());
        driver.idle(Duration.ofSeconds(1));
        driver.closeAll();

        // the editors put up a new start picture and switch crash reporting on; the app's process is started again
        File file = new File(NewsServer.defaultDataDir(), "static/toc.news.example/config/config.shtml");
        byte[] config = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("/images/start/start.png", "/images/start/winter.png").replace("\"bugly\": \"0\"", "\"bugly\": \"1\"")
                .getBytes(StandardCharsets.UTF_8);
        server.routes().on("toc.news.example", "/config/config.shtml", ex -> ex.reply(200, "application/json", config));
        Set<String> asked = ConcurrentHashMap.newKeySet();
        server.routes().on("toc.news.example", "/images/start/winter.png", ex -> {
            asked.add(ex.path);
            ex.reply(200, "image/png", Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/appicon.png").toPath()));
        });
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("WelcomeActivity", driver.launch().getClass().getSimpleName());
        assertNotNull("the new start picture is loaded", driver.await(() -> asked.isEmpty() ? null : asked));
        // Bugly catches the crashes now (job 50)
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("com.tencent.bugly."));
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
