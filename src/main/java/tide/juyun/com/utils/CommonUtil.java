/*
 * Checks a phone number by matching the whole string against a pattern; null or empty input
 * returns false before matching.
 */
package tide.juyun.com.utils;

import android.text.TextUtils;

/**
 * Input checks of the phone binding forms.
 */
public class CommonUtil {
    /**
     * True for an 11-digit mainland mobile number: a 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // The whole string must match, so surrounding spaces or a prefix make it fail.
        return mobiles.matches("1[3-9]\\d{9}");
    }
}
