/*
 * Starting from the first channel's feed, taps a special-topic item and checks the topic list
 * screen and one of its items. The topic's title is taken from the server's channel 1 articles
 * whose doc_type_real is 3, and its rows come from channel t704. tapRow finds an item by title in
 * the adapter data, turns it into a list position, scrolls there and clicks the bound row.
 * ARouter's context is reset before launch, and tearDown closes every screen.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.ui.view.pullToRefresh.BaseRecyclerView;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.utils.Utils;

/** A special topic in the first channel's feed opens its list (RecyclerViewMoreHeadAct) with its items, and one of them opens. */
@RunWith(RobolectricTestRunner.class)
public class TopicListTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.closeAll();
    }

    /** Waits for the list's item with this title and taps its row as a user does; false when none shows. */
    private boolean tapRow(RecyclerView list, String title) {
        // getRealAdapter unwraps the BaseRecyclerView to reach the NewsAdapterHeadN and its data.
        NewsAdapterHeadN adapter = (NewsAdapterHeadN) ((BaseRecyclerView) list).getRealAdapter();
        // The lambda returns null until an item with the title is present, then its index in the
        // adapter data.
        Integer index = driver.await(() -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (title.equals(adapter.getData().get(i).getTitle())) return i;
            }
            return null;
        });
        if (index == null) return false;
        // the list's own first row is its refresh header
        int position = index + adapter.getHeaderLayoutCount() + 1;
        list.scrollToPosition(position);
        // The short idle lets layout bind the scrolled row, since findViewHolderForAdapterPosition
        // gives null for rows not laid out.
        driver.idle(Duration.ofMillis(300));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Also false when the row is not laid out or performClick finds no click listener.
        return row != null && row.itemView.performClick();
    }

    @Test
    public void aTopicOfTheFeedOpensItsListAndAnItem() throws Exception {
        NewsServer server = NewsServer.shared();
        // ARouter keeps the Application it was started with: this test's routes start from its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        // get() throws if channel 1 holds no item with doc_type_real 3, which fails the test
        // before any tap.
        String topic = server.data().articlesOf("1").stream().filter(a -> "3".equals(a.get("doc_type_real").getAsString()))
                .findFirst().get().get("title").getAsString();
        // The feed is awaited inside fl_content because the channel fragment adds it after the
        // main screen starts.
        RecyclerView feed = driver.await(() -> main.findViewById(R.id.fl_content).findViewById(R.id.recyclerview));
        assertTrue(topic, tapRow(feed, topic));

        Activity list = driver.awaitNext();
        // On failure the message names the screen that opened instead.
        assertTrue(String.valueOf(list), list instanceof RecyclerViewMoreHeadAct);
        String first = server.data().articlesOf("t704").get(0).get("title").getAsString();
        String second = server.data().articlesOf("t704").get(1).get("title").getAsString();
        View items = list.findViewById(R.id.recyclerview);
        // rows show titles in half-width forms
        assertNotNull(AppDriver.texts(list).toString(), driver.await(() -> AppDriver.texts(items).contains(Utils.ToDBC(second))));
        // The topic's own title must also show on its list screen.
        assertTrue(AppDriver.texts(list).contains(topic));

        assertTrue(tapRow((RecyclerView) items, first));
        Activity article = driver.awaitNext();
        assertTrue(String.valueOf(article), article instanceof ScrollviewRecyclerActivity);
        // The article screen must receive the tapped item as the newsBean extra, matched here by
        // title.
        assertEquals(first, ((NewsBean) article.getIntent().getSerializableExtra("newsBean")).getTitle());
    }
}
