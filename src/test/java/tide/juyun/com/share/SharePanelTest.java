/*
 * Covers two paths from a content item to its share panel. setUp starts NewsServer, gives
 * ARouter's internal class the application context, and fetches and stores the app config before
 * any screen opens. The article test shares to WeChat and then as a poster, reading what the share
 * call received from the UMShare log and decoding the poster's QR bitmap with ZXing. The video
 * test signs a user in, finds the player's more button by its background colour, files a report
 * and checks that the server recorded it.
 */
package tide.juyun.com.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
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
import tide.juyun.com.bean.AppconfigBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.request.RequestCall;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.ui.activitys.QuestionReportActivity;
import tide.juyun.com.ui.activitys.QuestionReportSuccessActivity;
import tide.juyun.com.ui.activitys.ScrollviewRecyclerActivity;
import tide.juyun.com.ui.activitys.VideoInfoIJKPlayerActivity;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/**
 * A reader opens an article from its channel's list, opens its share panel, shares it to a
 * platform (the share SDK is a stand-in that logs what it is handed) and makes its poster, whose
 * QR code reads back as the article's link; from a video's panel a signed-in reader reports it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SharePanelTest {

    /**
     * Title and link of article 101 as the server serves it; both appear in the expected share log
     * line, and the link must also be the QR code's text.
     */
    private static final String TITLE = "城市地铁新线今日开通运营";
    private static final String LINK = "http://toc.news.example/content/101.html";

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        NewsServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // The context is set by reflection on the static field, as in the router test, so the
        // screens that routes open have a context.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // the start screen keeps the app's settings (its share platforms among them) as it reads them
        String config = send(Utils.OkhttpGet().url(NetApi.APP_CONFIG).build());
        // The config is stored twice: as the parsed AppconfigBean and as the raw JSON, each under
        // its own key.
        SharePreUtil.saveObj(app, "APP_CONFIG_", Utils.fromJson(config, AppconfigBean.class));
        SharePreUtil.saveString(app, "APP_CONFIG_JSON", config);
    }

    @After
    public void tearDown() {
        driver.closeAll();
    }

    @Test
    public void anArticleIsSharedToWeChatAndAsAPosterWithItsLinkInTheQrCode() throws Exception {
        Activity article = open("101");
        assertTrue(article instanceof ScrollviewRecyclerActivity);

        article.findViewById(R.id.iv_share).performClick();
        PopupWindow panel = popup();
        // containsAll ignores order and any other texts in the panel, so all eight entries must be
        // present but nothing else is checked.
        assertTrue(AppDriver.texts(panel.getContentView()).containsAll(
                java.util.Arrays.asList("海报分享", "微信", "朋友圈", "QQ好友", "QQ空间", "微博", "钉钉", "复制链接")));
        ShadowLog.clear();
        assertTrue(AppDriver.tapText(panel.getContentView(), "微信"));
        // 300 ms of looper time lets the share call run before its log line is read.
        driver.idle(java.time.Duration.ofMillis(300));
        // The expected line gives the platform, the web share's title in quotes and its link in
        // angle brackets.
        assertTrue(shared().contains("share to WEIXIN: web \"" + TITLE + "\" <" + LINK + ">"));

        article.findViewById(R.id.iv_share).performClick();
        assertTrue(AppDriver.tapText(popup().getContentView(), "海报分享"));
        PopupWindow poster = popup();
        assertEquals(TITLE, ((android.widget.TextView) poster.getContentView().findViewById(R.id.tv_title)).getText().toString());
        ImageView qr = poster.getContentView().findViewById(R.id.iv_qrcode);
        // The QR image must decode to exactly the article link.
        assertEquals(LINK, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        ShadowLog.clear();
        poster.getContentView().findViewById(R.id.weixin_tv).performClick();
        driver.idle(java.time.Duration.ofMillis(300));
        // The poster goes out as an image bitmap with no web title, so the line starts "web null";
        // only that start is checked, and the full line is the failure message.
        assertTrue(shared(), shared().startsWith("share to WEIXIN: web null, image bitmap "));
    }

    @Test
    public void aVideoIsReportedFromThePlayersPanel() throws Exception {
        // The same shared server instance is kept so the report it records can be read back at the
        // end.
        NewsServer server = NewsServer.shared();
        signIn(server, "13900000625");
        Activity page = open("501");
        assertTrue(String.valueOf(page), page instanceof VideoInfoIJKPlayerActivity);
        assertTrue(driver.await(() -> AppDriver.texts(page).contains("城市宣传片：十二月的江城")));

        // the player's "more" button (light grey) in the small player opens the share panel
        View more = driver.await(() -> viewWithBackground(page.getWindow().getDecorView(), Color.LTGRAY));
        more.performClick();
        assertTrue(AppDriver.tapText(popup().getContentView(), "举报"));
        Activity report = driver.nextStarted();
        assertTrue(String.valueOf(report), report instanceof QuestionReportActivity);
        // ButterKnife takes the next tap once the main looper has run
        report.findViewById(R.id.rb_2).performClick();
        driver.idle(java.time.Duration.ofMillis(100));
        report.findViewById(R.id.tv_commit).performClick();

        // The report's success screen must be the next activity started after the commit tap.
        Activity result = driver.awaitNext();
        assertTrue(String.valueOf(result), result instanceof QuestionReportSuccessActivity);
        assertEquals("举报成功", ((android.widget.TextView) result.findViewById(R.id.title_name)).getText().toString());
        // The last report the server holds is the one this test sent; its parentId must be the
        // video's id and its type 2, after the second choice was tapped.
        JsonObject taken = server.data().reports().get(server.data().reports().size() - 1);
        assertEquals("501", taken.get("parentId").getAsString());
        assertEquals("2", taken.get("type").getAsString());
        assertEquals("城市宣传片：十二月的江城", taken.get("title").getAsString());
    }

    /**
     * Only a plain ColorDrawable of exactly that colour matches; the search is depth-first and
     * returns null when no view matches.
     */
    private static View viewWithBackground(View view, int color) {
        if (view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getColor() == color) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithBackground(((ViewGroup) view).getChildAt(i), color);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs a new stand-in user in as the login screens leave the app. */
    private static void signIn(NewsServer server, String phone) {
        // A user with a fixed password gets a session; its id, token, user id and name go into
        // preferences, and login_state true marks the reader as signed in.
        JsonObject session = server.data().openSession(server.data().addUser(phone, "pw123456"));
        Application app = RuntimeEnvironment.getApplication();
        SharePreUtil.saveString(app, "session_id", session.get("sessionid").getAsString());
        SharePreUtil.saveString(app, "token", session.get("token").getAsString());
        SharePreUtil.saveString(app, "userid", session.get("userid").getAsString());
        SharePreUtil.saveString(app, "username", session.get("username").getAsString());
        SharePreUtil.saveBoolean(app, "login_state", true);
    }

    /** The popup the app showed last, once it shows. */
    private PopupWindow popup() {
        return driver.await(() -> {
            PopupWindow latest = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // A popup counts only while it is showing, so one that was already dismissed gives
            // null.
            return latest != null && latest.isShowing() ? latest : null;
        });
    }

    /** What the share SDK stand-in was handed last. */
    private static String shared() {
        // Keeps the last UMShare entry; the result is an empty string when nothing was logged.
        String last = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMShare")) {
            last = item.msg;
        }
        return last;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels row by row, with a stride equal to the width, into one array for
        // RGBLuminanceSource; decode throws if no QR code is found.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Opens the item as a tap on it in its channel's list does. */
    private Activity open(String id) throws Exception {
        NewsServer server = NewsServer.shared();
        // Builds the item with Gson from the server's list-item JSON for the article, so it holds
        // the fields a channel list gives.
        NewsBean item = new Gson().fromJson(server.data().listItem(server.data().article(id)), NewsBean.class);
        RouterManager.jumpByNewsBeanDoctype(item, null, false);
        // 300 ms of looper time lets the router start the screen before nextStarted is read; a
        // null screen fails the assert.
        driver.idle(java.time.Duration.ofMillis(300));
        Activity screen = driver.nextStarted();
        assertNotNull(screen);
        return screen;
    }

    /** Sends a request of the app's on a thread of its own and returns the answer. */
    private static String send(RequestCall call) throws Exception {
        // A one-slot array carries the body out of the thread, and join makes the write visible
        // here; any failure gives an empty string.
        String[] answer = new String[1];
        Thread thread = new Thread(() -> {
            try {
                answer[0] = call.execute().body().string();
            } catch (Exception e) {
                answer[0] = "";
            }
        });
        thread.start();
        thread.join();
        return answer[0];
    }
}
