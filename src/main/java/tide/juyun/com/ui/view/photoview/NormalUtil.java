/*
 * Static helpers that treat the text "null" like empty input and convert dp to pixels.
 */
package tide.juyun.com.ui.view.photoview;

import android.content.Context;
import android.text.TextUtils;

public class NormalUtil {
    public static boolean isNull(String string) {
        return TextUtils.isEmpty(string) || string.equals("null");
    }

    public static int dip2px(Context context, float dpValue) {
        float density = 1.0f;
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before truncating rounds the result: 10.3dp at density 2 gives 21.1, so 21. A
        // null context uses density 1.
        return (int) (dpValue * density + 0.5f);
    }
}
