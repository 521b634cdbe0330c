/*
 * Checks that a font size chosen in settings reaches the feed that is already open. The test
 * launches the app and agrees to its first dialog. It takes the title of the first non-slide
 * article of channel "1" from the server's data, finds that title's view in the main activity's
 * content, and records its text size. It then opens the settings page and drains started intents
 * until SetFontSizeActivity's, which it builds by hand. A synthetic drag across the slider and a
 * back tap follow, and the test polls until the same title shows at a larger size. find walks the
 * view tree depth-first for the exact, trimmed text.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertNotNull;
import static tide.juyun.com.ui.activitys.AccountScreens.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;

/** The user drags the font size slider of the settings to its largest step, leaves, and the feed's titles grow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FontSizeTest {

    private final AppDriver app = new AppDriver();

    @Test
    public void theFeedsTitlesFollowTheChosenSize() throws Exception {
        NewsServer server = NewsServer.shared();
        app.launch();
        app.await(app::dialog).findViewById(R.id.tv_agree).performClick();
        Activity main = app.await(this::next);
        View content = main.findViewById(R.id.fl_content);
        // Articles flagged slide are skipped, and an article without the flag counts as not a
        // slide. get() throws if channel "1" holds only slides.
        String title = server.data().articlesOf("1").stream().filter(a -> !a.has("slide") || !a.get("slide").getAsBoolean())
                .findFirst().get().get("title").getAsString();
        TextView before = app.await(() -> find(content, title));
        assertNotNull(title, before);
        float size = before.getTextSize();

        Activity settings = AccountScreens.page(100);
        tap(settings, R.id.rl_font_size_set);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each getNextStartedActivity call consumes one recorded intent. The loop discards other
        // intents until it reaches SetFontSizeActivity's, and it stops at null when none is left.
        while (started != null && !started.getComponent().getClassName().equals(SetFontSizeActivity.class.getName())) {
            started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(started);
        Activity fontSize = Robolectric.buildActivity(SetFontSizeActivity.class, started).setup().get();
        View slider = fontSize.findViewById(R.id.fsv_font_size);
        // All three events share one down time t, as the events of one gesture must. The move and
        // up events sit at width - 1, the last pixel inside the slider, so the drag ends at its
        // far end.
        long t = SystemClock.uptimeMillis();
        // The width and height come from the layout pass that setup() runs. Using the vertical
        // centre keeps every event inside the view.
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, slider.getWidth() - 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, slider.getWidth() - 1, y, 0));
        tap(fontSize, R.id.rl_back);

        // The title is looked up afresh on each poll, since the feed may redraw its rows with new
        // views once the size changes.
        assertNotNull(app.await(() -> {
            TextView after = find(content, title);
            return after != null && after.getTextSize() > size;
        }));
    }

    /**
     * Wraps app.nextStarted, which throws the checked ClassNotFoundException, so that await can
     * call it. The exception is rethrown unchecked.
     */
    private Activity next() {
        try {
            return app.nextStarted();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible text view that shows this text. */
    private static TextView find(View view, String text) {
        // Views that are invisible or gone are skipped together with their whole subtree, so a
        // hidden copy of the title is never returned.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // getText may return a styled CharSequence. String.valueOf flattens it, and trim drops
        // padding whitespace before the exact comparison.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
