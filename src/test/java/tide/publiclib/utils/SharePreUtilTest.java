/*
 * Checks three SharePreUtil behaviours. Each call to CreateLogManager.isCreate flips the stored
 * is_create_log flag. Removing cached config replies drops those entries but keeps other stored
 * values. Saving null under an object key removes it.
 */
package tide.publiclib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.ConfigNetBean;
import tide.juyun.com.log.CreateLogManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SharePreUtilTest {

    @Test
    public void apiLogSwitchFlipsTheStoredFlag() {
        Context context = MyApplication.getContext();
        // Each call flips the flag. The default passed to each read is the opposite of the
        // expected value, so an assertion passes only if a value was actually stored.
        CreateLogManager.getInstance().isCreate();
        assertTrue(SharePreUtil.getBoolean(context, "is_create_log", false));
        CreateLogManager.getInstance().isCreate();
        assertFalse(SharePreUtil.getBoolean(context, "is_create_log", true));
    }

    @Test
    public void cachedRepliesSurviveUntilTheConfigIsCleared() {
        Context context = MyApplication.getContext();
        // Cached replies are keyed by their URL.
        SharePreUtil.saveConfigObj(context, "http://toc.news.example/config/config.shtml", new ConfigNetBean(true, "{\"a\":1}"));
        SharePreUtil.saveString(context, "session_id", "s1");

        ConfigNetBean read = (ConfigNetBean) SharePreUtil.getConfigObj(context, "http://toc.news.example/config/config.shtml", null);
        assertTrue(read.isSuccess());
        assertEquals("{\"a\":1}", read.getResponse());

        // Clears the cached replies, after which the same URL reads back as the default null.
        SharePreUtil.removeConfigNet(context);
        assertNull(SharePreUtil.getConfigObj(context, "http://toc.news.example/config/config.shtml", null));
        // clearing the reply cache leaves the user's own values alone
        assertEquals("s1", SharePreUtil.getString(context, "session_id", ""));
    }

    @Test
    public void savingNullDropsAnObject() {
        Context context = MyApplication.getContext();
        SharePreUtil.saveObj(context, "app_cache_data", "cached list");
        assertEquals("cached list", SharePreUtil.getObj(context, "app_cache_data", ""));
        // Saving null removes the entry, so the read falls back to the default "".
        SharePreUtil.saveObj(context, "app_cache_data", null);
        assertEquals("", SharePreUtil.getObj(context, "app_cache_data", ""));
    }
}
