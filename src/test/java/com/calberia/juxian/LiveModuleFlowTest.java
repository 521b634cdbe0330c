/*
 * Robolectric tests drive the live module from the news app and from its own entry, with
 * NewsServer answering every request. One flow starts at the 我的 tab of the main screen and reaches
 * the module's console (HomeActivityN). There it creates, edits, ends and deletes a live, posts
 * photo, text and video updates to live 8001, pins one, and saves the anchor. Most other tests log
 * in through JxEntryManager.start as the editor who owns 8001 and check the push screen, the
 * chosen resolution, the console's tabs, recreation and the room page's bridge. Screens the driver
 * sees start are taken with driver.awaitNext; screens started only as intents are taken with
 * nextStarted and built with Robolectric.buildActivity. Every request answers off the main thread,
 * so checks poll while idling the main looper.
 */
package com.calberia.juxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calberia.juxian.bean.ActLiveBean;
import com.calberia.juxian.bean.ColumnBean;
import com.calberia.juxian.bean.MessageBean;
import com.calberia.juxian.ui.activity.ActListActivity;
import com.calberia.juxian.ui.activity.EditActivity;
import com.calberia.juxian.live.LivePushActivity;
import com.calberia.juxian.ui.activity.ActDescActivity;
import com.calberia.juxian.service.UploadDynamicPhotoService;
import com.calberia.juxian.ui.activity.DynamicManActivity;
import com.calberia.juxian.ui.activity.HomeActivityN;
import com.calberia.juxian.ui.activity.LiveParameterActivity;
import com.calberia.juxian.ui.activity.PicTextActivity;
import com.calberia.juxian.ui.activity.ResolutionActivity;
import com.calberia.juxian.ui.fragment.CircleFragment;
import com.live.tidemedia.juxian.JxLiveManager;
import com.live.tidemedia.juxian.ui.PlayWebActivity;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcResolutionEnum;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.ui.activitys.AccountScreens;
import tide.juyun.com.ui.fragment.UserMainNewFragment;

/** The live module from the host app's entry, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveModuleFlowTest {

    /**
     * Launches the app, waits for dialogs and next activities, and closes all activities after
     * each test.
     */
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so every test talks to the same server.
        NewsServer.shared();
    }

    /** The console's fragments are the module's singletons: leaving it lets the next test open it anew. */
    @After
    public void leave() {
        driver.closeAll();
    }

    /** From the start, signed in to the news app: 我的's live entry opens the module's console. */
    private HomeActivityN consoleFromMine(String phone) throws Exception {
        // The account is signed in before launch, so the app starts as that user.
        AccountScreens.signIn(NewsServer.shared(), phone);
        driver.launch();
        // The first dialog is accepted through its tv_agree view before the main screen follows.
        driver.await(driver::dialog).findViewById(calberia.app.xmx.R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        assertTrue(AppDriver.tapText(main.findViewById(calberia.app.xmx.R.id.bottomBar), "我的"));
        // The entry is looked for inside the 我的 fragment's list, and the wait repeats until it
        // appears.
        assertNotNull("我的 offers no live entry", driver.await(() -> AccountScreens.touchRow(mine(main), calberia.app.xmx.R.id.recyclerview, "创建直播")));
        Activity console = driver.awaitNext();
        assertEquals(HomeActivityN.class, console.getClass());
        return (HomeActivityN) console;
    }

    /** The view of the main screen's 我的 tab. */
    private static View mine(Activity main) {
        // When no 我的 fragment has a view yet, the whole window is searched instead.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserMainNewFragment && f.getView() != null) return f.getView();
        }
        return main.getWindow().getDecorView();
    }

    /** The console's 管理 tab, its first column (all my lives) opened: the list of my lives. */
    private ActListActivity myLives(HomeActivityN console) {
        console.findViewById(R.id.home_manager_rb).performClick();
        assertNotNull("管理 lists no columns", driver.await(() -> clickRow(console.findViewById(R.id.live_manager_list_view), "全部直播")));
        return (ActListActivity) driver.awaitNext();
    }

    /** Taps the row of the list whose item has this name (the console's lists are taller than a small screen). */
    private static boolean clickRow(ListView list, String name) {
        // Rows are matched by ColumnBean column name or ActLiveBean name, and each row view is
        // made by the adapter, so rows below the screen can be clicked; false means no match yet.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ColumnBean && name.equals(((ColumnBean) item).getColumnName())
                    || item instanceof ActLiveBean && name.equals(((ActLiveBean) item).getName())) {
                return list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return false;
    }

    /**
     * From the start (one start a JVM: the app's log kit keeps the first start's
     * context): 我的's live entry opens the console, where the editor of live 8001 runs a live
     * of their own, posts and pins updates to 8001 and sets its anchor.
     */
    @Test
    public void fromMineTheConsoleRunsALiveItsUpdatesAndItsAnchor() throws Exception {
        // Camera and storage are granted up front, so the module's screens do not stop for
        // permission prompts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivityN console = consoleFromMine("13800000002");
        aLiveIsCreatedEditedEndedAndDeleted(console);
        aPhotoATextAndAVideoUpdateAreListedAndAPinStays(updatesOf8001(console));
        theAnchorsNameAndTitleStayAfterReopening(updatesOf8001(console));
    }

    /**
     * Create, then edit, then end, then delete, each checked on the screen where it shows.
     */
    private void aLiveIsCreatedEditedEndedAndDeleted(HomeActivityN console) throws Exception {
        ActListActivity lives = myLives(console);
        lives.findViewById(R.id.my_add_live).performClick();
        Activity create = driver.awaitNext();
        ((EditText) create.findViewById(R.id.create_living_input_title_tv)).setText("社区运动会直播");
        ((EditText) create.findViewById(R.id.one_living_introduced_cb)).setText("运动会全程");
        create.findViewById(R.id.live_set_sure).performClick();
        ActDescActivity desc = (ActDescActivity) driver.awaitNext();
        TextView title = desc.findViewById(R.id.tv_actdes_title);
        // The new live's page shows the title typed on the create screen.
        assertNotNull(driver.await(() -> "社区运动会直播".equals(title.getText().toString())));

        desc.findViewById(R.id.tv_act_cover_edit).performClick();
        EditActivity edit = (EditActivity) driver.awaitNext();
        ((EditText) edit.findViewById(R.id.create_living_input_title_tv)).setText("社区运动会决赛直播");
        edit.findViewById(R.id.live_set_edit).performClick();
        assertNotNull("the edit was not saved", driver.await(edit::isFinishing));
        // Both screens are closed so the list is loaded again and the new title is read back from
        // the server.
        desc.finish();
        lives.finish();
        ActListActivity listed = myLives(console);
        assertNotNull("the new title did not stay", driver.await(() -> clickRow(listed.findViewById(R.id.pull_column_list_view), "社区运动会决赛直播")));
        ActDescActivity again = (ActDescActivity) driver.awaitNext();
        TextView kept = again.findViewById(R.id.tv_actdes_title);
        assertNotNull(driver.await(() -> "社区运动会决赛直播".equals(kept.getText().toString())));

        again.findViewById(R.id.tv_act_cover_endlive).performClick();
        // Ending and deleting each go through a confirm dialog; the wait covers the dialog's
        // appearance.
        assertNotNull(driver.await(() -> driver.dialog() != null && AppDriver.tapText(driver.dialog().getWindow().getDecorView(), "确定")));
        TextView state = again.findViewById(R.id.tv_actdesc_state);
        assertNotNull("the live did not end", driver.await(() -> "已结束".equals(state.getText().toString())));

        again.findViewById(R.id.tv_act_cover_delete).performClick();
        assertNotNull(driver.await(() -> driver.dialog() != null && AppDriver.tapText(driver.dialog().getWindow().getDecorView(), "确定")));
        assertNotNull("the live was not deleted", driver.await(again::isFinishing));
        listed.finish();
        ListView after = myLives(console).findViewById(R.id.pull_column_list_view);
        // Live 8001 must be listed first, so the next assertion runs on a loaded list rather than
        // an empty one.
        assertNotNull(driver.await(() -> names(after).contains("城市马拉松直播")));
        assertFalse("the live was not deleted", names(after).contains("社区运动会决赛直播"));
    }

    /**
     * Every item is cast to ActLiveBean, so this suits only the list of lives.
     */
    private static List<String> names(ListView lives) {
        List<String> names = new ArrayList<>();
        for (int i = 0; lives.getAdapter() != null && i < lives.getAdapter().getCount(); i++) {
            names.add(((ActLiveBean) lives.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    /** Runs the main looper until the value shows up (requests answer on other threads). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * Waits for the next intent the activity started; each intent is handed out once.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        return await(shadow::getNextStartedActivity);
    }

    /** Logs in to the module as the editor who owns live 8001: the module's home, its console. */
    private HomeActivityN editorsConsole() throws Exception {
        // A bare host activity is enough for the module's entry, which then opens its console.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JxEntryManager.start(host, "jx-app-token", "13800000002");
        return (HomeActivityN) driver.awaitNext();
    }

    /** The live's page, opened from the console's list of my lives. */
    private ActDescActivity openLive(HomeActivityN console, String name) {
        ActListActivity lives = myLives(console);
        assertNotNull(driver.await(() -> clickRow(lives.findViewById(R.id.pull_column_list_view), name)));
        ActDescActivity desc = (ActDescActivity) driver.awaitNext();
        TextView state = desc.findViewById(R.id.tv_actdesc_state);
        // A non-empty state text shows the live's details have loaded.
        assertNotNull("the live's page did not load", driver.await(() -> state.getText().length() > 0));
        return desc;
    }

    @Test
    public void nextOnTheParametersStartsPushingToTheSeat() throws Exception {
        grantPushPermissions();
        HomeActivityN console = editorsConsole();
        ActDescActivity desc = openLive(console, "城市马拉松直播");
        desc.findViewById(R.id.tv_act_cover_livepush).performClick();
        // The parameters screen only appears as an intent here, so it is built from that intent.
        Intent intent = nextStarted(desc);
        assertEquals(LiveParameterActivity.class.getName(), intent.getComponent().getClassName());
        LiveParameterActivity parameters = Robolectric.buildActivity(LiveParameterActivity.class, intent).setup().get();
        parameters.findViewById(R.id.live_next_tv).performClick();
        Intent push = nextStarted(parameters);
        assertNotNull("the push screen was not opened", push);

        LivePushActivity pushing = Robolectric.buildActivity(LivePushActivity.class, push).setup().get();
        SurfaceView preview = pushing.findViewById(R.id.preview_view);
        // The preview's surface callbacks are fired by hand so the pusher gets a surface and can
        // start.
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        // isPushing is mapped to true or null so await keeps polling until the push starts.
        assertNotNull(await(() -> pushing.getLivePusher().isPushing() ? true : null));
        assertEquals("rtmp://push.live.example/live/8001-1", pushing.getLivePusher().getPushUrl());
        assertEquals("直播中", ((TextView) pushing.findViewById(R.id.tv_status)).getText().toString());
        ListView lives = myLives(console).findViewById(R.id.pull_column_list_view);
        // The console's row for the live must read 直播中, so the state reached the server.
        assertNotNull("the console does not list the live as live", driver.await(() -> names(lives).contains("城市马拉松直播")
                && AppDriver.texts(lives.getAdapter().getView(names(lives).indexOf("城市马拉松直播"), null, lives)).contains("直播中")));
    }

    /** The console's 工作群 and 个人中心 tabs have no page of their own: tapping them only retitles it. */
    @Test
    public void theConsolesTabsWithoutAPageKeepItOpen() throws Exception {
        HomeActivityN console = editorsConsole();
        TextView title = console.findViewById(R.id.my_top_title);
        // 工作群 and 个人中心 only change the title; 管理 must still load its columns afterwards.
        console.findViewById(R.id.home_location_rb).performClick();
        assertEquals("工作群", title.getText().toString());
        console.findViewById(R.id.home_personal_rb).performClick();
        assertEquals("个人中心", title.getText().toString());
        console.findViewById(R.id.home_manager_rb).performClick();
        assertNotNull("管理 lists no columns", driver.await(() -> clickRow(console.findViewById(R.id.live_manager_list_view), "全部直播")));
    }

    /** The console turned while 管理 is open: the circle, hidden then, is not shown over 管理 again. */
    @Test
    public void aTurnedConsoleKeepsTheCircleHiddenBehindTheManagerTab() throws Exception {
        // Logs in first; the console checked below is a second HomeActivityN built directly.
        editorsConsole();
        ActivityController<HomeActivityN> console = Robolectric.buildActivity(HomeActivityN.class).setup();
        console.get().findViewById(R.id.home_manager_rb).performClick();
        driver.idle(Duration.ofMillis(200));
        // Recreating while 管理 is shown restores the fragments from saved state.
        console.recreate();
        driver.idle(Duration.ofMillis(200));
        for (Fragment f : console.get().getSupportFragmentManager().getFragments()) {
            // The module's singleton circle is skipped, and only the restored copy must be hidden.
            if (f instanceof CircleFragment && f != CircleFragment.getCircleFragment()) {
                assertTrue("the restored circle is shown over 管理", f.isHidden());
            }
        }
        console.pause().stop().destroy();
    }

    /** The live room's page gets the user from the bridge; a site the user follows a link to does not. */
    @Test
    public void theRoomGivesTheUserToItsOwnPageAlone() {
        // The room opens the H5 page of live 8001 with the user's id and token.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayWebActivity.class)
                .putExtra("h5_url", JxLiveManager.LIVE_H5_URL + 8001).putExtra("liveUserId", "10002").putExtra("jxtoken", "YOUR_JX_APP_KEY");
        ActivityController<PlayWebActivity> opened = Robolectric.buildActivity(PlayWebActivity.class, intent).setup();
        PlayWebActivity room = opened.get();
        WebView web = room.findViewById(com.live.tidemedia.juxian.R.id.play_web);
        ShadowWebView page = Shadows.shadowOf(web);
        // The shadow does not run the client itself, so page starts are replayed by hand with the
        // last loaded address.
        page.getWebViewClient().onPageStarted(web, page.getLastLoadedUrl(), null);
        assertTrue(room.getUser_2().contains("10002"));
        // Following a link to another site must leave that page without the user.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.com/news.html");
        page.getWebViewClient().onPageStarted(web, page.getLastLoadedUrl(), null);
        assertFalse("the other site got the user", room.getUser_2().contains("10002"));
        opened.pause().stop().destroy();
    }

    /** A resolution picked on the parameters' screen is the one the push screen is given. */
    @Test
    public void aPickedResolutionIsPushed() throws Exception {
        grantPushPermissions();
        HomeActivityN console = editorsConsole();
        ActDescActivity desc = openLive(console, "城市马拉松直播");
        desc.findViewById(R.id.tv_act_cover_livepush).performClick();
        LiveParameterActivity parameters = Robolectric.buildActivity(LiveParameterActivity.class, nextStarted(desc)).setup().get();
        // The parameter row opens the resolution picker as an intent.
        parameters.findViewById(R.id.ll_live_parameter).performClick();
        Activity picker = Robolectric.buildActivity(ResolutionActivity.class, nextStarted(parameters)).setup().get();
        picker.findViewById(R.id.rl_live_clarity_rb720).performClick();
        picker.findViewById(R.id.my_top_store).performClick();
        ShadowActivity done = Shadows.shadowOf(picker);
        // The picker's result is handed back as finishing it would do.
        Shadows.shadowOf(parameters).receiveResult(picker.getIntent(), done.getResultCode(), done.getResultIntent());
        assertEquals("720P", ((TextView) parameters.findViewById(R.id.tv_live_parameter)).getText().toString());

        parameters.findViewById(R.id.live_next_tv).performClick();
        // The push screen's intent carries the chosen config as push_config.
        AlivcLivePushConfig config = (AlivcLivePushConfig) nextStarted(parameters).getSerializableExtra("push_config");
        assertEquals(AlivcResolutionEnum.RESOLUTION_720P, config.getResolution());
    }

    /** The permissions the parameters' screen asks for before it starts a push. */
    private static void grantPushPermissions() {
        // The full set the parameters screen needs before it goes on to the push screen.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH, Manifest.permission.INTERNET);
    }

    /** The editor's live 8001 opened from 管理, and its updates' screen. */
    private DynamicManActivity updatesOf8001(HomeActivityN console) {
        ActDescActivity desc = openLive(console, "城市马拉松直播");
        desc.findViewById(R.id.tv_act_cover_dynamic).performClick();
        return (DynamicManActivity) driver.awaitNext();
    }

    /** Opens an entry of the updates screen's add menu: the screen it starts. */
    private Activity add(DynamicManActivity updates, int entry) {
        updates.findViewById(R.id.my_add_live).performClick();
        // The add menu is the latest popup window, and entry is the id of the row to tap.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        return driver.awaitNext();
    }

    /** The screen's result goes back to the updates screen, as finishing it does. */
    private static void returnTo(DynamicManActivity updates, Activity done) {
        // Delivers the finished screen's result code and data to the updates screen.
        ShadowActivity shadow = Shadows.shadowOf(done);
        Shadows.shadowOf(updates).receiveResult(done.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The updates listed, each row drawn (as the list draws it) and read back as its bean. */
    private static List<MessageBean> listed(DynamicManActivity updates) {
        ListView list = updates.findViewById(R.id.pull_dynamic_list_view);
        List<MessageBean> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is drawn as the list would draw it before its bean is read.
            list.getAdapter().getView(i, null, list);
            rows.add((MessageBean) list.getAdapter().getItem(i));
        }
        return rows;
    }

    /** The row of the update with this text, as the list draws it. */
    private static View drawn(DynamicManActivity updates, String content) {
        ListView list = updates.findViewById(R.id.pull_dynamic_list_view);
        List<MessageBean> rows = listed(updates);
        return list.getAdapter().getView(rows.indexOf(row(rows, content)), null, list);
    }

    private static MessageBean row(List<MessageBean> rows, String content) {
        // Null when no update has this text.
        return rows.stream().filter(m -> content.equals(m.getContent())).findFirst().orElse(null);
    }

    private void aPhotoATextAndAVideoUpdateAreListedAndAPinStays(DynamicManActivity updates) throws Exception {

        PicTextActivity pic = (PicTextActivity) add(updates, R.id.ll_picture_up);
        GridView grid = pic.findViewById(R.id.dynamic_photos_grid);
        // The grid must be laid out with its add cell before that cell can be tapped.
        assertTrue("the photo grid has no room", grid.getHeight() > 0 && grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.publish_add_photo_iv).performClick();
        // The album entry of the picker dialog starts the gallery intent answered below.
        driver.dialog().findViewById(R.id.album_tv).performClick();
        File photo = File.createTempFile("dynamic", ".jpg");
        // A tiny file stands as the picked photo.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Shadows.shadowOf(pic).receiveResult(Shadows.shadowOf(pic).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) pic.findViewById(R.id.et_pic_content)).setText("起点已经开跑");
        pic.findViewById(R.id.my_top_store).performClick();
        // The upload service is created and started by hand from the service intent the save
        // queued.
        Robolectric.buildService(UploadDynamicPhotoService.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        assertNotNull("the photo was not sent", driver.await(pic::isFinishing));
        returnTo(updates, pic);

        PicTextActivity text = (PicTextActivity) add(updates, R.id.ll_picture_up);
        ((EditText) text.findViewById(R.id.et_pic_content)).setText("选手陆续到达终点");
        text.findViewById(R.id.my_top_store).performClick();
        assertNotNull("the text was not sent", driver.await(text::isFinishing));
        returnTo(updates, text);

        Activity video = add(updates, R.id.ll_video_up);
        video.findViewById(R.id.iv_upvideo).performClick();
        driver.dialog().findViewById(R.id.album_video_tv).performClick();
        File clip = File.createTempFile("dynamic", ".mp4");
        // A 3000-byte empty file serves as the picked video.
        Files.write(clip.toPath(), new byte[3000]);
        Shadows.shadowOf(video).receiveResult(Shadows.shadowOf(video).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        ((EditText) video.findViewById(R.id.et_video_content)).setText("冲线瞬间");
        video.findViewById(R.id.my_top_store).performClick();
        assertNotNull("the video was not sent", driver.await(video::isFinishing));
        returnTo(updates, video);

        // Waits until all three updates are listed.
        List<MessageBean> rows = driver.await(() -> listed(updates).size() >= 3 ? listed(updates) : null);
        assertNotNull("the updates are not listed", rows);
        assertEquals(1, row(rows, "起点已经开跑").getImages().size());
        assertNotNull(row(rows, "选手陆续到达终点"));
        // The video row's text must show 上传成功 once the upload finishes.
        assertNotNull("the video did not upload", driver.await(() -> AppDriver.texts(drawn(updates, "冲线瞬间")).contains("上传成功")));

        drawn(updates, "选手陆续到达终点").findViewById(R.id.iv_dynamic_totop).performClick();
        // One second of idling lets the pin request finish before the screen is closed.
        driver.idle(Duration.ofSeconds(1));
        updates.finish();
        // A fresh updates screen built from the same intent reads the order back from the server.
        DynamicManActivity again = Robolectric.buildActivity(DynamicManActivity.class, updates.getIntent()).setup().get();
        MessageBean first = driver.await(() -> listed(again).isEmpty() ? null : listed(again).get(0));
        assertEquals("选手陆续到达终点", first.getContent());
        assertTrue("the pin did not stay", first.isSetTop());
        MessageBean uploaded = row(listed(again), "冲线瞬间");
        // The uploaded video is read back with state 1 and a non-empty URL.
        assertEquals(1, uploaded.getState());
        assertFalse(uploaded.getVideo().getUrl().isEmpty());
    }

    private void theAnchorsNameAndTitleStayAfterReopening(DynamicManActivity updates) {
        Activity head = add(updates, R.id.ll_head_up);
        EditText name = head.findViewById(R.id.et_head_name);
        // The name field leaving its default 主持人 shows the anchor loaded from the server.
        assertNotNull("the anchor did not load", driver.await(() -> !"主持人".equals(name.getText().toString())));
        name.setText("马拉松主播");
        ((EditText) head.findViewById(R.id.et_head_honor)).setText("赛事解说");
        head.findViewById(R.id.my_top_store).performClick();
        assertNotNull("the anchor was not saved", driver.await(head::isFinishing));

        // Reopening must show both saved values.
        Activity again = add(updates, R.id.ll_head_up);
        EditText kept = again.findViewById(R.id.et_head_name);
        assertNotNull(driver.await(() -> "马拉松主播".equals(kept.getText().toString())));
        assertEquals("赛事解说", ((EditText) again.findViewById(R.id.et_head_honor)).getText().toString());
    }
}
