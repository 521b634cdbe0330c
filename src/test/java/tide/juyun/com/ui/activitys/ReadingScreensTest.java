/*
 * Robolectric tests that drive the app's reading screens end to end against the shared NewsServer.
 * Each test finds an item in a channel's list JSON through open, routes it with RouterManager as a
 * feed tap would, and checks the started screen's views or the server's records. setUp runs before
 * every test: it points the router's static context at this test's Application and saves the
 * fetched app config in SharePreUtil before any screen opens. run turns the app's callback-style
 * HTTP client into a blocking call by pumping the main looper, and logIn uses it to store a
 * session. tearDown closes every screen the driver tracked.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.minoto.recordbehavior.RecordBehaviorUtils;

import calberia.app.xmx.R;
import standin.server.LoggerApi;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.AppconfigBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.controller.JavaScriptController;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.listenjuxian.AudioPlayer;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.presenter.newsp.NewHomePresenterUtils;
import tide.juyun.com.okhttputils.request.RequestCall;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/**
 * The reading screens as a user reaches them: an item of a channel list goes through the app's router to
 * its screen, which loads from the stand-in server; the user comments, likes and collects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ReadingScreensTest {

    /**
     * One driver per test instance; open takes each newly started screen from it, and tearDown
     * closes whatever it opened.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Touches the shared server so it exists before the config request below; the returned
        // instance is not kept here.
        NewsServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the Application it was started with, the first test's: this test's routes start from its own
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static, so access is forced and set(null, ...) writes the
        // class-level value rather than an instance's.
        context.setAccessible(true);
        context.set(null, app);
        // the start screen keeps the app's settings (comments on) as it reads them
        String config = run(Utils.OkhttpGet().url(NetApi.APP_CONFIG).build());
        // Saved twice, as a parsed AppconfigBean object and as the raw JSON string, under separate
        // keys.
        SharePreUtil.saveObj(app, "APP_CONFIG_", Utils.fromJson(config, AppconfigBean.class));
        SharePreUtil.saveString(app, "APP_CONFIG_JSON", config);
    }

    @After
    public void tearDown() {
        // Closes the screens opened during the test so none of them carries over into the next
        // test's application.
        driver.closeAll();
    }

    @Test
    public void anArticleFromTheFeedShowsItsPageRelatedItemsAndComments() throws Exception {
        // the privacy terms were agreed to: the log kit records, as at the app's start
        RecordBehaviorUtils.initRecord(RuntimeEnvironment.getApplication());
        // open finds this title in channel 1's list and routes it; the returned activity is the
        // one the router started.
        Activity article = open("1", "城市地铁新线今日开通运营");
        // opening it sends a content view, which the stand-in's logger decodes as that message
        assertNotNull(driver.await(() -> LoggerApi.received().stream().anyMatch(e -> "AppViewScreen".equals(e.event)
                && e.text.contains("contentId: \"101\"") && e.text.contains("pageIn: true"))));
        // This item's doctype routes to the scrolling article screen.
        assertTrue(article instanceof ScrollviewRecyclerActivity);
        // Nobody is signed in during this test, and the loaded URL carries userid=0; startsWith
        // accepts any further query parameters.
        assertTrue(Shadows.shadowOf((android.webkit.WebView) article.findViewById(R.id.news_detail_webview))
                .getLastLoadedUrl().startsWith("http://toc.news.example/content/101.html?userid=0"));
        // Related items and comments load asynchronously from the server, so each list is polled
        // until it has rows rather than read once.
        RecyclerView related = article.findViewById(R.id.rv_relative);
        assertNotNull(driver.await(() -> related.getAdapter().getItemCount() > 0));
        RecyclerView comments = article.findViewById(R.id.recyclerview);
        assertNotNull(driver.await(() -> comments.getAdapter().getItemCount() > 0));
    }

    @Test
    public void aSignedInReaderCommentsLikesAndCollects() throws Exception {
        // Signs in at the server first, so the comment, like and collect actions below go out with
        // a session.
        logIn("13800000001", "test1234");
        Activity article = open("1", "全市推进老旧小区改造");
        RecyclerView comments = article.findViewById(R.id.recyclerview);
        // Waits a second for the initial comments to load, so before counts the existing ones
        // rather than an empty adapter.
        driver.idle(Duration.ofSeconds(1));
        int before = comments.getAdapter().getItemCount();

        EditText input = article.findViewById(R.id.et_comment);
        // Whitespace only, which the screen rejects with the toast checked below.
        input.setText("   ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());

        input.setText("支持老旧小区改造");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Exactly one new row after both attempts shows that the blank attempt added none.
        assertNotNull(driver.await(() -> comments.getAdapter().getItemCount() == before + 1));
        assertTrue(AppDriver.texts(comments).contains("支持老旧小区改造"));

        TextView likes = article.findViewById(R.id.tv_pic_zan);
        String shown = likes.getText().toString();
        // Expected count after one like: the shown number plus one, or 1 when the label is not all
        // digits; for example "12" becomes "13" and an empty label becomes "1".
        String liked = String.valueOf((shown.matches("\\d+") ? Integer.parseInt(shown) : 0) + 1);
        article.findViewById(R.id.ll_pic_zan).performClick();
        assertNotNull(driver.await(() -> liked.equals(likes.getText().toString())));

        // Collecting has no visible count to poll, so after an idle second the server's favourites
        // list for this session is fetched and searched for the article's title.
        article.findViewById(R.id.iv_collect).performClick();
        driver.idle(Duration.ofSeconds(1));
        JSONArray favourites = new JSONObject(run(Utils.OkhttpGet().url(NetApi.URL_FAVOR_LIST)
                .addParams("session", SharePreUtil.getString(article, "session_id", "")).build()))
                .getJSONObject("data").getJSONObject("result").getJSONArray("list");
        assertTrue(favourites.toString().contains("全市推进老旧小区改造"));
    }

    @Test
    public void aReplyLandsUnderItsCommentAndACommentLikeCounts() throws Exception {
        // A different account from the previous test.
        logIn("13800000002", "pass5678");
        SharePreUtil.saveString(MyApplication.getContext(), "authenticate_state", "1"); // a verified user may like
        Activity article = open("1", "城市地铁新线今日开通运营");
        RecyclerView comments = article.findViewById(R.id.recyclerview);
        // Waits until the first comment row is laid out and keeps it; its text identifies that row
        // again after the reply rebinds the list.
        View comment = driver.await(() -> comments.getChildCount() > 0 ? comments.getChildAt(0) : null);
        String text = ((TextView) comment.findViewById(R.id.tv_comment)).getText().toString();

        // Tapping reply targets this comment, so the text appended next is sent as a reply to it.
        AppDriver.touch(comment.findViewById(R.id.tv_replay));
        EditText input = article.findViewById(R.id.et_comment);
        input.append("说得对");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Passes once row 0 still shows the original comment and its nested second-level list
        // contains the reply text.
        assertNotNull(driver.await(() -> {
            View row = comments.getChildAt(0);
            return row != null && AppDriver.texts(row).contains(text) && AppDriver.texts(row.findViewById(R.id.lv_comment_second)).toString().contains("说得对");
        }));

        // Row 0 is looked up again because the list may have rebound after the reply.
        AppDriver.touch(comments.getChildAt(0).findViewById(R.id.iv_video_zan));
        // The like is checked at the server: the first comment in globalid 101's list must reach
        // zancount 1. A failed fetch or parse is rethrown unchecked.
        assertNotNull(driver.await(() -> {
            try {
                JSONObject first = new JSONObject(run(Utils.OkhttpGet().url(NetApi.COMMENT_LIST).addParams("globalid", "101").build()))
                        .getJSONObject("data").getJSONObject("result").getJSONArray("list").getJSONObject(0);
                return first.getInt("zancount") == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    @Test
    public void aSignedOutReaderIsAskedToSignInAndNothingIsPosted() throws Exception {
        // No logIn here: the reader is signed out.
        Activity article = open("1", "冬季供暖工作全面启动");
        driver.idle(Duration.ofSeconds(1));
        // The comment count shown before the attempt, compared afterwards with the server's list.
        int comments = ((RecyclerView) article.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
        EditText input = article.findViewById(R.id.et_comment);
        input.setText("供暖很及时");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Sending while signed out opens a dialog.
        assertNotNull(driver.dialog());
        driver.idle(Duration.ofSeconds(1));
        // The server's list for globalid 103 has the same length the screen showed before, so no
        // comment was posted.
        assertEquals(comments, new JSONObject(run(Utils.OkhttpGet().url(NetApi.COMMENT_LIST).addParams("globalid", "103").build()))
                .getJSONObject("data").getJSONObject("result").getJSONArray("list").length());
    }

    @Test
    public void aGalleryShowsItsPicturesOneByOneWithTheirCaptions() throws Exception {
        Activity gallery = open("1", "图集：雪后的城市公园");
        // A gallery item routes to the photo screen.
        assertTrue(gallery instanceof PhotoDetailActivity);
        // The caption view is awaited first and then polled until it reads page 1 of 3, since both
        // appear only after the screen loads its pictures.
        TextView caption = driver.await(() -> (TextView) gallery.findViewById(R.id.size));
        assertNotNull(driver.await(() -> caption.getText().toString().startsWith("1/3")));
        assertTrue(caption.getText().toString().contains("公园入口的雪景。"));
        ViewPager pager = driver.await(() -> (ViewPager) gallery.findViewById(R.id.vp_image_detail));
        // Paging to index 1 should make the caption read "2/3", two spaces, then the second
        // picture's text; the 300 ms idle lets the page-change callback run.
        pager.setCurrentItem(1);
        driver.idle(Duration.ofMillis(300));
        assertEquals("2/3  湖面结了一层薄冰。", caption.getText().toString());
    }

    @Test
    public void anAudioAlbumListsItsProgrammesAndPlaysTheFirst() throws Exception {
        // The shadow media player plays only sources that have registered info, so each of the
        // three programme URLs is registered as a 60 000 ms clip before the album opens.
        for (String programme : new String[]{"30101", "30102", "30103"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://toc.news.example/audio/301/" + programme + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        Activity album = open("4", "电台：城市夜读");
        assertTrue(album instanceof FlashAudioActivity);
        TextView author = album.findViewById(R.id.tv_author);
        assertNotNull(driver.await(() -> "主播：林晓".equals(author.getText().toString())));
        assertEquals("电台：城市夜读", ((TextView) album.findViewById(R.id.tv_flash_audio_title)).getText().toString());
        // The first programme's title is put into the app-wide floatTitle field.
        assertEquals("第一期：冬夜", MyApplication.floatTitle);
        assertEquals(3, AudioPlayer.get().getMusicList().size());
        // Either state passes, since the shadow player may not have finished preparing yet.
        assertTrue(AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing());
    }

    @Test
    public void aWebPageOpensWithTheUserAndSendsAPaymentLinkToThePaymentPageOnlyWhenSignedIn() throws Exception {
        // A hand-built external-link item, opened directly rather than through a channel list.
        NewsBean page = new NewsBean();
        page.setContentUrl(NetApi.MY_GOLD);
        page.setTitle("积分明细");
        page.setExlink(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailX5WebActivity.class);
        intent.putExtra("newsBean", page);
        Activity web = Robolectric.buildActivity(NewsDetailX5WebActivity.class, intent).setup().get();
        assertEquals("积分明细", ((TextView) web.findViewById(R.id.news_detail_top_title)).getText().toString());
        // The comment bar is hidden for this item.
        assertEquals(View.GONE, web.findViewById(R.id.ll_comment).getVisibility());
        android.webkit.WebView webView = web.findViewById(R.id.news_detail_webview);
        assertTrue(Shadows.shadowOf(webView).getLastLoadedUrl().startsWith(NetApi.MY_GOLD + "?userid=0"));

        // A payment order URL on the home host, carrying isuppay=1.
        String order = NetApi.getHomeURL() + "pay/order.html?id=7&isuppay=1";
        // Hands the URL to the page's WebViewClient as if the page had navigated to it.
        Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, order);
        assertNotNull(driver.await(driver::dialog));
        // While signed out, a dialog shows and no activity is started.
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // After signing in, the same URL starts the payment activity instead.
        logIn("13800000001", "test1234");
        Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, order);
        Intent next = Shadows.shadowOf(web).getNextStartedActivity();
        assertEquals(UPPayActivity.class.getName(), next.getComponent().getClassName());
        Activity pay = Robolectric.buildActivity(UPPayActivity.class, next).setup().get();
        // Set up from that intent, the payment screen ends with RESULT_CANCELED and a pay_result
        // of "cancel".
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(pay).getResultCode());
        assertEquals("cancel", Shadows.shadowOf(pay).getResultIntent().getStringExtra("pay_result"));
    }

    @Test
    public void aWebPageAskingForTheReadingSettingsGetsThem() throws Exception {
        NewsBean page = new NewsBean();
        page.setContentUrl(NetApi.MY_GOLD);
        page.setTitle("积分明细");
        page.setExlink(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailX5WebActivity.class);
        intent.putExtra("newsBean", page);
        Activity web = Robolectric.buildActivity(NewsDetailX5WebActivity.class, intent).setup().get();
        android.webkit.WebView webView = web.findViewById(R.id.news_detail_webview);
        // the page's TideApp.getConfig(), which comes on the bridge's own thread
        Thread bridge = new Thread(((JavaScriptController) Shadows.shadowOf(webView).getJavascriptInterface("TideApp"))::getConfig);
        // getConfig runs on a separate thread, as the bridge's own thread would call it; join
        // waits until it has returned.
        bridge.start();
        bridge.join();
        // The reply reaches the WebView through the main looper, so the looper is idled before the
        // last loaded URL is read.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("javascript:getConfig('{\"size\":3,\"font\":0}')", Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    /** Opens the item with this title from the channel's list, as a tap in the feed does. */
    private Activity open(String channel, String title) throws Exception {
        // Fetches the channel's list through the app's own request builder and parser, so the item
        // has the fields a feed tap would pass.
        RecyclerViewMoreBean list = NewHomePresenterUtils.dataSuccess(
                run(NewHomePresenterUtils.getNewsDataBuilder(1, false).url(NetApi.getHomeURL() + "news/" + channel + "/list.json").build()));
        // Both the plain list and the slide list are searched; with duplicate titles the last
        // match wins, and slides are checked after list items.
        NewsBean item = null;
        for (NewsBean bean : list.getList()) {
            if (title.equals(bean.getTitle())) item = bean;
        }
        for (NewsBean bean : list.getList_slide()) {
            if (title.equals(bean.getTitle())) item = bean;
        }
        // Fails with the title as its message when neither list has the item.
        assertNotNull(title, item);
        // The router picks the screen from the item's doctype; the started screen is then taken
        // from the driver.
        RouterManager.jumpByNewsBeanDoctype(item, null, false);
        Activity screen = driver.nextStarted();
        assertNotNull(screen);
        return screen;
    }

    /** Logs in at the server and keeps the session as the login screen does. */
    private static void logIn(String phone, String password) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("username", phone);
        params.put("password", password);
        params.put("site", "53");
        // The response's data field is itself a JSON string, so it is parsed a second time before
        // result is read.
        JSONObject result = new JSONObject(new JSONObject(run(Utils.OkhttpPost().url(NetApi.USER_LOGIN).params(params).build()))
                .getString("data")).getJSONObject("result");
        android.content.Context context = MyApplication.getContext();
        SharePreUtil.saveString(context, "session_id", result.getString("sessionid"));
        SharePreUtil.saveString(context, "token", result.getString("token"));
        SharePreUtil.saveString(context, "userid", result.getString("userid"));
        // optString saves an empty string when the result has no username.
        SharePreUtil.saveString(context, "username", result.optString("username"));
        SharePreUtil.saveBoolean(context, "login_state", true);
        // Sets the app's static login flag as well as the saved login_state.
        Utils.setLoginStatus(true);
    }

    /**
     * Blocks until the callback-based request finishes. Callbacks may be posted to the main
     * looper, so each round idles it and then waits 50 ms. There are at most 200 rounds, about 10
     * s plus idle time.
     */
    private static String run(RequestCall call) throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.execute(new StringCallback() {
            @Override
            public void onError(Call c, Exception e) {
                // An error gives an empty string, which new JSONObject in the callers rejects.
                body.set("");
                done.countDown();
            }

            @Override
            public void onResponse(Call c, String response) {
                body.set(response);
                done.countDown();
            }
        });
        for (int i = 0; i < 200 && done.getCount() > 0; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        // Null if neither callback arrived within the 200 rounds.
        return body.get();
    }
}
