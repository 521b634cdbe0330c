/*
 * Checks that the account screen shows a WeChat binding made on the server, and that unbinding it
 * clears both the label and the user's record. The app is launched first so its config names the
 * platforms. Then the user signs in, and the binding is posted straight to the bind endpoint with
 * a session opened for that user. A second tap tries to bind again, but with no platform client
 * the app shows 授权失败 and both label and record stay unbound. Each tap opens a dialog, which
 * confirm accepts.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static tide.juyun.com.ui.activitys.AccountScreens.tap;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.utils.Utils;

/**
 * Third-party binding on the account screen: a bound WeChat shows as bound and unbinding
 * it removes it; binding again ends as the platform sign-in stand-in reports (no platform client).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ThirdBindingTest {

    private final AppDriver app = new AppDriver();

    @Test
    public void aBoundWechatIsShownAndUnbound() throws Exception {
        NewsServer server = NewsServer.shared();
        app.launch(); // the start loads the app's config, which names the third-party platforms
        app.await(app::dialog).findViewById(R.id.tv_agree).performClick();
        // nextStarted declares ClassNotFoundException, which the supplier lambda cannot throw, so
        // it is rethrown unchecked.
        assertNotNull(app.await(() -> {
            try {
                return app.nextStarted();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }));
        // The JsonObject returned is later checked for weixinsign, so changes the server makes to
        // it are visible here.
        JsonObject user = AccountScreens.signIn(server, "13900000095");
        // bound as the account screen binds after the platform's sign-in
        String session = server.data().openSession(user).get("sessionid").getAsString();
        AccountScreens.send(Utils.OkhttpPost().url(NetApi.BIND_THIRD).addParams("session", session)
                .addParams("platform", "wechat").addParams("openid", "wx-openid-95").build());

        // The account screen is opened only after the binding exists, so its first load must
        // already report WeChat as bound.
        AccountManageActivity account = AccountScreens.open(AccountManageActivity.class, new Intent());
        TextView weixin = account.findViewById(R.id.tv_weixin);
        assertNotNull(app.await(() -> "已绑定".equals(weixin.getText().toString())));
        // The WeChat row must be visible, or the taps below would hit a hidden view.
        assertEquals(View.VISIBLE, account.findViewById(R.id.rl_weixin).getVisibility());

        tap(account, R.id.rl_weixin);
        confirm();
        assertNotNull(app.await(() -> "未绑定".equals(weixin.getText().toString())));
        // After unbinding, the weixinsign entry must be gone from the user record as well as from
        // the label.
        assertFalse(user.has("weixinsign"));

        tap(account, R.id.rl_weixin);
        confirm();
        // The failed authorisation shows only as a toast, so the toast text is awaited before the
        // label is checked.
        assertNotNull(app.await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("未绑定", weixin.getText().toString());
        assertFalse(user.has("weixinsign"));
    }

    private void confirm() {
        // Waits for the dialog that the last tap opened, then presses its confirm button.
        Dialog dialog = app.await(app::dialog);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }
}
