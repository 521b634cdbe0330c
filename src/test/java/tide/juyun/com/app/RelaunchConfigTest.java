/*
 * Runs one start through the consent dialog and closes it. It then changes what NewsServer serves
 * as the config file, with a new start-picture path and bugly set to "1", and calls the
 * application's onCreate again as a new process start would. The second launch must request the
 * new picture, and Bugly's handler must then be the default uncaught-exception handler. The
 * earlier handler is put back at the end so later tests in the same JVM keep it.
 */
package tide.juyun.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.NewsServer;

import calberia.app.xmx.R;

/** Each start reads the server's config anew (its own class: ARouter keeps the first application of a JVM). */
@RunWith(RobolectricTestRunner.class)
public class RelaunchConfigTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void aStartAfterTheServerChangedItsConfigShowsTheNewAdvertAndStartsBugly() throws Exception {
        NewsServer server = NewsServer.shared();
        driver.launch();
        // If no dialog shows within about 20 s, await returns null and this line fails the test.
        driver.await(driver::dialog).findViewById(R.id.tv_agree).performClick();
        assertNotNull(driver.awaitNext());
        driver.idle(Duration.ofSeconds(1));
        driver.closeAll();

        // the editors put up a new start picture and switch crash reporting on; the app's process is started again
        File file = new File(NewsServer.defaultDataDir(), "static/toc.news.example/config/config.shtml");
        // Both replacements match the file's text exactly, including the space after the colon. If
        // the file differs, the config stays as it was and the assertions below fail.
        byte[] config = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("/images/start/start.png", "/images/start/winter.png").replace("\"bugly\": \"0\"", "\"bugly\": \"1\"")
                .getBytes(StandardCharsets.UTF_8);
        server.routes().on("toc.news.example", "/config/config.shtml", ex -> ex.reply(200, "application/json", config));
        // A concurrent set, because the route handler may run on a server thread while the test
        // reads the set.
        Set<String> asked = ConcurrentHashMap.newKeySet();
        server.routes().on("toc.news.example", "/images/start/winter.png", ex -> {
            asked.add(ex.path);
            // Any PNG serves as the picture; the app icon is read from a path relative to the
            // working directory.
            ex.reply(200, "image/png", Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/appicon.png").toPath()));
        });
        // Saved before onCreate, which is expected to install Bugly's handler in its place.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("WelcomeActivity", driver.launch().getClass().getSimpleName());
        // An empty set maps to null, so await keeps waiting until the picture has been requested.
        assertNotNull("the new start picture is loaded", driver.await(() -> asked.isEmpty() ? null : asked));
        // Bugly catches the crashes now
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("com.tencent.bugly."));
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
