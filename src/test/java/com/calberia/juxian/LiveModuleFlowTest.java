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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calberia.juxian.bean.MessageBean;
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

/** The live module from the host app's entry, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveModuleFlowTest {
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void startServer() throws Exception {
        NewsServer.shared();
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

    @Test
    public void entryLogsInThenCreatesALive() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JxEntryManager.start(host, "jx-app-token", PHONE);
        Intent home = nextStarted(host);
        assertNotNull("the module's home was not opened", home);
        assertEquals(HomeActivityN.class.getName(), home.getComponent().getClassName());
        assertTrue(LoginUtils.isLogin(host));
        assertFalse(LoginUtils.getUserSession(host).isEmpty());

        CreateLiveSetActivity create = Robolectric.buildActivity(CreateLiveSetActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.create_living_input_title_tv)).setText("社区运动会直播");
        ((EditText) create.findViewById(R.id.one_living_introduced_cb)).setText("运动会全程");
        create.findViewById(R.id.live_set_sure).performClick();
        Intent desc = nextStarted(create);
        assertNotNull("the created live was not opened", desc);
        assertEquals(ActDescActivity.class.getName(), desc.getComponent().getClassName());
        assertTrue("no live id came back", PreActUtil.getInt(create, "id", 0) > 0);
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
