/*
 * Runs the app's request builders and parsers against NewsServer, which startServer brings up once
 * before any test sends a request. Each request goes out through the app's async execute, and run
 * keeps idling the main looper until a callback fills the result. The tests read the channel list
 * and then the first channel's news list, log in with a right and then a wrong password, and check
 * that a 404 reply ends in onError.
 */
package tide.juyun.com.okhttputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import standin.server.NewsServer;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.LoginResponse;
import tide.juyun.com.bean.RecyclerViewMoreBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.okhttputils.request.RequestCall;
import tide.juyun.com.presenter.newsp.NewHomePresenterUtils;
import tide.juyun.com.utils.Utils;

/**
 * The app's request code against the stand-in server, which the proxy setting puts behind the
 * hosts the code names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StandInRequestTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // shared() is called only so the server is running before the first request; the instance
        // it returns is not needed here.
        NewsServer.shared();
    }

    /** Runs the request and the main looper until its callback, which must come on the main thread. */
    private static String run(RequestCall call) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        call.execute(new StringCallback() {
            @Override
            public void onError(Call c, Exception e) {
                result.set("error: " + e);
            }

            @Override
            public void onResponse(Call c, String response) {
                // A reply that arrives off the main thread is replaced by a marker string, so the
                // test's equality checks fail on it.
                result.set(Looper.getMainLooper().isCurrentThread() ? response : "not on the main thread");
            }
        });
        // Up to 400 rounds of 25 ms each, about 10 seconds; each round runs queued main-looper
        // work, and a null return means no callback came in that time.
        for (int i = 0; i < 400 && result.get() == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    /** As NeoNewsFragmentIndicator reads the home channels, then NewMoreHeadFrag the first one's news. */
    @Test
    public void fetchesTheHomeChannelsAndTheFirstChannelsNews() throws Exception {
        String response = run(Utils.OkhttpGet().url(NetApi.HomeChannelList.url).addParams("site", "53").build());
        JSONArray channels = new JSONArray(Utils.convertStandardJSONString(response));
        JSONObject first = channels.getJSONObject(0);
        assertEquals("要闻", first.getString("channelName"));

        // The listUrl taken from the first reply feeds the second request, so the two calls are
        // chained the way the app chains them.
        String news = run(NewHomePresenterUtils.getNewsDataBuilder(1, false).url(first.getString("listUrl")).build());
        RecyclerViewMoreBean bean = NewHomePresenterUtils.dataSuccess(news);
        assertFalse(bean.getList().isEmpty());
        assertEquals("全市推进老旧小区改造", bean.getList().get(0).getTitle());
        assertEquals("城市地铁新线今日开通运营", bean.getList_slide().get(0).getTitle());
    }

    private static String login(String phone, String password) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("oauth", "0");
        params.put("site", "53");
        params.put("username", phone);
        params.put("password", password);
        String response = run(Utils.OkhttpPost(params, RuntimeEnvironment.getApplication()).url(NetApi.USER_LOGIN).build());
        // The reply's request code must be 200 even when the password is wrong; the outcome of the
        // login is carried by errcode inside the data field.
        assertEquals(200, Utils.getRequestCode(response));
        return new JSONObject(response).getString("data");
    }

    /** As LoginNewActivity logs in by phone and password and reads the reply. */
    @Test
    public void aRegisteredUserLogsInWithTheRightPasswordOnly() throws Exception {
        String data = login("13800000001", "test1234");
        // errcode 1 marks an accepted login; the second login below, with one extra character in
        // the password, must give 0 and the expected error text.
        assertEquals(1, Utils.getErrcode(data));
        LoginResponse loginResponse = Utils.fromJson(data, LoginResponse.class);
        assertEquals("1001", loginResponse.getResult().getUserid());
        assertFalse(loginResponse.getResult().getSessionid().isEmpty());

        data = login("13800000001", "test12345");
        assertEquals(0, Utils.getErrcode(data));
        assertTrue(Utils.getErrMsg(data).contains("密码错误"));
    }

    /** A reply other than 2xx reaches the caller's onError, not onResponse with the error page. */
    @Test
    public void aMissingPathEndsInOnError() throws Exception {
        // The server does not serve this path under the home URL, so it answers 404 and run
        // returns the "error: " string built in onError.
        String result = run(Utils.OkhttpGet().url(NetApi.getHomeURL() + "a/z/channel_list_1_0.json").build());
        assertTrue(result, result.startsWith("error: ") && result.contains("404"));
    }
}
