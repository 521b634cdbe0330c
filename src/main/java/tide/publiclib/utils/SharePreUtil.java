/*
 * All plain helpers go through sp() to the "config" file and write with apply(). The new value can
 * be read at once in the process, while the disk write happens later. Object storage in both
 * "config" and "config_net" goes through putObj and readObj, so the same encoding rules hold for
 * both files. The remove methods clear a whole file, never a single key.
 */
package tide.publiclib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's SharedPreferences store. Plain values live in the "config" file; objects are kept
 * there as Base64 of their Java serialisation. The cached replies of the start-up requests live in
 * "config_net", and the local like and follow caches in "data_zan" and "data_watch".
 */
public class SharePreUtil {
    private static final String SP_NAME = "config";
    private static final String SP_CONFIG_NET = "config_net";
    private static final String SP_ZAN = "data_zan";
    private static final String SP_WATCH = "data_watch";

    /**
     * Looked up on every call; all helpers that use this name share one file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() gives no success result; a caller cannot tell whether the write reached disk.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void saveFloat(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return sp(context).getFloat(key, defValue);
    }

    /**
     * Stores a Serializable object; null removes the key.
     */
    public static void saveObj(Context context, String key, Object obj) {
        // The object must be Serializable. If serialisation fails, the error is logged and any
        // earlier value under the key stays.
        putObj(sp(context), key, obj);
    }

    /**
     * The object stored under key, or defValue when there is none or it cannot be read back.
     */
    public static Object getObj(Context context, String key, Object defValue) {
        return readObj(sp(context), key, defValue);
    }

    public static void saveConfigObj(Context context, String key, Object obj) {
        // Kept in a separate file, so removeConfigNet can drop all of these replies without
        // touching "config".
        putObj(context.getSharedPreferences(SP_CONFIG_NET, Context.MODE_PRIVATE), key, obj);
    }

    public static Object getConfigObj(Context context, String key, Object defValue) {
        return readObj(context.getSharedPreferences(SP_CONFIG_NET, Context.MODE_PRIVATE), key, defValue);
    }

    public static void removeConfigNet(Context context) {
        // Removes every key in "config_net", including anything written by saveConfigObj.
        context.getSharedPreferences(SP_CONFIG_NET, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static void removeAllDataZan(Context context) {
        context.getSharedPreferences(SP_ZAN, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static void removeAllDataWatch(Context context) {
        context.getSharedPreferences(SP_WATCH, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Shared writer for the object methods of both files.
     */
    private static void putObj(SharedPreferences sp, String key, Object obj) {
        if (obj == null) {
            // Null removes the key, so a later read returns the caller's defValue.
            sp.edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            // Closing before toByteArray flushes the buffered stream, so the bytes are complete.
            oos.close();
            // Base64.DEFAULT adds line breaks, and readObj decodes with the same flag.
            sp.edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Object readObj(SharedPreferences sp, String key, Object defValue) {
        // Reads with a null default, so a missing key can be told apart from any stored string.
        String value = sp.getString(key, null);
        if (value == null) {
            return defValue;
        }
        try {
            // Bad Base64, a class that no longer matches, or a value that is not an object stream
            // all throw here and end in defValue.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }
}
