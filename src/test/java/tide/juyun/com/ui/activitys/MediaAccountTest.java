/*
 * Follows a media account the way a user would from the home tab, then checks it in the followed
 * list. By reflection, ARouter's context is pointed at this test's Application before any route is
 * used. After sign-in the test launches the app, agrees to its first dialog, and opens the 媒体号
 * tab. It touches the account in rv_school, follows it on CompanyHomeActivity, and finds it again
 * in MyWatchActivity, reached through an ARouter route. Finally it touches a category in
 * rv_province, after which rv_school must show 示例广电 and no longer the followed account.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;

/**
 * A signed-in user opens the home tab's media channel (androidEntry "media", CompanyHomeFragment),
 * opens an account's page (CompanyHomeActivity), follows it and finds it among the followed accounts (MyWatchActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaAccountTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        // Runs even when the test fails, so open activities do not carry over into the next test.
        driver.closeAll();
    }

    @Test
    public void followAnAccountFromTheMediaChannel() throws Exception {
        NewsServer server = NewsServer.shared();
        // ARouter keeps the Application it was started with: this test's routes start from its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        AccountScreens.signIn(server, "13900000018");
        driver.launch();
        // Waits for the first dialog of the launch, whose tv_agree must be clicked before the main
        // activity starts.
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        View content = main.findViewById(R.id.fl_content);
        assertNotNull(driver.await(() -> AppDriver.texts(content).contains("媒体号")));
        assertTrue(AppDriver.tapText(content, "媒体号"));
        String account = "示例日报"; // the first account of companies.json
        // The content's texts serve as the failure message, showing what was on screen if the
        // account never appears.
        assertNotNull(AppDriver.texts(content).toString(), driver.await(() -> {
            View list = main.findViewById(R.id.rv_school);
            return list != null && AppDriver.texts(list).contains(account);
        }));
        assertTrue(AccountScreens.touchRow(main, R.id.rv_school, account));

        Activity page = driver.awaitNext();
        assertTrue(String.valueOf(page), page instanceof CompanyHomeActivity);
        assertNotNull(driver.await(() -> AppDriver.texts(page).contains(account)));
        page.findViewById(R.id.ll_media_focus_view).performClick();
        // The follow counts as done only when a dialog showing 关注成功 appears.
        assertNotNull(driver.await(() -> driver.dialog() != null && AppDriver.texts(driver.dialog().getWindow().getDecorView()).contains("关注成功")));

        // greenChannel skips ARouter's interceptors, so the route opens MyWatchActivity directly.
        ARouter.getInstance().build("/app/detail/MyWatchActivity").greenChannel().navigation();
        Activity watched = driver.awaitNext();
        assertTrue(String.valueOf(watched), watched instanceof MyWatchActivity);
        assertNotNull(AppDriver.texts(watched).toString(), driver.await(() -> AppDriver.texts(watched).contains(account)));

        // a tap on another category lists that category's accounts only
        RecyclerView categories = main.findViewById(R.id.rv_province);
        // Rows are matched by their texts, not by position, and every row showing 广电 is touched.
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (AppDriver.texts(categories.getChildAt(i)).contains("广电")) AppDriver.touch(categories.getChildAt(i));
        }
        // The list view is looked up once, and await then polls that same view for its new
        // contents.
        View accounts = main.findViewById(R.id.rv_school);
        assertNotNull(driver.await(() -> AppDriver.texts(accounts).contains("示例广电") && !AppDriver.texts(accounts).contains(account)));
    }
}
