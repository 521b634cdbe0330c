/*
 * End-to-end Robolectric tests of the community screens (channel, post detail, comments, likes,
 * topic following and search) running against a server that is built once and shared by every test
 * in the class. Tests log in by phone number, which stores a session in SharePreUtil, and then
 * build activities or fragments with Robolectric. They poll with AppDriver.await until expected
 * text or state appears instead of asserting right away. Where a test needs server state prepared
 * or checked, it sends HTTP requests directly through AccountScreens.send using the stored
 * session. Every test that logs in uses its own phone number, so likes, comments and follows from
 * one test do not change another test's counts.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import butterknife.internal.DebouncingOnClickListener;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.adapter.TopicDetailSwipeAdapter;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.CommunityListItemBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.ui.fragment.CoordCommunityFragment;
import tide.juyun.com.ui.fragment.TelevisionFragmentTest;
import tide.juyun.com.ui.view.pullToRefresh.BaseRecyclerView;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

/** Browse the community, read, like and comment a post, follow a topic. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CommunityTest {

    /**
     * Static and filled once in startServer, so its data, including posts, comments, likes and
     * follows, persists across all tests.
     */
    private static NewsServer server;
    /**
     * JUnit creates a new instance for each test, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    /**
     * ButterKnife's click guard re-arms with a task on the main looper after each tap; Robolectric
     * drops a task left over from the previous test, which would swallow this test's first tap.
     */
    @Before
    public void rearmClickGuard() throws Exception {
        // The field is static, so set(null, …) writes it; this must happen before any tap in the
        // test.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static void tap(View view) {
        // Idling after the click runs the handlers' posted work and the guard's re-arm before the
        // test continues.
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shows(View root, String text) {
        // Returns false only if await gives back null, meaning the text never appeared while it
        // waited.
        return app.await(() -> AppDriver.texts(root).contains(text)) != null;
    }

    /** Writes the text into the comment box that opened and sends it. */
    private void sendComment(String text) {
        // Waits until the newest popup actually contains the send button, so an earlier or
        // unrelated popup is never used.
        PopupWindow pop = app.await(() -> {
            PopupWindow latest = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.getContentView().findViewById(R.id.send_tv) != null ? latest : null;
        });
        ((EditText) pop.getContentView().findViewById(R.id.et_content)).setText(text);
        tap(pop.getContentView().findViewById(R.id.send_tv));
    }

    /** A community channel of the home page: its plates, hot topics and the first plate's posts. */
    @Test
    public void theCommunityShowsItsPlatesTopicsAndPosts() {
        CategoryMore channel = new CategoryMore();
        channel.setChannelName("社区");
        channel.setListUrl(NetApi.TOPIC_LIST);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CoordCommunityFragment community = CoordCommunityFragment.getInstance(channel, 0);
        // commitNow attaches the fragment at once, so getView() is ready for the checks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();

        // The `? "" : null` pattern turns a boolean into a non-null check, so a failure is
        // reported by assertNotNull.
        assertNotNull(shows(community.getView(), "城市生活") ? "" : null);
        assertNotNull(shows(community.getView(), "周末去哪儿") ? "" : null);
        assertNotNull(shows(community.getView(), "周末一起去爬山") ? "" : null);
    }

    /**
     * A post opened from a list: its text; a like and a comment reach the server and show; the post
     * opened again shows the like, and its likers list the reader once.
     */
    @Test
    public void aReaderLikesAndCommentsAPost() throws Exception {
        // logIn returns the user id, which is used later to find the reader's nickname in the
        // server data.
        String reader = PuplishTopicActivityTest.logIn(server, "13900000311");
        SharePreUtil.saveString(MyApplication.getContext(), "authenticate_state", "1"); // a verified user may comment
        CommunityListItemBean item = new CommunityListItemBean(); // as RouterManager opens a post (doctype 9)
        item.setContentid("9001");
        Intent intent = new Intent(MyApplication.getContext(), CommunityPostDetailActivity.class).putExtra("communityItemBean", item);
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class, intent).setup().get();
        assertNotNull(shows(post.getWindow().getDecorView(), "有没有一起周末去爬山的朋友？") ? "" : null);

        tap(post.findViewById(R.id.et_comment));
        sendComment("算我一个");
        assertNotNull(shows(post.getWindow().getDecorView(), "算我一个") ? "" : null);

        // 0xFF383838 is the count's colour before the like; the check further down waits for
        // 0xFFD3283E after it.
        assertEquals(0xFF383838, post.tv_zan_count.getCurrentTextColor()); // not liked yet
        tap(post.findViewById(R.id.iv_collect));
        assertNotNull(app.await(() -> post.tv_zan_count.getCurrentTextColor() == 0xFFD3283E ? "" : null));

        // A second activity built from the same intent loads from the server again, so it proves
        // the like was stored and not just shown locally.
        CommunityPostDetailActivity again = Robolectric.buildActivity(CommunityPostDetailActivity.class, intent).setup().get();
        assertNotNull(app.await(() -> again.tv_zan_count.getCurrentTextColor() == 0xFFD3283E ? "" : null));

        // who liked it, as the post's like row opens the list (a post from a list hands its id over)
        Intent likers = new Intent(MyApplication.getContext(), PublicUseFirstActivity.class)
                .putExtra("page_login", R.id.ll_community_zantotal).putExtra("docid", "9001");
        Activity who = Robolectric.buildActivity(PublicUseFirstActivity.class, likers).setup().get();
        String nick = server.data().userById(reader).get("nick").getAsString();
        assertNotNull(shows(who.getWindow().getDecorView(), nick) ? "" : null);
        // Two idle seconds let the likers list request its next page; a frequency of 1 then shows
        // the reader is not repeated on that page.
        app.idle(Duration.ofSeconds(2)); // the list asks for its next page
        assertEquals(1, Collections.frequency(AppDriver.texts(who), nick));
    }

    /** A first comment on a post whose text holds a colon is posted and shown whole. */
    @Test
    public void aCommentWithAColonIsPostedWhole() throws Exception {
        PuplishTopicActivityTest.logIn(server, "13900000315");
        SharePreUtil.saveString(MyApplication.getContext(), "authenticate_state", "1"); // a verified user may comment
        CommunityListItemBean item = new CommunityListItemBean();
        item.setContentid("9001");
        Intent intent = new Intent(MyApplication.getContext(), CommunityPostDetailActivity.class).putExtra("communityItemBean", item);
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class, intent).setup().get();
        assertNotNull(shows(post.getWindow().getDecorView(), "有没有一起周末去爬山的朋友？") ? "" : null);

        tap(post.findViewById(R.id.et_comment));
        sendComment("集合时间:周六早上");
        assertNotNull(shows(post.getWindow().getDecorView(), "集合时间:周六早上") ? "" : null);
    }

    /** A reply to another reader's comment on a post shows under that comment. */
    @Test
    public void aReplyToACommentOnAPostShowsUnderIt() throws Exception {
        PuplishTopicActivityTest.logIn(server, "13900000317");
        // The first account posts the comment over HTTP with its own session before the second
        // login, so the comment belongs to a different reader.
        AccountScreens.send(Utils.OkhttpPost().url(NetApi.TOPIC_COMMENT).addParams("item_gid", "9001").addParams("content", "周六几点出发")
                .addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", "")).build());
        PuplishTopicActivityTest.logIn(server, "13900000318");
        SharePreUtil.saveString(MyApplication.getContext(), "authenticate_state", "1"); // a verified user may comment
        CommunityListItemBean item = new CommunityListItemBean();
        item.setContentid("9001");
        Intent intent = new Intent(MyApplication.getContext(), CommunityPostDetailActivity.class).putExtra("communityItemBean", item);
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class, intent).setup().get();
        RecyclerView comments = post.findViewById(R.id.recyclerview);
        // Each call scrolls to position 1 and searches the bound children, returning null until
        // the row is bound; this makes it usable with await.
        java.util.function.Supplier<View> commented = () -> { // the newest comment's row, just below the post
            comments.scrollToPosition(1);
            for (int i = 0; i < comments.getChildCount(); i++) {
                if (AppDriver.texts(comments.getChildAt(i)).contains("周六几点出发")) return comments.getChildAt(i);
            }
            return null;
        };
        AppDriver.touch(app.await(commented).findViewById(R.id.tv_replay));
        sendComment("早上八点");
        // Waits until that same row's second-level comment list holds the reply text.
        assertNotNull(app.await(() -> {
            View row = commented.get();
            return row != null && AppDriver.texts(row.findViewById(R.id.lv_comment_second)).toString().contains("早上八点") ? row : null;
        }));
    }

    /** A comment written from a topic's list whose text holds a colon reaches the post whole. */
    @Test
    public void aCommentWithAColonFromATopicsListIsPostedWhole() throws Exception {
        PuplishTopicActivityTest.logIn(server, "13900000316");
        SharePreUtil.saveString(MyApplication.getContext(), "authenticate_state", "1"); // a verified user may comment
        Intent intent = new Intent(MyApplication.getContext(), TopicListCMActivity.class)
                .putExtra("type", "topic_category_list").putExtra("topic", 1).putExtra("title", "周末去哪儿");
        TopicListCMActivity topic = Robolectric.buildActivity(TopicListCMActivity.class, intent).setup().get();
        RecyclerView list = topic.findViewById(R.id.rv_content);
        View row = app.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).contains("有没有一起周末去爬山的朋友？")) return list.getChildAt(i);
            }
            return null;
        });
        // The comment control on the list row opens the comment popup that sendComment fills in.
        AppDriver.touch(row.findViewById(R.id.ll_community_comment));
        sendComment("集合时间:早上八点");
        // One idle second lets the send reach the server before the detail page loads the
        // comments.
        app.idle(Duration.ofSeconds(1));

        CommunityListItemBean item = new CommunityListItemBean();
        item.setContentid("9001");
        Intent open = new Intent(MyApplication.getContext(), CommunityPostDetailActivity.class).putExtra("communityItemBean", item);
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class, open).setup().get();
        assertNotNull(shows(post.getWindow().getDecorView(), "集合时间:早上八点") ? "" : null);
    }

    /** The author deletes a post from its page: the page closes. */
    @Test
    public void anAuthorDeletesAPost() throws Exception {
        AccountScreens.signIn(server, "13900000313");
        // The post is created over HTTP in plate 1, so this author owns it and the page offers
        // deletion.
        String answer = AccountScreens.send(Utils.OkhttpPost().url(NetApi.TOPIC_SUBMIT).addParams("plateid", "1")
                .addParams("content", "这条帖子稍后删除").addParams("session", SharePreUtil.getString(MyApplication.getContext(), "session_id", "")).build());
        CommunityListItemBean item = new CommunityListItemBean();
        // The new post's id is read from data.result.contentid in the submit response.
        item.setContentid(new JSONObject(answer).getJSONObject("data").getJSONObject("result").getString("contentid"));
        Intent intent = new Intent(MyApplication.getContext(), CommunityPostDetailActivity.class).putExtra("communityItemBean", item);
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class, intent).setup().get();
        // The delete control is awaited because it becomes visible only after the detail loads.
        assertNotNull(app.await(() -> post.findViewById(R.id.rl_delete).getVisibility() == View.VISIBLE ? "" : null));

        tap(post.findViewById(R.id.rl_delete));
        ((AlertDialog) app.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(app.await(() -> post.isFinishing() ? "" : null));
    }

    /** A topic's page follows the topic; it then shows under the user's followed topics. */
    @Test
    public void aFollowedTopicShowsUnderFollowedTopics() throws Exception {
        PuplishTopicActivityTest.logIn(server, "13900000312");
        Intent intent = new Intent(MyApplication.getContext(), TopicListCMActivity.class)
                .putExtra("type", "topic_category_list").putExtra("topic", 4).putExtra("title", "健身日记");
        TopicListCMActivity topic = Robolectric.buildActivity(TopicListCMActivity.class, intent).setup().get();
        // Waits for the initial "关注" state so the tap does not race the loading of the follow
        // status.
        assertNotNull(app.await(() -> "关注".equals(topic.tv_media_focus.getText().toString()) ? "" : null));
        tap(topic.ll_media_focus);
        assertNotNull(app.await(() -> "已关注".equals(topic.tv_media_focus.getText().toString()) ? "" : null));

        Intent mine = new Intent(MyApplication.getContext(), PublicUseFirstActivity.class).putExtra("page_login", R.id.intersting_topic_mine);
        PublicUseFirstActivity followed = Robolectric.buildActivity(PublicUseFirstActivity.class, mine).setup().get();
        BaseRecyclerView list = app.await(() -> followed.findViewById(R.id.recyclerview));
        // The recycler view wraps its adapter, so the test polls getRealAdapter until the topic
        // adapter is set.
        TopicDetailSwipeAdapter topics = app.await(() -> list.getRealAdapter() instanceof TopicDetailSwipeAdapter ? (TopicDetailSwipeAdapter) list.getRealAdapter() : null);
        assertEquals(1, topics.getData().size());
        assertEquals("健身日记", topics.getData().get(0).getTitle());

        // the first followed topic opens its own page
        View row = app.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppDriver.texts(list.getChildAt(i)).contains("健身日记")) return list.getChildAt(i);
            }
            return null;
        });
        TelevisionFragmentTest.routeToThisApp();
        row.findViewById(R.id.rl_type_smallpic).performClick();
        // The started intent is polled because the click may start the activity only after posted
        // work runs.
        Intent opened = app.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(TopicListCMActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("健身日记", opened.getStringExtra("title"));
    }

    /** 删除 on a followed topic's row unfollows that topic; on the last one left, it unfollows it and the list is empty. */
    @Test
    public void deleteOnAFollowedTopicsRowUnfollowsThatTopic() throws Exception {
        PuplishTopicActivityTest.logIn(server, "13900000314");
        // ids and titles are paired by index: topic 1 is 周末去哪儿 and topic 3 is 跑步打卡.
        String[] ids = {"1", "3"}, titles = {"周末去哪儿", "跑步打卡"};
        // Both topics are followed over HTTP, so the followed list opens with two rows.
        for (String id : ids) {
            AccountScreens.send(Utils.OkhttpGet().url(NetApi.TOPIC_WATCH).addParams("topiccategory", id).addParams("session", session()).build());
        }
        Intent mine = new Intent(MyApplication.getContext(), PublicUseFirstActivity.class).putExtra("page_login", R.id.intersting_topic_mine);
        PublicUseFirstActivity followed = Robolectric.buildActivity(PublicUseFirstActivity.class, mine).setup().get();
        BaseRecyclerView list = app.await(() -> followed.findViewById(R.id.recyclerview));
        TopicDetailSwipeAdapter topics = app.await(() -> list.getRealAdapter() instanceof TopicDetailSwipeAdapter ? (TopicDetailSwipeAdapter) list.getRealAdapter() : null);
        assertEquals(2, topics.getData().size());

        // Pass 0 deletes 周末去哪儿 and leaves one row, which must be 跑步打卡 and still followed (status
        // 1); pass 1 deletes that row and leaves none.
        for (int n = 0; n < 2; n++) {
            String title = titles[n];
            View row = app.await(() -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (AppDriver.texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
                }
                return null;
            });
            tap(row.findViewById(R.id.delete));
            int left = 1 - n;
            assertNotNull(title, app.await(() -> topics.getData().size() == left ? "" : null));
            assertEquals(0, watchStatus(ids[n]));
            if (left == 1) {
                assertEquals(titles[1], topics.getData().get(0).getTitle());
                assertEquals(1, watchStatus(ids[1]));
            }
        }
    }

    private static String session() {
        return SharePreUtil.getString(MyApplication.getContext(), "session_id", "");
    }

    /**
     * Asks the server for this session's follow status of a topic and reads data.watchstatus; 0
     * means not followed.
     */
    private static int watchStatus(String topic) throws Exception {
        String answer = AccountScreens.send(Utils.OkhttpGet().url(NetApi.TOPIC_WATCH_STATUS).addParams("topiccategory", topic).addParams("session", session()).build());
        return new JSONObject(answer).getJSONObject("data").getInt("watchstatus");
    }

    /** Community search: a word of a post lists it, a word of none shows 暂无相关内容, another word lists it again. */
    @Test
    public void communitySearchListsThePostsOfAWord() {
        CommunitySearchActivity search = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        for (String word : new String[]{"爬山", "足球", "周末"}) {
            search.et_content.requestFocus();
            Shadows.shadowOf(search).setCurrentFocus(search.et_content); // Robolectric's activity reports no focus of its own
            search.et_content.setText(word);
            search.et_content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Only 足球 matches no post, so the wait requires the empty text to be shown and the
            // post to be missing; for the other two words it requires the reverse.
            boolean none = word.equals("足球");
            assertNotNull(word, app.await(() -> AppDriver.texts(search.rl_empty).contains("暂无相关内容") == none
                    && AppDriver.texts(search.recyclerview).contains("周末一起去爬山") != none ? "" : null));
            app.idle(java.time.Duration.ofMillis(1600)); // a search within 1.5 s of the last is refused
        }
    }

    /** A word searched in the community shows in the search history when the search opens again. */
    @Test
    public void aCommunitySearchWordShowsInTheHistory() {
        CommunitySearchActivity search = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        search.et_content.requestFocus();
        Shadows.shadowOf(search).setCurrentFocus(search.et_content);
        search.et_content.setText("爬山");
        search.et_content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(app.await(() -> AppDriver.texts(search.recyclerview).contains("周末一起去爬山") ? "" : null));

        // A fresh search activity must load the stored history, so 爬山 appears in its word layout.
        CommunitySearchActivity again = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        assertNotNull(shows(again.flow_layout, "爬山") ? "" : null);
    }

    /** A topic's page lists the posts of the topic. */
    @Test
    public void aTopicsPageListsItsPosts() {
        // No login happens here; the topic's posts are expected to load for whatever session is
        // stored.
        Intent intent = new Intent(MyApplication.getContext(), TopicListCMActivity.class)
                .putExtra("type", "topic_category_list").putExtra("topic", 1).putExtra("title", "周末去哪儿");
        TopicListCMActivity topic = Robolectric.buildActivity(TopicListCMActivity.class, intent).setup().get();
        assertNotNull(shows(topic.findViewById(R.id.rv_content), "有没有一起周末去爬山的朋友？") ? "" : null);
    }
}
