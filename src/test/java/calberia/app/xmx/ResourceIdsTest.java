/*
 * Checks that resource ids in the given R classes line up with the built resources, by comparing
 * ids across R classes and reading entry names and strings back through the Robolectric
 * application's Resources.
 */
package calberia.app.xmx;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The given R classes and the ids the code names by number keep their numbers: the built resources answer to them by name. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void givenNumbersNameTheBuiltResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The module's R and the app's R must give start the same number, or a view looked up
        // through one class would not be found with the other's id.
        assertEquals(com.calberia.juxian.R.id.start, R.id.start);
        assertEquals("start", res.getResourceEntryName(com.calberia.juxian.R.id.start));
        assertEquals("juxian_window_in", res.getResourceEntryName(com.calberia.juxian.R.anim.juxian_window_in));
        // Each class's app_name id must resolve to an entry with the same text.
        assertEquals(res.getString(R.string.app_name),
                res.getString(com.tencent.bugly.nativecrashreport.R.string.app_name));
        // a number the code's @OnClick names (UserMainNewActivity's back button)
        assertEquals("rl_back", res.getResourceEntryName(2131297920));
    }
}
