package tide.juyun.com.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.NewsServer;

import calberia.app.xmx.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkAudit {
    private final AppDriver driver = new AppDriver();

    static void report(String name, View root) {
        List<String> faults = LayoutProbe.dump(root, name);
        System.out.println("[walk] " + name + ": " + faults.size() + " faults");
        for (String f : faults) System.out.println("[walk]   " + f);
    }

    @Test
    public void walk() throws Exception {
        NewsServer.shared();
        Activity welcome = driver.launch();
        driver.idle(Duration.ofMillis(500));
        report("01_welcome", welcome.getWindow().getDecorView());
        Dialog dialog = driver.await(driver::dialog);
        report("02_privacy", dialog.getWindow().getDecorView());
        AppDriver.touch(dialog.findViewById(R.id.tv_agree));
        driver.idle(Duration.ofSeconds(1));
        Activity main = driver.awaitNext();
        driver.idle(Duration.ofSeconds(3));
        report("03_main", main.getWindow().getDecorView());
        int[] tabs = {R.id.ll_first, R.id.ll_second, R.id.ll_third, R.id.ll_fourth, R.id.ll_fifth, R.id.rl_sixth};
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.findViewById(tabs[i]);
            if (tab == null || !tab.isShown()) continue;
            AppDriver.touch(tab);
            driver.idle(Duration.ofSeconds(2));
            report("04_tab" + i, main.getWindow().getDecorView());
        }
    }
}
