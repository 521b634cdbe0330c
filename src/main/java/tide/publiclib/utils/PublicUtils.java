/*
 * Pixel helpers based on the display metrics of the given context.
 */
package tide.publiclib.utils;

import android.content.Context;

/**
 * Screen size and unit helpers for the shared views.
 */
public class PublicUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        // Rounds half up for positive input: 11 dp at density 1.5 is 16.5, plus 0.5 gives 17.
        // Negative input truncates toward zero.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
