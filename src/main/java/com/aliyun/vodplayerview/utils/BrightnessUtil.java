/*
 * Reads the system screen-brightness setting and the platform's maximum brightness, and sets the
 * current window's brightness from a 0–255 value. The two setters compute the same thing with
 * their parameters in opposite order. They change only this activity's window attributes, not the
 * stored system setting.
 */
package com.aliyun.vodplayerview.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class BrightnessUtil {

    /**
     * 从系统的设置里获取亮度, 也就是设置窗口的亮度
     *
     * @param context 上下文
     * @return 0~255, 获取失败时返回 -1
     */
    public static int getBrightness(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        int systemBrightness;
        try {
            // Reads the stored system value; when the key is absent, -1 is returned in place of a
            // brightness.
            systemBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            systemBrightness = -1;
        }
        return systemBrightness;
    }

    /**
     * 获取最大亮度
     *
     * @param context 上下文
     * @return 0~255
     */
    public static int getMaxBrightness(Context context) {
        // 获取 config_screenBrightnessSettingMaximum 配置值
        int id = context.getResources().getIdentifier(
                "config_screenBrightnessSettingMaximum", "integer", "android");
        // The resource is looked up by name at run time; if the platform lacks it, getIdentifier
        // gives 0 and getInteger throws Resources.NotFoundException.
        return context.getResources().getInteger(id);
    }

    public static void setSystemBrightness(int lightnumber, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Scales 0–255 to the window's 0.0–1.0 range, e.g. 128 gives about 0.502; a negative input
        // gives a negative factor, which the window treats as "use the preferred brightness".
        layoutParams.screenBrightness = lightnumber/255.0f;
        window.setAttributes(layoutParams);

    }

    /**
     * 更改系统亮度
     *
     * @param activity 上下文
     */
    public static void setSystemLight(Activity activity, int lightnumber) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layout = window.getAttributes();
        // Same scaling as setSystemBrightness: 255 maps to 1.0 and 51 to 0.2.
        layout.screenBrightness = (float) lightnumber / (float) 255;
        window.setAttributes(layout);

    }


}
