/*
 * A full-screen popup that shows a shadow layout over the activity. Its height is stretched past
 * the display metrics height by the status bar height plus a bottom gap. That gap is the
 * difference between Utils.getScreenHeight and the default display's metrics height. Clipping is
 * turned off so the popup can extend past the normal window bounds.
 */
package tide.juyun.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ShadowPopuWindow extends PopupWindow {
    private Activity activity;

    public ShadowPopuWindow(Activity activity) {
        this.activity = activity;
        init();
    }

    private void init() {
        View contentView = activity.getLayoutInflater().inflate(R.layout.pop_shadow, null);
        Utils.setContentPageGray(contentView);
        setContentView(contentView);

        // For example, a metrics height of 2000, a status bar of 60 and a screen height of 2100
        // give 2000 + 60 + 100, which is 2160.
        setHeight(activity.getResources().getDisplayMetrics().heightPixels + getStatusBarHeight(activity) + getBottomKeyboardHeight(activity));

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // With no background drawable, the popup's own layout provides all the shading.
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setClippingEnabled(false);
    }


    public static int getStatusBarHeight(Context context) {
        // The status bar height is looked up by name among the platform's system dimension
        // resources.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static int getBottomKeyboardHeight(Activity activity) {
        int height = Utils.getScreenHeight(activity);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        return height - outMetrics.heightPixels;
    }
}
