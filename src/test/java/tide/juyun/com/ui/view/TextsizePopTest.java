/*
 * Builds TextsizePop with saved level 2 and checks the position its seek bar starts at. It then
 * lays the bar out 1000 px wide, drags the thumb to the right end with raw touch events, and
 * checks the last level reported and the progress.
 */
package tide.juyun.com.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tide.juyun.com.indicatorseekbar.IndicatorSeekBar;

/** The font size popup: its seek bar starts on the saved level and reports the level dragged to. */
@RunWith(RobolectricTestRunner.class)
public class TextsizePopTest {

    /**
     * A touch at x on the bar, at a fixed y of 10 in the bar's own coordinates.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheBarReportsTheLevel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextsizePop pop = new TextsizePop(activity, 2);
        List<Integer> levels = new ArrayList<>();
        // Every reported level is collected, since the drag may report more than one. Only the
        // last one is checked.
        pop.setOnClickSharePlatform(levels::add);

        IndicatorSeekBar bar = pop.seekBar;
        // Level 2 is shown as thumb position 1.
        assertEquals(1, bar.getThumbPosition());
        // Without measure and layout the bar has no width, and a touch's x could not be mapped to
        // progress. At 1000 px, x = 990 lies at the right end.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());

        // The press lands at 700 and the finger moves to 990 before lifting.
        touch(bar, MotionEvent.ACTION_DOWN, 700);
        touch(bar, MotionEvent.ACTION_MOVE, 990);
        touch(bar, MotionEvent.ACTION_UP, 990);

        // The end of the bar reports level 3, with progress 100.
        assertEquals(Integer.valueOf(3), levels.get(levels.size() - 1));
        assertEquals(100, bar.getProgress());
    }
}
