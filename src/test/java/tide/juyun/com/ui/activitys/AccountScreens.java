/*
 * Helpers the account-screen tests call to build activities, sign a user in, and act on views.
 * Activities come from Robolectric.buildActivity with setup, so each one is already created,
 * started and resumed when it is returned. Taps and row touches idle the main looper after acting,
 * so the work they post is done before the next step, and signIn writes the preference keys the
 * app reads as a logged-in session.
 */
package tide.juyun.com.ui.activitys;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicReference;

import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.okhttputils.request.RequestCall;
import tide.publiclib.utils.SharePreUtil;

/**
 * What the account screens' tests share: opening a screen as the app does, signing a stand-in user
 * in, taps and typing.
 */
public final class AccountScreens {

    private AccountScreens() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The class is set on the caller's intent, so extras already put on it go to the built
        // activity.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** PublicUseFirstActivity on one of its pages, as the screens that open it do. */
    static PublicUseFirstActivity page(int pageLogin) {
        // page_login picks which page the activity shows; the value is passed through unchanged.
        return open(PublicUseFirstActivity.class, new Intent().putExtra("page_login", pageLogin));
    }

    /** Signs a new stand-in user in as the login screens leave the app: session, token, id, name and phone saved. */
    public static JsonObject signIn(NewsServer server, String phone) {
        // Every user made here gets the same password; the user object is returned, not the
        // session, so callers can read its fields.
        JsonObject user = server.data().addUser(phone, "pw123456");
        JsonObject session = server.data().openSession(user);
        Application app = RuntimeEnvironment.getApplication();
        SharePreUtil.saveString(app, "session_id", session.get("sessionid").getAsString());
        SharePreUtil.saveString(app, "token", session.get("token").getAsString());
        SharePreUtil.saveString(app, "userid", session.get("userid").getAsString());
        SharePreUtil.saveString(app, "username", session.get("username").getAsString());
        // The phone is also stored under userphone, next to the session fields.
        SharePreUtil.saveString(app, "userphone", phone);
        SharePreUtil.saveBoolean(app, "login_state", true);
        return user;
    }

    /** A tap, then the main looper runs: ButterKnife's click guard takes the next tap only after that. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a request of the app's and returns the answer, on a thread of its own: a blocking call
     * on the test's thread leaves it interrupted, and the driver's waits then no longer wait.
     */
    static String send(RequestCall call) {
        AtomicReference<String> answer = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                answer.set(call.execute().body().string());
            } catch (Exception e) {
                // A failure becomes an "error: " string holding the exception, so callers never
                // get null from a failed call.
                answer.set("error: " + e);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // join is interrupted only if the test thread is, and that is turned into an unchecked
            // exception so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        return answer.get();
    }

    /**
     * A finger's tap on the row of a list that shows this text: the lists that take taps through an
     * item touch listener see a press and a release there, as from the screen.
     */
    public static boolean touchRow(Activity activity, int listId, String text) {
        return touchRow(activity.getWindow().getDecorView(), listId, text);
    }

    /** The same in one part of a screen (a fragment's view), where other parts have lists of that id too. */
    public static boolean touchRow(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        // Only rows now laid out as children are searched, so a row scrolled out of view is not
        // found and false is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppDriver.texts(row).contains(text)) {
                // The touch point is the row's centre in the list's coordinates, since a row's
                // left and top are measured from the list.
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                // Both events share one down time and the release is stamped 50 ms later, a short
                // press that the listener can read as a tap.
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        return false;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
