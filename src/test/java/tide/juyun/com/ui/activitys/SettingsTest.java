/*
 * Opens the settings screen (AccountScreens.page(100)) and checks two of its actions. Logging out
 * must clear the local login, and the server must then refuse the old session; signedInOnServer
 * checks this with a direct user_information request. Clearing the cache must remove the stored
 * app_cache_data object and close the confirm dialog. One server, started once for the class,
 * serves both tests.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tide.juyun.com.ui.activitys.AccountScreens.tap;

import android.app.Activity;
import android.app.Dialog;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/** The settings page (PublicUseFirstActivity page 100): logging out and clearing the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SettingsTest {

    private static NewsServer server;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerToo() {
        AccountScreens.signIn(server, "13900000041");
        // The session id is read before logging out, because the server check later needs the old
        // value.
        String session = SharePreUtil.getString(MyApplication.getContext(), "session_id", "");
        Activity settings = AccountScreens.page(100);
        tap(settings, R.id.logout_btn);
        Dialog dialog = app.await(app::dialog);
        // Taps the view labelled 退出登录 inside the dialog; a false result means no view with that
        // text was found.
        assertTrue(AppDriver.tapText(dialog.getWindow().getDecorView(), "退出登录"));

        assertFalse(Utils.checkLogin());
        // The server side is awaited rather than checked once, so the logout request has time to
        // reach it.
        assertNotNull(app.await(() -> !signedInOnServer(session)));
    }

    /** Whether the server still takes the session: user_information answers errcode 1 then. */
    private static boolean signedInOnServer(String session) {
        try {
            // The request is sent through AccountScreens.send, outside the app's own callbacks,
            // and the errcode is read from the answer's data field.
            String answer = AccountScreens.send(Utils.OkhttpPost().url(NetApi.USER_IMFORMATION).addParams("session", session).build());
            return Utils.getErrcode(new JSONObject(answer).getString("data")) == 1;
        } catch (Exception e) {
            // A network or JSON failure fails the test instead of being read as a logged-out
            // session.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void clearingTheCacheDropsTheCachedData() {
        // A value is seeded first so that its absence afterwards proves the clear ran.
        SharePreUtil.saveObj(MyApplication.getContext(), "app_cache_data", "cached pages");
        Activity settings = AccountScreens.page(100);
        tap(settings, R.id.rl_clearcache);
        Dialog dialog = app.await(app::dialog);
        dialog.findViewById(R.id.tv_confirm).performClick();

        // Read back with a null default, so any leftover value fails the assertion.
        assertNull(SharePreUtil.getObj(MyApplication.getContext(), "app_cache_data", null));
        assertFalse(dialog.isShowing());
    }
}
