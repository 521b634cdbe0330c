/*
 * Drives the app from launch past the consent dialog to the home screen, then checks the first
 * channel's list against the articles NewsServer holds for channel "1". It first waits until the
 * list's real adapter carries header rows. It then scrolls to the top to find the first slide's
 * title in the banner. Next it walks every data item, scrolling each into view and matching its
 * row's texts to that item's title. Row view types are collected along the way, and at least three
 * distinct kinds must appear.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.ui.view.pullToRefresh.BaseRecyclerView;
import tide.juyun.com.adapter.NewsAdapterHeadN;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.utils.Utils;

/**
 * The home tab's first channel shows its banner with the slide's title and rows of several kinds, each with its own title
 * (a notice row, its notices).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelBannerFeedTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void firstChannelShowsBannerAndEachRowItsOwnTitle() throws Exception {
        NewsServer server = NewsServer.shared();
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        View content = main.findViewById(R.id.fl_content);
        // The expected banner text is the title of the first channel-1 article whose optional
        // "slide" flag is true. get() throws if the channel has no slide, so the test fails early
        // rather than waiting.
        String slide = server.data().articlesOf("1").stream().filter(a -> a.has("slide") && a.get("slide").getAsBoolean())
                .findFirst().get().get("title").getAsString();
        // Any state other than a BaseRecyclerView wrapping a NewsAdapterHeadN with at least one
        // header yields null, which keeps the wait polling while the list is still being built.
        RecyclerView list = driver.await(() -> {
            RecyclerView r = content.findViewById(R.id.recyclerview);
            return r instanceof BaseRecyclerView && ((BaseRecyclerView) r).getRealAdapter() instanceof NewsAdapterHeadN
                    && ((NewsAdapterHeadN) ((BaseRecyclerView) r).getRealAdapter()).getHeaderLayoutCount() > 0 ? r : null;
        });
        assertNotNull("banner header " + AppDriver.texts(content), list);
        // the banner sits above the first row: the user scrolls the list to its top
        list.scrollToPosition(0);
        assertNotNull("banner with the first slide's title " + AppDriver.texts(list), driver.await(() -> AppDriver.texts(list).stream().anyMatch(t -> t.contains(slide))));

        NewsAdapterHeadN adapter = (NewsAdapterHeadN) ((BaseRecyclerView) list).getRealAdapter();
        // the list's own first row is its refresh header, then the adapter's header rows
        int header = adapter.getHeaderLayoutCount() + 1;
        Set<Integer> kinds = new HashSet<>();
        // Worked example: with one adapter header, header is 2. Data item 0 then sits at list
        // position 2, and item i sits at i + 2.
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsBean item = adapter.getData().get(i);
            list.scrollToPosition(i + header);
            // The pause lets the scroll lay the row out before its holder is looked up; an
            // unlaid-out position has no holder and would fail the null check below.
            driver.idle(Duration.ofMillis(200));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i + header);
            assertNotNull("row " + i, row);
            List<String> shown = AppDriver.texts(row.itemView);
            // titles are shown in half-width forms; a notice row shows its notices' titles
            String title = Utils.ToDBC(item.isNotice() ? item.getNoticelist().get(0).getTitle() : item.getTitle());
            assertTrue("row " + i + " (" + title + ") shows " + shown, shown.stream().anyMatch(t -> t.contains(title)));
            // The type comes from the holder, so repeated layouts collapse in the set; the final
            // check counts distinct row layouts, not rows.
            kinds.add(row.getItemViewType());
        }
        assertTrue("kinds of rows: " + kinds, kinds.size() >= 3);
    }
}
