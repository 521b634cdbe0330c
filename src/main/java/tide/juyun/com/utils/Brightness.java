/*
 * Watches the system screen-brightness setting and reports the current brightness to a listener. A
 * BrightnessObserver is built with an activity, a handler and a listener. register subscribes it
 * to the setting's URI through the activity's content resolver, and unregister removes it. On each
 * change notification the brightness is read again through BrightnessUtil.
 */
package tide.juyun.com.utils;

import android.app.Activity;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.aliyun.vodplayerview.utils.BrightnessUtil;

public class Brightness {
    public interface BrightnessChangeListener {
        void onChange(int brightness);
    }

    public static class BrightnessObserver extends ContentObserver {
        private BrightnessChangeListener listener;
        private Activity mActivity;

        /**
         * As with any ContentObserver, the handler decides which thread onChange runs on.
         */
        public BrightnessObserver(Activity activity, Handler handler, BrightnessChangeListener listener) {
            super(handler);
            this.mActivity = activity;
            this.listener = listener;
        }

        public void setOnBrightnessChangeListener(BrightnessChangeListener listener) {
            this.listener = listener;
        }

        public void register() {
            // Despite the variable name, this is the brightness value URI, not the mode URI.
            // Passing true also reports changes under descendant URIs.
            final Uri BRIGHTNESS_MODE_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
            //注册监听
            mActivity.getContentResolver().registerContentObserver(BRIGHTNESS_MODE_URI, true, this);
        }

        public void unregister() {
            //注销监听
            mActivity.getContentResolver().unregisterContentObserver(this);
        }

        @Override
        public void onChange(boolean selfChange) {
            // selfChange is ignored, and the value is read fresh from the activity on every
            // notification.
            listener.onChange(BrightnessUtil.getBrightness(mActivity));
        }
    }
}
