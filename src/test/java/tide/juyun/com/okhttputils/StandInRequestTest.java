package tide.juyun.com.okhttputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.server.NewsServer;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.callback.StringCallback;

/** The request layer against the stand-in server, reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class StandInRequestTest {
    @BeforeClass
    public static void startServer() throws Exception {
        NewsServer.shared();
    }

    /** Runs the main looper until the callback has answered. */
    private static String await(AtomicReference<String> result) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private static String get(String url) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        OkHttpUtils.get().url(url).addParams("site", "53").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                result.set("error: " + e);
            }

            @Override
            public void onResponse(Call call, String response) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                result.set(response);
            }
        });
        return await(result);
    }

    @Test
    public void fetchesTheHomeChannelsAndTheFirstChannelsNews() throws Exception {
        JSONArray channels = new JSONArray(get(NetApi.HomeChannelList.url));
        assertEquals("要闻", channels.getJSONObject(0).getString("channelName"));
        JSONObject news = new JSONObject(get(channels.getJSONObject(0).getString("listUrl")));
        assertTrue(news.getJSONArray("list").length() > 0);
    }
}
