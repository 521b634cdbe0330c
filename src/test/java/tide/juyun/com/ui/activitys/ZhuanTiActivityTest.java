/*
 * Launches the app, then starts ZhuanTiActivity directly with a list_url extra and checks its
 * header and first row. The header must show topic 903's title and be laid out visibly. The first
 * row must have height and lie wholly on screen, so a row pushed off screen fails. Touching that
 * row must open ScrollviewRecyclerActivity with the first article of channel z903.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.bean.NewsBean;

/** The topic list screen, opened with an item's list address, shows the list's name and its rows, and a row opens. */
@RunWith(RobolectricTestRunner.class)
public class ZhuanTiActivityTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.closeAll();
    }

    @Test
    public void theTopicListShowsItsNameAndRowsAndARowOpens() throws Exception {
        NewsServer server = NewsServer.shared();
        // ARouter keeps the Application it was started with: this test's routes start from its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();

        // as its callers do: list_url = the item's list address (the topic 903's list channel z903)
        main.startActivity(new Intent(main, ZhuanTiActivity.class).putExtra("list_url", "http://toc.news.example/news/z903/list_1_0.shtml"));
        Activity topic = driver.awaitNext();
        assertTrue(String.valueOf(topic), topic instanceof ZhuanTiActivity);
        String name = server.data().article("903").get("title").getAsString();
        assertNotNull(AppDriver.texts(topic).toString(), driver.await(() -> {
            TextView title = topic.findViewById(R.id.title_name);
            // isShown and a positive height require the title to be visible, not merely set on a
            // hidden or collapsed view.
            return title != null && name.equals(title.getText().toString()) && title.isShown() && title.getHeight() > 0;
        }));

        RecyclerView list = topic.findViewById(R.id.recyclerview);
        // The wait returns the first laid-out child, or null while the list is still empty.
        View row = driver.await(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertNotNull(row);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        int screen = topic.getResources().getDisplayMetrics().heightPixels;
        // Example: a 200-pixel row at y 1800 on a 1920-pixel screen ends at 2000 and fails.
        assertTrue(row.getHeight() + " at " + at[1], row.getHeight() > 0 && at[1] >= 0 && at[1] + row.getHeight() <= screen);

        // The expected title comes from server data, so the assertion follows whatever z903 holds
        // first.
        String first = server.data().articlesOf("z903").get(0).get("title").getAsString();
        AppDriver.touch(row);
        Activity article = driver.awaitNext();
        assertTrue(String.valueOf(article), article instanceof ScrollviewRecyclerActivity);
        // The tapped row's item must arrive as the newsBean extra, matched by title.
        assertEquals(first, ((NewsBean) article.getIntent().getSerializableExtra("newsBean")).getTitle());
    }
}
