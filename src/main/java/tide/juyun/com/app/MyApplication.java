/*
 * Sets up the process once, in onCreate. It stores itself and the application context in statics
 * that other classes read through getInstance and getContext. It then registers routes and starts
 * the image loader, the Weex engine, the speech synthesizer, the font config, the float ball and
 * the global data fetch. Most other fields are public statics that screens read and write directly
 * to share the playing item, float-ball flags, style pictures and start-up choices. They hold
 * whatever the last writer left until the process ends.
 */
package tide.juyun.com.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.iflytek.cloud.SpeechSynthesizer;
import com.minoto.recordbehavior.RecordBehaviorUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.crashreport.CrashReport;

import org.apache.weex.InitConfig;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.common.WXException;
import org.json.JSONObject;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tide.juyun.com.bean.AdvertBean;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.controller.WeexModule;
import tide.juyun.com.floatutils.FloatBallView;
import tide.juyun.com.manager.GlobalNIManager;
import tide.juyun.com.router.RouterTable;
import tide.juyun.com.saveplaytime.DbController;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The Application: holds the app context and the state that screens share while the process
 * lives (floating player, notification player, pictures loaded for the style, channel position).
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    /** The app's id at Bugly, given by its console. */
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    /**
     * Set at the start of onCreate and null before the Application is created.
     */
    private static MyApplication instance;
    private static Context context;
    private static Typeface jianSongTypeFace;
    /**
     * Filled in onCreate and handed out by the getm* getters, so they read null before that.
     */
    private static DbController mDbController;
    private static SpeechSynthesizer mTs;

    /** Screen width in pixels. */
    public int width;
    /**
     * Activities that register themselves; registerActivity skips one already in the list.
     */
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
    /** The floating ball of the audio player, shown while isFloatShow. */
    public static View floatBallView;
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
        // Set before any other step so that later steps, and any class calling getContext, see a
        // context.
        instance = this;
        context = getApplicationContext();
        // Read once at start; nothing shown here updates it afterwards.
        width = getResources().getDisplayMetrics().widthPixels;
        // Read before the font config below, which it decides: true keeps the default font and
        // false uses jiansong.otf.
        isFontDefaut = SharePreUtil.getBoolean(context, "is_font_defaut", true);
        // Routes are registered before the other start-up steps, any of which might navigate.
        initRouter();
        // the play positions of videos (greenDAO)
        mDbController = DbController.getInstance(this);
        // Universal Image Loader must be initialised before any display call; this uses its
        // default configuration.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // the live module's requests and pictures
        x.Ext.init(this);
        // A failed module registration below is only logged, so the app still starts but Weex
        // pages lack that bridge.
        WXSDKEngine.initialize(this, new InitConfig.Builder().build());
        try {
            // the bridge the Weex pages call (login, company page, short videos, city picker)
            WXSDKEngine.registerModule("WeexModule", WeexModule.class);
        } catch (WXException e) {
            Log.e(TAG, "Weex module not registered", e);
        }
        // getmTs hands out whatever this call returned.
        mTs = SpeechSynthesizer.createSynthesizer(this, null);
        // The font choice is fixed here at start, so changing is_font_defaut takes effect only at
        // the next launch.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(isFontDefaut ? "" : "font/jiansong.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        // Reset at every start, so the ball created next begins hidden.
        isFloatShow = false;
        // the players hide and show the float ball while they play
        floatBallView = new FloatBallView(this);
        // the server's config, tabs, weather, app intro and adverts are fetched anew at each start
        GlobalNIManager.getInstance().init();
        // the log kit and behaviour recording start only once the privacy terms were agreed to
        int agreedVersion = SharePreUtil.getInt(context, "old_version_code", -1);
        // -1 means no version was ever stored; otherwise the stored version must be at least the
        // current one: stored 12 with 13 running does not start recording, while 13 with 13 does.
        if (agreedVersion != -1 && agreedVersion >= Utils.getVersionCode()) {
            isInitRecord = true;
            RecordBehaviorUtils.initRecord(this);
        }
    }

    /**
     * ARouter finds its route tables by scanning the installed dex, which a run on the JVM does not
     * have: its own services and the app's table are handed over before it starts.
     */
    private void initRouter() {
        try {
            // A failure here is only logged and ARouter.init still runs, which leaves those routes
            // unknown.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic(RouterTable.GROUP, new RouterTable());
        } catch (Exception e) {
            Log.e(TAG, "route tables not registered", e);
        }
        ARouter.init(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static DbController getmDbController() {
        return mDbController;
    }

    /**
     * The speech synthesizer that reads articles aloud.
     */
    public static SpeechSynthesizer getmTs() {
        return mTs;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public void registerActivity(Activity activity) {
        // An activity is added once however often it registers, and unregisterActivity removes it.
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
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is the fallback.
        File base = getExternalFilesDir(null);
        if (base == null) {
            base = getFilesDir();
        }
        File dir = new File(base, name);
        // mkdirs also creates any missing parent directories.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The Bugly crash reporter, switched on by the app config (bugly 1). Its native crash library is
     * Android's own and does not load on the JVM; Java crashes are caught either way.
     */
    public void startBugly() {
        // The false argument turns off Bugly's debug mode; it needs the application context, so it
        // runs only after onCreate.
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);
    }

    /**
     * The app's own typeface (assets/font/jiansong.otf), or the default one when it is missing.
     */
    public static Typeface getJianSongTypeFace() {
        // Loaded on the first call and cached; reading the assets needs the context set in
        // onCreate.
        if (jianSongTypeFace == null) {
            try {
                jianSongTypeFace = Typeface.createFromAsset(context.getAssets(), "font/jiansong.otf");
            } catch (Exception e) {
                // The fallback is cached too, so a failed load is not retried while the process
                // lives.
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
            // A config that is missing or is not a JSON object makes the constructor throw, and
            // the catch turns that into false.
            JSONObject json = new JSONObject(SharePreUtil.getString(context, "APP_CONFIG_JSON", ""));
            // optString returns a non-1 value for a missing key, so only an explicit 1 turns the
            // check on.
            return "1".equals(json.optString("sensitive_word"));
        } catch (Exception e) {
            return false;
        }
    }
}
