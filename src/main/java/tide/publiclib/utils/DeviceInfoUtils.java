/*
 * Reads a cached id first, then the system id. The result is saved, so every later call returns
 * the same value.
 */
package tide.publiclib.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id this device is known by to the server: the system's ANDROID_ID, or a random id made once
 * and kept in the preferences where there is none.
 */
public class DeviceInfoUtils {
    private static final String KEY_DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        String id = SharePreUtil.getString(context, KEY_DEVICE_ID, "");
        // Once an id is saved, it wins over the system value, even if that value changes later.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty id or this one fixed value is replaced by a random UUID with its dashes
        // removed, 32 hex characters.
        if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        SharePreUtil.saveString(context, KEY_DEVICE_ID, id);
        return id;
    }
}
