/*
 * Exercises channel customising end to end through AppDriver, which launches the app and hands
 * over each newly started activity. The test agrees to the first-launch dialog and waits for the
 * home strip to load. It opens ChannelActivity from the header, taps two channels in the "other"
 * grid to subscribe them, and swaps the last subscribed channel into second place through
 * DragAdapter. It then backs out. The strip helper reads the home tab's channel order, which is
 * checked right away and again after every activity is closed and the app is launched anew.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.adapter.DragAdapter;
import tide.juyun.com.adapter.OtherAdapter;
import tide.juyun.com.app.AppDriver;

/**
 * From the home header's channel button a user subscribes two channels, drags the last one
 * forward, leaves, and finds the new order in the home tab's channel strip and again after the app
 * is started anew.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelCustomiseTest {

    /**
     * One driver per test instance; it keeps the started activities and the dialog that the later
     * steps read.
     */
    private final AppDriver driver = new AppDriver();


    /** The channel names the home tab's strip shows, in order. */
    private static List<String> strip(Activity main, List<String> names) {
        // Keeps each text under fl_content that is a known channel name, first occurrence only, in
        // on-screen order. For example, texts [要闻, a headline, 本地, 要闻] give [要闻, 本地], so article
        // titles and repeated tabs drop out.
        List<String> shown = new ArrayList<>();
        for (String t : AppDriver.texts(main.findViewById(R.id.fl_content))) {
            if (names.contains(t) && !shown.contains(t)) shown.add(t);
        }
        return shown;
    }

    /** Taps the other grid's channel with this name, as a user subscribes it. */
    private void subscribe(GridView other, String name) {
        OtherAdapter adapter = (OtherAdapter) other.getAdapter();
        // Ends as the last position whose name matches, or -1 when none does, so the assertion
        // below names the channel that is missing.
        int position = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getItem(i).getName())) position = i;
        }
        assertTrue(name, position >= 0);
        // The grid holds child views only for visible items, so the child index is the adapter
        // position minus the first visible position.
        other.performItemClick(other.getChildAt(position - other.getFirstVisiblePosition()), position, position);
        // Lets the work that the click posted run before the next subscribe or check reads the
        // grids.
        driver.idle(Duration.ofSeconds(1));
    }

    @Test
    public void subscribeAndMoveKeepsTheOrderOnHomeAndAfterRestart() throws Exception {
        NewsServer.shared();
        List<String> names = Arrays.asList("要闻", "本地", "科技", "体育", "政务", "生活", "便民");
        driver.launch();
        // The first launch shows a dialog whose tv_agree button must be tapped before the main
        // activity follows.
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        // Waiting for 本地 to appear means the channel list has loaded into the strip before the
        // channel button is used.
        assertNotNull(driver.await(() -> strip(main, names).contains("本地")));

        main.findViewById(R.id.ll_channel).performClick();
        Activity channels = driver.awaitNext();
        assertTrue(String.valueOf(channels), channels instanceof ChannelActivity);
        GridView other = channels.findViewById(R.id.otherGridView);
        GridView mine = channels.findViewById(R.id.userGridView);
        assertNotNull(driver.await(() -> other.getAdapter() != null && other.getAdapter().getCount() > 0));
        subscribe(other, "政务");
        subscribe(other, "生活");
        DragAdapter adapter = (DragAdapter) mine.getAdapter();
        // A channel subscribed last is appended, so 生活 is the user grid's final item before the
        // move.
        assertEquals("生活", adapter.getItem(adapter.getCount() - 1).getName());
        // a drag of the last channel onto the place after the fixed first one
        adapter.onStartDraging();
        adapter.exchange(adapter.getCount() - 1, 1);
        adapter.notifyDataSetChanged();
        // Leaving by the back key, not finish(), so the activity's own back handling runs.
        channels.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(driver.await(channels::isFinishing));

        // The strip must equal this list exactly: 要闻 first, 生活 moved into second place, then 政务.
        List<String> chosen = Arrays.asList("要闻", "生活", "政务");
        assertNotNull(String.valueOf(strip(main, names)), driver.await(() -> chosen.equals(strip(main, names))));

        // Closing everything and launching again checks that the order was kept outside the
        // running activities.
        driver.closeAll();
        driver.launch();
        Activity again = driver.awaitNext();
        assertNotNull(String.valueOf(strip(again, names)), driver.await(() -> chosen.equals(strip(again, names))));
    }
}
