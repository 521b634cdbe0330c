/*
 * Covers sending a tip-off and reading one, using screens built directly with Robolectric rather
 * than reached by navigation. logIn opens a server session for a new user and stores it under the
 * preference keys the tests rely on for the login. The first test submits the form, first empty
 * and then filled in, and looks for the new title on the second tab of ReportActivity. The second
 * opens tip-off 6001, sends a comment and waits for it to show. Each test ends with closeAll.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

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
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.publiclib.utils.SharePreUtil;

/** Tip-offs (报料) against the stand-in server: sending one, finding it under "my tip-offs", reading one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TipOffTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    private static void logIn(String phone) {
        Context context = MyApplication.getContext();
        // Creates the user with a password and opens its session in one step, skipping the sign-in
        // screens.
        JsonObject session = server.data().openSession(server.data().addUser(phone, "pw123456"));
        SharePreUtil.saveString(context, "session_id", session.get("sessionid").getAsString());
        SharePreUtil.saveString(context, "token", session.get("token").getAsString());
        // login_state is set along with the session and token, the three keys written for a
        // logged-in user.
        SharePreUtil.saveBoolean(context, "login_state", true);
    }

    /** A tap, then the main looper runs: ButterKnife's click guard takes the next tap only after that. */
    private static void tap(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** As ReportFragment's tip-off button opens the form; then the second tab of ReportActivity. */
    @Test
    public void aSentTipOffShowsUnderMyTipOffs() {
        AppDriver app = new AppDriver();
        logIn("13900000081");
        Intent intent = new Intent(MyApplication.getContext(), FocusWriteNewActivity.class).putExtra("serial", "1");
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // at once.
        Activity form = Robolectric.buildActivity(FocusWriteNewActivity.class, intent).setup().get();
        View submit = form.findViewById(R.id.tv_submit);
        // a tip-off without text is refused before anything is sent
        tap(submit);
        // The toast is read right after tap's idle, so it must be raised on the main thread before
        // any request is made.
        assertEquals("请输入爆料内容", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_title)).setText("井盖缺失");
        ((EditText) form.findViewById(R.id.et_content)).setText("解放路口的井盖丢了，夜里很危险。");
        tap(submit);
        // The form finishing is the sign that submission succeeded, and awaiting it covers the
        // server's reply.
        assertNotNull(app.await(form::isFinishing));
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());

        Intent mine = new Intent(MyApplication.getContext(), ReportActivity.class).putExtra("recyclerview_more", new RecyclerViewMoreBean());
        Activity tabs = Robolectric.buildActivity(ReportActivity.class, mine).setup().get();
        ((ViewPager) tabs.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Awaited because the tab loads its list from the server after being selected.
        assertNotNull(app.await(() -> AppDriver.texts(tabs).contains("井盖缺失")));
        app.closeAll();
    }

    /** As the tip-off feed opens one: its text, then a comment sent on it shows below. */
    @Test
    public void aCommentOnATipOffShowsUnderIt() {
        AppDriver app = new AppDriver();
        logIn("13900000082");
        Intent intent = new Intent(MyApplication.getContext(), NewthingsDetailActivity.class).putExtra("id", "6001");
        Activity page = Robolectric.buildActivity(NewthingsDetailActivity.class, intent).setup().get();
        // The detail text is awaited because it loads after the screen starts.
        assertNotNull(app.await(() -> AppDriver.texts(page).contains("幸福路小区东门路灯坏了一周。")));
        // Before any comment is sent, the empty-comments text must show.
        assertTrue(AppDriver.texts(page).contains("暂无评论"));

        ((EditText) page.findViewById(R.id.et_comment)).setText("今天已经修好了");
        tap(page.findViewById(R.id.tv_send));
        // The comment shows with a prefix ending in a full-width colon, so only the ending is
        // matched.
        assertNotNull(app.await(() -> AppDriver.texts(page).stream().anyMatch(t -> t.endsWith("：今天已经修好了"))));
        app.closeAll();
    }
}
