/*
 * Tests the feedback page on its own. open() registers a user with NewsServer, stores the session
 * id under "session_id" in shared preferences, and attaches a fresh FeedBackFragment to a bare
 * FragmentActivity. One test types text, submits, and expects the activity to finish and the
 * server's last report to carry the feedback path and text. The other submits with the field empty
 * and expects the report count unchanged and the activity still open. The server is shared across
 * the class, so report counts are compared against a snapshot rather than an absolute number.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.publiclib.utils.SharePreUtil;

/** A signed-in user sends feedback from the settings' feedback page (PublicUseFirstActivity page 90). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FeedBackFragmentTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    private FragmentActivity open() {
        JsonObject user = server.data().addUser("13900000061", "pw123456");
        JsonObject session = server.data().openSession(user);
        // The session is stored before the fragment is added, so the page already finds a
        // signed-in session when it is created.
        SharePreUtil.saveString(MyApplication.getContext(), "session_id", session.get("sessionid").getAsString());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FeedBackFragment()).commitNow();
        return activity;
    }

    @Test
    public void theFeedbackReachesTheServerAndThePageCloses() {
        AppDriver app = new AppDriver();
        FragmentActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("字体设置找不到");
        activity.findViewById(R.id.tv_submit).performClick();

        assertTrue(app.await(() -> activity.isFinishing()) != null);
        List<JsonObject> reports = server.data().reports();
        // Only the newest report is checked, since the shared server may already hold reports from
        // earlier tests.
        JsonObject last = reports.get(reports.size() - 1);
        assertEquals("/apiv4.2/api/feedback", last.get("path").getAsString());
        assertEquals("字体设置找不到", last.get("content").getAsString());
    }

    @Test
    public void anEmptyFeedbackIsNotSent() {
        AppDriver app = new AppDriver();
        FragmentActivity activity = open();
        // This is a snapshot count rather than zero, because reports from other tests of this JVM
        // stay on the shared server.
        int before = server.data().reports().size();
        activity.findViewById(R.id.tv_submit).performClick();
        app.idle(Duration.ofMillis(500));
        // Drains whatever is still queued on the main looper after the wait, so a late send or
        // finish would show before the assertions.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, server.data().reports().size());
        assertFalse(activity.isFinishing());
    }
}
