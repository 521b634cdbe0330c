/*
 * Robolectric tests for help requests that host the real help fragments and activities and read
 * their lists, against the shared NewsServer. Most tests sign a user in and save the session in
 * shared preferences, because the screens read the session from there. Some then post requests or
 * comments through the app's own HTTP client before a screen is opened. Screens are hosted either
 * in a bare FragmentActivity through commitNow or built directly with Robolectric, and
 * AppDriver.await polls until the expected data appears. Activities that a tap starts are picked
 * up with nextStarted or awaitNext, and each test closes what it opened with closeAll.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.ui.fragment.HelpCompanyFragment;
import tide.juyun.com.ui.fragment.HelpDetailsFragment;
import tide.juyun.com.ui.view.pullToRefresh.BaseRecyclerView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/** Help requests (帮扶) against the stand-in server: a media account's help page, a request's page, my requests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HelpRequestTest {

    /**
     * The full text of the request that the help page of account "3001" is expected to show; the
     * tests match on all of it or on its opening words.
     */
    private static final String REQUEST = "幸福路公交站的雨棚破了，下雨天候车的人都淋湿了，希望尽快修好。";
    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    /**
     * Unlike texts(...).contains, this matches when any shown text contains the part, so a prefix
     * of a longer text is enough.
     */
    private static boolean shows(Activity activity, String part) {
        return AppDriver.texts(activity).stream().anyMatch(t -> t.contains(part));
    }

    /** As CompanyHomeActivity's help tab: 示例日报's requests with its answer; tapping one opens it. */
    @Test
    public void aMediaAccountsHelpPageShowsTheRequestAndItsAnswer() throws Exception {
        AppDriver app = new AppDriver();
        // A bare FragmentActivity serves as host. commitNow attaches the fragment synchronously,
        // so its views can be looked up right after.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpCompanyFragment.getInstance(true, "3001")).commitNow();
        assertNotNull(app.await(() -> shows(host, REQUEST)));
        assertTrue(shows(host, "已联系公交公司，本周内修好雨棚。"));

        ViewGroup list = host.findViewById(R.id.rv_help);
        // the list's first row is its refresh header; the request's row follows
        View comment = null;
        // The loop stops at the first child holding rl_large_comment, which skips the refresh
        // header.
        for (int i = 0; comment == null && i < list.getChildCount(); i++) {
            comment = list.getChildAt(i).findViewById(R.id.rl_large_comment);
        }
        comment.performClick();
        // nextStarted throws a checked exception, which is wrapped so it can run inside the await
        // lambda.
        Activity detail = app.await(() -> {
            try {
                return app.nextStarted();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(detail instanceof HelpDetailsActivity);
        assertNotNull(app.await(() -> shows(detail, "幸福路公交站的雨棚破了")));
        // Closing the started activities keeps them from lingering into the next test.
        app.closeAll();
    }

    /** The sender of a request finds it under "my help requests". */
    @Test
    public void theSenderFindsTheRequestUnderMyHelp() {
        AppDriver app = new AppDriver();
        Context context = MyApplication.getContext();
        // The session is opened directly in the server's data rather than through signIn. The
        // session id, token and login flag are then saved under the preference keys the app reads.
        JsonObject session = server.data().openSession(server.data().userByPhone("13800000002"));
        SharePreUtil.saveString(context, "session_id", session.get("sessionid").getAsString());
        SharePreUtil.saveString(context, "token", session.get("token").getAsString());
        SharePreUtil.saveBoolean(context, "login_state", true);
        Activity mine = Robolectric.buildActivity(MyHelpActivity.class).setup().get();
        assertNotNull(app.await(() -> shows(mine, "幸福路公交站的雨棚破了")));
        app.closeAll();
    }

    /** My requests over two pages: scrolled to the end, the second page follows and no request shows twice. */
    @Test
    public void mySecondPageOfRequestsAddsEachRequestOnce() {
        AppDriver app = new AppDriver();
        AccountScreens.signIn(server, "13900000392");
        String session = SharePreUtil.getString(MyApplication.getContext(), "session_id", "");
        // Twelve requests are posted, two more than the ten the first await takes as a full first
        // page. That makes the list need a second page.
        for (int i = 1; i <= 12; i++) {
            AccountScreens.send(Utils.OkhttpPost().url(NetApi.TOPIC_SUBMIT).addParams("type", "1")
                    .addParams("content", "求助第" + i + "条").addParams("session", session).build());
        }
        Activity mine = Robolectric.buildActivity(MyHelpActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_my_help);
        // getRealAdapter unwraps the BaseRecyclerView's wrapper, and the BaseQuickAdapter's data
        // list counts only the loaded requests, without the header or footer rows.
        BaseQuickAdapter<?, ?> requests = (BaseQuickAdapter<?, ?>) ((BaseRecyclerView) list).getRealAdapter();
        // The test waits for the first page before scrolling, so loading more cannot start before
        // the first page has arrived.
        assertNotNull(app.await(() -> requests.getData().size() >= 10));
        // Scrolling to the wrapper's last position, which may be a footer, brings the end of the
        // list into view and makes the list load its next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull(app.await(() -> requests.getData().size() >= 12));
        // The one-second idle lets any second load of the same page finish. If a page were added
        // twice the exact count below would exceed 12.
        app.idle(java.time.Duration.ofSeconds(1));
        assertEquals(12, requests.getData().size());
        app.closeAll();
    }

    /** A search of help requests over two pages, as the search screen's help tab: scrolled to the end, the second page follows and no request shows twice. */
    @Test
    public void aSearchsSecondPageOfRequestsAddsEachRequestOnce() {
        AppDriver app = new AppDriver();
        AccountScreens.signIn(server, "13900000393");
        String session = SharePreUtil.getString(MyApplication.getContext(), "session_id", "");
        for (int i = 1; i <= 12; i++) {
            AccountScreens.send(Utils.OkhttpPost().url(NetApi.TOPIC_SUBMIT).addParams("type", "1")
                    .addParams("content", "路灯求助第" + i + "条").addParams("session", session).build());
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpCompanyFragment.getInstance("路灯求助", "帮扶", false, false)).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_help);
        BaseQuickAdapter<?, ?> requests = (BaseQuickAdapter<?, ?>) ((BaseRecyclerView) list).getRealAdapter();
        assertNotNull(app.await(() -> requests.getData().size() >= 10));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertNotNull(app.await(() -> requests.getData().size() >= 12));
        app.idle(java.time.Duration.ofSeconds(1));
        assertEquals(12, requests.getData().size());
        app.closeAll();
    }

    /** A help channel (综合推荐) shows the slides of its list above the requests. */
    @Test
    public void aHelpChannelShowsItsListsSlides() {
        AppDriver app = new AppDriver();
        CategoryMore channel = new CategoryMore();
        channel.setChannelName("综合推荐");
        channel.setAndroidEntry("help_recommend");
        // The channel's list address is built on the app's home URL; the slides the test expects
        // come from that list.
        channel.setListUrl(NetApi.getHomeURL() + "news/1/list.json");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpCompanyFragment.getInstance(channel)).commitNow();
        // The slide's title must appear on the page.
        assertNotNull(app.await(() -> shows(host, "城市地铁新线今日开通运营")));
        app.closeAll();
    }

    /** The request's page as its help page opens it, for a verified reader, with a comment of another user on the request. */
    private static Activity requestPageWithComment(AppDriver app, String commenter, String reader, String comment) {
        // The commenter signs in and comments on request 9101, then the reader signs in. The
        // second signIn replaces the saved session, so the screens below act as the reader.
        AccountScreens.signIn(server, commenter);
        AccountScreens.send(Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).addParams("item_gid", "9101").addParams("content", comment)
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", "")).build());
        AccountScreens.signIn(server, reader);
        SharePreUtil.saveString(MyApplication.getContext(), "authenticate_state", "1"); // a verified user may like and comment
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpCompanyFragment.getInstance(true, "3001")).commitNow();
        // The await returns the list only once the request text is shown, so the row search below
        // runs on a filled list.
        ViewGroup list = app.await(() -> shows(host, REQUEST) ? (ViewGroup) host.findViewById(R.id.rv_help) : null);
        View row = null;
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            row = list.getChildAt(i).findViewById(R.id.rl_large_comment);
        }
        row.performClick();
        // nextStarted is wrapped as in the tests above, and the started activity is the request's
        // page.
        return app.await(() -> {
            try {
                return app.nextStarted();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The row of the request page's comments that shows the comment. */
    private static View commentRow(AppDriver app, Activity detail, String comment) {
        RecyclerView comments = detail.findViewById(R.id.recyclerview);
        return app.await(() -> {
            // The scroll is repeated on each poll. Rows below the request become attached children
            // only after the list lays them out.
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1); // the comments sit below the request
            for (int i = 0; i < comments.getChildCount(); i++) {
                View row = comments.getChildAt(i);
                // Requiring the like icon skips rows that are not comments, such as the request
                // itself.
                if (row.findViewById(R.id.iv_video_zan) != null && AppDriver.texts(row).contains(comment)) return row;
            }
            return null;
        });
    }

    /** A reader likes a comment on a request: its heart shows liked. */
    @Test
    public void aLikedCommentOnARequestShowsTheLikedHeart() {
        AppDriver app = new AppDriver();
        Activity detail = requestPageWithComment(app, "13900000394", "13900000395", "雨棚早该修了");
        ImageView heart = commentRow(app, detail, "雨棚早该修了").findViewById(R.id.iv_video_zan);
        heart.performClick();
        // The heart counts as liked when its drawable was created from the clicked-heart resource.
        // The empty string is just a non-null value that ends the await.
        assertNotNull(app.await(() -> Shadows.shadowOf(heart.getDrawable()).getCreatedFromResId() == cn.aldavio.R.drawable.svg_detail_zan_click ? "" : null));
        app.closeAll();
    }

    /** A reader replies to a comment on a request: the reply shows under that comment. */
    @Test
    public void aReplyToACommentOnARequestShowsUnderIt() {
        AppDriver app = new AppDriver();
        Activity detail = requestPageWithComment(app, "13900000396", "13900000397", "旁边的路灯也不亮");
        commentRow(app, detail, "旁边的路灯也不亮").findViewById(R.id.tv_replay).performClick();
        PopupWindow pop = app.await(() -> {
            // Only the latest popup with a send button is taken, so the wait does not stop at some
            // other popup.
            PopupWindow latest = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.getContentView().findViewById(R.id.send_tv) != null ? latest : null;
        });
        ((EditText) pop.getContentView().findViewById(R.id.et_content)).setText("同一个路口");
        pop.getContentView().findViewById(R.id.send_tv).performClick();
        assertNotNull(app.await(() -> {
            // The row is looked up again on each poll because the list may rebind its rows after
            // the reply is sent.
            View row = commentRow(app, detail, "旁边的路灯也不亮");
            return AppDriver.texts(row.findViewById(R.id.lv_comment_second)).toString().contains("同一个路口") ? row : null;
        }));
        app.closeAll();
    }

    /** A like on a request opened from a search of help requests leaves the row of a media account's help page as it was. */
    @Test
    public void aLikeOnARequestLeavesAnotherHelpListsRow() {
        AppDriver app = new AppDriver();
        AccountScreens.signIn(server, "13900000541");
        SharePreUtil.saveString(MyApplication.getContext(), "authenticate_state", "1"); // a verified user may like
        // A new request is posted with unique text, so the search below finds only it.
        AccountScreens.send(Utils.OkhttpPost().url(NetApi.TOPIC_SUBMIT).addParams("type", "1").addParams("content", "井盖松动求助")
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", "")).build());
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpCompanyFragment.getInstance(true, "3001")).commitNow();
        // The adapter of the media account's help page is kept so its first item can be checked
        // after the like.
        BaseQuickAdapter<?, ?> requests = (BaseQuickAdapter<?, ?>) ((BaseRecyclerView) home.findViewById(R.id.rv_help)).getRealAdapter();
        assertNotNull(app.await(() -> shows(home, REQUEST)));
        FragmentActivity search = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        search.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpCompanyFragment.getInstance("井盖松动求助", "帮扶", false, false)).commitNow();
        // The first request row in the search results opens the request's page.
        app.<View>await(() -> search.findViewById(R.id.rl_large_comment)).performClick();
        Activity detail = app.awaitNext();
        detail.findViewById(R.id.iv_like_view).performClick();
        // After the like, the request's page must show a count of 1.
        assertNotNull(app.await(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_zan_count)).getText().toString())));
        // The media account's list keeps its own item objects, so its first item must still show 0
        // likes after the like on the other page.
        assertEquals(0, ((CommunityListItemBean) requests.getData().get(0)).getCanzan());
        app.closeAll();
    }

    /** A share tap on a request's page opened by its id alone, while the request is still loading, does nothing. */
    @Test
    public void aShareTapOnARequestStillLoadingDoesNothing() {
        AppDriver app = new AppDriver();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpDetailsFragment.newInstance(null, 9101, -1, false, false, null, null)).commitNow();
        host.findViewById(R.id.iv_share).performClick();
        app.closeAll();
    }

    /** A request's page opened from a help notice, which passes the request's id alone: the request. */
    @Test
    public void aRequestOpenedFromAHelpNoticeShowsIt() {
        AppDriver app = new AppDriver();
        Activity page = Robolectric.buildActivity(HelpDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpDetailsActivity.class).putExtra("topicgid", 9101)).setup().get();
        assertNotNull(app.await(() -> shows(page, REQUEST)));
        app.closeAll();
    }
}
