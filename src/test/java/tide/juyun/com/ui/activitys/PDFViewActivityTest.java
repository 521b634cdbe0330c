/*
 * Drives the PDF screen end to end against the shared NewsServer. Each test signs a user in and
 * routes a PDF list item through RouterManager the way a feed tap would. It then checks favourites
 * on the server through the same HTTP endpoints the app uses. Before routing, openPdf must point
 * ARouter's static context at this test's Application and cache the app config. Every wait after a
 * tap asks collected, so the tests judge by the server's state rather than by what the screen
 * shows.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.AppconfigBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/**
 * A reader opens a PDF item (doctype 5), allows the storage access the screen asks for, and
 * the screen downloads the document and hands it to the viewer; the share panel's collect entry
 * collects it and a second tap takes it out of the favourites; an item already in the favourites
 * opens in that state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PDFViewActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh driver.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.closeAll();
    }

    @Test
    public void aPdfItemIsDownloadedIntoTheViewerAndIsCollectedAndUncollected() throws Exception {
        NewsServer server = NewsServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // Each test uses a different phone number, which keeps each account's favourites apart on
        // the one shared server.
        AccountScreens.signIn(server, "13900000614");
        Activity pdf = openPdf(server);

        // the screen asks for storage access; the user allows it
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The screen must already have asked for storage with request code 123. The same code is
        // passed back below so the result answers that request.
        assertEquals(123, Shadows.shadowOf(pdf).getLastRequestedPermission().requestCode);
        // The permissions are granted on the shadow application as well as reported through the
        // callback, so a later permission check agrees with the result given.
        Shadows.shadowOf(app).grantPermissions(storage);
        pdf.onRequestPermissionsResult(123, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        TextView name = pdf.findViewById(R.id.title_name);
        // The wait ends once the title shows the file name 401.pdf, which is taken as the sign
        // that the download has finished.
        assertNotNull(driver.await(() -> "401.pdf".equals(name.getText().toString())));
        // The bytes the server holds for item 401 must match, byte for byte, the file the screen
        // saved in the download folder of external storage.
        File served = new File(NewsServer.defaultDataDir(), "static/toc.news.example/pdf/401.pdf");
        assertArrayEquals(Files.readAllBytes(served.toPath()),
                Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "download/401.pdf").toPath()));

        // Collecting goes through the share panel: open it, then tap the 收藏 entry in the popup
        // once it shows.
        pdf.findViewById(R.id.rl_share).performClick();
        assertTrue(AppDriver.tapText(popup().getContentView(), "收藏"));
        assertNotNull(driver.await(() -> collected("401")));

        // The same entry toggles, so a second tap on a collected item must leave the server
        // reporting it as not collected.
        pdf.findViewById(R.id.rl_share).performClick();
        assertTrue(AppDriver.tapText(popup().getContentView(), "收藏"));
        assertNotNull(driver.await(() -> !collected("401")));
    }

    @Test
    public void anItemCollectedElsewhereIsShownCollectedSoOneTapUncollectsIt() throws Exception {
        NewsServer server = NewsServer.shared();
        AccountScreens.signIn(server, "13900000615");
        Map<String, Object> favour = new HashMap<>();
        // The favour request is made under the session that signIn saved.
        favour.put("session", SharePreUtil.getString(RuntimeEnvironment.getApplication(), "session_id", ""));
        favour.put("item_gid", "401");
        // Collecting through the API before the screen opens means the item is already collected
        // when the screen loads.
        AccountScreens.send(Utils.OkhttpPost().url(NetApi.URL_FAVOR).params(favour).build());
        assertTrue(collected("401"));

        Activity pdf = openPdf(server);
        // Idling lets the screen fetch the item's collected state first, so a single tap must then
        // uncollect it.
        driver.idle(java.time.Duration.ofMillis(500));
        pdf.findViewById(R.id.rl_share).performClick();
        assertTrue(AppDriver.tapText(popup().getContentView(), "收藏"));
        assertNotNull(driver.await(() -> !collected("401")));
    }

    /** Opens the PDF item as a tap on it in a feed does. */
    private Activity openPdf(NewsServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter holds its context in a static field of _ARouter. It is set by reflection to this
        // test's Application so routes start activities here.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The app config is fetched and cached under APP_CONFIG_, as the start screen would keep
        // it.
        SharePreUtil.saveObj(app, "APP_CONFIG_", Utils.fromJson(AccountScreens.send(Utils.OkhttpGet().url(NetApi.APP_CONFIG).build()), AppconfigBean.class));
        // The item is built from article 401 as the server lists it, so it carries the doctype
        // that leads the router to the PDF screen.
        NewsBean item = new Gson().fromJson(server.data().listItem(server.data().article("401")), NewsBean.class);
        RouterManager.jumpByNewsBeanDoctype(item, null, false);
        driver.idle(java.time.Duration.ofMillis(300));
        Activity pdf = driver.nextStarted();
        // The first activity started after routing must be the PDF screen; if it is not, the
        // failure message names what was started.
        assertTrue(String.valueOf(pdf), pdf instanceof PDFViewActivity);
        return pdf;
    }

    /** The popup the app showed last, once it shows. */
    private PopupWindow popup() {
        // Polls until the shadow application reports a popup that is showing, and returns it. A
        // popup that exists but has been dismissed does not count.
        return driver.await(() -> {
            PopupWindow latest = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.isShowing() ? latest : null;
        });
    }

    /** Whether the server has the item in the signed-in user's favourites. */
    private static boolean collected(String id) {
        String answer = AccountScreens.send(Utils.OkhttpGet().url(NetApi.ARTICAL_IS_COLLECTION)
                .addParams("session", SharePreUtil.getString(RuntimeEnvironment.getApplication(), "session_id", ""))
                .addParams("GlobalID", id).build());
        try {
            // The data field is read through Utils.getErrcode, and a value of 1 counts as
            // collected.
            return Utils.getErrcode(new JSONObject(answer).getString("data")) == 1;
        } catch (Exception e) {
            // A failure to parse carries the raw answer, so a failing test shows what the server
            // sent.
            throw new IllegalStateException(answer, e);
        }
    }
}
