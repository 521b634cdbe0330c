/*
 * Shows short toasts; the text-only overload uses the application context, so it works without an
 * Activity.
 */
package tide.juyun.com.listenjuxian;

import android.content.Context;
import android.widget.Toast;

import tide.juyun.com.app.MyApplication;

public class ToastUtils {

    public static void show(String text) {
        show(MyApplication.getContext(), text);
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId is a string resource id, resolved by Toast.
     */
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
