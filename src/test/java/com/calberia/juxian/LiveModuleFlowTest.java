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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.calberia.juxian.ui.activity.CreateLiveSetActivity;
import com.calberia.juxian.ui.activity.DynamicManActivity;
import com.calberia.juxian.ui.activity.HomeActivityN;
import com.calberia.juxian.ui.activity.LiveParameterActivity;
import com.calberia.juxian.ui.activity.PicTextActivity;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.PreActUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.ui.activitys.AccountScreens;
import tide.juyun.com.ui.fragment.UserMainNewFragment;

/** The live module from the host app's entry, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveModuleFlowTest {
    private static final String PHONE = "13800000001";

    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        NewsServer.shared();
    }

    /** From the start, signed in to the news app: 我的's live entry opens the module's console. */
    private HomeActivityN consoleFromMine(String phone) throws Exception {
        AccountScreens.signIn(NewsServer.shared(), phone);
        driver.launch();
        driver.await(driver::dialog).findViewById(calberia.app.xmx.R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        assertTrue(AppDriver.tapText(main.findViewById(calberia.app.xmx.R.id.bottomBar), "我的"));
        assertNotNull("我的 offers no live entry", driver.await(() -> AccountScreens.touchRow(mine(main), calberia.app.xmx.R.id.recyclerview, "创建直播")));
        Activity console = driver.awaitNext();
        assertEquals(HomeActivityN.class, console.getClass());
        return (HomeActivityN) console;
    }

    /** The view of the main screen's 我的 tab. */
    private static View mine(Activity main) {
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
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ColumnBean && name.equals(((ColumnBean) item).getColumnName())
                    || item instanceof ActLiveBean && name.equals(((ActLiveBean) item).getName())) {
                return list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return false;
    }

    @Test
    public void mineOpensTheConsoleWhereALiveIsCreatedEditedEndedAndDeleted() throws Exception {
        HomeActivityN console = consoleFromMine("13900000231");
        ActListActivity lives = myLives(console);
        lives.findViewById(R.id.my_add_live).performClick();
        Activity create = driver.awaitNext();
        ((EditText) create.findViewById(R.id.create_living_input_title_tv)).setText("社区运动会直播");
        ((EditText) create.findViewById(R.id.one_living_introduced_cb)).setText("运动会全程");
        create.findViewById(R.id.live_set_sure).performClick();
        ActDescActivity desc = (ActDescActivity) driver.awaitNext();
        TextView title = desc.findViewById(R.id.tv_actdes_title);
        assertNotNull(driver.await(() -> "社区运动会直播".equals(title.getText().toString())));

        desc.findViewById(R.id.tv_act_cover_edit).performClick();
        EditActivity edit = (EditActivity) driver.awaitNext();
        ((EditText) edit.findViewById(R.id.create_living_input_title_tv)).setText("社区运动会决赛直播");
        edit.findViewById(R.id.live_set_edit).performClick();
        assertNotNull("the edit was not saved", driver.await(edit::isFinishing));
        desc.finish();
        lives.finish();
        ActListActivity listed = myLives(console);
        assertNotNull("the new title did not stay", driver.await(() -> clickRow(listed.findViewById(R.id.pull_column_list_view), "社区运动会决赛直播")));
        ActDescActivity again = (ActDescActivity) driver.awaitNext();
        TextView kept = again.findViewById(R.id.tv_actdes_title);
        assertNotNull(driver.await(() -> "社区运动会决赛直播".equals(kept.getText().toString())));

        again.findViewById(R.id.tv_act_cover_endlive).performClick();
        assertNotNull(driver.await(() -> driver.dialog() != null && AppDriver.tapText(driver.dialog().getWindow().getDecorView(), "确定")));
        TextView state = again.findViewById(R.id.tv_actdesc_state);
        assertNotNull("the live did not end", driver.await(() -> "已结束".equals(state.getText().toString())));

        again.findViewById(R.id.tv_act_cover_delete).performClick();
        assertNotNull(driver.await(() -> driver.dialog() != null && AppDriver.tapText(driver.dialog().getWindow().getDecorView(), "确定")));
        assertNotNull("the live was not deleted", driver.await(again::isFinishing));
        listed.finish();
        ActListActivity after = myLives(console);
        assertNotNull(driver.await(() -> AppDriver.texts(after).contains("暂无活动")));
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

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        return await(shadow::getNextStartedActivity);
    }

    /** Logs in to the module as the editor who owns live 8001 and opens that live's page. */
    private static ActDescActivity openEditorsLive() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JxEntryManager.start(host, "jx-app-token", "13800000002");
        assertNotNull("the module's home was not opened", nextStarted(host));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActDescActivity.class).putExtra("actid", 8001);
        ActDescActivity desc = Robolectric.buildActivity(ActDescActivity.class, intent).setup().get();
        TextView state = desc.findViewById(R.id.tv_actdesc_state);
        assertNotNull("the live's page did not load", await(() -> state.getText().length() > 0 ? true : null));
        return desc;
    }

    @Test
    public void nextOnTheParametersStartsPushingToTheSeat() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH, Manifest.permission.INTERNET);
        ActDescActivity desc = openEditorsLive();
        desc.findViewById(R.id.tv_act_cover_livepush).performClick();
        Intent intent = nextStarted(desc);
        assertEquals(LiveParameterActivity.class.getName(), intent.getComponent().getClassName());
        LiveParameterActivity parameters = Robolectric.buildActivity(LiveParameterActivity.class, intent).setup().get();
        parameters.findViewById(R.id.live_next_tv).performClick();
        Intent push = nextStarted(parameters);
        assertNotNull("the push screen was not opened", push);

        LivePushActivity pushing = Robolectric.buildActivity(LivePushActivity.class, push).setup().get();
        SurfaceView preview = pushing.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        assertNotNull(await(() -> pushing.getLivePusher().isPushing() ? true : null));
        assertEquals("rtmp://push.live.example/live/8001-1", pushing.getLivePusher().getPushUrl());
        assertEquals("直播中", ((TextView) pushing.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void aPostedPictureDynamicShowsInTheLivesDynamics() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActDescActivity desc = openEditorsLive();
        desc.findViewById(R.id.tv_act_cover_dynamic).performClick();
        DynamicManActivity dynamics = Robolectric.buildActivity(DynamicManActivity.class, nextStarted(desc)).setup().get();
        dynamics.findViewById(R.id.my_add_live).performClick();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_picture_up).performClick();
        Intent picIntent = nextStarted(dynamics);
        PicTextActivity pic = Robolectric.buildActivity(PicTextActivity.class, picIntent).setup().get();

        File photo = File.createTempFile("dynamic", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        pic.onDialogEvents(1, 1); // the picture menu's "album" entry
        Shadows.shadowOf(pic).receiveResult(nextStarted(pic), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((EditText) pic.findViewById(R.id.et_pic_content)).setText("起点已经开跑");
        pic.findViewById(R.id.my_top_store).performClick();
        Robolectric.buildService(UploadDynamicPhotoService.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        assertNotNull("the picture was not sent", await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pic.isFinishing() ? true : null;
        }));

        ShadowActivity picShadow = Shadows.shadowOf(pic);
        Shadows.shadowOf(dynamics).receiveResult(picIntent, picShadow.getResultCode(), picShadow.getResultIntent());
        ListView list = dynamics.findViewById(R.id.pull_dynamic_list_view);
        MessageBean posted = await(() -> list.getCount() > 0 ? (MessageBean) list.getItemAtPosition(0) : null);
        assertNotNull("the dynamic is not listed", posted);
        assertEquals("起点已经开跑", posted.getContent());
        assertEquals(1, posted.getImages().size());
    }
}
