package tide.juyun.com.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.iflytek.cloud.SpeechSynthesizer;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.AdvertBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.saveplaytime.DbController;
import tide.publiclib.utils.SharePreUtil;

/**
 * The Application: holds the app context and the state that screens share while the process
 * lives (floating player, notification player, pictures loaded for the style, channel position).
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    private static MyApplication instance;
    private static Context context;
    private static Typeface jianSongTypeFace;

    /** Screen width in pixels. */
    public int width;
    private final List<Activity> activities = new ArrayList<>();

    // pictures of the app style, loaded at start-up
    public static Drawable Logo;
    public static Drawable whiteLogo;
    public static Drawable colorIcon;
    public static Drawable whiteIcon;
    public static Drawable defaultHotIncon;
    public static Drawable whiteHotIcon;
    public static Drawable bottomIcon1;
    public static Drawable bottomIcon2;
    public static Drawable bottomIcon3;
    public static Drawable bottomIcon4;
    public static Drawable bottomIcon5;
    public static Drawable bottomIconSelected1;
    public static Drawable bottomIconSelected2;
    public static Drawable bottomIconSelected3;
    public static Drawable bottomIconSelected4;
    public static Drawable bottomIconSelected5;

    // start-up and shell
    public static boolean MAIN_CHECK = false;
    public static String GET_IS_LEFT;
    public static int weexTypeFace = 1;
    public static boolean isFontDefaut = true;
    public static int bottomBarCompanyPosition = -1;
    public static int buttonCount = 0;
    public static String initPost;
    public static int showChannelPos = 0;
    public static AdvertBean firstNotice;
    public static int AppBrightness = -1;

    // floating player and notification player
    public static NewsBean floatNewsBean;
    public static NewsBean playNewsBean;
    public static NewsBean recordLiveNewsBean;
    public static String floatImageUrl;
    public static String floatTitle;
    public static String floatmTTScontent;
    public static int FloatX = 0;
    public static int FloatY = -1;
    public static boolean isFloatShow = false;
    public static boolean isFloatPlaying = false;
    public static boolean isFloatComplete = false;
    public static boolean isFlashAudio = false;
    public static boolean isListPlaying = false;
    public static boolean isNotifiPlaying = false;
    public static boolean isNotifiFirstPlay = false;
    public static boolean isTsFirstPlay = false;
    public static boolean isInitRecord = false;
    public static int playMode = -1;
    public static int jumpTsType = 0;
    public static int playEventPos = 0;
    public static String totalUrl;

    // casting to a TV
    public static String throwTvName;
    public static boolean throwingState = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        width = getResources().getDisplayMetrics().widthPixels;
        isFontDefaut = SharePreUtil.getBoolean(context, "is_font_defaut", true);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public void registerActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void unregisterActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * A directory of the given name in the app's external files (the internal files when there is
     * no external storage), made when missing.
     */
    public String getDirPath(String name) {
        File base = getExternalFilesDir(null);
        if (base == null) {
            base = getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The Bugly crash reporter is not part of this build; the config switch only logs.
     */
    public void startBugly() {
        Log.i(TAG, "crash reporting (bugly) is switched on in the app config; no reporter is bundled");
    }

    /**
     * The app's own typeface (assets/font/jiansong.otf), or the default one when it is missing.
     */
    /**
     * The database of video play positions, opened on first use.
     */
    public static DbController getmDbController() {
        return DbController.getInstance(context);
    }

    /**
     * The read-aloud synthesizer, made on first use.
     */
    public static SpeechSynthesizer getmTs() {
        SpeechSynthesizer ts = SpeechSynthesizer.getSynthesizer();
        return ts != null ? ts : SpeechSynthesizer.createSynthesizer(context, null);
    }

    public static Typeface getJianSongTypeFace() {
        if (jianSongTypeFace == null) {
            try {
                jianSongTypeFace = Typeface.createFromAsset(context.getAssets(), "font/jiansong.otf");
            } catch (Exception e) {
                jianSongTypeFace = Typeface.DEFAULT;
            }
        }
        return jianSongTypeFace;
    }

    /**
     * Whether the app config asks for search words and comments to be checked for sensitive words
     * first (sensitive_word 1).
     */
    public static boolean isHaveSensitiveWord() {
        try {
            JSONObject json = new JSONObject(SharePreUtil.getString(context, "APP_CONFIG_JSON", ""));
            return "1".equals(json.optString("sensitive_word"));
        } catch (Exception e) {
            return false;
        }
    }
}
