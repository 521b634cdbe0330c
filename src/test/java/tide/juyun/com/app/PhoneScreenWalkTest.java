/*
 * Launches the app, agrees to the privacy dialog, then touches each shown bottom tab and checks
 * the whole window after every touch. `touch` hit-tests the centre of a view with `topAt` before
 * handing the tap to `AppDriver`, so a tap that a finger could not land fails first. `check` walks
 * the view tree and collects faults in a list, and `assertUsable` fails on any of them.
 * `showsSomething` decides which views are checked, `sameControl` and `within` decide whether a
 * hit counts as the intended control, and `name` labels views in the messages.
 */
package tide.juyun.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.NewsServer;

import calberia.app.xmx.R;

/**
 * The walk from the start on a phone of 360 x 740 dp, drawn with native graphics: the privacy dialog's 同意
 * and each bottom tab are touched as a finger does, and every control and text shown on the way has a size,
 * lies on the screen (or in a list, pager or collapsing page that scrolls to it) and is what a touch at its middle
 * reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {

    /**
     * Tabs are touched in this order; hidden ones are skipped, so the count at the end is only of
     * shown tabs.
     */
    private static final int[] TABS = {R.id.ll_first, R.id.ll_second, R.id.ll_third, R.id.ll_fourth, R.id.ll_fifth, R.id.rl_sixth};

    private final AppDriver driver = new AppDriver();

    @Test
    public void eachControlFromTheStartShowsOnTheScreenAndTakesATouch() throws Exception {
        NewsServer.shared();
        driver.launch();
        Dialog privacy = driver.await(driver::dialog);
        // The decor view is checked, so the dialog's whole window is covered, not just its
        // content.
        assertUsable("privacy dialog", privacy.getWindow().getDecorView());
        touch(privacy.findViewById(R.id.tv_agree));
        // Idling lets the dismissal run before `isShowing` is read.
        driver.idle(Duration.ofSeconds(1));
        assertFalse("同意 closes the privacy dialog", privacy.isShowing());

        Activity main = driver.awaitNext();
        // The pause lets the main screen lay out and load before anything is measured.
        driver.idle(Duration.ofSeconds(3));
        int tabs = 0;
        for (int id : TABS) {
            View tab = main.findViewById(id);
            // Hidden tabs are neither touched nor counted, so the final check needs exactly five
            // of the six ids to be shown.
            if (!tab.isShown()) {
                continue;
            }
            touch(tab);
            driver.idle(Duration.ofSeconds(2));
            // The whole subtree is searched because selection may mark a child of the tab rather
            // than the tab itself.
            assertTrue("the touched tab is selected", anyActivated(tab));
            assertUsable("tab " + String.join(" ", AppDriver.texts(tab)), main.getWindow().getDecorView());
            tabs++;
        }
        assertEquals("the server's four tabs and 我的", 5, tabs);
    }

    /** Touches the view as a finger does, after checking that a touch at its middle reaches it. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is taken in window coordinates, the same frame `topAt` uses; a 144 x 100 px
        // view at (0, 1400) is probed at (72, 1450).
        View hit = topAt(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        assertTrue("a touch reaches " + name(view) + " (it finds " + (hit == null ? "nothing" : name(hit)) + ")",
                hit != null && sameControl(view, hit));
        AppDriver.touch(view);
    }

    private static void assertUsable(String screen, View root) {
        List<String> faults = new ArrayList<>();
        // The root's own size serves as the screen, since every place is measured in window
        // coordinates.
        check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), false, faults);
        assertEquals(screen + ": " + faults, 0, faults.size());
    }

    /** Shown controls (clickable views) and texts: none 0 px, none off the screen, none covered by another control. */
    private static void check(View view, Rect screen, boolean scrolls, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (showsSomething(view)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            View parent = view.getParent() instanceof View ? (View) view.getParent() : view;
            // Zero size is a fault only when the parent has size on that axis, so children of a
            // collapsed parent are not all reported; the root is its own parent here.
            if ((view.getWidth() == 0 && parent.getWidth() > 0) || (view.getHeight() == 0 && parent.getHeight() > 0)) {
                faults.add(name(view) + " is 0 px");
            } else if (!scrolls && !screen.contains(place)) {
                faults.add(name(view) + " lies off the screen at " + place.toShortString());
            } else if (!scrolls && view.isClickable()) {
                // Only clickable views are tested for covering; texts are checked just for size
                // and placement.
                View hit = topAt(view.getRootView(), place.centerX(), place.centerY());
                if (hit != null && !sameControl(view, hit)) {
                    faults.add(name(view) + " is covered by " + name(hit));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Once true, the flag stays true for every descendant; a `CoordinatorLayout` counts
            // even when it cannot scroll now, because its collapsing children move.
            boolean s = scrolls || view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1)
                    || view.canScrollHorizontally(-1) || view instanceof CoordinatorLayout;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(group.getChildAt(i), screen, s, faults);
            }
        }
    }

    /** A text, or a control with a word, picture, ground or content of its own to show. */
    private static boolean showsSomething(View view) {
        // Text that is empty or only whitespace does not count.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            return true;
        }
        // Apart from texts, only clickable views are checked.
        if (!view.isClickable()) {
            return false;
        }
        if (view.getBackground() != null || (view instanceof ImageView && ((ImageView) view).getDrawable() != null)) {
            return true;
        }
        // A clickable group with no ground of its own counts if any child is visible.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The topmost clickable view under the point, as a touch finds it. */
    private static View topAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open, so x equal to left plus width misses; a view that is not visible
        // hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last to first because later children draw on top; a group is
            // returned only when no child under the point is clickable.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topAt(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** The touch found the view itself, a view inside it, or the parent that takes its taps. */
    private static boolean sameControl(View view, View hit) {
        // Either direction is accepted: a clickable row may be hit through its clickable icon, or
        // the touch may find a clickable child of the target.
        return hit == view || within(hit, view) || within(view, hit);
    }

    private static boolean within(View view, View ancestor) {
        // The walk ends when the parent is no longer a `View`, at the top of the hierarchy.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean anyActivated(View view) {
        if (view.isActivated()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (anyActivated(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "";
        try {
            // Ids missing from the resources throw, and the numeric id is used instead.
            id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + view.getId();
        }
        // Text is quoted so that an empty text still shows as "".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
