/*
 * Centred toasts built on the application context.
 */
package tide.publiclib.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A toast shown in the middle of the screen, made from the application context so that it
 * outlives the screen that asked for it.
 */
public class CustomToast {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    public static Toast makeText(Context context, int resId, int duration) {
        // The resource is resolved through the given context and then passed to the text version.
        return makeText(context, context.getText(resId), duration);
    }
}
