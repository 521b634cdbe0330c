/*
 * Two dp-to-pixel conversions that differ only in rounding.
 */
package tide.publiclib.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit helpers for the shared views.
 */
public class Utils {
    public static int dip2px(Context context, float dpValue) {
        // Rounded int: 11 dp at density 1.5 gives 17.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(Context context, float dpValue) {
        // Unrounded float: the same 11 dp at density 1.5 gives 16.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
