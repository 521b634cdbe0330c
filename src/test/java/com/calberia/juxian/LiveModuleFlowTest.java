package com.calberia.juxian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import com.calberia.juxian.bean.SeatBean;
import com.calberia.juxian.live.LivePushActivity;
import com.calberia.juxian.ui.activity.ActDescActivity;
import com.calberia.juxian.ui.activity.CreateLiveSetActivity;
import com.calberia.juxian.ui.activity.HomeActivityN;
import com.calberia.juxian.ui.activity.LiveParameterActivity;
import com.calberia.juxian.utils.LoginUtils;
import com.calberia.juxian.utils.PreActUtil;

import java.util.ArrayList;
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

    @Test
    public void nextOnTheParametersStartsPushingToTheSeat() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.BLUETOOTH, Manifest.permission.INTERNET);
        SeatBean seat = new SeatBean();
        seat.setSeat_id(1);
        seat.setSeat_url("rtmp://push.live.example/live/8001-1");
        ArrayList<SeatBean> seats = new ArrayList<>();
        seats.add(seat);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", seats);
        bundle.putString("address", seat.getSeat_url());
        bundle.putInt("live_id", 8001);
        bundle.putString("live_title", "城市马拉松直播");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveParameterActivity.class).putExtras(bundle);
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
}
