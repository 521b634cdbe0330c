/*
 * Holds shared constants and two mutable static flags; the path constants are computed once, when
 * the class is first loaded.
 */
package tide.juyun.com.constants;

import android.os.Environment;

import java.io.File;

import tide.juyun.com.http.NetApi;

/**
 * App-wide constants: preference keys, picture paths and flags shared between screens.
 */
public class Constants {
    /** Preference key of the logged-in user's account id. */
    public static final String PHONE_NUMBER = "phone_number";
    /** Preference key of the logged-in user's mobile number. */
    public static final String NEW_PHONE_NUMBER = "new_phone_number";

    /**
     * Read from the external storage root at class load, and ends with a separator so that names
     * can be appended directly.
     */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xmx" + File.separator;
    /**
     * Relative: it starts with a separator but has no storage root in front.
     */
    public static final String CACHE_DIR_UPLOADING_IMG = File.separator + "xmx" + File.separator + "uploading" + File.separator;
    public static final String TAKE_PICTURE_PATH = CACHE_DIR + "imgs" + File.separator;

    /** Height to width ratio of the list thumbnails. */
    public static final float scale = 0.75f;

    /** Whether the loading page of the current list shows over a header. */
    public static boolean ISHASHEAD = false;
    /** Whether the loading page keeps the back button of a header. */
    public static boolean ISHASHEADBACK = false;

    /** Third-party (WeChat, QQ, Weibo) login. */
    public interface Third {
        /**
         * Built once when Third is first used, so a later change of NetApi's address is not
         * reflected here, unlike AutoPackageConstant's getters.
         */
        String URL = NetApi.getPHPURL() + "api/third_login";
    }
}
