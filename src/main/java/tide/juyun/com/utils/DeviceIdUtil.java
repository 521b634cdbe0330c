package tide.juyun.com.utils;

import android.os.Build;

import java.util.UUID;

/**
 * A device id made from the build fields of the phone, the same on every call on one device.
 */
public class DeviceIdUtil {
    public static String getDeviceUUID() {
        String dev = "3883756" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10
                + Build.ID.length() % 10 + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
        return new UUID(dev.hashCode(), Build.SERIAL.hashCode()).toString();
    }
}
