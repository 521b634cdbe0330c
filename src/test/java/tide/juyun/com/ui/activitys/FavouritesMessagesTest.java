/*
 * Robolectric tests that drive the favourites, reading history, message centre and wallet screens
 * against the shared NewsServer. Each test first signs a user in with AccountScreens.signIn. It
 * then seeds the server with the same posts an article page sends, opens a screen, and polls with
 * AppDriver.await until the expected text or rows appear. The row helpers read only the
 * RecyclerView's attached children, so they see just the rows laid out at that moment. Each test
 * signs in with its own phone number, which keeps one test's favourites out of another's lists on
 * the shared server.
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

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/** The user's favourites and reading history (CollectHistoryActivity) and a message of the message centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FavouritesMessagesTest {

    private static NewsServer server;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    /** What an article page sends when the user collects it or reads it. */
    private static void send(String url, String globalid) throws Exception {
        // The session comes from the preferences that signIn saved, so send must run after signIn;
        // with no saved session the empty default is posted.
        String session = SharePreUtil.getString(MyApplication.getContext(), "session_id", "");
        // The article id goes out under both item_gid and globalid.
        AccountScreens.send(Utils.OkhttpPost().url(url).addParams("session", session).addParams("item_gid", globalid)
                .addParams("globalid", globalid).build());
    }

    @Test
    public void theFavouritesAndTheHistoryShowWhatTheUserKeptAndRead() throws Exception {
        AccountScreens.signIn(server, "13900000071");
        send(NetApi.URL_FAVOR, "102");
        send(NetApi.HISTORY, "105");

        // The tests read showtype "0" as the favourites list and "1" as the history list, by the
        // titles they expect each to show.
        Activity favourites = AccountScreens.open(CollectHistoryActivity.class, new Intent().putExtra("showtype", "0"));
        assertNotNull(app.await(() -> AppDriver.texts(favourites).contains("全市推进老旧小区改造")));
        // collected elsewhere meanwhile: a pull on the list refreshes it
        send(NetApi.URL_FAVOR, "103");
        // Without this pull the list keeps its first load and the await below would time out.
        AppDriver.pullDown(favourites.findViewById(R.id.recyclerview), 800);
        assertNotNull(app.await(() -> AppDriver.texts(favourites).contains("冬季供暖工作全面启动")));

        Activity history = AccountScreens.open(CollectHistoryActivity.class, new Intent().putExtra("showtype", "1"));
        assertNotNull(app.await(() -> AppDriver.texts(history).contains("新建学校明年秋季招生")));
    }

    /** In edit mode the user ticks the first favourite and deletes it, then the one that was second. */
    @Test
    public void theFirstAndThenTheSecondFavouriteAreDeleted() throws Exception {
        Activity favourites = threeFavourites("13900000073");
        RecyclerView list = favourites.findViewById(R.id.recyclerview);
        // The lambda returns null until exactly three rows are laid out, so kept holds the titles
        // in the screen's own order; the later checks compare against sublists of it.
        List<String> kept = app.await(() -> titles(list).size() == 3 ? titles(list) : null);
        assertNotNull(kept);

        deleteFirst(favourites, list);
        // After the first row goes, the list must be kept[1] and kept[2]. For example, with titles
        // A, B, C it must show B, C.
        assertNotNull(app.await(() -> titles(list).equals(kept.subList(1, 3))));
        deleteFirst(favourites, list);
        assertNotNull(app.await(() -> titles(list).equals(kept.subList(2, 3))));
    }

    /** A tick that leaving edit mode cleared is not deleted with the next one. */
    @Test
    public void aTickClearedByLeavingEditModeIsNotDeleted() throws Exception {
        Activity favourites = threeFavourites("13900000074");
        RecyclerView list = favourites.findViewById(R.id.recyclerview);
        List<String> kept = app.await(() -> titles(list).size() == 3 ? titles(list) : null);
        assertNotNull(kept);

        AccountScreens.tap(favourites, R.id.tv_delete);
        // The first tap on the header's delete button enters edit mode; the wait ends once the
        // second row's checkbox is shown.
        View second = app.await(() -> rows(list).size() > 1 && rows(list).get(1).findViewById(R.id.cb_item).isShown()
                ? rows(list).get(1).findViewById(R.id.cb_item) : null);
        assertNotNull(second);
        second.performClick();
        AccountScreens.tap(favourites, R.id.tv_delete);
        assertNotNull(app.await(() -> !firstRow(list).findViewById(R.id.cb_item).isShown()));

        // deleteFirst re-enters edit mode and ticks only the first row. If the earlier tick on the
        // second row had survived, both rows would be deleted and the check below would fail.
        deleteFirst(favourites, list);
        assertNotNull(app.await(() -> titles(list).equals(kept.subList(1, 3))));
    }

    /** The favourites screen of a new user who collected articles 102, 103 and 105. */
    private static Activity threeFavourites(String phone) throws Exception {
        AccountScreens.signIn(server, phone);
        send(NetApi.URL_FAVOR, "102");
        send(NetApi.URL_FAVOR, "103");
        send(NetApi.URL_FAVOR, "105");
        return AccountScreens.open(CollectHistoryActivity.class, new Intent().putExtra("showtype", "0"));
    }

    /** Edit mode (the header's 删除), a tick on the list's first favourite, the page's 删除 and the dialog's confirm. */
    private void deleteFirst(Activity favourites, RecyclerView list) {
        // The header button toggles edit mode, so it is tapped only when the checkboxes are
        // hidden; tapping while already in edit mode would leave it.
        if (!firstRow(list).findViewById(R.id.cb_item).isShown()) {
            AccountScreens.tap(favourites, R.id.tv_delete);
        }
        View tick = app.await(() -> firstRow(list).findViewById(R.id.cb_item).isShown() ? firstRow(list).findViewById(R.id.cb_item) : null);
        assertNotNull(AppDriver.texts(list).toString(), tick);
        tick.performClick();
        // The search climbs the parents until one contains ll_bottom. The lookup is then scoped to
        // the bottom bar's tv_delete instead of the header button that has the same id.
        View page = list;
        while (page.findViewById(R.id.ll_bottom) == null) page = (View) page.getParent();
        page.findViewById(R.id.ll_bottom).findViewById(R.id.tv_delete).performClick();
        // The confirm button is pressed only after a dialog exists.
        assertNotNull(app.await(app::dialog));
        app.dialog().findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Returns the first attached child that holds a checkbox, which skips rows without one; it
     * returns null when no such row is laid out.
     */
    private static View firstRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.cb_item) != null) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Same filter as firstRow, but it keeps every matching attached row in on-screen order.
     */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.cb_item) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The titles of the favourites' rows, top to bottom. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without the title view are skipped, so the result holds favourite titles
            // only.
            TextView title = list.getChildAt(i).findViewById(R.id.downTextViewTitle_left);
            if (title != null) titles.add(String.valueOf(title.getText()));
        }
        return titles;
    }

    @Test
    public void aSystemMessageOpensWithItsText() throws Exception {
        AccountScreens.signIn(server, "13900000072");
        Activity centre = AccountScreens.page(R.id.ll_message_center);
        assertNotNull(app.await(() -> AppDriver.texts(centre).contains("系统通知")));
        // tapText reports whether a view with that text was found and tapped, so a false result
        // fails here rather than later.
        assertTrue(AppDriver.tapText(centre.getWindow().getDecorView(), "系统通知"));

        // nextStarted yields the activity that the tap started.
        Activity notices = app.nextStarted();
        assertNotNull(app.await(() -> AppDriver.texts(notices).contains("欢迎使用新闻客户端")));
        assertTrue(AccountScreens.touchRow(notices, R.id.recyclerview, "欢迎使用新闻客户端"));

        // nextStarted throws a checked exception that the await lambda cannot pass on, so it is
        // wrapped in an unchecked one.
        Activity detail = app.await(() -> {
            try {
                return app.nextStarted();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(SystemInformDetailActivity.class, detail.getClass());
        assertTrue(AppDriver.texts(detail).contains("感谢您的使用。"));
    }

    /** The wallet notices (钱包通知) show the points the user holds. */
    @Test
    public void theWalletNoticesShowTheUsersPoints() throws Exception {
        // The property is added to the object that signIn returns, so the server reports this user
        // as holding 37 coins.
        AccountScreens.signIn(server, "13900000079").addProperty("coins", 37);
        Activity wallet = AccountScreens.page(70);
        TextView total = wallet.findViewById(R.id.tv_total_money);
        // The label must equal the expected prefix followed by exactly 37, the value set above.
        assertNotNull(app.await(() -> "积分：37".equals(total.getText().toString())));
    }
}
