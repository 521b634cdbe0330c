package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;

/** Recovering a password on the page PublicUseFirstActivity hosts for it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FindPasswordFragmentTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    private static FindPasswordFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindPasswordFragment page = FindPasswordFragment.getInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static void type(FindPasswordFragment page, int id, String text) {
        ((EditText) page.getView().findViewById(id)).setText(text);
    }

    @Test
    public void aNewPasswordIsKeptByTheServer() {
        AppDriver app = new AppDriver();
        FindPasswordFragment page = open();
        String phone = "13800000002";
        type(page, R.id.phone_edit, phone);
        page.getView().findViewById(R.id.code_tv).performClick();
        String code = app.await(() -> server.data().lastCode(phone));
        type(page, R.id.code_edit, code);
        type(page, R.id.password_edit, "newpass99");
        type(page, R.id.repassword_edit, "newpass99");
        assertTrue(page.getView().findViewById(R.id.submit_btn).isEnabled());
        page.getView().findViewById(R.id.submit_btn).performClick();
        assertTrue(app.await(() -> page.getActivity().isFinishing()));
        assertEquals("newpass99", server.data().userByPhone(phone).get("password").getAsString());
    }

    @Test
    public void anEmptyPhoneAsksForNoCode() {
        FindPasswordFragment page = open();
        page.getView().findViewById(R.id.code_tv).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.data().lastCode(""));
    }
}
