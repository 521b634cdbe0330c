/*
 * Robolectric tests that put the app's search and news adapters into one RecyclerView hosted by a
 * bare Activity, then check what the list shows or reports. Each test sets an adapter first and
 * then calls layout() or drains the main looper, because rows are only bound during a measure and
 * layout pass. Some tests then read the bound children, some count load-more callbacks across
 * several passes, and some send synthetic touch events and inspect the results. The activity and
 * list are rebuilt before every test, so nothing carries over from one test to the next.
 */
package tide.juyun.com.adapter;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.librarywl.adapter.base.BaseQuickAdapter;
import com.chad.librarywl.adapter.base.listener.OnItemClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import calberia.app.xmx.R;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.ui.activitys.CommonWebActivity;
import tide.publiclib.utils.SharePreUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The librarywl adapter replacement (stubs/) through the app's own search adapters: the hot-word grid
 * with its padded cell, the load-more cycle a paging list runs, taps on rows under a header, and the
 * news adapters' carousels with the rows under them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickAdapterTest {

    /**
     * Reassigned in setUp before every test; the list is the activity's whole content view.
     */
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window that can
        // hold the list.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    /**
     * Forces a full measure and layout at exactly 1080x1920 so the RecyclerView binds its visible
     * rows, then runs whatever binding posted to the main looper.
     */
    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns a new mutable list "w0" to "w(n-1)"; for example, words(3) gives w0, w1, w2.
     */
    private static List<String> words(int n) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            words.add("w" + i);
        }
        return words;
    }

    @Test
    public void oddHotWordCountGetsOneBlankCell() {
        // Seven words give eight children: the grid is padded to an even count, so index 6 holds
        // "w6" and index 7 is a blank cell whose text is a single space.
        list.setAdapter(new HotSearchAdapter(new ArrayList<>(words(7))));
        layout();

        assertEquals(8, list.getChildCount());
        assertEquals("w6", ((TextView) list.getChildAt(6).findViewById(R.id.tv_item_hot)).getText().toString());
        assertEquals(" ", ((TextView) list.getChildAt(7).findViewById(R.id.tv_item_hot)).getText().toString());
    }

    @Test
    public void loadMoreAsksOncePerPageAndStopsAtTheEndUntilANewList() {
        HistorySearchQuickAdapter adapter = new HistorySearchQuickAdapter(words(3));
        // A one-element array lets the anonymous listener increment a counter held in a final
        // local.
        final int[] requests = {0};
        adapter.openLoadMore(3);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requests[0]++;
            }
        });
        list.setAdapter(adapter);
        layout();
        // A second pass over the same end of the list must not ask again, so the count stays at
        // one.
        layout();
        assertEquals(1, requests[0]);

        // Two more rows create a new end, and binding it sends a second request.
        adapter.addData(Arrays.asList("w3", "w4"));
        layout();
        assertEquals(2, requests[0]);

        // After loadComplete and with a footer attached, reaching the end asks for nothing more;
        // the count is 5 data rows plus 1 footer, which is 6.
        adapter.loadComplete();
        adapter.addFooterView(new TextView(activity));
        layout();
        assertEquals(2, requests[0]);
        assertEquals(5 + 1, adapter.getItemCount());

        // New data plus removing the footer reopens loading, so the fresh three-row list triggers
        // a third request.
        adapter.setNewData(words(3));
        adapter.removeAllFooterView();
        layout();
        assertEquals(3, requests[0]);
    }

    @Test
    public void tapsUnderAHeaderReportTheDataPosition() {
        HistorySearchQuickAdapter adapter = new HistorySearchQuickAdapter(words(3));
        list.setAdapter(adapter);
        TextView header = new TextView(activity);
        header.setText("header");
        // The header is added after the adapter is set, so adapter position 0 is the header and
        // each data row sits one place lower.
        adapter.addHeaderView(header);
        final List<String> taps = new ArrayList<>();
        list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                taps.add(position + ":" + adapter.getItem(position));
            }
        });
        layout();

        // Tapping the header records nothing; child 2 is adapter position 2, which minus one
        // header is data position 1, giving "1:w1".
        tap(list.getChildAt(0));
        tap(list.getChildAt(2));

        assertEquals(Arrays.asList("1:w1"), taps);
    }

    @Test
    public void aFeedWithACarouselShowsItsLastItemBelowIt() {
        ArrayList<NewsBean> items = new ArrayList<>();
        for (String title : Arrays.asList("n0", "n1", "n2")) {
            NewsBean item = new NewsBean();
            item.setItem_type("0");
            item.setTitle(title);
            items.add(item);
        }
        NewsBean slide = new NewsBean();
        slide.setTitle("slide");
        list.setAdapter(new NewsAdapter(items, activity, new ArrayList<>(), new ArrayList<>(Arrays.asList(slide))));
        shadowOf(Looper.getMainLooper()).idle();

        // the user scrolls to the end of the feed
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("n2"));
    }

    @Test
    public void aSlideTapOpensTheWebPageWhenTheConfigSaysSpecial() {
        // The config is written before the adapter is built; with showtype "special", a slide tap
        // is expected to open CommonWebActivity.
        SharePreUtil.saveString(activity, "APP_CONFIG_JSON", "{\"showtype\":\"special\"}");
        NewsBean item = new NewsBean();
        item.setItem_type("0");
        item.setTitle("n0");
        NewsBean slide = new NewsBean();
        slide.setTitle("slide");
        list.setAdapter(new NewsAdapter(new ArrayList<>(Arrays.asList(item)), activity, new ArrayList<>(), new ArrayList<>(Arrays.asList(slide))));
        shadowOf(Looper.getMainLooper()).idle();

        // a tap on the slide
        View gallery = list.getChildAt(0).findViewById(R.id.newsGallery);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        gallery.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        gallery.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(CommonWebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRelatedListCarouselShowsItsSlidesAndTurnsBackToTheFirst() {
        ArrayList<NewsBean> items = new ArrayList<>();
        ArrayList<NewsBean> slides = new ArrayList<>();
        for (String title : Arrays.asList("n0", "n1")) {
            NewsBean item = new NewsBean();
            item.setItem_type("0");
            item.setTitle(title);
            items.add(item);
            NewsBean slide = new NewsBean();
            slide.setTitle("slide " + title);
            slides.add(slide);
        }
        list.setAdapter(new NewsAdapterRelative(items, activity, new ArrayList<>(), slides));
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager gallery = list.getChildAt(0).findViewById(R.id.newsGallery);
        // Two slides give the ViewPager two child pages.
        assertEquals(2, gallery.getChildCount());
        // auto-play shows the second slide, then the first again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, gallery.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, gallery.getCurrentItem());
    }

    /**
     * getLeft and getTop are relative to the list, so the centre point lands on the row when the
     * events are dispatched to the list itself; this lets item touch listeners see them.
     */
    private void tap(View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
