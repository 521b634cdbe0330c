/*
 * Starts the whole app through AppDriver, taps agree on the first-launch dialog and waits for
 * NeoMainActivity. It then passes items from NewsServer's channel lists to
 * RouterManager.jumpByNewsBeanDoctype and checks which activity starts and which extras it
 * carries. Items are fetched and parsed with the app's own news parser, so each route receives the
 * same kind of NewsBean a feed holds. Every route is followed by a wait for the next started
 * activity, so routes and checks must stay paired in this order. tearDown closes what the driver
 * opened after each test.
 */
package tide.juyun.com.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.okhttputils.request.RequestCall;
import tide.juyun.com.presenter.newsp.NewHomePresenterUtils;
import tide.juyun.com.ui.view.MainBottomBar;

/**
 * From the app's start, an item of each doctype of the channel lists goes through the app's
 * router, as a tap in a feed does, and the screen of its doctype opens with that item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RouterTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.closeAll();
    }

    @Test
    public void eachDoctypeOpensItsScreenWithTheItem() throws Exception {
        NewsServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // ARouter's internal class keeps its context in the static mContext field; setting it to
        // the Robolectric application by reflection gives the routes taken here a context, and set
        // gets null as its target because the field is static.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        driver.launch();
        // The launch dialog must be answered before the main screen starts.
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.await(this::next);
        assertEquals("NeoMainActivity", main.getClass().getSimpleName());
        // Two seconds of looper time let the home tab load its channels before the pager is used.
        driver.idle(Duration.ofSeconds(2));

        // the home tab's third channel lists the items; the last (a community post) shows at the end of its feed
        ViewPager channels = main.findViewById(R.id.fl_content).findViewById(R.id.viewPager);
        // Index 2 is the third channel; false skips the scroll animation, so the page already sits
        // at the pager's scroll position when shownPage looks for it.
        channels.setCurrentItem(2, false);
        RecyclerView feed = driver.await(() -> list(shownPage(channels)));
        // The feed must hold more than six items before the test scrolls to its last one.
        assertNotNull(driver.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 6));
        // Scrolling to the last position binds that row, so its text becomes readable in the
        // feed's views.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        assertNotNull(driver.await(() -> AppDriver.texts(feed).stream().anyMatch(t -> t.contains("周末一起去爬山"))));

        // The first argument picks news/<channel>/list.json, so the title must be in that
        // channel's list, or item throws.
        assertOpens("1", "城市地铁新线今日开通运营", "ScrollviewRecyclerActivity");
        assertOpens("5", "城市宣传片：十二月的江城", "VideoInfoIJKPlayerActivity");
        assertOpens("1", "图集：雪后的城市公园", "PhotoDetailActivity");
        // The topic screen carries a CategoryMore extra rather than a NewsBean, so its title is
        // checked there, and its own list must then show an entry.
        Activity topic = open("3", "专题：冬季科技展", "RecyclerViewMoreHeadAct");
        assertEquals("专题：冬季科技展", ((CategoryMore) topic.getIntent().getSerializableExtra("category_more")).getTitle());
        assertNotNull(driver.await(() -> AppDriver.texts(topic).stream().anyMatch(t -> t.contains("机器人展区"))));
        Activity live = open("3", "直播：城市马拉松", "PlayWebActivity");
        // The live item's page URL must end with its live id.
        assertTrue(live.getIntent().getStringExtra("h5_url").endsWith("liveid=8001"));
        // the room is titled as the live, and its share carries that title
        assertEquals("城市马拉松直播", ((TextView) live.findViewById(com.live.tidemedia.juxian.R.id.tv_title)).getText().toString());
        // The log is cleared so the search below sees only what this share tap logged.
        ShadowLog.clear();
        live.findViewById(com.live.tidemedia.juxian.R.id.iv_play_more).performClick();
        PopupWindow panel = driver.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(AppDriver.tapText(panel.getContentView(), "微信"));
        // The share shows up as UMShare log entries, and one of them must contain the live room's
        // title in quotes.
        assertTrue(ShadowLog.getLogsForTag("UMShare").stream().anyMatch(log -> log.msg.contains("\"城市马拉松直播\"")));
        Activity pdf = open("3", "PDF：科技创新白皮书", "PDFViewActivity");
        assertEquals("http://toc.news.example/pdf/401.pdf", pdf.getIntent().getStringExtra("url"));
        assertOpens("3", "H5：科技馆线上展厅", "NewsDetailX5WebActivity");
        assertOpens("11", "江城综合频道", "JMDCanSwitchActivity");
        Activity post = open("3", "帖子：周末一起去爬山", "CommunityPostDetailActivity");
        assertEquals("9001", ((CommunityListItemBean) post.getIntent().getSerializableExtra("communityItemBean")).getContentid());
        assertOpens("4", "电台：城市夜读", "FlashAudioActivity");
        assertOpens("4", "合集：江城影像", "VideoCollectionActivity");

        // a community link opens no screen: the main screen goes to the tab it names, the community's
        assertEquals(0, MainBottomBar.getSelectIndex());
        RouterManager.jumpByNewsBeanDoctype(item("3", "社区：科技爱好者都在聊"), null, false);
        // A second of looper time lets the tab switch take effect before the index is read; no
        // activity is awaited for this route.
        driver.idle(Duration.ofSeconds(1));
        assertEquals(2, MainBottomBar.getSelectIndex());
    }

    /** The page the user sees: the pager's child at its scroll position. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        return null;
    }

    /** The first list in the view tree. */
    private static RecyclerView list(View view) {
        // Depth-first in child order, so the first list found is returned; null when the tree has
        // none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Wraps the checked ClassNotFoundException from nextStarted so this method can be passed to
     * driver.await as a supplier.
     */
    private Activity next() {
        try {
            return driver.nextStarted();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void assertOpens(String channel, String title, String screen) throws Exception {
        // Screens opened from a news item must carry it under the newsBean extra with the same
        // title.
        Serializable bean = open(channel, title, screen).getIntent().getSerializableExtra("newsBean");
        assertEquals(title, ((NewsBean) bean).getTitle());
    }

    /** Routes the item of the channel's list as the feed's click does; the screen it opened. */
    private Activity open(String channel, String title, String screen) throws Exception {
        RouterManager.jumpByNewsBeanDoctype(item(channel, title), null, false);
        Activity opened = driver.await(this::next);
        assertNotNull(title, opened);
        // The title is the failure message, so a wrong screen names the item that opened it.
        assertEquals(title, screen, opened.getClass().getSimpleName());
        return opened;
    }

    private static NewsBean item(String channel, String title) throws Exception {
        // Requests page 1 of the channel's list with the app's news builder and parses it with
        // dataSuccess; the main list is searched before the slide list.
        RecyclerViewMoreBean list = NewHomePresenterUtils.dataSuccess(
                run(NewHomePresenterUtils.getNewsDataBuilder(1, false).url(NetApi.getHomeURL() + "news/" + channel + "/list.json").build()));
        for (NewsBean bean : list.getList()) {
            if (title.equals(bean.getTitle())) return bean;
        }
        for (NewsBean bean : list.getList_slide()) {
            if (title.equals(bean.getTitle())) return bean;
        }
        // Throws instead of returning null, so a missing item fails here and names its channel and
        // title.
        throw new AssertionError("not in channel " + channel + ": " + title);
    }

    /**
     * onError leaves an empty string, so a failed request looks the same as an empty reply; the
     * latch ends the wait as soon as either callback runs.
     */
    private static String run(RequestCall call) throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.execute(new StringCallback() {
            @Override
            public void onError(Call c, Exception e) {
                body.set("");
                done.countDown();
            }

            @Override
            public void onResponse(Call c, String response) {
                body.set(response);
                done.countDown();
            }
        });
        // Up to 200 rounds of a looper idle plus a 50 ms wait, about 10 seconds; if no callback
        // came, body is still null when it is returned.
        for (int i = 0; i < 200 && done.getCount() > 0; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        return body.get();
    }
}
