package tide.juyun.com.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import com.minoto.recordbehavior.RecordBehaviorUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.CategoryMore;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.okhttputils.OkHttpUtils;
import tide.juyun.com.okhttputils.builder.GetBuilder;
import tide.juyun.com.okhttputils.builder.PostFormBuilder;
import tide.publiclib.utils.SharePreUtil;
import tide.publiclib.view.CustomToast;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import okhttp3.Call;
import tide.juyun.com.bean.event.CompanyHomeEvent;
import tide.juyun.com.controller.RecordBehaviorController;
import tide.juyun.com.indicator.CommonNavigator;
import tide.juyun.com.indicator.CommonTextViewNavigator;
import tide.juyun.com.listener.CompanyWatchListener;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.manager.UserInfoManager;
import tide.juyun.com.okhttputils.callback.StringCallback;
import tide.juyun.com.ui.view.SuccessAnimaDialog;

import calberia.app.xmx.R;

/**
 * The app's everyday helpers: login state, toasts, units, screen sizes, versions, dates, JSON,
 * EventBus, soft keyboard, status bar and popup handling.
 */
public class Utils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    /** Message of the last reply whose errcode was read; shown when a login fails. */
    public static String errmsg = "";
    /** Set to 1 when the one-key login could not be used. */
    public static int phoneNumberAuthFail = 0;

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static Handler getHandler() {
        return mHandler;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    // ---------------------------------------------------------------- login

    /**
     * Logged in when the login flag is set and a session id is stored.
     */
    public static boolean checkLogin() {
        return SharePreUtil.getBoolean(getContext(), "login_state", false)
                && !TextUtils.isEmpty(SharePreUtil.getString(getContext(), "session_id", ""));
    }

    /**
     * Asks a signed-out user to sign in: one-key login with the phone's own number first; where it
     * cannot be used (phoneNumberAuthFail, set by a failed attempt) the bottom login sheet, and the
     * login screen where the one-key page asks for the full page.
     */
    public static void setLoginDialog(android.app.Activity activity) {
        if (phoneNumberAuthFail == 1) {
            new tide.juyun.com.ui.view.LoginBottomDialog(activity).show();
            return;
        }
        new AliOneKeyLoginManager(activity, new AliOneKeyLoginListener() {
            @Override
            public void aliLogin(String token) {
                // the code names no server call that takes the gateway's token
            }

            @Override
            public void otherLogin(int operation) {
                if (operation == AliOneKeyLoginListener.LoginType.TO_BOTTOM) {
                    new tide.juyun.com.ui.view.LoginBottomDialog(activity).show();
                } else {
                    ARouter.getInstance().build(tide.juyun.com.router.RouterConstant.LOGIN_NEW).navigation(activity);
                }
            }
        }).oneKeyLogin();
    }

    /**
     * A tap on an item of the "mine" menu the server sends (MY_MENU), routed by the item's code the
     * way the fixed buttons of the personal centre route theirs: favourites, history and push
     * history open CollectHistoryActivity, messages, feedback and settings their
     * PublicUseFirstActivity pages, any other item with a link opens it as a web page. An item with
     * AccessControl 1, and every item that shows the user's own data, asks a signed-out user to sign
     * in first. A divider row does nothing.
     */
    public static void myMeunJump(tide.juyun.com.bean.MyMebuBean bean, Activity activity) {
        if (bean == null || activity == null || "cutoffrule".equals(bean.getCode())) {
            return;
        }
        String code = bean.getCode() == null ? "" : bean.getCode();
        boolean own = code.equals("collect") || code.equals("history") || code.equals("push") || code.equals("message")
                || code.equals("homepage") || code.equals("account") || code.equals("report") || code.equals("live");
        if ((own || bean.getAccessControl() == 1) && !checkLogin()) {
            setLoginDialog(activity);
            return;
        }
        String pkg = "tide.juyun.com.ui.activitys.";
        android.content.Intent intent = new android.content.Intent();
        switch (code) {
            case "collect"://我的收藏
            case "history"://阅读历史
            case "push"://我的爆料
                intent.setClassName(activity, pkg + "CollectHistoryActivity");
                intent.putExtra("showtype", code.equals("collect") ? "0" : code.equals("history") ? "1" : "2");
                break;
            case "homepage"://个人主页
                intent.setClassName(activity, pkg + "MyPostListActivity");
                intent.putExtra("type", 0);
                break;
            case "account"://账号管理
                intent.setClassName(activity, pkg + "AccountManageActivity");
                break;
            case "message"://消息中心
            case "feedback"://意见反馈
            case "setting"://设置
            case "report"://我的爆料
                intent.setClassName(activity, pkg + "PublicUseFirstActivity");
                intent.putExtra("page_login", code.equals("message") ? R.id.ll_message_center : code.equals("feedback") ? 90
                        : code.equals("setting") ? 100 : R.id.rl_to_myreport);
                intent.putExtra("session", SharePreUtil.getString(activity, "session_id", ""));
                break;
            case "live"://创建直播
                com.calberia.juxian.JxEntryManager.start(activity, "YOUR_JUXIAN_CLIENT_ID", SharePreUtil.getString(activity, "userphone", ""));
                return;
            default:
                if (TextUtils.isEmpty(bean.getHref())) {
                    return;
                }
                tide.juyun.com.bean.NewsBean newsBean = new tide.juyun.com.bean.NewsBean();
                newsBean.setContentUrl(bean.getHref());
                newsBean.setTitle(bean.getTitle());
                newsBean.setAllowcomment("0");
                newsBean.setExlink(true);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(tide.juyun.com.router.RouterConstant.NEWS_DETAIL_X5)
                        .withSerializable("newsBean", newsBean).navigation(activity);
                return;
        }
        activity.startActivity(intent);
    }

    public static void setLoginStatus(boolean isLogin) {
        SharePreUtil.saveBoolean(getContext(), "login_state", isLogin);
    }

    public static boolean getLoginStatus() {
        return SharePreUtil.getBoolean(getContext(), "login_state", false);
    }

    public static String getToken() {
        return SharePreUtil.getString(getContext(), "token", "");
    }

    // ---------------------------------------------------------------- toasts and views

    public static void showToast(Context context, CharSequence text) {
        CustomToast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(String text) {
        CustomToast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * Adds the listener to the list in place of the one an earlier call with the same tag key
     * added, so a row bound again keeps a single listener.
     */
    public static void replaceItemTouchListener(RecyclerView list, int key, RecyclerView.OnItemTouchListener listener) {
        Object old = list.getTag(key);
        if (old instanceof RecyclerView.OnItemTouchListener) {
            list.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) old);
        }
        list.addOnItemTouchListener(listener);
        list.setTag(key, listener);
    }

    // ---------------------------------------------------------------- units and screen

    public static int dip2px(float dpValue) {
        return dp2px(getContext(), dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Height of the on-screen navigation bar: the full display height less the usable height.
     */
    public static int getVirtualBarHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics real = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    // ---------------------------------------------------------------- app and device

    public static int getVersionCode() {
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName() {
        try {
            PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Compares the server's version ("1.2.3") with the installed version name, part by part:
     * positive when the server's is newer, 0 when equal, negative when older.
     */
    public static int updateCheck(String serverVersion) {
        String[] server = serverVersion.trim().split("\\.");
        String[] local = getVersionName().trim().split("\\.");
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int s = i < server.length ? parseIntOrZero(server[i]) : 0;
            int l = i < local.length ? parseIntOrZero(local[i]) : 0;
            if (s != l) {
                return s - l;
            }
        }
        return 0;
    }

    public static int parseIntOrZero(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True when the link's host is the app server's or that of ownUrl (the page or list it was
     * reached from); false for a link without a host.
     */
    public static boolean isAppHost(String link, String ownUrl) {
        String host = TextUtils.isEmpty(link) ? null : Uri.parse(link).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String homeUrl = NetApi.getHomeURL();
        return host.equalsIgnoreCase(TextUtils.isEmpty(homeUrl) ? null : Uri.parse(homeUrl).getHost())
                || host.equalsIgnoreCase(TextUtils.isEmpty(ownUrl) ? null : Uri.parse(ownUrl).getHost());
    }

    /**
     * True when the package is installed.
     */
    public static boolean uninstallSoftware(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when this app's process is in the foreground.
     */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * True when any of the permissions is not granted yet, so they must be asked for.
     */
    public static boolean checkPermissionStrings(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public static Activity scanForActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    // ---------------------------------------------------------------- text and numbers

    /**
     * Turns full-width characters into their half-width forms, so that mixed titles wrap evenly.
     */
    public static String ToDBC(String input) {
        if (input == null) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && str.matches("\\d+");
    }

    /**
     * True for a Chinese character.
     */
    public static boolean validate(String str) {
        return str != null && str.matches("[\\u4e00-\\u9fa5]+");
    }

    /**
     * A random number from min to max, both included.
     */
    public static int getNum(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }

    /**
     * A count for display: as it is below 10000, else in units of 万 with one decimal ("1.2万").
     * Text that is not a number is returned as it is.
     */
    public static String getReadCountChange(String count) {
        if (TextUtils.isEmpty(count)) {
            return "0";
        }
        try {
            long n = Long.parseLong(count.trim());
            if (n < 10000) {
                return String.valueOf(n);
            }
            return String.format(Locale.CHINA, "%.1f万", n / 10000f);
        } catch (NumberFormatException e) {
            return count;
        }
    }

    /**
     * Play count text of a video, e.g. "1.2万次播放".
     */
    public static String getPv(String count) {
        return getReadCountChange(count) + "次播放";
    }

    /**
     * Like count text: empty for no likes, so that the button shows alone.
     */
    public static String getZanCount(String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count.trim())) {
            return "";
        }
        return getReadCountChange(count);
    }

    /**
     * The url without the query parameter named sign and anything after it, e.g.
     * "a.html?id=1&userid=2" with "userid" gives "a.html?id=1".
     */
    public static String getSubStringBySign(String url, String sign) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(sign)) {
            return url;
        }
        int index = url.indexOf(sign + "=");
        if (index <= 0) {
            return url;
        }
        String result = url.substring(0, index);
        while (result.endsWith("&") || result.endsWith("?")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * A full address for a path the server gives: kept when it has a scheme, "http:" added to
     * "//host/..." and the home address put before a relative path.
     */
    public static String checkUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:") || url.startsWith("rtmp:")) {
            return url;
        }
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        return NetApi.getHomeURL() + (url.startsWith("/") ? url.substring(1) : url);
    }

    // ---------------------------------------------------------------- feeds

    /**
     * The ids the article-info request asks for, each kind joined by commas in list order:
     * "globalids", "parents", "juxian_liveids" and "juxian_companyids".
     */
    public static Map<String, String> processGetArticInfoData(List<NewsBean> list) {
        StringBuilder globalids = new StringBuilder();
        StringBuilder parents = new StringBuilder();
        StringBuilder liveids = new StringBuilder();
        StringBuilder companyids = new StringBuilder();
        if (list != null) {
            for (NewsBean bean : list) {
                if (bean == null) {
                    continue;
                }
                appendId(globalids, bean.getGlobalID());
                appendId(parents, bean.getParent());
                appendId(liveids, bean.getJuxian_liveid());
                appendId(companyids, bean.getJuxian_companyid());
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("globalids", globalids.toString());
        map.put("parents", parents.toString());
        map.put("juxian_liveids", liveids.toString());
        map.put("juxian_companyids", companyids.toString());
        return map;
    }

    private static void appendId(StringBuilder sb, String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(',');
        }
        sb.append(id);
    }

    /**
     * Starts the behaviour statistics (app config tongji 1, after the privacy consent).
     */
    public static void startTongji(Context context) {
        RecordBehaviorUtils.initRecord(context);
    }

    // ---------------------------------------------------------------- player

    /**
     * Puts the player back into landscape full screen, with the system bars hidden, when the
     * screen comes back while it was full screen.
     */
    public static void checkAliPlayerFullScreen(Activity activity, AliyunVodPlayerView playerView) {
        if (activity == null || playerView == null) {
            return;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (playerView.getScreenMode() != AliyunScreenMode.Full) {
            playerView.changeScreenMode(AliyunScreenMode.Full, false);
        }
    }

    // ---------------------------------------------------------------- one-key login

    /**
     * Told the result of a one-key login token request, as the SDK's JSON text.
     */
    public interface OnTokenResultListener {
        void onTokenSuccess(String ret);

        void onTokenFailed(String ret);
    }

    private static OnTokenResultListener onTokenResultListener;

    public static void setOnTokenResultListener(OnTokenResultListener listener) {
        onTokenResultListener = listener;
    }

    /**
     * The one-key login helper, whose token results go to the listener set last.
     */
    public static PhoneNumberAuthHelper getPhoneNumberAuthHelper() {
        return PhoneNumberAuthHelper.getInstance(getContext(), new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                if (onTokenResultListener != null) {
                    onTokenResultListener.onTokenSuccess(ret);
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                if (onTokenResultListener != null) {
                    onTokenResultListener.onTokenFailed(ret);
                }
            }
        });
    }

    // ---------------------------------------------------------------- push and weather

    /**
     * Binds the push alias to the logged-in user. No push service is bundled in this build, so
     * the alias is only kept in the preferences ("push_alias").
     */
    public static void savePushAlias(Context context, String userid) {
        SharePreUtil.saveString(context, "push_alias", userid);
    }

    /**
     * Drops the push alias once nobody is logged in.
     */
    public static void unsetAlias(Context context) {
        if (!checkLogin()) {
            SharePreUtil.saveString(context, "push_alias", "");
        }
    }

    /**
     * The weather picture for a day's weather text: snow, rain, cloud or sun.
     */
    public static void setWeatherImage(ImageView imageView, String weather) {
        int res = R.mipmap.ic_weather_sunny;
        if (!TextUtils.isEmpty(weather)) {
            if (weather.contains("雪")) {
                res = R.mipmap.ic_weather_snow;
            } else if (weather.contains("雨")) {
                res = R.mipmap.ic_weather_rain;
            } else if (weather.contains("云") || weather.contains("阴") || weather.contains("雾") || weather.contains("霾")) {
                res = R.mipmap.ic_weather_cloudy;
            }
        }
        imageView.setImageResource(res);
    }

    // ---------------------------------------------------------------- channel colours

    /**
     * True when the channel has its own top colour or background picture.
     */
    public static boolean checkColumnColor(CategoryMore categoryMore) {
        return checkColumnColor2(categoryMore) || checkColumnColor3(categoryMore);
    }

    /**
     * True when the channel has its own top colour.
     */
    public static boolean checkColumnColor2(CategoryMore categoryMore) {
        return categoryMore != null && !TextUtils.isEmpty(categoryMore.getBackground_color());
    }

    /**
     * True when the channel has its own background picture.
     */
    public static boolean checkColumnColor3(CategoryMore categoryMore) {
        return categoryMore != null && !TextUtils.isEmpty(categoryMore.getBackground_photo());
    }

    // ---------------------------------------------------------------- dates

    /**
     * 1 when date1 is later than date2, -1 when earlier, 0 when equal or either does not parse
     * ("yyyy-MM-dd HH:mm:ss").
     */
    public static int compare_date(String date1, String date2) {
        SimpleDateFormat df = new SimpleDateFormat(DATE_TIME, Locale.CHINA);
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getStringToDate(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String stampToDate(long time) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(time));
    }

    public static String stampToSimpleDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    // ---------------------------------------------------------------- JSON

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * The "data" member of a reply as text, or "" when the reply has none.
     */
    public static String getErrData(String response) {
        try {
            JSONObject json = new JSONObject(response);
            return json.isNull("data") ? "" : json.getString("data");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * An int member of a JSON object, or -1 when it is missing or the text is not JSON.
     */
    public static int getOtherMeg(String json, String key) {
        try {
            return new JSONObject(json).getInt(key);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * A text member of a JSON object, or "" when it is missing or the text is not JSON.
     */
    public static String getOtherMegString(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            return object.isNull(key) ? "" : object.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Undoes a JSON array that the server sent as an escaped string: drops the outer quotes and
     * the escaping backslashes.
     */
    public static String convertStandardJSONString(String data) {
        String s = data.trim();
        if (s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length() - 1);
        }
        return s.replace("\\\"", "\"").replace("\\\\", "\\");
    }

    // ---------------------------------------------------------------- EventBus

    /** Delivers on the main thread's next turn, once the caller has set up what the event is for (pages, lists); sendEventBusFast delivers at once. */
    public static void sendEventBus(Object event) {
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(event));
    }

    public static void sendEventBusFast(Object event) {
        EventBus.getDefault().post(event);
    }

    // ---------------------------------------------------------------- keyboard

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ---------------------------------------------------------------- status bar and windows

    /**
     * Dark status bar text when dark is true, light text otherwise.
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Lays the screen out under a transparent status bar; isDark picks dark status bar text and
     * fitSystem keeps the content below the bar.
     */
    public static void setStatusBar(Activity activity, boolean isDark, boolean fitSystem) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildAt(0) != null) {
            content.getChildAt(0).setFitsSystemWindows(fitSystem);
        }
    }

    /**
     * Readies a popup: focusable, closed by an outside touch, and the screen behind dimmed while it
     * shows.
     */
    public static void popwindowReativeOperation(final Activity activity, PopupWindow window, int type) {
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setBackgroundAlpha(activity, 0.5f);
        window.setOnDismissListener(() -> setBackgroundAlpha(activity, 1f));
    }

    public static void closePopWindowRelative(Activity activity, PopupWindow window) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        setBackgroundAlpha(activity, 1f);
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Draws the view in grey when the app config turns the app grey (turnGray 1), e.g. on days of
     * mourning.
     */
    public static void setContentPageGray(View view) {
        if (view != null && "1".equals(appConfigValue("turnGray"))) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static void setListPageGray(View view) {
        setContentPageGray(view);
    }

    private static String appConfigValue(String key) {
        try {
            JSONObject json = new JSONObject(SharePreUtil.getString(getContext(), "APP_CONFIG_JSON", ""));
            return json.isNull(key) ? "" : json.getString(key);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hides the share button when the app config turns sharing off (share 0).
     */
    public static void hiddenShare(View view) {
        if (view != null && "0".equals(appConfigValue("share"))) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The looser letter spacing of section titles.
     */
    public static void setFontSpacingType1(TextView textView) {
        if (textView != null) {
            textView.setLetterSpacing(0.05f);
        }
    }

    /**
     * Bold text on the selected tab, normal on the others.
     */
    public static void setTabTextStyle(TabLayout tabLayout, boolean isSelect, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) {
            return;
        }
        TextView textView = findTextView(tab.view);
        if (textView != null) {
            textView.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- files and media

    public static boolean compressBitmap2file(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The file path of a picture Uri from the gallery or camera.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when the video is taller than wide (rotation taken into account). Reads the stream,
     * so it must not run on the main thread.
     */
    public static boolean videoIsPortrait(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            int width = parseIntOrZero(String.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
            int height = parseIntOrZero(String.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            int rotation = parseIntOrZero(String.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)));
            if (rotation == 90 || rotation == 270) {
                return width > height;
            }
            return height > width;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---- request helpers: builders of the shared OkHttpUtils client, and readers of the
    // {"code","msg","data":{"errcode","errmsg",...}} replies

    /**
     * GET with the user's session and the device id as headers; the query is left to the caller.
     */
    public static GetBuilder OkhttpGet() {
        return OkHttpUtils.get()
                .addHeader("session", SharePreUtil.getString(getContext(), "session_id", ""))
                .addHeader("deviceid", DeviceInfoUtils.getDeviceId(getContext()));
    }

    /**
     * GET with the given parameters, plus the session and device headers read through context.
     */
    public static GetBuilder OkhttpGet(Map<String, ?> params, Context context) {
        GetBuilder builder = OkHttpUtils.get()
                .addHeader("session", SharePreUtil.getString(context, "session_id", ""))
                .addHeader("deviceid", DeviceInfoUtils.getDeviceId(context));
        for (Map.Entry<String, ?> param : params.entrySet()) {
            builder.addParams(param.getKey(), param.getValue());
        }
        return builder;
    }

    /**
     * GET that carries no session: only the device id header.
     */
    public static GetBuilder OkhttpGetNoSession() {
        return OkHttpUtils.get().addHeader("deviceid", DeviceInfoUtils.getDeviceId(getContext()));
    }

    /**
     * Form POST with the session and device headers.
     */
    public static PostFormBuilder OkhttpPost() {
        return OkHttpUtils.post()
                .addHeader("session", SharePreUtil.getString(getContext(), "session_id", ""))
                .addHeader("deviceid", DeviceInfoUtils.getDeviceId(getContext()));
    }

    /**
     * Form POST of the given parameters, plus the session and device headers read through context.
     */
    public static PostFormBuilder OkhttpPost(Map<String, ?> params, Context context) {
        PostFormBuilder builder = OkHttpUtils.post()
                .addHeader("session", SharePreUtil.getString(context, "session_id", ""))
                .addHeader("deviceid", DeviceInfoUtils.getDeviceId(context));
        for (Map.Entry<String, ?> param : params.entrySet()) {
            builder.addParams(param.getKey(), param.getValue());
        }
        return builder;
    }

    /**
     * The reply's "code"; -1 when the text is no JSON object or has none.
     */
    public static int getRequestCode(String json) {
        try {
            return new JSONObject(json).getInt("code");
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The reply's "msg"; "" when there is none.
     */
    public static String getRequestMsg(String json) {
        try {
            return new JSONObject(json).optString("msg", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The "errcode" of a reply's data (1 is success) and, in errmsg, its "errmsg"; 0 when the
     * text has none.
     */
    public static int getErrcode(String json) {
        try {
            JSONObject object = new JSONObject(json);
            errmsg = object.optString("errmsg", "");
            return object.getInt("errcode");
        } catch (Exception e) {
            errmsg = "";
            return 0;
        }
    }

    /**
     * The "errmsg" of a reply's data; "" when there is none.
     */
    public static String getErrMsg(String json) {
        try {
            return new JSONObject(json).optString("errmsg", "");
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- media head of a list row

    /**
     * Fills the media head of a list row (rl_media_content: the account's picture, name and time,
     * and its follow button) and opens the account's home page when tapped. The head shows only
     * when showcompany is "1"; hideWatch hides the follow button (lists of followed accounts and
     * related lists). A row without the head views is left alone.
     */
    public static void setMediaHead(Activity activity, boolean hideWatch, BaseViewHolder helper, String showcompany, String photo,
                                    String title, String date, String companyId, int watchStatus) {
        setMediaHead(activity, hideWatch, helper, showcompany, photo, title, date, companyId, watchStatus, false, null);
    }

    public static void setMediaHead(Activity activity, boolean hideWatch, BaseViewHolder helper, String showcompany, String photo,
                                    String title, String date, String companyId, int watchStatus, boolean isCompanyHome) {
        setMediaHead(activity, hideWatch, helper, showcompany, photo, title, date, companyId, watchStatus, isCompanyHome, null);
    }

    /**
     * As above; on the account's own home page (isCompanyHome) the head neither opens the page
     * again nor offers the follow button. listener hears the new follow state after a tap.
     */
    public static void setMediaHead(Activity activity, boolean hideWatch, BaseViewHolder helper, String showcompany, String photo,
                                    String title, String date, String companyId, int watchStatus, boolean isCompanyHome,
                                    CompanyWatchListener listener) {
        View head = helper.getViewOrNull(R.id.rl_media_content);
        if (head == null) {
            return;
        }
        if (!"1".equals(showcompany)) {
            head.setVisibility(View.GONE);
            return;
        }
        head.setVisibility(View.VISIBLE);
        ImageUtils.setDiskCacheMediaImage(photo, helper.getViewOrNull(R.id.riv_media_img));
        TextView tvTitle = helper.getViewOrNull(R.id.tv_media_title);
        if (tvTitle != null) {
            tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        }
        TextView tvTime = helper.getViewOrNull(R.id.tv_media_time);
        if (tvTime != null) {
            tvTime.setText(TextUtils.isEmpty(date) ? "" : date);
        }
        View llFocus = helper.getViewOrNull(R.id.ll_media_focus);
        ImageView ivFocus = helper.getViewOrNull(R.id.iv_media_focus);
        TextView tvFocus = helper.getViewOrNull(R.id.tv_media_focus);
        if (isCompanyHome) {
            head.setOnClickListener(null);
            head.setClickable(false);
        } else {
            head.setOnClickListener(v -> ARouter.getInstance().build("/app/detail/CompanyHomeActivity")
                    .withString("company", companyId).greenChannel().navigation());
        }
        if (llFocus == null || tvFocus == null) {
            return;
        }
        if (hideWatch || isCompanyHome || TextUtils.isEmpty(companyId) || "0".equals(companyId)) {
            llFocus.setVisibility(View.GONE);
            return;
        }
        llFocus.setVisibility(View.VISIBLE);
        showWatchState(llFocus, ivFocus, tvFocus, watchStatus != 0);
        llFocus.setOnClickListener(v -> {
            // Not logged in opens the login dialog and sends no request.
            if (!checkLogin()) {
                setLoginDialog(activity);
                return;
            }
            // One call toggles the follow; the reply's message tells which way it went.
            OkhttpGet().url(NetApi.COMPANY_WATCH).addParams("site", "53")
                    .addParams("jtoken", SharePreUtil.getString(activity, "token", ""))
                    .addParams("bewatchuserid", companyId)
                    .addParams("session", SharePreUtil.getString(activity, "session_id", ""))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                }

                @Override
                public void onResponse(Call call, String response) {
                    if (getRequestCode(response) != 200) {
                        return;
                    }
                    String data = getErrData(response);
                    String message = getErrMsg(data);
                    if (getErrcode(data) != 1) {
                        showToast(activity, message);
                        return;
                    }
                    boolean follow = !message.contains("取消");
                    RecordBehaviorController.follow(companyId, title, "融合号", follow);
                    sendEventBus(new CompanyHomeEvent(-1, companyId, follow));
                    showWatchState(llFocus, ivFocus, tvFocus, follow);
                    SuccessAnimaDialog.showDialog(activity, follow ? "关注成功" : "取消关注");
                    if (follow) {
                        UserInfoManager.addExp("media_watch", "", "");
                    }
                    if (listener != null) {
                        listener.watch(follow);
                    }
                }
            });
        });
    }

    /**
     * The media head of one of the user's own help requests: the user's picture, name and time,
     * and in place of the follow button the request's review state (approveStatus 0: not
     * approved, any other value: approved).
     */
    public static void setMyHelpMediaHead(Activity activity, boolean hideWatch, BaseViewHolder helper, String showcompany, String photo,
                                          String title, String date, String companyId, int approveStatus, boolean isCompanyHome) {
        setMediaHead(activity, true, helper, showcompany, photo, title, date, companyId, 0, isCompanyHome, null);
        View llFocus = helper.getViewOrNull(R.id.ll_media_focus);
        TextView tvFocus = helper.getViewOrNull(R.id.tv_media_focus);
        if (llFocus == null || tvFocus == null) {
            return;
        }
        llFocus.setVisibility(View.VISIBLE);
        llFocus.setOnClickListener(null);
        ImageView ivFocus = helper.getViewOrNull(R.id.iv_media_focus);
        if (ivFocus != null) {
            ivFocus.setVisibility(View.GONE);
        }
        tvFocus.setText(approveStatus == 0 ? "未通过" : "已通过");
        tvFocus.setTextColor(Color.parseColor(approveStatus == 0 ? "#F24B4B" : "#939393"));
    }

    private static void showWatchState(View llFocus, ImageView ivFocus, TextView tvFocus, boolean followed) {
        int themeColor = AppStyleMananger.getInstance().getThemeColor();
        Drawable background = llFocus.getBackground();
        if (followed) {
            tvFocus.setText("已关注");
            tvFocus.setTextColor(Color.parseColor("#939393"));
            if (background instanceof GradientDrawable) ((GradientDrawable) background.mutate()).setColor(Color.parseColor("#ECECEC"));
        } else {
            tvFocus.setText("关注");
            tvFocus.setTextColor(themeColor);
            // Theme colour at 10% alpha behind the follow button
            if (background instanceof GradientDrawable) ((GradientDrawable) background.mutate()).setColor(themeColor & 0x00FFFFFF | 0x1A000000);
        }
        if (ivFocus != null) {
            ivFocus.setColorFilter(themeColor);
            ivFocus.setVisibility(followed ? View.GONE : View.VISIBLE);
        }
    }

    // ---------------------------------------------------------------- top of a tab page

    /**
     * Paints the top of a bottom-tab page (its status strip view_status) in the app's top colour;
     * a page that is no bottom tab (fragType -1) stays white. Returns true when the top is
     * coloured, so the status bar text must be light.
     */
    public static boolean setTopTitle(FragmentActivity activity, View rootView, int size, int fragType, RelativeLayout channelLayout) {
        return setTopTitle(activity, rootView, size, fragType, 0, channelLayout);
    }

    /**
     * As above; a page with several channels (channelCount) paints its channel strip
     * (channelLayout) in the same colour.
     */
    public static boolean setTopTitle(FragmentActivity activity, View rootView, int size, int fragType, int channelCount,
                                      RelativeLayout channelLayout) {
        if (activity == null || rootView == null) {
            return false;
        }
        int color = Color.WHITE;
        if (fragType != -1 && size > 0) {
            try {
                color = Color.parseColor(AppStyleMananger.getInstance().getBackgroundColor());
            } catch (Exception e) {
                color = Color.WHITE;
            }
        }
        View status = rootView.findViewById(R.id.view_status);
        if (status != null) {
            ViewGroup.LayoutParams params = status.getLayoutParams();
            params.height = getStatusBarHeight(activity);
            status.setLayoutParams(params);
            status.setBackgroundColor(color);
        }
        if (channelLayout != null && channelCount > 1) {
            channelLayout.setBackgroundColor(color);
        }
        // A colour as light as white keeps dark status bar text.
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 < 186;
    }

    // ---------------------------------------------------------------- channel strip

    /**
     * Side padding (px) of each channel title: 8dp when the titles need more than the screen's
     * width and scroll, or the padding that spreads them over the whole width when they fit.
     */
    public static int getChanngelTextPadding(CommonNavigator navigator, List<CategoryMore> channels) {
        int min = dp2px(navigator.getContext(), 8);
        if (channels == null || channels.isEmpty()) {
            return min;
        }
        int free = getScreenWidth(navigator.getContext()) - channelTextWidth(navigator.getContext(), channels);
        int padding = free / (channels.size() * 2);
        return padding > min ? padding : min;
    }

    /**
     * 2 when the channel titles with 8dp on each side need more than space px (the screen's
     * width when space is 0), so they scroll; 1 when they fit, and the navigator then spreads
     * them over the strip.
     */
    public static int getChanngelTextPadding(CommonTextViewNavigator navigator, int space, List<CategoryMore> channels) {
        if (channels == null || channels.isEmpty()) {
            return 2;
        }
        int width = space > 0 ? space : getScreenWidth(navigator.getContext());
        int need = channelTextWidth(navigator.getContext(), channels) + channels.size() * 2 * dp2px(navigator.getContext(), 8);
        if (need > width) {
            return 2;
        }
        navigator.setAdjustMode(true);
        return 1;
    }

    private static int channelTextWidth(Context context, List<CategoryMore> channels) {
        Paint paint = new Paint();
        paint.setTextSize(sp2px(context, 17));
        float width = 0;
        for (CategoryMore channel : channels) {
            width += paint.measureText(channel.getChannelName() == null ? "" : channel.getChannelName());
        }
        return (int) width;
    }

    /**
     * The "message" of a reply's data (the calls whose data holds code/message); "" when there is
     * none.
     */
    public static String getErrMsg2(String json) {
        try {
            return new JSONObject(json).optString("message", "");
        } catch (Exception e) {
            return "";
        }
    }
}
