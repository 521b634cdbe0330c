/*
 * Drives the app from the outside under Robolectric. launch resolves the manifest's launch intent,
 * and nextStarted and awaitNext take the intents the app passed to startActivity. start builds
 * each activity through its full lifecycle and records its controller so closeAll can tear them
 * all down. idle and await advance the main looper in small steps while also sleeping real time,
 * so both posted tasks and network replies on other threads get their turn. The static helpers
 * read the visible texts, tap by position or by text, and pull a view down.
 */
package tide.juyun.com.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

import tide.juyun.com.listenjuxian.PlayService;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric as a user does: starts the launcher's activity, follows the
 * activities the app starts, reads what a screen shows and taps what is on it. It knows no screen
 * class: the launcher comes from the manifest and the next screens from the app's own intents.
 */
public class AppDriver {

    /**
     * The application of the running test, shared by everything this driver starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in the order they were started; closeAll walks this list and then empties it.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public AppDriver() {
        // Done in the constructor, so the binding is in place before any activity is launched and
        // binds to the service.
        bindAsTheSystemDoes(PlayService.class);
    }

    /**
     * Robolectric hands a bound connection no binder of its own; as the system does, the service is
     * created and the binder of its onBind goes to whoever binds it.
     */
    private void bindAsTheSystemDoes(Class<? extends Service> type) {
        Intent intent = new Intent(app, type);
        // The service is created once, and onBind is called once with this intent. Every later
        // bind to this component name receives that same binder.
        Service service = Robolectric.buildService(type, intent).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(intent));
    }

    /** Starts the activity that the manifest names as launcher, as the home screen does. */
    public Activity launch() throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** The next activity the app started (startActivity), brought up; null when none was. */
    public Activity nextStarted() throws ClassNotFoundException {
        // Robolectric's getNextStartedActivity takes the intent off its queue, so each started
        // activity is brought up at most once, in the order the app started them.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Waits for the next activity the app starts and brings it up. */
    public Activity awaitNext() {
        // ClassNotFoundException is wrapped because a Supplier cannot throw checked exceptions;
        // like await, this gives null after about 20 s.
        return await(() -> {
            try {
                return nextStarted();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here, because the class is loaded by the name in the intent's
        // component.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and makes the activity visible before it is
        // returned.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Closes every screen this driver brought up, as leaving the app does. */
    public void closeAll() {
        for (ActivityController<? extends Activity> controller : started) {
            // Activities the app already destroyed itself are skipped. finish comes first, so
            // isFinishing is true during the pause, stop and destroy callbacks.
            if (!controller.get().isDestroyed()) {
                controller.get().finish();
                controller.pause().stop().destroy();
            }
        }
        started.clear();
        // Gives work posted by the destroy callbacks time to run before the next start.
        idle(Duration.ofMillis(100));
    }

    /** Lets the app run for the given time: main looper tasks and timers, and answers from the network. */
    public void idle(Duration time) {
        // The loop runs at least once. Each round moves the looper clock 100 ms and sleeps 50 ms
        // of real time, so idle(1 s) advances the app's clock by at most about 2 s.
        long end = System.currentTimeMillis() + time.toMillis();
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the app, timers included, until the value shows up (at most 20 s); null when it does not. */
    public <T> T await(Supplier<T> value) {
        // 400 rounds of 50 ms on the looper plus 50 ms of sleep come to about 20 s. Both null and
        // Boolean.FALSE count as not yet there, so a supplier may return a condition as a Boolean.
        for (int i = 0; i < 400; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            sleep();
        }
        return null;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // an interrupt left on this thread (a blocking call the app made on it) would cut every wait short
        }
    }

    /** A finger pulls the view down from its top by the given pixels and lets go, as a pull to refresh does. */
    public static void pullDown(View view, int pixels) {
        // Events are in the view's own coordinates. The finger goes down at y 10, moves in 20 px
        // steps, and lifts at the given y; for 100 it moves through 10, 30, 50, 70 and 90 and
        // lifts at 100.
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= pixels; y += 20) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + pixels + 20, android.view.MotionEvent.ACTION_UP, x, pixels, 0));
    }

    /**
     * A finger taps the middle of the view where it shows in its window: the touch goes down from the
     * window's root through the view's parents (and their touch listeners), as on a device. A view
     * below the window's edge is scrolled into it first, as the user does.
     */
    public static void touch(View view) {
        // Asks scrolling parents to bring the whole view into sight at once, with no animation,
        // before its position is read.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        // Window coordinates are used because the events enter at the root view, not at the view
        // itself.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog in front, if one is showing. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; only one that is still showing counts, so
        // await(driver::dialog) waits until a dialog is up.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees in the view tree, in screen order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Views that are
        // off screen but visible are still read, in depth-first child order.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and blank ones are left out.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the visible view that shows this text; false when there is none. */
    public static boolean tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            return false;
        }
        // a tap lands on the view or on the nearest clickable parent
        View target = view;
        // Walks up the parents to the first clickable one. When none is clickable, performClick
        // goes to the text view itself. Either way, touch listeners are bypassed, unlike in touch.
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        return (target != null ? target : view).performClick();
    }

    private static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The view's text is trimmed and the given text is not, so the given text must have no
        // outer spaces. The first match found depth-first wins.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
