/*
 * Stateless static helpers: null and empty tests, a JSON shape check, dp conversion, formatting
 * and parsing of "yyyy-MM-dd HH:mm:ss" times in the China locale, version lookup, and starting
 * dial, video or activity intents. Every date helper builds a new SimpleDateFormat on each call,
 * so no formatter is shared between calls. The intent helpers add FLAG_ACTIVITY_NEW_TASK so that a
 * Context which is not an activity can start them.
 */
package tide.juyun.com.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by many screens: empty checks, dates, versions and starting screens.
 */
public class CommonUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * True for null, an empty or blank text, and the text "null".
     */
    public static boolean isNull(Object obj) {
        if (obj == null) {
            return true;
        }
        // Any object goes through toString and trim, so "  " and "NULL" both count as null.
        String s = obj.toString().trim();
        return s.length() == 0 || "null".equalsIgnoreCase(s);
    }

    public static boolean isNullEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * True when the text parses as a JSON object or array.
     */
    public static boolean isJsonFormat(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        String s = content.trim();
        try {
            // Only a leading "[" selects the array parser; anything else must parse as an object,
            // so a bare number or quoted string returns false.
            if (s.startsWith("[")) {
                new JSONArray(s);
            } else {
                new JSONObject(s);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel for positive values: 10 dp at density 2.75 is
        // 27.5, plus 0.5 truncates to 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * Now, as "yyyy-MM-dd HH:mm:ss", the form programme times are compared in.
     */
    public static String getCurrentDate2() {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date());
    }

    /**
     * The "HH:mm" of a "yyyy-MM-dd HH:mm:ss" time; the text as given when it does not parse.
     */
    public static String getDateHM(String time) {
        try {
            Date date = new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time);
            // A time of 19:30:05 gives "19:30"; the seconds are dropped, not rounded.
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" time; the epoch when it does not parse, so such items sort last.
     */
    public static Date stringToDate(String time) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time);
        } catch (Exception e) {
            // This is 1970-01-01T00:00:00Z, earlier than any parsed time.
            return new Date(0);
        }
    }

    /**
     * Milliseconds of a time in the given format; a time that does not parse throws (its caller
     * catches the ParseException).
     */
    public static long stringToLong(String time, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package cannot be found, the empty string is returned in place of a
            // version.
            return "";
        }
    }

    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public static void dail(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle simply starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hands a video address to the system's video player.
     */
    public static void startVideo(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
