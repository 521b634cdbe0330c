/*
 * Converts dp to rounded pixels using the application context's density.
 */
package tide.juyun.com.listenjuxian;

import tide.juyun.com.app.MyApplication;

/**
 * Unit conversion over the application's display metrics.
 */
public class ScreenUtils {

    public static int dp2px(float dpValue) {
        float scale = MyApplication.getContext().getResources().getDisplayMetrics().density;
        // E.g. 10.3 dp at density 2.0: 20.6 + 0.5 truncates to 21.
        return (int) (dpValue * scale + 0.5f);
    }
}
