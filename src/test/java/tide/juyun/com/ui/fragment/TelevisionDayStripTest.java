/*
 * Shows the TV page for channel 11 and waits until its day strip holds seven days. It scrolls the
 * strip back to the first day and taps that cell with a real press and release, then checks the
 * result. The cell must be selected, and the guide list must hold exactly that day's programmes,
 * each of them a replay. The tap goes through the list's dispatchTouchEvent and not through
 * performClick, so the RecyclerView's own touch handling decides which row was hit.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.Jmd;

/** In a TV channel's guide a user taps a past day of the day strip and sees that day's programmes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TelevisionDayStripTest {

    @BeforeClass
    public static void startServer() throws Exception {
        NewsServer.shared();
    }

    /**
     * A finger's tap on a row, as the window hands it to the list: a press and a release at the
     * row's middle, in the list's coordinates, with the raw (screen) position the system gives.
     */
    private static void tap(RecyclerView list, View row) {
        int[] screen = new int[2];
        // The list's offset on the screen, used to give the events a raw position.
        list.getLocationOnScreen(screen);
        // The row's centre in the list's coordinates. For example, a row at left 200 with width
        // 100 gives x = 250.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Each event is built at screen coordinates, so its raw position is the screen point,
            // and is then shifted back by the list's offset so getX/getY are local. For example, a
            // list at screen y 300 and a row centre y of 50 give raw y 350 and local y 50. The
            // release comes 60 ms after the press and shares its down time, far inside Android's
            // long-press timeout, so it counts as a tap.
            MotionEvent e = MotionEvent.obtain(t, action == MotionEvent.ACTION_DOWN ? t : t + 60, action, x + screen[0], y + screen[1], 0);
            e.offsetLocation(-screen[0], -screen[1]);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        // After ACTION_UP, View runs its click from a posted task. The main looper is idled so
        // that the click has run before the helper returns.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTapOnAPastDayShowsThatDaysProgrammes() {
        AppDriver app = new AppDriver();
        // Channel 11 of type tv, shown at index 0, hosted by TelevisionFragmentTest.open.
        TelevisionFragment page = TelevisionFragmentTest.open(TelevisionFragment.getInstance(TelevisionFragmentTest.channel("11", "tv"), 0));
        RecyclerView days = page.getView().findViewById(R.id.rv_date);
        // Waits until the strip holds all seven days and at least one cell is laid out.
        assertNotNull(app.await(() -> days.getAdapter().getItemCount() == 7 && days.getChildCount() > 0));
        List<Jmd.JmdBean> week = ((BaseQuickAdapter<Jmd.JmdBean, ?>) days.getAdapter()).getData();
        // Later, each programme's start time must begin with this date string.
        String firstDay = week.get(0).getDate();

        // the strip shows several days, today among them; the user swipes it back to the first day and taps it
        assertTrue(days.getChildCount() > 1);
        days.scrollToPosition(0);
        // Gives the strip time to lay out after the scroll. findViewByPosition gives null for a
        // position that is not laid out, hence the check below.
        app.idle(java.time.Duration.ofMillis(200));
        View first = days.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        tap(days, first);
        // Lets the guide reload for the tapped day before it is read.
        app.idle(java.time.Duration.ofMillis(300));

        // The cell at position 0 is looked up again and the view held in first is not reused. A
        // rebind after the tap can put position 0 into another view.
        assertTrue(((TextView) days.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_school_province)).isSelected());
        // Reads the fragment's field directly, which works because the test shares its package.
        RecyclerView guide = page.rv_content_showlist;
        List<Jmd.Epg> shown = ((BaseQuickAdapter<Jmd.Epg, ?>) guide.getAdapter()).getData();
        // The guide must hold exactly as many entries as the first day's epg list, and each must
        // start on that day. The start time is the failure message.
        assertEquals(week.get(0).getEpg().size(), shown.size());
        for (Jmd.Epg programme : shown) {
            assertTrue(programme.getStarttime(), programme.getStarttime().startsWith(firstDay));
        }
        // every programme of that day is over: each offers a replay, none is live
        List<String> texts = AppDriver.texts(guide);
        assertTrue(texts.toString(), texts.contains("回看"));
        assertFalse(texts.toString(), texts.contains("直播"));
        app.closeAll();
    }
}
