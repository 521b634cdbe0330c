/*
 * Exercises the topic post screen against NewsServer. logIn creates a user and a session on the
 * server and writes them where the app reads its login state. open starts the screen with a plate
 * and topic, and tap clicks a view and then drains the main looper so click handlers run before
 * the next check. Pictures come from a small PNG file handed back as the album's result. A
 * published post is then looked for in the plate's CommunityListFragment and in
 * MyPostListActivity, both of which load from the server.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.ui.fragment.CommunityListFragment;
import tide.publiclib.utils.SharePreUtil;

/** A user publishes a post from a topic's page; it shows in its plate and in "my posts". */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PuplishTopicActivityTest {

    private static NewsServer server;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    /**
     * Writes session_id, token and login_state where the app's login check reads them. It returns
     * the new user's id, which the my-posts screen takes as its userid extra.
     */
    static String logIn(NewsServer server, String phone) {
        JsonObject user = server.data().addUser(phone, "pw123456");
        JsonObject session = server.data().openSession(user);
        Context c = MyApplication.getContext();
        SharePreUtil.saveString(c, "session_id", session.get("sessionid").getAsString());
        SharePreUtil.saveString(c, "token", session.get("token").getAsString());
        SharePreUtil.saveBoolean(c, "login_state", true);
        return user.get("userid").getAsString();
    }

    /** As TopicListCMActivity opens it for its topic. */
    private static PuplishTopicActivity open() {
        // Plate id 2 is the plate whose list is checked for the new post afterwards.
        Intent intent = new Intent(MyApplication.getContext(), PuplishTopicActivity.class)
                .putExtra("plateid", "2").putExtra("topic", "3").putExtra("title", "运动健身");
        return Robolectric.buildActivity(PuplishTopicActivity.class, intent).setup().get();
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted before the caller goes on to
        // check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPostWithTextAndAPictureShowsInItsPlateAndInMyPosts() throws Exception {
        String userid = logIn(server, "13900000301");
        PuplishTopicActivity page = open();
        // A second of idling lets the screen finish loading before the picture grid is used.
        app.idle(Duration.ofSeconds(1));

        // the picture the album hands back
        File png = File.createTempFile("run", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 bitmap saved as PNG is the picture the album appears to return.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With no pictures chosen yet, cell 0 is the add cell, and tapping it must start the album
        // pick.
        tap(page.gridview.getAdapter().getView(0, null, page.gridview).findViewById(R.id.publish_add_photo_iv));
        ShadowActivity shadow = Shadows.shadowOf(page);
        // The pick is started for a result, and receiveResult answers it with the file's URI as
        // the data.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        page.et_content.setText("周日一起去跑步");
        tap(page.news_detail_puplish);

        // The screen finishes itself once publishing succeeds, and the latest toast must then read
        // 发布成功.
        assertNotNull(app.await(() -> page.isFinishing()));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // the plate's list, as PlateCommunityListFragment shows plate 2
        CategoryMore plate = new CategoryMore();
        // Only the list URL is set, so the fragment lists plate 2 from TOPIC_LIST.
        plate.setListUrl(NetApi.TOPIC_LIST);
        assertTrue(shows(CommunityListFragment.getInstance(plate, "2"), "周日一起去跑步"));
        // "my posts", as 我的 opens them
        Intent mine = new Intent(MyApplication.getContext(), MyPostListActivity.class).putExtra("type", 0).putExtra("userid", userid);
        MyPostListActivity myPosts = Robolectric.buildActivity(MyPostListActivity.class, mine).setup().get();
        // The new post must also show up on the user's own post list, opened for this userid.
        assertNotNull(app.await(() -> AppDriver.texts(myPosts).contains("周日一起去跑步")));
    }

    @Test
    public void afterDeletingOneOfNinePicturesTheAddCellShowsAgain() throws Exception {
        logIn(server, "13900000303");
        PuplishTopicActivity page = open();
        app.idle(Duration.ofSeconds(1));
        File png = File.createTempFile("run", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = Shadows.shadowOf(page);
        // Nine rounds fill the grid. In round i the add cell sits at index i, just past the i
        // pictures already chosen, so i = 8 adds the ninth.
        for (int i = 0; i < 9; i++) {
            tap(page.gridview.getAdapter().getView(i, null, page.gridview).findViewById(R.id.publish_add_photo_iv));
            Intent pick = shadow.getNextStartedActivityForResult().intent;
            shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        }
        // the grid hands the cell that showed the ninth picture back for the add cell
        View ninth = page.gridview.getAdapter().getView(8, null, page.gridview);
        tap(ninth.findViewById(R.id.delete_img));
        // ninth is passed as the convert view so the adapter reuses that cell. After the delete,
        // position 8 is the add cell again, and its add image must be visible.
        View add = page.gridview.getAdapter().getView(8, ninth, page.gridview).findViewById(R.id.publish_add_photo_iv);
        assertEquals(View.VISIBLE, add.getVisibility());
    }

    @Test
    public void anEmptyPostIsRefused() {
        logIn(server, "13900000302");
        PuplishTopicActivity page = open();
        // Publishing with no text and no picture.
        tap(page.news_detail_puplish);

        // The send is refused with 请输入内容, and after a second of idling the screen must still not
        // be finishing.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        app.idle(Duration.ofSeconds(1));
        assertFalse(page.isFinishing());
    }

    /**
     * Hosts the list fragment in a bare activity and waits until the fragment's view contains the
     * text. It returns true only if await comes back with a result.
     */
    private boolean shows(Fragment list, String text) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        return app.await(() -> AppDriver.texts(list.getView()).contains(text)) != null;
    }
}
