/*
 * Checks the personal centre tab and the account page against NewsServer's user records.
 * AccountScreens.signIn returns the server-side user object, and changing that object changes what
 * the server reports to the app. A rename is confirmed twice: first in that same object, then by
 * reopening the account page and reading the name back.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static tide.juyun.com.ui.activitys.AccountScreens.tap;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.ui.fragment.UserMainFlexFragment;

/** The personal centre shows the signed-in user's name and coins; the account page changes the nickname. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PersonalCentreTest {

    /**
     * Set once for the whole class in startServer, before any test runs.
     */
    private static NewsServer server;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    @Test
    public void theTabShowsTheUsersNameAndCoins() {
        JsonObject user = AccountScreens.signIn(server, "13900000051");
        // Coins are set on the server's user record before the fragment loads, so 37 is the value
        // the tab must show.
        user.addProperty("coins", 37);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, UserMainFlexFragment.newInstance(true)).commitNow();

        TextView coins = host.findViewById(R.id.tv_jinbi);
        TextView name = host.findViewById(R.id.tv_username);
        assertNotNull(app.await(() -> "37".equals(coins.getText().toString())));
        // The name is read without a wait of its own, after the coins have already loaded.
        assertEquals("13900000051", name.getText().toString());
    }

    @Test
    public void aChangedNicknameIsKept() {
        JsonObject user = AccountScreens.signIn(server, "13900000052");
        AccountManageActivity account = AccountScreens.open(AccountManageActivity.class, new Intent());
        TextView shown = account.findViewById(R.id.tv_uesrname);
        // Waits until the name field is filled, so the tap below acts on a loaded page.
        assertNotNull(app.await(() -> shown.getText().length() > 0 ? shown : null));
        tap(account, R.id.rl_username);
        // Tapping the row opens a popup, and the latest popup the shadow application recorded is
        // taken without waiting.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ((EditText) content.findViewById(R.id.et_popwindow_username)).setText("晨读者");
        content.findViewById(R.id.tv_popwindow_username_confirm).performClick();

        // The server's user record must hold the new nick before the page is reopened.
        assertNotNull(app.await(() -> user.get("nick").getAsString().equals("晨读者")));

        // A fresh account page must read the nickname back, which shows the change was kept and
        // not only displayed.
        AccountManageActivity again = AccountScreens.open(AccountManageActivity.class, new Intent());
        TextView kept = again.findViewById(R.id.tv_uesrname);
        assertNotNull(app.await(() -> "晨读者".equals(kept.getText().toString())));
    }
}
