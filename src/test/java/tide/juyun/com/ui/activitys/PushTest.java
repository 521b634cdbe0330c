/*
 * Simulates tapped push notifications by starting PopupPushActivity with the extras a push
 * carries, then follows the screens it starts. The first push arrives on a cold start: the splash
 * shows, its privacy dialog must be agreed to, and then the main screen and the article open. The
 * second push is sent while the article is open and must go straight to the message page.
 * driver.awaitNext reads these screens in the order they were started, so the order of the waits
 * matters.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;

/**
 * A tapped push notification (PopupPushActivity, as the push SDK opens it) opens its screen:
 * on a cold start through the splash and the main screen to the article of its doctype; while the
 * app runs, a message-centre push (push_type 1) straight to its message page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PushTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.closeAll();
    }

    /** The notification's tap: the push SDK opens PopupPushActivity with the message's fields. */
    private static void tap(String... fields) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopupPushActivity.class);
        intent.putExtra("summary", "push");
        // Fields are read as name, value pairs, so callers pass them in pairs.
        for (int i = 0; i < fields.length; i += 2) intent.putExtra(fields[i], fields[i + 1]);
        // setup takes the activity through create, start and resume, which is where it handles the
        // push.
        Robolectric.buildActivity(PopupPushActivity.class, intent).setup();
    }

    @Test
    public void aPushOpensItsArticleFromColdAndItsMessagePageWhileRunning() throws Exception {
        NewsServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // ARouter's static context is pointed at this test's Application so the routes the push
        // triggers start here.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);

        // doc_type 0 here must lead to ScrollviewRecyclerActivity, and globalid 101 and the title
        // must come through in the article's newsBean.
        tap("push_type", "0", "doc_type", "0", "globalid", "101", "title", "城市地铁新线今日开通运营",
                "url", "http://toc.news.example/content/101.html", "allowcomment", "1");
        Activity welcome = driver.awaitNext();
        assertEquals("WelcomeActivity", welcome.getClass().getSimpleName());
        // On this cold start the privacy dialog shows, and agreeing lets the splash go on to the
        // main screen.
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        assertEquals("NeoMainActivity", main.getClass().getSimpleName());
        Activity article = driver.awaitNext();
        assertTrue(article instanceof ScrollviewRecyclerActivity);
        NewsBean pushed = (NewsBean) article.getIntent().getSerializableExtra("newsBean");
        assertEquals("城市地铁新线今日开通运营", pushed.getTitle());
        assertEquals("101", pushed.getGlobalID());
        // the article's own comment (comments.json), asked for by its globalid
        assertNotNull(driver.await(() -> AppDriver.texts(article).contains("出行更方便了！") ? article : null));
        // A second of idling lets the article settle before the next push arrives.
        driver.idle(Duration.ofSeconds(1));

        // This push must lead to PublicUseFirstActivity with a page_login extra of 70.
        tap("push_type", "1", "type", "2", "title", "你收到了新的点赞");
        Activity messages = driver.awaitNext();
        assertEquals("PublicUseFirstActivity", messages.getClass().getSimpleName());
        assertEquals(70, messages.getIntent().getIntExtra("page_login", 0));
    }
}
