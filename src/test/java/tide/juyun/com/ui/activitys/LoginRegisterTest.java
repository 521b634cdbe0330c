/*
 * Covers sign-up and sign-in through LoginNewActivity, its register page and the login bottom
 * sheet, against the shared NewsServer. register fills in the register page and takes the SMS code
 * the server recorded for the phone instead of a real message. It then waits for the page to
 * close. The password tests type into LoginNewActivity's form and check Utils.checkLogin
 * afterwards, and the failing cases also check the error text, toast or agreement notice. The last
 * test starts signed out on a web news page and follows the fallback from one-key login to an SMS
 * code in the bottom sheet.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tide.juyun.com.ui.activitys.AccountScreens.tap;
import static tide.juyun.com.ui.activitys.AccountScreens.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.ui.view.LoginBottomDialog;
import tide.juyun.com.utils.Utils;

/** Registering with a phone, an SMS code and a password, then logging in with that password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginRegisterTest {

    private static NewsServer server;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    /** LoginNewActivity as ARouter opens it, in its password mode, the agreement ticked. */
    private LoginNewActivity openLogin() {
        // The agreement is ticked first so the password tests reach their request.
        // loginBeforeTickingTheAgreementShowsTheNotice covers the unticked case.
        LoginNewActivity login = AccountScreens.open(LoginNewActivity.class, new Intent());
        tap(login, R.id.have_read_chk);
        return login;
    }

    private void register(String phone, String password) {
        Activity page = AccountScreens.page(R.id.register_tv);
        type(page, R.id.email, phone);
        type(page, R.id.password, password);
        type(page, R.id.repassword, password);
        // code_tv asks the server for a code. lastCode reads back the code the server stored for
        // this phone, and it is polled until that request has gone through.
        tap(page, R.id.code_tv);
        String code = app.await(() -> server.data().lastCode(phone));
        type(page, R.id.code_edit, code);
        tap(page, R.id.have_read_chk);
        tap(page, R.id.regButton);
        // If the page never finishes, this message names the step that failed.
        assertNotNull("the register page closes", app.await(page::isFinishing));
    }

    @Test
    public void aRegisteredUserLogsInWithTheirPassword() {
        register("13900000031", "secret31");
        // The server must hold the new user before the login is tried, so a later failure points
        // at login rather than registration.
        assertNotNull(server.data().userByPhone("13900000031"));

        LoginNewActivity login = openLogin();
        type(login, R.id.passwordlogin_phone_edit, "13900000031");
        type(login, R.id.passwordlogin_password_edit, "secret31");
        tap(login, R.id.passwordlogin_btn);

        assertNotNull(app.await(login::isFinishing));
        assertTrue(Utils.checkLogin());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
        LoginNewActivity login = openLogin();
        // A phone the server already knows, with a wrong password. The server's reply is expected
        // in tv_pw_error word for word.
        type(login, R.id.passwordlogin_phone_edit, "13800000002");
        type(login, R.id.passwordlogin_password_edit, "wrong");
        tap(login, R.id.passwordlogin_btn);

        TextView error = login.findViewById(R.id.tv_pw_error);
        assertNotNull(app.await(() -> error.getVisibility() == View.VISIBLE));
        assertEquals("账号或密码错误", error.getText().toString());
        assertFalse(Utils.checkLogin());
        // After a refused password, the login screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        LoginNewActivity login = openLogin();
        type(login, R.id.passwordlogin_password_edit, "test1234");
        tap(login, R.id.passwordlogin_btn);
        // There is no await here, because the refusal is expected without a network round trip. A
        // short idle is enough for the toast to be posted.
        app.idle(Duration.ofMillis(300));

        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.checkLogin());
    }

    /** 登录 before the agreement is ticked shows the agreement notice and signs nobody in. */
    @Test
    public void loginBeforeTickingTheAgreementShowsTheNotice() {
        // Opened directly rather than through openLogin, so the agreement stays unticked.
        LoginNewActivity login = AccountScreens.open(LoginNewActivity.class, new Intent());
        type(login, R.id.passwordlogin_phone_edit, "13800000001");
        type(login, R.id.passwordlogin_password_edit, "test1234");
        tap(login, R.id.passwordlogin_btn);

        Dialog notice = app.await(app::dialog);
        // The notice is matched against the string resource itself, so the expected text changes
        // together with that resource.
        assertTrue(AppDriver.texts(notice.getWindow().getDecorView()).contains(login.getString(R.string.notice_userprivate)));
        assertFalse(Utils.checkLogin());
    }

    /** A signed-out tap on 收藏: one-key login fails on the stand-in, the bottom sheet comes and signs in with an SMS code. */
    @Test
    public void aSignedOutTapFallsBackFromOneKeyLoginToTheBottomSheet() {
        NewsBean bean = new NewsBean();
        // Only contentUrl is set on the bean, and the bean is passed as the page's newsBean extra.
        bean.setContentUrl("http://toc.news.example/h5/service/guide.html");
        NewsDetailX5WebActivity page = AccountScreens.open(NewsDetailX5WebActivity.class, new Intent().putExtra("newsBean", bean));
        tap(page, R.id.iv_collect);
        // Returns the current dialog only when it is a LoginBottomDialog. Any other dialog gives
        // null, so the wait goes on.
        Dialog sheet = app.await(() -> app.dialog() instanceof LoginBottomDialog ? app.dialog() : null);
        assertNotNull(sheet);
        assertEquals(1, Utils.phoneNumberAuthFail); // the one-key attempt failed

        ((EditText) sheet.findViewById(R.id.phonecode_phone_edit)).setText("13800000001");
        // Clicks the code request and the agreement tick in that order. The main looper is drained
        // after each click so the work it posted runs before the next one.
        for (int id : new int[]{R.id.phonecode_code_tv, R.id.have_read_chk}) {
            sheet.findViewById(id).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) sheet.findViewById(R.id.phonecode_code_edit)).setText(app.await(() -> server.data().lastCode("13800000001")));
        sheet.findViewById(R.id.phonecode_login_btn).performClick();
        assertNotNull(app.await(Utils::checkLogin));
        // Once the login succeeds, the sheet is no longer showing.
        assertFalse(sheet.isShowing());
    }
}
