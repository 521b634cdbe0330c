/*
 * Walks the app from the launcher and prints, with an "[app]" prefix, the texts every screen
 * shows; it asserts nothing. Each start shows the welcome screen, taps agree if a consent dialog
 * appears, waits for the next activity, then taps each bottom tab that exists and is shown and
 * prints the content area. Between the two starts, closeAll tears down every screen.
 */
package tide.juyun.com.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.NewsServer;

import calberia.app.xmx.R;

/**
 * The README's start command: runs the app under Robolectric against the stand-in server, from
 * the launcher, and prints what each screen shows (mvn test -Dtest=StartApp). It starts the app
 * twice in one run: the second start shows that the privacy consent was kept.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Tried in this order; ids missing from the layout or not shown are skipped, so fewer tabs
     * still work.
     */
    private static final int[] TABS = {R.id.ll_first, R.id.ll_second, R.id.ll_third, R.id.ll_fourth, R.id.ll_fifth, R.id.rl_sixth};

    private final AppDriver driver = new AppDriver();

    @Test
    public void run() throws Exception {
        NewsServer server = NewsServer.shared();
        say("stand-in server on 127.0.0.1:" + server.port());
        say("application: " + RuntimeEnvironment.getApplication().getClass().getName());

        say("--- first start");
        startFromLauncher();

        driver.closeAll();
        say("--- second start");
        startFromLauncher();
    }

    private void startFromLauncher() throws Exception {
        Activity welcome = driver.launch();
        show(welcome);
        // With no dialog, await only returns null after about 20 s, so the second start spends
        // that long before the "consent kept" line.
        Dialog dialog = driver.await(driver::dialog);
        if (dialog != null) {
            say("dialog: " + String.join(" / ", AppDriver.texts(dialog.getWindow().getDecorView())));
            TextView agree = dialog.findViewById(R.id.tv_agree);
            say("tap: " + agree.getText());
            agree.performClick();
            // After agreeing, the welcome screen is printed again to show what changed.
            driver.idle(Duration.ofSeconds(1));
            show(welcome);
        } else {
            say("no privacy dialog (consent kept)");
        }
        Activity main = driver.awaitNext();
        // awaitNext gives null after about 20 s without a new activity; the welcome screen is
        // printed and this start ends.
        if (main == null) {
            say("no screen after " + welcome.getClass().getSimpleName());
            show(welcome);
            return;
        }
        // 3 s lets the main screen load its content, and each tab then gets 2 s.
        driver.idle(Duration.ofSeconds(3));
        show(main);
        for (int id : TABS) {
            View tab = main.findViewById(id);
            if (tab == null || !tab.isShown()) {
                continue;
            }
            say("tap tab: " + String.join(" ", AppDriver.texts(tab)));
            tab.performClick();
            driver.idle(Duration.ofSeconds(2));
            ViewGroup content = main.findViewById(R.id.fl_content);
            say("  shows: " + String.join(" / ", AppDriver.texts(content)));
        }
    }

    private static void show(Activity activity) {
        List<String> texts = AppDriver.texts(activity);
        say("screen " + activity.getClass().getSimpleName() + ": " + String.join(" / ", texts));
    }

    private static void say(String line) {
        System.out.println("[app] " + line);
    }
}
