/*
 * Holds screen measures in static fields shared by the whole process, and reads the status bar
 * height on demand from the platform's resources.
 */
package tide.juyun.com.bean.event;

import android.app.Activity;

/**
 * Screen measures the main screens take at start: window width and height, and the status bar's height.
 */
public class SystemConfig {
    /**
     * Static and unsynchronized: each setter overwrites the one shared value, so the last call
     * wins.
     */
    private static int width;
    private static int hight;
    private static int top;

    public static void setWidth(int width) {
        SystemConfig.width = width;
    }

    public static void setHight(int hight) {
        SystemConfig.hight = hight;
    }

    public static void setTop(int top) {
        SystemConfig.top = top;
    }

    /**
     * Height of the status bar in pixels, from the system dimension status_bar_height; 0 when
     * the system has none.
     */
    public static int getStatusHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
