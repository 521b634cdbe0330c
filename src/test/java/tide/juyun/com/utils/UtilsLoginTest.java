/*
 * Checks Utils' login state against what the login and logout screens write through SharePreUtil.
 * Login needs a non-empty session_id together with login_state true, and CookieUtil.WebloadUrl
 * sets the session cookie for the page it loads.
 */
package tide.juyun.com.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tide.juyun.com.app.MyApplication;
import tide.publiclib.utils.SharePreUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UtilsLoginTest {

    /** What the login screens write after a successful login. */
    private static void logIn(Context context) {
        SharePreUtil.saveString(context, "session_id", "abc123");
        SharePreUtil.saveBoolean(context, "login_state", true);
        // The in-memory setter is called too, so the logout test shows whether getLoginStatus
        // follows the stored flag.
        Utils.setLoginStatus(true);
    }

    @Test
    public void loggedInAfterLoginAndOutAfterLogout() {
        Context context = MyApplication.getContext();
        // Nothing has been saved yet in this test, so the check starts out false.
        assertFalse(Utils.checkLogin());
        logIn(context);
        assertTrue(Utils.checkLogin());
        assertTrue(Utils.getLoginStatus());

        // the settings screen's logout
        SharePreUtil.saveBoolean(context, "login_state", false);
        assertFalse(Utils.checkLogin());
        // getLoginStatus turns false even though setLoginStatus(true) was called, so it follows
        // the stored login_state.
        assertFalse(Utils.getLoginStatus());
    }

    @Test
    public void aClearedSessionIsNotLoggedIn() {
        Context context = MyApplication.getContext();
        logIn(context);
        // the start screen's failed auto-login clears only the session first
        SharePreUtil.saveString(context, "session_id", "");
        // login_state is still true here, so the empty session alone makes checkLogin false.
        assertFalse(Utils.checkLogin());
    }

    @Test
    public void aWebPageLoadsWithTheSessionCookie() {
        Context context = MyApplication.getContext();
        logIn(context);
        String url = "http://toc.news.example/h5/service/index.html";
        CookieUtil.WebloadUrl(new WebView(context), url, context);
        // The cookie must be session=abc123 on the exact page URL, built from the saved
        // session_id.
        assertEquals("session=abc123", CookieManager.getInstance().getCookie(url));
    }
}
