/*
 * Drives a follow-back flow under Robolectric against the shared NewsServer. One account signs in
 * through the UI helpers, while a second account, created directly in the server's data, follows
 * it over the HTTP API. The profile fragment is hosted in a bare FragmentActivity and its fans
 * counter is clicked. The intent that click records is then replayed into an AddressBookActivity.
 * The two static helpers poll the resulting view tree and return null until they find a match, so
 * AppDriver.await can keep retrying them: shown finds the loaded fans page, and rowShowing finds a
 * list row by its texts.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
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
import tide.juyun.com.http.NetApi;
import tide.juyun.com.ui.fragment.FocusCountRigFragment;
import tide.juyun.com.ui.fragment.UserMainFlexFragment;
import tide.juyun.com.utils.Utils;

/** From "我的"'s fans counter a user follows a fan back; the fan's row then shows the two as mutual. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FollowListsTest {

    /**
     * Assigned once in startServer before any test runs, then read by every test of the class.
     */
    private static NewsServer server;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    @Test
    public void aFanFollowedBackShowsAsMutualInItsOwnRow() {
        JsonObject me = AccountScreens.signIn(server, "13900000091");
        JsonObject fan = server.data().addUser("13900000092", "pw123456");
        // the fan follows me as the community's follow button does
        String fanSession = server.data().openSession(fan).get("sessionid").getAsString();
        // The follow must reach the server before the fans page is built. It is sent with the
        // fan's session, so the server records the fan, not the signed-in user, as the follower.
        AccountScreens.send(Utils.OkhttpGet().url(NetApi.TOPIC_FREIEND_WATCH).addParams("session", fanSession)
                .addParams("bewatchuserid", me.get("userid").getAsString()).build());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, UserMainFlexFragment.newInstance(true)).commitNow();
        host.findViewById(R.id.ll_fans).performClick();
        // The click only records the started intent and does not launch anything. The test builds
        // AddressBookActivity from that same intent so that it keeps whatever extras the click put
        // on it.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class, intent).setup().get();

        // Polls until the FocusCountRigFragment page lists the fan by name. Before the follow
        // back, that page shows the plain "关注" label.
        View fans = app.await(() -> shown(book, FocusCountRigFragment.class, "用户0092"));
        assertNotNull(fans);
        assertTrue(AppDriver.texts(fans).contains("关注"));
        // findViewById returns the first btn_media_focus in the page's tree, so this relies on the
        // fan's row holding the first one.
        fans.findViewById(R.id.btn_media_focus).performClick();
        // the tapped fan's own row now shows the two as mutual (the list redraws that row)
        assertNotNull(app.await(() -> rowShowing(fans, "用户0092", "互相关注")));
    }

    /** The row of the page's list that shows both texts. */
    private static View rowShowing(View page, String name, String label) {
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Only the rows currently attached as children are checked, not the adapter's full data. A
        // null list ends the loop at once and the method yields null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            List<String> texts = AppDriver.texts(list.getChildAt(i));
            if (texts.contains(name) && texts.contains(label)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The page of this fragment type in the address book, once it shows the text. */
    private static View shown(FragmentActivity book, Class<? extends Fragment> type, String text) {
        // getFragments lists only fragments added to the activity's own manager. f.getView() is
        // null until a fragment has created its view, so a page that has not loaded yet is skipped
        // rather than failing.
        for (Fragment f : book.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && AppDriver.texts(f.getView()).contains(text)) {
                return f.getView();
            }
        }
        return null;
    }
}
