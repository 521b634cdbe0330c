/*
 * Drives the app from a cold start to a keyword search and checks each outcome on screen. The
 * single test follows one path. It agrees to the launch dialog, opens the search screen from the
 * home tab and tries a blank word. It then runs a real word, which opens the results screen and
 * lands in the history. After that it reuses the results screen's own box for a video-tab check, a
 * word with no matches and a word holding a flagged term. All typing goes through the search
 * helper, so both screens are expected to use the et_content id for their box.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.ui.view.pullToRefresh.BaseRecyclerView;

import calberia.app.xmx.R;

/**
 * From the home tab's search box a user searches a word; an empty word is refused, a word
 * opens the results, which list the titles that hold it, and stays in the search history; a word
 * that no title holds lists none, and a word with a sensitive word in it is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final AppDriver driver = new AppDriver();


    /** Types the word into the search box and presses the keyboard's search key. */
    private static void search(Activity screen, String word) {
        EditText box = screen.findViewById(R.id.et_content);
        box.setText(word);
        // The box takes focus, and the shadow activity is told that it holds focus, so code that
        // reads the activity's current focus finds the box as it would after a real tap.
        box.requestFocus();
        Shadows.shadowOf(screen).setCurrentFocus(box);
        // The IME search action is fired directly on the box, so the screen's editor listener runs
        // with IME_ACTION_SEARCH and no soft keyboard is needed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchFromHomeTab() throws Exception {
        // The shared server is started or reused before launch so the app's first requests are
        // answered.
        NewsServer.shared();
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        // Agreeing in the launch dialog lets the main screen start, and awaitNext then returns
        // that screen.
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        // Two idle seconds let the home screen finish loading before the search bar is tapped.
        driver.idle(Duration.ofSeconds(2));

        assertTrue(main.findViewById(R.id.rl_search).performClick());
        Activity search = driver.awaitNext();
        assertEquals("SearchActivity", search.getClass().getSimpleName());

        // Two spaces count as empty: the screen shows a toast and starts nothing, so nextStarted
        // must be null.
        search(search, "  ");
        driver.idle(Duration.ofSeconds(1));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(driver.nextStarted());

        search(search, "学校");
        Activity results = driver.awaitNext();
        assertEquals("SearchNewActivity", results.getClass().getSimpleName());
        // The word reaches the results screen as the searchContent extra.
        assertEquals("学校", results.getIntent().getStringExtra("searchContent"));
        driver.idle(Duration.ofSeconds(1));
        // The history is read on the search screen, which is still alive under the results screen,
        // after the search has run.
        assertTrue(AppDriver.texts(search.findViewById(R.id.flow_layout)).contains("学校"));

        String title = "新建学校明年秋季招生";
        // Only the title that holds 学校 may show; the metro title lacks the word and must stay out
        // of the list.
        assertNotNull(driver.await(() -> AppDriver.texts(results).contains(title)));
        assertFalse(AppDriver.texts(results).contains("城市地铁新线今日开通运营"));

        // the 视频 tab lists the videos that hold the word, not the articles
        search(results, "城市");
        assertTrue(AppDriver.tapText(results.getWindow().getDecorView(), "视频"));
        ViewPager tabs = results.findViewById(R.id.viewpager_search);
        // Asks the pager's adapter for the fragment at the current page, which gives the view of
        // the video tab just selected.
        View videos = ((Fragment) tabs.getAdapter().instantiateItem(tabs, tabs.getCurrentItem())).getView();
        assertNotNull(driver.await(() -> AppDriver.texts(videos).contains("城市宣传片：十二月的江城")));
        RecyclerView list = videos.findViewById(R.id.recyclerview);
        // The adapter data must be exactly one title; the rendered-text check above would still
        // pass if an extra article were also listed.
        assertEquals("[城市宣传片：十二月的江城]", ((BaseQuickAdapter<NewsBean, ?>) ((BaseRecyclerView) list).getRealAdapter()).getData().stream().map(NewsBean::getTitle).collect(Collectors.toList()).toString());

        search(results, "火星");
        // With no match the earlier title must disappear, and the wait covers the list refreshing
        // after the request returns.
        assertNotNull(driver.await(() -> !AppDriver.texts(results).contains(title)));

        // a word the sensitive-word check flags is refused with the word named, and nothing is searched
        driver.idle(Duration.ofSeconds(2));
        // The word joins a plain word and a flagged one, and the toast must name only the flagged
        // part.
        search(results, "学校赌博");
        assertNotNull(driver.await(() -> "检测到包含‘赌博’的敏感词，请重新编辑".equals(ShadowToast.getTextOfLatestToast())));
        // The school title stays absent, which shows no search ran for the refused word.
        assertFalse(AppDriver.texts(results).contains(title));
    }
}
