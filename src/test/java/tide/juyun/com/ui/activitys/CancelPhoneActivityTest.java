/*
 * Drives the account-cancel screen against the shared NewsServer. Each test signs in its own phone
 * number, opens CancelPhoneActivity, and taps the send-code button. It then reads the code the
 * server recorded for that phone and types either that code or one certain to differ, and taps
 * confirm. Success means the page finishes with CancelAccountActivity.REQUEST_CA as its result and
 * the server no longer has a user for the phone. Failure means the error toast shows, the page
 * stays open and the user remains.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static tide.juyun.com.ui.activitys.AccountScreens.tap;
import static tide.juyun.com.ui.activitys.AccountScreens.type;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;

/** Cancelling the account (settings → CancelAccountActivity → CancelPhoneActivity): the bound phone's SMS code, then the cancel request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CancelPhoneActivityTest {

    /**
     * Set once before any test and shared by both; each test uses a different phone number so
     * their users and codes stay apart.
     */
    private static NewsServer server;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    @Test
    public void theAccountIsGoneAfterTheCodeOfTheBoundPhone() {
        AccountScreens.signIn(server, "13900000081");
        CancelPhoneActivity page = AccountScreens.open(CancelPhoneActivity.class, new Intent());
        tap(page, R.id.code_tv);
        // The code comes from the server's own record rather than the screen, so the test waits
        // until the send request has reached the server.
        String code = app.await(() -> server.data().lastCode("13900000081"));
        type(page, R.id.code_edit, code);
        tap(page, R.id.tv_confirm);

        // assertNotNull fails only when await gives up with null, so this waits for the page to
        // start finishing.
        assertNotNull(app.await(page::isFinishing));
        assertEquals(CancelAccountActivity.REQUEST_CA, Shadows.shadowOf(page).getResultCode());
        assertNull(server.data().userByPhone("13900000081"));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheAccountStays() {
        AccountScreens.signIn(server, "13900000082");
        CancelPhoneActivity page = AccountScreens.open(CancelPhoneActivity.class, new Intent());
        tap(page, R.id.code_tv);
        String code = app.await(() -> server.data().lastCode("13900000082"));
        // Picks a six-digit code sure to be wrong: if the server sent 000000 it types 000001,
        // otherwise 000000.
        type(page, R.id.code_edit, code.equals("000000") ? "000001" : "000000");
        tap(page, R.id.tv_confirm);

        assertNotNull(app.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // Checked right after the toast appeared; by then a refused code has left the page open.
        assertFalse(page.isFinishing());
        assertNotNull(server.data().userByPhone("13900000082"));
    }
}
