/*
 * Hosts BindPhoneNewFragment in a bare FragmentActivity and checks binding a phone. The first test
 * stores a server session in preferences, enters a new number and asks for a code. It reads the
 * code the server issued for that number and submits it. The activity must then finish, and both
 * the server's user record and the userphone preference must hold the number. The second test
 * checks that a too-short number is refused with a toast when a code is asked for.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.publiclib.utils.SharePreUtil;

/** A logged-in user binds a phone on the page AccountManageActivity opens for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BindPhoneNewFragmentTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    @Test
    public void theBoundPhoneIsKeptByTheServer() {
        AppDriver app = new AppDriver();
        JsonObject user = server.data().addUser("13900000077", "pw123456");
        JsonObject session = server.data().openSession(user);
        // Only session_id is stored here; that is all the binding requests are given.
        SharePreUtil.saveString(MyApplication.getContext(), "session_id", session.get("sessionid").getAsString());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BindPhoneNewFragment page = BindPhoneNewFragment.getInstance("");
        // commitNow attaches the fragment at once, so getView is non-null on the next lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        String phone = "13900000078";
        ((EditText) page.getView().findViewById(R.id.phone)).setText(phone);
        tap(page.getView().findViewById(R.id.code_tv));
        // lastCode is awaited because the code is issued only after the app's request reaches the
        // server.
        String code = app.await(() -> server.data().lastCode(phone));
        ((EditText) page.getView().findViewById(R.id.code_edit)).setText(code);
        tap(page.getView().findViewById(R.id.regButton));

        // The activity finishing is the sign that binding succeeded.
        assertTrue(app.await(() -> activity.isFinishing()) != null);
        // The server keeps the number under the key spelled moblie.
        assertEquals(phone, user.get("moblie").getAsString());
        assertEquals(phone, SharePreUtil.getString(MyApplication.getContext(), "userphone", ""));
    }

    @Test
    public void aMalformedPhoneIsToldOnAskingForACode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BindPhoneNewFragment page = BindPhoneNewFragment.getInstance("");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ((EditText) page.getView().findViewById(R.id.phone)).setText("1390000");
        tap(page.getView().findViewById(R.id.code_tv));

        // No wait is needed because tap already idled the main looper.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
    }

    /** A tap, then the main looper runs: ButterKnife's click guard takes the next tap only after that. */
    private static void tap(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
